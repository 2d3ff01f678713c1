/*
 * Builds outgoing real-time data request frames and parses the matching replies into flat byte
 * arrays, relying on FramePreprocess for header fields, data-unit identifiers and the check byte.
 * CreateRealTimeFrame fills a caller-supplied array with two 0x68 markers and a length field, then
 * control, address, function code 12 and SEQ bytes, one 4-byte identifier per group of requested
 * point numbers, a check byte and a closing 0x16, and returns the frame length. The parsers walk
 * every frame that CheckValidFrame locates in a received buffer and read the same header fields
 * back. They then copy data sections into fixed slots of a save array: 128 bytes per point for
 * F25, and 256 bytes per group for F129–F136. RealTimeFrameAnalysis chooses between those two
 * parsing paths by its flag, and the private helpers within and copySection bound every read and
 * copy.
 */
package com.pelvodex.vqc.GW09Protocol;

public class RealTimeData {
	/**
	 * Writes one request into CreateRealTimeFrame and returns its total byte count. buffer holds
	 * Leng point numbers counted from 1; entries of zero or less are skipped, and buffer[0] is
	 * read even when Leng is 0. Amount 1 requests F25 in group 3, Amount 2 requests F129–F136 in
	 * group 17, and any other value sends no data units. The output array needs room for 16 bytes
	 * plus 4 per data unit.
	 */
	public int CreateRealTimeFrame(String CityNum,int TerminalAdress,int PortAdress,int[] buffer,int Leng,int Amount,byte[] CreateRealTimeFrame)
	{
		int Index=0;
		int  i,j,k,h;
	    byte[] a;
	    byte[] b;
	    FramePreprocess framePre = new FramePreprocess();
		// Bytes 0 and 5 both hold 0x68; bytes 1–4 between them take the length field, written
		// twice once the data units are placed (only for Amount 1 or 2).
		CreateRealTimeFrame[0]=0x68;
		CreateRealTimeFrame[5]=0x68;
		CreateRealTimeFrame[6]=framePre.setCtrlByte(false,true,false,false,(byte)10);
		//控制域
		a=framePre.SetCityNum(CityNum);
		CreateRealTimeFrame[7]=a[0];
		CreateRealTimeFrame[8]=a[1];
		//城市地址域
		CreateRealTimeFrame[9]=(byte)(TerminalAdress&0xFF);
		CreateRealTimeFrame[10]=(byte)((TerminalAdress>>8)&0xFF);
		//终端地址
		CreateRealTimeFrame[11]=(byte) 0x02;
		CreateRealTimeFrame[12]=12;
		//功能码
		CreateRealTimeFrame[13]=framePre.setSEQ(false, true, true, false, (byte)0);
		//SEQ设置
		if(1==Amount)//添加请求数据区
		{
			DataUnitID fn=new DataUnitID();
			// pn holds eight DataUnitID entries, one per run of point numbers sharing a group, so
			// the requested points may form at most eight such runs.
			DataUnitID[] pn=new DataUnitID[8];
			for(i=0;i<8;i++)
				pn[i]=new DataUnitID();
			fn.group=3;//群3
			fn.infor[0]=25;//f25
			i=0;
			j=0;
			h=0;
			if(buffer[0]>0)//是否为有效表普
			{
				// Group number is (point-1)/8+1, so points 1–8 form group 1 and 9–16 group 2;
				// starting i here lets the first valid point join pn[0] without advancing h.
				i=(buffer[0]-1)/8+1;//群号
				pn[0].group=i;
			}
			
			// Each valid point lands in slot (point-1)%8 of its group's DataUnitID. A point from
			// another group opens a new entry, except while i is still 0 because buffer[0] was not
			// valid. Example: buffer {1,3,9} puts 1 and 3 in pn[0] (group 1, slots 0 and 2) and 9
			// in pn[1] (group 2, slot 0), leaving h at 1. Grouping follows runs, so a list that
			// returns to an earlier group opens another entry.
			for(k=0;k<Leng;k++)
			{
				if(buffer[k]>0)//判断是否为有效表普
				{
					if(i==(buffer[k]-1)/8+1)//按群组号来分组
						pn[h].infor[(buffer[k]-1)%8]=buffer[k];	//按群号将表普从小到大排列								
				    else
				    {
				    	if(i!=0)
				    		h++;
						i=(buffer[k]-1)/8+1;
						pn[h].group=i;
						pn[h].infor[(buffer[k]-1)%8]=buffer[k];//哈希法查表普
				    }
				}
			}
			// All data units share the same Fn bytes; each unit is written as its own two Pn bytes
			// followed by those two Fn bytes, starting at byte 14.
			a=framePre.setFn(fn);
			j=14;
			for(k=0;k<h+1;k++)
			{	
				b=framePre.setPn(pn[k]);
				CreateRealTimeFrame[j]=b[0];
				CreateRealTimeFrame[j+1]=b[1];
				CreateRealTimeFrame[j+2]=a[0];
				CreateRealTimeFrame[j+3]=a[1];
				j+=4;
			}
			// Length value counts bytes from 6 up to the end of the last data unit, shifted left
			// two bits with 0x02 in the low bits. With one data unit j is 18, so ((18-6)<<2)|2 =
			// 50. The same two bytes go to positions 1–2 and 3–4.
			b=TypeConversion.intToByte(((j-6)<<2)|0x02);//获得帧长度
			CreateRealTimeFrame[1]=b[0];
			CreateRealTimeFrame[2]=b[1];
			CreateRealTimeFrame[3]=b[0];
			CreateRealTimeFrame[4]=b[1];
		}
		else if(2==Amount)//添加请求实时数据区
		{
			DataUnitID fn=new DataUnitID();
			DataUnitID[] pn=new DataUnitID[8];
			for(i=0;i<8;i++)
				pn[i]=new DataUnitID();
			// Because 128 is a multiple of 8, (i+128)%8 is just i, so slots 0–7 receive F129 to
			// F136 in order.
			fn.group=17;//群17
			for(i=0;i<8;i++)
			{
				fn.infor[(i+128)%8]=(i+129);//f129~f136
			}
			i=0;
			j=0;
			h=0;					
			if(buffer[0]>0)//是否为有效表普
				i=(buffer[0]-1)/8+1;//群号
			// Unlike the Amount 1 branch, pn[0].group is set even when buffer[0] is not valid, in
			// which case it is 0 until the first valid point overwrites it.
			pn[0].group=i;
			for(k=0;k<Leng;k++)
			{
				// Without braces the else pairs with the inner if, so this grouping behaves like
				// the Amount 1 loop and invalid points are skipped entirely.
				if(buffer[k]>0)//判断是否为有效表普
				if(i==(buffer[k]-1)/8+1)//按群组号来分组
					pn[h].infor[(buffer[k]-1)%8]=buffer[k];	//按群号将表普从小到大排列								
				else
				{
					if(i!=0)
						h++;
					i=(buffer[k]-1)/8+1;
					pn[h].group=i;
					pn[h].infor[(buffer[k]-1)%8]=buffer[k];//哈希法查表普
				}
			}
			a=framePre.setFn(fn);
			j=14;
			for(k=0;k<h+1;k++)
			{	
				b=framePre.setPn(pn[k]);
				CreateRealTimeFrame[j]=b[0];
				CreateRealTimeFrame[j+1]=b[1];
				CreateRealTimeFrame[j+2]=a[0];
				CreateRealTimeFrame[j+3]=a[1];
				j+=4;
			}
			b=TypeConversion.intToByte(((j-6)<<2)|0x02);//获得帧长度
			CreateRealTimeFrame[1]=b[0];
			CreateRealTimeFrame[2]=b[1];
			CreateRealTimeFrame[3]=b[0];
			CreateRealTimeFrame[4]=b[1];
		}
		else
		{
			// No data units: the check byte goes straight after the SEQ byte and bytes 1–4 keep
			// whatever the caller's array held, giving a 16-byte frame.
			j=14;
		}
		// Check byte is computed over the j-6 bytes starting at byte 6, everything after the
		// second 0x68 up to the last data unit, and 0x16 closes the frame. Returned length is j+2,
		// for example 20 with one data unit.
		CreateRealTimeFrame[j]=framePre.setCheck(CreateRealTimeFrame, 6, j-6);
		CreateRealTimeFrame[j+1]=0x16;
		j+=2;
		Index=j;
		return Index;
	}
	
