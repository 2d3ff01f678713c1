/*
 * Supplies the concrete air home page binding. It maps the inflated tree into an array, keeps the
 * QMUIWindowInsetLayout2 root privately and hands the FragmentContainerView to the parent class. A
 * single dirty-flag word, read and written under the binding's lock, records pending work.
 * invalidateAll sets that word and asks for a rebind, and executeBindings resets it to zero. The
 * EmptyViewModel is stored, but no view reads it.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.baseclass.vm.EmptyViewModel;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.pelvodex.ele_manager.R;

public class ActivityRemoteControlAirHomePageBindingImpl extends ActivityRemoteControlAirHomePageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps main_fragment_host to index 1 of the array that mapBindings fills.
    sViewsWithIds.put(R.id.main_fragment_host, 1);
  }
  // views
  @NonNull
  private final QMUIWindowInsetLayout2 mboundView0;

  public ActivityRemoteControlAirHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityRemoteControlAirHomePageBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    this.mboundView0 = (QMUIWindowInsetLayout2) bindings[0];
    // Removes the root's tag so setRootTag can attach this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Called after the lock is released, with only the flag write held under synchronization.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for id 26, casting the value to EmptyViewModel.
    if (26 == variableId) {
      setVm((EmptyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable EmptyViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, which matches the zero local field count passed to super,
    // so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, a rebind just resets the flags so that hasPendingBindings
      // becomes false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
