/*
 * Fills five view fields of a theme-changing activity from its layout and clears them again,
 * following Butter Knife's Unbinder contract. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any given root. Each lookup throws if the id is
 * absent or the view has another type.
 */
package com.cydarex.about.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvodex.ele_manager.R;

public class ChangeThemeActivity_ViewBinding implements Unbinder {
  private ChangeThemeActivity target;

  public ChangeThemeActivity_ViewBinding(ChangeThemeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeThemeActivity_ViewBinding(ChangeThemeActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.themeApplayout = Utils.findRequiredViewAsType(source, R.id.theme_applayout, "field 'themeApplayout'", AppBarLayout.class);
    target.themeText = Utils.findRequiredViewAsType(source, R.id.theme_text, "field 'themeText'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields makes a second unbind hit the check above
    // and throw, instead of silently running again.
    this.target = null;

    target.toolbarTitle = null;
    target.save = null;
    target.toolbar = null;
    target.themeApplayout = null;
    target.themeText = null;
  }
}
