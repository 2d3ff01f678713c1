/*
 * Wires the activity's view fields to views found by id, and clears them again on unbind. Either
 * constructor looks up seven views in a source view and stores each one, cast to its declared
 * type, in a field of the target. unbind drops the target reference first and then nulls the same
 * seven fields. The binding must be built after the activity's layout is set, and unbind can
 * succeed only once.
 */
package com.cydarex.caculatecost.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.usage.ui.view.UseQmuiPullRefresh;
import com.pelvodex.ele_manager.R;

public class KCaculateCostActivity_ViewBinding implements Unbinder {
  private KCaculateCostActivity target;

  public KCaculateCostActivity_ViewBinding(KCaculateCostActivity target) {
    // The window's decor view is the search root, so every id below must exist in content the
    // activity has already inflated.
    this(target, target.getWindow().getDecorView());
  }

  public KCaculateCostActivity_ViewBinding(KCaculateCostActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.timeShow = Utils.findRequiredViewAsType(source, R.id.time_show, "field 'timeShow'", TextView.class);
    target.deviceSelected = Utils.findRequiredViewAsType(source, R.id.deviceSelected, "field 'deviceSelected'", QMUIRoundButton.class);
    target.timeSelected = Utils.findRequiredViewAsType(source, R.id.timeSelected, "field 'timeSelected'", QMUIRoundButton.class);
    target.costListView = Utils.findRequiredViewAsType(source, R.id.cost_ListView, "field 'costListView'", RecyclerView.class);
    target.costSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cost_swipeRefreshLayout, "field 'costSwipeRefreshLayout'", UseQmuiPullRefresh.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    KCaculateCostActivity target = this.target;
    // A second unbind ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.timeShow = null;
    target.deviceSelected = null;
    target.timeSelected = null;
    target.costListView = null;
    target.costSwipeRefreshLayout = null;
    target.emptyView = null;
  }
}
