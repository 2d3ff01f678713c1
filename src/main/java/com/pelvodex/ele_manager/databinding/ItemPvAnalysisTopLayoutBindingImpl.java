/*
 * Concrete binding for the analysis top layout, whose root is a CardView. It maps four view ids to
 * slots 1 to 4 and casts them into the parent's fields. It tracks pending rebinds with one
 * dirty-flag word, which a rebind simply clears because there are no variables.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydarex.kingapputils.ui.view.layout.DoubleTextVerticalLayout;
import com.pelvodex.ele_manager.R;

public class ItemPvAnalysisTopLayoutBindingImpl extends ItemPvAnalysisTopLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CardView mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.quantity_layout, 1);
    sViewsWithIds.put(R.id.day_quantity, 2);
    sViewsWithIds.put(R.id.month_quantity, 3);
    sViewsWithIds.put(R.id.total_quantity, 4);
  }

  public ItemPvAnalysisTopLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at 0 plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemPvAnalysisTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // quantity_layout was put at slot 1 but is the third argument, since arguments follow field
    // order.
    super(bindingComponent, root, 0
        , (DoubleTextVerticalLayout) bindings[2]
        , (DoubleTextVerticalLayout) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (DoubleTextVerticalLayout) bindings[4]
        );
    this.mboundView0 = (CardView) bindings[0];
    // Drops the root's marker tag, then setRootTag ties this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The monitor keeps the 64-bit flag update atomic and visible to later checks.
        mDirtyFlags = 0x1L;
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
      // No variables exist, so the value is ignored and true is returned for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
