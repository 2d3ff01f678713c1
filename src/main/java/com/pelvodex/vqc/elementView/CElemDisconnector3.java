/*
 * Draws the same open-blade disconnector as CElemDisconnector: top lead, stop bar, slanted blade
 * and lower lead. It adds a side stub, a horizontal line from the left edge to width/4 at two
 * thirds height, ending in a short vertical bar.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.pelvodex.vqc.bean.stationsBean.Element;

/**
 * @Description: 隔刀3
 */
public class CElemDisconnector3 extends BaseView {
    public CElemDisconnector3(Context context) {
        super(context);
    }

    public CElemDisconnector3(Context context, Element element) {
        super(context, element);
    }

    public CElemDisconnector3(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawLine(width / 2, 0, width / 2, height / 3, paint);
        canvas.drawLine(width * 3 / 8, height / 3, width * 5 / 8, height / 3, paint);
        canvas.drawLine(width / 6, height / 3, width / 2, height * 2 / 3, paint);
        canvas.drawLine(width / 2, height * 2 / 3, width / 2, height, paint);
        // The end bar spans 13/24 to 19/24 of the height, centred on the stub at 16/24, which
        // equals 2/3; for example, height 240 gives a bar from 130 to 190 around 160.
        canvas.drawLine(0, height * 2 / 3, width / 4, height * 2 / 3, paint);
        canvas.drawLine(width / 4, height * 13 / 24, width / 4, height * 19 / 24, paint);

    }
}
