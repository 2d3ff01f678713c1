/*
 * Parses a forward active energy reading from a frame and can rescale it to primary-side values.
 * parseData reads a timestamp, a rate count, a total and one value per rate, and returns the bytes
 * it consumed. convertToPrimaryValue then rewrites the total and each rate value in place, using
 * the ctPt of a Power device. It must run after parsing so the fields are filled. exportDataList
 * returns the total followed by the per-rate values in frame order.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentData;
import com.cydarex.uitils.data.DataCalculate;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 正向有功表码
 */
public class KCurrentActivePowerCode extends KCurrentData {

	private static final long serialVersionUID = 1L;
	
	private String date;
	private int rateNum;
	private String totalActivePower;
	/**
	 * Each parseData call appends to this list and nothing clears it, so reusing an instance keeps
	 * earlier rates.
	 */
	private List<String> activePowerData = new ArrayList<String>();

	@Override
	public List<String> exportDataList() {
		List<String> dataC = new ArrayList<String>();
		dataC.add(totalActivePower);
		dataC.addAll(activePowerData);
		return dataC;
	}

	@Override
	public int parseData(byte[] rawData, int currentPos) {
		date = ParseUtils.bcdToTimeStr_A15(rawData, currentPos);
		// The rate count is the byte after the 5-byte timestamp, masked to 0..255.
		rateNum = ((int) rawData[currentPos + 5] & 0xff);
		totalActivePower = ParseUtils.bcdToStrA14(rawData, currentPos + 6);
		// The fixed header is 11 bytes: 5 for the timestamp, 1 for the count and 5 for the total.
		int posPointer = currentPos + 11;
		String strData;
		for (int i = 0; i < rateNum; i++) {
			strData = ParseUtils.bcdToStrA14(rawData, posPointer);
			activePowerData.add(strData);
			posPointer = posPointer + 5;
		}
		// With rateNum 4 the result is 11 + 4*5 = 31 bytes.
		int offset = posPointer - currentPos;
		return offset;
	}

	@Override
	public void convertToPrimaryValue() {
		Device device = getDevice();
		// A device that is not a Power leaves every value unconverted.
		if (false == (device instanceof Power)) {
			return;
		}
		Power power = (Power) device;
		double ctPt = power.getCtPt();
		// 总值
		String primaryValue = DataCalculate.convertToPrimaryValue(totalActivePower, ctPt);
		totalActivePower = primaryValue;
		// 分值
		for (int i = 0; i < activePowerData.size(); i++) {
			primaryValue = DataCalculate.convertToPrimaryValue(activePowerData.get(i), ctPt);
			activePowerData.set(i, primaryValue);
		}
	}

	public String getDate() {
		return date;
	}

	public String getTotalActivePower() {
		return totalActivePower;
	}

	public int getRateNum() {
		return rateNum;
	}

	public List<String> getActivePowerData() {
		return activePowerData;
	}

	
}
