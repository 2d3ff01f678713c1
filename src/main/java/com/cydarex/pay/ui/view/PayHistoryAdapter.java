/*
 * A ListView adapter that shows each PayHistoryBean as a row with order number, amount, date and
 * toll. It uses the convertView recycling pattern. A row view is inflated once, and a ViewHolder
 * holding its four text views is stored as its tag. Later calls reuse both the view and the
 * holder.
 */
package com.cydarex.pay.ui.view;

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

public class PayHistoryAdapter extends MBaseAdapter<PayHistoryBean> {

    public PayHistoryAdapter(List<PayHistoryBean> data, Context context) {
        super(data, context);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        //如果缓存convertView为空，则需要创建View
        if (convertView == null) {
            // Inflated with a null parent, so the root view gets no layout params from the list.
            convertView = inflater.inflate(R.layout.item_payhistory, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // With an empty list nothing is filled in, and a recycled row keeps whatever text it had.
        if (data.size() > 0) {
            String payOrderNum = data.get(position).getOrderNum();
            String payAmount = data.get(position).getPayAmount();
            String paydate = data.get(position).getPayDate();
            String paytoll = data.get(position).getPayToll();
            holder.orderNumTv.setText(context.getString(R.string.pay_orderNum) + payOrderNum);
            try {
                // The amount string is parsed and shown with exactly two decimals and a trailing
                // ￥, so "12.5" becomes "12.50￥". A null or non-numeric amount throws, and the cell
                // shows "----" instead.
                double pay = Double.parseDouble(payAmount);
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String newpay = decimalFormat.format(pay);
                holder.amountTv.setText(newpay+"￥");
            } catch (Exception e) {
                holder.amountTv.setText("----");
            }
            holder.dateTv.setText(MTimeUtils.getTime(paydate));
            holder.tollTv.setText(context.getString(R.string.pay_toll) + paytoll);

        }

        return convertView;
    }

    class ViewHolder {

        private TextView orderNumTv;
        private TextView amountTv;
        private TextView dateTv;
        private TextView tollTv;

        public ViewHolder(View view) {

            orderNumTv = view.findViewById(R.id.pay_textview_orderNum);
            amountTv = view.findViewById(R.id.pay_textview_amount);
            dateTv = view.findViewById(R.id.pay_textview_date);
            tollTv = view.findViewById(R.id.pay_textview_toll);

        }

    }
}
