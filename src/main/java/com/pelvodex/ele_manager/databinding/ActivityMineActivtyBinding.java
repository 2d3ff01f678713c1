/*
 * Exposes the views of the activity_mine_activty layout as typed, non-null fields on a binding
 * object, and offers static factories that either inflate that layout or attach to a view tree
 * already inflated. Every inflate and bind path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_mine_activty, and the object handed back is a
 * concrete subclass such as ActivityMineActivtyBindingImpl, whose constructor fills the fields
 * once. The fields are final, so a binding refers to one view tree for its whole life. This type
 * declares no layout variables, so it carries view references only.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class ActivityMineActivtyBinding extends ViewDataBinding {
  /**
   * Fields ending in Line, Pic and Right come in sets of three per row (ab, bindPhone, clear, re,
   * theme), and each holds the view found under the matching id.
   */
  @NonNull
  public final ImageView abLine;

  @NonNull
  public final ImageView abPic;

  @NonNull
  public final ImageView abRight;

  /**
   * One of five RelativeLayout rows; the others are chageTheme, clear, identityAuthentication and
   * refreshArchieve.
   */
  @NonNull
  public final RelativeLayout about;

  @NonNull
  public final Button back;

  @NonNull
  public final ImageView bindPhoneLine;

  @NonNull
  public final ImageView bindPhonePic;

  @NonNull
  public final ImageView bindPhoneRight;

  @NonNull
  public final RelativeLayout chageTheme;

  @NonNull
  public final RelativeLayout clear;

  @NonNull
  public final ImageView clearLine;

  @NonNull
  public final ImageView clearPic;

  @NonNull
  public final ImageView clearRight;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final RelativeLayout identityAuthentication;

  @NonNull
  public final ImageView imagePicker;

  @NonNull
  public final Button logoutBtn;

  /**
   * The only TextView field; nothing in this type sets its text, so callers fill it through this
   * reference.
   */
  @NonNull
  public final TextView mineUserinfo;

  @NonNull
  public final ImageView reLine;

  @NonNull
  public final ImageView rePic;

  @NonNull
  public final ImageView reRight;

  @NonNull
  public final RelativeLayout refreshArchieve;

  @NonNull
  public final ImageView themeLine;

  @NonNull
  public final ImageView themePic;

  @NonNull
  public final ImageView themeRight;

  /**
   * Views arrive positionally and many share the ImageView type, so a subclass that swaps two
   * arguments still compiles but points fields at the wrong views. _localFieldCount goes to the
   * superclass, which sizes its table of observed fields from it.
   */
  protected ActivityMineActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView abLine, ImageView abPic, ImageView abRight, RelativeLayout about, Button back,
      ImageView bindPhoneLine, ImageView bindPhonePic, ImageView bindPhoneRight,
      RelativeLayout chageTheme, RelativeLayout clear, ImageView clearLine, ImageView clearPic,
      ImageView clearRight, ImageView headBg, RelativeLayout identityAuthentication,
      ImageView imagePicker, Button logoutBtn, TextView mineUserinfo, ImageView reLine,
      ImageView rePic, ImageView reRight, RelativeLayout refreshArchieve, ImageView themeLine,
      ImageView themePic, ImageView themeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abLine = abLine;
    this.abPic = abPic;
    this.abRight = abRight;
    this.about = about;
    this.back = back;
    this.bindPhoneLine = bindPhoneLine;
    this.bindPhonePic = bindPhonePic;
    this.bindPhoneRight = bindPhoneRight;
    this.chageTheme = chageTheme;
    this.clear = clear;
    this.clearLine = clearLine;
    this.clearPic = clearPic;
    this.clearRight = clearRight;
    this.headBg = headBg;
    this.identityAuthentication = identityAuthentication;
    this.imagePicker = imagePicker;
    this.logoutBtn = logoutBtn;
    this.mineUserinfo = mineUserinfo;
    this.reLine = reLine;
    this.rePic = rePic;
    this.reRight = reRight;
    this.refreshArchieve = refreshArchieve;
    this.themeLine = themeLine;
    this.themePic = themePic;
    this.themeRight = themeRight;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true and a non-null root,
   * the inflated tree is added to root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityMineActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflating overloads end here or in the two-argument variant below.
    return ViewDataBinding.<ActivityMineActivtyBinding>inflateInternal(inflater, R.layout.activity_mine_activty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing null and false.
   */
  @NonNull
  public static ActivityMineActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineActivtyBinding>inflateInternal(inflater, R.layout.activity_mine_activty, null, false, component);
  }

  /**
   * Attaches to a view that must already be the root of an inflated activity_mine_activty tree.
   */
  public static ActivityMineActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (ActivityMineActivtyBinding)bind(component, view, R.layout.activity_mine_activty);
  }
}
