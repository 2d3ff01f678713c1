/*
 * Holds a timestamp, an optional device id and a list of value strings. The list can be filled
 * either one string at a time through addData or in bulk through parseData. Both paths share the
 * same lazily created list.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata;

import com.cydarex.uitils.parse.ParseUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class SystemHistoryData {

    private LocalDateTime dateTime;
    private List<String> data;
    private Long deviceId;



    public void addData(String data){
        if(this.data == null){
            this.data = new ArrayList<>();
        }
        this.data.add(data);
    }

    /**
     * Only type 2 is read: size values of 5 bytes each, so size 3 consumes 15 bytes. Any other
     * type returns 0 and leaves the list untouched. The device id and time are never set here.
     */
    public int parseData(byte[] data, int pos, int dataType,int size) {
        if (dataType == 2) {
            if (this.data == null) {
                this.data = new ArrayList<>();
            }
            int dataStartPos = pos;
            for (int i = 0; i < size; i++) {
                this.data.add(ParseUtils.bcdToStrA14(data, pos));
                pos += 5;
            }
            return pos - dataStartPos;
        }
        return 0;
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

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public List<String> getData() {
        return data;
    }
}
