/*
 * Binds twelve views of an OrderInitoatingActivity's layout to the activity's fields by id and
 * releases them on unbind. Construction resolves all twelve at once, so a single missing or
 * mistyped view aborts the binding with an exception and leaves the fields assigned before it
 * still set. unbind nulls the same twelve fields and the held activity, and may be called only
 * once.
 */
package com.cydarex.patrol.InitiatingOrder.UI;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvodex.ele_manager.R;

public class OrderInitoatingActivity_ViewBinding implements Unbinder {
  private OrderInitoatingActivity target;

  public OrderInitoatingActivity_ViewBinding(OrderInitoatingActivity target) {
    // Uses the decor view as the search root, which covers the activity's content and its toolbar
    // once the layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  public OrderInitoatingActivity_ViewBinding(OrderInitoatingActivity target, View source) {
    this.target = target;

    // Lookup order matches the field order in unbind. A view added here needs a matching null
    // assignment there, so that the activity does not keep it after unbinding.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.selectedButton = Utils.findRequiredViewAsType(source, R.id.selected_button, "field 'selectedButton'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderInitApplayout = Utils.findRequiredViewAsType(source, R.id.order_init_applayout, "field 'orderInitApplayout'", AppBarLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.scrollList = Utils.findRequiredViewAsType(source, R.id.scroll_list, "field 'scrollList'", NestedScrollView.class);
    target.upBottomLayout = Utils.findRequiredViewAsType(source, R.id.up_bottom_layout, "field 'upBottomLayout'", ConstraintLayout.class);
    target.locationAction = Utils.findRequiredViewAsType(source, R.id.location_action, "field 'locationAction'", ImageButton.class);
    target.addressArea = Utils.findRequiredViewAsType(source, R.id.address_area, "field 'addressArea'", TextView.class);
    // taskDEitor and taskStartDate are both bound as EditText, so the layout views with these ids
    // must be EditText or a subclass of it.
    target.taskDEitor = Utils.findRequiredViewAsType(source, R.id.taskDEitor, "field 'taskDEitor'", EditText.class);
    target.taskStartDate = Utils.findRequiredViewAsType(source, R.id.taskStartDate, "field 'taskStartDate'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderInitoatingActivity target = this.target;
    // A second call finds target null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.selectedButton = null;
    target.toolbar = null;
    target.orderInitApplayout = null;
    target.name = null;
    target.phone = null;
    target.scrollList = null;
    target.upBottomLayout = null;
    target.locationAction = null;
    target.addressArea = null;
    target.taskDEitor = null;
    target.taskStartDate = null;
  }
}
