/*
 * Binds each EventBase.EventItem of one event into adapter_warn_detail_layout rows through data
 * binding, and diffs updates with the event-detail item callback. A deal button appears only on
 * the last row, and only when the constructor's state is 0. Clicks on it go to the optional
 * OnCusButtonClickListener, which receives no row data.
 */
package com.cydarex.warn.ui.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.AdapterWarnDetailLayoutBinding;

public class WarnDetailPageAdapterView extends SimpleDataBindingAdapter<EventBase.EventItem, AdapterWarnDetailLayoutBinding> {


    /**
     * Fixed at construction; only the value 0 allows the deal button, so a list built with any
     * other state never shows it.
     */
    private final int state;

    private final OnCusButtonClickListener onCusButtonClickListener;

    public WarnDetailPageAdapterView(Context context, int state, OnCusButtonClickListener onCusButtonClickListener) {
        super(context, R.layout.adapter_warn_detail_layout, DiffUtils.getInstance().getEventDetailInfoItemCallback());
        this.state = state;
        this.onCusButtonClickListener = onCusButtonClickListener;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void onBindItem(AdapterWarnDetailLayoutBinding binding, EventBase.EventItem item, RecyclerView.ViewHolder holder) {
        binding.setData(item);
        // Visibility is set in both branches because recycled row views keep whatever visibility
        // an earlier bind gave them.
        if (holder.getBindingAdapterPosition() == getItemCount() - 1 && state == 0) {
            binding.dealButton.setVisibility(View.VISIBLE);
        } else {
            binding.dealButton.setVisibility(View.GONE);
        }
        if (onCusButtonClickListener != null) {
            binding.dealButton.setOnClickListener(view -> onCusButtonClickListener.onDealButtonClick());
        }
    }

    public interface OnCusButtonClickListener {
        void onDealButtonClick();
    }
}
