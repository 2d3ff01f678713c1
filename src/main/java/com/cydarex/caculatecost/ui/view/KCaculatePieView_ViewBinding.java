/*
 * Binds a pie chart and five item views found among the target's own children, and clears all six
 * fields on unbind. Each item field holds a KCaculateCostUseItemVIew, the type whose title and
 * value rows are bound by the item binding in this package.
 */
package com.cydarex.caculatecost.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.pelvodex.ele_manager.R;

public class KCaculatePieView_ViewBinding implements Unbinder {
  private KCaculatePieView target;

  public KCaculatePieView_ViewBinding(KCaculatePieView target) {
    this(target, target);
  }

  public KCaculatePieView_ViewBinding(KCaculatePieView target, View source) {
    this.target = target;

    target.comCostTotal = Utils.findRequiredViewAsType(source, R.id.com_cost_total, "field 'comCostTotal'", PieChart.class);
    // The five item lookups differ only in id. If two ids were swapped in the layout, the rows
    // would bind to the wrong fields with no error, because the type check passes for all five.
    target.zItem = Utils.findRequiredViewAsType(source, R.id.zItem, "field 'zItem'", KCaculateCostUseItemVIew.class);
    target.jItem = Utils.findRequiredViewAsType(source, R.id.jItem, "field 'jItem'", KCaculateCostUseItemVIew.class);
    target.fItem = Utils.findRequiredViewAsType(source, R.id.fItem, "field 'fItem'", KCaculateCostUseItemVIew.class);
    target.pItem = Utils.findRequiredViewAsType(source, R.id.pItem, "field 'pItem'", KCaculateCostUseItemVIew.class);
    target.gItem = Utils.findRequiredViewAsType(source, R.id.gItem, "field 'gItem'", KCaculateCostUseItemVIew.class);
  }

  @Override
  public void unbind() {
    KCaculatePieView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comCostTotal = null;
    target.zItem = null;
    target.jItem = null;
    target.fItem = null;
    target.pItem = null;
    target.gItem = null;
  }
}
