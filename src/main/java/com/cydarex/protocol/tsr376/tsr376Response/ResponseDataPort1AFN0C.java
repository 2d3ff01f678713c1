/*
 * Decodes current-data replies by looking up a KCurrentData subclass for each Fn, creating it
 * reflectively and letting it parse from data at position. Each parsed item is tagged with the
 * current device and terminal. It is then recorded twice: as the latest item for its Fn, and in a
 * per-Fn list of all items. After every frame is parsed, afterParse converts all items to base
 * units.
 */
package com.cydarex.protocol.tsr376.tsr376Response;

import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentData;
import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentLoad;
import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentSwitchState;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.KCurrentActivePowerCode;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.KCurrentData193;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.KCurrentDeviceProtectState245;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.KCurrentDeviceProtectState319;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.KCurrentRevActivePowerCode;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.KCurrentTotalFlow;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponseDataPort1AFN0C extends ResponseDataProt1 {
    private final String tag = "ResponseDataPort1AFN0C";
    private final Map<Integer, KCurrentData> dataSource;
    private final Map<Integer, List<KCurrentData>> dataSourceList;
    /**
     * Maps Fn to parser class; for example 0xF1 is Fn 241 and 0x13F is Fn 319. An Fn not listed
     * here is skipped without moving position.
     */
    private final Map<Integer, Class<? extends KCurrentData>> dataParseMap;

    public ResponseDataPort1AFN0C(List<ResponseFrame> responseList) {
        super(responseList);

        dataSource = new HashMap<>();
        dataSourceList = new HashMap<>();

        dataParseMap = new HashMap<>();
        dataParseMap.put(0xF1, KCurrentSwitchState.class);
        dataParseMap.put(0x19, KCurrentLoad.class);
        dataParseMap.put(0x81, KCurrentActivePowerCode.class);
        dataParseMap.put(0x83, KCurrentRevActivePowerCode.class);
        dataParseMap.put(0xC3, KCurrentTotalFlow.class);
        dataParseMap.put(0xC1, KCurrentData193.class);
        dataParseMap.put(0xF5, KCurrentDeviceProtectState245.class);
        dataParseMap.put(0x13F, KCurrentDeviceProtectState319.class);
    }

    @Override
    protected int parseDataUnit(int Pn, int Fn) {

        if (Pn == 0) {
            currentTerminal = ArchiveUtils.getTerminalByAddress(this.address);
        } else {
            currentDevice = ArchiveUtils.getDeviceByPnAndTerminal(this.address, Pn);
        }

        Class<? extends KCurrentData> clazz = dataParseMap.get(Fn);
        if (clazz != null) {
            try {
                // Needs an accessible no-argument constructor. If reflection fails, the error is
                // logged and position is not advanced.
                KCurrentData data = clazz.newInstance();
                position += data.parseData(this.data, position);
                // Either reference may come from an earlier unit, since only one of them is
                // refreshed per call.
                data.setDevice(currentDevice);
                data.setTerminal(currentTerminal);
                // Overwrites any earlier item with this Fn, while the list below keeps all items
                // in arrival order.
                dataSource.put(Fn, data);
                addDataSourceList(Fn, data);
            } catch (InstantiationException | IllegalAccessException e) {
                Mlog.loge(tag, "未识别的FN" + Fn);
            }
        }
        return 0;
    }

    /**
     * Creates the list for this Fn the first time it is seen.
     */
    private void addDataSourceList(int Fn, KCurrentData data) {
        dataSourceList.computeIfAbsent(Fn, integer -> new ArrayList<>()).add(data);
    }

    @Override
    protected boolean beforeParse() {
        return super.beforeParse();
    }

    @Override
    protected void afterParse() {
        super.afterParse();
        // 将单位值换算成基本单位值
        for (List<KCurrentData> dataList : this.dataSourceList.values()) {
            for (KCurrentData data : dataList) {
                data.convertToPrimaryValue();
            }
        }
    }

    public Map<Integer, KCurrentData> getDataSource() {
        return dataSource;
    }

    public Map<Integer, List<KCurrentData>> getDataSourceList() {
        return dataSourceList;
    }
}
