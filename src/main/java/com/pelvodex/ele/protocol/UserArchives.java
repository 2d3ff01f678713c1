/*
 * Builds and parses frames for function code 0x12, which covers customer, permission, substation,
 * terminal, line, device, phone and address records. Each Ask method fills the caller's buffer
 * from index 12 with the AFN byte 0x12, sequence byte 0x60, PN/FN data unit identifiers and
 * little-endian IDs. It then wraps the body with GW15_ADDFrameStartEnd1, optionally signs it
 * through ApptoServer, and returns the frame length. The Analysis methods find the header either
 * with the inherited parseFrameHeader, storing PN/FN in framePre, or with a local FramePreprocess
 * that walks several frames. They check the FN value, then decode counted records of 8-byte
 * addresses and length-prefixed names into units, maps or caller arrays.
 */
package com.pelvodex.ele.protocol;

import android.util.Log;

import com.pelvodex.ele.bean.unit.CompanyUnit;
import com.pelvodex.ele.bean.unit.DeviceUnit;
import com.pelvodex.ele.bean.unit.LineUnit;
import com.pelvodex.ele.bean.unit.MarkUnit;
import com.pelvodex.ele.bean.unit.SubstationUnit;
import com.pelvodex.ele.bean.unit.TerminalUnit;
import com.pelvodex.ele.protocol.base.BaseParseFrame;
import com.pelvodex.ele.protocol.help.FrameHelper;
import com.pelvodex.ele.protocol.help.GetId;
import com.pelvodex.ele.protocol.help.OutsideFrameHelp;
import com.pelvodex.ele.protocol.help.SetDataUnit;
import com.pelvodex.ele.protocol.help.TypeConversion;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

public class UserArchives extends BaseParseFrame {
	private String TAG = "UserArchives";

	// 客户档案查询
	public int AskArchivesCompany(long commAddress, long dataCanID,
			byte[] DataBuffer, boolean sign) throws UnsupportedEncodingException {
		// p is the write cursor and the body starts at index 12. GW15_ADDFrameStartEnd1 later
		// receives the final p as the body end and returns the full frame length, which every Ask
		// method returns.
		int p = 12;
		byte[] code = { 0, 0, 0, 0 };
		byte[] px = new byte[2];
		byte[] pn = {};
		byte[] fn = { 1 };

		// Byte 6 is set to 0x4b before the body is written; every Ask method in this class writes
		// the same value there.
		DataBuffer[6] = 0x4b;

		// 设置AFN下行码
		DataBuffer[p++] = 0x12;

		// 设置帧序列SEQ
		DataBuffer[p++] = 0x60;

		// Setpn and SetFn each leave two bytes in px. These are copied out at once because the
		// next call reuses px, and PN followed by FN forms the four-byte data unit identifier.
		FrameHelper.Setpn(pn, 2, px);
		DataBuffer[p++] = px[0];
		DataBuffer[p++] = px[1];
		FrameHelper.SetFn(fn, fn.length, px);
		DataBuffer[p++] = px[0];
		DataBuffer[p++] = px[1];

		// dataCanID goes out least significant byte first over eight bytes, so 0x0102 becomes 02
		// 01 00 00 00 00 00 00.
		for (int i = 0; i < 8; i++) {
			DataBuffer[p++] = (byte) ((dataCanID >> i * 8) & 0x00ff);
		}

		int bufLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(code, DataBuffer,
				p);

		// 签名
		if (sign) {
			// The signed frame is built in a scratch array 15 bytes longer than the plain frame,
			// and ApptoServer's return replaces bufLen. The result is copied back over DataBuffer
			// from index 0, so DataBuffer must hold that many bytes.
			byte[] tem = new byte[bufLen + 15];
			bufLen = OutsideFrameHelp.ApptoServer(DataBuffer, bufLen,
					commAddress, tem, (byte) 3);
			System.arraycopy(tem, 0, DataBuffer, 0, bufLen);
		}
		return bufLen;
	}

	// 权限查询
	public int AskArchivesPermission(long commAddress, long dataCanID,
			byte[] DataBuffer, boolean sign) {
		// Same layout as AskArchivesCompany, including FN 1. The difference is that the PN is
		// built from the single value 9 with its real length, rather than from an empty array.
		int p = 12;
		byte[] code = { 0, 0, 0, 0 };
		byte[] px = new byte[2];
		byte[] pn = { 9 };
		byte[] fn = { 1 };

		DataBuffer[6] = 0x4b;

		// 设置AFN下行码
		DataBuffer[p++] = 0x12;

		// 设置帧序列SEQ
		DataBuffer[p++] = 0x60;

		FrameHelper.Setpn(pn, pn.length, px);
		DataBuffer[p++] = px[0];
		DataBuffer[p++] = px[1];
		FrameHelper.SetFn(fn, fn.length, px);
		DataBuffer[p++] = px[0];
		DataBuffer[p++] = px[1];

		for (int i = 0; i < 8; i++) {
			DataBuffer[p++] = (byte) ((dataCanID >> i * 8) & 0x00ff);
		}

		int bufLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(code, DataBuffer,
				p);
		// 签名
		if (sign) {
			byte[] tem = new byte[bufLen + 15];
			bufLen = OutsideFrameHelp.ApptoServer(DataBuffer, bufLen,
					commAddress, tem, (byte) 3);
			System.arraycopy(tem, 0, DataBuffer, 0, bufLen);
		}

		return bufLen;
	}

