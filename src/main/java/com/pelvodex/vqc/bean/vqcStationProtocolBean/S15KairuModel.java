/*
 * Holds the decoded switch and lock state of one station. anaysis reads four bytes from the start
 * of the given array and turns single flags of each byte into Boolean fields and two four-element
 * lists. It returns 4 as the number of bytes it consumed. Callers fill the model with anaysis and
 * then read the results through the getters; the setters let any field be replaced directly.
 */
package com.pelvodex.vqc.bean.vqcStationProtocolBean;

import java.util.ArrayList;
import java.util.List;

public class S15KairuModel extends S15BaseModel {

    /**
     * 出线开关状态
     */
    private Boolean ChuXianSwitch;
    /**
     * 主变开关
     */
    private Boolean transfSwitch;

    /**
     * UL1开关
     */
    private Boolean uL1Switch;

    /**
     * UL2开关
     */
    private Boolean uL2Switch;

    /**
     * UL母线开关
     */
    private Boolean uLBusbarSwitch;

    /**
     * 是否闭锁
     */
    private Boolean rejectionSwitch;

    /**
     * 电容器开关状态1-4
     */
    private List<Boolean>  capacitanceSwitches;

    /**
     * 电容器闭锁状态1-4
     */
    private List<Boolean>  capacitanceRejection;

    /**
     * 保护动作记录
     */
    private Boolean protectRecord;

    /**
     * 联执记录
     */
    private Boolean tQRecord;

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

    public Boolean getRejectionSwitch() {
        return rejectionSwitch;
    }

    public void setRejectionSwitch(Boolean rejectionSwitch) {
        this.rejectionSwitch = rejectionSwitch;
    }

    /**
     * Returns the list held by the field, not a copy, so changes made to it through this reference
     * show up in the model.
     */
    public List<Boolean> getCapacitanceSwitches() {
        return capacitanceSwitches;
    }

    public void setCapacitanceSwitches(List<Boolean> capacitanceSwitches) {
        this.capacitanceSwitches = capacitanceSwitches;
    }

    public List<Boolean> getCapacitanceRejection() {
        return capacitanceRejection;
    }

    public void setCapacitanceRejection(List<Boolean> capacitanceRejection) {
        this.capacitanceRejection = capacitanceRejection;
    }

    public Boolean getProtectRecord() {
        return protectRecord;
    }

    public void setProtectRecord(Boolean protectRecord) {
        this.protectRecord = protectRecord;
    }

    public Boolean gettQRecord() {
        return tQRecord;
    }

    public void settQRecord(Boolean tQRecord) {
        this.tQRecord = tQRecord;
    }

    @Override
    public int anaysis(Byte[] dataArray) {
        // Byte 0 carries six flags at positions 0 to 5, and positions 6 and 7 are not read; the
        // array must hold at least four elements or the indexing below throws
        // ArrayIndexOutOfBoundsException.
        ChuXianSwitch = getStateResult(dataArray[0],0);
        transfSwitch = getStateResult(dataArray[0],1);
        uL1Switch = getStateResult(dataArray[0],2);
        uL2Switch = getStateResult(dataArray[0],3);
        uLBusbarSwitch = getStateResult(dataArray[0],4);
        rejectionSwitch = getStateResult(dataArray[0],5);

        // A new list is built on each call, so a list returned earlier by getCapacitanceSwitches
        // is not changed by a later anaysis; entry 0 to 3 matches flag 0 to 3 of byte 1, one per
        // capacitor.
        List<Boolean> switchList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            switchList.add(getStateResult(dataArray[1],i));
        }
        capacitanceSwitches = switchList;

        // Byte 2 uses the same layout for the four capacitor lock flags, in the same capacitor
        // order as the switch list.
        List<Boolean> rejectionList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            rejectionList.add(getStateResult(dataArray[2],i));
        }
        capacitanceRejection = rejectionList;
        // Byte 3 gives the two record flags at positions 0 and 1.
        protectRecord = getStateResult(dataArray[3],0);
        tQRecord = getStateResult(dataArray[3],1);
        // The fixed 4 is the count of bytes read above, so a caller that advances an offset by the
        // return value lands just after byte 3.
        return 4;
    }
}
