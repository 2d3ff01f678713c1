/*
 * Fills each row of an event detail list with one bean's name and value, reusing recycled row
 * views through a tagged holder, with the list data and inflater coming from MBaseAdapter.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.bean.EventListviewBean;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class EventDetailAdapter extends MBaseAdapter<EventListviewBean> {
    public EventDetailAdapter(List<EventListviewBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // A new row is inflated without a parent and tagged with its holder, so later recycled
            // rows skip the view lookups.
            convertView = inflater.inflate(R.layout.item_event_detail, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
       // The position has to lie within data, the list passed to the constructor.
       EventListviewBean eventListviewBean= data.get(position);
        String name = eventListviewBean.getName();
        String value = eventListviewBean.getValue();
        viewHolder.nameTv.setText(name);
        viewHolder.valueTv.setText(value);
        return convertView;
    }
    class ViewHolder {
        private TextView nameTv;
        private TextView valueTv;

        public ViewHolder(View view) {
            nameTv = (TextView) view.findViewById(R.id.warning_event_tv_event_name);
            valueTv = (TextView) view.findViewById(R.id.warning_event_tv_event_value);

        }
    }
}
