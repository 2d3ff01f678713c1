/*
 * Grouped list of companies: each group has a header with the company's 24-hour and current-month
 * power-factor totals, then one child row per KPowerFactorChartsModel, and no footer. A child
 * row's detail section opens through its load-more button, which flips the model's expanded flag.
 * Because the flag lives on the model, showDetailView restores the right state whenever a recycled
 * row is bound again.
 */
package com.cydarex.nopower.ui.view;

import android.content.Context;
import android.view.View;

import com.baseclass.MyItemClickListener;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.cydarex.kingapputils.ui.view.widget.recycleview.DataBindingGroupedRecyclerViewAdapter;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.nopower.entity.KPowerFactorChartsModel;
import com.cydarex.nopower.entity.PowerFactorGroupData;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.KPowerFactorChartAdapterLayoutBinding;
import com.pelvodex.ele_manager.databinding.KPowerFactorHeadAdapterLayoutBinding;

public class PowerFactorGroupAdapter extends DataBindingGroupedRecyclerViewAdapter<PowerFactorGroupData> {

    private MyItemClickListener mItemClickListener;
    private MyItemClickListener mHeadClickListener;

    public PowerFactorGroupAdapter(Context context) {
        super(context);
    }

    public void setHeadClickListener(MyItemClickListener itemClickListener) {
        mHeadClickListener = itemClickListener;
    }

