/*
 * Connects the submeter device-detail screen's views to a view model and a click proxy. Setters
 * and observed-field changes set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and pushes only the affected values into the views: the top bar
 * title, the pull-refresh state, the device name, the online/offline text and the indicator
 * colour. Listener wrappers built once in the constructor send view clicks and the pull-refresh
 * action, by source id, to the click proxy current at call time. Every read and write of
 * mDirtyFlags happens while locked on this.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;

public class FragmentInfoSubmeterDeviceDetailBindingImpl extends FragmentInfoSubmeterDeviceDetailBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids name views with no binding expressions, placed in slots 10–20 of the 21-slot
        // array that mapBindings fills. Slots 0–9 hold the root and the tagged views the bindings
        // below write to.
        sViewsWithIds.put(R.id.remaining_layout, 10);
        sViewsWithIds.put(R.id.remaining_electronic, 11);
        sViewsWithIds.put(R.id.stay_days, 12);
        sViewsWithIds.put(R.id.use_layout, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.charts, 15);
        sViewsWithIds.put(R.id.remote_layout, 16);
        sViewsWithIds.put(R.id.status, 17);
        sViewsWithIds.put(R.id.power, 18);
        sViewsWithIds.put(R.id.electronic, 19);
        sViewsWithIds.put(R.id.voltage, 20);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback field wraps this together with a source id that is handed back on every event.
     * The field's number does not always match its id.
     */
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentInfoSubmeterDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 21 views, indexed as the
        // slots above and the casts in the next constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentInfoSubmeterDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed objects: itemTitle, pullRefreshState and device,
        // registered as local field ids 0–2.
        super(bindingComponent, root, 3
            , (com.cydarex.uitils.charts.UseBarChart) bindings[15]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[6]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[3]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[4]
            , (com.cydarex.function.information.ui.view.InfoGatewayDetailFunctionView) bindings[19]
            , (android.view.View) bindings[5]
            , (com.cydarex.function.information.ui.view.InfoGatewayDetailFunctionView) bindings[18]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.baseclass.view.KTextView) bindings[7]
            , (com.baseclass.view.KTextView) bindings[17]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[9]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.cydarex.function.information.ui.view.InfoGatewayDetailFunctionView) bindings[20]
            );
        // Clearing the tags that were used to locate the bound views keeps them from being matched
        // again as layout tags.
        this.detailButton.setTag(null);
        this.deviceName.setTag(null);
        this.deviceStatus.setTag(null);
        this.leftCircle.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.rootLayout.setTag(null);
        this.remoteTitle.setTag(null);
        this.topbar.setTag(null);
        this.turnOff.setTag(null);
        this.turnOn.setTag(null);
        this.containerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 4);
        // Source ids, not field names, select the action. mCallback3 carries id 4 and mCallback4
        // carries id 3, and the switch in _internalCallbackOnClick is keyed by these ids. Id 2 is
        // the refresh callback.
        mCallback2 = new KPullRefreshStrike(this, 2);
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // The first pass must run every block, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings includes
                // 0x20, so this single bit makes all blocks run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x10 set for the click proxy, counts as pending
            // even when no block in executeBindings tests it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 maps to the view model and id 4 to the click proxy. Any other id returns false, so
        // the caller knows this binding has no such variable.
        if (26 == variableId) {
            setVm((com.cydarex.function.information.vm.InfoSubmeterDetailFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.function.information.ui.InfoSubmeterDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydarex.function.information.vm.InfoSubmeterDetailFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of the 0x29, 0x2a and 0x2c masks, so a new view model refreshes the
            // title, refresh state and device views together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.cydarex.function.information.ui.InfoSubmeterDetailFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No mask in executeBindings tests 0x10. The click callbacks read mClickProxy when
            // invoked, so a new proxy takes effect without rebinding views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. 0 is title, 1 is refresh state and 2 is device.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDevice((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // Field id 0 means the whole value changed. Any other property id is ignored and reported
        // as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDevice(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device> VmDevice, int fieldId) {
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
        // The flags are copied and reset under the lock. A change that arrives while binding runs
        // sets new bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitleGet = null;
        com.cydarex.function.information.vm.InfoSubmeterDetailFragmentViewModel vm = mVm;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        java.lang.String vmDeviceValueName = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device> vmDevice = null;
        java.lang.String vmDeviceStatusAndroidStringDeviceOfflineVmDeviceStatusAndroidStringDeviceOnline = null;
        com.cydarex.function.information.ui.InfoSubmeterDetailFragment.ClickProxy clickProxy = mClickProxy;
        boolean vmDeviceValueOnLineState = false;
        int androidxDatabindingViewDataBindingConvertColorToColorStateListVmDeviceStatusAndroidColorGreenVmDeviceStatusAndroidColorRed = 0;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device vmDeviceValue = null;

        // Mask 0x29 is bits 0x20, 0x8 and 0x1: a full invalidation, a new view model, or a change
        // to itemTitle.
        if ((dirtyFlags & 0x29L) != 0) {


                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // This is called even when vmItemTitle is null, so the subscription to a previous
                // view model's field is dropped when the view model changes.
                updateRegistration(0, vmItemTitle);


                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
        }
        // Mask 0x2a is bits 0x20, 0x8 and 0x2, which covers the pull-refresh LiveData.
        if ((dirtyFlags & 0x2aL) != 0) {


                if (vm != null) {
                    // read vm.pullRefreshState
                    vmPullRefreshState = vm.pullRefreshState;
                }
                // This registers for the LiveData under local id 1, so a value change comes back
                // through onFieldChange and sets 0x2.
                updateLiveDataRegistration(1, vmPullRefreshState);


                if (vmPullRefreshState != null) {
                    // read vm.pullRefreshState.getValue()
                    vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                }
        }
        // Mask 0x2c is bits 0x20, 0x8 and 0x4, which covers the device LiveData.
        if ((dirtyFlags & 0x2cL) != 0) {


                if (vm != null) {
                    // read vm.device
                    vmDevice = vm.device;
                }
                updateLiveDataRegistration(2, vmDevice);


                if (vmDevice != null) {
                    // read vm.device.getValue()
                    vmDeviceValue = vmDevice.getValue();
                }


                // With no view model or no device value, the name stays null and the online state
                // stays false. The screen then shows empty name text, the offline string and red.
                if (vmDeviceValue != null) {
                    // read vm.device.getValue().name
                    vmDeviceValueName = vmDeviceValue.getName();
                    // read vm.device.getValue().onLineState
                    vmDeviceValueOnLineState = vmDeviceValue.getOnLineState() == 1;
                }
            if((dirtyFlags & 0x2cL) != 0) {
                // Only getOnLineState() == 1 counts as online. For example, 1 gives green and
                // device_online, while 0 or 2 gives red and device_offline.
                if(vmDeviceValueOnLineState) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // online ? green : red
                androidxDatabindingViewDataBindingConvertColorToColorStateListVmDeviceStatusAndroidColorGreenVmDeviceStatusAndroidColorRed = getColorFromResource(leftCircle, vmDeviceValueOnLineState ? R.color.green : R.color.red);


                // online ? device_online : device_offline
                vmDeviceStatusAndroidStringDeviceOfflineVmDeviceStatusAndroidStringDeviceOnline = ((vmDeviceValueOnLineState) ? (deviceStatus.getResources().getString(R.string.device_online)) : (deviceStatus.getResources().getString(R.string.device_offline)));
        }
        // Listeners are attached only when 0x20 is set, which happens in invalidateAll. Setting a
        // view model or proxy alone does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.detailButton.setOnClickListener(mCallback4);
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.containerView, mCallback2);
            this.remoteTitle.setOnClickListener(mCallback3);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback1);
            this.turnOff.setOnClickListener(mCallback6);
            this.turnOn.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A null view model or unset LiveData passes a null Boolean here.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.containerView, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, vmDeviceValueName);
            // The tint is applied only when the build SDK is 21 or higher. Below that, the
            // indicator keeps its layout background and only the texts change.
            if (getBuildSdkInt() >= 21) {
                leftCircle.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingConvertColorToColorStateListVmDeviceStatusAndroidColorGreenVmDeviceStatusAndroidColorRed));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceStatus, vmDeviceStatusAndroidStringDeviceOfflineVmDeviceStatusAndroidStringDeviceOnline);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null title is passed through when there is no view model or itemTitle holds no
            // value.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.function.information.ui.InfoSubmeterDetailFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // clickProxy != null
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // A pull-refresh with no click proxy set does nothing.
        if (clickProxyJavaLangObjectNull) {




            clickProxy.refresh();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.function.information.ui.InfoSubmeterDetailFragment.ClickProxy clickProxy = mClickProxy;



        // Source ids map to actions as follows. 1 is the top bar left button and calls back. 3 is
        // detailButton and calls navToUsageDetail. 4 is remoteTitle and calls navToRemote. 5 is
        // turnOn and calls open. 6 is turnOff and calls close. Every case does nothing when no
        // click proxy is set.
        switch(sourceId) {
            case 4: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.navToRemote();
                }
                break;
            }
            case 6: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.close();
                }
                break;
            }
            case 5: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.open();
                }
                break;
            }
            case 3: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.navToUsageDetail();
                }
                break;
            }
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.back();
                }
                break;
            }
        }
    }
}
