/*
 * Drives remote control of a device from the home page: it asks the repository whether a device's
 * gateway is online and sends control commands, publishing each outcome through LiveData for the
 * view to observe. Every control reply, whatever its status, is followed by writing an operation
 * record through a second repository, so a command and its history entry come from one callback.
 * Both repositories report errors into the same inherited error LiveData.
 */
package com.cydarex.homepage.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.remote.entity.RemoteOperateRecord;
import com.cydarex.remote.repo.RemoteControlDeviceRepo;
import com.cydarex.remote.repo.RemoteControlSaveRepo;

import java.util.Date;

/**
 * Remote control related interfaces
 */
public class HomePageCustomRemoteFragmentViewModel extends KBaseViewModel {


    /**
     * Control results
     */
    public final MutableLiveData<Boolean> controlResult = new MutableLiveData<>();

    /**
     * Get the online status of the gateway
     */
    public final MutableLiveData<Boolean> gatewayStatus = new MutableLiveData<>();

    /**
     * Remote operation related interface
     */
    private final RemoteControlDeviceRepo repo = new RemoteControlDeviceRepo(errorLiveData);

    /**
     * Save the relevant interfaces of the remote control
     */
    private final RemoteControlSaveRepo saveRepo = new RemoteControlSaveRepo(errorLiveData);


    /**
     * Hands the control repository to the base class; the save repository is used only inside this
     * class.
     */
    @Override
    protected BaseRepository initRepository() {
        return repo;
    }


    public void getGatewayStatus(final Device device) {
        repo.fetchGatewayStatus(device.getId(), result -> {
            gatewayStatus.setValue(result.getResult());
        });
    }

    /**
     * Perform remote control actions
     *
     * @param operateType
     */
    public void controlDevice(int operateType, final Power power) {
        // On reply, a successful status with a true result posts TRUE, a failed status posts
        // FALSE, and a successful status with a false result leaves controlResult unchanged.
        repo.controlUniversalDevice(power.getId(), operateType, "000000", "000000", result -> {
            if (result.getResponseStatus().isSuccess()) {
                if (result.getResult()) {
                    controlResult.setValue(Boolean.TRUE);

                }
            } else {
                controlResult.setValue(Boolean.FALSE);
            }

            // The record is written after controlResult is updated, using the reply's result as
            // its success flag; a Power is accepted here as a Device.
            saveRecord(operateType, power, result.getResult());
        });
    }


    /**
     * Save the operating status
     */
    private void saveRecord(int operateType, Device device, boolean success) {
        RemoteOperateRecord record = new RemoteOperateRecord();
        record.setDeviceId(String.valueOf(device.getId()));
        record.setDeviceName(device.getName());
        record.setOperateType(operateType);
        record.setOperateTime(new Date());
        record.setResult(success);

        saveRepo.saveRemoteRecord(null, record);
    }


}
