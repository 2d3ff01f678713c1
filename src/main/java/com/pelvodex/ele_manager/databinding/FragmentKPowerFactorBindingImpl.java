/*
 * Binds a layout of six views (a top bar, a pull-to-refresh layout, a recycler list, an
 * empty-state view and a button) to three variables: a click proxy, a view model and a list
 * adapter. Setters and observed view-model holders set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes into the views only
 * the values whose bits are set. Three holders (refresh state, empty-view state, title) use
 * registration slots 0 to 2 and are re-registered whenever the view model changes. Taps and
 * pull-to-refresh return through numbered callbacks that reach the click proxy only when one is
 * set.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentKPowerFactorBindingImpl extends FragmentKPowerFactorBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra views found by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 rootView;
    /**
     * The empty-state view is held only here, not exposed like content or topbar; its tap runs
     * mCallbackRefresh.
     */
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView emptyView;
    /**
     * Each callback wraps this binding with a source id: refresh 3, change device 4, back 1, pull
     * refresh 2. A click comes back into _internalCallbackOnClick or _internalCallbackOnRefresh
     * with that id. The callbacks are built once in the constructor and attached to views only on
     * the full-rebind pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackRefresh;
    @Nullable
    private final android.view.View.OnClickListener mCallbackChangeDevice;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;
    @Nullable
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallbackPullRefresh;

    /**
     * mapBindings is asked for six views, and the array order is fixed: 0 root, 1 topbar, 2
     * refresh layout, 3 empty view, 4 list, 5 button.
     */
    public FragmentKPowerFactorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentKPowerFactorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching registration slots 0 to 2 used by
        // updateLiveDataRegistration and updateRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // Each mapped view has its tag cleared once it is stored in a field; setRootTag then ties
        // root to this binding.
        this.content.setTag(null);
        this.fragmentAttentionSwipeRefreshLayout.setTag(null);
        this.rootView = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.rootView.setTag(null);
        this.emptyView = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[3];
        this.emptyView.setTag(null);
        this.noPowerSelected.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackRefresh = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallbackChangeDevice = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallbackBack = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallbackPullRefresh = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 2);
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so the all-ones start value of mDirtyFlags becomes just bit
     * 0x40. Every mask tested in executeBindings includes 0x40, so the next pass binds every view
     * and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, read under the same lock that the setters and
     * executeBindings use.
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
     * Variable ids 4, 26 and 1 route to the three setters, the same ids the setters pass to
     * notifyPropertyChanged. Any other id changes nothing and returns false, telling the caller
     * that the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickProxy((com.cydarex.nopower.ui.KPowerFactorMainFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.nopower.viewmodel.KPowerFactorMainFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.nopower.ui.view.PowerFactorGroupAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is set here, but no mask in executeBindings tests it. The callbacks read mClickProxy
     * when a click arrives, so a new proxy takes effect without any view update.
     */
    public void setClickProxy(@Nullable com.cydarex.nopower.ui.KPowerFactorMainFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in each view-model mask (0x51, 0x52, 0x54), so a new view model re-reads all
     * three holders and moves their observers to the new ones.
     */
    public void setVm(@Nullable com.cydarex.nopower.viewmodel.KPowerFactorMainFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x20 meets only mask 0x60, so replacing the adapter re-runs just the list's setAdapter
     * call.
     */
    public void setAdapter(@Nullable com.cydarex.nopower.ui.view.PowerFactorGroupAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot set in executeBindings: 0 pull-refresh state, 1
     * empty-view state, 2 item title. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; any other fieldId from this holder is
     * ignored. The two handlers below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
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
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so a change arriving during the pass
        // sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxLifecycleMutableLiveDataGetValueVmPullRefreshState = null;
        com.cydarex.nopower.ui.KPowerFactorMainFragment.ClickProxy clickProxy = mClickProxy;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        com.cydarex.nopower.viewmodel.KPowerFactorMainFragmentViewModel vm = mVm;
        java.lang.String vmItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        com.cydarex.nopower.ui.view.PowerFactorGroupAdapter adapter = mAdapter;
        int androidxDatabindingViewDataBindingSafeUnboxVmEmptyViewStateGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        java.lang.Integer androidxLifecycleMutableLiveDataGetValueVmEmptyViewState = null;

        // Mask 0x57 covers the three holders, the view model and the full pass; a change to only
        // the adapter or the proxy reads nothing from the view model. Example: dirtyFlags 0x2
        // passes here, fails 0x51 and 0x54, and passes 0x52, so only the empty-view state is
        // re-read and pushed.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    // Points slot 0 at the current holder and drops the old one. With a null view
                    // model the slot is cleared and the refresh state passed on stays null.
                    updateLiveDataRegistration(0, vmPullRefreshState);


                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        androidxLifecycleMutableLiveDataGetValueVmPullRefreshState = vmPullRefreshState.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.emptyViewState
                        vmEmptyViewState = vm.emptyViewState;
                    }
                    updateLiveDataRegistration(1, vmEmptyViewState);


                    // safeUnbox below turns a missing holder or a null value into 0, so the empty
                    // view always receives an int.
                    if (vmEmptyViewState != null) {
                        // read vm.emptyViewState.getValue()
                        androidxLifecycleMutableLiveDataGetValueVmEmptyViewState = vmEmptyViewState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmEmptyViewStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataGetValueVmEmptyViewState);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // The title is an ObservableField, so it uses updateRegistration rather than
                    // the LiveData variant; slot 2 matches case 2 of onFieldChange.
                    updateRegistration(2, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
        }
        // Runs when the adapter bit 0x20 or the full-pass bit 0x40 is set.
        if ((dirtyFlags & 0x60L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.content, adapter);
        }
        // Runs only on the full pass, since the listener objects never change. The empty-view tap
        // and the pull gesture both end in clickProxy.refresh().
        if ((dirtyFlags & 0x40L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.fragmentAttentionSwipeRefreshLayout, mCallbackPullRefresh);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.emptyView, mCallbackRefresh);
            this.noPowerSelected.setOnClickListener(mCallbackChangeDevice);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallbackBack);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.fragmentAttentionSwipeRefreshLayout, androidxLifecycleMutableLiveDataGetValueVmPullRefreshState);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxVmEmptyViewStateGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given each OnClickListener in the constructor: 3 refresh, 4 change
        // device, 1 back. Each case copies mClickProxy to a local, so a setClickProxy(null)
        // elsewhere cannot clear it between the check and the call. With no proxy the click does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.nopower.ui.KPowerFactorMainFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.refresh();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.nopower.ui.KPowerFactorMainFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.changeDevice();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.nopower.ui.KPowerFactorMainFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.back();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because the only pull-refresh callback uses id 2; it calls
     * refresh(), as the empty-view tap does.
     */
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.nopower.ui.KPowerFactorMainFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullRefreshState
        flag 1 (0x2L): vm.emptyViewState
        flag 2 (0x4L): vm.itemTitle
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): vm
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
