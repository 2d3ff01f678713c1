/*
 * Turns quantity records into chart points and provides the formatting helpers the chart uses.
 * getCheckMoreData maps each record to time, device name and meter reading entries. getFormatDate
 * supplies the date patterns, and getCtPt supplies the power scaling factor. There is no
 * repository, and checkData always passes.
 */
package com.cydarex.usage.vm;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityWaterGasWarm;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class UsageChartAnalysisFragmentViewModel extends KBaseListViewModel {
    public UsageChartAnalysisFragmentViewModel() {
        itemTitle.set(ResUtils.getString(R.string.tab_dosage));
    }

    @Override
    protected BaseRepository initRepository() {
        return null;
    }

    @Override
    public boolean checkData() {
        return true;
    }

    /**
     * Each record gives a start point and an end point, but only the first record adds its start
     * point, so n records give n+1 points and an empty list gives none. For example, records A and
     * B give A.start, A.end and B.end. This reads as one series when each record starts where the
     * previous one ended.
     */
    public List<HashMap<String, Object>> getCheckMoreData(List<DataRecordQuantity> data) {
        List<HashMap<String, Object>> chartData = new ArrayList<>();
        HashMap<String, Object> item1;
        HashMap<String, Object> item2;
        for (int i = 0, size = data.size(); i < size; i++) {
            item1 = new HashMap<>();
            item2 = new HashMap<>();
            DataRecordQuantity quantity = data.get(i);

            // Type 2 formats both timestamps as "MM-dd HH:mm".
            item1.put("time1", getFormatDate(2, quantity.getTime()));
            item1.put("name1", quantity.getDevice().getName());
            item2.put("time1", getFormatDate(2, quantity.getEndTime()));
            item2.put("name1", quantity.getDevice().getName());
            // The start and end readings come from the meter-specific subclass, so the record's
            // class must match its device type.
            if (quantity.getDevice().getDevType() == Device.dev_type.t_power) {
                // 电表用量
                DataRecordQuantityPower dataRecordPower = (DataRecordQuantityPower) quantity;
                item1.put("voltage1", dataRecordPower.getStartCodeValue());
                item2.put("voltage1", dataRecordPower.getEndCodeValue());
            } else {
                // 水气热表用量
                DataRecordQuantityWaterGasWarm dataRecordWaterGasWarm = (DataRecordQuantityWaterGasWarm) quantity;
                item1.put("voltage1", dataRecordWaterGasWarm.getStartCode());
                item2.put("voltage1", dataRecordWaterGasWarm.getEndCode());
            }

            // the first record contributes both its start and end point, later ones only their end point
            if (i == 0) {
                chartData.add(item1);
                chartData.add(item2);
            } else {
                chartData.add(item2);
            }
        }
        return chartData;
    }

    public double getCtPt(Device device) {
        // Devices that are not Power get a factor of 1, which leaves a value unchanged when
        // multiplied by it.
        return device instanceof Power ? ((Power) device).getCtPt() : 1;
    }

    public String getFormatDate(int type, Date date) {
        // Type 0 gives "yyyy-MM", type 1 gives "MM-dd", and any other value gives "MM-dd HH:mm".
        return DateUtils.dateToString(date, type == 0 ? "yyyy-MM" : type == 1 ? "MM-dd" : "MM-dd HH:mm");
    }


}
