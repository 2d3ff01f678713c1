/*
 * Drawable that renders a source image once into a square bitmap and then paints it as a circle
 * through a BitmapShader. The circle scales to the smaller side of the bounds.
 */
package com.pelvodex.ele.fragment.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * 圆形头像：把给定图片缩放到 sizeDp 见方并裁成圆形。
 */
public class CircleDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public CircleDrawable(Drawable source, Context context, int sizeDp) {
        // dp to pixels, at least 1 so createBitmap never gets a zero size; 48 dp at density 2
        // gives 96.
        size = Math.max(1, (int) (sizeDp * context.getResources().getDisplayMetrics().density));
        // A new ARGB_8888 bitmap starts fully transparent, so a null source gives an invisible
        // circle.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        if (source != null) {
            // The source's bounds are saved and restored around the draw, so a drawable shared
            // elsewhere keeps its layout.
            Rect old = source.copyBounds();
            source.setBounds(0, 0, size, size);
            source.draw(new Canvas(bitmap));
            source.setBounds(old);
        }
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    /**
     * The circle is drawn from the bounds' top-left corner, not centred. For size 96 and bounds
     * 200x150, scale is 150/96 = 1.5625, giving a 150 px circle at the left.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float scale = Math.min(b.width(), b.height()) / (float) size;
        canvas.save();
        canvas.translate(b.left, b.top);
        canvas.scale(scale, scale);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    /**
     * Translucent because the pixels outside the circle stay transparent.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
