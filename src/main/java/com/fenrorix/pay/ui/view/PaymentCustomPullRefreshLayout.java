/*
 * Pull-to-refresh layout whose createRefreshView swaps the default indicator for a RefreshView
 * with a white colour scheme. The two-argument constructor, which XML inflation calls, passes
 * QMUIPullRefreshLayoutStyle as the default style attribute.
 */
package com.fenrorix.pay.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.pelvodex.ele_manager.R;

public class PaymentCustomPullRefreshLayout extends QMUIPullRefreshLayout {
    public PaymentCustomPullRefreshLayout(Context context) {
        super(context);
    }

    public PaymentCustomPullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaymentCustomPullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.QMUIPullRefreshLayoutStyle);
    }

    @Override
    protected View createRefreshView() {
        RefreshView refreshView = new RefreshView(getContext());
        // A single colour is passed, so the spinner draws only in white.
        refreshView.setColorSchemeColors(getContext().getResources().getColor(R.color.white));
        return refreshView;
    }
}
