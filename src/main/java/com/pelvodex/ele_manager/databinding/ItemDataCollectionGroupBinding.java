/*
 * Declares the group name view and two bindable variables, a DataCollectionGroupData and a
 * DataCollectionFragmentViewModel, for the data collection group row. It also provides factories
 * that inflate R.layout.item_data_collection_group or attach to an existing view. A concrete
 * subclass implements both setters, and the getters return whatever was last stored, or null
 * before that. Factories without a component argument use DataBindingUtil.getDefaultComponent()
 * and cast the result to this type.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.function.datacollection.entity.DataCollectionGroupData;
import com.pelvodex.ele_manager.R;

public abstract class ItemDataCollectionGroupBinding extends ViewDataBinding {
    public final android.widget.TextView groupName;
    /**
     * The source of the text shown in groupName.
     */
    @Bindable
    protected DataCollectionGroupData mGroup;
    /**
     * Stored for callers through getVm.
     */
    @Bindable
    protected com.cydarex.function.datacollection.vm.DataCollectionFragmentViewModel mVm;

    protected ItemDataCollectionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView groupName
        ) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupName = groupName;
    }
    public abstract void setGroup(DataCollectionGroupData group);
    public DataCollectionGroupData getGroup() {
        return mGroup;
    }
    public abstract void setVm(com.cydarex.function.datacollection.vm.DataCollectionFragmentViewModel vm);
    public com.cydarex.function.datacollection.vm.DataCollectionFragmentViewModel getVm() {
        return mVm;
    }
    public static ItemDataCollectionGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDataCollectionGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on item_data_collection_group producing this binding type.
        return (ItemDataCollectionGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_collection_group, root, attachToRoot, bindingComponent);
    }
    public static ItemDataCollectionGroupBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDataCollectionGroupBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Null parent and false: the returned root is detached.
        return (ItemDataCollectionGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_data_collection_group, null, false, bindingComponent);
    }
    public static ItemDataCollectionGroupBinding bind(android.view.View view) {
        // Expects view to be the root of an item_data_collection_group inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDataCollectionGroupBinding bind(android.view.View view, Object bindingComponent) {
        return (ItemDataCollectionGroupBinding)bind(bindingComponent, view, R.layout.item_data_collection_group);
    }
}
