/*
 * Guide overlay: show measures the builder's target view against the window's decor view, cuts a
 * padded, rounded hole sized in dp, and adds a full-screen MaskView with each component's view to
 * the decor. MaskView darkens everything except the hole and places each component beside it by
 * anchor and fit. A tap on the mask itself calls dismiss, which removes the mask and notifies the
 * listener.
 */
package com.cydarex.moudlepublic.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The layer that a GuideBuilder makes; show puts it over the activity's window.
 */
public class Guide {

    private final GuideBuilder mBuilder;
    private MaskView mMask;

    Guide(GuideBuilder builder) {
        mBuilder = builder;
    }

    public void show(Activity activity) {
        // Does nothing if a mask is already shown or there is no target, so repeated calls add
        // only one mask; after dismiss, show can add a new one.
        if (mMask != null || mBuilder.targetView == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        float density = activity.getResources().getDisplayMetrics().density;
        int[] target = new int[2];
        int[] origin = new int[2];
        mBuilder.targetView.getLocationInWindow(target);
        // Both positions are in window coordinates, so subtracting the decor's origin gives the
        // target's place inside the decor; the target must already be laid out, or its size is 0.
        decor.getLocationInWindow(origin);
        // Padding and corner are in dp and scaled by density; for example, padding 8 at density 2
        // widens the hole by 16 px on each side.
        float pad = mBuilder.padding * density;
        RectF hole = new RectF(target[0] - origin[0] - pad, target[1] - origin[1] - pad,
                target[0] - origin[0] + mBuilder.targetView.getWidth() + pad,
                target[1] - origin[1] + mBuilder.targetView.getHeight() + pad);
        mMask = new MaskView(activity, hole, mBuilder.corner * density, mBuilder.alpha);
        mMask.setOnClickListener(v -> dismiss());
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mBuilder.components) {
            View view = component.getView(inflater);
            mMask.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The component is stored as the view's tag because MaskView.onLayout reads it back to
            // place the child.
            view.setTag(component);
        }
        decor.addView(mMask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mBuilder.listener != null) {
            mBuilder.listener.onShown();
        }
    }

    public void dismiss() {
        if (mMask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mMask.getParent();
        if (parent != null) {
            parent.removeView(mMask);
        }
        // Clearing the field lets show add a fresh mask later and makes a second dismiss do
        // nothing.
        mMask = null;
        if (mBuilder.listener != null) {
            mBuilder.listener.onDismiss();
        }
    }

    /** Dark layer with a clear rounded hole; places each component beside the hole. */
    private static class MaskView extends FrameLayout {
        private final RectF mHole;
        private final float mCorner;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mClear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mDensity;

        MaskView(Context context, RectF hole, float corner, int alpha) {
            super(context);
            mHole = hole;
            mCorner = corner;
            mDensity = context.getResources().getDisplayMetrics().density;
            mPaint.setColor(Color.argb(alpha, 0, 0, 0));
            mClear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            // A software layer gives the view its own buffer, so the CLEAR paint erases the dark
            // fill there and the screen shows through the hole.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component component = (Component) child.getTag();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                // Left and right put the child just outside that side of the hole and align it
                // vertically; top puts it above, over starts it at the hole's top edge on top of
                // the target, and any other value, bottom included, puts it below.
                switch (component.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = mHole.left - w;
                        y = fit(component, mHole.top, mHole.bottom, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = mHole.right;
                        y = fit(component, mHole.top, mHole.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(component, mHole.left, mHole.right, w);
                        y = mHole.top - h;
                        break;
                    case Component.ANCHOR_OVER:
                        x = fit(component, mHole.left, mHole.right, w);
                        y = mHole.top;
                        break;
                    default:
                        x = fit(component, mHole.left, mHole.right, w);
                        y = mHole.bottom;
                        break;
                }
                // Offsets are in dp; for example, a y offset of 10 at density 3 moves the child 30
                // px down.
                int l = (int) (x + component.getXOffset() * mDensity);
                int t = (int) (y + component.getYOffset() * mDensity);
                child.layout(l, t, l + w, t + h);
            }
        }

        /**
         * FIT_START aligns the child's start with the hole's start, FIT_END aligns its end with
         * the hole's end, and anything else centres it; for example, a hole from 100 to 300 with
         * size 50, centred, gives 175.
         */
        private static float fit(Component component, float start, float end, int size) {
            switch (component.getFitPosition()) {
                case Component.FIT_START:
                    return start;
                case Component.FIT_END:
                    return end - size;
                default:
                    return (start + end - size) / 2f;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The order matters: the full dark fill is drawn first, and the hole is then erased
            // out of it.
            canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
            canvas.drawRoundRect(mHole, mCorner, mCorner, mClear);
        }
    }
}
