/*
 * Shows the title of a RemoteItemBean in the item's TextView. The root and the TextView have no id
 * entries and are placed by tag into a two-slot array. Flag 0x1 marks a changed data value and 0x2
 * a full invalidation; setData or invalidateAll sets its bit and requests a rebind.
 * executeBindings later copies and clears the flags, reads data.getTitle() null-safely, and writes
 * it with TextViewBindingAdapter.setText when either bit was set.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRemoteDeviceListBindingImpl extends ItemRemoteDeviceListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-mapped views: the two views this layout binds are found through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRemoteDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRemoteDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // 6 is the id of the "data" variable
        if (6 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for this
            // id.
            setData((com.cydarex.remote.entity.RemoteItemBean) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cydarex.remote.entity.RemoteItemBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 6, the same id that setVariable accepts, before the
        // rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.remote.entity.RemoteItemBean data = mData;
        java.lang.String dataTitle = null;

        // Example: after construction the flags are 0x2; setData adds 0x1 to give 0x3. Either bit
        // passes the 0x3 mask, so the title is read and shown, or null is shown when data is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.title, or null without data
            dataTitle = ((data) == (null)) ? null : data.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