	// 权限信息解析
	public byte[] AnalysisPermission(byte[] buf, int len, MarkUnit markUnit) {
		// Walks the frames in buf while CheckValidFrame returns 0 or more. The first frame with
		// AFN 18 and FN 1 yields a 64-entry array of 0/1 permission flags; null means no such
		// frame was found.
		int frameStart = 0;

		FramePreprocess framePreprocess = new FramePreprocess();

		int validLen = framePreprocess.CheckValidFrame(buf, len, frameStart);

		byte[] perBuf = new byte[64];

		while (validLen > -1) {
			// Header parsing starts 6 bytes past the offset CheckValidFrame reports. Each getter
			// returns the width it consumed, so frameStart ends on the PN.
			frameStart = validLen + 6;

			// 解析帧头帧尾信息
			frameStart += framePreprocess.getCtrlByte(buf, frameStart);
			frameStart += framePreprocess.getCityNum(buf, frameStart);
			frameStart += framePreprocess.getTeminalAddress(buf, frameStart);
			frameStart += framePreprocess.getGroupAddress(buf, frameStart);
			frameStart += framePreprocess.getFunAFN(buf, frameStart);
			frameStart += framePreprocess.getSEQ(buf, frameStart);

			// Overwritten for every frame visited, so the flag reflects the last frame parsed.
			markUnit.multipleFrameFlag = framePreprocess.MultipleFrameFlag();

			if (framePreprocess.funAFN == 18) // 0x12
			{
				// 取数据单元标识及数据

				// 取出PN--参数标示
				framePreprocess.getPn(buf, frameStart);

				// 取出FN---功能码
				framePreprocess.getFn(buf, frameStart + 2);

				if (framePreprocess.fn.infor[0] == 0X01) {
					// 权限位从PN起第14字节开始,每一位表示一项权限
					int flag = 0;
					// Bit i is bit i%8 of byte frameStart+14+i/8, low bit first, so a first byte
					// of 0x05 gives perBuf[0]=1, perBuf[1]=0, perBuf[2]=1. The shift is applied
					// before the mask, so sign extension of the byte cannot reach the result.
					for (int i = 0; i < 64; i++) {
						flag = buf[frameStart + 14 + i / 8] >> (i % 8) & 0x01;
						perBuf[i] = (byte) flag;
					}

					return perBuf;

				}

				// Only the four identifier bytes are skipped before the next frame search. Frames
				// with another AFN are searched again from just after their SEQ.
				frameStart += 4;
			}

			validLen = framePreprocess.CheckValidFrame(buf, len, frameStart);
		}
		return null;
	}

	// 读下级变电站节点查询
	public int AskArchivesSubstation(long commAddress, long dataCanID,
			byte[] DataBuffer, boolean sign) throws UnsupportedEncodingException {
		// Empty PN passed with a count of 4 and FN 3, followed by a single eight-byte address.
		int p = 12;
		byte[] code = { 0, 0, 0, 0 };
		byte[] px = new byte[2];
		byte[] pn = {};
		byte[] fn = { 3 };

		DataBuffer[6] = 0x4b;

		// 设置AFN下行码
		DataBuffer[p++] = 0x12;

		// 设置帧序列SEQ
		DataBuffer[p++] = 0x60;

		FrameHelper.Setpn(pn, 4, px);
		DataBuffer[p++] = px[0];
		DataBuffer[p++] = px[1];
		FrameHelper.SetFn(fn, fn.length, px);
		DataBuffer[p++] = px[0];
		DataBuffer[p++] = px[1];

		for (int i = 0; i < 8; i++) {
			DataBuffer[p++] = (byte) ((dataCanID >> i * 8) & 0x00ff);
			Log.d("", Long.toHexString(dataCanID));
		}

		int bufLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(code, DataBuffer,
				p);

		// 签名
		if (sign) {
			byte[] tem = new byte[bufLen + 15];
			bufLen = OutsideFrameHelp.ApptoServer(DataBuffer, bufLen,
					commAddress, tem, (byte) 3);
			System.arraycopy(tem, 0, DataBuffer, 0, bufLen);
		}
		return bufLen;
	}
	
	
	// 读下级终端查询
		public int AskArchivesTerminal(long commAddress, long dataCanID,
				byte[] DataBuffer, boolean sign) throws UnsupportedEncodingException {
			// For the same arguments this produces exactly the same bytes as
			// AskArchivesSubstation: the same PN call, FN 3 and one eight-byte address.
			int p = 12;
			byte[] code = { 0, 0, 0, 0 };
			byte[] px = new byte[2];
			byte[] pn = {};
			byte[] fn = { 3 };

			DataBuffer[6] = 0x4b;

			// 设置AFN下行码
			DataBuffer[p++] = 0x12;

			// 设置帧序列SEQ
			DataBuffer[p++] = 0x60;

			FrameHelper.Setpn(pn, 4, px);
			DataBuffer[p++] = px[0];
			DataBuffer[p++] = px[1];
			FrameHelper.SetFn(fn, fn.length, px);
			DataBuffer[p++] = px[0];
			DataBuffer[p++] = px[1];

			for (int i = 0; i < 8; i++) {
				DataBuffer[p++] = (byte) ((dataCanID >> i * 8) & 0x00ff);
				Log.d("", Long.toHexString(dataCanID));
			}

			int bufLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(code, DataBuffer,
					p);

			// 签名
			if (sign) {
				byte[] tem = new byte[bufLen + 15];
				bufLen = OutsideFrameHelp.ApptoServer(DataBuffer, bufLen,
						commAddress, tem, (byte) 3);
				System.arraycopy(tem, 0, DataBuffer, 0, bufLen);
			}
			return bufLen;
		}
		
		// 终端新增查询
				public int AskArchivesTerminalAdd(long commAddress, long companyId,long dataCanID,
						byte[] DataBuffer, boolean sign) throws UnsupportedEncodingException {
					// Emits two data units, PN 5 and PN 10, built from one-entry PN arrays with FN
					// 6. Each unit is followed by the same 16 bytes: companyId then dataCanID,
					// each low byte first. AnalysisTerminalAddArchives decodes replies by these
					// same two PN ids.
					int p = 12;
					byte[] code = { 0, 0, 0, 0 };
					byte[] px = new byte[2];
					byte[] pn =new byte[4];
					byte[] pn2 =new byte[4];
					pn[0] = 5;
					pn2[0]= 10;
					byte[] fn = { 6};

					DataBuffer[6] = 0x4b;

					// 设置AFN下行码
					DataBuffer[p++] = 0x12;

					// 设置帧序列SEQ
					DataBuffer[p++] = 0x60;

					//客户编号
					FrameHelper.Setpn(pn, 1, px);
					DataBuffer[p++] = px[0];
					DataBuffer[p++] = px[1];
					FrameHelper.SetFn(fn, fn.length, px);
					DataBuffer[p++] = px[0];
					DataBuffer[p++] = px[1];

					for (int i = 0; i < 8; i++) {
						DataBuffer[p++] = (byte) ((companyId >> i * 8) & 0x00ff);
					}
					
					//终端地址
					for (int i = 0; i < 8; i++) {
						DataBuffer[p++] = (byte) ((dataCanID >> i * 8) & 0x00ff);
					}
					
					
					FrameHelper.Setpn(pn2, 1, px);
					DataBuffer[p++] = px[0];
					DataBuffer[p++] = px[1];
					FrameHelper.SetFn(fn, fn.length, px);
					DataBuffer[p++] = px[0];
					DataBuffer[p++] = px[1];

					for (int i = 0; i < 8; i++) {
						DataBuffer[p++] = (byte) ((companyId >> i * 8) & 0x00ff);
					}
					
					//终端地址
					for (int i = 0; i < 8; i++) {
						DataBuffer[p++] = (byte) ((dataCanID >> i * 8) & 0x00ff);
					}

					int bufLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(code, DataBuffer,
							p);

					// 签名
					if (sign) {
						byte[] tem = new byte[bufLen + 15];
						bufLen = OutsideFrameHelp.ApptoServer(DataBuffer, bufLen,
								commAddress, tem, (byte) 3);
						System.arraycopy(tem, 0, DataBuffer, 0, bufLen);
					}
					return bufLen;
				}
		
