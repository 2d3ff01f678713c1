/*
 * Concrete binding that turns an inflated view tree into a 25-slot array, hands the slots to the
 * base constructor and pushes the model's day and month power-factor strings into the two
 * dashboards. setData stores the model, sets dirty bit 0x1, notifies property 6 and requests a
 * rebind. executeBindings later takes and clears mDirtyFlags under the lock and calls
 * DashboardView.setValue for each dashboard. invalidateAll sets bit 0x2, which forces the first
 * pass after construction. No model fields are observed, so only setData or invalidateAll trigger
 * an update.
 */
package com.pelvodex.ele_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydarex.code.ui.view.KTextAndTextView;
import com.cydarex.homepage.ui.normalpage.view.DashboardView;
import com.cydarex.nopower.entity.KPowerFactorChartsModel;
import com.pelvodex.ele_manager.R;

public class KPowerFactorChartAdapterLayoutBindingImpl extends KPowerFactorChartAdapterLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * This maps view ids to slots 3 to 24 of the bindings array. Slots 0, 1 and 2 are not listed:
   * they are the root and the two dashboards, whose tags the constructor clears after mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topInset, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.v_line, 5);
    sViewsWithIds.put(R.id.load_more_layout, 6);
    sViewsWithIds.put(R.id.load_more, 7);
    sViewsWithIds.put(R.id.detail_layout, 8);
    sViewsWithIds.put(R.id.day_start_code_z, 9);
    sViewsWithIds.put(R.id.day_start_rev_z, 10);
    sViewsWithIds.put(R.id.day_start_reactive_z, 11);
    sViewsWithIds.put(R.id.day_start_reactive_rev_z, 12);
    sViewsWithIds.put(R.id.day_end_code_z, 13);
    sViewsWithIds.put(R.id.day_end_rev_z, 14);
    sViewsWithIds.put(R.id.day_end_reactive_z, 15);
    sViewsWithIds.put(R.id.day_end_reactive_rev_z, 16);
    sViewsWithIds.put(R.id.month_start_code_z, 17);
    sViewsWithIds.put(R.id.month_start_rev_z, 18);
    sViewsWithIds.put(R.id.month_start_reactive_z, 19);
    sViewsWithIds.put(R.id.month_start_reactive_rev_z, 20);
    sViewsWithIds.put(R.id.month_end_code_z, 21);
    sViewsWithIds.put(R.id.month_end_rev_z, 22);
    sViewsWithIds.put(R.id.month_end_reactive_z, 23);
    sViewsWithIds.put(R.id.month_end_reactive_rev_z, 24);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public KPowerFactorChartAdapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's tree into an array of 25 slots. The count must be larger than
    // the highest index, 24, used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private KPowerFactorChartAdapterLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields are watched. Each slot must reach the base parameter of the same view. For
    // example, sViewsWithIds puts day_end_code_z in slot 13, and slot 13 is passed as dayEndCodeZ.
    super(bindingComponent, root, 0
        , (DashboardView) bindings[1]
        , (DashboardView) bindings[2]
        , (KTextAndTextView) bindings[13]
        , (KTextAndTextView) bindings[16]
        , (KTextAndTextView) bindings[15]
        , (KTextAndTextView) bindings[14]
        , (KTextAndTextView) bindings[9]
        , (KTextAndTextView) bindings[12]
        , (KTextAndTextView) bindings[11]
        , (KTextAndTextView) bindings[10]
        , (LinearLayoutCompat) bindings[8]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[6]
        , (KTextAndTextView) bindings[21]
        , (KTextAndTextView) bindings[24]
        , (KTextAndTextView) bindings[23]
        , (KTextAndTextView) bindings[22]
        , (KTextAndTextView) bindings[17]
        , (KTextAndTextView) bindings[20]
        , (KTextAndTextView) bindings[19]
        , (KTextAndTextView) bindings[18]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
    );
    // These tags were used to locate the bound views during mapping and are cleared once the views
    // are held in fields.
    this.dashboardDay.setTag(null);
    this.dashboardMonth.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root tag lets a later bind on this root find the existing binding instead of building a
    // new one. invalidateAll then schedules the first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 stands for a full refresh. It overwrites rather than ORs, so a pending 0x1 is
      // dropped, but executeBindings tests the mask 0x3 and still rebinds.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 6, the data variable, belongs to this layout. Any other id leaves the binding
    // unchanged and returns false.
    if (6 == variableId) {
      setData((KPowerFactorChartsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable KPowerFactorChartsModel Data) {
    // requestRebind schedules one pass, and several setData calls before it runs end in one
    // executeBindings that reads the latest mData.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and reset under the lock so a setData arriving during the pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String dataDayPf = null;
    java.lang.String dataMonthPf = null;
    com.cydarex.nopower.entity.KPowerFactorChartsModel data = mData;

    // The mask covers setData (0x1) and invalidateAll (0x2). A null model leaves both strings
    // null, so setData(null) sets flag 0x1 and DashboardView.setValue receives null for both
    // dashboards.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        // read data.dayPf
        dataDayPf = data.getDayPf();
        // read data.monthPf
        dataMonthPf = data.getMonthPf();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.cydarex.homepage.ui.normalpage.view.DashboardView.setValue(this.dashboardDay, dataDayPf);
      com.cydarex.homepage.ui.normalpage.view.DashboardView.setValue(this.dashboardMonth, dataMonthPf);
    }
  }

  /**
   * This starts as all ones until the constructor's invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
