/*
 * Draws a Z-shaped connector: a horizontal run along the bottom edge from the left to the centre,
 * a vertical run up the centre, and a horizontal run along the top edge to the right. It paints in
 * paintColor, or in green while paintColor is -1.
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
public class DiagramConnectorElbow extends BaseView {
    public DiagramConnectorElbow(Context context, Element element) {
        super(context, element);
    }

    public DiagramConnectorElbow(Context context) {
        super(context);
    }

    public DiagramConnectorElbow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paintColor == -1){
            paint.setColor(Color.GREEN);
        }else{
            paint.setColor(paintColor);
        }
        int width = getWidth();
        int height = getHeight();
        float aaa = height;
        float bb = 0;
        float x = (float)(width / 2);
        // For example, a 100x40 view gives a bottom run (0,40)-(50,40), a riser (50,0)-(50,40) and
        // a top run (50,0)-(100,0).
        canvas.drawLine(bb,aaa,x,aaa,paint);
        canvas.drawLine(x,bb,x,aaa,paint);
        canvas.drawLine(x,bb,width,bb,paint);
    }
}