		//终端设备信息查询
		public int AskArchivesDeviceInfo(long commAddress, long dataCanID , long dataPoolId,
				byte[] DataBuffer, boolean sign,int DeviceType) throws UnsupportedEncodingException {
			// Each pn array holds ids from one block of eight: 1–8, 9–16, 17–24, 25–32 and 65–72.
			// Each setDataUnit call writes its units with FN 8 and both ids from p and returns the
			// new cursor for the next call. The ids requested are the ones AnalysisDeviceInfo
			// switches on; for example 23 and 24 are 0x17 and 0x18.
			int p = 12;
			int[] pn8 = {1,2};
			int[] pn16 = {9,10,11,12,13,14};
			int[] pn24 = {23,24};
			int[] pn32 = {27,32};
			int[] pn64 = {69,72};
			int[] fn = { 8  };
			byte[] code = { 0, 0, 0, 0 };
			
			DataBuffer[6] = 0x4b;

			// 设置AFN下行码
			DataBuffer[p++] = 0x12;

			// 设置帧序列SEQ
				DataBuffer[p++] = 0x60;

			
			p = SetDataUnit.setDataUnit(pn8, fn, DataBuffer, p,
					dataCanID,dataPoolId);
			p = SetDataUnit.setDataUnit(pn16, fn, DataBuffer, p,
					dataCanID,dataPoolId);
			p = SetDataUnit.setDataUnit(pn24, fn, DataBuffer, p,
					dataCanID,dataPoolId);
			p = SetDataUnit.setDataUnit(pn32, fn, DataBuffer, p,
					dataCanID,dataPoolId);	
					
			p = SetDataUnit.setDataUnit(pn64, fn, DataBuffer, p,
					dataCanID,dataPoolId);					
			
			int	bufLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(code, DataBuffer,
							p);
								

			if (sign) {
				byte[] tem = new byte[bufLen + 15];
				bufLen = OutsideFrameHelp.ApptoServer(DataBuffer, bufLen,
						commAddress, tem, (byte) 3);
				System.arraycopy(tem, 0, DataBuffer, 0, bufLen);
			}
			return bufLen;
		}
	
	
	// 读下级线路节点查询
		public int AskArchivesLine(long commAddress, long dataCanID,long dataCanID1,
				byte[] DataBuffer, boolean sign) throws UnsupportedEncodingException {
			// PN 8 with a count of 3 and FN 4, followed by dataCanID and then dataCanID1, each
			// eight bytes low byte first.
			int p = 12;
			byte[] code = { 0, 0, 0, 0 };
			byte[] px = new byte[2];
			byte[] pn = new byte[4];	
			pn[0] = 8;
			pn[1] = 0;
			pn[2] = 0;
			byte[] fn = { 4 };

			DataBuffer[6] = 0x4b;

			// 设置AFN下行码
			DataBuffer[p++] = 0x12;

			// 设置帧序列SEQ
			DataBuffer[p++] = 0x60;

			FrameHelper.Setpn(pn, 3, px);
			DataBuffer[p++] = px[0];
			DataBuffer[p++] = px[1];
			FrameHelper.SetFn(fn, fn.length, px);
			DataBuffer[p++] = px[0];
			DataBuffer[p++] = px[1];

			for (int i = 0; i < 8; i++) {
				DataBuffer[p++] = (byte) ((dataCanID >> i * 8) & 0x00ff);
				Log.d("", Long.toHexString(dataCanID1));
			}
			
			for (int i = 0; i < 8; i++) {
				DataBuffer[p++] = (byte) ((dataCanID1 >> i * 8) & 0x00ff);
				Log.d("", Long.toHexString(dataCanID1));
			}

			int bufLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(code, DataBuffer,
					p);

			// 签名
			if (sign) {
				byte[] tem = new byte[bufLen + 15];
				bufLen = OutsideFrameHelp.ApptoServer(DataBuffer, bufLen,
						commAddress, tem, (byte) 3);
				System.arraycopy(tem, 0, DataBuffer, 0, bufLen);
			}
			return bufLen;
		}
		
		
		//读用电设备信息 
				public int AskArchivesDevice(long commAddress, long dataCanID , long dataPoolId,
						byte[] DataBuffer, boolean sign) throws UnsupportedEncodingException {
					// PN 8 with a count of 3 and FN 7, followed by dataCanID and dataPoolId.
					// AnalysisDeviceArchives accepts replies carrying FN 7.
					int p = 12;
					byte[] pn = new byte[4];
					pn[0] = 8;
					pn[1] = 0;
					byte[] fn = {7};
					byte[] code = { 0, 0, 0, 0 };
					byte [] px = new byte[2];
					
					DataBuffer[6] = 0x4b;

					// 设置AFN下行码
					DataBuffer[p++] = 0x12;

					// 设置帧序列SEQ
						DataBuffer[p++] = 0x60;
					
					FrameHelper.Setpn(pn, 3, px);
					DataBuffer[p++] = px[0];
					DataBuffer[p++] = px[1];
					FrameHelper.SetFn(fn, fn.length, px);
					DataBuffer[p++] = px[0];
					DataBuffer[p++] = px[1];

					for (int i = 0; i < 8; i++) {
						DataBuffer[p++] = (byte) ((dataCanID >> i * 8) & 0x00ff);
						Log.d("", Long.toHexString(dataPoolId));
					}
					
					for (int i = 0; i < 8; i++) {
						DataBuffer[p++] = (byte) ((dataPoolId >> i * 8) & 0x00ff);
						Log.d("", Long.toHexString(dataPoolId));
					}

					int bufLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(code, DataBuffer,
							p);

					// 签名
					if (sign) {
						byte[] tem = new byte[bufLen + 15];
						bufLen = OutsideFrameHelp.ApptoServer(DataBuffer, bufLen,
								commAddress, tem, (byte) 3);
						System.arraycopy(tem, 0, DataBuffer, 0, bufLen);
					}
					return bufLen;
				}
				
