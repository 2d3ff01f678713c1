/*
 * Holds filter sets of accepted event status, level and ERC codes, stored as strings, and tests
 * events against them. The defaults accept status 0–1 and levels 0–3.
 */
package com.cydarex.warn.data;

import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class KWarnConfigModel {
    private Set<String> state = new HashSet<>(Arrays.asList("0","1"));

    private Set<String> eventLevels = new HashSet<>(Arrays.asList("0","1","2","3"));

    private Set<String> eventErcs = new HashSet<>(Arrays.asList("0"));

    /**
     * 是否是可用的数据
     * @param model EventBase
     * @return true/false
     */
    public boolean isAvailableData(EventBase model){
        // Values are compared through String.valueOf, so the sets must hold decimal strings. While
        // the ERC set contains "0", the ERC test passes for every event.
        return null != model && state.contains(String.valueOf(model.getStatus()))
                && eventLevels.contains(String.valueOf(model.getEventLevel()))
                && (eventErcs.contains(String.valueOf(model.getERC())) || eventErcs.contains(String.valueOf(model.getERCEx())) || eventErcs.contains("0"));
    }

    public Set<String> getState() {
        return state;
    }

    /**
     * Stores the given set as is, so later changes to it by the caller change the filter.
     */
    public void setState(Set<String> state) {
        this.state = state;
    }

    public Set<String> getEventLevels() {
        return eventLevels;
    }

    public void setEventLevels(Set<String> eventLevels) {
        this.eventLevels = eventLevels;
    }

    public Set<String> getEventErcs() {
        return eventErcs;
    }

    public void setEventErcs(Set<String> eventErcs) {
        this.eventErcs = eventErcs;
    }
}
