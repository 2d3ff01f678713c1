/*
 * Builds request frames that ask a terminal for archive records, and parses reply frames into
 * lists of CompanyUnit, SubstationUnit, LineUnit and DeviceUnit objects. Each builder writes the
 * same fixed header into the caller's array. It then changes only the batch byte and the trailing
 * parameter, which is either a GBK user string or a 4-byte ID. Next it backfills the two length
 * copies and appends the checksum and end byte through FramePreprocess, and can wrap the result
 * with TSRApp_Protocol.ApptoServer. Each parser walks the buffer one frame at a time with
 * CheckValidFrame and steps over the header with the FramePreprocess getters. It reads records
 * only when the AFN is 0x11 and Fn selects its record type, and the private fits helper bounds
 * every record read.
 */
package com.pelvodex.vqc.GW09Protocol;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Holds no state of its own; each method creates its own FramePreprocess, so separate calls do not
 * share parsing state through this object.
 */
public class UserArchives {	
	
	//拼装厂站档案请求帧
	public int AskCompanyArchives(String UserId,byte[] archivesFrame,boolean FlagSend,int biaozhi) throws UnsupportedEncodingException
	{
		// Fills archivesFrame from index 0 and returns the byte count used, so the returned count,
		// not the array length, marks the frame end. The array must hold the 18 fixed bytes, the
		// GBK name with its length and zero bytes, and the two trailer bytes. When FlagSend is
		// set, it must also hold the longer wrapped frame that is copied back.
		int j=0;
		int valid_length=0;
		// Start byte. Bytes 1 to 4 are placeholders that are overwritten with the length once the
		// body is complete, and byte 5 repeats the start byte.
		archivesFrame[j++]=(byte)0x68;
		//后期需要计算的数据帧长度些部分用ff代替
		archivesFrame[j++]=(byte)0xff;
		archivesFrame[j++]=(byte)0xff;
		archivesFrame[j++]=(byte)0xff;
		archivesFrame[j++]=(byte)0xff;
		archivesFrame[j++]=(byte)0x68;
		//用于计算校验的开始有效位置
		valid_length=j;
		// These seven bytes are identical in all six builders; the body covered by the length and
		// checksum begins here at index 6.
		archivesFrame[j++]=(byte)0x4b;
		archivesFrame[j++]=(byte)0x1;
		archivesFrame[j++]=(byte)0x1;
		archivesFrame[j++]=(byte)0x0;
		archivesFrame[j++]=(byte)0x0;
		archivesFrame[j++]=(byte)0x02;
		archivesFrame[j++]=(byte)0x11;
		
		
//		终端地址 2 1：单播地址
//		 00：本地通信模块地址
//		 ××××：终端地址有效范围0001～FFFF
//		批处理 2
//		广播方式 2 1：全部终端广播×××××××××××××××：点名广播F1 群组地址广播
		
		
		//收信启动站标志□，目的（应答）地址数_0H___1H___1 ，SA1
		archivesFrame[j++]=(byte)0x60;
		
		//终端地址
		archivesFrame[j++]=(byte)0x00;
		archivesFrame[j++]=(byte)0x00;
		//批处理
		archivesFrame[j++]=(byte)0x01;
		archivesFrame[j++]=(byte)0x00;
		
				
		String user=UserId;
		 byte[] b2;//将字符串存放在一个byte数组中 
	     
	     // Throws UnsupportedEncodingException if the runtime lacks the GBK charset, which is why
	     // the method declares it; a null UserId throws NullPointerException here.
	     b2=user.getBytes("GBK");
	     // The length byte counts the encoded name plus the zero byte appended after it, so a
	     // 4-byte GBK name is announced as 5; only the low eight bits of the name length are kept
	     // before adding one.
	     archivesFrame[j++]=(byte) ((b2.length&0x00ff)+1);
	     for(int i=0;i<b2.length;i++)
	     {
	    	archivesFrame[j++]=b2[i];
	     }
	     archivesFrame[j++]=(byte)0x00;

		
		FramePreprocess FrampChold=new FramePreprocess();
		
		// The length covers the bytes from index 6 up to the zero terminator, excluding the
		// checksum and end byte; with a 2-byte name the body is 7+1+2+2+1+2+1 = 16 bytes and j is
		// 22.
		byte[] len=FrampChold.setDataLenth(j-valid_length);
		// Both header copies receive the same two bytes from setDataLenth, replacing the 0xff
		// placeholders; the length must be written before setCheck runs.
		archivesFrame[1]=len[0];
		archivesFrame[2]=len[1];
		archivesFrame[3]=len[0];
		archivesFrame[4]=len[1];
		
		
		// The index j++ is evaluated before the right side, so inside setCheck j is already one
		// past the checksum slot and j-1-valid_length equals the body length. In the 2-byte-name
		// example the checksum covers 16 bytes from index 6 and lands at index 22.
		archivesFrame[j++]=FrampChold.setCheck(archivesFrame, valid_length,j-1-valid_length);
		// End byte; in the 2-byte-name example the unwrapped frame is 24 bytes long.
		archivesFrame[j++]=(byte)0x16;
		
		//发送到APP 前加 TCP头，并修改长度
		if(FlagSend==true)
		{
			// tmp allows the frame plus 11 more bytes; ApptoServer returns the new length, and the
			// wrapped bytes overwrite archivesFrame from index 0, so the unwrapped frame is not
			// kept.
			byte[] tmp=new byte [j+11];
			j=TSRApp_Protocol.ApptoServer(archivesFrame,j,biaozhi,tmp,(byte)0x3);
			System.arraycopy(tmp, 0, archivesFrame, 0, j);
		}
		
		// Returns the wrapped length when FlagSend is true, otherwise the plain frame length.
		return j;
		
		
	}
	
