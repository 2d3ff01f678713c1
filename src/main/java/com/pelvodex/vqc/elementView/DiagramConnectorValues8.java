/*
 * Draws a vertical lead down the centre that ends in a filled arrowhead at the bottom edge, always
 * in green. onDraw switches the shared paint to FILL and does not restore STROKE afterwards.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.pelvodex.vqc.bean.stationsBean.Element;

/**
 * @Description: 单节点接线
 */
public class DiagramConnectorValues8 extends BaseView {


    public DiagramConnectorValues8(Context context, Element element) {
        super(context, element);
    }

    public DiagramConnectorValues8(Context context) {
        super(context);
    }

    public DiagramConnectorValues8(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GREEN);
        int height = getHeight();
        // Holds half the view width, which is the centre x, not the full width.
        int width = getWidth() / 2;
        int centerX = width;
        float x = (float)width;
        // The lead ends at 3/4 of the height, where the base of the arrowhead starts.
        float y = (float)(height * 3 / 4);
        canvas.drawLine(x,0,x,y,paint);
        Path path = new Path();
        // The base is 6 pixels wide, 3 on each side of the centre, and the tip sits at the bottom
        // centre; for example, 40x80 gives a base (17,60)-(23,60) and a tip at (20,80).
        path.moveTo(centerX - 3,y);
        int x1 = centerX + 3;
        path.lineTo((float)x1,y);
        path.lineTo(x,height);
        path.close();
        canvas.drawPath(path,paint);
    }
}
