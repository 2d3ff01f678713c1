// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// draws a combined chart through one sub-renderer per data kind, in the chart's draw order.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends DataRenderer {

    protected List<DataRenderer> mRenderers = new ArrayList<>(5);
    protected WeakReference<Chart> mChart;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = new WeakReference<>(chart);
        createRenderers();
    }

    /** Rebuilds the sub-renderers: one for each kind in the draw order whose data is set. */
    public void createRenderers() {
        mRenderers.clear();
        CombinedChart chart = (CombinedChart) mChart.get();
        if (chart == null) {
            return;
        }
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {
            switch (order) {
                case BAR:
                    if (chart.getBarData() != null) {
                        mRenderers.add(new BarChartRenderer(chart, mAnimator, mViewPortHandler));
                    }
                    break;
                case LINE:
                    if (chart.getLineData() != null) {
                        mRenderers.add(new LineChartRenderer(chart, mAnimator, mViewPortHandler));
                    }
                    break;
                // Bubble, candle and scatter orders add no renderer here, whereas MPAndroidChart
                // builds one for each of them whose data is set.
                default:
                    break;
            }
        }
    }

    @Override
    public void initBuffers() {
        for (DataRenderer renderer : mRenderers) {
            renderer.initBuffers();
        }
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawData(c);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawValues(c);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawExtras(c);
        }
    }

    /** Each sub-renderer gets the highlights whose data index is that of its data object. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        Chart chart = mChart.get();
        if (chart == null || indices == null) {
            return;
        }
        CombinedData data = (CombinedData) chart.getData();
        for (DataRenderer renderer : mRenderers) {
            ChartData<?> own = null;
            if (renderer instanceof BarChartRenderer) {
                own = data.getBarData();
            } else if (renderer instanceof LineChartRenderer) {
                own = data.getLineData();
            }
            int dataIndex = data.getAllData().indexOf(own);
            List<Highlight> mine = new ArrayList<>();
            for (Highlight h : indices) {
                // A highlight whose data index is still -1 reaches no renderer whose data object
                // is found; MPAndroidChart passes such highlights to every sub-renderer.
                if (h.getDataIndex() == dataIndex) {
                    mine.add(h);
                }
            }
            renderer.drawHighlighted(c, mine.toArray(new Highlight[0]));
        }
    }
}