	//拼装子站档案请求帧
	public int AskSubstationArchives(String UserId,byte[] archivesFrame,boolean FlagSend,int biaozhi) throws UnsupportedEncodingException
	{
		
		// Same layout, length and checksum rules as AskCompanyArchives; only the batch byte at
		// index 16 differs, here 0x02.
		int j=0;
		int valid_length=0;
		
		archivesFrame[j++]=(byte)0x68;
		//后期需要计算的数据帧长度些部分用ff代替
		archivesFrame[j++]=(byte)0xff;
		archivesFrame[j++]=(byte)0xff;
		archivesFrame[j++]=(byte)0xff;
		archivesFrame[j++]=(byte)0xff;
		
		archivesFrame[j++]=(byte)0x68;
		//用于计算校验的开始有效位置
		valid_length=j;
		archivesFrame[j++]=(byte)0x4b;
		archivesFrame[j++]=(byte)0x1;
		archivesFrame[j++]=(byte)0x1;
		archivesFrame[j++]=(byte)0x0;
		archivesFrame[j++]=(byte)0x0;//终端地址
		archivesFrame[j++]=(byte)0x02;
		archivesFrame[j++]=(byte)0x11;
		
		//收信启动站标志□，目的（应答）地址数_0H___1H___1 ，SA1
		archivesFrame[j++]=(byte)0x60;
		
		//终端地址
		archivesFrame[j++]=(byte)0x00;
		archivesFrame[j++]=(byte)0x00;
		//批处理
		archivesFrame[j++]=(byte)0x02;
		archivesFrame[j++]=(byte)0x00;
		
		String user=UserId;    
		byte[] b2;//将字符串存放在一个byte数组中 
		// Throws UnsupportedEncodingException if GBK is unavailable and NullPointerException for a
		// null UserId; the length byte below again adds one for the trailing zero.
		b2=user.getBytes("GBK");
		archivesFrame[j++]=(byte) ((b2.length&0x00ff)+1);
		for(int i=0;i<b2.length;i++)
		{
			archivesFrame[j++]=b2[i];
		}
		     archivesFrame[j++]=(byte)0x00;
			
			FramePreprocess FrampChold=new FramePreprocess();
			
			byte[] len=FrampChold.setDataLenth(j-valid_length);
			archivesFrame[1]=len[0];
			archivesFrame[2]=len[1];
			archivesFrame[3]=len[0];
			archivesFrame[4]=len[1];
			
			// As in the company builder, j has already advanced when the length argument is
			// computed, so the checksum covers exactly the body starting at index 6.
			archivesFrame[j++]=FrampChold.setCheck(archivesFrame, valid_length,j-1-valid_length);
			archivesFrame[j++]=(byte)0x16;
	
			//发送到APP 前加 TCP头，并修改长度
			if(FlagSend==true)
			{
				// The caller's array must be large enough for the wrapped length that ApptoServer
				// returns, because that many bytes are copied back into it.
				byte[] tmp=new byte [j+11];
				j=TSRApp_Protocol.ApptoServer(archivesFrame,j,biaozhi,tmp,(byte)0x3);
				System.arraycopy(tmp, 0, archivesFrame, 0, j);
			}
		
		return j;
	}
	
	
	//拼装线路档案请求帧
	public int AskLineArchives(String UserId,byte[] archivesFrame,boolean FlagSend,int biaozhi) throws UnsupportedEncodingException
	{
			// Identical to the substation request except for batch byte 0x04, so for the same
			// UserId the returned length is the same.
			int j=0;
			int valid_length=0;
			
			archivesFrame[j++]=(byte)0x68;
			//后期需要计算的数据帧长度些部分用ff代替
			archivesFrame[j++]=(byte)0xff;
			archivesFrame[j++]=(byte)0xff;
			archivesFrame[j++]=(byte)0xff;
			archivesFrame[j++]=(byte)0xff;
			
			archivesFrame[j++]=(byte)0x68;
			//用于计算校验的开始有效位置
			valid_length=j;
			archivesFrame[j++]=(byte)0x4b;
			archivesFrame[j++]=(byte)0x1;
			archivesFrame[j++]=(byte)0x1;
			archivesFrame[j++]=(byte)0x0;
			archivesFrame[j++]=(byte)0x0;//终端地址
			archivesFrame[j++]=(byte)0x02;
			archivesFrame[j++]=(byte)0x11;
			
			//收信启动站标志□，目的（应答）地址数_0H___1H___1 ，SA1
			archivesFrame[j++]=(byte)0x60;
			
			//终端地址
			archivesFrame[j++]=(byte)0x00;
			archivesFrame[j++]=(byte)0x00;
			//批处理
			archivesFrame[j++]=(byte)0x04;
			archivesFrame[j++]=(byte)0x00;
			
			String user=UserId;    
			byte[] b2;//将字符串存放在一个byte数组中 
			b2=user.getBytes("GBK");
			archivesFrame[j++]=(byte) ((b2.length&0x00ff)+1);
			for(int i=0;i<b2.length;i++)
			{
				archivesFrame[j++]=b2[i];
			}
			     archivesFrame[j++]=(byte)0x00;
				
				FramePreprocess FrampChold=new FramePreprocess();
				
				byte[] len=FrampChold.setDataLenth(j-valid_length);
				archivesFrame[1]=len[0];
				archivesFrame[2]=len[1];
				archivesFrame[3]=len[0];
				archivesFrame[4]=len[1];
				
				archivesFrame[j++]=FrampChold.setCheck(archivesFrame, valid_length,j-1-valid_length);
				archivesFrame[j++]=(byte)0x16;
		
				//发送到APP 前加 TCP头，并修改长度
				if(FlagSend==true)
				{
					byte[] tmp=new byte [j+11];
					j=TSRApp_Protocol.ApptoServer(archivesFrame,j,biaozhi,tmp,(byte)0x3);
					System.arraycopy(tmp, 0, archivesFrame, 0, j);
				}
			
			return j;
		
	}
	
