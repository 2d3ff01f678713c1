/*
 * Fills a grid where each cell shows a VQCFirstGridBean's title and an image. The view lookups are
 * cached per inflated cell in a tag holder.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.bean.VQCFirstGridBean;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class VQCGridAdapter extends MBaseAdapter<VQCFirstGridBean>{

    public VQCGridAdapter(List<VQCFirstGridBean> mData, Context context) {
        super(mData, context);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null){
            convertView = inflater.inflate(R.layout.item_vqc_first_grid, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        VQCFirstGridBean vqcFirstGridBean = data.get(position);
        holder.textView.setText(vqcFirstGridBean.getTitle());
        // getImg must hold a drawable resource id written as a decimal string; any other text
        // throws NumberFormatException when parsed.
        holder.imgView.setImageResource(Integer.parseInt(vqcFirstGridBean.getImg()));

        return convertView;
    }

    public class ViewHolder {
        private TextView textView;
        private ImageView imgView;
        public ViewHolder(View view) {
            imgView = (ImageView) view.findViewById(R.id.image);
            textView = (TextView) view.findViewById(R.id.text);
            // The scale type is set once, when the holder is created, and recycled cells keep it.
            imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
