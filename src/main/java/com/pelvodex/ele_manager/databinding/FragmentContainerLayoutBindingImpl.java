/*
 * Keeps a container screen's views in step with its view model, adapter and click proxy. Each
 * setter or observed change sets a bit in mDirtyFlags and requests a rebind; executeBindings later
 * takes and clears those bits and updates only the views that depend on them. The top bar title
 * follows vm.itemTitle and the list follows vm.widgetList and the adapter. The top bar's left
 * button and list item clicks go to whatever click proxy is set at click time. Flag bits: 0x1
 * title changed, 0x2 list changed, 0x4 vm set, 0x8 adapter set, 0x10 click proxy set, 0x20 full
 * rebind.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.generated.callback.OnClickListener;
import com.pelvodex.ele_manager.generated.callback.OnItemClickListener;

/**
 * Implements both callback listener interfaces so the two listener objects built in the
 * constructor can call back into _internalCallbackOnClick and _internalCallbackOnItemClick.
 */
public class FragmentContainerLayoutBindingImpl extends FragmentContainerLayoutBinding implements OnClickListener.Listener, OnItemClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter.OnItemClickListener mCallback33;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentContainerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array: index 0 is the root
        // inset layout, 1 the top bar and 2 the recycler view, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContainerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for vm.itemTitle and slot 1 for
        // vm.widgetList, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        // Clears the binding markers the layout placed in each view's tag, now that mapBindings
        // has used them to find the views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        mCallback33 = new OnItemClickListener(this, 2);
        // Marks the whole layout dirty so the first binding pass attaches listeners and sets the
        // adapter, list and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already matches every mask that
                // executeBindings tests.
                mDirtyFlags = 0x20L;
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
        // ids of the generated BR class: 26 vm, 1 adapter, 4 clickProxy
        if (26 == variableId) {
            setVm((com.baseclass.vm.ContainerFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.baseclass.view.WidgetItemAdapter) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.baseclass.fragment.BaseContainerFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x4 makes the next pass re-read both itemTitle and widgetList and move their
     * observers to the new objects; the adapter and listeners are left alone.
     */
    public void setVm(@Nullable com.baseclass.vm.ContainerFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.baseclass.view.WidgetItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets 0x10, which no view update tests: both callbacks read mClickProxy when a click happens,
     * so a new proxy takes effect from the next click on.
     */
    public void setClickProxy(@Nullable com.baseclass.fragment.BaseContainerFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmWidgetList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.cydarex.kingapputils.page.model.PageInfo>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change notification marks the title dirty; a change reported for any
     * other property id is ignored and returns false.
     */
    private boolean onChangeVmItemTitle(androidx.databinding.ObservableField<java.lang.String> VmItemTitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWidgetList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.cydarex.kingapputils.page.model.PageInfo>> VmWidgetList, int fieldId) {
        // 0 is BR._all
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
        // Takes the pending bits and clears them under the lock, so a change that arrives while
        // views are being updated sets fresh bits for a later pass instead of being lost. Example:
        // after only setAdapter, dirtyFlags is 0x8, so both reads are skipped, 0x28 matches and
        // only the recycler's adapter is replaced.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.baseclass.vm.ContainerFragmentViewModel vm = mVm;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.cydarex.kingapputils.page.model.PageInfo>> vmWidgetList = null;
        com.baseclass.view.WidgetItemAdapter adapter = mAdapter;
        java.util.List<com.cydarex.kingapputils.page.model.PageInfo> vmWidgetListGetValue = null;
        com.baseclass.fragment.BaseContainerFragment.ClickProxy clickProxy = mClickProxy;
        androidx.databinding.ObservableField<java.lang.String> vmItemTitle = null;
        java.lang.String vmItemTitleGet = null;

        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {



                    if (vm != null) {
                        // read vm.itemTitle
                        vmItemTitle = vm.itemTitle;
                    }
                    // Registers the title field in slot 0 so its changes reach
                    // onChangeVmItemTitle; with a null vm, null is registered and the title set on
                    // the top bar is null.
                    updateRegistration(0, vmItemTitle);


                    if (vmItemTitle != null) {
                        // read vm.itemTitle.get()
                        vmItemTitleGet = vmItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {



                    if (vm != null) {
                        // read vm.widgetList
                        vmWidgetList = vm.widgetList;
                    }
                    // LiveData uses its own registration call, slot 1; when vm is null, the list
                    // passed to submitList is null.
                    updateLiveDataRegistration(1, vmWidgetList);


                    if (vmWidgetList != null) {
                        // read vm.widgetList.getValue()
                        vmWidgetListGetValue = vmWidgetList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind, since both callback objects are final
            // and never change.
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.setOnItemClickListener(this.recyclerView, (com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter.OnItemClickListener)mCallback33);
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.addLeftButtonClick(this.topbar, mCallback32);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            com.cydarex.kingapputils.ui.view.bingding_recyclerview.RecyclerViewBindingAdapter.submitList(this.recyclerView, vmWidgetListGetValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            com.cydarex.kingapputils.ui.view.bindingadapter.BindingAdapterQmuiTopBarLayout.setTitle(this.topbar, vmItemTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemClick(int index, int childIndex, java.lang.Object data, int dataIndex) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.baseclass.fragment.BaseContainerFragment.ClickProxy clickProxy = mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // With no proxy set, the item click is dropped.
        if (clickProxyJavaLangObjectNull) {




            // Forwards the position and item data; the leading index, which identifies the
            // listener, is not needed because this binding has only one item listener, id 2.
            clickProxy.itemClick(childIndex, data, dataIndex);
        }
    }
    public final void _internalCallbackOnClick(int index, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.baseclass.fragment.BaseContainerFragment.ClickProxy clickProxy = mClickProxy;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            // The only click listener, id 1, is attached to the top bar's left button, so every
            // call here means back.
            clickProxy.back();
        }
    }
}
