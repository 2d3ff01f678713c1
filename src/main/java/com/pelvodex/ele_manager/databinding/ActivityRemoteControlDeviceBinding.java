/*
 * Binding base for the activity_remote_control_device layout. It exposes the six views that have
 * ids as final fields and holds three bindable variables: a RemoteControlAirDeviceViewModel, a
 * ClickProxy and a RemoteControlDeviceAdapterView, whose setters subclasses implement. The static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with this layout
 * id, and DataBindingUtil's default component is used when none is given.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.remote.ui.RemoteControlAirDeviceActivity;
import com.cydarex.remote.ui.view.RemoteControlDeviceAdapterView;
import com.cydarex.remote.vm.RemoteControlAirDeviceViewModel;
import com.pelvodex.ele_manager.R;

public abstract class ActivityRemoteControlDeviceBinding extends ViewDataBinding {

    /**
     * These view references are assigned once in the constructor from the mapped layout views and
     * never change afterwards.
     */
    @NonNull
    public final RecyclerView content;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView mode;
    @NonNull
    public final TextView sweepWind;
    @NonNull
    public final TextView temperature;
    @NonNull
    public final ConstraintLayout topContent;

    /**
     * Only the subclass's setVm assigns this field, and getVm returns it as is, possibly null.
     */
    @Bindable
    protected RemoteControlAirDeviceViewModel mVm;

    @Bindable
    protected RemoteControlAirDeviceActivity.ClickProxy mClickProxy;

    @Bindable
    protected RemoteControlDeviceAdapterView mAdapter;

    /**
     * _localFieldCount sets how many observable slots the base class tracks; the subclass passes
     * 4, one for each observed member of the view model.
     */
    protected ActivityRemoteControlDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView content, TextView deviceName, TextView mode, TextView sweepWind,
        TextView temperature, ConstraintLayout topContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.deviceName = deviceName;
        this.mode = mode;
        this.sweepWind = sweepWind;
        this.temperature = temperature;
        this.topContent = topContent;
    }

    /**
     * Implementations must store the value and mark it dirty so that the next rebind reads the new
     * view model.
     */
    public abstract void setVm(@Nullable RemoteControlAirDeviceViewModel vm);

    @Nullable
    public RemoteControlAirDeviceViewModel getVm() {
        return mVm;
    }

    public abstract void setClickProxy(@Nullable RemoteControlAirDeviceActivity.ClickProxy clickProxy);

    @Nullable
    public RemoteControlAirDeviceActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    public abstract void setAdapter(@Nullable RemoteControlDeviceAdapterView adapter);

    @Nullable
    public RemoteControlDeviceAdapterView getAdapter() {
        return mAdapter;
    }

    /**
     * The single-argument form inflates without a parent, as inflateInternal is called with a null
     * root and attachToRoot false.
     */
    @NonNull
    public static ActivityRemoteControlDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemoteControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This form casts the inflated binding, so the layout must yield this binding class for the
     * cast to succeed.
     */
    @Deprecated
    @NonNull
    public static ActivityRemoteControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRemoteControlDeviceBinding)ViewDataBinding.<ActivityRemoteControlDeviceBinding>inflateInternal(inflater, R.layout.activity_remote_control_device, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityRemoteControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityRemoteControlDeviceBinding)ViewDataBinding.<ActivityRemoteControlDeviceBinding>inflateInternal(inflater, R.layout.activity_remote_control_device, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout; the layout id passed to bind
     * identifies which binding to create.
     */
    @NonNull
    public static ActivityRemoteControlDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityRemoteControlDeviceBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityRemoteControlDeviceBinding)bind(bindingComponent, view, R.layout.activity_remote_control_device);
    }

}
