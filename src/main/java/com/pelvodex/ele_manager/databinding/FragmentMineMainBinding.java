/*
 * Declares the base binding for the mine main layout: final references to each view with an id,
 * the bindable click handler and view model, and static factories that inflate the layout or bind
 * an existing view. setClick and setVm are abstract, so storing into mClick and mVm and scheduling
 * view updates is left to a subclass. The getters only return the last stored value. Instances
 * come from inflate or bind, not from the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.about.ui.MineMainFragment;
import com.cydarex.about.viewmodel.MineFragmentViewModel;
import com.pelvodex.ele_manager.R;

/**
 * Every public view field is final and set once in the constructor, so each reference stays the
 * same for the binding's lifetime.
 */
public abstract class FragmentMineMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView abLine;

  @NonNull
  public final ImageView abPic;

  @NonNull
  public final ImageView abRight;

  @NonNull
  public final RelativeLayout about;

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
  public final ConstraintLayout headLayout;

  @NonNull
  public final RelativeLayout identityAuthentication;

  @NonNull
  public final ImageView imagePicker;

  @NonNull
  public final Button logoutBtn;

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

  @NonNull
  public final TextView userType;

  /**
   * This holds a MineMainFragment.ClickProxy under the name click, so its accessors are setClick
   * and getClick. It stays null until set.
   */
  @Bindable
  protected MineMainFragment.ClickProxy mClick;

  /**
   * Null until a subclass's setVm stores a view model.
   */
  @Bindable
  protected MineFragmentViewModel mVm;

  /**
   * A subclass must pass views in exactly this parameter order. Runs of same-typed ImageView
   * parameters would compile even if swapped and would then point fields at the wrong views.
   */
  protected FragmentMineMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView abLine, ImageView abPic, ImageView abRight, RelativeLayout about,
      ImageView bindPhoneLine, ImageView bindPhonePic, ImageView bindPhoneRight,
      RelativeLayout chageTheme, RelativeLayout clear, ImageView clearLine, ImageView clearPic,
      ImageView clearRight, ImageView headBg, ConstraintLayout headLayout,
      RelativeLayout identityAuthentication, ImageView imagePicker, Button logoutBtn,
      TextView mineUserinfo, ImageView reLine, ImageView rePic, ImageView reRight,
      RelativeLayout refreshArchieve, ImageView themeLine, ImageView themePic, ImageView themeRight,
      TextView userType) {
    // _localFieldCount is passed on unchanged and sets how many observable slots the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.abLine = abLine;
    this.abPic = abPic;
    this.abRight = abRight;
    this.about = about;
    this.bindPhoneLine = bindPhoneLine;
    this.bindPhonePic = bindPhonePic;
    this.bindPhoneRight = bindPhoneRight;
    this.chageTheme = chageTheme;
    this.clear = clear;
    this.clearLine = clearLine;
    this.clearPic = clearPic;
    this.clearRight = clearRight;
    this.headBg = headBg;
    this.headLayout = headLayout;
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
    this.userType = userType;
  }

  public abstract void setClick(@Nullable MineMainFragment.ClickProxy Click);

  @Nullable
  public MineMainFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable MineFragmentViewModel Vm);

  @Nullable
  public MineFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. root provides layout parameters and receives
    // the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for R.layout.fragment_mine_main; component is typed Object and passed
    // through as given.
    return ViewDataBinding.<FragmentMineMainBinding>inflateInternal(inflater, R.layout.fragment_mine_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineMainBinding>inflateInternal(inflater, R.layout.fragment_mine_main, null, false, component);
  }

  /**
   * Use on a view that is the root of an inflated fragment_mine_main layout.
   */
  public static FragmentMineMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a FragmentMineMainBinding.
    return (FragmentMineMainBinding)bind(component, view, R.layout.fragment_mine_main);
  }
}
