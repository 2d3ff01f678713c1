/*
 * Holds the view references and the two bindable variables of the home-page edit screen layout,
 * whose views include a top bar, a recycler list, add and delete cards and a float layout.
 * Instances come from the static inflate or bind factories; a concrete subclass implements the
 * abstract setters for the click proxy and the view model, and the getters return what those
 * setters last stored, or null before then.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.homepage.ui.custompage.HomePageEditActivity;
import com.cydarex.homepage.vm.HomePageEditActivityViewModel;
import com.pelvodex.ele_manager.R;

/**
 * The seven view fields are final and filled once by the constructor in parameter order; passing
 * them in another order would swap same-typed pairs such as the two CardViews or the two TextViews
 * without any error.
 */
public abstract class FragmentHomePageEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView addFunction;
    @NonNull
    public final CardView addLayout;
    @NonNull
    public final TextView deleteFunction;
    @NonNull
    public final CardView deleteLayout;
    @NonNull
    public final QMUIFloatLayout notAddLayout;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final QMUITopBarLayout topbar;
    /**
     * Protected so the subclass setter can store it and the click handler can read it when the top
     * bar button is pressed.
     */
    @Bindable
    protected HomePageEditActivity.ClickProxy mClickProxy;
    @Bindable
    protected HomePageEditActivityViewModel mVm;

    /**
     * _localFieldCount sizes the base binding's table of observed sources for the subclass; the
     * views arrive already found in the root hierarchy.
     */
    protected FragmentHomePageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addFunction, CardView addLayout, TextView deleteFunction, CardView deleteLayout,
            QMUIFloatLayout notAddLayout, RecyclerView recycleView, QMUITopBarLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFunction = addFunction;
        this.addLayout = addLayout;
        this.deleteFunction = deleteFunction;
        this.deleteLayout = deleteLayout;
        this.notAddLayout = notAddLayout;
        this.recycleView = recycleView;
        this.topbar = topbar;
    }

    public abstract void setClickProxy(HomePageEditActivity.ClickProxy clickProxy);

    public abstract void setVm(HomePageEditActivityViewModel vm);

    public HomePageEditActivityViewModel getVm() {
        return mVm;
    }

    public HomePageEditActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * Delegates with the default binding component; with a null root nothing is attached
     * regardless of attachToRoot.
     */
    @NonNull
    public static FragmentHomePageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates this layout by its id through the base class, which returns the binding instance
     * created for that layout.
     */
    @NonNull
    @Deprecated
    public static FragmentHomePageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomePageEditBinding>inflateInternal(inflater, R.layout.fragment_home_page_edit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the returned root detached for the caller to add.
     */
    @NonNull
    public static FragmentHomePageEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomePageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomePageEditBinding>inflateInternal(inflater, R.layout.fragment_home_page_edit, null, false, component);
    }

    /**
     * For a view already inflated from this same layout; the overload below passes this layout's
     * id to select the binding.
     */
    public static FragmentHomePageEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomePageEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomePageEditBinding)bind(component, view, R.layout.fragment_home_page_edit);
    }
}
