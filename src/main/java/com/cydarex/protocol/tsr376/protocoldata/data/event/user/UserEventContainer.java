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
     * Returns null when there are no events. Otherwise each bean is merged, in list order, into a
     * newly created BaseUserEventDataBean.
     */
    public BaseUserEventDataBean mergeEvents() {
        if (eventCount() > 0) {
            BaseUserEventDataBean destBean = new BaseUserEventDataBean();
            for (BaseUserEventDataBean sourceBean : eventData) {
                destBean.doMerge(sourceBean);
            }
            return destBean;
        }
        return null;
    }
}
