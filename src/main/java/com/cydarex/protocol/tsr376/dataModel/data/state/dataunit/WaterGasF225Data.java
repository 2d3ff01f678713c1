/*
 * Decodes one fixed-length meter item from a byte buffer. parseData reads each field at a fixed
 * offset from index through ParseUtils and stores the results in the fields. It returns the number
 * of bytes consumed, so the caller can step to the next item.
 */
package com.cydarex.protocol.tsr376.dataModel.data.state.dataunit;

import com.cydarex.uitils.parse.ParseUtils;

import java.util.ArrayList;

/**
 * 水气仪表F225数据项
 */
public class WaterGasF225Data extends BaseStateDataUnitBean {
    /**
     * 累计气量
     */
    private  String fluxTotal;
    /**
     * Derived from the same first byte that starts fluxTotal, not from a separate byte.
     */
    private String fluxTotalUnit;
    /**
     * 结算日累计气量
     */
    private String accountingDateFlowValue;
    /**
     * Likewise taken from the first byte of accountingDateFlowValue, at offset 5.
     */
    private String accountingDateFlowValueUnit;
    /**
     * 工作时间总计
     */
    private String workTimeTotal;
    private String realTIme;
    /**
     * 仪表报警状态字
     */
    private short mState;

    /**
     * Offsets are relative to the incoming index: 0 fluxTotal, 5 accountingDateFlowValue, 31
     * workTimeTotal, 34 realTIme, 41 mState. The return adds the two bytes of mState, giving 43.
     * For index 10 the reads fall at 10, 15, 41, 44 and 51, and the method returns 43. Each
     * index+= runs before its call, so the unit reads on the following lines use the already
     * advanced index.
     */
    public int parseData(byte[] record_data,int index) {
        int start = index;
        //累计气量
        setFluxTotal(ParseUtils.bcdToStr_A29(record_data,index));
        fluxTotalUnit = ParseUtils.getWaterWarmGasUnit(record_data[index]);
        //结算日累计气量
        setAccountingDateFlowValue(ParseUtils.bcdToStr_A29(record_data,index+=5));
        accountingDateFlowValueUnit = ParseUtils.getWaterWarmGasUnit(record_data[index]);
        //工作时间总计
        setWorkTimeTotal(ParseUtils.bcdToStr_A31(record_data,index+=26));
        //实时时间
        setRealTIme(ParseUtils.bcdToStr_A31(record_data,index+=3));
        //报警状态
        this.setmState(ParseUtils.byteToShort(record_data,index+=7));
        putRecords();
        // 返回本数据项占用的字节数
        return index+2-start;
    }

    private void putRecords() {
        ArrayList<String> records = new ArrayList<String>();
        records.add(String.format("%s%s",fluxTotal,fluxTotalUnit));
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
