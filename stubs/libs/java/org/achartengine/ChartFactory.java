// Stand-in for AChartEngine 1.2.0 (org.achartengine), which no registry serves:
// builds chart views.
package org.achartengine;

import android.content.Context;

import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartFactory {

    private ChartFactory() {
    }

    /** A bar chart of the dataset; series and series renderers pair by index. */
    public static GraphicalView getBarChartView(Context context, XYMultipleSeriesDataset dataset,
                                                XYMultipleSeriesRenderer renderer, BarChart.Type type) {
        if (dataset == null || renderer == null || dataset.getSeriesCount() != renderer.getSeriesRendererCount()) {
            throw new IllegalArgumentException("Dataset and renderer should be not null and should have the same number of series");
        }
        return new GraphicalView(context, dataset, renderer, type);
    }
}
