/*
 * Feeds an inverter's analysis screen with a header of power and energy figures and one chart for
 * a chosen day, month or year. Callers set the inverter, type and date first. queryData fetches
 * the header data, and only after that succeeds does queryChartData pick a date range and a query
 * from type and date. A day view yields a filled line of active power over time; other views yield
 * bars of energy per period plus a line series. Each result is written into the entity already
 * held in headData or chartsData, and that entity is then set again to notify observers.
 */
package com.pelvodex.photovoltaic.powergeneration.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.github.mikephil.charting.components.YAxis;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.date.LocalDateUtils;
import com.cydarex.protocol.tsr376.condition.HistoryDateType;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.F47DeviceCurrentStateData;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryDto;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.dataunit.SystemDataUnit;
import com.cydarex.uitils.charts.barcharts.BarChartEntity;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;
import com.cydarex.uitils.data.DataDevCollectUtils;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationChartEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationInverterHeaderDto;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationDetailHeaderEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationType;
import com.pelvodex.photovoltaic.powergeneration.repo.PowerGenerationInverterRepo;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PowerGenerationInverterAnalysisFragmentViewModel extends KBaseListViewModel {

    public final MutableLiveData<PowerGenerationStationDetailHeaderEntity> headData = new MutableLiveData<>(new PowerGenerationStationDetailHeaderEntity());

    /**
     * Starts non-null because both chart handlers call setChartData on the current value without a
     * null check. setInverter replaces it with a fresh entity.
     */
    public final MutableLiveData<PowerGenerationStationDetailHeaderEntity> chartsData = new MutableLiveData<>(new PowerGenerationStationDetailHeaderEntity());

    private final PowerGenerationInverterRepo repo = new PowerGenerationInverterRepo(errorLiveData);

    private Date date;

    private InverterEntity inverter;

    /**
     * Chooses both the date range and the repository query. A value other than DAY, MONTH or YEAR
     * gets a single-day range but still goes to the quantity query, because only DAY takes the
     * power query.
     */
    private PowerGenerationType type;

    /**
     * Returns false with no request when no inverter is set. Otherwise it returns true at once,
     * and the data arrives later through the callback.
     */
    public boolean queryData() {
        if (inverter == null) {
            return false;
        }
        repo.queryInverterHeaderData(inverter, result -> {
            if (result.getResponseStatus().isSuccess()) {
                // Chart data is requested only after the header succeeds, so a failed header
                // request leaves both header and chart unchanged.
                processData(result.getResult());
                queryChartData();
            }
        });
        return true;
    }

    public void queryChartData() {
        Date startDate;
        Date endDate;
        if (PowerGenerationType.DAY == type) {
            startDate = DateUtils.getDayStartDate(date);
            endDate = DateUtils.getDayEndDate(date);
        } else if (PowerGenerationType.MONTH == type) {
            DateUtils.DateRange monthRange = DateUtils.getMonthRange(date);
            startDate = DateUtils.toDate(monthRange.getStartDate());
            // For the current month the range ends at the present moment instead of at month end,
            // so days not yet reached fall outside the range.
            if (DateUtils.isSameMonth(date, new Date())) {
                endDate = new Date();
            } else {
                endDate = DateUtils.toDate(monthRange.getEndDate());
            }
        } else if (PowerGenerationType.YEAR == type) {
            DateUtils.DateRange yearRange = DateUtils.getYearRange(date);
            startDate = DateUtils.toDate(yearRange.getStartDate());
            endDate = DateUtils.toDate(yearRange.getEndDate());
        } else {
            startDate = DateUtils.getDayStartDate(date);
            endDate = DateUtils.getDayEndDate(date);
        }
        // A day view reads active-power samples for a line chart; every other type reads energy
        // quantities summed per period.
        if (PowerGenerationType.DAY != type) {
            repo.queryInverterChartQuantityData(inverter, startDate, endDate, type, result -> {
                if (result.getResponseStatus().isSuccess()) {
                    processChartData(result.getResult());
                }
            });
        } else {
            repo.queryInverterChartPowerData(inverter, startDate, endDate, result -> {
                if (result.getResponseStatus().isSuccess()) {
                    processChartDayData(result.getResult());
                }
            });
        }
    }

    /**
     * Only the first history entry is charted. An empty or missing list returns early and leaves
     * chartsData untouched.
     */
    private void processChartDayData(PowerGenerationInverterHeaderDto result) {
        List<SystemHistoryDto> chartsActivePower = result.getChartsActivePower();
        if (KArrayUtils.isEmpty(chartsActivePower)) {
            return;
        }
        List<KChartsData> data = new ArrayList<>();
        SystemHistoryDto systemHistoryDto = chartsActivePower.get(0);
        LocalDateTime dateTime = systemHistoryDto.getDateTime();
        if (dateTime == null) {
            // A missing start time falls back to midnight of the current day.
            dateTime = LocalDateUtils.startOfDay(LocalDateTime.now());
        }
        for (int i = 0; i < systemHistoryDto.getData().size(); i++) {
            // The interval code is decoded on every pass, and an unknown code falls back to
            // QUARTER. Point i is labelled with the start moved i steps of that interval by
            // nextDateTime, formatted as HH:mm, so the first point is the start itself.
            HistoryDateType historyDateType = HistoryDateType.fromCode(systemHistoryDto.getTimeInterval());
            if (historyDateType == null) {
                historyDateType = HistoryDateType.QUARTER;
            }
            SystemDataUnit dataUnit = systemHistoryDto.getData().get(i);
            LocalDateTime localDateTime = historyDateType.nextDateTime(dateTime, i);
            data.add(new KChartsData(LocalDateUtils.format(localDateTime, "HH:mm"), dataUnit.getValue()));
        }
        // A green line on the left axis, drawn filled both on the line entity and on the wrapping
        // chart entity.
        LineChartEntity yesterday = new LineChartEntity("", R.color.warn_safe_green, data, YAxis.AxisDependency.LEFT);
        yesterday.setDrawFilled(true);
        PowerGenerationStationDetailHeaderEntity value = this.chartsData.getValue();
        PowerGenerationChartEntity powerGenerationChartEntity = new PowerGenerationChartEntity();
        powerGenerationChartEntity.setType(PowerGenerationChartEntity.ChartType.LINE_CHART);
        powerGenerationChartEntity.setLineChartEntity(yesterday);
        powerGenerationChartEntity.setShowDrawFilled(true);
        // Replaces any earlier chart list with this single line chart.
        value.setChartData(List.of(powerGenerationChartEntity));
        this.chartsData.setValue(value);
    }

    private void processChartData(PowerGenerationInverterHeaderDto result) {
        // sumQuantityZDataList reduces the quantity history to one string per period. Each string
        // becomes a bar labelled by its 1-based position, so the third value is labelled "3".
        List<String> chartData = DataDevCollectUtils.sumQuantityZDataList(result.getChartsQuantityPower());
        PowerGenerationStationDetailHeaderEntity value = chartsData.getValue();
        List<PowerGenerationChartEntity> chartEntities = new ArrayList<>();
        List<KChartsData> barChartsData = new ArrayList<>();
        List<KChartsData> lineChartsData = new ArrayList<>();
        for (int i = 0; i < chartData.size(); i++) {
            String value1 = chartData.get(i);
            barChartsData.add(new KChartsData(String.valueOf(i + 1), value1));
            // The line series has a "---" value at every bar label.
            lineChartsData.add(new KChartsData(String.valueOf(i + 1), "---"));
        }
        BarChartEntity barChartEntity = new BarChartEntity("", R.color.reactive_yellow_color, "", barChartsData);
        LineChartEntity lineChartEntity = new LineChartEntity("", R.color.reactive_red_color, lineChartsData, YAxis.AxisDependency.LEFT);
        PowerGenerationChartEntity barChart = new PowerGenerationChartEntity();
        barChart.setType(PowerGenerationChartEntity.ChartType.BAR_CHART);
        barChart.setBarChartEntity(barChartEntity);
        PowerGenerationChartEntity lineChart = new PowerGenerationChartEntity();
        lineChart.setType(PowerGenerationChartEntity.ChartType.LINE_CHART);
        lineChart.setLineChartEntity(lineChartEntity);
        // The line entity is added before the bar entity, so it comes first in the chart list.
        chartEntities.add(lineChart);
        chartEntities.add(barChart);
        value.setChartData(chartEntities);
        chartsData.setValue(value);
    }

    private void processData(PowerGenerationInverterHeaderDto result) {
        PowerGenerationStationDetailHeaderEntity headerEntity = headData.getValue();
        if (headerEntity == null) {
            headerEntity = new PowerGenerationStationDetailHeaderEntity();
        }
        boolean hasTotalActivePower = false;
        // Real-time power is the sum of totalActivePower over the entries whose text passes
        // checkNumber. For example "1.5", "abc" and "2" give "3.5". If no entry passes, "---" is
        // shown.
        BigDecimal activePower = BigDecimal.ZERO;
        if (KArrayUtils.isNotEmpty(result.getPowerData())) {
            for (F47DeviceCurrentStateData powerDatum : result.getPowerData()) {
                if (RegexUtils.checkNumber(powerDatum.getTotalActivePower())) {
                    activePower = activePower.add(new BigDecimal(powerDatum.getTotalActivePower()));
                    hasTotalActivePower = true;
                }
            }
        }
        if (hasTotalActivePower) {
            headerEntity.setRealTimePower(activePower.toString());
        } else {
            headerEntity.setRealTimePower("---");
        }
        List<SystemHistoryDto> dayQuantityPower = result.getDayQuantityPower();
        List<SystemHistoryDto> monthQuantityPower = result.getMonthQuantityPower();
        // Daily and monthly history are each reduced by sumQuantityZDataList to a list of strings,
        // one per period.
        List<String> dailyPowerGenerationDatas = DataDevCollectUtils.sumQuantityZDataList(dayQuantityPower);
        List<String> monthlyPowerGenerationDatas = DataDevCollectUtils.sumQuantityZDataList(monthQuantityPower);
        if (KArrayUtils.isNotEmpty(dailyPowerGenerationDatas)) {
            // Today's generation is the last daily value, used only when it is numeric.
            String lastStr = KArrayUtils.getLast(dailyPowerGenerationDatas);
            if (RegexUtils.checkNumber(lastStr)) {
                headerEntity.setTodayPowerGeneration(lastStr);
            } else {
                headerEntity.setTodayPowerGeneration("---");
            }
        } else {
            headerEntity.setTodayPowerGeneration("---");
        }
        // All three income fields are set to "---" on every call.
        headerEntity.setTodayIncome("---");
        // Total generation is the sum of all monthly values from sumDoubleStringList, with "---"
        // passed as its fallback text.
        headerEntity.setTotalPowerGeneration(KArrayUtils.sumDoubleStringList(monthlyPowerGenerationDatas, "---"));
        headerEntity.setTotalIncome("---");
        if (KArrayUtils.isNotEmpty(monthlyPowerGenerationDatas)) {
            // This month's figure is the last monthly value, taken without the numeric check used
            // for today's.
            headerEntity.setMonthPowerGeneration(KArrayUtils.getLast(monthlyPowerGenerationDatas));
        } else {
            headerEntity.setMonthPowerGeneration("---");
        }
        headerEntity.setMonthIncome("---");
        headData.setValue(headerEntity);
    }


    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        // Reports data as present whatever headData and chartsData hold.
        return true;
    }

    /**
     * Stores the inverter, copies its rated burden into the header's installed capacity when both
     * are present, and publishes a fresh chart entity so that no chart from an earlier inverter
     * stays on screen.
     */
    public void setInverter(InverterEntity inverter) {
        this.inverter = inverter;
        PowerGenerationStationDetailHeaderEntity value = headData.getValue();
        if (value == null) {
            value = new PowerGenerationStationDetailHeaderEntity();
        }
        if (inverter != null && inverter.getInverter() != null) {
            value.setInstalledCapacity(inverter.getInverter().getRatedBurden());
        }
        headData.setValue(value);
        chartsData.setValue(new PowerGenerationStationDetailHeaderEntity());
    }

    /**
     * The type and date setters only store values; they take effect on the next queryChartData.
     */
    public void setType(PowerGenerationType type) {
        this.type = type;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
