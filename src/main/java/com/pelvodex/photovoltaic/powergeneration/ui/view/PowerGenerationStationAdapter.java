/*
 * Shows each power station row with its name, daily energy, device count, installed capacity and
 * address.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.view;

import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.bravh.BaseSimpleQuickAdapter;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ItemPowerGenerationStationBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;

public class PowerGenerationStationAdapter extends BaseSimpleQuickAdapter<PowerGenerationStationEntity, ItemPowerGenerationStationBinding> {
    public PowerGenerationStationAdapter() {
        super(R.layout.item_power_generation_station);
    }

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemPowerGenerationStationBinding> holder, int position,
                                    PowerGenerationStationEntity item) {
        ItemPowerGenerationStationBinding bind = holder.getBinding();
        // Rows with a null item or station are left unbound, so a recycled row keeps its previous
        // text.
        if (item == null || item.getStation() == null) return;

        bind.name.setText(item.getStation().getName());
        bind.dayPowerValue.setText(item.getDayElectricity());
        // The count is converted to a String because setText(int) would treat it as a resource id.
        bind.installCountValue.setText(String.valueOf(item.getDeviceCount()));
        bind.installPowerValue.setText(item.getInstalledCapacity());
        bind.location.setText(item.getStation().getCompanyAddress());
    }
}
