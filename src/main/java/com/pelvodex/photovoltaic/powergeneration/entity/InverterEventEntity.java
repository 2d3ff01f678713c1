/*
 * Pairs one device with a single event item of some PvEventItem subtype. Both are fixed at
 * construction and are exposed only through getters.
 */
package com.pelvodex.photovoltaic.powergeneration.entity;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv.PvEventItem;

/**
 * Description 逆变器异常事件项
 */
public class InverterEventEntity<T extends PvEventItem> {

  private Device device;

  private T eventItems;

  public InverterEventEntity(Device device, T eventItems) {
    this.device = device;
    this.eventItems = eventItems;
  }

  public Device getDevice() {
    return device;
  }

  public T getEventItems() {
    return eventItems;
  }
}
