/*
 * Decodes a switching record from a Byte array: a six-byte timestamp, three status bytes that each
 * give four flags, and two groups of five analog values. anaysis reads everything at fixed
 * offsets, the high-side group at 9 to 17 before the low-side group at 19 to 27. Power factors are
 * decoded by getPF and the other values by getAnalogQuantity, both inherited from
 * VQCModBusBaseModel. It returns the fixed length 29 rather than a count built up from the reads.
 */
package com.pelvodex.vqc.bean.vqcStationProtocolBean;

import com.pelvodex.ele.bean.TimeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 14路 投切记录类
 */

public class S14TQRecordModel extends VQCModBusBaseModel {

    private TimeModel tq_time;

    private String uH;
    private String iH;
    private String pfH;
    private String pH;
    private String qH;

    private String ul;
    private String il;
    private String pfl;
    private String pl;
    private String ql;

    private Boolean uL1Switch;
    private Boolean uL2Switch;
    private Boolean uLBusbarSwitch;
    private Boolean ChuXianSwitch;
    private Boolean transfSwitch;

    /**
     * Each of these three lists is rebuilt with four entries on every anaysis call, and element i
     * is taken from index i of its status byte.
     */
    private List<Boolean> turnInData;
    private List<Boolean> turnOffData;

    private List<Boolean> rejectionData;

    public TimeModel getTq_time() {
        return tq_time;
    }

    public void setTq_time(TimeModel tq_time) {
        this.tq_time = tq_time;
    }

    public String getuH() {
        return uH;
    }

    public void setuH(String uH) {
        this.uH = uH;
    }

    public String getiH() {
        return iH;
    }

    public void setiH(String iH) {
        this.iH = iH;
    }

    public String getpH() {
        return pH;
    }

    public void setpH(String pH) {
        this.pH = pH;
    }

    public String getqH() {
        return qH;
    }

    public void setqH(String qH) {
        this.qH = qH;
    }

    public String getPfH() {
        return pfH;
    }

    public void setPfH(String pfH) {
        this.pfH = pfH;
    }

    public String getUl() {
        return ul;
    }

    public void setUl(String ul) {
        this.ul = ul;
    }

    public String getIl() {
        return il;
    }

    public void setIl(String il) {
        this.il = il;
    }

    public String getPl() {
        return pl;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public String getQl() {
        return ql;
    }

    public void setQl(String ql) {
        this.ql = ql;
    }

    public String getPfl() {
        return pfl;
    }

    public void setPfl(String pfl) {
        this.pfl = pfl;
    }

    public Boolean getuL1Switch() {
        return uL1Switch;
    }

    public void setuL1Switch(Boolean uL1Switch) {
        this.uL1Switch = uL1Switch;
    }

    public Boolean getuL2Switch() {
        return uL2Switch;
    }

    public void setuL2Switch(Boolean uL2Switch) {
        this.uL2Switch = uL2Switch;
    }

    public Boolean getuLBusbarSwitch() {
        return uLBusbarSwitch;
    }

    public void setuLBusbarSwitch(Boolean uLBusbarSwitch) {
        this.uLBusbarSwitch = uLBusbarSwitch;
    }

    public Boolean getChuXianSwitch() {
        return ChuXianSwitch;
    }

    public void setChuXianSwitch(Boolean chuXianSwitch) {
        ChuXianSwitch = chuXianSwitch;
    }

    public Boolean getTransfSwitch() {
        return transfSwitch;
    }

    public void setTransfSwitch(Boolean transfSwitch) {
        this.transfSwitch = transfSwitch;
    }

    public List<Boolean> getTurnInData() {
        return turnInData;
    }

    public void setTurnInData(List<Boolean> turnInData) {
        this.turnInData = turnInData;
    }

    public List<Boolean> getTurnOffData() {
        return turnOffData;
    }

    public void setTurnOffData(List<Boolean> turnOffData) {
        this.turnOffData = turnOffData;
    }

    public List<Boolean> getRejectionData() {
        return rejectionData;
    }

    public void setRejectionData(List<Boolean> rejectionData) {
        this.rejectionData = rejectionData;
    }

    @Override
    public int anaysis(Byte[] data) {
        // As in the protection record, the time bytes go to TimeModel in reverse order, with
        // data[5] first.
        tq_time = new TimeModel(data[5],data[4],data[3],data[2],data[1],data[0]);

        // Byte 6 supplies the four turn-in flags, byte 7 the turn-off flags and byte 8 the
        // rejection flags; only indices 0 to 3 of each byte are read.
        List<Boolean> byteResultTurnInData = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Boolean stateResult = getStateResult(data[6], i);
            byteResultTurnInData.add(stateResult);
        }
        turnInData = byteResultTurnInData;

        List<Boolean> byteResultTurnOffData = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Boolean stateResult = getStateResult(data[7], i);
            byteResultTurnOffData.add(stateResult);
        }
        turnOffData = byteResultTurnOffData;

        List<Boolean> byteResultRejectionData = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Boolean stateResult = getStateResult(data[8], i);
            byteResultRejectionData.add(stateResult);
        }
        rejectionData = byteResultRejectionData;

        // Within each group the order is voltage, current, power factor, active power and reactive
        // power, the same as in S14AnalogQuantityModel. Here, though, the high side comes first
        // and no XB values follow.
        uH = this.getAnalogQuantity(data,9);
        iH = this.getAnalogQuantity(data,11);
        pfH = this.getPF(data,13);
        pH = this.getAnalogQuantity(data,15);
        qH = this.getAnalogQuantity(data,17);

        // The low-side group starts ten bytes after the high-side one, so each of its offsets is
        // the matching high-side offset plus 10; for example, il is at 21 and iH at 11.
        ul = this.getAnalogQuantity(data,19);
        il = this.getAnalogQuantity(data,21);
        pfl = this.getPF(data,23);
        pl = this.getAnalogQuantity(data,25);
        ql = this.getAnalogQuantity(data,27);

        // This constant is not derived from the reads, so any change to the offsets above must be
        // matched here by hand. The last read starts at 27.
        return 29;
    }
}
