/*
 * Lists cost data grouped by company. Each KCaculateCostModel is one group: its header shows the
 * company name and the summed cost of all its records. Its children are per-device rows with an
 * icon, a rate text chosen by device type, and one item per monthly record. Header and "more"
 * clicks are passed to listeners set from outside. As an ItemTouchHelperAdapter, it lets a drag
 * swap whole groups in the list and scales the held row while it is dragged.
 */
package com.cydarex.caculatecost.ui.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.MyItemClickListener;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.cydarex.caculatecost.model.KCaculateCostModel;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Warm;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Water;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.usage.entity.UseQuantityListModel;
import com.pelvodex.ele_manager.R;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class KCaculateCostAdapter extends GroupedRecyclerViewAdapter implements ItemTouchHelperAdapter {

    /**
     * The same list object the caller passed in, not a copy, so swaps in onItemMove reorder the
     * caller's list too.
     */
    private List<KCaculateCostModel> mDatas;

    private LayoutInflater mInflater;

    //header
    private MyItemClickListener mHeadClickListener;

    //内容
    private CostItemClickListener mItemClickListener;

    private Handler mHandler;


    public KCaculateCostAdapter(Context context, List<KCaculateCostModel> datas) {

        super(context);

        mDatas = datas;
    }


    public void setHeadClickListener(MyItemClickListener headClickListener) {
        mHeadClickListener = headClickListener;
    }

    public void setItemClickListener(CostItemClickListener itemClickListener){
        mItemClickListener = itemClickListener;
    }

    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    /**
     * One child row per UseQuantityListModel in the group.
     */
    @Override
    public int getChildrenCount(int groupPosition) {

        return mDatas.get(groupPosition).getData().size();
    }

    /**
     * Every group gets a header. hasFooter returning false means no group has a footer row.
     */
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
        return R.layout.cost_adapter_header_item;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.cost_quantity_adapter_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        TextView deviceName = holder.get(R.id.device_name);
        QMUIAlphaTextView headContentText = holder.get(R.id.head_content_text);

        KCaculateCostModel costModel = mDatas.get(groupPosition);
        // Adds every numeric cost string over all records of all devices in the group, skipping
        // null records and non-numbers. For example, costs "1.5", "n/a" and "2.25" give 3.75.
        double sum = 0;
        if (null != costModel){

            deviceName.setText(costModel.getCompany().getName());

            for (UseQuantityListModel model :
                    costModel.getData()) {
                List<DataRecordQuantity> quantityData = model.getQuantityData();

                for (DataRecordQuantity data :
                        quantityData) {
                    if (null != data){
                        if (!RegularUtils.checkNumber(data.getCost())){
                            continue;
                        }
                        sum += Double.parseDouble(data.getCost());
                    }
                }
            }
        }


        // Four decimals, so 3.75 shows as 3.7500. Locale.CHINA keeps the dot as the decimal
        // separator.
        headContentText.setText(String.format(Locale.CHINA,"%.4f",sum));

        // The listener is set again on each bind, so groupPosition stays current after a swap
        // rebinds the rows.
        holder.itemView.setOnClickListener(v -> {
            //公司点击
            if (null != mHeadClickListener){
                mHeadClickListener.onItemClick(holder.itemView,groupPosition);
            }
        });

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        if (null == mDatas.get(groupPosition)){
            return;
        }

        ImageView deviceImage = holder.get(R.id.device_image);
        QMUIAlphaTextView deviceName = holder.get(R.id.device_name);
        QMUIAlphaTextView deviceType = holder.get(R.id.device_type_content);

        QMUIFloatLayout quantityLayout = holder.get(R.id.float_content);
        QMUIAlphaTextView typeContent = holder.get(R.id.device_type_content);
        QMUIAlphaTextView checkMore = holder.get(R.id.chek_more);
        //更多点击
        checkMore.setOnClickListener(v -> {
            if (null != mItemClickListener){
                mItemClickListener.onItemClick(v,groupPosition,childPosition);
            }
        });


        UseQuantityListModel data = mDatas.get(groupPosition).getData().get(childPosition);

        Device device = data.getDevice();

        deviceName.setText(data.getDevice().getName());

        String deviceTypeContent = "";
        // The rate text depends on the device type. A type matched by no case leaves the text
        // empty.
        switch (device.getDevType()){
            case t_power:
                //设置图片资源
                deviceImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.device_power));
                Power power = (Power) device;
                //费率选择
                if (power.getChargeStd() == 0){
                    deviceTypeContent = String.format(Locale.CHINA,"%s",formatString(power.getRateKW()));
                }else {
                    deviceTypeContent = mContext.getString(R.string.cost_fee_scale_multiple);
                }

                break;
            case t_warm:
                //设置图片资源
                deviceImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.device_warm));

                Warm warm = (Warm) device;
                //费率选择
                if (warm.getPriceType() == 0){
                    //流量
                    deviceTypeContent = String.format(Locale.CHINA, "%s(%s)","流量",formatString(warm.getPriceMetering()));
                }else {
                    //面积
                    deviceTypeContent = String.format(Locale.CHINA, "%s(%s)","面积",formatString(warm.getPrice()));
                }
                break;
            case t_water:
                //设置图片资源
                deviceImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.device_water));
                Water water = (Water) device;
                deviceTypeContent = String.format(Locale.CHINA,"%s/m³",formatString(water.getPrice()));
                break;
            case t_gas:
                //设置图片资源
                deviceImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.device_gas));
                //未知
                deviceTypeContent = "----------";
                break;
        }

        typeContent.setText(deviceTypeContent);

        //先移除 再添加数据

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cleared first because the holder is recycled and would otherwise keep the previous
        // device's items.
        quantityLayout.removeAllViews();



        for (DataRecordQuantity quantity :
                data.getQuantityData()) {
            //加载用量数据 时间 以及值

            if (null == quantity){
                // A null record returns from the whole bind, so records after it get no item view.
                return;
            }

            KCostItemView view = new KCostItemView(mContext);

            // Each item shows the month of the record's time and its raw cost string.
            view.setValue(DateUtils.format(quantity.getTime(),"yyyy-MM"),quantity.getCost());

            quantityLayout.addView(view,params);
        }


    }


    /**
     * Numeric strings are shown with four decimals; any other string is returned as it is.
     */
    private String formatString(String val){
        if (RegularUtils.checkNumber(val)){
            val = String.format(Locale.CHINA,"%.4f",Double.parseDouble(val));
        }
        return val;
    }


    /**
     * A swipe dismissal changes nothing in the data.
     */
    @Override
    public void onItemDismiss(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder holder, int fromPosition, int toPosition) {
        //互换
        // The positions are adapter rows, headers and children alike; the groups they fall in are
        // swapped, and every row is laid out again, since a group moves with its children.
        int fromGroup = getGroupPositionForPosition(fromPosition);
        int toGroup = getGroupPositionForPosition(toPosition);
        // Both positions must map to a group. The full refresh rebinds the headers, so their click
        // positions follow the new order.
        if (fromGroup >= 0 && toGroup >= 0){
            Collections.swap(mDatas,fromGroup,toGroup);
            notifyDataChanged();
        }
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder holder) {
        // Shrinks the held row to 80% as drag feedback. onItemClear restores full size.
        holder.itemView.setScaleX(0.8f);
        holder.itemView.setScaleY(0.8f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {
        holder.itemView.setScaleX(1.0f);
        holder.itemView.setScaleY(1.0f);
    }


}
