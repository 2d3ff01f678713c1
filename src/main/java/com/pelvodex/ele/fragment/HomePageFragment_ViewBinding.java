/*
 * Connects HomePageFragment's @BindView fields to views in its inflated layout and later releases
 * them. The constructor runs when ButterKnife.bind is called: it looks up each id under the given
 * root view and assigns the result to the matching field. unbind sets all of those fields back to
 * null. Each instance is meant to be unbound once, because unbind clears target and rejects any
 * later call.
 */
package com.pelvodex.ele.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.stx.xhb.xbanner.XBanner;
import com.pelvodex.ele.view.HomePage.CustomSwipeToRefresh;
import com.pelvodex.ele.view.HomePage.HomeListView;
import com.pelvodex.ele.view.HomePage.MyGridView;
import com.pelvodex.ele.view.NoDataView;
import com.pelvodex.ele_manager.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to detect a repeated
   * call.
   */
  private HomePageFragment target;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // layout or the view has a different type. A layout change therefore fails at bind time, not
    // at first use.
    target.hometabIndicator = Utils.findRequiredViewAsType(source, R.id.hometab_indicator, "field 'hometabIndicator'", ScrollIndicatorView.class);
    target.tabmainViewPager = Utils.findRequiredViewAsType(source, R.id.tabmain_viewPager, "field 'tabmainViewPager'", ViewPager.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.homeApplayout = Utils.findRequiredViewAsType(source, R.id.home_applayout, "field 'homeApplayout'", AppBarLayout.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.calculateFramlayoutAd = Utils.findRequiredViewAsType(source, R.id.calculate_framlayout_ad, "field 'calculateFramlayoutAd'", FrameLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'gridLayout'", FrameLayout.class);
    target.lineFg = Utils.findRequiredViewAsType(source, R.id.line_fg, "field 'lineFg'", TextView.class);
    target.nodataView = Utils.findRequiredViewAsType(source, R.id.nodataView, "field 'nodataView'", NoDataView.class);
    target.fragmentHomepageAttentionListView = Utils.findRequiredViewAsType(source, R.id.fragment_homepage_attention_ListView, "field 'fragmentHomepageAttentionListView'", HomeListView.class);
    target.fragmentHomepageAttentionSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_homepage_attention_swipeRefreshLayout, "field 'fragmentHomepageAttentionSwipeRefreshLayout'", CustomSwipeToRefresh.class);
    target.breakOffLine = Utils.findRequiredViewAsType(source, R.id.break_off_line, "field 'breakOffLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding no longer holds the fragment, and any later unbind fails
    // the check above.
    this.target = null;

    // Dropping these references lets the old view tree be garbage collected while the fragment
    // object lives on.
    target.hometabIndicator = null;
    target.tabmainViewPager = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.homeApplayout = null;
    target.xbanner = null;
    target.calculateFramlayoutAd = null;
    target.gridView = null;
    target.gridLayout = null;
    target.lineFg = null;
    target.nodataView = null;
    target.fragmentHomepageAttentionListView = null;
    target.fragmentHomepageAttentionSwipeRefreshLayout = null;
    target.breakOffLine = null;
  }
}
