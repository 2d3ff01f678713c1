/*
 * Binds the child views of an S2V4ControllerCapccity view into its own fields and clears them
 * again on unbind. The one-argument constructor uses the target as the root to search, because the
 * target is itself a view. The two-argument constructor does the lookups. unbind may run only
 * once, since a second call throws.
 */
package com.pelvodex.vqc.elementView.S2V4ElementView;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.elementView.CElemBreaker;
import com.pelvodex.vqc.elementView.CElemBusLine;
import com.pelvodex.vqc.elementView.CElemTransformer2;

public class S2V4ControllerCapccity_ViewBinding implements Unbinder {
  private S2V4ControllerCapccity target;

  public S2V4ControllerCapccity_ViewBinding(S2V4ControllerCapccity target) {
    // Passing target twice means lookups search only inside this view's own hierarchy, so its
    // children must already be inflated.
    this(target, target);
  }

  public S2V4ControllerCapccity_ViewBinding(S2V4ControllerCapccity target, View source) {
    this.target = target;

    // controllerBusline and controllerEndBudline share the CElemBusLine type but come from
    // different ids, so each keeps its own instance.
    target.controllerBusline = Utils.findRequiredViewAsType(source, R.id.controller_busline, "field 'controllerBusline'", CElemBusLine.class);
    target.controllerTransformer = Utils.findRequiredViewAsType(source, R.id.controller_transformer, "field 'controllerTransformer'", CElemTransformer2.class);
    target.controllerBreaker = Utils.findRequiredViewAsType(source, R.id.controller_breaker, "field 'controllerBreaker'", CElemBreaker.class);
    target.controllerArea = Utils.findRequiredViewAsType(source, R.id.controller_area, "field 'controllerArea'", ConstraintLayout.class);
    target.controllerEndBudline = Utils.findRequiredViewAsType(source, R.id.controller_end_budline, "field 'controllerEndBudline'", CElemBusLine.class);
  }

  @Override
  public void unbind() {
    S2V4ControllerCapccity target = this.target;
    // An already cleared binding throws rather than unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the target itself may live on.
    target.controllerBusline = null;
    target.controllerTransformer = null;
    target.controllerBreaker = null;
    target.controllerArea = null;
    target.controllerEndBudline = null;
  }
}
