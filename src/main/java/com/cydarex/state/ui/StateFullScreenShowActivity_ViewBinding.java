/*
 * Binds eight views of the StateFullScreenShowActivity layout to that activity's fields and
 * releases them on unbind. Its button, device-name and float-layout ids match those used for
 * SemStateItemFragment, but the chart at the same id must be a SemLineChart here, and two extra
 * containers are bound. Each lookup throws, naming the field, when its view is missing or of
 * another class. unbind nulls all eight fields and throws on a second call.
 */
package com.cydarex.state.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.cydarex.uitils.charts.linecharts.SemLineChart;
import com.pelvodex.ele_manager.R;

public class StateFullScreenShowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null.
   */
  private StateFullScreenShowActivity target;

  /**
   * Searches from the window's decor view, so it only works once the activity's content view is in
   * place.
   */
  public StateFullScreenShowActivity_ViewBinding(StateFullScreenShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root under which all eight ids are looked up.
   */
  public StateFullScreenShowActivity_ViewBinding(StateFullScreenShowActivity target, View source) {
    this.target = target;

    target.stateChartDetailButton = Utils.findRequiredViewAsType(source, R.id.state_chart_detail_button, "field 'stateChartDetailButton'", Button.class);
    target.stateChartDataButton = Utils.findRequiredViewAsType(source, R.id.state_chart_data_button, "field 'stateChartDataButton'", Button.class);
    target.stateChartScreenButton = Utils.findRequiredViewAsType(source, R.id.state_chart_screen_button, "field 'stateChartScreenButton'", Button.class);
    target.stateChartScreenTextViewDeviceName = Utils.findRequiredViewAsType(source, R.id.state_chart_screen_textView_deviceName, "field 'stateChartScreenTextViewDeviceName'", TextView.class);
    target.stateChartScreenRl = Utils.findRequiredViewAsType(source, R.id.state_chart_screen_rl, "field 'stateChartScreenRl'", QMUIFloatLayout.class);
    // Same id as in the fragment binding, but the type check here requires SemLineChart instead of
    // HomeLineChartView.
    target.stateChartScreenLineChart = Utils.findRequiredViewAsType(source, R.id.state_chart_screen_lineChart, "field 'stateChartScreenLineChart'", SemLineChart.class);
    target.stateChartRl = Utils.findRequiredViewAsType(source, R.id.state_chart_rl, "field 'stateChartRl'", RelativeLayout.class);
    target.stateChartLayout = Utils.findRequiredViewAsType(source, R.id.state_chart_layout, "field 'stateChartLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    StateFullScreenShowActivity target = this.target;
    // unbind is one-shot; a second call throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any repeated call.
    this.target = null;

    target.stateChartDetailButton = null;
    target.stateChartDataButton = null;
    target.stateChartScreenButton = null;
    target.stateChartScreenTextViewDeviceName = null;
    target.stateChartScreenRl = null;
    target.stateChartScreenLineChart = null;
    target.stateChartRl = null;
    target.stateChartLayout = null;
  }
}
