/*
 * Callback reporting which item view was tapped and its position.
 */
package com.evteRel;

import android.view.View;

public interface MyItemClickListener {
    void onItemClick(View view, int position);
}
