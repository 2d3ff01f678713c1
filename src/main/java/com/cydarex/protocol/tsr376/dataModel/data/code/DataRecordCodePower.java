/*
 * Holds one set of power-meter readings as strings and turns two such sets into a usage record.
 * The readings cover active, reverse, reactive and reverse reactive energy, each as a total and
 * per tariff period (sharp, peak, shoulder, valley, deep valley), plus four quadrant values and
 * balance and purchase figures. calcUsage treats its argument as the earlier reading and this
 * object as the later one. It asks the device for meter change records between the two times and
 * fills a DataRecordQuantityPower, either by direct subCode subtraction or, when changes exist,
 * through calcQuantity, then prices the result by the device's charge standard. Other methods
 * scale readings by the device's getCtPt factor or load period readings from lists by reflection,
 * and most of them cast device to Power.
 */
package com.cydarex.protocol.tsr376.dataModel.data.code;

import com.cydarex.kingapputils.utils.ReflectUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.ChangeRecordBase;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.ChangeRecordPower;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Power;
import com.cydarex.protocol.tsr376.dataModel.data.DataRecord;
import com.pelvodex.ele.utils.Mlog;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

// 电能示值
public class DataRecordCodePower extends DataRecordCode {
    private static final long serialVersionUID = 4049154059731147309L;
    /**
     * Every reading is kept as text exactly as set. Nothing checks it on the way in, so later
     * parsing decides what happens with non-numeric values; getSecondValue, for one, hands such
     * text back unchanged.
     */
    private String codeZ; // 总
    private String codeJ; // 尖
    private String codeF; // 峰
    private String codeP; // 平
    private String codeG; // 谷
    private String codeDG; // 深谷
    private String codeRevZ; // 反向总
    private String codeRevJ; // 反向尖
    private String codeRevF; // 反向峰
    private String codeRevP; //反向平
    private String codeRevG; //反向谷
    private String codeRevDG; // 反向深谷
    private String codeReactiveZ; // 无功总
    private String codeReactiveJ; // 无功尖
    private String codeReactiveF; // 无功峰
    private String codeReactiveP; // 无功平
    private String codeReactiveG; // 无功谷
    private String codeReactiveDG; //无功深谷
    private String codeReactiveRevZ; // 反向无功总
    private String codeReactiveRevJ; // 反向无功尖
    private String codeReactiveRevF; // 反向无功峰
    private String codeReactiveRevP; //反向无功平
    private String codeReactiveRevG; //反向无功谷
    private String codeReactiveRevDG; //反向无功深谷
    /**
     * The four quadrant readings are only stored, read back and printed by toString; no
     * calculation in this class uses them.
     */
    private String quadrant1; //1象限
    private String quadrant2;
    private String quadrant3;
    private String quadrant4;
    /**
     * Of this group, getRealElect reads restElect, and getSecondBean copies restMoney, restElect
     * and overElect across without scaling; the rest are plain stored values.
     */
    private String buyNum;
    private String restMoney;
    private String totalMoney;
    private String restElect;
    private String overElect;
    private String totalElect;
    private String tickElect;
    private String alarmElect;//电表报警电量
    private String faultElect;//电表故障电量
    /**
     * These are the MP counterparts of the group above. getRealElectMP works from restElectMP
     * minus overElectMP, whereas getRealElect uses restElect alone.
     */
    private String buyNumMP;
    private String restMoneyMP;
    private String totalMoneyMP;
    private String restElectMP;
    private String overElectMP;
    private String totalElectMP;
    private String tickElectMP;
    private String alarmElectMP;//电表报警电量
    private String faultElectMP;//电表故障电量
    /**
     * These two fields are caches filled by getRealElect and getRealElectMP. Once non-empty they
     * are returned as they are, so a later change to restElect, restElectMP or overElectMP does
     * not update them.
     */
    private String restRealElect;
    private String restRealElectMP;

    /**
     * This is the log tag calcQuantity passes to Mlog.loge when a segment of usage cannot be
     * parsed.
     */
    private final String TAG = "DataRecordCodePower";

    /**
     * Sets only codeZ and prints isValidData. For "0.44e0" the exponent part fails the pattern, so
     * this prints false.
     */
    public static void main(String[] args) {
        DataRecordCodePower r = new DataRecordCodePower();
        r.setCodeZ("0.44e0");
        System.out.println(r.isValidData());
    }

