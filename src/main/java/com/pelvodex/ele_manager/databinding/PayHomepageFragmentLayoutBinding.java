/*
 * Provides a typed handle for the pay home page fragment layout. It holds fifteen views of that
 * layout as final public fields, plus two bindable variables: a KPayHomeFragmentViewModel and a
 * KPayFragment.ClickProxy. The view references are fixed at construction. The two variables change
 * only through the abstract setVm and setClickProxy, and the getters return the stored fields. The
 * static factories inflate R.layout.pay_homepage_fragment_layout or bind an existing view of it,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.cydarex.moudlepublic.widget.autosizetext.AutofitTextView;
import com.cydarex.pay.ui.page.KPayFragment;
import com.cydarex.pay.ui.view.PayFunctionItemView;
import com.cydarex.pay.viewmodel.KPayHomeFragmentViewModel;
import com.pelvodex.ele_manager.R;

public abstract class PayHomepageFragmentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final QMUIAlphaImageButton changeDevice;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final ImageView headImg;
    @NonNull
    public final PayFunctionItemView payFunction;
    @NonNull
    public final ImageView payHead;
    @NonNull
    public final PayFunctionItemView payRemainFunction;
    @NonNull
    public final PayFunctionItemView payTipFunction;
    @NonNull
    public final AutofitTextView remainEleText;
    @NonNull
    public final AppCompatTextView remainEleTitle;
    @NonNull
    public final AutofitTextView remainFeeText;
    @NonNull
    public final TextView remainFeeTitle;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView vLine;
    @NonNull
    public final ConstraintLayout whiteBlock;
    /**
     * Stays null until a setVm implementation stores a value; the same holds for mClickProxy and
     * setClickProxy.
     */
    @Bindable
    protected KPayHomeFragmentViewModel mVm;
    @Bindable
    protected KPayFragment.ClickProxy mClickProxy;

    /**
     * Argument order must match the subclass's super call exactly. Several arguments share a type
     * (four TextViews, three PayFunctionItemViews, two ImageViews and two AutofitTextViews), so a
     * swap would still compile.
     */
    protected PayHomepageFragmentLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, QMUIAlphaImageButton changeDevice, TextView companyName,
          TextView deviceName, ImageView headImg, PayFunctionItemView payFunction,
          ImageView payHead, PayFunctionItemView payRemainFunction,
          PayFunctionItemView payTipFunction, AutofitTextView remainEleText,
          AppCompatTextView remainEleTitle, AutofitTextView remainFeeText, TextView remainFeeTitle,
          Space space, TextView vLine, ConstraintLayout whiteBlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeDevice = changeDevice;
        this.companyName = companyName;
        this.deviceName = deviceName;
        this.headImg = headImg;
        this.payFunction = payFunction;
        this.payHead = payHead;
        this.payRemainFunction = payRemainFunction;
        this.payTipFunction = payTipFunction;
        this.remainEleText = remainEleText;
        this.remainEleTitle = remainEleTitle;
        this.remainFeeText = remainFeeText;
        this.remainFeeTitle = remainFeeTitle;
        this.space = space;
        this.vLine = vLine;
        this.whiteBlock = whiteBlock;
    }

    /**
     * Declared abstract, so storing the view model and deciding when the layout refreshes is left
     * to the implementing class.
     */
    public abstract void setVm(@Nullable KPayHomeFragmentViewModel vm);

    @Nullable
    public KPayHomeFragmentViewModel getVm() {
        return mVm;
    }

    /**
     * Like setVm, this is left to the implementing class; getClickProxy returns whatever it last
     * stored.
     */
    public abstract void setClickProxy(@Nullable KPayFragment.ClickProxy clickProxy);

    @Nullable
    public KPayFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static PayHomepageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayHomepageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object unused) {
        // Inflates with no parent; the object named unused is forwarded as the binding component.
        return ViewDataBinding.<PayHomepageFragmentLayoutBinding>inflateInternal(inflater, R.layout.pay_homepage_fragment_layout, null, false, unused);
    }

    @NonNull
    public static PayHomepageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayHomepageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
        // A non-null root supplies layout parameters and, when attachToRoot is true, receives the
        // inflated view.
        return ViewDataBinding.<PayHomepageFragmentLayoutBinding>inflateInternal(inflater, R.layout.pay_homepage_fragment_layout, root, attachToRoot, unused);
    }

    public static PayHomepageFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayHomepageFragmentLayoutBinding bind(@NonNull View view, @Nullable Object unused) {
        // Binds to a view tree already inflated from this layout, and casts the result to this
        // type.
        return (PayHomepageFragmentLayoutBinding)bind(unused, view, R.layout.pay_homepage_fragment_layout);
    }
}
