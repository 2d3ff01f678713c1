/*
 * Leaf node for one capacitor, carrying its Device, a switch state and the device id. KNoPowerRepo
 * creates it with state 1 for closed, 0 for open and 2 for offline.
 */
package com.cydarex.nopower.entity;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

import java.util.List;

/**
 * @Description : 电力电容器开关状态
 */
public class KNoPowerCapacitorNode  extends BaseNode {

    private Device capacitor;
    private int switchState;
    private Long deviceId;

    public KNoPowerCapacitorNode(Device capacitor,int switchState){
        this.switchState = switchState;
        this.capacitor =capacitor;
        // A null capacitor leaves deviceId null, and KNoPowerRepo.getControlNode can pass one.
        this.deviceId = capacitor != null ? capacitor.getId() : null;
        setNodeType(2);
    }

    public int getSwitchState() {
        return switchState;
    }

    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public Device getCapacitor() {
        return capacitor;
    }

    public void setCapacitor(Device capacitor) {
        this.capacitor = capacitor;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    /**
     * Always returns null, so the node never reports children even after setChildNode.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
