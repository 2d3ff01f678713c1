/*
 * Binds the activity's web view container field to its view by id, and clears that field again
 * when unbind is called.
 */
package com.cydarex.loadforecasting.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;
import com.pelvodex.ele_manager.R;

public class KWebExplorerActivity_ViewBinding implements Unbinder {
  private KWebExplorerActivity target;

  public KWebExplorerActivity_ViewBinding(KWebExplorerActivity target) {
    // The one-argument form searches the window's decor view for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  public KWebExplorerActivity_ViewBinding(KWebExplorerActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a QMUIWebViewContainer; the quoted field name
    // appears in that error.
    target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'mWebViewContainer'", QMUIWebViewContainer.class);
  }

  @Override
  public void unbind() {
    KWebExplorerActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewContainer = null;
  }
}
