/*
 * Exposes the fragment host of the smart pay home layout, along with bindable view model and click
 * proxy slots whose effect on the views is left to a concrete subclass. The inflate and bind
 * factories pass activity_home_smart_pay_home to the data binding runtime and cast the result to
 * this type. The forms without a component argument fall back to the default binding component.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cydarex.function.information.ui.SmartPayHomeActivity;
import com.cydarex.function.information.vm.SmartPayHomeActivityViewModel;
import com.pelvodex.ele_manager.R;

public abstract class ActivityHomeSmartPayHomeBinding extends ViewDataBinding {
  /**
   * The container that hosts this screen's fragments, and the only view this type exposes as a
   * field.
   */
  public final FragmentContainerView mainFragmentHost;

  @Bindable
  protected SmartPayHomeActivityViewModel mVm;

  /**
   * Only the subclass setter writes this field, and getClickProxy returns it as is, null until it
   * is set.
   */
  @Bindable
  protected SmartPayHomeActivity.ClickProxy mClickProxy;

  protected ActivityHomeSmartPayHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView mainFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentHost = mainFragmentHost;
  }

  public abstract void setVm(@Nullable SmartPayHomeActivityViewModel vm);

  @Nullable
  public SmartPayHomeActivityViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable SmartPayHomeActivity.ClickProxy clickProxy);

  @Nullable
  public SmartPayHomeActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityHomeSmartPayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSmartPayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root. With false, root only supplies layout
    // params for the new root view.
    return ViewDataBinding.<ActivityHomeSmartPayHomeBinding>inflateInternal(inflater, R.layout.activity_home_smart_pay_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSmartPayHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSmartPayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSmartPayHomeBinding>inflateInternal(inflater, R.layout.activity_home_smart_pay_home, null, false, component);
  }

  public static ActivityHomeSmartPayHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSmartPayHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_home_smart_pay_home.
    return (ActivityHomeSmartPayHomeBinding)bind(component, view, R.layout.activity_home_smart_pay_home);
  }
}
