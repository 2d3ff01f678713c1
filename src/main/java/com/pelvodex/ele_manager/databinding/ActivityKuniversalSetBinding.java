/*
 * Abstract binding for activity_kuniversal_set: it holds the fragment container and the bindable
 * KUniversalSetActivityViewModel, and the subclass implements setVm. Callers without a component
 * get DataBindingUtil's default through the shorter overloads. Each path ends in inflateInternal
 * or ViewDataBinding.bind with this layout id, and the result is cast to this type.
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
 * Binding for activity_kuniversal_set: the navigation host of the settings screens.
 */
public abstract class ActivityKuniversalSetBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the subclass passes the view with id main_fragment_host, the same
   * id the air device binding uses.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView mainFragmentHost;

  /**
   * getVm returns this as it is, so it may be null before setVm runs.
   */
  @Bindable
  protected com.cydarex.about.viewmodel.KUniversalSetActivityViewModel mVm;

  protected ActivityKuniversalSetBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView mainFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentHost = mainFragmentHost;
  }

  /**
   * Null is accepted.
   */
  public abstract void setVm(@Nullable com.cydarex.about.viewmodel.KUniversalSetActivityViewModel vm);

  @Nullable
  public com.cydarex.about.viewmodel.KUniversalSetActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityKuniversalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and then nothing is attached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKuniversalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKuniversalSetBinding>inflateInternal(inflater, R.layout.activity_kuniversal_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKuniversalSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKuniversalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // adds it.
    return ViewDataBinding.<ActivityKuniversalSetBinding>inflateInternal(inflater, R.layout.activity_kuniversal_set, null, false, component);
  }

  public static ActivityKuniversalSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKuniversalSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKuniversalSetBinding)bind(component, view, R.layout.activity_kuniversal_set);
  }
}
