/*
 * Holds one terminal's real-time electrical readings as Strings, exactly as set: phase voltages
 * and currents, per-phase and total active, reactive and apparent power, power factors, and the
 * Uab, Ubc and Uca values. Values go in and out only through the setters and getters, with no
 * parsing or checks, so any field may be null or non-numeric. The private helper getSecondValue
 * turns a numeric string into a scaled, formatted string. createJson hands JSON building entirely
 * to DataRecordState.
 */
package com.cydarex.protocol.tsr376.dataModel.data.state;

import org.json.JSONArray;

/**
 * 功能：定义终端的电的实时数据
 */

public class DataRecordStatePower extends DataRecordState {
    private String UA;
    private String UB;
    private String UC;
    private String IA;
    private String IB;
    private String IC;
    private String powerActiveA;  // 有功功率
    private String powerActiveB;
    private String powerActiveC;
    private String powerReactiveA; // 无功功率
    private String powerReactiveB;
    private String powerReactiveC;
    private String powerActiveZ;   // (Σ)有功功率
    private String powerReactiveZ; // (Σ)无功功率
    private String powerApparentZ; // (Σ)视在功率
    private String powerFactorA;
    private String powerFactorB;
    private String powerFactorC;
    private String powerFactorZ;   // 功率因数
    private String Uab;
    private String Ubc;
    private String Uca;


    /**
     * Standalone formatting demo: String.format with "%.1f" rounds 10.356 to one decimal and
     * prints 10.4, using the default locale's decimal separator.
     */
    public static void main(String[] args){
        double  time = 10.356;
        String str = String.format("%.1f" , time);
        System.out.println(str);

    }

    // 将数值乘以两个系数后按给定格式输出；无法解析时原样返回
    private String getSecondValue(double firstMul,double secondMul, String firstValue,String patter){

        // A null reading returns an empty string before it reaches parseDouble, which would throw
        // a NullPointerException that the catch below does not handle.
        if(firstValue == null) return "";
        try {
            double value = Double.parseDouble(firstValue);
            // The two factors are multiplied together first and then applied, e.g. "1234" with 0.1
            // and 1.0 and pattern "%.1f" becomes 123.4 and is formatted as "123.4".
            value = value * (firstMul * secondMul);

            // The pattern must consume one floating-point argument; a pattern such as "%d" throws
            // an IllegalFormatConversionException, which is not caught here.
            return String.format(patter,value);

        }catch (java.lang.NumberFormatException e){
           // Text that is not a number, such as "N/A", is passed through unchanged, so callers
           // still see the raw value.
           return firstValue;
        }

    }


    /**
     * Adds nothing beyond DataRecordState's own output, so this method writes none of the readings
     * held here to the array.
     */
    @Override
    public void createJson( JSONArray jsonArray) {
       super.createJson(jsonArray);
    }

    /**
     * The getters and setters below store and return the raw strings with no conversion, so units
     * and scaling are whatever the caller supplied.
     */
    public String getUA() {
        return UA;
    }

    public void setUA(String UA) {
        this.UA = UA;
    }

    public String getUB() {
        return UB;
    }

    public void setUB(String UB) {
        this.UB = UB;
    }

    public String getUC() {
        return UC;
    }

    public void setUC(String UC) {
        this.UC = UC;

    }

    public String getIA() {
        return IA;
    }

    public void setIA(String IA) {
        this.IA = IA;
    }

    public String getIB() {
        return IB;
    }

    public void setIB(String IB) {
        this.IB = IB;
    }

    public String getIC() {
        return IC;
    }

    public void setIC(String IC) {
        this.IC = IC;
    }

    public String getPowerActiveA() {
        return powerActiveA;
    }

    public void setPowerActiveA(String powerActiveA) {
        this.powerActiveA = powerActiveA;
    }

    public String getPowerActiveB() {
        return powerActiveB;
    }

    public void setPowerActiveB(String powerActiveB) {
        this.powerActiveB = powerActiveB;
    }

    public String getPowerActiveC() {
        return powerActiveC;
    }

    public void setPowerActiveC(String powerActiveC) {
        this.powerActiveC = powerActiveC;
    }

    public String getPowerReactiveA() {
        return powerReactiveA;
    }

    public void setPowerReactiveA(String powerReactiveA) {
        this.powerReactiveA = powerReactiveA;
    }

    public String getPowerReactiveB() {
        return powerReactiveB;
    }

    public void setPowerReactiveB(String powerReactiveB) {
        this.powerReactiveB = powerReactiveB;
    }

    public String getPowerReactiveC() {
        return powerReactiveC;
    }

    public void setPowerReactiveC(String powerReactiveC) {

        this.powerReactiveC = powerReactiveC;
    }

    public String getPowerActiveZ() {
        return powerActiveZ;
    }

    public void setPowerActiveZ(String powerActiveZ) {
        this.powerActiveZ = powerActiveZ;
    }

    public String getPowerReactiveZ() {
        return powerReactiveZ;
    }

    public void setPowerReactiveZ(String powerReactiveZ) {

        this.powerReactiveZ = powerReactiveZ;
    }

    public String getPowerApparentZ() {
        return powerApparentZ;
    }

    public void setPowerApparentZ(String powerApparentZ) {
        this.powerApparentZ = powerApparentZ;
    }

    public String getPowerFactorA() {
        return powerFactorA;
    }

    public void setPowerFactorA(String powerFactorA) {
        this.powerFactorA = powerFactorA;
    }


    public String getPowerFactorB() {
        return powerFactorB;
    }

    public void setPowerFactorB(String powerFactorB) {
        this.powerFactorB = powerFactorB;
    }

    public String getPowerFactorC() {
        return powerFactorC;
    }

    public void setPowerFactorC(String powerFactorC) {
        this.powerFactorC = powerFactorC;
    }

    public String getPowerFactorZ() {
        return powerFactorZ;
    }

    public void setPowerFactorZ(String powerFactorZ) {
        this.powerFactorZ = powerFactorZ;
    }

    public String getUab() {
        return Uab;
    }

    public void setUab(String uab) {
        this.Uab = uab;
    }

    public String getUbc() {
        return Ubc;
    }

    public void setUbc(String ubc) {
        this.Ubc = ubc;
    }

    public String getUca() {
        return Uca;
    }

    public void setUca(String uca) {
        this.Uca = uca;
    }
}
