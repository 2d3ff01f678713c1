/*
 * Decodes a protection record: a timestamp, a protection type code, two analog values and four
 * analogPartData blocks. anaysis walks fixed offsets 0 to 11, then chains the part blocks from
 * offset 12, and returns the end offset so callers know how many bytes the record took.
 */
package com.pelvodex.vqc.bean.vqcStationProtocolBean;

import com.pelvodex.ele.bean.TimeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 14路 保护记录类
 */

public class S14ProtectRecordModel  extends VQCModBusBaseModel {

    private TimeModel rd_time;//保护记录时间
    private int protectType;//保护类型
    private String uL;
    private String uH;

    private List<analogPartData> anlogDatas;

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

    public List<analogPartData> getAnlogDatas() {
        return anlogDatas;
    }

    public void setAnlogDatas(List<analogPartData> anlogDatas) {
        this.anlogDatas = anlogDatas;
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

    @Override
    public int anaysis(Byte[] data) {
        // The six time bytes are passed to TimeModel in reverse, with data[5] first and data[0]
        // last.
        rd_time = new TimeModel(data[5],data[4],data[3],data[2],data[1],data[0]);

        protectType = getIntWithTwoByte(data,6);
        uL = getAnalogQuantity(data,8);
        uH = getAnalogQuantity(data,10);

        List<analogPartData> aPData = new ArrayList<>();
        // Each part parser's returned length moves the offset on, so the result is 12 plus the
        // four block lengths.
        int offset = 12;
        for (int i = 0; i < 4; i++) {
            analogPartData p = new analogPartData();
            offset += p.anaysis(data, offset);
            aPData.add(p);
        }
        anlogDatas = aPData;

        return offset;
    }

}
