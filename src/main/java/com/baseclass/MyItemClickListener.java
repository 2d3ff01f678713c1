/*
 * Callback contract for reporting a click on a view at a list position.
 */
package com.baseclass;

import android.view.View;

public interface MyItemClickListener {
    void onItemClick(View view, int position);
}
