/*
 * Declares the binding for an air-lock settings screen. It holds typed references to the switches,
 * lock rows, scroll container, device name and read and write buttons, plus two bindable
 * variables. The view model supplies the state shown on screen and the click proxy receives button
 * presses. Subclasses implement the setters so that storing either one schedules a rebind. The
 * short inflate and bind forms pass the default component to deprecated forms that work against
 * R.layout.fragment_air_lock.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.cydarex.remote.ui.RemoteAirLockFragment;
import com.cydarex.remote.vm.RemoteAirLockFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentAirLockBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceName;

  @NonNull
  public final SwitchCompat maxSwitch;

  @NonNull
  public final SwitchCompat minSwitch;

  @NonNull
  public final QMUIButton read;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat temperatureMaxLockLayout;

  @NonNull
  public final LinearLayoutCompat temperatureMinLockLayout;

  @NonNull
  public final LinearLayoutCompat turnLockLayout;

  @NonNull
  public final SwitchCompat turnSwitch;

  @NonNull
  public final QMUIButton write;

  /**
   * The state source for the screen. With null here, the next pass leaves both switches disabled
   * and both text fields empty.
   */
  @Bindable
  protected RemoteAirLockFragmentViewModel mVm;

  /**
   * Read when a button is pressed rather than during a bind pass, so a replacement takes effect on
   * the next click.
   */
  @Bindable
  protected RemoteAirLockFragment.ClickProxy mClickProxy;

  /**
   * The local field count tells the base class how many observable slots to track; the subclass
   * passes 1, for the view model's air-lock LiveData.
   */
  protected FragmentAirLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceName, SwitchCompat maxSwitch, SwitchCompat minSwitch, QMUIButton read,
      NestedScrollView scrollView, LinearLayoutCompat temperatureMaxLockLayout,
      LinearLayoutCompat temperatureMinLockLayout, LinearLayoutCompat turnLockLayout,
      SwitchCompat turnSwitch, QMUIButton write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.maxSwitch = maxSwitch;
    this.minSwitch = minSwitch;
    this.read = read;
    this.scrollView = scrollView;
    this.temperatureMaxLockLayout = temperatureMaxLockLayout;
    this.temperatureMinLockLayout = temperatureMinLockLayout;
    this.turnLockLayout = turnLockLayout;
    this.turnSwitch = turnSwitch;
    this.write = write;
  }

  /**
   * Implementations store the view model and request a rebind that re-reads its air-lock state.
   */
  public abstract void setVm(@Nullable RemoteAirLockFragmentViewModel Vm);

  @Nullable
  public RemoteAirLockFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations store the proxy; the buttons look it up when they are clicked.
   */
  public abstract void setClickProxy(@Nullable RemoteAirLockFragment.ClickProxy clickProxy);

  @Nullable
  public RemoteAirLockFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentAirLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAirLockBinding>inflateInternal(inflater, R.layout.fragment_air_lock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAirLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAirLockBinding>inflateInternal(inflater, R.layout.fragment_air_lock, null, false, component);
  }

  @NonNull
  public static FragmentAirLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAirLockBinding)bind(component, view, R.layout.fragment_air_lock);
  }
}
