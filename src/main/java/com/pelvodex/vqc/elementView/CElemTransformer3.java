/*
 * Draws a three-winding transformer: two circles stacked on the left third and one on the right at
 * mid height, each with radius height/5. Leads run up, down and to the right. It paints in
 * paintColor, or in green while paintColor still holds -1.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.pelvodex.vqc.bean.stationsBean.Element;

/**
 * @Description: 变压器3
 */
public class CElemTransformer3 extends BaseView {
    public CElemTransformer3(Context context) {
        super(context);
    }

    public CElemTransformer3(Context context, Element element) {
        super(context, element);
    }

    public CElemTransformer3(Context context, AttributeSet attrs){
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
        // For example, a 150x150 view gives radius 30 and circles at (50,50), (50,100) and
        // (100,75).
        canvas.drawCircle(width / 3, height / 3, height / 5, paint);
        canvas.drawCircle(width / 3, height * 2 / 3, height / 5, paint);
        canvas.drawCircle(width * 2 / 3, height / 2, height / 5, paint);
        canvas.drawLine(width / 3, 0, width / 3, height * 2 / 5, paint);
        // The bottom lead starts at 13/15 of the height, which is the lower circle's bottom edge
        // (2/3 + 1/5).
        canvas.drawLine(width / 3, height * 13 / 15, width / 3, height, paint);
        // 13width/15 equals the right circle's edge, 2width/3 + height/5, only when width equals
        // height.
        canvas.drawLine(width * 13 / 15, height / 2, width, height / 2, paint);
    }
}
