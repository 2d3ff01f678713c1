/*
 * Holds a user ID plus a start and end time for a time-range location query.
 * AskLocationInfoByBetwTime writes the start time and then the end time into its frame. The user
 * ID is not written into that frame.
 */
package com.cydarex.location.entity;

import com.baseclass.model.BaseModel;
import com.pelvodex.ele.bean.TimeModel;

public class QueryLocationSlectedBean extends BaseModel {
    private long usrID;
    private TimeModel startTime;
    private TimeModel endTime;

    public long getUsrID() {
        return usrID;
    }

    public void setUsrID(long usrID) {
        this.usrID = usrID;
    }

    public TimeModel getStartTime() {
        return startTime;
    }

    public void setStartTime(TimeModel startTime) {
        this.startTime = startTime;
    }

    public TimeModel getEndTime() {
        return endTime;
    }

    public void setEndTime(TimeModel endTime) {
        this.endTime = endTime;
    }
}
