/*
 * Binds the views and variables of layout fragment_home_device_deploy_ac_info_research. It holds a
 * RecyclerView and a top bar, plus three bindable variables: a view model, a click proxy and a
 * list adapter. Each variable has an abstract setter left to a subclass and a getter that returns
 * the protected field. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.function.devciedeploy.ui.DeviceDeployAcGroupInfoResearchHomeFragment;
import com.cydarex.function.devciedeploy.ui.adapter.DeviceResearchAdapter;
import com.cydarex.function.devciedeploy.vm.DeviceDeployHomeFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentHomeDeviceDeployAcInfoResearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final QMUITopBarLayout topbar;

  @Bindable
  protected DeviceDeployHomeFragmentViewModel mVm;

  @Bindable
  protected DeviceDeployAcGroupInfoResearchHomeFragment.ClickProxy mClickProxy;

  @Bindable
  protected DeviceResearchAdapter mAdapter;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The two views arrive
   * already cast and stay final.
   */
  protected FragmentHomeDeviceDeployAcInfoResearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView content, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.topbar = topbar;
  }

  /**
   * Each getter only returns its protected field, so it shows whatever the subclass setter last
   * stored and is null before that.
   */
  public abstract void setVm(@Nullable DeviceDeployHomeFragmentViewModel vm);

  @Nullable
  public DeviceDeployHomeFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(
      @Nullable DeviceDeployAcGroupInfoResearchHomeFragment.ClickProxy clickProxy);

  @Nullable
  public DeviceDeployAcGroupInfoResearchHomeFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * The adapter is a bindable variable like vm and clickProxy, so it can also be supplied through
   * setVariable once the subclass handles its id.
   */
  public abstract void setAdapter(@Nullable DeviceResearchAdapter adapter);

  @Nullable
  public DeviceResearchAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentHomeDeviceDeployAcInfoResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDeviceDeployAcInfoResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adds it to root when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<FragmentHomeDeviceDeployAcInfoResearchBinding>inflateInternal(inflater, R.layout.fragment_home_device_deploy_ac_info_research, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDeviceDeployAcInfoResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDeviceDeployAcInfoResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params that a parent would supply are
    // not applied to the root view.
    return ViewDataBinding.<FragmentHomeDeviceDeployAcInfoResearchBinding>inflateInternal(inflater, R.layout.fragment_home_device_deploy_ac_info_research, null, false, component);
  }

  @NonNull
  public static FragmentHomeDeviceDeployAcInfoResearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDeviceDeployAcInfoResearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, so the binding found for it is of this
    // class.
    return (FragmentHomeDeviceDeployAcInfoResearchBinding)bind(component, view, R.layout.fragment_home_device_deploy_ac_info_research);
  }
}
