/*
 * Holds the icon ImageView and name TextView of the k_fucntion_item_layout layout, with static
 * ways to get them: inflating that layout or binding a view already inflated from it. Each path
 * reaches ViewDataBinding.inflateInternal or the base bind with the layout's resource id. It uses
 * DataBindingUtil.getDefaultComponent() unless a component is given. The subclass supplies the two
 * views through the protected constructor.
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
 * Binding for k_fucntion_item_layout, one function of the pay home page: icon and name.
 */
public abstract class KFucntionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemIcon;

  @NonNull
  public final android.widget.TextView itemName;

  /**
   * Both views are fixed at construction and never reassigned.
   */
  protected KFucntionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemIcon, android.widget.TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @NonNull
  public static KFucntionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflater adds the new view to root or only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KFucntionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KFucntionItemLayoutBinding>inflateInternal(inflater, R.layout.k_fucntion_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KFucntionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KFucntionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<KFucntionItemLayoutBinding>inflateInternal(inflater, R.layout.k_fucntion_item_layout, null, false, component);
  }

  public static KFucntionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KFucntionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from k_fucntion_item_layout.
    return (KFucntionItemLayoutBinding)bind(component, view, R.layout.k_fucntion_item_layout);
  }
}
