/*
 * Builds request frames that ask a terminal for historical energy and statistics data, and parses
 * the replies into device models. Both request builders group measurement points and data items
 * into blocks by (value-1)/8. They write one Pn/Fn pair per block combination, each followed by a
 * time block per point and item. The frame is then wrapped with GW15_ADDFrameStartEnd1 and, when
 * asked, ApptoServer. The parser relies on the inherited framePre: it refills framePre's pn, fn
 * and terminal address for every data unit before analysisTableCode reads them.
 */
package com.pelvodex.ele.protocol;

import com.pelvodex.ele.bean.PFDeviceModel;
import com.pelvodex.ele.bean.PowerFactorModel;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.bean.unit.MarkUnit;
import com.pelvodex.ele.protocol.base.BaseParseFrame;
import com.pelvodex.ele.protocol.help.FrameHelper;
import com.pelvodex.ele.protocol.help.OutsideFrameHelp;
import com.pelvodex.ele.protocol.help.PnFnUtils;
import com.pelvodex.ele.utils.NumChange;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class UserPower extends BaseParseFrame {

	/*
	 * 组帧：按测量点和Fn请求指定时间的历史数据
	 */
	public int AskArchivesHistoryInfo(long termAddr, List<Map<String, String>> List_Meter, int TerminalCount,
			byte[] bytearray, TimeModel timeModel) {

		int k, o, j, m, n, a;
		int i;

		// The tables hold at most 8 groups of 8 entries each; more than 8 blocks, or more than 8
		// points in one block, throws ArrayIndexOutOfBoundsException.
		int[] pnItemCount = new int[8];
		int[] Pncount = new int[8];
		int[][] pnItem = new int[8][8];
		int[][] pnFn = new int[8][8];
		byte[] Pn = new byte[2];
		Arrays.fill(Pncount, 0);
		Arrays.fill(pnItemCount, 0);
		for (i = 0; i < pnItem.length; i++) {
			Arrays.fill(pnItem[i], 0);
			Arrays.fill(pnFn[i], 0);
		}

		int[] Meter_PnAry = FrameHelper.QueryArraySort(List_Meter);/* 获取表格中的所有测量点 */
		// Only the first row's "add" value is used as the meter address, read as hex; on bad text
		// the exception is swallowed and the address stays 0.
		String str = List_Meter.get(0).get("add").toString();
		long meterAddr = 0;
		try {
			meterAddr = Long.parseLong(str, 16);
		} catch (NumberFormatException ex) {
			ex.getMessage();
		}

		// Byte order of the address: bits 16-23 go to [0], 24-31 to [1], 0-7 to [2], 8-15 to [3],
		// so 0x12345678 becomes 34 12 78 56.
		byte[] bytemeteradd = new byte[4];

		/* 将表地址拆分为4个字节 */
		bytemeteradd[2] = (byte) (meterAddr & 0xff);
		bytemeteradd[3] = (byte) ((meterAddr & 0xff00) >> 8);
		bytemeteradd[0] = (byte) ((meterAddr & 0xff0000) >> 16);
		bytemeteradd[1] = (byte) ((meterAddr & 0xff000000) >> 24);

		// Grouping needs points of the same block to be adjacent. For points 3, 5 and 12, group 0
		// gets {3,5} and group 1 gets {12}, giving pnnum 2. The first entry is read
		// unconditionally, so an empty list throws. TerminalCount, not the array length, bounds
		// the loop.
		k = 0;
		pnItem[0][pnItemCount[0]] = Meter_PnAry[0];
		pnItemCount[0]++;
		m = (Meter_PnAry[k] - 1) / 8;
		n = 0;
		for (k = 1; k < TerminalCount; k++) {
			a = Meter_PnAry[k];
			o = (a - 1) / 8;
			if (o != m) {
				n++;
				m = o;
			}
			pnItem[n][pnItemCount[n]] = a;
			pnItemCount[n]++;
		}
		int pnnum = n + 1;

		// FnItem2Ary expands these item codes into fnary and returns how many entries it filled.
		int[] fn = new int[] { 0x61, 0x62, 0x63, 0x64 };
		int[] fnary = new int[50];
		int nfncount = FrameHelper.FnItem2Ary(fn, fnary);
		int temp;
		int z = 1;
		// Ascending bubble sort of the first nfncount entries, so that items of one block sit
		// together for the grouping below.
		while (z <= (nfncount - 1)) {
			for (j = 0; j < nfncount - z; ++j) {
				if (fnary[j] > fnary[j + 1]) {
					temp = fnary[j];
					fnary[j] = fnary[j + 1];
					fnary[j + 1] = temp;

				}
			}
			z++;
		}
		// Same grouping as for points. If fnary holds 97..100, all four fall in block 12 and fnnum
		// is 1.
		k = 0;
		pnFn[0][Pncount[0]] = fnary[0];
		Pncount[0]++;
		m = (fnary[k] - 1) / 8;
		n = 0;
		for (k = 1; k < nfncount; k++) {
			a = fnary[k];
			o = (a - 1) / 8;
			if (o != m) {
				n++;
				m = o;
			}
			pnFn[n][Pncount[n]] = a;
			Pncount[n]++;
		}
		int fnnum = n + 1;
		bytearray[6] = 0x4a;
		bytearray[12] = 0x0d;
		bytearray[13] = 0x70;
		int ntemppos = 14;
		// One Pn/Fn pair is written per (point group, item group) combination, followed by
		// pnItemCount[j] × Pncount[i1] time blocks of 7 bytes. With two points and four items in
		// one group each, that gives 4 + 8×7 = 60 bytes.
		for (j = 0; j < pnnum; j++) {
			for (int i1 = 0; i1 < fnnum; i1++) {
				// PNNUM*PNITEMCOUNT个测量点
				int[] temp2 = new int[pnItemCount[j]];
				for (k = 0; k < pnItemCount[j]; k++) {
					temp2[k] = pnItem[j][k];
				}
				// Pn is a shared two-byte scratch buffer, filled by SetpnInt and then reused by
				// SetFnInt.
				PnFnUtils.SetpnInt(temp2, pnItemCount[j], Pn);
				bytearray[ntemppos] = Pn[0];// PN
				bytearray[ntemppos + 1] = Pn[1];// PN
				ntemppos += 2;

				int[] temp4 = new int[Pncount[i1]];
				// 正反向有功、无功 97，98，99，100
				for (k = 0; k < Pncount[i1]; k++) {
					temp4[k] = pnFn[i1][k];
				}
				PnFnUtils.SetFnInt(temp4, Pncount[i1], Pn);
				bytearray[ntemppos] = Pn[0];// FN
				bytearray[ntemppos + 1] = Pn[1];// FN
				ntemppos += 2;

				for (i = 0; i < pnItemCount[j] * Pncount[i1]; i++) {
					String fen, hour, day, month, year;
					fen = timeModel.mm;
					hour = timeModel.hour;
					day = timeModel.day;
					month = timeModel.month;
					year = timeModel.year;

					// Each time field is parsed as decimal before getHex, so non-numeric text in
					// timeModel throws NumberFormatException, which is not caught here.
					bytearray[ntemppos] = (byte) NumChange.getHex(Integer
							.parseInt(fen));// 分
					bytearray[ntemppos + 1] = (byte) NumChange.getHex(Integer
							.parseInt(hour));// 时
					bytearray[ntemppos + 2] = (byte) NumChange.getHex(Integer
							.parseInt(day));// 日
					bytearray[ntemppos + 3] = (byte) NumChange.getHex(Integer
							.parseInt(month));// 月
					bytearray[ntemppos + 4] = (byte) NumChange.getHex(Integer
							.parseInt(year));// 年
					ntemppos += 5;
					bytearray[ntemppos++] = 0x01;// 数量
					bytearray[ntemppos++] = 0x01;// 密度
				}
			}
		}
		// GW15_ADDFrameStartEnd1 returns the new length. ApptoServer writes into a buffer 15 bytes
		// larger, and the result is copied back, so bytearray must hold the final length.
		ntemppos = OutsideFrameHelp.GW15_ADDFrameStartEnd1(bytemeteradd, bytearray, ntemppos);
		byte[] frametemp = new byte[ntemppos + 15];

		ntemppos = OutsideFrameHelp.ApptoServer(bytearray, ntemppos, termAddr, frametemp, (byte) 0x03);
		System.arraycopy(frametemp, 0, bytearray, 0, ntemppos);
		return ntemppos;
	}

	/*
	 * 组帧：请求日/月统计历史数据，btnbtnclick为真时再加外层帧
	 */
	public int AskArchivesDayHistoryInfo(long termAddr, List<Map<String, String>> List_Meter, int TerminalCount,
			byte[] bytearray, boolean btnbtnclick, int timeSetModeID, int dataDensityID, int historyDayOrMonth)
			throws UnsupportedEncodingException {

		int k, o, j, m, n, a;
		int i;

		int[] pnItemCount = new int[8];
		int[] Pncount = new int[8];
		int[][] pnItem = new int[8][8];
		int[][] pnFn = new int[8][8];
		byte[] Pn = new byte[2];
		Arrays.fill(Pncount, 0);
		Arrays.fill(pnItemCount, 0);
		for (i = 0; i < pnItem.length; i++) {
			Arrays.fill(pnItem[i], 0);
			Arrays.fill(pnFn[i], 0);
		}

		int[] Meter_PnAry = FrameHelper.QueryArraySort(List_Meter);/* 获取表格中的所有测量点 */
		// Unlike the method above, a bad hex address is not caught here and the exception reaches
		// the caller.
		long meterAddr = Long.parseLong(List_Meter.get(0).get("add").toString(), 16);

		byte[] bytemeteradd = new byte[4];

		/* 将表地址拆分为4个字节 */
		bytemeteradd[2] = (byte) (meterAddr & 0xff);
		bytemeteradd[3] = (byte) ((meterAddr & 0xff00) >> 8);
		bytemeteradd[0] = (byte) ((meterAddr & 0xff0000) >> 16);
		bytemeteradd[1] = (byte) ((meterAddr & 0xff000000) >> 24);

		k = 0;
		pnItem[0][pnItemCount[0]] = Meter_PnAry[0];
		pnItemCount[0]++;
		m = (Meter_PnAry[k] - 1) / 8;
		n = 0;
		for (k = 1; k < TerminalCount; k++) {
			a = Meter_PnAry[k];
			o = (a - 1) / 8;
			if (o != m) {
				n++;
				m = o;
			}
			pnItem[n][pnItemCount[n]] = a;
			pnItemCount[n]++;
		}
		int pnnum = n + 1;// pnnum 表示有几组 pn
		int[] fn = new int[3];
		int[] fnary = new int[50];
		int[] fn96 = new int[] { 0x51, 0x55, 0xf9, 0x59, 0x5a, 0x5B, 0x5C, 0x5D ,0x5E};
		// historyDayOrMonth picks three item codes: 0 gives 0x51, 0x55 and 0xf9; 1 gives
		// 0x59-0x5B; 2 gives 0x5C-0x5E; 3 gives 0x52-0x54; 4 gives 0x56-0x58. Any other value
		// leaves fn all zero.
		switch (historyDayOrMonth) {
		case 0:
			fn[0] = fn96[0];
			fn[1] = fn96[1];
			fn[2] = fn96[2];
			break;
		case 1:
			fn[0] = fn96[3];
			fn[1] = fn96[4];
			fn[2] = fn96[5];
			break;
		case 2:
			fn[0] = fn96[6];
			fn[1] = fn96[7];
			fn[2] = fn96[8];
			break;
		case 3:
			fn[0] = 0x52;
			fn[1] = 0x53;
			fn[2] = 0x54;
			break;
		case 4:
			fn[0] = 0x56;
			fn[1] = 0x57;
			fn[2] = 0x58;
			break;
		}

		int nfncount = FrameHelper.FnItem2Ary(fn, fnary, historyDayOrMonth);
		int temp;
		int z = 1;
		while (z <= (nfncount - 1)) {
			for (j = 0; j < nfncount - z; ++j) {
				if (fnary[j] > fnary[j + 1]) {
					temp = fnary[j];
					fnary[j] = fnary[j + 1];
					fnary[j + 1] = temp;

				}
			}
			z++;
		}
		k = 0;
		pnFn[0][Pncount[0]] = fnary[0];
		Pncount[0]++;
		m = (fnary[k] - 1) / 8;
		n = 0;
		for (k = 1; k < nfncount; k++) {
			a = fnary[k];
			o = (a - 1) / 8;
			if (o != m) {
				n++;
				m = o;
			}
			pnFn[n][Pncount[n]] = a;
			Pncount[n]++;
		}
		int fnnum = n + 1;
		bytearray[6] = 0x4a;
		bytearray[12] = 0x0d;
		bytearray[13] = 0x70;
		int ntemppos = 14;
		for (j = 0; j < pnnum; j++) {
			for (int i1 = 0; i1 < fnnum; i1++) {
				// PNNUM*PNITEMCOUNT个测量点
				int[] temp2 = new int[pnItemCount[j]];
				for (k = 0; k < pnItemCount[j]; k++) {
					temp2[k] = pnItem[j][k];
				}
				PnFnUtils.SetpnInt(temp2, pnItemCount[j], Pn);
				bytearray[ntemppos] = Pn[0];// PN
				bytearray[ntemppos + 1] = Pn[1];// PN
				ntemppos += 2;

				int[] temp4 = new int[Pncount[i1]];
				for (k = 0; k < Pncount[i1]; k++) {
					temp4[k] = pnFn[i1][k];
				}
				PnFnUtils.SetFnInt(temp4, Pncount[i1], Pn);
				bytearray[ntemppos] = Pn[0];// FN
				bytearray[ntemppos + 1] = Pn[1];// FN
				ntemppos += 2;

				for (i = 0; i < pnItemCount[j] * Pncount[i1]; i++) {
					// getnowdata is called for every block. Each block is still 7 bytes: two zero
					// bytes, nowdata[0..2] as BCD, 0x03, then byte 3 of intToBytes2(nowdata[3]).
					int[] nowdata = new int[5];
					FrameHelper.getnowdata(nowdata, timeSetModeID, dataDensityID);
					bytearray[ntemppos++] = 0;
					bytearray[ntemppos++] = 0;
					for (int kk = 0; kk < 3; kk++) {
						bytearray[ntemppos++] = NumChange.str2Bcd(String
								.valueOf(nowdata[kk]));
					}
					bytearray[ntemppos++] = 0x03;
					bytearray[ntemppos++] = NumChange.intToBytes2(nowdata[3])[3];// 密度

				}
			}
		}
		ntemppos = OutsideFrameHelp.GW15_ADDFrameStartEnd1(bytemeteradd, bytearray,
				ntemppos);
		// When false, the length returned covers only the frame from GW15_ADDFrameStartEnd1,
		// without the outer ApptoServer layer.
		if (btnbtnclick) {
			byte[] frametemp = new byte[ntemppos + 15];

			ntemppos = OutsideFrameHelp.ApptoServer(bytearray, ntemppos, termAddr,
					frametemp, (byte) 0x03);
			System.arraycopy(frametemp, 0, bytearray, 0, ntemppos);
		}
		return ntemppos;
	}

	/*
	 * 解析返回的统计数据报文，结果加入devicemodel
	 */
	public int AnalysisSameMeterInfo(byte[] bt, int len, MarkUnit posterid,
			ArrayList<PFDeviceModel> devicemodel, String name) {

		int aftertempposition = 0;
		int tempposition = 0;
		aftertempposition = 13;

		// Parsing starts at offset 13; parseFrameHeader returns the position of the first data
		// unit, or a value ≤ 0 to skip parsing entirely.
		int datalen = Math.min(len, bt.length);
		/* 从数据单元的第一个元素开始逐个解析，距报文末尾5字节时结束 */
		if ((aftertempposition = super.parseFrameHeader(bt, aftertempposition)) > 0) {
			tempposition = aftertempposition;
			// Each pass advances by at least the 4 Pn/Fn bytes, so the loop ends even if
			// analysisTableCode consumes nothing. Results reach the caller only through
			// devicemodel, since the return value is always 0.
			while (tempposition < (datalen - 5)) {
				framePre.getPn(bt, tempposition);
				framePre.getFn(bt, tempposition + 2);
				tempposition += 4;
				// The item list from framePre.fn is passed as both the item count and the array
				// that analysisTableCode calls pn; the point list goes in as pnList.
				aftertempposition = analysisTableCode(framePre.fn.infor.length, framePre.fn.infor, bt,
						tempposition, devicemodel, framePre.teminalAddress, framePre.pn.infor, name) + tempposition;
				tempposition = aftertempposition;
			}
		}
		return 0;
	}

	/*
	 * 解析一个数据单元，返回已解析的字节数
	 */
	public int analysisTableCode(int itemCount,int[] pn, byte[] bt,int tpos,ArrayList<PFDeviceModel> deviceList,int addr, int[] pnList,String name){
		int i, k,temppos;
		String strmm = new String();
		String strhour = new String();
		String strday = new String();
		String strmonth = new String();
		String stryear = new String();
		PowerFactorModel dataModel = new PowerFactorModel();
		PFDeviceModel device = new PFDeviceModel();
		ArrayList<String> listEpT = new ArrayList<String>();
		ArrayList<String> listEqT = new ArrayList<String>();
		ArrayList<String> listEpF = new ArrayList<String>();
		ArrayList<String> listEqF = new ArrayList<String>();
		temppos =tpos;
		parse:
		for ( i = 0; i < 4 && i < pn.length; i++) {
			// Too few bytes for a time block ends the loop quietly; the values collected so far
			// are still stored below.
			if (temppos + 7 > bt.length) {
				break;
			}
			// Each time byte is kept as two hex digits, so BCD 0x23 reads "23". Only the last
			// block's time reaches dataModel.
			strmm = String.format("%02x", bt[temppos]);
			strhour = String.format("%02x", bt[temppos + 1]);
			strday = String.format("%02x", bt[temppos + 2]);
			strmonth = String.format("%02x", bt[temppos + 3]);
			stryear = String.format("%02x", bt[temppos + 4]);
			temppos += 7;
			// The repeat count is read at offset 6 of the block at tpos, not of the current block
			// at temppos.
			int num = bt[tpos+6];
			for (int j2 = 0; j2 < num; j2++) {
				StringBuilder data = new StringBuilder();
				switch (pn[i]) {
				// Five bytes are printed high byte first, with a point after the third. Bytes 00
				// 12 34 56 00 give "005634.1200".
				case 0x61:
					if (temppos + 5 > bt.length) {
						// An overrun stops all parsing of this unit, not just this item.
						break parse;
					}
					for (k = 4; k >=0; --k) {
						if (k==2) {
							data.append(String.format("%02x.",bt[temppos + k]));
						} else {
							data.append(String.format("%02x", bt[temppos + k]));
						}
					}
					temppos += 5;
					listEpT.add(data.toString());
					break;
				// Four bytes, high byte first, with a point after the second. Bytes 78 56 34 12
				// give "123456.78".
				case 0x62:
					if (temppos + 4 > bt.length) {
						break parse;
					}
					for (k = 3; k >= 0; --k) {
						if (k==1) {
							data.append(String.format("%02x.",bt[temppos + k]));
						} else {
							data.append(String.format("%02x", bt[temppos + k]));
						}
					}
					temppos += 4;
					listEqT.add(data.toString());
					break;
				case 0x63:
					if (temppos + 5 > bt.length) {
						break parse;
					}
					for (k = 4; k >=0; --k) {
						if (k==2) {
							data.append(String.format("%02x.",bt[temppos + k]));
						} else {
							data.append(String.format("%02x", bt[temppos + k]));
						}
					}
					temppos += 5;
					listEpF.add(data.toString());
					break;
				case 0x64:
					if (temppos + 4 > bt.length) {
						break parse;
					}
					for (k = 3; k >= 0; --k) {
						if (k==1) {
							data.append(String.format("%02x.",bt[temppos + k]));
						} else {
							data.append(String.format("%02x", bt[temppos + k]));
						}
					}
					temppos += 4;
					listEqF.add(data.toString());
					break;
				// An unknown item consumes no bytes, though the density switch below still runs
				// for it.
				default:
					break;
				}
				// The density byte of the time block, next to its count, selects the density: 1, 2
				// and 3 map to "15", "30" and "60". Any other value leaves data_density unchanged.
				switch (bt[tpos+5]) {
				case 1:
					dataModel.data_density = "15";
					break;
				case 2:
					dataModel.data_density = "30";
					break;
				case 3:
					dataModel.data_density = "60";
					break;
				default:
					break;
				}
			}
		}
		// The lists are assigned even when empty, so the model never carries null value lists from
		// here.
		dataModel.EpT = listEpT;
		dataModel.EqT = listEqT;
		dataModel.EpF = listEpF;
		dataModel.EqF = listEqF;
		dataModel.mm = strmm;
		dataModel.hour = strhour;
		dataModel.year = stryear;
		dataModel.day = strday;
		dataModel.month = strmonth;
		device.my_id = "" + "";
		device.name = "" + name;
		device.setTermianelAddress(addr);
		device.setPn(pnList[0]);
		// Merges by terminal address and the first point only. A match gets dataModel appended;
		// otherwise, on the last index, a new device holding it is added. An empty list gets a new
		// device directly.
		if (deviceList.size() != 0) {
			for (i = 0; i < deviceList.size(); i++) {
				PFDeviceModel d = deviceList.get(i);
				if (d.getTermianelAddress() == addr
						&& d.getPn() == pnList[0]) {
					deviceList.get(i).dataFactorModel.add(dataModel);
					break;
				} else {
					if (i == deviceList.size() - 1) {
						device.dataFactorModel = new ArrayList<PowerFactorModel>();
						device.dataFactorModel.add(dataModel);
						deviceList.add(device);
						break;
					}
				}
			}
		} else
		{
			device.dataFactorModel = new ArrayList<PowerFactorModel>();
			device.dataFactorModel.add(dataModel);
			deviceList.add(device);
		}
		// Bytes consumed from tpos; the caller adds this to its position to reach the next unit.
		return temppos-tpos;
	}
}
