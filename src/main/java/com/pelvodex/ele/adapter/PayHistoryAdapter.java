/*
 * Binds payment-history records to list rows: getItemView inflates item_payhistory once per
 * recycled view and keeps its four TextViews in a ViewHolder stored as the view's tag. It then
 * fills the order number, formatted amount, formatted date and toll field from the record at the
 * given position. The order-number and toll labels come from string resources and are placed
 * before the raw values.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.bean.PayHistoryBean;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele_manager.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 交费明细adapter
 */
public class PayHistoryAdapter extends MBaseAdapter<PayHistoryBean> {
    public PayHistoryAdapter(List<PayHistoryBean> data, Context context) {
        super(data, context);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when the list has no view to recycle. A recycled view already
        // carries its ViewHolder in its tag, so the tag read below works for both paths.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_payhistory,
                    null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        if (data.size() > 0) {
            String orderNum = data.get(position).getOrderNum();
            String amount = data.get(position).getPayAmount();
            String date = data.get(position).getPayDate();
            String toll = data.get(position).getPayToll();
            //订单号
            viewHolder.orderNumTv.setText(context.getString(R.string.pay_orderNum) + orderNum);
            //金额
            try {
                // The amount text is parsed and rounded to two decimals, e.g. "12.5" shows as
                // "12.50￥" and "3.456" as "3.46￥". Any failure, including a null or non-numeric
                // amount, falls through to the dashes below.
                double dAmount = Double.parseDouble(amount);
                DecimalFormat df = new DecimalFormat("0.00");
                String strAmount = df.format(dAmount);
                viewHolder.amountTv.setText(strAmount + "￥");
            } catch (Exception e) {
                viewHolder.amountTv.setText("----");
            }
            //日期
            String formatdate = MTimeUtils.getTime(date);
            // The empty-string prefix turns a null result into the text "null" instead of passing
            // null to setText.
            viewHolder.dateTv.setText("" + formatdate);
            //交易签号
            viewHolder.tollTv.setText(context.getString(R.string.pay_toll) + toll);
        }
        return convertView;
    }


    class ViewHolder {
        private TextView orderNumTv, amountTv, dateTv, tollTv;

        public ViewHolder(View view) {
            orderNumTv = (TextView) view
                    .findViewById(R.id.pay_textview_orderNum);
            amountTv = (TextView) view
                    .findViewById(R.id.pay_textview_amount);
            dateTv = (TextView) view
                    .findViewById(R.id.pay_textview_date);
            tollTv = (TextView) view
                    .findViewById(R.id.pay_textview_toll);
        }
    }
}
