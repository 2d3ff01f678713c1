/*
 * Copies the three String values into three TextViews. Each setter stores its value, ORs in one
 * dirty bit, notifies observers and asks for a rebind. executeBindings later takes and clears the
 * bits under the lock, then writes only the TextViews whose own bit, or the shared full-refresh
 * bit 0x8, is set. The constructor maps the four views of the layout by slot and calls
 * invalidateAll, so the first pass fills every text.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutHomePageChargeDischargeRowBindingImpl extends LayoutHomePageChargeDischargeRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public LayoutHomePageChargeDischargeRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots: the root LinearLayout at 0 and the three TextViews at
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHomePageChargeDischargeRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped to its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes all three texts even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x8. That bit is in every mask
                // in executeBindings, so all three TextViews get rewritten.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false, telling the caller this layout has no such variable. The
        // ids checked here are the same ones each setter passes to notifyPropertyChanged.
        if (21 == variableId) {
            setPeriodLabel((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setChargeValue((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setDischargeValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeriodLabel(@Nullable String PeriodLabel) {
        // The field is written before the dirty bit is set under the lock, so a pass that reads
        // the bit under the same lock also sees the new value.
        this.mPeriodLabel = PeriodLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setChargeValue(@Nullable String ChargeValue) {
        this.mChargeValue = ChargeValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDischargeValue(@Nullable String DischargeValue) {
        this.mDischargeValue = DischargeValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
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
            // Reading and zeroing the flags in one locked step means a setter running during the
            // pass leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String periodLabel = mPeriodLabel;
        java.lang.String chargeValue = mChargeValue;
        java.lang.String dischargeValue = mDischargeValue;

        // Example: after setChargeValue alone the flags are 0x2. 0x2 & 0x9 and 0x2 & 0xc are 0,
        // while 0x2 & 0xa is 0x2, so only mboundView2 is written. After invalidateAll the flags
        // are 0x8, and all three masks match.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, periodLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, chargeValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dischargeValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): periodLabel
        flag 1 (0x2L): chargeValue
        flag 2 (0x4L): dischargeValue
        flag 3 (0x8L): null
    flag mapping end*/
}