				// 读用户计量设备绑定电话号码查询
				public int AskArchivesMeterInfophone(long commAddress, long dataCanID,
						long dataPoolID, byte[] DataBuffer, boolean sign,int phoneNumberNum) throws UnsupportedEncodingException {
					// PN 72 with FN 8, followed by two eight-byte ids.
					// AnalysisMeterInfoPhoneNumber expects FN 8 in the reply.
					int p = 12;
					byte[] code = { 0, 0, 0, 0 };
					byte[] px = new byte[2];
					byte[] pn = new byte[4];
					pn[0] = 72;
					byte[] fn = { 8 };

					DataBuffer[6] = 0x4b;

					// 设置AFN下行码
					DataBuffer[p++] = 0x12;

					// 设置帧序列SEQ
					DataBuffer[p++] = 0x60;

					FrameHelper.Setpn(pn, 1, px);
					DataBuffer[p++] = px[0];
					DataBuffer[p++] = px[1];
					FrameHelper.SetFn(fn, fn.length, px);
					DataBuffer[p++] = px[0];
					DataBuffer[p++] = px[1];

					for (int i = 0; i < 8; i++) {
						DataBuffer[p++] = (byte) ((dataCanID >> i * 8) & 0x00ff);
					}
					for (int i = 0; i < 8; i++) {
						DataBuffer[p++] = (byte) ((dataPoolID >> i * 8) & 0x00ff);
					}

					int bufLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(code, DataBuffer,
							p);

					// 签名
					if (sign) {
						byte[] tem = new byte[bufLen + 15];
						bufLen = OutsideFrameHelp.ApptoServer(DataBuffer, bufLen,
								commAddress, tem, (byte) 3);
						System.arraycopy(tem, 0, DataBuffer, 0, bufLen);
					}
					return bufLen;
				}
				
				
				// 用户地址信息查询
				public int AskArchivesMeterAddress(long commAddress, long dataCanID,
						long dataPoolID, byte[] DataBuffer, boolean sign) throws UnsupportedEncodingException {
					// PN 13 with FN 8 and the same two ids. The reply is read by
					// AnalysisMeterAddress, which also matches on FN 8.
					int p = 12;

					byte[] code = { 0, 0, 0, 0 };
					byte[] px = new byte[2];
					byte[] pn = new byte[4];
					pn[0] = 13;
					byte[] fn = { 8 };

					DataBuffer[6] = 0x4b;

					// 设置AFN下行码
					DataBuffer[p++] = 0x12;

					// 设置帧序列SEQ
					DataBuffer[p++] = 0x60;

					FrameHelper.Setpn(pn, 1, px);
					DataBuffer[p++] = px[0];
					DataBuffer[p++] = px[1];
					FrameHelper.SetFn(fn, fn.length, px);
					DataBuffer[p++] = px[0];
					DataBuffer[p++] = px[1];

					for (int i = 0; i < 8; i++) {
						DataBuffer[p++] = (byte) ((dataCanID >> i * 8) & 0x00ff);
					}
					for (int i = 0; i < 8; i++) {
						DataBuffer[p++] = (byte) ((dataPoolID >> i * 8) & 0x00ff);
					}

					int bufLen = OutsideFrameHelp.GW15_ADDFrameStartEnd1(code, DataBuffer,
							p);

					// 签名
					if (sign) {
						byte[] tem = new byte[bufLen + 15];
						bufLen = OutsideFrameHelp.ApptoServer(DataBuffer, bufLen,
								commAddress, tem, (byte) 3);
						System.arraycopy(tem, 0, DataBuffer, 0, bufLen);
					}
					return bufLen;
				}

	public HashMap<String, Object> AnalysisAlarmCount(byte[] buf, int len,
			MarkUnit markUnit) {
		// The header parse starts at 18 and must return a positive offset. If it does not, or if
		// FN is not 11, the map holds "0" for both entries; the values are stored as strings, not
		// numbers.
		int frameStart = 18;

		long companyid = 0;
		int eventcount = 0;

		// 找出有效的帧 并解析帧头帧尾信息
		frameStart = super.parseFrameHeader(buf, frameStart);
		if (frameStart > 0) {
			// 取出PN--参数标示
			framePre.getPn(buf, frameStart);
			// 取出FN---功能码
			framePre.getFn(buf, frameStart + 2);

			if (framePre.fn.infor[0] == 11) {
				// 客户编号
				companyid = GetId.getid(buf, frameStart + 4, 8);
				// 上报事件总数
				eventcount = buf[frameStart + 22];
				eventcount &= 0xff;
				// The event count is little-endian in bytes 22 and 23 after the PN, so 0x10 then
				// 0x02 give 0x0210 = 528.
				eventcount |= ((buf[frameStart + 23] & 0xff) << 8);
			}
		}
		HashMap<String, Object> content = new HashMap<String, Object>();
		content.put("companyID", companyid + "");
		content.put("eventCount", eventcount + "");

		return content;
	}

