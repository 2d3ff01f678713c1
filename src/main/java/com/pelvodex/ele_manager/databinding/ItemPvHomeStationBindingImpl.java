/*
 * Connects the home station card layout to its binding fields. mapBindings walks the inflated tree
 * once and fills a 16-slot array, and the private constructor hands fourteen of those views to the
 * parent while keeping the CardView root and its inner ConstraintLayout privately. After setup the
 * binding is marked dirty with flag 0x1 and a rebind is requested, but executeBindings only clears
 * the flag. No view is written by the binding itself, so callers fill the card through the public
 * fields.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.code.ui.view.CustomImageView;
import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.pelvodex.ele_manager.R;

public class ItemPvHomeStationBindingImpl extends ItemPvHomeStationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 have no entry here; those two views are placed by their binding tags
        // instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.divider2, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.day_power_title, 6);
        sViewsWithIds.put(R.id.day_power_value, 7);
        sViewsWithIds.put(R.id.real_power_tile, 8);
        sViewsWithIds.put(R.id.real_power_value, 9);
        sViewsWithIds.put(R.id.install_power_title, 10);
        sViewsWithIds.put(R.id.install_power_value, 11);
        sViewsWithIds.put(R.id.divider3, 12);
        sViewsWithIds.put(R.id.location, 13);
        sViewsWithIds.put(R.id.event, 14);
        sViewsWithIds.put(R.id.more, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemPvHomeStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the CardView root in 0, the inner ConstraintLayout in 1, and the fourteen
        // id-mapped views in 2 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemPvHomeStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[7]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[12]
            , (CustomTextView) bindings[14]
            , (CustomImageView) bindings[4]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[13]
            , (QMUIRoundButton) bindings[15]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clearing the tags on slots 0 and 1 removes the binding markers once mapping is done.
        this.mboundView1.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; hasPendingBindings stays false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