	/**
	 * Parses every valid frame in the first RealTimeLenth bytes of RealTime, copying F25 point
	 * records into SaveRealTimeData. Returns 1 for a last frame parsed as F25, 2 when AFN 12
	 * carried another Fn, 3 for another AFN, and -2 when no valid frame is found. A failed bounds
	 * check returns at once with the result of the previous frame, or -2 if none.
	 */
	public int AnalysisRealTimeF25(byte[]  RealTime,int RealTimeLenth,byte[] SaveRealTimeData,MarkUnit Unit)
	{
		int recLenth=0;
		int index=0;//报文头指针
		int index1=6;//控制域
		int valid=0;
		int readCounter=0;//读取的数据计数
		int pn=0;
		int saveIndex=0;
		int result=-2;
		FramePreprocess framePre = new FramePreprocess();
		recLenth=RealTimeLenth;
		// CheckValidFrame's return is taken as the start of the next frame and a negative value
		// ends the loop; saveIndex keeps growing across frames, so later frames append after
		// earlier ones.
		index=framePre.CheckValidFrame(RealTime, recLenth, 0);
	    while(index>-1)
	    {
	    	// Skip the six bytes up to the control byte, then add each getter's return to index,
	    	// leaving it on the first data-unit identifier.
	    	index+=index1;
	    	index+=framePre.getCtrlByte(RealTime, index);
			index+=framePre.getCityNum(RealTime, index);
			index+=framePre.getTeminalAddress(RealTime, index);
			index+=framePre.getGroupAddress(RealTime, index);
			index+=framePre.getFunAFN(RealTime, index);
			index+=framePre.getSEQ(RealTime, index);
			// Overwritten on every frame, so Unit ends with the value from the last frame read.
			Unit.multipleFrameFlag=framePre.MultipleFrameFlag();
			if(12==framePre.funAFN)
			{
				framePre.getPn(RealTime, index);
				// Accepts the frame only when getFn returns 1 and the first Fn slot is 25.
				if(1==framePre.getFn(RealTime, index+2)&&25==framePre.fn.infor[0])
				{
					readCounter=0;
					// dataLenth minus 8 leaves the data-unit part, matching the eight bytes 6–13
					// that CreateRealTimeFrame places before its first identifier; readCounter
					// counts identifier and record bytes against it.
					while(readCounter<(framePre.dataLenth-8))
					{
						if(!within(RealTime,recLenth,index,4))
							return result;
						// Each 4-byte identifier is re-read; getPn's return is the number of
						// 67-byte records that follow it.
						pn=framePre.getPn(RealTime, index);//表示此次读取的表普数
						framePre.getFn(RealTime, index+2);
						
						index+=4;
						readCounter+=4;
						for(int k=0;k<pn;k++)//读取有效表普数据
						{
							if(!within(RealTime,recLenth,index,67)||!within(SaveRealTimeData,SaveRealTimeData.length,saveIndex,67))
								return result;
							// Each record fills a 128-byte slot: 67 copied bytes, then 61
							// untouched ones. Two records land at offsets 0 and 128, and
							// readCounter grows by 4+2*67 = 138 for that identifier.
							for(int j=0;j<67;j++)
							{
								SaveRealTimeData[saveIndex++]=RealTime[index++];
								readCounter++;
							}
							saveIndex+=61;
						}
						System.out.println("readCounter="+readCounter);
						System.out.println("saveIndex="+saveIndex);
					}
					// Skip the check byte and the 0x16 end byte so the next search starts after
					// this frame.
					index+=2;
					System.out.println("0x0c\ufffd\ufffdf25\ufffd\u0135\ufffd\u01f0\u05a1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
	            	result=1;
				}
				else
				{
					System.out.println("@\ufffd\ufffd\u05a7\ufffd\u05b5\ufffd\ufffd\ufffd\u03e2\ufffd\ufffd\ufffd\u0363\ufffd");
					result=2;
				}
			}
			else
			{
				System.out.println("@\ufffd\ufffd\ufffd\ufffd\ufffd\ubcbb\ufffd\ufffd0x0c!");
				result=3;//功能码不对
			}
			// When the F25 or AFN check fails, the search resumes from inside the frame, at its
			// data units or just after the SEQ byte.
			valid=framePre.CheckValidFrame(RealTime, recLenth, index);
			System.out.println("recLenth="+recLenth);
			System.out.println("index="+index);
			System.out.println("valid="+valid);
			System.out.println("#############\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd###############");
			index=valid;
		}
		return result;
	}
	
	/**
	 * Parses every valid frame and lays F129–F136 sections into 256-byte records of
	 * SaveRealTimeData, one record per group counted by getPn. Return values follow
	 * AnalysisRealTimeF25, except that any AFN 12 frame yields 1, whether or not it carried F129
	 * with eight Fn slots.
	 */
	public int AnalysisRealTimeF129(byte[]  RealTime,int RealTimeLenth,int flag,byte[] SaveRealTimeData,MarkUnit Unit)
	{
		int recLenth=0;
		int index=0;//报文头指针
		int index1=6;//控制域
		int valid=0;
		int readCounter=0;//读取的数据计数
		int pn=0;//返回数据单元标识数据
		int fn=0;
		int saveIndex=0;
		int savestart130=0;//向增强型电能表实时数据缓冲区拷贝数据
		int savestart131=0;//向复费率电表实时数据缓冲区拷贝数据
		int savestart132=0;//向多功能表实时数据缓冲区拷贝数据
		int savestart133=0;//向普通模拟表实时数据缓冲区拷贝数据
		int savestart134=0;//向测量点通用表实时数据缓冲区拷贝数据
		int savestart135=0;//向温控表实时数据缓冲区拷贝数据
		int savestart136=0;//向电量数据表实时数据缓冲区拷贝数据
		int dataLen=0;//本段数据长度
		int result=-2;
		FramePreprocess framePre = new FramePreprocess();
		recLenth=RealTimeLenth;
		index=framePre.CheckValidFrame(RealTime, recLenth, 0);
	    while(index>-1)
	    {
	    	index+=index1;
	    	index+=framePre.getCtrlByte(RealTime, index);
			index+=framePre.getCityNum(RealTime, index);
			index+=framePre.getTeminalAddress(RealTime, index);
			index+=framePre.getGroupAddress(RealTime, index);
			index+=framePre.getFunAFN(RealTime, index);
			index+=framePre.getSEQ(RealTime, index);
			Unit.multipleFrameFlag=framePre.MultipleFrameFlag();
			if(12==framePre.funAFN)
			{
				  pn=framePre.getPn(RealTime, index);
				  fn=framePre.getFn(RealTime, index+2);
				  System.out.println("pn\ufffd\u0133\ufffd\ufffd\ufffd:"+pn);
				  System.out.println("fn\ufffd\u0133\ufffd\ufffd\ufffd:"+fn);
				  System.out.println("\ufffd\ufffd\ufffd\u057b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd:"+index);
				  System.out.println("framePre.dataLenth=:"+framePre.dataLenth);
				  // Data is read only when getFn returns 8 and slot 0 is F129; otherwise index
				  // still skips two bytes below and result still becomes 1.
				  if(8 == fn&&129==framePre.fn.infor[0])
					{
						readCounter=0;
						while(readCounter<(framePre.dataLenth-8))
						{
							if(!within(RealTime,recLenth,index,4))
								return result;
							// Fn slots decoded from this identifier decide which sections follow,
							// for every group under it.
							pn=framePre.getPn(RealTime, index);
							fn=framePre.getFn(RealTime, index+2);
							index+=4;
							System.out.println("===========\ufffd\ufffd\ufffd\u0775\ufffd\u052a\ufffd\ufffd\u02b6===============");
							System.out.println("readCounter="+readCounter);							
							System.out.println("framePre.fn.infor[0]="+framePre.fn.infor[0]);
							System.out.println("framePre.fn.infor[1]="+framePre.fn.infor[1]);
							System.out.println("framePre.fn.infor[2]="+framePre.fn.infor[2]);
							System.out.println("framePre.fn.infor[3]="+framePre.fn.infor[3]);
							System.out.println("framePre.fn.infor[4]="+framePre.fn.infor[4]);
							System.out.println("framePre.fn.infor[5]="+framePre.fn.infor[5]);
							System.out.println("framePre.fn.infor[6]="+framePre.fn.infor[6]);
							System.out.println("framePre.fn.infor[7]="+framePre.fn.infor[7]);
							
							readCounter+=4;
							// Each group gets a 256-byte record: F129 at offset 0 (31 bytes), F130
							// at 31, F131 at 57 (31 bytes), F132 at 88, F133 at 114, F134 at 140,
							// F135 at 166 and F136 at 192, each 26 bytes, ending at 218. A section
							// whose Fn slot is present is copied from the frame and advances
							// index; an absent one is zeroed in the record and consumes no frame
							// bytes.
							for(int group=0;group<pn;group++)//读取每 群的数据
							{
								if(129==framePre.fn.infor[0])//标准电能表
								{
									//长度由数据第6字节的个数决定
									dataLen=copySection(RealTime,recLenth,index,5,SaveRealTimeData,saveIndex);
									// A negative length means the section ran past either buffer,
									// and the method returns straight away.
									if(dataLen<0)
										return result;
									index+=dataLen;
									readCounter+=dataLen;
								}
								else
								{
									if(!within(SaveRealTimeData,SaveRealTimeData.length,saveIndex,31))
										return result;
									for(int i=0;i<(31);i++)//(19+6+6)
									{
										SaveRealTimeData[saveIndex+i]=0;
									}
								}
								savestart130=saveIndex+31;
								System.out.println("***129***");	
								System.out.println("saveIndex=="+savestart130);	
								System.out.println("readCounter="+readCounter);
								System.out.println("index="+index);
								if(130==framePre.fn.infor[1])//增强型电能表 
						       {
									 // 4-byte units: a count byte of 4 gives (4+1)*4+6 = 26, the
									 // width reserved for F130 and for F132 to F136.
									 dataLen=copySection(RealTime,recLenth,index,4,SaveRealTimeData,savestart130);
									 if(dataLen<0)
										 return result;
									 index+=dataLen;
									 readCounter+=dataLen;
						       }
							   else
							   {
								   if(!within(SaveRealTimeData,SaveRealTimeData.length,savestart130,26))
									   return result;
								   for(int i=0;i<(26);i++)
									{
										SaveRealTimeData[savestart130+i]=0;
									}
							   }
								savestart131=saveIndex+57;
								System.out.println("***130***");	
								System.out.println("saveIndex=="+savestart131);	
								System.out.println("readCounter="+readCounter);
								System.out.println("index="+index);
								if(131==framePre.fn.infor[2])//复费率电能表
								{
										// F131 uses 5-byte units like F129 and so reserves 31
										// bytes.
										dataLen=copySection(RealTime,recLenth,index,5,SaveRealTimeData,savestart131);
										if(dataLen<0)
											return result;
										index+=dataLen;
										readCounter+=dataLen;
						       }
								else
								{
									if(!within(SaveRealTimeData,SaveRealTimeData.length,savestart131,31))
										return result;
									for(int i=0;i<(31);i++)//(19+6+6)
									{
										SaveRealTimeData[savestart131+i]=0;
									}
								}
								savestart132=saveIndex+88;
								System.out.println("***131***");	
								System.out.println("saveIndex=="+savestart132);	
								System.out.println("readCounter="+readCounter);
								System.out.println("index="+index);
								if(132==framePre.fn.infor[3])//多功能表
								{
									dataLen=copySection(RealTime,recLenth,index,4,SaveRealTimeData,savestart132);
									if(dataLen<0)
										return result;
									index+=dataLen;
									readCounter+=dataLen;
						    	}
								else
								{
									if(!within(SaveRealTimeData,SaveRealTimeData.length,savestart132,26))
										return result;
									for(int i=0;i<(26);i++)
									{
										SaveRealTimeData[savestart132+i]=0;
									}
								}
								savestart133=saveIndex+114;
								System.out.println("***132***");	
								System.out.println("saveIndex=="+savestart133);	
								System.out.println("readCounter="+readCounter);
								System.out.println("index="+index);
						    	if(133==framePre.fn.infor[4])//普通模拟量采集
						    	{
						    		dataLen=copySection(RealTime,recLenth,index,4,SaveRealTimeData,savestart133);
						    		if(dataLen<0)
						    			return result;
						    		index+=dataLen;
						    		readCounter+=dataLen;
						    	}
						    	else//手动加数据占位
								{
									if(!within(SaveRealTimeData,SaveRealTimeData.length,savestart133,26))
										return result;
									for(int i=0;i<(26);i++)
									{
										SaveRealTimeData[savestart133+i]=0;
									}
								}
								savestart134=saveIndex+140;
								System.out.println("***133***");	
								System.out.println("saveIndex=="+savestart134);	
								System.out.println("readCounter="+readCounter);
								System.out.println("index="+index);
						    	if(134==framePre.fn.infor[5])//测量点通用实时量采集
						    	{
						    		dataLen=copySection(RealTime,recLenth,index,4,SaveRealTimeData,savestart134);
						    		if(dataLen<0)
						    			return result;
						    		index+=dataLen;
						    		readCounter+=dataLen;
						    	}
						    	else//手动加数据占位
								{
									if(!within(SaveRealTimeData,SaveRealTimeData.length,savestart134,26))
										return result;
									for(int i=0;i<(26);i++)
									{
										SaveRealTimeData[savestart134+i]=0;
									}
								}
						    	savestart135=saveIndex+166;
								System.out.println("***134***");	
								System.out.println("saveIndex=="+savestart135);	
								System.out.println("readCounter="+readCounter);
								System.out.println("index="+index);
						    	if(135==framePre.fn.infor[6])//温控表或功控器
						    	{
						    		dataLen=copySection(RealTime,recLenth,index,4,SaveRealTimeData,savestart135);
						    		if(dataLen<0)
						    			return result;
						    		index+=dataLen;
						    		readCounter+=dataLen;
						    	}
						    	else//手动加数据占位
								{
									if(!within(SaveRealTimeData,SaveRealTimeData.length,savestart135,26))
										return result;
									for(int i=0;i<(26);i++)
									{
										SaveRealTimeData[savestart135+i]=0;
									}
								}
						    	savestart136=saveIndex+192;
								System.out.println("***135***");	
								System.out.println("saveIndex=="+savestart136);	
								System.out.println("readCounter="+readCounter);
								System.out.println("index="+index);
						    	if(136==framePre.fn.infor[7])//电量数据表
						    	{
						    		dataLen=copySection(RealTime,recLenth,index,4,SaveRealTimeData,savestart136);
						    		if(dataLen<0)
						    			return result;
						    		index+=dataLen;
						    		readCounter+=dataLen;
						    	}
						    	else//手动加数据占位
								{
									if(!within(SaveRealTimeData,SaveRealTimeData.length,savestart136,26))
										return result;
									for(int i=0;i<(26);i++)
									{
										SaveRealTimeData[savestart136+i]=0;
									}
								}
						    	savestart136=saveIndex+218;
								System.out.println("***136***");	
								System.out.println("saveIndex=="+savestart136);	
								System.out.println("readCounter="+readCounter);
								System.out.println("index="+index);
						    	// Next group's record starts 256 bytes on; offsets 218 to 255 of
						    	// each record are not written.
						    	saveIndex+=256;
						    	System.out.println("*******\u04bb\ufffd\ufffd\ufffd\ufffd\u03e2\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd**********");
						}
					}
				}
				// Skips the check byte and end byte; this also runs when the F129 check above
				// failed.
				index+=2;
				System.out.println("0x0c\ufffd\ufffdf129-130\ufffd\ufffd\u01f0\u05a1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
            	result=1;
			}
			else
			{
				System.out.println("@\ufffd\ufffd\ufffd\ufffd\ufffd\ubcbb\ufffd\ufffd0x0c!");
				result=3;//功能码不对
			}
			valid=framePre.CheckValidFrame(RealTime, recLenth, index);
			System.out.println("recLenth="+recLenth);
			System.out.println("index="+index);
			System.out.println("valid="+valid);
			System.out.println("#############\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd###############");
			index=valid;
		}
		return result;
	}
	
	/**
	 * Combines both parsers behind flag: 1 runs the F25 path, 2 the F129–F136 path, and any other
	 * value sets result 2 for AFN 12 frames. save takes records in the same 128-byte or 256-byte
	 * layout. On the flag 1 path a frame that is not F25 leaves result and index unchanged, so the
	 * search resumes at its data units.
	 */
	public int RealTimeFrameAnalysis(byte[]  RealTime,int RealTimeLenth,int flag,byte[] save,MarkUnit Unit)
	{
		int recLenth=0;
		int index=0;//报文头指针
		int index1=6;//控制域
		int valid=0;
		int readCounter=0;//读取的数据计数
		int pn=0;//返回数据单元标识数据
		int fn=0;
		int saveIndex=0;
		int savestart130=0;//向增强型电能表实时数据缓冲区拷贝数据
		int savestart131=0;//向复费率电表实时数据缓冲区拷贝数据
		int savestart132=0;//向多功能表实时数据缓冲区拷贝数据
		int savestart133=0;//向普通模拟表实时数据缓冲区拷贝数据
		int savestart134=0;//向测量点通用表实时数据缓冲区拷贝数据
		int savestart135=0;//向温控表实时数据缓冲区拷贝数据
		int savestart136=0;//向电量数据表实时数据缓冲区拷贝数据
		int dataLen=0;//本段数据长度
		int result=-2;
		FramePreprocess framePre = new FramePreprocess();
		recLenth=RealTimeLenth;
		index=framePre.CheckValidFrame(RealTime, recLenth, 0);
	    while(index>-1)
	    {
	    	index+=index1;
	    	index+=framePre.getCtrlByte(RealTime, index);
			index+=framePre.getCityNum(RealTime, index);
			index+=framePre.getTeminalAddress(RealTime, index);
			index+=framePre.getGroupAddress(RealTime, index);
			index+=framePre.getFunAFN(RealTime, index);
			index+=framePre.getSEQ(RealTime, index);
			Unit.multipleFrameFlag=framePre.MultipleFrameFlag();
			if(12==framePre.funAFN)
			{
				if(1==flag)//允许实时查询集率群的数据则进解析数据
				{
					// Same F25 parsing as AnalysisRealTimeF25, writing 67-byte records into
					// 128-byte slots of save.
					framePre.getPn(RealTime, index);
					if(1==framePre.getFn(RealTime, index+2)&&25==framePre.fn.infor[0])
					{
						readCounter=0;
						while(readCounter<(framePre.dataLenth-8))
						{
							if(!within(RealTime,recLenth,index,4))
								return result;
							pn=framePre.getPn(RealTime, index);//表示此次读取的表普数
							framePre.getFn(RealTime, index+2);
							
							index+=4;
							readCounter+=4;
							for(int k=0;k<pn;k++)//读取有效表普数据
							{
								if(!within(RealTime,recLenth,index,67)||!within(save,save.length,saveIndex,67))
									return result;
								for(int j=0;j<67;j++)
								{
									save[saveIndex++]=RealTime[index++];
									readCounter++;
								}
								saveIndex+=61;
							}
							System.out.println("readCounter="+readCounter);
							System.out.println("saveIndex="+saveIndex);
						}
						index+=2;
						System.out.println("0x0c\ufffd\ufffdf25\ufffd\u0135\ufffd\u01f0\u05a1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		            	result=1;
					}
				}
				else if(2==flag)//允许实时查询采集终端重点客户数据则进解析数据
				{
					  // Same section layout, zero-filling and return behaviour as
					  // AnalysisRealTimeF129.
					  pn=framePre.getPn(RealTime, index);
					  fn=framePre.getFn(RealTime, index+2);
					  System.out.println("pn\ufffd\u0133\ufffd\ufffd\ufffd:"+pn);
					  System.out.println("fn\ufffd\u0133\ufffd\ufffd\ufffd:"+fn);
					  System.out.println("\ufffd\ufffd\ufffd\u057b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd:"+index);
					  System.out.println("framePre.dataLenth=:"+framePre.dataLenth);
					  if(8 == fn&&129==framePre.fn.infor[0])
						{
							readCounter=0;
							while(readCounter<(framePre.dataLenth-8))
							{
								if(!within(RealTime,recLenth,index,4))
									return result;
								pn=framePre.getPn(RealTime, index);
								fn=framePre.getFn(RealTime, index+2);
								index+=4;
								System.out.println("===========\ufffd\ufffd\ufffd\u0775\ufffd\u052a\ufffd\ufffd\u02b6===============");
								System.out.println("readCounter="+readCounter);							
								System.out.println("framePre.fn.infor[0]="+framePre.fn.infor[0]);
								System.out.println("framePre.fn.infor[1]="+framePre.fn.infor[1]);
								System.out.println("framePre.fn.infor[2]="+framePre.fn.infor[2]);
								System.out.println("framePre.fn.infor[3]="+framePre.fn.infor[3]);
								System.out.println("framePre.fn.infor[4]="+framePre.fn.infor[4]);
								System.out.println("framePre.fn.infor[5]="+framePre.fn.infor[5]);
								System.out.println("framePre.fn.infor[6]="+framePre.fn.infor[6]);
								System.out.println("framePre.fn.infor[7]="+framePre.fn.infor[7]);
								
								readCounter+=4;
								for(int group=0;group<pn;group++)//读取每 群的数据
								{
									if(129==framePre.fn.infor[0])//标准电能表
									{
										//长度由数据第6字节的个数决定
										dataLen=copySection(RealTime,recLenth,index,5,save,saveIndex);
										if(dataLen<0)
											return result;
										index+=dataLen;
										readCounter+=dataLen;
									}
									else
									{
										if(!within(save,save.length,saveIndex,31))
											return result;
										for(int i=0;i<(31);i++)//(19+6+6)
										{
											save[saveIndex+i]=0;
										}
									}
									savestart130=saveIndex+31;
									System.out.println("***129***");	
									System.out.println("saveIndex=="+savestart130);	
									System.out.println("readCounter="+readCounter);
									System.out.println("index="+index);
									if(130==framePre.fn.infor[1])//增强型电能表 
							       {
										 dataLen=copySection(RealTime,recLenth,index,4,save,savestart130);
										 if(dataLen<0)
											 return result;
										 index+=dataLen;
										 readCounter+=dataLen;
							       }
								   else
								   {
									   if(!within(save,save.length,savestart130,26))
										   return result;
									   for(int i=0;i<(26);i++)
										{
											save[savestart130+i]=0;
										}
								   }
									savestart131=saveIndex+57;
									System.out.println("***130***");	
									System.out.println("saveIndex=="+savestart131);	
									System.out.println("readCounter="+readCounter);
									System.out.println("index="+index);
									if(131==framePre.fn.infor[2])//复费率电能表
									{
											dataLen=copySection(RealTime,recLenth,index,5,save,savestart131);
											if(dataLen<0)
												return result;
											index+=dataLen;
											readCounter+=dataLen;
							       }
									else
									{
										if(!within(save,save.length,savestart131,31))
											return result;
										for(int i=0;i<(31);i++)//(19+6+6)
										{
											save[savestart131+i]=0;
										}
									}
									savestart132=saveIndex+88;
									System.out.println("***131***");	
									System.out.println("saveIndex=="+savestart132);	
									System.out.println("readCounter="+readCounter);
									System.out.println("index="+index);
									if(132==framePre.fn.infor[3])//多功能表
									{
										dataLen=copySection(RealTime,recLenth,index,4,save,savestart132);
										if(dataLen<0)
											return result;
										index+=dataLen;
										readCounter+=dataLen;
							    	}
									else
									{
										if(!within(save,save.length,savestart132,26))
											return result;
										for(int i=0;i<(26);i++)
										{
											save[savestart132+i]=0;
										}
									}
									savestart133=saveIndex+114;
									System.out.println("***132***");	
									System.out.println("saveIndex=="+savestart133);	
									System.out.println("readCounter="+readCounter);
									System.out.println("index="+index);
							    	if(133==framePre.fn.infor[4])//普通模拟量采集
							    	{
							    		dataLen=copySection(RealTime,recLenth,index,4,save,savestart133);
							    		if(dataLen<0)
							    			return result;
							    		index+=dataLen;
							    		readCounter+=dataLen;
							    	}
							    	else//手动加数据占位
									{
										if(!within(save,save.length,savestart133,26))
											return result;
										for(int i=0;i<(26);i++)
										{
											save[savestart133+i]=0;
										}
									}
									savestart134=saveIndex+140;
									System.out.println("***133***");	
									System.out.println("saveIndex=="+savestart134);	
									System.out.println("readCounter="+readCounter);
									System.out.println("index="+index);
							    	if(134==framePre.fn.infor[5])//测量点通用实时量采集
							    	{
							    		dataLen=copySection(RealTime,recLenth,index,4,save,savestart134);
							    		if(dataLen<0)
							    			return result;
							    		index+=dataLen;
							    		readCounter+=dataLen;
							    	}
							    	else//手动加数据占位
									{
										if(!within(save,save.length,savestart134,26))
											return result;
										for(int i=0;i<(26);i++)
										{
											save[savestart134+i]=0;
										}
									}
							    	savestart135=saveIndex+166;
									System.out.println("***134***");	
									System.out.println("saveIndex=="+savestart135);	
									System.out.println("readCounter="+readCounter);
									System.out.println("index="+index);
							    	if(135==framePre.fn.infor[6])//温控表或功控器
							    	{
							    		dataLen=copySection(RealTime,recLenth,index,4,save,savestart135);
							    		if(dataLen<0)
							    			return result;
							    		index+=dataLen;
							    		readCounter+=dataLen;
							    	}
							    	else//手动加数据占位
									{
										if(!within(save,save.length,savestart135,26))
											return result;
										for(int i=0;i<(26);i++)
										{
											save[savestart135+i]=0;
										}
									}
							    	savestart136=saveIndex+192;
									System.out.println("***135***");	
									System.out.println("saveIndex=="+savestart136);	
									System.out.println("readCounter="+readCounter);
									System.out.println("index="+index);
							    	if(136==framePre.fn.infor[7])//电量数据表
							    	{
							    		dataLen=copySection(RealTime,recLenth,index,4,save,savestart136);
							    		if(dataLen<0)
							    			return result;
							    		index+=dataLen;
							    		readCounter+=dataLen;
							    	}
							    	else//手动加数据占位
									{
										if(!within(save,save.length,savestart136,26))
											return result;
										for(int i=0;i<(26);i++)
										{
											save[savestart136+i]=0;
										}
									}
							    	savestart136=saveIndex+218;
									System.out.println("***136***");	
									System.out.println("saveIndex=="+savestart136);	
									System.out.println("readCounter="+readCounter);
									System.out.println("index="+index);
							    	// Each group's record is 256 bytes, matching
							    	// AnalysisRealTimeF129.
							    	saveIndex+=256;
							    	System.out.println("*******\u04bb\ufffd\ufffd\ufffd\ufffd\u03e2\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd**********");
							}
						}
					}
					index+=2;
					System.out.println("0x0c\ufffd\ufffdf129-130\ufffd\ufffd\u01f0\u05a1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
	            	result=1;
				}
				else
				{
					System.out.println("@\ufffd\ufffd\u05a7\ufffd\u05b5\ufffd\ufffd\ufffd\u03e2\ufffd\ufffd\ufffd\u0363\ufffd");
					result=2;
				}
			}
			else
			{
				System.out.println("@\ufffd\ufffd\ufffd\ufffd\ufffd\ubcbb\ufffd\ufffd0x0c!");
				result=3;//功能码不对
			}
			// Result carries over between frames, so the last frame parsed decides the return
			// value.
			valid=framePre.CheckValidFrame(RealTime, recLenth, index);
			System.out.println("recLenth="+recLenth);
			System.out.println("index="+index);
			System.out.println("valid="+valid);
			System.out.println("#############\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd###############");
			index=valid;
		}
		return result;
	}
	
	/**
	 * True when len bytes starting at pos fit inside the first min(bufLen, buf.length) bytes.
	 * Comparing pos with limit-len avoids the overflow pos+len could hit. Example: limit 20
	 * accepts pos 16 with len 4 but not pos 17; a negative pos or len always fails.
	 */
	private static boolean within(byte[] buf,int bufLen,int pos,int len)
	{
		int limit=Math.min(bufLen,buf.length);
		return pos>=0&&len>=0&&pos<=limit-len;
	}
	
	/**
	 * Copies one section whose length comes from its sixth byte read unsigned:
	 * (count+1)*unitSize+6 bytes. Example: count 2 with 4-byte units copies 18 bytes. Returns that
	 * length, or -1 with nothing copied when the source or destination is too short.
	 */
	private static int copySection(byte[] src,int srcLen,int srcPos,int unitSize,byte[] dst,int dstPos)
	{
		//长度由数据第6字节的个数决定
		if(!within(src,srcLen,srcPos,6))
			return -1;
		// The six-byte check above makes byte 5 readable; a count of at most 255 keeps len at most
		// 256*5+6 = 1286 for the unit sizes used here.
		int len=((src[srcPos+5]&0xFF)+1)*unitSize+6;
		if(!within(src,srcLen,srcPos,len)||!within(dst,dst.length,dstPos,len))
			return -1;
		System.arraycopy(src,srcPos,dst,dstPos,len);
		return len;
	}
}
