/*
 * Displays usage records as a grouped list, with one group for each UseQuantityListModel: a header
 * summarising the device and its usage statistics, then one child row for each quantity record,
 * and no footers. The header works out min, max, average and total from the records whose usage is
 * numeric. It also toggles an expandable bottom section, and keeps that state on the model so a
 * rebind restores it. Header button clicks go to the head click listener with the group index.
 * Child rows format their reading and time according to the model's query type. The list is held
 * by reference, so changes to it appear only after the adapter is notified.
 */
package com.cydarex.usage.ui.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baseclass.MyItemClickListener;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.cydarex.code.ui.view.KTextAndTextView;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityWaterGasWarm;
import com.cydarex.usage.entity.UseQuantityListModel;
import com.pelvodex.app.App;
import com.pelvodex.ele_manager.R;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class UseQuantityAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Group index equals list index; every bind method reads groups straight from this list.
     */
    private final List<UseQuantityListModel> mDatas;

    private LayoutInflater mInflater;
    private Handler mHandler;

    /**
     * May be left null; the header click handlers then do nothing.
     */
    public void setHeadClickListener(MyItemClickListener headClickListener) {
        this.mHeadClickListener = headClickListener;
    }
    private MyItemClickListener mHeadClickListener;

    private MyItemClickListener mItemClickListener;


    public UseQuantityAdapter(Context context, List<UseQuantityListModel> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }


    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the group's record count, so onBindChildViewHolder can index
        // getQuantityData directly with childPosition.
        return mDatas.get(groupPosition).getQuantityData().size();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.use_quantity_adapter_header_item;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returning 0 pairs with hasFooter returning false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.use_quantity_adapter_item;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        TextView deviceName = holder.get(R.id.device_name);
        Button barButton = holder.get(R.id.barBtn);
        Button lineButton = holder.get(R.id.lineBtn);
        TextView more = holder.get(R.id.more);
        // here the line button opens the detail table (navToDetailFragment), not a line chart
        lineButton.setText(R.string.usage_detail_table);

        KTextAndTextView dataMinView = holder.get(R.id.data_min);
        KTextAndTextView dataMaxView = holder.get(R.id.data_max);
        KTextAndTextView dataAverageView = holder.get(R.id.data_average);
        KTextAndTextView dataTotalView = holder.get(R.id.data_total);
        TextView deviceInfoView = holder.get(R.id.device_info);

        // The handlers capture the group index at bind time and pass the clicked button, so the
        // listener can tell the two buttons apart by the view.
        lineButton.setOnClickListener((v) -> {
            if (mHeadClickListener != null) {
                mHeadClickListener.onItemClick(lineButton, position);
            }
        });
        barButton.setOnClickListener((v) -> {
            if (mHeadClickListener != null) {
                mHeadClickListener.onItemClick(barButton, position);
            }
        });

        // The toggle flips the model's flag and updates the views in place without notifying the
        // adapter; the flag is read back when the header is bound again.
        more.setOnClickListener((v) -> {
            mDatas.get(position).setExpand(!mDatas.get(position).isExpand());
            holder.get(R.id.head_bottom).setVisibility(mDatas.get(position).isExpand() ? View.VISIBLE : View.GONE);
            more.setText(mDatas.get(position).isExpand() ? "收起" : "展开");
        });

        UseQuantityListModel model = mDatas.get(position);
        if (model == null) {
            return;
        }
        if (model.getDevice().getParentTerm() != null) {
            deviceInfoView.setText(ResUtils.getString(R.string.title_belong_terminal) + model.getDevice().getParentTerm().getName());
        } else {
            deviceInfoView.setText("");
        }

        deviceName.setText(model.getDevice().getName());
        holder.get(R.id.head_bottom).setVisibility(model.isExpand() ? View.VISIBLE : View.GONE);
        more.setText(model.isExpand() ? "收起" : "展开");

        // With no quantity data the four summary views are cleared.
        if (!KArrayUtils.isEmpty(model.getQuantityData())) {
            // Only records whose usage passes RegexUtils.checkNumber are parsed. Sorting them
            // ascending makes the first and last entries the min and max. For example, usages
            // "3.5", "x", "1.2" and "4" keep [1.2, 3.5, 4], giving min 1.2, max 4, total 8.7 and
            // average 2.90.
            List<DataRecordQuantity> data2 = model.getQuantityData().stream().filter(item -> RegexUtils.checkNumber(item.getUsage())).sorted((o1, o2) ->
                    Float.compare(Float.parseFloat(o1.getUsage()), Float.parseFloat(o2.getUsage()))).collect(Collectors.toList());

            // When records exist but none of them is numeric, the summary is cleared the same way
            // as for an empty list.
            if (!data2.isEmpty()) {
                DataRecordQuantity min = data2.get(0);
                DataRecordQuantity max = data2.get(data2.size() - 1);
                float total = data2.stream().map(item -> Float.parseFloat(item.getUsage())).reduce(0f, Float::sum);
                float average = total / data2.size();

                // Min and max are shown as their original strings, while average and total are
                // reformatted to two decimals.
                dataMinView.setText(min.getUsage());
                dataMaxView.setText(max.getUsage());
                dataAverageView.setText(String.format(Locale.CHINA, "%.2f", average));
                dataTotalView.setText(String.format(Locale.CHINA, "%.2f", total));
            } else {
                dataMinView.setText("");
                dataMaxView.setText("");
                dataAverageView.setText("");
                dataTotalView.setText("");
            }
        } else {
            dataMinView.setText("");
            dataMaxView.setText("");
            dataAverageView.setText("");
            dataTotalView.setText("");
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int position) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        // Child rows need the group's query type as well as the record, so the group is looked up
        // first.
        if (mDatas.get(groupPosition) == null) {
            return;
        }
        UseQuantityListModel model = mDatas.get(groupPosition);
        DataRecordQuantity dataRecord = model.getQuantityData().get(childPosition);
        if (dataRecord == null) {
            return;
        }

        TextView title = holder.get(R.id.use_title);
        TextView companyName = holder.get(R.id.item_company);
        TextView use_code = holder.get(R.id.use_code);
        TextView task_time = holder.get(R.id.task_time);
        TextView use_state = holder.get(R.id.use_state);

        title.setText(dataRecord.getDevice().getName());

        // The device type decides the cast, so a record's class must match its device's type or
        // the cast throws. Power records show their usage with a unit that depends on the user's
        // reverse setting. Other meters show their code with the record's own unit.
        if (dataRecord.getDevice().getDevType() == Device.dev_type.t_power) {
            // 电表用量
            DataRecordQuantityPower dataRecordPower = (DataRecordQuantityPower) dataRecord;
            use_code.setText(dataRecordPower.getUsage());
            if (App.getInstance().getUserSetInfo().isOpenReverse()) {
                use_state.setText(mContext.getResources().getString(R.string.generation_power_unit));
            } else {
                use_state.setText(mContext.getResources().getString(R.string.quantity_power_unit));
            }

        } else {
            // 水气热表用量
            DataRecordQuantityWaterGasWarm dataRecordWaterGasWarm = (DataRecordQuantityWaterGasWarm) dataRecord;
            use_state.setText(String.format(Locale.CHINA, "%s(%s)", "用量", dataRecordWaterGasWarm.getCodeUnit()));
            use_code.setText(dataRecordWaterGasWarm.getCode());
        }

        String date_formatter;
        // Query type chooses the time pattern. Type 0 shows year-month, type 1 a day, types 2 and
        // 3 a day with minutes, and type 4 only the time of day. Any other value falls back to a
        // day.
        if (model.getQueryType() == 0) {
            date_formatter = "yyyy-MM";
        } else if (model.getQueryType() == 1) {
            date_formatter = "yyyy-MM-dd";
        } else if (model.getQueryType() == 2 || model.getQueryType() == 3) {
            date_formatter = "yyyy-MM-dd HH:mm";
        } else if (model.getQueryType() == 4) {
            date_formatter = "HH:mm";
        } else {
            date_formatter = "yyyy-MM-dd";
        }
        // Type 4 rows show a shift range built from start and end time, such as "班次:08:00 -
        // 16:00". All other types show only the start time.
        if (model.getQueryType() == 4) {
            String start = DateUtils.dateToString(dataRecord.getTime(), date_formatter);
            String end = DateUtils.dateToString(dataRecord.getEndTime(), date_formatter);
            task_time.setText(String.format(Locale.CHINA, "班次:%s - %s", start, end));
        } else {
            task_time.setText(DateUtils.dateToString(dataRecord.getTime(), date_formatter));
        }
        // The company comes from the record's device, so each device must carry a parent company.
        companyName.setText(dataRecord.getDevice().getParentCompany().getName());
    }
}
