/*
 * Turns rows of readings into MPAndroidChart line data and applies one fixed styling to a
 * SemLineChart. getLineData builds up to three curves from the three numeric fields of each
 * StateDataBean, and getUseLineData builds a single curve from a list of strings. Both store the
 * x-axis labels in the static xValues and the application context in mContext. showChart then
 * reads those statics for its axis label formatter and for the tap marker, so one of the two
 * builders must run before showChart, and the labels shown are those of whichever builder ran
 * last.
 */
package com.pelvodex.ele.fragment.chart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.state.ui.view.DetailMarkView;
import com.cydarex.uitils.charts.linecharts.SemLineChart;
import com.pelvodex.ele.bean.StateDataBean;
import com.pelvodex.ele_manager.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MpAndroidLineChart {
    private WeakReference<DetailMarkView> mDetailsReference;
    /**
     * Shared by all calls: one label per row index, read by showChart's x-axis formatter and
     * handed to the marker view.
     */
    private static List<String> xValues;
    /**
     * Set by either builder; showChart attaches the marker only once this is non-null.
     */
    private static Context mContext;
    /**
     * 分析数据
     */
    public static LineData getLineData( Context context ,List<StateDataBean> rawList, float limitValue, int[] allRawListSize, boolean isVirtualType, boolean[] filterType) {
        mContext = context.getApplicationContext();
        // An empty list returns null before xValues is replaced, so labels from an earlier call
        // stay in place while mContext is already updated.
        if ( rawList.size() == 0 )
            return null;

        //添加数据
        int dataType = allRawListSize[2];
        // The colors come back fixed whatever dataType is, so curves 0, 1 and 2 always get the
        // same three colors in that order.
        int[] colorArr = StateQueryTypeHelper.getColorArr(context,dataType);
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        // Exactly three curves, one per data field; filterType and colorArr must each have at
        // least three entries.
        for ( int i = 0 ; i < 3 ; i++ ){
            ArrayList<Entry> valuesLine1 = addData(i, rawList);
            LineDataSet setLine1 =  new LineDataSet(valuesLine1, "折线图");
            setLine1.setLineWidth(1.5f);
            setLine1.setCircleRadius(2f);
            setLine1.setDrawCircles(false);
            setLine1.setDrawValues(true);//文字显示
            setLine1.setColor(colorArr[i]);
            setLine1.setCircleColor(colorArr[i]);

            setLine1.setHighLightColor(colorArr[i]);
            setLine1.setValueTextColor(Color.BLACK);
            setLine1.setHighlightEnabled(true);
            setLine1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            // Below API 18 the fill falls back to white instead of the curve color.
            if (Utils.getSDKInt() >= 18) {
                setLine1.setFillColor(colorArr[i]);
            }
            else {
                setLine1.setFillColor(Color.WHITE);
            }

            // Values are still drawn but in a transparent color, so they stay hidden unless
            // isVirtualType is set.
            if ( !isVirtualType ){
                //不显示文字
                setLine1.setValueTextColor(Color.TRANSPARENT);
            }
            //温馨提示  Color.TRANSPARENT 是完全透明的颜色
            if ( filterType[i] ){
                //将符合条件的展示出来
                lineDataSets.add(setLine1);
            }
        }
        //设置时间
        xValues = new ArrayList<>();
        // Labels are indexed by row, which matches the x of each entry from addData even when some
        // rows were skipped for bad values.
        for ( int i = 0; i < rawList.size(); i++){
            xValues.add(rawList.get(i).getTime());
        }
        LineData  lineData = new LineData(lineDataSets);
        return lineData;
    }

    public static LineData getUseLineData(Context context, List<String> yValues, List<String> xValuses){
        mContext = context.getApplicationContext();
        if ( yValues.size() == 0 )
            return null;
        int[] colorArr = StateQueryTypeHelper.getColorArr(context,0);
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        ArrayList<Entry> entries = new ArrayList<>();
        // Every string produces an entry at x = i, so the entry count always equals
        // yValues.size().
        for ( int i = 0 ; i < yValues.size() ; i++)  {
            if (RegularUtils.checkNumber(yValues.get(i))){
                entries.add(new Entry(i, Float.parseFloat(yValues.get(i))));
            }else {
                // A non-numeric value is plotted at 0 and carries this string as its data object,
                // which keeps it distinguishable from a real zero reading.
                entries.add(new Entry( i, 0f, "LINE_ERROR_DATA" ));
            }
        }
        //设置颜色
        LineDataSet setLine1 =  new LineDataSet(entries, "折线图");
        setLine1.setLineWidth(1.5f);
        setLine1.setCircleRadius(2f);
        setLine1.setDrawCircles(false);
        setLine1.setDrawValues(true);//文字显示
        setLine1.setColor(colorArr[0]);
        setLine1.setCircleColor(colorArr[0]);
        setLine1.setHighLightColor(colorArr[0]);
        setLine1.setValueTextColor(Color.BLACK);
        setLine1.setHighlightEnabled(true);
        // Straight segments here, unlike the cubic curves built by getLineData.
        setLine1.setMode(LineDataSet.Mode.LINEAR);
        if (Utils.getSDKInt() >= 18) {
            setLine1.setFillColor(colorArr[0]);
        } else {
            setLine1.setFillColor(Color.WHITE);
        }
        lineDataSets.add(setLine1);
        // The caller's list is kept by reference, so later changes to it change the axis labels.
        xValues = xValuses;
        LineData data = new LineData(lineDataSets);
        return data;
    }

    public static void showChart(SemLineChart lineChart, LineData lineData) {
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Only whole-number positions inside the label list get text: with five labels,
                // 2.0 shows xValues.get(2) while 2.5 or 5.0 shows nothing.
                if ( value == (int)value && value < xValues.size() ){
                    return xValues.get((int) value);
                }else {
                    return "";
                }
            }
        });

        lineChart.setDrawGridBackground(false);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setLabelCount(3);
        lineChart.getXAxis().setLabelRotationAngle(-20f);
        lineChart.getAxisRight().setDrawGridLines(false);    //右侧不显示网格线
        lineChart.getAxisLeft().setDrawGridLines(true);
        lineChart.getAxisLeft().enableGridDashedLine(10f,10f,0f);// 点线网格线
        lineChart.getAxisLeft().setDrawZeroLine(false);      //不绘制零线
        lineChart.getAxisLeft().setSpaceTop(30f);
        lineChart.getAxisRight().setSpaceTop(30f);

        lineChart.setDescription(null);    //设置图表描述信息
        lineChart.setDrawBorders(false);
        lineChart.setNoDataText(null);      //没有数据时显示的文字
        lineChart.setDrawGridBackground(false);  //不显示网格背景
        lineChart.getXAxis().setGridColor(android.R.color.transparent);
        lineChart.setTouchEnabled(true);    // 可点击
        lineChart.setDragEnabled(true);     // 可拖拽
        // Uniform scaling is off but horizontal scaling stays on, so the user can stretch the time
        // axis without stretching values.
        lineChart.setScaleEnabled(false);  // 不可整体缩放
        lineChart.setScaleXEnabled(true);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);     //设置x底部展示
        lineChart.setPinchZoom(false);  //设置x轴和y轴能否同时缩放。默认是否
        lineChart.setData(lineData);

        lineChart.getAxisRight().setEnabled(false);


        Legend mLegend = lineChart.getLegend();  //设置比例图标示，就是那个一组y的value的
        // The legend is hidden; the form, size and color set below only show if it is enabled
        // again.
        mLegend.setEnabled(false);
        mLegend.setForm(Legend.LegendForm.LINE);
        mLegend.setFormSize(6f);
        mLegend.setTextColor(Color.BLACK);

            //创建自定义View Marker
        if (mContext != null) {
            // The marker gets the same label list as the axis formatter, so a tapped point can
            // show its row label.
            DetailMarkView mv = new DetailMarkView(lineChart.getContext(), R.layout.lienchart_markview_layout,xValues);

            //设置View到Chart中
            mv.setChartView(lineChart);
            lineChart.setMarker(mv);
        }
            //设置动画时间
        lineChart.animateX(500);
    }

    /**
     * Parses field index + 1 (datatype1 to datatype3) of each row into an entry at x = row index.
     * A row whose field fails to parse, null included, is skipped with no placeholder, which
     * leaves a gap. An index outside 0 to 2 returns an empty list.
     */
    private static ArrayList<Entry> addData(int index, List<StateDataBean> rawList) {
        ArrayList<Entry> entries = new ArrayList<>();
        switch (index){
            case 0:
                for (int i = 0; i < rawList.size(); i++) {
                    try {
                        double value  = Double.parseDouble(rawList.get(i).getDatatype1());
                        entries.add(new Entry(i, (float) value));
                    }catch (Exception e){
                    }
                }
                break;
            case 1:

                for (int i = 0; i < rawList.size(); i++) {
                    try {
                        double value = Double.parseDouble( rawList.get(i).getDatatype2());
                        entries.add(new Entry(i, (float) value));
                    }catch (Exception e){
                    }
                }
                break;
            case 2:
                for (int i = 0; i < rawList.size(); i++) {
                    String v3 = rawList.get(i).getDatatype3();
                    try {
                        double value  = Double.parseDouble(v3);
                        entries.add(new Entry(i, (float) value));
                    }catch (Exception e){
                    }
                }
                break;
        }
        return entries;
    }

}
