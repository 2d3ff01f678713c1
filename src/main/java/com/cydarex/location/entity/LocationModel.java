/*
 * Data holder for one location fix: coordinates and altitude as text, the user ID as text, a track
 * ID, a point time, a start/end time pair and an event type. Both full constructors fill the
 * coordinates, altitude, time and user ID. Only the second also sets the event type. The
 * no-argument constructor leaves every reference null and eventType 0, so callers fill it through
 * setters.
 */
package com.cydarex.location.entity;

import com.baseclass.model.BaseModel;
import com.pelvodex.ele.bean.TimeModel;

import java.util.Locale;

public class LocationModel extends BaseModel {
    /**
     * The coordinate and altitude strings must hold decimal numbers when the model is passed to
     * LocationFramgnetHelper, which runs Double.parseDouble on them.
     */
    private String lontitude;//经度
    private String latitude;//纬度
    private String altitude;//海拔
    private String userID;//用户ID
    private String pathID;//轨迹ID
    private TimeModel time;//时间
    /**
     * No constructor sets these. QueryLocationInfoServices calls toDate on both, so they must be
     * set before the model is used for a range query.
     */
    private TimeModel startTime;//开始时间
    private TimeModel endTime;//结束时间
    /**
     * Keeps its default of 0 when the five-argument constructor is used.
     */
    private int eventType;//事件类型

    public  LocationModel(String lontitude,String latitude,String altitude,TimeModel event,long usrID){
        setLontitude(lontitude);
        setLatitude(latitude);
        setAltitude(altitude);
        setTime(event);
        // %d has no grouping flag here, so the ID becomes plain decimal digits, for example
        // 1234567 becomes "1234567".
        setUserID(String.format(Locale.CHINA,"%d",usrID));
    }
    public  LocationModel(String lontitude, String latitude, String altitude, TimeModel event, long usrID, int eventType){
        setLontitude(lontitude);
        setLatitude(latitude);
        setAltitude(altitude);
        setTime(event);
        setUserID(String.format(Locale.CHINA,"%d",usrID));
        setEventType(eventType);
    }
    public LocationModel(){}
    public String getLatitude() {
        return latitude;
    }
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    public String getLontitude() {
        return lontitude;
    }
    public void setLontitude(String lontitude) {
        this.lontitude = lontitude;
    }
    public String getAltitude() {
        return altitude;
    }
    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }
    public String getUserID() {
        return userID;
    }
    public void setUserID(String userID) {
        this.userID = userID;
    }
    public String getPathID() {
        return pathID;
    }
    public void setPathID(String pathID) {
        this.pathID = pathID;
    }
    public TimeModel getTime() {
        return time;
    }
    public void setTime(TimeModel time) {
        this.time = time;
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

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
