/*
 * Concrete binding for the warning detail screen. It pushes the view model's event list into the
 * RecyclerView and its title into the top bar, installs the adapter and divider, and routes the
 * top bar's left button to ClickProxy.back. Each setter and each observable change ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears the flags under the
 * lock and applies just the view updates whose bits are set. vm.data and vm.itemTitle are
 * re-registered as local fields 0 and 1 on each relevant pass, so replacing the view model moves
 * the listeners to the new objects.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAttentionWarningDetailBindingImpl extends ActivityAttentionWarningDetailBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because every view is reached through binding tags. mapBindings
        // fills three slots: the root at 0, the RecyclerView at 1 and the top bar at 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    /**
     * A single listener, created in the constructor with source id 1, forwards clicks to
     * _internalCallbackOnClick. It is attached to the top bar only on a pass that carries the
     * full-invalidation bit.
     */
    private final android.view.View.OnClickListener mCallback172;

    public ActivityAttentionWarningDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAttentionWarningDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: vm.data is local field 0 and vm.itemTitle is local
        // field 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[2]
            );
        this.alarmContent.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback172 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variable owns 0x40, and every mask in executeBindings includes it. Setting
                // only this bit therefore makes the next pass run every view update.
                mDirtyFlags = 0x40L;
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
        if (26 == variableId) {
            setVm((com.cydarex.warn.vm.WarnDetailViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.warn.ui.view.WarnDetailPageAdapterView) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.warn.ui.WarningDetailActivity.ClickProxy) variable);
        }
        else if (9 == variableId) {
            setDivider((com.cydarex.warn.ui.view.WarnDetailDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydarex.warn.vm.WarnDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding that vm changed. requestRebind
        // then schedules a pass, which re-reads data and itemTitle because 0x4 lies in masks 0x45
        // and 0x46.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.cydarex.warn.ui.view.WarnDetailPageAdapterView Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 passes only the 0x48 mask, so a new adapter is reinstalled without resubmitting
            // the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.cydarex.warn.ui.WarningDetailActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x10 is in no mask in executeBindings. The proxy is read when a click arrives, so
            // setting it changes no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setDivider(@Nullable com.cydarex.warn.ui.view.WarnDetailDecoration Divider) {
        this.mDivider = Divider;
        synchronized(this) {
            // 0x20 passes only the 0x60 mask, which reapplies the decoration.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase.EventItem>>) object, fieldId);
            case 1 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase.EventItem>> VmData, int fieldId) {
        // fieldId 0 is the catch-all property id. Setting bit 0x1 makes the next pass read
        // getValue again and resubmit the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // A change to the title field sets bit 0x2, so the next pass re-reads the string and sets
        // the top bar title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.warn.vm.WarnDetailViewModel vm = mVm;
        java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase.EventItem> vmDataGetValue = null;
        java.lang.String vmItemTitleGet = null;
        com.cydarex.warn.ui.view.WarnDetailPageAdapterView adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase.EventItem>> vmData = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        com.cydarex.warn.ui.WarningDetailActivity.ClickProxy clickProxy = mClickProxy;
        com.cydarex.warn.ui.view.WarnDetailDecoration divider = mDivider;

        // 0x47 is the union of the bits that require reading the view model: vm.data,
        // vm.itemTitle, vm and full invalidation.
        if ((dirtyFlags & 0x47L) != 0) {

            if ((dirtyFlags & 0x45L) != 0) {

                if (vm != null) {
                    // read vm.data
                    vmData = vm.data;
                }
                // This is called even when vmData is null, so the listener on a previous LiveData
                // is dropped when vm becomes null.
                updateLiveDataRegistration(0, vmData);


                // With a null vm or null data, vmDataGetValue stays null, and submitList receives
                // null.
                if (vmData != null) {
                    // read vm.data.getValue()
                    vmDataGetValue = vmData.getValue();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // Slot 1 moves its listener to the current itemTitle, or removes it when that
                    // value is null.
                    updateRegistration(1, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
        }
        // Example: after setAdapter alone, dirtyFlags is 0x8. 0x8 & 0x48 is nonzero, while 0x8
        // masked with 0x60, 0x45, 0x40 and 0x46 is zero, so only this call runs.
        if ((dirtyFlags & 0x48L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.alarmContent, adapter);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setDecoration(this.alarmContent, divider);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // In a pass that carries several bits, the list is submitted after the adapter and
            // decoration calls.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.alarmContent, vmDataGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Mask 0x40 matches only the full-invalidation bit, so the click listener is attached
            // once for each invalidateAll, not on every change.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback172);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClickProxy is read at click time, so a proxy set after binding takes effect without a
        // rebind. A null proxy makes the click do nothing.
        com.cydarex.warn.ui.WarningDetailActivity.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm.itemTitle
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): divider
        flag 6 (0x40L): null
    flag mapping end*/
}
