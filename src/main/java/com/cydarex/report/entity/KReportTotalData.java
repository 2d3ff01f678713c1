/*
 * Flattens one metering record into a row of strings for a total-usage report. The constructor
 * first blanks every field to the empty string, then copies values according to the record's
 * runtime type. An electric-power record fills company, device id, multiplier, prices, the total
 * and four tariff-period readings, and the reactive and reverse readings. A water, gas or heat
 * record fills only the device id and the three total readings. getTotalData then returns all
 * forty fields in one fixed column order, and setters may overwrite any field before that call.
 */
package com.cydarex.report.entity;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityWaterGasWarm;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * @ClassName KReportTotalData
 */
public class KReportTotalData {
    /**
     * Fields hold text exactly as the record or device returns it; no number is parsed or computed
     * in this class.
     */
    private String company; //发行单位
    private String transit; //变电站
    private String set;    //台区
    private String device; //装置
    private String deviceId; //装置编号

    private String startCode; //始码
    private String endCode;   //止码
    private String usage;     //总量
    private String usageDetail; //总量明细

    private String startCodeJ; //尖
    private String endCodeJ;
    private String usageJ;
    private String usageDetailJ;

    private String startCodeF; //峰
    private String endCodeF;
    private String usageF;
    private String usageDetailF;

    private String startCodeP; //平
    private String endCodeP;
    private String usageP;
    private String usageDetailP;

    private String startCodeG; //谷
    private String endCodeG;
    private String usageG;
    private String usageDetailG;

    private String ctPt; //计量倍率
    private String price;  //价格
    private String priceJ;
    private String priceF;
    private String priceP;
    private String priceG;

    private String reactiveStartCode; //始码
    private String reactiveEndCode; //终码
    private String reactiveUsage; //无功（示值）

    private String reactiveRevStartCode; //始码
    private String reactiveRevEndCode; //终码
    private String reactiveRevUsage; //反向无功（示值）

    private String powerRevStartCode; //始码
    private String powerRevEndCode; //终码
    private String powerRevUsage; //反向有功（示值）


    /**
     * Picks a branch by the record's runtime type. A record of any other DataRecordQuantity type,
     * or null (instanceof is false for null), leaves every field as the empty string.
     */
    public KReportTotalData(DataRecordQuantity dr){
        // Must run before the branches, since each branch fills only part of the forty fields; the
        // fields a branch does not touch then read "" instead of null in getTotalData.
        initNoNullData();
        if(dr instanceof DataRecordQuantityPower){ //处理电能数据
            // The cast is safe only inside this branch because of the instanceof check above.
            DataRecordQuantityPower pq = (DataRecordQuantityPower)dr;
            //配置
            Device device = pq.getDevice();
            // Without a device, company, device id, multiplier and the five prices keep their
            // empty defaults, while every reading group below is still copied from the record.
            if(device != null){
                this.company = device.getParentCompany().getName();// 发行单位
                // Substation and area are written as empty strings again because nothing in the
                // record supplies them.
                this.transit = "";
                this.set = "";
                // %d prints the id as plain decimal digits with no grouping, e.g. id 1024 becomes
                // "1024". getId() must yield an integral value, or String.format throws
                // IllegalFormatConversionException.
                this.deviceId = String.format(Locale.CHINA, "%d", device.getId()); // 装置编号

                // Assumes the device of a power record is a Power; any other Device subtype makes
                // this cast throw ClassCastException.
                Power powerDevice = (Power) device;
                // String.valueOf renders the multiplier as text, e.g. a multiplier of 40 becomes
                // "40".
                this.ctPt = String.valueOf(powerDevice.getCtPt()); // 计量倍率
                // Base price and the four period prices are copied as the device returns them. The
                // J, F, P, G order matches the reading groups below and the column order in
                // getTotalData.
                this.price = powerDevice.getRateKW();
                this.priceJ = powerDevice.getPriceAddJ();
                this.priceF = powerDevice.getPriceAddF();
                this.priceP = powerDevice.getPriceAddP();
                this.priceG = powerDevice.getPriceAddG();
            }
            //总量
            this.startCode = pq.getStartCodeZ();
            this.endCode = pq.getEndCodeZ();
            this.usage = pq.getUsage();
            //尖
            this.startCodeJ = pq.getStartCodeJ();
            this.endCodeJ = pq.getEndCodeJ();
            this.usageJ = pq.getCodeJ();
            //峰
            this.startCodeF = pq.getStartCodeF();
            this.endCodeF = pq.getEndCodeF();
            this.usageF = pq.getCodeF();
            //平
            this.startCodeP = pq.getStartCodeP();
            this.endCodeP = pq.getEndCodeP();
            this.usageP = pq.getCodeP();
            //谷
            this.startCodeG = pq.getStartCodeG();
            this.endCodeG = pq.getEndCodeG();
            this.usageG = pq.getCodeG();
            //无功
            this.reactiveStartCode = pq.getCodeReactiveZStartCode();
            this.reactiveEndCode = pq.getCodeReactiveZEndCode();
            this.reactiveUsage = pq.getCodeReactiveZ();
            //反向无功
            this.reactiveRevStartCode = pq.getCodeReactiveRevZStartCode();
            this.reactiveRevEndCode = pq.getCodeReactiveRevZEndCode();
            this.reactiveRevUsage = pq.getCodeReactiveRevZ();
            //反向电量
            this.powerRevStartCode = pq.getCodeRevZStartCode();
            this.powerRevEndCode = pq.getCodeRevZEndCode();
            this.powerRevUsage = pq.getCodeRevZ();
        } else if (dr instanceof DataRecordQuantityWaterGasWarm){ //水气热表用量
            // The device is read through the base-type getter before the cast, and its id is
            // formatted the same way as in the power branch.
            Device device = dr.getDevice();
            if(device != null){
                this.deviceId = String.format(Locale.CHINA, "%d", device.getId()); // 装置编号
            }

            DataRecordQuantityWaterGasWarm wq = (DataRecordQuantityWaterGasWarm)dr;
            // usage is taken from getCode() as given, as in the power branch, rather than computed
            // from the start and end codes.
            this.usage = wq.getCode();
            this.startCode = wq.getStartCode();
            this.endCode = wq.getEndCode();
        }
    }

