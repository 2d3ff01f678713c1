/*
 * Decodes one electrical load snapshot into strings: a 5-byte time followed by 23 fixed-width BCD
 * readings. The readings are active, reactive and apparent power, power factor, voltage and
 * current, each as a total or per phase. parseData fills the fields and returns 67 bytes consumed.
 * convertToPrimaryValue can then rescale the readings from secondary to primary values using the
 * ratios of a Power device. exportDataList returns the readings in a fixed column order, so both
 * of these depend on parseData having run first.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.uitils.data.DataCalculate;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.List;

public class KCurrentLoad extends KCurrentData {

    private static final long serialVersionUID = 1L;

    /**
     * Reading time as text from the leading 5-byte A15 field; exportDataList leaves it out.
     */
    private String date;

    // 总有功功率
    private String totalActivePower;
    // A相有功功率
    private String aActivePower;
    // B相有功功率
    private String bActivePower;
    // C相有功功率
    private String cActivePower;
    // 总无功功率
    private String totalReactivePower;
    // A相无功功率
    private String aReactivePower;
    // B相无功功率
    private String bReactivePower;
    // C相无功功率
    private String cReactivePower;
    // 总功率因数
    private String totalPowerFactor;
    // A相功率因数
    private String aPowerFactor;
    // B相功率因数
    private String bPowerFactor;
    // C相功率因数
    private String cPowerFactor;
    // A相电压
    private String aVoltage;
    // B相电压
    private String bVoltage;
    // C相电压
    private String cVoltage;
    // A相电流
    private String aCurrent;
    // B相电流
    private String bCurrent;
    // C相电流
    private String cCurrent;
    // 零序电流
    private String zeroSequenceCurrent;
    // 总视在功率
    private String totalApparentPower;
    // A相视在功率
    private String aApparentPower;
    // B相视在功率
    private String bApparentPower;
    // C相视在功率
    private String cApparentPower;

    /**
     * 电流等特殊数据解析方法
     * 
     * @param data 数据
     * @param offset 偏移量
     * @return 长度
     */
    @Override
    public int parseData(byte[] data, int offset) {
        // The time is read at offset itself, which is why the reading positions below begin at 5.
        this.date = ParseUtils.bcdToTimeStr_A15(data, offset);
        // pos counts from offset rather than from the array start, so its final value is the
        // number of bytes consumed.
        int pos = 5;
        // Eight 3-byte A9 fields follow: total and per-phase active power, then total and
        // per-phase reactive power, ending at pos 29.
        totalActivePower = ParseUtils.bcdToStrA9(data, offset + pos);
        pos = pos + 3;
        aActivePower = ParseUtils.bcdToStrA9(data, offset + pos);
        pos = pos + 3;
        bActivePower = ParseUtils.bcdToStrA9(data, offset + pos);
        pos = pos + 3;
        cActivePower = ParseUtils.bcdToStrA9(data, offset + pos);
        pos = pos + 3;
        totalReactivePower = ParseUtils.bcdToStrA9(data, offset + pos);
        pos = pos + 3;
        aReactivePower = ParseUtils.bcdToStrA9(data, offset + pos);
        pos = pos + 3;
        bReactivePower = ParseUtils.bcdToStrA9(data, offset + pos);
        pos = pos + 3;
        cReactivePower = ParseUtils.bcdToStrA9(data, offset + pos);
        pos = pos + 3;
        // Four 2-byte A5 power factors, pos 29 to 37.
        totalPowerFactor = ParseUtils.bcdToStrA5(data, offset + pos);
        pos = pos + 2;
        aPowerFactor = ParseUtils.bcdToStrA5(data, offset + pos);
        pos = pos + 2;
        bPowerFactor = ParseUtils.bcdToStrA5(data, offset + pos);
        pos = pos + 2;
        cPowerFactor = ParseUtils.bcdToStrA5(data, offset + pos);
        pos = pos + 2;
        // Three 2-byte A7 phase voltages, pos 37 to 43.
        aVoltage = ParseUtils.bcdToStrA7(data, offset + pos);
        pos = pos + 2;
        bVoltage = ParseUtils.bcdToStrA7(data, offset + pos);
        pos = pos + 2;
        cVoltage = ParseUtils.bcdToStrA7(data, offset + pos);
        pos = pos + 2;
        // Four 3-byte A25 currents, the last being zero-sequence, pos 43 to 55.
        aCurrent = ParseUtils.bcdToStrA25(data, offset + pos);
        pos = pos + 3;
        bCurrent = ParseUtils.bcdToStrA25(data, offset + pos);
        pos = pos + 3;
        cCurrent = ParseUtils.bcdToStrA25(data, offset + pos);
        pos = pos + 3;
        zeroSequenceCurrent = ParseUtils.bcdToStrA25(data, offset + pos);
        pos = pos + 3;
        // Four 3-byte A9 apparent powers, pos 55 to 67.
        totalApparentPower = ParseUtils.bcdToStrA9(data, offset + pos);
        pos = pos + 3;
        aApparentPower = ParseUtils.bcdToStrA9(data, offset + pos);
        pos = pos + 3;
        bApparentPower = ParseUtils.bcdToStrA9(data, offset + pos);
        pos = pos + 3;
        cApparentPower = ParseUtils.bcdToStrA9(data, offset + pos);
        pos = pos + 3;
        // The total is 5 + 8×3 + 4×2 + 3×2 + 4×3 + 4×3 = 67, the same for any offset.
        return pos;
    }

    @Override
    public void convertToPrimaryValue() {
        Device device = this.getDevice();
        // instanceof is also false for null, so without a Power device every reading stays a
        // secondary value.
        if (!(device instanceof Power)) {
            return;
        }
        Power power = (Power) device;
        // Active, reactive and apparent powers all use the ratio from getCtPt, and power factors
        // are never touched. Each call feeds the values already stored back in, so a second call
        // scales already converted values again.
        double ctPt = power.getCtPt();
    	
        //一次值 = 二次值 * 互感器倍率
        this.totalActivePower = DataCalculate.convertToPrimaryValue(this.totalActivePower, ctPt);
        this.aActivePower = DataCalculate.convertToPrimaryValue(this.aActivePower, ctPt );
        this.bActivePower = DataCalculate.convertToPrimaryValue(this.bActivePower, ctPt );
        this.cActivePower = DataCalculate.convertToPrimaryValue(this.cActivePower, ctPt );
        this.totalReactivePower = DataCalculate.convertToPrimaryValue(this.totalReactivePower, ctPt );
        this.aReactivePower = DataCalculate.convertToPrimaryValue(this.aReactivePower, ctPt );
        this.bReactivePower = DataCalculate.convertToPrimaryValue(this.bReactivePower, ctPt );
        this.cReactivePower = DataCalculate.convertToPrimaryValue(this.cReactivePower, ctPt );
        this.totalApparentPower = DataCalculate.convertToPrimaryValue(this.totalApparentPower, ctPt );
        this.aApparentPower = DataCalculate.convertToPrimaryValue(this.aApparentPower, ctPt );
        this.bApparentPower = DataCalculate.convertToPrimaryValue(this.bApparentPower, ctPt );
        this.cApparentPower = DataCalculate.convertToPrimaryValue(this.cApparentPower, ctPt );
        // Voltages use only the ratio from getPtVal.
        this.aVoltage = DataCalculate.convertToPrimaryValue(this.aVoltage , power.getPtVal());
        this.bVoltage = DataCalculate.convertToPrimaryValue(this.bVoltage , power.getPtVal());
        this.cVoltage = DataCalculate.convertToPrimaryValue(this.cVoltage , power.getPtVal());
        // Currents, including zero-sequence, use only the ratio from getCtVal.
        this.aCurrent = DataCalculate.convertToPrimaryValue(this.aCurrent , power.getCtVal());
        this.bCurrent = DataCalculate.convertToPrimaryValue(this.bCurrent , power.getCtVal());
        this.cCurrent = DataCalculate.convertToPrimaryValue(this.cCurrent , power.getCtVal());
        this.zeroSequenceCurrent = DataCalculate.convertToPrimaryValue(this.zeroSequenceCurrent , power.getCtVal());
    }

    /**
     * 返回数据列表
     *
     * @return 数据列表
     */
    @Override
    public List<String> exportDataList() {
        // Column order matches parse order, without the time, and the list is unmodifiable.
        // List.of rejects null elements, so calling this before parseData, while fields are still
        // null, throws NullPointerException.
        return List.of(
                this.totalActivePower,
                this.aActivePower,
                this.bActivePower,
                this.cActivePower,
                this.totalReactivePower,
                this.aReactivePower,
                this.bReactivePower,
                this.cReactivePower,
                this.totalPowerFactor,
                this.aPowerFactor,
                this.bPowerFactor,
                this.cPowerFactor,
                this.aVoltage,
                this.bVoltage,
                this.cVoltage,
                this.aCurrent,
                this.bCurrent,
                this.cCurrent,
                this.zeroSequenceCurrent,
                this.totalApparentPower,
                this.aApparentPower,
                this.bApparentPower,
                this.cApparentPower);
    }

    /**
     * Returns the stored string, which stays a secondary value unless convertToPrimaryValue has
     * run with a Power device attached.
     */
    public String getTotalActivePower() {
        return totalActivePower;
    }

    /**
     * Setters store values as given; a value set after convertToPrimaryValue is not rescaled.
     */
    public void setTotalActivePower(String totalActivePower) {
        this.totalActivePower = totalActivePower;
    }

    public String getaActivePower() {
        return aActivePower;
    }

    public void setaActivePower(String aActivePower) {
        this.aActivePower = aActivePower;
    }

    public String getbActivePower() {
        return bActivePower;
    }

    public void setbActivePower(String bActivePower) {
        this.bActivePower = bActivePower;
    }

    public String getcActivePower() {
        return cActivePower;
    }

    public void setcActivePower(String cActivePower) {
        this.cActivePower = cActivePower;
    }

    public String getTotalReactivePower() {
        return totalReactivePower;
    }

    public void setTotalReactivePower(String totalReactivePower) {
        this.totalReactivePower = totalReactivePower;
    }

    public String getaReactivePower() {
        return aReactivePower;
    }

    public void setaReactivePower(String aReactivePower) {
        this.aReactivePower = aReactivePower;
    }

    public String getbReactivePower() {
        return bReactivePower;
    }

    public void setbReactivePower(String bReactivePower) {
        this.bReactivePower = bReactivePower;
    }

    public String getcReactivePower() {
        return cReactivePower;
    }

    public void setcReactivePower(String cReactivePower) {
        this.cReactivePower = cReactivePower;
    }

    /**
     * Power factors are never rescaled, so this returns the parsed value whether or not conversion
     * has run.
     */
    public String getTotalPowerFactor() {
        return totalPowerFactor;
    }

    public void setTotalPowerFactor(String totalPowerFactor) {
        this.totalPowerFactor = totalPowerFactor;
    }

    public String getaPowerFactor() {
        return aPowerFactor;
    }

    public void setaPowerFactor(String aPowerFactor) {
        this.aPowerFactor = aPowerFactor;
    }

    public String getbPowerFactor() {
        return bPowerFactor;
    }

    public void setbPowerFactor(String bPowerFactor) {
        this.bPowerFactor = bPowerFactor;
    }

    public String getcPowerFactor() {
        return cPowerFactor;
    }

    public void setcPowerFactor(String cPowerFactor) {
        this.cPowerFactor = cPowerFactor;
    }

    /**
     * Once conversion has run with a Power device, voltage getters return values scaled by the
     * getPtVal ratio.
     */
    public String getaVoltage() {
        return aVoltage;
    }

    public void setaVoltage(String aVoltage) {
        this.aVoltage = aVoltage;
    }

    public String getbVoltage() {
        return bVoltage;
    }

    public void setbVoltage(String bVoltage) {
        this.bVoltage = bVoltage;
    }

    public String getcVoltage() {
        return cVoltage;
    }

    public void setcVoltage(String cVoltage) {
        this.cVoltage = cVoltage;
    }

    /**
     * Once conversion has run with a Power device, current getters return values scaled by the
     * getCtVal ratio.
     */
    public String getaCurrent() {
        return aCurrent;
    }

    public void setaCurrent(String aCurrent) {
        this.aCurrent = aCurrent;
    }

    public String getbCurrent() {
        return bCurrent;
    }

    public void setbCurrent(String bCurrent) {
        this.bCurrent = bCurrent;
    }

    public String getcCurrent() {
        return cCurrent;
    }

    public void setcCurrent(String cCurrent) {
        this.cCurrent = cCurrent;
    }

    public String getZeroSequenceCurrent() {
        return zeroSequenceCurrent;
    }

    public void setZeroSequenceCurrent(String zeroSequenceCurrent) {
        this.zeroSequenceCurrent = zeroSequenceCurrent;
    }

    /**
     * Apparent powers are scaled by the same getCtPt ratio as active and reactive power.
     */
    public String getTotalApparentPower() {
        return totalApparentPower;
    }

    public void setTotalApparentPower(String totalApparentPower) {
        this.totalApparentPower = totalApparentPower;
    }

    public String getaApparentPower() {
        return aApparentPower;
    }

    public void setaApparentPower(String aApparentPower) {
        this.aApparentPower = aApparentPower;
    }

    public String getbApparentPower() {
        return bApparentPower;
    }

    public void setbApparentPower(String bApparentPower) {
        this.bApparentPower = bApparentPower;
    }

    public String getcApparentPower() {
        return cApparentPower;
    }

    public void setcApparentPower(String cApparentPower) {
        this.cApparentPower = cApparentPower;
    }

    public String getDate() {
        return date;
    }

    /**
     * Expects the text form that parseData produces from the A15 time.
     */
    public void setDate(String date) {
        this.date = date;
    }

}
