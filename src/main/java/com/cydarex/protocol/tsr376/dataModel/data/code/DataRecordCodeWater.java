/*
 * Parses a 43-byte water meter data unit after the superclass part, keeping the cumulative flow as
 * the total code and taking its unit from that field's first byte. calcUsage takes an earlier
 * water record and this later one and builds a usage record whose code is the difference of their
 * totals. It prices that usage when the record's device is a Water. isValidData and getTableCode
 * read the total code, so parseData or setTotalCode must run before them.
 */
package com.cydarex.protocol.tsr376.dataModel.data.code;

import com.cydarex.protocol.tsr376.dataModel.archievemodel.Water;
import com.cydarex.protocol.tsr376.dataModel.data.DataRecord;
import com.cydarex.uitils.parse.ParseUtils;

/**
 * 水
 */
public class DataRecordCodeWater extends DataRecordCodeWaterGasWarmBase {
    private static final long serialVersionUID = -1186709252413486558L;
    private String            accountingDateFlowValue;
    private String            fluxTotal;
    private String            workTimeTotal;
    private String            realTime;
    private short             mState;

    @Override
    public int parseData(byte[] info, int startPos) {
        // Offsets relative to the superclass part: cumulative flow at 0, accounting-date flow at
        // 5, working time at 31, real time at 34 and state word at 41, the same layout the gas
        // record reads.
        int offset = super.parseData(info, startPos);
        startPos += offset;

        setFluxTotal(ParseUtils.bcdToStr_A29(info, startPos));
        setTotalCode(getFluxTotal());
        setUnit(ParseUtils.getWaterWarmGasUnit(info[startPos]));

        setAccountingDateFlowValue(ParseUtils.bcdToStr_A29(info, startPos + 5));

        setWorkTimeTotal(ParseUtils.bcdToStr_A31(info, startPos + 31));
        setRealTime(ParseUtils.bcdToStr_A31(info, startPos + 34));

        setmState(ParseUtils.byteToShort(info, startPos + 41));

        // 数据单元共43字节
        return offset + 43;
    }

    @Override
    public DataRecord calcUsage(DataRecord format) {
        // format is the earlier reading and must be a DataRecordCodeWater, or the cast throws
        // ClassCastException.
        DataRecordCodeWater startRecord = (DataRecordCodeWater) format;

        DataRecordQuantityWaterGasWarm usageRecord = new DataRecordQuantityWaterGasWarm();
        usageRecord.setId(id);
        usageRecord.setName(name);
        usageRecord.setTime(format.getTime());

        usageRecord.setEndTime(time);

        usageRecord.setDevice(device);

        usageRecord.setStartCode(startRecord.getTotalCode());
        usageRecord.setCodeUnit(getUnit());
        usageRecord.setEndCode(getTotalCode());

        // Example: start "100", end "112.5" give "12.5000"; an unparseable total gives "EEE",
        // which then makes the cost "EEE" as well.
        usageRecord.setCode(subCode(getTotalCode(), startRecord.getTotalCode(), "0", 1, "%.4f"));
        // Cost is computed only when this later record's device is a Water, so
        // DataTimeCollect.setDevice must run before calcUsage. Example: code "12.5000" at price
        // "3.2" gives "40.0000".
        if (device instanceof Water) {
            Water waterDevice = (Water) getDevice();
            usageRecord.setCost(multiplyCode(usageRecord.getCode(), waterDevice.getPrice(), "%.4f"));
        }
        return usageRecord;
    }

    @Override
    public String getTableCode() {
        return getTotalCode();
    }

    @Override
    public boolean isValidData() {
        // Throws NullPointerException if no total code was set.
        return getTotalCode().matches("^[0-9]+(.[0-9]+)?$");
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

    public String getRealTime() {
        return realTime;
    }

    public void setRealTime(String realTIme) {
        this.realTime = realTIme;
    }

    public short getmState() {
        return mState;
    }

    public void setmState(short mState) {
        this.mState = mState;
    }

}
