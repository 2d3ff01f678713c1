/*
 * Provides a typed handle for the widget item layout. It exposes the icon AppCompatImageView and
 * the name TextView as final public fields, with no bindable variables. Static factories inflate
 * R.layout.layout_widget_item, optionally into a parent, or bind an existing view of it. Each
 * overload without a component argument forwards with DataBindingUtil.getDefaultComponent().
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class LayoutWidgetItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView itemIcon;
    @NonNull
    public final TextView itemName;

    /**
     * The concrete subclass resolves both views from the inflated layout and passes them here;
     * being final, the fields never change after construction.
     */
    protected LayoutWidgetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView itemIcon, TextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIcon = itemIcon;
        this.itemName = itemName;
    }

    @NonNull
    public static LayoutWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object unused) {
        return ViewDataBinding.<LayoutWidgetItemBinding>inflateInternal(inflater, R.layout.layout_widget_item, null, false, unused);
    }

    @NonNull
    public static LayoutWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
        // The parameter named unused is passed through as the binding component.
        return ViewDataBinding.<LayoutWidgetItemBinding>inflateInternal(inflater, R.layout.layout_widget_item, root, attachToRoot, unused);
    }

    public static LayoutWidgetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWidgetItemBinding bind(@NonNull View view, @Nullable Object unused) {
        // Wraps a view already inflated from this layout rather than inflating new views.
        return (LayoutWidgetItemBinding)bind(unused, view, R.layout.layout_widget_item);
    }
}
