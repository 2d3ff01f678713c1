/*
 * Binds each KPayRemainInfoModel in a data-binding RecyclerView list to its row layout and fills
 * the company and device name views from the device archive. Item diffing uses a shared callback
 * from DiffUtils.getInstance(). onBindItem runs for each row: it passes the model to the binding,
 * then looks up the row's device by id.
 */
package com.cydarex.pay.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.KPayInfoAdapterLayoutBinding;

public class KPayInfoAdapter extends SimpleDataBindingAdapter<KPayRemainInfoModel, KPayInfoAdapterLayoutBinding> {

    public KPayInfoAdapter(Context context) {
        super(context, R.layout.k_pay_info_adapter_layout, DiffUtils.getInstance().getMPayRemainInfoDataEntityDataEntityCallback());
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void onBindItem(KPayInfoAdapterLayoutBinding binding, KPayRemainInfoModel item, RecyclerView.ViewHolder holder) {
        // The whole model goes to the layout's data variable first. The two text views set below
        // are the only ones written by hand.
        binding.setData(item);
        Device device = ArchiveUtils.getDevice(item.getDeviceId());
        // Only Power devices fill the company and device name views. For other types or a null
        // lookup these two views are cleared.
        if (device instanceof Power){
            binding.company.setText(device.getParentCompany().getName());
            binding.deviceName.setText(device.getName());
        } else {
            binding.company.setText("");
            binding.deviceName.setText("");
        }
    }
}
