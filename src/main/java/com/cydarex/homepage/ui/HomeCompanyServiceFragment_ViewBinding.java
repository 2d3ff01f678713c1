/*
 * Connects seven views from a fragment's layout to that fragment's fields, and later clears those
 * fields. The constructor looks up each id under the given source view with ButterKnife's
 * findRequiredViewAsType, which fails straight away if an id is absent or the view has another
 * type. unbind reverses the binding and may run only once per binding.
 */
package com.cydarex.homepage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.pelvodex.ele_manager.R;

public class HomeCompanyServiceFragment_ViewBinding implements Unbinder {
  private HomeCompanyServiceFragment target;

  public HomeCompanyServiceFragment_ViewBinding(HomeCompanyServiceFragment target, View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.warn = Utils.findRequiredViewAsType(source, R.id.warn, "field 'warn'", QMUIRoundButton.class);
    target.serviceTime = Utils.findRequiredViewAsType(source, R.id.serviceTime, "field 'serviceTime'", TextView.class);
    target.serviceDateTitle = Utils.findRequiredViewAsType(source, R.id.serviceDateTitle, "field 'serviceDateTitle'", TextView.class);
    target.serviceDate = Utils.findRequiredViewAsType(source, R.id.serviceDate, "field 'serviceDate'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    HomeCompanyServiceFragment target = this.target;
    // The reference is read and then nulled before any field is cleared, so a second unbind call
    // finds null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views of a layout that is being torn
    // down.
    target.background = null;
    target.companyName = null;
    target.warn = null;
    target.serviceTime = null;
    target.serviceDateTitle = null;
    target.serviceDate = null;
    target.buy = null;
  }
}
