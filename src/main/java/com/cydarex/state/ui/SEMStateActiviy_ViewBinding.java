/*
 * Binds the views of the SEMStateActiviy layout into nine fields of that activity and clears them
 * again. The constructor looks up each view by resource id under a root view, checks its type and
 * assigns it to the matching field on the target. Butterknife's findRequiredViewAsType throws an
 * IllegalStateException naming the field when a view is missing or has the wrong type. unbind
 * nulls every field so the activity no longer holds its views, and it can run only once per
 * binding.
 */
package com.cydarex.state.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.state.ui.view.OutRecyclerView;
import com.pelvodex.ele_manager.R;

public class SEMStateActiviy_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private SEMStateActiviy target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the lookups below find nothing and throw.
   */
  public SEMStateActiviy_ViewBinding(SEMStateActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  public SEMStateActiviy_ViewBinding(SEMStateActiviy target, View source) {
    this.target = target;

    // The quoted text is only the field description used in the error message when this lookup
    // fails.
    target.stateTitleview = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'stateTitleview'", QMUITopBarLayout.class);
    target.semStateLayout = Utils.findRequiredViewAsType(source, R.id.sem_state_layout, "field 'semStateLayout'", QMUIWindowInsetLayout.class);
    target.stateContentView = Utils.findRequiredViewAsType(source, R.id.stateContentView, "field 'stateContentView'", OutRecyclerView.class);
    target.stateRefresh = Utils.findRequiredViewAsType(source, R.id.stateRefresh, "field 'stateRefresh'", QMUIPullRefreshLayout.class);
    target.deviceSelected = Utils.findRequiredViewAsType(source, R.id.deviceSelected, "field 'deviceSelected'", QMUIRoundButton.class);
    target.queryWay = Utils.findRequiredViewAsType(source, R.id.queryWay, "field 'queryWay'", QMUIRoundButton.class);
    target.timeShow = Utils.findRequiredViewAsType(source, R.id.time_show, "field 'timeShow'", TextView.class);
    target.timeSelectedLayout = Utils.findRequiredViewAsType(source, R.id.timeSelectedLayout, "field 'timeSelectedLayout'", ConstraintLayout.class);
    target.stateRootView = Utils.findRequiredViewAsType(source, R.id.state_root_view, "field 'stateRootView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SEMStateActiviy target = this.target;
    // A binding can be cleared once; a repeated call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call reaches the check above.
    this.target = null;

    target.stateTitleview = null;
    target.semStateLayout = null;
    target.stateContentView = null;
    target.stateRefresh = null;
    target.deviceSelected = null;
    target.queryWay = null;
    target.timeShow = null;
    target.timeSelectedLayout = null;
    target.stateRootView = null;
  }
}
