package com.cydarex.protocol.tsr376.protocoldata.data.event.user;

import java.util.ArrayList;
import java.util.List;

public class UserEventContainer {
    private List<BaseUserEventDataBean> eventData;

    public UserEventContainer() {
        eventData = new ArrayList<>();
    }

    /**
     * Passing null throws NullPointerException from ArrayList.addAll.
     */
    public void addEventList(List<BaseUserEventDataBean> Data) {
        eventData.addAll(Data);
    }

    public int eventCount() {
        return eventData.size();
    }

    /**
     * Returns the live list, so changes made by the caller affect later counts and merges.
     */
    public List<BaseUserEventDataBean> getEventData() {
        return eventData;
    }

    /**
     * Returns null when there are no events. Otherwise each later bean is merged, in list order,
     * into the first one, which is changed in place and returned.
     */
    public BaseUserEventDataBean mergeEvents() {
        if (eventCount() > 0) {
            BaseUserEventDataBean destBean = eventData.get(0);
            for (BaseUserEventDataBean sourceBean : eventData.subList(1, eventCount())) {
                destBean.doMerge(sourceBean);
            }
            return destBean;
        }
        return null;
    }
}
