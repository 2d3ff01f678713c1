/*
 * Connects the cost screen's layout to a cost view model and a click proxy. It pushes view-model
 * values into the pull-refresh layout, the empty view and the top bar, and it routes their events
 * back to the proxy. Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the view-model fields
 * the bits cover, applies them, and then runs the included header binding. The event callbacks
 * read the click proxy when the event fires.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

public class ActivityKCaculateCostBindingImpl extends ActivityKCaculateCostBinding implements com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener, com.pelvodex.ele_manager.generated.callback.QMUIPullRefreshStrike.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Inside the view at slot 1 (costLayout), the header layout is included, and its binding
        // lands in slot 5 of the eight-slot bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"activity_query_head_layout"},
            new int[] {5},
            new int[] {com.pelvodex.ele_manager.R.layout.activity_query_head_layout});
        // Views with an id but no binding expression still get fixed slots, the sticky layout at 6
        // and the list at 7, so the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvodex.ele_manager.R.id.sticky_layout, 6);
        sViewsWithIds.put(com.pelvodex.ele_manager.R.id.cost_ListView, 7);
    }
    // views
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback157;
    /**
     * Each listener is made once in the constructor with a source id (156 gets 1, 157 gets 2, 158
     * gets 3) that the callback methods switch on, and each is attached only on the invalidateAll
     * pass.
     */
    private final View.OnClickListener mCallback158;
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.QMUIPullRefreshStrike mCallback156;

    public ActivityKCaculateCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityKCaculateCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: vm.pullRefreshState at 0, headLayout at 1,
        // vm.emptyViewState at 2 and vm.itemTitle at 3, which match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.cydarex.usage.ui.view.UseQmuiPullRefresh) bindings[2]
            , (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[3]
            , (com.pelvodex.ele_manager.databinding.ActivityQueryHeadLayoutBinding) bindings[5]
            , (com.donkingliang.groupedadapter.widget.StickyHeaderLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then tags the root
        // with this binding.
        this.costLayout.setTag(null);
        this.costSwipeRefreshLayout.setTag(null);
        this.emptyView.setTag(null);
        // Makes this binding the container of the included header binding, so the header is driven
        // by this binding's passes.
        setContainedBinding(this.headLayout);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        mCallback158 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 3);
        mCallback156 = new com.pelvodex.ele_manager.generated.callback.QMUIPullRefreshStrike(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed. 0x40 alone makes the next pass attach the
                // listeners and, through the 0x61, 0x64 and 0x68 masks, re-read all three
                // view-model values. The header keeps separate flags, so it is invalidated as
                // well.
                mDirtyFlags = 0x40L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 4 selects the click proxy and id 26 the view model; any other id is left unset and
        // reported as false.
        boolean variableSet = true;
        if (4 == variableId) {
            setClickProxy((com.cydarex.caculatecost.ui.KCaculateCostActivity.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.cydarex.caculatecost.presenter.KCostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(com.cydarex.caculatecost.ui.KCaculateCostActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Flag 0x10 is in no mask in executeBindings, because the callbacks read the proxy
            // directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(com.cydarex.caculatecost.presenter.KCostViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x20 is in the 0x61, 0x64 and 0x68 masks, so a new view model re-reads all
            // three fields and moves the observer registrations onto its objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the header's LiveData observers follow the same lifecycle owner as
        // this binding's observers.
        super.setLifecycleOwner(lifecycleOwner);
        headLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration.
        // Returning true tells the superclass a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHeadLayout((com.pelvodex.ele_manager.databinding.ActivityQueryHeadLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmEmptyViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPullRefreshState, int fieldId) {
        // Only a fieldId of 0, a whole-value change, sets the flag; any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadLayout(com.pelvodex.ele_manager.databinding.ActivityQueryHeadLayoutBinding HeadLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x2 is in none of the masks, because the header is run by
                    // executeBindingsOn at the end of every pass.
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.caculatecost.ui.KCaculateCostActivity.ClickProxy clickProxy = mClickProxy;
        com.cydarex.caculatecost.presenter.KCostViewModel vm = mVm;
        java.lang.String vmItemTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        int vmEmptyViewStateUnbox = 0;
        java.lang.Integer vmEmptyViewStateGetValue = null;

        // Example: after setVm alone, dirtyFlags is 0x20. 0x20&0x61, 0x20&0x64 and 0x20&0x68 are
        // all nonzero, so every field is re-read, but 0x20&0x40 is zero, so the listeners are not
        // attached again.
        if ((dirtyFlags & 0x6dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read vm != null
                    if (vm != null) {
                        // read vm.pullRefreshState
                        vmPullRefreshState = vm.pullRefreshState;
                    }
                    // Moves the slot 0 observer to the current LiveData; a null vm passes null and
                    // drops the observer.
                    updateLiveDataRegistration(0, vmPullRefreshState);


                    if (vmPullRefreshState != null) {
                        // read vm.pullRefreshState.getValue()
                        vmPullRefreshStateGetValue = vmPullRefreshState.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.emptyViewState
                        vmEmptyViewState = vm.emptyViewState;
                    }
                    updateLiveDataRegistration(2, vmEmptyViewState);


                    // A missing view model or an unset LiveData leaves the Integer null, and
                    // safeUnbox turns that into 0.
                    if (vmEmptyViewState != null) {
                        // read vm.emptyViewState.getValue()
                        vmEmptyViewStateGetValue = vmEmptyViewState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                    vmEmptyViewStateUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewStateGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    updateRegistration(3, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
        }
        // The listener objects never change, so attaching them on the invalidateAll pass is
        // enough.
        if ((dirtyFlags & 0x40L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.costSwipeRefreshLayout, mCallback156);
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setTapAction(this.emptyView, mCallback157);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback158);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The Boolean is passed on as read, so it is null when there is no vm or the LiveData
            // holds no value.
            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.costSwipeRefreshLayout, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.setAdapter(this.emptyView, vmEmptyViewStateUnbox);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
        // Runs on every pass whatever the flags are, so the header applies its own pending
        // changes.
        executeBindingsOn(headLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cydarex.caculatecost.ui.KCaculateCostActivity.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;


        // The proxy is read once into a local, so the null check and the call use the same object.
        // With no proxy, the event is dropped.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            // Source 2 is the empty-view tap and source 3 the top bar's left button, as set in the
            // constructor. The empty-view tap triggers the same action as pull-refresh.
            switch(sourceId) {
                case 2: {
                    clickProxy.pullRefreshSTrike();
                    break;
                }
                case 3: {
                    clickProxy.back();
                    break;
                }
            }
        }
    }
    public final void _internalCallbackOnRefresh1(int sourceId ) {
        // localize variables for thread safety
        com.cydarex.caculatecost.ui.KCaculateCostActivity.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;


        // The only pull-refresh listener was made with source id 1, so sourceId is not checked.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.pullRefreshSTrike();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullRefreshState
        flag 1 (0x2L): headLayout
        flag 2 (0x4L): vm.emptyViewState
        flag 3 (0x8L): vm.itemTitle
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): vm
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
