/*
 * Declares the typed view fields and the two bindable variables for the device-selector layout,
 * plus static factories that inflate or bind that layout. A subclass passes views from its mapped
 * bindings array into the constructor and implements the two setters; the getters here return the
 * stored fields. The factory overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, which hand off to ViewDataBinding with
 * R.layout.fragment_k_device_selector.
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
import com.pelvodex.ele_manager.R;

public abstract class FragmentKDeviceSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dismissArea;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RecyclerView treeList;

  @NonNull
  public final TextView treeSave;

  @NonNull
  public final ConstraintLayout whiteLayout;

  @Bindable
  protected KDeviceSelectorFragment.ClickProxy mClickProxy;

  @Bindable
  protected KDeviceSelectorViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the view
   * arguments come in the order the subclass reads them from its bindings array.
   */
  protected FragmentKDeviceSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dismissArea, EditText searchText, TextView textTitle, RecyclerView treeList,
      TextView treeSave, ConstraintLayout whiteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissArea = dismissArea;
    this.searchText = searchText;
    this.textTitle = textTitle;
    this.treeList = treeList;
    this.treeSave = treeSave;
    this.whiteLayout = whiteLayout;
  }

  public abstract void setClickProxy(@Nullable KDeviceSelectorFragment.ClickProxy clickProxy);

  @Nullable
  public KDeviceSelectorFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable KDeviceSelectorViewModel vm);

  @Nullable
  public KDeviceSelectorViewModel getVm() {
    return mVm;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters and,
   * when attachToRoot is true, becomes the parent.
   */
  @NonNull
  public static FragmentKDeviceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKDeviceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKDeviceSelectorBinding>inflateInternal(inflater, R.layout.fragment_k_device_selector, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentKDeviceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKDeviceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKDeviceSelectorBinding>inflateInternal(inflater, R.layout.fragment_k_device_selector, null, false, component);
  }

  /**
   * The view must be the root of a fragment_k_device_selector layout.
   */
  public static FragmentKDeviceSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKDeviceSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKDeviceSelectorBinding)bind(component, view, R.layout.fragment_k_device_selector);
  }
}
