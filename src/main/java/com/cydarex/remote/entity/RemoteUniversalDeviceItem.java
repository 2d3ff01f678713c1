/*
 * Wraps either a Device or a Terminal for one button. The constructor chosen decides which getter
 * can return non-null, so callers have to check both.
 */
package com.cydarex.remote.entity;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;

/**
 * 遥控分组中的一个按钮：一台设备或一台终端(二者只有一个不为空)，及其是否被选中。
 */
public class RemoteUniversalDeviceItem {

    private Device device;

    private Terminal terminal;

    /**
     * Starts false and has no setter in this class, so it can't be changed through this API.
     */
    private boolean selected;

    public RemoteUniversalDeviceItem(Device device) {
        this.device = device;
    }

    public RemoteUniversalDeviceItem(Terminal terminal) {
        this.terminal = terminal;
    }

    public Device getDevice() {
        return device;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    public boolean isSelected() {
        return selected;
    }
}
