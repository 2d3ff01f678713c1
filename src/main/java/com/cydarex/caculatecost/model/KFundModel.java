/*
 * Holds the fund surcharge amounts of an electricity bill, each as display text, with plain
 * getters and setters and no arithmetic.
 */
package com.cydarex.caculatecost.model;

public class KFundModel {
    /**
     * Amounts are strings, so formatting and parsing are left to the code that fills and reads
     * them; any field not set stays null.
     */
    private String fundBigHydroPower; //重大水利基金
    private String fundNetForLan;     //农网还贷
    private String fundCityAttach;    //城市附加
    private String fundResettlement;  //中央水库移民基金
    private String fundLocalCollection;     //地方水库移民基金
    private String fundNetMaintenance; //地方代收
    private String fundResourceAttach; //能源附加
    /**
     * The class never sums the other fields; this value is only what a caller sets, so keeping it
     * equal to their total is the caller's job.
     */
    private String fundTotal;          //基金合计

    public String getFundBigHydroPower() {
        return fundBigHydroPower;
    }

    public void setFundBigHydroPower(String fundBigHydroPower) {
        this.fundBigHydroPower = fundBigHydroPower;
    }

    public String getFundNetForLan() {
        return fundNetForLan;
    }

    public void setFundNetForLan(String fundNetForLan) {
        this.fundNetForLan = fundNetForLan;
    }

    public String getFundCityAttach() {
        return fundCityAttach;
    }

    public void setFundCityAttach(String fundCityAttach) {
        this.fundCityAttach = fundCityAttach;
    }

    public String getFundResettlement() {
        return fundResettlement;
    }

    public void setFundResettlement(String fundResettlement) {
        this.fundResettlement = fundResettlement;
    }

    public String getFundLocalCollection() {
        return fundLocalCollection;
    }

    public void setFundLocalCollection(String fundLocalCollection) {
        this.fundLocalCollection = fundLocalCollection;
    }

    public String getFundNetMaintenance() {
        return fundNetMaintenance;
    }

    public void setFundNetMaintenance(String fundNetMaintenance) {
        this.fundNetMaintenance = fundNetMaintenance;
    }

    public String getFundResourceAttach() {
        return fundResourceAttach;
    }

    public void setFundResourceAttach(String fundResourceAttach) {
        this.fundResourceAttach = fundResourceAttach;
    }

    public String getFundTotal() {
        return fundTotal;
    }

    public void setFundTotal(String fundTotal) {
        this.fundTotal = fundTotal;
    }
}
