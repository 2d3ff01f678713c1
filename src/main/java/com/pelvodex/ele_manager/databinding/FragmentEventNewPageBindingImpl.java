/*
 * Binds the event page layout to a WarnPageViewModel, a ClickProxy and a WarnPageAdapterView. Six
 * observable values of the view model feed three KTextAndTextView labels, the date text, the
 * refresh state of the root KRefreshLayout and the list submitted to the RecyclerView. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose masks match.
 * Clicks and pull-to-refresh go through six callback objects built once in the constructor; they
 * route back here by source id and read mClickProxy at event time.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

/**
 * Implements both callback listener interfaces so that the shared OnClickListener and
 * KPullRefreshStrike objects can call _internalCallbackOnClick and _internalCallbackOnRefresh with
 * the id each was built with.
 */
public class FragmentEventNewPageBindingImpl extends FragmentEventNewPageBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to slots 10 to 15 of the 16-entry
        // bindings array. The constructor passes these slots to the superclass as the app bar,
        // chart, collapsing bar, company name, content and statistics views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 10);
        sViewsWithIds.put(R.id.collapsing_topbar_layout, 11);
        sViewsWithIds.put(R.id.companyName, 12);
        sViewsWithIds.put(R.id.chartsView, 13);
        sViewsWithIds.put(R.id.statisticsLayout, 14);
        sViewsWithIds.put(R.id.content, 15);
    }
    // views
    @NonNull
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    /**
     * The only refresh callback, built with id 1; _internalCallbackOnRefresh does not look at that
     * id.
     */
    @Nullable
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback85;
    // dirty flags, all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEventNewPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array from the root's view tree. The private constructor
        // casts each slot to a fixed view type, so slot numbers here and in the casts below must
        // agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEventNewPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 reserves observer slots 0 to 5, the ids used by the
        // registration calls in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 6
            , (com.qmuiteam.qmui.widget.QMUIAppBarLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout) bindings[11]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[2]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[1]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[4]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[3]
            , (com.cydarex.code.ui.view.KTextAndTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[8]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[6]
            );
        // The tags were only needed to locate these views while mapping; after the casts they are
        // reset to null.
        this.dateButton.setTag(null);
        this.dateText.setTag(null);
        this.maxDate.setTag(null);
        this.maxDevice.setTag(null);
        this.maxEventType.setTag(null);
        this.mboundView0 = (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        this.selectButton.setTag(null);
        this.sortButton.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 5);
        // Ids 2 to 6 must stay in step with the switch in _internalCallbackOnClick and with the
        // view each callback is attached to in executeBindings: 87 to dateButton, 86 to dateText,
        // 88 to the top bar, 89 to sortButton, 90 to selectButton.
        mCallback87 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 6);
        mCallback88 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallback85 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 1);
        // Runs after every callback exists, because the first executeBindings pass attaches these
        // callbacks under bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 maxType, 0x2 maxDevice, 0x4 dateTip, 0x8 data, 0x10
                // pullRefreshState, 0x20 maxDate, 0x40 vm, 0x80 clickProxy, 0x100 adapter, and
                // 0x200 for a full rebind. Setting only 0x200 still refreshes every view, since
                // each mask in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set. The constructor's invalidateAll replaces the initial
            // all-ones value with 0x200, so a new binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching typed setter and returns false for any
     * other id. The cast throws ClassCastException if the value does not match the type expected
     * for that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setVm((com.cydarex.warn.vm.WarnPageViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.warn.ui.WarnNewPageFragment.ClickProxy) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.cydarex.warn.ui.view.WarnPageAdapterView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.warn.vm.WarnPageViewModel Vm) {
        // The field is written before the bit is set, so the rebind reads the new view model. Bit
        // 0x40 re-reads all six observable values (for example 0x40 & 0x260 != 0 for maxDate),
        // while 0x40 & 0x300 == 0 leaves the adapter untouched.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.warn.ui.WarnNewPageFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x80 is tested by no mask in executeBindings, so a new ClickProxy re-binds
            // nothing; the callbacks read mClickProxy each time an event arrives.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.cydarex.warn.ui.view.WarnPageAdapterView Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x100 only triggers the setAdapter step through mask 0x300; the list contents
            // follow bit 0x8 separately.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls in executeBindings, and each
        // case casts the object back to the type registered in that slot. A true result makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaxType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMaxDevice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDateTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase>>) object, fieldId);
            case 4 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmMaxDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaxType(androidx.lifecycle.MutableLiveData<java.lang.String> VmMaxType, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit; any other id returns false and
        // leaves the flags untouched. The five handlers below follow the same shape, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxDevice(androidx.lifecycle.MutableLiveData<java.lang.String> VmMaxDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateTip(androidx.databinding.ObservableField<java.lang.String> VmDateTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase>> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmMaxDate, int fieldId) {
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
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that lands while views are being
        // updated then sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMaxDateGetValue = null;
        java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase> vmDataValue = null;
        java.lang.String vmDateTipGet = null;
        com.cydarex.warn.vm.WarnPageViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMaxType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMaxDevice = null;
        java.lang.String vmMaxDeviceGetValue = null;
        com.cydarex.warn.ui.view.WarnPageAdapterView adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMaxDate = null;
        com.cydarex.warn.ui.WarnNewPageFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.String vmMaxTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        androidx.databinding.ObservableField<java.lang.String> vmDateTip = null;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase>> vmData = null;

        // Each value block runs when its own bit, the vm bit 0x40 or the full-rebind bit 0x200 is
        // set. For example, if only maxDate changed, flags 0x20 pass 0x260 but fail 0x241, so only
        // maxDate is read again.
        if ((dirtyFlags & 0x260L) != 0) {



                // With a null vm the LiveData stays null, slot 5 ends up with nothing to observe,
                // and the maxDate label is later set to null.
                if (vm != null) {
                    // read vm.maxDate
                    vmMaxDate = vm.maxDate;
                }
                // Registering on every pass keeps slot 5 pointed at the current vm's maxDate; when
                // vm is replaced, the old LiveData is swapped out of that slot.
                updateLiveDataRegistration(5, vmMaxDate);


                if (vmMaxDate != null) {
                    // read vm.maxDate.getValue()
                    vmMaxDateGetValue = vmMaxDate.getValue();
                }
        }
        if ((dirtyFlags & 0x241L) != 0) {



                if (vm != null) {
                    // read vm.maxType
                    vmMaxType = vm.maxType;
                }
                updateLiveDataRegistration(0, vmMaxType);


                if (vmMaxType != null) {
                    // read vm.maxType.getValue()
                    vmMaxTypeGetValue = vmMaxType.getValue();
                }
        }
        if ((dirtyFlags & 0x242L) != 0) {



                if (vm != null) {
                    // read vm.maxDevice
                    vmMaxDevice = vm.maxDevice;
                }
                updateLiveDataRegistration(1, vmMaxDevice);


                if (vmMaxDevice != null) {
                    // read vm.maxDevice.getValue()
                    vmMaxDeviceGetValue = vmMaxDevice.getValue();
                }
        }
        if ((dirtyFlags & 0x244L) != 0) {



                if (vm != null) {
                    // read vm.dateTip
                    vmDateTip = vm.dateTip;
                }
                // dateTip is an ObservableField rather than LiveData, so it uses
                // updateRegistration; slot 2 matches case 2 in onFieldChange.
                updateRegistration(2, vmDateTip);


                if (vmDateTip != null) {
                    // read vm.dateTip.get()
                    vmDateTipGet = vmDateTip.get();
                }
        }
        if ((dirtyFlags & 0x248L) != 0) {



                if (vm != null) {
                    // read vm.data
                    vmData = vm.data;
                }
                updateLiveDataRegistration(3, vmData);


                if (vmData != null) {
                    // read vm.data.getValue()
                    vmDataValue = vmData.getValue();
                }
        }
        if ((dirtyFlags & 0x250L) != 0) {



                if (vm != null) {
                    // read vm.pullRefreshState
                    vmPullRefreshState = vm.pullRefreshState;
                }
                updateLiveDataRegistration(4, vmPullRefreshState);


                if (vmPullRefreshState != null) {
                    // read vm.pullRefreshState.getValue()
                    vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                }
        }
        // Listeners are attached only on a full rebind, since the callback objects never change
        // after construction; setting vm or adapter alone does not re-attach them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.dateButton.setOnClickListener(mCallback87);
            this.dateText.setOnClickListener(mCallback86);
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.mboundView0, mCallback85);
            this.selectButton.setOnClickListener(mCallback90);
            this.sortButton.setOnClickListener(mCallback89);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback88);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, vmDateTipGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.maxDate, vmMaxDateGetValue);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.maxDevice, vmMaxDeviceGetValue);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.maxEventType, vmMaxTypeGetValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            // The value is null when vm, the LiveData or its stored value is null, and it is
            // passed on as a Boolean without unboxing.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.mboundView0, vmPullRefreshStateGetValue);
        }
        // 0x300 is the adapter bit 0x100 or a full rebind, so a vm change alone never resets the
        // adapter.
        if ((dirtyFlags & 0x300L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.recyclerview, adapter);
        }
        // Comes after setAdapter in the same pass, so when both are dirty the adapter is set
        // before the list is submitted; a null list is passed when vm or its data is null.
        if ((dirtyFlags & 0x248L) != 0) {

            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.recyclerview, vmDataValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.warn.ui.WarnNewPageFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // With no ClickProxy set, every click is ignored. Case 6 passes on the clicked view, which
        // is the selectButton.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            // sourceId: 2 date text, 3 date button, 4 top bar back, 5 sort button, 6 select button
            switch (sourceId) {
                case 2:
                case 3:
                    clickProxy.datePicker();
                    break;
                case 4:
                    clickProxy.back();
                    break;
                case 5:
                    clickProxy.sort();
                    break;
                case 6:
                    clickProxy.select(callbackArg_0);
                    break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.warn.ui.WarnNewPageFragment.ClickProxy clickProxy = mClickProxy;



        // sourceId is not consulted because only one refresh callback exists; the refresh is
        // dropped when no ClickProxy is set.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.pullRefreshSTrike();
        }
    }
}
