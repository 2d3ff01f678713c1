/*
 * Stores location fixes twice: in a list that keeps creation order, and in a map keyed by the
 * string form of each fix's time so a fix can be found by time.
 */
package com.cydarex.location.entity;

import com.pelvodex.ele.bean.TimeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationInfoContainer {

    private List<LocationModel> eventList = new ArrayList<>();
    private Map<String,LocationModel> eventMap = new HashMap<String,LocationModel>();


    /**
     * Builds a LocationModel from the arguments. If the list is non-null, the model goes into both
     * collections. Two fixes whose times print the same string both stay in the list, but the map
     * keeps only the later one. The time must be non-null because toString is called on it.
     */
    public void createEventLocation(String lontitude,String latitude,String altitude,TimeModel time,long usrID){
        LocationModel pesonEvent = new LocationModel(lontitude,latitude,altitude,time,usrID);
        if (eventList!=null){
            eventList.add(pesonEvent);
            eventMap.put(time.toString(),pesonEvent);
        }
    }

    /**
     * Returns null when no fix was stored under this time's string form.
     */
    public LocationModel getLocationByTime(TimeModel time){
        return eventMap.get(time.toString());
    }

    public List<LocationModel> getEventList() {
        return eventList;
    }

    public void setEventList(List<LocationModel> eventList) {
        this.eventList = eventList;
    }

    public Map<String, LocationModel> getEventMap() {
        return eventMap;
    }

    public void setEventMap(Map<String, LocationModel> eventMap) {
        this.eventMap = eventMap;
    }
}
