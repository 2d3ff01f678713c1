/*
 * Decodes one inverter event block: an eight-byte header of category, subcategory, data type and
 * payload length, followed by the payload. The header triple selects a parser from
 * PvEventPayloadParserFactory. The resulting PvEventDataExport feeds both the export map and the
 * list of active events, and without it both fall back to defaults.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit;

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
 * 逆变器数据
 */
public class InverterEventHistoryData extends KCurrentData {
    private static final long serialVersionUID = 1L;

    private int meterCategory;  //表类别
    private int meterSubcategory;   //表子类别
    private int dataType;   //数据类型
    private PvEventDataExport meterData; //电表数据，对应各种电表仪表的数据

    @Override
    public List<String> exportDataList() {
        // Always returns a new empty list; this type exports nothing in list form.
        return new ArrayList<>();
    }

    @Override
    public LinkedMap<String, String> exportTitleDataMap() {
        // Uses the parsed payload's own map when one exists, otherwise the inherited default.
        if (meterData != null) {
            return meterData.getExportData();
        }
        return super.exportTitleDataMap();
    }

    public List<PvEventItem> getActiveEvent() {
        if (meterData != null) {
            return meterData.getActiveItems();
        }
        // An empty list, not null, when no payload was parsed.
        return new ArrayList<>();
    }

    @Override
    public int parseData(byte[] inBuffer, int beginIndex){
        int _beginIndex = beginIndex;
        // Each header field is two bytes read as an unsigned short, so values range from 0 to
        // 65535.
        meterCategory = ParseUtils.byteToUnsignedShort(inBuffer, _beginIndex);
        _beginIndex += 2;
        meterSubcategory = ParseUtils.byteToUnsignedShort(inBuffer, _beginIndex );
        _beginIndex += 2;
        dataType = ParseUtils.byteToUnsignedShort(inBuffer, _beginIndex);
        _beginIndex += 2;
        int len = ParseUtils.byteToUnsignedShort(inBuffer, _beginIndex);    // 原始报文中数据长度的字节数
        _beginIndex += 2;

        // A length longer than the bytes left makes the method claim the rest of the buffer
        // without parsing, leaving meterData as it was.
        if (len < 0 || len > inBuffer.length - _beginIndex) {
            return Math.max(0, inBuffer.length - beginIndex);
        }

        ByteBuffer payload = ByteBuffer.wrap(inBuffer, _beginIndex ,len);
        byte[] payloadAry = new byte[len];
        payload.get(payloadAry);

        // When no parser exists for the triple, meterData is left unchanged (null on a new
        // object), yet the payload length is still consumed.
        PayloadParser payloadParser = PvEventPayloadParserFactory.getParser(meterCategory, meterSubcategory, dataType);
        if (payloadParser != null) {
            meterData = (PvEventDataExport) payloadParser.parse(payloadAry);
        }

        // Header plus payload: a length of 10 gives 8 + 10 = 18 bytes.
        return _beginIndex - beginIndex + len;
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
}
