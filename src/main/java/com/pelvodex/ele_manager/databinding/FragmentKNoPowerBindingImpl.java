/*
 * Keeps a fragment layout's views in step with four LiveData values on a view model, and routes
 * the layout's clicks, pull-to-refresh and list events to a click-proxy object. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock, re-reads just the sources whose bits
 * are set, and pushes the results into the views. Listener objects built once in the constructor
 * each carry a numeric source id, and the matching _internalCallback method switches on it to
 * reach the proxy, doing nothing while the proxy is null.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class FragmentKNoPowerBindingImpl extends FragmentKNoPowerBinding implements com.pelvodex.ele_manager.generated.callback.OnItemClickListener12.Listener, com.pelvodex.ele_manager.generated.callback.OnItemClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener, com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are reached only by id to their slot in the bindings array. The
     * 13 tagged views take slots 0 to 12, and these 14 views take slots 13 to 26, which gives the
     * 27 slots passed to mapBindings.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_topbar_layout, 13);
        sViewsWithIds.put(R.id.head_content, 14);
        sViewsWithIds.put(R.id.head_img, 15);
        sViewsWithIds.put(R.id.saveCostLine, 16);
        sViewsWithIds.put(R.id.saveCostTitle, 17);
        sViewsWithIds.put(R.id.saveCostImg, 18);
        sViewsWithIds.put(R.id.costLine, 19);
        sViewsWithIds.put(R.id.costTitle, 20);
        sViewsWithIds.put(R.id.costImg, 21);
        sViewsWithIds.put(R.id.deviceLine, 22);
        sViewsWithIds.put(R.id.dashboard1Place, 23);
        sViewsWithIds.put(R.id.dashboard2Place, 24);
        sViewsWithIds.put(R.id.v_line, 25);
        sViewsWithIds.put(R.id.topbar, 26);
    }
    // variables
    @Nullable
    private final com.cydarex.nopower.ui.view.KNoPowerDeviceAdapter.OnItemClickListener mCallback176;
    /**
     * These listeners are created in the constructor. The ints given to them are source ids: 3, 4
     * and 5 for mCallback176, 177 and 178, then 1 and 2 for mCallback174 and 175. Each id comes
     * back to the matching _internalCallback method, which uses it to pick the action.
     */
    @Nullable
    private final com.cydarex.nopower.ui.view.KNoPowerDeviceAdapter.OnItemClickListener mCallback177;
    @Nullable
    private final com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter.OnItemClickListener mCallback178;
    @Nullable
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    // listeners
    private OnClickListenerImpl mClickProxyShowChartsActiveAndroidViewViewOnClickListener;
    /**
     * Created lazily by executeBindings and reused on later rebinds. Each one holds the click
     * proxy from the most recent pass.
     */
    private OnClickListenerImpl1 mClickProxyShowChartsReactiveAndroidViewViewOnClickListener;

    // Raw LiveData IDs
    private static final int LIVE_DATA_VM_CURRENT_COMPANY = 0;
    /**
     * Local field ids for the four observed LiveData values. They equal the dirty-bit positions 0
     * to 3, and there are as many as the count of 4 passed to the superclass constructor.
     */
    private static final int LIVE_DATA_VM_HEAD_DATA = 1;
    private static final int LIVE_DATA_VM_PULL_REFRESH_STATE = 2;
    private static final int LIVE_DATA_VM_CURRENT_TOTAL_DEVICE = 3;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentKNoPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 27 covers the 13 tagged views plus the 14 id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentKNoPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding observes, one per LIVE_DATA_VM_
        // constant. Each cast takes a view from its mapBindings slot in the order the superclass
        // constructor declares its view fields.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (com.cydarex.moudlepublic.widget.dancetext.DancingNumberView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (com.cydarex.homepage.ui.normalpage.view.DashboardView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (com.cydarex.homepage.ui.normalpage.view.DashboardView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.cydarex.moudlepublic.widget.dancetext.DancingNumberView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags that the binding runtime used to locate these views, so the views' own
        // tag is left free for other use.
        this.changeDevice.setTag(null);
        this.companyName.setTag(null);
        this.costText.setTag(null);
        this.dashboard1.setTag(null);
        this.dashboard2.setTag(null);
        this.deviceName.setTag(null);
        this.powerFacText.setTag(null);
        this.powerFacTitle.setTag(null);
        this.reactiveFacText.setTag(null);
        this.reactiveFacTitle.setTag(null);
        this.recyclerview.setTag(null);
        this.refreshLayout.setTag(null);
        this.saveCostText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener12(this, 3);
        mCallback177 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener12(this, 4);
        mCallback178 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener(this, 5);
        mCallback174 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 1);
        mCallback175 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        // The listener fields are assigned before this call because the full-bind pass in
        // executeBindings reads them to install them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, but every block in executeBindings tests a mask that
                // includes 0x80. A full invalidation therefore re-reads every source and
                // reinstalls the fixed listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including the initial -1,
            // which has every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are binding variable ids: 26 for vm, 20 for layoutManager and 4 for clickProxy.
        // An unknown id returns false, which tells the caller this layout has no such variable.
        if (26 == variableId) {
            setVm((com.cydarex.nopower.viewmodel.KNoPowerFragmentViewModel) variable);
        }
        else if (20 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.nopower.ui.KNoPowerFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cydarex.nopower.viewmodel.KNoPowerFragmentViewModel Vm) {
        // Bit 0x10 makes the next pass re-read and re-register all four LiveData fields from the
        // new view model, so the observers move off the old model's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager LayoutManager) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mLayoutManager = LayoutManager;
    }
    @Override
    public void setClickProxy(@Nullable com.cydarex.nopower.ui.KNoPowerFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // On its own, bit 0x40 limits the next pass to rebuilding the two chart click
            // listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings. Returning
        // true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case LIVE_DATA_VM_CURRENT_COMPANY :
                return onChangeVmCurrentCompany((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company>) object, fieldId);
            case LIVE_DATA_VM_HEAD_DATA :
                return onChangeVmHeadData((androidx.lifecycle.MutableLiveData<com.cydarex.nopower.entity.KNoPowerHeadBean>) object, fieldId);
            case LIVE_DATA_VM_PULL_REFRESH_STATE :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case LIVE_DATA_VM_CURRENT_TOTAL_DEVICE :
                return onChangeVmCurrentTotalDevice((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentCompany(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company> VmCurrentCompany, int fieldId) {
        // A LiveData observer reports fieldId 0 when its value changes, so only that case sets the
        // bit. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeadData(androidx.lifecycle.MutableLiveData<com.cydarex.nopower.entity.KNoPowerHeadBean> VmHeadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Head data feeds six views, and all six are refreshed together whenever bit
                    // 0x2 is set.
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
    private boolean onChangeVmCurrentTotalDevice(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power> VmCurrentTotalDevice, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activePower = null;
        java.lang.String adjustCost = null;
        java.lang.String saveCost = null;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        java.lang.String deviceName = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power> vmCurrentTotalDevice = null;
        java.lang.String powerFactorMonth = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.nopower.entity.KNoPowerHeadBean> vmHeadData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        java.lang.String reactivePower = null;
        java.lang.String companyName = null;
        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company> vmCurrentCompany = null;
        com.cydarex.nopower.ui.KNoPowerFragment.ClickProxy clickProxy = mClickProxy;
        // Variables are copied into locals so that a setter running on another thread cannot swap
        // them partway through this pass.
        com.cydarex.nopower.viewmodel.KNoPowerFragmentViewModel vm = mVm;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company vmCurrentCompanyGetValue = null;
        com.cydarex.nopower.entity.KNoPowerHeadBean vmHeadDataGetValue = null;
        java.lang.String powerFactorDay = null;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power vmCurrentTotalDeviceGetValue = null;
        OnClickListenerImpl clickProxyShowChartsActiveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickProxyShowChartsReactiveAndroidViewViewOnClickListener = null;

        // 0x9f combines the four LiveData bits, the vm bit 0x10 and the full bit 0x80, and each
        // inner block adds only its own LiveData bit. For example, after setVm the flags are 0x10,
        // so all four blocks run. A headData change alone sets 0x2, so only the 0x92 block runs
        // and the other views keep their values.
        if ((dirtyFlags & 0x9fL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.currentCompany
                        vmCurrentCompany = vm.currentCompany;
                    }
                    // Runs even when vm is null. Passing null drops the observer on the previous
                    // LiveData, while a non-null LiveData gets observed, so its later value
                    // changes come back through onFieldChange.
                    updateLiveDataRegistration(LIVE_DATA_VM_CURRENT_COMPANY, vmCurrentCompany);


                    if (vmCurrentCompany != null) {
                        // read vm.currentCompany.getValue()
                        vmCurrentCompanyGetValue = vmCurrentCompany.getValue();
                    }


                    // A null vm, a null LiveData or a null value each leave companyName null, and
                    // the text adapter below then writes null to the view.
                    if (vmCurrentCompanyGetValue != null) {
                        // read vm.currentCompany.getValue().getName()
                        companyName = vmCurrentCompanyGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (vm != null) {
                        // read vm.headData
                        vmHeadData = vm.headData;
                    }
                    updateLiveDataRegistration(LIVE_DATA_VM_HEAD_DATA, vmHeadData);


                    if (vmHeadData != null) {
                        // read vm.headData.getValue()
                        vmHeadDataGetValue = vmHeadData.getValue();
                    }


                    // When no head data is present, all six strings stay null and the six views in
                    // the 0x92 block receive null.
                    if (vmHeadDataGetValue != null) {
                        // read vm.headData.getValue().getActivePower()
                        activePower = vmHeadDataGetValue.getActivePower();
                        // read vm.headData.getValue().getAdjustCost()
                        adjustCost = vmHeadDataGetValue.getAdjustCost();
                        // read vm.headData.getValue().getPowerFactorDay()
                        powerFactorDay = vmHeadDataGetValue.getPowerFactorDay();
                        // read vm.headData.getValue().getReactivePower()
                        reactivePower = vmHeadDataGetValue.getReactivePower();
                        // read vm.headData.getValue().getPowerFactorMonth()
                        powerFactorMonth = vmHeadDataGetValue.getPowerFactorMonth();
                        // read vm.headData.getValue().getSaveCost()
                        saveCost = vmHeadDataGetValue.getSaveCost();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    updateLiveDataRegistration(LIVE_DATA_VM_PULL_REFRESH_STATE, vmPullRefreshState);


                    // The Boolean can stay null; it is passed unchanged to setKRefreshState.
                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (vm != null) {
                        // read vm.currentTotalDevice
                        vmCurrentTotalDevice = vm.currentTotalDevice;
                    }
                    updateLiveDataRegistration(LIVE_DATA_VM_CURRENT_TOTAL_DEVICE, vmCurrentTotalDevice);


                    if (vmCurrentTotalDevice != null) {
                        // read vm.currentTotalDevice.getValue()
                        vmCurrentTotalDeviceGetValue = vmCurrentTotalDevice.getValue();
                    }


                    // As with the company, any missing link in the chain leaves deviceName null.
                    if (vmCurrentTotalDeviceGetValue != null) {
                        // read vm.currentTotalDevice.getValue().getName()
                        deviceName = vmCurrentTotalDeviceGetValue.getName();
                    }
            }
        }
        // 0xc0 is the clickProxy bit plus the full bit. Each listener object is built once and
        // then reused. Its setValue stores the proxy and returns the listener itself. When
        // clickProxy is null both locals stay null, so the two chart titles end up with no click
        // listener.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (clickProxy != null) {
                    // read clickProxy::showChartsActive
                    clickProxyShowChartsActiveAndroidViewViewOnClickListener = (((mClickProxyShowChartsActiveAndroidViewViewOnClickListener == null) ? (mClickProxyShowChartsActiveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickProxyShowChartsActiveAndroidViewViewOnClickListener).setValue(clickProxy));
                    // read clickProxy::showChartsReactive
                    clickProxyShowChartsReactiveAndroidViewViewOnClickListener = (((mClickProxyShowChartsReactiveAndroidViewViewOnClickListener == null) ? (mClickProxyShowChartsReactiveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickProxyShowChartsReactiveAndroidViewViewOnClickListener).setValue(clickProxy));
                }
        }
        // These listeners never change after construction, so they are installed only on a full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.changeDevice.setOnClickListener(mCallback175);
            // The item-refresh hook routes to source id 3, the group hook to 4, and the general
            // item click below to 5, all on the same recycler view.
            com.cydarex.nopower.ui.view.KNoPowerDeviceAdapter.setOnItemRefreshClickListener(this.recyclerview, mCallback176);
            com.cydarex.nopower.ui.view.KNoPowerDeviceAdapter.setOnItemGroupClickListener(this.recyclerview, mCallback177);
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setOnItemClickListener(this.recyclerview, mCallback178);
            // Pull-to-refresh uses source id 1, which ends in the proxy's refresh call.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.refreshLayout, mCallback174);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, companyName);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.cydarex.moudlepublic.widget.dancetext.DancingNumberView.setValue(this.costText, adjustCost);
            com.cydarex.homepage.ui.normalpage.view.DashboardView.setValue(this.dashboard1, powerFactorDay);
            com.cydarex.homepage.ui.normalpage.view.DashboardView.setValue(this.dashboard2, powerFactorMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerFacText, activePower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reactiveFacText, reactivePower);
            com.cydarex.moudlepublic.widget.dancetext.DancingNumberView.setValue(this.saveCostText, saveCost);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceName);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.powerFacTitle.setOnClickListener(clickProxyShowChartsActiveAndroidViewViewOnClickListener);
            this.reactiveFacTitle.setOnClickListener(clickProxyShowChartsReactiveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Runs whenever bit 0x4 or a vm or full rebind is set, so a new view model also resets
            // the refresh state it reports.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.refreshLayout, vmPullRefreshStateGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnItemClick12(int sourceId, int position, int modelPosition) {
        // Source 3 comes from the item-refresh listener and source 4 from the group listener; any
        // other id does nothing. Only modelPosition is passed on, and position is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.nopower.ui.KNoPowerFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // Reading mClickProxy once into a local keeps the null check and the call on the
                // same object, even if setClickProxy runs in between.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.refreshItem(modelPosition);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy
                com.cydarex.nopower.ui.KNoPowerFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // Same local-copy check as source 3, but the call goes to onGroupItemClick
                // instead.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onGroupItemClick(modelPosition);
                }
                break;
            }
        }
    }
    /**
     * Only mCallback178 is built with this listener type, so sourceId is not checked. The three
     * callback arguments reach onRecycleItemClick in their original order.
     */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , int callbackArg_0, java.lang.Object callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.nopower.ui.KNoPowerFragment.ClickProxy clickProxy = mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.onRecycleItemClick(callbackArg_0, callbackArg_1, callbackArg_2);
        }
    }
    /**
     * Fired by the refresh layout through mCallback174, which has source id 1.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.nopower.ui.KNoPowerFragment.ClickProxy clickProxy = mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.refresh();
        }
    }
    /**
     * Fired by the changeDevice view through mCallback175, which has source id 2. The clicked view
     * is not passed to the proxy.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.nopower.ui.KNoPowerFragment.ClickProxy clickProxy = mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.changeDevice();
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cydarex.nopower.ui.KNoPowerFragment.ClickProxy value;
        /**
         * Returns null for a null proxy, so the caller installs no listener rather than one whose
         * onClick would dereference null. The same object is reused with a new proxy on each
         * rebind.
         */
        public OnClickListenerImpl setValue(com.cydarex.nopower.ui.KNoPowerFragment.ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to showChartsActive on the proxy stored by the latest setValue
         * call.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showChartsActive(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cydarex.nopower.ui.KNoPowerFragment.ClickProxy value;
        /**
         * Same contract as OnClickListenerImpl.setValue: a null proxy yields no listener.
         */
        public OnClickListenerImpl1 setValue(com.cydarex.nopower.ui.KNoPowerFragment.ClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to showChartsReactive on the proxy stored by the latest
         * setValue call.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showChartsReactive(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.currentCompany
        flag 1 (0x2L): vm.headData
        flag 2 (0x4L): vm.pullRefreshState
        flag 3 (0x8L): vm.currentTotalDevice
        flag 4 (0x10L): vm
        flag 6 (0x40L): clickProxy
        flag 7 (0x80L): null
    flag mapping end*/
}
