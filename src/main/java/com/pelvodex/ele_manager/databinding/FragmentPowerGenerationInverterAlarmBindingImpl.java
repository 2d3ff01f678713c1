/*
 * Binds the inverter alarm screen's layout to a view model and a click proxy. It feeds two
 * LiveData fields of the view model into a refresh layout and an empty view, and sends taps and
 * pull-to-refresh gestures back to the proxy. Setters and LiveData change hooks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The two listener wrappers are built once
 * in the constructor and attached on the first full bind. The proxy is read when an event fires,
 * not while binding.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class FragmentPowerGenerationInverterAlarmBindingImpl extends FragmentPowerGenerationInverterAlarmBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is located by id, into slot 2 of the bindings array; slots 0 and 1 are
        // filled by mapBindings from the other views' binding tags.
        sViewsWithIds.put(R.id.alarm_list, 2);
    }
    // views
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * The pull-refresh wrapper gets source id 1 and the click wrapper source id 2, each with this
     * binding as its listener; the callback methods below do not look at the id.
     */
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback6;

    public FragmentPowerGenerationInverterAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root refresh layout, 1 the empty view, 2 the alarm list, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPowerGenerationInverterAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 for pullRefreshState and id 1 for
        // emptyViewState, the same ids used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.cydarex.kingapputils.ui.view.widget.recycleview.CustomRecycleView) bindings[2]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[0]
            );
        this.mboundView1 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[1];
        // The tags only served to locate these views during mapping; they are cleared once the
        // references are stored.
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 1);
        // Runs last, so both listener fields already exist when the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is the invalidate-all bit and is part of every
                // mask tested in executeBindings (0x1b, 0x19, 0x1a, 0x10), so it alone forces
                // every view update and replaces the all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since it contains no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the one setClickProxy notifies and 26 the one setVm notifies. Any other id
        // returns false so the caller knows the variable is not part of this layout, and a value
        // of the wrong type fails the cast.
        if (4 == variableId) {
            setClickProxy((com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterAlarmFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterAlarmFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new proxy updates no view;
            // the callbacks read mClickProxy at the moment they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterAlarmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19 and 0x1a, so a new view model makes both LiveData
            // fields be read again and their observers move to the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration; an unknown id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        // A LiveData reports a change as field 0. Returning true tells the base class to schedule
        // a rebind for the bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEmptyViewState, int fieldId) {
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
            // The bits are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterAlarmFragment.ClickProxy clickProxy = mClickProxy;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterAlarmViewModel vm = mVm;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        java.lang.Integer vmEmptyViewStateGetValue = null;
        int vmEmptyViewStateGetValueInt = 0;

        // 0x1b is 0x10|0x8|0x2|0x1: invalidate-all, a new vm, or either LiveData change means at
        // least one value has to be read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    // Called even when the value is null, so an observer left on a previous view
                    // model's LiveData is removed.
                    updateLiveDataRegistration(0, vmPullRefreshState);


                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.emptyViewState
                        vmEmptyViewState = vm.emptyViewState;
                    }
                    updateLiveDataRegistration(1, vmEmptyViewState);


                    if (vmEmptyViewState != null) {
                        // read vm.emptyViewState.getValue()
                        vmEmptyViewStateGetValue = vmEmptyViewState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                    vmEmptyViewStateGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewStateGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox turns a null Integer into 0, so a missing vm or an unset emptyViewState
            // reaches the empty view as state 0.
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView1, vmEmptyViewStateGetValueInt);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener wrappers never change after construction, so they are attached only
            // when the invalidate-all bit is set.
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView1, this.mCallback7);
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.swipeRefresh, (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike)this.mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Boolean is passed as is and stays null when vm, its LiveData, or the current
            // value is null.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.swipeRefresh, vmPullRefreshStateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterAlarmFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // A single read of mClickProxy is used for both the check and the call; when it is null
        // the tap is silently dropped.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.doQuery();
        }
    }
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterAlarmFragment.ClickProxy clickProxy = mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            // Same pattern for the refresh gesture: with no proxy set, the pull triggers nothing
            // here.
            clickProxy.pullRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullRefreshState
        flag 1 (0x2L): vm.emptyViewState
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): vm
    flag mapping end*/
}
