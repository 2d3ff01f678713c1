/*
 * Decodes a water or heat meter's current data block, choosing the layout from the attached
 * device's type, and exports the decoded strings in an order that depends on that type. parseData
 * and exportDataList both branch on getDevice().getDevType(). The device must therefore be set
 * before either call and stay the same between them, or the export reads fields the parse never
 * filled. Water records consume 49 bytes. Every other device type is read as a heat meter and
 * consumes 54 bytes.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentData;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 水表/热量表当前数据193
 */
public class KCurrentData193 extends KCurrentData {

	private static final long serialVersionUID = 1L;
	private String date;
	private String value2;
	private short meterType;
	private String currentTotalFlow;
	private String totalFlowValue2;
	private String currentHeatValue2;
	private String heatPowerValue2;
	private String accountingDateFlowValue;
	private String accountingDateHeatValue2;
	private String supplyTemperatureValue2;
	private String returnTemperatureValue2;

	@Override
	public List<String> exportDataList() {
		List<String> dataC = new ArrayList<String>();
		Device device = getDevice();
		// Water exports two values. Any other type exports eight, in a different order from the
		// one used to read them.
		if (device.getDevType() == Device.dev_type.t_water) {
			dataC.add(currentTotalFlow);
			dataC.add(accountingDateFlowValue);
		} else {
			dataC.add(accountingDateFlowValue);
			dataC.add(accountingDateHeatValue2);
			dataC.add(currentHeatValue2);
			dataC.add(heatPowerValue2);
			dataC.add(value2);
			dataC.add(totalFlowValue2);
			dataC.add(supplyTemperatureValue2);
			dataC.add(returnTemperatureValue2);
		}
		return dataC;
	}

	@Override
	public int parseData(byte[] rawData, int currentPos) {
		Device device = getDevice();
		if (device.getDevType() == Device.dev_type.t_water) {
			return parseWaterData(rawData, currentPos);
		} else {
			return parseHeatData(rawData, currentPos);
		}

	}

	/**
	 * 解析水表数据
	 * @param rawData
	 * @param currentPos
	 * @return 已解析的字节数
	 */
	private int parseWaterData(byte[] rawData, int currentPos) {
		int pos = 0;

		// 抄表时间
		date = ParseUtils.bcdToTimeStr_A15(rawData, currentPos + pos);
		pos += 5;

		// The meter type byte is not read: the field is forced to 0 and the byte is skipped.
		meterType = 0;
		pos += 1;

		// 当前总水量
		currentTotalFlow = ParseUtils.bcdToStr_A29(rawData, currentPos + pos);
		pos += 5;

		// 结算日累计流量
		accountingDateFlowValue = ParseUtils.bcdToStr_A29(rawData, currentPos
				+ pos);
		pos += 5;

		// 其余字段不解析，按固定长度跳过
		pos += 33;

		// 5 + 1 + 5 + 5 + 33 gives 49 bytes for a water record.
		int offset = pos;
		return offset;
	}

	/**
	 * 解析热量表数据
	 * @param rawData
	 * @param currentPos
	 * @return 已解析的字节数
	 */
	private int parseHeatData(byte[] rawData, int currentPos) {
		int pos = 0;

		// 抄表时间
		date = ParseUtils.bcdToTimeStr_A15(rawData, currentPos + pos);
		pos += 5;

		// The meter type byte is skipped here as in the water layout.
		meterType = 0;
		pos += 1;

		// 结算日累计流量
		accountingDateFlowValue = ParseUtils.bcdToStr_A29(rawData, currentPos
				+ pos);
		pos += 5;

		// 结算日累计热量
		accountingDateHeatValue2 = ParseUtils.bcdToStr_A29(rawData, currentPos
				+ pos);
		pos += 5;
		// 当前累计热量
		currentHeatValue2 = ParseUtils.bcdToStr_A29(rawData, currentPos + pos);
		pos += 5;

		// 热功率
		heatPowerValue2 = ParseUtils.bcdToStr_A29(rawData, currentPos + pos);
		pos += 5;

		value2 = ParseUtils.bcdToStr_A29(rawData, currentPos + pos);
		pos += 5;

		// 总累计流量
		totalFlowValue2 = ParseUtils.bcdToStr_A29(rawData, currentPos + pos);
		pos += 5;

		// 供水温度
		supplyTemperatureValue2 = ParseUtils.bcdToStr_A31(rawData, currentPos
				+ pos);
		// Temperatures use the 3-byte A31 format rather than the 5-byte A29 used above, so the
		// step is 3.
		pos += 3;

		// 回水温度
		returnTemperatureValue2 = ParseUtils.bcdToStr_A31(rawData, currentPos
				+ pos);
		pos += 3;

		// 其余字段不解析，按固定长度跳过
		pos += 12;

		// 5 + 1 + 6*5 + 2*3 + 12 gives 54 bytes for a heat record.
		int offset = pos;
		return offset;
	}

	public String getDate() {
		return date;
	}

}
