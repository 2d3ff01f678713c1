/*
 * Abstract binding for the activity_data_collection layout. It exposes the layout's
 * FragmentContainerView and a bindable DataCollectionActivityViewModel with a getter. The static
 * inflate and bind methods resolve the layout id and cast the framework's result to this type,
 * while setVm is left to the concrete subclass.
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
import androidx.fragment.app.FragmentContainerView;

import com.cydarex.function.datacollection.vm.DataCollectionActivityViewModel;
import com.pelvodex.ele_manager.R;

public abstract class ActivityDataCollectionBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Holds the last view model passed to the subclass's setVm, and is null until then.
   */
  @Bindable
  protected DataCollectionActivityViewModel mVm;

  /**
   * The subclass passes its count of observed fields, and the container view comes from its mapped
   * bindings.
   */
  protected ActivityDataCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  public abstract void setVm(@Nullable DataCollectionActivityViewModel vm);

  @Nullable
  public DataCollectionActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate paths that take a parent end here, with the layout id fixed.
    return ViewDataBinding.<ActivityDataCollectionBinding>inflateInternal(inflater, R.layout.activity_data_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is unattached, and its XML layout parameters
    // are not resolved.
    return ViewDataBinding.<ActivityDataCollectionBinding>inflateInternal(inflater, R.layout.activity_data_collection, null, false, component);
  }

  @NonNull
  public static ActivityDataCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for view by the layout id, and the result is cast to this type.
    return (ActivityDataCollectionBinding)bind(component, view, R.layout.activity_data_collection);
  }
}
