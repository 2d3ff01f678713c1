/*
 * Binds air-condition device rows for a picker list. Each row's status text comes from a
 * three-state online flag (null, true or false). An online infrared-controlled device gets a
 * tinted background, and the status color and icon depend only on whether the flag is true.
 */
package com.cydarex.remote.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.remote.entity.AirConditionEnum;
import com.cydarex.remote.entity.air.AirConditionBaseEntity;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.AirConditionPickeDeviceListBinding;

public class KAirConditionPickAdapterView extends SimpleDataBindingAdapter<AirConditionBaseEntity, AirConditionPickeDeviceListBinding> {

    public KAirConditionPickAdapterView(Context context) {
        super(context, R.layout.air_condition_picke_device_list, DiffUtils.getInstance().getAirConditionDeviceInfoItemCallback());
    }

    @Override
    public long getItemId(int position) {
        // Delegates unchanged to the base adapter.
        return super.getItemId(position);
    }

    @Override
    protected void onBindItem(AirConditionPickeDeviceListBinding binding, AirConditionBaseEntity item, RecyclerView.ViewHolder holder) {
        // Hands the entity to the layout so its binding expressions can read the fields.
        binding.setData(item);
        // Reset to white on every bind because a recycled row may still carry the infrared
        // background.
        binding.content.setBackgroundColor(ResUtils.getColor(R.color.white));
        // A null online state means the state is unknown, and the row shows the unknown text.
        if (item.isOnlineState() == null) {
            binding.deviceStatus.setText(ResUtils.getString(R.string.device_status_unknown));

        } else if (item.isOnlineState()) {
            if (item.getAirConditionType() == AirConditionEnum.AirConditionType.INFRARED_CONTROL) {
                binding.content.setBackgroundColor(ResUtils.getColor(R.color.infrared_bg_color));
            }
            binding.deviceStatus.setText(ResUtils.getString(R.string.device_online));
        } else {
            binding.deviceStatus.setText(ResUtils.getString(R.string.device_offline));
        }

        // A null state counts as not online here, so an unknown device shows the offline color and
        // the list2 icon while its text says unknown.
        if (Boolean.TRUE.equals(item.isOnlineState())) {
            binding.deviceStatus.setTextColor(ResUtils.getColor(R.color.device_status_online_color));
            binding.imageView.setImageDrawable(ResUtils.getDrawable(R.drawable.list1));
        } else {
            binding.deviceStatus.setTextColor(ResUtils.getColor(R.color.device_status_offline_color));
            binding.imageView.setImageDrawable(ResUtils.getDrawable(R.drawable.list2));
        }

    }
}
