/*
 * Shows the real value of a RandarTransfData item above a highlighted chart point, and turns short
 * taps on the marker into callbacks. refreshContent picks the item from the highlight's x and
 * keeps that x as position. onTouchEvent times each press and clicks the container, whose listener
 * passes position to OnMarkClickListener. setData must be given a non-empty list before any
 * highlight refreshes the marker.
 */
package com.cydarex.uitils.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.pelvodex.ele_manager.R;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

public class RadarMarkerView extends MarkerView {
    private final TextView tvContent;

    private int position;


    public float drawingPosX;
    public float drawingPosY;
    private List<RadarChartUtils.RandarTransfData> data;

    private OnMarkClickListener listener;

    public void setOnMarkClickListener(OnMarkClickListener listener) {
        this.listener = listener;
    }

    private long startClickTime;
    /**
     * An up event less than this many milliseconds after the down event counts as a tap.
     */
    private static final int MAX_CLICK_DURATION = 500;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startClickTime = Calendar.getInstance().getTimeInMillis();
                break;
            case MotionEvent.ACTION_UP:
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                // A 300 ms press clicks the container and a 600 ms press does not; either way the
                // event still goes to the superclass.
                if (clickDuration < MAX_CLICK_DURATION) {
                    markerContainerView.performClick();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private final DecimalFormat format = new DecimalFormat("##0");

    /**
     * This initializer runs after the superclass constructor has inflated the layout, so the
     * container is found before the constructor body uses it.
     */
    RelativeLayout markerContainerView = findViewById(R.id.markerContainerView);

    public RadarMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
        tvContent.setTypeface(Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf"));
        markerContainerView.setClickable(true);
        // The tap from onTouchEvent arrives here and reports the position from the last
        // refreshContent; nothing is sent while no listener is set.
        markerContainerView.setOnClickListener(view -> {
            if (listener != null) {
                listener.markClick(position);
            }
        });
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        super.draw(canvas, posX, posY);
        // Stores the marker's drawn top-left corner, which is the point plus the offset the
        // library returns for it.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        drawingPosX = posX + offset.x;
        drawingPosY = posY + offset.y;
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // 更新数据
        position = (int) highlight.getX();
        // The x wraps with modulo, so x 7 with 5 items reads item 2, while position keeps 7.
        RadarChartUtils.RandarTransfData data = this.data.get((int) highlight.getX() % this.data.size());
        tvContent.setText(data.getRealValue());
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centers the marker over the point and puts its bottom 10 px above it, so a 120 by 40
        // view gives (-60, -50).
        return new MPPointF(-(getWidth() / 2), -getHeight() - 10);
    }

    public void setData(List<RadarChartUtils.RandarTransfData> data) {
        this.data = data;
    }

    public interface OnMarkClickListener {
        void markClick(int position);
    }
}
