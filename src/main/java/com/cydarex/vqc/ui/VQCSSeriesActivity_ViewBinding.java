/*
 * Binds the views of VQCSSeriesActivity's layout into that activity's fields, then clears them
 * again on unbind. The one-argument constructor searches under the activity window's decor view,
 * and the two-argument form takes any root view. Each lookup is required, so a missing id or a
 * view of the wrong type stops construction, and fields later in the list stay unassigned. unbind
 * is meant to run once after binding: it drops the stored activity first, then nulls every field
 * the constructor set, and a second call throws.
 */
package com.cydarex.vqc.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.elementView.CElemBreaker;
import com.pelvodex.vqc.elementView.S2V4ElementView.CapacityGroup;
import com.pelvodex.vqc.elementView.S2V4ElementView.S2V4ControllerCapccity;
import com.pelvodex.vqc.elementView.S2V4ElementView.S2V4Table;
import com.pelvodex.vqc.elementView.Text;

public class VQCSSeriesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private VQCSSeriesActivity target;

  /**
   * Looks views up under the decor view, so the activity's content view must already be set or the
   * required lookups fail.
   */
  @UiThread
  public VQCSSeriesActivity_ViewBinding(VQCSSeriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VQCSSeriesActivity_ViewBinding(VQCSSeriesActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // has another type.
    target.leftControllerCapcity = Utils.findRequiredViewAsType(source, R.id.left_controller_capcity, "field 'leftControllerCapcity'", S2V4ControllerCapccity.class);
    target.horizontalBreakeer = Utils.findRequiredViewAsType(source, R.id.horizontal_breakeer, "field 'horizontalBreakeer'", CElemBreaker.class);
    target.rightControllerCapcity = Utils.findRequiredViewAsType(source, R.id.right_controller_capcity, "field 'rightControllerCapcity'", S2V4ControllerCapccity.class);
    // The five CapacityGroup views each have a matching clickpoint TextView bound further down,
    // with ids ending in _clickpoint.
    target.capaticyGroupOne = Utils.findRequiredViewAsType(source, R.id.capaticy_group_one, "field 'capaticyGroupOne'", CapacityGroup.class);
    target.capaticyGroupTwo = Utils.findRequiredViewAsType(source, R.id.capaticy_group_two, "field 'capaticyGroupTwo'", CapacityGroup.class);
    target.capaticyGroupThree = Utils.findRequiredViewAsType(source, R.id.capaticy_group_three, "field 'capaticyGroupThree'", CapacityGroup.class);
    target.capaticyGroupFour = Utils.findRequiredViewAsType(source, R.id.capaticy_group_four, "field 'capaticyGroupFour'", CapacityGroup.class);
    target.capaticyGroupFive = Utils.findRequiredViewAsType(source, R.id.capaticy_group_five, "field 'capaticyGroupFive'", CapacityGroup.class);
    target.breakerGuide = Utils.findRequiredViewAsType(source, R.id.breaker_guide, "field 'breakerGuide'", Text.class);
    target.busLine = Utils.findRequiredViewAsType(source, R.id.bus_line, "field 'busLine'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    target.rightTable = Utils.findRequiredViewAsType(source, R.id.right_table, "field 'rightTable'", S2V4Table.class);
    target.leftTable = Utils.findRequiredViewAsType(source, R.id.left_table, "field 'leftTable'", S2V4Table.class);
    target.timeShowArea = Utils.findRequiredViewAsType(source, R.id.time_show_area, "field 'timeShowArea'", TextView.class);
    target.workState = Utils.findRequiredViewAsType(source, R.id.work_state, "field 'workState'", TextView.class);
    target.vqcSerailsTitle = Utils.findRequiredViewAsType(source, R.id.vqcSerails_title, "field 'vqcSerailsTitle'", TitleView.class);
    target.opreateController = Utils.findRequiredViewAsType(source, R.id.opreate_controller, "field 'opreateController'", Button.class);
    target.opreateionRefresh = Utils.findRequiredViewAsType(source, R.id.opreateion_refresh, "field 'opreateionRefresh'", ImageButton.class);
    // tipText is bound as a ConstraintLayout, so the activity's field must accept that type.
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tipText'", ConstraintLayout.class);
    // The left and right dl breakers are each paired with a tip TextView and a clickpoint
    // TextView.
    target.dlCbreakerLeft = Utils.findRequiredViewAsType(source, R.id.dl_cbreaker_left, "field 'dlCbreakerLeft'", CElemBreaker.class);
    target.dlCbreakerRight = Utils.findRequiredViewAsType(source, R.id.dl_cbreaker_right, "field 'dlCbreakerRight'", CElemBreaker.class);
    target.leftDlBreakerTip = Utils.findRequiredViewAsType(source, R.id.left_dl_breaker_tip, "field 'leftDlBreakerTip'", TextView.class);
    target.rightDlBreakerTip = Utils.findRequiredViewAsType(source, R.id.right_dl_breaker_tip, "field 'rightDlBreakerTip'", TextView.class);
    target.dlCbreakerLeftClickpoint = Utils.findRequiredViewAsType(source, R.id.dl_cbreaker_left_clickpoint, "field 'dlCbreakerLeftClickpoint'", TextView.class);
    target.dlCbreakerRightClickpoint = Utils.findRequiredViewAsType(source, R.id.dl_cbreaker_right_clickpoint, "field 'dlCbreakerRightClickpoint'", TextView.class);
    target.capaticyGroupOneClickpoint = Utils.findRequiredViewAsType(source, R.id.capaticy_group_one_clickpoint, "field 'capaticyGroupOneClickpoint'", TextView.class);
    target.capaticyGroupTwoClickpoint = Utils.findRequiredViewAsType(source, R.id.capaticy_group_two_clickpoint, "field 'capaticyGroupTwoClickpoint'", TextView.class);
    target.capaticyGroupThreeClickpoint = Utils.findRequiredViewAsType(source, R.id.capaticy_group_three_clickpoint, "field 'capaticyGroupThreeClickpoint'", TextView.class);
    target.capaticyGroupFourClickpoint = Utils.findRequiredViewAsType(source, R.id.capaticy_group_four_clickpoint, "field 'capaticyGroupFourClickpoint'", TextView.class);
    target.capaticyGroupFiveClickpoint = Utils.findRequiredViewAsType(source, R.id.capaticy_group_five_clickpoint, "field 'capaticyGroupFiveClickpoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and the field is cleared before the views, so a second
    // call sees null and throws instead of running again.
    VQCSSeriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 30 fields assigned in the constructor is set to null here, so the activity keeps
    // no view references after unbind.
    target.leftControllerCapcity = null;
    target.horizontalBreakeer = null;
    target.rightControllerCapcity = null;
    target.capaticyGroupOne = null;
    target.capaticyGroupTwo = null;
    target.capaticyGroupThree = null;
    target.capaticyGroupFour = null;
    target.capaticyGroupFive = null;
    target.breakerGuide = null;
    target.busLine = null;
    target.topLayout = null;
    target.rightTable = null;
    target.leftTable = null;
    target.timeShowArea = null;
    target.workState = null;
    target.vqcSerailsTitle = null;
    target.opreateController = null;
    target.opreateionRefresh = null;
    target.tipText = null;
    target.dlCbreakerLeft = null;
    target.dlCbreakerRight = null;
    target.leftDlBreakerTip = null;
    target.rightDlBreakerTip = null;
    target.dlCbreakerLeftClickpoint = null;
    target.dlCbreakerRightClickpoint = null;
    target.capaticyGroupOneClickpoint = null;
    target.capaticyGroupTwoClickpoint = null;
    target.capaticyGroupThreeClickpoint = null;
    target.capaticyGroupFourClickpoint = null;
    target.capaticyGroupFiveClickpoint = null;
  }
}
