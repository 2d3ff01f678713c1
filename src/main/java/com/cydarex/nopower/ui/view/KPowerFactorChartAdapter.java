/*
 * Data-binding list adapter that shows one KPowerFactorChartsModel per row, diffed with the
 * power-factor callback from the shared DiffUtils instance. Each bind sets the title, hands the
 * model to the binding, shows the top inset only on the first row and keeps the detail section
 * hidden.
 */
package com.cydarex.nopower.ui.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.nopower.entity.KPowerFactorChartsModel;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.KPowerFactorChartAdapterLayoutBinding;

public class KPowerFactorChartAdapter extends SimpleDataBindingAdapter<KPowerFactorChartsModel, KPowerFactorChartAdapterLayoutBinding> {

    public KPowerFactorChartAdapter(Context context) {
        // The row layout and the diff callback are fixed here; the callback decides how list
        // updates are matched against existing rows.
        super(context, R.layout.k_power_factor_chart_adapter_layout, DiffUtils.getInstance().getMPowerFactorDeviceListDataEntityCallback());
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void onBindItem(@NonNull KPowerFactorChartAdapterLayoutBinding binding, KPowerFactorChartsModel item, RecyclerView.ViewHolder holder) {
        if (item.getDevice() != null) {
            // Title is "device name--company name": a device "Meter A" under company "North" gives
            // "Meter A--North". A device with a null parent company throws here.
            binding.title.setText(String.format("%s--%s", item.getDevice().getName(), item.getDevice().getParentCompany().getName()));
        } else {
            binding.title.setText("");
        }
        binding.setData(item);
        // getAbsoluteAdapterPosition is the row's current place in the adapter, so only the
        // topmost row gets the inset.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            binding.topInset.setVisibility(View.VISIBLE);
        } else {
            binding.topInset.setVisibility(View.GONE);
        }

        // This adapter has no toggle for the detail section, so it is hidden on every bind.
        binding.detailLayout.setVisibility(View.GONE);

    }
}
