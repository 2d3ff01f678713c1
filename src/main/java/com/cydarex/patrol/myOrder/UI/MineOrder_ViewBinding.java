/*
 * Attaches the toolbar parts, app bar, tab indicator, a text view and a HomeViewPager from a
 * MineOrder layout to MineOrder's fields, and releases them on unbind. Either constructor does all
 * seven lookups at once; the one-argument form searches the window decor view. After unbind the
 * activity's fields are null, so code that reads them later must expect that.
 */
package com.cydarex.patrol.myOrder.UI;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.pelvodex.ele.view.HomePage.HomeViewPager;
import com.pelvodex.ele_manager.R;

public class MineOrder_ViewBinding implements Unbinder {
  private MineOrder target;

  public MineOrder_ViewBinding(MineOrder target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineOrder_ViewBinding(MineOrder target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.selectedButton = Utils.findRequiredViewAsType(source, R.id.selected_button, "field 'selectedButton'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderMineApplayout = Utils.findRequiredViewAsType(source, R.id.order_mine_applayout, "field 'orderMineApplayout'", AppBarLayout.class);
    // mineOrderIndicator and tabmainViewPager are bound to a library view class and an app view
    // class, so the layout must use exactly those types, or subclasses of them, for these ids.
    target.mineOrderIndicator = Utils.findRequiredViewAsType(source, R.id.mine_order_indicator, "field 'mineOrderIndicator'", ScrollIndicatorView.class);
    target.breakOffLine = Utils.findRequiredViewAsType(source, R.id.break_off_line, "field 'breakOffLine'", TextView.class);
    target.tabmainViewPager = Utils.findRequiredViewAsType(source, R.id.tabmain_viewPager, "field 'tabmainViewPager'", HomeViewPager.class);
  }

  @Override
  public void unbind() {
    MineOrder target = this.target;
    // Throws on any call after the first, since the previous call set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.selectedButton = null;
    target.toolbar = null;
    target.orderMineApplayout = null;
    target.mineOrderIndicator = null;
    target.breakOffLine = null;
    target.tabmainViewPager = null;
  }
}
