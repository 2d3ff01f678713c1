/*
 * Keeps the title and content text views in step with two String variables, with one bit per
 * variable in mDirtyFlags so a bind pass touches only what changed. Each setter stores its value,
 * sets its bit, notifies observers and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and pushes the values to the views.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DoubleTextVerticalBindingImpl extends DoubleTextVerticalBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id lookup table is used: mapBindings places the root in slot 0, the title in slot 1 and the
   * content in slot 2 without one.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 is the title, 0x2 the content and 0x4 a full invalidation. All bits set means
   * everything is dirty until the constructor's invalidateAll narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  public DoubleTextVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DoubleTextVerticalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2],  (android.widget.TextView) bindings[1]);
    this.content.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by variable id: 25 feeds the title and 5 the content. A non-String value makes
    // the cast throw.
    if (25 == variableId) {
      setTitleValue((String) variable);
    }
    else if (5 == variableId) {
      setContentValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleValue(@Nullable String TitleValue) {
    this.mTitleValue = TitleValue;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setContentValue(@Nullable String ContentValue) {
    this.mContentValue = ContentValue;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and resets the flags inside the lock, so a setter that runs during the pass sets a
    // fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleValue = mTitleValue;
    java.lang.String contentValue = mContentValue;

    // Each mask is the variable's own bit plus the full-invalidation bit. After setTitleValue
    // alone the flags are 0x1, so 0x1 & 0x6 is 0 and content is left alone, while 0x1 & 0x5
    // updates the title.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, contentValue);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleValue);
    }
  }
}
