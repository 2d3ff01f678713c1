/*
 * Lists standbook entries as read-only rows: each shows the name of the element's id and its
 * detail text. All five of the layout's action buttons are hidden on each bind, so rows from this
 * adapter never offer actions.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.bean.StandbookBean;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bookgraphicbean.ElemntBase;

import java.util.List;

/**
 * 客户记录修改知识的适配器
 */
public class StandingBookRecordAdapter extends MBaseAdapter<StandbookBean> {

    public StandingBookRecordAdapter(List<StandbookBean> data, Context context) {
        super(data, context);
    }

    @Override
    public View getItemView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.adpater_standingbook, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        StandbookBean standbookBean = data.get(position);
        ElemntBase handLE = standbookBean.getElements();
        // Fetched from the tag after the branch, which covers both a freshly inflated row and a
        // recycled one.
        holder = (ViewHolder) view.getTag();
        // The title comes from getId().getName(), unlike the check adapter, which uses the record
        // name.
        holder.subTtitle.setText(handLE.getId().getName());
        holder.detailtext.setText(handLE.getDetailText());
        // Hiding every button on each bind, not only at inflation, keeps recycled rows the same
        // whatever visibility the layout sets by default.
        holder.changeButton.setVisibility(View.GONE);
        holder.recordButton.setVisibility(View.GONE);
        holder.checkButton.setVisibility(View.GONE);
        holder.approvedButton.setVisibility(View.GONE);
        holder.acceptButton.setVisibility(View.GONE);
        return view;
    }
    class ViewHolder {
        private TextView subTtitle;
        private TextView detailtext;
        /**
         * These are looked up only so they can be hidden; no listeners are attached to them here.
         */
        private Button changeButton, recordButton, checkButton,approvedButton,acceptButton;

        public ViewHolder(View view) {
            subTtitle = (TextView) view.findViewById(R.id.bookTitle);
            detailtext = (TextView) view.findViewById(R.id.bookDetail);
            changeButton = (Button) view.findViewById(R.id.bookChangeButton);
            recordButton = (Button) view.findViewById(R.id.recordButton);
            checkButton = (Button) view.findViewById(R.id.checkButton);
            approvedButton = (Button) view.findViewById(R.id.approvedButton);
            acceptButton = (Button) view.findViewById(R.id.acceptButton);
        }
    }
}
