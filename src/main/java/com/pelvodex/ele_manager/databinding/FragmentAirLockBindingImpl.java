/*
 * Connects the air-lock screen to RemoteAirLockFragmentViewModel in both directions and routes its
 * two buttons to a click proxy. Setting vm, or a change in the observed airLockState LiveData,
 * marks dirty bits. executeBindings then reads the current AirLockState, enables or disables the
 * max and min switches, and shows the two lock-state strings in the EditTexts. On a full
 * invalidation only, the same pass attaches text watchers that copy edited text back into that
 * AirLockState. It also wires both buttons to shared OnClickListener instances that dispatch by
 * source id.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.cydarex.remote.ui.RemoteAirLockFragment;
import com.cydarex.remote.vm.RemoteAirLockFragmentViewModel;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;

public class FragmentAirLockBindingImpl extends FragmentAirLockBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only views without binding expressions are listed here. Slots 1 to 6 hold the
    // expression-bound EditTexts, switches and buttons, which are located without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.deviceName, 8);
    sViewsWithIds.put(R.id.turnLockLayout, 9);
    sViewsWithIds.put(R.id.turnSwitch, 10);
    sViewsWithIds.put(R.id.temperatureMaxLockLayout, 11);
    sViewsWithIds.put(R.id.temperatureMinLockLayout, 12);
  }

  @NonNull
  private final QMUIWindowInsetLayout2 mboundView0;

  /**
   * Edit field for the maximum lock state; the superclass does not expose it, so it is kept here
   * only for binding.
   */
  @NonNull
  private final EditText mboundView1;

  @NonNull
  private final EditText mboundView3;

  /**
   * Both callbacks use this binding as their listener and differ only in source id, 2 here and 1
   * for mCallback98; _internalCallbackOnClick switches on that id.
   */
  @Nullable
  private final View.OnClickListener mCallback99;

  @Nullable
  private final View.OnClickListener mCallback98;

  /**
   * Bits: 0x1 means the airLockState value changed, 0x2 vm was replaced, 0x4 clickProxy was
   * replaced and 0x8 is a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public FragmentAirLockBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentAirLockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count, for the single LiveData that executeBindings registers as
    // field 0.
    super(bindingComponent, root, 1, (android.widget.TextView) bindings[8],  (androidx.appcompat.widget.SwitchCompat) bindings[2],  (androidx.appcompat.widget.SwitchCompat) bindings[4],  (com.qmuiteam.qmui.layout.QMUIButton) bindings[5],  (androidx.core.widget.NestedScrollView) bindings[7],  (androidx.appcompat.widget.LinearLayoutCompat) bindings[11],  (androidx.appcompat.widget.LinearLayoutCompat) bindings[12],  (androidx.appcompat.widget.LinearLayoutCompat) bindings[9],  (androidx.appcompat.widget.SwitchCompat) bindings[10],  (com.qmuiteam.qmui.layout.QMUIButton) bindings[6]);
    this.maxSwitch.setTag(null);
    this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.minSwitch.setTag(null);
    this.read.setTag(null);
    this.write.setTag(null);
    setRootTag(root);
    // listeners
    mCallback99 = new OnClickListener(this, 2);
    mCallback98 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    // Id 26 routes to setVm and id 4 to setClickProxy. Any other id is reported as not set, and a
    // value of the wrong type makes the cast throw.
    if (26 == variableId) {
      setVm((com.cydarex.remote.vm.RemoteAirLockFragmentViewModel) variable);
    }
    else if (4 == variableId) {
      setClickProxy((com.cydarex.remote.ui.RemoteAirLockFragment.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable RemoteAirLockFragmentViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setClickProxy(@Nullable RemoteAirLockFragment.ClickProxy clickProxy) {
    this.mClickProxy = clickProxy;
    synchronized(this) {
      // This bit is in neither executeBindings mask, so a new proxy causes no view work; clicks
      // read mClickProxy directly.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the airLockState LiveData registered in executeBindings. Returning true
    // tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmAirLockState((androidx.lifecycle.MutableLiveData<com.cydarex.remote.entity.AirLockState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmAirLockState(androidx.lifecycle.MutableLiveData<com.cydarex.remote.entity.AirLockState> VmAirLockState, int fieldId) {
    // Only field id 0 counts as a change and sets bit 0x1; any other id is ignored and returns
    // false.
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
    // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets a new
    // bit and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vmAirLockStateMaxLockEnable = false;
    java.lang.String vmAirLockStateMinLockState = null;
    java.lang.String vmAirLockStateMaxLockState = null;
    boolean vmAirLockStateMinLockEnable = false;
    com.cydarex.remote.vm.RemoteAirLockFragmentViewModel vm = mVm;
    com.cydarex.remote.entity.AirLockState vmAirLockStateGetValue = null;
    androidx.lifecycle.MutableLiveData<com.cydarex.remote.entity.AirLockState> vmAirLockState = null;
    com.cydarex.remote.ui.RemoteAirLockFragment.ClickProxy clickProxy = mClickProxy;

    // Mask 0xb covers the LiveData, vm and full-invalidation bits but not the clickProxy bit. For
    // example, setClickProxy alone leaves the flags at 0x4, and 0x4 & 0xb is 0, so no state is
    // reread.
    if ((dirtyFlags & 0xbL) != 0) {
        if (vm != null) {
            // read vm.airLockState
            vmAirLockState = vm.airLockState;
        }
        // Re-registers field 0 on every such pass so a new vm's LiveData replaces the old
        // observation. When vm is null, null is passed and the observation is dropped.
        updateLiveDataRegistration(0, vmAirLockState);

        if (vmAirLockState != null) {
            // read vm.airLockState.getValue()
            vmAirLockStateGetValue = vmAirLockState.getValue();
        }
        // With no vm, LiveData or value, the locals keep their defaults of false and null, which
        // disables both switches and blanks both fields.
        if (vmAirLockStateGetValue != null) {
            // read vm.airLockState.getValue().isTemperatureMaxLockEnable()
            vmAirLockStateMaxLockEnable = vmAirLockStateGetValue.isTemperatureMaxLockEnable();
            // read vm.airLockState.getValue().getTemperatureMinLockState()
            vmAirLockStateMinLockState = vmAirLockStateGetValue.getTemperatureMinLockState();
            // read vm.airLockState.getValue().getTemperatureMaxLockState()
            vmAirLockStateMaxLockState = vmAirLockStateGetValue.getTemperatureMaxLockState();
            // read vm.airLockState.getValue().isTemperatureMinLockEnable()
            vmAirLockStateMinLockEnable = vmAirLockStateGetValue.isTemperatureMinLockEnable();
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.maxSwitch.setEnabled(vmAirLockStateMaxLockEnable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmAirLockStateMaxLockState);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAirLockStateMinLockState);
        this.minSwitch.setEnabled(vmAirLockStateMinLockEnable);
    }
    // Only a full invalidation (0x8) attaches the text watchers and click listeners, so they are
    // set on the first pass and after invalidateAll, not on every state change.
    if ((dirtyFlags & 0x8L) != 0) {

        // Only the after-change slot gets a listener; the before-change and on-change slots are
        // null.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
        this.read.setOnClickListener(mCallback98);
        this.write.setOnClickListener(mCallback99);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Both cases read mClickProxy into a local at click time and skip the call when it is null,
      // so a click before setClickProxy does nothing.
      case 1: {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.remote.ui.RemoteAirLockFragment.ClickProxy clickProxy = mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.write();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.remote.ui.RemoteAirLockFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.read();
        }
        break;
      }
    }
  }
  /**
   * Runs after each edit of the maximum-lock field and writes the field's text into the current
   * AirLockState through its setter. It stops silently if vm, the LiveData or its value is null.
   */
  private  InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of vm.airLockState.getValue().getTemperatureMaxLockState()
          //         is vm.airLockState.getValue().setTemperatureMaxLockState(callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
          // localize variables for thread safety
          // vm
          com.cydarex.remote.vm.RemoteAirLockFragmentViewModel vm = mVm;

          if (vm != null) {
              // vm.airLockState
              androidx.lifecycle.MutableLiveData<com.cydarex.remote.entity.AirLockState> vmAirLockState = vm.airLockState;
              if (vmAirLockState != null) {
                  // vm.airLockState.getValue()
                  com.cydarex.remote.entity.AirLockState vmAirLockStateGetValue = vmAirLockState.getValue();
                  if (vmAirLockStateGetValue != null) {
                      // Changes the object held by the LiveData in place; setValue is not called
                      // here.
                      vmAirLockStateGetValue.setTemperatureMaxLockState(callbackArg_0);
                  }
              }
          }
      }
  };
  /**
   * Mirrors the maximum-field listener for the minimum-lock field, using
   * setTemperatureMinLockState.
   */
  private  InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of vm.airLockState.getValue().getTemperatureMinLockState()
          //         is vm.airLockState.getValue().setTemperatureMinLockState(callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
          // localize variables for thread safety
          // vm
          com.cydarex.remote.vm.RemoteAirLockFragmentViewModel vm = mVm;

          if (vm != null) {
              // vm.airLockState
              androidx.lifecycle.MutableLiveData<com.cydarex.remote.entity.AirLockState> vmAirLockState = vm.airLockState;
              if (vmAirLockState != null) {
                  // vm.airLockState.getValue()
                  com.cydarex.remote.entity.AirLockState vmAirLockStateGetValue = vmAirLockState.getValue();
                  if (vmAirLockStateGetValue != null) {
                      vmAirLockStateGetValue.setTemperatureMinLockState(callbackArg_0);
                  }
              }
          }
      }
  };

}