	/**
	 * Takes a numeric ID instead of a string, so no encoding exception can arise. The four ID
	 * bytes take the place of the name, its length byte and its zero byte.
	 */
	public int AskSubstation_LineArchives(int com_id ,byte[] archivesFrame,boolean FlagSend,int biaozhi)
	{
		
		int j=0;
		int valid_length=0;
		
		archivesFrame[j++]=(byte)0x68;
		//后期需要计算的数据帧长度些部分用ff代替
		archivesFrame[j++]=(byte)0xff;
		archivesFrame[j++]=(byte)0xff;
		archivesFrame[j++]=(byte)0xff;
		archivesFrame[j++]=(byte)0xff;
		
		archivesFrame[j++]=(byte)0x68;
		//用于计算校验的开始有效位置
		valid_length=j;
		archivesFrame[j++]=(byte)0x4b;
		archivesFrame[j++]=(byte)0x1;
		archivesFrame[j++]=(byte)0x1;
		archivesFrame[j++]=(byte)0x0;
		archivesFrame[j++]=(byte)0x0;
		archivesFrame[j++]=(byte)0x02;
		archivesFrame[j++]=(byte)0x11;
		
		//收信启动站标志□，目的（应答）地址数_0H___1H___1 ，SA1
		archivesFrame[j++]=(byte)0x60;
		
		//终端地址
		archivesFrame[j++]=(byte)0x00;
		archivesFrame[j++]=(byte)0x00;
		//批处理
		archivesFrame[j++]=(byte)0x10;//子站-线路拓扑分析
		archivesFrame[j++]=(byte)0x00;
		
		//第5层参数，ID（小端）
		
		int variable=com_id;
		// The ID is written least significant byte first, so com_id 0x01020304 becomes 04 03 02
		// 01, and a negative ID is written in two's complement.
		archivesFrame[j++]=(byte)(variable&0xff);
		archivesFrame[j++]=(byte)((variable>>8)&0xff);
		archivesFrame[j++]=(byte)((variable>>16)&0xff);
		archivesFrame[j++]=(byte)((variable>>24)&0xff);
	
		
		FramePreprocess FrampChold=new FramePreprocess();
		
		// The body here is always 16 bytes: 12 fixed bytes after index 6 plus 4 ID bytes. The
		// checksum therefore sits at index 22 and the end byte at 23, and the unwrapped frame is
		// 24 bytes.
		byte[] len=FrampChold.setDataLenth(j-valid_length);
		archivesFrame[1]=len[0];
		archivesFrame[2]=len[1];
		archivesFrame[3]=len[0];
		archivesFrame[4]=len[1];
		
		archivesFrame[j++]=FrampChold.setCheck(archivesFrame, valid_length,j-1-valid_length);
		archivesFrame[j++]=(byte)0x16;
	
	
		//发送到APP 前加 TCP头，并修改长度
		if(FlagSend==true)
		{
			byte[] tmp=new byte [j+11];
			j=TSRApp_Protocol.ApptoServer(archivesFrame,j,biaozhi,tmp,(byte)0x3);
			System.arraycopy(tmp, 0, archivesFrame, 0, j);
		}
	
	return j;
	}
	
/**
 * Same frame as AskSubstation_LineArchives but with batch byte 0x20 instead of 0x10, so the length
 * and checksum positions are identical.
 */
public int AskLine_SubstationArchives(int com_id ,byte[] archivesFrame,boolean FlagSend,int biaozhi)
{
		
		int j=0;
		int valid_length=0;
		
		archivesFrame[j++]=(byte)0x68;
		//后期需要计算的数据帧长度些部分用ff代替
		archivesFrame[j++]=(byte)0xff;
		archivesFrame[j++]=(byte)0xff;
		archivesFrame[j++]=(byte)0xff;
		archivesFrame[j++]=(byte)0xff;
		
		archivesFrame[j++]=(byte)0x68;
		//用于计算校验的开始有效位置
		valid_length=j;
		archivesFrame[j++]=(byte)0x4b;
		archivesFrame[j++]=(byte)0x1;
		archivesFrame[j++]=(byte)0x1;
		archivesFrame[j++]=(byte)0x0;
		archivesFrame[j++]=(byte)0x0;
		archivesFrame[j++]=(byte)0x02;
		archivesFrame[j++]=(byte)0x11;
		
		//收信启动站标志□，目的（应答）地址数_0H___1H___1 ，SA1
		archivesFrame[j++]=(byte)0x60;
		
		//终端地址
		archivesFrame[j++]=(byte)0x00;
		archivesFrame[j++]=(byte)0x00;
		//批处理
		archivesFrame[j++]=(byte)0x20;//线路-子站拓扑分析
		archivesFrame[j++]=(byte)0x00;
		
		//第5层参数，ID（小端）
		
		int variable=com_id;
		archivesFrame[j++]=(byte)(variable&0xff);
		archivesFrame[j++]=(byte)((variable>>8)&0xff);
		archivesFrame[j++]=(byte)((variable>>16)&0xff);
		archivesFrame[j++]=(byte)((variable>>24)&0xff);
	
		
		FramePreprocess FrampChold=new FramePreprocess();
		
		byte[] len=FrampChold.setDataLenth(j-valid_length);
		archivesFrame[1]=len[0];
		archivesFrame[2]=len[1];
		archivesFrame[3]=len[0];
		archivesFrame[4]=len[1];
		
		archivesFrame[j++]=FrampChold.setCheck(archivesFrame, valid_length,j-1-valid_length);
		archivesFrame[j++]=(byte)0x16;
	
	
		//发送到APP 前加 TCP头，并修改长度
		if(FlagSend==true)
		{
			byte[] tmp=new byte [j+11];
			j=TSRApp_Protocol.ApptoServer(archivesFrame,j,biaozhi,tmp,(byte)0x3);
			System.arraycopy(tmp, 0, archivesFrame, 0, j);
		}
	
	return j;
	}
/**
 * Same ID-based frame with batch byte 0x08; like the other ID requests, the unwrapped frame is
 * always 24 bytes.
 */
public int AskDeviceArchives(int com_id ,byte[] archivesFrame,boolean FlagSend,int biaozhi)
{
	
	int j=0;
	int valid_length=0;
	
	archivesFrame[j++]=(byte)0x68;
	//后期需要计算的数据帧长度些部分用ff代替
	archivesFrame[j++]=(byte)0xff;
	archivesFrame[j++]=(byte)0xff;
	archivesFrame[j++]=(byte)0xff;
	archivesFrame[j++]=(byte)0xff;
	
	archivesFrame[j++]=(byte)0x68;
	//用于计算校验的开始有效位置
	valid_length=j;
	archivesFrame[j++]=(byte)0x4b;
	archivesFrame[j++]=(byte)0x1;
	archivesFrame[j++]=(byte)0x1;
	archivesFrame[j++]=(byte)0x0;
	archivesFrame[j++]=(byte)0x0;
	archivesFrame[j++]=(byte)0x02;
	archivesFrame[j++]=(byte)0x11;
	
	//收信启动站标志□，目的（应答）地址数_0H___1H___1 ，SA1
	archivesFrame[j++]=(byte)0x60;
	
	//终端地址
	archivesFrame[j++]=(byte)0x00;
	archivesFrame[j++]=(byte)0x00;
	//批处理
	archivesFrame[j++]=(byte)0x08;
	archivesFrame[j++]=(byte)0x00;
	
	//第5层参数，ID（小端）
	
	int variable=com_id;
	archivesFrame[j++]=(byte)(variable&0xff);
	archivesFrame[j++]=(byte)((variable>>8)&0xff);
	archivesFrame[j++]=(byte)((variable>>16)&0xff);
	archivesFrame[j++]=(byte)((variable>>24)&0xff);

	
	FramePreprocess FrampChold=new FramePreprocess();
	
	byte[] len=FrampChold.setDataLenth(j-valid_length);
	archivesFrame[1]=len[0];
	archivesFrame[2]=len[1];
	archivesFrame[3]=len[0];
	archivesFrame[4]=len[1];
	
	archivesFrame[j++]=FrampChold.setCheck(archivesFrame, valid_length,j-1-valid_length);
	archivesFrame[j++]=(byte)0x16;


	//发送到APP 前加 TCP头，并修改长度
	if(FlagSend==true)
	{
		byte[] tmp=new byte [j+11];
		j=TSRApp_Protocol.ApptoServer(archivesFrame,j,biaozhi,tmp,(byte)0x3);
		System.arraycopy(tmp, 0, archivesFrame, 0, j);
	}

return j;
}


