/*
 * Decodes a water meter reading after the shared water/gas/heat header and keeps cumulative flow
 * as the total code. calcUsage turns two readings into usage and, for a Water device, a cost of
 * usage times unit price.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.code;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Water;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.uitils.parse.ParseUtils;

public class DataRecordCodeWater extends DataRecordCodeWaterGasWarmBase {

    private static final long serialVersionUID = -1186709252413486558L;
    private String fluxTotal;//累计流量
    private String accountingDateFlowValue;//结算日累计流量
    private String workTimeTotal;//累计工作时间
    private String realTime;//当前日期时间
    private short mState;//阀门状态

    /**
     * Layout after the header: 5 bytes cumulative flow, a 26-byte block starting with
     * settlement-day flow, 3 bytes work time, 7 bytes date-time and 2 bytes valve state, 43 bytes
     * in all. The unit comes from the first byte of the flow block.
     */
    @Override
    public int parseData(byte[] data, int start) {
        int index = start;
        index += super.parseData(data, index);
        setFluxTotal(ParseUtils.bcdToStr_A29(data, index));
        // totalCode mirrors fluxTotal and is what getTableCode, isValidData and calcUsage read.
        setTotalCode(fluxTotal);
        setUnit(ParseUtils.getWaterWarmGasUnit(data[index]));
        index += 5;
        setAccountingDateFlowValue(ParseUtils.bcdToStr_A29(data, index));
        index += 26;
        setWorkTimeTotal(ParseUtils.bcdToStr_A31(data, index));
        index += 3;
        setRealTime(ParseUtils.bcdToStr_A31(data, index));
        index += 7;
        setmState(ParseUtils.byteToShort(data, index));
        index += 2;
        return index - start;
    }

    /**
     * last must be a DataRecordCodeWater, or the cast throws. A max of "0" leaves a drop in the
     * total negative instead of wrapping it.
     */
    @Override
    public DataRecord calcUsage(DataRecord last) {
        DataRecordCodeWater lastWater = (DataRecordCodeWater) last;
        DataRecordQuantityWaterGasWarm result = new DataRecordQuantityWaterGasWarm();
        result.setId(id);
        result.setName(name);
        result.setTime(last.getTime());
        result.setEndTime(time);
        result.setDevice(device);
        result.setStartCode(lastWater.getTotalCode());
        result.setCodeUnit(getUnit());
        result.setEndCode(getTotalCode());
        result.setCode(subCode(getTotalCode(), lastWater.getTotalCode(), "0", 1, "%.4f"));
        // Cost is usage times price, so usage "2.5000" at price "4" gives "10.0000". A non-numeric
        // usage or price gives "EEE", and a non-Water device leaves cost unset.
        if (device instanceof Water) {
            Water water = (Water) getDevice();
            result.setCost(multiplyCode(result.getCode(), water.getPrice(), "%.4f"));
        }
        return result;
    }

    @Override
    public String getTableCode() {
        return getTotalCode();
    }

    /**
     * Only unsigned decimals such as "7" or "7.25" count as valid.
     */
    @Override
    public boolean isValidData() {
        return getTotalCode().matches("^[0-9]+(\\.[0-9]+)?$");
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

    public void setRealTime(String realTime) {
        this.realTime = realTime;
    }

    public short getmState() {
        return mState;
    }

    public void setmState(short mState) {
        this.mState = mState;
    }
}
