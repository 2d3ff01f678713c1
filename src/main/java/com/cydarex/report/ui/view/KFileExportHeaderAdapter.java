/*
 * Supplies one static header row by inflating import_head_layout. Because the layout needs no
 * data, binding does nothing and the item value is ignored.
 */
package com.cydarex.report.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.pelvodex.ele_manager.R;

public class KFileExportHeaderAdapter extends BaseSingleItemAdapter<Object, KFileExportHeaderAdapter.VH> {
    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.import_head_layout, parent, false);
        return new VH(headView);
    }

    @Override
    protected void onBindViewHolder(VH holder, Object item) {

    }


    /**
     * A plain holder with no view lookups, since the header has no fields to update.
     */
    class VH extends RecyclerView.ViewHolder {

        public VH(View itemView) {
            super(itemView);
        }
    }
}
