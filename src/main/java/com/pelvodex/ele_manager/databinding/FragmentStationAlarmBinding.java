/*
 * Declares the public face of the station alarm binding: three views taken from the layout, the
 * two bindable variables, and static factories that inflate or attach
 * R.layout.fragment_station_alarm. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. The shorter
 * forms supply DataBindingUtil's default component. The abstract setters are completed by
 * FragmentStationAlarmBindingImpl, which stores the value, sets a dirty bit and schedules a
 * rebind.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.kingapputils.ui.view.widget.recycleview.CustomRecycleView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.powergeneration.ui.station.StationAlarmFragment;
import com.pelvodex.photovoltaic.powergeneration.vm.StationAlarmViewModel;

/**
 * Binding for the station alarm layout.
 * <p>
 * Holds the {@code vm} and {@code clickProxy} variables; {@link #getVm} and
 * {@link #getClickProxy} return the last value given to {@link #setVm} and
 * {@link #setClickProxy}, or null if none has been provided.
 */
public abstract class FragmentStationAlarmBinding extends ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected StationAlarmViewModel mVm;
    @androidx.databinding.Bindable
    protected StationAlarmFragment.ClickProxy mClickProxy;
    // views
    @NonNull
    public final CustomRecycleView alarmList;
    /**
     * Refresh container whose pull action and refresh state are bound to the view model by the
     * implementing class.
     */
    @NonNull
    public final com.cydarex.kingapputils.ui.view.widget.KRefreshLayout swipeRefresh;
    @NonNull
    public final QMUITopBarLayout topbar;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the implementing class
     * passes 3.
     */
    protected FragmentStationAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRecycleView alarmList, com.cydarex.kingapputils.ui.view.widget.KRefreshLayout swipeRefresh, QMUITopBarLayout topbar
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmList = alarmList;
        this.swipeRefresh = swipeRefresh;
        this.topbar = topbar;
    }
    /**
     * Implementations must store the value in mVm so that getVm and the binding pass both see it.
     */
    public abstract void setVm(@Nullable StationAlarmViewModel Vm);
    @Nullable
    public StationAlarmViewModel getVm() {
        return mVm;
    }
    public abstract void setClickProxy(@Nullable StationAlarmFragment.ClickProxy ClickProxy);
    @Nullable
    public StationAlarmFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }
    /**
     * The component is taken from DataBindingUtil's default at call time. attachToRoot follows the
     * usual LayoutInflater meaning.
     */
    @NonNull
    public static FragmentStationAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStationAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStationAlarmBinding>inflateInternal(inflater, R.layout.fragment_station_alarm, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentStationAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStationAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStationAlarmBinding>inflateInternal(inflater, R.layout.fragment_station_alarm, null, false, component);
    }
    /**
     * Binds a view that was already inflated from fragment_station_alarm, using the default
     * component.
     */
    public static FragmentStationAlarmBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStationAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStationAlarmBinding)bind(component, view, R.layout.fragment_station_alarm);
    }
}
