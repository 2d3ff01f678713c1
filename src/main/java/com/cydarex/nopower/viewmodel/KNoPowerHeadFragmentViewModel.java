/*
 * Holds the head readings for one chosen device. setHeadDevice picks the Power device and its
 * control set, then requestHeadData queries that device and publishes the reply in headData.
 * Errors go to a separate head error LiveData that also backs the repository.
 */
package com.cydarex.nopower.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.nopower.entity.KNoPowerHeadBean;
import com.cydarex.nopower.repo.KNoPowerHeadRepo;
import com.cydarex.protocol.api.KApiError;
import com.cydarex.protocol.api.KDeviceUnSupportException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.utils.Mlog;

import java.util.List;

public class KNoPowerHeadFragmentViewModel extends KBaseListViewModel {
    public final UnPeekLiveData<ApiException> headErrorLiveData = new UnPeekLiveData<>();

    private final KNoPowerHeadRepo headRepo = new KNoPowerHeadRepo(headErrorLiveData);


    //公司选择
    public final MutableLiveData<List<String>> dataSource = new MutableLiveData<>();
    //当前数据设备
    public final MutableLiveData<Power> currentDevice = new MutableLiveData<>();
    //当前控制
    public final MutableLiveData<Set> currentControl = new MutableLiveData<>();
    //头部数据
    public final MutableLiveData<KNoPowerHeadBean> headData = new MutableLiveData<>();

    @Override
    protected BaseRepository initRepository() {
        return headRepo;
    }


    /**
     * A missing device or the id-0 placeholder is refused: an unsupported-device error is posted
     * and false is returned. Otherwise a successful reply replaces headData.
     */
    public Boolean requestHeadData() {
        Mlog.d("NoPowerStateQuery", "headData");
        if (currentDevice.getValue() != null && currentDevice.getValue().getId() != 0) {
            headRepo.queryCode(currentDevice.getValue().getId(), result -> {
                if (result.getResponseStatus().isSuccess()) {
                    headData.setValue(result.getResult());
                }
            });
            return true;
        }
        headErrorLiveData.setValue(new KApiError(new KDeviceUnSupportException()));
        return false;
    }


    /**
     * Device id 0 selects a placeholder Power and leaves currentControl unchanged. Otherwise a
     * non-Power device leaves currentDevice as it was, while the control set is still updated if
     * it resolves.
     */
    public void setHeadDevice(Long deviceId, Long controlId) {
        if (deviceId == 0) {
            currentDevice.setValue(getEmptyPower());
        } else {
            Device dev = ArchiveUtils.getDevice(deviceId);
            if (dev instanceof Power) {
                currentDevice.setValue((Power) dev);
            }
            Set control = (Set) ArchiveUtils.getArchive(controlId);
            if (control != null) currentControl.setValue(control);
        }
    }

    /**
     * The placeholder has id 0, which requestHeadData rejects; its name is the text shown for an
     * empty entry.
     */
    private Power getEmptyPower() {
        Power emptyPower = new Power();
        emptyPower.setId(0L);
        emptyPower.setName("空");
        return emptyPower;
    }


    @Override
    public boolean checkData() {
        return true;
    }
}
