/*
 * Draws a connector in the colour from getLineColors(): three vertical lines at the left edge, the
 * middle and the right edge, joined by a line along the bottom edge. For a 100 by 60 view the
 * verticals are at x = 0, 50 and 100 and the joining line runs along y = 60.
 */
package com.pelvodex.vqc.elementView.S2V4ElementView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.elementView.BaseView;

public class Three_capacitive_connection  extends BaseView {

    public Three_capacitive_connection(Context context) {
        super(context);
    }

    public Three_capacitive_connection(Context context, Element data) {
        super(context, data);
    }

    public Three_capacitive_connection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.baseCanvas = canvas;
        int width = getWidth();
        int height =getHeight();
        paint.setColor(getLineColors());
        // 线1
        canvas.drawLine(0,0,0,height,paint);
        // 线2
        canvas.drawLine(width/2,0,width/2,height,paint);
        // 线3
        canvas.drawLine(width,0,width,height,paint);
        // 线4
        canvas.drawLine(0,height,width,height,paint);
    }
}
