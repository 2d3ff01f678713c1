/*
 * Declares typed view references and bindable variables for the inverter analysis layout, plus
 * static factories that inflate that layout or bind an existing view. Each factory ends in the
 * base class's inflateInternal or bind with this layout's id. The concrete binding class returned
 * there implements setClickProxy and setVm, which store the values the getters return.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterAnalysisFragment;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterAnalysisFragmentViewModel;

public abstract class FragmentPowerGenerationInverterAnalysisBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included chart header layout rather than a view; the enclosing
   * binding drives its updates.
   */
  public final ItemPvInverterChartsHeaderBinding chartSection;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final KRefreshLayout fragmentAttentionSwipeRefreshLayout;

  /**
   * Holds the binding of the included top layout, used the same way as chartSection.
   */
  public final ItemPvAnalysisTopLayoutBinding headerSection;

  /**
   * Both variables are protected so the subclass setters can assign them; the getters return
   * whatever was last set, or null before that.
   */
  @Bindable
  protected PowerGenerationInverterAnalysisFragment.ClickProxy mClickProxy;

  @Bindable
  protected PowerGenerationInverterAnalysisFragmentViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate for the subclass's
   * registrations.
   */
  protected FragmentPowerGenerationInverterAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemPvInverterChartsHeaderBinding chartSection,
      NestedScrollView content, ConstraintLayout contentContainer,
      KRefreshLayout fragmentAttentionSwipeRefreshLayout,
      ItemPvAnalysisTopLayoutBinding headerSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartSection = chartSection;
    this.content = content;
    this.contentContainer = contentContainer;
    this.fragmentAttentionSwipeRefreshLayout = fragmentAttentionSwipeRefreshLayout;
    this.headerSection = headerSection;
  }

  /**
   * The implementation stores the proxy and schedules a rebind; a null proxy is accepted.
   */
  public abstract void setClickProxy(
      @Nullable PowerGenerationInverterAnalysisFragment.ClickProxy clickProxy);

  @Nullable
  public PowerGenerationInverterAnalysisFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable PowerGenerationInverterAnalysisFragmentViewModel vm);

  @Nullable
  public PowerGenerationInverterAnalysisFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPowerGenerationInverterAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPowerGenerationInverterAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by its id and returns the binding typed to this class; root and
    // attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<FragmentPowerGenerationInverterAnalysisBinding>inflateInternal(inflater, R.layout.fragment_power_generation_inverter_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerGenerationInverterAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPowerGenerationInverterAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentPowerGenerationInverterAnalysisBinding>inflateInternal(inflater, R.layout.fragment_power_generation_inverter_analysis, null, false, component);
  }

  @NonNull
  public static FragmentPowerGenerationInverterAnalysisBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPowerGenerationInverterAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type, so the view must come from this layout.
    return (FragmentPowerGenerationInverterAnalysisBinding)bind(component, view, R.layout.fragment_power_generation_inverter_analysis);
  }
}
