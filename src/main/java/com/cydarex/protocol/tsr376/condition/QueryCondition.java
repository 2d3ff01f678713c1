/*
 * Holds the shared inputs of a history query, set through the constructor or setters: devices,
 * time range and format, query type, direction, batch limits, retries and the Pn/Fn lists.
 * getDataInfos returns the cached dataGetInfo list as it stands, and linkGetInfo chains that
 * list's entries in list order.
 */
package com.cydarex.protocol.tsr376.condition;

import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;

import java.text.ParseException;
import java.util.List;

/**
 * 历史数据查询条件的公共部分: 仪表、时间段、查询类型; 子类把它们拆成逐个时间点的 DataGetInfo.
 */
public class QueryCondition {

    protected List<Long> devIds;
    protected String timeStart;
    protected String timeEnd;
    protected String timeFormat;
    protected int type;
    protected int direction = DataGetInfo.DIRECTION_FORWARD;
    /**
     * 一帧最多查询的数据点数
     */
    protected int maxCnt = 50;
    /**
     * 分类查询把时间段平均分成的份数
     */
    protected int classNum = 1;
    /**
     * 出错后可重试的次数, -1 为不限
     */
    protected int retryCount;
    /**
     * Null unless set by a caller; the shown methods never fill these lists.
     */
    protected List<Integer> pnList;
    protected List<Integer> fnList;
    /**
     * getDataInfos 生成后缓存
     */
    protected List<DataGetInfo> dataGetInfo;

    /**
     * Leaves every field at its declared default, to be filled in through the setters.
     */
    public QueryCondition() {
    }

    /**
     * The lists are stored as given, not copied, so later changes by the caller show through.
     */
    public QueryCondition(List<Long> devIds, String timeStart, String timeEnd, String timeFormat, int type) {
        this.devIds = devIds;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.timeFormat = timeFormat;
        this.type = type;
    }

    /**
     * Returns the cache without building it; the result is null until something fills dataGetInfo.
     */
    public List<DataGetInfo> getDataInfos() throws ParseException {
        return dataGetInfo;
    }

    /**
     * 把各时间点依次串起来(nextInfo 指向下一个时间点).
     */
    protected void linkGetInfo() {
        // Stops one short of the end, so the last entry's nextInfo is left untouched and a list of
        // 0 or 1 entries links nothing. Three entries give the links 0→1 and 1→2. Throws
        // NullPointerException if dataGetInfo is still null.
        for (int i = 0; i + 1 < dataGetInfo.size(); i++) {
            dataGetInfo.get(i).setNextInfo(dataGetInfo.get(i + 1));
        }
    }

    public List<Long> getDevIds() {
        return devIds;
    }

    public void setDevIds(List<Long> devIds) {
        this.devIds = devIds;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setMaxCnt(int maxCnt) {
        this.maxCnt = maxCnt;
    }

    public void setClassNum(int classNum) {
        this.classNum = classNum;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setPnList(List<Integer> pnList) {
        this.pnList = pnList;
    }

    public void setFnList(List<Integer> fnList) {
        this.fnList = fnList;
    }
}
