/*
 * Shared base for the meter configuration view models. It loads the instrument type tree from
 * meterType.json, fills in two types' data property lists in code, and builds the fixed protocol
 * table. Two helpers translate a SystemPowerMeterModel between stored type ids and spinner
 * positions: one runs after a model is built from a device, the other before a model is sent.
 */
package com.cydarex.terminalconfig.vm;

import com.baseclass.vm.KBaseListViewModel;
import com.google.gson.reflect.TypeToken;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.datastore.JsonUtils;
import com.cydarex.terminalconfig.entity.CommunicationProtocolSpinnerItem;
import com.cydarex.terminalconfig.entity.InstrumentType;
import com.cydarex.terminalconfig.entity.SystemPowerMeterModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TerminalConfigViewModel extends KBaseListViewModel {

    /**
     * Keyed by protocol code. The second argument repeats the key, and the third runs 0 to 12 in
     * insertion order; the fragment sorts on that value to get spinner order.
     */
    public final Map<Integer, CommunicationProtocolSpinnerItem> protocolMap = new HashMap<>();

    public TerminalConfigViewModel() {
        // Java runs field initializers before this body, so instrumentTypes already exists when
        // the load appends to it.
        getInstrumentType();
        protocolMap.put(0, new CommunicationProtocolSpinnerItem("无需抄表",0,0));
        protocolMap.put(1, new CommunicationProtocolSpinnerItem("1.DLT 645–1997",1,1));
        protocolMap.put(2, new CommunicationProtocolSpinnerItem("交流采样装置通信协议",2,2));
        protocolMap.put(5, new CommunicationProtocolSpinnerItem("modbus",5,3));
        protocolMap.put(6, new CommunicationProtocolSpinnerItem("TSR2019",6,4));
        protocolMap.put(7, new CommunicationProtocolSpinnerItem("SV13",7,5));
        protocolMap.put(8, new CommunicationProtocolSpinnerItem("GW376.1_2009",8,6));
        protocolMap.put(9, new CommunicationProtocolSpinnerItem("GW376.1_2013",9,7));
        protocolMap.put(30, new CommunicationProtocolSpinnerItem("DLT 645–2007",30,8));
        protocolMap.put(31, new CommunicationProtocolSpinnerItem("串行接口连接窄带低压载波通信模块",31,9));
        protocolMap.put(32, new CommunicationProtocolSpinnerItem("CJ/T 188–2004",32,10));
        protocolMap.put(33, new CommunicationProtocolSpinnerItem("TSR2013",33,11));
        protocolMap.put(34, new CommunicationProtocolSpinnerItem("CapDog_2019",34,12));
    }

    private void getInstrumentType() {
        TypeToken<List<InstrumentType>> typeToken = new TypeToken<List<InstrumentType>>() {
        };
        List<InstrumentType> instrumentTypeList = JsonUtils.fromJsonFile("meterType.json", typeToken.getType());
        // When the loaded list is empty, nothing is added and the spinners get no entries.
        if (!KArrayUtils.isEmpty(instrumentTypeList)) {
            instrumentTypes.addAll(instrumentTypeList);
            instrumentTypes.forEach(instrumentType -> {
                // Type 16 gets a generated list with id 0 first and then ids 1 to 2040: 2041
                // entries, where the entry at index i has id i. The list replaces the children of
                // the first subtype only.
                if (instrumentType.getTypeID().intValue() == 16) {
                    List<InstrumentType.ChildrenDTO.DataAttrDTO> children = new ArrayList<>();
                    children.add(new InstrumentType.ChildrenDTO.DataAttrDTO("终端本身", 0, 0));
                    for (int i = 1; i <= 2040; i++) {
                        children.add(new InstrumentType.ChildrenDTO.DataAttrDTO("测量点序号"+i, i, 0));
                    }
                    instrumentType.getChildren().get(0).setChildren(children);
                } else if (instrumentType.getTypeID().intValue() == 22) {
                    List<InstrumentType.ChildrenDTO.DataAttrDTO> children = new ArrayList<>();
                    // Type 22 runs from 0 to 2040 inclusive, also 2041 entries with index equal to
                    // id.
                    for (int i = 0; i <= 2040; i++) {
                        children.add(new InstrumentType.ChildrenDTO.DataAttrDTO("序号"+i, i, 0));
                    }
                    instrumentType.getChildren().get(0).setChildren(children);
                }
            });
        }
    }

    public List<InstrumentType> getInstrumentTypes() {
        return instrumentTypes;
    }

    protected final List<InstrumentType> instrumentTypes = new ArrayList<>();

    /**
     * Matches type, then subtype, then property by id, and records the index found at each level.
     * It returns as soon as all three match; a level with no match keeps its old position. For
     * example, bigNumber 16 at index 3, a smallNumber matching the first subtype and
     * deviceDataProperty 5 give positions 3, 0 and 5.
     */
    protected void setInstrumentConfigDataPosition(SystemPowerMeterModel systemPowerMeterModel, List<InstrumentType> instrumentTypeList) {
        for (int index = 0; index < instrumentTypeList.size(); index++) {
            if (systemPowerMeterModel.getBigNumber() == instrumentTypeList.get(index).getTypeID().intValue()) {
                systemPowerMeterModel.setBigNumberPos(index);
                for (int i = 0; i < instrumentTypeList.get(index).getChildren().size(); i++) {
                    if (systemPowerMeterModel.getSmallNumber() == instrumentTypeList.get(index).getChildren().get(i).getTypeID().intValue()) {
                        systemPowerMeterModel.setSmallNumberPos(i);
                        for (int j = 0; j < instrumentTypeList.get(index).getChildren().get(i).getChildren().size(); j++) {
                            if (systemPowerMeterModel.getDeviceDataProperty() == instrumentTypeList.get(index).getChildren().get(i).getChildren().get(j).getTypeID().intValue()) {
                                systemPowerMeterModel.setDeviceDataPropertyPos(j);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reverse of the position lookup: each stored position becomes the id at that index. A level
     * whose position is past the end of its list is skipped, along with the levels below it.
     * Positions 3, 0 and 5 give back 16, the first subtype's id, and 5.
     */
    protected void setInstrumentConfigDataNumber(SystemPowerMeterModel systemPowerMeterModel, List<InstrumentType> instrumentTypeList) {
        if (systemPowerMeterModel.getBigNumberPos() < instrumentTypeList.size()) {
            InstrumentType instrumentType = instrumentTypeList.get(systemPowerMeterModel.getBigNumberPos());
            systemPowerMeterModel.setBigNumber(instrumentType.getTypeID());
            if (systemPowerMeterModel.getSmallNumberPos() < instrumentType.getChildren().size()) {
                InstrumentType.ChildrenDTO childrenDTO = instrumentType.getChildren().get(systemPowerMeterModel.getSmallNumberPos());
                systemPowerMeterModel.setSmallNumber(childrenDTO.getTypeID());
                if (systemPowerMeterModel.getDeviceDataPropertyPos() < childrenDTO.getChildren().size()) {
                    InstrumentType.ChildrenDTO.DataAttrDTO dataAttrDTO = childrenDTO.getChildren().get(systemPowerMeterModel.getDeviceDataPropertyPos());
                    systemPowerMeterModel.setDeviceDataProperty(dataAttrDTO.getTypeID());
                }
            }
        }

    }

}
