/*
 * Binds the air-group device activity layout to a KRemoteControlAirGroupViewModel and exposes the
 * fragment host view. The public constructor maps the inflated tree into a two-slot array. The
 * private constructor takes the root inset layout and the FragmentContainerView out of that array,
 * tags the root, then marks everything dirty. The shared state is mDirtyFlags, guarded by the
 * binding's own lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it. No layout expression reads the view model, so a rebind only resets the flags.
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
import com.cydarex.remote.vm.KRemoteControlAirGroupViewModel;
import com.pelvodex.ele_manager.R;

public class ActivityRemoteControlAirGroupDeviceBindingImpl extends ActivityRemoteControlAirGroupDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array receives the view with this id, while slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.main_fragment_host, 1);
    }
    // views
    @NonNull
    private final QMUIWindowInsetLayout2 mboundView0;

    public ActivityRemoteControlAirGroupDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array for the root plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteControlAirGroupDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (QMUIWindowInsetLayout2) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so the all-ones start value is replaced by
        // 0x2 here.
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
        // Only id 26 is accepted and any other id returns false. A value of the wrong type for 26
        // throws ClassCastException at the cast.
        if (26 == variableId) {
            setVm((KRemoteControlAirGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable KRemoteControlAirGroupViewModel Vm) {
        // Only stores the reference and leaves the dirty flags and rebind untouched.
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
