/*
 * Holds one electricity meter record as decimal strings: forward active totals per tariff period,
 * reverse and reactive totals, and derived values such as power factor and several cost parts.
 * Records are merged by summing their totals through plusUsage, after which the power factor is
 * recomputed from the summed totals. Cost is built in setMaxDemand: a basic cost from the device's
 * billing standard, a fund cost from codeZ, then an adjustment from the power factor against the
 * device's standard, and finally the total handed to setCost. These steps cast the inherited
 * device to Power and read the powerUseCost and powerFactor fields, so those must be set
 * beforehand.
 */
package com.cydarex.protocol.tsr376.dataModel.data.code;

import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Power;
import com.cydarex.protocol.tsr376.dataModel.data.DataRecord;
import com.cydarex.uitils.data.factor.PowerFactorFactory;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

/**
 * 电表数据项定义
 *
 */

public class DataRecordQuantityPower extends DataRecordQuantity {
    private static final long serialVersionUID = 4760624463842302683L;
    /**
     * 正向有功总
     */
    private String codeZ = "0";
    /**
     * 正向有功总费用
     */
    private String codeZCost;
    /**
     * 正向有功尖
     */
    private String codeJ = "0";
    /**
     * 正向有功尖费用
     */
    private String codeJCost;
    /**
     * 正向有功峰
     */
    private String codeF = "0";
    /**
     * 正向有功峰费用
     */
    private String codeFCost;
    /**
     * 正向有功平
     */
    private String codeP = "0";
    /**
     * 正向有功平费用
     */
    private String codePCost;
    /**
     * 正向有功谷
     */
    private String codeG = "0";
    /**
     * 正向有功深谷
     */
    private String codeDG = "0";
    /**
     * 正向有功深谷费用
     */
    private String codeDGCost;
    /**
     * 正向有功谷费用
     */
    private String codeGCost;
    /**
     * 反向有功总
     */
    private String codeRevZ = "0";

    /**
     * Start and end readings paired with the reverse active total; they have no default, so they
     * stay null until a setter or illegalData assigns them.
     */
    private String codeRevZStartCode;
    private String codeRevZEndCode;

    /**
     * 正向无功总
     */
    private String codeReactiveZ = "0";

    private String codeReactiveZStartCode;
    private String codeReactiveZEndCode;

    /**
     * 反向无功总
     */
    private String codeReactiveRevZ = "0";

    private String codeReactiveRevZStartCode;
    private String codeReactiveRevZEndCode;


    /**
     * startCode through endCodeG are only stored and returned through their accessors; no method
     * in this class computes them.
     */
    private String startCode = "0";
    private String endCode = "0";
    private String startCodeJ = "0";
    private String endCodeJ = "0";
    private String startCodeF = "0";
    private String endCodeF = "0";
    private String startCodeP = "0";
    private String endCodeP = "0";
    private String startCodeG = "0";
    private String endCodeG = "0";
    /**
     * 最大需量
     */
    private String maxDemand = "0";
    /**
     * 调整电费
     */
    private String adjustCost = "0";
    /**
     * 基本电费
     */
    private String basicCost = "0";
    /**
     * 基金电费
     */
    private String fundTotalCost = "0";
    /**
     * 用电费
     */
    private String powerUseCost = "0";
    /**
     * 功率因素
     */
    private String powerFactor = "0";

    /**
     * Marks every total, the power factor, the maximum demand and most cost fields with "EEEE".
     * The per-period cost fields and the startCode/endCode pairs keep their values. When such a
     * record is merged, plusUsage counts "EEEE" as 0.
     */
    @Override
    public void illegalData() {
        codeZ = "EEEE";
        codeJ = "EEEE";
        codeF = "EEEE";
        codeP = "EEEE";
        codeG = "EEEE";

        codeRevZ = "EEEE";

        codeReactiveRevZ = "EEEE";
        codeReactiveZ = "EEEE";
        powerFactor = "EEEE";
        maxDemand = "EEEE";
        adjustCost = "EEEE";
        basicCost = "EEEE";
        fundTotalCost = "EEEE";
        codeRevZStartCode = "EEEE";
        codeRevZEndCode = "EEEE";
        codeReactiveZStartCode = "EEEE";
        codeReactiveZEndCode = "EEEE";
        powerUseCost = "EEEE";
        codeReactiveRevZStartCode = "EEEE";
        codeReactiveRevZEndCode = "EEEE";
        codeDG = "EEEE";
    }

    /**
     * Adds nothing beyond the parent's output.
     */
    @Override
    public void createJson(JSONArray json) {
        super.createJson(json);
    }

