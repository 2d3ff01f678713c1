/*
 * Shows one card per device, titled with the device name, with a stack of title/value rows built
 * from its content entries. List updates are diffed: items are matched by device id, and an item
 * is redrawn only when its content differs.
 */
package com.cydarex.function.datacollection.ui.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.cydarex.code.ui.view.KTextAndTextView;
import com.cydarex.function.datacollection.entity.DataCollectionBean;
import com.cydarex.function.datacollection.entity.DataCollectionContentBean;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.bravh.BaseSimpleQuickAdapter;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ItemDataCollectionItemBinding;

import java.util.Objects;

public class DataCollectionItemAdapter extends BaseSimpleQuickAdapter<DataCollectionBean, ItemDataCollectionItemBinding> {

    public DataCollectionItemAdapter() {
        super(R.layout.item_data_collection_item, new DiffUtil.ItemCallback<DataCollectionBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull DataCollectionBean oldItem, @NonNull DataCollectionBean newItem) {
                // The same device id means the same item even if its readings changed.
                // Objects.equals also treats two null ids as a match.
                return Objects.equals(oldItem.getDevice().getId(), newItem.getDevice().getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull DataCollectionBean oldItem, @NonNull DataCollectionBean newItem) {
                // deepEquals compares arrays element by element and otherwise falls back to
                // equals, so a content list of equal beans counts as unchanged.
                return Objects.deepEquals(oldItem.getContent(), newItem.getContent());
            }
        });
    }

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemDataCollectionItemBinding> holder, int position, DataCollectionBean item) {
        ItemDataCollectionItemBinding binding = holder.getBinding();
        if (item != null) {
            binding.title.setText(item.getDevice().getName());
            // A recycled holder still carries the previous device's rows, so they are cleared
            // before rebuilding; without this, rows would pile up on every bind.
            binding.content.removeAllViews();
            for (DataCollectionContentBean contentBean : item.getContent()) {
                KTextAndTextView content = new KTextAndTextView(getContext());
                content.setTitle(contentBean.getTitle());
                content.setText(contentBean.getValue());
                // A new row view is created on every bind, one per content entry; for example,
                // three entries give three rows under the title.
                content.setContentWeight(0.5f);
                binding.content.addView(content);
            }
        }
    }

    /**
     * Holds a row binding and uses its root view as the item view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemDataCollectionItemBinding binding;

        public ViewHolder(ItemDataCollectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
