/*
 * Holds the state of a sub-meter detail screen. queryData runs two requests one after another for
 * the Device in device, first energy and usage records and then the remaining balance, and posts
 * one combined model to data only when both succeed. handleEnergyData, calculateEstimateDays and
 * handleUseData turn parts of that model into label maps, a remaining-days text and a bar chart
 * entity. controlDevice sends a remote command for a Power device, reports the outcome through
 * controlResult and stores an operation record through a separate repository.
 */
package com.cydarex.function.information.vm;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.function.information.model.SmartPayInformationSubmeterDetailInfoModel;
import com.cydarex.function.information.repo.InformationSubmeterDetailRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.remote.entity.RemoteOperateRecord;
import com.cydarex.remote.repo.RemoteControlDeviceRepo;
import com.cydarex.remote.repo.RemoteControlSaveRepo;
import com.cydarex.uitils.charts.barcharts.LimitBarChartEntity;
import com.cydarex.uitils.charts.data.KChartsData;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InfoSubmeterDetailFragmentViewModel extends KBaseListViewModel {

    /**
     * Both requests in queryData read this value, so it has to be set first.
     */
    public final MutableLiveData<Device> device = new MutableLiveData<>();
    public final UnPeekLiveData<ArrayMap<String,String>> powerData = new UnPeekLiveData<>();
    public final UnPeekLiveData<ArrayMap<String,String>> voltageData = new UnPeekLiveData<>();
    public final UnPeekLiveData<ArrayMap<String,String>> electronicData = new UnPeekLiveData<>();
    public final UnPeekLiveData<Boolean> controlResult = new UnPeekLiveData<>();
    public final UnPeekLiveData<SmartPayInformationSubmeterDetailInfoModel> data = new UnPeekLiveData<>();

    private final InformationSubmeterDetailRepo repo = new InformationSubmeterDetailRepo(errorLiveData);
    /**
     * All three repositories share errorLiveData, but only repo is returned by initRepository,
     * which is why stopNet stops remoteControlDeviceRepo itself.
     */
    private final RemoteControlDeviceRepo remoteControlDeviceRepo = new RemoteControlDeviceRepo(errorLiveData);
    private final RemoteControlSaveRepo saveRepo = new RemoteControlSaveRepo(errorLiveData);

    public void queryData(){
        repo.queryData(device.getValue(), listResponseResultData -> {

            SmartPayInformationSubmeterDetailInfoModel model = new SmartPayInformationSubmeterDetailInfoModel();
            if (listResponseResultData.getResponseStatus().isSuccess()){
                model.setEnergyData(listResponseResultData.getResult().getEnergyData());
                model.setUseData(listResponseResultData.getResult().getUseData());

                // The remain query starts only inside the first callback after a success, so the
                // model already holds energy and usage data when it is posted.
                repo.queryRemain(device.getValue(), responseResultData -> {
                    if (responseResultData.getResponseStatus().isSuccess()){
                        // Only the first entry of the remain list is used; an empty list still
                        // leads to the model being posted, just without remain info.
                        if (!KArrayUtils.isEmpty(responseResultData.getResult())){
                            model.setRemainInfoModel(responseResultData.getResult().get(0));
                        }

                        // If the remain query fails, data is not updated even though the first
                        // query succeeded.
                        data.setValue(model);
                    }
                });
            }
        });
    }

    // uses the latest valid record, searching from the end of the list
    public void handleEnergyData(List<DataRecordStatePower> result){
        ArrayMap<String,String> dataPower = new ArrayMap<>();
        ArrayMap<String,String> dataVoltage = new ArrayMap<>();
        ArrayMap<String,String> dataElectronic = new ArrayMap<>();

        // With an empty list or no valid record, all three maps are posted empty.
        if (KArrayUtils.isNotEmpty(result)) {
            for (int i = result.size() - 1; i >= 0; i--) {
                DataRecordStatePower power = result.get(i);

                boolean isValid = power.isValidData();
                if (isValid) {
                    // Conversion runs only on the chosen record, before its values are read.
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

    // remaining days from the remaining energy and average daily usage,
    // or else from the remaining fee and average daily cost
    public String calculateEstimateDays(SmartPayInformationSubmeterDetailInfoModel model){
        List<Float> costs = new ArrayList<>();
        List<Float> usages = new ArrayList<>();

        for (int i = 0; i < model.getUseData().size(); i++) {
            DataRecordQuantityPower power = model.getUseData().get(i);

            // Only days whose usage passes checkNumber are counted, and the cost of each such day
            // is parsed too, so both lists always have the same length.
            if (RegexUtils.checkNumber(power.getUsage())){
                costs.add(Float.parseFloat(power.getCost()));
                usages.add(Float.parseFloat(power.getUsage()));
            }
        }

        // With no numeric days both averages are 0, and the result below becomes "--".
        double usageAverage = usages.stream().mapToDouble(value -> value).average().orElse(0);
        double averageCost = costs.stream().mapToDouble(value -> value).average().orElse(0);

        int estimatedDays = -1;

        KPayRemainInfoModel remainInfoModel = model.getRemainInfoModel();

        // Remaining energy takes priority: when it is numeric only average usage is used, even if
        // the fee is numeric too. Example: 120 remaining over an average daily usage of 25 gives
        // 4.8, which the cast cuts to 4 days.
        if (RegexUtils.checkNumber(remainInfoModel.getPayRemainElectronic())){
            estimatedDays = usageAverage > 0 ? (int) (Float.parseFloat(remainInfoModel.getPayRemainElectronic()) / usageAverage) : -1;
        }else {
            // Fee fallback example: 50 remaining over an average daily cost of 12 gives 4.16, cut
            // to 4 days; a non-numeric fee or a zero average gives -1.
            estimatedDays = (averageCost > 0) && RegexUtils.checkNumber(remainInfoModel.getPayRemainFee()) ? (int) (Float.parseFloat(remainInfoModel.getPayRemainFee()) / averageCost) : -1;
        }

        // Any negative count, including the -1 markers, is shown as "--".
        return estimatedDays >= 0 ? String.valueOf(estimatedDays) : "--";
    }

    public LimitBarChartEntity handleUseData(List<DataRecordQuantityPower> dataRecordQuantityPowers){
        List<KChartsData> datas = new ArrayList<>();
        List<Float> usages = new ArrayList<>();

        for (int i = 0; i < dataRecordQuantityPowers.size(); i++) {
            DataRecordQuantityPower dataRecordQuantityPower = dataRecordQuantityPowers.get(i);
            // Every record becomes a bar labelled MM/dd with its raw usage text, numeric or not,
            // but only numeric usages enter the average.
            datas.add(new KChartsData(DateUtils.format(dataRecordQuantityPower.getTime(), "MM/dd"), dataRecordQuantityPower.getUsage()));

            if (RegexUtils.checkNumber(dataRecordQuantityPower.getUsage())){
                usages.add(Float.parseFloat(dataRecordQuantityPower.getUsage()));
            }
        }

        // The average of the numeric usages is passed as the chart's limit value, and it is 0 when
        // there are none.
        return new LimitBarChartEntity(ResUtils.getString(R.string.title_day_usage),R.color.xml_default_line_color,R.color.color_homepage_chart_day,"",datas,(float) usages.stream().mapToDouble(value -> value).average().orElse(0f),ResUtils.getString(R.string.title_average_usage),true );
    }

    public void controlDevice(int actionId, Power item) {

        remoteControlDeviceRepo.controlUniversalDevice(item.getId(), actionId, "000000", "000000", booleanResponseResultData1 -> {
            if (booleanResponseResultData1.getResponseStatus().isSuccess()) {
                // A successful response posts true only when its result is Boolean TRUE; a
                // successful one with any other result posts nothing, and a failed one posts
                // false.
                if (Boolean.TRUE.equals(booleanResponseResultData1.getResult())){
                    controlResult.setValue(true);
                }
            } else {
                controlResult.setValue(false);
            }

            // A record is saved after every response, whatever its status, and its result is true
            // only when the response result is Boolean TRUE.
            saveRecord(actionId, item, Boolean.TRUE.equals(booleanResponseResultData1.getResult()));
        });
    }

    /**
     * The device id is stored as the string form of the numeric id, and the time is taken when the
     * response arrives.
     */
    private void saveRecord(int operateType, Device item,boolean result) {
        RemoteOperateRecord record = new RemoteOperateRecord();
        record.setDeviceId(String.valueOf(item.getId()));
        record.setDeviceName(item.getName());
        record.setOperateType(operateType);
        record.setOperateTime(new Date());
        record.setResult(result);

        saveRepo.saveRemoteRecord(null,record);
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public void stopNet() {
        super.stopNet();
        remoteControlDeviceRepo.stopNet();
    }

    @Override
    public boolean checkData() {
        return true;
    }
}
