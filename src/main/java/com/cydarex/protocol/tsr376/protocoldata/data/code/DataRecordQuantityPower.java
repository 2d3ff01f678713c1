/*
 * Holds one electricity metering record: start and end readings and usage for the total (Z) and
 * the J, F, P, G and DG periods, reverse and reactive totals, and the costs derived from them.
 * mergeUsage adds another record into this one field by field through plusUsage, then recomputes
 * the power factor from the summed totals. setMaxDemand runs the cost chain in order: basic cost,
 * fund cost, adjustment, then total cost. Usage and reading getters switch between forward and
 * reverse fields on an app-wide setting read at each call. The inherited device must be a Power,
 * because several methods cast it.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.code;

import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.uitils.data.factor.PowerFactorFactory;
import com.pelvodex.app.App;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

/**
 * Uses two inherited fields: device, which is cast to Power for tariff settings, and cost, which
 * is the main energy cost that the adjustment is based on and that setMaxDemand replaces with the
 * total.
 */
public class DataRecordQuantityPower extends DataRecordQuantity {

    private static final long serialVersionUID = 4760624463842302683L;

    /**
     * Meter readings at the start and end of the period, for each time segment. mergeUsage sums
     * them like usages, so a merged record holds summed readings.
     */
    private String startCodeZ;
    private String endCodeZ;
    private String startCodeJ;
    private String endCodeJ;
    private String startCodeF;
    private String endCodeF;
    private String startCodeP;
    private String endCodeP;
    private String startCodeG;
    private String endCodeG;
    private String startCodeDG;
    private String endCodeDG;

    /**
     * Usage per segment. The numeric forms are used in sums and cost formulas; illegalData sets
     * them to "FFFF".
     */
    private String codeZ;
    private String codeJ;
    private String codeF;
    private String codeP;
    private String codeG;
    private String codeDG;
    /**
     * Reverse active, forward reactive and reverse reactive totals. Together with codeZ they are
     * the four inputs to calcPowerFactor.
     */
    private String codeRevZ;
    private String codeReactiveZ;
    private String codeReactiveRevZ;

    /*反向用能*/
    private String codeRevZStartCode;
    private String codeRevZEndCode;
    private String codeReactiveZStartCode;
    private String codeReactiveZEndCode;
    private String codeReactiveRevZStartCode;
    private String codeReactiveRevZEndCode;


    /**
     * Derived by calcPowerFactor. setMaxDemand reads this field as the factor for the adjustment.
     */
    private String powerFactor;
    private String maxDemand;
    private String adjustCost;
    private String basicCost;
    private String fundTotalCost;//基金总额
    /**
     * Energy cost set from outside. When it is numeric, setMaxDemand uses it as the base of the
     * total cost.
     */
    private String powerUseCost;
    private String usageJCost;
    private String usageFCost;
    private String usagePCost;
    private String usageGCost;
    private String usageZCost;
    private String usageDGCost;
    /**
     * Per-segment reverse usage, returned by the getUsageX methods when reverse mode is on.
     * mergeUsage does not sum these fields.
     */
    private String codeRevJ;
    private String codeRevF;
    private String codeRevP;
    private String codeRevG;
    private String codeRevDG;


    /*反向总电量起止码-- 反向用能使用*/
    private String codeRevJStartCode;
    /**
     * Reverse start and end readings per segment, returned by the getXValue methods in reverse
     * mode. mergeUsage does not sum them.
     */
    private String codeRevJEndCode;
    private String codeRevFStartCode;
    private String codeRevFEndCode;
    private String codeRevPStartCode;
    private String codeRevPEndCode;
    private String codeRevGStartCode;
    private String codeRevGEndCode;
    private String codeRevDgStartCode;
    private String codeRevDgEndCode;


    private String endCodeValue;
    private String startCodeValue;

    @Override
    public DataRecord newInstance() {
        return new DataRecordQuantityPower();
    }

