/*
 * Draws a two-winding transformer: two circles of radius height/4, centred at 1/3 and 2/3 of the
 * height so they overlap. Leads run from the top edge and to the bottom edge. The colour is read
 * from lineColors on every draw.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.pelvodex.vqc.bean.stationsBean.Element;

/**
 * @Description: 变压器2
 */
public class CElemTransformer2 extends BaseView {
    public CElemTransformer2(Context context) {
        super(context);
    }

    public CElemTransformer2(Context context, Element element) {
        super(context, element);
    }

    public CElemTransformer2(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setColor(getLineColors());
        int width = getWidth();
        int height = getHeight();
        int radius = height/4;
        canvas.drawCircle(width/2,height/3,radius,this.paint);
        canvas.drawCircle(width/2,(height*2)/3,radius,this.paint);
        // The top lead ends at height/3 - radius and the bottom lead starts at 2height/3 + radius;
        // for example, height 120 gives centres at 40 and 80, radius 30, and leads at 0..10 and
        // 110..120.
        canvas.drawLine(width/2,0,width/2,(height/3)-radius,this.paint);
        canvas.drawLine(width/2,(height*2/3)+radius,width/2,height,this.paint);
    }

}
