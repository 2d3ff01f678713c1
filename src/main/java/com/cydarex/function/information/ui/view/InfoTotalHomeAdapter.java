/*
 * Fills each total-meter row with a Device's name, type name, parent terminal name and online
 * status, and for a Power also its CT and PT values. It uses the same diff callback from the
 * DiffUtils singleton as the sub-meter adapter.
 */
package com.cydarex.function.information.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.InfoTotalHomeAdapterLayoutBinding;

public class InfoTotalHomeAdapter extends SimpleDataBindingAdapter<Device, InfoTotalHomeAdapterLayoutBinding> {
    public InfoTotalHomeAdapter(Context context) {
        super(context, R.layout.info_total_home_adapter_layout, DiffUtils.getInstance().getDevice2EntityCallback());
    }

    @Override
    protected void onBindItem(InfoTotalHomeAdapterLayoutBinding binding, Device item, RecyclerView.ViewHolder holder) {
        if (item == null)
            return;

        binding.deviceNameValue.setText(item.getName());
        binding.deviceType.setText(item.getDevType().getName());

        // The terminal text is cleared when either the parent terminal or its name is missing, so
        // a reused row never keeps old text.
        if (item.getParentTerm() != null && item.getParentTerm().getName() != null)
            binding.deviceTerminal.setText(item.getParentTerm().getName());
        else
            binding.deviceTerminal.setText("");

        // Online means a state of exactly 0x01; every other value is shown as offline.
        binding.deviceOnlineStatus.setText(item.getOnLineState() == 0x01 ? mContext.getString(R.string.device_online) : mContext.getString(R.string.device_offline));
        binding.deviceOnlineStatus.setTextColor(ResUtils.getColor(item.getOnLineState() == 0x01 ? R.color.device_status_online_color : R.color.device_status_offline_color));

        // Only Power items write the CT and PT views; for other items those views are left as they
        // were.
        if (item instanceof Power){
            Power power = (Power) item;
            binding.deviceCt.setText(power.getCtPara());
            binding.devicePt.setText(power.getPtPara());
        }
    }
}
