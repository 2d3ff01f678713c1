/*
 * Declares the binding type for the activity_user_info layout, which exposes its root
 * QMUIWindowInsetLayout2 and its fragment container view. The inflate overloads without a
 * component pass DataBindingUtil's default component on to the overloads that take one. Those
 * overloads inflate R.layout.activity_user_info through ViewDataBinding, and bind wraps a view of
 * that layout that is already inflated.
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

public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 main;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView userInfoConfigContainer;

    protected ActivityUserInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 main,
            androidx.fragment.app.FragmentContainerView userInfoConfigContainer
            ) {
        // ViewDataBinding sizes its observer storage from _localFieldCount; both views are stored
        // as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.userInfoConfigContainer = userInfoConfigContainer;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies the layout params; attachToRoot decides whether the view is
        // also added to that root.
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated view stays detached and has no container layout
        // params.
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the layout id through ViewDataBinding's bind and casts it to
        // this type.
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }
}
