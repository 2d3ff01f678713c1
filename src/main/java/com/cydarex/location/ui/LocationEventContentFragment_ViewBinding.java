/*
 * Binds the fragment's views, found under a root view the caller passes in, to the fragment's
 * fields and wires one debounced click handler; unbind undoes both. The constructor looks up each
 * id under source and throws if a view is missing or has the wrong type, so the layout must
 * already be inflated. Lookups run in the order written, so a failure leaves the fields bound
 * before it already set. unbind may be called only once, after which the fragment's view fields
 * are null.
 */
package com.cydarex.location.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvodex.ele_manager.R;

public class LocationEventContentFragment_ViewBinding implements Unbinder {
  private LocationEventContentFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's own checkInfoUp field
   * has been nulled.
   */
  private View checkInfoUpViewRef;

  public LocationEventContentFragment_ViewBinding(final LocationEventContentFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llYs = Utils.findRequiredViewAsType(source, R.id.ll_ys, "field 'llYs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkInfoUp, "field 'checkInfoUp' and method 'checkInfoUp'");
    target.checkInfoUp = Utils.castView(view, R.id.checkInfoUp, "field 'checkInfoUp'", Button.class);
    checkInfoUpViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam turns the clicked View into a Button before handing it to the fragment's
        // checkInfoUp method, and throws here if the view is not a Button.
        target.checkInfoUp(Utils.castParam(v, "doClick", 0, "checkInfoUp", 0, Button.class));
      }
    });
    target.checkLcoation = Utils.findRequiredViewAsType(source, R.id.check_lcoation, "field 'checkLcoation'", TextView.class);
    target.checkNumber = Utils.findRequiredViewAsType(source, R.id.check_number, "field 'checkNumber'", TextView.class);
    target.checkName = Utils.findRequiredViewAsType(source, R.id.check_name, "field 'checkName'", TextView.class);
    target.checkPerson = Utils.findRequiredViewAsType(source, R.id.check_person, "field 'checkPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationEventContentFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields means a second unbind call fails the check above instead
    // of running again.
    this.target = null;

    target.tvTime = null;
    target.llYs = null;
    target.checkInfoUp = null;
    target.checkLcoation = null;
    target.checkNumber = null;
    target.checkName = null;
    target.checkPerson = null;

    checkInfoUpViewRef.setOnClickListener(null);
    checkInfoUpViewRef = null;
  }
}
