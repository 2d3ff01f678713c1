/*
 * Shared state for a device-deployment flow: the selected company and air-conditioning group, plus
 * the user, AC-group and monitoring survey results, each in its own observable field. The class
 * does no loading or network work itself. Other code writes and reads these fields, and
 * initRepository supplies no repository.
 */
package com.cydarex.function.devciedeploy.vm;

import com.baseclass.vm.KBaseViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel;
import com.cydarex.function.devciedeploy.model.ResearchMonitoringInfoWrapperModel;
import com.cydarex.function.devciedeploy.model.ResearchUserInfoModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.remote.entity.air.AirConditionBaseEntity;

public class DeviceDeployHomeActivityViewModel extends KBaseViewModel {
    public final UnPeekLiveData<AirConditionBaseEntity> researchAcGroup = new UnPeekLiveData<>();
    public final UnPeekLiveData<Company> researchCompany = new UnPeekLiveData<>();
    public final UnPeekLiveData<ResearchUserInfoModel> userBaseInfo = new UnPeekLiveData<>();
    public final UnPeekLiveData<AcUnitResearchInfoModel> acGroupInfo = new UnPeekLiveData<>();
    public final UnPeekLiveData<ResearchMonitoringInfoWrapperModel> monitoringWrapperInfo = new UnPeekLiveData<>();


    @Override
    protected BaseRepository initRepository() {
        return null;
    }
}
