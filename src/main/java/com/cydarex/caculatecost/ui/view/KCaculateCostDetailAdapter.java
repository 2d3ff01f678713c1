/*
 * Binds a cost-detail list in which row 0 is a header describing the device of the first record,
 * and each later row shows one DataRecordQuantity as labelled cells in a QMUIFloatLayout. For each
 * row, onBindViewHolder builds two parallel lists, titles and values, and then turns each pair
 * into a KCostItemView. Row positions are shifted by one against the data list, so row n shows
 * record n-1 and the row count is the record count plus one. formatString pads numeric prices to
 * four decimals. Row clicks go to the listener that each holder captured when it was created.
 */
package com.cydarex.caculatecost.ui.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.MyItemClickListener;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Warm;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Water;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityWaterGasWarm;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class KCaculateCostDetailAdapter extends RecyclerView.Adapter<KCaculateCostDetailAdapter.ViewHolder> {

    private LayoutInflater mInflater;

    private Context mContext;

    /**
     * Records shown in rows 1 onward; record 0 also supplies the device described by the header
     * row.
     */
    private List<DataRecordQuantity> mDatas;

    private Handler mHandler;

    /**
     * Handed to each holder in onCreateViewHolder, so set it before the RecyclerView creates
     * holders; holders made earlier keep the value they were given.
     */
    private MyItemClickListener mItemClickListener;


    /**
     * Cost detail adapter; position 0 is the device header, the rest are the records
     *
     * @param context  context
     * @param mDatas   list data
     * @param mHandler handler
     */
    public KCaculateCostDetailAdapter(Context context, List<DataRecordQuantity> mDatas, Handler mHandler) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = mDatas;
        this.mHandler = mHandler;
    }

    public void setmItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }


    @Override
    public KCaculateCostDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int pos) {
        final View view = mInflater.inflate(R.layout.cost_detail_adapter_item, parent, false);
        return new KCaculateCostDetailAdapter.ViewHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(KCaculateCostDetailAdapter.ViewHolder holder, int position) {
        // Math.max maps both the header (0) and the first record row (1) to record 0. A null
        // record clears the holder's cells and name and returns.
        if (mDatas.get(Math.max(position - 1, 0)) == null) {
            holder.floatLayout.removeAllViews();
            holder.name.setText("");
            return;
        }
        // Parallel lists: title.get(i) labels items.get(i), and the final loop reads items by the
        // size of title, so every branch must add exactly as many values as there are titles. For
        // example, a single-rate power header has two titles and two values.
        List<String> title = new ArrayList<>();
        List<String> items = new ArrayList<>();
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Holders are recycled, so cells from the previous binding are removed before the new ones
        // are added.
        holder.floatLayout.removeAllViews();
        // Header row, built from record 0's device; if the type matches none of the four branches,
        // both lists stay empty and the header shows only the device name.
        if (position == 0) {//head
            Device device = mDatas.get(0).getDevice();
            // Power header: one type cell plus either one flat rate when chargeStd is 0 or four
            // tiered rates otherwise, giving 2 or 5 cells.
            if (device.getDevType() == Device.dev_type.t_power) {
                items.add(mContext.getString(R.string.cost_device_type_power));
                Power power = (Power) device;
                title.add("设备类型");
                if (power.getChargeStd() == 0) {
                    title.add("费率");
                    items.add(formatString(power.getRateKW()));
                } else {
                    title.add("费率（尖）");
                    title.add("费率（峰）");
                    title.add("费率（平）");
                    title.add("费率（谷）");
                    items.add(formatString(power.getPriceAddJ()));
                    items.add(formatString(power.getPriceAddF()));
                    items.add(formatString(power.getPriceAddP()));
                    items.add(formatString(power.getPriceAddG()));
                }
            } else if (device.getDevType() == Device.dev_type.t_warm) {
                items.add(mContext.getString(R.string.cost_device_type_warm));
                // Reuses the shared two-entry title list, which matches the type value plus the
                // one price value added below.
                title = deviceInfoTitle;
                Warm warm = (Warm) device;
                // priceType 0 shows getPriceMetering; any other value shows getPrice.
                if (warm.getPriceType() == 0) {
                    items.add(formatString(warm.getPriceMetering()));
                } else {
                    items.add(formatString(warm.getPrice()));
                }
            } else if (device.getDevType() == Device.dev_type.t_water) {
                items.add(mContext.getString(R.string.cost_device_type_water));
                title = deviceInfoTitle;
                Water water = (Water) device;
                items.add(formatString(water.getPrice()));
            } else if (device.getDevType() == Device.dev_type.t_gas) {
                items.add(mContext.getString(R.string.cost_device_type_gas));
                title = deviceInfoTitle;
                // formatString returns this placeholder unchanged because it is not numeric.
                items.add(formatString("---"));
            }

            holder.name.setText(device.getName());


        } else {//statics
            // Row n maps to record n-1.
            DataRecordQuantity model = mDatas.get(position - 1);
            Device device = model.getDevice();
            if (device.getDevType() == Device.dev_type.t_power) {
                Power power = (Power) device;
                // chargeStd 0 gives usage and cost plus the two codes below, four values for
                // singleTitle; otherwise four usage/cost pairs plus the two codes give ten values
                // for multipleTitle.
                if (power.getChargeStd() == 0) {
                    items.add(model.getUsage() + "(kWh)");
                    items.add(model.getCost());
                    title = singleTitle;
                } else {
                    DataRecordQuantityPower data = (DataRecordQuantityPower) model;
                    items.add(data.getUsageJ() + "(kWh)");
                    items.add(data.getUsageJCost());
                    items.add(data.getUsageF() + "(kWh)");
                    items.add(data.getUsageFCost());
                    items.add(data.getUsageP() + "(kWh)");
                    items.add(data.getUsagePCost());
                    items.add(data.getUsageG() + "(kWh)");
                    items.add(data.getUsageGCost());
                    title = multipleTitle;
                }
                // Start and end code values are appended after the usage cells in both power
                // cases, matching the last two entries of singleTitle and multipleTitle.
                DataRecordQuantityPower data = (DataRecordQuantityPower) model;
                items.add(data.getStartCodeValue());
                items.add(data.getEndCodeValue());

            } else {
                // Water, gas and warm records share one shape: usage with its code unit in
                // brackets (usage 12 and unit U give "12(U)"), then cost, start code and end code.
                DataRecordQuantityWaterGasWarm data = (DataRecordQuantityWaterGasWarm) model;
                items.add(data.getUsage() + "(" + data.getCodeUnit() + ")");
                items.add(data.getCost());
                items.add(data.getStartCode());
                items.add(data.getEndCode());
                title = singleTitle;
            }
            // Record rows are labelled with the record time formatted as year-month.
            holder.name.setText(DateUtils.format(model.getTime(), "yyyy-MM"));
        }

        // One KCostItemView per title; an items list shorter than title would throw here.
        for (int i = 0; i < title.size(); i++) {
            KCostItemView view1 = new KCostItemView(mContext);
            view1.setValue(title.get(i), items.get(i));
            holder.floatLayout.addView(view1, lp);
        }

    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows, not even the header; otherwise three records, for example,
        // give four rows.
        if (mDatas.size() == 0) {
            return 0;
        } else {
            return mDatas.size() + 1;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View rootView;

        private QMUIAlphaTextView name;

        private QMUIFloatLayout floatLayout;


        private MyItemClickListener mListener;

        public ViewHolder(View view, MyItemClickListener myItemClickListener) {
            super(view);

            this.rootView = view;
            this.name = rootView.findViewById(R.id.date_text);
            this.floatLayout = rootView.findViewById(R.id.float_content);
            this.mListener = myItemClickListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reports the adapter position, which counts the header, so position 1 is record 0.
            // Clicks are ignored while the list is empty or once the holder is no longer bound
            // (NO_POSITION).
            if (mListener != null && mDatas != null && mDatas.size() > 0) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                mListener.onItemClick(view, position);
            }
        }
    }


    /**
     * Strings that RegularUtils.checkNumber accepts are reformatted with four decimals using
     * Locale.CHINA, so "0.5" becomes "0.5000"; anything else, such as "---", is returned as is.
     */
    private String formatString(String value) {
        String tempStr;
        if (RegularUtils.checkNumber(value)) {
            tempStr = String.format(Locale.CHINA, "%.4f", Double.parseDouble(value));
        } else {
            tempStr = value;
        }
        return tempStr;
    }

    /**
     * Field initialisers run before the constructor body, so these lists exist before any binding.
     * They are fixed-size Arrays.asList lists, and the bind code only assigns them to title and
     * never adds to them.
     */
    private List<String> singleTitle = Arrays.asList("用量", "费用", "开始表码", "结束表码");
    private List<String> multipleTitle = Arrays.asList("用量(尖)", "费用(尖)", "用量(峰)", "费用(峰)", "用量(平)", "费用(平)", "用量(谷)", "费用(谷)", "开始表码", "结束表码");
    private List<String> deviceInfoTitle = Arrays.asList("设备类型", "设备费率");
}
