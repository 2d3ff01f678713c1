/*
 * Declares the views, the bindable click proxy and the view model for the font-size adjustment
 * layout, with static inflate and bind factories for R.layout.fragment_k_font_size_adjust. A
 * subclass supplies the views to the constructor and implements setClickProxy and setVm; the
 * getters return what those setters stored. Factory overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.about.ui.KFontSizeAdjustFragment;
import com.cydarex.about.ui.view.KAdjustFontSizeSeekView;
import com.cydarex.about.viewmodel.KFontSizeAdjustFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentKFontSizeAdjustBinding extends ViewDataBinding {
  @NonNull
  public final KAdjustFontSizeSeekView fsvFontSize;

  @NonNull
  public final ImageView ivFontSize;

  @NonNull
  public final RelativeLayout llFontSize1;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvFontSize1;

  @NonNull
  public final TextView tvFontSize2;

  @Bindable
  protected KFontSizeAdjustFragment.ClickProxy mClickProxy;

  @Bindable
  protected KFontSizeAdjustFragmentViewModel mVm;

  /**
   * The subclass passes its observable slot count and the six views in this order; each is stored
   * once in a final field.
   */
  protected FragmentKFontSizeAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KAdjustFontSizeSeekView fsvFontSize, ImageView ivFontSize, RelativeLayout llFontSize1,
      QMUITopBarLayout topbar, TextView tvFontSize1, TextView tvFontSize2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsvFontSize = fsvFontSize;
    this.ivFontSize = ivFontSize;
    this.llFontSize1 = llFontSize1;
    this.topbar = topbar;
    this.tvFontSize1 = tvFontSize1;
    this.tvFontSize2 = tvFontSize2;
  }

  public abstract void setClickProxy(@Nullable KFontSizeAdjustFragment.ClickProxy clickProxy);

  @Nullable
  public KFontSizeAdjustFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable KFontSizeAdjustFragmentViewModel vm);

  @Nullable
  public KFontSizeAdjustFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentKFontSizeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKFontSizeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKFontSizeAdjustBinding>inflateInternal(inflater, R.layout.fragment_k_font_size_adjust, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentKFontSizeAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKFontSizeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKFontSizeAdjustBinding>inflateInternal(inflater, R.layout.fragment_k_font_size_adjust, null, false, component);
  }

  /**
   * The view must be the root of a fragment_k_font_size_adjust layout.
   */
  public static FragmentKFontSizeAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKFontSizeAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKFontSizeAdjustBinding)bind(component, view, R.layout.fragment_k_font_size_adjust);
  }
}
