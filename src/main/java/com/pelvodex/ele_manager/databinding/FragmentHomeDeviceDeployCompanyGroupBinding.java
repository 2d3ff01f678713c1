/*
 * Declares the binding type for the company group layout. It exposes the recycler view and top bar
 * as public fields and holds the three bindable variables. Its static inflate and bind factories
 * all resolve to R.layout.fragment_home_device_deploy_company_group. Setters are abstract, so the
 * concrete subclass decides how a new value marks views for rebinding, while getters just return
 * the stored field.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

/**
 * Binding for the company group research layout. Its variables:
 * <ul>
 *   <li>{@code adapter}</li>
 *   <li>{@link com.cydarex.function.devciedeploy.vm.DeviceDeployCompanyGroupFragmentViewModel vm}</li>
 *   <li>{@link com.cydarex.function.devciedeploy.ui.DeviceDeployCompanyGroupResearchHomeFragment.ClickProxy clickProxy}</li>
 * </ul>
 */
public abstract class FragmentHomeDeviceDeployCompanyGroupBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView content;
    /**
     * Both view fields are final and assigned once in the constructor from views the subclass has
     * already located and cast.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBarLayout topbar;
    // variables
    @Bindable
    protected com.cydarex.function.devciedeploy.ui.adapter.CompanyGroupResearchAdapter mAdapter;
    @Bindable
    protected com.cydarex.function.devciedeploy.vm.DeviceDeployCompanyGroupFragmentViewModel mVm;
    @Bindable
    protected com.cydarex.function.devciedeploy.ui.DeviceDeployCompanyGroupResearchHomeFragment.ClickProxy mClickProxy;

    /**
     * _localFieldCount is the number of observable registration slots the subclass will use. It is
     * passed straight to ViewDataBinding, which sizes its listener storage from it.
     */
    protected FragmentHomeDeviceDeployCompanyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView content
        , com.qmuiteam.qmui.widget.QMUITopBarLayout topbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.topbar = topbar;
    }
    //getters and abstract setters
    public abstract void setVm(@Nullable com.cydarex.function.devciedeploy.vm.DeviceDeployCompanyGroupFragmentViewModel vm);
    /**
     * Returns null until setVm is called.
     */
    @Nullable
    public com.cydarex.function.devciedeploy.vm.DeviceDeployCompanyGroupFragmentViewModel getVm() {
        return mVm;
    }
    public abstract void setClickProxy(@Nullable com.cydarex.function.devciedeploy.ui.DeviceDeployCompanyGroupResearchHomeFragment.ClickProxy clickProxy);
    @Nullable
    public com.cydarex.function.devciedeploy.ui.DeviceDeployCompanyGroupResearchHomeFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }
    @Nullable
    public com.cydarex.function.devciedeploy.ui.adapter.CompanyGroupResearchAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setAdapter(@Nullable com.cydarex.function.devciedeploy.ui.adapter.CompanyGroupResearchAdapter adapter);

    /**
     * Uses the default binding component. root may be null, and attachToRoot is passed through
     * unchanged.
     */
    @NonNull
    public static FragmentHomeDeviceDeployCompanyGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeDeviceDeployCompanyGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding with the given component.
        return ViewDataBinding.<FragmentHomeDeviceDeployCompanyGroupBinding>inflateInternal(inflater, R.layout.fragment_home_device_deploy_company_group, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeDeviceDeployCompanyGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeDeviceDeployCompanyGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeDeviceDeployCompanyGroupBinding>inflateInternal(inflater, R.layout.fragment_home_device_deploy_company_group, null, false, component);
    }
    @NonNull
    public static FragmentHomeDeviceDeployCompanyGroupBinding bind(@NonNull android.view.View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeDeviceDeployCompanyGroupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (FragmentHomeDeviceDeployCompanyGroupBinding)bind(component, view, R.layout.fragment_home_device_deploy_company_group);
    }
}
