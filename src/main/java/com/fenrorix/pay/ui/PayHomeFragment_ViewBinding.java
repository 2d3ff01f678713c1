/*
 * Binds a PayHomeFragment's list and pull-to-refresh layout to its fields from the given root
 * view, and nulls them on unbind.
 */
package com.fenrorix.pay.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.king.zxing.R;
import com.fenrorix.pay.ui.view.PaymentCustomPullRefreshLayout;

public class PayHomeFragment_ViewBinding implements Unbinder {
  private PayHomeFragment target;

  @UiThread
  public PayHomeFragment_ViewBinding(PayHomeFragment target, View source) {
    this.target = target;

    // The content id comes from the imported zxing R class, while py_refresh uses the app's own R
    // class.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    target.pyRefresh = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.py_refresh, "field 'pyRefresh'", PaymentCustomPullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayHomeFragment target = this.target;
    // A second unbind throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.pyRefresh = null;
  }
}
