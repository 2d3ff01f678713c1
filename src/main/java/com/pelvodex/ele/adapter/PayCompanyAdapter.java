/*
 * Shows payable equipment entries, each with company, equipment, amount and remaining electricity,
 * plus a radio button marking the one selected row. Selection is a position index kept here;
 * setSelectPosition only stores it, and each bind compares it with the row's position to set the
 * check state.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.bean.PayCompanyBean;
import com.pelvodex.ele.bean.PayRemianElecBean;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class PayCompanyAdapter extends MBaseAdapter<PayCompanyBean> {
    /**
     * -1 means no row is selected, since list positions start at 0.
     */
    private int selectPosition = -1;

    public PayCompanyAdapter(List<PayCompanyBean> list, Context context) {
        super(list, context);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_listview_equipment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // On an empty list the texts stay as inflated or recycled, but the radio state is still
        // set.
        if (data.size() > 0) {
            String companyName = data.get(position).getCompanyName();
            String equipmentName = data.get(position).getEquipmentName();
            String payAmount = data.get(position).getPayAmount();
            viewHolder.companyTv.setText(companyName);
            viewHolder.equipmentTv.setText(equipmentName);
            viewHolder.amountTv.setText(payAmount);
            PayRemianElecBean payRemianElecBean = data.get(position).getPayRemianElecBean();
            // Without a remaining-electricity bean the row shows three dashes instead.
            if (payRemianElecBean == null) {
                viewHolder.remainElecTv.setText("---");
            } else {
                String remainElec = payRemianElecBean.getRemainElec();
                viewHolder.remainElecTv.setText(remainElec);
            }
        }
        // Both branches set the state, so a recycled view never keeps the check of the row it
        // showed before; e.g. with selectPosition 2, only row 2 is checked.
        if (selectPosition == position) {
            viewHolder.mRadioButton.setChecked(true);
        } else {
            viewHolder.mRadioButton.setChecked(false);
        }
        return convertView;
    }

    class ViewHolder {
        private TextView companyTv;
        private TextView equipmentTv;
        private TextView amountTv;
        private TextView remainElecTv;
        private RadioButton mRadioButton;

        public ViewHolder(View view) {
            companyTv = (TextView) view.findViewById(R.id.equipment_textview_company);
            equipmentTv = (TextView) view.findViewById(R.id.equipment_textview_equipment);
            amountTv = (TextView) view.findViewById(R.id.equipment_textview_amount);
            remainElecTv = (TextView) view.findViewById(R.id.equipment_textview_remain_elec);
            mRadioButton = (RadioButton) view.findViewById(R.id.equipment_rb);
        }
    }
}
