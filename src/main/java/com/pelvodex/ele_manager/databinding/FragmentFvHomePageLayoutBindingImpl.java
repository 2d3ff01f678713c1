/*
 * Ties the home page layout to a view model and a click proxy. Setters and observable changes OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * re-reads only the affected view-model fields, moves their observers and writes the values to the
 * views. Bit 0x40 means a full refresh and is the only path that installs the listeners:
 * pull-to-refresh and the empty-view tap forward to the proxy, and edits in the search field are
 * written back to vm.searchText.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.home.vm.PvViewModel;

/**
 * The two listener interfaces let the callback objects built in the constructor call back into
 * _internalCallbackOnRefresh and _internalCallbackOnClick.
 */
public class FragmentFvHomePageLayoutBindingImpl extends FragmentFvHomePageLayoutBinding implements com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike.Listener, com.pelvodex.ele_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is found by id, in slot 5 of the bindings array; the constructor
        // then clears the tags on the other bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    @NonNull
    private final com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView mboundView4;
    /**
     * Built once in the constructor and then handed to the refresh layout in executeBindings; 161
     * is handed to the empty view in the same way.
     */
    @Nullable
    private final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    // Inverse Binding Event Handlers
    private InverseBindingListener topSelectandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into vm.searchText
            java.lang.String topSelectText = TextViewBindingAdapter.getTextString(topSelect);
            // The view model is read at each text change, so edits reach whichever vm is current;
            // with no vm or no searchText the edit is dropped. The rebind this triggers calls
            // setText with an equal string, which leaves the field unchanged and avoids a loop.
            PvViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<java.lang.String> vmSearchText = vm.searchText;
                if (vmSearchText != null) {
                    vmSearchText.setValue(topSelectText);
                }
            }
        }
    };

    public FragmentFvHomePageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills six slots, indices 0 to 5, one for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFvHomePageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching local ids 0 to 3 in onFieldChange and in
        // the registration calls.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.cydarex.kingapputils.ui.view.widget.KRefreshLayout) bindings[3]
            , (com.cydarex.login.ui.view.ClearEidt) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.fragmentAttentionSwipeRefreshLayout.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.topSelect.setTag(null);
        this.topbar.setTag(null);
        // Storing the binding on the root lets bind(view) on that root return this instance later.
        setRootTag(root);
        // listeners
        mCallback160 = new com.pelvodex.ele_manager.generated.callback.KPullRefreshStrike(this, 1);
        mCallback161 = new com.pelvodex.ele_manager.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x40 is inside every mask tested:
                // 0x61, 0x62, 0x64, 0x68 and 0x40 itself.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // These are the same ids passed to notifyPropertyChanged; any other id returns false, so
        // the caller knows the variable was not taken.
        if (4 == variableId) {
            setClickProxy((com.pelvodex.photovoltaic.home.ui.PvHomePageFragment.ClickProxy) variable);
        }
        else if (26 == variableId) {
            setVm((com.pelvodex.photovoltaic.home.vm.PvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.pelvodex.photovoltaic.home.ui.PvHomePageFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No view update tests bit 0x10. The callbacks read mClickProxy when they fire, so a
            // new proxy applies from the next refresh or tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.pelvodex.photovoltaic.home.vm.PvViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of all four field masks, so a new vm re-reads and re-registers
            // searchText, pullRefreshState, emptyViewState and itemTitle.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration or
        // updateRegistration in executeBindings.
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
        // Only fieldId 0, a change of the whole value, marks the bit; returning true makes the
        // base class schedule a rebind. The other three handlers follow the same pattern.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSearchTextGetValue = null;
        com.pelvodex.photovoltaic.home.ui.PvHomePageFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.String vmItemTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchText = null;
        com.pelvodex.photovoltaic.home.vm.PvViewModel vm = mVm;
        java.lang.Boolean vmPullRefreshStateGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmEmptyViewStateGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPullRefreshState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmEmptyViewState = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;

        // 0x61 is searchText, vm or a full refresh. For example, a change only to pullRefreshState
        // (0x2) skips this block and the search field.
        if ((dirtyFlags & 0x61L) != 0) {



                if (vm != null) {
                    // read vm.searchText
                    vmSearchText = vm.searchText;
                }
                // Registering null drops the old observer, so a replaced vm stops driving the
                // views. LiveData changes reach onFieldChange only once a lifecycle owner is set
                // on the binding.
                updateLiveDataRegistration(0, vmSearchText);


                if (vmSearchText != null) {
                    // read vm.searchText.getValue()
                    vmSearchTextGetValue = vmSearchText.getValue();
                }
        }
        // The listeners carry no vm state, so they are installed only on a full refresh and not
        // when vm or the proxy changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshStrike(this.fragmentAttentionSwipeRefreshLayout, mCallback160);
            EmptyViewBindingAdapter.setTapAction(this.mboundView4, mCallback161);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.topSelect, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , (androidx.databinding.InverseBindingListener)topSelectandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (vm != null) {
                    // read vm.pullRefreshState
                    vmPullRefreshState = vm.pullRefreshState;
                }
                updateLiveDataRegistration(1, vmPullRefreshState);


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
                // A missing vm, LiveData or value unboxes to 0, so the empty view always gets an
                // int state.
                updateLiveDataRegistration(2, vmEmptyViewState);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyViewState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmEmptyViewStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyViewState != null ? vmEmptyViewState.getValue() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (vm != null) {
                    // read vm.itemTitle
                    vmItemTitle = vm.itemTitle;
                }
                // itemTitle is an ObservableField, so it is registered without LiveData and its
                // changes do not need a lifecycle owner.
                updateRegistration(3, vmItemTitle);


                if (vmItemTitle != null) {
                    // read vm.itemTitle.get()
                    vmItemTitleGet = vmItemTitle.get();
                }
        }
        // All views are written only after every value is read; the refresh state passed on may be
        // a null Boolean.
        if ((dirtyFlags & 0x62L) != 0) {

            com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.setKRefreshState(this.fragmentAttentionSwipeRefreshLayout, vmPullRefreshStateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            EmptyViewBindingAdapter.setAdapter(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmEmptyViewStateGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topSelect, vmSearchTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The title is null when there is no vm or no itemTitle.
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.pelvodex.photovoltaic.home.ui.PvHomePageFragment.ClickProxy clickProxy = mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            // A pull-to-refresh is ignored while no click proxy is set.
            clickProxy.pullRefreshSTrike();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.pelvodex.photovoltaic.home.ui.PvHomePageFragment.ClickProxy clickProxy = mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            // doQuery comes from a tap on the empty view (callback id 2), not from typing in the
            // search field.
            clickProxy.doQuery();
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
