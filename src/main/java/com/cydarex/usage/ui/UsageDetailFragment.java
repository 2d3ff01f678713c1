/*
 * Shows one device's daily electricity usage on a month calendar, marks the highest and lowest
 * valid days in their own colours, and fills in the selected day's usage breakdown. Tapping a day,
 * swiping to another month and the year-month picker all move the calendar view, which passes the
 * new day to the fragment-scoped view model through selectDay. Month changes and
 * ClickProxy.doQuery also call queryData. Results come back through LiveData observers: data
 * rebuilds the calendar schemes, while selectDate, selectUsageDta and selectLunar refresh the
 * header and the usage fields. prepareData reads the device from the activity-scoped view model,
 * so it depends on initViewModel having already set both view models.
 */
package com.cydarex.usage.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.cydarex.homepage.ui.custompage.HomePageCustomItemFragment;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.ui.calendarview.CalendarViewUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.usage.vm.UsageActivityViewModel;
import com.cydarex.usage.vm.UsageDetailFragmentViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentUsageDetailBinding;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UsageDetailFragment extends HomePageCustomItemFragment {
    /**
     * Fragment-scoped state. It holds the selected device, the date, the lunar text, the fetched
     * records and the refresh flag.
     */
    private UsageDetailFragmentViewModel mState;
    private FragmentUsageDetailBinding binding;
    private ClickProxy clickProxy;
    /**
     * Activity-scoped view model shared with the usage list screen, which fills detailUsageDevice
     * before navigating here.
     */
    private UsageActivityViewModel activityViewModel;


    /**
     * Both colours are read once when the fragment is built. They are used for the legend swatches
     * and for the extra scheme layer on the max and min days, so the legend and the calendar marks
     * match.
     */
    private int maxColor = ResUtils.getColor(R.color.reactive_yellow_color);
    private int minColor = ResUtils.getColor(R.color.reactive_color_E);

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(UsageDetailFragmentViewModel.class);
        activityViewModel = getActivityScopeViewModel(UsageActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        mState.selectDevice.setValue(activityViewModel.detailUsageDevice.getValue());
    }

    @Override
    protected void initCustomView() {
        // The layout for this cast is fragment_usage_detail, as declared in getDataBindingConfig.
        binding = (FragmentUsageDetailBinding) getBinding();

        // Both legend entries use the same child ids, legend_label and legend_tv, so each child is
        // looked up inside its own container.
        binding.legendMax.findViewById(R.id.legend_label).setBackgroundColor(maxColor);
        TextView legendMaxTV = binding.legendMax.findViewById(R.id.legend_tv);
        legendMaxTV.setText(ResUtils.getString(R.string.max_usage_day));

        binding.legendMin.findViewById(R.id.legend_label).setBackgroundColor(minColor);
        TextView legendMinTV = binding.legendMin.findViewById(R.id.legend_tv);
        legendMinTV.setText(ResUtils.getString(R.string.min_usage_day));

        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
                ULog.d("onCalendarOutOfRange");
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Hands the year, month, day and lunar text to the view model. The header text is
                // written only by the selectDate and selectLunar observers, not here.
                mState.selectDay(calendar.getYear(),calendar.getMonth(), calendar.getDay(), calendar.getLunar());
            }
        });

        binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // A month swipe moves the selection to day 1 of the new month but reuses the lunar
                // text of the calendar's currently selected day.
                mState.selectDay(year,month, 1, binding.calendarView.getSelectedCalendar().getLunar());
                //不是这个月以后就重新获取数据
                if(DateUtils.dateDiffMonth(new Date(), mState.selectDate.getValue()) <= 0){
                    // Only months whose dateDiffMonth from now is zero or less start a query;
                    // other months just move the selection. The hud shown here is dismissed in the
                    // data observer.
                    showHud();
                    mState.queryData();
                }
            }
        });

        // Sets the header from the calendar's current day before any LiveData value arrives. For
        // example, month 3 and day 7 format as "03月07日".
        binding.tvLunar.setText(binding.calendarView.getSelectedCalendar().getLunar());
        binding.tvMonthDay.setText(String.format(Locale.CHINA, "%02d月%02d日", binding.calendarView.getCurMonth(), binding.calendarView.getCurDay()));
        binding.tvYear.setText(String.valueOf(binding.calendarView.getCurYear()));
    }

    /**
     * Thin wrapper, so every scheme calendar is built in one place.
     */
    private Calendar getSchemeCalendar(Date date, int color, String text) {
        return CalendarViewUtils.createSchemeCalendar(date,color,text);
    }

    @Override
    protected void observer() {
        // A device change only raises the refresh flag. The data observer sets it back to false
        // once records arrive.
        mState.selectDevice.observe(getViewLifecycleOwner(), device -> {
            mState.pullRefreshState.setValue(true);
        });

        mState.data.observe(getViewLifecycleOwner(), dataRecordQuantityPowers -> {
            mState.pullRefreshState.setValue(false);
            dismissHud();
            // A null list leaves the previous schemes on the calendar; the hud and refresh flag
            // are still cleared.
            if (dataRecordQuantityPowers != null) {
                Map<String, Calendar> map = new HashMap<>();
                int maxIndex = -1;
                int minIndex = -1;
                // maxData starts at 0 and minData at Float.MAX_VALUE, so the first valid usage
                // always becomes the minimum, and it becomes the maximum if it is zero or above.
                float maxData = 0;
                float minData = Float.MAX_VALUE;
                for (int i = 0; i < dataRecordQuantityPowers.size(); i++) {
                    DataRecordQuantityPower recordQuantityPower = dataRecordQuantityPowers.get(i);
                    // Every record, valid or not, gets a base scheme in a fixed colour and is
                    // stored under its toString key. A later record with the same key replaces an
                    // earlier one.
                    Calendar scheme = createScheme(dataRecordQuantityPowers,i, -12526811);
                    map.put(scheme.toString(), scheme);

                    if(recordQuantityPower.isValidData()){
                        //是否是最大值
                        if(Float.parseFloat(recordQuantityPower.getUsage()) >= maxData){
                            maxData = Float.parseFloat(recordQuantityPower.getUsage());
                            maxIndex = i;
                        }
                        //是否是最小值
                        if(Float.parseFloat(recordQuantityPower.getUsage()) <= minData){
                            minData = Float.parseFloat(recordQuantityPower.getUsage());
                            minIndex = i;
                        }
                    }
                }

                //最大值
                if(maxIndex != -1){
                    // Rebuilt with colour 0 only to obtain the same toString key as the entry
                    // stored in the loop. The matching stored calendar then gets a second, type-1
                    // layer in maxColor with empty text.
                    Calendar maxScheme = createScheme(dataRecordQuantityPowers, maxIndex, 0);
                    //更新视图
                    Calendar scheme = map.get(maxScheme.toString());
                    if(scheme != null){
                        Calendar.Scheme showScheme = new Calendar.Scheme();
                        showScheme.setScheme("");
                        showScheme.setShcemeColor(maxColor);
                        showScheme.setType(1);
                        scheme.addScheme(showScheme);
                    }
                }

                //最小值
                if (minIndex != -1){
                    // Same lookup for the minimum day. If only one valid day exists, it is both
                    // max and min and receives both colour layers.
                    Calendar minScheme = createScheme(dataRecordQuantityPowers, minIndex, 0);
                    //更新视图
                    Calendar scheme = map.get(minScheme.toString());
                    if(scheme != null){
                        Calendar.Scheme showScheme = new Calendar.Scheme();
                        showScheme.setScheme("");
                        showScheme.setShcemeColor(minColor);
                        showScheme.setType(1);
                        scheme.addScheme(showScheme);
                    }
                }

                // Replaces every scheme date on the calendar with this map in one call.
                binding.calendarView.setSchemeDate(map);
            }
        });

        mState.selectDate.observe(getViewLifecycleOwner(), date -> {
            // The +1 turns DateUtils.getMonth into the 1–12 month that is displayed, the same
            // conversion onTimeSelect applies before scrolling the calendar.
            binding.tvMonthDay.setText(String.format(Locale.CHINA, "%02d月%02d日", DateUtils.getMonth(date) + 1, DateUtils.getDay(date)));
            binding.tvYear.setText(String.valueOf(DateUtils.getYear(date)));
        });

        mState.selectUsageDta.observe(getViewLifecycleOwner(), dataRecordQuantityPower -> {
            // The usage strings are shown as received. sgUsage shows the cost, not a usage value.
            binding.totalUsage.setText(dataRecordQuantityPower.getUsage());
            binding.jUsage.setText(dataRecordQuantityPower.getUsageJ());
            binding.fUsage.setText(dataRecordQuantityPower.getUsageF());
            binding.pUsage.setText(dataRecordQuantityPower.getUsageP());
            binding.gUsage.setText(dataRecordQuantityPower.getUsageG());
            binding.sgUsage.setText(dataRecordQuantityPower.getCost());
        });

        mState.selectLunar.observe(getViewLifecycleOwner(),str ->{
            binding.tvLunar.setText(str);
        });

    }

    /**
     * Numeric usage text is reformatted to two decimals, so "3.456" becomes "3.46". Non-numeric
     * text is passed unchanged as the scheme label.
     */
    private Calendar createScheme(List<DataRecordQuantityPower> dataRecordQuantityPowers,int index, int color){
        //设置日历数据
        DataRecordQuantityPower maxUsageItem = dataRecordQuantityPowers.get(index);
        if(RegexUtils.checkNumber(maxUsageItem.getUsage())){
            return getSchemeCalendar(maxUsageItem.getTime(), color, String.format(Locale.CHINA, "%.2f",Float.parseFloat(maxUsageItem.getUsage())));
        }else {
            return getSchemeCalendar(maxUsageItem.getTime(), color, maxUsageItem.getUsage());
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        //binding
        clickProxy = new ClickProxy();
        // Binds the view model as vm and the click proxy as clickProxy. The proxy is created here
        // because this is where the binding parameters are assembled.
        return new DataBindingConfig(R.layout.fragment_usage_detail, BR.vm, mState)
                .addBindingParam(BR.clickProxy, clickProxy)
                ;
    }

    /**
     * Layout-bound handlers for query, back, pull-to-refresh and month selection.
     */
    public class ClickProxy extends BaseClickProxy {
        @Override
        public void doQuery() {
            showHud();
            mState.queryData();
        }

        public void back(){
            try {
                // If nav() or navigateUp throws IllegalStateException, the hosting activity is
                // finished instead.
                nav().navigateUp();
            }catch (IllegalStateException e){
                mActivity.finish();
            }
        }

        public void pullRefreshSTrike(){
            // Pull-to-refresh runs the same hud-and-query path as an explicit query.
            doQuery();
        }

        public void selectMonth(){
            showDatePicker();
        }
    }

    private void showDatePicker(){
        // selectDate must already hold a value; Calendar.setTime(null) throws a
        // NullPointerException.
        Date selectDate = mState.selectDate.getValue();
        java.util.Calendar selectedDate = java.util.Calendar.getInstance();
        selectedDate.setTime(selectDate);

        final java.util.Calendar selectedDateStart = java.util.Calendar.getInstance();
        selectedDateStart.setTime(new Date());

        final java.util.Calendar selectedDateEnd = java.util.Calendar.getInstance();
        // Together with selectedDateStart, this limits the picker to the span from one year ago up
        // to today. The two are passed to setRangDate as start and end in that order.
        selectedDateEnd.add(java.util.Calendar.YEAR, -1) ;// 一年前

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                int year = DateUtils.getYear(date);
                // Converts the picker's month to the 1–12 form that scrollToCalendar takes, just
                // as the selectDate observer does for display.
                int month = DateUtils.getMonth(date) + 1;
                int day = DateUtils.getDay(date);
                binding.calendarView.scrollToCalendar(year, month, day);
            }
        });


        // 年月日时分秒 的显示与否，不设置则默认全部显示
        boolean[] type = new boolean[]{true, true, false, false, false, false};
        // The type flags hide the day, hour, minute and second columns, so only a year and month
        // can be picked. The picker opens on the currently selected date.
        timePickerBuilder.isDialog(false)
                .setDate(selectedDate)
                .setRangDate(selectedDateEnd, selectedDateStart)
                .setType(type)
                .build().show();
    }
}
