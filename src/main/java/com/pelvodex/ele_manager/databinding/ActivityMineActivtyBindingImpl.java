/*
 * Builds the concrete binding for the mine screen. A static table maps each view id to a slot
 * index, the public constructor has mapBindings walk the root view and fill an array of 26 slots,
 * and the private constructor hands those slots to the parent's fields. Slot 0 holds the root
 * QMUIWindowInsetLayout, which this class keeps privately. The layout has no variables or observed
 * fields, so the dirty flags only record that a first binding pass is due, and executeBindings
 * clears them without touching any view.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class ActivityMineActivtyBindingImpl extends ActivityMineActivtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Stays null because no included layouts are mapped.
        sIncludes = null;
        // Each id maps to the array index where mapBindings stores that view, and the private
        // constructor reads the same indices. Changing a number here therefore means changing the
        // matching cast: head_bg goes to index 1, and bindings[1] becomes headBg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_bg, 1);
        sViewsWithIds.put(R.id.image_picker, 2);
        sViewsWithIds.put(R.id.mine_userinfo, 3);
        sViewsWithIds.put(R.id.refresh_archieve, 4);
        sViewsWithIds.put(R.id.re_pic, 5);
        sViewsWithIds.put(R.id.re_line, 6);
        sViewsWithIds.put(R.id.re_right, 7);
        sViewsWithIds.put(R.id.clear, 8);
        sViewsWithIds.put(R.id.clear_pic, 9);
        sViewsWithIds.put(R.id.clear_line, 10);
        sViewsWithIds.put(R.id.clear_right, 11);
        sViewsWithIds.put(R.id.about, 12);
        sViewsWithIds.put(R.id.ab_pic, 13);
        sViewsWithIds.put(R.id.ab_line, 14);
        sViewsWithIds.put(R.id.ab_right, 15);
        sViewsWithIds.put(R.id.chage_theme, 16);
        sViewsWithIds.put(R.id.theme_pic, 17);
        sViewsWithIds.put(R.id.theme_line, 18);
        sViewsWithIds.put(R.id.theme_right, 19);
        sViewsWithIds.put(R.id.identity_authentication, 20);
        sViewsWithIds.put(R.id.bind_phone_pic, 21);
        sViewsWithIds.put(R.id.bind_phone_line, 22);
        sViewsWithIds.put(R.id.bind_phone_right, 23);
        sViewsWithIds.put(R.id.logout_btn, 24);
        // The highest index is 25, one less than the 26 passed to mapBindings; index 0 has no
        // entry because it is left for the root view.
        sViewsWithIds.put(R.id.back, 25);
    }
    /**
     * Begins with all bits set; the constructor's call to invalidateAll replaces that with 0x1,
     * the only bit this class sets.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;

    public ActivityMineActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, covering indices 0 to 25 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMineActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The arguments follow the parent
        // constructor's order, not index order: abLine comes first and takes bindings[14] because
        // ab_line was mapped to 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        // Clears the layout tag that mapBindings read, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, because it schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags, which executeBindings also writes under the same
                // lock.
                mDirtyFlags = 0x1L;
        }
        // Asks for a rebind to be scheduled rather than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings clears it.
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
        // No observable fields are registered (count 0), so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no variables to copy into the views.
            mDirtyFlags = 0;
        }
    }
}
