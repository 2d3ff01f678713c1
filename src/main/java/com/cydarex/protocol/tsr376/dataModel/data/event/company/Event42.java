/*
 * Decodes the payload of event 42 (power factor abnormality) from the shared data buffer and turns
 * it into labelled items. doParse reads eleven fixed-width fields in order, moving parsePos
 * forward by each field's width after each read. createItemList then adds those fields after the
 * base items, so it should run after doParse or the items will hold nulls. The getters and setters
 * only read and write the fields.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.cydarex.uitils.ParseUtils;

/**
 * 功率因数异常事件
 *
 */
public class Event42 extends EventBase {
	// 计算开始时间
    private String startTime;
    // 计算结束时间
    private String endTime;
    // 功率因数
    private String powerFactor;
    // 正向有功表码开始
    private String forwardActivePower1;
    // 正向有功表码结束
    private String forwardActivePower2;
    // 正向无功表码开始
    private String forwardReactivePower1;
    // 正向无功表码结束
    private String forwardReactivePower2;
    // 反向有功表码开始
    private String backwardActivePower1;
    // 反向有功表码结束
    private String backwardActivePower2;
    // 反向无功表码开始
    private String backwardReactivePower1;
    // 反向无功表码结束
    private String backwardReactivePower2;

    /**
     * Passes 42 to the base constructor and sets the display name used for this event.
     */
    public Event42() {
        super((byte) 42);
        name = "功率因数异常";
    }

    @Override
    protected void doParse() {
        // The base parse and parseSeqNo run first, and every field below is read from the position
        // they leave in parsePos.
        super.doParse();
        parseSeqNo();

        // The start and end times each take 5 bytes, so after both reads parsePos is 10 bytes past
        // the start of this event's fields.
        startTime = ParseUtils.bcdToTimeStr_A15(data, parsePos);
        parsePos += 5;

        endTime = ParseUtils.bcdToTimeStr_A15(data, parsePos);
        parsePos += 5;

        // The power factor is a 2-byte signed field, which brings the offset to 12.
        powerFactor = ParseUtils.bcdToStrXxxxSign(data, parsePos);
        parsePos += 2;

        // Active readings use the 5-byte form and reactive readings the 4-byte form, and each pair
        // is start then end. The running offset goes 12 → 22 after forward active, 30 after
        // forward reactive, 40 after backward active and 48 after backward reactive.
        forwardActivePower1 = ParseUtils.bcdToStrXXXXXXxxxx(data, parsePos);
        parsePos += 5;

        forwardActivePower2 = ParseUtils.bcdToStrXXXXXXxxxx(data, parsePos);
        parsePos += 5;

        forwardReactivePower1 = ParseUtils.bcdToStrXXXXXXxx(data, parsePos);
        parsePos += 4;

        forwardReactivePower2 = ParseUtils.bcdToStrXXXXXXxx(data, parsePos);
        parsePos += 4;

        backwardActivePower1 = ParseUtils.bcdToStrXXXXXXxxxx(data, parsePos);
        parsePos += 5;

        backwardActivePower2 = ParseUtils.bcdToStrXXXXXXxxxx(data, parsePos);
        parsePos += 5;

        backwardReactivePower1 = ParseUtils.bcdToStrXXXXXXxx(data, parsePos);
        parsePos += 4;

        backwardReactivePower2 = ParseUtils.bcdToStrXXXXXXxx(data, parsePos);
        // After this advance, parsePos is 48 bytes past the point where this class began reading.
        parsePos += 4;
    }

    @Override
    protected void createItemList() {
        // Base items come first, then the eleven fields in the same order they were parsed, each
        // under its own label.
        super.createItemList();
        itemList.add(new EventBase.EventItem("计算开始时间", startTime));
        itemList.add(new EventBase.EventItem("计算结束时间", endTime));
        itemList.add(new EventBase.EventItem("功率因数", powerFactor));
        itemList.add(new EventBase.EventItem("正向有功表码开始", forwardActivePower1));
        itemList.add(new EventBase.EventItem("正向有功表码结束", forwardActivePower2));
        itemList.add(new EventBase.EventItem("正向无功表码开始", forwardReactivePower1));
        itemList.add(new EventBase.EventItem("正向无功表码结束", forwardReactivePower2));
        itemList.add(new EventBase.EventItem("反向有功表码开始", backwardActivePower1));
        itemList.add(new EventBase.EventItem("反向有功表码结束", backwardActivePower2));
        itemList.add(new EventBase.EventItem("反向无功表码开始", backwardReactivePower1));
        itemList.add(new EventBase.EventItem("反向无功表码结束", backwardReactivePower2));
    }

    /**
     * Calling a setter after createItemList reassigns only the field. Items already in itemList
     * keep the string they were given.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPowerFactor() {
        return powerFactor;
    }

    public void setPowerFactor(String powerFactor) {
        this.powerFactor = powerFactor;
    }

    public String getForwardActivePower1() {
        return forwardActivePower1;
    }

    public void setForwardActivePower1(String forwardActivePower1) {
        this.forwardActivePower1 = forwardActivePower1;
    }

    public String getForwardActivePower2() {
        return forwardActivePower2;
    }

    public void setForwardActivePower2(String forwardActivePower2) {
        this.forwardActivePower2 = forwardActivePower2;
    }

    public String getForwardReactivePower1() {
        return forwardReactivePower1;
    }

    public void setForwardReactivePower1(String forwardReactivePower1) {
        this.forwardReactivePower1 = forwardReactivePower1;
    }

    public String getForwardReactivePower2() {
        return forwardReactivePower2;
    }

    public void setForwardReactivePower2(String forwardReactivePower2) {
        this.forwardReactivePower2 = forwardReactivePower2;
    }

    public String getBackwardActivePower1() {
        return backwardActivePower1;
    }

    public void setBackwardActivePower1(String backwardActivePower1) {
        this.backwardActivePower1 = backwardActivePower1;
    }

    public String getBackwardActivePower2() {
        return backwardActivePower2;
    }

    public void setBackwardActivePower2(String backwardActivePower2) {
        this.backwardActivePower2 = backwardActivePower2;
    }

    public String getBackwardReactivePower1() {
        return backwardReactivePower1;
    }

    public void setBackwardReactivePower1(String backwardReactivePower1) {
        this.backwardReactivePower1 = backwardReactivePower1;
    }

    public String getBackwardReactivePower2() {
        return backwardReactivePower2;
    }

    public void setBackwardReactivePower2(String backwardReactivePower2) {
        this.backwardReactivePower2 = backwardReactivePower2;
    }
}
