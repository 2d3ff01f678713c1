/*
 * Holds the lock-screen state: a switch lock plus upper and lower set-temperature limits, each
 * with an enable flag. unpack fills one of the three from a record chosen by its type byte and
 * returns the bytes it used, so a caller walking a buffer advances by that count. Unknown types
 * consume nothing.
 */
package com.cydarex.remote.entity;

import com.baseclass.model.BaseModel;
import com.cydarex.uitils.parse.ParseUtils;

public class AirLockState extends BaseModel {

    private static final long serialVersionUID = 1721561734857174908L;

    //锁界面
    private boolean turnLockEnable; //开关锁定
    private int turnLockState; //开关状态
    private boolean temperatureMaxLockEnable; //设置温度上限锁定
    private String temperatureMaxLockState; //设置温度上限状态
    private boolean temperatureMinLockEnable; //设置温度下限锁定
    private String temperatureMinLockState; //设置温度下限状态

    /**
     * Both limits start as "16", while the flags stay false and turnLockState stays 0.
     */
    public static AirLockState defaultData() {
        AirLockState airLockState = new AirLockState();
        airLockState.setTemperatureMaxLockState("16");
        airLockState.setTemperatureMinLockState("16");
        return airLockState;
    }

    /**
     * Reads from data starting at index without checking bounds, so a record cut short throws
     * ArrayIndexOutOfBoundsException on the direct reads.
     */
    public int unpack(byte[] data, int type, int index) {
        int i = index;
        switch (type) {
            case 0x71:
                // Only exactly 0x01 enables; any other byte, including 0x02, disables.
                this.turnLockEnable = (data[i++] == 0x01);
                // The signed byte is widened to int, so 0xFF is stored as -1.
                this.turnLockState = data[i++];
                break;
            case 0x72:
                this.temperatureMaxLockEnable = (data[i++] == 0x01);
                // The limit is three BCD bytes after the enable byte, decoded by
                // ParseUtils.bcdToStrA25. With index 10 the flag is at 10, the digits are at 11 to
                // 13, and 4 is returned.
                this.temperatureMaxLockState = ParseUtils.bcdToStrA25(data, i);
                i += 3;
                break;
            case 0x73:
                this.temperatureMinLockEnable = (data[i++] == 0x01);
                this.temperatureMinLockState = ParseUtils.bcdToStrA25(data, i);
                i += 3;
                break;
            // An unknown type changes nothing and returns 0, so a caller that advances only by
            // this result never moves past that record.
            default:
                break;
        }
        return i - index;
    }

    public boolean isTurnLockEnable() {
        return turnLockEnable;
    }

    public void setTurnLockEnable(boolean turnLockEnable) {
        this.turnLockEnable = turnLockEnable;
    }

    public int getTurnLockState() {
        return turnLockState;
    }

    public void setTurnLockState(int turnLockState) {
        this.turnLockState = turnLockState;
    }

    public boolean isTemperatureMaxLockEnable() {
        return temperatureMaxLockEnable;
    }

    public void setTemperatureMaxLockEnable(boolean temperatureMaxLockEnable) {
        this.temperatureMaxLockEnable = temperatureMaxLockEnable;
    }

    public String getTemperatureMaxLockState() {
        return temperatureMaxLockState;
    }

    public void setTemperatureMaxLockState(String temperatureMaxLockState) {
        this.temperatureMaxLockState = temperatureMaxLockState;
    }

    public boolean isTemperatureMinLockEnable() {
        return temperatureMinLockEnable;
    }

    public void setTemperatureMinLockEnable(boolean temperatureMinLockEnable) {
        this.temperatureMinLockEnable = temperatureMinLockEnable;
    }

    public String getTemperatureMinLockState() {
        return temperatureMinLockState;
    }

    public void setTemperatureMinLockState(String temperatureMinLockState) {
        this.temperatureMinLockState = temperatureMinLockState;
    }
}
