/*
 * Holds typed references to the five views of the adpater_home_page_edit layout and one bindable
 * KCodeContentItem. The five views are two image buttons, two KTextViews and the ConstraintLayout
 * root container. Callers get an instance in one of two ways: by inflating that layout through a
 * static inflate overload, or by wrapping an already-inflated view with bind. Overloads that take
 * no component pass DataBindingUtil's default component. setData is abstract, so only the subclass
 * writes mData, and getData reads it back.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baseclass.view.KTextView;
import com.cydarex.code.entity.KCodeContentItem;
import com.pelvodex.ele_manager.R;

public abstract class AdpaterHomePageEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton moveButton;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton selectButton;

  @NonNull
  public final KTextView subTitle;

  @NonNull
  public final KTextView title;

  /**
   * Stays null until setData stores an item, and getData returns it as stored.
   */
  @Bindable
  protected KCodeContentItem mData;

  /**
   * The subclass passes in the views after it has found them in the inflated tree;
   * _localFieldCount is the number of observable fields tracked, which the subclass gives as 0.
   */
  protected AdpaterHomePageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton moveButton, ConstraintLayout rootView, ImageButton selectButton,
      KTextView subTitle, KTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moveButton = moveButton;
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setData(@Nullable KCodeContentItem data);

  @Nullable
  public KCodeContentItem getData() {
    return mData;
  }

  @NonNull
  public static AdpaterHomePageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdpaterHomePageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adpater_home_page_edit and returns the binding attached to
    // its root; with attachToRoot true the new tree is added to root.
    return ViewDataBinding.<AdpaterHomePageEditBinding>inflateInternal(inflater, R.layout.adpater_home_page_edit, root, attachToRoot, component);
  }

  @NonNull
  public static AdpaterHomePageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdpaterHomePageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<AdpaterHomePageEditBinding>inflateInternal(inflater, R.layout.adpater_home_page_edit, null, false, component);
  }

  public static AdpaterHomePageEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdpaterHomePageEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already-inflated adpater_home_page_edit layout, because the
    // cast assumes the binding found for it is of this type.
    return (AdpaterHomePageEditBinding)bind(component, view, R.layout.adpater_home_page_edit);
  }
}
