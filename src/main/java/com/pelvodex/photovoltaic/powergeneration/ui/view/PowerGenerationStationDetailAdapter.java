/*
 * Binds inverter rows: name, station, daily energy, rated capacity and real-time power, each
 * formatted with a unit. Non-numeric values are colored as failures, and the abnormal-event count
 * is colored by whether it is above zero. The diff callback from DiffUtils drives list updates.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.view;

import com.baseclass.view.DiffUtils;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.bravh.BaseSimpleQuickAdapter;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ItemPowerGenerationStationDetailBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationInverterEntity;

public class PowerGenerationStationDetailAdapter extends BaseSimpleQuickAdapter<PowerGenerationInverterEntity, ItemPowerGenerationStationDetailBinding> {
    public PowerGenerationStationDetailAdapter() {
        super(R.layout.item_power_generation_station_detail, DiffUtils.getInstance().getPowerGenerationInverterEntityCallback());
    }

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemPowerGenerationStationDetailBinding> holder, int position,
                                    PowerGenerationInverterEntity item) {
        ItemPowerGenerationStationDetailBinding bind = holder.getBinding();
        if (item == null) {
            return;
        }

        bind.name.setText(item.getInverter().getName());

        // formatNumberStr gets the fallback "---" for values it cannot format; the unit is always
        // appended.
        bind.dayPowerValue.setText(StringUtils.formatNumberStr(item.getDayElectricity(), 100, "---") + " kWh");

        bind.stationName.setText(item.getStationName());

        bind.totalPowerValue.setText(StringUtils.formatNumberStr(item.getRateCapacity(), 100, "---") + " kW");

        bind.realTimePowerValue.setText(StringUtils.formatNumberStr(item.getRealTimePower(), 100, "---") + " kW");

        // Both branches set a color because rows are recycled, and a red left over from an earlier
        // item would otherwise stay.
        if (!RegexUtils.checkNumber(item.getDayElectricity())) {
            bind.dayPowerValue.setTextColor(ResUtils.getColor(R.color.operate_fail));
        } else {
            bind.dayPowerValue.setTextColor(ResUtils.getColor(R.color.black));
        }

        if (!RegexUtils.checkNumber(item.getRealTimePower())) {
            bind.realTimePowerValue.setTextColor(ResUtils.getColor(R.color.operate_fail));
        } else {
            bind.realTimePowerValue.setTextColor(ResUtils.getColor(R.color.black));
        }

        bind.event.setText("异常事件数量：" + item.getEventCount());

        // Any positive count shows the failure color; zero or less shows the success color.
        if (item.getEventCount() > 0) {
            bind.event.setTextColor(ResUtils.getColor(R.color.operate_fail));
        } else {
            bind.event.setTextColor(ResUtils.getColor(R.color.operate_success));
        }
    }
}
