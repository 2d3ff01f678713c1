/*
 * Backs a row of the remote device group list: a linear root holding a card with the group name,
 * device count, edit and delete buttons, and an add layout with its button. The static table gives
 * each id a slot from 1 to 8 in the array that mapBindings fills, with slot 0 being the root. The
 * constructor casts each slot into the matching base field. The layout declares no variables or
 * expressions, so its only state is the single flag in mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class AdapterRemoteDeviceGroupBindingImpl extends AdapterRemoteDeviceGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupItemLayout, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.group_name, 3);
        sViewsWithIds.put(R.id.nameEditButton, 4);
        sViewsWithIds.put(R.id.deviceCount, 5);
        sViewsWithIds.put(R.id.deleteButton, 6);
        sViewsWithIds.put(R.id.addLayout, 7);
        // These slot numbers must agree with the casts in the constructor below.
        sViewsWithIds.put(R.id.addButton, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterRemoteDeviceGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterRemoteDeviceGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first argument, bindings[8], is addButton cast to QMUIRoundButton, and bindings[7],
        // addLayout, comes next.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.cydarex.code.ui.view.CustomAlphaImageButton) bindings[6]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[3]
            , (com.cydarex.code.ui.view.CustomAlphaImageButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has; the field starts as all ones and is
                // narrowed to this when the constructor calls invalidateAll.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variable, so nothing is stored and true comes back whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapped to zero under the lock that invalidateAll and hasPendingBindings also take.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
