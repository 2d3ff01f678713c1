/*
 * Keeps the info-submeter home screen in step with its view model. That screen has a search field,
 * a top bar, a device list and an empty-state view. Setters and observed LiveData or
 * ObservableField changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the views. Text typed in
 * the search field flows back into vm.searchText, and taps on the top bar, the empty view and list
 * items reach the click proxy by source id.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter;

/**
 * Implements both listener interfaces so that the three callback objects built in the constructor
 * can call back into _internalCallbackOnClick and _internalCallbackOnItemClick with their source
 * ids.
 */
public class FragmentInfoSubmeterHomeBindingImpl extends FragmentInfoSubmeterHomeBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.OnItemClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no extra mapping for included layouts or id-only views.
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
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView3;
    /**
     * Source id 2, the empty view's tap action, which ends in clickProxy.doQuery().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    /**
     * Source id 3, the list item click, forwarded to clickProxy.onItemClick.
     */
    @Nullable
    private final BaseDataBindingAdapter.OnItemClickListener mCallback183;
    /**
     * Source id 1, the top bar's left button, which ends in clickProxy.back().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener topSelectandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchText.getValue()
            //         is vm.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(topSelect);
            // localize variables for thread safety
            // vm
            com.cydarex.function.information.vm.InfoSubmeterHomeFragmentViewModel vm = mVm;
            // vm.searchText != null
            boolean vmSearchTextJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchText1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchText1 = vm.searchText;

                vmSearchTextJavaLangObjectNull = (vmSearchText1) != (null);
                if (vmSearchTextJavaLangObjectNull) {




                    vmSearchText1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInfoSubmeterHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views, at indices 0 to 4, are mapped out of the layout before the private
        // constructor passes three of them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInfoSubmeterHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed field slots, matching ids 0 to 3 used by onFieldChange and
        // by the registration calls in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cydarex.login.ui.view.ClearEidt) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // Clears the tag each bound view carried in the inflated layout.
        this.content.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.topSelect.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback183 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener(this, 3);
        mCallback181 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Forces a first pass with 0x80 so that listeners and all values are bound; without it
        // nothing would be bound until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already selects every block in
                // executeBindings, since every mask includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including clickProxy's 0x10, which no view block reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 26 and 1 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false to say this binding has no such variable.
        if (4 == variableId) {
            setClickProxy((com.cydarex.function.information.ui.InfoSubmeterHomeFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.function.information.vm.InfoSubmeterHomeFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.function.information.ui.view.InfoSubmeterlHomeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.cydarex.function.information.ui.InfoSubmeterHomeFragment.ClickProxy ClickProxy) {
        // Sets only 0x10, which no view block depends on. Click callbacks read mClickProxy when
        // they fire, so a new proxy takes effect on the next tap.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.cydarex.function.information.vm.InfoSubmeterHomeFragmentViewModel Vm) {
        // 0x20 is in all four view-model masks (0xa1, 0xa2, 0xa4, 0xa8), so a new vm re-reads and
        // re-registers all four of its observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.cydarex.function.information.ui.view.InfoSubmeterlHomeAdapter Adapter) {
        // 0x40 only matches the 0xc0 block, so a new adapter is installed without resubmitting the
        // list; the list is sent again only on a data, vm or full rebind.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are fixed by the registration order in executeBindings: 0 searchText, 1
        // data, 2 emptyViewState, 3 itemTitle. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmData((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device>>) object, fieldId);
            case 2 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchText, int fieldId) {
        // fieldId 0 means the whole observable changed; any other id is ignored and returns false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device>> VmData, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for a
        // later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.cydarex.function.information.vm.InfoSubmeterHomeFragmentViewModel vm = mVm;
        // adapter
        com.cydarex.function.information.ui.view.InfoSubmeterlHomeAdapter adapter = mAdapter;
        // vm.emptyViewState
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        // vm.itemTitle
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        // vm.emptyViewState.getValue()
        java.lang.Integer vmEmptyViewStateGetValue = null;
        // vm.itemTitle.get()
        java.lang.String vmItemTitleGet = null;
        // vm.searchText
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchText = null;
        // vm.searchText.getValue()
        java.lang.String vmSearchTextGetValue = null;
        // vm.data
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device>> vmData = null;
        // vm.data.getValue()
        java.util.List<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device> vmDataGetValue = null;


        // 0xaf combines the full-rebind, vm and four observable bits, so all reads are skipped
        // when only the adapter or clickProxy changed. Example: setVm gives 0x20, which enters
        // here and all four sub-blocks but neither the 0xc0 nor the 0x80 block.
        if ((dirtyFlags & 0xafL) != 0) {


                if ((dirtyFlags & 0xa1L) != 0) {
                        if (vm != null) {
                            // read vm.searchText
                            vmSearchText = vm.searchText;
                        }
                        // Points observer slot 0 at the current vm.searchText, even when it is
                        // null, so after a vm swap the old LiveData stops marking this binding
                        // dirty.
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
                            vmEmptyViewStateGetValue = vmEmptyViewState.getValue();
                        }
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                        if (vm != null) {
                            // read vm.itemTitle
                            vmItemTitle = vm.itemTitle;
                        }
                        // itemTitle is an ObservableField, so it uses updateRegistration instead
                        // of the LiveData variant, with the same slot rule.
                        updateRegistration(3, vmItemTitle);


                        if (vmItemTitle != null) {
                            // read vm.itemTitle.get()
                            vmItemTitleGet = vmItemTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs before submitList so that, in a pass where both change, the list is submitted
            // after the adapter is in place.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.content, adapter);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // A null vm or null data passes a null list here.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.content, vmDataGetValue);
        }
        // Listeners are attached only on a full-rebind pass. They never need replacing, because
        // each one dispatches through mClickProxy at call time.
        if ((dirtyFlags & 0x80L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setOnItemClickListener(this.content, (BaseDataBindingAdapter.OnItemClickListener)mCallback183);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView3, (android.view.View.OnClickListener)mCallback182);
            // Only the after-change hook is supplied, the reverse listener that writes the text
            // into vm.searchText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.topSelect, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, topSelectandroidTextAttrChanged);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, (android.view.View.OnClickListener)mCallback181);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // safeUnbox turns a missing state, from no vm or no value, into 0.
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewStateGetValue));
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Example: when vm.searchText changes, only 0x1 is set, so only this block and its
            // read run.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topSelect, vmSearchTextGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.function.information.ui.InfoSubmeterHomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // clickProxy.back()
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.back();
                }
                break;
            }
            case 2: {
                // clickProxy.doQuery()
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.doQuery();
                }
                break;
            }
        }
    }
    /**
     * Only the item-click callback, source 3, reaches here, so sourceId is not checked and the
     * three arguments are passed on as given. A null proxy drops the click.
     */
    public final void _internalCallbackOnItemClick(int sourceId , int callbackArg_0, java.lang.Object callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.function.information.ui.InfoSubmeterHomeFragment.ClickProxy clickProxy = mClickProxy;



        // clickProxy.onItemClick(callbackArg_0, callbackArg_1, callbackArg_2)
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.onItemClick(callbackArg_0, callbackArg_1, callbackArg_2);
        }
    }
}
