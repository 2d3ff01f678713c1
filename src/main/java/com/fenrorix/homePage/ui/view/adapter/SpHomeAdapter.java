/*
 * Shows one bar-chart row per inner list of data records in a RecyclerView. Each row inflates a
 * layout holding a chart and a device-name text. On bind, one presenter shared by all rows draws
 * that row's records into the chart, with the colour alternating by position, and the row's device
 * name is then read from the same presenter.
 */
package com.fenroRix.homePage.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.MyItemClickListener;
import com.cydarex.attention.presenter.BarAnalysisPresenter;
import com.cydarex.uitils.charts.UseBarChart;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class SpHomeAdapter  extends RecyclerView.Adapter<SpHomeAdapter.ViewHolder>{

    /**
     * Chosen by position % 2: even rows take the first colour, odd rows the second, so position 3
     * gives 3 % 2 = 1 and the month colour.
     */
    private int[] colors = {R.color.color_homepage_chart_day,R.color.color_homepage_chart_month};
    private Context mContext;
    private LayoutInflater mInflater;
    private List<List<DataRecordQuantity>> data;
    /**
     * One instance serves every row, created once with the adapter's context.
     */
    private BarAnalysisPresenter mPresenter;

    public SpHomeAdapter(Context context, List<List<DataRecordQuantity>> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mPresenter = new BarAnalysisPresenter(context);
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.home_use_item_lauout, parent, false);
        // The holder gets a null listener, so its mListener stays null for every row.
        ViewHolder holder = new ViewHolder(itemView, null);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UseBarChart barChart = holder.getBarChart();
        List<DataRecordQuantity> dataRecordQuantities = data.get(position);
        // The fixed argument 1 is passed through unchanged for every row.
        mPresenter.setCharts(dataRecordQuantities, barChart, 1, colors[position%2]);
        // Read right after setCharts for this row, on the presenter shared by all rows.
        Device deviceInfo = mPresenter.getDeviceInfo();
        holder.deviceName.setText(deviceInfo.getName());
    }

    @Override
    public int getItemCount() {
        // One row per inner list; data must be non-null here.
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private TextView deviceName;
        private UseBarChart barChart;
        private MyItemClickListener mListener;

        public ViewHolder(@NonNull View itemView, MyItemClickListener listener) {
            super(itemView);
            rootView = itemView;
            mListener = listener;
            // Views are looked up once when the holder is created and reused on each rebind.
            barChart = itemView.findViewById(R.id.use_chart);
            deviceName = itemView.findViewById(R.id.device_name);
        }

        public UseBarChart getBarChart() {
            return barChart;
        }

        public void setBarChart(UseBarChart barChart) {
            this.barChart = barChart;
        }
    }
}
