/*
 * Binds a layout of six views (top bar, pull-to-refresh layout, recycler list, empty-state view
 * and a button) to a click proxy, a view model and a chart adapter. It also feeds the view model's
 * list of chart models into the list. Setters and four observed view-model holders set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * updates only views whose bits are set. The holders use slots 0 to 3 and are re-registered
 * whenever the view model changes, while clicks and pull-to-refresh reach the click proxy through
 * numbered callbacks.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentKReactivePowerFactorBindingImpl extends FragmentKReactivePowerFactorBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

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
     * The empty-state view is held only here; its tap is attached with a plain setOnClickListener
     * and runs mCallbackQuery.
     */
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView emptyView;
    /**
     * Source ids: query 3, change device 4, back 1, pull refresh 2. Each callback returns into the
     * matching _internalCallback method with its id and is attached to views only on the
     * full-rebind pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackQuery;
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
    public FragmentKReactivePowerFactorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentKReactivePowerFactorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, slots 0 to 3, for refresh state, data source, empty-view
        // state and title, in the order onFieldChange expects.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[2]
            , (android.widget.Button) bindings[5]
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
        mCallbackQuery = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallbackChangeDevice = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallbackBack = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallbackPullRefresh = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 2);
        invalidateAll();
    }

    /**
     * This assigns bit 0x80 in place of the all-ones start value. Every mask tested in
     * executeBindings includes 0x80, so the next pass binds every view, submits the list and
     * attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, read under the same lock the setters and executeBindings use.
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
     * Ids 4, 26 and 1 route to the three setters, matching the ids they pass to
     * notifyPropertyChanged. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClickProxy((com.cydarex.nopower.ui.KReactivePowerFactorFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.nopower.viewmodel.KReactivePowerFactorFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.nopower.ui.view.KPowerFactorChartAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in no mask in executeBindings. The callbacks read mClickProxy at click time, so
     * a new proxy works without a view update.
     */
    public void setClickProxy(@Nullable com.cydarex.nopower.ui.KReactivePowerFactorFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in masks 0xa1, 0xa2, 0xa4 and 0xa8, so a new view model re-reads all four
     * holders, moves their observers and re-submits the list.
     */
    public void setVm(@Nullable com.cydarex.nopower.viewmodel.KReactivePowerFactorFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is not involved here: bit 0x40 meets only mask 0xc0, so a new adapter re-runs
     * setAdapter on the list. The list itself is re-submitted only when bit 0x2, 0x20 or 0x80 is
     * set.
     */
    public void setAdapter(@Nullable com.cydarex.nopower.ui.view.KPowerFactorChartAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot: 0 pull-refresh state, 1 data source, 2 empty-view
     * state, 3 item title. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDataSource((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.nopower.entity.KPowerFactorChartsModel>>) object, fieldId);
            case 2 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit and returns true; any other fieldId is ignored. The same holds for
     * the three handlers below, with bits 0x2, 0x4 and 0x8.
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
    /**
     * Bit 0x2 is what makes executeBindings read the data source again and pass it to submitList.
     */
    private boolean onChangeVmDataSource(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.nopower.entity.KPowerFactorChartsModel>> VmDataSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEmptyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change during the pass sets a new
        // bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxLifecycleMutableLiveDataGetValueVmPullRefreshState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.nopower.entity.KPowerFactorChartsModel>> vmDataSource = null;
        java.util.List<com.cydarex.nopower.entity.KPowerFactorChartsModel> androidxLifecycleMutableLiveDataGetValueVmDataSource = null;
        com.cydarex.nopower.ui.KReactivePowerFactorFragment.ClickProxy clickProxy = mClickProxy;
        com.cydarex.nopower.viewmodel.KReactivePowerFactorFragmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        com.cydarex.nopower.ui.view.KPowerFactorChartAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        java.lang.Integer androidxLifecycleMutableLiveDataGetValueVmEmptyViewState = null;
        java.lang.String vmItemTitleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmEmptyViewStateGetValue = 0;

        // Mask 0xaf covers the four holders, the view model and the full pass. Example: dirtyFlags
        // 0x2 passes here and then passes only 0xa2 of the inner masks, so only the list is read
        // again; later in the pass, only the submitList block runs.
        if ((dirtyFlags & 0xafL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    updateLiveDataRegistration(0, vmPullRefreshState);


                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        androidxLifecycleMutableLiveDataGetValueVmPullRefreshState = vmPullRefreshState.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.dataSource
                        vmDataSource = vm.dataSource;
                    }
                    // Moves slot 1 to the current data-source holder; with no view model, or a
                    // holder without a value, the list passed to submitList stays null.
                    updateLiveDataRegistration(1, vmDataSource);


                    if (vmDataSource != null) {
                        // read vm.dataSource.getValue()
                        androidxLifecycleMutableLiveDataGetValueVmDataSource = vmDataSource.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.emptyViewState
                        vmEmptyViewState = vm.emptyViewState;
                    }
                    updateLiveDataRegistration(2, vmEmptyViewState);


                    // safeUnbox below turns a missing holder or null value into 0 for the empty
                    // view.
                    if (vmEmptyViewState != null) {
                        // read vm.emptyViewState.getValue()
                        androidxLifecycleMutableLiveDataGetValueVmEmptyViewState = vmEmptyViewState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmEmptyViewStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataGetValueVmEmptyViewState);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // The title is an ObservableField, so it uses updateRegistration, not the
                    // LiveData variant; slot 3 matches case 3 of onFieldChange.
                    updateRegistration(3, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
        }
        // This comes before the submitList block, so on a pass where both run, such as the first
        // full pass, the adapter is installed before the list is submitted.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.content, adapter);
        }
        // Runs when the data source changed (0x2), the view model was replaced (0x20) or a full
        // pass is due (0x80).
        if ((dirtyFlags & 0xa2L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.content, androidxLifecycleMutableLiveDataGetValueVmDataSource);
        }
        // Runs only on the full pass. Here the empty-view tap leads to doQuery, while the pull
        // gesture leads to refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.fragmentAttentionSwipeRefreshLayout, mCallbackPullRefresh);
            this.emptyView.setOnClickListener(mCallbackQuery);
            this.noPowerSelected.setOnClickListener(mCallbackChangeDevice);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallbackBack);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.fragmentAttentionSwipeRefreshLayout, androidxLifecycleMutableLiveDataGetValueVmPullRefreshState);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxVmEmptyViewStateGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given each OnClickListener in the constructor: 3 query, 4 change
        // device, 1 back. Each case copies mClickProxy to a local so it cannot turn null between
        // the check and the call; with no proxy the click is dropped.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.nopower.ui.KReactivePowerFactorFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.doQuery();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.nopower.ui.KReactivePowerFactorFragment.ClickProxy clickProxy = mClickProxy;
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
                com.cydarex.nopower.ui.KReactivePowerFactorFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.back();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because the only pull-refresh callback uses id 2; the call is
     * skipped when no click proxy is set.
     */
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.nopower.ui.KReactivePowerFactorFragment.ClickProxy clickProxy = mClickProxy;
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
        flag 1 (0x2L): vm.dataSource
        flag 2 (0x4L): vm.emptyViewState
        flag 3 (0x8L): vm.itemTitle
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): vm
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
