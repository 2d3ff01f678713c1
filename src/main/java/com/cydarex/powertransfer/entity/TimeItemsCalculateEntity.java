/*
 * Works out the usage and cost of one rate segment of a day. TimeTableListDTO.matchTimeTable
 * creates each instance with a rate number and a range of minutes since midnight. setCalculateData
 * then reads the day's reading strings against the meter and fills in usage and cost. Until that
 * succeeds, both fields stay null.
 */
package com.cydarex.powertransfer.entity;

import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;

import java.math.BigDecimal;
import java.util.List;

/**
 * 对时间段进行电费计算
 *
 * @ClassName TimeItemsCalculateEntity
 */
public class TimeItemsCalculateEntity {

    private Integer rateNo;
    private BigDecimal cost;
    private BigDecimal usage;
    /**
     * Minutes since midnight; once converted to indices, both ends of the range are inclusive.
     */
    private int startTime;
    private int endTime;

    public TimeItemsCalculateEntity(Integer rateNo, int startTime, int endTime) {
        this.rateNo = rateNo;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * 计算电费
     *
     * @param datas 数据集合
     * @param power 电表
     */
    public void setCalculateData(List<String> datas, Power power) {
        BigDecimal price = power.getPriceByRate(rateNo);
        int start = startTime;
        int end = endTime;
        // 非一分钟一存时按15分钟一个点换算下标
        if (power.getReadPeriodCur() != 1) {
            start = startTime / 15;
            end = endTime / 15;
        }
        // An inverted range returns early, leaving usage and cost null.
        if (end < start) return;
        // subList's end index is exclusive, hence the + 1; datas must hold at least end + 1
        // entries or subList throws IndexOutOfBoundsException.
        List<String> calculateData = datas.subList(start, end + 1);
        int startIndex = -1;
        int endIndex = -1;
        // A single pass finds the first numeric entry counting from the front and the first
        // counting from the back, so blank or non-numeric readings at either edge are skipped.
        for (int i = 0; i < calculateData.size(); i++) {
            if (RegexUtils.checkNumber(calculateData.get(i))) {
                if (startIndex == -1) startIndex = i;
            }
            if (RegexUtils.checkNumber(calculateData.get(calculateData.size() - 1 - i))) {
                if (endIndex == -1) endIndex = calculateData.size() - 1 - i;
            }
        }
        // Usage is the last numeric reading minus the first, and cost is that times the rate's
        // price. For example, readings 100.0 and 105.5 give a usage of 5.5. If no entry is
        // numeric, both fields stay null.
        if (startIndex > -1 && endIndex > -1) {
            BigDecimal startData = new BigDecimal(calculateData.get(endIndex));
            BigDecimal endData = new BigDecimal(calculateData.get(startIndex));
            usage = startData.subtract(endData);
            cost = usage.multiply(price);
        }
    }


    public BigDecimal getCost() {
        return cost;
    }

    public BigDecimal getUsage() {
        return usage;
    }

    public Integer getRateNo() {
        return rateNo;
    }

    public void setRateNo(Integer rateNo) {
        this.rateNo = rateNo;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
