/*
 * Declares the base binding for the login layout: final references to each view with an id, the
 * bindable view model and click proxy, and static factories that inflate the layout or bind an
 * existing view. setVm and setClickProxy are abstract; the subclass stores into mVm and
 * mClickProxy and schedules view updates. The getters here only return the last stored value.
 * Callers obtain instances through inflate or bind, not the protected constructor.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.baseclass.view.KTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.cydarex.code.ui.view.CustomImageView;
import com.cydarex.kingapputils.ui.view.widget.edittext.PasswordEditText;
import com.cydarex.login.ui.LoginFragment;
import com.cydarex.login.ui.view.DrawableEditText;
import com.cydarex.login.vm.LoginFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView bgContent;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ConstraintLayout loginContent;

  @NonNull
  public final Button loginRemember;

  @NonNull
  public final PasswordEditText password;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final QMUIAlphaImageButton privacyBtn;

  @NonNull
  public final ConstraintLayout privacyContent;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ConstraintLayout pwdContent;

  @NonNull
  public final CustomImageView pwdIcon;

  @NonNull
  public final View pwdIconDivider;

  @NonNull
  public final CustomImageView userIcon;

  @NonNull
  public final View userIconDivider;

  @NonNull
  public final DrawableEditText userName;

  @NonNull
  public final ConstraintLayout userNameContent;

  @NonNull
  public final KTextView version;

  /**
   * Written only by the subclass's setVm and null until then.
   */
  @Bindable
  protected LoginFragmentViewModel mVm;

  @Bindable
  protected LoginFragment.ClickProxy mClickProxy;

  /**
   * Each view argument comes from the array the subclass maps out of the layout, in this parameter
   * order. _localFieldCount is how many observable fields the subclass tracks.
   */
  protected FragmentLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView bgContent, Button loginButton, ConstraintLayout loginContent,
      Button loginRemember, PasswordEditText password, PlayerView playerView,
      QMUIAlphaImageButton privacyBtn, ConstraintLayout privacyContent, TextView privacyText,
      ConstraintLayout pwdContent, CustomImageView pwdIcon, View pwdIconDivider,
      CustomImageView userIcon, View userIconDivider, DrawableEditText userName,
      ConstraintLayout userNameContent, KTextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContent = bgContent;
    this.loginButton = loginButton;
    this.loginContent = loginContent;
    this.loginRemember = loginRemember;
    this.password = password;
    this.playerView = playerView;
    this.privacyBtn = privacyBtn;
    this.privacyContent = privacyContent;
    this.privacyText = privacyText;
    this.pwdContent = pwdContent;
    this.pwdIcon = pwdIcon;
    this.pwdIconDivider = pwdIconDivider;
    this.userIcon = userIcon;
    this.userIconDivider = userIconDivider;
    this.userName = userName;
    this.userNameContent = userNameContent;
    this.version = version;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; it does not update
   * the views at once.
   */
  public abstract void setVm(@Nullable LoginFragmentViewModel Vm);

  @Nullable
  public LoginFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable LoginFragment.ClickProxy clickProxy);

  @Nullable
  public LoginFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the view
   * is not added to it.
   */
  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object and is passed through unchanged to inflateInternal together with the
   * layout resource.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginNewBinding>inflateInternal(inflater, R.layout.fragment_login_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root is inflated detached, and the caller must add it to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginNewBinding>inflateInternal(inflater, R.layout.fragment_login_new, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_login_new layout, because views are mapped
   * from it for that layout id.
   */
  public static FragmentLoginNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.fragment_login_new being a
    // FragmentLoginNewBinding.
    return (FragmentLoginNewBinding)bind(component, view, R.layout.fragment_login_new);
  }
}
