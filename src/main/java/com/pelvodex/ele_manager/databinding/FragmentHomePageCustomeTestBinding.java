/*
 * Holds a binding for the test layout with no view references, only the view model and the static
 * inflate and bind entry points for R.layout.fragment_home_page_custome_test. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the ones that take one.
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

import com.pelvodex.ele_manager.R;

/**
 * Binding for fragment_home_page_custome_test, the empty test page of the home screen.
 */
public abstract class FragmentHomePageCustomeTestBinding extends ViewDataBinding {
  /**
   * Null until setVm is called; getVm returns it as stored.
   */
  @Bindable
  protected com.cydarex.homepage.vm.HomePageCustomFragmentViewModel mVm;

  /**
   * Takes no views: the layout exposes none by id, and the subclass keeps its root privately.
   */
  protected FragmentHomePageCustomeTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.cydarex.homepage.vm.HomePageCustomFragmentViewModel vm);

  @Nullable
  public com.cydarex.homepage.vm.HomePageCustomFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * root gives the layout parameters; when attachToRoot is true the view is also added to it.
   */
  @NonNull
  public static FragmentHomePageCustomeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCustomeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageCustomeTestBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_test, root, attachToRoot, component);
  }

  /**
   * Inflates detached, without a parent.
   */
  @NonNull
  public static FragmentHomePageCustomeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCustomeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageCustomeTestBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_test, null, false, component);
  }

  /**
   * The cast in the overload below assumes view was inflated from this layout.
   */
  public static FragmentHomePageCustomeTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageCustomeTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePageCustomeTestBinding)bind(component, view, R.layout.fragment_home_page_custome_test);
  }
}