    /**
     * Computes (restElectMP - overElectMP) * ctPt once and caches it as text with two decimals.
     * For example, rest 120.5, over 20.5 and ctPt 40 give 100 * 40, so "4000.00". If either input
     * fails RegexUtils.checkNumber, the cache is left as it is and returned, which may be null.
     */
    public String getRealElectMP() {
        // The cast happens before the checks, so a device that is not a Power throws
        // ClassCastException even when the cached value would be returned.
        Power p = (Power) device;
        if (StringUtils.isEmpty(restRealElectMP) && RegexUtils.checkNumber(restElectMP) && RegexUtils.checkNumber(overElectMP)) {
            double r = Double.parseDouble(restElectMP) - Double.parseDouble(overElectMP);
            double k = p.getCtPt();
            // Locale.CHINA fixes '.' as the decimal separator whatever the default locale is.
            restRealElectMP = String.format(Locale.CHINA, "%.2f", r * k);
        }
        return restRealElectMP;
    }

    /**
     * Like getRealElectMP but with no over-use term: restElect "12.5" with ctPt 40 gives "500.00".
     * It is computed only while restRealElect is empty.
     */
    public String getRealElect() {
        Power p = (Power) device;
        if (StringUtils.isEmpty(restRealElect) && RegexUtils.checkNumber(restElect)) {
            double r = Double.parseDouble(restElect);
            double k = p.getCtPt();
            restRealElect = String.format(Locale.CHINA, "%.2f", r * k);
        }
        return restRealElect;
    }

    /**
     * Measures usage across one or more meter changes by adding up to three kinds of part. The
     * first is from the start reading to the first record's old meter data. Next come the gaps
     * between consecutive records. The last is from the newest record's new meter data to the end
     * reading quantityT. Every part goes through subCode with format "%.4f". The result is their
     * sum as a plain double string, or "EEE" when any part does not parse.
     */
    protected String calcQuantity(String quantityT, Date startTime, String startCode, Date endTime, List<ChangeRecordBase> changeRecords, ChangeRecordPower.DataType dataType) {
        // changeRecords must hold at least one entry; an empty list throws
        // IndexOutOfBoundsException here. calcUsage only calls this in the non-empty branch.
        ChangeRecordPower r = (ChangeRecordPower) changeRecords.get(0);

        // This part stays "0" when the skip condition below holds.
        String quantity1 = "0";
        String quantity3;
        // Both times are cut to minute precision ("yyyyMMddHHmm") so they can be compared as text
        // with the change time strings of the records.
        String endTimeString = DateUtils.dateToString(endTime, "yyyyMMddHHmm");
        String startTimeString = DateUtils.dateToString(startTime, "yyyyMMddHHmm");
        // The first part is skipped when the period's end time, to the minute, equals the first
        // record's change time. Otherwise it is computed with the old meter's max code and ctPt
        // taken from that record.
        if (!endTimeString.equals(r.getChangeTime())) {
            String oldData = r.getOldData(dataType);
            quantity1 = subCode(oldData, startCode, r.getOldMaxCode(), r.getCtPt(), "%.4f");
        }

        // Running sum of the parts between consecutive change records; with one record the loop
        // does not run and this stays 0.0.
        double quantity2 = 0.0;
        int changeRecordCount = changeRecords.size();
        for (int i = 0; i < changeRecordCount - 1; i++) {
            ChangeRecordPower r1 = (ChangeRecordPower) changeRecords.get(i);
            ChangeRecordPower r2 = (ChangeRecordPower) changeRecords.get(i + 1);
            // For records i and i+1 this subtracts record i's new data from record i+1's old data.
            // It passes record i's old max code and ctPt to subCode.
            String q = subCode(r2.getOldData(dataType), r1.getNewData(dataType), r1.getOldMaxCode(), r1.getCtPt(), "%.4f");
            try {
                quantity2 += Double.parseDouble(q);
            } catch (NumberFormatException e) {
                Mlog.loge(TAG, "用量计算错误，quantity2=" + q);
                // Parsing stops at the first bad part, so later parts are not computed.
                return "EEE";
            }
        }

        // The last part uses the device's current max code and ctPt rather than values stored in a
        // change record.
        Power d = (Power) device;
        ChangeRecordPower r2 = (ChangeRecordPower) changeRecords.get(changeRecordCount - 1);
        // The last part is "0" when the period's start time, to the minute, equals the newest
        // record's change time.
        if (!startTimeString.equals(r2.getChangeTime())) {
            quantity3 = subCode(quantityT, r2.getNewData(dataType), d.getMaxCode(), d.getCtPt(), "%.4f");
        } else {
            quantity3 = "0";
        }

        try {
            double value1 = Double.parseDouble(quantity1);
            double value3 = Double.parseDouble(quantity3);
            // The total has no fixed decimals: "12.5000" + 3.0 + "4.0000" gives "19.5".
            return String.valueOf(value1 + quantity2 + value3);
        } catch (NumberFormatException e) {
            Mlog.loge(TAG, "用量计算错误，quantity1=" + quantity1 + ", quantity3=" + quantity3);
            return "EEE";
        }
    }

