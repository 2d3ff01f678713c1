/*
 * Binds the FirstPageFragment view fields by looking up each id in the given root view and
 * checking its type, and clears them again on unbind. findRequiredViewAsType fails when a view is
 * absent or of another type, and names the field in its message.
 */
package com.cydarex.homepage.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.state.ui.view.AutoHeightViewPager;
import com.pelvodex.ele.view.HomePage.MyGridView;
import com.pelvodex.ele_manager.R;

public class FirstPageFragment_ViewBinding implements Unbinder {
    private FirstPageFragment target;

    /**
     * All eight fields are assigned here at once, so the fragment's layout must contain every one
     * of these ids.
     */
    public FirstPageFragment_ViewBinding(FirstPageFragment target, View source) {
        this.target = target;

        target.radarChartContent = Utils.findRequiredViewAsType(source, R.id.radarChartContent, "field 'radarChartContent'", AutoHeightViewPager.class);
        target.fp = Utils.findRequiredViewAsType(source, R.id.fp, "field 'fp'", HorizontalScrollView.class);
        target.recentApp = Utils.findRequiredViewAsType(source, R.id.recent_app, "field 'recentApp'", QMUIFloatLayout.class);
        target.fpRefresh = Utils.findRequiredViewAsType(source, R.id.fp_refresh, "field 'fpRefresh'", KRefreshLayout.class);
        target.function = Utils.findRequiredViewAsType(source, R.id.function, "field 'function'", MyGridView.class);
        target.serviceFg = Utils.findRequiredViewAsType(source, R.id.service_fg, "field 'serviceFg'", TextView.class);
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
        target.serviceViewpager = Utils.findRequiredViewAsType(source, R.id.service_viewpager, "field 'serviceViewpager'", AutoHeightViewPager.class);
    }

    @Override
    public void unbind() {
        FirstPageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind hit the check above and throw, rather than
        // clear the fields twice.
        this.target = null;

        // Setting the fields to null drops the fragment's references to the old view hierarchy.
        target.radarChartContent = null;
        target.fp = null;
        target.recentApp = null;
        target.fpRefresh = null;
        target.function = null;
        target.serviceFg = null;
        target.topBarLayout = null;
        target.serviceViewpager = null;
    }
}
