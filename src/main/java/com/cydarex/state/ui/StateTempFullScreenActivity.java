/*
 * Shows the fragment's temperature chart full screen, built from the Intent extras the fragment
 * sends. onCreate must call getIntentData first, because initView uses the device name, road count
 * and query array, and addChartData uses the stored rows. The fragment's layout is reused, its
 * full-screen button is relabelled to close this screen, and the legend entries here have no click
 * handlers.
 */
package com.cydarex.state.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.pelvodex.ele.fragment.chart.StateQueryTypeHelper;
import com.pelvodex.ele.fragment.chart.StateTempLineChart;
import com.pelvodex.ele.utils.ScreenPixelsUtils;
import com.pelvodex.ele.view.LineLegendView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class StateTempFullScreenActivity extends BaseActivity {
    private Button isShowDataBtn;
    private Button backBtn;
    private Button detailBtn;
    private TextView chartTitleDeviceNameTv;
    private LineChart lineChartView;
    private float density;// 屏幕密度
    private int[] queryTypeArr;
    private ArrayList<List<String>> dataList;
    private boolean[] isShow;
    private String deviceName;
    private LinearLayout legendLayout;
    private int[] maxRoadCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout as StateTempFragment, so the view ids below match the ones it uses.
        setContentView(R.layout.fragment_state_temp);
        density = ScreenPixelsUtils.getInstance(this).getDensity();
        getIntentData();
        initView();
        // Value labels always start hidden here, whatever the fragment's setting was.
        addChartData(dataList, false, maxRoadCount);
    }

    private void initView() {
        isShowDataBtn = (Button) this.findViewById(R.id.state_chart_data_button);
        backBtn = (Button) this.findViewById(R.id.state_chart_screen_button);
        detailBtn = (Button) this.findViewById(R.id.state_chart_detail_button);
        chartTitleDeviceNameTv = (TextView) this.findViewById(R.id.state_chart_screen_textView_deviceName);
        lineChartView = (LineChart) this.findViewById(R.id.state_chart_screen_lineChart);
        legendLayout = (LinearLayout) this.findViewById(R.id.state_chart_screen_rl);
        chartTitleDeviceNameTv.setText(deviceName);

        backBtn.setText("返回");
        addLegendView();
        buttonListener();
    }

    private void addLegendView() {
        // Three consecutive roads share each color: for roads 0 to 2 i / 3 is 0, and road 3 uses
        // colorArr[1].
        int[] colorArr = StateQueryTypeHelper.getColorArr(this, queryTypeArr[2]);

        // maxRoadCount is the one-element array sent by the fragment, so this loop needs that
        // extra to be present.
        for (int i = 0; i < maxRoadCount[0]; i++) {
            LineLegendView legendview = new LineLegendView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            legendview.setLayoutParams(layoutParams);
            legendview.setColorAndText(colorArr[i / 3], "第" + (i + 1) + "路温度");
            legendLayout.addView(legendview);
        }
    }

    private void buttonListener() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StateTempFullScreenActivity.this.finish();
            }
        });
    }


    /**
     * 添加温度折线图的数据
     */
    protected void addChartData(List<List<String>> data, boolean isShowValue, int[] maxRoadCount) {
        // Nothing is drawn for a null or empty list. Otherwise each line follows the visibility
        // passed by the fragment, with one flag per data row, and is shown when no flag was passed.
        if (data != null && data.size()>0) {
            int size = data.size();
            boolean[] isShows = new boolean[size];
            for (int i = 0; i < size; i++) {
                // For example, with 16 passed flags and 3 rows, only flags 0 to 2 are read.
                isShows[i] = isShow == null || i >= isShow.length || isShow[i];
            }
            LineData lineData = StateTempLineChart.getTempLineData(this, data, density, queryTypeArr, isShowValue, isShows, maxRoadCount);
            StateTempLineChart.showChart(lineChartView, lineData);
        }
    }

    private void getIntentData() {
        // The fragment puts its ArrayList in as a Serializable extra, so it is read back with this
        // cast.
        dataList = (ArrayList<List<String>>) getIntent().getSerializableExtra("data");
        queryTypeArr = getIntent().getIntArrayExtra("arr");
        isShow = getIntent().getBooleanArrayExtra("isShow");
        maxRoadCount = getIntent().getIntArrayExtra("maxRoadCount");
        deviceName = getIntent().getStringExtra("deviceName");
    }
}