    /**
     * One child row per entry in the group's child list.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return getData().get(groupPosition).getChildData().size();
    }

    /**
     * Every group gets a header and none a footer, so the footer bind below has nothing to do and
     * the footer layout id is 0.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    /**
     * One header layout for every view type; onBindHeaderViewHolder casts to the matching binding
     * class, so the two must change together.
     */
    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.k_power_factor_head_adapter_layout;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    /**
     * Child rows reuse the layout of KPowerFactorChartAdapter, and onBindChildViewHolder casts to
     * that layout's binding class.
     */
    @Override
    public int getChildLayout(int viewType) {
        return R.layout.k_power_factor_chart_adapter_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        KPowerFactorHeadAdapterLayoutBinding binding = (KPowerFactorHeadAdapterLayoutBinding) holder.getBinding();
        // Titles come from string resources and values straight from the group data, and both are
        // set again on every bind.
        PowerFactorGroupData powerFactorGroupData = getData().get(groupPosition);
        binding.dayPf.setTitleValue(ResUtils.getString(R.string.title_24_hour_pf));
        binding.dayPf.setContentValue(powerFactorGroupData.getDayPfTotal());
        binding.monthPf.setTitleValue(ResUtils.getString(R.string.title_cur_month_pf));
        binding.monthPf.setContentValue(powerFactorGroupData.getMonthPfTotal());
        binding.title.setText(powerFactorGroupData.getCompanyName());
        // An empty listener still marks the header root clickable, so taps on the header are
        // consumed here.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // A null group returns early, leaving the recycled row with whatever it last showed.
        if (getData().get(groupPosition) == null) {
            return;
        }
        KPowerFactorChartAdapterLayoutBinding binding = (KPowerFactorChartAdapterLayoutBinding) holder.getBinding();
        KPowerFactorChartsModel item = getData().get(groupPosition).getChildData().get(childPosition);
        // Only the device name goes in the title; the company name is already shown in the group's
        // header.
        if (item.getDevice() != null) {
            binding.title.setText(item.getDevice().getName());
        } else {
            binding.title.setText("");
        }
        binding.setData(item);
        if (holder.getAbsoluteAdapterPosition() == 0) {
            binding.topInset.setVisibility(View.VISIBLE);
        } else {
            binding.topInset.setVisibility(View.GONE);
        }

        // The toggle flips the flag on the model, not on the view, and the listener is replaced on
        // every bind so it always captures this row's current item and binding.
        binding.loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setExpanded(!item.isExpanded());
                showDetailView(item.isExpanded(), binding);
            }
        });
        // Applying the stored flag on each bind matters because holders are recycled: without it a
        // row could show another row's open detail section.
        showDetailView(item.isExpanded(), binding);

        // Four readings each for day start, day end, month start and month end; a null
        // getDayQuantity or getMonthQuantity result would throw here.
        binding.dayStartCodeZ.setText(item.getDayQuantity().getStartCodeZ());
        binding.dayStartRevZ.setText(item.getDayQuantity().getCodeRevZStartCode());
        binding.dayStartReactiveZ.setText(item.getDayQuantity().getCodeReactiveZStartCode());
        binding.dayStartReactiveRevZ.setText(item.getDayQuantity().getCodeReactiveRevZStartCode());

        binding.dayEndCodeZ.setText(item.getDayQuantity().getEndCodeZ());
        binding.dayEndRevZ.setText(item.getDayQuantity().getCodeRevZEndCode());
        binding.dayEndReactiveZ.setText(item.getDayQuantity().getCodeReactiveZEndCode());
        binding.dayEndReactiveRevZ.setText(item.getDayQuantity().getCodeReactiveRevZEndCode());

        binding.monthStartCodeZ.setText(item.getMonthQuantity().getStartCodeZ());
        binding.monthStartRevZ.setText(item.getMonthQuantity().getCodeRevZStartCode());
        binding.monthStartReactiveZ.setText(item.getMonthQuantity().getCodeReactiveZStartCode());
        binding.monthStartReactiveRevZ.setText(item.getMonthQuantity().getCodeReactiveRevZStartCode());

        binding.monthEndCodeZ.setText(item.getMonthQuantity().getEndCodeZ());
        binding.monthEndRevZ.setText(item.getMonthQuantity().getCodeRevZEndCode());
        binding.monthEndReactiveZ.setText(item.getMonthQuantity().getCodeReactiveZEndCode());
        binding.monthEndReactiveRevZ.setText(item.getMonthQuantity().getCodeReactiveRevZEndCode());

        // Day and month blocks share the same title strings, set on every bind along with the
        // values.
        binding.dayStartCodeZ.setTitle(ResUtils.getString(R.string.title_code_z_start));
        binding.dayStartRevZ.setTitle(ResUtils.getString(R.string.title_code_rev_z_start));
        binding.dayStartReactiveZ.setTitle(ResUtils.getString(R.string.title_code_reactive_z_start));
        binding.dayStartReactiveRevZ.setTitle(ResUtils.getString(R.string.title_code_reactive_rev_z_start));

        binding.dayEndCodeZ.setTitle(ResUtils.getString(R.string.title_code_z_end));
        binding.dayEndRevZ.setTitle(ResUtils.getString(R.string.title_code_rev_z_end));
        binding.dayEndReactiveZ.setTitle(ResUtils.getString(R.string.title_code_reactive_z_end));
        binding.dayEndReactiveRevZ.setTitle(ResUtils.getString(R.string.title_code_reactive_rev_z_end));

        binding.monthStartCodeZ.setTitle(ResUtils.getString(R.string.title_code_z_start));
        binding.monthStartRevZ.setTitle(ResUtils.getString(R.string.title_code_rev_z_start));
        binding.monthStartReactiveZ.setTitle(ResUtils.getString(R.string.title_code_reactive_z_start));
        binding.monthStartReactiveRevZ.setTitle(ResUtils.getString(R.string.title_code_reactive_rev_z_start));

        binding.monthEndCodeZ.setTitle(ResUtils.getString(R.string.title_code_z_end));
        binding.monthEndRevZ.setTitle(ResUtils.getString(R.string.title_code_rev_z_end));
        binding.monthEndReactiveZ.setTitle(ResUtils.getString(R.string.title_code_reactive_z_end));
        binding.monthEndReactiveRevZ.setTitle(ResUtils.getString(R.string.title_code_reactive_rev_z_end));
    }

    /**
     * The detail section and the load-more row are never visible together: expanded shows the
     * detail and hides load-more, and collapsed does the reverse.
     */
    private void showDetailView(boolean isExpand, KPowerFactorChartAdapterLayoutBinding bingding) {
        if (isExpand) {
            bingding.detailLayout.setVisibility(View.VISIBLE);
            bingding.loadMoreLayout.setVisibility(View.GONE);
        } else {
            bingding.detailLayout.setVisibility(View.GONE);
            bingding.loadMoreLayout.setVisibility(View.VISIBLE);
        }
    }


}
