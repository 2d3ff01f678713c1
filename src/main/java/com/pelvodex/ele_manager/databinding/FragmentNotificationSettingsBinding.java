/*
 * Binding type for the fragment_notification_settings layout, exposing its group list and top bar
 * as fields and holding the bindable vm and clickProxy. The static inflate and bind overloads end
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_notification_settings, and the
 * ones without a component use DataBindingUtil.getDefaultComponent(); the subclass implements the
 * setters and decides which views they update.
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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.cydarex.about.ui.NotificationSettingsFragment;
import com.cydarex.about.viewmodel.NotificationSettingsViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final QMUIGroupListView groupListView;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Set through setVm in the subclass, which also marks the bindings dirty; the getter below only
   * returns it.
   */
  @Bindable
  protected NotificationSettingsViewModel mVm;

  /**
   * The subclass reads this when the top bar is clicked, so the back action always goes to
   * whichever proxy is current.
   */
  @Bindable
  protected NotificationSettingsFragment.ClickProxy mClickProxy;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 1, for vm.itemTitle.
   */
  protected FragmentNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIGroupListView groupListView, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupListView = groupListView;
    this.topbar = topbar;
  }

  public abstract void setVm(@Nullable NotificationSettingsViewModel vm);

  @Nullable
  public NotificationSettingsViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable NotificationSettingsFragment.ClickProxy clickProxy);

  @Nullable
  public NotificationSettingsFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * parent and attachToParent behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, parent, attachToParent, component);
  }

  /**
   * Inflates detached, with no parent and attachToParent false.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_notification_settings.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationSettingsBinding)bind(component, view, R.layout.fragment_notification_settings);
  }
}
