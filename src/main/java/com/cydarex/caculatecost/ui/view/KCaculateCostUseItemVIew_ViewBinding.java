/*
 * Binds a compound item view's title text and four child item views to fields of the view itself,
 * and clears them on unbind. The one-argument constructor passes the target as its own source, so
 * the lookups search only that view's children, which must already be inflated when this runs.
 */
package com.cydarex.caculatecost.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class KCaculateCostUseItemVIew_ViewBinding implements Unbinder {
  private KCaculateCostUseItemVIew target;

  public KCaculateCostUseItemVIew_ViewBinding(KCaculateCostUseItemVIew target) {
    this(target, target);
  }

  public KCaculateCostUseItemVIew_ViewBinding(KCaculateCostUseItemVIew target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // These four rows are cast to KCostItemView, and a view of any other type under one of these
    // ids makes the lookup throw.
    target.useValue = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.useValue, "field 'useValue'", KCostItemView.class);
    target.costValue = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.costValue, "field 'costValue'", KCostItemView.class);
    target.startValue = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.startValue, "field 'startValue'", KCostItemView.class);
    target.endValue = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.endValue, "field 'endValue'", KCostItemView.class);
  }

  @Override
  public void unbind() {
    KCaculateCostUseItemVIew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.useValue = null;
    target.costValue = null;
    target.startValue = null;
    target.endValue = null;
  }
}
