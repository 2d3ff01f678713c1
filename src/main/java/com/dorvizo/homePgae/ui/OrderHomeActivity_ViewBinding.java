/*
 * Looks up the views of the order home screen by resource id, stores them in fields of
 * OrderHomeActivity, and later clears those fields again. The one-argument constructor takes the
 * window's decor view as the root and hands it to the two-argument constructor, which does the
 * lookups. unbind then nulls the same fields in the same order. It may run only once per binding,
 * because a second call finds target already null and throws.
 */
package com.dorvizo.homePgae.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelvodex.ele_manager.R;

public class OrderHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null here means the bindings were already
   * cleared.
   */
  private OrderHomeActivity target;

  public OrderHomeActivity_ViewBinding(OrderHomeActivity target) {
    // The decor view covers the whole window, so this constructor is meant to run after the
    // activity has set its content view; otherwise the required lookups below find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderHomeActivity_ViewBinding(OrderHomeActivity target, View source) {
    this.target = target;

    // A required lookup throws when source has no view with this id, and the quoted field name
    // goes into that error message; the typed lookups below also fail when the found view is not
    // of the given class.
    target.bgContent = Utils.findRequiredView(source, R.id.bg_content, "field 'bgContent'");
    target.bgToolbarOpen = Utils.findRequiredView(source, R.id.bg_toolbar_open, "field 'bgToolbarOpen'");
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", AppCompatImageView.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", AppCompatImageView.class);
    target.ivCharge = Utils.findRequiredViewAsType(source, R.id.iv_charge, "field 'ivCharge'", AppCompatImageView.class);
    target.bgToolbarClose = Utils.findRequiredView(source, R.id.bg_toolbar_close, "field 'bgToolbarClose'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.orderHomeApplayout = Utils.findRequiredViewAsType(source, R.id.order_home_applayout, "field 'orderHomeApplayout'", AppBarLayout.class);
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tipView, "field 'tipView'", ConstraintLayout.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", RecyclerView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    target.locationInfo = Utils.findRequiredViewAsType(source, R.id.location_info, "field 'locationInfo'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", ImageView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tipText'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderHomeActivity target = this.target;
    // Second unbind calls fail here instead of silently nulling fields that may already have been
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer keeps the activity
    // reachable.
    this.target = null;

    // Nulling each bound field drops the activity's references to its views.
    target.bgContent = null;
    target.bgToolbarOpen = null;
    target.ivScan = null;
    target.ivPay = null;
    target.ivCharge = null;
    target.bgToolbarClose = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.orderHomeApplayout = null;
    target.tipView = null;
    target.orderList = null;
    target.leftBtn = null;
    target.locationInfo = null;
    target.rightBtn = null;
    target.tipText = null;
  }
}
