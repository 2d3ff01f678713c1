/*
 * Keeps a screen's views in step with a view model, an adapter and a click proxy. Setters and
 * observed-value callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose bits are set.
 * Text typed into topSelect flows back into the view model's search text through an inverse
 * listener. Clicks on the top bar, the empty view and list items are routed by source id to
 * whatever click proxy is current when the click happens.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter;

/**
 * Implements both callback listener interfaces so the listener objects built in the constructor
 * can call back here, each with its own source id (1, 2 or 3).
 */
public class FragmentInfoTotalHomeBindingImpl extends FragmentInfoTotalHomeBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final QMUIWindowInsetLayout2 mboundView0;
    /**
     * Empty-state view at binding index 3: its state comes from vm.emptyViewState, and a tap on it
     * runs clickProxy.doQuery() through mCallback167.
     */
    @NonNull
    private final KEmptyView mboundView3;
    /**
     * Source id 1, attached to the top bar's left button, ends in clickProxy.back(); mCallback167
     * is id 2 (empty view tap) and mCallback168 is id 3 (list item click).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final BaseDataBindingAdapter.OnItemClickListener mCallback168;

    /**
     * Writes the text typed into topSelect back into vm.searchText; it is attached as the text
     * watcher's after-change hook during a full refresh.
     */
    private InverseBindingListener topSelectandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(topSelect);
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull_1 = false;
            // viewModel
            com.cydarex.function.information.vm.InfoTotalHomeFragmentViewModel viewModel = mVm;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            // If either the view model or its searchText is null, the typed text is dropped
            // without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            viewModelJavaLangObjectNull_1 = viewModelJavaLangObjectNull;
            if (viewModelJavaLangObjectNull_1) {


                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 searchText, 0x2 data, 0x4 emptyViewState, 0x8 itemTitle, 0x10 clickProxy, 0x20 vm,
     * 0x40 adapter, 0x80 full refresh; -1 marks everything until invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInfoTotalHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout must hold five bound views; the array filled here is indexed 0 to 4 in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentInfoTotalHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching registrations 0 to 3 in executeBindings
        // and the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.cydarex.login.ui.view.ClearEidt) bindings[2]
                , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
        );
        // Clearing the tags that served as binding markers leaves these views with no tag.
        this.content.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.topSelect.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener(this, 3);
        mCallback166 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        mCallback167 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, which attaches all listeners and reads every observed value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every view-update mask in executeBindings includes
            // 0x80, so any narrower pending bits are already covered.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses to clear the flags, so the answer
            // matches the last snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id is also the one passed to notifyPropertyChanged in the matching setter; an
        // unknown id returns false so the caller knows this layout does not use that variable.
        if (4 == variableId) {
            setClickProxy((com.cydarex.function.information.ui.InfoTotalHomeFragment.ClickProxy) variable);
        } else if (26 == variableId) {
            setVm((com.cydarex.function.information.vm.InfoTotalHomeFragmentViewModel) variable);
        } else if (1 == variableId) {
            setAdapter((com.cydarex.function.information.ui.view.InfoTotalHomeAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.cydarex.function.information.ui.InfoTotalHomeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            // Bit 0x10 appears in none of the masks in executeBindings, so this rebind updates no
            // view; the click handlers read mClickProxy at click time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.cydarex.function.information.vm.InfoTotalHomeFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x20 is in each view-model mask (0xa1, 0xa2, 0xa4, 0xa8), so swapping the view model
            // re-reads all four observed values and moves their registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.cydarex.function.information.ui.view.InfoTotalHomeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x40 sits only in mask 0xc0, which reattaches the adapter to the list.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration (0 searchText, 1 data, 2
        // emptyViewState, 3 itemTitle); returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmData((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device>>) object, fieldId);
            case 2:
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchText, int fieldId) {
        // fieldId 0 means the whole value changed; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmData(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device>> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEmptyViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEmptyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and zeroed together, so a change arriving mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSearchTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        com.cydarex.function.information.ui.InfoTotalHomeFragment.ClickProxy clickProxy = mClickProxy;
        int vmEmptyViewStateGetValue = 0;
        com.cydarex.function.information.vm.InfoTotalHomeFragmentViewModel vm = mVm;
        java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device> vmDataGetValue = null;
        com.cydarex.function.information.ui.view.InfoTotalHomeAdapter adapter = mAdapter;
        java.lang.Integer vmEmptyViewStateGetValue1 = null;
        java.lang.String vmItemTitleGet = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device>> vmData = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;


        // 0xaf = 0x80|0x20|0x0f: all view-model reads are skipped unless a full refresh, a new
        // view model or an observed value is pending.
        if ((dirtyFlags & 0xafL) != 0) {


            // Example: a search text change sets 0x1; 0x1 & 0xa1 is nonzero, so only this read and
            // the setText further down run.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.searchText
                        vmSearchText = vm.searchText;
                    }
                    // Runs even when vmSearchText is null, keeping slot 0 pointed at whatever the
                    // current view model holds.
                    updateLiveDataRegistration(0, vmSearchText);


                    if (vmSearchText != null) {
                        // read vm.searchText.getValue()
                        vmSearchTextGetValue = vmSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.data
                        vmData = vm.data;
                    }
                    updateLiveDataRegistration(1, vmData);


                    if (vmData != null) {
                        // read vm.data.getValue()
                        vmDataGetValue = vmData.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.emptyViewState
                        vmEmptyViewState = vm.emptyViewState;
                    }
                    updateLiveDataRegistration(2, vmEmptyViewState);


                    if (vmEmptyViewState != null) {
                        // read vm.emptyViewState.getValue()
                        vmEmptyViewStateGetValue1 = vmEmptyViewState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                    vmEmptyViewStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewStateGetValue1);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // itemTitle is an ObservableField rather than LiveData, hence
                    // updateRegistration for slot 3.
                    updateRegistration(3, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
        }
        // 0xc0 = full refresh or new adapter; the adapter is set independently of the view model.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.content, adapter);
        }
        // The list is resubmitted whenever data, the view model or a full refresh is pending; a
        // null view model submits a null list.
        if ((dirtyFlags & 0xa2L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.content, vmDataGetValue);
        }
        // Listeners and the text watcher are attached only on a full refresh; they read their
        // targets when an event fires, so later rebinds need not touch them.
        if ((dirtyFlags & 0x80L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setOnItemClickListener(this.content, mCallback168);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView3, mCallback167);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.topSelect, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, topSelectandroidTextAttrChanged);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback166);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Uses the unboxed state, so an absent view model or value passes 0.
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView3, vmEmptyViewStateGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Runs after the text watcher is set on a full refresh, so programmatic text also
            // passes through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topSelect, vmSearchTextGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The title comes from vm.itemTitle; a null view model or field passes a null title.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.function.information.ui.InfoTotalHomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // Id 1 is the top bar's left button and id 2 the empty view's tap; any other id does
        // nothing here.
        switch (sourceId) {
            case 1: {
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.back();
                }
                break;
            }
            case 2: {
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.doQuery();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnItemClick(int sourceId, int position, java.lang.Object clickData, int viewType) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.function.information.ui.InfoTotalHomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // Item clicks (id 3) need no switch because only one item listener exists; position, data
        // and view type pass through unchanged.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.onItemClick(position, clickData, viewType);
        }
    }
    /**
     * Bound variables stored by the setters above and read both in executeBindings and at event
     * time.
     */
    @Nullable
    private com.cydarex.function.information.ui.InfoTotalHomeFragment.ClickProxy mClickProxy;
    @Nullable
    private com.cydarex.function.information.vm.InfoTotalHomeFragmentViewModel mVm;
    @Nullable
    private com.cydarex.function.information.ui.view.InfoTotalHomeAdapter mAdapter;

}
