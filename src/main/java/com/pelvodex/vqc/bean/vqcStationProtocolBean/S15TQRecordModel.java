/*
 * Decodes a capacitor switching-action record from a fixed byte layout. It starts with a six-byte
 * time stamp and three bytes of four flags each, for what was switched in, switched out and
 * locked. Two groups of state captured during the action follow, E and then L. Each group holds
 * capacitor switch flags, capacitor lock flags, switch flags and two S15TQRecordParaStatus blocks
 * of measured values. anaysis fills every field in one pass and returns the offset after the last
 * block; the getters expose the results and the setters replace them.
 */
package com.pelvodex.vqc.bean.vqcStationProtocolBean;

import com.pelvodex.ele.bean.TimeModel;

import java.util.ArrayList;
import java.util.List;

public class S15TQRecordModel extends S15BaseModel {
    /**
     * 时间
     */
    private TimeModel tq_time;

    /** 本次投入 */
    private List<Boolean> turnInData;

    /** 本次切除 */
    private List<Boolean> turnOffData;

    /** 本次闭锁 */
    private List<Boolean> rejectionData;

    /** 动作时电容器开关状态 */
    private List<Boolean> actionECapacitySwitchStatus;

    /** 动作时电容器闭锁状态 */
    private List<Boolean> actionECapacityRejectionData;

    /** 动作时开关状态 */
    private List<Boolean> actionESwitchStatus;

    /**
     * Measured values of the E group read from bytes 12 to 23; actionE2Status follows directly at
     * bytes 24 to 35.
     */
    private S15TQRecordParaStatus actionE1Status;

    private S15TQRecordParaStatus actionE2Status;


    /** 动作时电容器开关状态 */
    private List<Boolean> actionLCapacitySwitchStatus;

    /** 动作时电容器闭锁状态 */
    private List<Boolean> actionLCapacityRejectionData;

    /** 动作时开关状态 */
    private List<Boolean> actionLSwitchStatus;

    /**
     * Measured values of the L group read from bytes 41 to 52; actionL2Status follows at 53 to 64.
     */
    private S15TQRecordParaStatus actionL1Status;

    private S15TQRecordParaStatus actionL2Status;



    /**
     * Every read uses an absolute offset from element 0, so datas must begin at the first byte of
     * the record.
     */
    @Override
    public int anaysis(Byte[] datas) {


        // Bytes 0 to 5 are passed to TimeModel in reverse order, byte 5 first.
        TimeModel timeModel = new TimeModel(datas[5],datas[4],datas[3],datas[2],datas[1],datas[0]);
        this.tq_time = timeModel;

        // Bytes 6, 7 and 8 each yield four flags at positions 0 to 3, one list per byte in
        // capacitor order; positions 4 to 7 are ignored.
        List<Boolean> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add(getStateResult(datas[6], i));
        }
        turnInData = list;