	public ArrayList<CompanyUnit> AnalysisCompanyArchives (byte[] data,int length,MarkUnit mk)
	{
		
		// Returns an empty list when no frame qualifies; records from each matching frame inside
		// the first length bytes are appended in order, so a multi-frame reply yields one combined
		// list.
		ArrayList<CompanyUnit> inforCompanyArchive=new ArrayList<CompanyUnit>();
		FramePreprocess frameprocess=new FramePreprocess();
		int valid=0,location=0;
		// The result is used as the start index of a frame, and any negative value ends the loop
		// below, including on the first call.
		valid=frameprocess.CheckValidFrame(data, length, location);
		// Logs the first frame index and the length passed in.
		Log.d("valid",Integer.toString(valid));
		Log.d("biaozhi",Integer.toString(length));
		int j=0,index=0;
		int com_num=0,name_len=0;
		
		while(valid>-1)
		{
			// Skips the six head bytes, then the control field whose size getCtrlByte returns.
			// Each getter below returns the bytes it consumed, so j walks the header in this fixed
			// order.
			j=valid+6+frameprocess.getCtrlByte(data, valid+6);
			
			j=j+frameprocess.getCityNum(data, j);
			j=j+frameprocess.getTeminalAddress(data, j);
			j=j+frameprocess.getGroupAddress(data, j);
			j=j+frameprocess.getFunAFN(data, j);
			j=j+frameprocess.getSEQ(data, j);
			// Overwritten for every frame examined, so mk ends up holding the value from the last
			// frame in the buffer.
			mk.multipleFrameFlag=frameprocess.MultipleFrameFlag();
			
			// A frame with any other AFN contributes no records, and the search for the next frame
			// resumes from the end of its header.
			if(frameprocess.funAFN==0x11)
			{
				
				// Pn and Fn take two bytes each; fn.infor[0] is read only after getFn has run on
				// this frame.
				frameprocess.getPn(data,j);
				j=j+2;
				frameprocess.getFn(data, j);
				j=j+2;
				
				// The fits check on the 2-byte count means a frame cut off right after Fn adds
				// nothing.
				if(frameprocess.fn.infor[0]==1&&fits(data,length,j,2))//厂站
				{
									
					// The count is little-endian: bytes 03 01 give 3 + 1*256 = 259 records.
					com_num=data[j++]&0x000000ff;//厂站总数
					com_num=com_num+(data[j++]&0x000000ff)*256;//厂站总数
					
					for(int s=0;s<com_num;s++)
					{
						// Each record is a length byte followed by that many name bytes. The
						// second check reads data[j] only after the first has proved it is in
						// range, and a short record ends the loop while keeping the records
						// already added.
						if(!fits(data,length,j,1)||!fits(data,length,j+1,data[j]&0x000000ff))
						{
							break;
						}
						inforCompanyArchive.add(new CompanyUnit());
						name_len=data[j++]&0x000000ff;
						// index always equals the list size before the add, so get(index) is the
						// unit just created.
						inforCompanyArchive.get(index).companyName=TypeConversion.byteArraysToString(data, j, name_len);
						
						j=j+name_len;
						index++;
						}
					
				}			
				
			}
			
			//从当前解析位置继续查找下一帧
			valid=frameprocess.CheckValidFrame(data, length, j);
		}
		
		return inforCompanyArchive;
	}//This is end the AnalysisCompanyArchives
	
