/*
 * Redraws a chart list in full screen with its own legend toggles, a detail button and a button
 * that closes the screen. onCreate registers with EventBus before anything else, and the sticky
 * subscriber runs on the posting thread, so a stored bean fills chartData, name, descriptions and
 * table during register. getIntentData then overwrites those fields only when rows arrive as
 * extras. initView builds the legend and chart from whichever set is present, so one of the two
 * sources must have supplied chartData before it runs.
 */
package com.cydarex.state.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.data.LineData;
import com.qmuiteam.qmui.util.QMUINotchHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.cydarex.state.entity.SemTransferFullBean;
import com.cydarex.state.ui.view.StateChartsUtils;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;
import com.cydarex.uitils.charts.linecharts.SemLineChart;
import com.pelvodex.ele.bean.StateDataBean;
import com.pelvodex.ele.fragment.chart.StateQueryTypeHelper;
import com.pelvodex.ele.view.LineLegendView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Full-screen copy of the state chart. Its data comes from the sticky SemTransferFullBean posted
 * by SemStateItemFragment, or from the extras of StateEleFragment, which posts none.
 */
public class StateFullScreenShowActivity extends BaseActivity {
    Button stateChartDetailButton;
    Button stateChartDataButton;
    RelativeLayout stateChartRl;
    Button stateChartScreenButton;
    TextView stateChartScreenTextViewDeviceName;
    SemLineChart stateChartScreenLineChart;
    QMUIFloatLayout stateChartScreenRl;
    ConstraintLayout stateChartLayout;
    private String deviceName;
    private List<LineChartEntity> chartData;
    private List<String> dataDecsiptions;
    private StateChartsUtils chartUtils;
    private TreeMap<Date, List<String>> tableCodeData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_state_chart);
        EventBus.getDefault().register(this);
        getIntentData();
        initView();
    }

    /**
     * StateEleFragment's rows, when it sent them, replace what a sticky event left: one line per
     * value column, named by the query type in "arr".
     */
    private void getIntentData() {
        List<StateDataBean> rows = (List<StateDataBean>) getIntent().getSerializableExtra("data");
        if (rows == null) {
            return;
        }
        // Colors come from palette 0 and names from query type arr[2]. The "arr" extra needs at
        // least three entries, and the palette needs one color per name.
        int[] colorArr = StateQueryTypeHelper.getColorArr(this, 0);
        this.deviceName = getIntent().getStringExtra("deviceName");
        this.dataDecsiptions = new ArrayList<>(Arrays.asList(StateQueryTypeHelper.getTextArr(this, getIntent().getIntArrayExtra("arr")[2])));
        this.tableCodeData = null;
        this.chartData = new ArrayList<>();
        for (int i = 0; i < dataDecsiptions.size(); i++) {
            List<KChartsData> valueArray = new ArrayList<>();
            for (StateDataBean row : rows) {
                String value = i == 0 ? row.getDatatype1() : i == 1 ? row.getDatatype2() : row.getDatatype3();
                // Points keep the row order and pair each row's time with its value string.
                valueArray.add(new KChartsData(row.getTime(), value));
            }
            chartData.add(new LineChartEntity(dataDecsiptions.get(i), colorArr[i], valueArray));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onDataEvent(SemTransferFullBean semTransferFullBean) {
        // Replaces all four fields together, so name, descriptions and table come from the same
        // bean as the chart.
        if (semTransferFullBean != null) {
            this.chartData = semTransferFullBean.getChartData();
            this.deviceName = semTransferFullBean.getName();
            this.dataDecsiptions = semTransferFullBean.getDataDecsiptions();
            this.tableCodeData = semTransferFullBean.getTableCodeData();
        }
    }

    private void initView() {
        stateChartDetailButton = findViewById(R.id.state_chart_detail_button);
        stateChartScreenButton = findViewById(R.id.state_chart_screen_button);
        stateChartScreenTextViewDeviceName = findViewById(R.id.state_chart_screen_textView_deviceName);
        stateChartScreenLineChart = findViewById(R.id.state_chart_screen_lineChart);
        stateChartScreenRl = findViewById(R.id.state_chart_screen_rl);
        stateChartLayout = findViewById(R.id.state_chart_layout);
        stateChartScreenTextViewDeviceName.setTextColor(Color.BLACK);
        // deviceName is already set here because onCreate filled it from the event or the extras
        // before calling initView.
        stateChartScreenTextViewDeviceName.setText(deviceName);
        initLegendView();
        setListener();
        setCharts();
        // The reduce icon marks this button as the way back to the normal view.
        stateChartScreenButton.setBackground(getResources().getDrawable(R.drawable.icon_reduce));
    }

    private void setCharts() {
        chartUtils = new StateChartsUtils(this);
        chartUtils.setStateChartStyle(stateChartScreenLineChart);
        // Uses the chartData delivered by the event or the extras.
        LineData stateLineData = chartUtils.getStateLineData(this.chartData);
        // Hides the per-point value labels so that only the lines are drawn.
        stateLineData.setDrawValues(false);
        stateChartScreenLineChart.setData(stateLineData);
        stateChartScreenLineChart.invalidate();
    }

    private void setLegendView() {
        // A legend is drawn only when every line has a name; a count mismatch leaves the legend
        // empty while the chart still shows all lines.
        if (this.dataDecsiptions.size() == this.chartData.size()) {
            for (int i = 0; i < this.dataDecsiptions.size(); i++) {
                final LineChartEntity lineChartEntity = this.chartData.get(i);
                LineLegendView lineLegendView = getLegendView(lineChartEntity, i);
                lineLegendView.setColorAndText(lineChartEntity.getLineColor(), this.dataDecsiptions.get(i));
                stateChartScreenRl.addView(lineLegendView);
            }
        }
    }

    private LineLegendView getLegendView(LineChartEntity lineChartEntity, int i) {
        LineLegendView lineLegendView = new LineLegendView(this);

        // Each line starts shown, so the first click on its entry hides it.
        lineChartEntity.setHidden(false);
        lineLegendView.setOnclickListener(
                v -> {
                    // Toggles the entity's hidden flag and the visibility of data set i; i must
                    // match the line's position in the LineData.
                    LineChartEntity lineChartEntityTemp = this.chartData.get(i);
                    lineChartEntityTemp.setHidden(!lineChartEntityTemp.isHidden());
                    stateChartScreenLineChart.getLineData().getDataSets().get(i).setVisible(!(lineChartEntityTemp.isHidden()));
                    stateChartScreenLineChart.invalidate();
                }
        );
        return lineLegendView;
    }


    private void setListener() {
        // 恢复正常显示
        stateChartScreenButton.setOnClickListener(v -> finish());
        stateChartDetailButton.setOnClickListener(v -> {
            // Only the fragment's bean supplies a table. For rows from extras it is null, and the
            // click is ignored.
            if (tableCodeData != null) {
                Intent intent = new Intent(this, StateTempDetailActivity.class);
                intent.putExtra("data", this.tableCodeData);
                intent.putExtra("deviceName", this.deviceName);
                intent.putExtra("dataDecsiptions", (ArrayList<String>) this.dataDecsiptions);
                startActivity(intent);
            }
        });
    }


    private void initLegendView() {
        setLegendView();
    }


    /**
     * Pads the root layout by the display cutout's safe insets so the chart and buttons stay clear
     * of a notch. stateChartLayout is found in onCreate, which runs before the window attaches.
     */
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        stateChartLayout.setPadding(QMUINotchHelper.getSafeInsetLeft(this),
                QMUINotchHelper.getSafeInsetTop(this),
                QMUINotchHelper.getSafeInsetRight(this),
                QMUINotchHelper.getSafeInsetBottom(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that EventBus keeps no reference to the finished activity.
        EventBus.getDefault().unregister(this);
    }
}
