/*
 * Base binding type for the activity_kidentity_authentication layout. It exposes five mapped views
 * as final fields and holds two bindable variables: a view model and a click proxy from
 * KIdentityAuthenticationActivity. The subclass constructor passes the views in once, and the
 * abstract setters let it mark dirty state and request a rebind when either variable changes. The
 * static inflate and bind factories all go to ViewDataBinding with
 * R.layout.activity_kidentity_authentication, either creating the view tree or attaching to an
 * existing one.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.about.ui.KIdentityAuthenticationActivity;
import com.cydarex.about.viewmodel.KIdentityAuthenticationActivityViewModel;
import com.cydarex.kingapputils.ui.view.edittext.LeftEditText;
import com.cydarex.kingapputils.ui.view.edittext.RightVerificationEditText;
import com.pelvodex.ele_manager.R;

public abstract class ActivityKidentityAuthenticationBinding extends ViewDataBinding {
  /**
   * The view fields are filled once by the constructor and are final, so callers can keep
   * references to them for the binding's lifetime.
   */
  @NonNull
  public final QMUIRoundButton bindButton;

  @NonNull
  public final ImageButton navBackButton;

  @NonNull
  public final LeftEditText phoneNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final RightVerificationEditText verifyCode;

  @Bindable
  protected KIdentityAuthenticationActivityViewModel mVm;

  /**
   * Source of the button and verify-code handlers; getClickProxy returns whatever the subclass
   * setter last stored, which may be null.
   */
  @Bindable
  protected KIdentityAuthenticationActivity.ClickProxy mClickProxy;

  protected ActivityKidentityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton bindButton, ImageButton navBackButton,
      LeftEditText phoneNumber, TextView title, RightVerificationEditText verifyCode) {
    // The local field count is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindButton = bindButton;
    this.navBackButton = navBackButton;
    this.phoneNumber = phoneNumber;
    this.title = title;
    this.verifyCode = verifyCode;
  }

  public abstract void setVm(@Nullable KIdentityAuthenticationActivityViewModel vm);

  @Nullable
  public KIdentityAuthenticationActivityViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable KIdentityAuthenticationActivity.ClickProxy clickProxy);

  @Nullable
  public KIdentityAuthenticationActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityKidentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the new tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKidentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKidentityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_kidentity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKidentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKidentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKidentityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_kidentity_authentication, null, false, component);
  }

  public static ActivityKidentityAuthenticationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKidentityAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityKidentityAuthenticationBinding)bind(component, view, R.layout.activity_kidentity_authentication);
  }
}