    /**
     * Builds the usage between reading t (start) and this reading (end). The result takes this
     * record's id and name, t's time as start, this time as end, and the same device. It fills raw
     * start and end codes for display, computes the usage per reading kind, then the power factor
     * and costs. t must be a DataRecordCodePower or the cast below throws.
     */
    @Override
    public DataRecord calcUsage(DataRecord t) {
        DataRecordCodePower d = (DataRecordCodePower) t;
        DataRecordQuantityPower q = new DataRecordQuantityPower();
        q.setId(id);
        q.setName(name);
        q.setTime(t.getTime()); // 起始时间
        q.setEndTime(time); // 结束时间
        q.setDevice(device);

        Power d2 = (Power) device;
        // Change records between the start and end time decide which of the two branches below
        // computes the usage.
        List<ChangeRecordBase> changeRecords = device.getChangeRecords(t.getTime(), time); // 获取换表记录
        // Start and end codes are copied as raw text, not scaled and not subtracted, for total,
        // the four periods sharp to valley, reactive total, reverse reactive total and reverse
        // total.
        q.setStartCode(d.getCodeZ()); // 设定用量起点值
        q.setEndCode(getCodeZ());  // 设定用量终点值
        q.setStartCodeJ(d.getCodeJ()); // 设定尖用量起点值
        q.setEndCodeJ(getCodeJ());  // 设定尖用量终点值
        q.setStartCodeF(d.getCodeF()); // 设定峰用量起点值
        q.setEndCodeF(getCodeF());  // 设定峰用量终点值
        q.setStartCodeP(d.getCodeP()); // 设定平用量起点值
        q.setEndCodeP(getCodeP());  // 设定平用量终点值
        q.setStartCodeG(d.getCodeG()); // 设定谷用量起点值
        q.setEndCodeG(getCodeG());  // 设定谷用量终点值
        q.setCodeReactiveZStartCode(d.getCodeReactiveZ());
        q.setCodeReactiveZEndCode(getCodeReactiveZ());
        q.setCodeReactiveRevZStartCode(d.getCodeReactiveRevZ());
        q.setCodeReactiveRevZEndCode(getCodeReactiveRevZ());
        q.setCodeRevZStartCode(d.getCodeRevZ());
        q.setCodeRevZEndCode(getCodeRevZ());
        // With no meter change, each usage is end minus start through subCode, using the device's
        // own max code and ctPt.
        if (changeRecords.isEmpty()) {
            q.setCodeZ(subCode(codeZ, d.getCodeZ(), d2.getMaxCode(), d2.getCtPt(), "%.4f")); // 设定总
            q.setCodeJ(subCode(codeJ, d.getCodeJ(), d2.getMaxCode(), d2.getCtPt(), "%.4f")); // 设定尖
            q.setCodeF(subCode(codeF, d.getCodeF(), d2.getMaxCode(), d2.getCtPt(), "%.4f")); // 设定峰
            q.setCodeP(subCode(codeP, d.getCodeP(), d2.getMaxCode(), d2.getCtPt(), "%.4f")); // 设定平
            q.setCodeG(subCode(codeG, d.getCodeG(), d2.getMaxCode(), d2.getCtPt(), "%.4f")); // 设定谷
            q.setCodeDG(subCode(codeDG, d.getCodeDG(), d2.getMaxCode(), d2.getCtPt(), "%.4f")); // 设定深谷
            q.setCodeRevZ(subCode(codeRevZ, d.getCodeRevZ(), d2.getMaxCode(), d2.getCtPt(), "%.4f")); // 设定反向总
            q.setCodeReactiveZ(subCode(codeReactiveZ, d.getCodeReactiveZ(), d2.getMaxCode(), d2.getCtPt(), "%.4f"));
            q.setCodeReactiveRevZ(subCode(codeReactiveRevZ, d.getCodeReactiveRevZ(), d2.getMaxCode(), d2.getCtPt(), "%.4f"));
        } else {
            // With meter changes, each reading kind goes through calcQuantity with the
            // ChangeRecordPower.DataType that selects the matching old and new data in each change
            // record.
            q.setCodeZ(calcQuantity(codeZ, t.getTime(), d.getCodeZ(), time, changeRecords, ChangeRecordPower.DataType.ActivePowerZ));
            q.setCodeJ(calcQuantity(codeJ, t.getTime(), d.getCodeJ(), time, changeRecords, ChangeRecordPower.DataType.ActivePowerJ));
            q.setCodeF(calcQuantity(codeF, t.getTime(), d.getCodeF(), time, changeRecords, ChangeRecordPower.DataType.ActivePowerF));
            q.setCodeP(calcQuantity(codeP, t.getTime(), d.getCodeP(), time, changeRecords, ChangeRecordPower.DataType.ActivePowerP));
            q.setCodeG(calcQuantity(codeG, t.getTime(), d.getCodeG(), time, changeRecords, ChangeRecordPower.DataType.ActivePowerG));
            q.setCodeDG(calcQuantity(codeDG, t.getTime(), d.getCodeDG(), time, changeRecords, ChangeRecordPower.DataType.ActivePowerDG));
            q.setCodeRevZ(calcQuantity(codeRevZ, t.getTime(), d.getCodeRevZ(), time, changeRecords, ChangeRecordPower.DataType.ActivePowerNegZ));
            q.setCodeReactiveZ(calcQuantity(codeReactiveZ, t.getTime(), d.getCodeReactiveZ(), time, changeRecords, ChangeRecordPower.DataType.ReactivePowerZ));
            q.setCodeReactiveRevZ(calcQuantity(codeReactiveRevZ, t.getTime(), d.getCodeReactiveRevZ(), time, changeRecords, ChangeRecordPower.DataType.ReactivePowerNegZ));
        }
        // This must run after the reactive and active quantities have been set above, since it
        // works on q's own values.
        q.calcPowerFactor();
        if (device instanceof Power) {
            Power powerData = (Power) getDevice();
            // Charge standard 0 prices total usage at rateKW, and the same figure is stored as
            // both cost and power-use cost.
            if (powerData.getChargeStd() == 0) {// 统一价格
                q.setCost(multiplyCode(q.getCodeZ(), powerData.getRateKW(), "%.4f"));
                q.setPowerUseCost(multiplyCode(q.getCodeZ(), powerData.getRateKW(), "%.4f"));
            } else if (powerData.getChargeStd() == 1) {// 阶梯价格
                q.setCodeJCost(multiplyCode(q.getCodeJ(), powerData.getPriceAddJ(), powerData.getServicePrice(), "%.4f"));
                q.setCodeFCost(multiplyCode(q.getCodeF(), powerData.getPriceAddF(), powerData.getServicePrice(), "%.4f"));
                q.setCodePCost(multiplyCode(q.getCodeP(), powerData.getPriceAddP(), powerData.getServicePrice(), "%.4f"));
                q.setCodeGCost(multiplyCode(q.getCodeG(), powerData.getPriceAddG(), powerData.getServicePrice(), "%.4f"));
                q.setCodeDGCost(multiplyCode(q.getCodeDG(), powerData.getPriceAddDG(), powerData.getServicePrice(), "%.4f"));
                // Period costs that are not numeric, such as "EEE", are skipped when adding, so
                // the total reflects only the periods that priced.
                q.setCost(getMergeCost(q.getCodeJCost(), q.getCodeFCost(), q.getCodePCost(), q.getCodeGCost(), q.getCodeDGCost()));
                q.setPowerUseCost(getMergeCost(q.getCodeJCost(), q.getCodeFCost(), q.getCodePCost(), q.getCodeGCost(), q.getCodeDGCost()));
            } else {// 分时价格
                // Any other charge standard prices each period with the sharp, peak, shoulder,
                // off-peak and deep off-peak prices plus servicePrice. Cost and power-use cost
                // both take the merged period total from the setCost call further down.
                q.setCost(multiplyCode(q.getCodeZ(), powerData.getRateKW(), "%.4f"));
                q.setCodeJCost(multiplyCode(q.getCodeJ(), powerData.getSharpPrice(), powerData.getServicePrice(), "%.4f"));
                q.setCodeFCost(multiplyCode(q.getCodeF(), powerData.getPeakPrice(), powerData.getServicePrice(), "%.4f"));
                q.setCodePCost(multiplyCode(q.getCodeP(), powerData.getShoulderPrice(), powerData.getServicePrice(), "%.4f"));
                q.setCodeGCost(multiplyCode(q.getCodeG(), powerData.getOffPeakPrice(), powerData.getServicePrice(), "%.4f"));
                q.setCodeDGCost(multiplyCode(q.getCodeDG(), powerData.getOffDeepPeakPrice(), powerData.getServicePrice(), "%.4f"));
                q.setCost(getMergeCost(q.getCodeJCost(), q.getCodeFCost(), q.getCodePCost(), q.getCodeGCost(), q.getCodeDGCost()));
                q.setPowerUseCost(getMergeCost(q.getCodeJCost(), q.getCodeFCost(), q.getCodePCost(), q.getCodeGCost(), q.getCodeDGCost()));
            }
        }
        return q;
    }


