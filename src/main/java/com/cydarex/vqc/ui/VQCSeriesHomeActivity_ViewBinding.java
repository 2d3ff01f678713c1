/*
 * Binds the four buttons of VQCSeriesHomeActivity's layout into its fields, and clears them on
 * unbind.
 */
package com.cydarex.vqc.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvodex.ele_manager.R;

public class VQCSeriesHomeActivity_ViewBinding implements Unbinder {
  private VQCSeriesHomeActivity target;

  @UiThread
  public VQCSeriesHomeActivity_ViewBinding(VQCSeriesHomeActivity target) {
    // Searches under the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VQCSeriesHomeActivity_ViewBinding(VQCSeriesHomeActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view that is not a Button stops construction with
    // an error naming the field.
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", Button.class);
    target.parameter = Utils.findRequiredViewAsType(source, R.id.parameter, "field 'parameter'", Button.class);
    target.event = Utils.findRequiredViewAsType(source, R.id.event, "field 'event'", Button.class);
    target.purchase = Utils.findRequiredViewAsType(source, R.id.purchase, "field 'purchase'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VQCSeriesHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind call throws instead of running
    // twice.
    this.target = null;

    target.condition = null;
    target.parameter = null;
    target.event = null;
    target.purchase = null;
  }
}
