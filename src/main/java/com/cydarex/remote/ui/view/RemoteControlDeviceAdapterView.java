/*
 * Adapter for the remote-control device category list. Each row gets its RemoteItemBean through
 * the binding's setData, and the DiffUtils remote item callback is given to the base adapter for
 * comparing items.
 */
package com.cydarex.remote.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.remote.entity.RemoteItemBean;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ItemRemoteDeviceListBinding;

/**
 * 远程控制设备类别
 */
public class RemoteControlDeviceAdapterView extends SimpleDataBindingAdapter<RemoteItemBean,ItemRemoteDeviceListBinding> {
    public RemoteControlDeviceAdapterView(Context context) {
        super(context, R.layout.item_remote_device_list, DiffUtils.getInstance().getRemoteItemCallBack());
    }
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void onBindItem(ItemRemoteDeviceListBinding binding, RemoteItemBean item, RecyclerView.ViewHolder holder) {
        binding.setData(item);
    }
}
