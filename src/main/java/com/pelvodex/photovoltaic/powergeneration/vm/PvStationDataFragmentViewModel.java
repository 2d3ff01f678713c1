/*
 * Feeds a photovoltaic station's data screen through LiveData streams: headData holds the power
 * and income summary, chartsData the period chart, and two more hold weather. The host sets the
 * station, type and date, then calls queryData. queryData starts both weather requests and the
 * header request, and asks for chart data only after a successful header reply. The header and
 * chart entities are changed in place and posted again with setValue. Income is energy multiplied
 * by the station price, shown with three decimals, or "---" when it can't be computed.
 */
package com.pelvodex.photovoltaic.powergeneration.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.repository.ArchiveMainRepo;
import com.baseclass.vm.KBaseListViewModel;
import com.github.mikephil.charting.components.YAxis;
import com.rxjava.rxlife.RxLife;
import com.cydarex.kingapputils.log.ULog;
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
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationChartEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationInverterHeaderDto;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationDetailHeaderEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationType;
import com.pelvodex.photovoltaic.powergeneration.repo.PowerGenerationStationRepo;
import com.pelvodex.photovoltaic.weather.entity.WeatherForecastData;
import com.pelvodex.photovoltaic.weather.entity.WeatherForecastResponse;
import com.pelvodex.photovoltaic.weather.entity.WeatherInTimeData;
import com.pelvodex.photovoltaic.weather.entity.WeatherInTimeResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import rxhttp.wrapper.param.RxHttp;

public class PvStationDataFragmentViewModel extends KBaseListViewModel
{
    /**
     * Reference date for the chart range. It is set only through setDate and read by
     * queryChartData.
     */
    private Date date;
    /**
     * Chooses both the date range and the repository query in queryChartData. A null type gets the
     * single-day range but still goes through the aggregated queryHeader2Data path.
     */
    private PowerGenerationType type;
    /**
     * Starts as an empty entity so setStationEntity has an object to update. processData still
     * creates one if the value is null.
     */
    public final MutableLiveData<PowerGenerationStationDetailHeaderEntity> headData = new MutableLiveData<>(new PowerGenerationStationDetailHeaderEntity());
    /**
     * The process methods read the current value and change it, so it must not be null when a
     * chart reply arrives. setStationEntity replaces it with a fresh entity.
     */
    public final MutableLiveData<PowerGenerationStationDetailHeaderEntity> chartsData = new MutableLiveData<>(new PowerGenerationStationDetailHeaderEntity());
    public final MutableLiveData<WeatherInTimeData> weatherInTimeData = new MutableLiveData<>();
    public final MutableLiveData<WeatherForecastData> weatherForecastData = new MutableLiveData<>();
    /**
     * Both repositories report into the errorLiveData that the base class shares.
     */
    private final PowerGenerationStationRepo repo = new PowerGenerationStationRepo(errorLiveData);
    private final ArchiveMainRepo mainRepo = new ArchiveMainRepo(errorLiveData);

    /**
     * Null until setStationEntity is called. queryData does nothing without it, and
     * queryWeatherData and the process methods dereference it.
     */
    private PowerGenerationStationEntity stationEntity;

    @Override
    protected BaseRepository initRepository()
    {
        return repo;
    }

    @Override
    public boolean checkData()
    {
        return true;
    }

    public PvStationDataFragmentViewModel()
    {
        getPowerGenerationStationList();
    }


    public void queryWeatherData()
    {
        // Needs a station with latitude and longitude set, otherwise this throws. The coordinates
        // are trimmed before they are sent.
        fetchRealTimeWeather(stationEntity.getStation().getLatitude().trim(), stationEntity.getStation().getLongitude().trim());
        fetchForecastWeather(stationEntity.getStation().getLatitude().trim(), stationEntity.getStation().getLongitude().trim());
    }

