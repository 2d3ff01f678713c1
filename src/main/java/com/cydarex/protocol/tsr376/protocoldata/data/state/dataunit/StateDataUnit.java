/*
 * Holds one state value as an unchanging entity, plus either a unit or a display substitute, never
 * both. Each constructor fills one combination, and the other fields stay null or false, since
 * there are no setters.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit;

import java.io.Serializable;

/**
 * 状态记录中的一项: 数值(字符串或字符串列表), 可带单位; 开关量等另有显示值.
 */
public class StateDataUnit implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class changes.
     */
    private static final long serialVersionUID = -4476810926377406187L;

    private final Object entity;
    private String unit;
    private Object showEntity;
    /**
     * 为 true 时界面显示 showEntity 而不是原值
     */
    private boolean showTransValue;

    public StateDataUnit(Object entity) {
        this.entity = entity;
    }

    public StateDataUnit(Object entity, String unit) {
        this.entity = entity;
        this.unit = unit;
    }

    /**
     * Leaves unit null. Only this constructor sets the display substitute and its flag.
     */
    public StateDataUnit(Object entity, Object showEntity, boolean showTransValue) {
        this.entity = entity;
        this.showEntity = showEntity;
        this.showTransValue = showTransValue;
    }

    public Object getEntity() {
        return entity;
    }

    public String getUnit() {
        return unit;
    }

    public Object getShowEntity() {
        return showEntity;
    }

    public boolean getShowTransValue() {
        return showTransValue;
    }
}
