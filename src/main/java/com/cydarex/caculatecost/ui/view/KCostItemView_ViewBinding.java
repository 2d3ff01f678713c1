/*
 * Binds the left and right text views of a cost item view from its own children, and clears both
 * on unbind.
 */
package com.cydarex.caculatecost.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvodex.ele_manager.R;

public class KCostItemView_ViewBinding implements Unbinder {
  private KCostItemView target;

  public KCostItemView_ViewBinding(KCostItemView target) {
    this(target, target);
  }

  public KCostItemView_ViewBinding(KCostItemView target, View source) {
    this.target = target;

    target.leftText = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
  }

  @Override
  public void unbind() {
    KCostItemView target = this.target;
    // Throws if unbind is called again, since the first call already set target to null, and the
    // fields are then left untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftText = null;
    target.rightText = null;
  }
}
