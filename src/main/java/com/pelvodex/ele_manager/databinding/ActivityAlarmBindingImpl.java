/*
 * Connects the alarm screen layout to a WarnPageViewModel, a ClickProxy and a WarnPageAdapterView.
 * Each setter and each observed view-model field sets its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values into the views. Five view-model fields are watched under local ids 0 to 4, and
 * their change reports arrive through onFieldChange. Four fixed callback objects, made once in the
 * constructor, route clicks, pull-to-refresh and item clicks back into the _internalCallback
 * methods, which forward them to whatever ClickProxy is set at that moment.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

/**
 * Implements three listener interfaces so one binding object receives every callback; the source
 * id passed with each call tells which view fired it.
 */
public class ActivityAlarmBindingImpl extends ActivityAlarmBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.QMUIPullRefreshStrike.Listener, com.pelvodex.ele_manager.generated.callback.OnItemClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; here only alarm_textView_tilte, placed at
     * slot 9 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alarm_textView_tilte, 9);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    /**
     * Views with binding expressions but no id, reachable only through these fields.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout mboundView5;
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView6;
    /**
     * Fixed callbacks built once in the constructor with source ids 4, 2, 1 and 3, which let the
     * shared _internalCallback methods tell them apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.QMUIPullRefreshStrike mCallback64;
    @Nullable
    private final com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter.OnItemClickListener mCallback66;
    // listeners
    private OnClickListenerImpl mClickProxyDatePickerAndroidViewViewOnClickListener;
    /**
     * Created on first use and reused; each rebind only swaps the ClickProxy they point at instead
     * of allocating new listeners.
     */
    private OnClickListenerImpl1 mClickProxyShowAbcAndroidViewViewOnClickListener;

    public ActivityAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, placing tagged views by
        // their tag index and the id-only view at slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[8]
            );
        // Clears the lookup tags left on the bound views once mapping has found them.
        this.alarmContent.setTag(null);
        this.alarmTextViewNum.setTag(null);
        this.datePickerButton.setTag(null);
        this.dateShow.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[6];
        this.mboundView6.setTag(null);
        this.topbar.setTag(null);
        // Marks the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback67 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallback65 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.pelvodex.ele_manager.generated.callback.QMUIPullRefreshStrike(this, 1);
        mCallback66 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener(this, 3);
        // Sets the full-rebind bit so the first pass wires every callback and reads every value.
        invalidateAll();
    }

    /**
     * Sets only 0x100. Every mask tested in executeBindings includes that bit, so all blocks run
     * on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings to clear it.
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
     * Routes a variable by its numeric id and returns false for any id it does not know. A value
     * of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setVm((com.cydarex.warn.vm.WarnPageViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.warn.ui.WarnPageFragment.ClickProxy) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.warn.ui.view.WarnPageAdapterView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every view-model mask, 0x121 through 0x130. A new view model therefore
     * re-reads all five fields and moves the observer registrations onto the new model's fields.
     */
    @Override
    public void setVm(@Nullable com.cydarex.warn.vm.WarnPageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reaches only the click-listener block (mask 0x140). The fixed callbacks need no
     * rebind because they read mClickProxy when they fire.
     */
    @Override
    public void setClickProxy(@Nullable com.cydarex.warn.ui.WarnPageFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x80 triggers only the RecyclerView adapter block (mask 0x180).
     */
    @Override
    public void setAdapter(@Nullable com.cydarex.warn.ui.view.WarnPageAdapterView Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a field registered under local id 0 to 4 reports a change. Returning true asks
     * for a rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDateTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase>>) object, fieldId);
            case 3 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets its bit only when the change id is 0, meaning the whole value changed. For example, a
     * new title sets 0x1, which matches only mask 0x121 and so refreshes just the top bar title.
     */
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only mask 0x122 tests, so only the date text is rewritten.
     */
    private boolean onChangeVmDateTip(androidx.databinding.ObservableField<java.lang.String> VmDateTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives both the list submission and the count text through mask 0x124.
     */
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase>> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which only the pull-refresh block (mask 0x128) tests.
     */
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which only the empty-view block (mask 0x130) tests.
     */
    private boolean onChangeVmEmptyViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmEmptyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every value a set bit needs, then writes to the views,
     * so each view is touched only when its input changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitleGet = null;
        int vmEmptyViewStateUnboxVmEmptyViewStateValue = 0;
        java.lang.String vmDateTipGet = null;
        java.lang.String vmDataValueSize = null;
        // Snapshots the variables once so a setter on another thread cannot change them mid-pass.
        com.cydarex.warn.vm.WarnPageViewModel vm = mVm;
        com.cydarex.warn.ui.view.WarnPageAdapterView adapter = mAdapter;
        java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase> vmDataValue = null;
        com.cydarex.warn.ui.WarnPageFragment.ClickProxy clickProxy = mClickProxy;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmDateTip = null;
        java.lang.Boolean vmPullRefreshStateGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase>> vmData = null;
        java.lang.Integer vmEmptyViewStateGet = null;
        android.view.View.OnClickListener clickProxyDatePickerAndroidViewViewOnClickListenerValue = null;
        android.view.View.OnClickListener clickProxyShowAbcAndroidViewViewOnClickListenerValue = null;

        // Mask 0x13f covers the full-rebind bit, the view model and its five fields. The block is
        // skipped when only the click proxy or the adapter changed.
        if ((dirtyFlags & 0x13fL) != 0) {


            // Registration runs even when vm is null, which drops the observer on the old field.
            // The title then stays null and null is still written to the top bar.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    updateRegistration(0, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (vm != null) {
                        // read vm.dateTip
                        vmDateTip = vm.dateTip;
                    }
                    updateRegistration(1, vmDateTip);


                    if (vmDateTip != null) {
                        // read vm.dateTip.get()
                        vmDateTipGet = vmDateTip.get();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (vm != null) {
                        // read vm.data
                        vmData = vm.data;
                    }
                    // Registers the LiveData under local id 2, so its changes come back through
                    // onChangeVmData.
                    updateLiveDataRegistration(2, vmData);


                    // Example: a list of 3 events gives the text "3". A null vm, a missing
                    // LiveData or a null list all give "0".
                    if (vmData != null) {
                        // read vm.data.getValue()
                        vmDataValue = vmData.getValue();
                    }


                    // read vm.data.getValue().size(), 0 when there is no list
                    vmDataValueSize = java.lang.String.valueOf(vmDataValue != null ? vmDataValue.size() : 0);
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    updateLiveDataRegistration(3, vmPullRefreshState);


                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateGet = vmPullRefreshState.getValue();
                    }
            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (vm != null) {
                        // read vm.emptyViewState
                        vmEmptyViewState = vm.emptyViewState;
                    }
                    updateLiveDataRegistration(4, vmEmptyViewState);


                    // safeUnbox below turns a null Integer into 0, so a missing state still passes
                    // 0 to the empty view.
                    if (vmEmptyViewState != null) {
                        // read vm.emptyViewState.getValue()
                        vmEmptyViewStateGet = vmEmptyViewState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                    vmEmptyViewStateUnboxVmEmptyViewStateValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewStateGet);
            }
        }
        // Listener values are refreshed only when the click proxy changes or on a full rebind.
        // With a null proxy both stay null, and the views below lose their listeners.
        if ((dirtyFlags & 0x140L) != 0) {

                // Reuses one OnClickListenerImpl and one OnClickListenerImpl1, creating each on
                // first use and pointing it at the current proxy.
                if (clickProxy != null) {
                    // read (v)->clickProxy.datePicker(v)
                    clickProxyDatePickerAndroidViewViewOnClickListenerValue = (((mClickProxyDatePickerAndroidViewViewOnClickListener == null) ? (mClickProxyDatePickerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickProxyDatePickerAndroidViewViewOnClickListener).setValue(clickProxy));
                    // read (v)->clickProxy.showAbc(v)
                    clickProxyShowAbcAndroidViewViewOnClickListenerValue = (((mClickProxyShowAbcAndroidViewViewOnClickListener == null) ? (mClickProxyShowAbcAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickProxyShowAbcAndroidViewViewOnClickListener).setValue(clickProxy));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Runs for a new adapter or a full rebind.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.alarmContent, adapter);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The four fixed callbacks are attached only on a full rebind, which the constructor's
            // invalidateAll ensures at least once. They never change afterwards.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setOnItemClickListener(this.alarmContent, mCallback66);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView5, mCallback64);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView6, mCallback65);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback67);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // The list and its count text are written together because both come from vm.data.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.alarmContent, vmDataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmTextViewNum, vmDataValueSize);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The date button and the date text share one listener, so tapping either calls
            // datePicker.
            this.datePickerButton.setOnClickListener(clickProxyDatePickerAndroidViewViewOnClickListenerValue);
            this.dateShow.setOnClickListener(clickProxyDatePickerAndroidViewViewOnClickListenerValue);
            this.mboundView4.setOnClickListener(clickProxyShowAbcAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateShow, vmDateTipGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // Passes the refresh state as read, which may be null when the LiveData holds no
            // value.
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView5, vmPullRefreshStateGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView6, vmEmptyViewStateUnboxVmEmptyViewStateValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by source id: 2 is the empty-view tap callback and 4 is the top bar left
        // button. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.warn.ui.WarnPageFragment.ClickProxy clickProxy = mClickProxy;



                // Reads mClickProxy once into a local; a click that arrives with no proxy set is
                // ignored.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.doQuery();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.cydarex.warn.ui.WarnPageFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.back();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The proxy the next click goes to; onClick expects it to be set.
         */
        private com.cydarex.warn.ui.WarnPageFragment.ClickProxy value;
        /**
         * Returns null for a null proxy, so the view is left with no listener; otherwise it
         * returns itself so the call can be used inline.
         */
        public OnClickListenerImpl setValue(com.cydarex.warn.ui.WarnPageFragment.ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.datePicker(arg0);
        }
    }
    /**
     * Same as OnClickListenerImpl but forwards clicks to showAbc; it is attached to mboundView4.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cydarex.warn.ui.WarnPageFragment.ClickProxy value;
        public OnClickListenerImpl1 setValue(com.cydarex.warn.ui.WarnPageFragment.ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAbc(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh1(int sourceId ) {
        // localize variables for thread safety
        // clickProxy.pullRefreshSTrike()
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.warn.ui.WarnPageFragment.ClickProxy clickProxy = mClickProxy;



        // Forwards to pullRefreshSTrike only when a proxy is set. The source id is not checked
        // because mCallback64 is the only refresh callback.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.pullRefreshSTrike();
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , int position, java.lang.Object item, int extra) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.warn.ui.WarnPageFragment.ClickProxy clickProxy = mClickProxy;



        // Forwards position, item and the extra value unchanged. Item clicks that arrive before a
        // proxy is set are dropped.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.onRecycleItemClick(position, item, extra);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemTitle
        flag 1 (0x2L): vm.dateTip
        flag 2 (0x4L): vm.data
        flag 3 (0x8L): vm.pullRefreshState
        flag 4 (0x10L): vm.emptyViewState
        flag 5 (0x20L): vm
        flag 6 (0x40L): clickProxy
        flag 7 (0x80L): adapter
        flag 8 (0x100L): null
    flag mapping end*/
}