        List<Boolean> listOff = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            listOff.add(getStateResult(datas[7], i));
        }
        turnOffData = listOff;


        List<Boolean> listForbid = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            listForbid.add(getStateResult(datas[8], i));
        }
        rejectionData = listForbid;


        // Bytes 9 and 10 open the E group with its capacitor switch flags and capacitor lock
        // flags.
        List<Boolean> listEData = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            listEData.add(getStateResult(datas[9], i));
        }
        actionECapacitySwitchStatus = listEData;

        List<Boolean> listECapacity = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            listECapacity.add(getStateResult(datas[10], i));
        }
        actionECapacityRejectionData = listECapacity;


        // the fourth entry is taken from bit 4, bit 3 is skipped
        List<Boolean> listEZData = new ArrayList<>();
        // Incrementing i inside the i == 3 branch makes it 4, so the loop ends after this fourth
        // add; without the increment flag 3 would be read instead.
        for (int i = 0; i < 4 ; i++) {
            if(i==3){
                listEZData.add(getStateResult(datas[11], ++i));
            }else{
                listEZData.add(getStateResult(datas[11], i));
            }

        }
        actionESwitchStatus = listEZData;


        // The indexed S15TQRecordParaStatus.anaysis returns index + 12, so this first block covers
        // bytes 12 to 23 and aLen becomes 24, where the second block starts.
        S15TQRecordParaStatus status = new S15TQRecordParaStatus();
        int aLen = status.anaysis(datas,12);

        this.actionE1Status = status;

        S15TQRecordParaStatus status2 = new S15TQRecordParaStatus();
        // The second block reads from offset 24 and sets aLen to 36. The L group below starts at
        // the fixed offset 38, not at aLen.
        aLen = status2.anaysis(datas,aLen);
        this.actionE2Status = status2;

        // Bytes 38, 39 and 40 hold the L group's capacitor switch, capacitor lock and switch
        // flags, in the same layout as bytes 9 to 11.
        List<Boolean> listEDataL = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            listEDataL.add(getStateResult(datas[38], i));
        }
        actionLCapacitySwitchStatus = listEDataL;


        List<Boolean> listECapacityL = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            listECapacityL.add(getStateResult(datas[39], i));
        }
        actionLCapacityRejectionData = listECapacityL;


        // the fourth entry is taken from bit 4, bit 3 is skipped
        List<Boolean> listEZDataL = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            if(i==3){
                listEZDataL.add(getStateResult(datas[40], ++i));
            }else{
                listEZDataL.add(getStateResult(datas[40], i));
            }

        }
        actionLSwitchStatus = listEZDataL;

        S15TQRecordParaStatus status3 = new S15TQRecordParaStatus();
        // The L blocks use the fixed offsets 41 and 53; since 41 + 12 = 53 they sit back to back,
        // and the second reports 65 as its end.
        aLen = status3.anaysis(datas,41);

        this.actionL1Status = status3;

        S15TQRecordParaStatus status4 = new S15TQRecordParaStatus();
        aLen = status4.anaysis(datas,53);
        this.actionL2Status = status4;

        // aLen is 65 here, the end offset reported by status4, and it is returned as the record
        // length.
        return aLen;
    }


    public TimeModel getTq_time() {
        return tq_time;
    }

    public void setTq_time(TimeModel tq_time) {
        this.tq_time = tq_time;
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

    public List<Boolean> getActionECapacitySwitchStatus() {
        return actionECapacitySwitchStatus;
    }

    public void setActionECapacitySwitchStatus(List<Boolean> actionECapacitySwitchStatus) {
        this.actionECapacitySwitchStatus = actionECapacitySwitchStatus;
    }

    public List<Boolean> getActionECapacityRejectionData() {
        return actionECapacityRejectionData;
    }

    public void setActionECapacityRejectionData(List<Boolean> actionECapacityRejectionData) {
        this.actionECapacityRejectionData = actionECapacityRejectionData;
    }

    public List<Boolean> getActionESwitchStatus() {
        return actionESwitchStatus;
    }

    public void setActionESwitchStatus(List<Boolean> actionESwitchStatus) {
        this.actionESwitchStatus = actionESwitchStatus;
    }

    public S15TQRecordParaStatus getActionE1Status() {
        return actionE1Status;
    }

    public void setActionE1Status(S15TQRecordParaStatus actionE1Status) {
        this.actionE1Status = actionE1Status;
    }

    public S15TQRecordParaStatus getActionE2Status() {
        return actionE2Status;
    }

    public void setActionE2Status(S15TQRecordParaStatus actionE2Status) {
        this.actionE2Status = actionE2Status;
    }

    public List<Boolean> getActionLCapacitySwitchStatus() {
        return actionLCapacitySwitchStatus;
    }

    public void setActionLCapacitySwitchStatus(List<Boolean> actionLCapacitySwitchStatus) {
        this.actionLCapacitySwitchStatus = actionLCapacitySwitchStatus;
    }

    public List<Boolean> getActionLCapacityRejectionData() {
        return actionLCapacityRejectionData;
    }

    public void setActionLCapacityRejectionData(List<Boolean> actionLCapacityRejectionData) {
        this.actionLCapacityRejectionData = actionLCapacityRejectionData;
    }

    public List<Boolean> getActionLSwitchStatus() {
        return actionLSwitchStatus;
    }

    public void setActionLSwitchStatus(List<Boolean> actionLSwitchStatus) {
        this.actionLSwitchStatus = actionLSwitchStatus;
    }

    public S15TQRecordParaStatus getActionL1Status() {
        return actionL1Status;
    }

    public void setActionL1Status(S15TQRecordParaStatus actionL1Status) {
        this.actionL1Status = actionL1Status;
    }

    public S15TQRecordParaStatus getActionL2Status() {
        return actionL2Status;
    }

    public void setActionL2Status(S15TQRecordParaStatus actionL2Status) {
        this.actionL2Status = actionL2Status;
    }
}
