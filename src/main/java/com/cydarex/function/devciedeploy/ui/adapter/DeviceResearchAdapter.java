/*
 * Binds each air-conditioner entity to a list row showing its name and description. It uses the
 * shared air-conditioner diff callback so changed lists are updated by difference rather than
 * fully redrawn.
 */
package com.cydarex.function.devciedeploy.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.remote.entity.air.AirConditionBaseEntity;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.DeviceResearchHomeItemBinding;

public class DeviceResearchAdapter extends SimpleDataBindingAdapter<AirConditionBaseEntity,
        DeviceResearchHomeItemBinding> {

    public DeviceResearchAdapter(Context context) {
        // The callback from the DiffUtils singleton decides when two AirConditionBaseEntity items
        // count as the same item and when their contents are equal.
        super(context, R.layout.device_research_home_item, DiffUtils.getInstance().getAirConditionDeviceInfoItemCallback());
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void onBindItem(DeviceResearchHomeItemBinding binding,
                              AirConditionBaseEntity item,
                              RecyclerView.ViewHolder holder) {
        // 设置绑定值
        binding.deviceName.setText(item.getAirConditionName());
        // Fills the row's detail line with the air conditioner's description.
        binding.deviceDetail.setText(item.getAirConditionDesc());
    }

}
