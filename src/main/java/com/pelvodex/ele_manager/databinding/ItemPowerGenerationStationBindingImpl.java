/*
 * Supplies the concrete binding for item_power_generation_station: it locates the views once and
 * hands them to the superclass, but binds no data. mapBindings fills a fourteen-slot array from
 * the root. Slot 0 is the CardView root, slot 1 the inner ConstraintLayout and slots 2 to 13 the
 * views listed in sViewsWithIds. The dirty-flag word has one bit, which invalidateAll sets and
 * executeBindings clears without doing other work. hasPendingBindings therefore only reports
 * whether a pass has run since the last invalidation.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class ItemPowerGenerationStationBindingImpl extends ItemPowerGenerationStationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order, not field order; e.g. R.id.name maps to slot 5, which
        // the private constructor passes as its last view argument, the name field.
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.divider2, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.day_power_title, 6);
        sViewsWithIds.put(R.id.day_power_value, 7);
        sViewsWithIds.put(R.id.install_power_title, 8);
        sViewsWithIds.put(R.id.install_power_value, 9);
        sViewsWithIds.put(R.id.install_count_title, 10);
        sViewsWithIds.put(R.id.install_count_value, 11);
        sViewsWithIds.put(R.id.divider3, 12);
        sViewsWithIds.put(R.id.location, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemPowerGenerationStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is the two unlisted container slots plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPowerGenerationStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[6]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (com.cydarex.code.ui.view.CustomImageView) bindings[4]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[10]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[11]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[8]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[9]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[13]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both container views are held privately, and the shown code uses them only to clear
        // their tags.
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
