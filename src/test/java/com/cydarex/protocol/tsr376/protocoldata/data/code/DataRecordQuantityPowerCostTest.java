package com.cydarex.protocol.tsr376.protocoldata.data.code;

import static org.junit.Assert.assertEquals;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;

import org.junit.Test;

/**
 * The cost rules of a power meter's month record, worked by hand: basic charge by transformer
 * capacity (28 a kVA) or by demand (38 a kW up to 1.05 × the contract demand, twice that above),
 * funds per kWh, and the power-factor adjustment of (energy + basic + funds) by the standard's
 * table.
 */
public class DataRecordQuantityPowerCostTest {

    /** usage 1000 kWh costing 800, funds 0.0305 a kWh (30.50) */
    private static DataRecordQuantityPower month(int basicStandard, int capacity, int contractDemand, int pfStandard) {
        Power power = new Power();
        power.setBasicCostStandard((short) basicStandard);
        power.setCapacityOfTransformer((short) capacity);
        power.setMaxDemand((short) contractDemand);
        power.setPowerFactorStandard((byte) pfStandard);
        power.setFundTotalPrice("0.0305");
        DataRecordQuantityPower record = new DataRecordQuantityPower();
        record.setDevice(power);
        record.setCodeZ("1000");
        record.setCost("800");
        return record;
    }

    @Test
    public void basicChargeByCapacityWithTheTopReductionOfTheStandard085() {
        DataRecordQuantityPower record = month(1, 500, 0, 85);
        // 500 kVA × 28 = 14000; PF 0.95 >= 0.94: −1.1 % of 800 + 14000 + 30.50 = 14830.50
        assertEquals("-163.14", record.calculateAdjustCost(null, "0.95"));
        assertEquals("14000.00", record.getBasicCost());
        assertEquals("30.50", record.getFundTotalCost());
    }

    @Test
    public void basicChargeByDemandUpToAndBeyondTheContract() {
        DataRecordQuantityPower record = month(2, 0, 100, 85);
        // within 105 kW: 100 × 38
        record.calculateAdjustCost("100", "0.85");
        assertEquals("3800.00", record.getBasicCost());
        // 110 kW: 105 × 38 + 5 × 76 = 4370; PF 0.80: +(0.85 − 0.80) × 0.5 of 5200.50
        assertEquals("130.01", record.calculateAdjustCost("110", "0.80"));
        assertEquals("4370.00", record.getBasicCost());
    }

    @Test
    public void adjustmentTableOfTheStandard085() {
        DataRecordQuantityPower record = month(1, 500, 0, 85);
        // 0.90 < 0.92 < 0.94: −((0.92 − 0.90) × 0.15 + 0.05 × 0.1) = −0.8 % of 14830.50
        assertEquals("-118.64", record.calculateAdjustCost(null, "0.92"));
        // 0.88: −(0.88 − 0.85) × 0.1 = −0.3 %
        assertEquals("-44.49", record.calculateAdjustCost(null, "0.88"));
        // 0.62 between 0.59 and 0.65: (0.20 × 0.5 + 0.03) = +13 %
        assertEquals("1927.97", record.calculateAdjustCost(null, "0.62"));
        // no power factor: no adjustment; no usage: nothing to adjust
        assertEquals("0.00", record.calculateAdjustCost(null, "EE"));
        record.setCodeZ("EEEEEE.EEEE");
        assertEquals("----", record.calculateAdjustCost(null, "0.92"));
    }

    @Test
    public void topReductionsOfTheStandards080And090AreShares() {
        // 0.80: PF above 0.91 takes 1.3 %, and 0.90: PF 0.95 and up takes 0.75 %, of 14830.50
        assertEquals("-192.80", month(1, 500, 0, 80).calculateAdjustCost(null, "0.96"));
        assertEquals("-111.23", month(1, 500, 0, 90).calculateAdjustCost(null, "0.96"));
        // 0.80 at exactly 0.91 takes 1.15 %
        assertEquals("-170.55", month(1, 500, 0, 80).calculateAdjustCost(null, "0.91"));
    }

    @Test
    public void surchargeOfTheStandard090IsAShareLikeTheOthers() {
        // 0.85 below 0.90: +(0.90 − 0.85) × 0.5 = +2.5 % of 14830.50
        assertEquals("370.76", month(1, 500, 0, 90).calculateAdjustCost(null, "0.85"));
    }
}
