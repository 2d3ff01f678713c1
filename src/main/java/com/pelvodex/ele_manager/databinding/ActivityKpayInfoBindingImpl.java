/*
 * Concrete binding for the activity_kpay_info layout with a single mapped view, its
 * QMUIWindowInsetLayout root. A dirty-flag word guarded by the object's lock is the only binding
 * state. invalidateAll sets 0x2 and requests a rebind, hasPendingBindings tests for non-zero, and
 * executeBindings clears the word without updating any view. The view model reaches the binding
 * through setVm, either directly or through setVariable with id 26.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.cydarex.pay.viewmodel.KPayInfoActivityViewModel;

public class ActivityKpayInfoBindingImpl extends ActivityKpayInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final QMUIWindowInsetLayout mboundView0;

    public ActivityKpayInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped slot (the root), with no included layouts and no views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityKpayInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root view; its tag is cleared once it has been mapped.
        this.mboundView0 = (QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            setVm((KPayInfoActivityViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable KPayInfoActivityViewModel Vm) {
        // Only stores the model. No dirty bit or rebind follows, because executeBindings reads no
        // value from it.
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
