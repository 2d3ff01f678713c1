/*
 * Provides a typed handle for the gateway detail item layout. It exposes the title and content
 * TextViews and the top ConstraintLayout as final public fields and declares no bindable
 * variables. The static factories inflate R.layout.layout_info_gateway_detail_item or bind an
 * existing view of it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class LayoutInfoGatewayDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;
    /**
     * Holds the top ConstraintLayout of the layout, which the concrete subclass fills from binding
     * slot 0.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;

    /**
     * Stores the three views that the subclass has already resolved from the inflated layout; the
     * fields are final and never change afterwards.
     */
    protected LayoutInfoGatewayDetailItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView content, ConstraintLayout root,
          TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.root = root;
        this.title = title;
    }

    @NonNull
    public static LayoutInfoGatewayDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutInfoGatewayDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object unused) {
        // Inflates with no parent and without attaching; the object named unused is forwarded as
        // the binding component.
        return ViewDataBinding.<LayoutInfoGatewayDetailItemBinding>inflateInternal(inflater, R.layout.layout_info_gateway_detail_item, null, false, unused);
    }

    @NonNull
    public static LayoutInfoGatewayDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutInfoGatewayDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
        // Same inflation, but root supplies layout parameters and receives the inflated view when
        // attachToRoot is true.
        return ViewDataBinding.<LayoutInfoGatewayDetailItemBinding>inflateInternal(inflater, R.layout.layout_info_gateway_detail_item, root, attachToRoot, unused);
    }

    public static LayoutInfoGatewayDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutInfoGatewayDetailItemBinding bind(@NonNull View view, @Nullable Object unused) {
        // Binds a view already inflated from this layout instead of creating new views, and casts
        // the result to this type.
        return (LayoutInfoGatewayDetailItemBinding)bind(unused, view, R.layout.layout_info_gateway_detail_item);
    }
}
