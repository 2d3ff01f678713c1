/*
 * Exposes the RecyclerView and top bar of the fragment_container_layout layout with three bindable
 * slots: a view model, a WidgetItemAdapter and a click proxy. It provides static factories that
 * inflate that layout or bind to a view already inflated from it. Factories without a component
 * argument fill in DataBindingUtil's default component and delegate to the overloads that take
 * one. Those overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. All three setters are abstract, leaving a concrete subclass to record what
 * changed and request a rebind; each getter just returns its stored field, which may be null.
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

import com.baseclass.fragment.BaseContainerFragment;
import com.baseclass.view.WidgetItemAdapter;
import com.baseclass.vm.ContainerFragmentViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvodex.ele_manager.R;

public abstract class FragmentContainerLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ContainerFragmentViewModel mVm;

  /**
   * Holds the adapter the layout can attach to the list; like the other slots, it is null until
   * its setter runs.
   */
  @Bindable
  protected WidgetItemAdapter mAdapter;

  @Bindable
  protected BaseContainerFragment.ClickProxy mClickProxy;

  public final RecyclerView recyclerView;

  public final QMUITopBarLayout topbar;

  /**
   * Stores the views the subclass has already resolved, and forwards _localFieldCount so the base
   * class can size its observable tracking.
   */
  protected FragmentContainerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topbar = topbar;
  }

  public abstract void setVm(@Nullable ContainerFragmentViewModel vm);

  @Nullable
  public ContainerFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable WidgetItemAdapter adapter);

  @Nullable
  public WidgetItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickProxy(@Nullable BaseContainerFragment.ClickProxy clickProxy);

  @Nullable
  public BaseContainerFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContainerLayoutBinding>inflateInternal(inflater, R.layout.fragment_container_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is unattached and has no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentContainerLayoutBinding>inflateInternal(inflater, R.layout.fragment_container_layout, null, false, component);
  }

  public static FragmentContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view by layout id and casts it, so the view must have
    // been inflated from fragment_container_layout.
    return (FragmentContainerLayoutBinding)bind(component, view, R.layout.fragment_container_layout);
  }
}
