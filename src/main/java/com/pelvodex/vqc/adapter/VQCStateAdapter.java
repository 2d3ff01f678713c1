/*
 * Shows TouqieParameterBean items read-only, each row giving the bean's name and its value as
 * text. getItemView inflates a row only when no recycled view is given, and it keeps the row's two
 * TextViews in a ViewHolder held in the view's tag.
 */
package com.pelvodex.vqc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bean.TouqieParameterBean;

import java.util.List;

public class VQCStateAdapter extends MBaseAdapter<TouqieParameterBean> {

    public VQCStateAdapter(List<TouqieParameterBean> data, Context context) {
        super(data, context);
    }
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_vqc_listview_state, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        TouqieParameterBean touqieParameterBean = data.get(position);
        String name = touqieParameterBean.getName();
        // The value is shown as the bean's string, with no formatting.
        String values = touqieParameterBean.getValues();
        holder.nameTv.setText(name);
        holder.valuesTv.setText(values);
        return convertView;
    }
    /**
     * The holder looks up the two TextViews once per inflated row, and recycled rows reuse it
     * through the tag.
     */
    class ViewHolder{
        private TextView nameTv;
        private TextView valuesTv;
        public ViewHolder(View view){
            nameTv = (TextView) view.findViewById(R.id.item_item_vqc_listview_state_name_tv);
            valuesTv = (TextView) view.findViewById(R.id.item_item_vqc_listview_state_values_tv);
        }
    }
}
