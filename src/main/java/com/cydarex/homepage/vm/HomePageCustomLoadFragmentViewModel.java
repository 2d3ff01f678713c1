/*
 * Builds the load line chart. The repository returns a list of record lists, and each non-empty
 * inner list becomes one line whose points are labeled by hour of day. Line colors cycle through
 * four color resources, and descriptions alternate between the yesterday and now strings, both
 * chosen by list index. For each point, active power from a Power device is multiplied by its
 * CT/PT ratio, and the value of any other device is replaced by a blank.
 */
package com.cydarex.homepage.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.homepage.repo.HomePageCustomItemRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomePageCustomLoadFragmentViewModel extends KBaseViewModel {
    /**
     * ui显示
     */
    public final MutableLiveData<List<LineChartEntity>> data = new MutableLiveData<>();
    private final HomePageCustomItemRepo repo = new HomePageCustomItemRepo(errorLiveData);

    /**
     * A null result returns null, which is then posted as is; an empty result gives an empty list.
     */
    private List<LineChartEntity> convertChartsData(List<List<DataRecordStatePower>> result) {
        if (result == null) {
            return null;
        }
        List<LineChartEntity> list = new ArrayList<>();

        final int[] color = new int[]{R.color.xml_default_line_color, R.color.reactive_yellow_color, R.color.reactive_green_color, R.color.reactive_red_color};
        String[] description = new String[]{ResUtils.getString(R.string.atten_pf_yesterday), ResUtils.getString(R.string.atten_pf_now)};
        // Index i counts skipped lists too, so color and description follow the position in the
        // result, not the number of lines built. Example: result [empty, list] gives one line with
        // the second color and the "now" description.
        for (int i = 0; i < result.size(); i++) {
            List<DataRecordStatePower> powerList = result.get(i);
            if (KArrayUtils.isEmpty(powerList)) {
                continue;
            }
            LineChartEntity entity = new LineChartEntity();
            entity.setHidden(false);
            entity.setLineColor(color[i % color.length]);
            // With two descriptions, index 2 wraps back to the first one.
            entity.setDescription(description[i % description.length]);
            entity.setFirstPoint(0);
            List<KChartsData> arrayList = new ArrayList<>();
            for (int j = 0; j < powerList.size(); j++) {
                DataRecordStatePower power = powerList.get(j);
                // Non-numeric values, and numeric values with no device, keep their raw string.
                String value = power.getPowerActiveZ();
                //电能表设备的功率乘以变比,其他设备不显示
                if (RegularUtils.checkFloat(value)) {
                    if (power.getDevice() != null) {
                        // The cast to Power below is reached only when the device type is t_power.
                        if (power.getDevice().getDevType() == Device.dev_type.t_power) {
                            // Example: "1.5" with a ratio of 200 gives 300.0, which "%f" writes as
                            // "300.000000"; Locale.CHINA uses a dot as the decimal separator.
                            double v = Float.parseFloat(value)
                                    * ((Power) power.getDevice()).getCtPt();
                            value = String.format(Locale.CHINA, "%f", v);
                        } else {
                            // A single space, not an empty string, stands in for the value of a
                            // device that is not a Power device.
                            value = " ";
                        }
                    }
                }
                // The x label is the hour number as a string, for example "14".
                arrayList.add(new KChartsData(String.valueOf(DateUtils.getHour(power.getTime())), value));
            }
            entity.setValueArray(arrayList);
            list.add(entity);
        }
        return list;
    }

    public void queryData(Long id) {
        repo.queryLoadData(id, result -> {
            if (result.getResponseStatus().isSuccess()) {
                data.setValue(convertChartsData(result.getResult()));
            }
        });
    }


    @Override
    protected BaseRepository initRepository() {
        return repo;
    }
}
