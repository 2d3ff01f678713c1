package com.cydarex.usage.entity;

import android.graphics.Color;

import androidx.annotation.ColorInt;

/**
 * 色阶处理
 */
public class ColorShades {
    /**
     * The Shade.
     */
    private float mShade;
    /**
     * The From color.
     */
    private int mFromColor;
    /**
     * The To color.
     */
    private int mToColor;

    /**
     * Sets from.
     *
     * @param from the from
     * @return the from
     */
    public ColorShades setFromColor(int from){
        mFromColor=from;
        return this;
    }

    /**
     * Sets to.
     *
     * @param to the to
     * @return the to
     */
    public ColorShades setToColor(int to){
        mToColor=to;
        return this;
    }

    /**
     * Gets current color.
     *
     * @param fraction the fraction
     * @return the current color
     */
    public @ColorInt
    int getCurrentColor(float fraction){
        //region 取出两种颜色红蓝绿的值
        int rF = Color.red(mFromColor);
        int gF = Color.blue(mFromColor);
        int bF = Color.green(mFromColor);
        int aF= Color.alpha(mFromColor);

        int rT = Color.red(mToColor);
        int gT = Color.blue(mToColor);
        int bT = Color.green(mToColor);
        int aT= Color.alpha(mToColor);
        //endregion

        int a =(int)(aF+(aT-aF)*fraction);
        // Each channel moves linearly from the "from" value to the "to" value. For example, a
        // value of 0 at fraction 0.5 toward 200 gives 100, and the cast truncates any fractional
        // part.
        int r =(int)(rF+(rT-rF)*fraction);
        int g =(int)(bF+(bT-bF)*fraction);
        int b =(int)(gF+(gT-gF)*fraction);

        // The result is exact only for fractions between 0 and 1, where it lies between the two
        // colors.
        return Color.argb(a,r,g,b);
    }
}
