/*
 * Builds read-request frames for frozen meter data in a caller-supplied byte buffer, and parses
 * two kinds of reply frame. The three request builders work the same way. They sort and group the
 * requested measurement points and data items into blocks of eight. For each point block and item
 * block they write two-byte identifiers from PnFnUtils, then a seven-byte time tag for every
 * point×item pair, with the date taken from getDate or getnowDaydata relative to the device clock.
 * OutsideFrameHelp then adds the frame start, end and meter address, and can optionally wrap the
 * result for a server link. The two parsers first call the inherited parseFrameHeader, then read
 * the point and item codes through the shared framePre object, and fill the caller's output arrays
 * or return a list.
 */
package com.pelvodex.ele.protocol;

import android.annotation.SuppressLint;

import com.cydarex.uitils.AppendixA;
import com.pelvodex.ele.bean.unit.MarkUnit;
import com.pelvodex.ele.protocol.base.BaseParseFrame;
import com.pelvodex.ele.protocol.help.FrameHelper;
import com.pelvodex.ele.protocol.help.OutsideFrameHelp;
import com.pelvodex.ele.protocol.help.PnFnUtils;
import com.pelvodex.ele.utils.NumChange;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 用户自定义抄读
 */

@SuppressLint("SimpleDateFormat")
public class UserDostage extends BaseParseFrame {
	int timeTotal = 0;

