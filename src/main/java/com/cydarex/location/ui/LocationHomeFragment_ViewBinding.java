/*
 * Binds a fragment's views, found under a root view the caller passes in, to the fragment's fields
 * and sends clicks on three of them to the fragment's start method; unbind reverses this. The ids
 * mostly match the home activity's binding, plus a view pager and a second linear layout,
 * view_bxgj, and minus the tip text field. There is no window to fall back on, so source must be
 * the fragment's inflated view. Each lookup throws if the id is missing or the type differs.
 * Lookups run in the order written.
 */
package com.cydarex.location.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

public class LocationHomeFragment_ViewBinding implements Unbinder {
  private LocationHomeFragment target;

  /**
   * These views carry click listeners and are saved here so unbind can detach them after the
   * fragment's fields are nulled.
   */
  private View ivLocationViewRef;
  private View trafficLayoutViewRef;
  private View llStartViewRef;

  /**
   * Call this after inflation with the fragment's root view. target is final so the anonymous
   * click listeners below can capture it.
   */
  public LocationHomeFragment_ViewBinding(final LocationHomeFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.map = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.map, "field 'map'", MapView.class);
    // The description names both the field and the click method, so a missing view's exception
    // shows which binding required it.
    view = Utils.findRequiredView(source, com.pelvodex.ele_manager.R.id.iv_location, "field 'ivLocation' and method 'start'");
    target.ivLocation = Utils.castView(view, com.pelvodex.ele_manager.R.id.iv_location, "field 'ivLocation'", ImageView.class);
    ivLocationViewRef = view;
    // The debounced listener suppresses rapid repeat clicks. iv_location, traffic_layout and
    // ll_start all route to start(View) with the clicked view, so start can distinguish them by
    // that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.start(v);
      }
    });
    target.ivSetting = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.ivLk = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.iv_lk, "field 'ivLk'", ImageView.class);
    view = Utils.findRequiredView(source, com.pelvodex.ele_manager.R.id.traffic_layout, "field 'trafficLayout' and method 'start'");
    target.trafficLayout = Utils.castView(view, com.pelvodex.ele_manager.R.id.traffic_layout, "field 'trafficLayout'", LinearLayout.class);
    trafficLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.start(v);
      }
    });
    target.openLk = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.open_lk, "field 'openLk'", CardView.class);
    target.tvGps = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.tv_gps, "field 'tvGps'", TextView.class);
    target.btnSbsj = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.btn_sbsj, "field 'btnSbsj'", Button.class);
    target.btnJs = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.btn_js, "field 'btnJs'", Button.class);
    target.llSb = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.ll_sb, "field 'llSb'", LinearLayout.class);
    target.btnStart = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.btn_start, "field 'btnStart'", Button.class);
    view = Utils.findRequiredView(source, com.pelvodex.ele_manager.R.id.ll_start, "field 'llStart' and method 'start'");
    target.llStart = Utils.castView(view, com.pelvodex.ele_manager.R.id.ll_start, "field 'llStart'", LinearLayout.class);
    llStartViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.start(v);
      }
    });
    target.viewBxgjBtn = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.view_bxgj_btn, "field 'viewBxgjBtn'", LinearLayout.class);
    // The view pager and view_bxgj are bound here but not in the activity's binding, so the
    // fragment layout must define both ids.
    target.locationViewpager = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.location_viewpager, "field 'locationViewpager'", ViewPager.class);
    target.viewBxgj = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.view_bxgj, "field 'viewBxgj'", LinearLayout.class);
    // parent uses an id from the QMUI library's R class, so a view with that id must exist under
    // source.
    target.parent = Utils.findRequiredViewAsType(source, com.qmuiteam.qmui.R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LocationHomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes a second unbind call throw at the check above rather
    // than repeat the work.
    this.target = null;

    target.title = null;
    target.ivTitle = null;
    target.toolbar = null;
    target.map = null;
    target.ivLocation = null;
    target.ivSetting = null;
    target.ivLk = null;
    target.trafficLayout = null;
    target.openLk = null;
    target.tvGps = null;
    target.btnSbsj = null;
    target.btnJs = null;
    target.llSb = null;
    target.btnStart = null;
    target.llStart = null;
    target.viewBxgjBtn = null;
    target.locationViewpager = null;
    target.viewBxgj = null;
    target.parent = null;

    // The listeners are removed through the saved references after the fields are cleared, and the
    // references are then dropped.
    ivLocationViewRef.setOnClickListener(null);
    ivLocationViewRef = null;
    trafficLayoutViewRef.setOnClickListener(null);
    trafficLayoutViewRef = null;
    llStartViewRef.setOnClickListener(null);
    llStartViewRef = null;
  }
}