    /**
     * Adds every cost that passes RegularUtils.checkNumber and formats the sum to four decimals
     * with '.' as separator. For example, ("1.5000", "EEE", "2.2500") gives "3.7500". It returns
     * "EEE" only when no cost passes, including when none are given.
     */
    private String getMergeCost(String... costs) {
        double d = 0;
        boolean b = true;
        for (String cost : costs) {
            if (RegularUtils.checkNumber(cost)) {
                d += Double.parseDouble(cost);
                b = false;
            }
        }
        if (b) {
            return "EEE";
        } else {
            return String.format(Locale.CHINA, "%.4f", d);
        }
    }

    /**
     * Checks only codeZ against the pattern: digits, optionally followed by one character and more
     * digits. "123" and "12.5" pass; "-1", "" and "0.44e0" fail. codeZ must be set, since a null
     * value throws NullPointerException here.
     */
    @Override
    public boolean isValidData() {
        return codeZ.matches("^[0-9]+(.[0-9]+)?$");
    }

    /**
     * Scales a reading by pt * ct. For example, "12.5" with pt 10 and ct 4 and "%.3f" gives
     * "500.000". Null gives "", and text that Double.parseDouble rejects comes back unchanged.
     */
    public String getSecondValue(double pt, double ct, String code, String format) {
        if (code == null) {
            return "";
        }
        try {
            double d = Double.parseDouble(code) * (pt * ct);
            // String.format without a locale uses the default locale, so the decimal separator can
            // differ from the Locale.CHINA output of getRealElect.
            return String.format(format, d);
        } catch (NumberFormatException e) {
            return code;
        }
    }

