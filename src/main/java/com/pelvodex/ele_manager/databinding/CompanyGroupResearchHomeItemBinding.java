/*
 * Gives typed access to three views of the company_group_research_home_item layout: an
 * AppCompatTextView for the detail and two TextViews for the name and status. It declares no
 * bindable variable, so callers use it only to reach those views. They first inflate the layout
 * with a static inflate overload or wrap an existing view with bind. Overloads without a component
 * pass DataBindingUtil's default component, and every path resolves to the same layout resource.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class CompanyGroupResearchHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceDetail;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView status;

  /**
   * The subclass supplies the views after finding them in the inflated tree, with a local field
   * count of 0.
   */
  protected CompanyGroupResearchHomeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView deviceDetail, TextView deviceName, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceDetail = deviceDetail;
    this.deviceName = deviceName;
    this.status = status;
  }

  @NonNull
  public static CompanyGroupResearchHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyGroupResearchHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, when attachToRoot is true, adds it to root before returning its
    // binding.
    return ViewDataBinding.<CompanyGroupResearchHomeItemBinding>inflateInternal(inflater, R.layout.company_group_research_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyGroupResearchHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyGroupResearchHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<CompanyGroupResearchHomeItemBinding>inflateInternal(inflater, R.layout.company_group_research_home_item, null, false, component);
  }

  public static CompanyGroupResearchHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyGroupResearchHomeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout already inflated; the cast fails if the binding
    // found for it is of another type.
    return (CompanyGroupResearchHomeItemBinding)bind(component, view, R.layout.company_group_research_home_item);
  }
}
