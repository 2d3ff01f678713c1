/*
 * Binds DataRecordCode items into rows of the k_table_code_adapter_layout data-binding layout.
 * List updates are diffed with the table-code callback from the shared DiffUtils instance. Each
 * row gets the record as its data variable plus a formatted time.
 */
package com.cydarex.code.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.KTableCodeAdapterLayoutBinding;

public class KTableCodeAdapter extends SimpleDataBindingAdapter<DataRecordCode, KTableCodeAdapterLayoutBinding> {

    public KTableCodeAdapter(Context context) {
        super(context, R.layout.k_table_code_adapter_layout, DiffUtils.getInstance().getMTableCodeDataDataEntityCallback());
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void onBindItem(KTableCodeAdapterLayoutBinding binding, DataRecordCode item, RecyclerView.ViewHolder holder) {
        binding.setData(item);
        // The time is written in code rather than through binding, using yyyy-MM-dd HH:mm, so
        // seconds are dropped.
        binding.time.setText(DateUtils.dateToString(item.getTime(),"yyyy-MM-dd HH:mm"));
    }

}
