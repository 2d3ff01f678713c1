/*
 * Parses a 43-byte heat meter data unit after the superclass part into heat, flow, temperature,
 * time and state fields, reading the units of the heat power, flow and cumulative flow values from
 * each field's first byte. The cumulative flow becomes the total code. calcUsage pairs this later
 * reading with an earlier heat record into a usage record whose code is the difference of their
 * totals. When the record's device is a Warm, it also prices the interval, either by usage or by
 * heated area. isValidData and getTableCode read the total code, so parseData or setTotalCode must
 * run first.
 */
package com.cydarex.protocol.tsr376.dataModel.data.code;

import com.cydarex.protocol.tsr376.dataModel.archievemodel.Warm;
import com.cydarex.protocol.tsr376.dataModel.data.DataRecord;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 暖。热的
 */
public class DataRecordCodeWarm extends DataRecordCodeWaterGasWarmBase {
    private static final long serialVersionUID = -5910475261515248321L;
    private String            accountingDateHeatValue;
    private String            currentDateHeatValue;
    private String            heatPowerfactor;
    private String            flowValue;
    private String            fluxTotal;
    private String            waterSupplyTemperature;
    private String            waterBackTemperature;
    private String            workTimeTotal;
    private String            realTIme;
    private short             mState;

    private String            heatPowerfactorUnit;
    private String            flowValueUnit;
    private String            fluxTotalUnit;

    @Override
    public DataRecord calcUsage(DataRecord format) {
        // format is the earlier reading and must be a DataRecordCodeWarm, or the cast throws
        // ClassCastException.
        DataRecordCodeWarm startRecord = (DataRecordCodeWarm) format;

        DataRecordQuantityWaterGasWarm usageRecord = new DataRecordQuantityWaterGasWarm();
        usageRecord.setId(id);
        usageRecord.setName(name);
        usageRecord.setTime(format.getTime());

        usageRecord.setEndTime(time);
        usageRecord.setDevice(device);

        usageRecord.setStartCode(startRecord.getTotalCode());
        usageRecord.setCodeUnit(getUnit());
        usageRecord.setEndCode(getTotalCode());

        // Example: start "500", end "512.25" give "12.2500"; with denary "0" a smaller end reading
        // stays negative.
        usageRecord.setCode(subCode(getTotalCode(), startRecord.getTotalCode(), "0", 1, "%.4f"));
        // Cost stays unset when the device is null or not a Warm; the device used is the one on
        // this later record.
        if (device instanceof Warm) {
            Warm warmDevice = (Warm) getDevice();
            // Any priceType other than 0 charges area times price regardless of usage. Example:
            // code "12.2500" at metering price "4" gives "49.0000"; area "80" at price "25" gives
            // "2000.0000"; a usage code of "EEE" makes the cost "EEE".
            if (warmDevice.getPriceType() == 0) {
                // 按用量计费
                usageRecord.setCost(multiplyCode(usageRecord.getCode(), warmDevice.getPriceMetering(), "%.4f"));
            } else {
                // 按面积计费
                usageRecord.setCost(multiplyCode(warmDevice.getArea(), warmDevice.getPrice(), "%.4f"));
            }

        }
        return usageRecord;
    }

    @Override
    public int parseData(byte[] info, int startPos) {
        // Offsets relative to the end of the superclass part: accounting-date heat at 0,
        // current-date heat at 5, heat power at 10, flow at 15, cumulative flow at 20, supply and
        // return temperatures at 25 and 28, working time at 31, real time at 34 and the state word
        // at 41.
        int offset = super.parseData(info, startPos);
        startPos += offset;
        setAccountingDateHeatValue(ParseUtils.bcdToStr_A29(info, startPos));
        setCurrentDateHeatValue(ParseUtils.bcdToStr_A29(info, startPos + 5));

        setHeatPowerfactor(ParseUtils.bcdToStr_A29(info, startPos + 10));
        setHeatPowerfactorUnit(ParseUtils.getWaterWarmGasUnit(info[startPos + 10]));
        // The flow value is decoded with bcdToStr_A30, while the values at 0, 5, 10 and 20 use
        // bcdToStr_A29.
        setFlowValue(ParseUtils.bcdToStr_A30(info, startPos + 15));
        setFlowValueUnit(ParseUtils.getWaterWarmGasUnit(info[startPos + 15]));
        setFluxTotal(ParseUtils.bcdToStr_A29(info, startPos + 20));
        // The cumulative flow unit is stored twice: as the record unit, which calcUsage copies
        // into usage records, and as fluxTotalUnit.
        setUnit(ParseUtils.getWaterWarmGasUnit(info[startPos + 20]));
        setFluxTotalUnit(ParseUtils.getWaterWarmGasUnit(info[startPos + 20]));
        // Must follow setFluxTotal because it copies that value; calcUsage and isValidData read
        // it.
        setTotalCode(getFluxTotal());
        setWaterSupplyTemperature(ParseUtils.bcdToStr_A31(info, startPos + 25));

        setWaterBackTemperature(ParseUtils.bcdToStr_A31(info, startPos + 28));

        setWorkTimeTotal(ParseUtils.bcdToStr_A31(info, startPos + 31));
        setRealTIme(ParseUtils.bcdToStr_A31(info, startPos + 34));

        // Returning 43 plus the superclass offset lets callers advance past the whole unit.
        setmState(ParseUtils.byteToShort(info, startPos + 41));

        // 数据单元共43字节
        return offset + 43;
    }

    /**
     * A record whose total code was never set throws NullPointerException here.
     */
    @Override
    public boolean isValidData() {
        // Valid only when the total code is digits, optionally followed by a decimal point and
        // more digits.
        return getTotalCode().matches("^[0-9]+(\\.[0-9]+)?$");
    }

    /**
     * Returns the cumulative flow set by parseData instead of the inherited tableCode field.
     */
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
