/*
 * Holds typed references to the views of the device selector layout and two bindable variables, a
 * view model and a click proxy, whose effect on the views is left to a concrete subclass. Callers
 * get an instance from the inflate or bind factories, which pass the activity_device_selector
 * resource to the data binding runtime and cast the result to this type. The subclass then
 * receives its variables through setVm and setClickProxy, which are abstract here so that dirty
 * tracking and rebinding stay with the subclass.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.deviceSeletor.KDeviceSelectorFragment;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.pelvodex.ele_manager.R;

public abstract class ActivityDeviceSelectorBinding extends ViewDataBinding {
  public final QMUIWindowInsetLayout2 dismissArea;

  public final EditText searchText;

  public final TextView textTitle;

  public final RecyclerView treeList;

  public final TextView treeSave;

  public final ConstraintLayout whiteLayout;

  /**
   * Only the subclass setter writes this field, and the subclass reads it when it rebinds. getVm
   * returns it unchanged, so it is null until setVm runs.
   */
  @Bindable
  protected KDeviceSelectorViewModel mVm;

  @Bindable
  protected KDeviceSelectorFragment.ClickProxy mClickProxy;

  /**
   * The views arrive already located by the subclass from the inflated hierarchy. _localFieldCount
   * tells the base class how many observable fields the subclass may register.
   */
  protected ActivityDeviceSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIWindowInsetLayout2 dismissArea, EditText searchText, TextView textTitle,
      RecyclerView treeList, TextView treeSave, ConstraintLayout whiteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissArea = dismissArea;
    this.searchText = searchText;
    this.textTitle = textTitle;
    this.treeList = treeList;
    this.treeSave = treeSave;
    this.whiteLayout = whiteLayout;
  }

  public abstract void setVm(@Nullable KDeviceSelectorViewModel vm);

  @Nullable
  public KDeviceSelectorViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable KDeviceSelectorFragment.ClickProxy clickProxy);

  @Nullable
  public KDeviceSelectorFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityDeviceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, so adapters
    // installed through DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSelectorBinding>inflateInternal(inflater, R.layout.activity_device_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the hierarchy detached, and no container
    // supplies layout params to its root.
    return ViewDataBinding.<ActivityDeviceSelectorBinding>inflateInternal(inflater, R.layout.activity_device_selector, null, false, component);
  }

  public static ActivityDeviceSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped result of the base bind. The cast holds only when the view is the root of
    // an inflated activity_device_selector.
    return (ActivityDeviceSelectorBinding)bind(component, view, R.layout.activity_device_selector);
  }
}
