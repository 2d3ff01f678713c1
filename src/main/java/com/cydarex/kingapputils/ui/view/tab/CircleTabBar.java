/*
 * Draws a row of equal-width text tabs over a sliding background indicator and keeps both in step
 * with a ViewPager2. Setup builds one TextView per title, registers a page callback and selects
 * the pager's current item. Page scrolling moves the indicator by position plus offset, while page
 * selection recolours and scales the tabs and notifies the listener. The indicator's width is one
 * slot of the strip's width, computed lazily once the strip has a size and recomputed when the
 * width changes. Tab clicks only change the pager, so selection reaches the tabs through the
 * pager's callback.
 */
package com.cydarex.kingapputils.ui.view.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.cydarex.kingapputils.R;

import java.util.ArrayList;
import java.util.List;

public class CircleTabBar extends FrameLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Holds the tabs in title order, so list index equals page index.
     */
    private final List<TextView> tabViews = new ArrayList<>();

    private ViewPager2 viewPager2;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    private LinearLayout strip;
    private View indicator;

    private int tabCount;
    private int selectedPosition;

    private int tabTextColorSelected;
    private int tabTextColorUnselected;
    private float tabTextSizePx;
    private float selectedScale;

    private int indicatorDrawableRes;
    private int indicatorPaddingPx;
    private int indicatorAnimDurationMs;

    /**
     * False until a slot width has been taken from a laid-out strip; cleared by new titles, width
     * changes and setup so the width is measured again.
     */
    private boolean indicatorReady;
    /**
     * Width of one tab slot: strip width divided by tab count, at least 1.
     */
    private int indicatorWidthPx;

    private OnTabSelectedListener tabSelectedListener;

    public CircleTabBar(@NonNull Context context) {
        this(context, null);
    }

    public CircleTabBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTabBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initViews(context);
    }

    /**
     * Sets defaults first, then lets XML attributes override each one; with no attributes the
     * defaults stand.
     */
    private void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {
        indicatorDrawableRes = R.drawable.tab_selected;
        indicatorPaddingPx = dp(context, 0);

        tabTextColorSelected = ContextCompat.getColor(context, R.color.white);
        tabTextColorUnselected = ContextCompat.getColor(context, R.color.gray);
        tabTextSizePx = sp(context, 16);

        selectedScale = 1.05f;
        indicatorAnimDurationMs = 220;

        if (attrs == null) {
            return;
        }

        @SuppressLint("Recycle") TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPager2TabBar);
        try {
            indicatorDrawableRes = a.getResourceId(R.styleable.ViewPager2TabBar_vptb_indicatorDrawable, indicatorDrawableRes);
            indicatorPaddingPx = a.getDimensionPixelSize(R.styleable.ViewPager2TabBar_vptb_indicatorPadding, indicatorPaddingPx);

            tabTextColorSelected = a.getColor(R.styleable.ViewPager2TabBar_vptb_tabTextColorSelected, tabTextColorSelected);
            tabTextColorUnselected = a.getColor(R.styleable.ViewPager2TabBar_vptb_tabTextColorUnselected, tabTextColorUnselected);
            tabTextSizePx = a.getDimension(R.styleable.ViewPager2TabBar_vptb_tabTextSize, tabTextSizePx);

            selectedScale = a.getFloat(R.styleable.ViewPager2TabBar_vptb_selectedScale, selectedScale);
            indicatorAnimDurationMs = a.getInt(R.styleable.ViewPager2TabBar_vptb_indicatorAnimDurationMs, indicatorAnimDurationMs);
        } finally {
            a.recycle();
        }
    }

    private void initViews(@NonNull Context context) {
        // Lets children draw outside their own bounds.
        setClipChildren(false);

        indicator = new View(context);
        indicator.setBackgroundResource(indicatorDrawableRes);

        LayoutParams indicatorLp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        indicatorLp.gravity = Gravity.START;
        // Added before the strip, so the FrameLayout draws the indicator beneath the tab texts.
        addView(indicator, indicatorLp);

        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        strip.setGravity(Gravity.CENTER);
        LayoutParams stripLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        stripLp.gravity = Gravity.CENTER;
        addView(strip, stripLp);
    }

    public void setOnTabSelectedListener(@Nullable OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public void setupWithViewPager2(@NonNull ViewPager2 vp2, @NonNull List<String> titles) {
        this.viewPager2 = vp2;

        setTitles(titles);
        attachViewPagerCallback();

        // Clamps the pager's page into the tab range; with no tabs the range collapses to 0..0, so
        // the index never goes negative.
        selectedPosition = clamp(vp2.getCurrentItem(), 0, Math.max(0, tabCount - 1));
        applySelectedState(selectedPosition, false);
        ensureIndicatorVisible();
    }

    /**
     * Rebuilds all tabs; the previous selectedPosition is kept and re-clamped to the new count.
     */
    public void setTitles(@NonNull List<String> titles) {
        strip.removeAllViews();
        tabViews.clear();

        tabCount = titles.size();
        indicatorReady = false;

        if (tabCount <= 0) {
            requestLayout();
            return;
        }

        // Width 0 with weight 1 makes the strip split its width equally, e.g. 900 px over 3 tabs
        // gives 300 px each.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(lp);
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(tabTextColorUnselected);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSizePx);
            tv.setTypeface(null, Typeface.BOLD);
            tv.setSingleLine(true);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            // A click only asks the pager to move; colours, scale and the listener are updated
            // later by onPageSelected.
            tv.setOnClickListener(v -> {
                if (viewPager2 == null) {
                    return;
                }
                viewPager2.setCurrentItem(position, true);
            });
            strip.addView(tv);
            tabViews.add(tv);
        }

        applySelectedState(selectedPosition, false);
        requestLayout();
    }

    private void attachViewPagerCallback() {
        if (viewPager2 == null) {
            return;
        }
        // Removes an earlier callback so repeated setup doesn't stack duplicate listeners.
        if (pageChangeCallback != null) {
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        }

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (tabCount <= 0) {
                    return;
                }
                updateIndicator(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                if (tabCount <= 0) {
                    return;
                }
                applySelectedState(position, true);
            }
        };
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * The listener fires only when animate is true, which is only the pager's onPageSelected path;
     * setup and setTitles update the tabs silently.
     */
    private void applySelectedState(int position, boolean animate) {
        selectedPosition = clamp(position, 0, Math.max(0, tabCount - 1));

        for (int i = 0; i < tabViews.size(); i++) {
            TextView tv = tabViews.get(i);
            boolean isSel = i == selectedPosition;

            tv.setTextColor(isSel ? tabTextColorSelected : tabTextColorUnselected);

            float targetScale = isSel ? selectedScale : 1f;
            // The scale animation runs on every tab each call, shrinking unselected ones back to
            // 1.
            tv.animate()
                    .scaleX(targetScale)
                    .scaleY(targetScale)
                    .setDuration(180L)
                    .start();
        }

        if (animate && tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(selectedPosition);
        }
    }

    /**
     * Places the indicator at a fractional tab position, so it follows the finger during a swipe
     * between pages.
     */
    private void updateIndicator(int position, float offset) {
        if (tabCount <= 0) {
            return;
        }
        // Measuring here also places the indicator once at selectedPosition before this call
        // places it at the given position.
        if (!indicatorReady) {
            updateIndicatorMetricsIfNeeded();
        }
        if (indicatorWidthPx <= 0) {
            return;
        }

        float fixedProgress = position + offset;
        // Example: padding 10, slot 300, position 1 with offset 0.5 gives x = 10 + 1.5 * 300 =
        // 460.
        float x = indicatorPaddingPx + (fixedProgress * indicatorWidthPx);
        indicator.setTranslationX(x);

        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        if (lp.width != indicatorWidthPx) {
            // Insets the indicator by the padding on each side, e.g. 300 - 2 * 10 = 280 px.
            lp.width = indicatorWidthPx - (indicatorPaddingPx * 2);
            indicator.setLayoutParams(lp);
        }
    }

    private void updateIndicatorMetricsIfNeeded() {
        if (indicatorReady) {
            return;
        }

        int w = strip.getWidth();
        // Before layout the strip has no width; indicatorReady stays false so the next call tries
        // again.
        if (w <= 0) {
            return;
        }

        // Integer division drops any remainder, e.g. 1000 / 3 = 333.
        indicatorWidthPx = Math.max(1, w / Math.max(1, tabCount));
        indicatorReady = true;

        updateIndicator(selectedPosition, 0f);
    }

    private void ensureIndicatorVisible() {
        // Posted so it runs after the current pass, giving the strip a chance to be measured; if
        // its width is still 0, the indicator waits for a size change or scroll.
        strip.post(() -> {
            indicatorReady = false;
            updateIndicatorMetricsIfNeeded();
            updateIndicator(selectedPosition, 0f);
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only width matters, since slot width depends on it; the recomputation also moves the
        // indicator back onto the selected tab.
        if (w != oldw) {
            indicatorReady = false;
            updateIndicatorMetricsIfNeeded();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Drops the pager link, so tab clicks become no-ops and setupWithViewPager2 must run again
        // after reattaching.
        if (viewPager2 != null && pageChangeCallback != null) {
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = null;
        viewPager2 = null;
    }

    /**
     * Replaces the drawable chosen in initAttrs; size and position are unchanged.
     */
    public void setIndicatorBackground(int resId) {
        indicator.setBackgroundResource(resId);
    }

    private static int dp(@NonNull Context context, int dp) {
        // The cast truncates the scaled pixel value toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    private static float sp(@NonNull Context context, int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Returns v limited to [min, max], e.g. clamp(5, 0, 2) = 2; callers pass min <= max.
     */
    private static int clamp(int v, int min, int max) {
        if (v < min) {
            return min;
        }
        if (v > max) {
            return max;
        }
        return v;
    }
}
