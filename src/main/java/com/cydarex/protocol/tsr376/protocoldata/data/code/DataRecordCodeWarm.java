/*
 * Decodes a heat meter reading after the shared water/gas/heat header. It stores heat totals,
 * power, instantaneous and cumulative flow with their units, supply and return temperatures, work
 * time, date-time and valve state. Cumulative flow becomes the total code. calcUsage turns two
 * readings into usage and, for a Warm device, a cost priced either by metered usage or by area.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.code;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Warm;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.uitils.parse.ParseUtils;

public class DataRecordCodeWarm extends DataRecordCodeWaterGasWarmBase {
    private static final long serialVersionUID = -5910475261515248321L;
    private String accountingDateHeatValue;//结算日热量累计数
    private String currentDateHeatValue;//当前热量累计数
    private String heatPowerfactor;//热功率
    private String flowValue;//瞬时流量
    private String fluxTotal;//累计流量
    private String waterSupplyTemperature;//供水入口温度
    private String waterBackTemperature;//回水出口温度
    private String workTimeTotal;//累计工作时间
    private String realTIme;//当前日期时间
    private short mState;//阀门状态
    /**
     * Unit strings for heat power, instantaneous flow and cumulative flow, each taken from the
     * first byte of its block.
     */
    private String heatPowerfactorUnit;
    private String flowValueUnit;
    private String fluxTotalUnit;

    /**
     * Fixed layout after the header: five 5-byte blocks (25), three 3-byte blocks (9), a 7-byte
     * date-time and a 2-byte state. The return value is therefore the base length plus 43.
     */
    @Override
    public int parseData(byte[] data, int start) {
        int index = start;
        index += super.parseData(data, index);
        setAccountingDateHeatValue(ParseUtils.bcdToStr_A29(data, index));//结算日热量累计数
        index += 5;
        setCurrentDateHeatValue(ParseUtils.bcdToStr_A29(data, index));//当前热量累计数
        index += 5;
        setHeatPowerfactor(ParseUtils.bcdToStr_A29(data, index));
        // Each unit is read from the first byte of its 5-byte block, the same position the value
        // decoder starts at, before index moves.
        setHeatPowerfactorUnit(ParseUtils.getWaterWarmGasUnit(data[index]));
        index += 5;//热功率及其单位
        // Instantaneous flow uses the A30 decoder, while the other 5-byte values use A29.
        setFlowValue(ParseUtils.bcdToStr_A30(data, index));
        setFlowValueUnit(ParseUtils.getWaterWarmGasUnit(data[index]));
        index += 5;//瞬时流量及单位
        setFluxTotal(ParseUtils.bcdToStr_A29(data, index));
        // The same byte feeds both the record unit used by calcUsage and fluxTotalUnit, so the two
        // always match after parsing.
        setUnit(ParseUtils.getWaterWarmGasUnit(data[index]));
        setFluxTotalUnit(ParseUtils.getWaterWarmGasUnit(data[index]));
        // totalCode mirrors fluxTotal, and getTableCode, isValidData and calcUsage read it.
        setTotalCode(fluxTotal);//累计流量及其单位
        index += 5;
        setWaterSupplyTemperature(ParseUtils.bcdToStr_A31(data, index));
        index += 3;//供水温度
        setWaterBackTemperature(ParseUtils.bcdToStr_A31(data, index));
        index += 3;
        setWorkTimeTotal(ParseUtils.bcdToStr_A31(data, index));
        index += 3;
        setRealTIme(ParseUtils.bcdToStr_A31(data, index));
        index += 7;
        setmState(ParseUtils.byteToShort(data, index));
        index += 2;
        return index - start;
    }

    /**
     * last must be a DataRecordCodeWarm, or the cast throws. Usage is the current total minus the
     * last total with max "0", so a lower current total stays negative rather than wrapping.
     */
    @Override
    public DataRecord calcUsage(DataRecord last) {
        DataRecordCodeWarm lastWarm = (DataRecordCodeWarm) last;
        DataRecordQuantityWaterGasWarm result = new DataRecordQuantityWaterGasWarm();
        result.setId(id);
        result.setName(name);
        result.setTime(last.getTime());
        result.setEndTime(time);
        result.setDevice(device);
        result.setStartCode(lastWarm.getTotalCode());
        result.setCodeUnit(getUnit());
        result.setEndCode(getTotalCode());
        result.setCode(subCode(getTotalCode(), lastWarm.getTotalCode(), "0", 1, "%.4f"));

        // With a non-Warm device the cost is never set.
        if (device instanceof Warm) {
            Warm warm = (Warm) getDevice();
            // priceType 0 prices metered usage: usage "3.0000" at price "2" gives "6.0000", and
            // usage "EEE" makes the cost "EEE" too. Any other priceType ignores usage and charges
            // area times price, so area 80 at price 25 gives "2000.0000".
            if (warm.getPriceType() == 0) {
                result.setCost(multiplyCode(result.getCode(), warm.getPriceMetering(), "%.4f"));
            } else {
                result.setCost(multiplyCode(warm.getArea(), warm.getPrice(), "%.4f"));
            }
        }
        return result;
    }

    /**
     * Accepts only unsigned decimals such as "12.30", so negative or non-digit totals fail.
     */
    @Override
    public boolean isValidData() {
        return getTotalCode().matches("^[0-9]+(\\.[0-9]+)?$");
    }

    @Override
    public String getTableCode() {
        return getTotalCode();
    }


    public String getAccountingDateHeatValue() {
        return accountingDateHeatValue;
    }

    public void setAccountingDateHeatValue(String accountingDateHeatValue) {
        this.accountingDateHeatValue = accountingDateHeatValue;
    }

    public String getCurrentDateHeatValue() {
        return currentDateHeatValue;
    }

    public void setCurrentDateHeatValue(String currentDateHeatValue) {
        this.currentDateHeatValue = currentDateHeatValue;
    }

    public String getHeatPowerfactor() {
        return heatPowerfactor;
    }

    public void setHeatPowerfactor(String heatPowerfactor) {
        this.heatPowerfactor = heatPowerfactor;
    }

    public String getFlowValue() {
        return flowValue;
    }

    public void setFlowValue(String flowValue) {
        this.flowValue = flowValue;
    }

    public String getFluxTotal() {
        return fluxTotal;
    }

    public void setFluxTotal(String fluxTotal) {
        this.fluxTotal = fluxTotal;
    }

    public String getWaterSupplyTemperature() {
        return waterSupplyTemperature;
    }

    public void setWaterSupplyTemperature(String waterSupplyTemperature) {
        this.waterSupplyTemperature = waterSupplyTemperature;
    }

    public String getWaterBackTemperature() {
        return waterBackTemperature;
    }

    public void setWaterBackTemperature(String waterBackTemperature) {
        this.waterBackTemperature = waterBackTemperature;
    }

    public String getWorkTimeTotal() {
        return workTimeTotal;
    }

    public void setWorkTimeTotal(String workTimeTotal) {
        this.workTimeTotal = workTimeTotal;
    }

    public String getRealTIme() {
        return realTIme;
    }

    public void setRealTIme(String realTIme) {
        this.realTIme = realTIme;
    }

    public short getmState() {
        return mState;
    }

    public void setmState(short mState) {
        this.mState = mState;
    }

    public String getHeatPowerfactorUnit() {
        return heatPowerfactorUnit;
    }

    public void setHeatPowerfactorUnit(String heatPowerfactorUnit) {
        this.heatPowerfactorUnit = heatPowerfactorUnit;
    }

    public String getFlowValueUnit() {
        return flowValueUnit;
    }

    public void setFlowValueUnit(String flowValueUnit) {
        this.flowValueUnit = flowValueUnit;
    }

    public String getFluxTotalUnit() {
        return fluxTotalUnit;
    }

    public void setFluxTotalUnit(String fluxTotalUnit) {
        this.fluxTotalUnit = fluxTotalUnit;
    }
}
