/*
 * Binds the power generation screen's views to a PowerGenerationViewModel and a
 * PowerGenerationFragment.ClickProxy. Setters and changes to observed LiveData or ObservableField
 * values only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, then pushes just the affected values into the views.
 * The search field is two-way: its text watcher writes back into vm.searchText. Clicks, the
 * empty-view tap and pull-to-refresh reach the two _internalCallback methods through numbered
 * callback objects; those methods read mClickProxy when the event fires and forward to it.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

/**
 * Implements both listener interfaces so the callback objects built in the constructor can call
 * back into this instance with their source id.
 */
public class FragmentPowerGenerationLayoutBindingImpl extends FragmentPowerGenerationLayoutBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener {

    /**
     * No included layouts, so no include mapping is needed when the views are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view with no binding expression is still found by its id: R.id.content is mapped to
        // slot 5 of the bindings array, which the constructor passes on as the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    /**
     * Empty view at binding slot 4; it receives the empty-state value and the tap callback.
     */
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each callback carries a source id that the _internalCallback methods switch on: 1 is the top
     * bar left button, 2 the search field click, 3 the pull-to-refresh and 4 the empty-view tap.
     */
    private final android.view.View.OnClickListener mCallback72;
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback73;
    private final android.view.View.OnClickListener mCallback71;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener topSelectandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search field's text changes and copies that text into vm.searchText.
        // Setting the value notifies the observer registered in executeBindings, which sets flag
        // 0x1 so the next pass writes vm.searchText back into the field.
        @Override
        public void onChange() {
            // Inverse of vm.searchText.getValue()
            //         is vm.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(topSelect);
            // localize variables for thread safety
            // vm.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchText = null;
            // vm != null
            boolean vmSearchTextJavaLangObjectNull = false;
            // vm.searchText != null
            boolean vmSearchTextJavaLangObjectNull1 = false;
            // vm
            com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationViewModel vm = mVm;
            // vm != null
            vmSearchTextJavaLangObjectNull = (vm) != (null);
            // If vm or vm.searchText is null, for example before setVm is called, the edit is
            // dropped and nothing is stored.
            if (vmSearchTextJavaLangObjectNull) {


                vmSearchText = vm.searchText;

                // vm.searchText != null
                vmSearchTextJavaLangObjectNull1 = (vmSearchText) != (null);
                if (vmSearchTextJavaLangObjectNull1) {




                    vmSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPowerGenerationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views, slots 0 to 5, from the inflated tree using the tag and id tables,
        // then hands them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPowerGenerationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields and matches localFieldId 0 to 3 in onFieldChange.
        // Slots 5, 3, 2 and 1 become the parent's RecyclerView, refresh layout, search field and
        // top bar.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[3]
            , (com.cydarex.login.ui.view.ClearEidt) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.fragmentAttentionSwipeRefreshLayout.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.topSelect.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 4);
        mCallback72 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 3);
        mCallback71 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is the full-rebind bit. It falls
                // inside every mask executeBindings tests (0x6f, 0x61, 0x62, 0x64, 0x68 and 0x40),
                // so all values and listeners are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 selects clickProxy and 26 selects vm. Any other id changes nothing and
        // returns false, telling the caller this binding has no such variable.
        if (4 == variableId) {
            setClickProxy((com.pelvodex.photovoltaic.powergeneration.ui.PowerGenerationFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.pelvodex.photovoltaic.powergeneration.ui.PowerGenerationFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Flag 0x10 is not in any mask that executeBindings tests. The callbacks read
            // mClickProxy when an event fires, so a new proxy takes effect without updating any
            // view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x20 lies inside masks 0x61, 0x62, 0x64 and 0x68, so a new vm makes all four
            // observables be re-read and re-registered. It lies outside 0x40, so listeners are not
            // reinstalled. Example: after setVm, dirtyFlags is 0x20, and 0x20 & 0x62 = 0x20, so
            // the refresh state is pushed again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Ids outside 0 to 3 return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchText, int fieldId) {
        // fieldId 0 stands for a change of the whole value; any other property id is ignored and
        // returns false. The three handlers below follow the same rule, with bits 0x2, 0x4 and
        // 0x8.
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
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvodex.photovoltaic.powergeneration.ui.PowerGenerationFragment.ClickProxy clickProxy = mClickProxy;
        int emptyViewStateValueInt = 0;
        java.lang.Boolean pullRefreshStateValue = null;
        com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchText = null;
        java.lang.String vmSearchTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        java.lang.String vmItemTitleGet = null;
        java.lang.Integer emptyViewStateValue = null;

        // 0x6f combines the four observable bits, the vm bit 0x20 and the full bit 0x40. The
        // clickProxy bit 0x10 is left out because no view shows it.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Each sub-block reads one observable when its own bit, the vm bit or the full bit is
            // set: 0x61 = 0x1 | 0x20 | 0x40 for searchText, and 0x62, 0x64 and 0x68 likewise.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.searchText
                        vmSearchText = vm.searchText;
                    }
                    // Registers the current LiveData in slot 0, or drops the old observer when vm
                    // or its field is null, so later changes reach onFieldChange with localFieldId
                    // 0.
                    updateLiveDataRegistration(0, vmSearchText);


                    if (vmSearchText != null) {
                        // read vm.searchText.getValue()
                        vmSearchTextValue = vmSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    updateLiveDataRegistration(1, vmPullRefreshState);


                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        pullRefreshStateValue = vmPullRefreshState.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.emptyViewState
                        vmEmptyViewState = vm.emptyViewState;
                    }
                    updateLiveDataRegistration(2, vmEmptyViewState);


                    // When vm, the LiveData or its value is null, safeUnbox turns the missing
                    // Integer into 0, so the empty view is then given 0.
                    if (vmEmptyViewState != null) {
                        // read vm.emptyViewState.getValue()
                        emptyViewStateValue = vmEmptyViewState.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                emptyViewStateValueInt = androidx.databinding.ViewDataBinding.safeUnbox(emptyViewStateValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // ObservableField uses updateRegistration instead of the LiveData variant;
                    // slot 3 matches onFieldChange.
                    updateRegistration(3, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
        }
        // Listener wiring runs only on a full rebind: the first pass after construction, or any
        // later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.fragmentAttentionSwipeRefreshLayout, mCallback73);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.mboundView4, mCallback74);
            this.topSelect.setOnClickListener(mCallback72);
            // Installs a watcher whose only active part is the inverse listener; the before, on
            // and after hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.topSelect, null, null, null, topSelectandroidTextAttrChanged);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback71);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // pullRefreshStateValue may be null when vm or its LiveData is null, and it is passed
            // through as is.
            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.fragmentAttentionSwipeRefreshLayout, pullRefreshStateValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.mboundView4, emptyViewStateValueInt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topSelect, vmSearchTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.pelvodex.photovoltaic.powergeneration.ui.PowerGenerationFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;


        clickProxyJavaLangObjectNull = (clickProxy) != (null);

        // Source ids 2 and 4 both call doQuery, so tapping the search field and tapping the empty
        // view act the same. With no proxy set, any click is ignored.
        switch (sourceId) {
            case 1: {
                if (clickProxyJavaLangObjectNull) {
                    // clickProxy.back()
                    clickProxy.back();
                }
                break;
            }
            case 4: {
                if (clickProxyJavaLangObjectNull) {
                    // clickProxy.doQuery()
                    clickProxy.doQuery();
                }
                break;
            }
            case 2: {
                if (clickProxyJavaLangObjectNull) {
                    // clickProxy.doQuery()
                    clickProxy.doQuery();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // clickProxy
        com.pelvodex.photovoltaic.powergeneration.ui.PowerGenerationFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;


        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // Only one refresh callback exists (source id 3), so sourceId is not checked. Nothing
        // happens while no proxy is set.
        if (clickProxyJavaLangObjectNull) {


            clickProxy.pullRefreshSTrike();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchText
        flag 1 (0x2L): vm.pullRefreshState
        flag 2 (0x4L): vm.emptyViewState
        flag 3 (0x8L): vm.itemTitle
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
