/*
 * Declares the typed view of one event detail row: the deal button as a field and a bindable
 * EventItem in mData. Inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. Those inflate or bind
 * R.layout.adapter_warn_detail_layout. The subclass implements setData, which stores the item and
 * schedules a rebind that writes its name and value into the row.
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
 * Binding for adapter_warn_detail_layout, one line of an event: its name and value, and on the
 * last line the button that deals with the event.
 */
public abstract class AdapterWarnDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button dealButton;

  /**
   * Null until setData runs; getData returns it as is.
   */
  @Bindable
  protected com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase.EventItem mData;

  /**
   * The name and value text views are not fields here; the subclass holds them and fills them from
   * mData.
   */
  protected AdapterWarnDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button dealButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealButton = dealButton;
  }

  /**
   * Null is allowed; the subclass then binds null to both texts.
   */
  public abstract void setData(@Nullable com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase.EventItem data);

  @Nullable
  public com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase.EventItem getData() {
    return mData;
  }

  @NonNull
  public static AdapterWarnDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWarnDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is not null.
    return ViewDataBinding.<AdapterWarnDetailLayoutBinding>inflateInternal(inflater, R.layout.adapter_warn_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWarnDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWarnDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AdapterWarnDetailLayoutBinding>inflateInternal(inflater, R.layout.adapter_warn_detail_layout, null, false, component);
  }

  public static AdapterWarnDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWarnDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (AdapterWarnDetailLayoutBinding)bind(component, view, R.layout.adapter_warn_detail_layout);
  }
}