    /**
     * Sets each of the forty fields to the empty string. It is private and called only from the
     * constructor, before any record value is copied. A getter in a branch that returns null still
     * puts null back into its field.
     */
    private void initNoNullData(){
        this.company = "";
        this.transit = "";
        this.set = "";
        this.device = "";
        this.deviceId = "";
        this.startCode = "";
        this.endCode = "";
        this.usage = "";
        // The four usageDetail fields and device are never filled by the constructor, so they stay
        // "" unless a setter is called.
        this.usageDetail = "";

        this.startCodeJ = "";
        this.endCodeJ = "";
        this.usageJ = "";
        this.usageDetailJ = "";

        this.startCodeF = "";
        this.endCodeF = "";
        this.usageF = "";
        this.usageDetailF = "";

        this.startCodeP = "";
        this.endCodeP = "";
        this.usageP = "";
        this.usageDetailP = "";

        this.startCodeG = "";
        this.endCodeG = "";
        this.usageG = "";
        this.usageDetailG = "";

        this.ctPt = "";
        this.price = "";
        this.priceJ = "";
        this.priceF = "";
        this.priceP = "";
        this.priceG = "";

        this.reactiveStartCode = "";
        this.reactiveEndCode = "";
        this.reactiveUsage = "";

        this.reactiveRevStartCode = "";
        this.reactiveRevEndCode = "";
        this.reactiveRevUsage = "";

        this.powerRevStartCode = "";
        this.powerRevEndCode = "";
        this.powerRevUsage = "";
    }

    /**
     * Returns the forty fields as one report row in a fixed order. Indices 0 to 4 hold identity.
     * Five groups of four follow (start, end, usage, detail): total, then J, F, P and G.
     * Multiplier and the five prices sit at 25 to 30, then three groups of three cover reactive,
     * reverse reactive and reverse active. E.g. usageJ sits at index 11 and powerRevUsage at 39.
     * Arrays.asList returns a fixed-size list, so add or remove throws
     * UnsupportedOperationException, and set on it does not change this object's fields. Inserting
     * a field mid-list shifts every later index, so initNoNullData must be kept in step.
     */
    public List<String> getTotalData() {
        return Arrays.asList(company, transit, set, device,
                             deviceId,
                             startCode, endCode, usage, usageDetail,
                             startCodeJ, endCodeJ, usageJ, usageDetailJ,
                             startCodeF, endCodeF, usageF, usageDetailF,
                             startCodeP, endCodeP, usageP, usageDetailP,
                             startCodeG, endCodeG, usageG, usageDetailG,
                             ctPt, price, priceJ, priceF, priceP, priceG,
                             reactiveStartCode, reactiveEndCode, reactiveUsage,
                             reactiveRevStartCode, reactiveRevEndCode, reactiveRevUsage,
                             powerRevStartCode, powerRevEndCode, powerRevUsage
        );
    }

    /**
     * Plain accessors. A setter may store any value, including null, and getTotalData places it in
     * the row as it is.
     */
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTransit() {
        return transit;
    }

    public void setTransit(String transit) {
        this.transit = transit;
    }

    public String getSet() {
        return set;
    }

    public void setSet(String set) {
        this.set = set;
    }

    /**
     * Index 3 in getTotalData. The constructor never sets it, so it returns "" until setDevice is
     * called.
     */
    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getStartCode() {
        return startCode;
    }

    public void setStartCode(String startCode) {
        this.startCode = startCode;
    }

    public String getEndCode() {
        return endCode;
    }