    /**
     * Same as the two-factor version with a single combined factor k. getSecondBean and
     * getTableCode pass the device's getCtPt here.
     */
    public String getSecondValue(double k, String code, String format) {
        if (code == null) {
            return "";
        }
        try {
            double d = Double.parseDouble(code) * k;
            return String.format(format, d);
        } catch (NumberFormatException e) {
            return code;
        }
    }

    /**
     * Returns a new record whose energy readings are this record's readings times the device's
     * ctPt, formatted to three decimals. Device and time are shared with this record. Non-numeric
     * readings are copied as they are, and null readings become "".
     */
    public DataRecordCodePower getSecondBean() {
        DataRecordCodePower codePower = new DataRecordCodePower();
        Power d = (Power) getDevice();
        codePower.setDevice(d);
        codePower.setTime(time);
        codePower.setCodeZ(getSecondValue(d.getCtPt(), getCodeZ(), "%.3f"));
        codePower.setCodeJ(getSecondValue(d.getCtPt(), getCodeJ(), "%.3f"));
        codePower.setCodeF(getSecondValue(d.getCtPt(), getCodeF(), "%.3f"));
        codePower.setCodeP(getSecondValue(d.getCtPt(), getCodeP(), "%.3f"));
        codePower.setCodeG(getSecondValue(d.getCtPt(), getCodeG(), "%.3f"));
        codePower.setCodeDG(getSecondValue(d.getCtPt(), getCodeDG(), "%.3f"));
        codePower.setCodeRevZ(getSecondValue(d.getCtPt(), getCodeRevZ(), "%.3f"));
        codePower.setCodeRevJ(getSecondValue(d.getCtPt(), getCodeRevJ(), "%.3f"));
        codePower.setCodeRevF(getSecondValue(d.getCtPt(), getCodeRevF(), "%.3f"));
        codePower.setCodeRevP(getSecondValue(d.getCtPt(), getCodeRevP(), "%.3f"));
        codePower.setCodeRevG(getSecondValue(d.getCtPt(), getCodeRevG(), "%.3f"));
        codePower.setCodeRevDG(getSecondValue(d.getCtPt(), getCodeRevDG(), "%.3f"));
        codePower.setCodeReactiveZ(getSecondValue(d.getCtPt(), getCodeReactiveZ(), "%.3f"));
        codePower.setCodeReactiveJ(getSecondValue(d.getCtPt(), getCodeReactiveJ(), "%.3f"));
        codePower.setCodeReactiveF(getSecondValue(d.getCtPt(), getCodeReactiveF(), "%.3f"));
        codePower.setCodeReactiveP(getSecondValue(d.getCtPt(), getCodeReactiveP(), "%.3f"));
        codePower.setCodeReactiveG(getSecondValue(d.getCtPt(), getCodeReactiveG(), "%.3f"));
        codePower.setCodeReactiveDG(getSecondValue(d.getCtPt(), getCodeReactiveDG(), "%.3f"));
        codePower.setCodeReactiveRevZ(getSecondValue(d.getCtPt(), getCodeReactiveRevZ(), "%.3f"));
        codePower.setCodeReactiveRevJ(getSecondValue(d.getCtPt(), getCodeReactiveRevJ(), "%.3f"));
        codePower.setCodeReactiveRevF(getSecondValue(d.getCtPt(), getCodeReactiveRevF(), "%.3f"));
        codePower.setCodeReactiveRevP(getSecondValue(d.getCtPt(), getCodeReactiveRevP(), "%.3f"));
        codePower.setCodeReactiveRevG(getSecondValue(d.getCtPt(), getCodeReactiveRevG(), "%.3f"));
        codePower.setCodeReactiveRevDG(getSecondValue(d.getCtPt(), getCodeReactiveRevDG(), "%.3f"));

        // These balance fields are copied without scaling. Quadrants, buyNum, the total, tick,
        // alarm and fault figures, and id and name are not set on the copy.
        codePower.setRestMoney(restMoney);
        codePower.setRestMoneyMP(restMoneyMP);
        codePower.setRestElect(restElect);
        codePower.setRestElectMP(restElectMP);
        codePower.setOverElect(overElect);
        codePower.setOverElectMP(overElectMP);
        return codePower;
    }

