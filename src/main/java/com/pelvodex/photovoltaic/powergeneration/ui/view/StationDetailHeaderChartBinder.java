/*
 * Drives the station-detail chart header: a combined line/bar chart, a day/month/year selector and
 * previous/next date buttons. The entity passed to bind is the shared state: the click handlers
 * change its date type or its date in place, refresh the date label, and then report the new date
 * to the listener. Fetching the new chart data and calling bind again is left to the listener's
 * owner. setChart draws a chart only when the entity carries chart data. Its x-axis labels come
 * from getXValues, whose second list feeds the marker popup.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.view;

import android.content.Context;
import android.util.Pair;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.uitils.charts.barcharts.BarChartConfigUtils;
import com.cydarex.uitils.charts.combined.CombinedChartConfigUtils;
import com.cydarex.uitils.charts.linecharts.LineChartsConfigUtils;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ItemPowerGenerationStationDetailChartsHeaderBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationChartEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationDetailHeaderEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 电站详情头部图表展示工具类
 *
 */
public final class StationDetailHeaderChartBinder {

    private StationDetailHeaderChartBinder() {
    }

    /**
     * 配置图表
     *
     * @param binding 子部件视图绑定
     */
    public static void configChart(ItemPowerGenerationStationDetailChartsHeaderBinding binding) {
        // Must run once before bind so that refreshChart draws into a chart that is already
        // configured.
        CombinedChartConfigUtils.configChart(binding.chart);
    }

    /**
     * 绑定数据
     *
     * @param context  上下文
     * @param binding  子部件视图绑定
     * @param t        数据
     * @param listener 点击事件回调
     */
    public static void bind(Context context, ItemPowerGenerationStationDetailChartsHeaderBinding binding, PowerGenerationStationDetailHeaderEntity t,
                            OnActionListener listener) {
        if (t == null) {
            return;
        }
        // Without chart data the buttons and date label are still updated, so the header stays
        // usable while data is loading or after a request fails.
        if (t.getChartData() != null) {
            setChart(context, t, binding);
        }
        setBtn(t, binding);
        setDate(t, binding);
        // 前一天下一天
        binding.nextDate.setOnClickListener(v -> {
            // The date is moved before the label is redrawn and before dispatch, so the listener
            // gets the date already shifted one unit (day, month or year).
            addDate(t);
            setDate(t, binding);
            dispatch(listener, v.getId(), t);
        });
        binding.lastDate.setOnClickListener(v -> {
            // Moves the date one unit back, using the same order as the next button.
            plusDate(t);
            setDate(t, binding);
            dispatch(listener, v.getId(), t);
        });
        // 日月年按钮事件
        binding.dayBtn.setOnClickListener(v -> {
            // Switching type leaves the stored dates alone: day, month and year each keep their
            // own date, so returning to a type restores its earlier position.
            t.setDateType(PowerGenerationType.DAY);
            setBtn(t, binding);
            setDate(t, binding);
            dispatch(listener, v.getId(), t);
        });
        binding.monthBtn.setOnClickListener(v -> {
            t.setDateType(PowerGenerationType.MONTH);
            setBtn(t, binding);
            setDate(t, binding);
            dispatch(listener, v.getId(), t);
        });
        binding.yearBtn.setOnClickListener(v -> {
            t.setDateType(PowerGenerationType.YEAR);
            setBtn(t, binding);
            setDate(t, binding);
            dispatch(listener, v.getId(), t);
        });

    }

    /**
     * 执行点击事件
     *
     * @param listener 点击事件回调
     * @param id       被点击控件id
     * @param t        数据
     */
    private static void dispatch(OnActionListener listener, int id, PowerGenerationStationDetailHeaderEntity t) {
        if (listener == null) {
            return;
        }
        // Chooses the date that matches the current type, and any type other than DAY or MONTH is
        // treated as YEAR, the same rule addDate, plusDate and setDate follow.
        listener.onAction(id, t, t.getDateType() == PowerGenerationType.DAY ? t.getDayDate()
                : t.getDateType() == PowerGenerationType.MONTH ? t.getMonthDate() : t.getYearDate());
    }

