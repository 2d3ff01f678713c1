/*
 * Draws one bar chart per list row for each PowerBarChartDataBean. The constructor builds up to
 * three axis labels: last month, this month and today. For each bind, getItemView builds a new
 * BarChart and colours each bar by its value against two thresholds. It then configures the chart
 * through MPChartUtils and places it in the row's FrameLayout, with the device name as title.
 * Because a new chart is created on every bind, the old one must be removed from the container
 * first.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.bean.PowerBarChartDataBean;
import com.pelvodex.ele.fragment.MpChart.MPChartUtils;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 代替listview设置柱状图专用adapter
 */
public class PowerBarChartAdapter extends MBaseAdapter<PowerBarChartDataBean> {
    /**
     * Red, yellow and green colours, reloaded from resources on every bind and indexed by the
     * threshold checks below.
     */
    @ColorInt
    private int[] coloris;
    /**
     * Values at or above this are green. Values from limitHighWarn up to just below it are yellow.
     */
    private float limitWarn = (float) 0.9;
    private float limitHighWarn = (float) 0.85;
    /**
     * Axis labels by bar index. A bean's value array holds at most three entries, because each
     * index i reads timeArr[i].
     */
    private String[] timeArr = new String[3];//默认有三个bar

    public PowerBarChartAdapter(List<PowerBarChartDataBean> data, Context context) {
        super(data, context);
        String lastMonth = MTimeUtils.getMonthAgo(-1);
        String currentMonth = MTimeUtils.getMonthAgo(0);
        String currentDay = context.getString(R.string.time_current_day);
        // Only the characters at index 4 and 5 of each month string are kept, followed by the
        // month suffix resource.
        timeArr[0] = lastMonth.substring(4, 6) + context.getString(R.string.time_month);
        timeArr[1] = currentMonth.substring(4, 6) + context.getString(R.string.time_month);
        timeArr[2] = currentDay;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_power_barchart, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Clears the chart added by an earlier bind of this recycled row; without this, charts
        // would stack up in the FrameLayout.
        viewHolder.barChartView.removeAllViews();
        PowerBarChartDataBean bean = data.get(position);
        String title = bean.getDeviceName();
        double[] value = bean.getValue();

        List<String> timeList = new ArrayList<String>();
        //绘制月份
        for (int i = 0; i < value.length; i++) {
            timeList.add(timeArr[i]);
        }

        coloris = new int[]{
                ContextCompat.getColor(context, R.color.reactive_red_color),
                ContextCompat.getColor(context, R.color.reactive_yellow_color),
                ContextCompat.getColor(context, R.color.reactive_green_color)
        };

        //绘制颜色预设
        int[] cl = new int[value.length];
        //创建一个自定义样式的bar实例对象
        BarChart barChart = new BarChart(context);
        MPChartUtils.configBarChart(barChart, timeList);

        List<BarEntry> datasList = new ArrayList<BarEntry>();
        for (int i = 0; i < value.length; i++) {
            datasList.add(new BarEntry(i, (float) value[i]));
            // Example: 0.80 is red, 0.87 is yellow and 0.95 is green. The comparisons use the
            // value cast to float.
            if ((float) value[i] < limitHighWarn) {
                cl[i] = coloris[0];
            } else if ((float) value[i] < limitWarn) {
                cl[i] = coloris[1];
            } else {
                cl[i] = coloris[2];
            }
        }

        MPChartUtils.initBarChart(context, barChart, datasList, "78978", cl, 0);
        //add view
        viewHolder.barChartView.addView(barChart);

        viewHolder.titleTv.setText(title);
        return convertView;
    }

    private class ViewHolder {
        FrameLayout barChartView;
        TextView titleTv;

        public ViewHolder(View view) {
            barChartView = (FrameLayout) view.findViewById(R.id.item_barchart_power_framelayout);
            titleTv = (TextView) view.findViewById(R.id.item_barchart_power_title);
        }
    }


}
