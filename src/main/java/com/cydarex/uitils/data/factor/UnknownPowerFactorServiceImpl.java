/*
 * Fallback for unmapped types: always "EEEE", whatever the arguments.
 */
package com.cydarex.uitils.data.factor;

public class UnknownPowerFactorServiceImpl implements PowerFactorService {
    @Override
    public String calculate(String aa, String b, String c, String d) {
        return "EEEE";
    }
}