	public ArrayList<CompanyUnit> AnalysisCompanyArchives(byte[] buf, int len,
			MarkUnit markUnit, int[] needConfirm) {
		ArrayList<CompanyUnit> companyUnit = new ArrayList<CompanyUnit>();
		int frameStart = 18;

		// 找出有效的帧 并解析帧头帧尾信息
		frameStart = super.parseFrameHeader(buf, frameStart);
		if (frameStart > 0) {
			// 取出PN--参数标示
			framePre.getPn(buf, frameStart);
			// 取出FN---功能码
			framePre.getFn(buf, frameStart + 2);

			if (framePre.fn.infor[0] == 1) {
				int countHead = buf[frameStart + 4];
				Log.d("\ufffd\ufffd\ufffd\ufffd", String.valueOf(countHead));
				Log.d("\ufffd\ufffd\ufffd\ufffd", String.valueOf((buf[frameStart + 5] << 8)));
				// 客户数量
				int companyCount = buf[frameStart + 14] & 0x00ff | (buf[frameStart + 15] & 0x00ff) << 8;

				// The record count is the 16-bit little-endian value at offsets 14 and 15 after
				// the PN, so 0x03 0x00 means three records. The records themselves start at offset
				// 16.
				frameStart += 16;

				int count = 0;
				// Each record is an 8-byte ID, a one-byte name length and that many name bytes, so
				// a 5-byte name consumes 14 bytes. count always equals i, so get(count) is the
				// unit just added.
				for (int i = 0; i < companyCount; i++) {
					companyUnit.add(new CompanyUnit());
					// 客户编号
					companyUnit.get(count).companyID = GetId.getid(buf,
							frameStart, 8);
					frameStart += 8;

					// 客户名称长度
					int companyNameLen = buf[frameStart++] & 0x00ff;
					companyUnit.get(count).companyName = TypeConversion
							.byteArraysToString(buf, frameStart, companyNameLen);
					frameStart += companyNameLen;
					Log.d("", String.valueOf(i)
							+ companyUnit.get(count).companyName);

					count++;
				}

				// The byte right after the last record carries bit 0x20: 0x25 sets needConfirm[0]
				// to 1 and 0x05 sets it to 0. The caller must pass an array of at least one
				// element.
				needConfirm[0] = (buf[frameStart] & 0x20);
				if (needConfirm[0] == 0x20) {
					needConfirm[0] = 1;
				} else {
					needConfirm[0] = 0;
				}

			}
		}
		return companyUnit;
	}

	public ArrayList<SubstationUnit> AnalysisSubtionArchives(byte[] buf,
			int len, MarkUnit markUnit) {
		ArrayList<SubstationUnit> companyUnit = new ArrayList<SubstationUnit>();
		int frameStart = 18;

		// 找出有效的帧 并解析帧头帧尾信息
		frameStart = super.parseFrameHeader(buf, frameStart);
		// Count at offsets 14–15 and records from offset 16, with the same layout as the customer
		// list. Accepted for FN 3, the same value AnalysisTerminalArchives accepts.
		if (frameStart > 0) {
			// 取出PN--参数标示
			framePre.getPn(buf, frameStart);
			// 取出FN---功能码
			framePre.getFn(buf, frameStart + 2);

			if (framePre.fn.infor[0] == 3) {
				// 变电站数量
				int companyCount = buf[frameStart + 14] & 0x00ff
						| (buf[frameStart + 15] & 0x00ff) * 256;
				frameStart += 16;

				int count = 0;
				for (int i = 0; i < companyCount; i++) {
					companyUnit.add(new SubstationUnit());
					// 下级电气变电站节点地址
					companyUnit.get(count).SubSnID = GetId.getid(buf,
							frameStart, 8);
					frameStart += 8;
					// 下级电气变电站节点名称长度
					int companyNameLen = buf[frameStart] & 0x00ff;
					frameStart += 1;
					// 下级电气变电站节点名称
					companyUnit.get(count).SubsnName = TypeConversion
							.byteArraysToString(buf, frameStart, companyNameLen);
					frameStart += companyNameLen;

					count++;
				}
			}
		}
		return companyUnit;
	}

	// 终端档案解析
	public ArrayList<TerminalUnit> AnalysisTerminalArchives(byte[] buf,
			int len, MarkUnit markUnit) {
		ArrayList<TerminalUnit> companyUnit = new ArrayList<TerminalUnit>();
		int frameStart = 18;

		// 找出有效的帧 并解析帧头帧尾信息
		frameStart = super.parseFrameHeader(buf, frameStart);
		if (frameStart > 0) {
			// 取出PN--参数标示
			framePre.getPn(buf, frameStart);
			// 取出FN---功能码
			framePre.getFn(buf, frameStart + 2);

			// Uses the same FN 3 check and the same record layout as AnalysisSubtionArchives; only
			// the unit type and field names differ.
			if (framePre.fn.infor[0] == 3) {
				// 终端数量
				int companyCount = buf[frameStart + 14] & 0x00ff
						| (buf[frameStart + 15] & 0x00ff) * 256;
				frameStart += 16;

				int count = 0;
				for (int i = 0; i < companyCount; i++) {
					companyUnit.add(new TerminalUnit());
					// 终端地址
					companyUnit.get(count).TerminalID = GetId.getid(buf,
							frameStart, 8);
					frameStart += 8;
					// 终端名称长度
					int companyNameLen = buf[frameStart] & 0x00ff;
					frameStart += 1;
					// 终端名称
					companyUnit.get(count).TerminalName = TypeConversion
							.byteArraysToString(buf, frameStart, companyNameLen);
					frameStart += companyNameLen;

					count++;
				}
			}
		}
		return companyUnit;
	}

	

