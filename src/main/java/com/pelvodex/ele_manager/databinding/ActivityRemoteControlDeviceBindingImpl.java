/*
 * Concrete binding for the remote control device layout. It maps nine layout views by index,
 * tracks pending work in the mDirtyFlags bit mask, and in executeBindings pushes the view model's
 * title, state texts, item list and device name into the views. The setters for vm, clickProxy and
 * adapter set their bits and request a rebind. The itemTitle, stateData, data and device members
 * of vm are registered in slots 0 to 3 and set bits 0 to 3 when they change. Four listener objects
 * forward clicks by source id to whatever clickProxy is current, doing nothing while it is null.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public class ActivityRemoteControlDeviceBindingImpl extends ActivityRemoteControlDeviceBinding implements com.pelvodex.ele_manager.generated.callback.OnItemClickListener.Listener, com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;

        // Only the topContent view id is listed; it is stored at bindings index 8, which the
        // constructor casts to ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topContent, 8);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    /**
     * Views at indices 0, 2 and 7 have no public field; they are kept privately because a listener
     * or the title is bound to them.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUITopBarLayout mboundView7;
    // listeners
    @Nullable
    private final com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter.OnItemClickListener mCallback27;
    /**
     * Listener objects are built once in the constructor with source ids 3 (item click), 1, 4 and
     * 2; the id chooses the branch in the _internalCallback methods.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings scans the root for the layout's 9 views and returns them in an array indexed 0
     * to 8.
     */
    public ActivityRemoteControlDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteControlDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index mapping is 6 for the RecyclerView, 1 for deviceName, 4 for mode, 5 for
        // sweepWind, 3 for temperature and 8 for topContent. The 4 reserves observable slots 0 to
        // 3.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.content.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mode.setTag(null);
        this.sweepWind.setTag(null);
        this.temperature.setTag(null);
        // Storing this binding on the root lets DataBindingUtil find it again from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener(this, 3);
        mCallback25 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        // Listeners must exist before this call, because the first executeBindings installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7 is set, yet every mask in executeBindings (0x91, 0x92, 0x94, 0x98,
                // 0xc0, 0x80) contains 0x80, so this one bit makes every branch run.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it right away, so several
        // changes can be batched into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings clears the mask, and again
            // after any change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 2 and 1 are the same values each setter passes to notifyPropertyChanged. Any
        // other id returns false, which tells the caller that this layout has no such variable.
        if (11 == variableId) {
            setVm((com.cydarex.remote.vm.RemoteControlAirDeviceViewModel) variable);
        }
        else if (2 == variableId) {
            setClickProxy((com.cydarex.remote.ui.RemoteControlAirDeviceActivity.ClickProxy) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.remote.ui.view.RemoteControlDeviceAdapterView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.remote.vm.RemoteControlAirDeviceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x91, 0x92, 0x94 and 0x98, so a new vm causes all four of its
            // members to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.remote.ui.RemoteControlAirDeviceActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x20 appears in no executeBindings mask, because the click handlers read
            // mClickProxy at click time and no view needs redrawing.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.cydarex.remote.ui.view.RemoteControlDeviceAdapterView Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x40 is in mask 0xc0, so the next rebind attaches the new adapter to the
            // RecyclerView.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot numbers passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStateData((androidx.lifecycle.MutableLiveData<com.cydarex.remote.entity.AirConditioningStateBean>) object, fieldId);
            case 2 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.RemoteItemBean>>) object, fieldId);
            case 3 :
                return onChangeVmDevice((androidx.databinding.ObservableField<com.cydarex.protocol.tsr376.dataModel.archievemodel.Device>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // fieldId 0 signals a change to the whole observable. Returning true makes the base class
        // request a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateData(androidx.lifecycle.MutableLiveData<com.cydarex.remote.entity.AirConditioningStateBean> VmStateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.RemoteItemBean>> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDevice(androidx.databinding.ObservableField<com.cydarex.protocol.tsr376.dataModel.archievemodel.Device> VmDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        com.cydarex.remote.vm.RemoteControlAirDeviceViewModel vm = mVm;
        java.lang.String vmDeviceGetName = null;
        com.cydarex.remote.entity.AirConditioningStateBean vmStateDataGetValue = null;
        java.lang.String vmItemTitleGet = null;
        java.util.List<com.cydarex.remote.entity.RemoteItemBean> vmDataGetValue = null;
        java.lang.String vmStateDataGetValueSweepWindTitle = null;
        com.cydarex.remote.ui.RemoteControlAirDeviceActivity.ClickProxy clickProxy = mClickProxy;
        java.lang.String vmStateDataGetValueTemperature = null;
        com.cydarex.remote.ui.view.RemoteControlDeviceAdapterView adapter = mAdapter;
        java.lang.String vmStateDataGetValueModeTitle = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.remote.entity.AirConditioningStateBean> vmStateData = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.remote.entity.RemoteItemBean>> vmData = null;
        androidx.databinding.ObservableField<com.cydarex.protocol.tsr376.dataModel.archievemodel.Device> vmDevice = null;
        com.cydarex.protocol.tsr376.dataModel.archievemodel.Device vmDeviceGet = null;

        // 0x9f covers bits 0 to 4 plus 7, meaning any change that touches vm or its members, or a
        // full invalidation.
        if ((dirtyFlags & 0x9fL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {
                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                // Registering even a null value moves slot 0 off the old vm's itemTitle when vm is
                // replaced.
                updateRegistration(0, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    if (vm != null) {
                        // read vm.stateData
                        vmStateData = vm.stateData;
                    }
                // Slot 1 now follows the current stateData LiveData, so a later value change sets
                // bit 0x2.
                updateLiveDataRegistration(1, vmStateData);


                    if (vmStateData != null) {
                        // read vm.stateData.getValue()
                        vmStateDataGetValue = vmStateData.getValue();
                    }


                    // With no state value, all three texts stay null and the mode, sweepWind and
                    // temperature views are given null text.
                    if (vmStateDataGetValue != null) {
                        // read vm.stateData.getValue().modeTitle
                        vmStateDataGetValueModeTitle = vmStateDataGetValue.getModeTitle();
                        // read vm.stateData.getValue().sweepWindTitle
                        vmStateDataGetValueSweepWindTitle = vmStateDataGetValue.getSweepWindTitle();
                        // read vm.stateData.getValue().temperature
                        vmStateDataGetValueTemperature = vmStateDataGetValue.getTemperature();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                    if (vm != null) {
                        // read vm.data
                        vmData = vm.data;
                    }
                // Slot 2 follows vm.data; if vm or data is null, a null list is submitted below.
                updateLiveDataRegistration(2, vmData);


                    if (vmData != null) {
                        // read vm.data.getValue()
                        vmDataGetValue = vmData.getValue();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                    if (vm != null) {
                        // read vm.device
                        vmDevice = vm.device;
                    }
                // Slot 3 follows vm.device; if the device or its value is null, deviceName
                // receives null text.
                updateRegistration(3, vmDevice);


                    if (vmDevice != null) {
                        // read vm.device.get()
                        vmDeviceGet = vmDevice.get();
                    }


                    if (vmDeviceGet != null) {
                        // read vm.device.get().name
                        vmDeviceGetName = vmDeviceGet.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // 0xc0 means the adapter changed or a full invalidation occurred.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.content, adapter);
        }
        // Only invalidateAll sets 0x80, so listeners are installed on the first pass after
        // construction and on any later full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setOnItemClickListener(this.content, mCallback27);
            this.deviceName.setOnClickListener(mCallback25);
            this.mboundView2.setOnClickListener(mCallback26);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.mboundView7, mCallback28);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // This submits the current item list or null, and runs when data, vm or everything
            // changed.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.content, vmDataGetValue);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, vmDeviceGetName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The top bar title is the itemTitle value, or null when vm or itemTitle is absent.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.mboundView7, vmItemTitleGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mode, vmStateDataGetValueModeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sweepWind, vmStateDataGetValueSweepWindTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperature, vmStateDataGetValueTemperature);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , int callbackArg_0, java.lang.Object callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // Reading mClickProxy at click time means a proxy set after binding is used without any
        // rebind.
        com.cydarex.remote.ui.RemoteControlAirDeviceActivity.ClickProxy clickProxy = mClickProxy;


        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            // The three item-click arguments are forwarded unchanged.
            clickProxy.onRecycleItemClick(callbackArg_0, callbackArg_1, callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 1 is deviceName (mCallback25), and source 2, the ImageView at index 2
            // (mCallback26), also calls devicePick.
            case 1: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlAirDeviceActivity.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.devicePick();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlAirDeviceActivity.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.devicePick();
                }
                break;
            }
            // Source 4 is the top bar's left button (mCallback28), which calls back.
            case 4: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlAirDeviceActivity.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemTitle
        flag 1 (0x2L): vm.stateData
        flag 2 (0x4L): vm.data
        flag 3 (0x8L): vm.device
        flag 4 (0x10L): vm
        flag 5 (0x20L): clickProxy
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
