/*
 * Immutable title/value row for one device, with equality and hash defined by device id, title and
 * value.
 */
package com.cydarex.function.datacollection.entity;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;

public class DataCollectionContentBean {
    private final Device device;
    private final String title;
    private final String value;

    public DataCollectionContentBean(Long deviceId, String title, String value) {
        this.device = ArchiveUtils.getDevice(deviceId);
        this.title = title;
        this.value = value;
    }

    public Device getDevice() {
        return device;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DataCollectionContentBean that = (DataCollectionContentBean) o;

        // Compares device ids rather than Device objects. The device, its id, the title and the
        // value must all be non-null, or these calls throw.
        if (!device.getId().equals(that.device.getId())) return false;
        if (!title.equals(that.title)) return false;
        return value.equals(that.value);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with a multiplier of 31. For example, id hash
        // 1, title hash 2 and value hash 3 give 31*(31*1+2)+3 = 1026.
        return 31 * (31 * device.getId().hashCode() + title.hashCode()) + value.hashCode();
    }
}
