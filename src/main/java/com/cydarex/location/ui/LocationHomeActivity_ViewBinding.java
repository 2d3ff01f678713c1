/*
 * Looks up the activity's views by id, stores them in the activity's fields, and sends clicks on
 * three of them to the activity's start method; unbind reverses this. The one-argument constructor
 * searches from the window's decor view, so the content view must already be set, while the
 * two-argument form accepts any other root. Each lookup throws if the id is absent or the view has
 * another type. Lookups run in the order written, so a failure leaves the fields bound before it
 * assigned. unbind releases the activity reference first, then nulls every bound field, then
 * removes the three listeners.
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

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cydarex.login.ui.view.DrawableEditText;

public class LocationHomeActivity_ViewBinding implements Unbinder {
  private LocationHomeActivity target;

  /**
   * These views carry click listeners and are saved here so unbind can still reach them after the
   * activity's fields have been nulled.
   */
  private View ivLocationViewRef;
  private View trafficLayoutViewRef;
  private View llStartViewRef;

  public LocationHomeActivity_ViewBinding(LocationHomeActivity target) {
    // Using the decor view as root means ids anywhere in the activity's window hierarchy are
    // found, not only those inside the content view.
    this(target, target.getWindow().getDecorView());
  }

  public LocationHomeActivity_ViewBinding(final LocationHomeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.map = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.map, "field 'map'", MapView.class);
    // The description names both the field and the click method, so the exception for a missing
    // view shows which binding needed it.
    view = Utils.findRequiredView(source, com.pelvodex.ele_manager.R.id.iv_location, "field 'ivLocation' and method 'start'");
    target.ivLocation = Utils.castView(view, com.pelvodex.ele_manager.R.id.iv_location, "field 'ivLocation'", ImageView.class);
    ivLocationViewRef = view;
    // The debounced listener suppresses rapid repeat clicks. With the two blocks below,
    // iv_location, traffic_layout and ll_start all call start(View), each passing the clicked
    // view, so start can tell the three sources apart by that argument.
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
    // parent is looked up with an id from the QMUI library's R class rather than the app's, so the
    // layout must contain a view carrying that id.
    target.parent = Utils.findRequiredViewAsType(source, com.qmuiteam.qmui.R.id.parent, "field 'parent'", RelativeLayout.class);
    target.tipText = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.tip_text, "field 'tipText'", DrawableEditText.class);
  }

  @Override
  public void unbind() {
    LocationHomeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first means a repeated unbind fails the check above instead of clearing the
    // fields a second time.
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
    target.parent = null;
    target.tipText = null;

    // The saved references are used to remove the listeners after the field clears, and are then
    // dropped so this binding holds no views.
    ivLocationViewRef.setOnClickListener(null);
    ivLocationViewRef = null;
    trafficLayoutViewRef.setOnClickListener(null);
    trafficLayoutViewRef = null;
    llStartViewRef.setOnClickListener(null);
    llStartViewRef = null;
  }
}
