/*
 * Bottom tab item holding a single centred image view; initialize stores a normal and a checked
 * drawable id, and setChecked switches the image between them.
 */
package com.cydarex.login.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 只显示图标的底部导航项: 选中时换成选中图标, 文字作为无障碍描述
 */
public class OnlyIconItemView extends BaseTabItem {

    private final ImageView icon;
    private int defaultDrawable;
    private int checkedDrawable;

    public OnlyIconItemView(Context context) {
        super(context);
        icon = new ImageView(context);
        addView(icon, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void initialize(@DrawableRes int drawableRes, @DrawableRes int checkedDrawableRes, String title) {
        defaultDrawable = drawableRes;
        checkedDrawable = checkedDrawableRes;
        // The title is never drawn; it serves only as the content description.
        setContentDescription(title);
        icon.setImageResource(defaultDrawable);
    }

    @Override
    public void setChecked(boolean checked) {
        // Call initialize first; until then both ids are 0.
        icon.setImageResource(checked ? checkedDrawable : defaultDrawable);
    }
}
