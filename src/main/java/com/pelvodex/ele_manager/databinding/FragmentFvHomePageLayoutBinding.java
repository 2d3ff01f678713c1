/*
 * Binds the views and variables of layout fragment_fv_home_page_layout. It holds four views: a
 * RecyclerView, a refresh layout, a clearable search field and a top bar. It also holds two
 * bindable variables, a click proxy and a view model, each with an abstract setter and a plain
 * getter. Every static factory resolves to ViewDataBinding.inflateInternal or bind with that one
 * layout id, and FragmentFvHomePageLayoutBindingImpl supplies the concrete behaviour.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.login.ui.view.ClearEidt;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.home.ui.PvHomePageFragment;
import com.pelvodex.photovoltaic.home.vm.PvViewModel;

public abstract class FragmentFvHomePageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final KRefreshLayout fragmentAttentionSwipeRefreshLayout;

  @NonNull
  public final ClearEidt topSelect;

  @NonNull
  public final QMUITopBarLayout topbar;

  @Bindable
  protected PvHomePageFragment.ClickProxy mClickProxy;

  @Bindable
  protected PvViewModel mVm;

  /**
   * _localFieldCount is how many observables the subclass tracks; the Impl passes 4. The four
   * views arrive already cast from the subclass's bindings array, and are stored as final fields
   * for direct access.
   */
  protected FragmentFvHomePageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content, KRefreshLayout fragmentAttentionSwipeRefreshLayout,
      ClearEidt topSelect, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.fragmentAttentionSwipeRefreshLayout = fragmentAttentionSwipeRefreshLayout;
    this.topSelect = topSelect;
    this.topbar = topbar;
  }

  /**
   * The Impl stores the proxy, sets dirty bit 0x10 and requests a rebind; getClickProxy just
   * returns that stored field, null until set.
   */
  public abstract void setClickProxy(@Nullable PvHomePageFragment.ClickProxy clickProxy);

  @Nullable
  public PvHomePageFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * The Impl stores the view model, sets dirty bit 0x20 and requests a rebind, so all four
   * view-model values are re-read on the next pass.
   */
  public abstract void setVm(@Nullable PvViewModel vm);

  @Nullable
  public PvViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFvHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFvHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adds it to root when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<FragmentFvHomePageLayoutBinding>inflateInternal(inflater, R.layout.fragment_fv_home_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFvHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFvHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, the same as calling the overload above with null
    // and false.
    return ViewDataBinding.<FragmentFvHomePageLayoutBinding>inflateInternal(inflater, R.layout.fragment_fv_home_page_layout, null, false, component);
  }

  @NonNull
  public static FragmentFvHomePageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFvHomePageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout, so the binding found or created is of this
    // class.
    return (FragmentFvHomePageLayoutBinding)bind(component, view, R.layout.fragment_fv_home_page_layout);
  }
}
