/*
 * Implements the about-screen binding: it puts vm.itemTitle into the top bar title and routes two
 * clicks to the current click proxy. All pending work is held in the mDirtyFlags bitmask, guarded
 * by synchronized(this). Setters and observable-change callbacks OR in bits and request a rebind,
 * and executeBindings takes a snapshot of the bits, clears them, then applies only the bindings
 * whose masks match. Click listeners carry source ids 1 and 2 into _internalCallbackOnClick, which
 * reads mClickProxy at click time.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.pelvodex.ele_manager.R;

public class ActivityAboutAppBindingImpl extends ActivityAboutAppBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id go into slots 3 and 4 of the bindings array; the constructor's
        // casts show slots 0–2 hold the root, topbar and recordNUmber.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.groupListView, 4);
    }
    // views
    @NonNull
    private final QMUIWindowInsetLayout2 mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;

    public ActivityAboutAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length, one slot for each indexed view, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAboutAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observable, vm.itemTitle, registered as local field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[3]
            , (com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        // The mapping tags are cleared once the views are taken; setRootTag then tags the root
        // with this binding so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        this.recordNUmber.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback199 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        // Source id 1 (this listener) calls back() and id 2 (mCallback199, just above) calls
        // navigateToRecord() in _internalCallbackOnClick.
        mCallback198 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone matches both the 0x8 and 0xb masks, so every
                // binding is applied again.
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
        // variable ids: 26 = vm, 4 = clickProxy
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (26 == variableId) {
            setVm((com.cydarex.about.viewmodel.KAboutAppActivityViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.about.ui.AboutAppActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydarex.about.viewmodel.KAboutAppActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is part of the 0xb mask (0x8 | 0x2 | 0x1), so a new vm re-reads itemTitle and
            // moves the observable registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.cydarex.about.ui.AboutAppActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x4 matches neither mask, so this only schedules an empty pass; clicks read
            // mClickProxy when they fire, so they pick up the new proxy anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever observable was last passed to updateRegistration(0,
                // ...).
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // fieldId 0 means the whole observable changed, for example through set(); flag 0x1 makes
        // the next pass read it again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made while binding sets
            // fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitleGet = null;
        com.cydarex.about.viewmodel.KAboutAppActivityViewModel vm = mVm;
        com.cydarex.about.ui.AboutAppActivity.ClickProxy clickProxy = mClickProxy;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // Registers on every matching pass, so the listener follows the current itemTitle;
                // a null value drops the registration.
                updateRegistration(0, vmItemTitle);


                // With a null vm or itemTitle, vmItemTitleGet stays null and the title is set to
                // null.
                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only flag 0x8 attaches the listeners, and only invalidateAll sets that flag, so they
            // are attached again only when everything is invalidated.
            this.recordNUmber.setOnClickListener(mCallback199);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback198);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.cydarex.about.ui.AboutAppActivity.ClickProxy clickProxy = mClickProxy;
                // A null proxy makes the click do nothing; copying the field to a local keeps the
                // null check and the call on the same object.
                if (clickProxy != null) {
                    clickProxy.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.cydarex.about.ui.AboutAppActivity.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.navigateToRecord();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