    /**
     * 计算基本电费
     *
     * @param power
     * @param maxDemandStr
     */
    private void calculateBasicCost(Power power, String maxDemandStr) {
        //根据基本电费标准计费
        if (power.getBasicCostStandard() == 1) {
            // Standard 1 bills the transformer capacity at 28.0 each, so a capacity of 500 gives
            // "14000.00".
            basicCost = String.format(Locale.CHINA, "%.2f", power.getCapacityOfTransformer() * 28.0F);
            //根据最大需量计费
        } else if (power.getBasicCostStandard() == 2) {
            // Under standard 2 a non-numeric demand returns early and leaves basicCost at its
            // previous value.
            if (!RegularUtils.checkNumber(maxDemandStr))
                return;
            float maxDemandFloat = Float.parseFloat(maxDemandStr);
            // Demand up to 1.05 times the device's maxDemand is billed at 38.0 each. Above that,
            // the 1.05 share is billed at 38.0 and the excess at double rate. With a device value
            // of 100 and a demand of 110: 100 × 38 × 1.05 = 3990, plus (110 − 105) × 76 = 380,
            // giving "4370.00".
            if (maxDemandFloat <= (power.getMaxDemand() * 1.05))
               basicCost = String.format(Locale.CHINA, "%.2f", maxDemandFloat * 38.0F);
            else {
                //先按标准乘以1.05倍算费，再加上超出的乘以2再算费
                float cost = (float) (power.getMaxDemand() * 38.0F * 1.05 + (maxDemandFloat - power.getMaxDemand() * 1.05) *
                        38.0F * 2);
                basicCost = String.format(Locale.CHINA, "%.2f", cost);
            }
        } else {
            // Any other standard sets the basic cost to zero.
            basicCost = "0";
        }
    }

