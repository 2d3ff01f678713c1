package com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityParseProtocol;
import com.cydarex.uitils.parse.ParseUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class SystemHistoryDayData extends BaseSystemHistoryData implements DataEntityParseProtocol {

    //-------------------------------冻结数据---------------------------------
    // 测量点个数 BIN（2）、起始时间 A20（3 字节）、点数 n BIN（1），其后为各测量点的冻结数据
    private List<SystemHistoryDto> data;
    private LocalDateTime dateTime;


    @Override
    public LocalDateTime getDateTime() {
        return dateTime;
    }

    @Override
    public int parseData(byte[] data, int pos, int dataType) {
        int dataStartPos = pos;
        // Header is 6 bytes: 2 for the point count, 3 for the date, 1 for the values per point.
        short pnn = ParseUtils.byteToShort(data, pos);
        pos += 2;
        dateTime = ParseUtils.byteToDateA20(data,pos);
        pos += 3;
        short n = ParseUtils.byteToByte(data, pos);
        pos++;
        // Each point is an 8-byte device id plus n values; for type 2 with pnn 2 and n 3 the total
        // is 6 + 2 × (8 + 15) = 52 bytes. With pnn 0 the list stays null.
        for (int i = 0; i < pnn; i++) {
            if(this.data == null){
                this.data = new ArrayList<>();
            }
            SystemHistoryDto dto = new SystemHistoryDto();
            dto.setDateTime(dateTime);
            pos += dto.parseFrozenData(data, pos, dataType,n);
            dto.setTimeInterval(TIME_INTERVAL_DAY);
            this.data.add(dto);
        }
        return pos - dataStartPos;

    }

    @Override
    public List<SystemHistoryDto> doMergerData() {
        return data;
    }
}
