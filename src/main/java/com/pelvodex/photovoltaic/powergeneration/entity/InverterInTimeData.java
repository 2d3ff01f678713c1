/*
 * Holds one current-state reading in inverterData, a list of further current-state readings in
 * stringsData, and a total-energy text. All three are passed in or defaulted by the constructor
 * and can be replaced through setters.
 */
package com.pelvodex.photovoltaic.powergeneration.entity;

import com.baseclass.model.BaseModel;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.F47DeviceCurrentStateData;

import java.util.List;

public class InverterInTimeData extends BaseModel {
  private F47DeviceCurrentStateData inverterData;

  private List<F47DeviceCurrentStateData> stringsData;

  private String totalElectricity; //累计电量

  public InverterInTimeData(
      F47DeviceCurrentStateData inverterData, List<F47DeviceCurrentStateData> stringsData) {
    this.inverterData = inverterData;
    this.stringsData = stringsData;
    // The total-energy text stays the placeholder "---" until setTotalElectricity replaces it. The
    // constructor does not take this value.
    this.totalElectricity = "---";
  }

  public F47DeviceCurrentStateData getInverterData() {
    return inverterData;
  }

  public void setInverterData(F47DeviceCurrentStateData inverterData) {
    this.inverterData = inverterData;
  }

  public List<F47DeviceCurrentStateData> getStringsData() {
    return stringsData;
  }

  public void setStringsData(List<F47DeviceCurrentStateData> stringsData) {
    this.stringsData = stringsData;
  }

  public String getTotalElectricity() {
    return totalElectricity;
  }

  public void setTotalElectricity(String totalElectricity) {
    this.totalElectricity = totalElectricity;
  }
}
