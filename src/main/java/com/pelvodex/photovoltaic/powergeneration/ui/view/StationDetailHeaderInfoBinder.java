/*
 * Fills the station-detail header with live power, installed capacity, a power-to-capacity
 * progress bar, energy totals, income, and weather. Each numeric field is checked as a number
 * first, and fails fall back to the "---" placeholder. Weather and forecast are bound by separate
 * methods, so either can update without a full rebind.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.view;

import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ItemPowerGenerationStationDetailHeaderBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationDetailHeaderEntity;
import com.pelvodex.photovoltaic.weather.entity.WeatherForecastData;
import com.pelvodex.photovoltaic.weather.entity.WeatherInTimeData;

/**
 * 电站详情头部基础信息展示工具类
 *
 */
public final class StationDetailHeaderInfoBinder {

    /**
     * Shown in place of any checked field whose value does not pass the number check.
     */
    private static final String PLACEHOLDER = "---";

    private StationDetailHeaderInfoBinder() {
    }

    /**
     * 绑定数据
     *
     * @param binding 绑定
     * @param t       数据
     */
    public static void bind(ItemPowerGenerationStationDetailHeaderBinding binding, PowerGenerationStationDetailHeaderEntity t) {
        if (t == null) {
            return;
        }
        // 功率
        if (RegexUtils.checkNumber(t.getRealTimePower())) {
            // Real-time power is shown as received, with only the unit added, unlike capacity and
            // the energy totals, which are scaled.
            binding.power.setText(t.getRealTimePower() + "kW");
        } else {
            binding.power.setText(PLACEHOLDER);
        }
        // 装机容量
        if (RegexUtils.checkNumber(t.getInstalledCapacity())) {
            // Capacity is divided by 1000 and shown with three decimals, so "2500" becomes "2.500
            // MW". The format has no Locale, so the decimal separator follows the device locale.
            binding.capacity.setText(String.format("%.3f MW", Float.parseFloat(t.getInstalledCapacity()) / 1000));
        } else {
            binding.capacity.setText(PLACEHOLDER);
        }
        // 进度
        //判断RealTimePower和InstalledCapacity是否都是数字
        if (RegularUtils.checkNumber(t.getRealTimePower()) && RegularUtils.checkNumber(t.getInstalledCapacity())) {
            //判断InstalledCapacity是否为0
            if (Float.parseFloat(t.getInstalledCapacity()) == 0) {
                binding.progressView.setProgress(0);
            } else {
                // Ratio of power to capacity, e.g. 500 / 2500 = 0.2. It is not clamped, so power
                // above capacity gives a value over 1.
                binding.progressView.setProgress(Float.parseFloat(t.getRealTimePower()) / Float.parseFloat(t.getInstalledCapacity()));
            }
        } else {
            binding.progressView.setProgress(0);
        }
        // 发电量
        // 今日发电量
        if (RegexUtils.checkNumber(t.getTodayPowerGeneration())) {
            // Today's energy is shown unscaled, while the month and total values below are divided
            // by 1000.
            binding.dayQuantity.setText(t.getTodayPowerGeneration());
        } else {
            binding.dayQuantity.setText(PLACEHOLDER);
        }
        // 当月发电量
        if (RegexUtils.checkNumber(t.getMonthPowerGeneration())) {
            // For example, "12345" gives "12.345", with the same locale-dependent format as
            // capacity.
            binding.monthQuantity.setText(String.format("%.3f", Float.parseFloat(t.getMonthPowerGeneration()) / 1000));
        } else {
            binding.monthQuantity.setText(PLACEHOLDER);
        }
        // 总发电量
        if (RegexUtils.checkNumber(t.getTotalPowerGeneration())) {
            binding.totalQuantity.setText(String.format("%.3f", Float.parseFloat(t.getTotalPowerGeneration()) / 1000));
        } else {
            binding.totalQuantity.setText(PLACEHOLDER);
        }

        // 预计收益
        // 今日
        binding.dayIncome.setText(t.getTodayIncome());
        // 当月
        binding.monthIncome.setText(t.getMonthIncome());
        // 累计
        if (RegexUtils.checkNumber(t.getTotalIncome())) {
            binding.totalIncome.setText(t.getTotalIncome());
        } else {
            binding.totalIncome.setText(PLACEHOLDER);
        }
        // 天气栏图标着色
        binding.weatherIcon1.setImageDrawable(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.location), ResUtils.getColor(R.color.sub_text_color)));
        binding.weatherIcon2.setImageDrawable(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.nowarn_tip_logon), ResUtils.getColor(R.color.sub_text_color)));
    }


    /**
     * 绑定天气数据
     *
     * @param binding     绑定
     * @param weatherData 天气数据
     */
    public static void bindWeather(ItemPowerGenerationStationDetailHeaderBinding binding, WeatherInTimeData weatherData) {
        // A null result leaves the previous temperature and weather text on screen.
        if (weatherData == null) {
            return;
        }
        binding.temperature.setText(weatherData.getTemp());
        binding.weather.setText(weatherData.getText());
    }

    /**
     * 绑定天气预报数据
     *
     * @param binding             绑定
     * @param weatherForecastData 天气预报数据
     */
    public static void bindWeatherForecast(ItemPowerGenerationStationDetailHeaderBinding binding, WeatherForecastData weatherForecastData) {
        if (weatherForecastData == null) {
            return;
        }
        // Shows sunrise and sunset as "sunrise ~ sunset". A null forecast leaves the old text in
        // place.
        binding.sunshine.setText(String.format("%s ~ %s", weatherForecastData.getSunrise(), weatherForecastData.getSunset()));
    }
}
