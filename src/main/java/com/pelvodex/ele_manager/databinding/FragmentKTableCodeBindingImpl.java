/*
 * Connects a table-code fragment layout to its view model, list adapter, item decoration and click
 * proxy. The setters and the observed LiveData/ObservableField sources each set one bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the sources whose bits are set, and pushes the values into the views. Click
 * and pull-to-refresh callbacks carry a numeric source id, and that id picks the ClickProxy method
 * to call. All dirty-flag access is guarded by synchronized(this).
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

/**
 * Implements both callback listener interfaces so that each listener object built in the
 * constructor can forward to _internalCallbackOnClick or _internalCallbackOnRefresh with its own
 * source id.
 */
public class FragmentKTableCodeBindingImpl extends FragmentKTableCodeBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-bearing views that have no binding expressions to fixed slots in the bindings
        // array: timeSelectedLayout goes to slot 8 and the ammeter graph layout to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeSelectedLayout, 8);
        sViewsWithIds.put(R.id.fragment_attention_graph_ammeter, 9);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    /**
     * The empty-state view in slot 6. It receives the emptyViewState value and the tap action that
     * runs doQuery.
     */
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback62;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentKTableCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, so each view lands at the
        // index the private constructor casts it from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentKTableCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, ids 0 to 5, matching the cases in
        // onFieldChange. The array slots must be passed in the order the base constructor declares
        // its view parameters.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // Clearing the tags removes the markers used to locate bound views during mapping.
        // setRootTag then links this binding to the root view.
        this.content.setTag(null);
        this.deviceSelected.setTag(null);
        this.fragmentAttentionSwipeRefreshLayout.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[6];
        this.mboundView6.setTag(null);
        this.timeSelected.setTag(null);
        this.timeShow.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 5);
        mCallback60 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 6);
        mCallback61 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit after the listeners exist, so the first executeBindings
        // attaches them and reads every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is needed, because every mask tested in executeBindings includes
                // 0x400. That one bit therefore selects every branch.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or an observed field has changed since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids are the binding variable ids. An unknown id leaves every field untouched
        // and returns false, telling the caller the variable does not belong to this layout.
        if (26 == variableId) {
            setVm((com.cydarex.code.viewmodel.KTableCodeFragmentViewModel) variable);
        }
        else if (15 == variableId) {
            setItemDecoration((com.cydarex.warn.ui.view.WarnDetailDecoration) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.code.ui.KTableCodeFragment.ClickProxy) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.code.ui.view.TableCodeGroupAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.code.viewmodel.KTableCodeFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable com.cydarex.warn.ui.view.WarnDetailDecoration ItemDecoration) {
        // Bit 0x80 only triggers the decoration branch (mask 0x480). The list adapter and the
        // observed fields are not re-read.
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.code.ui.KTableCodeFragment.ClickProxy ClickProxy) {
        // No branch of executeBindings tests 0x100. The proxy is read from the field only when a
        // callback fires, so setting it just marks the binding pending.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.cydarex.code.ui.view.TableCodeGroupAdapter Adapter) {
        // Bit 0x200 together with 0x400 forms mask 0x600, which reattaches the adapter to the
        // RecyclerView.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each source was registered under in executeBindings. For
        // example, a post to dataSource arrives as slot 4 and sets 0x10. Returning true makes the
        // base class schedule a rebind; false means nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQueryTypeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmTimeShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDataSource((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.code.entity.TableCodeGroupData>>) object, fieldId);
            case 5 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQueryTypeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmQueryTypeTitle, int fieldId) {
        // fieldId 0 signals that the whole value changed. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeShow(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataSource(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.code.entity.TableCodeGroupData>> VmDataSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEmptyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock. A change arriving during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmQueryTypeTitle = null;
        java.lang.String vmQueryTypeTitleGetValue = null;
        java.lang.String vmItemTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTimeShow = null;
        java.lang.String vmTimeShowGetValue = null;
        int vmEmptyViewStateGetValueInt0 = 0;
        java.util.List<com.cydarex.code.entity.TableCodeGroupData> vmDataSourceGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.code.entity.TableCodeGroupData>> vmDataSource = null;
        java.lang.Integer vmEmptyViewStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        // Fields are copied to locals, so a setter running concurrently cannot swap a value
        // halfway through this pass.
        com.cydarex.code.viewmodel.KTableCodeFragmentViewModel vm = mVm;
        com.cydarex.code.ui.view.TableCodeGroupAdapter adapter = mAdapter;
        com.cydarex.warn.ui.view.WarnDetailDecoration itemDecoration = mItemDecoration;

        // 0x47f combines the six field bits, the vm bit and the full bit. When none is set, all
        // observed reads are skipped.
        if ((dirtyFlags & 0x47fL) != 0) {


            // Entered when queryTypeTitle posted (0x1), the vm was replaced (0x40) or a full
            // rebind was requested (0x400).
            if ((dirtyFlags & 0x441L) != 0) {

                    if (vm != null) {
                        // read vm.queryTypeTitle
                        vmQueryTypeTitle = vm.queryTypeTitle;
                    }
                    // Registers in slot 0, replacing any earlier observation in that slot. With a
                    // null vm the source is null, so the value stays null and the view later
                    // receives null text.
                    updateLiveDataRegistration(0, vmQueryTypeTitle);


                    if (vmQueryTypeTitle != null) {
                        // read vm.queryTypeTitle.getValue()
                        vmQueryTypeTitleGetValue = vmQueryTypeTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // ObservableField uses updateRegistration rather than the LiveData variant,
                    // but it shares the same slot scheme; here the slot is 1.
                    updateRegistration(1, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x444L) != 0) {

                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    updateLiveDataRegistration(2, vmPullRefreshState);


                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                    }
            }
            if ((dirtyFlags & 0x448L) != 0) {

                    if (vm != null) {
                        // read vm.timeShow
                        vmTimeShow = vm.timeShow;
                    }
                    updateLiveDataRegistration(3, vmTimeShow);


                    if (vmTimeShow != null) {
                        // read vm.timeShow.getValue()
                        vmTimeShowGetValue = vmTimeShow.getValue();
                    }
            }
            if ((dirtyFlags & 0x450L) != 0) {

                    if (vm != null) {
                        // read vm.dataSource
                        vmDataSource = vm.dataSource;
                    }
                    updateLiveDataRegistration(4, vmDataSource);


                    if (vmDataSource != null) {
                        // read vm.dataSource.getValue()
                        vmDataSourceGetValue = vmDataSource.getValue();
                    }
            }
            if ((dirtyFlags & 0x460L) != 0) {

                    if (vm != null) {
                        // read vm.emptyViewState
                        vmEmptyViewState = vm.emptyViewState;
                    }
                    updateLiveDataRegistration(5, vmEmptyViewState);


                    if (vmEmptyViewState != null) {
                        // read vm.emptyViewState.getValue()
                        vmEmptyViewStateGetValue = vmEmptyViewState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                    vmEmptyViewStateGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewStateGetValue);
            }
        }
        // 0x400 is set only by invalidateAll, so click and refresh listeners are attached once per
        // full invalidation, not on every field change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.deviceSelected.setOnClickListener(mCallback60);
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.fragmentAttentionSwipeRefreshLayout, mCallback62);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView6, mCallback63);
            this.timeSelected.setOnClickListener(mCallback59);
            this.timeShow.setOnClickListener(mCallback61);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback58);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.content, adapter);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setDecoration(this.content, itemDecoration);
        }
        // Each view update uses the same mask as the block that read its value. That guarantees
        // vmDataSourceGetValue and the other locals were filled whenever they are applied.
        if ((dirtyFlags & 0x450L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.content, vmDataSourceGetValue);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSelected, vmQueryTypeTitleGetValue);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            // A null Boolean is passed as is when the vm or its pullRefreshState is missing.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.fragmentAttentionSwipeRefreshLayout, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView6, vmEmptyViewStateGetValueInt0);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeShow, vmTimeShowGetValue);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.code.ui.KTableCodeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // Without a click proxy every click is dropped. Source 5 has no case here because the
        // refresh listener takes the other callback path.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    clickProxy.back();
                    break;
                }
                case 2: {
                    clickProxy.selectDevice();
                    break;
                }
                case 3: {
                    clickProxy.showQueryWay();
                    break;
                }
                case 4: {
                    clickProxy.showDatePicker();
                    break;
                }
                case 6: {
                    clickProxy.doQuery();
                    break;
                }
            }
        }
    }
    /**
     * sourceId is not checked, so any refresh callback goes to pullRefreshSTrike when a proxy is
     * set.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.code.ui.KTableCodeFragment.ClickProxy clickProxy = mClickProxy;



        // null checks
        if (clickProxy != null) {
            clickProxy.pullRefreshSTrike();
        }
    }

}
