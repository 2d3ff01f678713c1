/*
 * Binds a title text and a float layout inside the view itself, and nulls both on unbind. The
 * one-argument constructor searches the target's own children.
 */
package com.cydarex.caculatecost.ui.view;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class KCaculateListInfoView_ViewBinding implements Unbinder {
  private KCaculateListInfoView target;

  public KCaculateListInfoView_ViewBinding(KCaculateListInfoView target) {
    this(target, target);
  }

  public KCaculateListInfoView_ViewBinding(KCaculateListInfoView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", QMUIAlphaTextView.class);
    // A missing or differently typed float_content view throws here, after titleView has already
    // been assigned.
    target.floatContent = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.float_content, "field 'floatContent'", QMUIFloatLayout.class);
  }

  @Override
  public void unbind() {
    KCaculateListInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.floatContent = null;
  }
}
