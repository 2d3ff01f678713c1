/*
 * Binds demand records to the k_demand_adapter_layout data-binding layout through
 * SimpleDataBindingAdapter. It fills the same fields as DemandAdapter: device name, the demand
 * value scaled by the CT/PT ratio for power devices, the occurrence time and the record date.
 */
package com.cydarex.demand.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.KDemandAdapterLayoutBinding;

import java.util.Locale;

public class KDemandAdapter extends SimpleDataBindingAdapter<DataDemandData, KDemandAdapterLayoutBinding> {


    public KDemandAdapter(Context context) {
        // The item-comparison callback comes from the shared DiffUtils singleton, so the rules for
        // matching items live there.
        super(context, R.layout.k_demand_adapter_layout, DiffUtils.getInstance().getMDemandDataDataEntityCallback());
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void onBindItem(KDemandAdapterLayoutBinding binding, DataDemandData data, RecyclerView.ViewHolder holder) {
        // No null check is made here, so every bound item and its device must be non-null.
        binding.itemTitle.setText(data.getDevice().getName());
        double rate = 1.0;
        if (data.getDevice().getDevType() == Device.dev_type.t_power)
            rate = ((Power) data.getDevice()).getCtPt();

        // Numeric codeZ text is multiplied by rate and formatted with four decimals, so "2" with a
        // ratio of 40 gives "80.0000". Anything else is shown as received.
        if (RegularUtils.checkNumber(data.getCodeZ()))
            binding.itemValue.setText(
                    String.format(Locale.CHINA, "%.4f", Double.parseDouble(data.getCodeZ()) * rate)
            );
        else
            binding.itemValue.setText(data.getCodeZ());
        TimeModel time = data.getCodeZTime();
        // When the time is not available, month, day, hour and minute are joined without
        // separators instead of the month/day hour:minute form.
        if (time.isAvailble())
            binding.itemHappenTime.setText(String.format("发生时间：%S/%S %S:%S", time.getMonth(),
                    time.getDay(), time.getHour(), time.getMm()));
        else
            binding.itemHappenTime.setText(String.format("发生时间：%S%S%S%S", time.getMonth(),
                    time.getDay(), time.getHour(), time.getMm()));
        binding.itemTimeValue.setText(String.format("%S", DateUtils.dateToString(data.getTime(), "yyyy-MM-dd")));

    }
}
