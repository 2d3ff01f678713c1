/*
 * Binds the analysis screen's five view fields, including a pie chart and a list, from the
 * activity's decor view or from a given source, and nulls them on unbind. Fields are assigned in
 * the order of the lookups, so a missing id stops binding partway with the earlier fields already
 * set.
 */
package com.cydarex.caculatecost.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvodex.ele_manager.R;

public class KCaculateCostComAnalysisActivity_ViewBinding implements Unbinder {
  private KCaculateCostComAnalysisActivity target;

  public KCaculateCostComAnalysisActivity_ViewBinding(KCaculateCostComAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KCaculateCostComAnalysisActivity_ViewBinding(KCaculateCostComAnalysisActivity target,
      View source) {
    this.target = target;

    target.comCostTitle = Utils.findRequiredViewAsType(source, R.id.com_cost_title, "field 'comCostTitle'", QMUIAlphaTextView.class);
    target.comCost = Utils.findRequiredViewAsType(source, R.id.com_cost, "field 'comCost'", QMUIAlphaTextView.class);
    target.comCostTotal = Utils.findRequiredViewAsType(source, R.id.com_cost_total, "field 'comCostTotal'", PieChart.class);
    target.comCostContent = Utils.findRequiredViewAsType(source, R.id.com_cost_content, "field 'comCostContent'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    KCaculateCostComAnalysisActivity target = this.target;
    // The target reference is cleared before the fields, so any later call finds null and throws
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comCostTitle = null;
    target.comCost = null;
    target.comCostTotal = null;
    target.comCostContent = null;
    target.topbar = null;
  }
}
