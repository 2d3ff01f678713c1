/*
 * Wires the six widget fields of KMeterCodeUpActivity to views found by id in its window, and
 * clears them again on unbind. The constructor looks up each view and writes it straight into the
 * activity's fields, so those fields must not be private. Unbinding nulls them and drops the
 * stored activity, so a second unbind call fails.
 */
package com.cydarex.upTableCode.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.pelvodex.ele_manager.R;

public class KMeterCodeUpActivity_ViewBinding implements Unbinder {
  private KMeterCodeUpActivity target;

  public KMeterCodeUpActivity_ViewBinding(KMeterCodeUpActivity target) {
    // The one-argument form searches the whole decor view, so it must run after the activity's
    // content view has been set, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public KMeterCodeUpActivity_ViewBinding(KMeterCodeUpActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has another
    // class, rather than leaving a null field.
    target.deviceInfoShow = Utils.findRequiredViewAsType(source, R.id.device_info_show, "field 'deviceInfoShow'", TextView.class);
    target.deviceSelected = Utils.findRequiredViewAsType(source, R.id.deviceSelected, "field 'deviceSelected'", QMUIRoundButton.class);
    target.floatContent = Utils.findRequiredViewAsType(source, R.id.float_content, "field 'floatContent'", QMUIFloatLayout.class);
    target.costLayout = Utils.findRequiredViewAsType(source, R.id.cost_layout, "field 'costLayout'", ConstraintLayout.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.upButton = Utils.findRequiredViewAsType(source, R.id.upButton, "field 'upButton'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    KMeterCodeUpActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceInfoShow = null;
    target.deviceSelected = null;
    target.floatContent = null;
    target.costLayout = null;
    target.topbar = null;
    target.upButton = null;
  }
}
