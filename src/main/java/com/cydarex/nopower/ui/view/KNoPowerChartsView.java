/*
 * Frame layout that hosts a dark-styled SemLineChart and redraws it from a sorted map of string
 * keys and values. The LineData object is created once in initView and attached to the chart; each
 * refresh clears and refills that same object, then tells the chart to recalculate and redraw.
 * refresh reports whether the map held anything to plot.
 */
package com.cydarex.nopower.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.uitils.charts.linecharts.LineDataModel;
import com.cydarex.uitils.charts.linecharts.SemLineChart;
import com.cydarex.uitils.charts.linecharts.SemLineChartUtils;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class KNoPowerChartsView extends FrameLayout {
    private SemLineChart mChart;
    private LineData lineData;

    public KNoPowerChartsView(@NonNull Context context) {
        super(context);
        initView();
    }

    public KNoPowerChartsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KNoPowerChartsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public KNoPowerChartsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View contentView = layoutInflater.inflate(R.layout.k_no_power_charts_view, this, true);
        mChart = contentView.findViewById(R.id.chartsView);
        SemLineChartUtils.setChartDarkStyle(mChart);
        // The listener also makes the content view clickable, which is what lets it consume taps
        // on the chart area.
        contentView.findViewById(R.id.content).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击不做处理，是为了中断分发
            }
        });
        // Attaching an empty LineData up front means the chart already holds the data object that
        // refreshView fills; setData is never called again.
        lineData = new LineData();
        mChart.setData(lineData);
    }


    /**
     * Returns true when at least one point was plotted, and false for an empty map, which leaves
     * the previous line on screen untouched.
     */
    public Boolean refresh(TreeMap<String, String> map) {
        return refreshData(map);
    }

    //刷新图表数据
    private Boolean refreshData(TreeMap<String, String> map) {
        // A TreeMap walks its keys in ascending String order, so points come out sorted by key
        // text, not numerically: keys "9" and "10" give the order "10", "9". A null map throws
        // NullPointerException here.
        List<LineDataModel> list = new ArrayList<>();
        for (Map.Entry<String, String> maps : map.entrySet()) {
            LineDataModel model = new LineDataModel(maps.getKey(), maps.getValue());
            list.add(model);
        }
        if (!KArrayUtils.isEmpty(list)) {
            refreshView(list);
            return true;
        }
        return false;
    }

    private void refreshView(List<LineDataModel> list) {
        //设置折线数据和颜色
        List<ILineDataSet> lineDataSets = SemLineChartUtils.setSingleLineData(mChart, list, ResUtils.getColor(R.color.color_nav_bg), ResUtils.getColor(R.color.white));
        // Old data sets are cleared from the shared LineData before the new ones go in, so each
        // refresh shows only the latest line instead of piling sets up.
        lineData.clearValues();
        for (ILineDataSet iLineDataSet : lineDataSets) {//添加到数据中
            lineData.addDataSet(iLineDataSet);
        }
        // notifyDataSetChanged makes the chart recompute its ranges from the changed LineData, and
        // invalidate schedules the redraw; without both the view keeps showing the old line.
        mChart.notifyDataSetChanged();
        mChart.invalidate();
    }
}