    /**
     * Adds two numeric strings. A side that fails the number check counts as 0, and the sum is
     * written with four decimals. For example "1.5" and "2.25" give "3.7500", and "1.5" with a
     * non-number gives "1.5000". Only when both sides fail is "----" returned.
     */
    public String plusUsage(String preUsage, String curUsage) {
        boolean preCheck = RegexUtils.checkNumber(preUsage);
        boolean curChekc = RegexUtils.checkNumber(curUsage);
        double preNum = 0;
        if (preCheck) {
            preNum = Double.parseDouble(preUsage);
        }
        double curNum = 0;
        if (curChekc) {
            curNum = Double.parseDouble(curUsage);
        }
        if (preCheck || curChekc) {
            return String.format(Locale.CHINA, "%.4f", preNum + curNum);
        } else {
            return "----";
        }
    }

    /**
     * Appends this record's forward usage for Z, J, F, P and G, whatever the reverse setting, so
     * DG is not collected. Values are appended as stored, including null or "FFFF".
     */
    @Override
    public void addQuantitySum(List<String> sumSetValueZ, List<String> sumSetValueJ
            , List<String> sumSetValueF, List<String> sumSetValueP, List<String> sumSetValueG) {
        sumSetValueZ.add(codeZ);
        sumSetValueJ.add(codeJ);
        sumSetValueF.add(codeF);
        sumSetValueP.add(codeP);
        sumSetValueG.add(codeG);
    }

    @Override
    public void addQuantitySumOnlyZ(List<String> sumSetValueZ) {
        sumSetValueZ.add(codeZ);
    }

    /**
     * The setting is read on every call, so the same record can give a different value after the
     * user switches reverse mode.
     */
    @Override
    public String getUsage() {
        if(App.getInstance().getUserSetInfo().isOpenReverse()){
            return codeRevZ;
        }
        return codeZ;
    }

    /**
     * Same forward/reverse switch as getUsage, for the J segment; the F, P, G and DG getters below
     * follow this pattern.
     */
    public String getUsageJ() {
        if(App.getInstance().getUserSetInfo().isOpenReverse()){
            return codeRevJ;
        }
        return codeJ;
    }

    public String getUsageF() {
        if(App.getInstance().getUserSetInfo().isOpenReverse()){
            return codeRevF;
        }
        return codeF;
    }

    public String getUsageP() {
        if(App.getInstance().getUserSetInfo().isOpenReverse()){
            return codeRevP;
        }
        return codeP;
    }

    public String getUsageG() {
        if(App.getInstance().getUserSetInfo().isOpenReverse()){
            return codeRevG;
        }
        return codeG;
    }

    public String getUsageDG() {
        if(App.getInstance().getUserSetInfo().isOpenReverse()){
            return codeRevDG;
        }
        return codeDG;
    }

    @Override
    public void mergeUsage(DataRecordQuantity bean) {
        // Throws ClassCastException if bean is another DataRecordQuantity subtype.
        DataRecordQuantityPower record = (DataRecordQuantityPower) bean;
        // Start and end readings of each segment are summed with plusUsage, so a field that is
        // numeric on either side stays numeric.
        startCodeZ = plusUsage(startCodeZ, record.getStartCodeZ());
        endCodeZ = plusUsage(endCodeZ, record.getEndCodeZ());
        startCodeJ = plusUsage(startCodeJ, record.getStartCodeJ());
        endCodeJ = plusUsage(endCodeJ, record.getEndCodeJ());
        startCodeF = plusUsage(startCodeF, record.getStartCodeF());
        endCodeF = plusUsage(endCodeF, record.getEndCodeF());
        startCodeP = plusUsage(startCodeP, record.getStartCodeP());
        endCodeP = plusUsage(endCodeP, record.getEndCodeP());
        startCodeG = plusUsage(startCodeG, record.getStartCodeG());
        endCodeG = plusUsage(endCodeG, record.getEndCodeG());
        startCodeDG = plusUsage(startCodeDG, record.getStartCodeDG());
        endCodeDG = plusUsage(endCodeDG, record.getEndCodeDG());

        codeZ = plusUsage(codeZ, record.getCodeZ());
        codeJ = plusUsage(codeJ, record.getCodeJ());
        codeF = plusUsage(codeF, record.getCodeF());
        codeP = plusUsage(codeP, record.getCodeP());
        codeG = plusUsage(codeG, record.getCodeG());
        codeDG = plusUsage(codeDG, record.getCodeDG());

        // The three totals besides codeZ are summed here because calcPowerFactor needs all four
        // already merged.
        codeRevZ = plusUsage(codeRevZ, record.getCodeRevZ());
        codeReactiveZ = plusUsage(codeReactiveZ, record.getCodeReactiveZ());
        codeReactiveRevZ = plusUsage(codeReactiveRevZ, record.getCodeReactiveRevZ());

        // Only the inherited cost is merged; basic, fund, adjustment and per-segment costs keep
        // this record's values.
        cost = plusUsage(cost, record.getCost());
        // The power factor is not additive, so it is recalculated from the summed totals instead
        // of being merged. This call must stay after the sums above.
        calcPowerFactor();//计算功率因数
    }

