/*
 * Builds the event-record query frame and decodes its reply into event beans. AskAlarmCount writes
 * the fixed header bytes, the F11 data unit for one event type and a begin/end date window into
 * the caller's buffer, then has BaseGroupFrame.addHaadFootPack pack it and copies the packed frame
 * back over the start of that buffer. AnalysisAlarmData validates a reply with FramePreprocess,
 * walks the header in frame order, reads a record count, and for each record reads a fixed 21-byte
 * header followed by an ERC-specific body. Terminal names come from matching ids in the supplied
 * terminal list. The multiple-frame flag is written to markUnit as a side effect.
 */
package com.pelvodex.ele.protocol.AFN12H;

import android.content.Context;

import com.cydarex.uitils.AppendixA;
import com.cydarex.uitils.DateUtils;
import com.pelvodex.ele.bean.Event14Bean;
import com.pelvodex.ele.bean.Event17Bean;
import com.pelvodex.ele.bean.Event25Model;
import com.pelvodex.ele.bean.Event42Model;
import com.pelvodex.ele.bean.Event43Model;
import com.pelvodex.ele.bean.Event44Model;
import com.pelvodex.ele.bean.Event64Model;
import com.pelvodex.ele.bean.Event66Model;
import com.pelvodex.ele.bean.Event67Model;
import com.pelvodex.ele.bean.Event68Model;
import com.pelvodex.ele.bean.Event69Model;
import com.pelvodex.ele.bean.Event76Model;
import com.pelvodex.ele.bean.EventBaseBean;
import com.pelvodex.ele.bean.TerminalBean;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.bean.unit.MarkUnit;
import com.pelvodex.ele.protocol.FramePreprocess;
import com.pelvodex.ele.protocol.base.BaseGroupFrame;
import com.pelvodex.ele.protocol.help.SetDataUnit;
import com.pelvodex.ele.protocol.help.Unit;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.utils.NumChange;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds only static helpers; no state is kept between calls, so every value a parse needs comes
 * from its arguments.
 */
public class EventAlarm extends BaseGroupFrame
{


	/**
	 * buf must be large enough for the unpacked request and for the packed frame copied back to
	 * offset 0. Each date field is a decimal string parsed with Integer.parseInt, so a non-numeric
	 * field throws NumberFormatException before anything is packed. Returns the packed frame's
	 * length.
	 */
	public static int AskAlarmCount(long terminaladdress,long groupAddress,byte[] buf,boolean isqueue,
									byte EventType,TimeModel beginTime,TimeModel endTime)
	{
		buf[6]=0x4b;
		//AFN=12H
		buf[12]=0x12;
		buf[13]=0x60;
		//Fn=F11
		int[] infors={EventType};
		int[] fns={11};
		// The value returned by setDataUnit becomes the write cursor, so the time stamps follow
		// directly after the data unit whatever its size.
		int len=SetDataUnit.setDataUnit(infors, fns, buf, 14, groupAddress);
		// Each time stamp is five bytes: two zero bytes, then day, month and year, each passed
		// through NumChange.getHex before being written as one byte.
		buf[len++]=0x00;//查询起始时标
		buf[len++]=0x00;
		buf[len++]=(byte) NumChange.getHex(Integer.parseInt(beginTime.day));//查询起始时标 日 

		buf[len++]=(byte) NumChange.getHex(Integer.parseInt(beginTime.month));//查询起始时标 月 
		buf[len++]=(byte) NumChange.getHex(Integer.parseInt(beginTime.year));//查询起始时标 年		
		buf[len++]=0x00;//查询结束时标
		buf[len++]=0x00;
		
		// 结束时标取结束日期的次日
		Date date=endTime.toDate();
		// A null date from toDate keeps the caller's end fields unchanged, with no extra day.
		// Otherwise, an end of 31 Jan becomes 1 Feb, so the month rolls over as well as the day.
		if (date!=null) {
			date=DateUtils.addDay(date, 1);
			endTime=new TimeModel(date);
		}

		buf[len++]=(byte) NumChange.getHex(Integer.parseInt(endTime.day));//查询结束时标 日 

		buf[len++]=(byte) NumChange.getHex(Integer.parseInt(endTime.month));//查询结束时标 月 
		buf[len++]=(byte) NumChange.getHex(Integer.parseInt(endTime.year));//查询结束时标 年
 
		byte[] terminaladdr=new byte[4];
		// The returned array replaces the four-byte placeholder; its contents and length come
		// entirely from addHaadFootPack.
		terminaladdr=BaseGroupFrame.addHaadFootPack(buf, len, terminaladdr, isqueue, terminaladdress);
				
		// If the packed frame were longer than buf, arraycopy would throw
		// IndexOutOfBoundsException.
		System.arraycopy(terminaladdr, 0, buf, 0, terminaladdr.length);
		
		return terminaladdr.length;
	}
	
