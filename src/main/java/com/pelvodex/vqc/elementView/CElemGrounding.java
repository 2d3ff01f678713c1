/*
 * Draws a ground symbol: a lead from the top to mid height, then three horizontal bars that
 * shorten as they go down, placed at 1/2, 2/3 and 5/6 of the height.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.pelvodex.vqc.bean.stationsBean.Element;

/**
 * @Description: 接地
 */
public class CElemGrounding extends BaseView {
    public CElemGrounding(Context context) {
        super(context);
    }

    public CElemGrounding(Context context, Element element) {
        super(context, element);
    }

    public CElemGrounding(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawLine(width / 2, 0, width / 2, height / 2, paint);
        // Bar lengths shrink from 2/3 to 1/2 to 1/3 of the view width, each centred; for example,
        // width 60 gives 10..50, 15..45 and 20..40.
        canvas.drawLine(width / 6, height / 2, width * 5 / 6, height / 2, paint);
        canvas.drawLine(width / 4, height * 2 / 3, width * 3 / 4, height * 2 / 3, paint);
        canvas.drawLine(width / 3, height * 5 / 6, width * 2 / 3, height * 5 / 6, paint);
    }
}
