/*
 * Adapts a list of record lists to list rows, where each row shows one bar chart drawn from one
 * inner list of DataRecordQuantityPower. getItemView reuses row views through a ViewHolder kept in
 * the view tag and hands the row's records to adapterDayData. adapterDayData builds a fresh chart
 * and sets the row title and the y-axis caption. setDetailClickListener wires a row button to open
 * TableCodeActivity with device data.
 */
package com.cydarex.attention.ui.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.data.BarEntry;
import com.cydarex.login.ui.TableCodeActivity;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.fragment.MpChart.MPChartUtils;
import com.pelvodex.ele_manager.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UseBarChartAdapter<E> extends MBaseAdapter<List<DataRecordQuantityPower>> {
    List<Map<String, String>> dataSelectorList;

    private String TAG = "AttentionBarChartAdapter";

    public UseBarChartAdapter(List<List<DataRecordQuantityPower>> data, Context context) {
        super(data, context);
    }

    @Override
    public View getItemView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // holder saved as the tag. Later calls read the holder back instead of repeating
        // findViewById.
        if (view == null) {
            view = View.inflate(context, R.layout.use_charts_adapter_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        adapterDayData(data.get(position), viewHolder);
        return view;
    }

    private void adapterDayData(List<DataRecordQuantityPower> dataRecordQuantityPowers, ViewHolder dataVH) {
        String yTitle = "kwh/" + context.getString(R.string.string_home_ele_day);
        // A recycled row still holds the previous chart, so the frame is emptied before the new
        // chart is added.
        dataVH.dayFrameLayout.removeAllViews();
        UseBarChart barChart = new UseBarChart(context);
        List<String> xAxisValueList = new ArrayList<>();
        List<BarEntry> yAxisValueList = new ArrayList<>();
        String title = new String();
        // Each record's position becomes its bar's x value, and its time text becomes the matching
        // x label, so three records give bars at 0, 1 and 2 under their own labels.
        for (int i = 0; i < dataRecordQuantityPowers.size(); i++) {
            DataRecordQuantityPower dataRecordQuantityPower = dataRecordQuantityPowers.get(i);
            xAxisValueList.add(dataRecordQuantityPower.getTime().toString());
            // Invalid records still get a bar of height 0, which keeps bars aligned with labels.
            // Valid ones parse getCodeZ, and text that is not a number makes parseFloat throw.
            if (dataRecordQuantityPower.isValidData()) {
                yAxisValueList.add(new BarEntry((float) i, Float.parseFloat(dataRecordQuantityPower.getCodeZ())));
            } else {
                yAxisValueList.add(new BarEntry((float) i, 0.0f));
            }
            // Overwritten on each pass, so the row title is the last record's name. An empty list
            // leaves the title blank and the chart without bars.
            title = dataRecordQuantityPower.getName();
        }
        MPChartUtils.configBarChart(barChart, xAxisValueList);
        MPChartUtils.initBarChart(context, barChart, yAxisValueList, "78978", context.getResources().getColor(R.color.color_homepage_chart_day), 0);
        dataVH.dayFrameLayout.addView(barChart);
        dataVH.dayTitleTextView.setText(title);
        dataVH.dayYTitleTextView.setText(yTitle);
    }

    private void setDetailClickListener(ImageButton dayDetailButton, final String deviceName, final List<HashMap<String, Object>> currentMonthData, final List<HashMap<String, Object>> lastMonthData, final float ctpt, final long deviceID) {
        dayDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isMonth is a static field on the target activity, set before the launch so that
                // screen can read it when it starts. ctpt is cast to int, so 2.7 arrives as 2.
                TableCodeActivity.isMonth = false;
                Intent intent = new Intent(context, TableCodeActivity.class);
                intent.putExtra("deviceName", deviceName);
                intent.putExtra("data", (Serializable) currentMonthData);
                intent.putExtra("ctpt", (int) ctpt);
                intent.putExtra("deviceID", deviceID);
                context.startActivity(intent);
            }
        });
    }

    private class ViewHolder {
        private RelativeLayout dayRelativeLayout;
        FrameLayout dayFrameLayout;
        TextView dayTitleTextView;
        TextView dayYTitleTextView;
        ImageButton dayDetailButton;

        public ViewHolder(View view) {
            dayFrameLayout = view.findViewById(R.id.item_barchart_attention_daychart);
            dayRelativeLayout = view.findViewById(R.id.item_barchart_attention_day);
            dayTitleTextView = view.findViewById(R.id.item_barchart_attention_tv_title_day);
            dayYTitleTextView = view.findViewById(R.id.item_barchart_attention_tv_Y_title_day);
            dayDetailButton = view.findViewById(R.id.attention_day_detail);
        }
    }
}
