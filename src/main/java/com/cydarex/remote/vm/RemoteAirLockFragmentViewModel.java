/*
 * Holds one air-lock state for a remote device and moves it between the device and the screen.
 * prepareData seeds airLockState with a default, readAirLockState replaces it with what the
 * repository fetched, and writeAirLockState sends the current value back and reports the outcome
 * through setResult. Failed replies leave both fields unchanged.
 */
package com.cydarex.remote.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.remote.entity.AirLockState;
import com.cydarex.remote.repo.RemoteControlDeviceRepo;

public class RemoteAirLockFragmentViewModel extends KBaseViewModel {

    public final MutableLiveData<AirLockState> airLockState = new MutableLiveData<>();

    public final UnPeekLiveData<Boolean> setResult = new UnPeekLiveData<>();

    /**
     * The repository is given the base class's errorLiveData, and initRepository returns this same
     * instance.
     */
    private final RemoteControlDeviceRepo remoteControlDeviceRepo = new RemoteControlDeviceRepo(errorLiveData);

    @Override
    public void prepareData() {
        super.prepareData();
        airLockState.setValue(AirLockState.defaultData());
    }

    public void readAirLockState(Long deviceDBId) {
        remoteControlDeviceRepo.fetchAirLockState(deviceDBId, result -> {
            if (result.getResponseStatus().isSuccess()) {
                airLockState.setValue(result.getResult());
            }
        });
    }

    public void writeAirLockState(Long deviceDBId) {
        // Sends whatever airLockState holds at call time, so a read or an edit should come first.
        remoteControlDeviceRepo.writeAirLockState(deviceDBId, airLockState.getValue(), result -> {
            if (result.getResponseStatus().isSuccess()) {
                setResult.setValue(result.getResult());
            }
        });
    }

    @Override
    protected BaseRepository initRepository() {
        return remoteControlDeviceRepo;
    }

}