	// 终端新增解析
	public HashMap<String, Object> AnalysisTerminalAddArchives(byte[] buf,int len, MarkUnit markUnit) {
		
		HashMap<String, Object> map = new HashMap<String, Object>();
		ArrayList<Long> terminalArr = new ArrayList<Long>();
		
		// Frame length is built from the low byte of buf[1] shifted right by 2 and buf[2] shifted
		// left by 6. For example, 0x4A and 0x01 give 18 + 64 = 82.
		int framelen = (((buf[1] & 0XFF) >> 2) | (buf[2] << 6));
		int frameStart = 18;
		// Returned unchanged when no PN 5 unit is decoded.
		String ADDstr = "123";

		// 找出有效的帧 并解析帧头帧尾信息
		frameStart = super.parseFrameHeader(buf, frameStart);
		if (frameStart > 0) {
			// Units are walked in a 2048-byte copy starting at buf[14], so count is relative to
			// that offset. A buf longer than 2062 bytes makes arraycopy throw.
			byte[] temp = new byte[2048];
			System.arraycopy(buf, 14, temp, 0, buf.length - 14);

			int count = 0;
			// Each unit starts with a 22-byte head: PN at 0, FN at 2, and a 16-bit record count at
			// 20–21. The walk stops once count reaches framelen - 8.
			while (count < (framelen - 8)) {

				int pn = framePre.getPn(temp, count);
				framePre.getFn(temp, count + 2);
				int numOfLN = ((temp[count + 20]&0XFF)) + (((temp[count + 21])&0XFF) * 256);
				count += 22;
				// A zero count skips only the 22-byte head, so the next unit is read straight
				// after it.
				if (numOfLN <= 0) {
					continue;
				}
				// 根据标识顺序解析对应的内容
				for (int i = 0; i < pn; i++) {
					switch (framePre.pn.infor[i]) {
					case 0x05:
						ADDstr=TypeConversion.byteArraysToStringNew(temp, count, 5);
						count += 5;
						break;
					case 0x0a:
					// An address list is a 16-bit count, then for each entry an 8-byte address, a
					// length byte and that many extra bytes. With a length of 3, each entry takes
					// 12 bytes and only the address is kept.
					int addNum = ((temp[count])&0XFF) + (((temp[count + 1])&0XFF) * 256);
						count += 2;
						for (int t = 0; t < addNum; t++) {
							long address = GetId.getid(temp, count, 8);
							// 8字节地址及1字节长度,再跳过该长度的数据
							count += 9;
							count += temp[count - 1] & 0xFF;
							terminalArr.add(address);
						}
						break;
					default:
						break;
					}
				}
			}
		}
		map.put("add", ADDstr);
		map.put("deviceArr", terminalArr);
		return map;
	}
	
	
	

	public ArrayList<LineUnit> AnalysisLineArchives(byte[] buf, int len,
			MarkUnit markUnit) {
		ArrayList<LineUnit> companyUnit = new ArrayList<LineUnit>();
		int frameStart = 18;

		// 找出有效的帧 并解析帧头帧尾信息
		frameStart = super.parseFrameHeader(buf, frameStart);
		if (frameStart > 0) {
			// 取出PN--参数标示
			framePre.getPn(buf, frameStart);
			// 取出FN---功能码
			framePre.getFn(buf, frameStart + 2);

			if (framePre.fn.infor[0] == 4) {
				// 数量为0时无线路数据
				int companyCount = ((buf[frameStart + 20] & 0x00ff) 
						+ (buf[frameStart + 21] & 0x00ff) * 256);
				// The total at offsets 20–21 after the PN only decides whether the list is empty.
				// The loop runs on the count at 22–23, and records start at 24.
				if (companyCount==0) {
					return companyUnit;
				}
				
				// 后续线路记录数
				int endCount = ((buf[frameStart + 22] & 0x00ff) 
					+ (buf[frameStart + 23] & 0x00ff) * 256);
				frameStart += 24;
				
				
				
				int count = 0;
				// Each record is an 8-byte line address, a length byte and the name bytes, so a
				// 6-byte name consumes 15 bytes.
				for (int i = 0; i < endCount; i++) {
					companyUnit.add(new LineUnit());
					// 线路地址
					companyUnit.get(count).lineID = GetId.getid(buf,
							frameStart, 8);
					frameStart += 8;
					// 线路名称长度
					int companyNameLen = buf[frameStart] & 0x00ff;
					frameStart += 1;
					// 线路名称
					companyUnit.get(count).lineName = TypeConversion
							.byteArraysToString(buf, frameStart, companyNameLen);
					frameStart += companyNameLen;

					count++;
				}
			}
		}
		return companyUnit;
	}