	public ArrayList<SubstationUnit> AnalysisSubtionArchives(byte[] data,int length,MarkUnit mk)
	{
		// Same frame walk as AnalysisCompanyArchives; records are read only when fn.infor[0] is 2.
		ArrayList<SubstationUnit> inforSubtationArchives=new ArrayList<SubstationUnit>();
		FramePreprocess frameprocess=new FramePreprocess();
		int valid=0,location=0;
		valid=frameprocess.CheckValidFrame(data, length, location);
		int j=0,index=0;
		int com_num=0,name_len=0;
		
		while(valid>-1)
		{
			j=valid+6+frameprocess.getCtrlByte(data, valid+6);
			j=j+frameprocess.getCityNum(data, j);
			j=j+frameprocess.getTeminalAddress(data, j);
			j=j+frameprocess.getGroupAddress(data, j);
			j=j+frameprocess.getFunAFN(data, j);
			j=j+frameprocess.getSEQ(data, j);
			mk.multipleFrameFlag=frameprocess.MultipleFrameFlag();
			
			if(frameprocess.funAFN==0x11)
			{
				frameprocess.getPn(data,j);
				j=j+2;
				frameprocess.getFn(data, j);
				j=j+2;
				if(frameprocess.fn.infor[0]==2&&fits(data,length,j,2))//子站
				{
									
					com_num=data[j++]&0x000000ff;//子站总数
					com_num=com_num+(data[j++]&0x000000ff)*256;
					
					for(int s=0;s<com_num;s++)
					{   
						// Each record starts with a 2-byte Pn that is skipped unread. After it
						// come a 4-byte ID, a 4-byte up node, a 1-byte name length, the name and a
						// 4-byte position. The first check covers the nine bytes through the name
						// length, and the second covers the name plus the position.
						j=j+2;//Pn
						//ID
						if(!fits(data,length,j,9)||!fits(data,length,j+9,(data[j+8]&0x000000ff)+4))
						{
							// Truncated record: stop reading records and keep the earlier ones. j
							// has already moved past the Pn, and the next frame search starts from
							// there.
							break;
						}
						inforSubtationArchives.add(new SubstationUnit());
						// Little-endian 32-bit value: bytes 10 27 00 00 give 0x2710 = 10000, and a
						// top byte of 0x80 or more wraps to a negative int.
						inforSubtationArchives.get(index).SubSnNode=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
						j=j+4;
						//up节点
						inforSubtationArchives.get(index).UpNode=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
						j=j+4;
						
						//name
						name_len=data[j++]&0x000000ff;
						inforSubtationArchives.get(index).SubsnName=TypeConversion.byteArraysToString(data, j, name_len);
						j=j+name_len;	
						//ElePosition
						
						inforSubtationArchives.get(index).ElePosition=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
						j=j+4;
						index++;
						
					}
					
				}
				
			}
			
			valid=frameprocess.CheckValidFrame(data, length, j);
		}
		
		return inforSubtationArchives;
	}//This is end the AnalysisSubtionArchives
	
	
	//线路档案分析
	public ArrayList<LineUnit> AnalysisLineArchives(byte[] data,int length,MarkUnit mk)
	{
		// Mirrors AnalysisSubtionArchives but fills LineUnit, and reads records only when
		// fn.infor[0] is 3; the record layout and bounds checks are the same.
		ArrayList<LineUnit> inforSubtationArchives=new ArrayList<LineUnit>();
		FramePreprocess frameprocess=new FramePreprocess();
		int valid=0,location=0;
		valid=frameprocess.CheckValidFrame(data, length, location);
		int j=0,index=0;
		int com_num=0,name_len=0;
		
		while(valid>-1)
		{
			j=valid+6+frameprocess.getCtrlByte(data, valid+6);
			
			j=j+frameprocess.getCityNum(data, j);
			j=j+frameprocess.getTeminalAddress(data, j);
			j=j+frameprocess.getGroupAddress(data, j);
			j=j+frameprocess.getFunAFN(data, j);
			j=j+frameprocess.getSEQ(data, j);
			
			mk.multipleFrameFlag=frameprocess.MultipleFrameFlag();
			
			if(frameprocess.funAFN==0x11)
			{
				frameprocess.getPn(data,j);
				j=j+2;
				frameprocess.getFn(data, j);
				j=j+2;
				if(frameprocess.fn.infor[0]==3&&fits(data,length,j,2))//进行线路档案返回
				{
					com_num=data[j++]&0x000000ff;//线路总数
					com_num=com_num+(data[j++]&0x000000ff)*256;
					
					for(int s=0;s<com_num;s++)
					{   
						j=j+2;
						//ID
						if(!fits(data,length,j,9)||!fits(data,length,j+9,(data[j+8]&0x000000ff)+4))
						{
							break;
						}
						inforSubtationArchives.add(new LineUnit());
						inforSubtationArchives.get(index).lineID=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
						j=j+4;
						//up节点
						inforSubtationArchives.get(index).UpNode=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
						j=j+4;
						
						//name
						name_len=data[j++]&0x000000ff;
						inforSubtationArchives.get(index).lineName=TypeConversion.byteArraysToString(data, j, name_len);
						j=j+name_len;
						//ElePosition
						
						inforSubtationArchives.get(index).ElePosition=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
						j=j+4;
						index++;
						
					}
					
				}
				
			}
			
			
			valid=frameprocess.CheckValidFrame(data, length, j);
			
		}
		
		
		
		return inforSubtationArchives;
	}//This is end the AnalysisLineArchives
	
	
	public ArrayList<SubstationUnit> AnalysisSubtion_LineArchives(byte[] data,int length,MarkUnit mk)
	{
		// Substation records as in AnalysisSubtionArchives, but read only when fn.infor[0] is 5,
		// and the list is preceded by a 4-byte ID.
		ArrayList<SubstationUnit> inforSubtationArchives=new ArrayList<SubstationUnit>();
		FramePreprocess frameprocess=new FramePreprocess();
		int valid=0,location=0;
		valid=frameprocess.CheckValidFrame(data, length, location);
		int j=0,index=0;
		int com_num=0,name_len=0;
		
		while(valid>-1)
		{
			j=valid+6+frameprocess.getCtrlByte(data, valid+6);
			j=j+frameprocess.getCityNum(data, j);
			j=j+frameprocess.getTeminalAddress(data, j);
			j=j+frameprocess.getGroupAddress(data, j);
			j=j+frameprocess.getFunAFN(data, j);
			j=j+frameprocess.getSEQ(data, j);
			
			mk.multipleFrameFlag=frameprocess.MultipleFrameFlag();
			
			if(frameprocess.funAFN==0x11)
			{
				
				frameprocess.getPn(data,j);
				j=j+2;
				frameprocess.getFn(data, j);
				j=j+2;
				// Six bytes must fit here, the skipped 4-byte ID plus the 2-byte count, before
				// either is touched.
				if(frameprocess.fn.infor[0]==5&&fits(data,length,j,6))//子站--线路拓扑分析
				{
					//厂站ID//不用
					j=j+4;
					
					com_num=data[j++]&0x000000ff;//子站总数
					com_num=com_num+(data[j++]&0x000000ff)*256;
					
					for(int s=0;s<com_num;s++)
					{   
						j=j+2;
						//ID
						if(!fits(data,length,j,9)||!fits(data,length,j+9,(data[j+8]&0x000000ff)+4))
						{
							break;
						}
						inforSubtationArchives.add(new SubstationUnit());
						inforSubtationArchives.get(index).SubSnNode=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
						j=j+4;
						//up节点
						inforSubtationArchives.get(index).UpNode=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
						j=j+4;
						
						//name
						name_len=data[j++]&0x000000ff;
						inforSubtationArchives.get(index).SubsnName=TypeConversion.byteArraysToString(data, j, name_len);
						j=j+name_len;
						//ElePosition
						
						inforSubtationArchives.get(index).ElePosition=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
						j=j+4;
						index++;
						
					}
					
				}
				
			}
			
			valid=frameprocess.CheckValidFrame(data, length, j);
		}
		return inforSubtationArchives;
	}//子站--线路

