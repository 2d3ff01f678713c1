/*
 * Shows a power record's tiered breakdown: a pie chart of four tier shares plus five
 * KCaculateCostUseItemVIew rows, one for the totals and one for each tier. Each row shows usage,
 * cost and the start and end codes. setView draws the pie first and then fills the rows.
 * setLineData can also be called alone to refresh only the rows.
 */
package com.cydarex.caculatecost.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.google.common.collect.Lists;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.usage.ui.view.UsePieConfig;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class KCaculatePieView extends LinearLayout {

    KCaculateCostUseItemVIew zItem;
    KCaculateCostUseItemVIew jItem;
    KCaculateCostUseItemVIew fItem;
    KCaculateCostUseItemVIew pItem;
    KCaculateCostUseItemVIew gItem;
    PieChart comCostTotal;

    private Context mContext;

    public KCaculatePieView(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.k_cost_item_pie_view_layout, this, true);
        this.comCostTotal = view.findViewById(R.id.com_cost_total);
        this.zItem = view.findViewById(R.id.zItem);
        this.jItem = view.findViewById(R.id.jItem);
        this.fItem = view.findViewById(R.id.fItem);
        this.pItem = view.findViewById(R.id.pItem);
        this.gItem = view.findViewById(R.id.gItem);
    }

    public void setLineData(DataRecordQuantityPower data) {
        // The z row takes the record's overall usage, cost and codes; the other four rows take the
        // matching J, F, P and G getters.
        zItem.setView("总", data.getUsage(), data.getCost(), data.getStartCodeValue(), data.getEndCodeValue());
        jItem.setView("尖", data.getUsageJ(), data.getUsageJCost(), data.getStartCodeJValue(), data.getEndCodeJValue());
        fItem.setView("峰", data.getUsageF(), data.getUsageFCost(), data.getStartCodeFValue(), data.getEndCodeFValue());
        pItem.setView("平", data.getUsageP(), data.getUsagePCost(), data.getStartCodePValue(), data.getEndCodePValue());
        gItem.setView("谷", data.getUsageG(), data.getUsageGCost(), data.getStartCodeGValue(), data.getEndCodeGValue());
    }


    public void setView(List<Float> rateValues, DataRecordQuantityPower data) {
        setPie(rateValues);
        setLineData(data);
    }

    /**
     * rateValues are paired by position with the four names, so they must come in the same order
     * as the names list; each call builds a new UsePieConfig on the same chart.
     */
    private void setPie(List<Float> rateValues) {
        List<String> names = Lists.newArrayList("尖", "峰", "平", "谷");
        UsePieConfig pieConfig = new UsePieConfig(comCostTotal, mContext);
        pieConfig.setPieStyle();
        pieConfig.setData(rateValues, names);
    }
}