    public void setEndCode(String endCode) {
        this.endCode = endCode;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * Index 8 in getTotalData. No branch of the constructor fills it, so it reads "" until
     * setUsageDetail is called.
     */
    public String getUsageDetail() {
        return usageDetail;
    }

    public void setUsageDetail(String usageDetail) {
        this.usageDetail = usageDetail;
    }

    public String getStartCodeJ() {
        return startCodeJ;
    }

    public void setStartCodeJ(String startCodeJ) {
        this.startCodeJ = startCodeJ;
    }

    public String getEndCodeJ() {
        return endCodeJ;
    }

    public void setEndCodeJ(String endCodeJ) {
        this.endCodeJ = endCodeJ;
    }

    public String getUsageJ() {
        return usageJ;
    }

    public void setUsageJ(String usageJ) {
        this.usageJ = usageJ;
    }

    public String getUsageDetailJ() {
        return usageDetailJ;
    }

    public void setUsageDetailJ(String usageDetailJ) {
        this.usageDetailJ = usageDetailJ;
    }

    public String getStartCodeF() {
        return startCodeF;
    }

    public void setStartCodeF(String startCodeF) {
        this.startCodeF = startCodeF;
    }

    public String getEndCodeF() {
        return endCodeF;
    }

    public void setEndCodeF(String endCodeF) {
        this.endCodeF = endCodeF;
    }

    public String getUsageF() {
        return usageF;
    }

    public void setUsageF(String usageF) {
        this.usageF = usageF;
    }

    public String getUsageDetailF() {
        return usageDetailF;
    }

    public void setUsageDetailF(String usageDetailF) {
        this.usageDetailF = usageDetailF;
    }

    public String getStartCodeP() {
        return startCodeP;
    }

    public void setStartCodeP(String startCodeP) {
        this.startCodeP = startCodeP;
    }

    public String getEndCodeP() {
        return endCodeP;
    }

    public void setEndCodeP(String endCodeP) {
        this.endCodeP = endCodeP;
    }

    public String getUsageP() {
        return usageP;
    }

    public void setUsageP(String usageP) {
        this.usageP = usageP;
    }

    public String getUsageDetailP() {
        return usageDetailP;
    }

    public void setUsageDetailP(String usageDetailP) {
        this.usageDetailP = usageDetailP;
    }

    public String getStartCodeG() {
        return startCodeG;
    }

    public void setStartCodeG(String startCodeG) {
        this.startCodeG = startCodeG;
    }

    public String getEndCodeG() {
        return endCodeG;
    }

    public void setEndCodeG(String endCodeG) {
        this.endCodeG = endCodeG;
    }

    public String getUsageG() {
        return usageG;
    }

    public void setUsageG(String usageG) {
        this.usageG = usageG;
    }

    public String getUsageDetailG() {
        return usageDetailG;
    }

    public void setUsageDetailG(String usageDetailG) {
        this.usageDetailG = usageDetailG;
    }

    /**
     * Index 25 in getTotalData. It holds "" for water, gas and heat records and for power records
     * without a device.
     */
    public String getCtPt() {
        return ctPt;
    }

    public void setCtPt(String ctPt) {
        this.ctPt = ctPt;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceJ() {
        return priceJ;
    }

    public void setPriceJ(String priceJ) {
        this.priceJ = priceJ;
    }

    public String getPriceF() {
        return priceF;
    }

    public void setPriceF(String priceF) {
        this.priceF = priceF;
    }

    public String getPriceP() {
        return priceP;
    }

    public void setPriceP(String priceP) {
        this.priceP = priceP;
    }

    public String getPriceG() {
        return priceG;
    }

    public void setPriceG(String priceG) {
        this.priceG = priceG;
    }

    public String getReactiveStartCode() {
        return reactiveStartCode;
    }

    public void setReactiveStartCode(String reactiveStartCode) {
        this.reactiveStartCode = reactiveStartCode;
    }

    public String getReactiveEndCode() {
        return reactiveEndCode;
    }

    public void setReactiveEndCode(String reactiveEndCode) {
        this.reactiveEndCode = reactiveEndCode;
    }

    public String getReactiveUsage() {
        return reactiveUsage;
    }

    public void setReactiveUsage(String reactiveUsage) {
        this.reactiveUsage = reactiveUsage;
    }

    public String getReactiveRevStartCode() {
        return reactiveRevStartCode;
    }

    public void setReactiveRevStartCode(String reactiveRevStartCode) {
        this.reactiveRevStartCode = reactiveRevStartCode;
    }

    public String getReactiveRevEndCode() {
        return reactiveRevEndCode;
    }

    public void setReactiveRevEndCode(String reactiveRevEndCode) {
        this.reactiveRevEndCode = reactiveRevEndCode;
    }

    public String getReactiveRevUsage() {
        return reactiveRevUsage;
    }

    public void setReactiveRevUsage(String reactiveRevUsage) {
        this.reactiveRevUsage = reactiveRevUsage;
    }

    public String getPowerRevStartCode() {
        return powerRevStartCode;
    }

    public void setPowerRevStartCode(String powerRevStartCode) {
        this.powerRevStartCode = powerRevStartCode;
    }

    public String getPowerRevEndCode() {
        return powerRevEndCode;
    }

    public void setPowerRevEndCode(String powerRevEndCode) {
        this.powerRevEndCode = powerRevEndCode;
    }

    /**
     * Last column of getTotalData, at index 39.
     */
    public String getPowerRevUsage() {
        return powerRevUsage;
    }

    public void setPowerRevUsage(String powerRevUsage) {
        this.powerRevUsage = powerRevUsage;
    }
}