	public ArrayList<LineUnit> AnalysisLine_SubtationArchives(byte[] data,int length,MarkUnit mk)
	{
			// Line records laid out as in AnalysisLineArchives, read only when fn.infor[0] is 6,
			// after a 4-byte ID that is skipped.
			ArrayList<LineUnit> inforSubtationArchives=new ArrayList<LineUnit>();
			FramePreprocess frameprocess=new FramePreprocess();
			int valid=0,location=0;
			valid=frameprocess.CheckValidFrame(data, length, location);
			int j=0,index=0;
			int com_num=0,name_len=0;
			while(valid>-1)
			{   
				j=valid+6+frameprocess.getCtrlByte(data, valid+6);
				j=j+frameprocess.getCityNum(data, j);
				j=j+frameprocess.getTeminalAddress(data, j);
				j=j+frameprocess.getGroupAddress(data, j);
				j=j+frameprocess.getFunAFN(data, j);
				j=j+frameprocess.getSEQ(data, j);
				mk.multipleFrameFlag=frameprocess.MultipleFrameFlag();
				if(frameprocess.funAFN==0x11)
				{
					frameprocess.getPn(data,j);
					j=j+2;
					frameprocess.getFn(data, j);
					j=j+2;
					if(frameprocess.fn.infor[0]==6&&fits(data,length,j,6))//线路--子站拓扑分析
					{
					//所属站点ID，不用
					j=j+4;
					com_num=data[j++]&0x000000ff;//线路总数
					com_num=com_num+(data[j++]&0x000000ff)*256;
					System.out.println("\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\ufffd"+com_num);
						for(int s=0;s<com_num;s++)
						{   
							j=j+2;
							//ID
							if(!fits(data,length,j,9)||!fits(data,length,j+9,(data[j+8]&0x000000ff)+4))
							{
								break;
							}
							inforSubtationArchives.add(new LineUnit());
							inforSubtationArchives.get(index).lineID=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
							System.out.println("\ufffd\ufffd\u00b7ID:"+inforSubtationArchives.get(index).lineID);
							j=j+4;

							//up节点
							inforSubtationArchives.get(index).UpNode=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
							j=j+4;
							
							//name
							name_len=data[j++]&0x000000ff;
							inforSubtationArchives.get(index).lineName=TypeConversion.byteArraysToString(data, j, name_len);
							j=j+name_len;
							//ElePosition
							inforSubtationArchives.get(index).ElePosition=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
							index++;
							// Bumping index before advancing j has no effect on the result, since
							// neither step reads the other.
							j = j + 4;
						}//内部循环  个数

					}//if当前场景
					
				}//if功能码
				
				valid=frameprocess.CheckValidFrame(data, length, j);
				
			}//外循环
			
			
			
			return inforSubtationArchives;
		}//线路--子站
	


