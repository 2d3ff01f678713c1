/*
 * Concrete binding for a layout whose root view (slot 0, a QMUIWindowInsetLayout) wraps a
 * FragmentContainerView (slot 1). It stores a WarnHomePageViewModel when one is set through
 * setVariable or setVm, but binds nothing to the views. Its dirty-flag cycle only records that a
 * pass is pending: invalidateAll sets the single flag, and executeBindings clears it without
 * touching any view.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class ActivityAttentionWarningCategoryBindingImpl extends ActivityAttentionWarningCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // main_fragment_host has no binding expression, so it is found by id and placed at
        // bindings slot 1. The count of 2 passed to mapBindings covers this slot and slot 0.
        sViewsWithIds.put(R.id.main_fragment_host, 1);
    }

    public ActivityAttentionWarningCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAttentionWarningCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        // Clears the tag that data binding uses to find this view while mapping bindings.
        this.alarmLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses, so a full invalidation marks just that
                // bit. setVm sets no flag, so a new view model alone does not schedule a pass.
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
        // Id 26 is the only variable this class accepts. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (26 == variableId) {
            setVm((com.cydarex.warn.vm.WarnHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model only, with no dirty flag, notification or rebind, because
     * executeBindings reads nothing from it.
     */
    public void setVm(@Nullable com.cydarex.warn.vm.WarnHomePageViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
