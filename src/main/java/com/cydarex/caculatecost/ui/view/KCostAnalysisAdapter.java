/*
 * Binds one row per UseQuantityListModel, showing the device name above a bar chart of that
 * device's records. Each bar is one record, labelled by year and month and sized by its cost. Data
 * positions match row positions one to one, with no header. Clicks come only from the row's
 * checkMore view and are forwarded, with the row position, to the listener captured when the
 * holder was created.
 */
package com.cydarex.caculatecost.ui.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.MyItemClickListener;
import com.github.mikephil.charting.charts.BarChart;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.uitils.charts.barcharts.BarChartConfigUtils;
import com.cydarex.uitils.charts.barcharts.BarChartEntity;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.usage.entity.UseQuantityListModel;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class KCostAnalysisAdapter extends RecyclerView.Adapter<KCostAnalysisAdapter.ViewHolder> {

    private LayoutInflater mInflater;

    private Context mContext;

    private List<UseQuantityListModel> mDatas;

    private Handler mHandler;

    /**
     * Passed into each holder at creation, so set it before the holders exist.
     */
    private MyItemClickListener mItemClickListener;


    /**
     * Cost analysis adapter, one bar chart per device
     *
     * @param context  context
     * @param mDatas   list data
     * @param mHandler handler
     */
    public KCostAnalysisAdapter(Context context, List<UseQuantityListModel> mDatas, Handler mHandler) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = mDatas;
        this.mHandler = mHandler;
    }

    public void setmItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }


    @Override
    public KCostAnalysisAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int pos) {
        final View view = mInflater.inflate(R.layout.cost_analysisi_adapter_item, parent, false);
        return new KCostAnalysisAdapter.ViewHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(KCostAnalysisAdapter.ViewHolder holder, int position) {
        // A null entry returns without changing the holder, so its chart and name stay as they
        // were last bound.
        if (mDatas.get(position) == null) {
            return;
        }
        UseQuantityListModel item = mDatas.get(position);
        // Every row uses the same chart colour resource.
        setChartView(item.getQuantityData(), holder.chartView, R.color.color_homepage_chart_day);
        holder.name.setText(item.getDevice().getName());
    }

    @Override
    public int getItemCount() {
        // Row count equals the data count; an empty list shows no rows.
        return mDatas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View rootView;
        private BarChart chartView;
        private QMUIAlphaTextView name;

        private MyItemClickListener mListener;

        public ViewHolder(View view, MyItemClickListener myItemClickListener) {
            super(view);

            this.rootView = view;
            this.name = rootView.findViewById(R.id.title);
            this.chartView = rootView.findViewById(R.id.content);
            this.mListener = myItemClickListener;

            // Only checkMore listens for clicks; tapping elsewhere in the row, including the
            // chart, does not reach the listener.
            rootView.findViewById(R.id.checkMore).setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Ignored when no listener is set, the list is empty, or the holder is no longer bound
            // (NO_POSITION); otherwise the position is also the index into mDatas.
            if (mListener != null && mDatas != null && mDatas.size() > 0) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                mListener.onItemClick(view, position);
            }
        }
    }


    /**
     * 设置柱状图
     */
    private void setChartView(List<DataRecordQuantity> quantityData, BarChart barChart1, int color) {
        List<KChartsData> charValues = new ArrayList<>();
        // Bars keep the order of quantityData. Each record contributes its time, formatted as
        // year-month, for the label and getCost() for the value, so three records give three bars.
        for (int j = 0; j < quantityData.size(); j++) {
            DataRecordQuantity model = quantityData.get(j);
            KChartsData chartsData = new KChartsData(DateUtils.dateToString(model.getTime(), "yyyy-MM"),model.getCost());
            charValues.add(chartsData);
        }
        BarChartEntity entity = new BarChartEntity("费用分析", color, "费用分析", charValues);
        BarChartConfigUtils.configSingleBarCharts(barChart1, entity);
        // Called after configSingleBarCharts, so horizontal zoom stays on whatever that
        // configuration set.
        barChart1.setScaleXEnabled(true);
    }


}
