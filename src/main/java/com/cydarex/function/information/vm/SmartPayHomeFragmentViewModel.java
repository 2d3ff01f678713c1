/*
 * Drives a home screen for one selected company (单位). The constructor picks the company from the
 * saved preference, falling back to the first company that has a power gateway, or to null when
 * there is none. queryData and queryEnergyData read that company through getCompany, collect its
 * total power devices and ask the repository; a successful, non-null result is posted to data or
 * energyData, and any other outcome posts a DataErrorException to errorLiveData. The remaining
 * public methods turn SparseArrays and event lists into chart entities and count online devices.
 * changeCompany switches the company and saves its id.
 */
package com.cydarex.function.information.vm;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.function.information.model.SmartPayInformationModel;
import com.cydarex.function.information.repo.SmartPayInformationRepo;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.api.KApiError;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.charts.barcharts.LimitBarChartEntity;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.uitils.charts.data.PieChartEntity;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SmartPayHomeFragmentViewModel extends KBaseListViewModel {
    public final MutableLiveData<Company> companySelect = new MutableLiveData<>();//单位
    private List<Company> companyList;//单位列表
    public final UnPeekLiveData<SmartPayInformationModel> data = new UnPeekLiveData<>();
    public final UnPeekLiveData<SparseArray<String>> energyData = new UnPeekLiveData<>();
    /**
     * Built with errorLiveData so that repository errors and this class's own errors share one
     * channel.
     */
    private final SmartPayInformationRepo repo = new SmartPayInformationRepo(errorLiveData);


    public SmartPayHomeFragmentViewModel() {
        // Runs at construction, so companySelect holds a value, possibly null, before any query
        // reads it.
        initCompanyList();
    }

    private void initCompanyList() {
        companyList = ArchiveUtils.getAllCompanyContainPowerGateWay();
        if (KArrayUtils.isNotEmpty(companyList)) {
            // The saved id for PAY_COMPREHENSIVE_INFO is resolved to a Company. If that company is
            // not in the list (for example, it no longer has a power gateway), the first listed
            // company is used instead; the contains test relies on Company equality.
            Company temp = ArchiveUtils.getCompany(KPreferenceUtils.getSelectedSingleCompany(KPreferenceUtils.PreferenceItem.PAY_COMPREHENSIVE_INFO));
            if (companyList.contains(temp)) {
                companySelect.setValue(temp);
            } else {
                companySelect.setValue(companyList.get(0));

            }
        } else {
            // With no company, later queries stop in getCompany and report "未选择单位".
            companySelect.setValue(null);

        }
    }


    /**
     * dataIndex goes to the repository unchanged; this class gives it no meaning of its own.
     */
    public void queryEnergyData(int dataIndex) {
        Company company = getCompany();
        if (company == null) {
            return;
        }


        // Only device ids of type t_power are sent, taken from the company's total devices.
        List<Long> deviceList = ArchiveUtils.getTotalDevice(company.getId(), Device.dev_type.t_power);
        repo.querySmartPayEnergyData(company, deviceList, dataIndex, response -> {
            if (response.getResponseStatus().isSuccess()) {
                SparseArray<String> result = response.getResult();
                if (result != null) {
                    energyData.setValue(result);
                } else {
                    errorLiveData.setValue(new KApiError(new DataErrorException()));
                }
            } else {
                errorLiveData.setValue(new KApiError(new DataErrorException()));
            }
        });

    }

    /**
     * Returns null after posting an ApiException with code -1, so callers only need to return on
     * null.
     */
    private Company getCompany() {
        Company company = companySelect.getValue();
        if (company == null) {
            errorLiveData.setValue(new ApiException("未选择单位", -1));
            return null;
        }
        return company;
    }

    public void queryData() {
        Company company = getCompany();
        if (company == null) {
            return;
        }


        List<Long> deviceList = ArchiveUtils.getTotalDevice(company.getId(), Device.dev_type.t_power);
        // Passes null where queryEnergyData passes its dataIndex; the result goes to data instead
        // of energyData.
        repo.querySmartPayInformationData(company, deviceList, null, response -> {
            if (response.getResponseStatus().isSuccess()) {
                SmartPayInformationModel result = response.getResult();
                if (result != null) {
                    data.setValue(result);
                } else {
                    errorLiveData.setValue(new KApiError(new DataErrorException()));
                }
            } else {
                errorLiveData.setValue(new KApiError(new DataErrorException()));
            }
        });

    }

    /**
     * Groups the events whose level equals eventType into buckets keyed by status. For example,
     * events (level 2, status 0), (2, 1) and (3, 0) with eventType 2 give {0:[first], 1:[second]}.
     * A null list throws NullPointerException.
     */
    private SparseArray<List<EventBase>> getEvent(List<EventBase> list, int eventType) {
        SparseArray<List<EventBase>> tempList = new SparseArray<>();

        for (EventBase eventBase : list) {
            if (eventBase.getEventLevel() == eventType) {
                List<EventBase> temp = tempList.get(eventBase.getStatus());
                if (temp == null) {
                    temp = new ArrayList<>();
                    tempList.put(eventBase.getStatus(), temp);
                }
                temp.add(eventBase);
            }
        }
        return tempList;
    }


    /**
     * SparseArray iterates keys in ascending order, so {0:"1.5", 1:"2.0"} becomes the bars
     * ("0","1.5") and ("1","2.0"). Each key's string form becomes the label.
     */
    public LimitBarChartEntity getTodayChartData(SparseArray<String> data) {
        List<KChartsData> list = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            int key = data.keyAt(i);
            String value = data.get(key);

            list.add(new KChartsData(String.valueOf(key), value));
        }
        return new LimitBarChartEntity(ResUtils.getString(R.string.title_day_usage), R.color.xml_default_line_color, R.color.color_homepage_chart_day, "", list, 0.0F, null, false);
    }


    /**
     * Does the same key-to-label conversion as getTodayChartData, but the series takes its name
     * and color from the arguments.
     */
    public LineChartEntity getPowerChartData(SparseArray<String> data, String key, int color) {
        List<KChartsData> list = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            int dataKey = data.keyAt(i);
            String dataValue = data.get(dataKey);

            list.add(new KChartsData(String.valueOf(dataKey), dataValue));
        }
        return new LineChartEntity(key, color, list);
    }


    /**
     * 事件饼状图数据
     *
     * @param eventList 事件列表
     * @param eventType 事件类型
     * @return 数据
     */
    public PieChartEntity getEventChartData(List<EventBase> eventList, int eventType) {
        // Only status 0 (未处理) and status 1 (已处理) are counted; other statuses are dropped. Both
        // slices are always present, with "0" for an empty bucket, so the red and green colors
        // line up with them in that order.
        SparseArray<List<EventBase>> event = getEvent(eventList, eventType);
        List<KChartsData> list = new ArrayList<>();
        List<EventBase> notDeal = event.get(0);
        if (KArrayUtils.isNotEmpty(notDeal)) {
            list.add(new KChartsData("未处理", String.valueOf(notDeal.size())));
        } else {
            list.add(new KChartsData("未处理", "0"));
        }
        List<EventBase> dealed = event.get(1);
        if (KArrayUtils.isNotEmpty(dealed)) {
            list.add(new KChartsData("已处理", String.valueOf(dealed.size())));
        } else {
            list.add(new KChartsData("已处理", "0"));
        }
        return new PieChartEntity("事件", List.of(R.color.reactive_red_color, R.color.reactive_green_color), list);

    }


    /**
     * Returns counts keyed by 0 (offline) and 1 (online). A device is online only when its parent
     * terminal's id maps to TRUE; a missing or false entry counts as offline. Devices not found in
     * the archive, or without a parent terminal, are skipped. Example: one device with an online
     * parent, one whose parent is absent from the map, and one unknown id gives {0:1, 1:1}.
     */
    public SparseArray<Integer> getDeviceOnlineCount(List<Long> chooseDevice, Map<Long, Boolean> terminalOnLineState) {
        SparseArray<Integer> result = new SparseArray<>(2);
        // Both keys are seeded with 0 so callers can read either one without a null check, even on
        // the early return.
        result.put(0, 0);
        result.put(1, 0);
        // On this early return no device has setOnLineState called, so earlier online states stay
        // as they were.
        if (terminalOnLineState == null || terminalOnLineState.isEmpty() || KArrayUtils.isEmpty(chooseDevice)) {
            return result;
        }
        for (Long deviceId : chooseDevice) {
            Device device = ArchiveUtils.getDevice(deviceId);
            if (device == null || device.getParentTerm() == null) {
                continue;
            }
            Boolean temp = terminalOnLineState.get(device.getParentTerm().getId());
            int isOnLine = Boolean.TRUE.equals(temp) ? 1 : 0;

            // Writes the state back onto the archived Device as a side effect of counting.
            device.setOnLineState(isOnLine);
            Integer orDefault = result.get(isOnLine);
            if (orDefault == null) {
                orDefault = 0;
            }
            result.put(isOnLine, ++orDefault);
        }
        return result;
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    /**
     * company must be non-null, since getId is called on it. The LiveData is updated before the id
     * is saved under the PAY_COMPREHENSIVE_INFO item, and setValue must run on the main thread.
     */
    public void changeCompany(Company company) {
        companySelect.setValue(company);
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.PAY_COMPREHENSIVE_INFO, company.getId());
    }


    @Override
    public boolean checkData() {
        return true;
    }
}
