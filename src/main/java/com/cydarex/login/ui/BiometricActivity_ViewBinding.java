/*
 * Binds three buttons of BiometricActivity by view id and clears them again. The one-argument
 * constructor searches the activity's window decor view, and the two-argument one searches any
 * given root view. unbind may be called only once per binding.
 */
package com.cydarex.login.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvodex.ele_manager.R;

public class BiometricActivity_ViewBinding implements Unbinder {
  private BiometricActivity target;

  public BiometricActivity_ViewBinding(BiometricActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BiometricActivity_ViewBinding(BiometricActivity target, View source) {
    this.target = target;

    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", Button.class);
    target.button3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'button3'", Button.class);
    target.button4 = Utils.findRequiredViewAsType(source, R.id.button4, "field 'button4'", Button.class);
  }

  @Override
  public void unbind() {
    BiometricActivity target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
  }
}
