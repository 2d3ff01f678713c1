/*
 * Gives typed access to the three named views of the power management card and offers inflate and
 * bind factories for its layout. No model variable is declared, so the code that holds this
 * binding writes whatever the card shows straight into the public fields.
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
 * Binding for payment_pay_power_manager_info_layout, the power management card of the pay home
 * page: total fee, days left and the fee chart.
 */
public abstract class PaymentPayPowerManagerInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView availableDayText;

  /**
   * A UseBarChart instance; this binding never writes to it.
   */
  @NonNull
  public final com.cydarex.uitils.charts.UseBarChart powerCharts;

  @NonNull
  public final android.widget.TextView totalFeeText;

  /**
   * The subclass passes the views in field order, which differs from their slot order in the
   * layout.
   */
  protected PaymentPayPowerManagerInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView availableDayText, com.cydarex.uitils.charts.UseBarChart powerCharts, android.widget.TextView totalFeeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableDayText = availableDayText;
    this.powerCharts = powerCharts;
    this.totalFeeText = totalFeeText;
  }

  @NonNull
  public static PaymentPayPowerManagerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component goes straight to inflateInternal with this layout's resource
   * id.
   */
  @NonNull
  @Deprecated
  public static PaymentPayPowerManagerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentPayPowerManagerInfoLayoutBinding>inflateInternal(inflater, R.layout.payment_pay_power_manager_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentPayPowerManagerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static PaymentPayPowerManagerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaymentPayPowerManagerInfoLayoutBinding>inflateInternal(inflater, R.layout.payment_pay_power_manager_info_layout, null, false, component);
  }

  /**
   * For a view already inflated from payment_pay_power_manager_info_layout.
   */
  public static PaymentPayPowerManagerInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentPayPowerManagerInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentPayPowerManagerInfoLayoutBinding)bind(component, view, R.layout.payment_pay_power_manager_info_layout);
  }
}
