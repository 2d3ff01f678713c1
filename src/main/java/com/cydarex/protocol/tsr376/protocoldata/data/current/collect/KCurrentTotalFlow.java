/*
 * Decodes an 11-byte cumulative flow reading: a 5-byte timestamp, a skipped meter-type byte and a
 * 5-byte value. exportDataList returns the value with its unit appended as a single string.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect;

import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentData;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 总累计流量
 */
public class KCurrentTotalFlow extends KCurrentData {
	private static final long serialVersionUID = 1L;
	private String date;
	private String value;
	private short meterType;
	private String unit;

	@Override
	public List<String> exportDataList() {
		List<String> dataC = new ArrayList<String>();
		String totalFlow = value + unit;
		dataC.add(totalFlow);
		return dataC;
	}

	@Override
	public int parseData(byte[] rawData, int currentPos) {
		int pos = 0;

		// 抄表时间
		date = ParseUtils.bcdToTimeStr_A15(rawData, currentPos + pos);
		pos += 5;

		// The type byte is not read; meterType is fixed at 0.
		meterType = 0;
		pos += 1;

		// 累计流量及单位
		value = ParseUtils.bcdToStrXXXXXXXXXXxx(rawData, currentPos + pos);
		// The unit is taken from the first byte of the same 5-byte field the value is read from.
		unit = ParseUtils.getA34Unit(rawData[currentPos + pos]);

		pos += 5;
		int offset = pos;
		return offset;
	}

	public String getDate() {
		return date;
	}

}
