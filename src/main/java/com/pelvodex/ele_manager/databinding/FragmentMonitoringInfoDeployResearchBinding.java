/*
 * Declares the binding type for the monitoring-info research layout. It holds the two views the
 * layout names, a RecyclerView and a QMUI top bar, plus three bindable variables: view model,
 * click proxy and list adapter. It also offers static inflate and bind entry points. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the variants that take one,
 * and those call inflateInternal or bind with R.layout.fragment_monitoring_info_deploy_research.
 * The setters are abstract, so FragmentMonitoringInfoDeployResearchBindingImpl decides how a
 * change marks dirty state. The getters return the protected fields that it assigns.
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
import com.cydarex.function.devciedeploy.ui.DeviceDeployMonitoringInfoResearchFragment;
import com.cydarex.function.devciedeploy.ui.adapter.ResearchMonitoringGroupAdapter;
import com.cydarex.function.devciedeploy.vm.DeviceDeployMonitoringInfoResearchFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentMonitoringInfoDeployResearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final QMUITopBarLayout topbar;

  @Bindable
  protected DeviceDeployMonitoringInfoResearchFragmentViewModel mVm;

  @Bindable
  protected DeviceDeployMonitoringInfoResearchFragment.ClickProxy mClickProxy;

  @Bindable
  protected ResearchMonitoringGroupAdapter mAdapter;

  /**
   * Stores views the subclass has already cast from its bindings array. _localFieldCount is handed
   * to ViewDataBinding as the number of observable slots it keeps listeners for; the subclass
   * passes 3.
   */
  protected FragmentMonitoringInfoDeployResearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView content, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.topbar = topbar;
  }

  public abstract void setVm(@Nullable DeviceDeployMonitoringInfoResearchFragmentViewModel vm);

  @Nullable
  public DeviceDeployMonitoringInfoResearchFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(
      @Nullable DeviceDeployMonitoringInfoResearchFragment.ClickProxy clickProxy);

  @Nullable
  public DeviceDeployMonitoringInfoResearchFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setAdapter(@Nullable ResearchMonitoringGroupAdapter adapter);

  @Nullable
  public ResearchMonitoringGroupAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMonitoringInfoDeployResearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, attachToRoot decides whether the inflated view is added to it or only
    // takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonitoringInfoDeployResearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMonitoringInfoDeployResearchBinding>inflateInternal(inflater, R.layout.fragment_monitoring_info_deploy_research, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonitoringInfoDeployResearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonitoringInfoDeployResearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentMonitoringInfoDeployResearchBinding>inflateInternal(inflater, R.layout.fragment_monitoring_info_deploy_research, null, false, component);
  }

  @NonNull
  public static FragmentMonitoringInfoDeployResearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonitoringInfoDeployResearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Picks the binding by layout id rather than by the view's own tag, then casts the
    // ViewDataBinding result to this type.
    return (FragmentMonitoringInfoDeployResearchBinding)bind(component, view, R.layout.fragment_monitoring_info_deploy_research);
  }
}
