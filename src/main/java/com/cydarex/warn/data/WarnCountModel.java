/*
 * Pairs a company ID with its event total. It is a plain holder with no checks, so companyId may
 * be null.
 */
package com.cydarex.warn.data;

/**
 * 事件统计
 */
public class WarnCountModel {
    /**
     * 公司ID
     */
    private Long companyId;

    /**
     * 事件总数
     */
    private int eventCount;

    public WarnCountModel(Long companyId, int eventCount){
        this.companyId = companyId;
        this.eventCount = eventCount;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public int getEventCount() {
        return eventCount;
    }

    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }
}
