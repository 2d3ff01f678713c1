/*
 * Declares the binding type for the activity_terminal_config layout, which exposes the layout's
 * fragment container view and provides static factories. The inflate overloads that take no
 * component pass DataBindingUtil's default component on to the overloads that do. Those overloads
 * inflate R.layout.activity_terminal_config through ViewDataBinding, and bind wraps a view of that
 * layout that is already inflated.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class ActivityTerminalConfigBinding extends ViewDataBinding {

    /**
     * This is the only view the binding exposes; the layout's root is not kept as a field here.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView mainFragmentHost;

    protected ActivityTerminalConfigBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.fragment.app.FragmentContainerView mainFragmentHost
            ) {
        // ViewDataBinding sizes its observer storage from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainFragmentHost = mainFragmentHost;
    }

    @NonNull
    public static ActivityTerminalConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTerminalConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is inflated detached; a non-null root
        // supplies the layout params even when the view is not attached.
        return ViewDataBinding.<ActivityTerminalConfigBinding>inflateInternal(inflater, R.layout.activity_terminal_config, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTerminalConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTerminalConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view gets no layout params from a container.
        return ViewDataBinding.<ActivityTerminalConfigBinding>inflateInternal(inflater, R.layout.activity_terminal_config, null, false, component);
    }
    public static ActivityTerminalConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTerminalConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the layout id through ViewDataBinding's bind and casts the
        // result to this type.
        return (ActivityTerminalConfigBinding)bind(component, view, R.layout.activity_terminal_config);
    }
}
