/*
 * Concrete binding for the total home list item layout. mapBindings fills nine slots, and the
 * private constructor hands them to the parent class. Whenever bit 0x1 is set, executeBindings
 * gives the root ConstraintLayout an 8f corner through BindingAdapterViewCorner.setCornerAll.
 * There are no variables, so only invalidateAll raises that bit.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class InfoTotalHomeAdapterLayoutBindingImpl extends InfoTotalHomeAdapterLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root, so the ids map to slots 1 to 8, and the array size of 9 below must be
     * one more than the largest slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deviceNameTitle, 1);
        sViewsWithIds.put(R.id.deviceNameValue, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.device_type, 4);
        sViewsWithIds.put(R.id.device_terminal, 5);
        sViewsWithIds.put(R.id.device_online_status, 6);
        sViewsWithIds.put(R.id.device_ct, 7);
        sViewsWithIds.put(R.id.device_pt, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InfoTotalHomeAdapterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InfoTotalHomeAdapterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices follow the parent constructor's parameters: deviceCt takes slot 7 and
        // devicePt takes slot 8, matching the device_ct and device_pt entries above. A mismatch
        // would pass a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[6]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[8]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[5]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is no longer needed after mapBindings and is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned, so the first pass can reach mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a bit raised during this pass is left
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.mboundView0, 8f);
        }
    }
    /**
     * All bits are set when the field is initialised. The constructor's invalidateAll then sets
     * exactly 0x1, and executeBindings resets the flags to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
