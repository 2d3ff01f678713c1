/*
 * Binds GridviewBean items to grid cells, each showing the bean's image resource and name. When a
 * cell is first inflated its two views are looked up once and kept in a ViewHolder stored as the
 * view's tag, and a recycled convertView reuses that holder.
 */
package com.pelvodex.vqc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bean.GridviewBean;

import java.util.List;

public class GridViewAdapter extends MBaseAdapter<GridviewBean> {
    public GridViewAdapter(List<GridviewBean> data, Context context) {
        super(data, context);

    }
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_vqc_gridview, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // position indexes data directly, so it must be below the list's size.
        GridviewBean gridviewBean = data.get(position);
        // getImageid must return a valid drawable resource ID, because it is passed straight to
        // setImageResource.
        holder.imageView.setImageResource(gridviewBean.getImageid());
        holder.textView.setText(gridviewBean.getName());
        return convertView;
    }
    private class ViewHolder{
        private ImageView imageView;
        private TextView textView;
        public ViewHolder(View view){
            imageView = (ImageView)view.findViewById(R.id.item_vqc_image);
            textView = (TextView)view.findViewById(R.id.item_vqc_name);
        }
    }
}
