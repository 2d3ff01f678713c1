/*
 * Maps the root CardView and five named views of the air group layout and binds no variables or
 * expressions. The dirty flag only records whether a pass is pending: invalidateAll sets it, and
 * executeBindings clears it without touching any view.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class AdapterRemoteAirGroupBindingImpl extends AdapterRemoteAirGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five exposed views are found by id in slots 1 to 5, because none of them carry
        // binding expressions. The array size of 6 passed to mapBindings covers these five plus
        // the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.select_button, 2);
        sViewsWithIds.put(R.id.device_name, 3);
        sViewsWithIds.put(R.id.group_name, 4);
        sViewsWithIds.put(R.id.operate_result, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterRemoteAirGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterRemoteAirGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[3]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[4]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            );
        // The root CardView, whose binding tag is cleared here just as for the other roots.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark a pass as pending, since the layout has no
                // variables to tell apart.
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
        // Reports true for any id and any value, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, and after it hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
