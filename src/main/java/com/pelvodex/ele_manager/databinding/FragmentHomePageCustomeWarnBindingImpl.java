/*
 * Connects the warning card's views to its view model and click proxy by recording which inputs
 * changed in a bit mask and refreshing only the views they affect. Setters and LiveData
 * notifications OR bits into mDirtyFlags and request a rebind; executeBindings later takes and
 * clears the mask under the lock, reads the current value of vm.data, and writes count, type, name
 * and time strings into four TextViews. The checkMore view gets its click listener only on a full
 * refresh, and each click forwards to whatever click proxy is stored at that moment.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class FragmentHomePageCustomeWarnBindingImpl extends FragmentHomePageCustomeWarnBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 6 to 18 of the bindings
     * array; slots 0 to 5 hold the expression-bound views, which mapBindings finds by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.warnEventLayout, 7);
        sViewsWithIds.put(R.id.eventCountTitle, 8);
        sViewsWithIds.put(R.id.eventTypeTitle, 9);
        sViewsWithIds.put(R.id.eventTitle, 10);
        sViewsWithIds.put(R.id.warn_bg, 11);
        sViewsWithIds.put(R.id.lays, 12);
        sViewsWithIds.put(R.id.warn_tip_log, 13);
        sViewsWithIds.put(R.id.w_line, 14);
        sViewsWithIds.put(R.id.w_arrow, 15);
        sViewsWithIds.put(R.id.cxjc, 16);
        sViewsWithIds.put(R.id.noWarnEventLayout, 17);
        sViewsWithIds.put(R.id.noWarnEvent, 18);
    }
    // variables
    private final android.view.View.OnClickListener mCallback57;

    /**
     * Reads mClickProxy at click time instead of capturing it when the listener was attached, so a
     * proxy set after the first bind still receives clicks; sourceId is ignored because this
     * binding creates a single listener, and a null proxy makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickProxy
        com.cydarex.homepage.ui.custompage.HomePageWarnFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            clickProxy.checkMore();
        }
    }

    /**
     * A slot count of 19 covers indices 0 to 18: six tagged, expression-bound views plus the
     * thirteen id-only views listed in sViewsWithIds.
     */
    public FragmentHomePageCustomeWarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageCustomeWarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed sources, and slot 0 is vm.data; each array index must
        // match the slots above, for example bindings[5] is checkMore, bindings[1] eventCount and
        // bindings[0] the root.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these six views, so the view tag is free
        // again.
        this.checkMore.setTag(null);
        this.eventCount.setTag(null);
        this.eventType.setTag(null);
        this.rootView.setTag(null);
        this.wCompanyName.setTag(null);
        this.warnTipInfo.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback57 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with only the full-refresh bit, so the first
        // executeBindings sets all texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes both the 0xb and 0x8 tests in
                // executeBindings, so it forces every view update at once.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an unknown id returns false and changes nothing, so a caller
        // can tell this layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cydarex.homepage.vm.HomePageCustomWarnFragmentViewModel) variable);
        }
        else if (BR.clickProxy == variableId) {
            setClickProxy((com.cydarex.homepage.ui.custompage.HomePageWarnFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 lies inside mask 0xb, so the next pass re-reads vm.data and moves the LiveData
     * observer to the new view model's data.
     */
    public void setVm(@Nullable com.cydarex.homepage.vm.HomePageCustomWarnFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by no branch of executeBindings, so a new proxy rebinds no view; it still
     * takes effect because the click handler reads the field directly.
     */
    public void setClickProxy(@Nullable com.cydarex.homepage.ui.custompage.HomePageWarnFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (vm.data) is registered by this binding, so any other slot id returns false
        // and triggers no refresh.
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<com.cydarex.homepage.model.custom.CustomWarnInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.cydarex.homepage.model.custom.CustomWarnInfoModel> VmData, int fieldId) {
        // Only the whole-object id BR._all marks the data dirty, which is the id a value change on
        // the observed LiveData arrives with; other ids are ignored and return false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.homepage.vm.HomePageCustomWarnFragmentViewModel Vm = mVm;
        java.lang.String vmDataEventType = null;
        int vmDataEventCount = 0;
        com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase vmDataLastEvent = null;
        com.cydarex.homepage.ui.custompage.HomePageWarnFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.String vmDataGetValueEventCount = null;
        java.lang.String vmDataLastEventTime = null;
        com.cydarex.homepage.model.custom.CustomWarnInfoModel vmDataGetValue = null;
        java.lang.String vmDataLastEventName = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.homepage.model.custom.CustomWarnInfoModel> vmData = null;

        // 0xb combines the vm.data, vm and full-refresh bits; a click proxy change alone (0x4)
        // skips this, because 0x4 & 0xb is 0.
        if ((dirtyFlags & 0xbL) != 0) {

                // read vm.data
                vmData = ((Vm != null) ? Vm.data : null);
                // Runs even when vmData is null, so switching to a null view model drops the
                // observer on the previous data.
                updateLiveDataRegistration(0, vmData);
        }

        if ((dirtyFlags & 0xbL) != 0) {

                // read vm.data.getValue()
                vmDataGetValue = ((vmData != null) ? vmData.getValue() : null);


                // With no view model or no value yet, type, name and time stay null and the count
                // stays 0.
                if (vmDataGetValue != null) {
                    // read vm.data.getValue().getMaxEventTypeName()
                    vmDataEventType = vmDataGetValue.getMaxEventTypeName();
                    // read vm.data.getValue().getEventCount()
                    vmDataEventCount = vmDataGetValue.getEventCount();
                    // read vm.data.getValue().getLastEvent()
                    vmDataLastEvent = vmDataGetValue.getLastEvent();
                }



                // read String.valueOf(vm.data.getValue().getEventCount())
                vmDataGetValueEventCount = java.lang.String.valueOf(vmDataEventCount);


                // A model with no last event leaves name and time null while count and type still
                // update; for example 3 events with no last event writes "3" and passes null for
                // the company name and tip time.
                if (vmDataLastEvent != null) {
                    // read vm.data.getValue().getLastEvent().getTime()
                    vmDataLastEventTime = vmDataLastEvent.getTime();
                    // read vm.data.getValue().getLastEvent().getName()
                    vmDataLastEventName = vmDataLastEvent.getName();
                }
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached on the first pass and
        // after later full refreshes, never on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkMore.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The count is converted with String.valueOf, so even with no data this view receives
            // "0" rather than null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventCount, vmDataGetValueEventCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventType, vmDataEventType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wCompanyName, vmDataLastEventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warnTipInfo, vmDataLastEventTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
