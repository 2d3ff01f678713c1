/*
 * Declares the typed binding for the power generation station detail layout. It exposes the scroll
 * content, its container, the refresh layout and two nested bindings, one for the station header
 * and one for the charts header. It also holds bindable slots for a click proxy and a view model,
 * whose setters a subclass implements. Static inflate and bind overloads build an instance for
 * R.layout.fragment_power_generation_detail_layout, using the default DataBindingUtil component
 * unless one is passed.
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
import com.pelvodex.photovoltaic.powergeneration.ui.station.PvStationDataFragment;
import com.pelvodex.photovoltaic.powergeneration.vm.PvStationDataFragmentViewModel;

public abstract class FragmentPowerGenerationDetailLayoutBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view; the included layout's own views and
   * variables are reached through it.
   */
  @NonNull
  public final ItemPowerGenerationStationDetailChartsHeaderBinding chartSection;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * The subclass wires this layout's pull gesture to the click proxy and its refreshing state to
   * the view model.
   */
  @NonNull
  public final KRefreshLayout fragmentAttentionSwipeRefreshLayout;

  @NonNull
  public final ItemPowerGenerationStationDetailHeaderBinding headerSection;

  /**
   * Read back by getClickProxy. The subclass setter assigns it along with a dirty bit, so writing
   * the field directly would not trigger a rebind.
   */
  @Bindable
  protected PvStationDataFragment.ClickProxy mClickProxy;

  @Bindable
  protected PvStationDataFragmentViewModel mVm;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected FragmentPowerGenerationDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ItemPowerGenerationStationDetailChartsHeaderBinding chartSection, NestedScrollView content,
      ConstraintLayout contentContainer, KRefreshLayout fragmentAttentionSwipeRefreshLayout,
      ItemPowerGenerationStationDetailHeaderBinding headerSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartSection = chartSection;
    this.content = content;
    this.contentContainer = contentContainer;
    this.fragmentAttentionSwipeRefreshLayout = fragmentAttentionSwipeRefreshLayout;
    this.headerSection = headerSection;
  }

  public abstract void setClickProxy(@Nullable PvStationDataFragment.ClickProxy clickProxy);

  @Nullable
  public PvStationDataFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable PvStationDataFragmentViewModel vm);

  @Nullable
  public PvStationDataFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPowerGenerationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this differs from the two-argument inflate only in how the
    // parent is handled.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerGenerationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerGenerationDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_power_generation_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerGenerationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerGenerationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached.
    return ViewDataBinding.<FragmentPowerGenerationDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_power_generation_detail_layout, null, false, component);
  }

  @NonNull
  public static FragmentPowerGenerationDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerGenerationDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base helper which binding to construct; the result is cast to this
    // type.
    return (FragmentPowerGenerationDetailLayoutBinding)bind(component, view, R.layout.fragment_power_generation_detail_layout);
  }
}