    /**
     * 设置选中按钮
     *
     * @param t       数据
     * @param binding 子部件视图绑定
     */
    private static void setBtn(PowerGenerationStationDetailHeaderEntity t, ItemPowerGenerationStationDetailChartsHeaderBinding binding) {
        // Exactly one button is selected when the type is DAY, MONTH or YEAR.
        binding.dayBtn.setSelected(t.getDateType() == PowerGenerationType.DAY);
        binding.monthBtn.setSelected(t.getDateType() == PowerGenerationType.MONTH);
        binding.yearBtn.setSelected(t.getDateType() == PowerGenerationType.YEAR);
    }

    /**
     * Moves only the date of the active type forward by one unit, so the other two dates are
     * unchanged.
     */
    private static void addDate(PowerGenerationStationDetailHeaderEntity t) {
        if (t.getDateType() == PowerGenerationType.DAY) {
            t.setDayDate(DateUtils.addDay(t.getDayDate(), 1));
        } else if (t.getDateType() == PowerGenerationType.MONTH) {
            t.setMonthDate(DateUtils.addMonth(t.getMonthDate(), 1));
        } else {
            t.setYearDate(DateUtils.addYear(t.getYearDate(), 1));
        }
    }

    /**
     * Despite its name, shifts the active type's date by -1, one unit earlier.
     */
    private static void plusDate(PowerGenerationStationDetailHeaderEntity t) {
        if (t.getDateType() == PowerGenerationType.DAY) {
            t.setDayDate(DateUtils.addDay(t.getDayDate(), -1));
        } else if (t.getDateType() == PowerGenerationType.MONTH) {
            t.setMonthDate(DateUtils.addMonth(t.getMonthDate(), -1));
        } else {
            t.setYearDate(DateUtils.addYear(t.getYearDate(), -1));
        }
    }


    /**
     * 设置日期
     *
     * @param t       数据
     * @param binding 子部件视图绑定
     */
    private static void setDate(PowerGenerationStationDetailHeaderEntity t, ItemPowerGenerationStationDetailChartsHeaderBinding binding) {
        if (t.getDateType() == PowerGenerationType.DAY) {
            // Disables next while the shown date is today, so the user cannot step past the
            // current day. The month and year branches apply the same rule to their period.
            binding.nextDate.setEnabled(!DateUtils.isToday(t.getDayDate()));
            binding.date.setText(DateUtils.dateToString(t.getDayDate(), "yyyy-MM-dd"));
        } else if (t.getDateType() == PowerGenerationType.MONTH) {
            binding.nextDate.setEnabled(!DateUtils.isCurrentMonth(t.getMonthDate()));
            binding.date.setText(DateUtils.dateToString(t.getMonthDate(), "yyyy-MM"));
        } else {
            binding.nextDate.setEnabled(!DateUtils.isCurrentYear(t.getYearDate()));
            binding.date.setText(DateUtils.dateToString(t.getYearDate(), "yyyy"));
        }
    }

