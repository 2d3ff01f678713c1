/*
 * Completes the universal device binding by mapping the layout's root inset layout and fragment
 * host, then tracking whether a rebind is owed. Construction runs in a fixed order: mapBindings
 * fills a two-slot array, the parent receives slot 1, and the root from slot 0 is stored and
 * tagged. invalidateAll then marks the binding dirty. The dirty flags are guarded by synchronizing
 * on this. executeBindings only clears them, because no layout expression reads the view model.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.cydarex.remote.vm.RemoteControlUniversalDeviceActivityViewModel;
import com.pelvodex.ele_manager.R;

public class ActivityRemoteControlUniversalDeviceBindingImpl extends ActivityRemoteControlUniversalDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ties the fragment host id to array index 1, while index 0 is the root.
    sViewsWithIds.put(R.id.main_fragment_host, 1);
  }
  // views
  @NonNull
  private final QMUIWindowInsetLayout2 mboundView0;

  public ActivityRemoteControlUniversalDeviceBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityRemoteControlUniversalDeviceBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    this.mboundView0 = (QMUIWindowInsetLayout2) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag word counts as pending work. It returns to zero only in executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (26 == variableId) {
      // For id 26 the value is cast to the view model type, and a value of another type throws
      // ClassCastException.
      setVm((RemoteControlUniversalDeviceActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(
      @Nullable RemoteControlUniversalDeviceActivityViewModel Vm) {
    // Stores the model without setting dirty flags or requesting a rebind.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
