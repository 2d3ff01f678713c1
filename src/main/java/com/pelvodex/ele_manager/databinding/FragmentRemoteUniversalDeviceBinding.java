/*
 * Declares the binding type for the remote universal-device fragment layout, holding a final
 * reference to each of its id'd views plus the bindable click-proxy and view-model fields. The
 * setters are left abstract for a layout-specific subclass, while the getters read the protected
 * fields directly. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_remote_universal_device, using the default binding component when
 * none is passed.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baseclass.view.KTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.cydarex.code.ui.view.CustomAlphaImageButton;
import com.cydarex.code.ui.view.CustomImageView;
import com.cydarex.code.ui.view.KTextAndTextView;
import com.cydarex.remote.ui.RemoteControlUniversalDeviceFragment;
import com.cydarex.remote.ui.view.KDeviceContentView;
import com.cydarex.remote.vm.RemoteUniversalDeviceFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentRemoteUniversalDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CustomAlphaImageButton allowTurnOn;

  @NonNull
  public final View allowTurnOnView;

  @NonNull
  public final CustomAlphaImageButton breakOffWarn;

  @NonNull
  public final View breakOffWarnView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout companyLayout;

  @NonNull
  public final KTextView companyNameContent;

  @NonNull
  public final CustomImageView companyNameIcon;

  @NonNull
  public final KTextView companyNameTitle;

  @NonNull
  public final KTextAndTextView deviceAddress;

  @NonNull
  public final KDeviceContentView deviceContent;

  @NonNull
  public final CardView deviceInfo;

  @NonNull
  public final KTextAndTextView deviceName;

  @NonNull
  public final KTextAndTextView deviceSwitchState;

  @NonNull
  public final QMUIButton deviceSwitchStateButton;

  @NonNull
  public final QMUIAlphaImageButton nextCompany;

  @NonNull
  public final ConstraintLayout remoteLayout;

  @NonNull
  public final KTextView tip;

  @NonNull
  public final CardView top;

  @NonNull
  public final QMUITabSegment topSelectedItem;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final CustomAlphaImageButton turnOff;

  @NonNull
  public final View turnOffWarnView;

  @NonNull
  public final CustomAlphaImageButton turnOn;

  @NonNull
  public final View turnOnWarnView;

  @NonNull
  public final CustomAlphaImageButton warn;

  @NonNull
  public final View warnWarnView;

  /**
   * The field is protected so a subclass's setClickProxy can write it directly; getClickProxy
   * returns it unchanged and may return null.
   */
  @Bindable
  protected RemoteControlUniversalDeviceFragment.ClickProxy mClickProxy;

  /**
   * The field is protected so a subclass's setVm can write it directly; getVm returns it unchanged
   * and may return null.
   */
  @Bindable
  protected RemoteUniversalDeviceFragmentViewModel mVm;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots a subclass may
   * register. Each view argument is stored unchanged in the field of the same name, so the caller
   * must pass them in the declared order.
   */
  protected FragmentRemoteUniversalDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAlphaImageButton allowTurnOn, View allowTurnOnView,
      CustomAlphaImageButton breakOffWarn, View breakOffWarnView, CardView card,
      ConstraintLayout companyLayout, KTextView companyNameContent,
      CustomImageView companyNameIcon, KTextView companyNameTitle, KTextAndTextView deviceAddress,
      KDeviceContentView deviceContent, CardView deviceInfo, KTextAndTextView deviceName,
      KTextAndTextView deviceSwitchState, QMUIButton deviceSwitchStateButton,
      QMUIAlphaImageButton nextCompany, ConstraintLayout remoteLayout, KTextView tip, CardView top,
      QMUITabSegment topSelectedItem, QMUITopBarLayout topbar, CustomAlphaImageButton turnOff,
      View turnOffWarnView, CustomAlphaImageButton turnOn, View turnOnWarnView,
      CustomAlphaImageButton warn, View warnWarnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowTurnOn = allowTurnOn;
    this.allowTurnOnView = allowTurnOnView;
    this.breakOffWarn = breakOffWarn;
    this.breakOffWarnView = breakOffWarnView;
    this.card = card;
    this.companyLayout = companyLayout;
    this.companyNameContent = companyNameContent;
    this.companyNameIcon = companyNameIcon;
    this.companyNameTitle = companyNameTitle;
    this.deviceAddress = deviceAddress;
    this.deviceContent = deviceContent;
    this.deviceInfo = deviceInfo;
    this.deviceName = deviceName;
    this.deviceSwitchState = deviceSwitchState;
    this.deviceSwitchStateButton = deviceSwitchStateButton;
    this.nextCompany = nextCompany;
    this.remoteLayout = remoteLayout;
    this.tip = tip;
    this.top = top;
    this.topSelectedItem = topSelectedItem;
    this.topbar = topbar;
    this.turnOff = turnOff;
    this.turnOffWarnView = turnOffWarnView;
    this.turnOn = turnOn;
    this.turnOnWarnView = turnOnWarnView;
    this.warn = warn;
    this.warnWarnView = warnWarnView;
  }

  /**
   * Abstract so the layout-specific subclass decides how a new value is stored and how a rebind is
   * triggered.
   */
  public abstract void setClickProxy(@Nullable RemoteControlUniversalDeviceFragment.ClickProxy clickProxy);

  public abstract void setVm(@Nullable RemoteUniversalDeviceFragmentViewModel vm);

  @Nullable
  public RemoteUniversalDeviceFragmentViewModel getVm() {
    return mVm;
  }

  @Nullable
  public RemoteControlUniversalDeviceFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentRemoteUniversalDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. As with LayoutInflater, a non-null root with attachToRoot
    // false only supplies layout parameters, while true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteUniversalDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root as directed and returns its binding typed as
    // this class; the component may be null.
    return ViewDataBinding.<FragmentRemoteUniversalDeviceBinding>inflateInternal(inflater, R.layout.fragment_remote_universal_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteUniversalDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteUniversalDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentRemoteUniversalDeviceBinding>inflateInternal(inflater, R.layout.fragment_remote_universal_device, null, false, component);
  }

  @NonNull
  public static FragmentRemoteUniversalDeviceBinding bind(@NonNull View view) {
    // This binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteUniversalDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up or creates the binding for this layout id on the view, and the
    // result is cast to this type.
    return (FragmentRemoteUniversalDeviceBinding)bind(component, view, R.layout.fragment_remote_universal_device);
  }
}
