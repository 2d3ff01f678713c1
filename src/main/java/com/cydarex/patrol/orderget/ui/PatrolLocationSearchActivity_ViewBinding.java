/*
 * Binds nine views of a PatrolLocationSearchActivity, among them a Baidu MapView and two
 * RecyclerViews, to the activity's fields and releases them on unbind. The one-argument
 * constructor searches the window decor view, so the layout must be set first. unbind nulls the
 * same nine fields and can be called only once.
 */
package com.cydarex.patrol.orderget.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

public class PatrolLocationSearchActivity_ViewBinding implements Unbinder {
  private PatrolLocationSearchActivity target;

  public PatrolLocationSearchActivity_ViewBinding(PatrolLocationSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatrolLocationSearchActivity_ViewBinding(PatrolLocationSearchActivity target, View source) {
    this.target = target;

    // The bare R here is the imported butterknife.R, so title's id is taken from that class, while
    // every later lookup names com.pelvodex.ele_manager.R explicitly.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Only the MapView reference is stored here; nothing in this class drives the map's lifecycle,
    // so that stays with the activity.
    target.map = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.map, "field 'map'", MapView.class);
    target.contentList = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.content_list, "field 'contentList'", RecyclerView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.tv_city, "field 'tvCity'", TextView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.suggestionList = Utils.findRequiredViewAsType(source, com.pelvodex.ele_manager.R.id.suggestion_list, "field 'suggestionList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PatrolLocationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind throw at the check above.
    this.target = null;

    target.title = null;
    target.ivTitle = null;
    target.toolbar = null;
    target.map = null;
    target.contentList = null;
    target.tvCity = null;
    target.etKeyword = null;
    target.searchLayout = null;
    target.suggestionList = null;
  }
}
