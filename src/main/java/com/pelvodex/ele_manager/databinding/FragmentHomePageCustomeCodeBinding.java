/*
 * Defines the binding type for a card layout with date, load, refresh and title views, which holds
 * a view model and a click proxy as bindable variables. The static inflate and bind methods all
 * resolve the layout resource fragment_home_page_custome_code. The overloads without a component
 * fall back to DataBindingUtil's default component. The concrete class implements setVm and
 * setClickProxy.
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

import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.cydarex.code.ui.view.CustomImageView;
import com.cydarex.homepage.ui.custompage.HomePageCodeFragment;
import com.cydarex.homepage.vm.HomePageCustomCodeFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class FragmentHomePageCustomeCodeBinding extends ViewDataBinding {

    @Bindable
    protected HomePageCustomCodeFragmentViewModel mVm;
    public final TextView date;
    public final QMUIFontFitTextView load;
    public final CustomImageView refresh;
    public final ConstraintLayout rootView;
    public final TextView title;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers. The
     * view references are final and assigned only here.
     */
    protected FragmentHomePageCustomeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView date, QMUIFontFitTextView load, CustomImageView refresh, ConstraintLayout rootView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.load = load;
        this.refresh = refresh;
        this.rootView = rootView;
        this.title = title;
    }
    /**
     * Returns the last value stored by setVm, or null before one is set.
     */
    public HomePageCustomCodeFragmentViewModel getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable HomePageCustomCodeFragmentViewModel vm);
    public HomePageCodeFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }
    public abstract void setClickProxy(@Nullable HomePageCodeFragment.ClickProxy clickProxy);

    @Bindable
    protected HomePageCodeFragment.ClickProxy mClickProxy;

    @NonNull
    public static FragmentHomePageCustomeCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomePageCustomeCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomePageCustomeCodeBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomePageCustomeCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomePageCustomeCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomePageCustomeCodeBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_code, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentHomePageCustomeCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomePageCustomeCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomePageCustomeCodeBinding)bind(component, view, R.layout.fragment_home_page_custome_code);
    }
}
