/*
 * Declares the view holder for the device info card: a date label, a refresh image, a title, a
 * load text and six included double-text layouts. It also holds two bindable variables, a click
 * proxy and a view model. The subclass fills the views in the constructor and implements the
 * setters, which store the variable, mark it dirty and request a rebind; the getters return
 * whatever was last set. Inflate and bind entry points all go through ViewDataBinding with the
 * device info layout resource.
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

import com.cydarex.code.ui.view.CustomImageView;
import com.cydarex.homepage.ui.custompage.HomePageDeviceInfoFragment;
import com.cydarex.homepage.vm.HomePageCustomDeviceInfoFragmentViewModel;
import com.cydarex.kingapputils.ui.view.widget.textview.CustomWithUnitFontFitTextView;
import com.pelvodex.ele_manager.R;

public abstract class FragmentHomePageCustomeDeviceInfoBinding extends ViewDataBinding {
  /**
   * The six DoubleTextVerticalBinding fields are child bindings of included layouts, not plain
   * views; each is set once, and its own bindings run from this binding's pass.
   */
  @NonNull
  public final DoubleTextVerticalBinding current;

  @NonNull
  public final TextView date;

  @NonNull
  public final DoubleTextVerticalBinding electricB;

  @NonNull
  public final DoubleTextVerticalBinding electricC;

  @NonNull
  public final CustomWithUnitFontFitTextView load;

  @NonNull
  public final CustomImageView refresh;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final DoubleTextVerticalBinding voltage;

  @NonNull
  public final DoubleTextVerticalBinding voltageB;

  @NonNull
  public final DoubleTextVerticalBinding voltageC;

  /**
   * Read at the moment the refresh image is clicked; when it is null, a click does nothing.
   */
  @Bindable
  protected HomePageDeviceInfoFragment.ClickProxy mClickProxy;

  /**
   * Source of the LiveData whose value fills the date label and the six included layouts.
   */
  @Bindable
  protected HomePageCustomDeviceInfoFragmentViewModel mVm;

  protected FragmentHomePageCustomeDeviceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoubleTextVerticalBinding current, TextView date,
      DoubleTextVerticalBinding electricB, DoubleTextVerticalBinding electricC,
      CustomWithUnitFontFitTextView load, CustomImageView refresh, ConstraintLayout rootView,
      TextView title, DoubleTextVerticalBinding voltage, DoubleTextVerticalBinding voltageB,
      DoubleTextVerticalBinding voltageC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.current = current;
    this.date = date;
    this.electricB = electricB;
    this.electricC = electricC;
    this.load = load;
    this.refresh = refresh;
    this.rootView = rootView;
    this.title = title;
    this.voltage = voltage;
    this.voltageB = voltageB;
    this.voltageC = voltageC;
  }

  /**
   * The implementation stores the proxy, marks it dirty and notifies observers of the change.
   */
  public abstract void setClickProxy(@Nullable HomePageDeviceInfoFragment.ClickProxy clickProxy);

  @Nullable
  public HomePageDeviceInfoFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * The implementation stores the view model and requests a rebind, and that rebind starts
   * observing its data LiveData.
   */
  public abstract void setVm(@Nullable HomePageCustomDeviceInfoFragmentViewModel vm);

  @Nullable
  public HomePageCustomDeviceInfoFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomePageCustomeDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCustomeDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the device info layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomePageCustomeDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageCustomeDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCustomeDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageCustomeDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_device_info, null, false, component);
  }

  public static FragmentHomePageCustomeDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageCustomeDeviceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (FragmentHomePageCustomeDeviceInfoBinding)bind(component, view, R.layout.fragment_home_page_custome_device_info);
  }
}
