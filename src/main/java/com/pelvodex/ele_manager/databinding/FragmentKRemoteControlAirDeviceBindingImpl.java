/*
 * Concrete binding for the air-conditioner remote screen. It keeps deviceName showing the selected
 * device's name, and routes every button tap and switch toggle to the current ClickProxy. Pending
 * work is tracked in the mDirtyFlags bitmask, which is only read or written inside
 * synchronized(this). The setters and the LiveData change callback OR in bits and request a
 * rebind, and executeBindings takes and clears the bits, then touches only the views those bits
 * cover. Each listener object carries an integer source id that calls back into
 * _internalCallbackOnClick or _internalCallbackOnCheckedChanged, where a switch on that id picks
 * the ClickProxy method.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.pelvodex.ele_manager.R;

/**
 * Implementing both Listener interfaces lets one binding receive every tap and toggle, tagged with
 * the source id given to each listener object.
 */
public class FragmentKRemoteControlAirDeviceBindingImpl extends FragmentKRemoteControlAirDeviceBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included sub-layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views located by their android id to fixed slots in the bindings array. Slots 16 to 37
     * are filled this way; slots 0 to 15 come from views the layout tags for binding, and the
     * constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 16);
        sViewsWithIds.put(R.id.device_select_layout, 17);
        sViewsWithIds.put(R.id.mode_control_layout, 18);
        sViewsWithIds.put(R.id.mode_auto_text, 19);
        sViewsWithIds.put(R.id.mode_cool_text, 20);
        sViewsWithIds.put(R.id.mode_hot_text, 21);
        sViewsWithIds.put(R.id.mode_fan_text, 22);
        sViewsWithIds.put(R.id.mode_damp_text, 23);
        sViewsWithIds.put(R.id.middle_layout, 24);
        sViewsWithIds.put(R.id.rotate, 25);
        sViewsWithIds.put(R.id.temperature, 26);
        sViewsWithIds.put(R.id.temperature_unit, 27);
        sViewsWithIds.put(R.id.show_line, 28);
        sViewsWithIds.put(R.id.mode_show, 29);
        sViewsWithIds.put(R.id.wind_show, 30);
        sViewsWithIds.put(R.id.switch_layout, 31);
        sViewsWithIds.put(R.id.vertical_sweep, 32);
        sViewsWithIds.put(R.id.vertical_sweep_title, 33);
        sViewsWithIds.put(R.id.vertical_sweep_status, 34);
        sViewsWithIds.put(R.id.horizontal_sweep, 35);
        sViewsWithIds.put(R.id.horizontal_sweep_title, 36);
        sViewsWithIds.put(R.id.horizontal_sweep_status, 37);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    /**
     * Taps on this button go through mCallback141, whose source id is 1, so they end in
     * clickProxy.back().
     */
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaImageButton mboundView1;
    /**
     * The number in each callback field name is not its source id. For example, mCallback148
     * carries id 8, which the click switch maps to dampAction(). The ids run from 1 to 15: 1 to 13
     * are clicks and 14 and 15 are switch toggles.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback148;
    @NonNull
    private final android.view.View.OnClickListener mCallback144;
    @NonNull
    private final android.view.View.OnClickListener mCallback152;
    @NonNull
    private final android.view.View.OnClickListener mCallback149;
    @NonNull
    private final android.view.View.OnClickListener mCallback145;
    @NonNull
    private final android.view.View.OnClickListener mCallback153;
    @NonNull
    private final android.view.View.OnClickListener mCallback141;
    @NonNull
    private final android.view.View.OnClickListener mCallback146;
    @NonNull
    private final android.view.View.OnClickListener mCallback142;
    /**
     * Checked-change listener with source id 14, set on verticalSweepSwitch, so each toggle
     * reaches verticalAction with the button and its new state.
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback154;
    @NonNull
    private final android.view.View.OnClickListener mCallback150;
    @NonNull
    private final android.view.View.OnClickListener mCallback147;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback155;
    @NonNull
    private final android.view.View.OnClickListener mCallback143;
    @NonNull
    private final android.view.View.OnClickListener mCallback151;

    /**
     * 38 slots is the highest index used, 37, plus one. mapBindings walks the root's view tree and
     * fills each slot with the matching view.
     */
    public FragmentKRemoteControlAirDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves the single observable slot used for
     * share.airRemoteSelectedDevice. The casts must follow the base constructor's parameter order:
     * bindings[3] becomes changeDevice, bindings[2] deviceName, bindings[17] deviceSelectLayout,
     * and so on.
     */
    private FragmentKRemoteControlAirDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (com.cydarex.kingapputils.ui.view.widget.button.SwitchButton) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[9]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (com.cydarex.kingapputils.ui.view.widget.button.SwitchButton) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[13]
            );
        // Clearing the binding tags on the views that were found through them means a later
        // mapping pass will not pick them up again.
        this.changeDevice.setTag(null);
        this.deviceName.setTag(null);
        this.horizontalSweepSwitch.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.modeAuto.setTag(null);
        this.modeCool.setTag(null);
        this.modeDamp.setTag(null);
        this.modeFan.setTag(null);
        this.modeHot.setTag(null);
        this.temperatureAdd.setTag(null);
        this.temperatureSub.setTag(null);
        this.timing.setTag(null);
        this.turn.setTag(null);
        this.verticalSweepSwitch.setTag(null);
        this.windSpeed.setTag(null);
        // Links the root view to this binding, so a lookup from the view can return this same
        // binding instance.
        setRootTag(root);
        // listeners
        mCallback148 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 8);
        mCallback144 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallback152 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 12);
        mCallback149 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 9);
        mCallback145 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 5);
        mCallback153 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 13);
        mCallback141 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback146 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 6);
        mCallback142 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback154 = new com.pelvodex.ele_manager.generated.callback.OnCheckedChangeListener(this, 14);
        mCallback150 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 10);
        mCallback147 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 7);
        mCallback155 = new com.pelvodex.ele_manager.generated.callback.OnCheckedChangeListener(this, 15);
        mCallback143 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback151 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 11);

        // Must come last in the constructor: it marks the full-refresh bit, so the first
        // executeBindings installs all listeners and sets the initial device name.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 instead of ORing it in. 0x10 is covered by both masks in
     * executeBindings (0x10 & 0x15 = 0x10), so one full pass still re-reads the device name and
     * reinstalls every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. Reading under the same lock as the writers avoids seeing a
     * half-updated value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 26 goes to setVm, 24 to setShare and 4 to setClickProxy. Any
     * other id returns false and leaves the state untouched. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setVm((com.cydarex.remote.vm.RemoteControlAirDeviceViewModel) variable);
        }
        else if (24 == variableId) {
            setShare((com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.remote.ui.KRemoteControlAirDeviceFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
     * does not read vm.
     */
    public void setVm(@Nullable com.cydarex.remote.vm.RemoteControlAirDeviceViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * Bit 0x4 falls inside mask 0x15. On the next pass the binding re-registers on the new share's
     * LiveData and refreshes deviceName. notifyPropertyChanged(24) tells anyone observing this
     * binding that share changed.
     */
    public void setShare(@Nullable com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel Share) {
        this.mShare = Share;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is outside both masks (0x8 & 0x15 = 0 and 0x8 & 0x10 = 0), so the rebind changes no
     * view. The new proxy takes effect because the handlers read mClickProxy at event time.
     */
    public void setClickProxy(@Nullable com.cydarex.remote.ui.KRemoteControlAirDeviceFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Local field 0 is the LiveData registered in executeBindings with
     * updateLiveDataRegistration(0, ...). Any other slot reports no change, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareAirRemoteSelectedDevice((androidx.lifecycle.MutableLiveData<com.cydarex.remote.entity.air.AirConditionBaseEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the observed object as a whole changed, here a new LiveData value.
     * Setting 0x1 (inside 0x15) and returning true makes the base class schedule a rebind that
     * refreshes deviceName.
     */
    private boolean onChangeShareAirRemoteSelectedDevice(androidx.lifecycle.MutableLiveData<com.cydarex.remote.entity.air.AirConditionBaseEntity> ShareAirRemoteSelectedDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock before doing any work. A change that arrives
     * mid-pass therefore sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shareAirRemoteSelectedDeviceGetValueAirConditionNameShareAirRemoteSelectedDevice = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.remote.entity.air.AirConditionBaseEntity> shareAirRemoteSelectedDevice = null;
        com.cydarex.remote.entity.air.AirConditionBaseEntity shareAirRemoteSelectedDeviceGetValue = null;
        com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel share = mShare;
        boolean shareAirRemoteSelectedDeviceGetValueAirConditionNameJavaLangObjectNull = false;
        com.cydarex.remote.ui.KRemoteControlAirDeviceFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.String deviceNameAndroidStringDeviceTipInfoDeviceName = null;

        // 0x15 is 0x1 | 0x4 | 0x10: the selected device's value changed, share was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x15L) != 0) {



                // When share is null the LiveData stays null and the name falls back to the
                // resource string.
                if (share != null) {
                    // read share.airRemoteSelectedDevice
                    shareAirRemoteSelectedDevice = share.airRemoteSelectedDevice;
                }
                // Called even with null, so that when share changes or becomes null the observer
                // moves off the old LiveData and stops reacting to it.
                updateLiveDataRegistration(0, shareAirRemoteSelectedDevice);


                // getValue() may be null before any device is chosen. That leaves the entity null
                // and so the name null.
                if (shareAirRemoteSelectedDevice != null) {
                    // read share.airRemoteSelectedDevice.getValue()
                    shareAirRemoteSelectedDeviceGetValue = shareAirRemoteSelectedDevice.getValue();
                }


                if (shareAirRemoteSelectedDeviceGetValue != null) {
                    // read share.airRemoteSelectedDevice.getValue().airConditionName
                    shareAirRemoteSelectedDeviceGetValueAirConditionNameShareAirRemoteSelectedDevice = shareAirRemoteSelectedDeviceGetValue.getAirConditionName();
                }


                // read share.airRemoteSelectedDevice.getValue().airConditionName != null
                shareAirRemoteSelectedDeviceGetValueAirConditionNameJavaLangObjectNull = (shareAirRemoteSelectedDeviceGetValueAirConditionNameShareAirRemoteSelectedDevice) != (null);
            // Bits 0x40 and 0x20 are set only in the local copy and record which branch was taken;
            // no later check reads them. For example, a name of "Bedroom" sets 0x40 and is shown
            // as is, while a null entity or name sets 0x20 and shows R.string.device_tip_info.
            if((dirtyFlags & 0x15L) != 0) {
                if(shareAirRemoteSelectedDeviceGetValueAirConditionNameJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read share.airRemoteSelectedDevice.getValue().airConditionName != null ? share.airRemoteSelectedDevice.getValue().airConditionName : @string/device_tip_info
                deviceNameAndroidStringDeviceTipInfoDeviceName = ((shareAirRemoteSelectedDeviceGetValueAirConditionNameJavaLangObjectNull) ? (shareAirRemoteSelectedDeviceGetValueAirConditionNameShareAirRemoteSelectedDevice) : (deviceName.getResources().getString(R.string.device_tip_info)));
        }
        // Only the initial all-ones value and invalidateAll set 0x10. The listeners are therefore
        // installed on the first pass and after an invalidate, not when share or clickProxy
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.changeDevice.setOnClickListener(mCallback143);
            this.deviceName.setOnClickListener(mCallback142);
            // The null second argument installs only the checked-change listener. Toggling the
            // horizontal switch reaches source id 15.
            CompoundButtonBindingAdapter.setListeners(this.horizontalSweepSwitch, mCallback155, null);
            this.mboundView1.setOnClickListener(mCallback141);
            this.modeAuto.setOnClickListener(mCallback144);
            this.modeCool.setOnClickListener(mCallback145);
            this.modeDamp.setOnClickListener(mCallback148);
            this.modeFan.setOnClickListener(mCallback147);
            this.modeHot.setOnClickListener(mCallback146);
            this.temperatureAdd.setOnClickListener(mCallback149);
            this.temperatureSub.setOnClickListener(mCallback150);
            this.timing.setOnClickListener(mCallback151);
            this.turn.setOnClickListener(mCallback152);
            CompoundButtonBindingAdapter.setListeners(this.verticalSweepSwitch, mCallback154, null);
            this.windSpeed.setOnClickListener(mCallback153);
        }
        // Runs under the same condition as the name computation, so the text is never set from a
        // value that was not computed on this pass.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceNameAndroidStringDeviceTipInfoDeviceName);
        }
    }
    /**
     * mClickProxy is read once into a local, so a concurrent setter cannot swap it between the
     * null check and the call. With no proxy, the tap is ignored. Both deviceName (id 2) and
     * changeDevice (id 3) lead to changeDevice().
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.remote.ui.KRemoteControlAirDeviceFragment.ClickProxy clickProxy = mClickProxy;
        switch(sourceId) {
            // Id 8 comes from mCallback148 on modeDamp.
            case 8: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.dampAction();
                }
                break;
            }
            case 4: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.autoAction();
                }
                break;
            }
            // Id 12 comes from mCallback152 on the turn button.
            case 12: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.turn();
                }
                break;
            }
            // Ids 9 and 10 come from temperatureAdd and temperatureSub. Each tap is passed on as a
            // single add or subtract call with no value attached, so any limit on the temperature
            // is up to the ClickProxy method.
            case 9: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.addTemperature();
                }
                break;
            }
            case 5: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.coldAction();
                }
                break;
            }
            case 13: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.windSpeedAction();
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
            case 6: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.hotAction();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.changeDevice();
                }
                break;
            }
            case 10: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.subtractTemperature();
                }
                break;
            }
            case 7: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.fanAction();
                }
                break;
            }
            case 3: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.changeDevice();
                }
                break;
            }
            // Id 11 comes from mCallback151 on the timing button.
            case 11: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.timingAction();
                }
                break;
            }
        }
    }
    /**
     * Forwards both the button and its new checked state, so the proxy can tell on from off. Both
     * cases read the same mClickProxy value captured at entry, and a null proxy drops the toggle.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull_1 = false;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.remote.ui.KRemoteControlAirDeviceFragment.ClickProxy clickProxy_1 = mClickProxy;
        // clickProxy
        com.cydarex.remote.ui.KRemoteControlAirDeviceFragment.ClickProxy clickProxy = mClickProxy;
        switch(sourceId) {
            // Id 15 comes from mCallback155 on horizontalSweepSwitch.
            case 15: {
                // clickProxy != null
                clickProxyJavaLangObjectNull_1 = (clickProxy_1) != (null);
                if (clickProxyJavaLangObjectNull_1) {
                    clickProxy_1.horizontalAction(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // Id 14 comes from mCallback154 on verticalSweepSwitch. Ids other than 14 and 15 fall
            // through with no effect.
            case 14: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.verticalAction(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): share.airRemoteSelectedDevice
        flag 1 (0x2L): vm
        flag 2 (0x4L): share
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): null
        flag 5 (0x20L): airConditionName == null, shows @string/device_tip_info
        flag 6 (0x40L): airConditionName != null, shows airConditionName
      flag mapping end*/
}
