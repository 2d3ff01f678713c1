/*
 * Draws a resistor as a narrow outlined rectangle, width/6 wide and centred, between height/6 and
 * 5height/6. Leads join it to the top edge and the bottom edge.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.pelvodex.vqc.bean.stationsBean.Element;

/**
 * @Description: 电阻
 */
public class CElemResistor extends BaseView {
    public CElemResistor(Context context) {
        super(context);
    }

    public CElemResistor(Context context, Element element) {
        super(context, element);
    }

    public CElemResistor(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // With the STROKE style set in initPaint, the rectangle is an outline; for example,
        // 120x120 gives x 50..70 and y 20..100.
        canvas.drawRect(width * 5 / 12,
                height / 6, width * 7 / 12,
                height * 5 / 6,
                paint);
        canvas.drawLine(width / 2, 0, width / 2, height / 6, paint);
        canvas.drawLine(width / 2, height * 5 / 6, width / 2, height, paint);
    }
}
