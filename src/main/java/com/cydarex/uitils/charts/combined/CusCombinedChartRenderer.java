/*
 * Keeps the sub-renderers the library creates for a combined chart but swaps each line renderer
 * for a SemLineChartRenderer, so line series are drawn by that class while bars and other types
 * keep their defaults.
 */
package com.cydarex.uitils.charts.combined;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.uitils.charts.linecharts.SemLineChartRenderer;

public class CusCombinedChartRenderer extends CombinedChartRenderer {
    public CusCombinedChartRenderer(CombinedChart chart, ChartAnimator animator,
                                    ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void createRenderers() {
        super.createRenderers();
        // mChart is a weak reference, so the chart may already be gone; then the default renderers
        // stay.
        CombinedChart chart = (CombinedChart) mChart.get();
        if (chart == null) {
            return;
        }

        // 将折线渲染器替换为自定义渲染器
        if (KArrayUtils.isNotEmpty(mRenderers)) {
            // Replacing in place keeps each renderer's slot, which follows the chart's draw order.
            for (int i = 0; i < mRenderers.size(); i++) {
                if (mRenderers.get(i) instanceof LineChartRenderer) {
                    mRenderers.set(i, new SemLineChartRenderer(chart, mAnimator, mViewPortHandler));
                }
            }
        }
    }

}
