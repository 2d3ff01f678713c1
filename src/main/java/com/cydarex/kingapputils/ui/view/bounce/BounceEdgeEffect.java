package com.cydarex.kingapputils.ui.view.bounce;

import android.widget.EdgeEffect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Replaces the overscroll glow with a translation of the whole RecyclerView that springs back to 0
 * on release or fling.
 */
class BounceEdgeEffect extends EdgeEffect {
    private final RecyclerView recyclerView;
    private final int direction;
    private final BounceConfig config;
    private float translation = 0;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private boolean isHorizontal; // 初始化时确定滚动方向

    public BounceEdgeEffect(@NonNull RecyclerView recyclerView,
                            int direction,
                            BounceConfig config,
                            @Nullable SwipeRefreshLayout swipeRefreshLayout) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
        this.direction = direction;
        this.config = config;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // 初始化滚动方向
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Read only once. A layout manager set or swapped later does not change it, and a null one
        // is treated as vertical.
        this.isHorizontal = lm != null && lm.canScrollHorizontally();
    }

    @Override
    public void onPull(float deltaDistance) {
        // The base effect is updated before the skip check, so it also sees pulls that are
        // skipped.
        super.onPull(deltaDistance);
        if (shouldSkipPullToRefreshBounce()) {
            return;
        }
        // 根据滚动方向和边缘方向确定偏移方向
        float offsetDirection = isHorizontal ?
                (direction == RecyclerView.EdgeEffectFactory.DIRECTION_RIGHT ? -1 : 1) : // 水平滚动：右边缘左移，其余右移
                (direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM ? -1 : 1);  // 垂直滚动：底部上移，其余下移

        // deltaDistance is a fraction of the view size. With size 1000, damping 0.5 and no offset,
        // a pull of 0.1 moves 50 px. At an offset of 500 the factor is 0.5, so the same pull moves
        // 25 px. Once |translation| reaches size, pulling adds nothing.
        float size = isHorizontal ? recyclerView.getWidth() : recyclerView.getHeight();
        float absTrans = Math.abs(translation);
        float dampingFactor = 1f - Math.min(1f, absTrans / size);
        float delta = offsetDirection * deltaDistance * size * config.damping * dampingFactor;
        translation += delta;
        applyTranslation(translation);
    }

    private void applyTranslation(float offset) {
        if (isHorizontal) {
            recyclerView.setTranslationX(offset);
        } else {
            recyclerView.setTranslationY(offset);
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
        startSpring();
    }

    @Override
    public void onAbsorb(int velocity) {
        super.onAbsorb(velocity);
        startSpring();
    }

    /**
     * Both release and absorb end here.
     */
    private void startSpring() {
        DynamicAnimation.ViewProperty property = isHorizontal ?
                DynamicAnimation.TRANSLATION_X :
                DynamicAnimation.TRANSLATION_Y;

        SpringAnimation anim = new SpringAnimation(recyclerView, property, 0f);
        SpringForce force = new SpringForce(0f);
        force.setDampingRatio(config.dampingRatio);
        force.setStiffness(config.stiffness);
        anim.setSpring(force);
        anim.setStartVelocity(0f);
        anim.start();
        // The spring now drives the view's offset, so the next pull counts again from 0.
        translation = 0;
    }

    /**
     * Only the top edge of a vertical list is skipped, and only while an enabled
     * SwipeRefreshLayout is present and respected.
     */
    private boolean shouldSkipPullToRefreshBounce() {
        if (!config.respectSwipeRefreshLayout || swipeRefreshLayout == null || !swipeRefreshLayout.isEnabled()) {
            return false;
        }

        // 在横向滚动时不跳过
        if (isHorizontal) return false;

        // 纵向顶部边缘交给下拉刷新处理
        return direction == RecyclerView.EdgeEffectFactory.DIRECTION_TOP;
    }
}
