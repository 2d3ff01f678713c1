/*
 * Binds the list, pull-to-refresh container, empty-state view and toolbar of a
 * RecieveOrderActivity's layout to its fields, and nulls them on unbind. Binding happens in the
 * constructor against the window's decor view unless a source view is passed. unbind may run only
 * once.
 */
package com.cydarex.patrol.InitiatingOrder.UI;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.pelvodex.ele_manager.R;

public class RecieveOrderActivity_ViewBinding implements Unbinder {
  private RecieveOrderActivity target;

  public RecieveOrderActivity_ViewBinding(RecieveOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecieveOrderActivity_ViewBinding(RecieveOrderActivity target, View source) {
    this.target = target;

    // Views are matched by id and checked against the class given; a view of another type throws
    // IllegalStateException rather than being cast.
    target.getOrderList = Utils.findRequiredViewAsType(source, R.id.get_order_list, "field 'getOrderList'", RecyclerView.class);
    target.getOrderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.get_order_refresh_layout, "field 'getOrderRefreshLayout'", QMUIPullRefreshLayout.class);
    target.nodataTip = Utils.findRequiredViewAsType(source, R.id.nodata_tip, "field 'nodataTip'", QMUIEmptyView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RecieveOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first marks the binding as spent.
    this.target = null;

    target.getOrderList = null;
    target.getOrderRefreshLayout = null;
    target.nodataTip = null;
    target.toolbar = null;
  }
}
