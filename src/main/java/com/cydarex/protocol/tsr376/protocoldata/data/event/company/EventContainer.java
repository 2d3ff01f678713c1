/*
 * Creates, stores and serializes events decoded from a batch of records. createEvent picks the
 * event class by reflection from the ERC, and from the extended number for ERC 64. It fills in the
 * ids and a copy of the record bytes, then keeps the event in both an ordered list and an id map.
 * parseEvent then parses each event, and the JSON and count methods read the list.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.kingapputils.log.ULog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description 事件容器
 */
public class EventContainer {
    private List<EventBase> eventList = new ArrayList<EventBase>();
    private Map<Long,EventBase> eventMap = new HashMap<Long,EventBase>();
    /**
     * ERC value whose events are dispatched to classes by their extended number.
     */
    public static final byte SEM_ERC = 64;//自定义事件记录ERC

    public void createEvent(long compId,long termId, long id, byte sts, byte ERC,int ex, int eLen, byte[] eData, int eDataOff) {
        //按ERC拼出事件实现类名
        String evtImplCls = String.format(Locale.CHINA, "%s%d",
                "com.cydarex.protocol.tsr376.protocoldata.data.event.company.Event",ERC);
        //ERC64按扩展号区分实现类
        if(ERC == 64)
            evtImplCls = String.format(Locale.CHINA, "%s_%d",evtImplCls,ex);
        // For example, ERC 9 resolves to Event9, and ERC 64 with ex 85 resolves to Event64_85. An
        // ERC with no matching class is logged and no event is added.
        EventBase evt = null;
        try {
            evt = (EventBase) Class.forName(evtImplCls).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            ULog.e("EVENT", e);
        } catch (ClassNotFoundException e) {
            ULog.eTag("EVENT", "不支持事件" + ERC);
        }

        if(evt != null) {
            evt.setCompId(compId);
            evt.setId(id);
            // The terminal is set before parsing so that parseSeqNo can later resolve the device
            // on the terminal's port.
            evt.setTermId(termId);
            evt.setStatus(sts);
            evt.setLength(eLen);
            // The event gets its own copy of eLen bytes from eDataOff, so parseSeqNo's in-place
            // masking touches only this copy. copyOfRange pads with zeros past the end of the
            // source.
            evt.setData(Arrays.copyOfRange(eData, eDataOff, eDataOff + eLen));
            eventList.add(evt);
            // A repeated id replaces the map entry, but the list keeps both events.
            eventMap.put(id, evt);
        }
    }

    private int getEventCountByERC(byte erc, byte ercEx) {
        int eventCnt = 0;
        for(EventBase b : eventList) {
            // Counts events that match both codes; getEventCntInfo passes 0 as the extended code.
            if(b.getERC() == erc && b.getERCEx() == ercEx) {
                eventCnt++;
            }
        }
        return  eventCnt;
    }

    /**统计各类事件数量*/
    public JSONObject getEventCntInfo() {
        // The two arrays are parallel: the count for the i-th code is stored under the i-th name.
        byte[] ERC = new byte[] {42, 15, 43, 44, 17, 24, 25};
        String[] ERCName = new String[] {"powerFactor","harmonic","discharging","leakage","unbalance","voltageLimit","currentLimit"};
        JSONObject newJson = new JSONObject();
        for(int i = 0; i < ERC.length; i++) {
            byte ev = ERC[i];
            String evName = ERCName[i];
            int evCnt = getEventCountByERC(ev, (byte) 0);
            try {
                newJson.put(evName, evCnt);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return newJson;
    }

    private JSONObject eventsJSON;
    public JSONObject createEventJson() throws Exception {
        // The outer object is rebuilt on each call, while each event's entry comes from that
        // event's own cached JSON.
        eventsJSON = new JSONObject();
        eventsJSON.put("code", 0);
        eventsJSON.put("count", eventList.size());
        eventsJSON.put("msg", "");
        JSONArray eventArr = new JSONArray();
        for(EventBase b : eventList) {
            JSONObject insEventJson = b.createEventJSON();
            eventArr.put(insEventJson);
        }
        eventsJSON.put("data", eventArr);
        return eventsJSON;
    }

    public void addEventList(List<EventBase> events){
        // Events are appended but not parsed here; an id already in the map is overwritten by the
        // later event.
        eventList.addAll(events);
        for(var event:events){
            eventMap.put(event.getId(), event);
        }
    }

    public EventBase getEventById(long evtId){
        if(eventMap.containsKey(evtId))
            return eventMap.get(evtId);
        return null;
    }

    /**获取事件列表*/
    public List<EventBase> getEventList() {
        return eventList;
    }

    public static void main(String[] args) {
        //动态创建ERC1
        EventBase evt = null;
        try {
            evt = (EventBase) Class.forName("com.cydarex.beans.data.event.Event1").newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
            ULog.e("EVENT-PARSE", e);
        }
        ULog.i(evt.getName());
    }

    public void parseEvent() {
        //解析事件记录项
        for(var evt:eventList){
            try {
                // Each event is parsed on its own; an exception is logged and the loop goes on,
                // leaving that event only partly filled.
                evt.parse();
            } catch (Exception e) {
                ULog.e("EVENT-PARSE", e);
            }
        }
    }

}
