/*
 * Decodes a variable-length device protection state record. It holds a timestamp, three 2-byte
 * selectors (meter category, subcategory and data type), a 2-byte content length and that many
 * content bytes. The selectors pick a PayloadParser from PvEventPayloadParserFactory. Its result,
 * cast to PvEventDataExport, backs both exportTitleDataMap and getActiveEvent. When no parser
 * matches, meterData keeps its earlier value, and a null meterData falls back to the superclass
 * map and an empty event list. exportDataList always returns an empty list, so output goes only
 * through the title map.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect;

import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentData;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv.PayloadParser;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv.PvEventDataExport;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv.PvEventItem;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv.PvEventPayloadParserFactory;
import com.cydarex.uitils.parse.ParseUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.map.LinkedMap;

/**
 * 设备保护状态319
 */
public class KCurrentDeviceProtectState319 extends KCurrentData {

	private static final long serialVersionUID = 1L;

	private int meterCategory;

	private int meterSubcategory;

	private int dataType;

	private PvEventDataExport meterData;

	private String date;

	@Override
	public List<String> exportDataList() {
		// A new empty list on every call; the decoded content is reported through
		// exportTitleDataMap instead.
		return new ArrayList<String>();
	}

	@Override
	public LinkedMap<String, String> exportTitleDataMap() {
		if (null != meterData) {
			return meterData.getExportData();
		}
		return super.exportTitleDataMap();
	}

	public List<PvEventItem> getActiveEvent() {
		if (null != meterData) {
			return meterData.getActiveItems();
		}
		return new ArrayList<PvEventItem>();
	}

	@Override
	public int parseData(byte[] rawData, int currentPos) {
		int pos = 0;

		// 0-5 date
		date = ParseUtils.bcdToTimeStr_A15(rawData, currentPos + pos);
		pos += 5;

		// 5-7:
		meterCategory = ParseUtils.byteToUnsignedShort(rawData, currentPos
				+ pos);
		pos += 2;

		meterSubcategory = ParseUtils.byteToUnsignedShort(rawData, currentPos
				+ pos);
		pos += 2;

		dataType = ParseUtils
				.byteToUnsignedShort(rawData, currentPos + pos);
		pos += 2;

		// 2byte 内容长度 L
		int contentLength = ParseUtils.byteToUnsignedShort(rawData, currentPos
				+ pos);
		pos += 2;

		// content byte
		ByteBuffer buffer = ByteBuffer.wrap(rawData, currentPos + pos,
				contentLength);
		byte[] dataInfo = new byte[contentLength];
		buffer.get(dataInfo);

		// 按表类别、子类别和数据类型确定事件内容解析器
		PayloadParser parser = PvEventPayloadParserFactory.getParser(
				meterCategory, meterSubcategory, dataType);
		if (null != parser) {
			// The cast throws ClassCastException if the chosen parser returns anything other than
			// a PvEventDataExport.
			meterData = (PvEventDataExport) (parser.parse(dataInfo));
		}
		// The content is skipped even when no parser matched, so records of an unknown type still
		// keep the frame aligned.
		pos += contentLength;

		// The result is 13 header bytes plus the content length: with L = 20 it is 33.
		return pos;
	}

	public int getMeterCategory() {
		return meterCategory;
	}

	public void setMeterCategory(int meterCategory) {
		this.meterCategory = meterCategory;
	}

	public int getMeterSubcategory() {
		return meterSubcategory;
	}

	public void setMeterSubcategory(int meterSubcategory) {
		this.meterSubcategory = meterSubcategory;
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public PvEventDataExport getMeterData() {
		return meterData;
	}

	public void setMeterData(PvEventDataExport meterData) {
		this.meterData = meterData;
	}

	public String getDate() {
		return date;
	}

}