	/**
	 * 解析告警事件应答帧
	 * @return 返回解析结果对象，事件个数为0时返回null
	 */
	public static List<EventBaseBean> AnalysisAlarmData(Context context,byte[] buf,int bufsize,MarkUnit markUnit,List<TerminalBean> groupcompany)
	{
		// An empty list, not null, comes back when the frame is invalid, the AFN is not 0x12 or
		// the Fn is not 11; null is returned only when the record count is zero.
		int index=0;
		List<EventBaseBean>  resList=new ArrayList<EventBaseBean>();
		FramePreprocess preprocess=new FramePreprocess();
		int ret=preprocess.CheckValidFrame(buf, bufsize, 0);
		// A non-negative result is used as the frame's start offset; any negative result skips all
		// parsing.
		if (ret>-1) 
		{

			index=ret;
			// Each preprocess getter returns the byte width of its field, so index advances field
			// by field; the calls must stay in header order or every later offset shifts.
			index+=6;	
			index+=preprocess.getCtrlByte(buf, index);
			index+=preprocess.getCityNum(buf,index);
			index+=preprocess.getTeminalAddress(buf,index);
			index+=preprocess.getGroupAddress(buf, index);
			index+=preprocess.getFunAFN(buf, index);
			
			index+=preprocess.getSEQ(buf, index);
			// Read from the SEQ just parsed, so it must come after getSEQ.
			markUnit.multipleFrameFlag=preprocess.MultipleFrameFlag();
			if (preprocess.funAFN==0x12)
			{
				// getPn and getFn do not move index here; the two-byte skips after them are
				// explicit.
				preprocess.getPn(buf, index);
				index+=2;//PN
				
				preprocess.getFn(buf, index);
				index += 2;//FN
				
				
				
				// F11 事件记录
				System.out.println(buf[index]);
				if (preprocess.fn.infor[0]==11)
				{
					
					// Skips 8 bytes, then the 10 bytes of echoed time stamps; none of these are
					// read.
					index+=8;
					index+=10;//事件起止时标
					
					// Bounding by both bufsize and the array length keeps every checked read
					// inside whichever is smaller.
					int limit=Math.min(bufsize, buf.length);
					int count=0;
					if (index+2<=limit)
					{
						// The count is a little-endian 16-bit value: bytes 0x03 0x01 give 3 + 256
						// = 259. With fewer than two bytes left, count stays 0 and the method
						// returns null.
						count=(buf[index]&0xff)|(buf[index+1]&0xff)<<8;
					}
					index+=2;	
					
					// Declared outside the record loop, so its value carries over between records;
					// only the cases that read a flag word overwrite it.
					int point=0;
					
					if (count==0) 
					{
						return null;
					}
					
					for (int i = 0; i < count; i++) 
					{
						// The fixed record header is 21 bytes: 1 group byte, 1 ERC byte, 8
						// terminal-id bytes, 8 event-id bytes, 1 state byte, 1 erc byte and 1
						// length byte. A truncated header ends the loop, and records parsed so far
						// are still returned.
						if (index<0 || index+21>limit) 
						{
							break;
						}
						byte terminalGroup=buf[index];
						byte ErcEvent=buf[index+1];
						
						String group_name="";
						long terminaalid=0;
						// The terminal id is read as eight little-endian bytes starting two bytes
						// into the record; each byte is shifted by its own position, so the loop
						// direction does not change the result.
						for (int n = 7; n >=0 ; n--) 
						{
							terminaalid+=(long)(buf[index+2+n]&0xff)<<(n*8);	
						}
						// Every entry is checked, so when several entries share an id the last one
						// wins; with no match the name stays empty.
						for (int j = 0; j < groupcompany.size(); j++) 
						{
							if (terminaalid==groupcompany.get(j).getTerminalId()) 
							{
								group_name=groupcompany.get(j).getName();
							}
						}
						
						// Moves past the two leading bytes and the terminal id already read.
						index+=2;		
						index+=8;//终端ID
						long event_id=0;
						// The event id uses the same eight-byte little-endian layout as the
						// terminal id.
						for (int j = 0; j < 8; j++) 
						{
							event_id+=(long)(buf[index+j]&0xff)<<(j*8);	
						}
						index+=8;
						byte state=buf[index++];//置位状态

						byte erc=buf[index++];
						// Masked to 0–255; this is the body length that follows.
						int len=buf[index++]&0xff;
						// The body start is kept so index can be reset to dataIndex+len after
						// decoding, independent of how many bytes a case reads.
						int dataIndex=index;
						// A body that runs past the buffer ends the loop without adding a bean for
						// this record.
						if (len<0 || dataIndex+len>limit) 
						{
							break;
						}
						
						// The copy starts two bytes back, so data holds the erc byte, the length
						// byte and then the body, giving len+2 bytes; only the Event76Model branch
						// uses it.
						byte[] data=new byte[len+2];
						System.arraycopy(buf, index-2, data, 0, data.length);
						String heapendTime="---";
						// The first five body bytes are the occurrence time; shorter bodies keep
						// "---" as the time.
						if (len>=5) 
						{
							heapendTime=MTimeUtils.getAttentionEventTime(buf, index);
						}
						
					
						// Each case first skips the five-byte occurrence time. An ERC with no case
						// adds no bean, but the loop still moves to the next record through the
						// reset at the end.
						switch (erc)
						{
						case 14: //AttentionTimeEvent
							{
								index+=5;
								// ERC 14 carries a second five-byte time straight after the first.
								String time2=MTimeUtils.getAttentionEventTime(buf, index);
								String beginTime=heapendTime;
								String endTime=time2;
								
								int timeCha=0;
								try 
								{									
									// Stripping '-', whitespace and ':' turns both times into
									// digit strings compared as longs. For example, if begin
									// strips to 1200 and end to 1100, the difference 100 is
									// positive and event_14_1 is chosen. A parse failure leaves
									// timeCha at 0, which selects event_14_3.
									String str1=beginTime.replaceAll("[-\\s:]", "");
									String str2=endTime.replaceAll("[-\\s:]", "");;
									timeCha=(int) (Long.valueOf(str1)-Long.valueOf(str2));
									
								} catch (Exception e) {
									// 时间无法解析时按相等处理
								}
								String eventName="";
								if (timeCha>0) 
								{
									eventName=context.getString(R.string.event_14_1_string);
								}
								else if (timeCha<0) 
								{
									eventName=context.getString(R.string.event_14_2_string);
								}
								else
								{
									eventName=context.getString(R.string.event_14_3_string);
								}
								Event14Bean bean=new Event14Bean();
								bean.setEventName(eventName);
								bean.setHappendTime(beginTime);
								bean.setTermianlName(group_name);
								bean.setBeginTime(beginTime);
								bean.setEndTime(endTime);	
								bean.setEventID(event_id);
								bean.setTerminalID(terminaalid);
								bean.setErc(erc);
								bean.setEventState(state);
								resList.add(bean);
								
							}
							break;
							case 17:
							{
								index+=5;
		 
								// The flag word is little-endian and its low 12 bits are the
								// point. For example, 0x8005 gives point 5, and the full word is
								// kept in flag.
								long flag=(buf[index+1]&0xff)<<8|buf[index]&0xff;
								index+=2;
								point=(int) (flag&0xfff);
								byte flag2=buf[index];
								
								index++;
								// After the flag comes one flag byte, two 2-byte A5 values, three
								// 2-byte A7 values and three 3-byte A25 values. The strings are
								// passed to the setters in the order they are read.
								String Ia=AppendixA.dataFormateA5(buf, index);
								index+=2;
								String Ib=AppendixA.dataFormateA5(buf, index);
								index+=2;
								String Ic=AppendixA.dataFormateA7(buf, index);
								
								index+=2;
								String Ua=AppendixA.dataFormateA7(buf, index);
								index+=2;
								String Ub=AppendixA.dataFormateA7(buf, index);
								index+=2;
								String Uc=AppendixA.dataFormateA25(buf, index);
								index+=3;
								String P=AppendixA.dataFormateA25(buf, index);
								index+=3;
								String Q=AppendixA.dataFormateA25(buf, index);

								
								Event17Bean pjBase=new Event17Bean();
								pjBase.setFlag(flag);
								pjBase.setExceptionFlag(flag2);
								pjBase.setEventName(context.getString(R.string.event_17_string));
								pjBase.setHappendTime(heapendTime);
								pjBase.setTermianlName(group_name);
								pjBase.setTerminalID(terminaalid);
								pjBase.setUScale(Ia);
								pjBase.setIScale(Ib);
								pjBase.setUaUab(Ic);
								pjBase.setUb(Ua);
								pjBase.setUcUcb(Ub);
								pjBase.setIa(Uc);
								pjBase.setIb(P);
								pjBase.setIc(Q);
								pjBase.setPoint(point);
								pjBase.setErc(erc);
								resList.add(pjBase);
							}
								break;
									
							case 25:
								{
									// [ERC25]事件类型模型
									index += 5;
									// Same flag layout as ERC 17: two little-endian bytes, with
									// the point in the low 12 bits.
									long flag1 = (buf[index + 1] & 0xff) << 8
											| buf[index] & 0xff;
									point = (int)flag1 & 0xfff;
									index += 2;
									
									// This byte is stored through setFlag, and the 16-bit word
									// through setSeFlag, both as decimal strings.
									byte seflag=buf[index++];
									String ia=AppendixA.dataFormateA25(buf, index);
									index+=3;
									String ib=AppendixA.dataFormateA25(buf, index);
									index+=3;
									String ic=AppendixA.dataFormateA25(buf, index);
									
									
									Event25Model model=new Event25Model();
									model.Ia=ia;			 
									model.Ib=ib;		 
									model.Ic=ic;		
									
									model.setTermianlName(group_name);
									model.setEventName(context.getString(R.string.event_25_string));
									model.setTerminalID(terminaalid);	 
									model.setFlag(String.format("%d", seflag));
									model.setSeFlag(String.format("%d", flag1));
									model.setEventID(event_id);
									model.setErc(erc);
									model.setEventState(state);
									model.setPoint(point);
									model.setHappendTime(heapendTime);
									resList.add(model);
									
									
								}
								break;
							 
							case 42:

								 {
										// [ERC42]事件类型模型
										int sCount = 5;
										index += 5;
										// These two bytes are skipped by advancing index; their
										// values are not used.
										byte sStateLen = buf[index++];
										byte mCount = buf[index++];
										String start_time = MTimeUtils.getAttentionEventTime(buf, index);
										index += sCount;
										String end_time = MTimeUtils.getAttentionEventTime(buf, index);
										index += sCount;
										// The power factor is four BCD digits over two bytes, with
										// bit 7 of the second byte as the sign. For example, 0x50
										// 0x09 gives "0.950", and 0x50 0x89 gives "-0.950".
										int Communication_Pottern = (buf[index] & 0xf);
										int Ya = (buf[index] >> 4) & 0xf;
										index ++;
										int Yb = (buf[index] & 0xf);
										int Yc = ((buf[index] & 0x7f) >> 4);
										String Yc_24 = new String();
										if (((buf[index] & 0xff) >> 7) == 0) {
											Yc_24 = Yc + "." + Yb + Ya + Communication_Pottern;
										} else {
											Yc_24 = "-" + Yc + "." + Yb + Ya + Communication_Pottern;
										}
										index += 1;

										// Four start/end pairs follow: forward active as 5-byte
										// A14, forward reactive as 4-byte A11, then reverse active
										// as A14 and reverse reactive as A11.
										String Forwd_Active_Start_Value = AppendixA.dataFormateA14(buf, index);
										index += sCount;
										String Forwd_Active_End_Value = AppendixA.dataFormateA14(buf, index);
										index += sCount;
										String Forwd_Reactive_Start_Value = AppendixA.dataFormateA11(buf, index);
										index += 4;
										String Forwd_Reactive_End_Value = AppendixA.dataFormateA11(buf, index);
										index += 4;
										String Rev_Active_Start_Value = AppendixA.dataFormateA14(buf, index);
										index += sCount;
										String Rev_Active_End_Value = AppendixA.dataFormateA14(buf, index);
										index += sCount;
										String Rev_Reactive_Start_Value = AppendixA.dataFormateA11(buf, index);
										index += 4;
										String Rev_Reactive_End_Value = AppendixA.dataFormateA11(buf, index);

										Event42Model model = new Event42Model();
										model.setHappendTime(heapendTime);
										model.setEventName(context.getString(R.string.event_42_string));
										model.setTermianlName(group_name);
										model.setBeginTime(start_time);
										model.setEndTime(end_time);
										model.setEventID(event_id);
										model.setTerminalID(terminaalid);
										model.setEventState(state);
										model.setPowerFactor(Yc_24);
										
										model.setForword_Avtive_Power_StartValue(Forwd_Active_Start_Value);
										
										model.setForword_Avtive_Power_EndtValue(Forwd_Active_End_Value);
										
										model.setForword_Reactvtive_Power_StartValue(Forwd_Reactive_Start_Value);
										
										model.setForword_Reactvtive_Power_EndValue(Forwd_Reactive_End_Value);
										
										model.setBackword_Avtive_Power_StartValue(Rev_Active_Start_Value);
										
										model.setBackword_Avtive_Power_EndValue(Rev_Active_End_Value);
										
										model.setBackword_Reative_Power_StartValue(Rev_Reactive_Start_Value);
										
										model.setBackword_Reative_Power_EndValue(Rev_Reactive_End_Value);
										
										model.setErc(erc);
										// ERC 42 reads no flag word, so point is whatever an
										// earlier record left, or 0 for the first record.
										model.setPoint(point);
										resList.add(model);
									}

								break;
							case 43:
								{
									int mCount=5;
									
									index+=mCount;
		
									// A two-byte flag comes first, then a six-byte time read with
									// getAttentionEventTime6, one type byte and three 3-byte A25
									// values.
									long sEflag1=(buf[index+1]&0xff)<<8|buf[index]&0xff;
									index+=2;
									String start_time=MTimeUtils.getAttentionEventTime6(buf, index);
									index+=6;
									
									byte leixing=buf[index++];	
								
									String Ia=AppendixA.dataFormateA25(buf, index);
									index+=3;
									point=(int) (sEflag1&0xFFF);
									String Ib=AppendixA.dataFormateA25(buf, index);
									index+=3;
									String Ic=AppendixA.dataFormateA25(buf, index);
					 
									Event43Model Ec2start=new Event43Model();
									Ec2start.setEventName(context.getString(R.string.event_43_string));
									Ec2start.setHappendTime(heapendTime);
									Ec2start.setTermianlName(group_name);
									
									Ec2start.setReStartTime(start_time);
									Ec2start.setErc(erc);
									Ec2start.setEventID(event_id);
									Ec2start.setIa(Ia);
									Ec2start.setIb(Ib);
									Ec2start.setIc(Ic);
									Ec2start.setTerminalID(terminaalid);
									Ec2start.setSeFlag(sEflag1+"");
									Ec2start.setFlag(leixing+"");
									Ec2start.setEventState(state);
									Ec2start.setPoint(point);
									
									resList.add(Ec2start);	 									
									
								}
								break;
								
							case 44:
							{	
								int mCount=5;
								int timeCount=6;						
								
								index+=mCount;
								
								long flag1=(buf[index+1]&0xff)<<8|buf[index]&0xff;
								index+=2;
								
								point=(int) (flag1&0xFFF);
								// Uses the six-byte time format, followed by a single 3-byte A25
								// value.
								String start_time=MTimeUtils.getAttentionEventTime6(buf, index);
								index+=timeCount;
								
								String I0=AppendixA.dataFormateA25(buf, index);
								
								Event44Model i0Start=new Event44Model();				
								
								i0Start.setHappendTime(heapendTime);
								i0Start.setEventName(context.getString(R.string.event_44_string));
								// This model receives the terminal name through setDeviceName
								// rather than setTermianlName.
								i0Start.setDeviceName(group_name);							
								
								i0Start.setErc(erc);
								i0Start.setTerminalID(terminaalid);
								
								i0Start.setEventID(event_id);
								i0Start.setEventState(state);
								i0Start.setReStartTime(start_time);
								
								i0Start.setI0(I0);
								 
								i0Start.setSeFlag(flag1+"");
								i0Start.setPoint(point);
								
								resList.add(i0Start);

							}
								
								break;

							case 64: 
							{
								//ERC=40H
								index+=5;
								
								long flag1=(buf[index+1]&0xff)<<8|buf[index]&0xff;
								index+=2;							
								point=(int) (flag1&0xFFF);
								byte typeLow=buf[index++];
								// The subtype is built from the next two bytes, low byte first;
								// for example, 0x43 0x00 gives 67. The nested switch dispatches on
								// it, not on erc.
								int leixing=(buf[index++]&0xff)<<8|typeLow;

								
								switch (leixing)
								{
									case 0x4c:
									{
										Event76Model model=new Event76Model
										("", event_id, point,
										null, leixing, heapendTime, terminaalid, 
										group_name, state, flag1+"");							
										
										// Only this subtype parses from the data copy (erc,
										// length, body); the other subtypes decode from buf at the
										// current index.
										model.parseData(data);							
										resList.add(model);
									}
										break;
									case 65:
									{
										byte roadCode=buf[index];
										String eventName="";
										// The byte after the road code selects the event name:
										// zero gives power-down, any other value gives power-up.
										if (buf[index+1]==0) 
										{
											eventName="设备掉电事件";
										}
										else
										{
											eventName="设备上电事件";
										}
										
										Event64Model bean64_1=new Event64Model();
										bean64_1.setRoadCode(roadCode);
										
										bean64_1.setHappendTime(heapendTime);
										bean64_1.setEventName(eventName);
										
										bean64_1.setTermianlName(group_name);
										bean64_1.setErc(leixing);
										bean64_1.setTerminalID(terminaalid);
										bean64_1.setEventID(event_id);
										bean64_1.setEventState(state);
										bean64_1.setSeFlag(flag1+"");
										bean64_1.setPoint(point);
										resList.add(bean64_1);
									}
										break;
									case 66://状态量变化确认事件
									{
										String eventName=context.getString(R.string.event_66);
										// Two 16-bit little-endian state words follow, and each is
										// turned into a bit string by
										// NumChange.get16bitStringByInt.
										int state_first=0xff&buf[index++];
										state_first=state_first|(0xff&buf[index++])<<8;
										
										int state_second=0xff&buf[index++];
										state_second=state_second|(0xff&buf[index++])<<8;
										
										String firstString=NumChange.get16bitStringByInt(state_first);
										String secondString=NumChange.get16bitStringByInt(state_second);
										Event66Model event66=new Event66Model
												(eventName, event_id, point, null, leixing, heapendTime, terminaalid, group_name, state,flag1+"",firstString,secondString);
										
										resList.add(event66);
									}
										break;
									case 67:
									case 70:
									case 71:
									case 72:
									{
										// Bodies shorter than 15 bytes leave the subtype switch
										// without adding a bean.
										if (len<15) {
											break;
										}
										
										String eventName="";
										switch (leixing) 
										{
										case 67:
											eventName=context.getString(R.string.event_67);
											break;
										case 70:
											eventName = context.getString(R.string.event_70);
											break;
										case 71:
											eventName = context.getString(R.string.event_71);
											break;
										case 72:
											eventName = context.getString(R.string.event_72);
											break;
										default:
											break;
										}
										byte roadCode=0;
										// A 16-byte body carries an extra leading road-code byte;
										// any other length keeps road code 0.
										if (len==16) 
										{
											roadCode=buf[index++];
										}
										
										String energyType="";
										// Energy type bytes 0 to 3 map to strings; any other value
										// leaves the string empty while the parse continues.
										switch (buf[index++]) 
										{
										case 0x00:
											energyType=context.getString(R.string.event_67_0);
											
											break;
										case 0x01:
											energyType=context.getString(R.string.event_67_1);
											
											break;
										case 0x02:
											energyType=context.getString(R.string.event_67_2);
											
											break;
										case 0x03:
											energyType=context.getString(R.string.event_67_3);
											
											break;

										default:
											break;
										}
										
										// A 4-byte A67 value follows, then a one-byte unit code
										// that Unit.getUnit turns into a string.
										String powerValue=AppendixA.dataFormateA67(buf, index);
										index+=4;
										byte measureType=buf[index++];
										String measureTypeString=Unit.getUnit(measureType);
										
										EventBaseBean eventBaseBean=
												new Event67Model(eventName, event_id, point, null, leixing, heapendTime, terminaalid, 
														group_name, state,flag1+"",energyType,powerValue,measureTypeString,roadCode);
										resList.add(eventBaseBean);
									}
										break;
									case 68:
									{
										String eventName="";
										byte yuezhen=buf[index];
										
										// As with subtype 65, a zero second byte picks one name
										// and any other value picks the other.
										if (buf[index+1]==0) 
										{
											eventName=context.getString(R.string.event_68_event_name_water);
										}else
										{
											eventName=context.getString(R.string.event_68_event_name_ye);
										}
										
										Event68Model model=new Event68Model
												(eventName, event_id, point,
												null, leixing, heapendTime, terminaalid, 
												group_name, state, flag1+"", yuezhen);								
										
										resList.add(model);
									}
										break;
									case 69:
									case 73:
									{
										Event69Model model=new Event69Model();
										String eventName="";
										switch (leixing) 
										{
										case 73:
											eventName="火焰告警事件";
											break;

										default:
										{
											// Bit 15 of the flag word selects occurred versus
											// recovered. For example, 0x8003 gives "occurred" at
											// point 3.
											int overFlag=(int)(flag1>>15)&1;
											if (overFlag==1) 
											{
												eventName="越限发生";
											}
											else
											{
												eventName="越限恢复";
											}
										}
										break;
										}						
										
										model.setHappendTime(heapendTime);
										model.setEventName(eventName);
										model.setTermianlName(group_name);
										model.setErc(leixing);
										model.setTerminalID(terminaalid);
										model.setEventID(event_id);
										model.setEventState(state);
										model.setSeFlag(flag1+"");
										model.setPoint(point);
										resList.add(model);
									}
										break;
									// Other subtypes add no bean.
									default:
										break;
								}
								
														
							}
							break;
							
							default:
								break;
						}
						
						
						// The next record starts at the declared body end whatever the case
						// consumed. For example, len 20 at dataIndex 100 puts the next header at
						// 120.
						index=dataIndex+len;
						
						
					}					
				}							
			}			
		}
		Mlog.loge("eio", ""+resList.size());
		
		return resList;
	}
	
	
}
