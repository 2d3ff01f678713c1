/*
 * Wires the smart-pay item's nine id-mapped views from a ten-slot tree walk and applies one fixed
 * style. On the first rebind, the root ConstraintLayout is passed to
 * BindingAdapterViewCorner.setCornerAll with 11f. Dirty state is a single long: invalidateAll sets
 * bit 0x1, and executeBindings takes and clears it under the lock. executeBindings runs the corner
 * call only when that bit was set. There is no variable, so after construction only another
 * invalidateAll sets the bit again.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class DeviceItemSmartPayHomeBindingImpl extends DeviceItemSmartPayHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 9 in the order the constructor reads them; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.count, 3);
        sViewsWithIds.put(R.id.left_circle, 4);
        sViewsWithIds.put(R.id.left_title, 5);
        sViewsWithIds.put(R.id.left_value, 6);
        sViewsWithIds.put(R.id.right_circle, 7);
        sViewsWithIds.put(R.id.right_title, 8);
        sViewsWithIds.put(R.id.right_value, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceItemSmartPayHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeviceItemSmartPayHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: count is slot 3 but the first view
        // argument, and imageView is slot 1 but the second.
        super(bindingComponent, root, 0
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[3]
            , (com.cydarex.code.ui.view.CustomImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[5]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[6]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[8]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[9]
            );
        // The root has no public field, so it is kept here for the corner call in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so field changes never set a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means an invalidateAll during the bind sets a
            // fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x1, so the corner call runs once; a
        // later pass with 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.mboundView0, 11f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
