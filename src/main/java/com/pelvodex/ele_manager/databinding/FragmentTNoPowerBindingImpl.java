/*
 * Binds the no-power screen's layout. It maps nine views, wires six click, item-click and
 * pull-to-refresh listeners to one ClickProxy, and keeps the company-name label and the refresh
 * indicator in step with two LiveData fields of the view model. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Listeners are
 * attached only when bit 0x20 is set, and the constructor's invalidateAll sets it, so they are
 * attached on the first pass.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.pelvodex.ele_manager.R;

public class FragmentTNoPowerBindingImpl extends FragmentTNoPowerBinding implements com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener, com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.OnItemClickListener12.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression; the values are their slots in the bindings
        // array, after the bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_topbar_layout, 6);
        sViewsWithIds.put(R.id.vpContent, 7);
        sViewsWithIds.put(R.id.head_content, 8);
    }
    // listeners
    private final KRefreshLayout.KPullRefreshStrike mCallback16;
    /**
     * Each callback carries this binding and a source id from 1 to 6 that the matching
     * _internalCallback method switches on; the id, not the field number, picks the ClickProxy
     * method, e.g. mCallback14 has id 3 and so calls changeDevice.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final com.cydarex.nopower.ui.view.KNoPowerDeviceAdapter.OnItemClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Maps the root's tree into a nine-slot array, six bound views plus the three listed in
     * sViewsWithIds, before delegating to the private constructor.
     */
    public FragmentTNoPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTNoPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, matching local field ids 0 and 1 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout) bindings[6]
            , (com.baseclass.view.KTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[1]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Bound views have their tags reset once mapped; setRootTag then tags the root with this
        // binding so bind() can find it again.
        this.companyName.setTag(null);
        this.lastCompany.setTag(null);
        this.nextCompany.setTag(null);
        this.recyclerview.setTag(null);
        this.refreshLayout.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 1);
        // Listeners are created once and reused; they read mClickProxy only when an event fires,
        // so replacing the proxy later needs no reattachment.
        mCallback17 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.pelvodex.ele_manager.generated.callback.OnItemClickListener12(this, 6);
        mCallback14 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        // Runs a full first pass, which attaches the listeners and reads both LiveData fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough: every mask tested in executeBindings (0x2b,
                // 0x29, 0x2a, 0x20) contains that bit, so one complete pass follows.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains; the bits are cleared only at the start of
     * executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false, which lets callers try the variable on
        // other bindings.
        boolean variableSet = true;
        // 4: clickProxy, 26: vm, 20: layoutManager
        if (4 == variableId) {
            setClickProxy((com.cydarex.nopower.ui.TNoPowerFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.nopower.viewmodel.KNoPowerFragmentViewModel) variable);
        }
        else if (20 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which none of the masks in executeBindings include, so no view is touched; the
     * callbacks read mClickProxy when events fire and pick up the new value.
     */
    public void setClickProxy(@Nullable com.cydarex.nopower.ui.TNoPowerFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls inside both 0x29 and 0x2a, so a new view model re-registers both LiveData
     * fields and refreshes the label and refresh state.
     */
    public void setVm(@Nullable com.cydarex.nopower.viewmodel.KNoPowerFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Only stores the manager; it sets no dirty bit and requests no rebind, and executeBindings
     * does not read it.
     */
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
    }

    /**
     * Local field 0 is vm.pullRefreshState and 1 is vm.currentCompany, the slots registered in
     * executeBindings; returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCurrentCompany((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1, which lies in 0x29, so only the
        // refresh state is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentCompany(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company> VmCurrentCompany, int fieldId) {
        // Bit 0x2 lies in 0x2a only, so a company change re-reads the name without touching the
        // refresh layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock means changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.nopower.ui.TNoPowerFragment.ClickProxy clickProxy = mClickProxy;
        com.cydarex.nopower.viewmodel.KNoPowerFragmentViewModel vm = mVm;
        // read vm.pullRefreshState.getValue()
        java.lang.Boolean vmPullRefreshStateGetValue = null;

        // 0x2b is the union of 0x29 and 0x2a, so both LiveData blocks are skipped when only 0x4
        // (clickProxy) is set.
        if ((dirtyFlags & 0x2bL) != 0) {

                if ((dirtyFlags & 0x29L) != 0) {



                        // read vm.pullRefreshState
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    // Runs even when the LiveData is null, so slot 0 always follows the current
                    // view model's field, including after vm is replaced or cleared.
                    updateLiveDataRegistration(0, vmPullRefreshState);


                    // With no view model or LiveData the value stays null, and null is what
                    // setKRefreshState then receives.
                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {



                        // read vm.currentCompany
                        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company> vmCurrentCompany = null;
                        // read vm.currentCompany.getValue()
                        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company vmCurrentCompanyGetValue = null;
                        // read vm.currentCompany.getValue().getName()
                        java.lang.String vmCurrentCompanyGetValueName = null;
                    if (vm != null) {
                        // read vm.currentCompany
                        vmCurrentCompany = vm.currentCompany;
                    }
                    // Same re-pointing as slot 0, here for the company LiveData in slot 1.
                    updateLiveDataRegistration(1, vmCurrentCompany);


                    // A null at any step (vm, LiveData or its value) leaves the name null, and the
                    // label is set from that null.
                    if (vmCurrentCompany != null) {
                        // read vm.currentCompany.getValue()
                        vmCurrentCompanyGetValue = vmCurrentCompany.getValue();
                    }

                    if((dirtyFlags & 0x2aL) != 0) {
                        if(vmCurrentCompany != null) {

                            if(vmCurrentCompanyGetValue != null) {
                                // read vm.currentCompany.getValue().getName()
                                vmCurrentCompanyGetValueName = vmCurrentCompanyGetValue.getName();
                            }
                        }
                        // read TextViewBindingAdapter.setText(companyName, vm.currentCompany.getValue().getName())
                        TextViewBindingAdapter.setText(this.companyName, vmCurrentCompanyGetValueName);
                    }
                }
        }
        // Setters never set 0x20, so the six handlers are attached only on passes after
        // invalidateAll: ids 2 lastCompany, 3 companyName, 4 nextCompany, 5 top-bar left button, 6
        // list item refresh, 1 pull-to-refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.companyName.setOnClickListener(mCallback14);
            this.lastCompany.setOnClickListener(mCallback13);
            this.nextCompany.setOnClickListener(mCallback15);
            com.cydarex.nopower.ui.view.KNoPowerDeviceAdapter.setOnItemRefreshClickListener(this.recyclerview, mCallback18);
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.refreshLayout, mCallback16);
            BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback17);
        }
        // vmPullRefreshStateGetValue was filled in the branch above under the same 0x29 mask, so
        // it holds the current value whenever this runs.
        if ((dirtyFlags & 0x29L) != 0) {
            // read KRefreshLayout.setKRefreshState(vm.pullRefreshState.getValue())
            KRefreshLayout.setKRefreshState(this.refreshLayout, vmPullRefreshStateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // clickProxy
        com.cydarex.nopower.ui.TNoPowerFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // Pull-to-refresh is the only source routed here, so sourceId is not checked; with no
        // proxy the gesture reaches nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.refresh();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.nopower.ui.TNoPowerFragment.ClickProxy clickProxy = mClickProxy;



        // Maps source ids to proxy calls: 2 lastCompany, 3 changeDevice, 4 nextCompany, 5 back;
        // each uses the proxy read once above and does nothing while it is null, as does an
        // unmatched id.
        switch(sourceId) {
            case 3: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.changeDevice();
                }
                break;
            }
            case 5: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.back();
                }
                break;
            }
            case 4: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.nextCompany();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.lastCompany();
                }
                break;
            }
        }
    }
    /**
     * Forwards the second int argument of the item event to refreshItem when a proxy is set.
     */
    public final void _internalCallbackOnItemClick12(int sourceId , int callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.cydarex.nopower.ui.TNoPowerFragment.ClickProxy clickProxy = mClickProxy;


        // callbackArg_1
        int callbackArg_112 = callbackArg_1;
        // clickProxy != null
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.refreshItem(callbackArg_112);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullRefreshState
        flag 1 (0x2L): vm.currentCompany
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
