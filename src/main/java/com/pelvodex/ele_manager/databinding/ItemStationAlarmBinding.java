/*
 * Gives typed access to the three views of the station alarm item (a dot view and the inverter
 * name and alarm title text views) and the static ways to obtain them. A concrete subclass
 * supplies the views through the protected constructor, which stores them in final fields. inflate
 * creates a new tree from R.layout.item_station_alarm via ViewDataBinding.inflateInternal, and
 * bind attaches to an existing root. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.pelvodex.ele_manager.R;

public abstract class ItemStationAlarmBinding extends ViewDataBinding {
  @NonNull
  public final View alarmDot;

  @NonNull
  public final TextView alarmInverterName;

  @NonNull
  public final TextView alarmTitle;

  /**
   * Views arrive as alarmDot, alarmInverterName, alarmTitle, and the subclass must pass them in
   * this order.
   */
  protected ItemStationAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alarmDot, TextView alarmInverterName, TextView alarmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmDot = alarmDot;
    this.alarmInverterName = alarmInverterName;
    this.alarmTitle = alarmTitle;
  }

  @NonNull
  public static ItemStationAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStationAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStationAlarmBinding>inflateInternal(inflater, R.layout.item_station_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStationAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStationAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStationAlarmBinding>inflateInternal(inflater, R.layout.item_station_alarm, null, false, component);
  }

  public static ItemStationAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStationAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_station_alarm.
    return (ItemStationAlarmBinding)bind(component, view, R.layout.item_station_alarm);
  }
}
