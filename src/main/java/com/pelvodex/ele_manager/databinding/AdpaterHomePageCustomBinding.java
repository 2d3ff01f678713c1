/*
 * Declares the typed view of a custom home page card, whose only named view is a fragment
 * container, with inflate and bind factories. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. Those inflate or bind
 * R.layout.adpater_home_page_custom. No variable is bound.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

/**
 * Binding for adpater_home_page_custom, one card of the custom home page: the container that the
 * card's fragment is put in.
 */
public abstract class AdpaterHomePageCustomBinding extends ViewDataBinding {
  /**
   * Its id in the layout is fragment_container_custom, not the field name.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  /**
   * The subclass passes the container from slot 1 of its bindings array.
   */
  protected AdpaterHomePageCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static AdpaterHomePageCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdpaterHomePageCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is not null.
    return ViewDataBinding.<AdpaterHomePageCustomBinding>inflateInternal(inflater, R.layout.adpater_home_page_custom, root, attachToRoot, component);
  }

  @NonNull
  public static AdpaterHomePageCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdpaterHomePageCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AdpaterHomePageCustomBinding>inflateInternal(inflater, R.layout.adpater_home_page_custom, null, false, component);
  }

  public static AdpaterHomePageCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdpaterHomePageCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (AdpaterHomePageCustomBinding)bind(component, view, R.layout.adpater_home_page_custom);
  }
}