    /**
     * 设置图表
     *
     * @param context 上下文
     * @param t       数据
     * @param binding 子部件视图绑定
     */
    private static void setChart(Context context, PowerGenerationStationDetailHeaderEntity t, ItemPowerGenerationStationDetailChartsHeaderBinding binding) {
        List<PowerGenerationChartEntity> chartEntities = t.getChartData();
        // 是否显示右侧y轴
        binding.chart.getAxisRight().setEnabled(KArrayUtils.isNotEmpty(chartEntities) && chartEntities.size() == 2);
        // y轴底部不留空白
        binding.chart.getAxisLeft().setSpaceBottom(0);
        binding.chart.getAxisRight().setSpaceBottom(0);

        // 数据
        CombinedData combinedData = new CombinedData();
        LineData lineData = new LineData();
        BarData barData = new BarData();
        // Each line-type entry adds a dataset to lineData. Every other entry builds a new BarData
        // from that single entity, and barData then holds the last one.
        for (int i = 0; i < chartEntities.size(); i++) {
            PowerGenerationChartEntity chartEntity = chartEntities.get(i);
            if (chartEntity.getType() == PowerGenerationChartEntity.ChartType.LINE_CHART) {
                lineData.addDataSet(LineChartsConfigUtils.getLineDataItem(chartEntity.getLineChartEntity()));
            } else {
                barData = BarChartConfigUtils.getBarChartData(Collections.singletonList(chartEntity.getBarChartEntity()));
                barData.setBarWidth(0.8F);
                barData.setHighlightEnabled(true);
                combinedData.setData(barData);
            }
        }
        // Sets the data again after the loop, so the combined data always holds a bar and a line
        // part, empty ones when no entity of that kind exists.
        combinedData.setData(barData);
        combinedData.setData(lineData);
        combinedData.setDrawValues(false);


        // x轴显示
        Pair<List<String>, List<String>> pair = getXValues(t);
        // 图表标记
        List<String> units = t.getDateType() == PowerGenerationType.DAY ? List.of("发电(kW)：")
                : List.of("收益(元)：", "发电(kWh)：");
        PowerMarkView powerMarkView = new PowerMarkView(context,
                R.layout.combined_chart_markview_layout,
                pair.second, units);
        powerMarkView.setChartView(binding.chart);
        binding.chart.setMarker(powerMarkView);
        // The first list of the pair gives the axis labels, while the marker received the second,
        // longer list.
        CombinedChartConfigUtils.refreshChart(binding.chart, combinedData, pair.first);


    }

    /**
     * 获取x轴值
     *
     * @param t 数据
     * @return x轴值
     */
    private static Pair<List<String>, List<String>> getXValues(PowerGenerationStationDetailHeaderEntity t) {
        List<String> showList = new ArrayList<>();
        List<String> markList = new ArrayList<>();
        if (t.getDateType() == PowerGenerationType.DAY) {
            // Builds 96 quarter-hour labels for minutes 0 to 1425. For example, i = 75 gives 75/60
            // = 1 and 75%60 = 15, so "01:15". Axis and marker text are the same.
            for (int i = 0; i < 24 * 60; i += 15) {
                String content = String.format(Locale.CHINA, "%02d:%02d", i / 60, i % 60);
                showList.add(content);
                markList.add(content);
            }
        } else if (t.getDateType() == PowerGenerationType.MONTH) {
            DateUtils.DateRange range = DateUtils.getMonthRange(t.getMonthDate());
            // The day count is the day-of-month of the range's end date, so a 31-day month gives
            // axis labels "1".."31" and marker labels "MM-01".."MM-31".
            for (int i = 0; i < range.getEndDate().getDayOfMonth(); i++) {
                showList.add(String.valueOf(i + 1));
                markList.add(DateUtils.dateToString(t.getMonthDate(), "MM") + "-" + String.format(Locale.CHINA, "%02d", i + 1));
            }
        } else {
            // Twelve months: the axis shows "1".."12" and the marker shows year-month, such as
            // "yyyy-03" for i = 2.
            for (int i = 0; i < 12; i++) {
                showList.add(String.valueOf(i + 1));
                markList.add(DateUtils.dateToString(t.getYearDate(), "yyyy") + "-" + String.format(Locale.CHINA, "%02d", i + 1));
            }
        }
        return Pair.create(showList, markList);
    }


    /**
     * Receives the id of the clicked view, the entity already changed by the click, and the date
     * of its active type.
     */
    public interface OnActionListener {
        void onAction(int id, PowerGenerationStationDetailHeaderEntity t, Date date);
    }


}
