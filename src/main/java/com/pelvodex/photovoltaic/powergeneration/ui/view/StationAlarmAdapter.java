/*
 * Shows each station alarm row with the event's fault name and the name of the device that raised
 * it.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.view;

import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.bravh.BaseSimpleQuickAdapter;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv.PvEventItem;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ItemStationAlarmBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterEventEntity;

public class StationAlarmAdapter extends BaseSimpleQuickAdapter<InverterEventEntity<PvEventItem>, ItemStationAlarmBinding>{

    public StationAlarmAdapter() {
        super(R.layout.item_station_alarm);
    }

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemStationAlarmBinding> holder, int position, InverterEventEntity<PvEventItem> item) {
        ItemStationAlarmBinding binding = holder.getBinding();
        // A null item leaves the recycled row's earlier text in place.
        if (item == null) {
            return;
        }
        binding.alarmTitle.setText(item.getEventItems().getFaultName());
        binding.alarmInverterName.setText(item.getDevice().getName());
    }

}
