/*
 * Holds the state of a gateway detail screen. The Device to show is set in data; queryData asks
 * InformationGatewayDetailRepo for its state records, and handleData turns the newest valid record
 * into three label-to-value maps for power, voltage and current. The maps are posted to
 * UnPeekLiveData in the ArrayMap<String,String> form that InfoGatewayDetailFunctionView.setContext
 * takes. The same repository is returned by initRepository and reports errors through the base
 * class's errorLiveData.
 */
package com.cydarex.function.information.vm;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.function.information.repo.InformationGatewayDetailRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;

import java.util.List;

public class InfoGatewayDetailFragmentViewModel extends KBaseListViewModel {
    /**
     * queryData reads the current value to build its request, so it has to be set before that
     * call.
     */
    public final MutableLiveData<Device> data = new MutableLiveData<>();
    public final UnPeekLiveData<ArrayMap<String,String>> powerData = new UnPeekLiveData<>();
    public final UnPeekLiveData<ArrayMap<String,String>> voltageData = new UnPeekLiveData<>();
    public final UnPeekLiveData<ArrayMap<String,String>> electronicData = new UnPeekLiveData<>();

    private final InformationGatewayDetailRepo repo = new InformationGatewayDetailRepo(errorLiveData);

    public void queryData(){
        repo.queryData(data.getValue(), dataListResultData -> {
            // On a failed response nothing is posted, so the three maps keep their previous
            // values.
            if (dataListResultData.getResponseStatus().isSuccess()){
                handleData(dataListResultData.getResult());
            }
        });
    }


    // uses the latest valid record, searching from the end of the list
    private void handleData(List<DataRecordStatePower> result){
        ArrayMap<String,String> dataPower = new ArrayMap<>();
        ArrayMap<String,String> dataVoltage = new ArrayMap<>();
        ArrayMap<String,String> dataElectronic = new ArrayMap<>();

        // With an empty list, or one with no valid record, all three maps stay empty and are still
        // posted; given to setContext, an empty map removes every item.
        if (KArrayUtils.isNotEmpty(result)) {
            for (int i = result.size() - 1; i >= 0; i--) {
                DataRecordStatePower power = result.get(i);

                boolean isValid = power.isValidData();
                if (isValid) {
                    // Only the chosen record is converted, and the conversion runs before any of
                    // its getters are read.
                    power.convertOnceData();

                    dataPower.put("总有功功率",power.getPowerActiveZ());
                    dataPower.put("功率因数" ,power.getPowerFactorZ());
                    dataPower.put("总无功功率" ,power.getPowerReactiveZ());
                    dataPower.put("总视在功率" ,power.getPowerApparentZ());

                    dataVoltage.put("相电压Uan" ,power.getUA());
                    dataVoltage.put("相电压Ubn",power.getUB());
                    dataVoltage.put("相电压Ucn",power.getUC());
                    dataVoltage.put("线电压Uab",power.getUab());
                    dataVoltage.put("线电压Ubc",power.getUbc());
                    dataVoltage.put("线电压Uca",power.getUca());

                    dataElectronic.put("电流Ia",power.getIA());
                    dataElectronic.put("电流Ib",power.getIB());
                    dataElectronic.put("电流Ic",power.getIC());
                    // Stopping here keeps older valid records from overwriting the newest values.
                    break;
                }
            }
        }

        powerData.setValue(dataPower);
        voltageData.setValue(dataVoltage);
        electronicData.setValue(dataElectronic);
    }


    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        // No input is checked here; this always returns true.
        return true;
    }
}
