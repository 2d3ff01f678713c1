/*
 * Holds the device chosen on the pay home screen and the remaining-balance record fetched for it.
 * setDevice must run before queryData. It stores the device and resets payRemainData to an empty
 * model, which clears the previous device's values. queryData asks the repository about that one
 * device id only and publishes the first record returned.
 */
package com.cydarex.pay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.pay.repo.KPayInfoRepo;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel;

import java.util.Collections;

public class KPayHomeFragmentViewModel extends KBaseListViewModel {
    public final MutableLiveData<Device> currentDevice = new MutableLiveData<>();
    public final MutableLiveData<KPayRemainInfoModel> payRemainData = new MutableLiveData<>();
    private final KPayInfoRepo repo = new KPayInfoRepo(errorLiveData);

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    public boolean check() {
        return true;
    }

    public boolean queryData() {
        if (currentDevice.getValue() != null) {
            repo.getRemainInfo(Collections.singletonList(currentDevice.getValue().getId()), result -> {
                // A failed response changes nothing here. A successful but empty result is
                // reported as a no-data error.
                if (result.getResponseStatus().isSuccess()) {
                    if (!ArrayUtils.isEmpty(result.getResult())) {
                        payRemainData.setValue(result.getResult().get(0));
                    } else {
                        setNoDataError();
                    }
                }
            });
            // The return value only says whether a query was sent, not whether it succeeded.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean checkData() {
        return true;
    }

    public void setDevice(Device device) {
        if (device != null) {
            currentDevice.setValue(device);
            payRemainData.setValue(new KPayRemainInfoModel());
        }
    }
}
