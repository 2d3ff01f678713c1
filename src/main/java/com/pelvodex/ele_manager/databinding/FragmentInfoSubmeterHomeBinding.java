/*
 * Declares the typed binding for the submeter home layout. It exposes that layout's list, search
 * field and top bar, and holds the bindable view model, click proxy and list adapter. Setters are
 * left abstract for a concrete subclass, while getters just return the stored fields. The static
 * inflate and bind factories all resolve to fragment_info_submeter_home: the short forms pass the
 * default binding component to the longer ones.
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
import com.cydarex.function.information.ui.InfoSubmeterHomeFragment;
import com.cydarex.function.information.ui.view.InfoSubmeterlHomeAdapter;
import com.cydarex.function.information.vm.InfoSubmeterHomeFragmentViewModel;
import com.cydarex.login.ui.view.ClearEidt;
import com.pelvodex.ele_manager.R;

public abstract class FragmentInfoSubmeterHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final ClearEidt topSelect;

  @NonNull
  public final QMUITopBarLayout topbar;

  @Bindable
  protected InfoSubmeterHomeFragmentViewModel mVm;

  @Bindable
  protected InfoSubmeterHomeFragment.ClickProxy mClickProxy;

  @Bindable
  protected InfoSubmeterlHomeAdapter mAdapter;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * concrete subclass tracks. The three views are stored as final public fields.
   */
  protected FragmentInfoSubmeterHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content, ClearEidt topSelect, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.topSelect = topSelect;
    this.topbar = topbar;
  }

  /**
   * Implementations store the value in mVm, which getVm returns as is and which may be null.
   */
  public abstract void setVm(@Nullable InfoSubmeterHomeFragmentViewModel vm);

  @Nullable
  public InfoSubmeterHomeFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable InfoSubmeterHomeFragment.ClickProxy clickProxy);

  @Nullable
  public InfoSubmeterHomeFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setAdapter(@Nullable InfoSubmeterlHomeAdapter adapter);

  @Nullable
  public InfoSubmeterlHomeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentInfoSubmeterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the binding component that DataBindingUtil currently holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoSubmeterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentInfoSubmeterHomeBinding>inflateInternal(inflater, R.layout.fragment_info_submeter_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoSubmeterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoSubmeterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<FragmentInfoSubmeterHomeBinding>inflateInternal(inflater, R.layout.fragment_info_submeter_home, null, false, component);
  }

  @NonNull
  public static FragmentInfoSubmeterHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoSubmeterHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds an already inflated view of fragment_info_submeter_home and casts the result to
    // this type.
    return (FragmentInfoSubmeterHomeBinding)bind(component, view, R.layout.fragment_info_submeter_home);
  }
}
