/*
 * Wires the inverter chart header layout to its binding fields and applies the one visual setting
 * the layout binds: an 18-unit corner on dateLayout. mapBindings fills a 14-slot array, and the
 * constructor passes thirteen views to the parent and keeps the CardView root. invalidateAll then
 * sets flag 0x1 and requests a rebind. On the next executeBindings the flag is copied and cleared
 * under the lock, and because it was set, BindingAdapterViewCorner.setCornerAll runs on
 * dateLayout.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseclass.view.KTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.cydarex.uitils.charts.combined.SemCombinedChart;
import com.pelvodex.ele_manager.R;

public class ItemPvInverterChartsHeaderBindingImpl extends ItemPvInverterChartsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart_layout, 2);
        sViewsWithIds.put(R.id.quantity_type_select_layout, 3);
        sViewsWithIds.put(R.id.day_btn, 4);
        sViewsWithIds.put(R.id.month_btn, 5);
        sViewsWithIds.put(R.id.year_btn, 6);
        sViewsWithIds.put(R.id.total_btn, 7);
        sViewsWithIds.put(R.id.divide, 8);
        sViewsWithIds.put(R.id.para_btn, 9);
        sViewsWithIds.put(R.id.lastDate, 10);
        sViewsWithIds.put(R.id.date, 11);
        sViewsWithIds.put(R.id.nextDate, 12);
        sViewsWithIds.put(R.id.chart, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemPvInverterChartsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root CardView in 0, dateLayout in 1 placed by tag, and twelve id-mapped
        // views in 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPvInverterChartsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SemCombinedChart) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (KTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (QMUIButton) bindings[4]
            , (View) bindings[8]
            , (QMUIAlphaImageButton) bindings[10]
            , (QMUIButton) bindings[5]
            , (QMUIAlphaImageButton) bindings[12]
            , (QMUIButton) bindings[9]
            , (LinearLayout) bindings[3]
            , (QMUIButton) bindings[7]
            , (QMUIButton) bindings[6]
            );
        // dateLayout is slot 1, one of the two views placed by tag, so its tag is cleared here
        // once mapping is done.
        this.dateLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 instead of OR-ing it in is enough because it is the only flag this
                // layout defines.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means an invalidateAll on another thread
        // during the pass sets new flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, from the constructor or an explicit call, so the corner is
        // reapplied after each full invalidation and skipped otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.dateLayout, 18.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
