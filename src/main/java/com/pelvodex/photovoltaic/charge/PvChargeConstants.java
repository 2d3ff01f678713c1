/*
 * Shared constants: the stored charge-basis preference key, its two codes, and a placeholder text
 * for missing values.
 */
package com.pelvodex.photovoltaic.charge;

public final class PvChargeConstants {

    public static final String PREF_CHARGE_BASIS = "pv_charge_basis";
    public static final int CHARGE_BASIS_CODE_Z = 0;
    public static final int CHARGE_BASIS_CODE_REV_Z = 1;
    public static final String EMPTY_VALUE = "---";

    private PvChargeConstants() {
    }
}
