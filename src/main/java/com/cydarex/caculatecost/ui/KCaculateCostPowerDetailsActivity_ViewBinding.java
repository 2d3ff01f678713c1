/*
 * Binds the power details screen's date and info buttons, top bar and content layout, then
 * releases them on unbind. The one-argument constructor searches the decor view, and the
 * two-argument one lets the caller choose another root view.
 */
package com.cydarex.caculatecost.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.caculatecost.ui.view.KFloatLayout;
import com.pelvodex.ele_manager.R;

public class KCaculateCostPowerDetailsActivity_ViewBinding implements Unbinder {
  private KCaculateCostPowerDetailsActivity target;

  public KCaculateCostPowerDetailsActivity_ViewBinding(KCaculateCostPowerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KCaculateCostPowerDetailsActivity_ViewBinding(KCaculateCostPowerDetailsActivity target,
      View source) {
    this.target = target;

    target.dateSelected = Utils.findRequiredViewAsType(source, R.id.date_selected, "field 'dateSelected'", QMUIRoundButton.class);
    target.basicInfo = Utils.findRequiredViewAsType(source, R.id.basic_info, "field 'basicInfo'", QMUIRoundButton.class);
    target.basicUse = Utils.findRequiredViewAsType(source, R.id.basic_use, "field 'basicUse'", QMUIRoundButton.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // The view found under this id is cast to KFloatLayout, so the layout must declare that type
    // here or binding fails.
    target.content = Utils.findRequiredViewAsType(source, com.king.zxing.R.id.content, "field 'content'", KFloatLayout.class);
  }

  @Override
  public void unbind() {
    KCaculateCostPowerDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means unbind succeeds at most once per binding.
    this.target = null;

    target.dateSelected = null;
    target.basicInfo = null;
    target.basicUse = null;
    target.topbar = null;
    target.content = null;
  }
}
