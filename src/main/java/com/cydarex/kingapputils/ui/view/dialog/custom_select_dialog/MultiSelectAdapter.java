/*
 * RecyclerView list adapter for a multi-select list: each row shows a CheckBox and a label bound
 * from an immutable MultiSelectItem. Submitted lists are diffed by item index for identity and by
 * full equality for content, so a row rebinds when its text or checked flag changes. Checkbox
 * toggles and taps on the whole row both report to one shared listener with the item index and the
 * new checked value; the adapter never changes its items itself, so the caller must submit an
 * updated list to keep the checked state shown on rebinding.
 */
package com.cydarex.kingapputils.ui.view.dialog.custom_select_dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.kingapputils.R;

public class MultiSelectAdapter extends ListAdapter<MultiSelectItem, MultiSelectAdapter.ViewHolder> {
    /**
     * Index decides identity, so two items with the same index are treated as the same row even if
     * their text differs; equals then compares text, index and checked flag.
     */
    private static final DiffUtil.ItemCallback<MultiSelectItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<MultiSelectItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull MultiSelectItem oldItem, @NonNull MultiSelectItem newItem) {
            return oldItem.getIndex() == newItem.getIndex();
        }

        @Override
        public boolean areContentsTheSame(@NonNull MultiSelectItem oldItem, @NonNull MultiSelectItem newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * Shared by every row and may be null, in which case clicks only change the CheckBox.
     */
    private final OnItemClickListener listener;

    public MultiSelectAdapter(OnItemClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rebinding replaces both listeners on the recycled views, so handlers never keep a
        // reference to an item from an earlier position.
        holder.bind(getItem(position), listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbItem;
        TextView tvItem;

        ViewHolder(View itemView) {
            super(itemView);
            cbItem = itemView.findViewById(R.id.cb_item);
            tvItem = itemView.findViewById(R.id.tv_item);
        }

        /**
         * The row handler toggles from the bound item's flag, not the CheckBox: for an item bound
         * unchecked that the user then ticks, tapping the row gives newIsChecked true, the box is
         * already true, so the listener is called directly with true.
         */
        void bind(MultiSelectItem item, OnItemClickListener listener) {
            // reset listener so restoring the checked state of a recycled view does not trigger a callback
            tvItem.setText(item.getText());
            cbItem.setOnCheckedChangeListener(null);
            cbItem.setChecked(item.isChecked());
            cbItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (listener != null) listener.onItemClicked(item.getIndex(), isChecked);
            });
            //整个Item都可以点击
            itemView.setOnClickListener(view -> {
                boolean newIsChecked = !item.isChecked();
                // When the state changes, this also runs the checked-change listener set above, so
                // onItemClicked is called directly only when the state stays the same.
                boolean stateChanges = cbItem.isChecked() != newIsChecked;
                cbItem.setChecked(newIsChecked);
                if (!stateChanges && listener != null) listener.onItemClicked(item.getIndex(), newIsChecked);
            });
        }
    }

    /**
     * Receives the item's own index rather than its adapter position, and the checked value the
     * row now shows.
     */
    public interface OnItemClickListener {
        void onItemClicked(int index, boolean isChecked);
    }

}
