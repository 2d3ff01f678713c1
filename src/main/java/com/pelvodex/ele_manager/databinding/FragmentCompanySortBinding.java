/*
 * Exposes the views of the fragment_company_sort layout, a bindable view model and a click proxy,
 * and supplies static factories that inflate the layout or bind an existing view. Each factory
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload passes the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The setters are abstract, so a concrete subclass records which
 * expressions must be refreshed; the getters only return the stored fields.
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
import com.cydarex.about.ui.CompanySortFragment;
import com.cydarex.about.viewmodel.CompanySortFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentCompanySortBinding extends ViewDataBinding {
  @Bindable
  protected CompanySortFragmentViewModel mVm;

  /**
   * Receives user actions from the layout's click handlers; when it is null the concrete binding's
   * click callback does nothing.
   */
  @Bindable
  protected CompanySortFragment.ClickProxy mClickProxy;

  public final RecyclerView recycleView;

  public final QMUITopBarLayout topbar;

  /**
   * Takes the views the subclass has already found, so both public view fields are final and
   * assigned once.
   */
  protected FragmentCompanySortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.topbar = topbar;
  }

  public abstract void setVm(@Nullable CompanySortFragmentViewModel vm);

  @Nullable
  public CompanySortFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable CompanySortFragment.ClickProxy clickProxy);

  @Nullable
  public CompanySortFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentCompanySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent used for layout parameters, and attachToRoot decides whether the
    // inflated view is added to it.
    return ViewDataBinding.<FragmentCompanySortBinding>inflateInternal(inflater, R.layout.fragment_company_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentCompanySortBinding>inflateInternal(inflater, R.layout.fragment_company_sort, null, false, component);
  }

  public static FragmentCompanySortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanySortBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from fragment_company_sort; the binding found for that layout
    // id is cast to this type.
    return (FragmentCompanySortBinding)bind(component, view, R.layout.fragment_company_sort);
  }
}
