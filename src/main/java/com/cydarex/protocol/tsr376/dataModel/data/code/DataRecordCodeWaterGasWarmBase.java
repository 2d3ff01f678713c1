/*
 * Holds the decoded fields of one record from a byte buffer as strings, with a getter and setter
 * for each. Decoding happens only in the three-argument parseData, which reads a fixed layout when
 * the identifier is 0x0119 and returns how many bytes it consumed. The unit and totalCode fields
 * are never filled by parsing, only through their setters.
 */
package com.cydarex.protocol.tsr376.dataModel.data.code;

import com.cydarex.uitils.parse.ParseUtils;

public class DataRecordCodeWaterGasWarmBase extends DataRecordCode {
    private static final long serialVersionUID = -4734211970646451040L;
    /**
     * 表计单位
     */
    private String unit;
    /**
     * 累计用量
     */
    private String totalCode;
    /**
     * 累计购电次数
     */
    private String buyNum;
    /**
     * 剩余金额
     */
    private String restMoney;
    /**
     * 累计购电金额
     */
    private String totalMoney;
    /**
     * 剩余用电量
     */
    private String restElect;
    /**
     * 透支用电量
     */
    private String overElect;
    /**
     * 累计用电量
     */
    private String totalElect;

    /**
     * 最小跳闸金额 电量
     */
    private String tickElect;

    /**
     * 最小报警金额 电量
     */
    private String alarmElect;

    /**
     * 最小故障方案 电量
     */
    private String faultElect;
    /**
     * Calls the two-argument parseData, which reads nothing, so every field is still null after
     * this constructor; decode a buffer with the three-argument overload.
     */
    public DataRecordCodeWaterGasWarmBase(byte[] data, int offset) {
        parseData(data, offset);
    }
    public DataRecordCodeWaterGasWarmBase() {
    }
    /**
     * Reads no bytes and returns 1 whatever the buffer holds.
     */
    @Override
    public int parseData(byte[] data, int offset) {
        return 1;
    }

    /**
     * Walks the buffer from offset with a running length: each field is read at offset + len, then
     * len grows by that field's width. The returned len is therefore the number of bytes consumed,
     * which a caller can add to offset to reach what follows.
     */
    public int parseData(byte[] data, int offset, int PnSn) {
        int len = 0;
        // Any other identifier reads nothing, leaves all fields as they were and returns 0.
        if (PnSn == 0x0119) {
            //跳过前5个字节
            len += 5;
            // After the 5 skipped bytes, buyNum takes 2 bytes at offset + 5.
            buyNum = ParseUtils.bcdToStrXXXX(data, offset + len);
            len += 2;
            // restMoney and totalMoney are 5 bytes each, at offset + 7 and offset + 12.
            restMoney = ParseUtils.bcdToStrXXXXXXxxxx(data, offset + len);
            len += 5;
            totalMoney = ParseUtils.bcdToStrXXXXXXxxxx(data, offset + len);
            len += 5;
            // The next six values are 4 bytes each, starting at offset + 17, 21, 25, 29, 33 and
            // 37.
            restElect = ParseUtils.bcdToStrXXXXXXxx(data, offset + len);
            len += 4;
            overElect = ParseUtils.bcdToStrXXXXXXxx(data, offset + len);
            len += 4;
            totalElect = ParseUtils.bcdToStrXXXXXXxx(data, offset + len);
            len += 4;
            tickElect = ParseUtils.bcdToStrXXXXXXxx(data, offset + len);
            len += 4;
            alarmElect = ParseUtils.bcdToStrXXXXXXxx(data, offset + len);
            len += 4;
            faultElect = ParseUtils.bcdToStrXXXXXXxx(data, offset + len);
            len += 4;
        }
        // For 0x0119 this is 5 + 2 + 5 + 5 + 6 × 4 = 41, so the buffer needs offset + 41 bytes to
        // hold every field.
        return len;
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
