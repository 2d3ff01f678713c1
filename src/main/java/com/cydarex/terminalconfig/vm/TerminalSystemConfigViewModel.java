/*
 * View model for the system configuration screen. It turns a chosen Power, or one fetched from the
 * server, into a SystemPowerMeterModel with spinner positions filled in, and publishes it as
 * meterModel. Saving converts positions back to ids and sends only the system-side model to the
 * repository.
 */
package com.cydarex.terminalconfig.vm;

import androidx.lifecycle.MutableLiveData;

import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.terminalconfig.entity.SystemPowerMeterModel;
import com.cydarex.terminalconfig.repo.KTerminalMeterConfigRepo;
import com.cydarex.uitils.ArchiveUtils;

public class TerminalSystemConfigViewModel extends TerminalConfigViewModel {

    public final MutableLiveData<SystemPowerMeterModel> meterModel=new MutableLiveData<>();

    private final KTerminalMeterConfigRepo repo;

    public TerminalSystemConfigViewModel() {
        repo = new KTerminalMeterConfigRepo(errorLiveData);
    }

    public void queryMeterInfoFromServer(Long deviceID) {
        repo.queryMeterInfoFromServer(deviceID, result -> {
            // Only a successful reply holding a Power changes anything. The fetched meter is
            // published and also written back to the local archive through ArchiveUtils.
            if (result.getResponseStatus().isSuccess()) {
                Object meterBaseModel = result.getResult();
                if (meterBaseModel instanceof Power) {
                    Power power = (Power) meterBaseModel;
                    SystemPowerMeterModel systemPowerMeterModel=new SystemPowerMeterModel(power);
                    setInstrumentConfigDataPosition(systemPowerMeterModel, instrumentTypes);
                    meterModel.setValue(systemPowerMeterModel);
                    ArchiveUtils.updateDevice(power);
                }
            }
        });
    }

    public void setData(SystemPowerMeterModel systemPowerMeterModel, DataResult.Result<Boolean> result) {
        // Positions are what the screen edits; this fills in the matching ids before the model is
        // sent.
        setInstrumentConfigDataNumber(systemPowerMeterModel, instrumentTypes);
        repo.setTerminalInstrumentInfoToSystem(systemPowerMeterModel, result);
    }

    public void setDevice(Power power) {
        SystemPowerMeterModel systemPowerMeterModel=new SystemPowerMeterModel(power);
        setInstrumentConfigDataPosition(systemPowerMeterModel, instrumentTypes);
        meterModel.setValue(systemPowerMeterModel);
    }


    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        // No validation is done here; every save is allowed.
        return true;
    }
}
