/*
 * Declares the view references and two bindable variables for the fragment_power_transfer layout:
 * a PowerTransferFragmentViewModel and a PowerTransferFragment.ClickProxy. A concrete subclass
 * supplies setVm, setClickProxy and the binding logic; this class only stores what its constructor
 * is given. The static inflate methods build an instance from a LayoutInflater, and bind wraps a
 * view that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.powertransfer.ui.PowerTransferFragment;
import com.cydarex.powertransfer.vm.PowerTransferFragmentViewModel;
import com.pelvodex.ele_manager.R;

/**
 * Each public final view field is fixed at construction, so callers reach the layout's views
 * directly through this object.
 */
public abstract class FragmentPowerTransferBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton adjustEndTime;

  @NonNull
  public final TextView adjustLine;

  @NonNull
  public final QMUIRoundButton adjustSet;

  @NonNull
  public final QMUIRoundButton adjustStartTime;

  @NonNull
  public final QMUIRoundButton adjustTargetEndTime;

  @NonNull
  public final TextView adjustTargetLine;

  @NonNull
  public final QMUIRoundButton adjustTargetStartTime;

  @NonNull
  public final TextView adjustTargetTitle;

  @NonNull
  public final TextView adjustTitle;

  @NonNull
  public final QMUIRoundButton deviceSelect;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final LinearLayout itemTitle;

  @NonNull
  public final LinearLayout powerUseArea;

  @NonNull
  public final QMUIRoundButton refreshButton;

  @NonNull
  public final CardView setArea;

  @NonNull
  public final QMUIRoundButton timeSelect;

  @NonNull
  public final Spinner timeZoneSpinner;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView usageDG;

  @NonNull
  public final TextView usageF;

  @NonNull
  public final TextView usageG;

  @NonNull
  public final TextView usageJ;

  @NonNull
  public final TextView usageP;

  @NonNull
  public final TextView usageTargetDG;

  @NonNull
  public final TextView usageTargetF;

  @NonNull
  public final TextView usageTargetG;

  @NonNull
  public final TextView usageTargetJ;

  @NonNull
  public final TextView usageTargetP;

  @NonNull
  public final TextView usageTargetZ;

  @NonNull
  public final TextView usageZ;

  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * getVm returns whatever this field holds, which is null until something assigns it.
   */
  @Bindable
  protected PowerTransferFragmentViewModel mVm;

  /**
   * getClickProxy likewise returns this field as it stands, null until assigned.
   */
  @Bindable
  protected PowerTransferFragment.ClickProxy mClickProxy;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. The view arguments
   * come in alphabetical order of their field names and are stored as given, so a caller must pass
   * them in that exact order.
   */
  protected FragmentPowerTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton adjustEndTime, TextView adjustLine, QMUIRoundButton adjustSet,
      QMUIRoundButton adjustStartTime, QMUIRoundButton adjustTargetEndTime,
      TextView adjustTargetLine, QMUIRoundButton adjustTargetStartTime,
      TextView adjustTargetTitle, TextView adjustTitle, QMUIRoundButton deviceSelect,
      ConstraintLayout info, LinearLayout itemTitle, LinearLayout powerUseArea,
      QMUIRoundButton refreshButton, CardView setArea, QMUIRoundButton timeSelect,
      Spinner timeZoneSpinner, QMUITopBarLayout topBar, TextView usageDG, TextView usageF,
      TextView usageG, TextView usageJ, TextView usageP, TextView usageTargetDG,
      TextView usageTargetF, TextView usageTargetG, TextView usageTargetJ, TextView usageTargetP,
      TextView usageTargetZ, TextView usageZ, FrameLayout webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustEndTime = adjustEndTime;
    this.adjustLine = adjustLine;
    this.adjustSet = adjustSet;
    this.adjustStartTime = adjustStartTime;
    this.adjustTargetEndTime = adjustTargetEndTime;
    this.adjustTargetLine = adjustTargetLine;
    this.adjustTargetStartTime = adjustTargetStartTime;
    this.adjustTargetTitle = adjustTargetTitle;
    this.adjustTitle = adjustTitle;
    this.deviceSelect = deviceSelect;
    this.info = info;
    this.itemTitle = itemTitle;
    this.powerUseArea = powerUseArea;
    this.refreshButton = refreshButton;
    this.setArea = setArea;
    this.timeSelect = timeSelect;
    this.timeZoneSpinner = timeZoneSpinner;
    this.topBar = topBar;
    this.usageDG = usageDG;
    this.usageF = usageF;
    this.usageG = usageG;
    this.usageJ = usageJ;
    this.usageP = usageP;
    this.usageTargetDG = usageTargetDG;
    this.usageTargetF = usageTargetF;
    this.usageTargetG = usageTargetG;
    this.usageTargetJ = usageTargetJ;
    this.usageTargetP = usageTargetP;
    this.usageTargetZ = usageTargetZ;
    this.usageZ = usageZ;
    this.webviewContainer = webviewContainer;
  }

  /**
   * Implemented by the subclass. getVm reads only mVm, so it reflects a new value only if the
   * implementation stores it there.
   */
  public abstract void setVm(@Nullable PowerTransferFragmentViewModel vm);

  @Nullable
  public PowerTransferFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the subclass; getClickProxy reads only mClickProxy.
   */
  public abstract void setClickProxy(@Nullable PowerTransferFragment.ClickProxy clickProxy);

  @Nullable
  public PowerTransferFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentPowerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_power_transfer. With attachToRoot false, the new view is returned
    // unattached and root only supplies its layout parameters.
    return ViewDataBinding.<FragmentPowerTransferBinding>inflateInternal(inflater, R.layout.fragment_power_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentPowerTransferBinding>inflateInternal(inflater, R.layout.fragment_power_transfer, null, false, component);
  }

  @NonNull
  public static FragmentPowerTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_power_transfer layout; the result is cast to this
    // type.
    return (FragmentPowerTransferBinding)bind(component, view, R.layout.fragment_power_transfer);
  }
}
