/*
 * Declares the typed binding for the inverter alarm fragment layout. It exposes the alarm list and
 * the refresh layout found in the inflated view. It also holds two bindable slots, an alarm view
 * model and a click proxy, whose setters are left abstract for a subclass. The static inflate and
 * bind overloads all end in the ViewDataBinding helpers for
 * R.layout.fragment_power_generation_inverter_alarm, with the default DataBindingUtil component
 * unless one is passed.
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

import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.kingapputils.ui.view.widget.recycleview.CustomRecycleView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterAlarmFragment;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterAlarmViewModel;

public abstract class FragmentPowerGenerationInverterAlarmBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecycleView alarmList;

  @NonNull
  public final KRefreshLayout swipeRefresh;

  /**
   * Returned by getVm. It starts null and is assigned through the subclass's setVm.
   */
  @Bindable
  protected PowerGenerationInverterAlarmViewModel mVm;

  @Bindable
  protected PowerGenerationInverterAlarmFragment.ClickProxy mClickProxy;

  /**
   * The subclass passes the views it located and the number of observable slots the base class
   * should track.
   */
  protected FragmentPowerGenerationInverterAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecycleView alarmList, KRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmList = alarmList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setVm(@Nullable PowerGenerationInverterAlarmViewModel vm);

  @Nullable
  public PowerGenerationInverterAlarmViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable PowerGenerationInverterAlarmFragment.ClickProxy clickProxy);

  @Nullable
  public PowerGenerationInverterAlarmFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentPowerGenerationInverterAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // parameters and the view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerGenerationInverterAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerGenerationInverterAlarmBinding>inflateInternal(inflater, R.layout.fragment_power_generation_inverter_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerGenerationInverterAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerGenerationInverterAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached.
    return ViewDataBinding.<FragmentPowerGenerationInverterAlarmBinding>inflateInternal(inflater, R.layout.fragment_power_generation_inverter_alarm, null, false, component);
  }

  @NonNull
  public static FragmentPowerGenerationInverterAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerGenerationInverterAlarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the helper which binding to build; the result is cast to this type.
    return (FragmentPowerGenerationInverterAlarmBinding)bind(component, view, R.layout.fragment_power_generation_inverter_alarm);
  }
}
