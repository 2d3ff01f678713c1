/*
 * Pairs one device with a list of its event items of some PvEventItem subtype. Both are set once
 * in the constructor, and the list reference is stored as passed.
 */
package com.pelvodex.photovoltaic.powergeneration.entity;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv.PvEventItem;

import java.util.List;

/**
 * Description 逆变器异常事件项
 */
public class InverterEventContainerEntity<T extends PvEventItem> {

  private Device device;

  private List<T> eventItems;

  public InverterEventContainerEntity(Device device, List<T> eventItems) {
    this.device = device;
    this.eventItems = eventItems;
  }

  public Device getDevice() {
    return device;
  }

  public List<T> getEventItems() {
    return eventItems;
  }
}
