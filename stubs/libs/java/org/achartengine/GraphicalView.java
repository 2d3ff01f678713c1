// Stand-in for AChartEngine 1.2.0 (org.achartengine), which no registry serves:
// the view of a chart: a plain drawing of the bars in their renderers' colours over the range,
// with the value labels, the x text labels, grid and axes as the renderer asks.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.Map;

public class GraphicalView extends View {

    private final XYMultipleSeriesDataset mDataset;
    private final XYMultipleSeriesRenderer mRenderer;
    private final BarChart.Type mType;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, BarChart.Type type) {
        super(context);
        mDataset = dataset;
        mRenderer = renderer;
        mType = type;
    }

    public XYMultipleSeriesDataset getDataset() {
        return mDataset;
    }

    public XYMultipleSeriesRenderer getRenderer() {
        return mRenderer;
    }

    public BarChart.Type getType() {
        return mType;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] m = mRenderer.getMargins();
        float left = m[1];
        float top = m[0];
        float right = getWidth() - m[3];
        float bottom = getHeight() - m[2];
        if (right <= left || bottom <= top) {
            return;
        }
        double[] r = mRenderer.getRange();
        double spanX = r[1] - r[0] == 0 ? 1 : r[1] - r[0];
        double spanY = r[3] - r[2] == 0 ? 1 : r[3] - r[2];
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mRenderer.getMarginsColor());
        canvas.drawRect(0, 0, getWidth(), top, mPaint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, top, left, bottom, mPaint);
        canvas.drawRect(right, top, getWidth(), bottom, mPaint);
        if (mRenderer.isShowGrid()) {
            mPaint.setColor(mRenderer.getGridColor());
            for (int i = 0; i <= mRenderer.getYLabels(); i++) {
                float y = bottom - (bottom - top) * i / Math.max(1, mRenderer.getYLabels());
                canvas.drawLine(left, y, right, y, mPaint);
            }
        }
        float barWidth = mRenderer.getBarWidth() > 0 ? mRenderer.getBarWidth() : (right - left) / 10f;
        mPaint.setTextSize(mRenderer.getLabelsTextSize());
        for (int s = 0; s < mDataset.getSeriesCount(); s++) {
            XYSeries series = mDataset.getSeriesAt(s);
            XYSeriesRenderer sr = mRenderer.getSeriesRendererAt(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                // Each series' bars are centred on their own x for either mType, so a later series
                // paints over an earlier one at the same x; AChartEngine's DEFAULT type sets the
                // series side by side instead.
                float x = (float) (left + (series.getX(i) - r[0]) / spanX * (right - left));
                float y = (float) (bottom - (series.getY(i) - r[2]) / spanY * (bottom - top));
                mPaint.setColor(sr.getColor());
                canvas.drawRect(x - barWidth / 2f, Math.min(y, bottom), x + barWidth / 2f, bottom, mPaint);
                if (sr.isDisplayChartValues()) {
                    mPaint.setTextSize(sr.getChartValuesTextSize());
                    mPaint.setTextAlign(sr.getChartValuesTextAlign());
                    // String.valueOf writes 5 as 5.0, whereas AChartEngine, with no chart values
                    // format set, prints whole values without the fraction.
                    canvas.drawText(String.valueOf(series.getY(i)), x, y - 4, mPaint);
                }
            }
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(mRenderer.getLabelsTextSize());
        mPaint.setColor(mRenderer.getXLabelsColor());
        // Only the text x labels are drawn here, with no numeric axis labels, legend or title as
        // AChartEngine draws; getYLabels only spaces the grid lines.
        for (Map.Entry<Double, String> label : mRenderer.getXTextLabels().entrySet()) {
            float x = (float) (left + (label.getKey() - r[0]) / spanX * (right - left));
            canvas.drawText(label.getValue(), x, bottom + mPaint.getTextSize() + 4, mPaint);
        }
        if (mRenderer.isShowAxes()) {
            mPaint.setColor(mRenderer.getAxesColor());
            canvas.drawLine(left, top, left, bottom, mPaint);
            canvas.drawLine(left, bottom, right, bottom, mPaint);
        }
    }
}
