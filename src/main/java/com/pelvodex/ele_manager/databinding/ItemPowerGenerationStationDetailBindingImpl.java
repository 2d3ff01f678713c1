/*
 * Supplies the concrete binding for item_power_generation_station_detail: it locates the views
 * once and passes them to the superclass, but binds nothing to them. mapBindings fills fourteen
 * slots. Slot 0 is the CardView root, slot 1 the inner ConstraintLayout and slots 2 to 13 the ids
 * in sViewsWithIds. A one-bit dirty word is set by invalidateAll and cleared by executeBindings,
 * which has no view updates. hasPendingBindings therefore only tells whether that empty pass is
 * still due.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class ItemPowerGenerationStationDetailBindingImpl extends ItemPowerGenerationStationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.divider2, 3);
        // Slots differ from field order; e.g. R.id.day_power_value gets slot 9, and the
        // constructor passes bindings[9] as its second view argument, dayPowerValue.
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.station_name, 5);
        sViewsWithIds.put(R.id.day_power_title, 6);
        sViewsWithIds.put(R.id.real_time_power_value, 7);
        sViewsWithIds.put(R.id.install_power_title, 8);
        sViewsWithIds.put(R.id.day_power_value, 9);
        sViewsWithIds.put(R.id.install_count_title, 10);
        sViewsWithIds.put(R.id.total_power_value, 11);
        sViewsWithIds.put(R.id.divider3, 12);
        sViewsWithIds.put(R.id.event, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemPowerGenerationStationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is the root, the inner ConstraintLayout and the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPowerGenerationStationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, consistent with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[6]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[13]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[10]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[8]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[4]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[7]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[5]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[11]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The inner layout carries no field in the superclass, so it is held here and only has its
        // tag cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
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
        // No variables are declared, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock is the whole pass, because the layout has no expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