    public void calcPowerFactor() {
        // The strategy is picked by the device's power-factor type and given forward active,
        // reverse active, forward reactive and reverse reactive totals, in that order.
        powerFactor = PowerFactorFactory.getPowerFactorStrategy(((Power) device).getPowerFactorType())
                .calculate(codeZ, codeRevZ, codeReactiveZ, codeReactiveRevZ);
    }

    private void calculateBasicCost(Power device, String maxDemand) {
        // Standard 1 charges 28 per unit of transformer capacity; a capacity of 315 gives
        // "8820.00".
        if (device.getBasicCostStandard() == 1) {//按照变压器容量计算
            basicCost = String.format(Locale.CHINA, "%.2f", device.getCapacityOfTransformer() * 28f);
        } else if (device.getBasicCostStandard() == 2) {//按照最大需量计算
            // A non-numeric demand returns early, leaving any earlier basicCost unchanged.
            if (!RegularUtils.checkNumber(maxDemand)) {
                return;
            }
            float demandFloat = Float.parseFloat(maxDemand);
            float basicCostFloat;
            // Demand up to 105% of the device's contracted demand is charged at 38 per unit. With
            // a contracted 100, a demand of 100 gives "3800.00".
            if (demandFloat <= device.getMaxDemand() * 1.05) {
                basicCostFloat = demandFloat * 38f;
            } else {
                // Above 105%, the excess is charged at twice the rate. With a contracted 100 and a
                // demand of 110: 100*38*1.05 = 3990, plus (110-105)*38*2 = 380, giving "4370.00".
                basicCostFloat = (float) (device.getMaxDemand() * 38f * 1.05
                        + (demandFloat - device.getMaxDemand() * 1.05) * 38f * 2.0);
            }
            basicCost = String.format(Locale.CHINA, "%.2f", basicCostFloat);
        } else {
            //不需计算
            basicCost = "0";
        }
    }