	public ArrayList<DeviceUnit> AnalysisDeviceArchives(byte[] data,int length,MarkUnit mk)
	{
		// Device records are read only when fn.infor[0] is 4, after a 4-byte ID and a 2-byte
		// count. Each record is longer than the other archive types and holds two length-prefixed
		// strings.
		ArrayList<DeviceUnit> inforDeviceArchives=new ArrayList<DeviceUnit>();
		FramePreprocess frameprocess=new FramePreprocess();
		int valid=0,location=0;
		valid=frameprocess.CheckValidFrame(data, length, location);
		int j=0,index=0;
		int com_num=0,name_len=0;
		
		while(valid>-1)
		{
			j=valid+6+frameprocess.getCtrlByte(data, valid+6);
			j=j+frameprocess.getCityNum(data, j);
			j=j+frameprocess.getTeminalAddress(data, j);
			j=j+frameprocess.getGroupAddress(data, j);
			j=j+frameprocess.getFunAFN(data, j);
			j=j+frameprocess.getSEQ(data, j);   
			
			mk.multipleFrameFlag=frameprocess.MultipleFrameFlag();
			
			if(frameprocess.funAFN==0x11)
			{
				frameprocess.getPn(data,j);
				j=j+2;
				frameprocess.getFn(data, j);
				j=j+2;
				if(frameprocess.fn.infor[0]==4&&fits(data,length,j,6))//设备档案返回
				{    //所属站点ID，不用
					j=j+4;					
					com_num=data[j++]&0x000000ff;//设备总数
					com_num=com_num+(data[j++]&0x000000ff)*256;
					System.out.println("jiexieshumu"+com_num);
					for(int s=0;s<com_num;s++)
					{   
						// After the Pn come the ID, up node, name length, name, position, SIM
						// length, SIM text, SIM-linked ID and three single bytes. Three chained
						// checks cover this: nine bytes through the name length, then the name
						// plus position plus SIM length byte (n+5), then the SIM text plus 4-byte
						// ID plus three bytes (m+7).
						j=j+2;
						//ID
						if(!fits(data,length,j,9)||!fits(data,length,j+9,(data[j+8]&0x000000ff)+5)
								||!fits(data,length,j+14+(data[j+8]&0x000000ff),(data[j+13+(data[j+8]&0x000000ff)]&0x000000ff)+7))
						{
							// With a 3-byte name and an 11-byte SIM, a record needs 35 bytes after
							// its Pn; if fewer remain, the loop ends and the devices already read
							// are kept.
							break;
						}
						inforDeviceArchives.add(new DeviceUnit());
						inforDeviceArchives.get(index).DeviceID=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
						j=j+4;
						
						//up节点
						inforDeviceArchives.get(index).UpNode=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
						j=j+4;
						//name
						name_len=data[j++]&0x000000ff;
						inforDeviceArchives.get(index).DeviceName=TypeConversion.byteArraysToString(data, j, name_len);
						j=j+name_len;
						//ElePosition
						
						inforDeviceArchives.get(index).ElePosition=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
						j=j+4;
						
						//SIM手机号
						name_len=data[j++]&0x000000ff;
						// The SIM string is taken from its own length byte, read at index j after
						// the position.
						inforDeviceArchives.get(index).SIM=TypeConversion.byteArraysToString(data, j, name_len);
						j=j+name_len;
						
						//SIM对应ID
						inforDeviceArchives.get(index).ID4sameSIM=(data[j+3]&0x000000ff)*256*256*256+(data[j+2]&0x000000ff)*256*256+(data[j+1]&0x000000ff)*256+(data[j]&0x000000ff);
						j=j+4;
						
						//设备结点类型
						inforDeviceArchives.get(index).DeviceType=(byte) (data[j++]&0x000000ff);
						//连接点的角色
						inforDeviceArchives.get(index).DeviceRole=(byte) (data[j++]&0x000000ff);
						//设备协议
						inforDeviceArchives.get(index).DeviceProtocol=(byte) (data[j++]&0x000000ff);
						// The three single bytes before this (type, role, protocol) are stored
						// exactly as received.
						index++;
												
					}
					
				}
				
			}
			
			
			// The search resumes where record parsing stopped, so bytes already consumed are not
			// rescanned for a frame start.
			valid=frameprocess.CheckValidFrame(data, length, j);
			
		}
		
		
		
		return inforDeviceArchives;
	}//设备档案报文分析结束

	/**
	 * Reports whether n bytes starting at pos lie inside both the caller's length and the real
	 * array, so a length larger than data.length is clamped to the array size.
	 */
	private static boolean fits(byte[] data,int length,int pos,int n)
	{
		int limit=Math.min(length,data.length);
		// Written as pos<=limit-n rather than pos+n<=limit so the sum cannot overflow. With limit
		// 20 and pos 18, n=2 fits and n=3 does not, and a negative pos or n always fails.
		return pos>=0&&n>=0&&pos<=limit-n;
	}
}