    /**
     * Nothing is added to the JSON here; all output comes from the parent's createJson.
     */
    @Override
    public void createJson(JSONArray jsonArray) {
        super.createJson(jsonArray);
    }

    /**
     * The accessors below store and return the text as given, with no parsing or trimming.
     */
    public String getCodeZ() {
        return codeZ;
    }

    public void setCodeZ(String codeZ) {
        this.codeZ = codeZ;
    }

    public String getCodeJ() {
        return codeJ;
    }

    public void setCodeJ(String codeJ) {
        this.codeJ = codeJ;
    }

    public String getCodeF() {
        return codeF;
    }

    public void setCodeF(String codeF) {
        this.codeF = codeF;
    }

    public String getCodeP() {
        return codeP;
    }

    public void setCodeP(String codeP) {
        this.codeP = codeP;
    }

    public String getCodeG() {
        return codeG;
    }

    public void setCodeG(String codeG) {
        this.codeG = codeG;
    }

    public String getCodeRevZ() {
        return codeRevZ;
    }

    public void setCodeRevZ(String codeRevZ) {
        this.codeRevZ = codeRevZ;
    }

    public String getCodeRevJ() {
        return codeRevJ;
    }

    public void setCodeRevJ(String codeRevJ) {
        this.codeRevJ = codeRevJ;
    }

    public String getCodeRevF() {
        return codeRevF;
    }

    public void setCodeRevF(String codeRevF) {
        this.codeRevF = codeRevF;
    }

    public String getCodeRevP() {
        return codeRevP;
    }

    public void setCodeRevP(String codeRevP) {
        this.codeRevP = codeRevP;
    }

    public String getCodeRevG() {
        return codeRevG;
    }

    public void setCodeRevG(String codeRevG) {
        this.codeRevG = codeRevG;
    }

    public String getCodeReactiveZ() {
        return codeReactiveZ;
    }

    public void setCodeReactiveZ(String codeReactiveZ) {
        this.codeReactiveZ = codeReactiveZ;
    }

    public String getCodeReactiveJ() {
        return codeReactiveJ;
    }

    public void setCodeReactiveJ(String codeReactiveJ) {
        this.codeReactiveJ = codeReactiveJ;
    }

    public String getCodeReactiveF() {
        return codeReactiveF;
    }

    public void setCodeReactiveF(String codeReactiveF) {
        this.codeReactiveF = codeReactiveF;
    }

    public String getCodeReactiveP() {
        return codeReactiveP;
    }

    public void setCodeReactiveP(String codeReactiveP) {
        this.codeReactiveP = codeReactiveP;
    }

    public String getCodeReactiveG() {
        return codeReactiveG;
    }

    public void setCodeReactiveG(String codeReactiveG) {
        this.codeReactiveG = codeReactiveG;
    }

    public String getCodeReactiveRevZ() {
        return codeReactiveRevZ;
    }

    public void setCodeReactiveRevZ(String codeReactiveRevZ) {
        this.codeReactiveRevZ = codeReactiveRevZ;
    }

    public String getCodeReactiveRevJ() {
        return codeReactiveRevJ;
    }

    public void setCodeReactiveRevJ(String codeReactiveRevJ) {
        this.codeReactiveRevJ = codeReactiveRevJ;
    }

    public String getCodeReactiveRevF() {
        return codeReactiveRevF;
    }

    public void setCodeReactiveRevF(String codeReactiveRevF) {
        this.codeReactiveRevF = codeReactiveRevF;
    }

    public String getCodeReactiveRevP() {
        return codeReactiveRevP;
    }

