/*
 * Declares the view handles and the one bindable variable, an EventBase, for the alarm list item
 * layout. It also provides static factories that inflate R.layout.item_alarm_list or attach to an
 * existing view. Callers supply event data through setEventData, which the concrete subclass
 * implements to mark the binding dirty; getEventData only returns the stored reference. Factories
 * without a component argument use DataBindingUtil.getDefaultComponent(), and each result is cast
 * to this type.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.pelvodex.ele_manager.R;

public abstract class ItemAlarmListBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat deviceNameLayout;
    public final android.widget.TextView dialog2;
    public final android.widget.TextView dialog3;
    public final android.widget.TextView edit2;
    public final android.widget.TextView edit3;
    public final android.widget.TextView eventName;
    public final android.widget.RelativeLayout rlDialogContent;
    public final androidx.appcompat.widget.LinearLayoutCompat stateLayout;
    public final android.widget.TextView stateTitle;
    public final android.widget.TextView stateValue;
    public final androidx.appcompat.widget.LinearLayoutCompat timeLayout;
    public final androidx.appcompat.widget.AppCompatImageView warnTag;
    @Bindable
    protected EventBase mEventData;

    /**
     * The views arrive already cast by the subclass, in this parameter order. edit2, edit3 and
     * eventName are the views whose text comes from the event.
     */
    protected ItemAlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat deviceNameLayout
        , android.widget.TextView dialog2
        , android.widget.TextView dialog3
        , android.widget.TextView edit2
        , android.widget.TextView edit3
        , android.widget.TextView eventName
        , android.widget.RelativeLayout rlDialogContent
        , androidx.appcompat.widget.LinearLayoutCompat stateLayout
        , android.widget.TextView stateTitle
        , android.widget.TextView stateValue
        , androidx.appcompat.widget.LinearLayoutCompat timeLayout
        , androidx.appcompat.widget.AppCompatImageView warnTag
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceNameLayout = deviceNameLayout;
        this.dialog2 = dialog2;
        this.dialog3 = dialog3;
        this.edit2 = edit2;
        this.edit3 = edit3;
        this.eventName = eventName;
        this.rlDialogContent = rlDialogContent;
        this.stateLayout = stateLayout;
        this.stateTitle = stateTitle;
        this.stateValue = stateValue;
        this.timeLayout = timeLayout;
        this.warnTag = warnTag;
    }
    /**
     * Implementations must store the value before scheduling a rebind, because the bindings pass
     * reads the field, not the argument.
     */
    public abstract void setEventData(EventBase eventData);
    public EventBase getEventData() {
        return mEventData;
    }
    public static ItemAlarmListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAlarmListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on item_alarm_list producing an ItemAlarmListBinding. A root parameter
        // that is present but not attached still serves as the inflater's parent.
        return (ItemAlarmListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_alarm_list, root, attachToRoot, bindingComponent);
    }
    public static ItemAlarmListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAlarmListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Null parent and false: the returned root is detached and has no parent.
        return (ItemAlarmListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_alarm_list, null, false, bindingComponent);
    }
    public static ItemAlarmListBinding bind(android.view.View view) {
        // Expects view to be the root of an item_alarm_list inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAlarmListBinding bind(android.view.View view, Object bindingComponent) {
        return (ItemAlarmListBinding)bind(bindingComponent, view, R.layout.item_alarm_list);
    }
}
