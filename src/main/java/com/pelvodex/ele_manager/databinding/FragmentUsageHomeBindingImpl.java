/*
 * Binds the usage-home layout to a UsageHomeFragmentViewModel and a click proxy. It watches the
 * view model's pull-refresh state, empty-view state and item title, and pushes them into the
 * refresh layout, the empty view and the top bar. Setters and changes set bits in mDirtyFlags and
 * request a rebind; executeBindings clears the bits under the lock and rewrites only the affected
 * views. Back-button, empty-view tap and pull-to-refresh events return through the two callback
 * methods, which read mClickProxy at event time. Unlike the detail binding, 0x8 here is the click
 * proxy bit and 0x10 is the view model bit.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;

public class FragmentUsageHomeBindingImpl extends FragmentUsageHomeBinding implements OnClickListener.Listener, KPullRefreshStrike.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 10 are found by resource id. Slots 0 to 4 are found by layout tag, which is
        // why only those get setTag(null) below.
        sViewsWithIds.put(R.id.fragment_attention_id_tab1, 5);
        sViewsWithIds.put(R.id.timeSelectedLayout, 6);
        sViewsWithIds.put(R.id.timeSelected, 7);
        sViewsWithIds.put(R.id.deviceSelected, 8);
        sViewsWithIds.put(R.id.time_show, 9);
        sViewsWithIds.put(R.id.fragment_attention_ListView, 10);
    }

    // views
    @NonNull
    private final QMUIWindowInsetLayout mboundView0;
    /**
     * The source ids are 1 for mCallback1 (top bar back button), 2 for mCallback2
     * (pull-to-refresh) and 3 for mCallback0 (a tap on the empty view).
     */
    private final android.view.View.OnClickListener mCallback1;
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback2;
    private final android.view.View.OnClickListener mCallback0;

    public FragmentUsageHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root, four tagged views and six views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentUsageHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of watched observables and matches local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
              , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
              , (android.widget.RelativeLayout) bindings[2]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
              , (androidx.recyclerview.widget.RecyclerView) bindings[10]
              , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[3]
              , (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[4]
              , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
              , (android.widget.TextView) bindings[9]
              , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
        );
        this.fragmentAttentionGraphAmmeter.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.stateful.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new KPullRefreshStrike(this, 2);
        mCallback0 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask of executeBindings (0x37, 0x31, 0x32, 0x34 and 0x20), so this
            // forces a complete rebind; it also replaces the all-ones initial value.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4 and 26 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (4 == variableId) {
            setClickProxy((com.cydarex.usage.ui.UsageHomeFragment.ClickProxy) variable);
        } else if (26 == variableId) {
            setVm((com.cydarex.usage.vm.UsageHomeFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in no mask of executeBindings, so the requested rebind changes no view. The
     * callbacks pick up the new proxy on their next event.
     */
    public void setClickProxy(@Nullable com.cydarex.usage.ui.UsageHomeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in every data mask, so the next pass rereads all three observables from the new
     * view model and registers on them.
     */
    public void setVm(@Nullable com.cydarex.usage.vm.UsageHomeFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which falls only in mask 0x32, so just the empty view adapter is updated.
     */
    private boolean onChangeVmEmptyViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEmptyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during the pass
        // triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.usage.ui.UsageHomeFragment.ClickProxy clickProxy = mClickProxy;
        com.cydarex.usage.vm.UsageHomeFragmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        java.lang.String vmItemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle1 = null;
        int vmEmptyViewStateJavaLangObjectNull = 0;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        java.lang.Integer vmEmptyViewStateGetValue = null;

        // 0x37 covers every bit except the click proxy bit 0x8, so a proxy-only change reads
        // nothing.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.pullRefreshState
                    vmPullRefreshState = vm.pullRefreshState;
                }
                updateLiveDataRegistration(0, vmPullRefreshState);


                if (vmPullRefreshState != null) {
                    // read vm.pullRefreshState.getValue()
                    vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (vm != null) {
                    // read vm.emptyViewState
                    vmEmptyViewState = vm.emptyViewState;
                }
                updateLiveDataRegistration(1, vmEmptyViewState);


                // A missing view model, LiveData or value leaves the Integer null. safeUnbox then
                // turns that into 0, so the empty view receives state 0 rather than null.
                if (vmEmptyViewState != null) {
                    // read vm.emptyViewState.getValue()
                    vmEmptyViewStateGetValue = vmEmptyViewState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                vmEmptyViewStateJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewStateGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle1 = vm.itemTitle;
                }
                updateRegistration(2, vmItemTitle1);


                if (vmItemTitle1 != null) {
                    // read vm.itemTitle.get()
                    vmItemTitle = vmItemTitle1.get();
                }
            }
        }
        // Attached only on a full invalidate. The empty view's tap is routed to the same proxy
        // method as pull-to-refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.refreshLayout, mCallback2);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.stateful, mCallback0);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback1);
        }
        // For example, a pullRefreshState change sets 0x1. 0x1 & 0x31 is nonzero but 0x1 & 0x32
        // and 0x1 & 0x34 are zero, so only the refresh state is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.refreshLayout, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.stateful, vmEmptyViewStateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitle);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 calls back() and source 3 calls pullRefreshSTrike(). Source 2 belongs to the
        // refresh listener and is handled in _internalCallbackOnRefresh. Nothing happens while no
        // click proxy is set.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.usage.ui.UsageHomeFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.usage.ui.UsageHomeFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.pullRefreshSTrike();
                }
                break;
            }
        }
    }


    /**
     * sourceId is not checked; the single refresh listener ends in the same pullRefreshSTrike call
     * as the empty-view tap.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.usage.ui.UsageHomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.pullRefreshSTrike();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
