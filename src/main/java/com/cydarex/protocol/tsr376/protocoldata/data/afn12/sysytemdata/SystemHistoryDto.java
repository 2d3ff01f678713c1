/*
 * Holds one row of parsed history values with its time, device and interval. parseFrozenData reads
 * an 8-byte device id and then the values; parseCurveData reads only the values. Both go through
 * the private parseData, and each returns the number of bytes it used so the calling record can
 * move its cursor forward.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata;

import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.dataunit.SystemDataUnit;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.dataunit.SystemDataUnitQuantity;
import com.cydarex.uitils.parse.ParseUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class SystemHistoryDto {
    /**
     * Every parse call appends to this list and nothing clears it, so parsing twice with one
     * object mixes values from both calls.
     */
    private final List<SystemDataUnit> data = new ArrayList<>();
    private LocalDateTime dateTime;
    private Long deviceId;
    /**
     * Parsing does not set this. The curve record stores its raw interval byte here, and the month
     * record stores TIME_INTERVAL_MONTH.
     */
    private int timeInterval;

    public SystemHistoryDto() {

    }


    public int parseFrozenData(byte[] data, int pos, int dataType, int size) {
        int dataStartPos = pos;
        deviceId = ParseUtils.byteToLong(data, pos);
        pos += 8;
        // With type 1 and size 4 this gives 8 + 4 × 3 = 20 bytes in total.
        pos += parseData(data, pos, dataType, size);

        return pos - dataStartPos;
    }

    /**
     * No device id is read, so deviceId stays null unless a caller sets it.
     */
    public int  parseCurveData(byte[] data, int pos, int dataType, int size){
        int dataStartPos = pos;
        pos += parseData(data, pos, dataType,size);
        return pos - dataStartPos;
    }

    private int parseData(byte[] data, int pos, int dataType, int size) {

        int dataStartPos = pos;
        // Width per value depends on dataType: 2 takes 5 bytes, 1 takes 3, 41 and 73 take the
        // length their parsers report. Any other type adds nothing and consumes nothing.
        for (int i = 0; i < size; i++) {
            //二类数据
            if (dataType == 2) {
                this.data.add(new SystemDataUnit(ParseUtils.bcdToStrA14(data, pos)));
                pos += 5;
                //一类数据
            } else if (dataType == 1) {
                this.data.add(new SystemDataUnit(ParseUtils.bcdToStrA9(data, pos)));
                pos += 3;
                //A43 格式数据，长度由解析结果给出
            } else if (dataType == 41) {
                ParseUtils.PraseResult<ParseUtils.A43Data> pr = ParseUtils.bcdToStrA43(data, pos);
                // Unit and value are kept apart in the unit object. The width is only known after
                // parsing, which is why pos uses the reported length.
                this.data.add(new SystemDataUnit(pr.getValue().getUnit(), pr.getValue().getValue()));
                pos += pr.getLen();
                //数量类型
            } else if (dataType == 73) {
                SystemDataUnitQuantity unitQuantity = new SystemDataUnitQuantity();
                // The quantity unit parses its own layout and reports its width. It is added to
                // the list after parsing.
                pos += unitQuantity.parseData(data, pos);
                this.data.add(unitQuantity);
            }
        }
        return pos - dataStartPos;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }


    public void setDateTime(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }

    public LocalDateTime getDateTime() {
        return dateTime;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public List<SystemDataUnit> getData() {
        return data;
    }

}
