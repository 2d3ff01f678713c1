/*
 * Declares the typed binding for the fragment_terminal_meter_config layout. It keeps final
 * references to its widgets and holds a bindable view model and click proxy whose setters are
 * abstract and left to a subclass. It also provides static inflate and bind factories. Ten
 * settings each have an edit-text or spinner layout paired with a KTextAndTextView of the same
 * name ending in Terminal, next to three round buttons and a top bar. Callers inflate or bind,
 * then assign the view model and proxy through the setters; the getters only return the stored
 * fields.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.code.ui.view.KTextAndTextView;
import com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout;
import com.cydarex.kingapputils.ui.view.layout.KTextAndSpinnerLayout;
import com.cydarex.terminalconfig.ui.TerminalMeterConfigFragment;
import com.cydarex.terminalconfig.vm.TerminalMeterConfigViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentTerminalMeterConfigBinding extends ViewDataBinding {

  /**
   * Fields and constructor parameters run in alphabetical order, so a new widget must go into the
   * parameter list and the assignments at the same position, and a subclass must pass arguments in
   * that order.
   */
  @NonNull
  public final KTextAndEditTextLayout address;

  @NonNull
  public final KTextAndTextView addressTerminal;

  @NonNull
  public final KTextAndSpinnerLayout baudRate;

  @NonNull
  public final KTextAndTextView baudRateTerminal;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final KTextAndEditTextLayout collectorAddress;

  @NonNull
  public final KTextAndTextView collectorAddressTerminal;

  @NonNull
  public final KTextAndEditTextLayout ct;

  @NonNull
  public final KTextAndTextView ctTerminal;

  @NonNull
  public final KTextAndSpinnerLayout dataProperty;

  @NonNull
  public final KTextAndTextView dataPropertyTerminal;

  @NonNull
  public final KTextAndSpinnerLayout meterBigNumber;

  @NonNull
  public final KTextAndTextView meterBigNumberTerminal;

  @NonNull
  public final KTextAndSpinnerLayout meterSmallNumber;

  @NonNull
  public final KTextAndTextView meterSmallNumberTerminal;

  /**
   * Unlike the setting rows, name is a plain TextView.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final KTextAndEditTextLayout port;

  @NonNull
  public final KTextAndTextView portTerminal;

  @NonNull
  public final KTextAndSpinnerLayout protocol;

  @NonNull
  public final KTextAndTextView protocolTerminal;

  @NonNull
  public final KTextAndEditTextLayout pt;

  @NonNull
  public final KTextAndTextView ptTerminal;

  /**
   * The three action buttons are referenced directly; anything they trigger comes through the
   * subclass's handling of mClickProxy.
   */
  @NonNull
  public final QMUIRoundButton queryDataFromServer;

  @NonNull
  public final QMUIRoundButton queryDataFromTerminal;

  @NonNull
  public final AppCompatImageView selectImg;

  @NonNull
  public final QMUIRoundButton set;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * View model for the layout's expressions; null until setVm runs, and getVm just returns it.
   */
  @Bindable
  protected TerminalMeterConfigViewModel mVm;

  /**
   * Receiver of the layout's click events; null until setClickProxy runs.
   */
  @Bindable
  protected TerminalMeterConfigFragment.ClickProxy mClickProxy;

  protected FragmentTerminalMeterConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KTextAndEditTextLayout address, KTextAndTextView addressTerminal,
      KTextAndSpinnerLayout baudRate, KTextAndTextView baudRateTerminal,
      ConstraintLayout buttonLayout, KTextAndEditTextLayout collectorAddress,
      KTextAndTextView collectorAddressTerminal, KTextAndEditTextLayout ct,
      KTextAndTextView ctTerminal, KTextAndSpinnerLayout dataProperty,
      KTextAndTextView dataPropertyTerminal, KTextAndSpinnerLayout meterBigNumber,
      KTextAndTextView meterBigNumberTerminal, KTextAndSpinnerLayout meterSmallNumber,
      KTextAndTextView meterSmallNumberTerminal, TextView name, KTextAndEditTextLayout port,
      KTextAndTextView portTerminal, KTextAndSpinnerLayout protocol,
      KTextAndTextView protocolTerminal, KTextAndEditTextLayout pt, KTextAndTextView ptTerminal,
      QMUIRoundButton queryDataFromServer, QMUIRoundButton queryDataFromTerminal,
      AppCompatImageView selectImg, QMUIRoundButton set, QMUITopBarLayout topbar) {
    // The binding component, root and _localFieldCount go straight to ViewDataBinding; every
    // widget argument is stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTerminal = addressTerminal;
    this.baudRate = baudRate;
    this.baudRateTerminal = baudRateTerminal;
    this.buttonLayout = buttonLayout;
    this.collectorAddress = collectorAddress;
    this.collectorAddressTerminal = collectorAddressTerminal;
    this.ct = ct;
    this.ctTerminal = ctTerminal;
    this.dataProperty = dataProperty;
    this.dataPropertyTerminal = dataPropertyTerminal;
    this.meterBigNumber = meterBigNumber;
    this.meterBigNumberTerminal = meterBigNumberTerminal;
    this.meterSmallNumber = meterSmallNumber;
    this.meterSmallNumberTerminal = meterSmallNumberTerminal;
    this.name = name;
    this.port = port;
    this.portTerminal = portTerminal;
    this.protocol = protocol;
    this.protocolTerminal = protocolTerminal;
    this.pt = pt;
    this.ptTerminal = ptTerminal;
    this.queryDataFromServer = queryDataFromServer;
    this.queryDataFromTerminal = queryDataFromTerminal;
    this.selectImg = selectImg;
    this.set = set;
    this.topbar = topbar;
  }

  /**
   * Abstract so the subclass can record which bindings become dirty; it is expected to store the
   * value in mVm, which getVm reads.
   */
  public abstract void setVm(@Nullable TerminalMeterConfigViewModel vm);

  @Nullable
  public TerminalMeterConfigViewModel getVm() {
    return mVm;
  }

  /**
   * Like setVm, the subclass is expected to store the proxy in mClickProxy so getClickProxy
   * returns it.
   */
  public abstract void setClickProxy(@Nullable TerminalMeterConfigFragment.ClickProxy clickProxy);

  @Nullable
  public TerminalMeterConfigFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Delegates with DataBindingUtil's default component; root and attachToRoot keep their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static FragmentTerminalMeterConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with an explicitly supplied binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentTerminalMeterConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTerminalMeterConfigBinding>inflateInternal(inflater, R.layout.fragment_terminal_meter_config, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a container itself.
   */
  @NonNull
  public static FragmentTerminalMeterConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTerminalMeterConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is never attached here.
    return ViewDataBinding.<FragmentTerminalMeterConfigBinding>inflateInternal(inflater, R.layout.fragment_terminal_meter_config, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_terminal_meter_config and uses the default component.
   */
  @NonNull
  public static FragmentTerminalMeterConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTerminalMeterConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds with an explicit component and casts the result to this layout's binding type.
    return (FragmentTerminalMeterConfigBinding)bind(component, view, R.layout.fragment_terminal_meter_config);
  }
}