    /**
     * The adjustment base is the sum of mainCost, basicCost and the fundTotalCost field; any part
     * that is not numeric adds 0. The fund cost comes from the field, not a parameter, so
     * calculateFundCost must run first. The result goes to adjustCost through setAdjustCost, and
     * nothing is returned.
     */
    public void calculateAdjustCost(String mainCost, String basicCost, String powerFactor, float factorStandard) {
        double cost = 0;
        double adjust = 0;
        if (RegularUtils.checkNumber(mainCost)) {
            cost += Double.parseDouble(mainCost);
        }
        if (RegularUtils.checkNumber(basicCost)) {
            cost += Double.parseDouble(basicCost);
        }

        if(RegularUtils.checkNumber(fundTotalCost)){
            cost += Double.parseDouble(fundTotalCost);
        }

        // If powerFactor is not numeric, adjust stays 0 and the stored result is "0.00".
        if (RegularUtils.checkNumber(powerFactor)) {
            float powerFactorFloat = Float.parseFloat(powerFactor);
            // The standard is matched as text with two decimals, so a device standard of 90
            // becomes 0.9, then "0.90". Any standard other than the three cases leaves adjust at
            // 0.
            switch (String.format(Locale.CHINA, "%.2f", factorStandard)) {
                case "0.80":
                    // Above the standard, adjust is negative (a reduction); at or below it, adjust
                    // is positive (a surcharge). Either way it is a rate multiplied by the base.
                    if (powerFactorFloat > factorStandard) {
                        // Between 0.80 and 0.91 the reduction is 0.1 per unit of factor. A factor
                        // of 0.85 gives -(0.05*0.1) = -0.5% of the base.
                        if (powerFactorFloat < 0.91) {
                            adjust = -(powerFactorFloat - factorStandard) * 0.1;
                        } else if (powerFactorFloat == 0.91f) {
                            adjust = -0.0115;
                        } else {
                            adjust = -0.013;
                        }
                        adjust *= cost;
                    } else {
                        // Each band below the standard adds a steeper slope: 0.5 down to 0.60, 1.0
                        // down to 0.55, then 2.0. A factor of 0.70 gives (0.80-0.70)*0.5 = +5%.
                        if (powerFactorFloat >= 0.60) {
                            adjust = (factorStandard - powerFactorFloat) * 0.5;
                            adjust *= cost;
                        } else if (powerFactorFloat > 0.55) {
                            adjust = (factorStandard - 0.60) * 0.5 + (0.60 - powerFactorFloat) * 1.0;
                            adjust *= cost;
                        } else {
                            // A factor of 0.50 gives 0.10 + 0.05 + (0.05*2) = 0.25, a 25%
                            // surcharge.
                            adjust = (factorStandard - 0.60) * 0.5 + (0.60 - 0.55) + (0.55 - powerFactorFloat) * 2;
                            adjust *= cost;
                        }
                    }
                    break;
                case "0.85":
                    if (powerFactorFloat > factorStandard) {
                        // From 0.94 up the reduction is a flat 1.1%.
                        if (powerFactorFloat >= 0.94) {
                            adjust = -0.011000000000000001 * cost;
                        } else if (powerFactorFloat > 0.90) {
                            // Between 0.90 and 0.94 the part above 0.90 counts at 0.15 on top of
                            // the 0.10 slope from 0.85. A factor of 0.92 gives -(0.02*0.15 +
                            // 0.05*0.1) = -0.8%.
                            adjust = -((powerFactorFloat - 0.90) * 0.15 + (0.90 - factorStandard) * 0.1) * cost;
                        } else {
                            adjust = -(powerFactorFloat - factorStandard) * 0.1 * cost;
                        }
                    } else {
                        // Surcharge slopes below 0.85 are 0.5 down to 0.65, then 1.0, then 2.0
                        // below 0.60. A factor of 0.70 gives (0.85-0.70)*0.5 = +7.5%.
                        if (powerFactorFloat >= 0.65) {
                            adjust = (factorStandard - powerFactorFloat) * 0.5 * cost;
                        } else if (powerFactorFloat > 0.59) {
                            adjust = ((factorStandard - 0.65) * 0.5 + (0.65 - powerFactorFloat) * 1.0) * cost;
                        } else {
                            adjust = ((factorStandard - 0.65) * 0.5
                                    + (0.65 - 0.60)
                                    + (0.60 - powerFactorFloat) * 2.0) * cost;
                        }
                    }
                    break;
                case "0.90":
                    if (powerFactorFloat > factorStandard) {
                        // From 0.95 the reduction is a flat 0.75%. Between the standard and 0.95
                        // it is 0.15 per unit: a factor of 0.92 on a base of 1000 gives -3.00.
                        if (powerFactorFloat >= 0.95) {
                            adjust = -0.0075 * cost;
                        } else {
                            adjust = -(powerFactorFloat - factorStandard) * 0.15 * cost;
                        }
                    } else {
                        // Below 0.90 the surcharge is 0.5 per unit down to 0.64, then 2.0 per
                        // unit. A factor of 0.85 on a base of 1000 gives 25.00.
                        if (powerFactorFloat > 0.64) {
                            adjust = (factorStandard - powerFactorFloat) * 0.5 * cost;
                        } else {
                            adjust = (factorStandard - 0.64) * 0.5 * cost + (0.64 - powerFactorFloat) * 2.0 * cost;
                        }
                    }
                    break;
            }
        }
        setAdjustCost(String.format(Locale.CHINA, "%.2f", adjust));
    }

