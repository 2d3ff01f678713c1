/*
 * Decodes a gas meter reading that follows the shared water/gas/heat header and keeps its
 * cumulative flow as the total code. calcUsage turns two readings into a usage record that carries
 * no cost.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.code;

import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.uitils.parse.ParseUtils;

public class DataRecordCodeGas extends DataRecordCodeWaterGasWarmBase {
    private static final long serialVersionUID = 4353084558475728430L;
    private String fluxTotal;//累计流量
    private String accountingDateFlowValue;//结算日累计流量
    private String workTimeTotal;//累计工作时间
    private String realTIme;//当前日期时间
    private short mState;//燃气表阀门状态

    @Override
    public int parseData(byte[] data, int start, int waterGasWarm) {
        return super.parseData(data, start, waterGasWarm);
    }

    /**
     * After the base header the layout is fixed: 5 bytes cumulative flow, a 26-byte block starting
     * with settlement-day flow, 3 bytes work time, 7 bytes date-time and 2 bytes valve state. The
     * return value is therefore the base length plus 43.
     */
    @Override
    public int parseData(byte[] data, int start) {
        int index = start;
        index += super.parseData(data, index);
        setFluxTotal(ParseUtils.bcdToStr_A29(data, index));
        // totalCode mirrors fluxTotal, and getTableCode, isValidData and calcUsage all read
        // totalCode.
        setTotalCode(fluxTotal);
        // The unit is read from data[index] before index moves, which is the first byte of the
        // 5-byte flow block.
        setUnit(ParseUtils.getWaterWarmGasUnit(data[index]));
        index += 5;
        setAccountingDateFlowValue(ParseUtils.bcdToStr_A29(data, index));
        index += 26;
        setWorkTimeTotal(ParseUtils.bcdToStr_A31(data, index));
        index += 3;
        setRealTIme(ParseUtils.bcdToStr_A31(data, index));
        index += 7;
        setmState(ParseUtils.byteToShort(data, index));
        index += 2;
        return index - start;
    }

    /**
     * last must be a DataRecordCodeGas, or the cast throws ClassCastException. A max of "0" means
     * a lower current total is not wrapped, so last 120.5 and now 100 give "-20.5000".
     */
    @Override
    public DataRecord calcUsage(DataRecord last) {
        DataRecordCodeGas lastGas = (DataRecordCodeGas) last;
        DataRecordQuantityWaterGasWarm result = new DataRecordQuantityWaterGasWarm();
        result.setId(id);
        result.setName(name);
        result.setTime(last.getTime());
        result.setEndTime(time);
        result.setDevice(device);
        result.setStartCode(lastGas.getTotalCode());
        result.setEndCode(getTotalCode());
        result.setCodeUnit(getUnit());
        result.setCode(subCode(getTotalCode(), lastGas.getTotalCode(), "0", 1, "%.4f"));
        return result;
    }

    @Override
    public String getTableCode() {
        return getTotalCode();
    }

    /**
     * Accepts only unsigned decimals such as "12" or "12.30", while "-1", "1e3" and "EE" fail.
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
}
