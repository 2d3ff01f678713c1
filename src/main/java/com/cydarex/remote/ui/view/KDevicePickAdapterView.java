/*
 * Binds picked devices to list rows through data binding and turns each entity's status code into
 * a status label, a text color and an icon.
 */
package com.cydarex.remote.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ItemPickeDeviceListBinding;

public class KDevicePickAdapterView extends SimpleDataBindingAdapter<DataEntityBase,ItemPickeDeviceListBinding> {

    public KDevicePickAdapterView(Context context) {
        super(context, R.layout.item_picke_device_list, DiffUtils.getInstance().getDeviceInfoItemCallback());
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void onBindItem(ItemPickeDeviceListBinding binding, DataEntityBase item, RecyclerView.ViewHolder holder) {
        binding.setData(item);
        // The label and the color use different tests. For the label, -1 gives unknown, 1 gives
        // online and any other value gives offline. Color and icon check only for 0, so 0 gets the
        // offline color and list2, while every other code gets the online color and list1. For
        // example, status 2 shows the offline text in the online color.
        if (item.getEntityStatus() == -1) {
            binding.deviceStatus.setText(ResUtils.getString(R.string.device_status_unknown));
        } else if (item.getEntityStatus() == 1) {
            binding.deviceStatus.setText(ResUtils.getString(R.string.device_online));
        } else {
            binding.deviceStatus.setText(ResUtils.getString(R.string.device_offline));
        }
        if (item.getEntityStatus() == 0) {
            binding.deviceStatus.setTextColor(ResUtils.getColor(R.color.device_status_offline_color));
            binding.imageView.setImageDrawable(ResUtils.getDrawable(R.drawable.list2));
        } else {
            binding.deviceStatus.setTextColor(ResUtils.getColor(R.color.device_status_online_color));
            binding.imageView.setImageDrawable(ResUtils.getDrawable(R.drawable.list1));
        }
    }
}
