/*
 * Declares the typed view handles of the home station card layout and the static ways to obtain
 * them. Each public final field is set once by the constructor, which a concrete subclass calls
 * with the views it has found in the inflated hierarchy. The inflate overloads build a new view
 * tree from R.layout.item_pv_home_station through ViewDataBinding.inflateInternal, while bind
 * wraps a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.code.ui.view.CustomImageView;
import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.pelvodex.ele_manager.R;

public abstract class ItemPvHomeStationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView dayPowerTitle;

  @NonNull
  public final CustomTextView dayPowerValue;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final CustomTextView event;

  @NonNull
  public final CustomImageView icon;

  @NonNull
  public final CustomTextView installPowerTitle;

  @NonNull
  public final CustomTextView installPowerValue;

  @NonNull
  public final CustomTextView location;

  @NonNull
  public final QMUIRoundButton more;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView realPowerTile;

  @NonNull
  public final CustomTextView realPowerValue;

  /**
   * The argument order is fixed and must match the subclass's super call; _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected ItemPvHomeStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView dayPowerTitle, CustomTextView dayPowerValue, View divider, View divider2,
      View divider3, CustomTextView event, CustomImageView icon, CustomTextView installPowerTitle,
      CustomTextView installPowerValue, CustomTextView location, QMUIRoundButton more,
      CustomTextView name, CustomTextView realPowerTile, CustomTextView realPowerValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayPowerTitle = dayPowerTitle;
    this.dayPowerValue = dayPowerValue;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.event = event;
    this.icon = icon;
    this.installPowerTitle = installPowerTitle;
    this.installPowerValue = installPowerValue;
    this.location = location;
    this.more = more;
    this.name = name;
    this.realPowerTile = realPowerTile;
    this.realPowerValue = realPowerValue;
  }

  @NonNull
  public static ItemPvHomeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPvHomeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPvHomeStationBinding>inflateInternal(inflater, R.layout.item_pv_home_station, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPvHomeStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPvHomeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new tree is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemPvHomeStationBinding>inflateInternal(inflater, R.layout.item_pv_home_station, null, false, component);
  }

  public static ItemPvHomeStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPvHomeStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_pv_home_station layout; the layout id
    // tells the library which binding class to build.
    return (ItemPvHomeStationBinding)bind(component, view, R.layout.item_pv_home_station);
  }
}
