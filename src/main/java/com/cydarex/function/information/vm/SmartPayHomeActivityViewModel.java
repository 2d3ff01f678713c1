/*
 * Shares device selections for an activity: the total and submeter device lists, which start
 * empty, and the gateway and submeter devices chosen for a detail page, which start null. Each
 * setter keeps the reference it is given, so a null argument makes the matching getter return
 * null. initRepository returns null, so no repository backs this view model.
 */
package com.cydarex.function.information.vm;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

import java.util.ArrayList;
import java.util.List;

public class SmartPayHomeActivityViewModel extends KBaseViewModel {
    private List<Device> totalDevice = new ArrayList<>();
    private List<Device> submeterDevice = new ArrayList<>();

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * through getTotalDevice.
     */
    public void setTotalDevice(List<Device> totalDevice) {
        this.totalDevice = totalDevice;
    }

    public List<Device> getTotalDevice() {
        return totalDevice;
    }

    private Device detailPageGatewayDevice;

    public Device getDetailPageGatewayDevice() {
        return detailPageGatewayDevice;
    }

    public List<Device> getSubmeterDevice() {
        return submeterDevice;
    }

    public void setSubmeterDevice(List<Device> submeterDevice) {
        this.submeterDevice = submeterDevice;
    }

    public void setDetailPageGatewayDevice(Device detailPageGatewayDevice) {
        this.detailPageGatewayDevice = detailPageGatewayDevice;
    }

    public Device getDetailPageSubmeterDevice() {
        return detailPageSubmeterDevice;
    }

    public void setDetailPageSubmeterDevice(Device detailPageSubmeterDevice) {
        this.detailPageSubmeterDevice = detailPageSubmeterDevice;
    }

    /**
     * Declared after its accessors but used by them; Java field order does not matter here.
     */
    private Device detailPageSubmeterDevice;


    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
