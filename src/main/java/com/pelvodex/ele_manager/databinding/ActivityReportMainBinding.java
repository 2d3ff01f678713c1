/*
 * Declares the typed binding for the report main layout, whose only exposed view is the fragment
 * container, together with the static factories that create it. Each overload without a component
 * delegates to one that passes DataBindingUtil's default component. Those then inflate
 * R.layout.activity_report_main or bind an existing view to it.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelvodex.ele_manager.R;

public abstract class ActivityReportMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mainFragmentHost;

  /**
   * Subclasses pass in the mapped container view. The observed-field count goes to the base class.
   */
  protected ActivityReportMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView mainFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentHost = mainFragmentHost;
  }

  @NonNull
  public static ActivityReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. You should use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportMainBinding>inflateInternal(inflater, R.layout.activity_report_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. You should use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root view is attached to nothing.
    return ViewDataBinding.<ActivityReportMainBinding>inflateInternal(inflater, R.layout.activity_report_main, null, false, component);
  }

  public static ActivityReportMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. You should use
   * {@link #bind(View)}
   */
  @Deprecated
  public static ActivityReportMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding of view for this layout and casts it to this type.
    return (ActivityReportMainBinding)bind(component, view, R.layout.activity_report_main);
  }
}
