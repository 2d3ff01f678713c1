/*
 * Builds a request from addFnPn bytes for the given Pn/Fn lists, adds the company address as eight
 * bytes, and packs the result with addHaadFootPack.
 */
package com.pelvodex.ele.protocol.AFN12H;

import com.pelvodex.ele.protocol.base.BaseGroupFrame;

public class GroupCompanyIpFrame extends BaseGroupFrame
{

	

	public byte[] askCompanyIp(long groupAddress,long companyAddress,byte[] framebuf,int[] Pns,int[] fns,boolean ishigh)
	{
	byte[] buf=new byte[1024];
	int index=0;
	
	
	byte[] companyData=super.addFnPn(Pns, fns, 0x4b, 0x12, 0x60);
	
	int dataSize=companyData.length;
	System.arraycopy(companyData, 0, buf,	index, dataSize);
	index+=dataSize;
	
	for (int i = 0; i < 8; i++) 
	{
		// The least significant byte comes first, so 0x0102 gives 02 01 followed by six zero
		// bytes.
		buf[index++]=(byte) ((companyAddress>>(i*8))&0xff);
	}
	
	byte[] resValue=BaseGroupFrame.addHaadFootPack(buf, index, framebuf,ishigh, groupAddress);
	return resValue;
	
	}
	
	
}
