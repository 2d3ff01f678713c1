/*
 * Binds the views of a MineActivity to its fields by resource id and clears them again. The
 * one-argument constructor searches the window's decor view and delegates to the two-argument one,
 * which finds each required view under the given root and casts it to the field's type. unbind
 * nulls the same fields and the held target, so the bindings can be cleared only once.
 */
package com.cydarex.about.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvodex.ele_manager.R;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as already cleared.
   */
  private MineActivity target;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(MineActivity target, View source) {
    this.target = target;

    // headBg is bound as a plain View with no cast; the quoted text names the field in the failure
    // message when the id is absent under source.
    target.headBg = Utils.findRequiredView(source, R.id.head_bg, "field 'headBg'");
    // Unlike findRequiredView, this also casts the found view to the class passed last, here
    // ImageView.
    target.imagePicker = Utils.findRequiredViewAsType(source, R.id.image_picker, "field 'imagePicker'", ImageView.class);
    target.mineUserinfo = Utils.findRequiredViewAsType(source, R.id.mine_userinfo, "field 'mineUserinfo'", TextView.class);
    target.rePic = Utils.findRequiredViewAsType(source, R.id.re_pic, "field 'rePic'", ImageView.class);
    target.reLine = Utils.findRequiredViewAsType(source, R.id.re_line, "field 'reLine'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", ImageView.class);
    target.refreshArchieve = Utils.findRequiredViewAsType(source, R.id.refresh_archieve, "field 'refreshArchieve'", RelativeLayout.class);
    target.clearPic = Utils.findRequiredViewAsType(source, R.id.clear_pic, "field 'clearPic'", ImageView.class);
    target.clearLine = Utils.findRequiredViewAsType(source, R.id.clear_line, "field 'clearLine'", ImageView.class);
    target.clearRight = Utils.findRequiredViewAsType(source, R.id.clear_right, "field 'clearRight'", ImageView.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", RelativeLayout.class);
    target.abPic = Utils.findRequiredViewAsType(source, R.id.ab_pic, "field 'abPic'", ImageView.class);
    target.abLine = Utils.findRequiredViewAsType(source, R.id.ab_line, "field 'abLine'", ImageView.class);
    target.abRight = Utils.findRequiredViewAsType(source, R.id.ab_right, "field 'abRight'", ImageView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", RelativeLayout.class);
    target.themePic = Utils.findRequiredViewAsType(source, R.id.theme_pic, "field 'themePic'", ImageView.class);
    target.themeLine = Utils.findRequiredViewAsType(source, R.id.theme_line, "field 'themeLine'", ImageView.class);
    target.themeRight = Utils.findRequiredViewAsType(source, R.id.theme_right, "field 'themeRight'", ImageView.class);
    target.chageTheme = Utils.findRequiredViewAsType(source, R.id.chage_theme, "field 'chageTheme'", RelativeLayout.class);
    target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.logout_btn, "field 'logoutBtn'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the views are still nulled through
    // the copy.
    MineActivity target = this.target;
    // A second unbind call lands here and throws, since the first call left the field null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they can be collected
    // while the activity object lives on.
    target.headBg = null;
    target.imagePicker = null;
    target.mineUserinfo = null;
    target.rePic = null;
    target.reLine = null;
    target.reRight = null;
    target.refreshArchieve = null;
    target.clearPic = null;
    target.clearLine = null;
    target.clearRight = null;
    target.clear = null;
    target.abPic = null;
    target.abLine = null;
    target.abRight = null;
    target.about = null;
    target.themePic = null;
    target.themeLine = null;
    target.themeRight = null;
    target.chageTheme = null;
    target.logoutBtn = null;
    target.back = null;
  }
}
