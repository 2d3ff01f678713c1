/*
 * Holds typed references to the views of the fragment_device_deploy_research layout and creates or
 * attaches them through the static inflate and bind methods. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind works on a root view that is
 * already inflated. The constructor then receives each mapped view and stores it in a final field.
 * Two bindable variables, a DeviceDeployResearchFragmentViewModel and a click proxy from
 * DeviceDeployAcGroupResearchFragment, are set through abstract setters and read back through
 * getters that return the protected fields. The four AcUnitDebuggingInfoLayoutBinding fields are
 * nested binding objects for included layouts, not views.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.function.devciedeploy.ui.DeviceDeployAcGroupResearchFragment;
import com.cydarex.function.devciedeploy.vm.DeviceDeployResearchFragmentViewModel;
import com.cydarex.kingapputils.ui.view.layout.KTextAndEditTextLayout;
import com.cydarex.kingapputils.ui.view.layout.KTextAndItemSelectLayout;
import com.cydarex.kingapputils.ui.view.layout.KTextAndPictureSelectorLayout2;
import com.pelvodex.ele_manager.R;

public abstract class FragmentDeviceDeployResearchBinding extends ViewDataBinding {
  /**
   * Each final view field is non-null and fixed for the binding's lifetime, since the constructor
   * assigns it once from the mapped views.
   */
  @NonNull
  public final KTextAndPictureSelectorLayout2 acNameplate;

  @NonNull
  public final KTextAndEditTextLayout accessWiringDescription;

  @NonNull
  public final KTextAndPictureSelectorLayout2 afterConnect;

  @NonNull
  public final CardView baseInfo;

  @NonNull
  public final KTextAndEditTextLayout changeWiringDescription;

  @NonNull
  public final KTextAndEditTextLayout coldPower;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final CardView debuggingInfo;

  @NonNull
  public final KTextAndEditTextLayout heatPower;

  @NonNull
  public final KTextAndPictureSelectorLayout2 preConnect;

  @NonNull
  public final KTextAndEditTextLayout supplementaryInformation;

  @NonNull
  public final TextView title;

  @NonNull
  public final KTextAndEditTextLayout titleUnitModel;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final KTextAndEditTextLayout unitBelongControllerCircuit;

  @NonNull
  public final KTextAndItemSelectLayout unitBelongMonitoring;

  @NonNull
  public final KTextAndEditTextLayout unitBrand;

  /**
   * This is a nested binding for an included layout, not a view; its own fields give the views
   * inside it, and the other three AcUnitDebuggingInfoLayoutBinding fields below work the same
   * way.
   */
  @NonNull
  public final AcUnitDebuggingInfoLayoutBinding unitChilledWaterInletTemperature;

  @NonNull
  public final AcUnitDebuggingInfoLayoutBinding unitChilledWaterOutletTemperature;

  @NonNull
  public final KTextAndEditTextLayout unitColdInputCurrent;

  @NonNull
  public final KTextAndEditTextLayout unitColdModelWaterTemperature;

  @NonNull
  public final KTextAndEditTextLayout unitControllerSignalStrength;

  @NonNull
  public final KTextAndItemSelectLayout unitControllerType;

  @NonNull
  public final AcUnitDebuggingInfoLayoutBinding unitCoolingWaterInletTemperature;

  @NonNull
  public final AcUnitDebuggingInfoLayoutBinding unitCoolingWaterOutletTemperature;

  @NonNull
  public final KTextAndEditTextLayout unitHeatInputCurrent;

  @NonNull
  public final KTextAndEditTextLayout unitHotModelWaterTemperature;

  @NonNull
  public final KTextAndItemSelectLayout unitLocation;

  @NonNull
  public final KTextAndEditTextLayout unitName;

  @NonNull
  public final KTextAndItemSelectLayout unitType;

  @NonNull
  public final KTextAndItemSelectLayout unitWorkType;

  @Bindable
  protected DeviceDeployResearchFragmentViewModel mVm;

  @Bindable
  protected DeviceDeployAcGroupResearchFragment.ClickProxy mClickProxy;

  /**
   * Receives the views in the order a subclass maps them and stores each in its field;
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected FragmentDeviceDeployResearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KTextAndPictureSelectorLayout2 acNameplate,
      KTextAndEditTextLayout accessWiringDescription, KTextAndPictureSelectorLayout2 afterConnect,
      CardView baseInfo, KTextAndEditTextLayout changeWiringDescription,
      KTextAndEditTextLayout coldPower, LinearLayoutCompat container, CardView debuggingInfo,
      KTextAndEditTextLayout heatPower, KTextAndPictureSelectorLayout2 preConnect,
      KTextAndEditTextLayout supplementaryInformation, TextView title,
      KTextAndEditTextLayout titleUnitModel, QMUITopBarLayout topBar,
      KTextAndEditTextLayout unitBelongControllerCircuit,
      KTextAndItemSelectLayout unitBelongMonitoring, KTextAndEditTextLayout unitBrand,
      AcUnitDebuggingInfoLayoutBinding unitChilledWaterInletTemperature,
      AcUnitDebuggingInfoLayoutBinding unitChilledWaterOutletTemperature,
      KTextAndEditTextLayout unitColdInputCurrent,
      KTextAndEditTextLayout unitColdModelWaterTemperature,
      KTextAndEditTextLayout unitControllerSignalStrength,
      KTextAndItemSelectLayout unitControllerType,
      AcUnitDebuggingInfoLayoutBinding unitCoolingWaterInletTemperature,
      AcUnitDebuggingInfoLayoutBinding unitCoolingWaterOutletTemperature,
      KTextAndEditTextLayout unitHeatInputCurrent,
      KTextAndEditTextLayout unitHotModelWaterTemperature,
      KTextAndItemSelectLayout unitLocation, KTextAndEditTextLayout unitName,
      KTextAndItemSelectLayout unitType, KTextAndItemSelectLayout unitWorkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acNameplate = acNameplate;
    this.accessWiringDescription = accessWiringDescription;
    this.afterConnect = afterConnect;
    this.baseInfo = baseInfo;
    this.changeWiringDescription = changeWiringDescription;
    this.coldPower = coldPower;
    this.container = container;
    this.debuggingInfo = debuggingInfo;
    this.heatPower = heatPower;
    this.preConnect = preConnect;
    this.supplementaryInformation = supplementaryInformation;
    this.title = title;
    this.titleUnitModel = titleUnitModel;
    this.topBar = topBar;
    this.unitBelongControllerCircuit = unitBelongControllerCircuit;
    this.unitBelongMonitoring = unitBelongMonitoring;
    this.unitBrand = unitBrand;
    this.unitChilledWaterInletTemperature = unitChilledWaterInletTemperature;
    this.unitChilledWaterOutletTemperature = unitChilledWaterOutletTemperature;
    this.unitColdInputCurrent = unitColdInputCurrent;
    this.unitColdModelWaterTemperature = unitColdModelWaterTemperature;
    this.unitControllerSignalStrength = unitControllerSignalStrength;
    this.unitControllerType = unitControllerType;
    this.unitCoolingWaterInletTemperature = unitCoolingWaterInletTemperature;
    this.unitCoolingWaterOutletTemperature = unitCoolingWaterOutletTemperature;
    this.unitHeatInputCurrent = unitHeatInputCurrent;
    this.unitHotModelWaterTemperature = unitHotModelWaterTemperature;
    this.unitLocation = unitLocation;
    this.unitName = unitName;
    this.unitType = unitType;
    this.unitWorkType = unitWorkType;
  }

  /**
   * Abstract, so the concrete binding decides how storing a view model leads to a rebind; getVm
   * only reads mVm.
   */
  public abstract void setVm(@Nullable DeviceDeployResearchFragmentViewModel vm);

  @Nullable
  public DeviceDeployResearchFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm; getClickProxy returns whatever mClickProxy holds, which is null before
   * any proxy is stored.
   */
  public abstract void setClickProxy(@Nullable DeviceDeployAcGroupResearchFragment.ClickProxy clickProxy);

  @Nullable
  public DeviceDeployAcGroupResearchFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Convenience overload that uses the default binding component; with attachToRoot true the new
   * root view is added to root, otherwise root only supplies layout parameters, as with
   * LayoutInflater.
   */
  @NonNull
  public static FragmentDeviceDeployResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; passes the layout id to inflateInternal,
   * which inflates the layout and returns the matching binding, typed here through the type
   * argument.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceDeployResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceDeployResearchBinding>inflateInternal(inflater, R.layout.fragment_device_deploy_research, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static FragmentDeviceDeployResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDeployResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceDeployResearchBinding>inflateInternal(inflater, R.layout.fragment_device_deploy_research, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from fragment_device_deploy_research, using the default
   * component.
   */
  @NonNull
  public static FragmentDeviceDeployResearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDeployResearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast relies on the view belonging to
    // this layout.
    return (FragmentDeviceDeployResearchBinding)bind(component, view, R.layout.fragment_device_deploy_research);
  }
}
