/*
 * Declares the views and bindable vm of the inverter info layout and the static inflate and bind
 * entry points that produce a binding for it. The three views are final fields set once by the
 * constructor; mVm is written by the subclass's setVm and read back by getVm. Overloads without a
 * component pass DataBindingUtil's default component, and every path uses
 * R.layout.fragment_power_generation_inverter_info.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDetailViewModel;

public abstract class FragmentPowerGenerationInverterInfoBinding extends ViewDataBinding {
    @NonNull
    public final QMUIGroupListView groupList;
    @NonNull
    public final TextView infoDeviceId;
    @NonNull
    public final TextView infoDeviceName;
    /**
     * Protected so the concrete setVm can store the vm; null until one is set.
     */
    @Bindable
    protected PowerGenerationInverterDetailViewModel mVm;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and tells it how many observed-field
     * slots to reserve.
     */
    protected FragmentPowerGenerationInverterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIGroupListView groupList
        , TextView infoDeviceId
        , TextView infoDeviceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupList = groupList;
        this.infoDeviceId = infoDeviceId;
        this.infoDeviceName = infoDeviceName;
    }
    public abstract void setVm(@Nullable PowerGenerationInverterDetailViewModel vm);
    @Nullable
    public PowerGenerationInverterDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPowerGenerationInverterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPowerGenerationInverterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into root, attaching only when attachToRoot is
        // true, and returns the binding for the inflated view.
        return ViewDataBinding.<FragmentPowerGenerationInverterInfoBinding>inflateInternal(inflater, R.layout.fragment_power_generation_inverter_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPowerGenerationInverterInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPowerGenerationInverterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentPowerGenerationInverterInfoBinding>inflateInternal(inflater, R.layout.fragment_power_generation_inverter_info, null, false, component);
    }
    @NonNull
    public static FragmentPowerGenerationInverterInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPowerGenerationInverterInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout; the result is cast to this type.
        return (FragmentPowerGenerationInverterInfoBinding)bind(component, view, R.layout.fragment_power_generation_inverter_info);
    }
}
