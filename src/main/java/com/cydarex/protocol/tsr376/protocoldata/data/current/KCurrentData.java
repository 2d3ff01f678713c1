/*
 * Base for decoded current-data records: it carries the terminal and device a record belongs to.
 * It also supplies no-op defaults that subclasses override: parseData consumes 0 bytes, both
 * exports are empty and convertToPrimaryValue changes nothing.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.map.LinkedMap;

public abstract class KCurrentData implements Serializable, KCurrentDataProtocol {

    private static final long serialVersionUID = 2937018490163710056L;

    /** 采集终端 */
    private Terminal terminal;
    /** 设备 */
    private Device device;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    public void setTerminal(Terminal terminal) {
        this.terminal = terminal;
    }

    public List<String> exportDataList() {
        return Collections.emptyList();
    }

    public LinkedMap<String, String> exportTitleDataMap() {
        // Returns a fresh empty map on each call, unlike the shared immutable list from
        // exportDataList.
        return new LinkedMap<>();
    }

    /**
     * Subclasses that scale by the device, such as KCurrentLoad, need setDevice to have run before
     * this is called.
     */
    public void convertToPrimaryValue() {

    }

    /** 数据解析方法，默认不解析任何数据 */
    @Override
    public int parseData(byte[] data, int offset) {
        return 0;
    }
}
