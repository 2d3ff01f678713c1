/*
 * Binds the list, refresh layout and empty-state view of a PatrolOrderAllFragment to its fields
 * from a root view the caller supplies, and nulls them on unbind.
 */
package com.cydarex.patrol.myOrder.UI;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.pelvodex.ele_manager.R;

public class PatrolOrderAllFragment_ViewBinding implements Unbinder {
  private PatrolOrderAllFragment target;

  /**
   * There is no one-argument form because a fragment has no window. The caller passes the inflated
   * fragment root, so binding must happen after inflation.
   */
  public PatrolOrderAllFragment_ViewBinding(PatrolOrderAllFragment target, View source) {
    this.target = target;

    target.allOrderList = Utils.findRequiredViewAsType(source, R.id.all_order_list, "field 'allOrderList'", RecyclerView.class);
    target.allOrderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_order_refresh_layout, "field 'allOrderRefreshLayout'", QMUIPullRefreshLayout.class);
    target.nodataTip = Utils.findRequiredViewAsType(source, R.id.nodata_tip, "field 'nodataTip'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    PatrolOrderAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding twice throws; a fragment whose view is recreated needs a new binding object rather
    // than this one.
    this.target = null;

    target.allOrderList = null;
    target.allOrderRefreshLayout = null;
    target.nodataTip = null;
  }
}
