/*
 * Binds the inverter-data layout to a view model and a click proxy. The constructor maps ten views
 * by id into an array, hands the named ones to the parent and creates one pull-to-refresh
 * listener. setVm, setClickProxy and changes to the vm's pullRefreshState LiveData set bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under a lock,
 * attaches the listener on a full invalidation and pushes the current refresh state to the
 * KRefreshLayout. A pull on that layout reaches _internalCallbackOnRefresh, which forwards to the
 * click proxy if one is set.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.pelvodex.ele_manager.R;

public class FragmentPowerGenerationInverterDataBindingImpl extends FragmentPowerGenerationInverterDataBinding implements com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root,
        // which the constructor casts to KRefreshLayout, so data_sn lands in bindings[1] and
        // generation_total in bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_sn, 1);
        sViewsWithIds.put(R.id.data_status, 2);
        sViewsWithIds.put(R.id.data_realtime_power, 3);
        sViewsWithIds.put(R.id.data_rated_power, 4);
        sViewsWithIds.put(R.id.data_timestamp, 5);
        sViewsWithIds.put(R.id.pv_string_content, 6);
        sViewsWithIds.put(R.id.device_data_content, 7);
        sViewsWithIds.put(R.id.generation_today, 8);
        sViewsWithIds.put(R.id.generation_total, 9);
    }
    /**
     * The single refresh listener, built in the constructor around this binding as its Listener
     * with source id 1; executeBindings hands it to the layout only when flag 0x8 is set.
     */
    @Nullable
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback4;

    public FragmentPowerGenerationInverterDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPowerGenerationInverterDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which executeBindings fills with
        // vm.pullRefreshState; the casts must line up with the parent constructor's parameters
        // rather than with slot order, so bindings[4] comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.baseclass.view.table.ScrollableTableView) bindings[7]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.baseclass.view.table.ScrollableTableView) bindings[6]
            );
        this.fragmentAttentionSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 1);
        // Runs after mCallback4 is assigned, so the pass it schedules with flag 0x8 finds the
        // listener ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it also lies in the 0xd mask, so one full invalidation both
                // attaches the listener and reads the refresh state.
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
        // Ids 4 and 26 match the ones the setters send to notifyPropertyChanged; any other id
        // returns false so the caller learns this layout has no such variable.
        if (4 == variableId) {
            setClickProxy((com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDataFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDataFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDataFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x2 is in neither mask tested by executeBindings, so setting the proxy changes
            // no view; the proxy is read only when a refresh fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDataFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is inside 0xd, so the next pass re-reads pullRefreshState from the new vm
            // and re-points the observed slot at it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        // Only fieldId 0 marks the state dirty; returning true tells ViewDataBinding to schedule a
        // rebind.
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDataFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.Boolean vmPullRefreshStateGet = null;
        com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDataFragmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;

        // 0xd is 0x1 | 0x4 | 0x8: the refresh state changed, the vm was replaced, or everything
        // was invalidated; for example setVm leaves 0x4, and 0x4 & 0xd is 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.pullRefreshState
                    vmPullRefreshState = vm.pullRefreshState;
                }
                // Runs even with no vm, re-pointing slot 0 at the current LiveData or at null.
                updateLiveDataRegistration(0, vmPullRefreshState);


                if (vmPullRefreshState != null) {
                    // read vm.pullRefreshState.getValue()
                    vmPullRefreshStateGet = vmPullRefreshState.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            KRefreshLayout.setKRefreshStrike(this.fragmentAttentionSwipeRefreshLayout, mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is null when the vm, its LiveData or the held value is null, and is passed
            // on as is.
            KRefreshLayout.setKRefreshState(this.fragmentAttentionSwipeRefreshLayout, vmPullRefreshStateGet);
        }
    }
    /**
     * sourceId is not checked here; with no click proxy set, a pull does nothing.
     */
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // clickProxy
        com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDataFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.pullRefreshSTrike();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullRefreshState
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
