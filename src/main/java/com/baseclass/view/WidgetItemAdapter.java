/*
 * Shows PageInfo entries as name and icon rows through data binding. It gives its superclass the
 * layout_widget_item layout and the shared widget callback from DiffUtils, and fills each bound
 * row in onBindItem.
 */
package com.baseclass.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.kingapputils.page.model.PageInfo;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.LayoutWidgetItemBinding;

public class WidgetItemAdapter extends SimpleDataBindingAdapter<PageInfo, LayoutWidgetItemBinding> {

    public WidgetItemAdapter(Context context) {
        super(context, R.layout.layout_widget_item, DiffUtils.getInstance().getWidgetItemCallback());
    }

    @Override
    protected void onBindItem(LayoutWidgetItemBinding binding, PageInfo item, RecyclerView.ViewHolder holder) {
        binding.itemName.setText(item.getName());
        // A nonzero extra is used as a drawable resource id. Zero clears the icon, so a recycled
        // row does not keep the image of the item it showed before.
        if (item.getExtra() != 0)
        binding.itemIcon.setImageResource(item.getExtra());
        else
        binding.itemIcon.setImageDrawable(null);
    }
}
