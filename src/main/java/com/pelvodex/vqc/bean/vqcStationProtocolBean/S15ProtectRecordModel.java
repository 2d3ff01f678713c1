/*
 * Decodes one protection-action record, reading in order from the start of the array: a six-byte
 * time stamp, a two-byte protection type, two two-byte voltage values and five analogPartData
 * blocks. anaysis returns the offset just past the last block, which is also the total number of
 * bytes read because decoding starts at offset 0.
 */
package com.pelvodex.vqc.bean.vqcStationProtocolBean;

import com.pelvodex.ele.bean.TimeModel;

import java.util.ArrayList;
import java.util.List;

public class S15ProtectRecordModel extends S15BaseModel{
    private TimeModel rd_time;
    private int protectType;
    private String uL;
    private String uH;
    private List<analogPartData> analogPartData;

    public TimeModel getRd_time() {
        return rd_time;
    }

    public void setRd_time(TimeModel rd_time) {
        this.rd_time = rd_time;
    }

    public int getProtectType() {
        return protectType;
    }

    public void setProtectType(int protectType) {
        this.protectType = protectType;
    }

    public String getuL() {
        return uL;
    }

    public void setuL(String uL) {
        this.uL = uL;
    }

    public String getuH() {
        return uH;
    }

    public void setuH(String uH) {
        this.uH = uH;
    }

    public List<com.pelvodex.vqc.bean.vqcStationProtocolBean.analogPartData> getAnalogPartData() {
        return analogPartData;
    }

    public void setAnalogPartData(List<com.pelvodex.vqc.bean.vqcStationProtocolBean.analogPartData> analogPartData) {
        this.analogPartData = analogPartData;
    }

    @Override
    public int anaysis(Byte[] array) {

        // Bytes 0 to 5 are handed to TimeModel in reverse order, byte 5 first.
        TimeModel rd_time = new TimeModel(array[5],array[4],array[3],array[2],array[1],array[0]);
        this.rd_time = rd_time;

        // The protection type takes bytes 6 and 7, and the two voltages follow at offsets 8 and
        // 10.
        int protectType = getIntWithTwoByte(array,6);
        this.protectType = protectType;

        String uL = getAnalogQuantity(array,8);
        this.uL = uL;

        String uH = getAnalogQuantity(array,10);
        this.uH = uH;

        int startIndex = 12;
        int lastStartIndex = startIndex;
        List<analogPartData> list = new ArrayList<>();
        // Each analogPartData reports how many bytes it consumed and the offset grows by that
        // count, so blocks of different lengths still line up; the block count is fixed at 5.
        for (int i = 0; i < 5; i++) {
            analogPartData obj = new analogPartData();
            int len = obj.anaysis(array,lastStartIndex);
            lastStartIndex += len;
            list.add(obj);
        }
        this.analogPartData = list;

        return lastStartIndex;
    }
}
