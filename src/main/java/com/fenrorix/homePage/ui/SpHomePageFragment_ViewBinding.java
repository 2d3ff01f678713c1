/*
 * Wires SpHomePageFragment's annotated fields and its click handler to views in the inflated
 * layout, and later releases them. The constructor resolves each view by id and assigns it to the
 * fragment, failing at once if a view is missing or of the wrong type. unbind undoes this, and may
 * be called only once per binding.
 */
package com.fenroRix.homePage.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.pelvodex.ele_manager.R;

public class SpHomePageFragment_ViewBinding implements Unbinder {
    private SpHomePageFragment target;

    /**
     * Keeps the clickable button so that unbind can remove its listener.
     */
    private View view2131297816;

    @UiThread
    public SpHomePageFragment_ViewBinding(final SpHomePageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not the
        // expected class. The field description only serves that error message.
        target.pFpContent = Utils.findRequiredViewAsType(source, R.id.p_fp_content, "field 'pFpContent'", RecyclerView.class);
        target.mXBanner = Utils.findRequiredViewAsType(source, R.id.p_hp_banner, "field 'mXBanner'", XBanner.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.spHomeApplayout = Utils.findRequiredViewAsType(source, R.id.sp_home_applayout, "field 'spHomeApplayout'", AppBarLayout.class);
        target.fpRefresh = Utils.findRequiredViewAsType(source, R.id.fp_refresh, "field 'fpRefresh'", QMUIPullRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.useQueryBtn, "method 'useQuery'");
        view2131297816 = view;
        // The debouncing listener drops extra clicks that arrive before the first is handled,
        // which prevents duplicate AttentionActivity launches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is cast to Button to match useQuery's parameter, with a
                // descriptive failure if it is not a Button.
                target.useQuery(Utils.castParam(clicked, "doClick", 0, "useQuery", 0, Button.class));
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpHomePageFragment target = this.target;
        // A second call finds target already null and throws, so unbinding is one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after they are destroyed; code
        // reading them later must check for null, as onResumeLazy does.
        target.pFpContent = null;
        target.mXBanner = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.spHomeApplayout = null;
        target.fpRefresh = null;

        // Removing the listener drops the button's reference to the fragment held by the click
        // callback.
        view2131297816.setOnClickListener(null);
        view2131297816 = null;
    }
}
