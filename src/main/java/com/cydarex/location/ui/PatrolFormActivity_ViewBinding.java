/*
 * Binds seven of the activity's views to its fields by id and clears them again in unbind. No
 * click handlers are attached, so there are no listener references to release. Each lookup throws
 * if the id is missing or the view has another type.
 */
package com.cydarex.location.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PatrolFormActivity_ViewBinding implements Unbinder {
  private PatrolFormActivity target;

  public PatrolFormActivity_ViewBinding(PatrolFormActivity target) {
    // Searching from the decor view covers the whole window, so the content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PatrolFormActivity_ViewBinding(PatrolFormActivity target, View source) {
    this.target = target;

    // title resolves its id through Butter Knife's R class while the rest use the app's, so the
    // layout must contain a view with that id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.save = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.save, "field 'save'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.patrolContent = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.patrol_content, "field 'patrolContent'", ConstraintLayout.class);
    target.frameContent = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.frame_content, "field 'frameContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PatrolFormActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind fail the check above instead of clearing the
    // fields again.
    this.target = null;

    target.title = null;
    target.ivTitle = null;
    target.save = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.patrolContent = null;
    target.frameContent = null;
  }
}
