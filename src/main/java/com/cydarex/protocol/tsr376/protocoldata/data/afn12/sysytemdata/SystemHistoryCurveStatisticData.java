/*
 * Parses one curve record made of a start time, an interval and a point count, followed by the
 * values. Each call adds one SystemHistoryDto to the list, and doMergerData hands that list to the
 * collector. getDateTime returns the start time of the last parse.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityParseProtocol;
import com.cydarex.uitils.parse.ParseUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class SystemHistoryCurveStatisticData extends BaseSystemHistoryData implements DataEntityParseProtocol {

    private List<SystemHistoryDto> data;
    private LocalDateTime dateTime;


    @Override
    public List<SystemHistoryDto> doMergerData() {
        return data;
    }

    @Override
    public LocalDateTime getDateTime() {
        return dateTime;
    }

    //------------------------曲线-----------------------
    // 起始时间 A15（5 字节）、间隔 BIN（1）、点数 n BIN（1），其后为曲线数据
    @Override
    public int parseData(byte[] data, int pos, int dataType) {
        int dataStartPos = pos;
        dateTime = ParseUtils.byteToDateA15(data, pos);
        pos += 5;
        short interval = ParseUtils.byteToByte(data, pos);
        pos++;
        short size = ParseUtils.byteToByte(data, pos);
        pos++;
        // The list persists across calls, so parsing repeatedly on one object builds up one row
        // per call.
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        SystemHistoryDto dto = new SystemHistoryDto();
        dto.setDateTime(dateTime);
        // The row has no device id. The bytes used come from the row parser; with type 2 and 4
        // points the record takes 7 + 4 × 5 = 27 bytes.
        pos += dto.parseCurveData(data, pos, dataType, size);
        // The raw interval byte is stored as read, with no mapping to the interval constants.
        dto.setTimeInterval(interval);
        this.data.add(dto);
        return pos - dataStartPos;

    }
}
