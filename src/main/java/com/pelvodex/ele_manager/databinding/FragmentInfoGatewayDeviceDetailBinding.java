/*
 * Declares the base binding for the gateway device detail layout: it holds eight view references,
 * the view model and click proxy as bindable fields, and static factories that inflate or bind
 * that layout. Subclasses must implement setVm and setClickProxy, while the getters return the
 * protected mVm and mClickProxy fields. Every factory goes through either inflateInternal or the
 * layout-based bind with fragment_info_gateway_device_detail, and only the component argument
 * varies.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.function.information.ui.InfoGatewayDetailFragment;
import com.cydarex.function.information.ui.view.InfoGatewayDetailFunctionView;
import com.cydarex.function.information.vm.InfoGatewayDetailFragmentViewModel;
import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.pelvodex.ele_manager.R;

public abstract class FragmentInfoGatewayDeviceDetailBinding extends ViewDataBinding {
    @NonNull
    public final KRefreshLayout containerView;
    @NonNull
    public final CustomTextView deviceName;
    @NonNull
    public final CustomTextView deviceStatus;
    @NonNull
    public final InfoGatewayDetailFunctionView electronic;
    @NonNull
    public final View leftCircle;
    @NonNull
    public final InfoGatewayDetailFunctionView power;
    @NonNull
    public final QMUITopBarLayout topbar;
    @NonNull
    public final InfoGatewayDetailFunctionView voltage;
    @Bindable
    protected InfoGatewayDetailFragmentViewModel mVm;
    @Bindable
    protected InfoGatewayDetailFragment.ClickProxy mClickProxy;

    /**
     * The caller finds the views before this constructor runs; _localFieldCount is the number of
     * observable fields the subclass tracks, and it is passed straight to ViewDataBinding.
     */
    protected FragmentInfoGatewayDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , KRefreshLayout containerView, CustomTextView deviceName, CustomTextView deviceStatus
        , InfoGatewayDetailFunctionView electronic, View leftCircle, InfoGatewayDetailFunctionView power
        , QMUITopBarLayout topbar, InfoGatewayDetailFunctionView voltage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.deviceName = deviceName;
        this.deviceStatus = deviceStatus;
        this.electronic = electronic;
        this.leftCircle = leftCircle;
        this.power = power;
        this.topbar = topbar;
        this.voltage = voltage;
    }
    public abstract void setVm(@Nullable InfoGatewayDetailFragmentViewModel vm);
    @Nullable
    public InfoGatewayDetailFragmentViewModel getVm() {
        return mVm;
    }

    public abstract void setClickProxy(@Nullable InfoGatewayDetailFragment.ClickProxy clickProxy);
    @Nullable
    public InfoGatewayDetailFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated view is added to
     * root, as in LayoutInflater.
     */
    @NonNull
    public static FragmentInfoGatewayDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument version, but the caller chooses the binding component, which may
     * be null.
     */
    @NonNull
    @Deprecated
    public static FragmentInfoGatewayDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInfoGatewayDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_info_gateway_device_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no layout params from a parent are
     * applied.
     */
    @NonNull
    public static FragmentInfoGatewayDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoGatewayDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInfoGatewayDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_info_gateway_device_detail, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component, and
     * casts the result to this type.
     */
    public static FragmentInfoGatewayDeviceDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInfoGatewayDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInfoGatewayDeviceDetailBinding)bind(component, view, R.layout.fragment_info_gateway_device_detail);
    }
}
