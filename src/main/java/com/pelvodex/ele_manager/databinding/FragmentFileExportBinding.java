/*
 * Declares the binding for the file export layout. It holds the SwipeRecyclerView with id content
 * together with the ClickProxy and KFileExportFragmentViewModel variables, and it offers static
 * inflate and bind entry points that return a binding for R.layout.fragment_file_export.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

/**
 * DataBinding文件
 */
public abstract class FragmentFileExportBinding extends ViewDataBinding  {

    @NonNull
    public final com.cydarex.kingapputils.ui.view.swipe_recycleview.SwipeRecyclerView content;
    /**
     * These fields are protected so the subclass setters can write them; the getters read them
     * back without starting any rebind.
     */
    @Bindable
    protected com.cydarex.report.ui.KFileExportFragment.ClickProxy mClickProxy;
    @Bindable
    protected com.cydarex.report.vm.KFileExportFragmentViewModel mVm;

    protected FragmentFileExportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydarex.kingapputils.ui.view.swipe_recycleview.SwipeRecyclerView content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }
    /**
     * Abstract because the subclass must also mark its dirty flags and request a rebind after
     * storing the value.
     */
    public abstract void setClickProxy(@Nullable com.cydarex.report.ui.KFileExportFragment.ClickProxy ClickProxy);
    @Nullable
    public com.cydarex.report.ui.KFileExportFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }
    public abstract void setVm(@Nullable com.cydarex.report.vm.KFileExportFragmentViewModel Vm);
    @Nullable
    public com.cydarex.report.vm.KFileExportFragmentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentFileExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overloads take the component
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFileExportBinding>inflateInternal(inflater, R.layout.fragment_file_export, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFileExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root comes back detached.
        return ViewDataBinding.<FragmentFileExportBinding>inflateInternal(inflater, R.layout.fragment_file_export, null, false, component);
    }
    public static FragmentFileExportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFileExportBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // fragment_file_export.
        return (FragmentFileExportBinding)bind(component, view, R.layout.fragment_file_export);
    }
}
