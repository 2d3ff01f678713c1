/*
 * Lists data records in a grouped RecyclerView, with one group per KCodeBean: a header with the
 * device name, then one row per record in the bean's record list. It reuses the usage-quantity
 * header layout, and each row shows the record's device name and its date. Groups and rows are
 * read by position from the list given to the constructor.
 */
package com.cydarex.code.ui.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import com.baseclass.MyItemClickListener;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.cydarex.code.entity.KCodeBean;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.pelvodex.ele_manager.R;

import java.util.List;

public class KCodeAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Kept by reference, so later changes to the caller's list are read here on the next count or
     * bind.
     */
    private List<KCodeBean> mDatas;
    private LayoutInflater mInflater;
    private Handler mHandler;
    private MyItemClickListener mItemClickListener;
    private MyItemClickListener mHeadClickListener;

    public KCodeAdapter(Context context, List<KCodeBean> bean) {
        super(context);
        this.mDatas = bean;
    }

    public void setHeadClickListener(MyItemClickListener headClickListener) {
        mHeadClickListener = headClickListener;
    }


    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Row count is the size of the bean's record list; a null bean at this position throws
        // here.
        return mDatas.get(groupPosition).getDataRecords().size();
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
    public int getHeaderLayout(int viewType) {
        // Same header layout as the usage-quantity list, so its device_name, barBtn and lineBtn
        // ids are found here too.
        return R.layout.use_quantity_adapter_header_item;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.k_table_code_adapter_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        TextView deviceName = (TextView) holder.get(R.id.device_name);
        Button barButton = (Button) holder.get(R.id.barBtn);
        Button lineButton = (Button) holder.get(R.id.lineBtn);
        // Only the device name is bound, and only when the bean is non-null.
        KCodeBean useQuantityListModel = mDatas.get(groupPosition);
        if (useQuantityListModel != null) {
            deviceName.setText(useQuantityListModel.getDevice().getName());
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // A null bean or null record leaves the recycled row showing its old content.
        if (mDatas.get(groupPosition) == null) {
            return;
        }
        KCodeBean useQuantityListModel = mDatas.get(groupPosition);
        // Records are cast to DataRecord, so the bean's list must hold DataRecord instances or a
        // ClassCastException follows.
        DataRecord dataRecord = (DataRecord) useQuantityListModel.getDataRecords().get(childPosition);
        if (dataRecord == null) {
            return;
        }
        TextView title = (TextView) holder.get(R.id.deviceName);
        TextView company = (TextView) holder.get(R.id.time);
        TextView code = (TextView) holder.get(R.id.tableCode);
        title.setText(dataRecord.getDevice().getName());
        // The record date goes into the view with id time as a day, for example 2 March shown as
        // yyyy-MM-dd with a zero-padded month.
        company.setText(DateUtils.dateToString(dataRecord.getTime(), "yyyy-MM-dd"));
    }

}