	// 用电设备档案解析
	public ArrayList<DeviceUnit> AnalysisDeviceArchives(byte[] buf, int len,
			MarkUnit markUnit) {
		ArrayList<DeviceUnit> companyUnit = new ArrayList<DeviceUnit>();
		int frameStart = 18;

		// 找出有效的帧 并解析帧头帧尾信息
		frameStart = super.parseFrameHeader(buf, frameStart);
		if (frameStart > 0) {
			// 取出PN--参数标示
			framePre.getPn(buf, frameStart);
			// 取出FN---功能码
			framePre.getFn(buf, frameStart + 2);

			// Same layout as AnalysisLineArchives but for FN 7: total at 20–21, loop count at
			// 22–23, records from 24.
			if (framePre.fn.infor[0] == 7) {
				// 数量为0时无设备数据
				int companyCount = ((buf[frameStart + 20] & 0x00ff) 
						+ (buf[frameStart + 21] & 0x00ff) * 256);
				
				if (companyCount==0) {
					return companyUnit;
				}
				
				// 后续设备记录数
				int endCount = ((buf[frameStart + 22] & 0x00ff) 
					+ (buf[frameStart + 23] & 0x00ff) * 256);
				frameStart += 24;
				
				
				int count = 0;
				// Each record is an 8-byte device address followed by a length-prefixed name.
				for (int i = 0; i < endCount; i++) {
					companyUnit.add(new DeviceUnit());
					// 设备地址
					companyUnit.get(count).DeviceID = GetId.getid(buf,
							frameStart, 8);
					frameStart += 8;
					// 设备名称长度
					int companyNameLen = buf[frameStart] & 0x00ff;
					if (companyNameLen<0) {
						companyNameLen = companyNameLen + 256;
					}
					
					companyNameLen &= 0x00ff;
					frameStart += 1;
					// 设备名称
					companyUnit.get(count).DeviceName = TypeConversion
							.byteArraysToString(buf, frameStart, companyNameLen);
					frameStart += companyNameLen;

					count++;
				}
			}
		}
		return companyUnit;
	}
	
	
	// 设备信息解析
		public DeviceUnit AnalysisDeviceInfo(byte[] buf, int len,
				MarkUnit markUnit, int[] needConfirm) {
			// Frame length is derived the same way as in AnalysisTerminalAddArchives, which bounds
			// the unit walk below.
			int framelen = (((buf[1] & 0XFF) >> 2) | (buf[2] << 6));
			DeviceUnit myDeviceUnit = new DeviceUnit();
			
			int frameStart = 18;
			// 找出有效的帧 并解析帧头帧尾信息
			frameStart = super.parseFrameHeader(buf, frameStart);
			if (frameStart > 0) {
				byte[] temp = new byte[2048];
				System.arraycopy(buf, 14, temp, 0, buf.length - 14);

				int count = 0;
				// Uses the same unit walk as AnalysisTerminalAddArchives but fills one DeviceUnit.
				// A later unit carrying an already-seen PN overwrites the earlier value.
				while (count < (framelen - 8)) {
					int numOfLN=0;
					int pn = framePre.getPn(temp, count);
					framePre.getFn(temp, count + 2);
					numOfLN = ((temp[count + 20]&0XFF)) + (((temp[count + 21])&0XFF) * 256);
					count += 22;
					if (numOfLN == 0) {
						continue;
					}
					// 根据标识顺序解析对应的内容
					for (int i = 0; i < pn; i++) {
						// Each PN id fixes both the field and the number of bytes consumed. Ids
						// 0x45 and 0x48 match the PN ids AskArchivesDeviceInfo requests.
						switch (framePre.pn.infor[i]) {
						case 0x0001:
							myDeviceUnit.DeviceID = GetId.getid(temp, count, 8);
							count +=8;
							break;
						case 0x0002:
							int companyNameLen = temp[count++] & 0xFF;
							myDeviceUnit.DeviceName = TypeConversion
									.byteArraysToString(temp, count, companyNameLen);
							count += companyNameLen;
							break;
						case 0x0009:
							myDeviceUnit.setDevice_type(temp[count]);
							count++;
							break;	
						case 0x000a:
							// Read low byte first, because Java evaluates the left count++ before
							// the right one; 0x10 then 0x27 give 0x2710 = 10000.
							int point = (temp[count++] & 0x00ff) |
							(temp[count++] & 0x00ff) << 8;
							myDeviceUnit.point = point;
								break;
						case 0x000b:
							int traffic_rate = (temp[count++] & 0x00ff);
							myDeviceUnit.traffic_rate = traffic_rate;
							break;		
						case 0x000c:
							int protocolType = (temp[count++] & 0x00ff);
							myDeviceUnit.protocolType = protocolType;
							break;		
						case 0x000d:
							// PN 13 and PN 14 each carry six bytes, which are skipped without
							// being read.
							count+=6;
							break;	
						case 0x000e:
							count+=6;
							break;	
						case 0x0017:
						    //CT
							String aString ="" +  FrameHelper.getTwoByteString(temp[count+3] & 0x00ff) 
							+ FrameHelper.getTwoByteString(temp[count+2] & 0x00ff)
							+ FrameHelper.getTwoByteString(temp[count+1] & 0x00ff) +"."
							+ FrameHelper.getTwoByteString(temp[count] & 0x00ff)
							;
							myDeviceUnit.ct = aString;
							count++;
							count++;
							count++;
							count++;
							break;
							
						case 0x0018:
							//PT
							String aString2 ="" +  FrameHelper.getTwoByteString(temp[count+3] & 0x00ff) 
							+ FrameHelper.getTwoByteString(temp[count+2] & 0x00ff)
							+ FrameHelper.getTwoByteString(temp[count+1] & 0x00ff) +"."
							+ FrameHelper.getTwoByteString(temp[count] & 0x00ff)
							;
							count++;
							count++;
							count++;
							count++;
							myDeviceUnit.pt = aString2;
							break;
						case 0x001b:
							// 局端设备类型
							myDeviceUnit.DeviceType2 = temp[count];
							count++;
							break;
						case 0x0020:
							//电能变比
							String aString3 =
								 FrameHelper.getTwoByteString(temp[count+4] & 0x00ff) 
								+ FrameHelper.getTwoByteString(temp[count+3] & 0x00ff)
								+ FrameHelper.getTwoByteString(temp[count+2] & 0x00ff) +"."
								+ FrameHelper.getTwoByteString(temp[count+1] & 0x00ff)
								+ FrameHelper.getTwoByteString(temp[count] & 0x00ff)
								;
							count+=5;
							myDeviceUnit.eleRate = Double.parseDouble(aString3);
							break;
							
							
						case 0x0045:
							count++;
							break;	
						
						case 0x0048:
							// PN 72 advances nothing, so any id listed after it is read from the
							// same position.
							System.out.println("aaa");
							break;						
						
						default:
							break;
						}
					}
				}
			}
			return myDeviceUnit;
		}

	
	// 计量设备绑定电话号码解析

	public int AnalysisMeterInfoPhoneNumber(byte[] buf, int len,
			MarkUnit markUnit, String[] tmpMeterID) {
		int frameStart = 18;

		// 找出有效的帧 并解析帧头帧尾信息
		frameStart = super.parseFrameHeader(buf, frameStart);
		if (frameStart > 0) {
			// 取出PN--参数标示
			framePre.getPn(buf, frameStart);
			// 取出FN---功能码
			framePre.getFn(buf, frameStart + 2);

			if (framePre.fn.infor[0] == 8) {
				// Records begin 20 bytes after the PN and are read until len.
				frameStart += 20;

				while (frameStart < len) {
					// A 16-bit length below 10 stores "0" and skips 8 bytes. Otherwise 11 bytes
					// from offset 3 become the number and 17 bytes are skipped, so 0x0B 0x00 (11)
					// reads a number.
					int phoNumLen = (buf[frameStart] & 0xFF)
							+ (buf[frameStart + 1] & 0xFF) * 256;
					if (phoNumLen < 10) {
						// Every record overwrites tmpMeterID[0], so only the last one survives;
						// the method returns 0 in every case.
						tmpMeterID[0] = "0";
						frameStart += 8;
					} else {
						tmpMeterID[0] = TypeConversion.byteArraysToString(buf,
								frameStart + 3, 11);
						frameStart += 17;
					}
				}
			}
		}
		return 0;
	}

	// 用户地址信息解析

