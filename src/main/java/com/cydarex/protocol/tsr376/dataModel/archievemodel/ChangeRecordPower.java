/*
 * Records a metering change as pairs of old and new readings stored as strings, plus the old CT
 * and PT values. getOldData and getNewData map each DataType constant to one field of the pair,
 * and getCtPt multiplies the old CT and PT. Base fields come from ChangeRecordBase.
 */
package com.cydarex.protocol.tsr376.dataModel.archievemodel;

public class ChangeRecordPower extends ChangeRecordBase {
    private static final long serialVersionUID = -5636740623591988734L;
    /**
     * Only old CT and PT are held; getCtPt reads both and needs them set to numeric text.
     */
    private String oldCT;
    private String oldPT;

    /**
     * The numbered pairs are reached through the enum as follows: 1 is ActivePowerZ, 2 is
     * ReactivePowerZ, 3 is ActivePowerNegZ and 4 is ReactivePowerNegZ.
     */
    private String newKW1;
    private String oldKW1;

    private String newKW2;
    private String oldKW2;

    private String newKW3;
    private String oldKW3;

    private String newKW4;
    private String oldKW4;

    /**
     * These suffixed pairs map to the ActivePower constants with the same suffix, such as J to
     * ActivePowerJ and DG to ActivePowerDG.
     */
    private String newKWJ;
    private String oldKWJ;

    private String newKWF;
    private String oldKWF;

    private String newKWP;
    private String oldKWP;

    private String newKWG;
    private String oldKWG;

    private String newKWDG;
    private String oldKWDG;

    /**
     * Every current DataType constant has a case, so the result is the mapped field and may be
     * null if unset. The "" start value is returned only for a constant with no case. A null type
     * throws NullPointerException when the switch runs.
     */
    public String getOldData(DataType type) {
        String value = "";
        switch (type) {
            case ActivePowerZ:
                value = oldKW1;
                break;
            case ActivePowerJ:
                value = oldKWJ;
                break;
            case ActivePowerF:
                value = oldKWF;
                break;
            case ActivePowerP:
                value = oldKWP;
                break;
            case ActivePowerG:
                value = oldKWG;
                break;
            case ActivePowerDG:
                value = oldKWDG;
                break;
            case ReactivePowerZ:
                value = oldKW2;
                break;
            case ActivePowerNegZ:
                value = oldKW3;
                break;
            case ReactivePowerNegZ:
                value = oldKW4;
                break;
        }
        return value;
    }

    /**
     * Mirrors getOldData with the same constant-to-field mapping, reading the new values instead.
     */
    public String getNewData(DataType type) {
        String value = "";
        switch (type) {
            case ActivePowerZ:
                value = newKW1;
                break;
            case ActivePowerJ:
                value = newKWJ;
                break;
            case ActivePowerF:
                value = newKWF;
                break;
            case ActivePowerP:
                value = newKWP;
                break;
            case ActivePowerG:
                value = newKWG;
                break;
            case ActivePowerDG:
                value = newKWDG;
                break;
            case ReactivePowerZ:
                value = newKW2;
                break;
            case ActivePowerNegZ:
                value = newKW3;
                break;
            case ReactivePowerNegZ:
                value = newKW4;
                break;
        }
        return value;
    }

    /**
     * Each factor is truncated to int before multiplying. For example, CT "1.5" and PT "100" give
     * 1 * 100 = 100, not 150. Null text throws NullPointerException and non-numeric text throws
     * NumberFormatException.
     */
    public int getCtPt() {
        return (int) Double.parseDouble(oldCT) * (int) Double.parseDouble(oldPT);
    }

    public String getOldCT() {
        return oldCT;
    }

    public void setOldCT(String oldCT) {
        this.oldCT = oldCT;
    }

    public String getOldPT() {
        return oldPT;
    }

    public void setOldPT(String oldPT) {
        this.oldPT = oldPT;
    }

    public String getNewKW1() {
        return newKW1;
    }

    public void setNewKW1(String newKW1) {
        this.newKW1 = newKW1;
    }

    public String getOldKW1() {
        return oldKW1;
    }

    public void setOldKW1(String oldKW1) {
        this.oldKW1 = oldKW1;
    }

