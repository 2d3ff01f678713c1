/*
 * Implements the binding for the home page layout. It locates the views, records in a bit mask
 * which inputs changed, and pushes view-model values into the views when a rebind runs. Setting vm
 * or clickProxy, or a change in one of the three observed view-model fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the mask under the lock
 * and refreshes only the views whose bits are set. Six listener objects are created once in the
 * constructor. They forward pull-to-refresh and clicks, identified by source id, to the
 * ClickProxy, which is read at event time.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvodex.ele_manager.R;

/**
 * One object implements both listener interfaces, so every callback lands here. The integer source
 * id given to each listener tells the callbacks apart.
 */
public class FragmentHomePageCustomeBindingImpl extends FragmentHomePageCustomeBinding implements com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener, com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to array slots 10 to 13, so
        // mapBindings can still collect them. Slots 0 to 9 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_scroll_view, 10);
        sViewsWithIds.put(R.id.head_view, 11);
        sViewsWithIds.put(R.id.addLayout, 12);
        sViewsWithIds.put(R.id.p_head_view, 13);
    }
    /**
     * Forwards pull-to-refresh to _internalCallbackOnRefresh with source id 1.
     */
    @Nullable
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public FragmentHomePageCustomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 14 views, slots 0 to 13, into an array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageCustomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched objects, matching local field ids 0 to 2 in onFieldChange.
        // Each array slot is cast to its view type; for example, slot 0 is the root container,
        // slot 1 the refresh layout and slot 9 the top bar.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.cydarex.homepage.ui.view.HeadScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[9]
            );
        // Clears the marker tags these views carried for binding lookup. setRootTag then tags the
        // root with this binding.
        this.companyName.setTag(null);
        this.container.setTag(null);
        this.containerView.setTag(null);
        this.deviceIcon.setTag(null);
        this.deviceName.setTag(null);
        this.pCompanyName.setTag(null);
        this.pDeviceIcon.setTag(null);
        this.pDeviceName.setTag(null);
        this.selectButton.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 1);
        mCallback110 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 5);
        mCallback108 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback107 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback111 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 6);
        mCallback109 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        // Sets flag 0x40 so the first rebind reads every value and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the mask rather than ORing into it. 0x40 is part of every mask that
            // executeBindings tests (0x4f, 0x49, 0x4a, 0x4c and 0x40), so this single bit forces
            // every view to refresh.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows stale data until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, so the caller learns this layout has no such
        // variable and nothing was stored.
        boolean variableSet = true;
        // variable ids: 26 = vm, 24 = share, 4 = clickProxy
        if (26 == variableId) {
            setVm((com.cydarex.homepage.vm.HomePageCustomFragmentViewModel) variable);
        }
        else if (24 == variableId) {
            setShare((com.pelvodex.app.SharedViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.homepage.ui.custompage.HomePageCustomFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.homepage.vm.HomePageCustomFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 falls inside 0x49, 0x4a and 0x4c. A new vm therefore re-reads all three fields
            // and moves the observers onto the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setShare(@Nullable com.pelvodex.app.SharedViewModel Share) {
        // Stores the value only. No dirty bit is set and no rebind is requested.
        this.mShare = Share;
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.homepage.ui.custompage.HomePageCustomFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x20 is in none of the masks that executeBindings tests, so the rebind changes no
            // view. The new proxy still takes effect because the callbacks read mClickProxy when
            // an event fires.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 is
        // itemTitle, 1 is selectedDevice and 2 is pullRefreshState. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelectedDevice((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device>) object, fieldId);
            case 2 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the mask
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedDevice(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device> VmSelectedDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives during this
            // bind then sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.homepage.vm.HomePageCustomFragmentViewModel vm = mVm;
        java.lang.String vmItemTitleGet = null;
        com.cydarex.homepage.ui.custompage.HomePageCustomFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.String vmSelectedDeviceValueParentCompanyName = null;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device> vmSelectedDevice = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device vmSelectedDeviceValue = null;
        java.lang.String vmSelectedDeviceValueName = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company vmSelectedDeviceValueParentCompany = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;

        // 0x4f covers the three field bits, vm (0x8) and 0x40. A set that only changed clickProxy
        // (0x20) skips every read. For example, a selectedDevice change alone gives a mask of 0x2,
        // so only the 0x4a block runs.
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                        if (vm != null) {
                            // read vm.itemTitle
                            vmItemTitle = vm.itemTitle;
                        }
                        // Observes the current itemTitle. When vm or its field is null, this drops
                        // the earlier observer, so a replaced model stops triggering rebinds here.
                        updateRegistration(0, vmItemTitle);


                        if (vmItemTitle != null) {
                            // read vm.itemTitle.get()
                            vmItemTitleGet = vmItemTitle.get();
                        }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                        if (vm != null) {
                            // read vm.selectedDevice
                            vmSelectedDevice = vm.selectedDevice;
                        }
                        updateLiveDataRegistration(1, vmSelectedDevice);


                        // read vm.selectedDevice.getValue()
                        vmSelectedDeviceValue = vmSelectedDevice != null ? vmSelectedDevice.getValue() : null;

                        // If there is no device, or the device has no parent company, the names
                        // stay null and are passed to the text setters as null.
                        if(vmSelectedDeviceValue != null) {
                            // read vm.selectedDevice.getValue().name
                            vmSelectedDeviceValueName = vmSelectedDeviceValue.getName();
                            // read vm.selectedDevice.getValue().parentCompany
                            vmSelectedDeviceValueParentCompany = vmSelectedDeviceValue.getParentCompany();
                        }

                        if(vmSelectedDeviceValueParentCompany != null) {
                            // read vm.selectedDevice.getValue().parentCompany.name
                            vmSelectedDeviceValueParentCompanyName = vmSelectedDeviceValueParentCompany.getName();
                        }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                        if (vm != null) {
                            // read vm.pullRefreshState
                            vmPullRefreshState = vm.pullRefreshState;
                        }
                        updateLiveDataRegistration(2, vmPullRefreshState);


                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateGetValue = vmPullRefreshState != null ? vmPullRefreshState.getValue() : null;
            }
        }
        // Both header copies receive the same two strings, so the visible header and the pinned
        // header always match.
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.companyName, vmSelectedDeviceValueParentCompanyName);
            TextViewBindingAdapter.setText(this.deviceName, vmSelectedDeviceValueName);
            TextViewBindingAdapter.setText(this.pCompanyName, vmSelectedDeviceValueParentCompanyName);
            TextViewBindingAdapter.setText(this.pDeviceName, vmSelectedDeviceValueName);
        }
        // Listeners are attached only under 0x40, which invalidateAll sets. They are final and
        // read the proxy lazily, so they never need to be reattached.
        if ((dirtyFlags & 0x40L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.containerView, mCallback106);
            this.deviceIcon.setOnClickListener(mCallback108);
            this.deviceName.setOnClickListener(mCallback107);
            this.pDeviceIcon.setOnClickListener(mCallback111);
            this.pDeviceName.setOnClickListener(mCallback110);
            this.selectButton.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The value is null when vm, the LiveData or its current value is null, and it is
            // passed on as null.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.containerView, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Runs for changes to itemTitle, a new vm or a full refresh, covering flags 0x1, 0x8
            // and 0x40.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {

        // sourceId is not checked because id 1 is the only refresh source. The proxy is read once
        // into a local, and the refresh is ignored if none is set.
        com.cydarex.homepage.ui.custompage.HomePageCustomFragment.ClickProxy clickProxy = mClickProxy;
        if (clickProxy != null) {
            clickProxy.refresh();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Ids 2, 3, 5 and 6, the device name and icon in both headers, all call changeDevice. Id
        // 4, selectButton, calls navToEditPage. Any other id, or any click before a proxy is set,
        // does nothing.
        switch(sourceId) {
            case 2: {
                com.cydarex.homepage.ui.custompage.HomePageCustomFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.changeDevice();
                }
                break;
            }
            case 3: {
                com.cydarex.homepage.ui.custompage.HomePageCustomFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.changeDevice();
                }
                break;
            }
            case 4: {
                com.cydarex.homepage.ui.custompage.HomePageCustomFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.navToEditPage();
                }
                break;
            }
            case 5: {
                com.cydarex.homepage.ui.custompage.HomePageCustomFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.changeDevice();
                }
                break;
            }
            case 6: {
                com.cydarex.homepage.ui.custompage.HomePageCustomFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.changeDevice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemTitle
        flag 1 (0x2L): vm.selectedDevice
        flag 2 (0x4L): vm.pullRefreshState
        flag 3 (0x8L): vm
        flag 5 (0x20L): clickProxy
        flag 6 (0x40L): null
    flag mapping end*/
}
