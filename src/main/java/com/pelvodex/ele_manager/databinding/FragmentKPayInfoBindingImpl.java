/*
 * Binds the views of one layout to a KPayInfoFragmentViewModel, a KPayInfoAdapter, a
 * WarnDetailDecoration and a ClickProxy. Setters and observed-field handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. Four view-model fields are observed under local ids 0
 * to 3. Five listener wrappers built in the constructor send clicks, item clicks and the refresh
 * gesture back through the _internalCallback methods to whatever ClickProxy is set when the event
 * fires.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

/**
 * Implements the three listener interfaces so each wrapper can call back into this instance,
 * passing the source id it was built with so one method can serve several views.
 */
public class FragmentKPayInfoBindingImpl extends FragmentKPayInfoBinding implements com.pelvodex.ele_manager.generated.callback.OnItemClickListener.Listener, com.pelvodex.ele_manager.generated.callback.QMUIPullRefreshStrike.Listener, com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are located by id through this table, while bound
        // views are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts fragment_attention_graph_ammeter into slot 6 of the bindings array, which the
        // private constructor passes to the base class as the RelativeLayout.
        sViewsWithIds.put(R.id.fragment_attention_graph_ammeter, 6);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView3;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter.OnItemClickListener mCallback203;
    @Nullable
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.QMUIPullRefreshStrike mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;

    public FragmentKPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 7 slots, indices 0 to 6, filled from tagged views and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentKPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 must match the local field ids 0 to 3 that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.cydarex.usage.ui.view.UseQmuiPullRefresh) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // Clears the tags used to find these views during mapping.
        this.content.setTag(null);
        this.deviceSelected.setTag(null);
        this.fragmentAttentionSwipeRefreshLayout.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener(this, 4);
        mCallback201 = new com.pelvodex.ele_manager.generated.callback.QMUIPullRefreshStrike(this, 2);
        mCallback204 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 5);
        mCallback202 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback200 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation the listeners would not be attached, because only the
        // 0x100 bit triggers that branch in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough, since every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a variable bit that no view depends on, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26, 15, 4 and 1 match the notifyPropertyChanged ids in the setters. An unknown id
        // returns false so the caller knows this binding has no such variable.
        if (26 == variableId) {
            setVm((com.cydarex.pay.viewmodel.KPayInfoFragmentViewModel) variable);
        }
        else if (15 == variableId) {
            setItemDecoration((com.cydarex.warn.ui.view.WarnDetailDecoration) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.pay.ui.page.KPayInfoFragment.ClickProxy) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.pay.ui.view.KPayInfoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.pay.viewmodel.KPayInfoFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four view-model masks (0x111 to 0x118), so a new vm re-reads and
            // re-registers every observed field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable com.cydarex.warn.ui.view.WarnDetailDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.pay.ui.page.KPayInfoFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No branch in executeBindings tests 0x40. The callbacks read mClickProxy at event
            // time, so a new proxy takes effect without rebinding any view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.cydarex.pay.ui.view.KPayInfoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 itemTitle, 1
        // pullRefreshState, 2 dataSource, 3 emptyViewState. Returning true marks the binding for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDataSource((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel>>) object, fieldId);
            case 3 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // Only field id 0 sets the dirty bit. For a LiveData or ObservableField, that id signals a
        // change to the value itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataSource(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel>> VmDataSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEmptyViewState, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel>> vmDataSource = null;
        java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel> vmDataSourceGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        int vmEmptyViewStateGetValueInt = 0;
        java.lang.Integer vmEmptyViewStateGetValue = null;
        java.lang.String vmItemTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        com.cydarex.pay.ui.view.KPayInfoAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        com.cydarex.pay.ui.page.KPayInfoFragment.ClickProxy clickProxy = mClickProxy;
        com.cydarex.pay.viewmodel.KPayInfoFragmentViewModel vm = mVm;
        com.cydarex.warn.ui.view.WarnDetailDecoration itemDecoration = mItemDecoration;

        // 0x11f groups the four field bits, the vm bit and the full-refresh bit. Each inner block
        // then tests only its own field bit plus 0x10 and 0x100.
        if ((dirtyFlags & 0x11fL) != 0) {


            if ((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // Runs on every pass of this block, even with a null field, so local id 0
                    // always tracks the current vm's itemTitle.
                    updateRegistration(0, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    // LiveData observers are registered separately from Observable ones, under
                    // local id 1.
                    updateLiveDataRegistration(1, vmPullRefreshState);


                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (vm != null) {
                        // read vm.dataSource
                        vmDataSource = vm.dataSource;
                    }
                    updateLiveDataRegistration(2, vmDataSource);


                    if (vmDataSource != null) {
                        // read vm.dataSource.getValue()
                        vmDataSourceGetValue = vmDataSource.getValue();
                    }
            }
            if ((dirtyFlags & 0x118L) != 0) {

                    if (vm != null) {
                        // read vm.emptyViewState
                        vmEmptyViewState = vm.emptyViewState;
                    }
                    updateLiveDataRegistration(3, vmEmptyViewState);


                    // With a null vm or a null value this stays null, and safeUnbox below turns it
                    // into 0 for the empty view.
                    if (vmEmptyViewState != null) {
                        // read vm.emptyViewState.getValue()
                        vmEmptyViewStateGetValue = vmEmptyViewState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                    vmEmptyViewStateGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewStateGetValue);
            }
        }
        // Fires when the adapter changes (0x80) or on a full refresh. The adapter is applied
        // before submitList further down.
        if ((dirtyFlags & 0x180L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.content, adapter);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setDecoration(this.content, itemDecoration);
        }
        // Listeners are attached only on a full refresh, so after construction they are set once,
        // pointing at wrappers that look up the current ClickProxy at event time.
        if ((dirtyFlags & 0x100L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setOnItemClickListener(this.content, mCallback203);
            this.deviceSelected.setOnClickListener(mCallback204);
            // This setAdapter overload takes the refresh callback, while the one further down
            // takes the Boolean refresh state for the same layout.
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.fragmentAttentionSwipeRefreshLayout, mCallback201);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView3, mCallback202);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback200);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // With a null vm or null dataSource, null is passed to submitList.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.content, vmDataSourceGetValue);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.fragmentAttentionSwipeRefreshLayout, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // Passes the unboxed state: for example, a LiveData holding null yields 0.
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView3, vmEmptyViewStateGetValueInt);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , int position, java.lang.Object instance, int extra) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.pay.ui.page.KPayInfoFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // Reads mClickProxy once into a local so that one event sees a single value. When no proxy
        // is set, the item click is dropped.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.onRecycleItemClick(position, instance, extra);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh1(int sourceId) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.pay.ui.page.KPayInfoFragment.ClickProxy clickProxy = mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            // Called when the refresh layout's gesture fires through the wrapper with source id 2.
            clickProxy.pullRefreshSTrike();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 5 is deviceSelected, case 3 is the empty view tap and case 1 is the top bar left
        // button, matching the ids given in the constructor. Any other id does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.pay.ui.page.KPayInfoFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.selectDevice();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.pay.ui.page.KPayInfoFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.doQuery();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.pay.ui.page.KPayInfoFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.back();
                }
                break;
            }
        }
    }
}
