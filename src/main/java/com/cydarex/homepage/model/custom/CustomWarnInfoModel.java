/*
 * Carries an event summary as three plain properties: an int count that defaults to 0, and a type
 * name and a last EventBase that both default to null. No logic ties them together; callers set
 * each one.
 */
package com.cydarex.homepage.model.custom;

import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;

public class CustomWarnInfoModel {

    private int eventCount;
    private String maxEventTypeName;
    private EventBase lastEvent;

    public int getEventCount() {
        return eventCount;
    }

    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }

    public String getMaxEventTypeName() {
        return maxEventTypeName;
    }

    public void setMaxEventTypeName(String maxEventTypeName) {
        this.maxEventTypeName = maxEventTypeName;
    }

    public EventBase getLastEvent() {
        return lastEvent;
    }

    public void setLastEvent(EventBase lastEvent) {
        this.lastEvent = lastEvent;
    }
}