    /**
     * 计算调整电费
     *
     * @param powerCostStr      用电费
     * @param basicCostStr      基本电费
     * @param powerFactorStr    功率因数
     * @param powerFactorFactor 功率因数标准
     */
    public void calculateAdjustCost(String powerCostStr, String basicCostStr, String powerFactorStr, float powerFactorFactor) {
        // The base is the sum of the numeric parts among power cost, basic cost and the
        // fundTotalCost field, which is not a parameter, so calculateFundCost must run first.
        // Non-numeric parts count as zero.
        Double totalCost = 0D;
        Double adjust = 0D;
        if (RegularUtils.checkNumber(powerCostStr)) {
            totalCost += Double.parseDouble(powerCostStr);
        }
        if (RegularUtils.checkNumber(basicCostStr)) {
            totalCost += Double.parseDouble(basicCostStr);
        }
        if (RegularUtils.checkNumber(fundTotalCost)) {
            totalCost += Double.parseDouble(fundTotalCost);
        }
        // A non-numeric power factor leaves adjust at 0, so adjustCost becomes "0.00".
        if (RegularUtils.checkNumber(powerFactorStr)) {
            float powerFactorFloat = Float.parseFloat(powerFactorStr);
            //按照调整电费标准
            String powerFactorFactorStr = String.format(Locale.CHINA, "%.2f", powerFactorFactor);
            // The standard is matched as a two-decimal string, so a float such as 85 / 100f
            // selects "0.85". A standard other than 0.80, 0.85 or 0.90 falls to default and yields
            // "0.00". A positive adjust raises the total and a negative one lowers it.
            switch (powerFactorFactorStr) {
                //功率因数标准0.8
                case "0.80":
                    // Above 0.80 the result is negative. Below 0.91 it is (0.80 − pf) × 0.1 of the
                    // base, so pf 0.85 with a base of 1000 gives −5.00. Exactly 0.91f gives
                    // −1.15%, and anything higher gives −1.3%.
                    if (powerFactorFloat > powerFactorFactor) {
                        if (powerFactorFloat < 0.91)
                            adjust = totalCost * (powerFactorFactor - powerFactorFloat) * 0.1;
                        else if (powerFactorFloat == 0.91f)
                            adjust = totalCost * -0.0115;
                        else
                            adjust = totalCost * -0.013;
                    } else {
                        // At or below the standard the gap is charged in tiers: 0.5 of the base
                        // down to 0.60, 1 between 0.60 and 0.55, and 2 below 0.55. pf 0.70 with a
                        // base of 1000 gives (0.80 − 0.70) × 0.5 × 1000 = 50.00.
                        if (powerFactorFloat >= 0.60)
                            adjust = totalCost * (powerFactorFactor - powerFactorFloat) * 0.5;
                        else if (powerFactorFloat > 0.55)
                            adjust = totalCost * ((powerFactorFactor - 0.6) * 0.5 + (0.6 - powerFactorFloat) * 1);
                        else
                            adjust = totalCost * ((powerFactorFactor - 0.6) * 0.5 + (0.6 - 0.55) * 1 + (0.55 - powerFactorFloat) * 2);
                    }
                    break;
                //功率因数标准0.85
                case "0.85":
                    // Above 0.85 the reduction is 0.1 of the gap up to 0.90 plus 0.15 of the part
                    // above 0.90, fixed at −1.1% from 0.94. pf 0.92 with a base of 1000 gives
                    // −(0.05 × 0.1 + 0.02 × 0.15) × 1000 = −8.00.
                    if (powerFactorFloat > powerFactorFactor) {
                        if (powerFactorFloat >= 0.94)
                            adjust = totalCost * -0.011;
                        else if (powerFactorFloat > 0.90) {
                            adjust = -totalCost * ((0.9 - powerFactorFactor) * 0.1 + (powerFactorFloat - 0.9) * 0.15);
                        } else {
                            adjust = -totalCost * (powerFactorFloat - powerFactorFactor) * 0.1;
                        }
                    } else {
                        // Below the standard the surcharge is tiered as in the 0.80 case: rate 0.5
                        // from 0.65 up, rate 1 for the part below 0.65 while pf is above 0.59, and
                        // rate 2 below 0.60 otherwise.
                        if (powerFactorFloat >= 0.65)
                            adjust = totalCost * (powerFactorFactor - powerFactorFloat) * 0.5;
                        else if (powerFactorFloat > 0.59)
                            adjust = totalCost * ((powerFactorFactor - 0.65) * 0.5 + (0.65 - powerFactorFloat) * 1);
                        else
                            adjust = totalCost * ((powerFactorFactor - 0.65) * 0.5 + (0.65 - 0.6) * 1 + (0.6 - powerFactorFloat) * 2);
                    }
                    break;
                //功率因数标准0.90
                case "0.90":
                    // Above 0.90 the reduction is 0.15 of the gap, fixed at −0.75% from 0.95; pf
                    // 0.92 with a base of 1000 gives −3.00. At or below the standard the gap is
                    // charged at 0.5 down to 0.64 and at 2 beneath it, so pf 0.85 gives 25.00.
                    if (powerFactorFloat > powerFactorFactor) {
                        if (powerFactorFloat >= 0.95)
                            adjust = totalCost * -0.0075;
                        else {
                            adjust = -totalCost * (powerFactorFloat - powerFactorFactor) * 0.15;
                        }
                    } else {
                        if (powerFactorFloat > 0.64)
                            adjust = totalCost * ((powerFactorFactor - powerFactorFloat) * 0.5);
                        else
                            adjust = totalCost * ((powerFactorFactor - 0.64) * 0.5) + totalCost * ((0.64 - powerFactorFloat) * 2);
                    }
                    break;
                default:
                    break;
            }
        }
        // Runs on every path, so adjustCost is always replaced, with two decimals.
        adjustCost = String.format(Locale.CHINA, "%.2f", adjust);
    }

    /**
     * 基金电费算法
     *
     * @param powerNum
     */
    private void calculateFundCost(String powerNum, Power power) {
        // Fund cost is the device's fund price times powerNum, for example 0.05 × 2000 = "100.00".
        // A non-numeric price leaves fundTotalCost unchanged. powerNum is parsed without a check,
        // and both callers pass codeZ only after confirming it is numeric.
        if (RegularUtils.checkNumber(power.getFundTotalPrice()))
            fundTotalCost = String.format(Locale.CHINA, "%.2f", Float.parseFloat(power.getFundTotalPrice()) * Float.parseFloat(powerNum));
    }

    /**
     * 计算功率因数
     */
    public void calcPowerFactor() {
        // Requires device to be a Power. The strategy picked by its power factor type receives the
        // forward and reverse active and reactive totals, and its result replaces powerFactor.
        powerFactor = PowerFactorFactory.getPowerFactorStrategy(((Power) device).getPowerFactorType()).calculate(codeZ, codeRevZ, codeReactiveZ, codeReactiveRevZ);
    }

    @Override
    public DataRecord newInstance() {
        // Returns a fresh record holding only defaults, not a copy of this one.
        return new DataRecordQuantityPower();
    }

