/*
 * Builds a named group of list items from either device ids or terminal ids, looking each id up
 * through ArchiveUtils. Every constructor sets expendMore to true. Ids whose lookup returns null
 * are skipped, so the item list can be shorter than the id list.
 */
package com.cydarex.remote.entity;

import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.uitils.ArchiveUtils;

import java.util.ArrayList;
import java.util.List;

public class RemoteUniversalDeviceGroup {
    /**
     * @param deviceIDS 设备ID列表，找不到档案的设备会被跳过
     */
    public RemoteUniversalDeviceGroup(List<Long> deviceIDS,String DeviceName){
        this.name = DeviceName;
        expendMore = true;
        List<RemoteUniversalDeviceItem> deviceItemList = new ArrayList<>();
        // When KArrayUtils.isEmpty reports no ids, deviceItems is still set to an empty list
        // rather than left null.
        if(!KArrayUtils.isEmpty(deviceIDS)){
            for (int j = 0; j < deviceIDS.size(); j++) {
                // For example, ids [5, 9] where only 9 has an archive entry produce a one-item
                // list.
                Device device = ArchiveUtils.getDevice(deviceIDS.get(j));
                if (device != null) {
                    RemoteUniversalDeviceItem item = new RemoteUniversalDeviceItem(device);
                    deviceItemList.add(item);
                }
            }
        }
        this.deviceItems = deviceItemList;
    }
    /**
     * Builds items from terminals instead of devices. p2 must be true for any items to be built,
     * and a null p2 throws NullPointerException when it is unboxed.
     */
    public RemoteUniversalDeviceGroup(List<Long> terminalIDs,String terminalName,Boolean p2){
        this.name = terminalName;
        expendMore = true;
        // If p2 is false or the id list is empty, deviceItems stays null, unlike in the device
        // constructor, so readers of getDeviceItems must handle null.
        if (!p2) return;
        if (KArrayUtils.isEmpty(terminalIDs)) return;
        List<RemoteUniversalDeviceItem> deviceItemList = new ArrayList<>();
        for (int j = 0; j < terminalIDs.size(); j++) {
            Terminal terminal = ArchiveUtils.getTerminal(terminalIDs.get(j));
            if (terminal != null) {
                RemoteUniversalDeviceItem item = new RemoteUniversalDeviceItem(terminal);
                deviceItemList.add(item);
            }
        }
        this.deviceItems = deviceItemList;
    }

    private List<RemoteUniversalDeviceItem> deviceItems;
    private String name;
    private boolean expendMore;

    /**
     * name and deviceItems stay null until their setters are called.
     */
    public RemoteUniversalDeviceGroup(){
        this.expendMore = true;
    }

    public List<RemoteUniversalDeviceItem> getDeviceItems() {
        return deviceItems;
    }

    public void setDeviceItems(List<RemoteUniversalDeviceItem> deviceItems) {
        this.deviceItems = deviceItems;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isExpendMore() {
        return expendMore;
    }

    public void setExpendMore(boolean expendMore) {
        this.expendMore = expendMore;
    }
}