    /*基金总额计算*/
    private void calculateFundCost(String usage,Power device){
        // Fund cost is the device's fund price times usage; a price of 0.05 and a usage of 1200
        // give "60.00". usage is parsed without a check, so callers check it first. A non-numeric
        // price leaves fundTotalCost as it was.
        if(RegularUtils.checkNumber(device.getFundTotalPrice())){
            float price = Float.parseFloat(device.getFundTotalPrice());
            fundTotalCost = String.format(Locale.CHINA,"%.2f",price * Float.parseFloat(usage));
        }
    }

    /**
     * Lets optional cost parts join a sum as 0 when they are missing or not numeric.
     */
    private float numberOrZero(String value) {
        return RegularUtils.checkNumber(value) ? Float.parseFloat(value) : 0f;
    }

    public String getStartCodeZ() {
        return startCodeZ;
    }

    public void setStartCodeZ(String startCodeZ) {
        this.startCodeZ = startCodeZ;
    }

    public String getEndCodeZ() {
        return endCodeZ;
    }

    public void setEndCodeZ(String endCodeZ) {
        this.endCodeZ = endCodeZ;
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

    public String getUsageJCost() {
        return usageJCost;
    }

    public void setUsageJCost(String usageJCost) {
        this.usageJCost = usageJCost;
    }

    public String getUsageFCost() {
        return usageFCost;
    }

    public void setUsageFCost(String usageFCost) {
        this.usageFCost = usageFCost;
    }

    public String getUsagePCost() {
        return usagePCost;
    }

    public void setUsagePCost(String usagePCost) {
        this.usagePCost = usagePCost;
    }

    public String getUsageGCost() {
        return usageGCost;
    }

    public void setUsageGCost(String usageGCost) {
        this.usageGCost = usageGCost;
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

    public String getUsageDGCost() {
        return usageDGCost;
    }

    public void setUsageDGCost(String usageDGCost) {
        this.usageDGCost = usageDGCost;
    }

    public void setCodeRevJ(String codeRevJ) {
        this.codeRevJ = codeRevJ;
    }

    public void setCodeRevF(String codeRevF) {
        this.codeRevF = codeRevF;
    }

    public void setCodeRevP(String codeRevP) {
        this.codeRevP = codeRevP;
    }

    public void setCodeRevG(String codeRevG) {
        this.codeRevG = codeRevG;
    }

    public void setCodeRevDG(String codeRevDG) {
        this.codeRevDG = codeRevDG;
    }

    /**
     * This is more than a setter: storing the demand triggers the full cost chain. If the current
     * usage (forward or reverse, per the setting) is not numeric, only the demand is stored and
     * every cost stays as it was.
     */
    public void setMaxDemand(String maxDemand) {
        this.maxDemand = maxDemand;
        if(!RegularUtils.checkNumber(getUsage())){
            return;
        }
        // With no demand (null: no valid day) a demand-based basic cost keeps its previous value;
        // the other standards don't need the demand.
        calculateBasicCost((Power)device, maxDemand);
        // Fund cost must be computed before the adjustment, which reads fundTotalCost from the
        // field.
        calculateFundCost(getUsage(),(Power) device);
        // The device gives the standard as a percentage, so 85 becomes 0.85 to match the
        // adjustment table.
        float powerFactorStandardFloat = ((Power) device).getPowerFactorStandard() / 100f;
        // The base is the inherited cost. Because setCost below replaces that cost with the total,
        // a later call uses the previous total as its base.
        calculateAdjustCost(cost, basicCost,powerFactor, powerFactorStandardFloat);
        if(RegularUtils.checkNumber(powerUseCost)){
            // This local shadows the inherited cost field. The total adds the use cost,
            // adjustment, basic cost and fund cost; a non-numeric basic or fund cost counts as 0.
            float cost = Float.parseFloat(powerUseCost) + Float.parseFloat(adjustCost)+
                    numberOrZero(basicCost) + numberOrZero(fundTotalCost);
            setCost(String.format(Locale.CHINA,"%.2f",cost));
        }else {
            // A non-numeric use cost is copied into cost as is, and the computed parts are left
            // out.
            setCost(powerUseCost);
        }
    }

    /**
     * Runs the same basic, fund and adjustment steps as setMaxDemand, but with a caller-given
     * power factor, and returns the adjustment without changing cost. It checks the forward codeZ
     * whatever the reverse setting, and it returns "----" after storing the demand.
     */
    public String calculateAdjustCost(String maxDemand, String powerFactor) {
        this.maxDemand = maxDemand;
        if(!RegularUtils.checkNumber(codeZ)){
            return "----";
        }
        calculateBasicCost((Power)device, maxDemand);
        calculateFundCost(codeZ,(Power) device);
        float powerFactorStandardFloat = ((Power) device).getPowerFactorStandard() / 100f;
        calculateAdjustCost(cost, basicCost,powerFactor, powerFactorStandardFloat);
        return adjustCost;
    }

    /**
     * The getXValue methods return reverse start or end readings in reverse mode and forward ones
     * otherwise, reading the setting on each call.
     */
    public String getStartCodeJValue() {
        return App.getInstance().getUserSetInfo().isOpenReverse()?codeRevJStartCode:startCodeJ;
    }

    public String getEndCodeJValue() {
        return App.getInstance().getUserSetInfo().isOpenReverse()?codeRevJEndCode:endCodeJ;
    }

    public String getStartCodeFValue() {
        return App.getInstance().getUserSetInfo().isOpenReverse()?codeRevFStartCode:startCodeF;
    }

    public String getEndCodeFValue() {
        return App.getInstance().getUserSetInfo().isOpenReverse()?codeRevFEndCode:endCodeF;
    }

    public String getStartCodePValue() {
        return App.getInstance().getUserSetInfo().isOpenReverse()?codeRevPStartCode:startCodeP;
    }

    public String getEndCodePValue() {
        return App.getInstance().getUserSetInfo().isOpenReverse()?codeRevPEndCode:endCodeP;
    }

    public String getStartCodeGValue() {
        return App.getInstance().getUserSetInfo().isOpenReverse()?codeRevGStartCode:startCodeG;
    }

    public String getEndCodeGValue() {
        return App.getInstance().getUserSetInfo().isOpenReverse()?codeRevGEndCode:endCodeG;
    }

    public String getStartCodeDGValue() {
        return App.getInstance().getUserSetInfo().isOpenReverse()?codeRevDgStartCode:startCodeDG;
    }

    public String getEndCodeDGValue() {
        return App.getInstance().getUserSetInfo().isOpenReverse()?codeRevDgEndCode:endCodeDG;
    }

    public String getStartCodeValue() {
        return App.getInstance().getUserSetInfo().isOpenReverse()?codeRevZStartCode:startCodeZ;
    }

    public String getEndCodeValue() {
        return App.getInstance().getUserSetInfo().isOpenReverse()?codeRevZEndCode:endCodeZ;
    }

    public void setCodeRevJStartCode(String codeRevJStartCode) {
        this.codeRevJStartCode = codeRevJStartCode;
    }

    public void setCodeRevFStartCode(String codeRevFStartCode) {
        this.codeRevFStartCode = codeRevFStartCode;
    }

    public void setCodeRevPStartCode(String codeRevPStartCode) {
        this.codeRevPStartCode = codeRevPStartCode;
    }

    public void setCodeRevGStartCode(String codeRevGStartCode) {
        this.codeRevGStartCode = codeRevGStartCode;
    }

    public void setCodeRevDgStartCode(String codeRevDgStartCode) {
        this.codeRevDgStartCode = codeRevDgStartCode;
    }

    public void setCodeRevJEndCode(String codeRevJEndCode) {
        this.codeRevJEndCode = codeRevJEndCode;
    }

    public void setCodeRevFEndCode(String codeRevFEndCode) {
        this.codeRevFEndCode = codeRevFEndCode;
    }

    public void setCodeRevPEndCode(String codeRevPEndCode) {
        this.codeRevPEndCode = codeRevPEndCode;
    }

    public void setCodeRevGEndCode(String codeRevGEndCode) {
        this.codeRevGEndCode = codeRevGEndCode;
    }

    public void setCodeRevDgEndCode(String codeRevDgEndCode) {
        this.codeRevDgEndCode = codeRevDgEndCode;
    }

    public String getEndCodeDG() {
        return endCodeDG;
    }

    public void setEndCodeDG(String endCodeDG) {
        this.endCodeDG = endCodeDG;
    }

    public String getStartCodeDG() {
        return startCodeDG;
    }

    public void setStartCodeDG(String startCodeDG) {
        this.startCodeDG = startCodeDG;
    }

    public void setEndCodeValue(String endCodeValue) {
        this.endCodeValue = endCodeValue;
    }

    public void setStartCodeValue(String startCodeValue) {
        this.startCodeValue = startCodeValue;
    }

    public String getCodeRevDgEndCode() {
        return codeRevDgEndCode;
    }

    public String getCodeRevGEndCode() {
        return codeRevGEndCode;
    }

    public String getCodeRevPEndCode() {
        return codeRevPEndCode;
    }

    public String getCodeRevFEndCode() {
        return codeRevFEndCode;
    }

    public String getCodeRevJEndCode() {
        return codeRevJEndCode;
    }

    public String getCodeRevDgStartCode() {
        return codeRevDgStartCode;
    }

    public String getCodeRevGStartCode() {
        return codeRevGStartCode;
    }

    public String getCodeRevPStartCode() {
        return codeRevPStartCode;
    }

    public String getCodeRevFStartCode() {
        return codeRevFStartCode;
    }

    public String getCodeRevJStartCode() {
        return codeRevJStartCode;
    }

    public String getCodeRevDG() {
        return codeRevDG;
    }

    public String getCodeRevG() {
        return codeRevG;
    }

    public String getCodeRevP() {
        return codeRevP;
    }

    public String getCodeRevF() {
        return codeRevF;
    }

    public String getCodeRevJ() {
        return codeRevJ;
    }

    public String getUsageZCost() {
        return usageZCost;
    }

    public void setUsageZCost(String usageZCost) {
        this.usageZCost = usageZCost;
    }

    /**
     * Marks the record as invalid by setting usage, totals, costs and the reverse and reactive
     * readings to "FFFF". The per-segment start and end readings, per-segment reverse usage,
     * segment costs and the inherited cost are left as they are.
     */
    @Override
    public void illegalData() {
        codeZ = "FFFF";
        codeJ = "FFFF";
        codeF = "FFFF";
        codeP = "FFFF";
        codeG = "FFFF";

        codeRevZ = "FFFF";
        codeReactiveRevZ = "FFFF";
        codeReactiveZ = "FFFF";
        powerFactor = "FFFF";
        maxDemand = "FFFF";
        adjustCost = "FFFF";
        basicCost = "FFFF";
        fundTotalCost = "FFFF";
        codeRevZStartCode = "FFFF";
        codeRevZEndCode = "FFFF";
        codeReactiveZStartCode = "FFFF";
        codeReactiveZEndCode = "FFFF";
        powerUseCost = "FFFF";
        codeReactiveRevZStartCode = "FFFF";
        codeReactiveRevZEndCode = "FFFF";
        codeDG = "FFFF";
    }

    @Override
    public void createJson(JSONArray dataArray) {
        // Adds nothing of its own: the JSON comes entirely from the superclass.
        super.createJson(dataArray);
    }
}
