/*
 * Exposes the five views of the item_warn_category layout as typed final fields, with static
 * factories that inflate that layout or wrap a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or the base bind with the same layout resource id. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the views and passes them up through the protected constructor.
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
 * Binding for item_warn_category, the event count of one company.
 */
public abstract class ItemWarnCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView checkMore;

  @NonNull
  public final android.widget.TextView wCompanyName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout warnBg;

  @NonNull
  public final android.widget.TextView warnTipInfo;

  @NonNull
  public final android.widget.ImageView warnTipLog;

  /**
   * The subclass passes views it has already found and cast, so the fields are fixed once
   * construction ends. _localFieldCount tells the base class how many observable fields to watch.
   */
  protected ItemWarnCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView checkMore, android.widget.TextView wCompanyName, androidx.constraintlayout.widget.ConstraintLayout warnBg, android.widget.TextView warnTipInfo, android.widget.ImageView warnTipLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMore = checkMore;
    this.wCompanyName = wCompanyName;
    this.warnBg = warnBg;
    this.warnTipInfo = warnTipInfo;
    this.warnTipLog = warnTipLog;
  }

  @NonNull
  public static ItemWarnCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarnCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWarnCategoryBinding>inflateInternal(inflater, R.layout.item_warn_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWarnCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is inflated without layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarnCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWarnCategoryBinding>inflateInternal(inflater, R.layout.item_warn_category, null, false, component);
  }

  public static ItemWarnCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarnCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_warn_category.
    return (ItemWarnCategoryBinding)bind(component, view, R.layout.item_warn_category);
  }
}
