package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.pelvodex.vqc.bean.stationsBean.Element;

public class Text extends BaseView {
    private String data;

    public Text(Context context) {
        super(context);
    }

    public Text(Context context, Element element) {
        super(context, element);
    }

    public Text(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.baseCanvas = canvas;
        super.onDraw(canvas);
        int width = getWidth();
        int height =getHeight();
        // Text draws no grid: the table counts are parsed only when the element gives them.
        if (!TextUtils.isEmpty(elementData.getElemTableLinecnt()) && !TextUtils.isEmpty(elementData.getElemTableColcnt())) {
            Integer.parseInt(elementData.getElemTableLinecnt());
            Integer.parseInt(elementData.getElemTableColcnt());
        }
        canvas.save();
        canvas.drawRect(0, 0, width, height, paint);
        canvas.restore();
        // The rectangle uses the paint as it was before this point. The white color and text size
        // set here stay on paint after onDraw returns.
        paint.setColor(Color.WHITE);
        paint.setTextSize(20);
        baseCanvas.drawText("2222222.00", 0, height/2+2, paint);
        if (data != null) {
            paint.setTextSize(25.f);
            canvas.drawText(data, 0, height/2, paint);
        }
    }

    /**
     * Keeps the text and redraws; onDraw puts it with its baseline at half the view height.
     */
    public void drawtext(String data){
        this.data = data;
        invalidate();
    }
}
