/*
 * Item-touch listener that drags the RecyclerView itself past its scroll edge and springs it back
 * when the gesture ends. Both touch callbacks go through handleTouch, which follows one active
 * pointer and, on each move, checks whether the list is at the edge in the drag direction before
 * shifting the view's translation by a damped amount. While a bounce is under way, handleTouch
 * returns true, so RecyclerView routes the gesture here instead of scrolling. Lifting, cancelling
 * or a disallow-intercept request springs the view back to zero, and the next touch cancels that
 * spring.
 */
package com.cydarex.kingapputils.ui.view.bounce;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class BounceManualTouchListener implements RecyclerView.OnItemTouchListener {

    private static final int INVALID_POINTER_ID = -1;

    private final RecyclerView recyclerView;
    private final BounceConfig config;
    private final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Fixed at construction: a layout manager attached or changed later is not seen, and a missing
     * one means vertical.
     */
    private final boolean isHorizontal;

    private boolean manualBouncing;
    private int activePointerId = INVALID_POINTER_ID;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Running offset along the scroll axis, seeded from the view on ACTION_DOWN and reset to 0
     * when release starts the spring.
     */
    private float translation;
    private SpringAnimation activeSpring;

    public BounceManualTouchListener(RecyclerView recyclerView,
                                     BounceConfig config,
                                     @Nullable SwipeRefreshLayout swipeRefreshLayout) {
        this.recyclerView = recyclerView;
        this.config = config;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.isHorizontal = recyclerView.getLayoutManager() != null &&
                recyclerView.getLayoutManager().canScrollHorizontally();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        return handleTouch(e);
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        handleTouch(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) {
            releaseManualBounce();
        }
    }

    private boolean handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastTouchX = event.getX(0);
                lastTouchY = event.getY(0);
                manualBouncing = false;
                cancelActiveSpring();
                // Reading the view's present offset lets a drag that interrupts a returning spring
                // continue from where the spring stopped instead of jumping to zero.
                translation = isHorizontal ? recyclerView.getTranslationX() : recyclerView.getTranslationY();
                break;
            case MotionEvent.ACTION_MOVE: {
                ensureActivePointer(event);
                // Despite its name, dx is the finger movement along the scroll axis, so for a
                // vertical list it is a y delta; positive means right or down.
                float dx = isHorizontal ? getPointerX(event) - lastTouchX : getPointerY(event) - lastTouchY;
                if (isHorizontal) {
                    lastTouchX = getPointerX(event);
                } else {
                    lastTouchY = getPointerY(event);
                }

                if (shouldHandleManualBounce(dx)) {
                    manualBouncing = true;
                    // Resistance grows with distance: with height 1000, translation 250, dx 20 and
                    // damping 0.5, the factor is 0.75 and the view moves 7.5 px; at a full height
                    // of offset the factor is 0. The floor of 1 avoids dividing by zero before
                    // layout.
                    float size = Math.max(1f, isHorizontal ? recyclerView.getWidth() : recyclerView.getHeight());
                    float absTrans = Math.abs(translation);
                    float dampingFactor = 1f - Math.min(1f, absTrans / size);
                    float delta = dx * config.damping * dampingFactor;
                    translation += delta;
                    applyTranslation(translation);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int liftedIndex = event.getActionIndex();
                int liftedId = event.getPointerId(liftedIndex);
                if (liftedId == activePointerId) {
                    // Tracking moves to a finger still down (index 1 if the first pointer lifted,
                    // otherwise index 0), and its coordinates are taken so the next move does not
                    // jump.
                    int newIndex = liftedIndex == 0 ? 1 : 0;
                    if (newIndex < event.getPointerCount()) {
                        activePointerId = event.getPointerId(newIndex);
                        lastTouchX = event.getX(newIndex);
                        lastTouchY = event.getY(newIndex);
                    } else {
                        activePointerId = INVALID_POINTER_ID;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseManualBounce();
                activePointerId = INVALID_POINTER_ID;
                break;
            default:
                break;
        }
        return manualBouncing;
    }

    private void ensureActivePointer(MotionEvent event) {
        if (activePointerId == INVALID_POINTER_ID && event.getPointerCount() > 0) {
            activePointerId = event.getPointerId(0);
        }
    }

    private float getPointerX(MotionEvent event) {
        int pointerIndex = event.findPointerIndex(activePointerId);
        // When the active id is missing from this event, the first pointer is used.
        return pointerIndex == -1 ? event.getX(0) : event.getX(pointerIndex);
    }

    private float getPointerY(MotionEvent event) {
        int pointerIndex = event.findPointerIndex(activePointerId);
        return pointerIndex == -1 ? event.getY(0) : event.getY(pointerIndex);
    }

    private boolean shouldHandleManualBounce(float dx) {
        // 未弹起时忽略过小的位移，已弹起则继续处理
        if (Math.abs(dx) < 0.5f && !manualBouncing) return false;
        if (!manualBouncing) {
            // 仅在已滚动到边缘时开始弹起；开启下拉刷新时顶部下拉交给SwipeRefreshLayout
            if (isHorizontal) {
                // A rightward drag bounces only at the left edge and a leftward one only at the
                // right edge; the SwipeRefreshLayout check below applies to vertical lists only.
                if (dx > 0) {
                    return !recyclerView.canScrollHorizontally(-1);
                }
                return !recyclerView.canScrollHorizontally(1);
            }
            boolean scrollingUp = dx > 0;
            if (config.respectSwipeRefreshLayout && swipeRefreshLayout != null && swipeRefreshLayout.isEnabled() && scrollingUp) {
                return false;
            }
            return scrollingUp ? !recyclerView.canScrollVertically(-1) : !recyclerView.canScrollVertically(1);
        }
        // Once bouncing, every move is taken, including moves back toward the rest position.
        return true;
    }

    private void applyTranslation(float offset) {
        if (isHorizontal) {
            recyclerView.setTranslationX(offset);
        } else {
            recyclerView.setTranslationY(offset);
        }
    }

    /**
     * Without a bounce or a leftover offset, only the counter is cleared and the view is left as it is.
     */
    private void releaseManualBounce() {
        // A DOWN that stopped a spring leaves translation non-zero, so an UP with no move still
        // springs the view home.
        if (!manualBouncing && translation == 0) {
            translation = 0;
            return;
        }
        cancelActiveSpring();
        DynamicAnimation.ViewProperty property = isHorizontal ?
                DynamicAnimation.TRANSLATION_X :
                DynamicAnimation.TRANSLATION_Y;

        SpringAnimation spring = new SpringAnimation(recyclerView, property, 0f);
        SpringForce force = new SpringForce(0f);
        force.setDampingRatio(config.dampingRatio);
        force.setStiffness(config.stiffness);
        spring.setSpring(force);
        spring.setStartVelocity(0f);
        activeSpring = spring;
        spring.start();
        // State is reset at once rather than when the spring ends; activeSpring lets the next DOWN
        // cancel it.
        manualBouncing = false;
        translation = 0;
    }

    private void cancelActiveSpring() {
        if (activeSpring != null) {
            activeSpring.cancel();
            activeSpring = null;
        }
    }
}
