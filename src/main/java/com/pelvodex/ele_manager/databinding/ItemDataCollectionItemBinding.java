/*
 * Gives typed access to the title text view and the QMUIFloatLayout container of the
 * item_data_collection_item layout. It offers static ways to get such an object, either by
 * inflating that layout or by wrapping a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and delegates to a deprecated
 * overload. That overload passes the layout id to ViewDataBinding's inflateInternal or bind, and
 * the library maps the id to the concrete subclass, which fills both final fields through the
 * protected constructor.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.pelvodex.ele_manager.R;

public abstract class ItemDataCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIFloatLayout content;

  @NonNull
  public final CustomTextView title;

  /**
   * Runs from a subclass constructor that has already located both views in the inflated tree;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ItemDataCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIFloatLayout content, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static ItemDataCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is also added to root.
    return ViewDataBinding.<ItemDataCollectionItemBinding>inflateInternal(inflater, R.layout.item_data_collection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDataCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDataCollectionItemBinding>inflateInternal(inflater, R.layout.item_data_collection_item, null, false, component);
  }

  public static ItemDataCollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataCollectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDataCollectionItemBinding)bind(component, view, R.layout.item_data_collection_item);
  }
}
