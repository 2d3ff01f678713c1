/*
 * Fills balance rows for PayCompanyBean items with the company name, equipment name, payment
 * amount and the remaining-electricity text from the bean's nested PayRemianElecBean. Rows follow
 * the same inflate-once, ViewHolder-in-tag recycling as the other adapters. The adapter also keeps
 * a selected position that callers set and read, but getItemView does not use it.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.bean.PayCompanyBean;
import com.pelvodex.ele.bean.PayRemianElecBean;
import com.pelvodex.ele_manager.R;

import java.util.List;

/**
 * 交费listview列表适配--显示面板
 */
public class ShowBalanceAdapter extends MBaseAdapter<PayCompanyBean> {
    /**
     * Stays -1 until setSelectPosition is called; nothing here checks it against the data size.
     */
    private int selectPosition = -1;

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * 设置点击哪个item位置
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }


    public ShowBalanceAdapter(List<PayCompanyBean> data, Context context) {
        super(data, context);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // Inflated only when no recycled view exists. The holder is always read back from the tag
        // below, so reused rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_listview_show_balance,
                    null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }


        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        // Each item must carry a non-null PayRemianElecBean, since its getRemainElec is called
        // without a check. The amount string is shown as given, with no number formatting.
        if (data.size() > 0) {
            //公司名，Terminal alias name, 余额
            PayCompanyBean companyBean = data.get(position);
            String companyName = companyBean.getCompanyName();
            String equipmentName = companyBean.getEquipmentName();
            String amount = companyBean.getPayAmount();
            PayRemianElecBean remianElecBean = companyBean.getPayRemianElecBean();

            viewHolder.companyTv.setText(companyName);
            viewHolder.equipmentTv.setText(equipmentName);
            viewHolder.amountTv.setText(amount);
            viewHolder.remainElecTv.setText(remianElecBean.getRemainElec());

        }
        return convertView;
    }


    class ViewHolder {
        private TextView companyTv, equipmentTv, amountTv, remainElecTv;

        public ViewHolder(View view) {
            companyTv = (TextView) view
                    .findViewById(R.id.showBalance_textview_company);
            equipmentTv = (TextView) view
                    .findViewById(R.id.showBalance_textview_equipment);
            amountTv = (TextView) view
                    .findViewById(R.id.showBalance_textview_balance);
            remainElecTv = (TextView) view
                    .findViewById(R.id.showBalance_textview_remain_elec);
        }
    }
}
