/*
 * Binds the usage-detail layout to a UsageDetailFragmentViewModel and a click proxy. It locates 22
 * views from the inflated root and watches three observables on the view model. It copies their
 * current values into the top bar title, the refresh layout state, and the device, start, end and
 * cost views. Setters and observable changes set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and rewrites only the
 * views whose bits are set. Click and pull-to-refresh events come back through the two callback
 * methods, which read mClickProxy when the event fires, so a proxy set after binding still
 * receives them.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;

public class FragmentUsageDetailBindingImpl extends FragmentUsageDetailBinding implements OnClickListener.Listener, KPullRefreshStrike.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 21 are views that are found by resource id. Slots 0 to 9 are found by layout
        // tag, which is why only those get setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.legend_max, 10);
        sViewsWithIds.put(R.id.legend_min, 11);
        sViewsWithIds.put(R.id.tv_year, 12);
        sViewsWithIds.put(R.id.tv_lunar, 13);
        sViewsWithIds.put(R.id.calendarLayout, 14);
        sViewsWithIds.put(R.id.calendarView, 15);
        sViewsWithIds.put(R.id.totalUsage, 16);
        sViewsWithIds.put(R.id.jUsage, 17);
        sViewsWithIds.put(R.id.fUsage, 18);
        sViewsWithIds.put(R.id.pUsage, 19);
        sViewsWithIds.put(R.id.gUsage, 20);
        sViewsWithIds.put(R.id.sgUsage, 21);
    }

    // views
    @NonNull
    private final QMUIWindowInsetLayout2 mboundView0;
    /**
     * These containers carry binding tags but are not exposed by the base class. They are kept so
     * their tags can be cleared, and for mboundView5 so its corners can be rounded.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Each listener is created once in the constructor with a source id that tells the shared
     * callback methods which action fired: 1 for the top bar back button, 2 for the month-day text
     * and 3 for pull-to-refresh.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentUsageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 22 view slots in one pass over the root before delegating, so the private
        // constructor only has to cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentUsageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of watched observables and matches local field ids 0 to 2 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 3
              , (com.haibin.calendarview.CalendarLayout) bindings[14]
              , (com.haibin.calendarview.CalendarView) bindings[15]
              , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[4]
              , (android.widget.TextView) bindings[6]
              , (com.cydarex.code.ui.view.KTextAndTextView) bindings[9]
              , (com.cydarex.code.ui.view.KTextAndTextView) bindings[18]
              , (com.cydarex.code.ui.view.KTextAndTextView) bindings[20]
              , (com.cydarex.code.ui.view.KTextAndTextView) bindings[17]
              , (android.view.View) bindings[10]
              , (android.view.View) bindings[11]
              , (com.cydarex.code.ui.view.KTextAndTextView) bindings[19]
              , (com.cydarex.code.ui.view.KTextAndTextView) bindings[21]
              , (com.cydarex.code.ui.view.KTextAndTextView) bindings[8]
              , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
              , (com.cydarex.code.ui.view.KTextAndTextView) bindings[7]
              , (com.cydarex.code.ui.view.KTextAndTextView) bindings[16]
              , (android.widget.TextView) bindings[13]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[12]
        );
        // Clears the tags that mapBindings used to locate these views in the bindings array.
        this.contentView.setTag(null);
        this.device.setTag(null);
        this.endCode.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.startCode.setTag(null);
        this.topbar.setTag(null);
        this.totalCost.setTag(null);
        this.tvMonthDay.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new KPullRefreshStrike(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Only schedules the first full bind; nothing is written to the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the bits rather than ORing them, which also discards the
            // all-ones initial value. 0x20 is part of every mask in executeBindings (0x2f, 0x29,
            // 0x2a, 0x2c and 0x20), so all views and listeners get rewritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the click proxy bit 0x10 that no view
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 26 and 4 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id is ignored and reported as false.
        if (26 == variableId) {
            setVm((com.cydarex.usage.vm.UsageDetailFragmentViewModel) variable);
        } else if (4 == variableId) {
            setClickProxy((com.cydarex.usage.ui.UsageDetailFragment.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in every data mask, so a new view model makes the next pass reread all three
     * observables and register on the new instances. With null, every read stops at null and the
     * title and texts are set to null.
     */
    public void setVm(@Nullable com.cydarex.usage.vm.UsageDetailFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in no mask of executeBindings, so the rebind requested here changes no view. The
     * new proxy takes effect because the callbacks read mClickProxy when an event arrives.
     */
    public void setClickProxy(@Nullable com.cydarex.usage.ui.UsageDetailFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmSelectUsageDta((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower>) object, fieldId);
            case 1:
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks a change. It sets 0x1, which together with 0x8 and 0x20 forms mask
     * 0x29, so only the device view and the three code and cost views are refreshed.
     */
    private boolean onChangeVmSelectUsageDta(androidx.lifecycle.MutableLiveData<DataRecordQuantityPower> VmSelectUsageDta, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which falls only in mask 0x2a, so just the top bar title is refreshed.
     */
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which falls only in mask 0x2c, so just the refresh layout state is refreshed.
     */
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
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
        // Snapshots and clears the flags inside the lock, so a change arriving while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so the whole pass works against one view model even if setVm runs
        // meanwhile.
        com.cydarex.usage.vm.UsageDetailFragmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower> vmSelectUsageDta = null;
        java.lang.String vmSelectUsageDtaStartCodeValue = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device vmSelectUsageDtaDevice = null;
        java.lang.String vmSelectUsageDtaDeviceName = null;
        com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower vmSelectUsageDta1 = null;
        java.lang.String vmItemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        com.cydarex.usage.ui.UsageDetailFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.String vmSelectUsageDtaCost = null;
        java.lang.String vmSelectUsageDtaEndCodeValue = null;

        // 0x2f covers every bit except the click proxy bit 0x10; when only 0x10 is set, no
        // observable is read.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.selectUsageDta
                    vmSelectUsageDta = vm.selectUsageDta;
                }
                // Moves the slot-0 observer to the LiveData held by the current view model, so
                // later changes arrive at onFieldChange as slot 0.
                updateLiveDataRegistration(0, vmSelectUsageDta);


                if (vmSelectUsageDta != null) {
                    // read vm.selectUsageDta.getValue()
                    vmSelectUsageDta1 = vmSelectUsageDta.getValue();
                }


                // A null record leaves all four strings null, and the views below then receive
                // null text.
                if (vmSelectUsageDta1 != null) {
                    // read vm.selectUsageDta.getValue().startCodeValue
                    vmSelectUsageDtaStartCodeValue = vmSelectUsageDta1.getStartCodeValue();
                    // read vm.selectUsageDta.getValue().device
                    vmSelectUsageDtaDevice = vmSelectUsageDta1.getDevice();
                    // read vm.selectUsageDta.getValue().cost
                    vmSelectUsageDtaCost = vmSelectUsageDta1.getCost();
                    // read vm.selectUsageDta.getValue().endCodeValue
                    vmSelectUsageDtaEndCodeValue = vmSelectUsageDta1.getEndCodeValue();
                }


                // A record without a device yields a null device name even when its other three
                // values are present.
                if (vmSelectUsageDtaDevice != null) {
                    // read vm.selectUsageDta.getValue().device.getName()
                    vmSelectUsageDtaDeviceName = vmSelectUsageDtaDevice.getName();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle1 = vm.itemTitle;
                }
                // itemTitle is an ObservableField, so it is registered with updateRegistration
                // rather than the LiveData variant.
                updateRegistration(1, vmItemTitle1);


                if (vmItemTitle1 != null) {
                    // read vm.itemTitle.get()
                    vmItemTitle = vmItemTitle1.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {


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
        }
        // The listeners and the 8.0 corner radius depend on neither variable, so they are set only
        // on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.contentView, mCallback4);
            com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.mboundView5, 8.0f);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback2);
            this.tvMonthDay.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The Boolean is passed as is and is null whenever the view model, the LiveData or its
            // value is null.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.contentView, vmPullRefreshStateGetValue);
        }
        // For example, a selectUsageDta change sets 0x1. 0x1 & 0x29 is nonzero while 0x1 & 0x2a
        // and 0x1 & 0x2c are zero, so only these four views are rewritten.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.device, vmSelectUsageDtaDeviceName);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.endCode, vmSelectUsageDtaEndCodeValue);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.startCode, vmSelectUsageDtaStartCodeValue);
            com.cydarex.code.ui.view.KTextAndTextView.setTextContent(this.totalCost, vmSelectUsageDtaCost);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitle);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is the top bar back button and source 2 is the month-day text. Any other id
        // does nothing, and both cases do nothing while no click proxy is set.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.usage.ui.UsageDetailFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.usage.ui.UsageDetailFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.selectMonth();
                }
                break;
            }
        }
    }


    /**
     * sourceId is not checked because only one refresh listener exists. The gesture is dropped
     * while no click proxy is set.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.usage.ui.UsageDetailFragment.ClickProxy clickProxy = mClickProxy;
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
