/*
 * Shows usage-quantity records in a grouped RecyclerView, with one group per UseQuantityListModel:
 * a header with the device name and two chart buttons, then one row per quantity record. The
 * binding methods read mDatas by group and child position, so the list passed to the constructor
 * must not change without the adapter being notified. Header button taps go to the listener given
 * to setHeadClickListener. Each row shows a power or water/gas/heat reading, and the model's query
 * type decides how its time is formatted.
 */
package com.cydarex.attention.ui.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import com.baseclass.MyItemClickListener;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.cydarex.attention.entity.UseQuantityListModel;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityWaterGasWarm;
import com.pelvodex.ele_manager.R;

import java.util.List;
import java.util.Locale;

public class UseQuantityAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Holds the caller's list by reference, so changes to it show here after a notify call; each
     * element is one group.
     */
    private List<UseQuantityListModel> mDatas;
    private LayoutInflater mInflater;
    private Handler mHandler;
    private MyItemClickListener mItemClickListener;
    private MyItemClickListener mHeadClickListener;

    public UseQuantityAdapter(Context context, List<UseQuantityListModel> bean) {
        super(context);
        this.mDatas = bean;
    }

    /**
     * The listener gets the tapped button (bar or line) as its view, plus the group position, so
     * it can tell which chart and which device were picked.
     */
    public void setHeadClickListener(MyItemClickListener headClickListener) {
        mHeadClickListener = headClickListener;
    }


    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The row count comes from the group's quantity list, so a null model or null list at this
        // position throws here even though the bind methods check for null.
        return mDatas.get(groupPosition).getQuantityData().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header, which is why getHeaderLayout takes no notice of the view
        // type.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.use_quantity_adapter_header_item;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // No group has a footer, so this layout id is never inflated.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.use_quantity_adapter_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        TextView deviceName = (TextView) holder.get(R.id.device_name);
        Button barButton = (Button) holder.get(R.id.barBtn);
        Button lineButton = (Button) holder.get(R.id.lineBtn);
        // Listeners are set again on each bind, so a recycled header always reports the group it
        // shows now, not the one it held before.
        lineButton.setOnClickListener(v -> {
            if (mHeadClickListener!=null){
                mHeadClickListener.onItemClick(lineButton, groupPosition);
            }
        });
        barButton.setOnClickListener(v -> {
            if (mHeadClickListener!=null){
                mHeadClickListener.onItemClick(barButton, groupPosition);
            }
        });
        // The device name is set only for a non-null model; the buttons above are wired even when
        // it is null.
        UseQuantityListModel useQuantityListModel = mDatas.get(groupPosition);
        if (useQuantityListModel != null) {
            deviceName.setText(useQuantityListModel.getDevice().getName());
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // A null group or a null record leaves the recycled row with whatever text it showed last.
        if (mDatas.get(groupPosition) == null) {
            return;
        }
        UseQuantityListModel useQuantityListModel = mDatas.get(groupPosition);
        DataRecordQuantity dataRecordQuantity = useQuantityListModel.getQuantityData().get(childPosition);
        if (dataRecordQuantity == null) {
            return;
        }
        TextView title = (TextView) holder.get(R.id.use_title);
        TextView company = (TextView) holder.get(R.id.item_company);
        TextView code = (TextView) holder.get(R.id.use_code);
        TextView time = (TextView) holder.get(R.id.task_time);
        TextView state = (TextView) holder.get(R.id.use_state);
        title.setText(dataRecordQuantity.getDevice().getName());
        // A power device reads getCodeZ with a fixed unit string; any other device type is cast to
        // the water/gas/heat record, which throws ClassCastException if the record is of another
        // type.
        if (dataRecordQuantity.getDevice().getDevType() == Device.dev_type.t_power) {
            code.setText(((DataRecordQuantityPower) dataRecordQuantity).getCodeZ());
            state.setText(mContext.getResources().getString(R.string.quantity_power_unit));
        } else {
            // The label takes the record's own unit, so a unit of "m³" shows as "用量(m³)".
            state.setText(String.format(Locale.CHINA, "用量(%s)", ((DataRecordQuantityWaterGasWarm) dataRecordQuantity).getCodeUnit()));
            code.setText(((DataRecordQuantityWaterGasWarm) dataRecordQuantity).getCode());
        }
        // Query type 0 gives a month, 1 a day, 2 or 3 a day with minutes, 4 a time of day only,
        // and any other value a day.
        String format = "yyyy-MM";
        if (useQuantityListModel.getQuertType() == 0) {
            format = "yyyy-MM";
        } else if (useQuantityListModel.getQuertType() == 1) {
            format = "yyyy-MM-dd";
        } else if (useQuantityListModel.getQuertType() == 2 || useQuantityListModel.getQuertType() == 3) {
            format = "yyyy-MM-dd HH:mm";
        } else if (useQuantityListModel.getQuertType() == 4) {
            format = "HH:mm";
        } else {
            format = "yyyy-MM-dd";
        }
        // Type 4 shows a start–end range, so records from 08:00 to 16:00 read "班次:08:00 - 16:00";
        // other types show only the start time.
        if (useQuantityListModel.getQuertType() == 4) {
            time.setText(String.format(Locale.CHINA, "班次:%s - %s", DateUtils.dateToString(dataRecordQuantity.getTime(), format), DateUtils.dateToString(dataRecordQuantity.getEndTime(), format)));
        } else {
            time.setText(DateUtils.dateToString(dataRecordQuantity.getTime(), format));
        }
        // The company column comes from the device's parent company, not from the group model.
        company.setText(dataRecordQuantity.getDevice().getParentCompany().getName());
    }

}
