/*
 * Collects a batch of events. createEvent creates the class that matches each code by reflection,
 * copies that event's data slice and indexes it by id. parseEvent then parses every event, and the
 * JSON and count methods read the results. createEvent never sets time, so parseEvent should run
 * before createEventJson, because each event caches its JSON on the first build.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventContainer {
    public static final byte SEM_ERC=64;
    private List<EventBase> eventList;
    private JSONObject eventsJSON;
    /**
     * Keyed by event id. A repeated id leaves both events in eventList but keeps only the later
     * one here.
     */
    private Map<Long,EventBase> eventMap;

    public EventContainer(){
        super();
        eventList=new ArrayList<EventBase>();
        eventMap=new HashMap<Long, EventBase>();
    }

    public void createEvent(long compId,long termId,long id,byte status,
                            byte eEC,int ercEx,int dataLen,byte[] data,int parsePos){
        EventBase event=null;
        // For ERC 64 the class name gets a sub-code suffix, so ercEx 83 gives Event64_83. Other
        // codes map straight to Event plus the code, such as Event9.
        String clsName="com.cydarex.protocol.tsr376.dataModel.data.event.company.Event"+eEC;
        if(eEC==SEM_ERC){
            clsName=String.format(Locale.CHINA,"%s_%d",clsName,ercEx);
        }
        try {
            // The class needs an accessible no-argument constructor. On a caught failure event
            // stays null and nothing is stored.
            event = (EventBase) Class.forName(clsName).newInstance();
        }catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }catch (ClassNotFoundException e) {
            Mlog.loge("EVENT","不支持事件"+eEC);
            e.printStackTrace();
        }
        if(event!=null){
            event.setCompId(compId);
            event.setId(id);
            // termId is set before any parsing, and setting it triggers the archive lookup that
            // fills deviceName.
            event.setTermId(termId);
            event.setStatus(status);
            event.setLength(dataLen);
            // Only this event's dataLen bytes from parsePos are copied, so offsets inside the
            // event are relative to the slice rather than the whole frame.
            event.setData(Arrays.copyOfRange(data, parsePos, parsePos + dataLen));

            eventList.add(event);
            eventMap.put(id,event);
        }
    }

    /**
     * Counts the events that match both the main code and the sub-code.
     */
    private int getEventCountByERC(byte EC,byte ECEx){
        int count=0;
        for(EventBase ev:eventList){
            if(ev.getERC()==EC&&ev.getERCEx()==ECEx)
                count++;
        }
        return count;
    }

    public JSONObject getEventCntInfo(){
        // The two arrays pair up by index and must stay the same length.
        byte[] eventERC=new byte[]{42,15,43,44,17,24,25};
        String[] eventKey=new String[]{"powerFactor","harmonic","discharging",
                "leakage","unbalance","voltageLimit","currentLimit"};
        JSONObject resultObj=new JSONObject();
        int evtCnt;
        byte EC;
        for(int i=0;i<eventERC.length;i++){
            EC=eventERC[i];
            evtCnt= getEventCountByERC(EC,EC);
            try {
                resultObj.put(eventKey[i],evtCnt);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        return resultObj;
    }

    public JSONObject createEventJson() throws Exception{
        // Builds a fresh wrapper on each call. count is the number of events held.
        eventsJSON =new JSONObject();
        eventsJSON.put("code",0);
        eventsJSON.put("count",eventList.size());
        eventsJSON.put("msg","");

        JSONArray dataArr=new JSONArray();
        for(EventBase e:eventList){
            dataArr.put(e.createEventJSON());
        }

        eventsJSON.put("data",dataArr);
        return eventsJSON;
    }

    public void addEventList(List<EventBase> list){
        eventList.addAll(list);
        for(EventBase e:list){
            eventMap.put(e.getId(),e);
        }
    }

    //根据ID获取事件
    public EventBase getEventById(long id){
        if(eventMap.containsKey(id))
            return eventMap.get(id);
        return null;
    }

    public List<EventBase> getEventList() {
        return eventList;
    }

    public static void main(String[] args){
        EventBase evt=null;
        try {
            evt = (EventBase) Class.forName("com.cydarex.beans.data.event.Event1").newInstance();
        }catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        System.out.println(evt.getName());
    }

    public void parseEvent(){
        for(EventBase eb:eventList){
            try{
                // A failure is printed for that event and the loop moves on to the next one.
                eb.parse();
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
}
