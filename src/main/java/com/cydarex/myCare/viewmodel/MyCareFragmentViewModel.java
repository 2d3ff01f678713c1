/*
 * Holds and prepares the care screen's data for one chosen device. The constructor reads the
 * stored device selection and passes the inherited error LiveData to the repository. queryData
 * then fetches data for that device and publishes successful results through data, which checkData
 * tests. dealPowerData and dealDemandData turn power and demand records into line chart series
 * labelled by hour, scaling the readings of power devices by their CtPt factor.
 */
package com.cydarex.myCare.viewmodel;

import com.baseclass.vm.KBaseListViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.myCare.model.MyCareDataModel;
import com.cydarex.myCare.repo.KMyCareRepo;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyCareFragmentViewModel extends KBaseListViewModel {

    public UnPeekLiveData<MyCareDataModel> data = new UnPeekLiveData<>();

    private final KMyCareRepo repo;
    /**
     * Read from preferences at construction and changed only by setSelectDeviceId; queryData uses
     * the value current at call time, so a change takes effect on the next query.
     */
    private Long selectDeviceId;


    public MyCareFragmentViewModel() {
        repo = new KMyCareRepo(errorLiveData);
        selectDeviceId = KPreferenceUtils.getSelectedSingleDevice(KPreferenceUtils.PreferenceItem.CARE);
        itemTitle.set(ResUtils.getString(R.string.care_title));

    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }



    public void queryData() {
        repo.queryData(selectDeviceId, result->{
            if (result.getResponseStatus().isSuccess()) {
                data.setValue(result.getResult());
            }
        });
    }



    /**
     * Returns null for null input, otherwise one entity per non-empty inner list. The list index
     * picks both colour and description from four-slot arrays, so callers must pass at most four
     * lists or ArrayIndexOutOfBoundsException is thrown.
     */
    public List<LineChartEntity> dealPowerData(List<List<DataRecordStatePower>> pList) {
        if (pList == null) return null;
        List<LineChartEntity> list = new ArrayList<>();
        int[] colors = new int[]{ResUtils.getColor(R.color.xml_default_line_color),
                ResUtils.getColor(R.color.reactive_yellow_color),
                ResUtils.getColor(R.color.reactive_green_color),
                ResUtils.getColor(R.color.reactive_red_color)};
        String[] descriptions = new String[]{
                ResUtils.getString(R.string.atten_pf_monthday),
                ResUtils.getString(R.string.atten_pf_weekday),
                ResUtils.getString(R.string.atten_pf_yesterday),
                ResUtils.getString(R.string.atten_pf_now)};
        for (int i = 0; i < pList.size();++i) {
            List<DataRecordStatePower> dataList = pList.get(i);
            // Skipping keeps the slots aligned: if the list at index 1 is empty, the result holds
            // three entities, coloured and labelled from slots 0, 2 and 3.
            if (KArrayUtils.isEmpty(dataList)) {
                continue;
            }
            LineChartEntity entity = new LineChartEntity();
            entity.setHidden(false);
            entity.setLineColor(colors[i]);
            entity.setDescription(descriptions[i]);
            entity.setFirstPoint(0);
            List<KChartsData> valueArray = new ArrayList<>();
            for (int j =0;j<dataList.size();++j) {
                DataRecordStatePower data = dataList.get(j);
                String value = data.getPowerActiveZ();
                // Only a numeric reading with a known device is rewritten. A power device's value
                // is multiplied by its CtPt, so "1.5" with CtPt 100 becomes "150.000000" because
                // %f prints six decimals. Any other device type becomes a blank, and non-numeric
                // readings or records without a device pass through unchanged.
                if (RegularUtils.checkFloat(value) && data.getDevice()!= null) {
                    if (data.getDevice().getDevType() == Device.dev_type.t_power) {
                        value = String.format(Locale.CHINA,"%f", Float.parseFloat(value) * ((Power) data.getDevice()).getCtPt());
                    }else {
                        value = " ";
                    }
                }
                valueArray.add(new KChartsData(String.valueOf(DateUtils.getHour(data.getTime())),
                        value));
            }
            entity.setValueArray(valueArray);
            list.add(entity);
        }
        return list;
    }

    /**
     * Never returns null: a null or empty list yields one entity with empty value arrays. The
     * caller supplies colour and description, and each getCodeZ reading is scaled by the same rule
     * as in dealPowerData.
     */
    public LineChartEntity dealDemandData(List<DataDemandData> pList, String description, int color) {
        LineChartEntity entity = new LineChartEntity();
        entity.setHidden(false);
        entity.setLineColor(color);
        entity.setDescription(description);
        entity.setFirstPoint(0);
        List<KChartsData> valueArray = new ArrayList<>();
        List<String> valuesLists = new ArrayList<>();
        if (!KArrayUtils.isEmpty(pList)) {
            for (int j =0;j<pList.size();++j) {
                DataDemandData data = pList.get(j);
                String value = data.getCodeZ();
                if (RegularUtils.checkFloat(value) && data.getDevice()!= null) {
                    if (data.getDevice().getDevType() == Device.dev_type.t_power) {
                        value = String.format(Locale.CHINA,"%f", Float.parseFloat(value)*((Power) data.getDevice()).getCtPt());
                    }else{
                        value = " ";
                    }
                }
                valueArray.add(new KChartsData(String.valueOf(DateUtils.getHour(data.getTime())),value));
                valuesLists.add(value);
            }
        }
        entity.setValueArray(valueArray);
        entity.setValueLists(valuesLists);
        return entity;
    }

    @Override
    public boolean checkData() {
        // True once any successful query has set data, and it stays true after later failures
        // because nothing here clears data.
        return data.getValue() != null;
    }

    public Long getSelectDeviceId() {
        return selectDeviceId;
    }

    public void setSelectDeviceId(Long selectDeviceId) {
        this.selectDeviceId = selectDeviceId;
    }
}
