/*
 * Binds the item view's label TextView and its editable EditText by id, and releases both on
 * unbind; a second unbind throws.
 */
package com.cydarex.upTableCode.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvodex.ele_manager.R;

public class MeterCodeUpItemView_ViewBinding implements Unbinder {
  private MeterCodeUpItemView target;

  public MeterCodeUpItemView_ViewBinding(MeterCodeUpItemView target) {
    // The view is its own search root, so both ids must belong to children already inflated into
    // this view before binding.
    this(target, target);
  }

  public MeterCodeUpItemView_ViewBinding(MeterCodeUpItemView target, View source) {
    this.target = target;

    target.leftText = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", EditText.class);
  }

  @Override
  public void unbind() {
    MeterCodeUpItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftText = null;
    target.rightText = null;
  }
}
