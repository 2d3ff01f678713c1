/*
 * Draws a zero-sequence capacitor symbol: a short top lead into a small circle, an outlined body
 * rectangle from height/6 to 5height/6, and a matching circle and lead at the bottom. Inside the
 * body sits a small capacitor made of a lead, two plates and another lead. onDraw never sets a
 * colour, so the symbol uses whatever paint already holds.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.pelvodex.vqc.bean.stationsBean.Element;

/**
 * @Description: 零序电容
 */
public class CElemCapacitorZeroSeq extends BaseView {


    public CElemCapacitorZeroSeq(Context context) {
        super(context);
    }

    public CElemCapacitorZeroSeq(Context context, Element element) {
        super(context, element);
    }

    public CElemCapacitorZeroSeq(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawLine(width / 2, 0, width / 2, height / 24, paint);
        // The circle is centred at height/12 with radius height/24, so its top meets the end of
        // the lead; for example, height 240 gives a lead from 0 to 10 and a circle from 10 to 30.
        canvas.drawCircle(width / 2, height / 12, height / 24, paint);
        canvas.drawRect(width / 4, height / 6, width * 3 / 4, height * 5 / 6, paint);
        // Mirrors the top circle: centre at 11height/12, bottom at 23height/24, where the lower
        // lead starts.
        canvas.drawCircle(width / 2, height * 11 / 12, height / 24, paint);
        canvas.drawLine(width / 2, height * 23 / 24, width / 2, height, paint);
        // The inner plates sit at 13/30 and 17/30 of the height, between 5/12 and 7/12 of the
        // width; for example, height 300 puts them at y 130 and 170.
        canvas.drawLine(width / 2, height * 3 / 10, width / 2, height * 13 / 30, paint);
        canvas.drawLine(width * 5 / 12, height * 13 / 30, width * 7 / 12, height * 13 / 30, paint);
        canvas.drawLine(width * 5 / 12, height * 17 / 30, width * 7 / 12, height * 17 / 30, paint);
        canvas.drawLine(width / 2, height * 17 / 30, width / 2, height * 21 / 30, paint);
    }
}
