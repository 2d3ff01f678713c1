/*
 * Wraps a Power meter and works out the layout of its readings for one day from the meter's read
 * period. A period of 1 means one sample per minute, or 1440 points; any other value means one
 * sample per 15 minutes, or 96 points. The methods convert between sample index, minutes since
 * midnight and HH:mm axis labels. All of them rely on that same period check, so they stay
 * consistent with each other.
 */
package com.cydarex.powertransfer.entity;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 电量设备模型
 *
 * @ClassName PowerTransferDevice
 */
public class PowerTransferDevice {

    private Power power;

    public PowerTransferDevice(Power power) {
        this.power = power;
    }

    //获取电量数组集合长度
    public int getDataStandardSize() {
        // Per-minute meters give 24 × 60 = 1440 points; all other meters give 24 × 4 = 96.
        return power.getReadPeriodCur() == 1 ? 24 * 60 : 24 * 4;
    }

    //电量是否是一分钟一存
    public boolean isReadByOneMinute() {
        return power.getReadPeriodCur() == 1;
    }

    //使用当前下标转换成时间来用
    public int xValueTransformTime(int time) {
        // Turns a sample index into minutes since midnight; in 15-minute mode, index 5 gives 75.
        return isReadByOneMinute() ? time : time * 15;
    }

    //获取x值
    public List<String> getXValue() {
        List<String> xVals = new ArrayList<>();
        int size = power.getReadPeriodCur() == 1 ? 24 * 60 : 24 * 4;
        if (power.getReadPeriodCur() == 1) {
            for (int i = 0; i < size; i++) {
                int h = i / 60;
                int m = (i % 60);
                String st = String.format(Locale.CHINA, "%02d:%02d", h, m);
                xVals.add(st);
            }
        } else {
            for (int i = 0; i < size; i++) {
                int h = i / 4;
                // Index 9 gives hour 9 / 4 = 2 and minute (9 % 4) × 15 = 15, so the label is
                // 02:15.
                String st = String.format(Locale.CHINA, "%02d:%02d", h, ((i % 4) * 15));
                xVals.add(st);
            }
        }

        return xVals;
    }

    //获取数据下标
    public int getTimeIndex(int value_index) {
        // Does the reverse of xValueTransformTime, and the integer division rounds down, so minute
        // 74 maps to index 4, which is the 01:00 point.
        return isReadByOneMinute() ? value_index : value_index / 15;
    }

    public Power getPower() {
        return power;
    }

    public void setPower(Power power) {
        this.power = power;
    }
}
