/*
 * Abstract binding for the submeter info list item layout. It keeps public references to the two
 * device name text views, the nine KTextAndTextLayout rows and the line view, and offers static
 * inflate and bind methods that return the concrete subclass. It declares no variables, so the
 * views are filled in by code that holds this binding.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout;
import com.pelvodex.ele_manager.R;

public abstract class InfoSubmeterHomeAdapterLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView deviceNameTitle;

  @NonNull
  public final TextView deviceNameValue;

  @NonNull
  public final KTextAndTextLayout deviceOnlineStatus;

  @NonNull
  public final KTextAndTextLayout deviceTerminal;

  @NonNull
  public final KTextAndTextLayout deviceType;

  @NonNull
  public final KTextAndTextLayout electricPrice;

  @NonNull
  public final KTextAndTextLayout electricPriceF;

  @NonNull
  public final KTextAndTextLayout electricPriceG;

  @NonNull
  public final KTextAndTextLayout electricPriceJ;

  @NonNull
  public final KTextAndTextLayout electricPriceP;

  @NonNull
  public final KTextAndTextLayout electricPriceSg;

  @NonNull
  public final TextView line;

  /**
   * Each view argument is stored once in a final field, so a binding always points at the views it
   * was built with.
   */
  protected InfoSubmeterHomeAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceNameTitle, TextView deviceNameValue,
      KTextAndTextLayout deviceOnlineStatus, KTextAndTextLayout deviceTerminal,
      KTextAndTextLayout deviceType, KTextAndTextLayout electricPrice,
      KTextAndTextLayout electricPriceF, KTextAndTextLayout electricPriceG,
      KTextAndTextLayout electricPriceJ, KTextAndTextLayout electricPriceP,
      KTextAndTextLayout electricPriceSg, TextView line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNameTitle = deviceNameTitle;
    this.deviceNameValue = deviceNameValue;
    this.deviceOnlineStatus = deviceOnlineStatus;
    this.deviceTerminal = deviceTerminal;
    this.deviceType = deviceType;
    this.electricPrice = electricPrice;
    this.electricPriceF = electricPriceF;
    this.electricPriceG = electricPriceG;
    this.electricPriceJ = electricPriceJ;
    this.electricPriceP = electricPriceP;
    this.electricPriceSg = electricPriceSg;
    this.line = line;
  }

  /**
   * With attachToRoot true, the new row is added to root at once; with false, root is only used
   * for layout params.
   */
  @NonNull
  public static InfoSubmeterHomeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoSubmeterHomeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates info_submeter_home_adapter_layout and returns the binding for its
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.info_submeter_home_adapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfoSubmeterHomeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoSubmeterHomeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.info_submeter_home_adapter_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating new views.
   */
  public static InfoSubmeterHomeAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoSubmeterHomeAdapterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view with this layout id, then casts it to this
    // type.
    return (InfoSubmeterHomeAdapterLayoutBinding)bind(component, view, R.layout.info_submeter_home_adapter_layout);
  }
}
