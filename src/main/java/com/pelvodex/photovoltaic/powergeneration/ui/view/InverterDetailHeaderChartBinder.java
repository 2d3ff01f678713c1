/*
 * Binds the chart header of an inverter detail screen, with its chart, period buttons and date
 * navigation, to a PowerGenerationStationDetailHeaderEntity. The model is the shared state: the
 * click handlers change its date type or its day, month or year date, then redraw the buttons and
 * date label from it. They then report the new date to an OnActionListener, which is expected to
 * load new chart data. The chart is rebuilt from the model's chart list, with x labels and marker
 * texts worked out from the date type.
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
import com.pelvodex.ele_manager.databinding.ItemPvInverterChartsHeaderBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationChartEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationDetailHeaderEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class InverterDetailHeaderChartBinder {
    private InverterDetailHeaderChartBinder() {
    }

    /**
     * Applies the shared combined-chart setup once, separately from bind, so rebinding a new model
     * does not repeat it.
     */
    public static void configChart(ItemPvInverterChartsHeaderBinding binding) {
        CombinedChartConfigUtils.configChart(binding.chart);
    }

    /**
     * Returns early for a null model, so no click listeners are attached. A null chart list leaves
     * the chart as it was while the buttons and date are still refreshed. Listeners are replaced
     * on every call, and each one captures the model passed to this call.
     */
    public static void bind(Context context, ItemPvInverterChartsHeaderBinding binding, PowerGenerationStationDetailHeaderEntity model, OnActionListener listener) {
        if (model == null) {
            return;
        }
        if (model.getChartData() != null) {
            setChart(context, model, binding);
        }
        setBtn(model, binding);
        setDate(model, binding);
        // Order matters in each handler: the model is changed first, so setDate and dispatch both
        // read the new period.
        binding.nextDate.setOnClickListener(v -> {
            addDate(model);
            setDate(model, binding);
            dispatch(listener, v.getId(), model);
        });
        // Steps one unit back in the current period type, for example 2024-03 to 2024-02 in month
        // mode.
        binding.lastDate.setOnClickListener(v -> {
            plusDate(model);
            setDate(model, binding);
            dispatch(listener, v.getId(), model);
        });
        binding.dayBtn.setOnClickListener(v -> {
            model.setDateType(PowerGenerationType.DAY);
            setBtn(model, binding);
            setDate(model, binding);
            dispatch(listener, v.getId(), model);
        });
        binding.monthBtn.setOnClickListener(v -> {
            model.setDateType(PowerGenerationType.MONTH);
            setBtn(model, binding);
            setDate(model, binding);
            dispatch(listener, v.getId(), model);
        });
        binding.yearBtn.setOnClickListener(v -> {
            model.setDateType(PowerGenerationType.YEAR);
            setBtn(model, binding);
            setDate(model, binding);
            dispatch(listener, v.getId(), model);
        });
    }

    /**
     * A null listener skips only the callback; the model and the header have already been updated.
     * Any type other than DAY or MONTH sends the year date.
     */
    private static void dispatch(OnActionListener listener, int buttonViewId, PowerGenerationStationDetailHeaderEntity model) {
        if (listener == null) {
            return;
        }
        if (model.getDateType() == PowerGenerationType.DAY) {
            listener.onAction(
                    buttonViewId,
                    model,
                    model.getDayDate()
            );
        } else if (model.getDateType() == PowerGenerationType.MONTH) {
            listener.onAction(
                    buttonViewId,
                    model,
                    model.getMonthDate()
            );
        } else {
            listener.onAction(
                    buttonViewId,
                    model,
                    model.getYearDate()
            );
        }
    }

    /**
     * Exactly one of the three buttons ends up selected when the type is DAY, MONTH or YEAR.
     */
    private static void setBtn(PowerGenerationStationDetailHeaderEntity model, ItemPvInverterChartsHeaderBinding binding) {
        binding.dayBtn.setSelected(model.getDateType() == PowerGenerationType.DAY);
        binding.monthBtn.setSelected(model.getDateType() == PowerGenerationType.MONTH);
        binding.yearBtn.setSelected(model.getDateType() == PowerGenerationType.YEAR);
    }

    /**
     * Moves forward one day, month or year, depending on the type, and stores the result back in
     * the model. Any type other than DAY or MONTH moves the year date.
     */
    private static void addDate(PowerGenerationStationDetailHeaderEntity model) {
        if (model.getDateType() == PowerGenerationType.DAY) {
            model.setDayDate(DateUtils.addDay(model.getDayDate(), 1));
        } else if (model.getDateType() == PowerGenerationType.MONTH) {
            model.setMonthDate(DateUtils.addMonth(model.getMonthDate(), 1));
        } else {
            model.setYearDate(DateUtils.addYear(model.getYearDate(), 1));
        }
    }

    /**
     * Mirror of addDate with a step of -1.
     */
    private static void plusDate(PowerGenerationStationDetailHeaderEntity model) {
        if (model.getDateType() == PowerGenerationType.DAY) {
            model.setDayDate(DateUtils.addDay(model.getDayDate(), -1));
        } else if (model.getDateType() == PowerGenerationType.MONTH) {
            model.setMonthDate(DateUtils.addMonth(model.getMonthDate(), -1));
        } else {
            model.setYearDate(DateUtils.addYear(model.getYearDate(), -1));
        }
    }

    /**
     * The next button is disabled while the shown period is the current day, month or year, so the
     * user cannot step past it. The label format follows the type, for example 2024-03-15, 2024-03
     * or 2024.
     */
    private static void setDate(PowerGenerationStationDetailHeaderEntity model, ItemPvInverterChartsHeaderBinding binding) {
        if (model.getDateType() == PowerGenerationType.DAY) {
            binding.nextDate.setEnabled(!DateUtils.isToday(model.getDayDate()));
            binding.date.setText(DateUtils.dateToString(model.getDayDate(), "yyyy-MM-dd"));
        } else if (model.getDateType() == PowerGenerationType.MONTH) {
            binding.nextDate.setEnabled(!DateUtils.isCurrentMonth(model.getMonthDate()));
            binding.date.setText(DateUtils.dateToString(model.getMonthDate(), "yyyy-MM"));
        } else {
            binding.nextDate.setEnabled(!DateUtils.isCurrentYear(model.getYearDate()));
            binding.date.setText(DateUtils.dateToString(model.getYearDate(), "yyyy"));
        }
    }

    private static void setChart(Context context, PowerGenerationStationDetailHeaderEntity model, ItemPvInverterChartsHeaderBinding binding) {
        List<PowerGenerationChartEntity> chartEntityList = model.getChartData();

        // The right axis is shown only when the list holds exactly two chart entities.
        binding.chart.getAxisRight().setEnabled(KArrayUtils.isNotEmpty(chartEntityList) && chartEntityList.size() == 2);
        // With zero bottom space, both axes start at the lowest value instead of leaving padding
        // below it.
        binding.chart.getAxisLeft().setSpaceBottom(0);
        binding.chart.getAxisRight().setSpaceBottom(0);
        CombinedData combinedData = new CombinedData();
        LineData lineData = new LineData();
        BarData barData = new BarData();
        // Line items each add a data set to one LineData. A bar item builds a new BarData from
        // that single item.
        for (int i = 0; i < chartEntityList.size(); i++) {
            PowerGenerationChartEntity item = chartEntityList.get(i);
            if (item.getType() == PowerGenerationChartEntity.ChartType.LINE_CHART) {
                lineData.addDataSet(LineChartsConfigUtils.getLineDataItem(item.getLineChartEntity()));
            } else {
                // barData is replaced by each bar item, so the set passed on is built from the
                // last bar item; with no bar items it stays the empty BarData created above.
                barData = BarChartConfigUtils.getBarChartData(Collections.singletonList(item.getBarChartEntity()));
                barData.setBarWidth(0.8f);
                barData.setHighlightEnabled(true);
                combinedData.setData(barData);
            }
        }
        combinedData.setData(barData);
        combinedData.setData(lineData);

        // Point values are not drawn on the chart; they appear only in the marker.
        combinedData.setDrawValues(false);

        Pair<List<String>, List<String>> xValues = getXValues(model);

        // The marker gets the pair's second list for its date line. Its prefix labels are one
        // power label in day mode, or income and generation labels in the other modes.
        PowerMarkView powerMarkView = new PowerMarkView(
                context,
                R.layout.combined_chart_markview_layout,
                xValues.second,
                model.getDateType() == PowerGenerationType.DAY ? List.of("发电(kW)：")
                                                               : List.of("收益(元)：", "发电(kWh)：")
        );
        powerMarkView.setChartView(binding.chart);
        binding.chart.setMarker(powerMarkView);
        // Axis labels come from the pair's first list, so their count matches the period: 96, the
        // days of the month, or 12.
        CombinedChartConfigUtils.refreshChart(binding.chart, combinedData, xValues.first);
    }

    /**
     * Builds the axis labels (first) and the labels shown in the marker (second).
     */
    private static Pair<List<String>, List<String>> getXValues(PowerGenerationStationDetailHeaderEntity model) {
        List<String> xValues = new ArrayList<>();
        List<String> markerTitles = new ArrayList<>();
        if (model.getDateType() == PowerGenerationType.DAY) {
            // Steps through the day in 15-minute slots, giving 96 labels from 00:00 to 23:45. For
            // example, i = 75 gives 75 / 60 = 1 and 75 % 60 = 15, so the label is 01:15.
            for (int i = 0; i < 24 * 60; i += 15) {
                String value = String.format(Locale.CHINA, "%02d:%02d", i / 60, i % 60);
                xValues.add(value);
                markerTitles.add(value);
            }
        } else if (model.getDateType() == PowerGenerationType.MONTH) {
            // The day of the month of the range's end date gives the number of days. A 30-day
            // month gives axis labels 1 to 30 and marker labels such as 04-01 to 04-30.
            DateUtils.DateRange monthRange = DateUtils.getMonthRange(model.getMonthDate());
            int month = monthRange.getEndDate().getDayOfMonth();
            for (int i = 0; i < month; i++) {
                xValues.add(String.valueOf(i + 1));
                markerTitles.add(DateUtils.dateToString(model.getMonthDate(), "MM") + "-" + String.format(Locale.CHINA, "%02d", i + 1));
            }
        } else {
            // Year mode has twelve month labels; the marker labels add the year, such as 2024-01.
            for (int i = 0; i < 12; i++) {
                xValues.add(String.valueOf(i + 1));
                markerTitles.add(DateUtils.dateToString(model.getYearDate(), "yyyy") + "-" + String.format(Locale.CHINA, "%02d", i + 1));
            }
        }
        return Pair.create(xValues, markerTitles);
    }

    /**
     * Called after the model has changed, with the clicked view's id and the date of the current
     * period type.
     */
    public interface OnActionListener {
        void onAction(int buttonViewId, PowerGenerationStationDetailHeaderEntity model, Date date);
    }
}
