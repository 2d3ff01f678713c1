/*
 * View model for the meter configuration screen, which holds both the system-side meter model and
 * the model read from the terminal. A device or a server reply becomes a SystemPowerMeterModel
 * with its spinner positions filled in, while a terminal reply is stored as it arrives. Saving
 * converts positions back to ids, copies the system model into the terminal model and hands both
 * to the repository together.
 */
package com.cydarex.terminalconfig.vm;

import androidx.lifecycle.MutableLiveData;

import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.terminalconfig.entity.SystemPowerMeterModel;
import com.cydarex.terminalconfig.entity.TerminalPowerMeterModel;
import com.cydarex.terminalconfig.repo.KTerminalMeterConfigRepo;

public class TerminalMeterConfigViewModel extends TerminalConfigViewModel {


    /**
     * Set by setDevice and by a successful server query; a terminal query does not touch it.
     */
    public final MutableLiveData<SystemPowerMeterModel> meterModel = new MutableLiveData<>();

    /**
     * Stays empty until a terminal query succeeds with a result. setData then reuses and changes
     * this same object.
     */
    public final MutableLiveData<TerminalPowerMeterModel> terminalMeterModel = new MutableLiveData<>();

    private final KTerminalMeterConfigRepo repo;


    public TerminalMeterConfigViewModel() {
        // errorLiveData comes from the base class, so repository failures are reported through its
        // error stream.
        repo = new KTerminalMeterConfigRepo(errorLiveData);

    }

    public void queryMeterInfoFromServer(Long deviceID) {
        repo.queryMeterInfoFromServer(deviceID, result -> {
            // A failed call, or a result that is not a Power, leaves meterModel unchanged.
            if (result.getResponseStatus().isSuccess()) {
                Object meterBaseModel = result.getResult();
                if (meterBaseModel instanceof Power) {
                    Power power = (Power) meterBaseModel;
                    SystemPowerMeterModel systemPowerMeterModel = new SystemPowerMeterModel(power);
                    setInstrumentConfigDataPosition(systemPowerMeterModel, instrumentTypes);
                    meterModel.setValue(systemPowerMeterModel);
                }
            }
        });
    }

    public void queryMeterInfoFromTerminal(Long deviceID) {
        repo.queryMeterInfoFromTerminal(deviceID, result -> {
            if (result.getResponseStatus().isSuccess() && result.getResult() != null) {
                TerminalPowerMeterModel terminalPowerMeterModel = result.getResult();
                terminalMeterModel.setValue(terminalPowerMeterModel);
            }
        });
    }


    public void setData(SystemPowerMeterModel systemPowerMeterModel, DataResult.Result<Boolean> result) {
        setInstrumentConfigDataNumber(systemPowerMeterModel, instrumentTypes);
        TerminalPowerMeterModel terminalPowerMeterModel;
        // Without a terminal read yet, a fresh terminal model is filled from the system model
        // alone.
        if (terminalMeterModel.getValue() == null) terminalPowerMeterModel = new TerminalPowerMeterModel();
        else terminalPowerMeterModel = terminalMeterModel.getValue();
        terminalPowerMeterModel.setData(systemPowerMeterModel);
        repo.setTerminalInstrumentInfoToSystemToTerminal(systemPowerMeterModel,terminalPowerMeterModel,result);
    }

    public void setDevice(Power power) {
        SystemPowerMeterModel systemPowerMeterModel = new SystemPowerMeterModel(power);
        setInstrumentConfigDataPosition(systemPowerMeterModel, instrumentTypes);
        meterModel.setValue(systemPowerMeterModel);
    }


    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        return true;
    }
}
