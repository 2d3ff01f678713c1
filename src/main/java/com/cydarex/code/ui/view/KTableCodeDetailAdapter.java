/*
 * Binds KCodeContentItem entries into rows of the detail data-binding layout. It diffs them with
 * the detail callback from the shared DiffUtils instance. Binding only sets the item as the
 * layout's data variable; the layout itself decides what is shown.
 */
package com.cydarex.code.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.code.entity.KCodeContentItem;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.KTableCodeDeatilAdapterLayoutBinding;

public class KTableCodeDetailAdapter extends SimpleDataBindingAdapter<KCodeContentItem, KTableCodeDeatilAdapterLayoutBinding> {

    public KTableCodeDetailAdapter(Context context) {
        super(context, R.layout.k_table_code__deatil_adapter_layout, DiffUtils.getInstance().getMTableCodeDataDetailDataEntityCallback());
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void onBindItem(KTableCodeDeatilAdapterLayoutBinding binding, KCodeContentItem item, RecyclerView.ViewHolder holder) {
        binding.setData(item);
    }

}
