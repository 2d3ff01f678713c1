/*
 * Looks up seven views of an OrderDealActivity's layout by id, stores each in the activity's
 * matching field, and clears those fields again on unbind. The constructors bind eagerly, so the
 * activity's content view must already be set before construction. unbind nulls the references and
 * can run only once per binding object.
 */
package com.cydarex.patrol.InitiatingOrder.UI;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvodex.ele_manager.R;

public class OrderDealActivity_ViewBinding implements Unbinder {
  private OrderDealActivity target;

  public OrderDealActivity_ViewBinding(OrderDealActivity target) {
    // Searches the whole window decor view, so the activity's content must already be in place or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDealActivity_ViewBinding(OrderDealActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the given
    // class; the quoted field text only labels that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.selectedButton = Utils.findRequiredViewAsType(source, R.id.selected_button, "field 'selectedButton'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderHomeApplayout = Utils.findRequiredViewAsType(source, R.id.order_home_applayout, "field 'orderHomeApplayout'", AppBarLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.scrollList = Utils.findRequiredViewAsType(source, R.id.scroll_list, "field 'scrollList'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    OrderDealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before nulling the views makes a second unbind hit the check above and
    // throw, instead of repeating silently.
    this.target = null;

    target.toolbarTitle = null;
    target.selectedButton = null;
    target.toolbar = null;
    target.orderHomeApplayout = null;
    target.name = null;
    target.phone = null;
    target.scrollList = null;
  }
}
