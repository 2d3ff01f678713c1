/*
 * Builds AChartEngine bar chart views in which each bar is its own series, so that each bar gets
 * its own renderer and color, and text labels sit at computed x positions. getInstance stores the
 * context, screen pixels, text size and left margin in static fields on every call, then returns
 * the single shared instance. The chart methods read those fields, so getInstance must be called
 * first. xychar takes the bar colors as given, while xycharPower picks one of three colors from
 * each bar's value. Both apply the common styling in setRenderer. getMaxData finds the largest
 * parsable "voltage1" value in a list of maps.
 */
package com.pelvodex.ele.fragment.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.cydarex.kingapputils.utils.ScreenUtils;
import com.pelvodex.ele_manager.R;

import java.util.HashMap;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class BarChartHelper {

    /**
     * These statics stay null or zero until getInstance runs, and each later call overwrites them.
     */
    private static Context context;
    private static int[] pixels;
    private static float textSize;
    private static int marginLeft;
    private static BarChartHelper mBarChartHelper = new BarChartHelper();

    public static BarChartHelper getInstance(Context ctx) {
        context = ctx.getApplicationContext();
        pixels = ScreenUtils.getPixels();
        float mScreenDensity = ScreenUtils.getScreenDensity();
        // For example, a density of 2 gives 24px value text and a 100px left and right margin.
        textSize = 12f * mScreenDensity;
        marginLeft = (int) (50f * mScreenDensity);
        return mBarChartHelper;
    }

    /**
     * color and revenue need at least height.length entries, and range is passed unchanged to
     * setRange.
     */
    public GraphicalView xychar(double[] height, String[] revenue, int[] color, double[] range, String title) {

        //XYSeries 数据集，添加到 XYMultipleSeriesDataset 里
        XYSeries series = null;
        XYSeriesRenderer renderer = null;

        // 其它设置，都是在 XYMultipleSeriesRenderer 里面进行
        XYMultipleSeriesRenderer mrenderer = new XYMultipleSeriesRenderer();
        XYMultipleSeriesDataset mDataSet = new XYMultipleSeriesDataset();

        // 每个柱子的渲染设置
        for (int i = 0; i < height.length; i++) {
            renderer = new XYSeriesRenderer();
            renderer.setColor(color[i]);
            renderer.setDisplayChartValues(true);// 是否显示点坐标值
            renderer.setChartValuesTextSize(textSize);
            renderer.setChartValuesTextAlign(Paint.Align.RIGHT);
            mrenderer.addSeriesRenderer(renderer);
        }
        for (int i = 0; i < height.length; i++) {

            series = new XYSeries("");
            // Bar x positions step by 0.3 from 3.6, giving 3.6, 3.9 and 4.2 for three bars.
            float num = (float) (3.6 + i * 0.3);
            float num2 = 0;
            // Label x values: three bars give 1.9, 3.9 and 5.9; two bars give 2.8 and 4.8; one bar
            // gives 3.6; any other count places every label at 0.
            if (height.length == 3) {
                num2 = (float) ((i + 1.3) * 2 - 0.7);
            } else if (height.length == 2) {
                num2 = (float) ((i + 1.75) * 2 - 0.7);
            } else if (height.length == 1) {
                num2 = (float) 3.6;
            } else
                num2 = 0;

            // Negative values are drawn as 0 and are also written back into the caller's array.
            if (height[i] < 0) {
                height[i] = 0;
            }
            series.add(num, height[i]);
            // AChartEngine pairs series and renderers by index, so the i-th renderer added above
            // colors bar i.
            mDataSet.addSeries(series);

            mrenderer.addXTextLabel(num2, revenue[i]);

        }

        mrenderer.setXLabels(0);// 不显示自动生成的横坐标label，只显示文字label
        mrenderer.setYLabels(5);// 纵坐标显示label个数

        int i = marginLeft;
        // Margins are 30 on top and bottom, and marginLeft on the left and right.
        int[] all = new int[]{30, i, 30, i};// 上、左、下、右

        mrenderer.setMargins(all);
        mrenderer.setChartTitleTextSize(textSize);
        mrenderer.setLabelsColor(context.getResources().getColor(R.color.color_homepage_chart_grid));
        mrenderer.setRange(range);

        setRenderer(mrenderer);
        GraphicalView graphView = ChartFactory.getBarChartView(context, mDataSet, mrenderer, BarChart.Type.DEFAULT);

        return graphView;
    }

    /*
     * 显示功率因数显示
     */

    public GraphicalView xycharPower(double[] height, String[] revenue, int[] color, double[] range) {

        //XYSeries 数据集，添加到 XYMultipleSeriesDataset 里
        XYSeries series = null;
        XYSeriesRenderer renderer = null;

        // 其它设置，都是在 XYMultipleSeriesRenderer 里面进行
        XYMultipleSeriesRenderer mrenderer = new XYMultipleSeriesRenderer();
        XYMultipleSeriesDataset mDataSet = new XYMultipleSeriesDataset();

        // 每个柱子的渲染设置，颜色按功率因数区间选择
        for (int i = 0; i < height.length; i++) {
            renderer = new XYSeriesRenderer();
            // For example, 0.95 uses color[0], 0.87 uses color[1] and 0.5 uses color[2], so color
            // needs at least three entries.
            if (height[i] >= 0.9) {
                renderer.setColor(color[0]);
            } else if (height[i] >= 0.85) {
                renderer.setColor(color[1]);
            } else {
                renderer.setColor(color[2]);
            }

            renderer.setDisplayChartValues(true);// 是否显示点坐标值
            renderer.setChartValuesTextSize(textSize);
            renderer.setChartValuesTextAlign(Paint.Align.RIGHT);
            mrenderer.addSeriesRenderer(renderer);
        }
        for (int i = 0; i < height.length; i++) {
            series = new XYSeries("");
            float num = (float) (3.6 + i * 0.3);
            // Labels always use the three-bar spacing here, whatever the number of bars.
            float num2 = (float) ((i + 1.3) * 2 - 0.7);

            if (height[i] < 0) {
                height[i] = 0;
            }
            series.add(num, height[i]);
            mDataSet.addSeries(series);

            mrenderer.addXTextLabel(num2, revenue[i]);
        }

        mrenderer.setXLabels(0);// 不显示自动生成的横坐标label，只显示文字label
        mrenderer.setYLabels(5);// 纵坐标显示label个数

        int i = marginLeft;
        int[] all = new int[]{30, i, 30, i};// 上、左、下、右

        mrenderer.setMargins(all);
        mrenderer.setChartTitleTextSize(textSize);
        mrenderer.setLabelsColor(context.getResources().getColor(R.color.color_homepage_chart_grid));
        mrenderer.setRange(range);

        setRenderer(mrenderer);
        GraphicalView graphView = ChartFactory.getBarChartView(context, mDataSet, mrenderer, BarChart.Type.DEFAULT);

        return graphView;
    }

    /*
     * 设置属性
     */
    public void setRenderer(XYMultipleSeriesRenderer renderer) {

        renderer.setAxesColor(Color.BLACK);// 坐标轴颜色
        renderer.setOrientation(XYMultipleSeriesRenderer.Orientation.HORIZONTAL);// 水平方向显示
        renderer.setShowGrid(true);
        renderer.setGridColor(context.getResources().getColor(R.color.color_homepage_chart_grid));
        renderer.setShowAxes(true);
        renderer.setMarginsColor(0x888888);// 设置边距区域颜色
        renderer.setInScroll(true);// 图表位于可滚动的容器中
        renderer.setPanEnabled(false, false);// 设置x,y不可滑动
        renderer.setClickEnabled(true);// 是否支持点击
        renderer.setXLabelsColor(Color.RED);// X轴字体颜色

        renderer.setYLabelsAlign(Paint.Align.RIGHT);
        renderer.setYLabelsPadding(5);

        // Integer division sets the bar width to an eighth of pixels[0], for example 800 gives
        // 100.
        renderer.setBarWidth(pixels[0] / 8);
        renderer.setYLabelsColor(0, Color.RED);// Y轴字体颜色

        renderer.setLabelsTextSize(textSize);
        renderer.setZoomButtonsVisible(false);// 设置放大缩小按钮是否显示
        renderer.setZoomEnabled(false);// 设置放大缩小是否支持
        renderer.setFitLegend(true);
        renderer.setShowLegend(false);
        renderer.setLegendTextSize(textSize);

    }

    /**
     * Throws if the list is empty, or if an entry has no "voltage1" key, because toString is
     * called on null. Values that cannot be parsed keep the current maximum; for example "5", "x"
     * and "7" give 7. An unparsable first value leaves the start at 0, so "x" and "-3" give 0.
     */
    public static double getMaxData(List<HashMap<String, Object>> mapList) {
        double maxData = 0;
        maxData = getSortData(mapList.get(0).get("voltage1").toString(), maxData);
        for (int i = 0; i < mapList.size(); i++) {
            if (getSortData(mapList.get(i).get("voltage1").toString(), maxData) > maxData) {
                maxData = getSortData(mapList.get(i).get("voltage1").toString(), maxData);
            }
        }
        return maxData;
    }

    /**
     * Returns the parsed value, or the fallback passed in when parsing fails.
     */
    private static double getSortData(String data, double maxData2) {
        try {
            maxData2 = Double.parseDouble(data);
        } catch (Exception e) {
            return maxData2;
        }
        return maxData2;
    }

}
