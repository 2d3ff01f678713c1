/*
 * Draws an open disconnector: a top lead to one third of the height and a short horizontal stop
 * bar there. A slanted blade runs from the left down to the lower contact at two thirds height,
 * followed by a bottom lead. onDraw never sets a colour, so the inherited paint is used as it
 * stands.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.pelvodex.vqc.bean.stationsBean.Element;

/**
 * @Description: 隔刀
 */
public class CElemDisconnector extends BaseView {
    public CElemDisconnector(Context context) {
        super(context);
    }

    public CElemDisconnector(Context context, Element element) {
        super(context, element);
    }

    public CElemDisconnector(Context context, AttributeSet attrs){
        super(context, attrs);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawLine(width / 2, 0, width / 2, height / 3, paint);
        canvas.drawLine(width * 3 / 8, height / 3, width * 5 / 8, height / 3, paint);
        // The blade starts at width/6, left of the stop bar, so it touches neither the bar nor the
        // top lead; for example, width 60 gives x from 10 to 30.
        canvas.drawLine(width / 6, height / 3, width / 2, height * 2 / 3, paint);
        canvas.drawLine(width / 2, height * 2 / 3, width / 2, height, paint);
    }
}
