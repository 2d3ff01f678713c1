package com.cydarex.protocol.tsr376.dataModel.data.event.user;

import java.util.ArrayList;
import java.util.List;

public class UserEventContainer {

    private List<BaseUserEventDataBean> eventData = new ArrayList<>();
    public void addEventList(List<BaseUserEventDataBean> list){
        eventData.addAll(list);
    }

    public int eventCount(){
        return eventData.size();
    }

    public List<BaseUserEventDataBean> getEventData(){
        return eventData;
    }

    public BaseUserEventDataBean mergeEvents(){

        // Returns null when there are no beans. Otherwise every later bean is passed to doMerge of
        // the first one, in list order.
        if(eventCount() > 0){
            BaseUserEventDataBean bean = eventData.get(0);
            for(BaseUserEventDataBean eventDataBean: eventData.subList(1, eventCount())){
                bean.doMerge(eventDataBean);
            }
            return bean;
        }
        return null;
    }
}
