/*
 * Ten plain constants, with no fields or methods, used to tag kinds of device selection.
 */
package com.cydarex.uitils;

public enum DeviceSelectorType {
    ATTENTION,USE,NO_POWER,STATE,VQC, STANDINGBOOK, HOME,DEMAND,COST,UPCODE;

}
