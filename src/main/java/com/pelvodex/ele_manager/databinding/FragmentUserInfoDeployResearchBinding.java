/*
 * Connects the fragment_user_info_deploy_research layout to code through the androidx data binding
 * library. It holds references to the layout's views and the two bindable variables: a view model
 * and a click proxy. The static inflate and bind factories build the concrete binding. A caller
 * inflates or binds first, then hands in the view model and click proxy through the abstract
 * setters, which the subclass implements to schedule a rebind. The getters simply return whatever
 * was last set, or null before that.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.function.devciedeploy.ui.DeviceDeployUserInfoResearchFragment;
import com.cydarex.function.devciedeploy.vm.DeviceDeployUserInfoResearchFragmentViewModel;
import com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout;
import com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout;
import com.pelvodex.ele_manager.R;

public abstract class FragmentUserInfoDeployResearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final KTextAndTextLayout createTime;

  @NonNull
  public final KTextAndTextLayout creator;

  @NonNull
  public final KTextAndEditTextLayout titleAcCount;

  @NonNull
  public final KTextAndEditTextLayout titleControlCount;

  @NonNull
  public final KTextAndEditTextLayout titleElectricityApplyAddress;

  @NonNull
  public final KTextAndEditTextLayout titleMarketingAccountName;

  @NonNull
  public final KTextAndEditTextLayout titleMarketingAccountNumber;

  @NonNull
  public final KTextAndEditTextLayout titleMonitoringCount;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * View model the subclass reads field values and observables from; it changes only through
   * setVm, which also triggers a rebind.
   */
  @Bindable
  protected DeviceDeployUserInfoResearchFragmentViewModel mVm;

  /**
   * Receiver for the back and submit clicks; the subclass reads it at click time, so it may be
   * null until setClickProxy is called.
   */
  @Bindable
  protected DeviceDeployUserInfoResearchFragment.ClickProxy mClickProxy;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
   * observable slots the subclass registers on and is passed straight to ViewDataBinding.
   */
  protected FragmentUserInfoDeployResearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container, KTextAndTextLayout createTime,
      KTextAndTextLayout creator, KTextAndEditTextLayout titleAcCount,
      KTextAndEditTextLayout titleControlCount, KTextAndEditTextLayout titleElectricityApplyAddress,
      KTextAndEditTextLayout titleMarketingAccountName,
      KTextAndEditTextLayout titleMarketingAccountNumber,
      KTextAndEditTextLayout titleMonitoringCount, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.createTime = createTime;
    this.creator = creator;
    this.titleAcCount = titleAcCount;
    this.titleControlCount = titleControlCount;
    this.titleElectricityApplyAddress = titleElectricityApplyAddress;
    this.titleMarketingAccountName = titleMarketingAccountName;
    this.titleMarketingAccountNumber = titleMarketingAccountNumber;
    this.titleMonitoringCount = titleMonitoringCount;
    this.topBar = topBar;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, otherwise the views keep
   * showing the previous view model's data.
   */
  public abstract void setVm(@Nullable DeviceDeployUserInfoResearchFragmentViewModel vm);

  @Nullable
  public DeviceDeployUserInfoResearchFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable DeviceDeployUserInfoResearchFragment.ClickProxy clickProxy);

  @Nullable
  public DeviceDeployUserInfoResearchFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Uses the default binding component with no parent, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentUserInfoDeployResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentUserInfoDeployResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout's resource and returns the binding instance built for its
   * root view.
   */
  @NonNull
  @Deprecated
  public static FragmentUserInfoDeployResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoDeployResearchBinding>inflateInternal(inflater, R.layout.fragment_user_info_deploy_research, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment, but with a
   * caller-supplied component.
   */
  @NonNull
  @Deprecated
  public static FragmentUserInfoDeployResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoDeployResearchBinding>inflateInternal(inflater, R.layout.fragment_user_info_deploy_research, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the view is expected to be that
   * layout's root.
   */
  @NonNull
  public static FragmentUserInfoDeployResearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoDeployResearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserInfoDeployResearchBinding)bind(component, view, R.layout.fragment_user_info_deploy_research);
  }
}
