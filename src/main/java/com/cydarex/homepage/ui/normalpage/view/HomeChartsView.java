/*
 * Shows one device's energy use as a single-series bar chart, using the homepage_charts layout.
 * adapterDayData picks a day or month title from the type, labels the chart with the first
 * record's device name, and hands the records to setCharts. setCharts turns each record into a
 * date-labelled bar. A detail button is wired up once data has arrived, and its click forwards the
 * chartBean field to the HomeUseDetailClick handler.
 */
package com.cydarex.homepage.ui.normalpage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.uitils.charts.UseBarChart;
import com.cydarex.uitils.charts.barcharts.BarChartConfigUtils;
import com.cydarex.uitils.charts.barcharts.BarChartEntity;
import com.cydarex.uitils.charts.data.KChartsData;
import com.pelvodex.ele.bean.AttentionBarChartBean;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*****
 * 首页用电量统计界面：柱状图
 */
public class HomeChartsView extends ConstraintLayout implements View.OnClickListener {
    private HomeUseDetailClick clichHandler;
    TextView itemBarchartAttentionTvTitleDay;
    TextView itemBarchartAttentionTvYTitleDay;
    ImageButton attentionDayDetail;
    UseBarChart itemBarchartAttentionDaychart;

    private Context context;
    private AttentionBarChartBean chartBean;

    public HomeChartsView(Context context) {
        super(context);
        this.context = context;
        setView();
    }

    public HomeChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setView();
    }

    public HomeChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setView();
    }

    /**
     * Every constructor calls this after super, so the child views exist before any public method
     * runs. The layout is inflated into this ConstraintLayout itself, which is why findViewById
     * finds its children.
     */
    private void setView() {
        // 将布局文件转换成view对象
        LayoutInflater.from(context).inflate(R.layout.homepage_charts, this);
        itemBarchartAttentionTvTitleDay = (TextView) findViewById(R.id.item_barchart_attention_tv_title_day);
        itemBarchartAttentionTvYTitleDay = (TextView) findViewById(R.id.item_barchart_attention_tv_Y_title_day);
        attentionDayDetail = (ImageButton) findViewById(R.id.attention_day_detail);
        itemBarchartAttentionDaychart = (UseBarChart) findViewById(R.id.item_barchart_attention_daychart);
        itemBarchartAttentionDaychart.setNoDataText(ResUtils.getString(R.string.charts_no_data));//图表无数据时显示文字
    }

    /**
     * Type 1 selects the day title and any other value selects the month title. When
     * KArrayUtils.isEmpty reports the list as empty, nothing changes: titles, chart and click
     * wiring stay as they were.
     */
    public void adapterDayData(List<DataRecordQuantityPower> info, int type) {
        String tit;
        if (type == 1) {
            tit = context.getString(R.string.string_home_ele_day);
        } else {
            tit = context.getString(R.string.string_home_ele_month);
        }

        if(!KArrayUtils.isEmpty(info)){
            String yTit = tit + "(kWh)";
            DataRecordQuantityPower recordPower = info.get(0);
            // The chart title comes only from the first record's device, so the records are
            // expected to share one device.
            itemBarchartAttentionTvTitleDay.setText(recordPower.getDevice().getName());
            itemBarchartAttentionTvYTitleDay.setText(yTit);

            setCharts(info, itemBarchartAttentionDaychart, type);
            // The detail button gets its listener only here, so it does nothing until a non-empty
            // list has been shown.
            attentionDayDetail.setOnClickListener(this);

        }
    }

    /**
     * Adds one bar per record, in list order. Each bar is labelled with getFormatDate(type, time)
     * and takes the record's usage as its value. The label pattern is keyed on type differently
     * from the title: type 2, for example, gets the month title but minute-level labels.
     */
    public void setCharts(final List<DataRecordQuantityPower> info, UseBarChart itemBarchartAttentionDaychart, final int type) {

        List<KChartsData> chartData = new ArrayList<>();
        for (int i = 0; i < info.size(); i++) {
            DataRecordQuantityPower recordPower = info.get(i);
            chartData.add(new KChartsData(getFormatDate(type, recordPower.getTime()), recordPower.getUsage()));
        }
        // The series colour is color_homepage_chart_day whatever the type.
        BarChartConfigUtils.configSingleBarCharts(itemBarchartAttentionDaychart,
                new BarChartEntity("用量分析",
                        R.color.color_homepage_chart_day,
                        "用量分析", chartData));

    }

    /**
     * With no handler set, as on MyCareMainFragment, the detail button does nothing.
     */
    public void setDetailClickLister(HomeUseDetailClick l) {
        clichHandler = l;
    }

    @Override
    public void onClick(View v) {
        // Without a handler the click is ignored. With one, the handler receives the chartBean
        // field as it stands.
        if (clichHandler != null) clichHandler.click(chartBean);
    }

    /**
     * Type 0 formats as yyyy-MM, type 1 as MM-dd, and any other value as yyyy-MM-dd HH:mm.
     */
    private String getFormatDate(int type, Date time) {
        String formatType;
        if (type == 0) {
            formatType = "yyyy-MM";
        } else if (type == 1) {
            formatType = "MM-dd";
        } else {
            formatType = "yyyy-MM-dd HH:mm";
        }
        return DateUtils.dateToString(time, formatType);
    }
}