    public String getNewKW2() {
        return newKW2;
    }

    public void setNewKW2(String newKW2) {
        this.newKW2 = newKW2;
    }

    public String getOldKW2() {
        return oldKW2;
    }

    public void setOldKW2(String oldKW2) {
        this.oldKW2 = oldKW2;
    }

    public String getNewKW3() {
        return newKW3;
    }

    public void setNewKW3(String newKW3) {
        this.newKW3 = newKW3;
    }

    public String getOldKW3() {
        return oldKW3;
    }

    public void setOldKW3(String oldKW3) {
        this.oldKW3 = oldKW3;
    }

    public String getNewKW4() {
        return newKW4;
    }

    public void setNewKW4(String newKW4) {
        this.newKW4 = newKW4;
    }

    public String getOldKW4() {
        return oldKW4;
    }

    public void setOldKW4(String oldKW4) {
        this.oldKW4 = oldKW4;
    }

    public String getNewKWJ() {
        return newKWJ;
    }

    public void setNewKWJ(String newKWJ) {
        this.newKWJ = newKWJ;
    }

    public String getOldKWJ() {
        return oldKWJ;
    }

    public void setOldKWJ(String oldKWJ) {
        this.oldKWJ = oldKWJ;
    }

    public String getNewKWF() {
        return newKWF;
    }

    public void setNewKWF(String newKWF) {
        this.newKWF = newKWF;
    }

    public String getOldKWF() {
        return oldKWF;
    }

    public void setOldKWF(String oldKWF) {
        this.oldKWF = oldKWF;
    }

    public String getNewKWP() {
        return newKWP;
    }

    public void setNewKWP(String newKWP) {
        this.newKWP = newKWP;
    }

    public String getOldKWP() {
        return oldKWP;
    }

    public void setOldKWP(String oldKWP) {
        this.oldKWP = oldKWP;
    }

    public String getNewKWG() {
        return newKWG;
    }

    public void setNewKWG(String newKWG) {
        this.newKWG = newKWG;
    }

    public String getOldKWG() {
        return oldKWG;
    }

    public void setOldKWG(String oldKWG) {
        this.oldKWG = oldKWG;
    }

    public String getNewKWDG() {
        return newKWDG;
    }

    public void setNewKWDG(String newKWDG) {
        this.newKWDG = newKWDG;
    }

    public String getOldKWDG() {
        return oldKWDG;
    }

    public void setOldKWDG(String oldKWDG) {
        this.oldKWDG = oldKWDG;
    }

    /**
     * Lists only this class's fields, not changeTime, oldMaxCode or token from the base.
     */
    @Override
    public String toString() {
        return "ChangeRecordPower{" +
                "oldCT='" + oldCT + '\'' +
                ", oldPT='" + oldPT + '\'' +
                ", newKW1='" + newKW1 + '\'' +
                ", oldKW1='" + oldKW1 + '\'' +
                ", newKW2='" + newKW2 + '\'' +
                ", oldKW2='" + oldKW2 + '\'' +
                ", newKW3='" + newKW3 + '\'' +
                ", oldKW3='" + oldKW3 + '\'' +
                ", newKW4='" + newKW4 + '\'' +
                ", oldKW4='" + oldKW4 + '\'' +
                ", newKWJ='" + newKWJ + '\'' +
                ", oldKWJ='" + oldKWJ + '\'' +
                ", newKWF='" + newKWF + '\'' +
                ", oldKWF='" + oldKWF + '\'' +
                ", newKWP='" + newKWP + '\'' +
                ", oldKWP='" + oldKWP + '\'' +
                ", newKWG='" + newKWG + '\'' +
                ", oldKWG='" + oldKWG + '\'' +
                ", newKWDG='" + newKWDG + '\'' +
                ", oldKWDG='" + oldKWDG + '\'' +
                '}';
    }

    /**
     * Each constant selects one old/new pair in getOldData and getNewData. A new constant needs a
     * case in both, or they return "".
     */
    public enum DataType {
        ActivePowerZ,
        ActivePowerJ,
        ActivePowerF,
        ActivePowerP,
        ActivePowerG,
        ActivePowerDG,
        ReactivePowerZ,
        ActivePowerNegZ,
        ReactivePowerNegZ
    }
}
