/*
 * Decodes a fixed 43-byte water or gas meter record into strings for two flow totals with units,
 * accumulated work time and a time value, plus a short work state. Every field sits at a fixed
 * offset from start.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit;

import com.cydarex.uitils.parse.ParseUtils;

import java.util.ArrayList;

/**
 * 水表/燃气表 F225 数据
 */
public class WaterGasF225Data extends BaseStateDataUnitBean {

    //    总流量
    private String fluxTotal;
    private String fluxTotalUnit;

    // 结算日总流量
    private String accountingDateFlowValue;
    private String accountingDateFlowValueUnit;

    //累计工作时间
    private String workTimeTotal;

    //时间
    private String realTIme;
    // 工作状态
    private short mState;

    @Override
    public int parseData(byte[] multiByte, int start) {
        int index = start;
        fluxTotal = ParseUtils.bcdToStr_A29(multiByte, index);
        // The unit comes from the first byte of the same five-byte field the value is read from.
        fluxTotalUnit = ParseUtils.getWaterWarmGasUnit(multiByte[index]);
        index += 5;

        accountingDateFlowValue = ParseUtils.bcdToStr_A29(multiByte, index);
        accountingDateFlowValueUnit = ParseUtils.getWaterWarmGasUnit(multiByte[index]);

        // Later fields use fixed offsets from start rather than index: work time at start+31, the
        // time at start+34 and the state at start+41, and bytes from start+10 to start+30 are not
        // read.
        workTimeTotal = ParseUtils.bcdToStr_A31(multiByte, start + 31);
        realTIme = ParseUtils.bcdToStr_A31(multiByte, start + 34);
        index = start + 41;
        mState = ParseUtils.byteToShort(multiByte,index);

        putRecords();

        // index is start+41 here, so the result is always 43.
        return index + 2 - start;
    }

    private void putRecords() {
        ArrayList<String> values = new ArrayList<>();
        values.add(String.format("%s%s", fluxTotal, fluxTotalUnit));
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
