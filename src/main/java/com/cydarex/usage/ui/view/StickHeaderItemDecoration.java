/*
 * Draws group title bands over a RecyclerView. In plain mode each band sits in the gap above a
 * group's first item; in sticky mode one band is pinned at the top and is pushed up by the end of
 * the current group. A callback maps each adapter position to a GroupInfo that says whether the
 * item starts or ends a group and gives its title. getItemOffsets reserves the gaps and onDrawOver
 * paints into them. The footer case in onDrawOver stores an offset that setTextGradientColor uses
 * to blend title colors between the pinned band and the next band.
 */
package com.cydarex.usage.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.cydarex.usage.entity.ColorShades;
import com.cydarex.usage.entity.GroupInfo;

import java.math.BigDecimal;

/**
 * 自定义itemdecoration实现分组滑动
 **/
public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private ViewGroup windowContent;
    private float mTextSize;
    private int headHeight;
    private int divideHeight = 2;
    private float mTextOffsetX;
    private Paint mPaint;
    private TextPaint mTextPaint;
    private Paint.FontMetrics mFontMetrics;

    private GroupInfoCallBack groupInfoCallBack;

    /**
     * Holds the bounds of the band drawn most recently in onDrawOver; getFrame sizes hover views
     * from it.
     */
    Rect overDecorationRect = new Rect();
    private boolean isStick;
    private boolean isGradient;
    private int headNormalColor;
    private int headSelectColor;
    /**
     * Pixels by which the pinned band has been pushed above the top edge. It is reset to 0 in each
     * frame and set only when the first visible item ends a group.
     */
    private float offset;
    private ColorShades colorShades;


    private FrameLayout.LayoutParams getFrame() {
        return new FrameLayout.LayoutParams(overDecorationRect.width(), overDecorationRect.height());
    }


    /**
     * windowContent is looked up only for an Activity context; with any other context addHoverView
     * does nothing.
     */
    public StickHeaderItemDecoration(Context context, GroupInfoCallBack groupInfoCallBack, boolean isStick, boolean isGradient) {
        this.groupInfoCallBack = groupInfoCallBack;
        this.context = context;
        this.isStick = isStick;
        this.isGradient = isGradient;

        if (context instanceof Activity) {
            windowContent = ((Activity) context).findViewById(android.R.id.content);
        }

        mTextSize = QMUIDisplayHelper.dpToPx(15);
        headHeight = QMUIDisplayHelper.dpToPx(30);
        mTextOffsetX = QMUIDisplayHelper.dpToPx(10);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#EFEFF5"));

        headNormalColor = Color.parseColor("#87878C");
        headSelectColor = Color.parseColor("#4396ff");

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(headNormalColor);
        mTextPaint.setTextSize(mTextSize);
        mFontMetrics = mTextPaint.getFontMetrics();

        colorShades = new ColorShades();
        colorShades.setFromColor(headNormalColor);
        colorShades.setToColor(headSelectColor);

    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // pos can be RecyclerView.NO_POSITION (-1) for a view that is being removed; it is passed
        // to the callback unchanged.
        int pos = parent.getChildAdapterPosition(view);
        if (groupInfoCallBack != null) {
            GroupInfo groupInfo = groupInfoCallBack.getGroupInfo(pos);
            // Header items get a full band of headHeight above them and all other items a 2px
            // line, so onDrawOver has room to paint without covering item content. With no
            // callback, no space is reserved.
            if (groupInfo != null && groupInfo.isHeader()) {
                //组头间距
                outRect.top = headHeight;
            } else {
                //每组分割线的间距
                outRect.top = divideHeight;
            }
        }
    }


    /**
     * 添加一个view到根view
     *
     * @param view
     */
    private void addHoverView(View view) {
        if (view.getParent() == null) {
            if (windowContent != null) {
                windowContent.addView(view, 0, getFrame());
            }
        }
    }


    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        final int childCount = parent.getChildCount();
        for (int j = 0; j < childCount; j++) {
            final View view = parent.getChildAt(j);
            addHoverView(view);
            int position = parent.getChildAdapterPosition(view);
            // The callback must be set and must return a GroupInfo for every visible position
            // here, since both branches read from it.
            GroupInfo groupInfo = groupInfoCallBack.getGroupInfo(position);
            float left = parent.getPaddingLeft();
            float right = parent.getWidth() - parent.getPaddingRight();
            if (!isStick) {
                // Plain mode paints each header's band into the headHeight gap that getItemOffsets
                // left above it, using the normal title color.
                if (groupInfo.isHeader()) {
                    float bottom = view.getTop();
                    float top = view.getTop() - headHeight;
                    drawRectAndText(c, groupInfo, left, top, right, bottom, false);
                    overDecorationRect.set((int) left, (int) top, (int) right, (int) bottom);
                }
            } else if (groupInfoCallBack != null) {
                //是悬停
                if (j == 0) {
                    //j==0时（第一个）绘制悬停
                    float top = 0;
                    float bottom = top + headHeight;

                    offset = 0;
                    // Worked example with headHeight 90: if the first visible item ends its group
                    // and its bottom is at 60, top becomes -30 and offset becomes 30, so the band
                    // spans -30 to 60 and slides off. If its bottom is at 120, top is clamped to 0
                    // and offset stays 0.
                    if (groupInfo.isFooter()) {
                        top = view.getBottom() - headHeight;
                        if (top < 0) {
                            offset = headHeight - view.getBottom();
                        } else {
                            top = 0;
                        }
                        bottom = top + headHeight;
                    }

                    drawRectAndText(c, groupInfo, left, top, right, bottom);
                    overDecorationRect.set((int) left, (int) top, (int) right, (int) bottom);
                } else {
                    // j == 0 has already run in this loop, so the second child reads the offset
                    // set in this frame; only that child's band gets the blended color.
                    if (groupInfo.isHeader()) {
                        float bottom = view.getTop();
                        float top = view.getTop() - headHeight;
                        drawRectAndText(c, groupInfo, left, top, right, bottom, j == 1);
                        overDecorationRect.set((int) left, (int) top, (int) right, (int) bottom);
                    }
                }
            }


        }
    }


    /**
     * 绘制标题
     *
     * @param c
     * @param groupInfo
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void drawRectAndText(Canvas c, GroupInfo groupInfo, float left, float top, float right, float bottom, boolean isNextFno) {
        c.drawRect(left, top, right, bottom, mPaint);
        float x = left + mTextOffsetX;
        // Places the text baseline two descents plus 2px above the band's bottom edge.
        float y = bottom - mFontMetrics.descent * 2 - 2;
        if (isNextFno) {
            setTextGradientColor(1);
        } else {
            mTextPaint.setColor(headNormalColor);
        }
        c.drawText(groupInfo.getTitle(), x, y, mTextPaint);
    }


    /**
     * 绘制标题
     *
     * @param c
     * @param groupInfo
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void drawRectAndText(Canvas c, GroupInfo groupInfo, float left, float top, float right, float bottom) {
        c.drawRect(left, top, right, bottom, mPaint);
        float x = left + mTextOffsetX;
        float y = bottom - mFontMetrics.descent * 2 - 2;
        setTextGradientColor(0);
        c.drawText(groupInfo.getTitle(), x, y, mTextPaint);
    }

    private void setTextGradientColor(int nextGroupFooter) {
        // When isGradient is false, the paint keeps whatever color it last had.
        if (isGradient) {
            float per = 0;
            BigDecimal c = new BigDecimal(offset);
            BigDecimal headHeights = new BigDecimal(headHeight);
            if (nextGroupFooter == 0) {
                // Worked example: offset 30 divided by headHeight 90 gives 0.333 at three
                // decimals, so the pinned band uses 0.667 and the next band 0.333; the two factors
                // add up to 1.
                per = 1 - c.divide(headHeights, 3, BigDecimal.ROUND_HALF_UP).
                        floatValue();
            } else if (nextGroupFooter == 1) {
                per = c.divide(headHeights, 3, BigDecimal.ROUND_HALF_UP).floatValue();
            }
            mTextPaint.setColor(colorShades.getCurrentColor(per));
        }
    }


    public interface GroupInfoCallBack {
        GroupInfo getGroupInfo(int oposition);
    }
}
