/*
 * Binds the single pull-refresh layout of WarnHomeActivity into its field, and clears it on
 * unbind.
 */
package com.cydarex.warn.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.pelvodex.ele_manager.R;

public class WarnHomeActivity_ViewBinding implements Unbinder {
  private WarnHomeActivity target;

  @UiThread
  public WarnHomeActivity_ViewBinding(WarnHomeActivity target) {
    // Searches under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarnHomeActivity_ViewBinding(WarnHomeActivity target, View source) {
    this.target = target;

    // A required lookup: if the id is missing or the view is not a QMUIPullRefreshLayout,
    // construction fails with an error naming the field.
    target.fragmentWarnSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_warn_swipeRefreshLayout, "field 'fragmentWarnSwipeRefreshLayout'", QMUIPullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is nulled, so a second unbind call throws.
    this.target = null;

    target.fragmentWarnSwipeRefreshLayout = null;
  }
}
