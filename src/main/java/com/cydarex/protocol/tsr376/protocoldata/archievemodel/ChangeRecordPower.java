/*
 * Change record for a power meter that keeps an old and a new reading as strings for each
 * DataType, plus the old CT and PT values. getOldData and getNewData map a DataType to the
 * matching field, and getCtPt turns the old CT and PT strings into their product. Fields are set
 * one by one through setters, and nothing here parses or checks them until getCtPt runs.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

public class ChangeRecordPower extends ChangeRecordBase {

    private static final long serialVersionUID = -5636740623591988734L;

    /**
     * Stored as text and parsed only by getCtPt, so each must hold a number by the time that
     * method is called.
     */
    private String oldCT;
    private String oldPT;
    /**
     * KW1 to KW4 pair with ActivePowerZ, ReactivePowerZ, ActivePowerNegZ and ReactivePowerNegZ.
     * The J, F, P, G and DG pairs match the enum constants with those suffixes, so the active
     * total is read through newKW1 and oldKW1.
     */
    private String newKW1;
    private String oldKW1;
    private String newKW2;
    private String oldKW2;
    private String newKW3;
    private String oldKW3;
    private String newKW4;
    private String oldKW4;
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
     * Every DataType constant has a case, so the empty-string start value is replaced for any
     * non-null argument. The result is null when that field was never set, for example
     * ActivePowerJ before setOldKWJ is called. A null dataType throws NullPointerException at the
     * switch.
     */
    public String getOldData(DataType dataType) {
        String oldData = "";
        switch (dataType) {
            case ActivePowerZ:
                oldData = oldKW1;
                break;
            case ActivePowerJ:
                oldData = oldKWJ;
                break;
            case ActivePowerF:
                oldData = oldKWF;
                break;
            case ActivePowerP:
                oldData = oldKWP;
                break;
            case ActivePowerG:
                oldData = oldKWG;
                break;
            case ActivePowerDG:
                oldData = oldKWDG;
                break;
            case ReactivePowerZ:
                oldData = oldKW2;
                break;
            case ActivePowerNegZ:
                oldData = oldKW3;
                break;
            case ReactivePowerNegZ:
                oldData = oldKW4;
                break;
        }

        return oldData;
    }

    /**
     * Mirrors getOldData on the new-value fields; for example, ReactivePowerZ returns newKW2.
     */
    public String getNewData(DataType dataType) {
        String newData = "";
        switch (dataType) {
            case ActivePowerZ:
                newData = newKW1;
                break;
            case ActivePowerJ:
                newData = newKWJ;
                break;
            case ActivePowerF:
                newData = newKWF;
                break;
            case ActivePowerP:
                newData = newKWP;
                break;
            case ActivePowerG:
                newData = newKWG;
                break;
            case ActivePowerDG:
                newData = newKWDG;
                break;
            case ReactivePowerZ:
                newData = newKW2;
                break;
            case ActivePowerNegZ:
                newData = newKW3;
                break;
            case ReactivePowerNegZ:
                newData = newKW4;
                break;
        }

        return newData;
    }

    /**
     * Each string is parsed as a double and truncated to int before multiplying, so oldCT "1.5"
     * and oldPT "100" give 1 × 100 = 100, not 150. A null field throws NullPointerException and
     * non-numeric text throws NumberFormatException. A large product can overflow int.
     */
    public int getCtPt() {
        return (int)Double.parseDouble(oldCT) * (int)Double.parseDouble(oldPT);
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

    @Override
    public String toString() {
        // Lists only the fields declared here; token, changeTime and oldMaxCode from the base
        // class are not included.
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
     * Selects which field pair getOldData and getNewData read.
     */
    public enum DataType {

        ActivePowerZ,   //有功总
        ActivePowerJ,   //有功尖
        ActivePowerF,   //有功峰
        ActivePowerP,   //有功平
        ActivePowerG,   //有功谷
        ActivePowerDG,  //有功深谷

        ReactivePowerZ, //无功总

        /**
         * The two Neg constants map to the KW3 and KW4 fields.
         */
        ActivePowerNegZ,
        ReactivePowerNegZ
    }
}
