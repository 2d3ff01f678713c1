/*
 * Declares the typed binding for the pay home fragment layout. It holds the content RecyclerView
 * found in the inflated layout and two bindable slots, a view model and a click proxy, whose
 * setters are left abstract for a subclass to implement and rebind. Callers either inflate the
 * layout with the static inflate overloads or attach to an existing view with bind. All of them
 * end in the ViewDataBinding helpers keyed on R.layout.fragment_pay_home, and the overloads
 * without a component argument pass the default component from DataBindingUtil.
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

import com.fenrorix.pay.ui.PayHomeFragment;
import com.fenrorix.pay.vm.KPuPayHomeFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentPayHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  /**
   * Read back by getVm. The shown subclass writes it in setVm together with a dirty bit and a
   * rebind request, so assigning the field directly would change no view.
   */
  @Bindable
  protected KPuPayHomeFragmentViewModel mVm;

  @Bindable
  protected PayHomeFragment.ClickProxy mClickProxy;

  protected FragmentPayHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setVm(@Nullable KPuPayHomeFragmentViewModel vm);

  @Nullable
  public KPuPayHomeFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable PayHomeFragment.ClickProxy clickProxy);

  @Nullable
  public PayHomeFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentPayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false the view comes back
    // unattached and root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayHomeBinding>inflateInternal(inflater, R.layout.fragment_pay_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout's root view is created
    // detached.
    return ViewDataBinding.<FragmentPayHomeBinding>inflateInternal(inflater, R.layout.fragment_pay_home, null, false, component);
  }

  @NonNull
  public static FragmentPayHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the helper builds the binding for fragment_pay_home; the result is
    // cast to this type.
    return (FragmentPayHomeBinding)bind(component, view, R.layout.fragment_pay_home);
  }
}
