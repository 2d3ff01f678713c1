/*
 * Shows one device's payment history for a chosen month as a list that can be pulled to refresh.
 * The device ID arrives as a string extra, and the start and end query times default to the
 * current month. Picking another month from the year-month picker rewrites startTime, endTime and
 * the selected year and month, then reloads. Every load goes through executeTask, which runs a
 * PayHistoryTask in the background and refills the dataList that the adapter reads. It also
 * switches the no-data view between loading, no-network and no-data states.
 */
package com.cydarex.pay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.pay.repo.PayHistoryTask;
import com.cydarex.pay.ui.view.PayHistoryAdapter;
import com.pelvodex.ele.bean.PayHistoryBean;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.interfacee.PayHistoryCallBack;
import com.pelvodex.ele.parse.ParsePayData;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele.view.NoDataView;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

public class PayHistoryActivity extends BaseActivity {
    /**
     * Backing list handed to the adapter when the adapter is built; each load clears and refills
     * it in place so the adapter keeps reading the same list.
     */
    private List<PayHistoryBean> dataList = new ArrayList<>();
    private long equipmentID;
    private PayHistoryAdapter adapter;
    private ListView mListView;
    private NoDataView mNoDataView;
    private QMUIPullRefreshLayout payHistoryPullRefresh;
    private String startTime;
    private String endTime;
    /**
     * Selected year and zero-based Calendar month; they set the picker's starting position each
     * time it opens.
     */
    private int selectedYear;
    private int selectedMonth;
    private TextView historyDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_history);
        // Must run first, because it sets equipmentID and the time range that the first query
        // uses.
        getIntentData();
        // The views must exist before executeTask, which touches the list, the no-data view and
        // the refresh layout.
        initView();
        executeTask(startTime, endTime, equipmentID);
    }

    private void initView() {
        setTitleState();
        setListView();
        setDatePicker();
    }

    private void setDatePicker() {
        historyDate = findViewById(R.id.historyDateText);
        findViewById(R.id.historyDateResponseArea).setOnClickListener(s -> showDatePicker());
        setSpannableText(String.format("%s月", new TimeModel(new Date()).getMonth()), historyDate);
    }

    private void showDatePicker() {
        //时间选择器
        Calendar newSelectedCalendar = Calendar.getInstance();
        // The day is fixed to 1 so the starting date is valid for any month; the picker shows only
        // year and month.
        newSelectedCalendar.set(selectedYear, selectedMonth, 1);
        Calendar nowCanlendar = Calendar.getInstance();
        nowCanlendar.setTime(new Date());
        Calendar lastCalendar = Calendar.getInstance();
        // Together with nowCanlendar this limits choices to the span from two years ago up to the
        // current date.
        lastCalendar.add(Calendar.YEAR, -2);
        TimePickerView pvCustomTime = new TimePickerBuilder(PayHistoryActivity.this, (date, v) -> {
            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.setTime(date);
            selectedYear = selectedCalendar.get(Calendar.YEAR);
            selectedMonth = selectedCalendar.get(Calendar.MONTH);
            // Calendar months are zero-based, so one is added for the label; for example MONTH 2
            // becomes "03月".
            setSpannableText(String.format(Locale.CHINA, "%02d月", selectedCalendar.get(Calendar.MONTH) + 1), historyDate);
            // Elements 0 and 1 of the returned array become the start and end of the query range
            // for the picked month.
            String[] timeArr = MTimeUtils.getQueryTimeArr(selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH));
            startTime = timeArr[0];
            endTime = timeArr[1];
            executeTask(startTime, endTime, equipmentID);
        }).isDialog(false).setDate(newSelectedCalendar).setRangDate(lastCalendar, nowCanlendar).setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvCustomTime.show();
    }

    private void setListView() {
        mListView = findViewById(R.id.payHistory_listView_history);
        mNoDataView = findViewById(R.id.nodataView);
        // Tapping the empty-state view retries the same query with the current range.
        mNoDataView.setOnClickListener(v -> executeTask(startTime, endTime, equipmentID));
        payHistoryPullRefresh = findViewById(R.id.payHistoryPullRefresh);
        payHistoryPullRefresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                executeTask(startTime, endTime, equipmentID);
            }
        });
        // The adapter is created here but is only attached to the ListView once a load returns
        // rows.
        adapter = new PayHistoryAdapter(dataList, this);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Throws NumberFormatException if the extra is missing or not a number; the pay page
        // passes String.valueOf of a device ID.
        equipmentID = Long.parseLong(intent.getStringExtra("equipmentID"));
        String[] timeArr = MTimeUtils.getQueryNowTimeArr();
        startTime = timeArr[0];
        endTime = timeArr[1];
        selectedYear = DateUtils.getNowYear();
        // One is subtracted to match the zero-based month that showDatePicker passes to Calendar.
        selectedMonth = DateUtils.getNowMonth() - 1;
    }

    private void setTitleState() {
        TitleView mTitleView = findViewById(R.id.payHistory_title);
        mTitleView.setTitleText(getString(R.string.pay_history));
        mTitleView.setLeftBackground(R.drawable.back);
        mTitleView.setRightBackground(R.drawable.record_search);
        mTitleView.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleView.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    private void executeTask(String startTime, String endTime, long equipmentID) {
        // The loading state is shown first so the empty view reflects the pending request and not
        // the previous result.
        mListView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.Loading));
        // A result of 0 counts as no connection: the request is skipped and the refresh spinner is
        // stopped so it does not keep spinning.
        if (WebCheck.checkWifConnection(this) == 0) {
            mListView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.NoWeb));
            payHistoryPullRefresh.finishRefresh();
        } else {
            // Each call starts a new task on a new cached thread pool; calls that overlap each
            // clear and refill dataList when they return.
            new PayHistoryTask(this, startTime, endTime, equipmentID, new PayHistoryCallBack() {
                @Override
                public void callBack(String data) {
                    dataList.clear();
                    // A null response and a parsed list that is null or empty both end in the
                    // no-data state.
                    if (data == null) {
                        mListView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.NoData));
                    } else {
                        List<PayHistoryBean> paramsBeans = ParsePayData.getString(data);
                        if (paramsBeans != null && paramsBeans.size() > 0) {
                            dataList.addAll(paramsBeans);
                            mListView.setAdapter(adapter);
                        } else {
                            mListView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.NoData));
                        }
                    }
                    // Runs in every branch so the adapter reflects the cleared list even when
                    // nothing was added.
                    adapter.notifyDataSetChanged();
                    payHistoryPullRefresh.finishRefresh();
                }
            }).executeOnExecutor(Executors.newCachedThreadPool());
        }
    }

    /**
     * Shrinks only the last character to 40 pixels. In "03月" the span covers index 2 to 3, which
     * is "月". nowText must not be empty, or setSpan gets a negative start.
     */
    private void setSpannableText(String nowText, TextView textView) {
        SpannableString spannableString = new SpannableString(nowText);
        AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan(40);
        spannableString.setSpan(smallSpan, nowText.length() - 1, nowText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

}
