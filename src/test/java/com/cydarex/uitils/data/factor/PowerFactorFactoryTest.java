package com.cydarex.uitils.data.factor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The power-factor formulas a meter's type selects, P / √(P² + Q²), worked by hand with forward
 * active 500, reverse active 200, forward reactive 300, reverse reactive 100.
 */
public class PowerFactorFactoryTest {

    private static String pf(int type) {
        return PowerFactorFactory.getPowerFactorStrategy((byte) type).calculate("500", "200", "300", "100");
    }

    @Test
    public void eachTypeTakesItsOwnActiveAndReactiveParts() {
        // type 0: net active 500 − 200 = 300, reactive 300 + 100 = 400 → 300 / 500
        assertEquals("0.6000", pf(0));
        // type 1: forward active 500, reactive 400 → 500 / √410000
        assertEquals("0.7809", pf(1));
        // type 2: forward active 500, forward reactive 300 → 500 / √340000
        assertEquals("0.8575", pf(2));
        assertEquals("EEEE", pf(7));
    }

    @Test
    public void missingReadingsGiveNoFactor() {
        assertEquals("EE", PowerFactorFactory.getPowerFactorStrategy((byte) 1).calculate("500", "200", "EEE", "100"));
        assertEquals("EE", PowerFactorFactory.getPowerFactorStrategy((byte) 0).calculate(null, "0", "0", "0"));
    }
}
