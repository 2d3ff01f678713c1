/*
 * Binds the views of PaymentMineFragment with ButterKnife. The constructor looks up each view by
 * id in source and stores it in the matching fragment field, and unbind sets those fields back to
 * null. The binding holds the fragment until unbind, which may run only once; a second call throws
 * IllegalStateException.
 */
package com.fenroRix.mine.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvodex.ele_manager.R;

public class PaymentMineFragment_ViewBinding implements Unbinder {
  private PaymentMineFragment target;

  /**
   * A missing id or a view of the wrong type makes the lookup throw with the field name in the
   * message, so layout mismatches fail at bind time.
   */
  public PaymentMineFragment_ViewBinding(PaymentMineFragment target, View source) {
    this.target = target;

    // No type is requested here, so headBg stays a plain View.
    target.headBg = Utils.findRequiredView(source, R.id.head_bg, "field 'headBg'");
    target.imagePicker = Utils.findRequiredViewAsType(source, R.id.image_picker, "field 'imagePicker'", ImageView.class);
    target.mineUserinfo = Utils.findRequiredViewAsType(source, R.id.mine_userinfo, "field 'mineUserinfo'", TextView.class);
    target.rePic = Utils.findRequiredViewAsType(source, R.id.re_pic, "field 'rePic'", ImageView.class);
    target.reLine = Utils.findRequiredViewAsType(source, R.id.re_line, "field 'reLine'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", ImageView.class);
    // The refresh, clear, about and theme rows each bind three ImageViews (pic, line, right) and
    // then a RelativeLayout.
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
  public void unbind() {
    // The field is cleared before the views, so this binding no longer references the fragment.
    PaymentMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled in the same order, and a field added above must
    // be cleared here as well.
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
