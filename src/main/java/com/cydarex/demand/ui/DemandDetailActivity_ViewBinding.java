/*
 * Connects a DemandDetailActivity's view fields to the views in its layout, and later lets them
 * go. The one-argument constructor takes the window's decor view as the search root and passes it
 * to the two-argument constructor. That constructor looks up each id under the root and stores the
 * typed view in the matching field of the target. unbind is meant to be called once after binding:
 * it nulls every bound field and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.cydarex.demand.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvodex.ele_manager.R;

public class DemandDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; it is set to null on unbind, which is how a
   * repeated unbind is detected.
   */
  private DemandDetailActivity target;

  public DemandDetailActivity_ViewBinding(DemandDetailActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity, the toolbar
    // included, can be found; the layout must already be set on the window or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public DemandDetailActivity_ViewBinding(DemandDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type; the quoted field
    // name is used only in that error message.
    target.remainElecCompany = Utils.findRequiredViewAsType(source, R.id.remain_elec_company, "field 'remainElecCompany'", TextView.class);
    target.remainElecDevice = Utils.findRequiredViewAsType(source, R.id.remain_elec_device, "field 'remainElecDevice'", TextView.class);
    target.remainElecStartTime = Utils.findRequiredViewAsType(source, R.id.remain_elec_start_time, "field 'remainElecStartTime'", TextView.class);
    target.codeZ = Utils.findRequiredViewAsType(source, R.id.codeZ, "field 'codeZ'", TextView.class);
    target.coedZTime = Utils.findRequiredViewAsType(source, R.id.coedZTime, "field 'coedZTime'", TextView.class);
    target.coedReactive = Utils.findRequiredViewAsType(source, R.id.coedReactive, "field 'coedReactive'", TextView.class);
    target.coedReactiveTime = Utils.findRequiredViewAsType(source, R.id.coedReactiveTime, "field 'coedReactiveTime'", TextView.class);
    target.coedRevZ = Utils.findRequiredViewAsType(source, R.id.coedRevZ, "field 'coedRevZ'", TextView.class);
    target.coedRevZTime = Utils.findRequiredViewAsType(source, R.id.coedRevZTime, "field 'coedRevZTime'", TextView.class);
    target.coedRevReactiveZ = Utils.findRequiredViewAsType(source, R.id.coedRevReactiveZ, "field 'coedRevReactiveZ'", TextView.class);
    target.coedRevReactiveZTime = Utils.findRequiredViewAsType(source, R.id.coedRevReactiveZTime, "field 'coedRevReactiveZTime'", TextView.class);
    target.ctPt = Utils.findRequiredViewAsType(source, R.id.ctPt, "field 'ctPt'", TextView.class);
    target.remianBg = Utils.findRequiredViewAsType(source, R.id.remian_bg, "field 'remianBg'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.headLine = Utils.findRequiredView(source, R.id.head_line, "field 'headLine'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so any
    // later call sees null and throws instead of unbinding twice.
    DemandDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remainElecCompany = null;
    target.remainElecDevice = null;
    target.remainElecStartTime = null;
    target.codeZ = null;
    target.coedZTime = null;
    target.coedReactive = null;
    target.coedReactiveTime = null;
    target.coedRevZ = null;
    target.coedRevZTime = null;
    target.coedRevReactiveZ = null;
    target.coedRevReactiveZTime = null;
    target.ctPt = null;
    target.remianBg = null;
    target.headLine = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
