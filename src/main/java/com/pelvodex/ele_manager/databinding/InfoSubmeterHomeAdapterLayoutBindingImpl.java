/*
 * Binds the submeter home list item layout to its views and gives the root ConstraintLayout an 8f
 * corner through BindingAdapterViewCorner.setCornerAll. The layout has no variables, so the only
 * dirty bit is the one that invalidateAll raises. The constructor fills the view slots, passes
 * them to the parent binding, and then calls invalidateAll. That schedules executeBindings, which
 * clears the flags and applies the corner once.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class InfoSubmeterHomeAdapterLayoutBindingImpl extends InfoSubmeterHomeAdapterLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids start at 1, and the array size of 13 passed below must be greater than the largest
     * slot, 12.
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
        sViewsWithIds.put(R.id.electric_price, 7);
        sViewsWithIds.put(R.id.electric_price_j, 8);
        sViewsWithIds.put(R.id.electric_price_f, 9);
        sViewsWithIds.put(R.id.electric_price_p, 10);
        sViewsWithIds.put(R.id.electric_price_g, 11);
        sViewsWithIds.put(R.id.electric_price_sg, 12);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InfoSubmeterHomeAdapterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 13-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InfoSubmeterHomeAdapterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // index must match the slot given to that view's id in sViewsWithIds. The leading 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[6]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[5]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[4]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[7]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[9]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[11]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[8]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[10]
            , (com.cydarex.kingapputils.ui.view.layout.KTextAndTextLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag has already served mapBindings, so it is cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups on that view find this instance
        // instead of creating another.
        setRootTag(root);
        // Must run after the fields are assigned: it raises bit 0x1 and schedules the pass that
        // applies the corner.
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
        // No observable fields are registered, so there is never a change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit raised while this pass runs is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.mboundView0, 8f);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true as soon as the field is
     * initialised. The constructor's invalidateAll then narrows the flags to 0x1, and
     * executeBindings resets them to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
