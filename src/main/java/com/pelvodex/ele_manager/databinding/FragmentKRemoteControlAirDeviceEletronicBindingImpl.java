/*
 * Binds the air-device remote-control layout. It maps the inflated views, wires nine click
 * listeners that forward to the click proxy, and keeps the device-name text in step with the
 * shared selected-device LiveData. All state flows through one 64-bit dirty mask: setters and
 * LiveData callbacks OR in bits under the object lock, then executeBindings snapshots and clears
 * the mask and refreshes only the parts whose bits are set. Bit 0x1 marks a selected-device value
 * change, 0x4 a new share, 0x8 a new click proxy, and 0x10 a full invalidation that also runs the
 * one-time view setup.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;

public class FragmentKRemoteControlAirDeviceEletronicBindingImpl extends FragmentKRemoteControlAirDeviceEletronicBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have an id but are not tagged. mapBindings puts each one at its mapped
        // index, 12 through 21, after indices 0 to 11, which hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 12);
        sViewsWithIds.put(R.id.gatewayStatus, 13);
        sViewsWithIds.put(R.id.runStatus, 14);
        sViewsWithIds.put(R.id.mode_cold_text, 15);
        sViewsWithIds.put(R.id.mode_hot_text, 16);
        sViewsWithIds.put(R.id.mod_title, 17);
        sViewsWithIds.put(R.id.turnOffTitle, 18);
        sViewsWithIds.put(R.id.turnOffImage, 19);
        sViewsWithIds.put(R.id.turnOnTitle, 20);
        sViewsWithIds.put(R.id.turnOnImage, 21);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    /**
     * Holds the views at indices 0 (the root) and 1 (the button whose listener calls back()). They
     * are kept private because the parent class exposes no field for them.
     */
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaImageButton mboundView1;
    // listeners
    private final View.OnClickListener mCallback118;
    /**
     * Each listener is built once in the constructor with a source id from 1 to 9. The field-name
     * suffix does not match that id: mCallback112 carries id 1 and mCallback120 carries id 9.
     */
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback117;
    private final View.OnClickListener mCallback115;
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback119;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentKRemoteControlAirDeviceEletronicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 22-slot array: tagged views go in by
        // tag index, and the ids in sViewsWithIds go in by their mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentKRemoteControlAirDeviceEletronicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 later holds
        // share.airRemoteSelectedDevice. Array indices are passed in the parent constructor's
        // parameter order, so reordering either side would cast the wrong view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // The binding tags served only to locate these views during mapBindings, so they are
        // cleared once the views are captured.
        this.airStateControlLayout.setTag(null);
        this.changeDevice.setTag(null);
        this.deviceName.setTag(null);
        this.deviceSelectLayout.setTag(null);
        this.gatewayTitle.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.modeCold.setTag(null);
        this.modeHot.setTag(null);
        this.runStatusTitle.setTag(null);
        this.turnOff.setTag(null);
        this.turnOn.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind or getBinding on that
        // view returns it instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback118 = new OnClickListener(this, 7);
        mCallback116 = new OnClickListener(this, 5);
        mCallback114 = new OnClickListener(this, 3);
        mCallback112 = new OnClickListener(this, 1);
        mCallback120 = new OnClickListener(this, 9);
        mCallback117 = new OnClickListener(this, 6);
        mCallback115 = new OnClickListener(this, 4);
        mCallback113 = new OnClickListener(this, 2);
        mCallback119 = new OnClickListener(this, 8);
        // Runs last so every field and listener exists before the first pass. requestRebind
        // schedules executeBindings rather than running it here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops earlier bits, including the initial
                // all-ones value. 0x10 alone still triggers every block in executeBindings,
                // because the device-name mask 0x15 includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setter or LiveData change and the next executeBindings, which
            // zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those the setters pass to notifyPropertyChanged: 24 for share and 4 for
        // clickProxy. An unrecognised id returns false, so the caller knows this layout has no
        // such variable. A value of the wrong type throws ClassCastException at the cast.
        if (26 == variableId) {
            setVm((com.cydarex.remote.vm.RemoteControlAirDeviceElectronicFragmentViewModel) variable);
        }
        else if (24 == variableId) {
            setShare((com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.remote.ui.RemoteControlAirDeviceElectronicFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cydarex.remote.vm.RemoteControlAirDeviceElectronicFragmentViewModel Vm) {
        this.mVm = Vm;
    }
    public void setShare(@Nullable com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel Share) {
        this.mShare = Share;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x15, so the next pass re-reads airRemoteSelectedDevice
            // from the new share and moves the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.cydarex.remote.ui.RemoteControlAirDeviceElectronicFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No block in executeBindings tests bit 0x8. Listeners read mClickProxy only when
            // clicked, so a new proxy takes effect without rebinding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, registered in executeBindings through
        // updateLiveDataRegistration(0, ...). Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShareAirRemoteSelectedDevice((androidx.lifecycle.MutableLiveData<com.cydarex.remote.entity.air.AirConditionBaseEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareAirRemoteSelectedDevice(androidx.lifecycle.MutableLiveData<com.cydarex.remote.entity.air.AirConditionBaseEntity> ShareAirRemoteSelectedDevice, int fieldId) {
        // fieldId 0 marks a change of the LiveData's value. Returning true lets the base class
        // schedule a rebind, which then refreshes deviceName under bit 0x1.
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
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.cydarex.remote.entity.air.AirConditionBaseEntity> shareAirRemoteSelectedDevice = null;
        java.lang.String deviceNameString = null;
        java.lang.String shareAirRemoteSelectedDeviceAirConditionName = null;
        // Fields are copied to locals once, so the whole pass uses one consistent value even if a
        // setter runs meanwhile.
        com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel share = mShare;
        com.cydarex.remote.ui.RemoteControlAirDeviceElectronicFragment.ClickProxy clickProxy = mClickProxy;

        // Mask 0x15 covers a LiveData value change (0x1), a new share (0x4) and a full
        // invalidation (0x10).
        if ((dirtyFlags & 0x15L) != 0) {



                if (share != null) {
                    // read share.airRemoteSelectedDevice
                    shareAirRemoteSelectedDevice = share.airRemoteSelectedDevice;
                }
                // Re-registering on every pass keeps slot 0 pointed at the current share's
                // LiveData, so its value changes reach onFieldChange. A null share registers null.
                updateLiveDataRegistration(0, shareAirRemoteSelectedDevice);


                // Any null link leaves the name null: a null share, a null LiveData or a null
                // getValue() all fall through to the fallback text.
                if (shareAirRemoteSelectedDevice != null) {
                    // read share.airRemoteSelectedDevice.getValue()
                    com.cydarex.remote.entity.air.AirConditionBaseEntity shareAirRemoteSelectedDeviceGetValue = shareAirRemoteSelectedDevice.getValue();


                    if (shareAirRemoteSelectedDeviceGetValue != null) {
                        // read share.airRemoteSelectedDevice.getValue().getAirConditionName()
                        shareAirRemoteSelectedDeviceAirConditionName = shareAirRemoteSelectedDeviceGetValue.getAirConditionName();
                    }
                }


                // read share.airRemoteSelectedDevice.getValue().getAirConditionName() == null
                boolean shareAirRemoteSelectedDeviceAirConditionNameJavaLangObjectNull = (shareAirRemoteSelectedDeviceAirConditionName) == (null);
            if((dirtyFlags & 0x15L) != 0) {
                if(shareAirRemoteSelectedDeviceAirConditionNameJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read share.airRemoteSelectedDevice.getValue().getAirConditionName() == null ? @string/device_tip_info : share.airRemoteSelectedDevice.getValue().getAirConditionName()
                deviceNameString = ((shareAirRemoteSelectedDeviceAirConditionNameJavaLangObjectNull) ? (deviceName.getResources().getString(R.string.device_tip_info)) : (shareAirRemoteSelectedDeviceAirConditionName));
        }

        // Bit 0x10 comes only from invalidateAll. So the corner radii (11 and 10) and all
        // listeners are applied on the first pass and after a full invalidation, not on every data
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.airStateControlLayout, 11.0f);
            // deviceName and changeDevice carry different listener ids (2 and 3), but both end in
            // clickProxy.changeDevice().
            this.changeDevice.setOnClickListener(mCallback114);
            this.deviceName.setOnClickListener(mCallback113);
            com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.deviceSelectLayout, 10.0f);
            this.gatewayTitle.setOnClickListener(mCallback115);
            this.mboundView1.setOnClickListener(mCallback112);
            this.modeCold.setOnClickListener(mCallback117);
            this.modeHot.setOnClickListener(mCallback118);
            this.runStatusTitle.setOnClickListener(mCallback116);
            this.turnOff.setOnClickListener(mCallback119);
            this.turnOn.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs only when the device-name inputs may have changed, so other passes leave the
            // shown text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceNameString);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was created with: 1 is the button at index 1, 2
        // deviceName, 3 changeDevice, 4 gatewayTitle, 5 runStatusTitle, 6 modeCold, 7 modeHot, 8
        // turnOff and 9 turnOn. Every case drops the click when mClickProxy is null, and an
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlAirDeviceElectronicFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.back();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlAirDeviceElectronicFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Id 7 is modeHot's listener. Because the proxy is read here rather than
                    // captured at binding time, a proxy set after binding is still the one called.
                    clickProxy.hotAction();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlAirDeviceElectronicFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.queryRunStatus();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlAirDeviceElectronicFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.changeDevice();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlAirDeviceElectronicFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.turnOn();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlAirDeviceElectronicFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.coldAction();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlAirDeviceElectronicFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.queryGatewayStatus();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlAirDeviceElectronicFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.turnOff();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.remote.ui.RemoteControlAirDeviceElectronicFragment.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.changeDevice();
                }
                break;
            }
        }
    }
}
