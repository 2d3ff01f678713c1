/*
 * Binds a smart-pay home screen layout to a view model and a click proxy, using thirty view slots,
 * six nested layout bindings and one dirty-bit word that records what must be redrawn. Setters and
 * change handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, then writes the view model's company name, title and
 * refresh state into the views. Bit 0x800 is set by invalidateAll, and it also attaches the five
 * click and refresh callbacks and passes 12 to setCornerAll for four containers. Those callbacks
 * read the click proxy at the moment they fire and do nothing while it is null.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike;
import com.pelvodex.ele_manager.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class FragmentHomeSmartPayBindingImpl extends FragmentHomeSmartPayBinding implements OnClickListener.Listener, KPullRefreshStrike.Listener {

    /**
     * Records which binding slots hold nested layouts: each setIncludes call names a parent slot,
     * the layout names, the slot indices the nested bindings fill, and their layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty matches the slot count that the public constructor passes to mapBindings, and
        // every index used below, 0 to 29, must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 3, kept as mboundView3, holds two copies of the device item layout, which become
        // the DeviceItemSmartPayHomeBinding objects in slots 9 and 10.
        sIncludes.setIncludes(3, 
            new String[] {"device_item_smart_pay_home", "device_item_smart_pay_home"},
            new int[] {9, 10},
            new int[] {R.layout.device_item_smart_pay_home,
                R.layout.device_item_smart_pay_home});
        // Slot 5 holds the two pie legend layouts, which fill slots 11 and 12 and are cast to
        // PieLegendLayoutBinding in the super call.
        sIncludes.setIncludes(5, 
            new String[] {"pie_legend_layout", "pie_legend_layout"},
            new int[] {11, 12},
            new int[] {R.layout.pie_legend_layout,
                R.layout.pie_legend_layout});
        // Slot 6 holds the two vertical double-text layouts, which fill slots 13 and 14 as
        // DoubleTextVerticalBinding objects.
        sIncludes.setIncludes(6, 
            new String[] {"double_text_vertical", "double_text_vertical"},
            new int[] {13, 14},
            new int[] {R.layout.double_text_vertical,
                R.layout.double_text_vertical});
        // These views have an id but no bound expression; mapBindings finds them by id and stores
        // them at slots 15 to 29, so the super call can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_title, 15);
        sViewsWithIds.put(R.id.event_type, 16);
        sViewsWithIds.put(R.id.event_divider, 17);
        sViewsWithIds.put(R.id.pie_chart, 18);
        sViewsWithIds.put(R.id.event_count, 19);
        sViewsWithIds.put(R.id.event_label, 20);
        sViewsWithIds.put(R.id.energy_title, 21);
        sViewsWithIds.put(R.id.energy_date, 22);
        sViewsWithIds.put(R.id.energy_divider, 23);
        sViewsWithIds.put(R.id.today_usage_title, 24);
        sViewsWithIds.put(R.id.today_usage_unit, 25);
        sViewsWithIds.put(R.id.today_usage_charts, 26);
        sViewsWithIds.put(R.id.real_time_power_title, 27);
        sViewsWithIds.put(R.id.real_time_power_unit, 28);
        sViewsWithIds.put(R.id.real_time_power_charts, 29);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    /**
     * mboundView0 and mboundView3 are the only slots kept in this class rather than passed to the
     * base constructor, and the only thing done to them is clearing their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * The number given to each OnClickListener in the constructor becomes the sourceId that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    /**
     * Pull-to-refresh callback with source id 2; it reaches _internalCallbackOnRefresh, not the
     * click handler.
     */
    @Nullable
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;

    /**
     * mapBindings walks the root's view tree once and fills a 30-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentHomeSmartPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSmartPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the number of observed local fields, matching localFieldId 0 to 8 in
        // onFieldChange and flag bits 0x1 to 0x100; each array slot is cast to the type the base
        // constructor expects in that position.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[4]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[2]
            , (com.pelvodex.ele_manager.databinding.DeviceItemSmartPayHomeBinding) bindings[10]
            , (com.cydarex.kingapputils.ui.view.widget.button.TabControlView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[13]
            , (com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[20]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[15]
            , (com.cydarex.kingapputils.ui.view.widget.button.TabControlView) bindings[16]
            , (com.pelvodex.ele_manager.databinding.DeviceItemSmartPayHomeBinding) bindings[9]
            , (com.pelvodex.ele_manager.databinding.PieLegendLayoutBinding) bindings[11]
            , (com.github.mikephil.charting.charts.PieChart) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.cydarex.uitils.charts.linecharts.SemLineChart) bindings[29]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.cydarex.uitils.charts.UseBarChart) bindings[26]
            , (com.cydarex.kingapputils.ui.view.widget.CustomTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (com.pelvodex.ele_manager.databinding.PieLegendLayoutBinding) bindings[12]
            );
        // Views that carry bindings have their tags reset to null, while the root gets this
        // binding attached by setRootTag below.
        this.companySelect.setTag(null);
        this.containerView.setTag(null);
        // setContainedBinding links each nested binding to this one as its container, so a change
        // inside it can be reported back through onFieldChange.
        setContainedBinding(this.device);
        setContainedBinding(this.energyFirst);
        setContainedBinding(this.energySecond);
        this.energyStatistics.setTag(null);
        this.event.setTag(null);
        setContainedBinding(this.gateway);
        setContainedBinding(this.handleLegend);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.realTimePower.setTag(null);
        this.todayUsage.setTag(null);
        this.topbar.setTag(null);
        setContainedBinding(this.unHandleLegend);
        setRootTag(root);
        // listeners
        mCallback205 = new OnClickListener(this, 1);
        mCallback209 = new OnClickListener(this, 5);
        mCallback207 = new OnClickListener(this, 3);
        mCallback206 = new KPullRefreshStrike(this, 2);
        mCallback208 = new OnClickListener(this, 4);
        // mDirtyFlags starts as all ones, and invalidateAll overwrites it with 0x800; since 0x800
        // is in every mask tested in executeBindings, the first pass both attaches listeners and
        // reads every view-model field.
        invalidateAll();
    }

    /**
     * Sets only bit 0x800, which covers every group in executeBindings, so one pass rebinds
     * everything; the six nested bindings track their own state and must be invalidated
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        gateway.invalidateAll();
        device.invalidateAll();
        handleLegend.invalidateAll();
        unHandleLegend.invalidateAll();
        energyFirst.invalidateAll();
        energySecond.invalidateAll();
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding has unapplied dirty bits or if any of the six nested bindings
     * does; the nested checks run outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gateway.hasPendingBindings()) {
            return true;
        }
        if (device.hasPendingBindings()) {
            return true;
        }
        if (handleLegend.hasPendingBindings()) {
            return true;
        }
        if (unHandleLegend.hasPendingBindings()) {
            return true;
        }
        if (energyFirst.hasPendingBindings()) {
            return true;
        }
        if (energySecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its id: 26 goes to setVm and 4 to setClickProxy. Any other id returns
     * false and changes nothing, while a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setVm((com.cydarex.function.information.vm.SmartPayHomeFragmentViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.cydarex.function.information.ui.SmartPayHomeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which appears in all three view-model masks, so the next pass re-reads
     * companySelect, itemTitle and pullRefreshState from the new model and moves their observers
     * onto it.
     */
    public void setVm(@Nullable com.cydarex.function.information.vm.SmartPayHomeFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400, which no mask in executeBindings tests; the callbacks read mClickProxy only
     * when they fire, so a new proxy takes effect without rewriting any view.
     */
    public void setClickProxy(@Nullable com.cydarex.function.information.ui.SmartPayHomeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Gives every nested binding the same lifecycle owner, so any LiveData they observe follows
     * the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gateway.setLifecycleOwner(lifecycleOwner);
        device.setLifecycleOwner(lifecycleOwner);
        handleLegend.setLifecycleOwner(lifecycleOwner);
        unHandleLegend.setLifecycleOwner(lifecycleOwner);
        energyFirst.setLifecycleOwner(lifecycleOwner);
        energySecond.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from local field localFieldId to the handler that sets its dirty bit; the ids
     * are those used in the registrations in executeBindings and the nested bindings. Returning
     * true asks the base class to rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompanySelect((androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company>) object, fieldId);
            case 1 :
                return onChangeEnergySecond((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 2 :
                return onChangeDevice((com.pelvodex.ele_manager.databinding.DeviceItemSmartPayHomeBinding) object, fieldId);
            case 3 :
                return onChangeHandleLegend((com.pelvodex.ele_manager.databinding.PieLegendLayoutBinding) object, fieldId);
            case 4 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeEnergyFirst((com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding) object, fieldId);
            case 7 :
                return onChangeGateway((com.pelvodex.ele_manager.databinding.DeviceItemSmartPayHomeBinding) object, fieldId);
            case 8 :
                return onChangeUnHandleLegend((com.pelvodex.ele_manager.databinding.PieLegendLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, a change of the whole object, and sets the
     * bit for its own local field. For example, local field 5 (pullRefreshState) sets 0x20, and
     * any other fieldId returns false with no rebind.
     */
    private boolean onChangeVmCompanySelect(androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company> VmCompanySelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits for nested bindings (0x2, 0x4, 0x8, 0x40, 0x80, 0x100) are not tested by any mask
     * in executeBindings; they still make hasPendingBindings return true, and the nested views are
     * refreshed by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeEnergySecond(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding EnergySecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevice(com.pelvodex.ele_manager.databinding.DeviceItemSmartPayHomeBinding Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandleLegend(com.pelvodex.ele_manager.databinding.PieLegendLayoutBinding HandleLegend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnergyFirst(com.pelvodex.ele_manager.databinding.DoubleTextVerticalBinding EnergyFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGateway(com.pelvodex.ele_manager.databinding.DeviceItemSmartPayHomeBinding Gateway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnHandleLegend(com.pelvodex.ele_manager.databinding.PieLegendLayoutBinding UnHandleLegend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages, first reading view-model values for each dirty group and then writing
     * views for the same groups; a null vm, LiveData or value passes through as null text or state
     * instead of throwing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCompanySelectGetValueName = null;
        com.cydarex.function.information.vm.SmartPayHomeFragmentViewModel vm = mVm;
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company vmCompanySelectGetValue = null;
        com.cydarex.function.information.ui.SmartPayHomeFragment.ClickProxy clickProxy = mClickProxy;
        androidx.lifecycle.MutableLiveData<com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company> vmCompanySelect = null;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        java.lang.String vmItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;

        // 0xa31 is the union of the three read masks below; each mask joins one field's own bit
        // with 0x200 (vm replaced) and 0x800 (full invalidate). For example, a new companySelect
        // value sets only 0x1, so 0xa01 matches, 0xa10 and 0xa20 do not, and only the company text
        // is rewritten.
        if ((dirtyFlags & 0xa31L) != 0) {


            if ((dirtyFlags & 0xa01L) != 0) {

                    if (vm != null) {
                        // read vm.companySelect
                        vmCompanySelect = vm.companySelect;
                    }
                    // Observes the current LiveData under local field 0 and replaces any observer
                    // on an earlier one, so later value changes arrive as onChangeVmCompanySelect.
                    updateLiveDataRegistration(0, vmCompanySelect);


                    if (vmCompanySelect != null) {
                        // read vm.companySelect.getValue()
                        vmCompanySelectGetValue = vmCompanySelect.getValue();
                    }


                    // If there is no vm, no LiveData or no Company value, the name stays null and
                    // the text is set to null.
                    if (vmCompanySelectGetValue != null) {
                        // read vm.companySelect.getValue().name
                        vmCompanySelectGetValueName = vmCompanySelectGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // Registers the ObservableField under local field 4, so later set calls on it
                    // arrive as onChangeVmItemTitle.
                    updateRegistration(4, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    // Observes the LiveData under local field 5; its Boolean may be null and is
                    // passed to setKRefreshState as it is.
                    updateLiveDataRegistration(5, vmPullRefreshState);


                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companySelect, vmCompanySelectGetValueName);
        }
        // One-time setup that runs only after invalidateAll: source 3 goes to companySelect, 2 to
        // the refresh layout, 5 and 4 to the roots of the two device items, and 1 to the top bar's
        // left button.
        if ((dirtyFlags & 0x800L) != 0) {

            this.companySelect.setOnClickListener(mCallback207);
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.containerView, mCallback206);
            this.device.getRoot().setOnClickListener(mCallback209);
            com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.energyStatistics, (float) 12);
            com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.event, (float) 12);
            this.gateway.getRoot().setOnClickListener(mCallback208);
            com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.realTimePower, (float) 12);
            com.cydarex.kingapputils.ui.view.corner.BindingAdapterViewCorner.setCornerAll(this.todayUsage, (float) 12);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback205);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.containerView, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
        // The nested bindings run after this binding's own writes on every pass, whatever bits
        // were set, and each applies only its own pending changes.
        executeBindingsOn(gateway);
        executeBindingsOn(device);
        executeBindingsOn(handleLegend);
        executeBindingsOn(unHandleLegend);
        executeBindingsOn(energyFirst);
        executeBindingsOn(energySecond);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handles a click by the source id fixed when its OnClickListener was built: 1 calls back,
        // 3 showDeviceSelector, 4 gatewayDevice and 5 submeterDevice. Id 2 never arrives here
        // because it belongs to the refresh callback.
        switch(sourceId) {
            case 1: {
                // clickProxy.back()
                com.cydarex.function.information.ui.SmartPayHomeFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // The proxy is read when the click happens, so a click before setClickProxy, or
                // after it was set to null, does nothing.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.back();
                }
                break;
            }
            case 3: {
                // clickProxy.showDeviceSelector()
                com.cydarex.function.information.ui.SmartPayHomeFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.showDeviceSelector();
                }
                break;
            }
            case 4: {
                // clickProxy.gatewayDevice()
                com.cydarex.function.information.ui.SmartPayHomeFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.gatewayDevice();
                }
                break;
            }
            case 5: {
                // clickProxy.submeterDevice()
                com.cydarex.function.information.ui.SmartPayHomeFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.submeterDevice();
                }
                break;
            }
        }
    }
    /**
     * Handles the pull-to-refresh gesture from the callback with source id 2; sourceId is ignored
     * because there is only one refresh callback, and refresh is skipped while no click proxy is
     * set.
     */
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // clickProxy
        com.cydarex.function.information.ui.SmartPayHomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.companySelect
        flag 1 (0x2L): energySecond
        flag 2 (0x4L): device
        flag 3 (0x8L): handleLegend
        flag 4 (0x10L): vm.itemTitle
        flag 5 (0x20L): vm.pullRefreshState
        flag 6 (0x40L): energyFirst
        flag 7 (0x80L): gateway
        flag 8 (0x100L): unHandleLegend
        flag 9 (0x200L): vm
        flag 10 (0x400L): clickProxy
        flag 11 (0x800L): null
    flag mapping end*/
}
