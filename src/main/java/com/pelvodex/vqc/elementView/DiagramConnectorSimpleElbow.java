/*
 * Draws an L-shaped connector along the view's bottom edge and right edge, with the two lines
 * meeting at the bottom-right corner. It paints in paintColor, or in green while paintColor is -1.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.pelvodex.vqc.bean.stationsBean.Element;

/**
 * @Description: 拐角接线
 */
public class DiagramConnectorSimpleElbow extends BaseView {


    public DiagramConnectorSimpleElbow(Context context) {
        super(context);
    }

    public DiagramConnectorSimpleElbow(Context context, Element element) {
        super(context, element);
    }

    public DiagramConnectorSimpleElbow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paintColor == -1) {
            paint.setColor(Color.GREEN);
        } else {
            paint.setColor(paintColor);
        }
        int width = getWidth();
        int height = getHeight();
        float y = (float) height;
        // x doubles as y = 0 for the top of the vertical line; for example, 80x40 gives
        // (0,40)-(80,40) and (80,0)-(80,40).
        float x = 0;
        float x1 = (float) width;
        canvas.drawLine(x, y, x1, y, paint);
        canvas.drawLine(x1, x, x1, y, paint);
    }
}