    public void setCodeReactiveRevP(String codeReactiveRevP) {
        this.codeReactiveRevP = codeReactiveRevP;
    }

    public String getCodeReactiveRevG() {
        return codeReactiveRevG;
    }

    public void setCodeReactiveRevG(String codeReactiveRevG) {
        this.codeReactiveRevG = codeReactiveRevG;
    }

    public String getQuadrant1() {
        return quadrant1;
    }

    public void setQuadrant1(String quadrant1) {
        this.quadrant1 = quadrant1;
    }

    public String getQuadrant2() {
        return quadrant2;
    }

    public void setQuadrant2(String quadrant2) {
        this.quadrant2 = quadrant2;
    }

    public String getQuadrant3() {
        return quadrant3;
    }

    public void setQuadrant3(String quadrant3) {
        this.quadrant3 = quadrant3;
    }

    public String getQuadrant4() {
        return quadrant4;
    }

    public void setQuadrant4(String quadrant4) {
        this.quadrant4 = quadrant4;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getRestMoney() {
        return restMoney;
    }

    public void setRestMoney(String restMoney) {
        this.restMoney = restMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getRestElect() {
        return restElect;
    }

    public void setRestElect(String restElect) {
        this.restElect = restElect;
    }

    public String getOverElect() {
        return overElect;
    }

    public void setOverElect(String overElect) {
        this.overElect = overElect;
    }

    public String getTotalElect() {
        return totalElect;
    }

    public void setTotalElect(String totalElect) {
        this.totalElect = totalElect;
    }

    public String getTickElect() {
        return tickElect;
    }

    public void setTickElect(String tickElect) {
        this.tickElect = tickElect;
    }

    public String getAlarmElect() {
        return alarmElect;
    }

    public void setAlarmElect(String alarmElect) {
        this.alarmElect = alarmElect;
    }

    public String getFaultElect() {
        return faultElect;
    }

    public void setFaultElect(String faultElect) {
        this.faultElect = faultElect;
    }

    public String getBuyNumMP() {
        return buyNumMP;
    }

    public void setBuyNumMP(String buyNumMP) {
        this.buyNumMP = buyNumMP;
    }

    public String getRestMoneyMP() {
        return restMoneyMP;
    }

    public void setRestMoneyMP(String restMoneyMP) {
        this.restMoneyMP = restMoneyMP;
    }

    public String getTotalMoneyMP() {
        return totalMoneyMP;
    }

    public void setTotalMoneyMP(String totalMoneyMP) {
        this.totalMoneyMP = totalMoneyMP;
    }

    public String getRestElectMP() {
        return restElectMP;
    }

    public void setRestElectMP(String restElectMP) {
        this.restElectMP = restElectMP;
    }

    public String getOverElectMP() {
        return overElectMP;
    }

    public void setOverElectMP(String overElectMP) {
        this.overElectMP = overElectMP;
    }

    public String getTotalElectMP() {
        return totalElectMP;
    }

    public void setTotalElectMP(String totalElectMP) {
        this.totalElectMP = totalElectMP;
    }

    public String getTickElectMP() {
        return tickElectMP;
    }

    public void setTickElectMP(String tickElectMP) {
        this.tickElectMP = tickElectMP;
    }

    public String getAlarmElectMP() {
        return alarmElectMP;
    }

    public void setAlarmElectMP(String alarmElectMP) {
        this.alarmElectMP = alarmElectMP;
    }

    public String getFaultElectMP() {
        return faultElectMP;
    }

    public void setFaultElectMP(String faultElectMP) {
        this.faultElectMP = faultElectMP;
    }

    /**
     * The deep-valley accessors are grouped here rather than next to the other periods.
     * setZCodeList and its sibling list setters also write these fields by name.
     */
    public void setCodeDG(String codeDG) {
        this.codeDG = codeDG;
    }

    public void setCodeRevDG(String codeRevDG) {
        this.codeRevDG = codeRevDG;
    }

    public void setCodeReactiveDG(String codeReactiveDG) {
        this.codeReactiveDG = codeReactiveDG;
    }

    public void setCodeReactiveRevDG(String codeReactiveRevDG) {
        this.codeReactiveRevDG = codeReactiveRevDG;
    }

    public String getCodeDG() {
        return codeDG;
    }

    public String getCodeRevDG() {
        return codeRevDG;
    }

    public String getCodeReactiveDG() {
        return codeReactiveDG;
    }

    public String getCodeReactiveRevDG() {
        return codeReactiveRevDG;
    }

    /**
     * Gives the total reading scaled by the device's ctPt to three decimals. For example, codeZ
     * "12.5" with ctPt 40 gives "500.000".
     */
    @Override
    public String getTableCode() {
        Power d = (Power) device;
        return getSecondValue(d.getCtPt(), codeZ, "%.3f");
    }

    /**
     * The text lists most fields. The four deep-valley readings and the cached restRealElect
     * values are not part of it.
     */
    @Override
    public String toString() {
        return "DataRecordCodePower [codeZ=" + codeZ + ", codeJ=" + codeJ
                + ", codeF=" + codeF + ", codeP=" + codeP + ", codeG=" + codeG
                + ", codeRevZ=" + codeRevZ + ", codeRevJ=" + codeRevJ
                + ", codeRevF=" + codeRevF + ", codeRevP=" + codeRevP
                + ", codeRevG=" + codeRevG + ", codeReactiveZ=" + codeReactiveZ
                + ", codeReactiveJ=" + codeReactiveJ + ", codeReactiveF="
                + codeReactiveF + ", codeReactiveP=" + codeReactiveP
                + ", codeReactiveG=" + codeReactiveG + ", codeReactiveRevZ="
                + codeReactiveRevZ + ", codeReactiveRevJ=" + codeReactiveRevJ
                + ", codeReactiveRevF=" + codeReactiveRevF
                + ", codeReactiveRevP=" + codeReactiveRevP
                + ", codeReactiveRevG=" + codeReactiveRevG + ", quadrant1="
                + quadrant1 + ", quadrant2=" + quadrant2 + ", quadrant3="
                + quadrant3 + ", quadrant4=" + quadrant4 + ", buyNum=" + buyNum
                + ", restMoney=" + restMoney + ", totalMoney=" + totalMoney
                + ", restElect=" + restElect + ", overElect=" + overElect
                + ", totalElect=" + totalElect + ", tickElect=" + tickElect
                + ", alarmElect=" + alarmElect + ", faultElect=" + faultElect
                + ", buyNumMP=" + buyNumMP + ", restMoneyMP=" + restMoneyMP
                + ", totalMoneyMP=" + totalMoneyMP + ", restElectMP="
                + restElectMP + ", overElectMP=" + overElectMP
                + ", totalElectMP=" + totalElectMP + ", tickElectMP="
                + tickElectMP + ", alarmElectMP=" + alarmElectMP
                + ", faultElectMP=" + faultElectMP + "]";
    }

    /**
     * Assigns list positions 0 to 4 to codeJ, codeF, codeP, codeG and codeDG in that order.
     * Entries past the fifth are ignored, and a shorter list leaves the remaining fields
     * unchanged.
     */
    public void setZCodeList(List<String> jfpgList) {
        String[] s = {"codeJ", "codeF", "codeP", "codeG", "codeDG"};
        for (int i = 0; i < jfpgList.size(); i++) {
            if (i < 5) {
                String value = jfpgList.get(i);
                String name = s[i];
                // The target is chosen by field name as text, so renaming any field listed in the
                // array above needs the array updated too.
                ReflectUtils.setStringValue(this, name, value);
            }
        }
    }

    /**
     * Same positional mapping as setZCodeList for the reverse active period readings, codeRevJ to
     * codeRevDG.
     */
    public void setRevCodeList(List<String> jfpgList) {
        String[] s = {"codeRevJ", "codeRevF", "codeRevP", "codeRevG", "codeRevDG"};
        for (int i = 0; i < jfpgList.size(); i++) {
            if (i < 5) {
                String value = jfpgList.get(i);
                String name = s[i];
                ReflectUtils.setStringValue(this, name, value);
            }
        }
    }

    /**
     * Same positional mapping for the reactive period readings, codeReactiveJ to codeReactiveDG,
     * with at most five entries used.
     */
    public void setReactiveCodeList(List<String> jfpgList) {
        String[] s = {"codeReactiveJ", "codeReactiveF", "codeReactiveP", "codeReactiveG", "codeReactiveDG"};
        for (int i = 0; i < jfpgList.size(); i++) {
            if (i < 5) {
                String value = jfpgList.get(i);
                String name = s[i];
                ReflectUtils.setStringValue(this, name, value);
            }
        }
    }

    /**
     * Same positional mapping for the reverse reactive period readings, codeReactiveRevJ to
     * codeReactiveRevDG. Entries beyond the fifth are dropped.
     */
    public void setReactiveRevCodeList(List<String> jfpgList) {
        String[] s = {"codeReactiveRevJ", "codeReactiveRevF", "codeReactiveRevP", "codeReactiveRevG", "codeReactiveRevDG"};
        for (int i = 0; i < jfpgList.size(); i++) {
            if (i < 5) {
                String value = jfpgList.get(i);
                String name = s[i];
                ReflectUtils.setStringValue(this, name, value);
            }
        }
    }
}
