/*
 * Declares the view fields and two bindable variables, a view model and a click proxy, for the
 * submeter device detail layout. It also provides the static inflate and bind methods for that
 * layout. A concrete subclass passes the views, cast from its bindings array, into the protected
 * constructor. It also implements the two abstract setters, which decide how a new value marks
 * views for rebinding. The getters read the protected fields directly, so they return whatever the
 * subclass setter last stored.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baseclass.view.KTextView;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.function.information.ui.InfoSubmeterDetailFragment;
import com.cydarex.function.information.ui.view.InfoGatewayDetailFunctionView;
import com.cydarex.function.information.vm.InfoSubmeterDetailFragmentViewModel;
import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.uitils.charts.UseBarChart;
import com.pelvodex.ele_manager.R;

public abstract class FragmentInfoSubmeterDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final UseBarChart charts;

  @NonNull
  public final KRefreshLayout containerView;

  @NonNull
  public final QMUIButton detailButton;

  @NonNull
  public final CustomTextView deviceName;

  @NonNull
  public final CustomTextView deviceStatus;

  @NonNull
  public final InfoGatewayDetailFunctionView electronic;

  @NonNull
  public final View leftCircle;

  @NonNull
  public final InfoGatewayDetailFunctionView power;

  @NonNull
  public final CustomTextView remainingElectronic;

  @NonNull
  public final ConstraintLayout remainingLayout;

  @NonNull
  public final ConstraintLayout remoteLayout;

  @NonNull
  public final KTextView remoteTitle;

  @NonNull
  public final KTextView status;

  @NonNull
  public final CustomTextView stayDays;

  @NonNull
  public final TextView title;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final QMUIButton turnOff;

  @NonNull
  public final QMUIButton turnOn;

  @NonNull
  public final ConstraintLayout useLayout;

  @NonNull
  public final InfoGatewayDetailFunctionView voltage;

  /**
   * Holds the current view model. It is null until setVm is called, and it can be reset to null.
   */
  @Bindable
  protected InfoSubmeterDetailFragmentViewModel mVm;

  /**
   * Holds the handler for screen actions. It may be null, so code that reads it must check first.
   */
  @Bindable
  protected InfoSubmeterDetailFragment.ClickProxy mClickProxy;

  /**
   * Parameter order must match the order in which the subclass casts bindings array slots. A
   * mismatch would assign views to the wrong fields or fail the cast.
   */
  protected FragmentInfoSubmeterDeviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UseBarChart charts, KRefreshLayout containerView,
      QMUIButton detailButton, CustomTextView deviceName, CustomTextView deviceStatus,
      InfoGatewayDetailFunctionView electronic, View leftCircle,
      InfoGatewayDetailFunctionView power, CustomTextView remainingElectronic,
      ConstraintLayout remainingLayout, ConstraintLayout remoteLayout, KTextView remoteTitle,
      KTextView status, CustomTextView stayDays, TextView title, QMUITopBarLayout topbar,
      QMUIButton turnOff, QMUIButton turnOn, ConstraintLayout useLayout,
      InfoGatewayDetailFunctionView voltage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charts = charts;
    this.containerView = containerView;
    this.detailButton = detailButton;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.electronic = electronic;
    this.leftCircle = leftCircle;
    this.power = power;
    this.remainingElectronic = remainingElectronic;
    this.remainingLayout = remainingLayout;
    this.remoteLayout = remoteLayout;
    this.remoteTitle = remoteTitle;
    this.status = status;
    this.stayDays = stayDays;
    this.title = title;
    this.topbar = topbar;
    this.turnOff = turnOff;
    this.turnOn = turnOn;
    this.useLayout = useLayout;
    this.voltage = voltage;
  }

  /**
   * Left abstract so the subclass can set its own dirty bit and notify observers along with
   * storing mVm.
   */
  public abstract void setVm(@Nullable InfoSubmeterDetailFragmentViewModel vm);

  @Nullable
  public InfoSubmeterDetailFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Left abstract for the same reason as setVm.
   */
  public abstract void setClickProxy(@Nullable InfoSubmeterDetailFragment.ClickProxy clickProxy);

  @Nullable
  public InfoSubmeterDetailFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentInfoSubmeterDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the layout's binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoSubmeterDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_info_submeter_device_detail and returns the concrete
    // binding registered for it. With attachToRoot false, root supplies only layout parameters.
    return ViewDataBinding.<FragmentInfoSubmeterDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_info_submeter_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoSubmeterDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form always inflates detached, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoSubmeterDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout parameters until the caller adds it.
    return ViewDataBinding.<FragmentInfoSubmeterDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_info_submeter_device_detail, null, false, component);
  }

  public static FragmentInfoSubmeterDeviceDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoSubmeterDeviceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_info_submeter_device_detail.
    return (FragmentInfoSubmeterDeviceDetailBinding)bind(component, view, R.layout.fragment_info_submeter_device_detail);
  }
}
