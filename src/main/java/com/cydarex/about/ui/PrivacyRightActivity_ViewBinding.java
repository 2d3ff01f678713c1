/*
 * Assigns the privacy activity's QMUIWebView field from the layout and sets it back to null on
 * unbind. The rules match the other bindings: lookup in the decor view by default, an exception
 * for a missing view, and an IllegalStateException if unbind runs twice.
 */
package com.cydarex.about.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.pelvodex.ele_manager.R;

public class PrivacyRightActivity_ViewBinding implements Unbinder {
  private PrivacyRightActivity target;

  public PrivacyRightActivity_ViewBinding(PrivacyRightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyRightActivity_ViewBinding(PrivacyRightActivity target, View source) {
    this.target = target;

    target.webContent = Utils.findRequiredViewAsType(source, R.id.webContent, "field 'webContent'", QMUIWebView.class);
  }

  @Override
  public void unbind() {
    PrivacyRightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webContent = null;
  }
}
