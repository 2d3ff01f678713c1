/*
 * Draws a breaker symbol: a vertical line through the centre, with an on or off bitmap scaled into
 * a central box. Everything is rotated about the view centre by roate degrees. The XML constructor
 * reads rotateValue and starts the breaker in TURN_OFF. setBreakerSate stores a new state and
 * invalidates the view, so onDraw picks the matching bitmap.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bean.stationsBean.Element;

/**
 * @Description: 断路器
 */
public class CElemBreaker extends BaseView {
    public enum CElemBreakerSate{
        TURN_ON,//通
        TURN_OFF,//关闭
        Interna_Atresia//断路
    }

    /**
     * Null when the view is built by the Context or Element constructor; onDraw then takes the
     * non-TURN_OFF branch.
     */
    private CElemBreakerSate breakerSate;
    private int roate;


    public CElemBreaker(Context context) {
        super(context);
    }
    public CElemBreaker(Context context, Element element) {
        super(context, element);
        roate = 0;
    }

    public CElemBreaker(Context context, AttributeSet attrs){
        super(context, attrs);
        TypedArray t = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.BaseView,
                0, 0);
        // Defaults to 0 degrees when the attribute is absent.
        int radius = t.getInt(R.styleable.BaseView_rotateValue, 0);
        roate = radius;
        t.recycle();
        breakerSate = CElemBreakerSate.TURN_OFF;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The rotation applies to every later draw call on this canvas, line and bitmap alike; for
        // example, roate 90 turns the vertical line horizontal.
        canvas.rotate(roate,width/2,height/2);
        paint.setColor(getLineColors());
        canvas.drawLine(width / 2, 0, width / 2, height, paint);
        Bitmap bitmap;
        // Only TURN_OFF selects break_off; TURN_ON, Interna_Atresia and a null state all use
        // break_on.
        if (getBreakerSate() == CElemBreakerSate.TURN_OFF){
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.break_off);
        }else{
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.break_on);
        }

        // The source rect is the whole bitmap. The destination spans width/4 to 3width/4 and
        // height/6 to 5height/6; for example, a 120x60 view gets x 30..90 and y 10..50.
        canvas.drawBitmap(bitmap,
                new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new Rect(width / 4, height / 6, width * 3 / 4, height * 5 / 6),
                paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //setter / getter
    public int getRoate() {
        return roate;
    }

    public void setRoate(int roate) {
        this.roate = roate;
    }

    public CElemBreakerSate getBreakerSate() {
        return breakerSate;
    }

    public void setBreakerSate(CElemBreakerSate breakerSate) {
        this.breakerSate = breakerSate;
        // Requests a redraw so the bitmap swap shows without waiting for another layout pass.
        this.invalidate();
    }
}
