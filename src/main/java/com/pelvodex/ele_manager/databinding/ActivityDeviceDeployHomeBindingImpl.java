/*
 * Concrete binding for the device-deploy home layout. It maps the QMUIWindowInsetLayout2 root and
 * the fragment host, accepts a view model and a click proxy, and stores both without applying them
 * to any view. The dirty flag 0x4 is set by invalidateAll and cleared by executeBindings, which
 * does no other work.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class ActivityDeviceDeployHomeBindingImpl extends ActivityDeviceDeployHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment host is found by id at slot 1, and slot 0 is the root, so mapBindings is
        // told there are 2 views.
        sViewsWithIds.put(R.id.main_fragment_host, 1);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;

    public ActivityDeviceDeployHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDeployHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        // Clears the tag that data binding used to find the root view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag this class sets. Neither setter marks a flag, so only
                // invalidateAll schedules a pass.
                mDirtyFlags = 0x4L;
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
        // Ids 26 (vm) and 4 (clickProxy) are the two variables this layout accepts, and any other
        // id returns false.
        if (26 == variableId) {
            setVm((com.cydarex.function.devciedeploy.vm.DeviceDeployHomeActivityViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.function.devciedeploy.ui.DeviceDeployHomeActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydarex.function.devciedeploy.vm.DeviceDeployHomeActivityViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClickProxy(@Nullable com.cydarex.function.devciedeploy.ui.DeviceDeployHomeActivity.ClickProxy ClickProxy) {
        // Stored for callers of getClickProxy. executeBindings attaches no listener that reads it.
        this.mClickProxy = ClickProxy;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no change ever reaches here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
