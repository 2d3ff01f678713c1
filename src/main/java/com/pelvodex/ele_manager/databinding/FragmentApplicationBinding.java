/*
 * Exposes the views of the fragment_application layout and a bindable view-model slot, and
 * supplies static factories that inflate that layout or attach to a view already inflated from it.
 * The inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. setVm is abstract, so a concrete
 * subclass decides how a new view model marks the binding dirty, while getVm only reads mVm.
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
import com.cydarex.function.application.vm.ApplicationFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentApplicationBinding extends ViewDataBinding {
  /**
   * Holds the view model that the layout expressions read; only the subclass's setVm writes it,
   * and it stays null until one is set.
   */
  @Bindable
  protected ApplicationFragmentViewModel mVm;

  public final RecyclerView content;

  public final QMUITopBarLayout topbar;

  /**
   * Receives the views the subclass has already located, so the public view fields are final and
   * assigned once; _localFieldCount tells the base class how many observables it must be able to
   * track.
   */
  protected FragmentApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.topbar = topbar;
  }

  public abstract void setVm(@Nullable ApplicationFragmentViewModel vm);

  @Nullable
  public ApplicationFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplicationBinding>inflateInternal(inflater, R.layout.fragment_application, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is unattached and carries no
    // parent-derived layout parameters, so the caller must add it to a parent itself.
    return ViewDataBinding.<FragmentApplicationBinding>inflateInternal(inflater, R.layout.fragment_application, null, false, component);
  }

  public static FragmentApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree inflated from fragment_application by looking up the binding for that
    // layout id and casting the result.
    return (FragmentApplicationBinding)bind(component, view, R.layout.fragment_application);
  }
}