    public void fetchRealTimeWeather(String latitude, String longitude)
    {
        // The location parameter puts longitude first, then latitude, joined by a comma. RxLife
        // binds the subscription to this ViewModel, and results are delivered on the main thread,
        // which setValue requires.
        RxHttp.get("v7/weather/now")
                .setDomainToWEATHERIfAbsent()
                .add("location", longitude + "," + latitude)
                .add("key", "YOUR_WEATHER_API_KEY")
                .toObservable(WeatherInTimeResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe(response ->
                {
                    // Only a reply whose code is the string "200" and that has a
                    // current-conditions block updates the LiveData. Any other reply leaves the
                    // previous value in place.
                    if (Objects.equals(response.getCode(), "200") && response.getNow()!=null)
                    {
                        weatherInTimeData.setValue(response.getNow());
                    }
                }, e ->
                {
                    // 处理逻辑异常
                    ULog.eTag("天气数据", e);
                });
    }

    public void fetchForecastWeather(String latitude, String longitude)
    {
        RxHttp.get("v7/weather/3d").setDomainToWEATHERIfAbsent()
                .add("location", longitude + "," + latitude)
                .add("key", "YOUR_WEATHER_API_KEY")
                .toObservable(WeatherForecastResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe(response ->
                {
                    // Only the first day of the daily list is published. A missing or empty list
                    // leaves the previous forecast in place.
                    if (Objects.equals(response.getCode(), "200") && response.getDaily()!=null && KArrayUtils.isNotEmpty(response.getDaily()))
                    {
                        weatherForecastData.setValue(response.getDaily().get(0));
                    }
                }, e ->
                {
                    // 处理逻辑异常
                    ULog.eTag("天气数据", e);
                });
    }

    /**
     * Returns false without sending any request when no station is set. It returns true once the
     * requests are issued, which says nothing about whether they succeed.
     */
    public boolean queryData()
    {
        if (null == stationEntity)
        {
            return false;
        }
        queryWeatherData();
        repo.queryHeaderData(
                stationEntity,
                result ->
                {
                    if (result.getResponseStatus().isSuccess())
                    {
                        processData(result.getResult());
                        // Because the chart request is sent only here, a failed header reply
                        // leaves the chart as it was.
                        queryChartData();
                    }

                }
        );
        return true;
    }


    public void queryChartData()
    {
        Date s = null;
        Date e = null;
        // Example: MONTH with a date in an earlier month uses that whole month, while the current
        // month ends at the present moment instead of the month's end. YEAR always uses the full
        // calendar year.
        if (PowerGenerationType.DAY == type)
        {
            s = DateUtils.getDayStartDate(date);
            e = DateUtils.getDayEndDate(date);
        } else if (PowerGenerationType.MONTH == type)
        {
            DateUtils.DateRange monthRange = DateUtils.getMonthRange(date);
            s = DateUtils.toDate(monthRange.getStartDate());
            if (DateUtils.isSameMonth(date, new Date()))
            {
                e = new Date();
            } else
            {
                e = DateUtils.toDate(monthRange.getEndDate());
            }
        } else if (PowerGenerationType.YEAR == type)
        {
            DateUtils.DateRange monthRange = DateUtils.getYearRange(date);
            s = DateUtils.toDate(monthRange.getStartDate());
            e = DateUtils.toDate(monthRange.getEndDate());
        } else
        {
            s = DateUtils.getDayStartDate(date);
            e = DateUtils.getDayEndDate(date);
        }
        // Every type except DAY goes to the aggregated query, which is given the type. DAY uses
        // the power series query and the single filled line chart.
        if (PowerGenerationType.DAY != type)
        {

            repo.queryHeader2Data(
                    stationEntity,
                    s,
                    e,
                    type,
                    result ->
                    {
                        if (result.getResponseStatus().isSuccess())
                        {
                            processChartData(result.getResult());
                        }
                    }
            );
        } else
        {
            repo.queryHeader2PowerData(
                    stationEntity,
                    s,
                    e,
                    result ->
                    {
                        if (result.getResponseStatus().isSuccess())
                        {
                            processChartDayData(result.getResult());
                        }
                    }
            );
        }
    }

    /**
     * Plots only the first active power series; no series gives an empty line. Replaces
     * the chart list with a single filled line chart.
     */
    private void processChartDayData(PowerGenerationInverterHeaderDto pvHistoryData)
    {
        List<SystemHistoryDto> list = pvHistoryData.getChartsActivePower();

        List<KChartsData> lineChartDataList = new ArrayList<>();
        SystemHistoryDto systemHistoryDto = KArrayUtils.isEmpty(list) ? new SystemHistoryDto() : list.get(0);
        LocalDateTime startDate = systemHistoryDto.getDateTime();
        // A series without a start time is labelled from midnight of the current day.
        if (startDate == null)
        {
            startDate = LocalDateUtils.startOfDay(LocalDateTime.now());
        }
        for (int i = 0; i < systemHistoryDto.getData().size(); i++)
        {
            // An interval code that fromCode doesn't recognise falls back to QUARTER, so every
            // point still gets an HH:mm label taken from its offset from the start.
            HistoryDateType historyDateType = HistoryDateType.fromCode(systemHistoryDto.getTimeInterval());
            if (historyDateType == null)
            {
                historyDateType = HistoryDateType.QUARTER;
            }
            SystemDataUnit unit = systemHistoryDto.getData().get(i);
            LocalDateTime nextDateTime = historyDateType.nextDateTime(startDate, i);
            KChartsData data = new KChartsData(LocalDateUtils.format(nextDateTime, "HH:mm"), unit.getValue());
            lineChartDataList.add(data);
        }
        LineChartEntity lineChart = new LineChartEntity(
                "",
                R.color.warn_safe_green,
                lineChartDataList,
                YAxis.AxisDependency.LEFT);
        lineChart.setDrawFilled(true);
        // The current chart entity is changed in place and posted again. This assumes chartsData
        // holds a non-null value.
        PowerGenerationStationDetailHeaderEntity h = chartsData.getValue();

        PowerGenerationChartEntity powerGenerationChartEntity = new PowerGenerationChartEntity();

        powerGenerationChartEntity.setType(PowerGenerationChartEntity.ChartType.LINE_CHART);
        powerGenerationChartEntity.setLineChartEntity(lineChart);
        powerGenerationChartEntity.setShowDrawFilled(true);
        h.setChartData(List.of(powerGenerationChartEntity));

        chartsData.setValue(h);
    }

    /**
     * Builds a bar chart of energy per entry and a line chart of income per entry from the summed
     * quantity series. It replaces the chart list with the line chart first and the bar chart
     * second.
     */
    private void processChartData(PowerGenerationInverterHeaderDto pvHistoryData)
    {
        List<String> list = DataDevCollectUtils.sumQuantityZDataList(pvHistoryData.getChartsQuantityPower());
        PowerGenerationStationDetailHeaderEntity h = chartsData.getValue();
        List<PowerGenerationChartEntity> chartData = new ArrayList<>();
        List<KChartsData> barChartDataList = new ArrayList<>();
        List<KChartsData> lineChartDataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++)
        {
            // Labels are 1-based positions in the summed list, not dates taken from the reply.
            String month = String.valueOf(i + 1);
            String data = list.get(i);
            barChartDataList.add(new KChartsData(month, data));
            // Example: energy "12.5" at price 0.4 gives income "5.000". A non-numeric value, or a
            // station that can't calculate a price, gives "---" on the line, while the bar keeps
            // the raw string.
            if (RegexUtils.checkNumber(data) && stationEntity.isCanCalculatePrice())
            {
                double v = Double.parseDouble(data) * stationEntity.getPrice().doubleValue();
                String s = String.format("%.3f", v);
                lineChartDataList.add(new KChartsData(String.valueOf(i + 1), s));
            } else
            {
                lineChartDataList.add(new KChartsData(String.valueOf(i + 1), "---"));
            }
        }
        BarChartEntity barChart = new BarChartEntity("", R.color.reactive_yellow_color, "", barChartDataList);
        LineChartEntity lineChart = new LineChartEntity(
                "",
                R.color.reactive_red_color,
                lineChartDataList,
                YAxis.AxisDependency.LEFT);

        PowerGenerationChartEntity barChartEntity = new PowerGenerationChartEntity();
        barChartEntity.setType(PowerGenerationChartEntity.ChartType.BAR_CHART);
        barChartEntity.setBarChartEntity(barChart);

        PowerGenerationChartEntity lineChartEntity = new PowerGenerationChartEntity();
        lineChartEntity.setType(PowerGenerationChartEntity.ChartType.LINE_CHART);
        lineChartEntity.setLineChartEntity(lineChart);
        // The line entity is added before the bar entity, and readers of the chart list see them
        // in that order.
        chartData.add(lineChartEntity);

        chartData.add(barChartEntity);

        h.setChartData(chartData);
        chartsData.setValue(h);
    }

    /**
     * Fills the header summary with real-time power and with energy and income for today, the
     * month and the total.
     */
    private void processData(PowerGenerationInverterHeaderDto result)
    {
        PowerGenerationStationDetailHeaderEntity h = headData.getValue();
        if (h == null)
        {
            h = new PowerGenerationStationDetailHeaderEntity();
        }
        List<SystemHistoryDto> dayHistory = result.getDayQuantityPower();

        BigDecimal todayPowerGeneration = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
        List<SystemHistoryDto> monthHistory = result.getMonthQuantityPower();

        BigDecimal totalActivePower = BigDecimal.ZERO;
        boolean flag = false;
        // Sums each numeric total active power. Example: "1.5", "n/a" and "2" give 3.5. If no
        // value is numeric, the display is "---" rather than 0.
        for (F47DeviceCurrentStateData powerData : result.getPowerData())
        {
            if (RegexUtils.checkNumber(powerData.getTotalActivePower()))
            {
                flag = true;
                BigDecimal power = new BigDecimal(powerData.getTotalActivePower());
                totalActivePower = totalActivePower.add(power);
            }
        }
        if (flag)
        {
            h.setRealTimePower(totalActivePower.toString());
        } else
        {
            h.setRealTimePower("---");
        }

        // Today's energy is the last entry of the summed day list, and the month energy is the
        // last entry of the summed month list.
        List<String> dayHistorySumData = DataDevCollectUtils.sumQuantityZDataList(dayHistory);
        List<String> monthHistorySumData = DataDevCollectUtils.sumQuantityZDataList(monthHistory);
        if (KArrayUtils.isNotEmpty(dayHistorySumData))
        {
            String data = KArrayUtils.getLast(dayHistorySumData);
            h.setTodayPowerGeneration(data);
            // When the value is numeric but no price can be used, only the income is "---".
            if (RegexUtils.checkNumber(data) && stationEntity.isCanCalculatePrice())
            {
                h.setTodayPowerGeneration(data);
                double price = stationEntity.getPrice().doubleValue();
                double v = Double.parseDouble(data) * price;
                String s = String.format("%.3f", v);
                h.setTodayIncome(s);
            } else
            {
                h.setTodayIncome("---");
            }
        } else
        {
            h.setTodayPowerGeneration("---");
            h.setTodayIncome("---");
        }

        // Total energy is the sum of all monthly entries, with "---" passed as the fallback. Its
        // income is calculated only when that result is numeric.
        String s1 = KArrayUtils.sumDoubleStringList(monthHistorySumData, "---");
        h.setTotalPowerGeneration(s1);
        if (RegexUtils.checkNumber(s1) && stationEntity.isCanCalculatePrice())
        {
            double v = Double.parseDouble(s1) * stationEntity.getPrice().doubleValue();
            String s = String.format("%.3f", v);
            h.setTotalIncome(s);
        } else
        {
            h.setTotalIncome("---");
        }

        if (KArrayUtils.isNotEmpty(monthHistorySumData))
        {
            String data = KArrayUtils.getLast(monthHistorySumData);
            h.setMonthPowerGeneration(data);

            if (RegexUtils.checkNumber(data) && stationEntity.isCanCalculatePrice())
            {
                double v = Double.parseDouble(data) * stationEntity.getPrice().doubleValue();
                String s = String.format("%.3f", v);
                h.setMonthIncome(s);
            } else
            {
                h.setMonthIncome("---");
            }
        } else
        {
            h.setMonthPowerGeneration("---");
            h.setMonthIncome("---");
        }
        // LiveData notifies observers even when the same instance is posted again.
        headData.setValue(h);
    }


    private void getPowerGenerationStationList()
    {
    }

    @Override
    protected void onCleared()
    {
        super.onCleared();
        // Stops network work in the archive repository when the ViewModel is cleared.
        if (mainRepo != null)
        {
            mainRepo.stopNet();
        }
    }

    /**
     * Switching station copies its installed capacity into the header and swaps in an empty chart
     * entity. Without that swap, the previous station's charts would stay visible until the next
     * chart reply.
     */
    public void setStationEntity(PowerGenerationStationEntity stationEntity)
    {
        this.stationEntity = stationEntity;

        PowerGenerationStationDetailHeaderEntity h = headData.getValue();
        if (h != null)
        {
            h.setInstalledCapacity(stationEntity.getInstalledCapacity());
            headData.setValue(h);
        }
        PowerGenerationStationDetailHeaderEntity h1 = new PowerGenerationStationDetailHeaderEntity();
        chartsData.setValue(h1);
    }

    /**
     * Only stored here; the next queryChartData call uses it.
     */
    public void setType(PowerGenerationType type)
    {
        this.type = type;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }
}
