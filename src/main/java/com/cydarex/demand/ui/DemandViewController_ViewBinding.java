/*
 * Binds the list screen's tab bar, list, container, pull-to-refresh layout, button and top bar to
 * the fields of a DemandViewController, using the same scheme as the detail screen's binding.
 * Construction looks up every id under one root view, and unbind nulls those fields and may run
 * only once.
 */
package com.cydarex.demand.ui;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.cydarex.attention.ui.view.KTabLayout;
import com.pelvodex.ele_manager.R;

public class DemandViewController_ViewBinding implements Unbinder {
  private DemandViewController target;

  public DemandViewController_ViewBinding(DemandViewController target) {
    // The target must provide getWindow, and its layout must already be in place for the lookups
    // under the decor view to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public DemandViewController_ViewBinding(DemandViewController target, View source) {
    this.target = target;

    // KTabLayout and the QMUI types are checked by class, so the layout must declare exactly
    // compatible widgets under these ids or construction throws.
    target.demandTab = Utils.findRequiredViewAsType(source, R.id.demand_tab, "field 'demandTab'", KTabLayout.class);
    target.demandList = Utils.findRequiredViewAsType(source, R.id.demand_list, "field 'demandList'", RecyclerView.class);
    target.demandLayout = Utils.findRequiredViewAsType(source, R.id.demand_layout, "field 'demandLayout'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", QMUIPullRefreshLayout.class);
    target.selectedButton = Utils.findRequiredViewAsType(source, R.id.selected_button, "field 'selectedButton'", Button.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    DemandViewController target = this.target;
    // The null check on the stored target is what makes a second unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.demandTab = null;
    target.demandList = null;
    target.demandLayout = null;
    target.refreshLayout = null;
    target.selectedButton = null;
    target.topbar = null;
  }
}
