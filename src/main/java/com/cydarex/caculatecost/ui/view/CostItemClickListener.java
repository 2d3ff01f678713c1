/*
 * Callback for a child row click, with its group and child positions.
 */
package com.cydarex.caculatecost.ui.view;

import android.view.View;

public interface CostItemClickListener {


    void onItemClick(View view, int pos1,int pos2);
}
