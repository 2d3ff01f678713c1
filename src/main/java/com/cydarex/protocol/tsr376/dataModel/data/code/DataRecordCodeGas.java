/*
 * Parses a 43-byte gas meter data unit after the common part read by the superclass, keeping the
 * cumulative flow as the record's total code and taking its unit from that field's first byte.
 * calcUsage subtracts an earlier gas record's total from this one's to build a usage record
 * spanning the two times, with no cost set. isValidData and getTableCode both read the total code,
 * so parseData or setTotalCode must run before them.
 */
package com.cydarex.protocol.tsr376.dataModel.data.code;

import com.cydarex.protocol.tsr376.dataModel.data.DataRecord;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 燃气数据单元
 */
public class DataRecordCodeGas extends DataRecordCodeWaterGasWarmBase {
    private static final long serialVersionUID      = 4353084558475728430L;
    private String            fluxTotal;
    private String            accountingDateFlowValue;
    private String            workTimeTotal;
    private String            realTIme;
    private short             mState;

    @Override
    public DataRecord calcUsage(DataRecord format) {
        // format is the earlier reading and must be a DataRecordCodeGas, or the cast throws
        // ClassCastException.
        DataRecordCodeGas startRecord = (DataRecordCodeGas) format;

        DataRecordQuantityWaterGasWarm usageRecord = new DataRecordQuantityWaterGasWarm();
        usageRecord.setId(id);
        usageRecord.setName(name);
        // The usage interval runs from the earlier record's time to this record's time.
        usageRecord.setTime(format.getTime());
        usageRecord.setEndTime(time);
        usageRecord.setDevice(device);

        usageRecord.setStartCode(startRecord.getTotalCode());
        usageRecord.setEndCode(getTotalCode());
        usageRecord.setCodeUnit(getUnit());

        // Example: start "100", end "112.5" give "12.5000"; with denary "0" a smaller end reading
        // stays negative, and a total that does not parse gives "EEE".
        usageRecord.setCode(subCode(getTotalCode(), startRecord.getTotalCode(), "0", 1, "%.4f"));
        return usageRecord;
    }

    @Override
    public String getTableCode() {
        return getTotalCode();
    }

    public String getFluxTotal() {
        return fluxTotal;
    }

    public void setFluxTotal(String fluxTotal) {
        this.fluxTotal = fluxTotal;
    }

    public String getAccountingDateFlowValue() {
        return accountingDateFlowValue;
    }

    public void setAccountingDateFlowValue(String accountingDateFlowValue) {
        this.accountingDateFlowValue = accountingDateFlowValue;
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

    @Override
    public int parseData(byte[] info, int startPos) {
        // Offsets below are relative to the end of the superclass part: cumulative flow at 0,
        // accounting-date flow at 5, working time at 31, real time at 34 and the state word at 41.
        int offset = super.parseData(info, startPos);
        startPos += offset;

        setFluxTotal(ParseUtils.bcdToStr_A29(info, startPos));
        setTotalCode(getFluxTotal());
        // The unit is read from the same first byte that starts the cumulative flow field.
        setUnit(ParseUtils.getWaterWarmGasUnit(info[startPos]));

        setAccountingDateFlowValue(ParseUtils.bcdToStr_A29(info, startPos + 5));

        setWorkTimeTotal(ParseUtils.bcdToStr_A31(info, startPos + 31));
        setRealTIme(ParseUtils.bcdToStr_A31(info, startPos + 34));

        setmState(ParseUtils.byteToShort(info, startPos + 41));

        // 数据单元共43字节
        return offset + 43;
    }

    @Override
    public int parseData(byte[] buffer, int start, int end) {
        return super.parseData(buffer, start, end);
    }

    @Override
    public boolean isValidData() {
        // matches is called on the total code directly, so a record whose total code was never set
        // throws NullPointerException.
        return getTotalCode().matches("^[0-9]+(.[0-9]+)?$");
    }

}
