/*
 * Fills grid cells with the title and drawable of each OrderHomeGridModel in the data list that
 * MBaseAdapter holds. getItemView inflates a cell only when no recycled view is offered, keeps a
 * ViewHolder in the view's tag, and reuses it on later calls so the child views are looked up once
 * per cell.
 */
package com.dorvizo.homePgae.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele_manager.R;
import com.dorvizo.homePgae.model.OrderHomeGridModel;

import java.util.List;

public class HomeGridAdapter extends MBaseAdapter<OrderHomeGridModel> {

    public HomeGridAdapter(List<OrderHomeGridModel> data, Context context) {
        super(data, context);
    }

    /**
     * Holds the cell's text and image views, looked up once when the cell is inflated.
     */
    public class ViewHolder{
        public TextView title;
        public ImageView image;
        public ViewHolder(View convertView){
            title = convertView.findViewById(R.id.item_text);
            image = convertView.findViewById(R.id.item_img);
        }
    }


    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled cell, so one is inflated and its holder
        // stored as the tag; otherwise the tag set here is read back.
        if (convertView==null) {
            convertView = View.inflate(context, R.layout.order_grid_item_layout,null);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Binding runs for both new and recycled cells, so a reused cell always shows the current
        // position's title and image.
        OrderHomeGridModel orderHomeGridModel = data.get(position);

        viewHolder.title.setText(orderHomeGridModel.getTitle());
        viewHolder.image.setImageDrawable(orderHomeGridModel.getImg());
        return convertView;
    }
}
