/*
 * Decodes four status bytes into switch flags, each read through the inherited getStateResult with
 * a byte and an index. anaysis reads byte 0 for six single switches, bytes 1 and 2 for four
 * capacitor switch flags and four capacitor rejection flags, and byte 3 for the two record flags.
 * It always reports 4 bytes used, whatever the length of the array.
 */
package com.pelvodex.vqc.bean.vqcStationProtocolBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 14路开入量
 */

public class S14KairuModel extends VQCModBusBaseModel {
    /**
     * These Boolean wrappers stay null until anaysis runs, so callers that read them earlier must
     * expect null.
     */
    private Boolean ChuXianSwitch;
    private Boolean transfSwitch;
    private Boolean uL1Switch;
    private Boolean uL2Switch;
    private Boolean uLBusbarSwitch;
    private Boolean rejectionSwitch;

    private List<Boolean> capacitanceSwitches;
    private List<Boolean> capacitanceRejection;

    private Boolean protectRecord;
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
    public int anaysis(Byte[] data) {
        // Only indices 0 to 5 of byte 0 are queried; indices 6 and 7 are not read, so whatever
        // they hold has no effect.
        ChuXianSwitch = getStateResult(data[0], 0);
        transfSwitch = getStateResult(data[0], 1);
        uL1Switch = getStateResult(data[0], 2);
        uL2Switch = getStateResult(data[0], 3);
        uLBusbarSwitch = getStateResult(data[0], 4);
        rejectionSwitch = getStateResult(data[0], 5);

        // A new list is built on each call and replaces the old one, so a list taken from an
        // earlier getter keeps the old values. Element i comes from index i of byte 1.
        List<Boolean> dl = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            dl.add(getStateResult(data[1], i));
        }
        capacitanceSwitches = dl;

        List<Boolean> dlj = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            dlj.add(getStateResult(data[2], i));
        }
        capacitanceRejection = dlj;

        // Only indices 0 and 1 of byte 3 are read.
        protectRecord = getStateResult(data[3], 0);
        tQRecord = getStateResult(data[3], 1);

        // The length is fixed because only data[0] to data[3] are read, so the array needs at
        // least four elements.
        return 4;

    }


}
