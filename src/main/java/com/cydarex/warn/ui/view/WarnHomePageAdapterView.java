/*
 * Shows one card per WarnCountModel in item_warn_category. Each card has a count text, icon and
 * background chosen by whether the model's event count is above zero, plus the company name that
 * ArchiveUtils looks up by the model's company id. Updates are diffed with the home-count item
 * callback. Tapping the card's check-more view reports the view id, the model and the current
 * adapter position to the listener set through setOnDetailClickListener, which may be set after
 * construction or left null.
 */
package com.cydarex.warn.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.warn.data.WarnCountModel;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ItemWarnCategoryBinding;

public class WarnHomePageAdapterView extends SimpleDataBindingAdapter<WarnCountModel, ItemWarnCategoryBinding> {

    /**
     * Read when a click happens rather than at bind time, so a listener set after rows are bound
     * still receives their clicks.
     */
    private BaseDataBindingAdapter.OnItemClickListener<WarnCountModel> onDetailClickListener;

    public void setOnDetailClickListener(BaseDataBindingAdapter.OnItemClickListener<WarnCountModel> onDetailClickListener) {
        this.onDetailClickListener = onDetailClickListener;
    }

    public WarnHomePageAdapterView(Context context) {
        super(context, R.layout.item_warn_category, DiffUtils.getInstance().getEventHomeCountItemCallback());
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void onBindItem(ItemWarnCategoryBinding binding, WarnCountModel item, RecyclerView.ViewHolder holder) {
        // Counts of zero or below take the no-warning branch; for a count of 3 the format string
        // receives the text "3" as its argument.
        if (item.getEventCount() > 0) {
            String warnTxt = String.format(ResUtils.getString(R.string.item_warning_category_num), item.getEventCount() + "");
            binding.warnTipInfo.setText(warnTxt);
            binding.warnTipLog.setImageResource(R.drawable.warn_tip_logo);
            binding.warnBg.setBackground(ResUtils.getDrawable(R.drawable.warn_have_bg));
        } else {
            binding.warnTipInfo.setText(ResUtils.getString(R.string.company_no_warn));
            binding.warnTipLog.setImageResource(R.drawable.nowarn_tip_logon);
            binding.warnBg.setBackground(ResUtils.getDrawable(R.drawable.no_have_warn_bg));
        }

        // An unknown company id clears the name view.
        Company company = ArchiveUtils.getCompany(item.getCompanyId());
        if (company != null) {
            binding.wCompanyName.setText(company.getName());
        } else {
            binding.wCompanyName.setText("");
        }
        // The position is read when clicked, not captured at bind, so it matches the row's place
        // after items move.
        binding.checkMore.setOnClickListener(v -> {
            if (onDetailClickListener != null) {
                onDetailClickListener.onItemClick(binding.checkMore.getId(), item, holder.getBindingAdapterPosition());
            }
        });
    }
}
