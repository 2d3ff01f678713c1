/*
 * Declares the binding type for the universal terminal activity layout. It exposes the layout's
 * views as final fields and holds two bindable variables: the view model and a ClickProxy from
 * RemoteControlUniversalTerminalActivity. A subclass passes every view into the protected
 * constructor in a fixed parameter order. It also implements setVm and setClickProxy to fill mVm
 * and mClickProxy, which the getters return unchanged. The static inflate and bind methods resolve
 * the activity_remote_control_universal_terminal layout through ViewDataBinding. Overloads without
 * a component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baseclass.view.KTextView;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.cydarex.remote.ui.RemoteControlUniversalTerminalActivity;
import com.cydarex.remote.ui.view.KDeviceContentView;
import com.cydarex.remote.vm.RemoteControlUniversalTerminalViewModel;
import com.pelvodex.ele_manager.R;

public abstract class ActivityRemoteControlUniversalTerminalBinding extends ViewDataBinding {
  @NonNull
  public final KTextView belongCom;

  @NonNull
  public final KTextView belongComTitle;

  @NonNull
  public final CardView card;

  @NonNull
  public final KTextView deviceAddress;

  @NonNull
  public final KTextView deviceAddressTitle;

  @NonNull
  public final KDeviceContentView deviceContent;

  @NonNull
  public final KTextView deviceName;

  /**
   * An EditText, so this field holds text the user types rather than display-only text.
   */
  @NonNull
  public final EditText devicePassword;

  @NonNull
  public final KTextView devicePasswordTitle;

  @NonNull
  public final KTextView deviceState;

  @NonNull
  public final KTextView deviceStateTitle;

  /**
   * A Spinner, so its selected item is read through the Spinner API and not through a text getter.
   */
  @NonNull
  public final Spinner deviceSwitchState;

  @NonNull
  public final KTextView deviceSwitchStateTitle;

  @NonNull
  public final TextView operateTime;

  /**
   * Editable like devicePassword, since both are EditText fields.
   */
  @NonNull
  public final EditText operatorPassword;

  @NonNull
  public final KTextView operatorPasswordTitle;

  @NonNull
  public final ImageView remoteBg;

  @NonNull
  public final ImageView remoteBreakoff;

  @NonNull
  public final TextView remoteBreakoffText;

  @NonNull
  public final TextView remoteCenterSpace;

  /**
   * The only ImageButton among these views; the other remote pieces are ImageView or TextView.
   */
  @NonNull
  public final ImageButton remoteLock;

  @NonNull
  public final ImageView remoteStop;

  @NonNull
  public final TextView remoteStopText;

  @NonNull
  public final ImageView remoteTurnon;

  @NonNull
  public final ImageView remoteTurnonImg;

  @NonNull
  public final TextView remoteTurnonText;

  @NonNull
  public final ImageView remoteWarn;

  @NonNull
  public final ImageView remoteWarnImg;

  @NonNull
  public final TextView remoteWarnText;

  /**
   * A QMUITabSegment, the tab strip widget from the QMUI library.
   */
  @NonNull
  public final QMUITabSegment topSelectedItem;

  /**
   * Null until the subclass's setVm runs, so getVm may return null.
   */
  @Bindable
  protected RemoteControlUniversalTerminalViewModel mVm;

  /**
   * A nested type of the activity class. getClickProxy returns null until setClickProxy is called.
   */
  @Bindable
  protected RemoteControlUniversalTerminalActivity.ClickProxy mClickProxy;

  /**
   * Arguments must arrive in this exact order. Many parameters share a type (KTextView, ImageView,
   * TextView), so a swapped argument still compiles but binds the wrong view to a field.
   */
  protected ActivityRemoteControlUniversalTerminalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KTextView belongCom, KTextView belongComTitle, CardView card,
      KTextView deviceAddress, KTextView deviceAddressTitle, KDeviceContentView deviceContent,
      KTextView deviceName, EditText devicePassword, KTextView devicePasswordTitle,
      KTextView deviceState, KTextView deviceStateTitle, Spinner deviceSwitchState,
      KTextView deviceSwitchStateTitle, TextView operateTime, EditText operatorPassword,
      KTextView operatorPasswordTitle, ImageView remoteBg, ImageView remoteBreakoff,
      TextView remoteBreakoffText, TextView remoteCenterSpace, ImageButton remoteLock,
      ImageView remoteStop, TextView remoteStopText, ImageView remoteTurnon,
      ImageView remoteTurnonImg, TextView remoteTurnonText, ImageView remoteWarn,
      ImageView remoteWarnImg, TextView remoteWarnText, QMUITabSegment topSelectedItem) {
    // The base class receives the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.belongCom = belongCom;
    this.belongComTitle = belongComTitle;
    this.card = card;
    this.deviceAddress = deviceAddress;
    this.deviceAddressTitle = deviceAddressTitle;
    this.deviceContent = deviceContent;
    this.deviceName = deviceName;
    this.devicePassword = devicePassword;
    this.devicePasswordTitle = devicePasswordTitle;
    this.deviceState = deviceState;
    this.deviceStateTitle = deviceStateTitle;
    this.deviceSwitchState = deviceSwitchState;
    this.deviceSwitchStateTitle = deviceSwitchStateTitle;
    this.operateTime = operateTime;
    this.operatorPassword = operatorPassword;
    this.operatorPasswordTitle = operatorPasswordTitle;
    this.remoteBg = remoteBg;
    this.remoteBreakoff = remoteBreakoff;
    this.remoteBreakoffText = remoteBreakoffText;
    this.remoteCenterSpace = remoteCenterSpace;
    this.remoteLock = remoteLock;
    this.remoteStop = remoteStop;
    this.remoteStopText = remoteStopText;
    this.remoteTurnon = remoteTurnon;
    this.remoteTurnonImg = remoteTurnonImg;
    this.remoteTurnonText = remoteTurnonText;
    this.remoteWarn = remoteWarn;
    this.remoteWarnImg = remoteWarnImg;
    this.remoteWarnText = remoteWarnText;
    // Every field is final, so these view references stay fixed for the life of the binding.
    this.topSelectedItem = topSelectedItem;
  }

  public abstract void setVm(@Nullable RemoteControlUniversalTerminalViewModel vm);

  @Nullable
  public RemoteControlUniversalTerminalViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract, so each subclass decides how the proxy is stored and whether views refresh when it
   * changes.
   */
  public abstract void setClickProxy(
      @Nullable RemoteControlUniversalTerminalActivity.ClickProxy clickProxy);

  @Nullable
  public RemoteControlUniversalTerminalActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityRemoteControlUniversalTerminalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component. With attachToParent set to false, the root takes
    // parent's layout params but is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteControlUniversalTerminalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteControlUniversalTerminalBinding>inflateInternal(inflater, R.layout.activity_remote_control_universal_terminal, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRemoteControlUniversalTerminalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteControlUniversalTerminalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityRemoteControlUniversalTerminalBinding>inflateInternal(inflater, R.layout.activity_remote_control_universal_terminal, null, false, component);
  }

  @NonNull
  public static ActivityRemoteControlUniversalTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteControlUniversalTerminalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is the universal terminal layout.
    return (ActivityRemoteControlUniversalTerminalBinding)bind(component, view, R.layout.activity_remote_control_universal_terminal);
  }
}
