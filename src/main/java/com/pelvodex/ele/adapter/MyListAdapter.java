/*
 * Shows a list of BaseItem entries in two row styles chosen by each item's item type: 0 uses
 * item_water and 1 uses item_water_red. Both styles fill the same three text fields with the
 * item's name, time and voltage, so every item is read as an ItemBean1. Recycled views are matched
 * by view type, which lets each branch trust the holder stored in the tag. addItem appends to the
 * list given at construction and refreshes the view.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvodex.ele.bean.BaseItem;
import com.pelvodex.ele.bean.ItemBean1;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class MyListAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private List<BaseItem> mData = null;

    public MyListAdapter(Context context, List<BaseItem> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    public void addItem(BaseItem item) {
        mData.add(item);
        this.notifyDataSetChanged();// 数据集变化后,通知adapter
    }

    @Override
    public int getItemViewType(int position) {
        // The type must be 0 or 1, matching the two holder constants and getViewTypeCount; e.g.
        // item_type 1 picks the red layout.
        int p = mData.get(position).getItem_type();
        return p;
    }

    @Override
    public int getViewTypeCount() {
        // The list keeps a separate recycle pool per type, so a type-1 row is never handed a
        // type-0 view.
        return 2;
    }

    @Override
    public int getCount() {
        // A null list is reported as empty.
        if (mData == null)
            return 0;
        else
            return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        int type = getItemViewType(position);

        if (type == ViewHolder1.ITEM_VIEW_TYPE_1) {
            if (convertView == null) {
                holder1 = new ViewHolder1();
                convertView = mInflater.inflate(R.layout.item_water, null);
                holder1.textView = (TextView) convertView.findViewById(R.id.name1);
                holder1.textView1 = (TextView) convertView.findViewById(R.id.time1);
                holder1.textView2 = (TextView) convertView.findViewById(R.id.voltage1);
                convertView.setTag(holder1);
            } else {
                holder1 = (ViewHolder1) convertView.getTag();
            }
            // Every item is cast to ItemBean1 whatever its type, so all entries need to be that
            // class.
            holder1.textView.setText(((ItemBean1) mData.get(position)).getName());
            holder1.textView1.setText(((ItemBean1) mData.get(position)).getTime());
            holder1.textView2.setText(((ItemBean1) mData.get(position)).getVoltage());
        } else if (type == ViewHolder2.ITEM_VIEW_TYPE_2) {
            if (convertView == null) {
                holder2 = new ViewHolder2();
                // Passing false with a null root inflates the layout detached, the same as the
                // type-0 branch.
                convertView = mInflater.inflate(R.layout.item_water_red, null, false);
                holder2.textView = (TextView) convertView.findViewById(R.id.name1);
                holder2.textView1 = (TextView) convertView.findViewById(R.id.time1);
                holder2.textView2 = (TextView) convertView.findViewById(R.id.voltage1);
                convertView.setTag(holder2);
            } else {
                holder2 = (ViewHolder2) convertView.getTag();
            }
            holder2.textView.setText(((ItemBean1) mData.get(position)).getName());
            holder2.textView1.setText(((ItemBean1) mData.get(position)).getTime());
            holder2.textView2.setText(((ItemBean1) mData.get(position)).getVoltage());
        }

        return convertView;
    }

    public final class ViewHolder1 {
        /**
         * These constants are also the values getItemViewType returns.
         */
        public static final int ITEM_VIEW_TYPE_1 = 0;
        public TextView textView = null;
        public TextView textView1 = null;
        public TextView textView2 = null;
    }

    public final class ViewHolder2 {
        public static final int ITEM_VIEW_TYPE_2 = 1;
        public TextView textView = null;
        public TextView textView1 = null;
        public TextView textView2 = null;
    }
}
