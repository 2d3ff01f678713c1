/*
 * Binds one row per device group, showing its name and the size of its device id list. Only the
 * row at the last adapter position shows the add area, so a single add button appears at the end
 * of the list. The add, rename, edit-devices and delete taps are forwarded to one optional
 * listener, together with the row's position read when the tap happens and the bound model.
 */
package com.cydarex.remote.ui.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.remote.entity.DeviceGroupModel;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.AdapterRemoteDeviceGroupBinding;

public class DeviceGroupAdapterView extends SimpleDataBindingAdapter<DeviceGroupModel, AdapterRemoteDeviceGroupBinding> {

    /**
     * Implemented by the screen that owns the list and receives the four row actions.
     */
    public interface OnItemClickListener {
        void onAddGroup(int position, DeviceGroupModel deviceGroupModel);
        void onEditGroupName(int position, DeviceGroupModel deviceGroupModel);
        void onEditGroupDeviceList(int position, DeviceGroupModel deviceGroupModel);
        void onDeleteGroupDeviceList(int position, DeviceGroupModel deviceGroupModel);
    }

    /**
     * Stays null until set; taps made before that are ignored by the null checks in onBindItem.
     */
    private OnItemClickListener onItemClickListener;

    public void setDeviceGroupAdapterViewOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public DeviceGroupAdapterView(Context context) {
        super(context, R.layout.adapter_remote_device_group , DiffUtils.getInstance().getDeviceGroupModelCallback());
    }

    @Override
    protected void onBindItem(AdapterRemoteDeviceGroupBinding binding, DeviceGroupModel deviceGroupModel, RecyclerView.ViewHolder holder) {
        binding.groupName.setText(deviceGroupModel.getGroupName());
        // getDeviceIds() must not be null, or binding the row throws.
        binding.deviceCount.setText("设备数量:"+deviceGroupModel.getDeviceIds().size());
        // Example: with 3 groups, getItemCount() is 3, so only the row at position 2 shows the add
        // area with the green-tinted icon; all other rows hide it.
        if(holder.getBindingAdapterPosition() == getItemCount() - 1){
            binding.addLayout.setVisibility(View.VISIBLE);
            binding.addButton.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.card_sort), ResUtils.getColor(R.color.wx_theme_green)),null,null,null);
        }else{
            binding.addLayout.setVisibility(View.GONE);
        }
        // Tints the edit icon with the secondary text color each time a row is bound.
        binding.nameEditButton.setImageDrawable(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.edit_icon), ResUtils.getColor(R.color.sub_text_color)));



        // The position is read when the tap happens, not at bind time, so it reflects later moves;
        // RecyclerView returns NO_POSITION (-1) if the item is no longer in the adapter.
        binding.addButton.setOnClickListener(v ->{
            if(onItemClickListener != null){
                onItemClickListener.onAddGroup(holder.getBindingAdapterPosition(),deviceGroupModel);
            }
        });

        binding.nameEditButton.setOnClickListener(v ->{
            if(onItemClickListener != null){
                onItemClickListener.onEditGroupName(holder.getBindingAdapterPosition(),deviceGroupModel);
            }
        });

        // Tapping the device count text, not a separate button, opens editing of the group's
        // device list.
        binding.deviceCount.setOnClickListener(v ->{
            if(onItemClickListener != null){
                onItemClickListener.onEditGroupDeviceList(holder.getBindingAdapterPosition(),deviceGroupModel);
            }
        });

        binding.deleteButton.setOnClickListener(v ->{
            if(onItemClickListener != null){
                onItemClickListener.onDeleteGroupDeviceList(holder.getBindingAdapterPosition(),deviceGroupModel);
            }
        });
    }

}
