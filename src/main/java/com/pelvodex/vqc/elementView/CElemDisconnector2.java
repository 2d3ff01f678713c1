/*
 * Draws two stacked chevrons on a centre line. A top lead runs to 3/8 height, then come two V
 * shapes opening downward with apexes at 3/8 and 1/2 height, and a lead from half height to the
 * bottom. onDraw never sets a colour, so the symbol uses whatever paint holds.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.pelvodex.vqc.bean.stationsBean.Element;

/**
 * @Description: 隔刀2
 */
public class CElemDisconnector2 extends BaseView {
    public CElemDisconnector2(Context context) {
        super(context);
    }

    public CElemDisconnector2(Context context, Element element) {
        super(context, element);
    }

    public CElemDisconnector2(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawLine(width / 2, 0, width / 2, height * 3 / 8, paint);
        // Each chevron spans 3width/8 to 5width/8 and drops height/8 from its apex; for example,
        // 80x80 gives arms from (40,30) to (30,40) and (50,40).
        canvas.drawLine(width * 3 / 8, height / 2, width / 2, height * 3 / 8, paint);
        canvas.drawLine(width / 2, height * 3 / 8, width * 5 / 8, height / 2, paint);
        // The centre line resumes at the second apex, so the centre between 3/8 and 1/2 height
        // stays blank.
        canvas.drawLine(width / 2, height / 2, width / 2, height, paint);
        canvas.drawLine(width * 3 / 8, height * 5 / 8, width / 2, height / 2, paint);
        canvas.drawLine(width / 2, height / 2, width * 5 / 8, height * 5 / 8, paint);
    }
}
