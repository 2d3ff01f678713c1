/*
 * Draws a capacitor symbol: a lead from the top to the upper plate at 3/8 height, and two
 * horizontal plates at 3/8 and 5/8 height spanning width/8 to 7width/8. A second lead runs from
 * the lower plate to the bottom. In the Interna_Atresia state it also draws an X above the upper
 * plate.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.pelvodex.vqc.bean.stationsBean.Element;

/**
 * @Description: 电容
 */
public class CElemCapacitor extends BaseView {
    public enum CElemCapccitorSate{
        Normal,
        Interna_Atresia
    }
    /**
     * Every constructor sets this to Normal, so it starts non-null.
     */
    private CElemCapccitorSate capccitorSate;

    public CElemCapacitor(Context context) {
        super(context);
        capccitorSate = CElemCapccitorSate.Normal;
    }

    public CElemCapacitor(Context context, Element element) {
        super(context, element);
        capccitorSate = CElemCapccitorSate.Normal;
    }

    public CElemCapacitor(Context context, AttributeSet attrs){
        super(context, attrs);
        capccitorSate = CElemCapccitorSate.Normal;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        paint.setColor(getLineColors());
        // Ordinal 1 is Interna_Atresia; reordering the enum would change which state draws the
        // cross.
        if (getCapccitorSate().ordinal() == 1){
            // The two diagonals run between the top edge and the upper plate, from width/4 to
            // 3width/4; for example, 80x80 gives (20,0)-(60,30) and (20,30)-(60,0).
            canvas.drawLine(width / 4, 0, width * 3 / 4, height * 3 / 8, paint);
            canvas.drawLine(width / 4, height * 3 / 8, width * 3 / 4, 0, paint);
        }
        canvas.drawLine(width / 2, 0, width / 2, height * 3 / 8, paint);
        canvas.drawLine(width / 8, height * 3 / 8, width * 7 / 8, height * 3 / 8, paint);
        canvas.drawLine(width / 8, height * 5 / 8, width * 7 / 8, height * 5 / 8, paint);
        canvas.drawLine(width / 2, height * 5 / 8, width / 2, height, paint);
    }

    public CElemCapccitorSate getCapccitorSate() {
        return capccitorSate;
    }

    public void setCapccitorSate(CElemCapccitorSate capccitorSate) {
        // Does not call invalidate, so the new state shows on the view's next redraw.
        this.capccitorSate = capccitorSate;
    }
}
