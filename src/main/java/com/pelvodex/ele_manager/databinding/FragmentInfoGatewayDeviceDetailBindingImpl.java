/*
 * Binds a gateway device detail screen's view model and click proxy to its views. The setters and
 * the observed-field callbacks OR bits into one shared dirty mask, always under this object's
 * lock. executeBindings takes that mask and clears it in one step. It then re-reads only the
 * view-model parts whose bits are set, re-registers their observers, and writes the device name,
 * online status text, indicator tint, refresh state and top bar title. Two listener objects,
 * created once in the constructor, send pull-to-refresh and top bar back clicks to whatever click
 * proxy is set when the event fires.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class FragmentInfoGatewayDeviceDetailBindingImpl extends FragmentInfoGatewayDeviceDetailBinding implements com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener, com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have ids but no binding expressions to their slots in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6, 7 and 8 must match the indexes the private constructor casts for power,
        // electronic and voltage.
        sViewsWithIds.put(R.id.power, 6);
        sViewsWithIds.put(R.id.electronic, 7);
        sViewsWithIds.put(R.id.voltage, 8);
    }
    /**
     * Root layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    /**
     * Pull-to-refresh listener with source id 2, forwarding to _internalCallbackOnRefresh.
     */
    @Nullable
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback235;
    /**
     * Top bar back-click listener with source id 1, forwarding to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback234;

    public FragmentInfoGatewayDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 9 slots, so the count must exceed the highest slot
        // index used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInfoGatewayDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: itemTitle, data and pullRefreshState,
        // registered as ids 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[2]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[3]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[4]
            , (com.cydarex.function.information.ui.view.InfoGatewayDetailFunctionView) bindings[7]
            , (android.view.View) bindings[5]
            , (com.cydarex.function.information.ui.view.InfoGatewayDetailFunctionView) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (com.cydarex.function.information.ui.view.InfoGatewayDetailFunctionView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views, so the views hold no stale
        // layout tags.
        this.containerView.setTag(null);
        this.deviceName.setTag(null);
        this.deviceStatus.setTag(null);
        this.leftCircle.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback235 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 2);
        mCallback234 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones starting mask is replaced by 0x20
        // before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full rebind because each group mask tested in
                // executeBindings (0x29, 0x2a, 0x2c) contains bit 0x20. That bit is also the only
                // one that installs the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so any set bit in the mask is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 and 4 are the same ids these setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (26 == variableId) {
            setVm((com.cydarex.function.information.vm.InfoGatewayDetailFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.function.information.ui.InfoGatewayDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in all three group masks, so replacing the model reruns every view-model
     * read. The views update on the scheduled rebind, not here.
     */
    public void setVm(@Nullable com.cydarex.function.information.vm.InfoGatewayDetailFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x10 (0x10 & 0x2f == 0), so a new proxy changes no
     * view. The callbacks read mClickProxy when each event fires.
     */
    public void setClickProxy(@Nullable com.cydarex.function.information.ui.InfoGatewayDetailFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // is itemTitle, 1 is data, 2 is pullRefreshState. The unchecked casts depend on that slot
        // order.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device>) object, fieldId);
            case 2 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // Field id 0 means the whole observable changed. Any other property id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device> VmData, int fieldId) {
        // Same rule for the device LiveData, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        // Same rule for the refresh-state LiveData, marking bit 0x4.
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
        // Snapshot and clear happen under one lock, so a change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemString = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        com.cydarex.function.information.vm.InfoGatewayDetailFragmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device> vmData = null;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device vmDataGetValue = null;
        com.cydarex.function.information.ui.InfoGatewayDetailFragment.ClickProxy clickProxy = mClickProxy;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        int vmDataGetValueOnLineState = 0;
        java.lang.String deviceNameValue = null;
        java.lang.String deviceStatusValue = null;
        int deviceStatusValueViewR = 0;
        boolean deviceOnline = false;
        int leftCircleColor = 0;

        // 0x2f is bits 0, 1, 2, 3 and 5. When only the click proxy changed (0x10), every read is
        // skipped.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 is itemTitle (0x1), vm (0x8) and invalidate (0x20).
            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // Called even with null, so that replacing the model or field moves the observer
                // off the old ObservableField.
                updateRegistration(0, vmItemTitle);

                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemString = vmItemTitle.get();
                }
            }
            // 0x2a is data (0x2), vm (0x8) and invalidate (0x20).
            if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.data
                    vmData = vm.data;
                }
                // Keeps observer slot 1 on the current LiveData, or releases it when the model is
                // gone.
                updateLiveDataRegistration(1, vmData);


                if (vmData != null) {
                    // read vm.data.getValue()
                    vmDataGetValue = vmData.getValue();
                }


                // With no model, LiveData or device value, the state stays 0 and the name stays
                // null. The device then shows as offline with an empty name.
                if (vmDataGetValue != null) {
                    // read vm.data.getValue().getOnLineState()
                    vmDataGetValueOnLineState = vmDataGetValue.getOnLineState();
                    // read vm.data.getValue().getName()
                    deviceNameValue = vmDataGetValue.getName();
                }


                // read (vm.data.getValue().getOnLineState()) == (1)
                deviceOnline = (vmDataGetValueOnLineState) == (1);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(deviceOnline) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }


                // read (vm.data.getValue().getOnLineState()) == (1) ? @color/green : @color/red
                leftCircleColor = getColorFromResource(this.leftCircle, deviceOnline ? R.color.green : R.color.red);

                // Any state other than 1, including the default 0, selects the offline string.
                if (deviceOnline) {
                    deviceStatusValueViewR = R.string.device_online;
                } else {
                    deviceStatusValueViewR = R.string.device_offline;
                }

                // read deviceStatus.getResources().getString((vm.data.getValue().getOnLineState()) == (1) ? @string/device_online : @string/device_offline)
                deviceStatusValue = this.deviceStatus.getResources().getString(deviceStatusValueViewR);
            }
            // 0x2c is pullRefreshState (0x4), vm (0x8) and invalidate (0x20).
            if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.pullRefreshState
                    vmPullRefreshState = vm.pullRefreshState;
                }
                updateLiveDataRegistration(2, vmPullRefreshState);


                // If the model, the LiveData or its value is absent, null is passed on to
                // setKRefreshState.
                if (vmPullRefreshState != null) {
                    // read vm.pullRefreshState.getValue()
                    vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                }
            }
        }
        // The listeners are installed only on a full invalidate, not on each model change, because
        // they look up the proxy when each event fires.
        if ((dirtyFlags & 0x20L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.containerView, this.mCallback235);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback234);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // This runs whenever the refresh state, the model or a full invalidate is pending,
            // even when the value is null.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.containerView, vmPullRefreshStateGetValue);
        }
        // The name, status text and tint are written together because all three come from the same
        // device value.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceStatus, deviceStatusValue);
            // View.setBackgroundTintList exists from API 21. On older builds the circle keeps its
            // layout background.
            if(getBuildSdkInt() >= 21) {
                this.leftCircle.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(leftCircleColor));
            }
        }
        // The title can be null when there is no model or no title value.
        if ((dirtyFlags & 0x29L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemString);
        }
    }
    /**
     * With no proxy set, a refresh gesture is dropped without a call.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.cydarex.function.information.ui.InfoGatewayDetailFragment.ClickProxy clickProxy = mClickProxy;
        boolean clickProxyRefreshJavaLangObjectNull = false;



        clickProxyRefreshJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyRefreshJavaLangObjectNull) {




            clickProxy.refresh();
        }
    }
    /**
     * The clicked view and sourceId are unused. Without a proxy, the back click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cydarex.function.information.ui.InfoGatewayDetailFragment.ClickProxy clickProxy = mClickProxy;
        boolean clickProxyBackJavaLangObjectNull = false;



        clickProxyBackJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyBackJavaLangObjectNull) {




            clickProxy.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemTitle
        flag 1 (0x2L): vm.data
        flag 2 (0x4L): vm.pullRefreshState
        flag 3 (0x8L): vm
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): vm.data.getValue().getOnLineState() == 1 branches
    flag mapping end*/
}
