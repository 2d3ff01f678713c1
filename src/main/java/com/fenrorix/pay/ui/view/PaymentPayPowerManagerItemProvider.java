/*
 * Builds the power row, view type 3: a single-series bar chart of per-date values, a total text
 * summed from each entry's electric value, and the predicted available days. convert gets the
 * binding from the holder's root view through DataBindingUtil rather than from the holder's own
 * field, and stops when that is null or the model is not a PayHomeItemPowerInfoModel.
 */
package com.fenrorix.pay.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrorix.pay.model.PayHomeItemBaseModel;
import com.fenrorix.pay.model.PayHomeItemPowerInfoModel;
import com.fenrorix.pay.model.PayHomePowerMangerChildItemModel;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.uitils.charts.UseBarChart;
import com.cydarex.uitils.charts.barcharts.BarChartConfigUtils;
import com.cydarex.uitils.charts.barcharts.BarChartEntity;
import com.cydarex.uitils.charts.data.KChartsData;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.PaymentPayPowerManagerInfoLayoutBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PaymentPayPowerManagerItemProvider {
    /**
     * 创建ViewHolder
     *
     * @param context 上下文
     * @param parent  父ViewGroup
     * @return 基础ViewHolder
     */
    public PayPowerManagerVH onViewHolderCreated(Context context, ViewGroup parent) {
        PaymentPayPowerManagerInfoLayoutBinding binding = PaymentPayPowerManagerInfoLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PayPowerManagerVH(binding);
    }

    /**
     * 更新数据
     *
     * @param context 上下文
     * @param helper  V基础ViewHolder
     * @param model   model
     */
    public void convert(Context context, PayPowerManagerVH helper, PayHomeItemBaseModel model) {
        // Returns the binding attached to the root by the generated inflate call; any other view
        // gives null and the bind is skipped.
        PaymentPayPowerManagerInfoLayoutBinding binding = (PaymentPayPowerManagerInfoLayoutBinding) DataBindingUtil.getBinding(helper.itemView);
        if (binding == null || !(model instanceof PayHomeItemPowerInfoModel)) return;
        PayHomeItemPowerInfoModel powerManagerModel = (PayHomeItemPowerInfoModel) model;
        setCharts(powerManagerModel.getData(), binding.powerCharts, binding.totalFeeText);
        // Example: 5 available days gives "预计可用5天".
        binding.availableDayText.setText(String.format(Locale.CHINA, "预计可用%d天", powerManagerModel.getAvailableDays()));
    }

    /**
     * Chart bars use each entry's getValue(), while the total uses getElectricValue(), so the two
     * may come from different fields.
     */
    private void setCharts(List<PayHomePowerMangerChildItemModel> data, UseBarChart useBarChart, TextView totalFeeText) {
        if (!ArrayUtils.isEmpty(data)) {
            List<KChartsData> kChartsDataList = new ArrayList<>();
            float totalFee = 0f;
            for (int i = 0; i < data.size(); i++) {
                PayHomePowerMangerChildItemModel dataItem = data.get(i);
                KChartsData mKChartsData = new KChartsData(dataItem.getDate(), dataItem.getValue());
                kChartsDataList.add(mKChartsData);

                // Entries whose electric value fails RegularUtils.checkNumber add nothing; e.g.
                // "1.5", "abc", "2.25" sum to 3.75.
                if (RegularUtils.checkNumber(dataItem.getElectricValue())) {
                    float tempFee = Float.parseFloat(dataItem.getElectricValue());
                    totalFee += tempFee;
                }

            }
            // One series whose colour comes from a resource, passed to BarChartConfigUtils for
            // styling.
            BarChartEntity yelecBarChartEntity = new BarChartEntity("用电量", R.color.color_homepage_chart_day, "用电量", kChartsDataList);
            BarChartConfigUtils.configSingleBarCharts(useBarChart, yelecBarChartEntity);
            useBarChart.setScaleXEnabled(true);
            // Sums every entry in data whatever the count; a total of 3.75 shows as
            // "近7日用电量3.75kWh".
            totalFeeText.setText(String.format(Locale.CHINA, "近7日用电量%.2fkWh", totalFee));
        } else {
            // With no data only the chart's empty text is set; the total text keeps its previous
            // value.
            useBarChart.setNoDataText(ResUtils.getString(R.string.charts_no_data));
        }
    }

    /**
     * Key the adapter registers this provider under; items with getItemType() 3 are drawn here.
     */
    public int getItemViewType() {
        return 3;
    }

    class PayPowerManagerVH extends RecyclerView.ViewHolder {
        //ViewDataBinding在编译阶段自动生成的，已经和控件绑定为一体
        //我们需要在item的bind时，将具体的数据交给binding
        private final PaymentPayPowerManagerInfoLayoutBinding binding;

        public PayPowerManagerVH(PaymentPayPowerManagerInfoLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PaymentPayPowerManagerInfoLayoutBinding getBinding() {
            return binding;
        }
    }
}
