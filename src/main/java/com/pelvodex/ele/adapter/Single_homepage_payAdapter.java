/*
 * Shows each PayListDataModel as a row with its drawable in an ImageView and its title in a
 * TextView. pay_homepage_single_item_layout is inflated once per recycled view, and both views are
 * kept in a ViewHolder stored as the view's tag.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydarex.pay.entity.PayListDataModel;
import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class Single_homepage_payAdapter extends MBaseAdapter<PayListDataModel> {

    public Single_homepage_payAdapter(List<PayListDataModel> data, Context context) {
        super(data, context);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pay_homepage_single_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // position must be a valid index into data, as there is no size check before the lookup.
        PayListDataModel payListDataModel = data.get(position);
        viewHolder.detailtext.setText(payListDataModel.getTitle());
        // The model supplies a Drawable directly rather than a resource id.
        viewHolder.headImg.setImageDrawable(payListDataModel.getDraw());
        return convertView;
    }

    class ViewHolder {
        private ImageView headImg;
        private TextView detailtext;

        public ViewHolder(View view) {
            headImg = (ImageView) view.findViewById(R.id.pay_head_image);
            detailtext = (TextView) view
                    .findViewById(R.id.pat_mx_text);
        }
    }
}
