/*
 * Implements the pay home binding: it keeps the refresh layout's state in step with the view
 * model's pullRefreshState LiveData and routes the layout's pull-to-refresh gesture to the click
 * proxy. Setters and LiveData change notices only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and touches just the views
 * whose inputs changed. Bits used: 0x1 the LiveData value, 0x2 the view model, 0x4 the click
 * proxy, 0x8 a full invalidation.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrorix.pay.ui.PayHomeFragment;
import com.fenrorix.pay.vm.KPuPayHomeFragmentViewModel;
import com.pelvodex.ele_manager.R;

public class FragmentPayHomeBindingImpl extends FragmentPayHomeBinding implements com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the content view id to slot 2 of the array that mapBindings fills, which the
        // constructor hands to the parent as content.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout mboundView1;

    private long mDirtyFlags = -1L;
    @Nullable
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback100;

    public FragmentPayHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a three-slot array: slot 0 with the root
        // layout, slot 1 with the refresh layout and slot 2 with the content list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPayHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, which is used for the pullRefreshState LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 1);
        // Runs after the callback exists, so the first binding pass can install it on the refresh
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone already selects every branch of
                // executeBindings, because the 0xb mask includes it.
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
        // variable ids: 26 = vm, 4 = clickProxy
        boolean variableSet = true;
        if (26 == variableId) {
            setVm((KPuPayHomeFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((PayHomeFragment.ClickProxy) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable KPuPayHomeFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xb mask, so the next pass re-reads pullRefreshState from
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable PayHomeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is in neither the 0xb nor the 0x8 mask, so no view is rebound. The refresh
            // callback still picks up the new proxy because it reads mClickProxy when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
        // Field id 0 marks a change to the LiveData value, and returning true makes the base class
        // schedule a rebind; other ids are ignored.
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
            // Taking and clearing the flags inside the lock means a change arriving while views
            // are being bound sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        com.fenrorix.pay.vm.KPuPayHomeFragmentViewModel vm = mVm;
        com.fenrorix.pay.ui.PayHomeFragment.ClickProxy clickProxy = mClickProxy;

        // Example: the LiveData posts true, so onChangeVmPullRefreshState sets 0x1. Because 0x1 &
        // 0xb is nonzero, the value is re-read and pushed to the refresh layout, while the 0x8
        // branch is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.pullRefreshState
                    vmPullRefreshState = vm.pullRefreshState;
                }
                // Moves observation slot 0 to the current LiveData. With no view model it receives
                // null, which drops any earlier observer.
                updateLiveDataRegistration(0, vmPullRefreshState);


                if (vmPullRefreshState != null) {
                    // read vm.pullRefreshState.getValue()
                    vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The value passed is null when there is no view model or the LiveData holds no value.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.mboundView1, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on full invalidation because the callback object is fixed at
            // construction.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.mboundView1, (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike)mCallback100);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // clickProxy
        com.fenrorix.pay.ui.PayHomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // The proxy is read when the gesture fires, so with no proxy set a pull-to-refresh does
        // nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.pullRefreshSTrike();
        }
    }
}