	/**
	 * 获取指定天的冻结数据
	 * @param add1 表地址
	 */
	public int AskArchivesDayHistoryInfo(long add1, List<Map<String, String>> mlistTotal, int ureadPnnum, byte[] ControlCodeIntermediate,
			boolean isServerData, int days, int readtype, boolean ishalfhour, int fnitem) {
		// Writes a complete request into ControlCodeIntermediate and returns its length in bytes.
		// mlistTotal must be non-empty and its first entry must have an "add" key. ureadPnnum is
		// the number of sorted points to use. The fixed 8×8 tables allow at most eight point
		// blocks and eight item blocks, each holding up to eight numbers.
		int i, j, y, c;
		int[] pnIntarry = new int[mlistTotal.size()];
		int[] pnsort = new int[8];
		// Row r holds the point numbers of one block of eight, and pnsort[r] counts how many of
		// that row's columns are filled. fnFnIntarry and fnsort do the same job for data items.
		int[][] pnPnIntarry = new int[8][8];// 最多PN个数
		int[] fnsort = new int[8];
		int[][] fnFnIntarry = new int[8][8];
		int pnfn;
		int[] PnArry = new int[8];
		long add = 0;
		byte[] BytePnFn = new byte[2];

		Arrays.fill(fnsort, 0);
		Arrays.fill(pnsort, 0);
		for (i = 0; i < pnPnIntarry.length; i++) {
			Arrays.fill(pnPnIntarry[i], 0);
			Arrays.fill(fnFnIntarry[i], 0);
		}

		// Grouping below only works when equal block indices sit next to each other, so the points
		// are taken in the order returned by QueryArraySort.
		PnArry = FrameHelper.QueryArraySort(mlistTotal);// 排序
		/* 设置表地址 */
		add = NumChange.get10By16(mlistTotal.get(0).get("add").toString());
		byte[] add3 = new byte[4];
		add3[2] = (byte) (add & 0xff);
		add3[3] = (byte) ((0xff00 & add) >> 8);
		add3[0] = (byte) ((0xff0000 & add) >> 16);
		add3[1] = (byte) ((0xff000000 & add) >> 24);

		// A point's block index is (pn-1)/8, so points 1–8 fall in block 0 and 9–16 in block 1.
		// Walking the sorted list, a new row starts whenever the index changes. Example: points 1,
		// 3, 9 give indices 0, 0, 1, so the rows are {1,3} and {9}.
		int k = (PnArry[0] - 1) / 8;// 判断PN是否连续
		int m = 0;
		pnPnIntarry[m][pnsort[m]] = PnArry[0];
		pnsort[m]++;
		k = (PnArry[0] - 1) / 8;// 判断PN是否连续
		for (c = 1; c < ureadPnnum; c++) {
			pnfn = (PnArry[c] - 1) / 8;
			if (pnfn == k);
			else {
				m = m + 1;
				k = pnfn;
			}
			pnPnIntarry[m][pnsort[m]] = PnArry[c];
			pnsort[m]++;
		}
		// Turns m from the index of the last row into the row count. In the example above, m
		// becomes 2.
		m = m + 1;

		int[] FnArray = new int[1];
		FnArray[0] = fnitem;
		int[] FnArrayCPY = new int[50];
		// FnItem2Ary expands the single fnitem into up to 50 item numbers and returns how many it
		// wrote.
		int Fnum = FrameHelper.FnItem2Ary(FnArray, FnArrayCPY);
		// Bubble sort into ascending order, so that items in the same block of eight form one run
		// for the grouping below.
		for(i=1;i<=(Fnum-1);i++){
			for(j=0;j<(Fnum-i);j++){
				int temp;
				if(FnArrayCPY[j] > FnArrayCPY[j+1]){
					temp = FnArrayCPY[j];
					FnArrayCPY[j] = FnArrayCPY[j+1];
					FnArrayCPY[j+1] = temp;
				}
			}
		}
		// Items are grouped exactly like points. After the loop, y is turned from the last row
		// index into the number of item rows.
		fnFnIntarry[0][fnsort[0]] = FnArrayCPY[0];
		fnsort[0]++;
		k = (FnArrayCPY[0] - 1) / 8;// 判断FN是否连续
		y = 0;
		
		for (int x = 1; x < Fnum; x++) {
			pnfn = (FnArrayCPY[x] - 1) / 8;
			if (pnfn == k);
			else {
				y = y + 1;
				k = pnfn;
			}

			fnFnIntarry[y][fnsort[y]] = FnArrayCPY[x];
			fnsort[y]++;

		}

		y = y + 1;
		int pn;
		ControlCodeIntermediate[6] = (byte) 0x4a;// 启动标志符
		ControlCodeIntermediate[12] = (byte) 0x0d;// 应用层功能码
		ControlCodeIntermediate[13] = (byte) 0x70;// 应用层扩展功能码
		int number_round = 0;
		// The body starts after the fixed header bytes at index 14. set is the running write
		// position, and its final value is passed on as the body end.
		int set = 14;
		// Emits one point-code/item-code pair for every combination of point row and item row.
		// Example: one point row {1,3} and one item row with a single item gives 2+2+2×1×7 = 18
		// bytes, moving set from 14 to 32. Nothing here checks the buffer length.
		for (number_round = 0; number_round < m; number_round++) {
			for (int number_pn = 0; number_pn < y; number_pn++) {
				int[] PNintPackage;
				PNintPackage = new int[pnsort[number_round]];
				for (pn = 0; pn < pnsort[number_round]; pn++) {
					PNintPackage[pn] = pnPnIntarry[number_round][pn];
				}
				// SetpnInt turns the row's point numbers into the two bytes written next. BytePnFn
				// is reused for the item code straight after, so the order of these writes
				// matters.
				PnFnUtils.SetpnInt(PNintPackage,pnsort[number_round], BytePnFn);
				ControlCodeIntermediate[set] = BytePnFn[0];
				set++;
				ControlCodeIntermediate[set] = BytePnFn[1];
				set++;

				int[] FnintPackage;
				FnintPackage = new int[fnsort[number_pn]];
				for (int fn222 = 0; fn222 < fnsort[number_pn]; fn222++) {
					FnintPackage[fn222] = fnFnIntarry[number_pn][fn222];
				}
				PnFnUtils.SetFnInt(FnintPackage, fnsort[number_pn], BytePnFn);
				ControlCodeIntermediate[set] = BytePnFn[0];
				set++;
				ControlCodeIntermediate[set] = BytePnFn[1];
				set++;
				// One time tag per point×item pair in this block. Every branch that writes a tag
				// writes exactly seven bytes.
				for(int k_pn_fn=0;k_pn_fn<(pnsort[number_round]*fnsort[number_pn]);k_pn_fn++)
				{
					int[] dateframe = new int[5];
					// The case is chosen only from ishalfhour: 4 when it is true, 2 otherwise.
					int dataformat = ishalfhour ? 4 : 2;// 0:date1;1:oneday;2:sevendata;4:zhengdian
					switch (dataformat) {

					case 0:// date1
						break;
					case 1:// oneday
						getDate(false, dateframe, days, readtype);
						if (days < readtype) {
							ControlCodeIntermediate[set] = 0;
							set++;
							ControlCodeIntermediate[set] = 0;
							set++;
						} else {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[4]));
							set++;
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[3]));
							set++;
						}

						for (int daysnumberset = 0; daysnumberset < 3; daysnumberset++) {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[daysnumberset]));
							set++;
						}
						/**
						 * read commod
						 */
						ControlCodeIntermediate[set] = 0x03;
						set++;
						ControlCodeIntermediate[set] = 0x01;
						set++;
						break;
					case 2:// sevendata
						// Tag bytes are minute slot, hour slot, day, month, then two-digit year,
						// each passed through NumChange.str2Bcd as decimal text. When days <
						// readtype, the minute and hour slots are written as zero instead of
						// dateframe[4] and dateframe[3].
						getDate(false, dateframe, days, readtype);
						if (days < readtype) {
							ControlCodeIntermediate[set] = 0;
							set++;
							ControlCodeIntermediate[set] = 0;
							set++;
						} else {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[4]));
							set++;
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[3]));
							set++;
						}

						for (int daysnumberset = 0; daysnumberset < 3; daysnumberset++) {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[daysnumberset]));
							set++;
						}
						/**
						 * read commod
						 */
						ControlCodeIntermediate[set] = 0x03;
						set++;
						ControlCodeIntermediate[set] = 0x01;
						set++;
						break;
					case 3:
						for (int dateset = 2; dateset < 5; dateset++) {
						}
						break;
					case 4:// zhengdian
						// With isZhengdian true, getDate moves by whole months (or back 15 minutes
						// when days is 3). Unless days is 3, it reports the 1st of the month at
						// 00:00.
						getDate(true, dateframe, days, readtype);
						if (days < readtype) {
							ControlCodeIntermediate[set] = 0;
							set++;
							ControlCodeIntermediate[set] = 0;
							set++;
						} else {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[4]));
							set++;
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[3]));
							set++;
						}

						for (int daysnumberset = 0; daysnumberset < 3; daysnumberset++) {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[daysnumberset]));
							set++;
						}
						// Same two closing bytes as in the other cases, which keeps every tag at
						// seven bytes.
						ControlCodeIntermediate[set] = 0x03;
						set++;
						ControlCodeIntermediate[set] = 0x01;
						set++;
						break;
					default:
						return 0;
					}
				}	
			}
		}
		
		// The helper adds the frame framing around the body ending at set, using the four address
		// bytes. Its return value is taken as the frame length.
		int var = OutsideFrameHelp.GW15_ADDFrameStartEnd1(add3, ControlCodeIntermediate, set);
		// For server delivery, ApptoServer writes into a scratch array 15 bytes longer than the
		// frame and returns the new length. That result is copied back over the caller's buffer,
		// so the buffer must also fit the wrapped length.
		if (isServerData == true) {
			byte[] tempByteAppServer = new byte[15+var];
			var = OutsideFrameHelp.ApptoServer(ControlCodeIntermediate, var, add1, tempByteAppServer, (byte)3);
			System.arraycopy(tempByteAppServer, 0, ControlCodeIntermediate, 0, var);
		}
		// Only the first var bytes of ControlCodeIntermediate form the request.
		return var;
	}
	
	/**
	 * 获取指定天的冻结数据   00
	 * @param add1 表地址
	 */
	public int AskArchivesDayHistoryInfo(long add1, List<Map<String, String>> mlistTotal, int ureadPnnum, byte[] ControlCodeIntermediate,
			boolean isServerData, int days, int readtype, boolean ishalfhour, int fnitem, int minute) {
		// Builds the same frame as the overload without minute. The only difference is in cases 1
		// and 2: when days < readtype, the second byte of each tag carries minute (via str2Bcd)
		// instead of zero. Case 4 ignores minute.
		int i, j, y, c;
		int[] pnIntarry = new int[mlistTotal.size()];
		int[] pnsort = new int[8];
		int[][] pnPnIntarry = new int[8][8];// 最多PN个数
		int[] fnsort = new int[8];
		int[][] fnFnIntarry = new int[8][8];
		int pnfn;
		int[] PnArry = new int[8];
		long add = 0;
		byte[] BytePnFn = new byte[2];

		Arrays.fill(fnsort, 0);
		Arrays.fill(pnsort, 0);
		for (i = 0; i < pnPnIntarry.length; i++) {
			Arrays.fill(pnPnIntarry[i], 0);
			Arrays.fill(fnFnIntarry[i], 0);
		}

		// The same sorted grouping and address byte order as the other builder apply here.
		PnArry = FrameHelper.QueryArraySort(mlistTotal);// 排序
		/* 设置表地址 */
		add = NumChange.get10By16(mlistTotal.get(0).get("add").toString());
		byte[] add3 = new byte[4];
		add3[2] = (byte) (add & 0xff);
		add3[3] = (byte) ((0xff00 & add) >> 8);
		add3[0] = (byte) ((0xff0000 & add) >> 16);
		add3[1] = (byte) ((0xff000000 & add) >> 24);

		// Point rows are formed by (pn-1)/8 runs. For example, points 2, 7, 12 give rows {2,7} and
		// {12}.
		int k = (PnArry[0] - 1) / 8;// 判断PN是否连续
		int m = 0;
		pnPnIntarry[m][pnsort[m]] = PnArry[0];
		pnsort[m]++;
		k = (PnArry[0] - 1) / 8;// 判断PN是否连续
		for (c = 1; c < ureadPnnum; c++) {
			pnfn = (PnArry[c] - 1) / 8;
			if (pnfn == k);
			else {
				m = m + 1;
				k = pnfn;
			}
			pnPnIntarry[m][pnsort[m]] = PnArry[c];
			pnsort[m]++;
		}
		m = m + 1;

		int[] FnArray = new int[1];
		FnArray[0] = fnitem;
		int[] FnArrayCPY = new int[50];
		// Item numbers are expanded from fnitem, sorted, and split into rows of the same block of
		// eight.
		int Fnum = FrameHelper.FnItem2Ary(FnArray, FnArrayCPY);
		for(i=1;i<=(Fnum-1);i++){
			for(j=0;j<(Fnum-i);j++){
				int temp;
				if(FnArrayCPY[j] > FnArrayCPY[j+1]){
					temp = FnArrayCPY[j];
					FnArrayCPY[j] = FnArrayCPY[j+1];
					FnArrayCPY[j+1] = temp;
				}
			}
		}
		fnFnIntarry[0][fnsort[0]] = FnArrayCPY[0];
		fnsort[0]++;
		k = (FnArrayCPY[0] - 1) / 8;// 判断FN是否连续
		y = 0;
		
		for (int x = 1; x < Fnum; x++) {
			pnfn = (FnArrayCPY[x] - 1) / 8;
			if (pnfn == k);
			else {
				y = y + 1;
				k = pnfn;
			}

			fnFnIntarry[y][fnsort[y]] = FnArrayCPY[x];
			fnsort[y]++;

		}

		y = y + 1;
		int pn;
		ControlCodeIntermediate[6] = (byte) 0x4a;// 启动标志符
		ControlCodeIntermediate[12] = (byte) 0x0d;// 应用层功能码
		ControlCodeIntermediate[13] = (byte) 0x70;// 应用层扩展功能码
		int number_round = 0;
		// The body begins at 14 after the header bytes set just above.
		int set = 14;
		for (number_round = 0; number_round < m; number_round++) {
			for (int number_pn = 0; number_pn < y; number_pn++) {
				int[] PNintPackage;
				PNintPackage = new int[pnsort[number_round]];
				for (pn = 0; pn < pnsort[number_round]; pn++) {
					PNintPackage[pn] = pnPnIntarry[number_round][pn];
				}
				PnFnUtils.SetpnInt(PNintPackage,pnsort[number_round], BytePnFn);
				ControlCodeIntermediate[set] = BytePnFn[0];
				set++;
				ControlCodeIntermediate[set] = BytePnFn[1];
				set++;

				int[] FnintPackage;
				FnintPackage = new int[fnsort[number_pn]];
				for (int fn222 = 0; fn222 < fnsort[number_pn]; fn222++) {
					FnintPackage[fn222] = fnFnIntarry[number_pn][fn222];
				}
				PnFnUtils.SetFnInt(FnintPackage, fnsort[number_pn], BytePnFn);
				ControlCodeIntermediate[set] = BytePnFn[0];
				set++;
				ControlCodeIntermediate[set] = BytePnFn[1];
				set++;
				for(int k_pn_fn=0;k_pn_fn<(pnsort[number_round]*fnsort[number_pn]);k_pn_fn++)
				{
					int[] dateframe = new int[5];
					// ishalfhour selects case 4; otherwise case 2 applies.
					int dataformat = ishalfhour ? 4 : 2;// 0:date1;1:oneday;2:sevendata;4:zhengdian
					switch (dataformat) {

					case 0:// date1
						break;
					case 1:// oneday
						getDate(false, dateframe, days, readtype);
						if (days < readtype) {
							ControlCodeIntermediate[set] = 0;
							set++;
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(minute));
							set++;
						} else {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[4]));
							set++;
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[3]));
							set++;
						}

						for (int daysnumberset = 0; daysnumberset < 3; daysnumberset++) {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[daysnumberset]));
							set++;
						}
						/**
						 * read commod
						 */
						ControlCodeIntermediate[set] = 0x03;
						set++;
						ControlCodeIntermediate[set] = 0x01;
						set++;
						break;
					case 2:// sevendata
						getDate(false, dateframe, days, readtype);
						// First slot is zero, second is the caller's minute. For example, with
						// minute 30 the tag starts 0, str2Bcd("30").
						if (days < readtype) {
							ControlCodeIntermediate[set] = 0;
							set++;
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(minute));
							set++;
						} else {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[4]));
							set++;
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[3]));
							set++;
						}

						for (int daysnumberset = 0; daysnumberset < 3; daysnumberset++) {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[daysnumberset]));
							set++;
						}
						/**
						 * read commod
						 */
						ControlCodeIntermediate[set] = 0x03;
						set++;
						ControlCodeIntermediate[set] = 0x01;
						set++;
						break;
					case 3:
						for (int dateset = 2; dateset < 5; dateset++) {
						}
						break;
					case 4:// zhengdian
						// Hourly tags here are identical to the first overload, with both leading
						// slots zero when days < readtype.
						getDate(true, dateframe, days, readtype);
						if (days < readtype) {
							ControlCodeIntermediate[set] = 0;
							set++;
							ControlCodeIntermediate[set] = 0;
							set++;
						} else {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[4]));
							set++;
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[3]));
							set++;
						}

						for (int daysnumberset = 0; daysnumberset < 3; daysnumberset++) {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[daysnumberset]));
							set++;
						}
						ControlCodeIntermediate[set] = 0x03;
						set++;
						ControlCodeIntermediate[set] = 0x01;
						set++;
						break;
					default:
						return 0;
					}
				}	
			}
		}
		
		// Frame framing and the optional server wrap work the same as in the first overload.
		int var = OutsideFrameHelp.GW15_ADDFrameStartEnd1(add3, ControlCodeIntermediate, set);
		if (isServerData == true) {
			byte[] tempByteAppServer = new byte[15+var];
			var = OutsideFrameHelp.ApptoServer(ControlCodeIntermediate, var, add1, tempByteAppServer, (byte)3);
			System.arraycopy(tempByteAppServer, 0, ControlCodeIntermediate, 0, var);
		}
		return var;
	}
	
	/**
	 * 按冻结时段获取冻结数据
	 * @param add1 表地址
	 */
	public int AskArchivesDayHistoryInfoSection(long add1, List<Map<String, String>> mlistTotal, int ureadPnnum, byte[] ControlCodeIntermediate,
			boolean isServerData, int days, int readtype, int freeze_time_lastest, int[] freeze_time_section, int minute, int fnitem) throws UnsupportedEncodingException {
		// Builds the request with time tags computed by getnowDaydata from the freeze-period
		// table, and returns the frame length. Each tag is still seven bytes per point×item pair.
		int i, j, y, c;
		int[] pnIntarry = new int[mlistTotal.size()];
		int[] pnsort = new int[8];
		int[][] pnPnIntarry = new int[8][8];// 最多PN个数
		int[] fnsort = new int[8];
		int[][] fnFnIntarry = new int[8][8];
		int pnfn;
		int[] PnArry = new int[8];
		long add = 0;
		byte[] BytePnFn = new byte[2];
		Arrays.fill(fnsort, 0);
		Arrays.fill(pnsort, 0);
		for (i = 0; i < pnPnIntarry.length; i++) {
			Arrays.fill(pnPnIntarry[i], 0);
			Arrays.fill(fnFnIntarry[i], 0);
		}

		PnArry = FrameHelper.QueryArraySort(mlistTotal);// 排序
		/* 设置表地址 */
		add = Long.parseLong(mlistTotal.get(0).get("add").toString(),16);
		byte[] add3 = new byte[4];
		add3[2] = (byte) (add & 0xff);
		add3[3] = (byte) ((0xff00 & add) >> 8);
		add3[0] = (byte) ((0xff0000 & add) >> 16);
		add3[1] = (byte) ((0xff000000 & add) >> 24);

		// Grouping of points and items into blocks of eight works as in the other builders.
		int k = (PnArry[0] - 1) / 8;// 判断PN是否连续
		int m = 0;
		pnPnIntarry[m][pnsort[m]] = PnArry[0];
		pnsort[m]++;
		k = (PnArry[0] - 1) / 8;// 判断PN是否连续
		for (c = 1; c < ureadPnnum; c++) {
			pnfn = (PnArry[c] - 1) / 8;
			if (pnfn == k);
			else {
				m = m + 1;
				k = pnfn;
			}
			pnPnIntarry[m][pnsort[m]] = PnArry[c];
			pnsort[m]++;
		}
		m = m + 1;

		int[] FnArray = new int[1];
		FnArray[0] = fnitem;
		int[] FnArrayCPY = new int[50];
		int Fnum = FrameHelper.FnItem2Ary(FnArray, FnArrayCPY);
		for(i=1;i<=(Fnum-1);i++){
			for(j=0;j<(Fnum-i);j++){
				int temp;
				if(FnArrayCPY[j] > FnArrayCPY[j+1]){
					temp = FnArrayCPY[j];
					FnArrayCPY[j] = FnArrayCPY[j+1];
					FnArrayCPY[j+1] = temp;
				}
			}
		}
		fnFnIntarry[0][fnsort[0]] = FnArrayCPY[0];
		fnsort[0]++;
		k = (FnArrayCPY[0] - 1) / 8;// 判断FN是否连续
		y = 0;
		
		for (int x = 1; x < Fnum; x++) {
			pnfn = (FnArrayCPY[x] - 1) / 8;
			if (pnfn == k);
			else {
				y = y + 1;
				k = pnfn;
			}

			fnFnIntarry[y][fnsort[y]] = FnArrayCPY[x];
			fnsort[y]++;

		}

		y = y + 1;
		int pn;
		ControlCodeIntermediate[6] = (byte) 0x4a;// 启动标志符
		ControlCodeIntermediate[12] = (byte) 0x0d;// 应用层功能码
		ControlCodeIntermediate[13] = (byte) 0x70;// 应用层扩展功能码
		int number_round = 0;
		int set = 14;
		for (number_round = 0; number_round < m; number_round++) {
			for (int number_pn = 0; number_pn < y; number_pn++) {
				int[] PNintPackage;
				PNintPackage = new int[pnsort[number_round]];
				for (pn = 0; pn < pnsort[number_round]; pn++) {
					PNintPackage[pn] = pnPnIntarry[number_round][pn];
				}
				PnFnUtils.SetpnInt(PNintPackage,pnsort[number_round], BytePnFn);
				ControlCodeIntermediate[set] = BytePnFn[0];
				set++;
				ControlCodeIntermediate[set] = BytePnFn[1];
				set++;

				int[] FnintPackage;
				FnintPackage = new int[fnsort[number_pn]];
				for (int fn222 = 0; fn222 < fnsort[number_pn]; fn222++) {
					FnintPackage[fn222] = fnFnIntarry[number_pn][fn222];
				}
				PnFnUtils.SetFnInt(FnintPackage, fnsort[number_pn], BytePnFn);
				ControlCodeIntermediate[set] = BytePnFn[0];
				set++;
				ControlCodeIntermediate[set] = BytePnFn[1];
				set++;
				for(int k_pn_fn=0;k_pn_fn<(pnsort[number_round]*fnsort[number_pn]);k_pn_fn++)
				{
					int[] dateframe = new int[5];
					// The value is fixed at 2, so each tag comes from getnowDaydata.
					int dataformat = 2;// 0:date1;1:oneday;2:sevendata
					switch (dataformat) {

					case 0:// date1
					case 4:
						break;
					case 1:// oneday
						getnowDaydata(dateframe, days, 0, freeze_time_section, readtype, freeze_time_lastest, minute);
						if (days < 0) {
							ControlCodeIntermediate[set] = 0;
							set++;
							ControlCodeIntermediate[set] = 0;
							set++;
						} else {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[4]));
							set++;
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[3]));
							set++;
						}

						for (int daysnumberset = 0; daysnumberset < 3; daysnumberset++) {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[daysnumberset]));
							set++;
						}
						/**
						 * read commod
						 */
						ControlCodeIntermediate[set] = 0x03;
						set++;
						ControlCodeIntermediate[set] = 0x01;
						set++;
						break;
					case 2:// sevendata
						// The arguments land in differently named parameters of getnowDaydata.
						// days goes to system_lantenceset, 0 to readtype, this method's readtype
						// to freeze_time_lastest, this method's freeze_time_lastest to days, and
						// minute to LastReadTime.
						getnowDaydata(dateframe, days, 0, freeze_time_section, readtype, freeze_time_lastest, minute);
						// getnowDaydata never writes dateframe[4], so for days ≥ 0 the first slot
						// is str2Bcd of 0 and the second is the chosen hour slot.
						if (days < 0) {
							ControlCodeIntermediate[set] = 0;
							set++;
							ControlCodeIntermediate[set] = 0;
							set++;
						} else {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[4]));
							set++;
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[3]));
							set++;
						}

						for (int daysnumberset = 0; daysnumberset < 3; daysnumberset++) {
							ControlCodeIntermediate[set] = NumChange.str2Bcd(String.valueOf(dateframe[daysnumberset]));
							set++;
						}
						/**
						 * read commod
						 */
						ControlCodeIntermediate[set] = 0x03;
						set++;
						ControlCodeIntermediate[set] = 0x01;
						set++;
						break;
					case 3:
						for (int dateset = 2; dateset < 5; dateset++) {
						}
						break;
					default:
						return 0;
					}
				}	
			}
		}
		
		// Framing and the optional server wrap match the other builders. The returned var covers
		// the whole buffer prefix to send.
		int var = OutsideFrameHelp.GW15_ADDFrameStartEnd1(add3, ControlCodeIntermediate, set);
		if (isServerData == true) {
			byte[] tempByteAppServer = new byte[15+var];
			var = OutsideFrameHelp.ApptoServer(ControlCodeIntermediate, var, add1, tempByteAppServer, (byte)3);
			System.arraycopy(tempByteAppServer, 0, ControlCodeIntermediate, 0, var);
		}
		String debug="";
		for(int i_byte=0;i_byte<var;i_byte++)
		{
			debug+=Integer.toHexString(ControlCodeIntermediate[i_byte])+" ";
		}
		return var;
	}

	/**
	 * 获取指定天指定数据
	 * 结果写入dateframe：[0]：日，[1]：月，[2]：年，[3]：时
	 */
	private void getnowDaydata(int[] dateframe, int system_lantenceset, int readtype, int[] freeze_time_section, int freeze_time_lastest, int days, int LastReadTime) {
		// Fills dateframe[0..3] with day, month, two-digit year and an hour value for one frozen
		// sample. The sample is picked by the index system_lantenceset, using freeze_time_lastest
		// periods per day, and dateframe[4] is left as it was.
		int changeaddr;
		// Each period contributes two values. freeze_time_section stores the tables for 1, 2 and 3
		// periods back to back, at indices 0–1, 2–5 and 6–11. For any other count, frameTime stays
		// all zeros.
		int[] frameTime = new int[freeze_time_lastest*2];
		switch (freeze_time_lastest) 
		{
			case 1:
				frameTime[0] = freeze_time_section[0];
				frameTime[1] = freeze_time_section[1];
				break;
			case 2:
				frameTime[0] = freeze_time_section[2];
				frameTime[1] = freeze_time_section[3];
				frameTime[2] = freeze_time_section[4];
				frameTime[3] = freeze_time_section[5];
				break;
			case 3:
				frameTime[0] = freeze_time_section[6];
				frameTime[1] = freeze_time_section[7];
				frameTime[2] = freeze_time_section[8];
				frameTime[3] = freeze_time_section[9];
				frameTime[4] = freeze_time_section[10];
				frameTime[5] = freeze_time_section[11];
				break;
		}
		int gapday = 0;
		// Adds 2 for each period whose first value is below LastReadTime. Example: frameTime
		// {8,12,20,6} with LastReadTime 15 gives gapday 2, because only 8 < 15.
		for (int k_dayclose = 0; k_dayclose < freeze_time_lastest; k_dayclose++) {
			if (LastReadTime > frameTime[k_dayclose * 2]) {
				gapday = gapday + 2;
			}
		}
		// Threshold = periods×(days-1)×2 + gapday - 1. With 2 periods, days 1 and gapday 2 this is
		// 1. Any other index is dated from days back plus the index; an index equal to the
		// threshold is dated from the clock.
		if (system_lantenceset != (freeze_time_lastest * (days - 1) * 2 + gapday - 1)) {
			changeaddr = system_lantenceset;
			// The format-then-parse round trip drops milliseconds, so nowdate holds the current
			// time to the second.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
			Date currentTime = new Date();
			String dateString = formatter.format(currentTime);
			Calendar nowdate = Calendar.getInstance();
			Date strtodate2 = null;
			try {
				strtodate2 = formatter.parse(dateString);
				nowdate.setTime(strtodate2);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			long timenow = nowdate.getTimeInMillis();
			// Moves back days-1 whole days, so days 1 keeps today's date.
			long lateTime = timenow - (days - 1) * 86400000;
			Date yesterday2 = new Date(lateTime);
			@SuppressWarnings("deprecation")
			int nowyear = 1900 + yesterday2.getYear();
			nowyear = nowyear % 100;
			int nowmonth = yesterday2.getMonth() + 1;
			int nowdays = yesterday2.getDate();
			SimpleDateFormat formatterset = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
			// Rebuilds midnight of that day from text, so that the offsets below count from 00:00.
			String setday = "20" + String.valueOf(nowyear) + "-" + String.valueOf(nowmonth) + "-" + String.valueOf(nowdays) + "  00:00:00";
			Calendar nowdateset = Calendar.getInstance();
			Date strtodate = null;
			try {
				strtodate = formatterset.parse(setday);
				nowdateset.setTime(strtodate);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			long timenowset = nowdateset.getTimeInMillis();
			// Looks at the last period's pair. If its first value exceeds its second and the index
			// is the day's last slot (1, 3 or 5 for 1, 2 or 3 periods), one extra day is added.
			int hour_minute_index = ((freeze_time_lastest - 1) * 2);
			int hour_index = frameTime[hour_minute_index];
			int minute_index = frameTime[hour_minute_index + 1];
			long nextday1;

			if (hour_index > minute_index) {

				switch (freeze_time_lastest) {
				case 1:
					if ((changeaddr % (freeze_time_lastest * 2)) != 1) {
						nextday1 = 0;
					} else {
						nextday1 = 86400000;
					}
					break;
				case 2:
					if ((changeaddr % (freeze_time_lastest * 2)) != 3) {
						nextday1 = 0;
					} else {
						nextday1 = 86400000;
					}
					break;
				case 3:
					if ((changeaddr % (freeze_time_lastest * 2)) != 5) {
						nextday1 = 0;
					} else {
						nextday1 = 86400000;
					}
					break;
				default:
					nextday1 = 0;
					break;
				}
			} else {
				nextday1 = 0;
			}
			// Each group of periods×2 indices is one more day after midnight. Example: 2 periods,
			// index 5 gives 1 day and slot 5%4 = 1, so dateframe[3] = frameTime[1].
			int nowday = changeaddr / (freeze_time_lastest * 2);
			int dayadd = nowday * 24;
			long timenext = timenowset + dayadd * 3600 * 1000 + nextday1;
			Date strtodate3 = new Date(timenext);
			// getYear counts years from 1900, so %100 leaves the two-digit year; for example 124
			// becomes 24.
			int daystart = strtodate3.getYear();
			daystart = daystart % 100;
			int monthstart = strtodate3.getMonth() + 1;
			int dayStringstart = strtodate3.getDate();
			int hourStringstart = strtodate3.getHours();// 时
			dateframe[0] = dayStringstart;
			dateframe[1] = monthstart;
			dateframe[2] = daystart;
			// Example: frameTime {8,12,20,6}, index 3 gives slot 3, and since 20 > 6 one day is
			// added. The hour value written is frameTime[3] = 6.
			dateframe[3] = frameTime[changeaddr % (freeze_time_lastest * 2)];
		} else {
			// When the index equals the threshold, every date below comes from the current time
			// minus one hour.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
			Date currentTime = new Date();
			String dateString = formatter.format(currentTime);
			Calendar nowdate = Calendar.getInstance();
			Date strtodate2 = null;
			try {
				strtodate2 = formatter.parse(dateString);
				nowdate.setTime(strtodate2);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			int hour_minute_index = ((freeze_time_lastest - 1) * 2);
			int hour_index = frameTime[hour_minute_index];
			int minute_index = frameTime[hour_minute_index + 1];
			
			// minadd takes one day off only when gapday is zero, that is, when LastReadTime has
			// not passed any period's first value.
			if (hour_index < minute_index) {
				int minadd;
				if(gapday>0)
				{
					minadd=0;
				}else{
					minadd=1;
				}
				// Once LastReadTime reaches the table's last value, that value is reported as the
				// hour, on the possibly earlier day.
				if (frameTime[(freeze_time_lastest * 2 - 1)] <= LastReadTime) {
					long timenow = nowdate.getTimeInMillis() - 1*3600*1000;
					Date yesterdaylast = new Date(timenow);
					@SuppressWarnings("deprecation")
					int nowyearlast = 1900 + yesterdaylast.getYear();
					nowyearlast = nowyearlast % 100;
					int nowmonthlast = yesterdaylast.getMonth() + 1;
					int nowdayslast = yesterdaylast.getDate()-minadd;
					@SuppressWarnings("unused")
					int hournowlast = yesterdaylast.getHours();
					@SuppressWarnings("unused")
					int minutenowlast = yesterdaylast.getMinutes()-0;
					dateframe[0] = nowdayslast;
					dateframe[1] = nowmonthlast;
					dateframe[2] = nowyearlast;
					dateframe[3] = frameTime[(freeze_time_lastest * 2 - 1)];// 选择时间
				} else {
					// If some period has started but the last value is not reached, the hour is
					// the real hour of now minus one hour.
					if(gapday>0)
					{
						long timenow = nowdate.getTimeInMillis() - 1*3600*1000;
						Date yesterday3 = new Date(timenow);
						@SuppressWarnings("deprecation")
						int nowyear3 = 1900 + yesterday3.getYear();
						nowyear3 = nowyear3 % 100;
						int nowmonth3 = yesterday3.getMonth() + 1;
						int nowdays3 = yesterday3.getDate();
						int hournow3= yesterday3.getHours();// 时
						@SuppressWarnings("unused")
						int minutenow3 = yesterday3.getMinutes();// 分
						dateframe[0] = nowdays3;
						dateframe[1] = nowmonth3;
						dateframe[2] = nowyear3;
						dateframe[3] = hournow3;
					}else{
						long timenow = nowdate.getTimeInMillis() - 1*3600*1000;
						Date yesterday3 = new Date(timenow);
						@SuppressWarnings("deprecation")
						int nowyear3 = 1900 + yesterday3.getYear();
						nowyear3 = nowyear3 % 100;
						int nowmonth3 = yesterday3.getMonth() + 1;
						int nowdays3 = yesterday3.getDate()-minadd;
						@SuppressWarnings("unused")
						int hournow3 = yesterday3.getHours();// 时
						@SuppressWarnings("unused")
						int minutenow3 = yesterday3.getMinutes();// 分
						dateframe[0] = nowdays3;
						dateframe[1] = nowmonth3;
						dateframe[2] = nowyear3;
						dateframe[3] = frameTime[(freeze_time_lastest * 2 - 1)];
					}	
				}
			} else {
				// Here the last pair's first value is not below its second. A strict comparison
				// against LastReadTime picks the table's last value; otherwise the clock's hour is
				// used.
				if (frameTime[(freeze_time_lastest *2 - 1)] < LastReadTime) {
					long timenow = nowdate.getTimeInMillis()- 1 * 3600*1000;
					Date yesterday1 = new Date(timenow);
					@SuppressWarnings("deprecation")
					int nowyear1 = 1900 + yesterday1.getYear();
					nowyear1 = nowyear1 % 100;
					int nowmonth1 = yesterday1.getMonth() + 1;
					int nowdays1 = yesterday1.getDate()-0;
					@SuppressWarnings("unused")
					int hournowlast = yesterday1.getHours();// 时
					@SuppressWarnings("unused")
					int minutenowlast = yesterday1.getMinutes();// 分
					dateframe[0] = nowdays1;
					dateframe[1] = nowmonth1;
					dateframe[2] = nowyear1;
					dateframe[3] = frameTime[(freeze_time_lastest * 2 - 1)];// 选择时间
				} else {
					long timenow1 = nowdate.getTimeInMillis() - 1*3600*1000;
					Date yesterdaylast = new Date(timenow1);
					@SuppressWarnings("deprecation")
					int nowyearlast = 1900 + yesterdaylast.getYear();
					nowyearlast = nowyearlast % 100;
					int nowmonthlast = yesterdaylast.getMonth() + 1;
					int nowdayslast = yesterdaylast.getDate();
					int hournowlast = yesterdaylast.getHours();// 时
					@SuppressWarnings("unused")
					int minutenowlast = yesterdaylast.getMinutes();// 分
					dateframe[0] = nowdayslast;
					dateframe[1] = nowmonthlast;
					dateframe[2] = nowyearlast;
					dateframe[3] = hournowlast;
				}
			}
		}
	}

	/**
	 * Fills all five dateframe slots (day, month, two-digit year, hour, minute) from the clock,
	 * shifted by days and readtype. isZhengdian switches the shift to months and the result to the
	 * 1st at 00:00.
	 */
	private void getDate(boolean isZhengdian, int[] dateframe, int days, int readtype) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
		Calendar nowdate = Calendar.getInstance();
		nowdate.setTime(new Date(nowdate.getTimeInMillis()));
		if (isZhengdian == true) {
			// In month mode, days 2 keeps the current month and days 1 goes back one month. days 3
			// means the last quarter hour instead.
			if (days != 3) {
				nowdate.add(Calendar.MONTH, days - 2);
			} else {
				nowdate.add(Calendar.MINUTE, -15);
			}
		} else {
			// For readtype 3, days 2 keeps today and days 1 means yesterday. For readtype 7, days
			// 6 keeps today and days 1 means five days back; days 7 also keeps today. Any other
			// readtype applies no shift.
			if (readtype == 3) {
				if (days != 3) {
					nowdate.add(Calendar.DAY_OF_MONTH, days - 2);
				} else {
					nowdate.add(Calendar.MINUTE, -15);
				}
			} else if (readtype == 7) {
				if (days != 7) {
					nowdate.add(Calendar.DAY_OF_MONTH, days - 6);
				} else {
					nowdate.add(Calendar.DAY_OF_MONTH, 0);
				}
			}
		}
		Date strtodate2 = nowdate.getTime();
		// The pattern has two spaces before the hour, which puts the hour at characters 12–13 and
		// the minute at 15–16.
		String dotename = formatter.format(strtodate2);
		int stryear, strmonth, strday, strhour, strmin;
		stryear = Integer.parseInt(dotename.substring(0, 4));
		stryear = stryear % 100;
		strmonth = Integer.parseInt(dotename.substring(5, 7));
		strday = Integer.parseInt(dotename.substring(8, 10));
		strhour = Integer.parseInt(dotename.substring(12, 14));
		strmin = Integer.parseInt(dotename.substring(15, 17));

		// For days 3 the minute is floored to a quarter hour. Example: 10:47 minus 15 minutes is
		// 10:32, which gives hour 10 and minute 30.
		if (days == 3) {
			dateframe[0] = strday;
			dateframe[1] = strmonth;
			dateframe[2] = stryear;
			dateframe[3] = strhour;
			strmin = (strmin / 15) * 15;
			dateframe[4] = strmin;
		} else {
			// Month mode reports the 1st of the month at 00:00. Day mode keeps the hour but zeroes
			// the minute.
			if (isZhengdian == true) {
				dateframe[0] = 01;
				dateframe[1] = strmonth;
				dateframe[2] = stryear;
				dateframe[3] = 0;
				dateframe[4] = 0;
			} else {
				dateframe[0] = strday;
				dateframe[1] = strmonth;
				dateframe[2] = stryear;
				dateframe[3] = strhour;
				dateframe[4] = 0;
			}
		}
	}
	
	/**
	 * 获取电表CT、PT参数，CT、PT各占四个字节，按xxxxxx.xx解析
	 */
	public int AnalysisMeterInfoCTPT(byte[] data, int len, MarkUnit unit, int[] pn, float[] CTDATA, float[] PTDATA) {
		// Reads measurement-point numbers with CT and PT values from a reply and returns how many
		// pairs were stored. Output stops when data, pn, CTDATA or PTDATA runs out.
		int s = 0;
		// A positive result is the offset of the point field. Zero or less leaves every output
		// untouched and returns 0.
		s = super.parseFrameHeader(data, 18);
		int a = 0;
		if (s > 0) {
			framePre.getPn(data, s);// 获取PN
			s = s + 2;
			framePre.getFn(data, s);// 获取FN
			s = s + 2;
			int i = 0;
			// Only the item byte 0x08 is decoded, starting 16 bytes past the item code.
			if (framePre.fn.infor[0] == 0x08) {
				s = s + 16;
				for (int j = s; j < len;) {
					// 34 bytes cover the 2 skipped bytes, the 2-byte point number, 22 skipped
					// bytes and the 4-byte CT and PT values. The 20 bytes after them are not
					// checked against data.length.
					if (j + 34 > data.length || i >= pn.length || a >= CTDATA.length || a >= PTDATA.length) {
						break;
					}
					// 跳过两个字节后读取测量点号
					j = j + 2;
					// The point number is low byte first. Example: bytes 0x05, 0x01 give 5 + 256 =
					// 261.
					pn[i++] = (data[j++] & 0xff) + (data[j++] & 0xff) * 256;

					j = j + 20 + 2;

					// Builds text from the four bytes, highest first, using
					// FrameHelper.getTwoByteString. A point goes before the lowest byte, giving
					// the xxxxxx.xx form.
					String strCT1 = "";
					strCT1 = strCT1 + FrameHelper.getTwoByteString(data[j + 3] & 0xff);
					strCT1 = strCT1 + FrameHelper.getTwoByteString(data[j + 2] & 0xff);
					strCT1 = strCT1 + FrameHelper.getTwoByteString(data[j + 1] & 0xff) + ".";
					strCT1 = strCT1 + FrameHelper.getTwoByteString(data[j + 0] & 0xff);
					j = j + 4;
					String strCT2 = "";
					strCT2 = strCT2 + FrameHelper.getTwoByteString(data[j + 3] & 0xff);
					strCT2 = strCT2 + FrameHelper.getTwoByteString(data[j + 2] & 0xff);
					strCT2 = strCT2 + FrameHelper.getTwoByteString(data[j + 1] & 0xff) + ".";
					strCT2 = strCT2 + FrameHelper.getTwoByteString(data[j + 0] & 0xff);
					j = j + 4;
					// If either text fails to parse, both CT and PT for this record are stored as
					// 0. The record is still counted.
					try {
						float strCT1_float = Float.parseFloat(strCT1);
						float strCT2_float = Float.parseFloat(strCT2);
						CTDATA[a] = strCT1_float;
						PTDATA[a] = strCT2_float;
					} catch (Exception e) {
						CTDATA[a] = 0;
						PTDATA[a] = 0;
					}
					a++;
					// Skips the record's trailing bytes, so each record takes 2+2+22+4+4+20 = 54
					// bytes.
					j = j + 20;
				}
			}
		}
		return a;
	}

	/**
	 * 获取同一台采集器的多表参数
	 */
	public ArrayList<String> AnalysisSameMeterInfo(byte[] data, int len, MarkUnit unit, int[] pn, int[] a) {
		// Collects meter strings from a reply and returns them in reply order. pn receives five
		// raw bytes per block rather than point numbers.
		int s = 0;
		ArrayList<String> listArary = new ArrayList<String>();
		// A positive result is the offset of the first block. Otherwise an empty list is returned.
		s = super.parseFrameHeader(data, 13);
		int numberphase = 0;
		if (s > 0) {
			// Each pass reads one block: a 4-byte point and item code, 5 bytes copied into pn, 1
			// skipped byte and a meter count.
			while (s < (len - 5)) {
				// 11 bytes covers the fixed part of a block. pn must have room for all five of the
				// block's bytes.
				if (s + 11 > data.length || numberphase + 5 > pn.length) {
					break;
				}
				framePre.getPn(data, s);// 获取PN
				s = s + 2;
				framePre.getFn(data, s);// 获取FN
				s = s + 2;

				pn[numberphase++] = (data[s++]) & 0xff;
				pn[numberphase++] = (data[s++]) & 0xff;
				pn[numberphase++] = (data[s++]) & 0xff;
				pn[numberphase++] = (data[s++]) & 0xff;
				pn[numberphase++] = (data[s++]) & 0xff;

				// The count is a single unsigned byte, so at most 255 meters per block.
				s = s + 1;
				int eleMeterNum = (data[s++] & 0xff);
				// For item 0x61, each meter is 5 bytes formatted by AppendixA.dataFormateA14.
				if (framePre.fn.infor[0] == 0x61) {
					for (int round_phase_readdata = 0; round_phase_readdata < eleMeterNum; round_phase_readdata++) {
						if (s + 5 > data.length) {
							break;
						}
						String ammeter = AppendixA.dataFormateA14(data, s);
						listArary.add(ammeter);
						s = s + 5;
					}
				} else if (framePre.fn.infor[0] == 0xE1) {
					// For item 0xE1, each meter takes 44 bytes: 1 skipped byte, then a 5-byte
					// value formatted by dataFormateA29, then 5+5+21+3+7+2 more. For any other
					// item byte no meter bytes are consumed, so the next block is read straight
					// after the count.
					for (int round_phase_readdata = 0; round_phase_readdata < eleMeterNum; round_phase_readdata++) {
						if (s + 44 > data.length) {
							break;
						}
						s = s + 1;
						String ammeter = AppendixA.dataFormateA29(data, s);
						s = s + 5;// PT
						s = s + 5;// CT
						s = s + 21;// 电能脉冲
						s = s + 3;// 电能倍率
						s = s + 7;// 购电参数
						s = s + 2;// 费率个数
						listArary.add(ammeter);
					}

				}
			}
		}
		// A meter loop that stops early on short data leaves s unchanged, and the outer loop then
		// carries on from that position.
		return listArary;
	}
}
