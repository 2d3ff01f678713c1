/*
 * Binds seven views of a SemStateItemFragment layout to that fragment's fields and later releases
 * them. There is only the two-argument constructor, so the caller must pass the root view the
 * fragment inflated; every id below is searched under it. Each Butterknife lookup throws, naming
 * the field, if its view is absent or not of the stated class. unbind nulls all seven fields and
 * throws if it is called a second time.
 */
package com.cydarex.state.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.cydarex.homepage.ui.normalpage.view.HomeLineChartView;
import com.pelvodex.ele_manager.R;

public class SemStateItemFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind.
   */
  private SemStateItemFragment target;

  public SemStateItemFragment_ViewBinding(SemStateItemFragment target, View source) {
    this.target = target;

    target.stateChartDetailButton = Utils.findRequiredViewAsType(source, R.id.state_chart_detail_button, "field 'stateChartDetailButton'", Button.class);
    target.stateChartDataButton = Utils.findRequiredViewAsType(source, R.id.state_chart_data_button, "field 'stateChartDataButton'", Button.class);
    target.stateChartScreenButton = Utils.findRequiredViewAsType(source, R.id.state_chart_screen_button, "field 'stateChartScreenButton'", Button.class);
    target.stateChartScreenTextViewDeviceName = Utils.findRequiredViewAsType(source, R.id.state_chart_screen_textView_deviceName, "field 'stateChartScreenTextViewDeviceName'", TextView.class);
    // The chart here must be a HomeLineChartView, so a layout that puts another chart class at
    // this id fails the type check.
    target.stateChartScreenLineChart = Utils.findRequiredViewAsType(source, R.id.state_chart_screen_lineChart, "field 'stateChartScreenLineChart'", HomeLineChartView.class);
    target.stateDataTip = Utils.findRequiredViewAsType(source, R.id.state_data_tip, "field 'stateDataTip'", QMUIEmptyView.class);
    target.stateChartScreenRl = Utils.findRequiredViewAsType(source, R.id.state_chart_screen_rl, "field 'stateChartScreenRl'", QMUIFloatLayout.class);
  }

  @Override
  public void unbind() {
    SemStateItemFragment target = this.target;
    // Clearing is allowed once; the null target marks a binding that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind call is rejected by the check above.
    this.target = null;

    target.stateChartDetailButton = null;
    target.stateChartDataButton = null;
    target.stateChartScreenButton = null;
    target.stateChartScreenTextViewDeviceName = null;
    target.stateChartScreenLineChart = null;
    target.stateDataTip = null;
    target.stateChartScreenRl = null;
  }
}
