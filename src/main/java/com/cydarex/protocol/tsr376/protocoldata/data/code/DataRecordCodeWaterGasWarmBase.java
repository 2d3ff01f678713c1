/*
 * Holds a purchase-and-balance record (purchase count, money figures and quantity figures),
 * decoded from BCD fields into strings. Only the three-argument parseData reads bytes. For data id
 * 0x0119 it fills nine fields from fixed positions and reports 41 bytes consumed; for any other id
 * it changes nothing and reports 0. The byte-array constructor goes through the two-argument
 * parseData, which reads nothing and returns 1, so the fields stay null until the three-argument
 * form runs. unit and totalCode are set only through their setters.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.code;

import com.cydarex.uitils.parse.ParseUtils;

public class DataRecordCodeWaterGasWarmBase extends DataRecordCode {

    private static final long serialVersionUID = -4734211970646451040L;

    // 单位
    private String unit;
    private String totalCode;
    // 购次
    private String buyNum;
    // 剩余金额
    private String restMoney;
    // 累计金额
    private String totalMoney;
    // 剩余量
    private String restElect;
    // 透支量
    private String overElect;
    // 总计量
    private String totalElect;
    // 购买量（单位：0.01）
    private String tickElect;
    // 报警量
    private String alarmElect;
    // 禁用量
    private String faultElect;

    /**
     * Delegates to the two-argument parseData, which reads no bytes, so this constructor leaves
     * every field null.
     */
    public DataRecordCodeWaterGasWarmBase(byte[] data, int offset) {
        parseData(data, offset);
    }

    public DataRecordCodeWaterGasWarmBase() {
    }

    public int parseData(byte[] data, int offset) {
        return 1;
    }

    /**
     * The data id picks the layout. For 0x0119 the field widths follow from the gaps between
     * offsets: the first 5 bytes are skipped, buyNum takes 2 bytes and the two money fields take 5
     * bytes each. The seven quantity fields take 4 bytes each, so the last one ends at 37 + 4 =
     * 41.
     */
    public int parseData(byte[] data, int offset, int dataId) {
        int length = 0;
        switch (dataId) {
            case 0x0119:
                setBuyNum(ParseUtils.bcdToStrXXXX(data, offset + 5));
                setRestMoney(ParseUtils.bcdToStrXXXXXXxxxx(data, offset + 7));
                setTotalMoney(ParseUtils.bcdToStrXXXXXXxxxx(data, offset + 12));
                setRestElect(ParseUtils.bcdToStrXXXXXXxx(data, offset + 17));
                setOverElect(ParseUtils.bcdToStrXXXXXXxx(data, offset + 21));
                setTotalElect(ParseUtils.bcdToStrXXXXXXxx(data, offset + 25));
                setTickElect(ParseUtils.bcdToStrXXXXXXxx(data, offset + 29));
                setAlarmElect(ParseUtils.bcdToStrXXXXXXxx(data, offset + 33));
                setFaultElect(ParseUtils.bcdToStrXXXXXXxx(data, offset + 37));
                return 41;
            default:
                break;
        }
        // An unrecognised id reports 0 bytes consumed and leaves every field as it was.
        return length;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTotalCode() {
        return totalCode;
    }

    public void setTotalCode(String totalCode) {
        this.totalCode = totalCode;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getRestMoney() {
        return restMoney;
    }

    public void setRestMoney(String restMoney) {
        this.restMoney = restMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getRestElect() {
        return restElect;
    }

    public void setRestElect(String restElect) {
        this.restElect = restElect;
    }

    public String getOverElect() {
        return overElect;
    }

    public void setOverElect(String overElect) {
        this.overElect = overElect;
    }

    public String getTotalElect() {
        return totalElect;
    }

    public void setTotalElect(String totalElect) {
        this.totalElect = totalElect;
    }

    public String getTickElect() {
        return tickElect;
    }

    public void setTickElect(String tickElect) {
        this.tickElect = tickElect;
    }

    public String getAlarmElect() {
        return alarmElect;
    }

    public void setAlarmElect(String alarmElect) {
        this.alarmElect = alarmElect;
    }

    public String getFaultElect() {
        return faultElect;
    }

    public void setFaultElect(String faultElect) {
        this.faultElect = faultElect;
    }

}
