/*
 * Holds one device's collected results: the Device resolved from its id and the title/value rows
 * read for it.
 */
package com.cydarex.function.datacollection.entity;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;

import java.util.List;

public class DataCollectionBean {
    private Device device;
    private List<DataCollectionContentBean> content;

    public DataCollectionBean(Long deviceId, List<DataCollectionContentBean> content) {
        // The device lookup happens once, here at construction time.
        this.device = ArchiveUtils.getDevice(deviceId);
        this.content = content;
    }

    public Device getDevice() {
        return device;
    }

    public List<DataCollectionContentBean> getContent() {
        return content;
    }
}
