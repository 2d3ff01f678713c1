/*
 * Mutable summary of one power station. It holds the Company record, an id, daily energy and
 * installed capacity text, device and event counts, the inverter devices, a unit price, a
 * real-time power text and a price flag. No value is derived from another: id is separate from
 * station, and deviceCount is not taken from the size of inverters. Unset references read as null
 * and numbers read as 0 or false.
 */
package com.pelvodex.photovoltaic.powergeneration.entity;

import com.baseclass.model.BaseModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

import java.math.BigDecimal;
import java.util.List;

public class PowerGenerationStationEntity extends BaseModel {
  private long id;

  private String dayElectricity;

  private String installedCapacity;

  private Company station;

  private int deviceCount;

  private int eventCount;

  private List<Device> inverters;

  /**
   * BigDecimal keeps the price exact. It is null until set, and StationInfoUiModel.from reads only
   * getStation, not this value.
   */
  private BigDecimal price;

  private String inTimePower; // 实时功率

  /**
   * Stored independently of price and defaults to false; nothing here checks it against a null
   * price.
   */
  private boolean canCalculatePrice;

  public Company getStation() {
    return station;
  }

  public void setStation(Company station) {
    this.station = station;
  }

  public String getDayElectricity() {
    return dayElectricity;
  }

  public void setDayElectricity(String dayElectricity) {
    this.dayElectricity = dayElectricity;
  }

  public String getInstalledCapacity() {
    return installedCapacity;
  }

  public void setInstalledCapacity(String installedCapacity) {
    this.installedCapacity = installedCapacity;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public int getDeviceCount() {
    return deviceCount;
  }

  public void setDeviceCount(int deviceCount) {
    this.deviceCount = deviceCount;
  }

  public List<Device> getInverters() {
    return inverters;
  }

  public void setInverters(List<Device> inverters) {
    this.inverters = inverters;
  }

  public boolean isCanCalculatePrice() {
    return canCalculatePrice;
  }

  public void setCanCalculatePrice(boolean canCalculatePrice) {
    this.canCalculatePrice = canCalculatePrice;
  }

  public BigDecimal getPrice() {
    return price;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }

  public String getInTimePower() {
    return inTimePower;
  }

  public void setInTimePower(String inTimePower) {
    this.inTimePower = inTimePower;
  }

  public int getEventCount() {
    return eventCount;
  }

  public void setEventCount(int eventCount) {
    this.eventCount = eventCount;
  }
}