	public int AnalysisMeterAddress(byte[] buf, int len, MarkUnit markUnit,
			long[] tmpMeterID) {
		// Walks all frames the same way AnalysisPermission does. It returns how many address
		// records were read across all frames, with tmpMeterID[0] holding the last one.
		FramePreprocess framePreprocess = new FramePreprocess();

		int frameStart = 0;

		int validLen = framePreprocess.CheckValidFrame(buf, len, frameStart);

		if (validLen == -2) {
			// -1 is kept only if no valid frame follows, because each parsed frame overwrites the
			// flag.
			markUnit.multipleFrameFlag = -1;
		}

		int count = 0;

		// 若解析到正确的帧头帧尾
		while (validLen > -1) {
			frameStart = validLen + 6;

			// 解析帧头帧尾信息
			// 取出CTRL
			frameStart += framePreprocess.getCtrlByte(buf, frameStart);

			// 取村镇码及地址信息
			frameStart += framePreprocess.getCityNum(buf, frameStart);
			frameStart += framePreprocess.getTeminalAddress(buf, frameStart);

			// 终端通信组地址
			frameStart += framePreprocess.getGroupAddress(buf, frameStart);

			// 取AFN和序列帧信息
			frameStart += framePreprocess.getFunAFN(buf, frameStart);
			frameStart += framePreprocess.getSEQ(buf, frameStart);

			markUnit.multipleFrameFlag = framePreprocess.MultipleFrameFlag();

			if (framePreprocess.funAFN == 18) {
				// 取出PN--参数标示
				framePreprocess.getPn(buf, frameStart);

				// 取出FN---功能码
				framePreprocess.getFn(buf, frameStart + 2);

				if (framePreprocess.fn.infor[0] == 8) {

					frameStart += 20;

					// Records are 22 bytes each and stop at validLen + 6 + dataLenth, which keeps
					// the loop inside the current frame.
					while (frameStart < validLen + 6 + framePreprocess.dataLenth) {
						// 6字节地址(低字节在前)
						tmpMeterID[0] = ((long) (buf[frameStart + 7] & 0xFF) << 40)
								+ ((long) (buf[frameStart + 6] & 0xFF) << 32)
								+ ((long) (buf[frameStart + 5] & 0xFF) << 24)
								+ ((long) (buf[frameStart + 4] & 0xFF) << 16)
								+ ((long) (buf[frameStart + 3] & 0xFF) << 8)
								+ (buf[frameStart + 2] & 0xFF);
						frameStart += 22;
						count++;
					}
				} else {
					// For another FN only the identifier is skipped before the next frame search.
					frameStart += 4;
				}
			}
			validLen = framePreprocess.CheckValidFrame(buf, len, frameStart);

		}
		return count;
	}

	// 变电站节点档案解析
		public ArrayList<SubstationUnit> AnalysisSubtion_LineArchives(byte[] buf, int len,
				MarkUnit markUnit) {
			ArrayList<SubstationUnit> companyUnit = new ArrayList<SubstationUnit>();
			int frameStart = 18;

			// 找出有效的帧 并解析帧头帧尾信息
			frameStart = super.parseFrameHeader(buf, frameStart-1);
			if (frameStart > 0) {
				// 取出PN--参数标示
				framePre.getPn(buf, frameStart);
				// 取出FN---功能码
				framePre.getFn(buf, frameStart + 2);
				
				// 跳过数据单元标识及其后4字节
				frameStart += 8;

				if (framePre.fn.infor[0] == 5) {
					// 变电站数量
					int companyCount = buf[frameStart] & 0x00ff
							| (buf[frameStart + 1] & 0x00ff) * 256;
					frameStart += 2;

					int count = 0;
					// The cursor advances 6, 4, 1, the name length, then 4, so each record takes
					// 15 bytes plus its name; a 4-byte name gives 19 bytes. The node value is
					// taken 2 bytes into the record.
					for (int i = 0; i < companyCount; i++) {
						companyUnit.add(new SubstationUnit());
						// 下级电气变电站节点地址
						companyUnit.get(count).SubSnNode = (int)GetId.getid(buf,
								frameStart+2, 4);
						frameStart += 6;
						// 变电站节点地址
						companyUnit.get(count).UpNode = (int)GetId.getid(buf,
								frameStart, 8);
						frameStart+=4;
						// 下级电气变电站变电名称长度
						int companyNameLen = buf[frameStart] & 0x00ff;
						frameStart += 1;
						// 下级电气变电站变电名称
						companyUnit.get(count).SubsnName = TypeConversion
								.byteArraysToString(buf, frameStart, companyNameLen);
						frameStart += companyNameLen;
						//电气位置
						companyUnit.get(count).ElePosition = (int) GetId.getid(buf,
								frameStart, 8);
						frameStart+=4;
						count++;
					}
				}
			}
			return companyUnit;
		}
		
		// 线路节点档案解析
				public ArrayList<LineUnit> AnalysisLine_SubtationArchives(byte[] buf, int len,
						MarkUnit markUnit) {
					ArrayList<LineUnit> companyUnit = new ArrayList<LineUnit>();
					int frameStart = 18;

					// 找出有效的帧 并解析帧头帧尾信息
					frameStart = super.parseFrameHeader(buf, frameStart-1);
					if (frameStart > 0) {
						// 取出PN--参数标示
						framePre.getPn(buf, frameStart);
						// 取出FN---功能码
						framePre.getFn(buf, frameStart + 2);
						
						// 跳过数据单元标识及其后4字节
						frameStart += 8;

						// Same cursor pattern as AnalysisSubtion_LineArchives, but for FN 6. The
						// line id, UpNode and ElePosition are each read 4 bytes wide, so a record
						// again takes 15 bytes plus its name.
						if (framePre.fn.infor[0] == 6) {
							// 线路数量
							int companyCount = buf[frameStart] & 0x00ff
									| (buf[frameStart + 1] & 0x00ff) * 256;
							frameStart += 2;

							System.out.println(""+companyCount);
							
							int count = 0;
							for (int i = 0; i < companyCount; i++) {
								companyUnit.add(new LineUnit());
								// 线路节点地址
								companyUnit.get(count).lineID = GetId.getid(buf,
										frameStart+2, 4);
								System.out.println(""+companyUnit.get(count).lineID);
								frameStart += 6;
								// 上级节点地址
								companyUnit.get(count).UpNode = (int)GetId.getid(buf,
										frameStart, 4);
								frameStart+=4;
								// 线路节点名称长度
								int companyNameLen = buf[frameStart] & 0x00ff;
								frameStart += 1;
								// 线路节点名称
								companyUnit.get(count).lineName = TypeConversion
										.byteArraysToString(buf, frameStart, companyNameLen);
								frameStart += companyNameLen;
								//电气位置
								companyUnit.get(count).ElePosition = (int) GetId.getid(buf,
										frameStart, 4);
								frameStart+=4;
								count++;
							}
						}
					}
					return companyUnit;
				}

}
