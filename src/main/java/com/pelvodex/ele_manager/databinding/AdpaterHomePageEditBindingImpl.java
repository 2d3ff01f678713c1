/*
 * Implements the edit-item binding by finding the layout's views in a single tree walk and keeping
 * one long of dirty bits that drives rebinding. The constructor maps the root into a five-slot
 * array and hands the slots to the parent as typed views. It then marks the binding dirty so that
 * a later executeBindings pass runs. setData and setVariable only store the item, and
 * executeBindings never reads it, so a rebind only clears the dirty bits.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class AdpaterHomePageEditBindingImpl extends AdpaterHomePageEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subTitle, 3);
        sViewsWithIds.put(R.id.moveButton, 4);
    }

    public AdpaterHomePageEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdpaterHomePageEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must agree with sViewsWithIds: moveButton is registered as 4 above and read
        // from bindings[4] here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (com.baseclass.view.KTextView) bindings[3]
            , (com.baseclass.view.KTextView) bindings[2]
            );
        this.rootView.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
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
        // 6 is the binding id of the "data" variable
        if (6 == variableId) {
            // The cast throws ClassCastException if variable is not a KCodeContentItem; null
            // passes through and clears the item.
            setData((com.cydarex.code.entity.KCodeContentItem) variable);
        }
        else {
            // Any other id is ignored, and false tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no view to data, so no rebind is requested
    @Override
    public void setData(@Nullable com.cydarex.code.entity.KCodeContentItem Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a rebind only clears the pending bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
