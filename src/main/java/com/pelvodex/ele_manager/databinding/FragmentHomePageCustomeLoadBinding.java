/*
 * Declares the view holder for the load layout, exposing its title, a line chart and the root
 * ConstraintLayout as fields set once in the constructor. Instances come from inflating the
 * layout, with or without a parent, or from binding an existing view. Each path hands the load
 * layout resource to ViewDataBinding, which builds the concrete binding.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.uitils.charts.linecharts.SemLineChart;
import com.pelvodex.ele_manager.R;

public abstract class FragmentHomePageCustomeLoadBinding extends ViewDataBinding {
  @NonNull
  public final SemLineChart charts;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  protected FragmentHomePageCustomeLoadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SemLineChart charts, ConstraintLayout rootView, TextView title) {
    // The subclass decides _localFieldCount, the number of observed fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.charts = charts;
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public static FragmentHomePageCustomeLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCustomeLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentHomePageCustomeLoadBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_load, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageCustomeLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCustomeLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and without parent layout params.
    return ViewDataBinding.<FragmentHomePageCustomeLoadBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_load, null, false, component);
  }

  public static FragmentHomePageCustomeLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageCustomeLoadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the load layout instead of inflating a new one.
    return (FragmentHomePageCustomeLoadBinding)bind(component, view, R.layout.fragment_home_page_custome_load);
  }
}