    /**
     * Adds two numeric strings, counting a value that fails to parse, such as "EEEE" or null, as 0
     * after printing the stack trace. For example, "12.5" plus "EEEE" gives "12.5000". The result
     * always has four decimals.
     */
    public String plusUsage(String usage, String plusUsage) {
        double usageDouble = 0;
        double plusUsageDouble = 0;
        try {
            usageDouble = Double.parseDouble(usage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            plusUsageDouble = Double.parseDouble(plusUsage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.format(Locale.CHINA,"%.4f",usageDouble + plusUsageDouble);
    }

    @Override
    public void addQuantitySum(List<String> codeZs, List<String> codeJs, List<String> codeFs, List<String> codePs, List<String> codeGs) {
        // Appends one value to each caller list in the same order, so the five lists stay
        // index-aligned across records.
        codeZs.add(codeZ);
        codeJs.add(codeJ);
        codeFs.add(codeF);
        codePs.add(codeP);
        codeGs.add(codeG);
    }

    @Override
    public void addQuantitySumOnlyZ(List<String> codeZs) {
        // Appends only the total, for callers that need no per-period values.
        codeZs.add(codeZ);
    }

    @Override
    public void mergeUsage(DataRecordQuantity dataRecordQuantity) {
        // The cast throws ClassCastException if the other record is a different quantity type.
        DataRecordQuantityPower other = (DataRecordQuantityPower) dataRecordQuantity;
        // Fields are assigned directly rather than through setCodeZ, so merging does not update
        // the inherited usage.
        codeZ = plusUsage(codeZ, other.getCodeZ());
        codeJ = plusUsage(codeJ, other.getCodeJ());
        codeF = plusUsage(codeF, other.getCodeF());
        codeP = plusUsage(codeP, other.getCodeP());
        codeG = plusUsage(codeG, other.getCodeG());

        codeDG = plusUsage(codeDG, other.getCodeDG());
        codeRevZ = plusUsage(codeRevZ, other.getCodeRevZ());
        codeReactiveZ = plusUsage(codeReactiveZ, other.getCodeReactiveZ());
        // A power factor is a ratio and cannot be summed, so it is recomputed from the merged
        // totals right after; that call needs device to be a Power.
        codeReactiveRevZ = plusUsage(codeReactiveRevZ, other.getCodeReactiveRevZ());

        // 重新计算总功率因数
        calcPowerFactor();
    }

    // ----------------------------------------getter & setter--------------------------------------------------------------------

    public String getCodeZ() {
        return codeZ;
    }

    public void setCodeZ(String codeZ) {
        this.codeZ = codeZ;
        // Also sets the inherited usage, so codeZ is this record's usage.
        setUsage(codeZ);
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

    public String getCodeReactiveZ() {
        return codeReactiveZ;
    }

    public void setCodeReactiveZ(String codeReactiveZ) {
        this.codeReactiveZ = codeReactiveZ;
    }

    public String getCodeReactiveRevZ() {
        return codeReactiveRevZ;
    }

    public void setCodeReactiveRevZ(String codeReactiveRevZ) {
        this.codeReactiveRevZ = codeReactiveRevZ;
    }

    public String getPowerFactor() {
        return powerFactor;
    }

    public void setPowerFactor(String powerFactor) {
        this.powerFactor = powerFactor;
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

    public String getCodeZCost() {
        return codeZCost;
    }

    public void setCodeZCost(String codeZCost) {
        this.codeZCost = codeZCost;
    }

    public String getCodeJCost() {
        return codeJCost;
    }

    public void setCodeJCost(String codeJCost) {
        this.codeJCost = codeJCost;
    }

    public String getCodeFCost() {
        return codeFCost;
    }

    public void setCodeFCost(String codeFCost) {
        this.codeFCost = codeFCost;
    }

    public String getCodePCost() {
        return codePCost;
    }

    public void setCodePCost(String codePCost) {
        this.codePCost = codePCost;
    }

    public String getCodeGCost() {
        return codeGCost;
    }

    public void setCodeGCost(String codeGCost) {
        this.codeGCost = codeGCost;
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

    public String getMaxDemand() {
        return maxDemand;
    }

    public String getAdjustCost() {
        return adjustCost;
    }

    public void setAdjustCost(String adjustCost) {
        this.adjustCost = adjustCost;
    }

    public String getBasicCost() {
        return basicCost;
    }

    public void setBasicCost(String basicCost) {
        this.basicCost = basicCost;
    }

    public String getFundTotalCost() {
        return fundTotalCost;
    }

    public void setFundTotalCost(String fundTotalCost) {
        this.fundTotalCost = fundTotalCost;
    }

    public String getPowerUseCost() {
        return powerUseCost;
    }

    public void setPowerUseCost(String powerUseCost) {
        this.powerUseCost = powerUseCost;
    }

    public String getCodeRevZStartCode() {
        return codeRevZStartCode;
    }

    public void setCodeRevZStartCode(String codeRevZStartCode) {
        this.codeRevZStartCode = codeRevZStartCode;
    }

    public String getCodeRevZEndCode() {
        return codeRevZEndCode;
    }

    public void setCodeRevZEndCode(String codeRevZEndCode) {
        this.codeRevZEndCode = codeRevZEndCode;
    }

    public String getCodeReactiveZStartCode() {
        return codeReactiveZStartCode;
    }

    public void setCodeReactiveZStartCode(String codeReactiveZStartCode) {
        this.codeReactiveZStartCode = codeReactiveZStartCode;
    }

    public String getCodeReactiveZEndCode() {
        return codeReactiveZEndCode;
    }

    public void setCodeReactiveZEndCode(String codeReactiveZEndCode) {
        this.codeReactiveZEndCode = codeReactiveZEndCode;
    }

    public String getCodeReactiveRevZStartCode() {
        return codeReactiveRevZStartCode;
    }

    public void setCodeReactiveRevZStartCode(String codeReactiveRevZStartCode) {
        this.codeReactiveRevZStartCode = codeReactiveRevZStartCode;
    }

    public String getCodeReactiveRevZEndCode() {
        return codeReactiveRevZEndCode;
    }

    public void setCodeReactiveRevZEndCode(String codeReactiveRevZEndCode) {
        this.codeReactiveRevZEndCode = codeReactiveRevZEndCode;
    }

    public String getCodeDG() {
        return codeDG;
    }

    public void setCodeDG(String codeDG) {
        this.codeDG = codeDG;
    }

    public String getCodeDGCost() {
        return codeDGCost;
    }

    public void setCodeDGCost(String codeDGCost) {
        this.codeDGCost = codeDGCost;
    }

    /**
     * 此方法会对成本计算的多个中间变量进行更改
     *
     * @param maxDemandStr 最大需量
     */
    public void setMaxDemand(String maxDemandStr) {
        // maxDemand is stored even when no cost is computed afterwards.
        this.maxDemand = maxDemandStr;
        // Without a numeric codeZ nothing else changes, including the cost.
        if (!RegularUtils.checkNumber(codeZ))
            return;
        // A null demand keeps the previous basicCost, while the fund and adjustment costs are
        // still recomputed.
        if (maxDemandStr != null)
            calculateBasicCost((Power) device, maxDemandStr);
        calculateFundCost(codeZ, (Power) device);
        // The device's standard is divided by 100, so 85 becomes 0.85. The adjustment that follows
        // reads the powerFactor field, so calcPowerFactor or setPowerFactor must run before this
        // method.
        float powerFactorFactor = ((Power) device).getPowerFactorStandard() / (float) 100.0;
        // powerUseCost is the power-use input; setCost below replaces cost with the
        // total.
        calculateAdjustCost(powerUseCost, basicCost, powerFactor, powerFactorFactor);
        //计算总电费
        if (RegularUtils.checkNumber(powerUseCost)) {
            // With power use 1000, adjustment 25.00, basic 4370.00 and fund 100.00, the total is
            // "5495.00". When powerUseCost is not numeric, that value itself is passed to setCost.
            float totalCost = Float.parseFloat(powerUseCost) + Float.parseFloat(adjustCost) + Float.parseFloat(basicCost) + Float.parseFloat(fundTotalCost);
            setCost(String.format(Locale.CHINA, "%.2f", totalCost));
        } else
            setCost(powerUseCost);
    }

    /**
     * 根据最大需量和功率因数重新计算调整电费
     *
     * @param maxDemandStr 最大需量
     * @param powerFactor  功率因数
     * @return 调整电费
     */

    public String calculateAdjustCost(String maxDemandStr, final String powerFactor) {
        // Works like setMaxDemand but uses the given powerFactor instead of the field, always
        // recomputes the basic cost, and never touches the cost. It still overwrites maxDemand,
        // basicCost, fundTotalCost and adjustCost.
        this.maxDemand = maxDemandStr;
        // Returns "----" without computing when codeZ is not numeric, after maxDemand has already
        // been replaced.
        if (!RegularUtils.checkNumber(codeZ))
            return "----";
        calculateBasicCost((Power) device, maxDemandStr);
        calculateFundCost(codeZ, (Power) device);
        float powerFactorFactor = ((Power) device).getPowerFactorStandard() / (float) 100.0;
        calculateAdjustCost(powerUseCost, basicCost, powerFactor, powerFactorFactor);
        return adjustCost;
    }
}
