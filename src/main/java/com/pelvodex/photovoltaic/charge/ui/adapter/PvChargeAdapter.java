/*
 * Binds charge and discharge records to list rows. Each row shows the device name, the company
 * name, a time label and the charge and discharge strings. formatTime chooses the date pattern
 * from the query type carried on each model. A query type of 4 with an end time becomes a
 * shift-range label.
 */
package com.pelvodex.photovoltaic.charge.ui.adapter;

import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.bravh.BaseSimpleQuickAdapter;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ItemPvChargeRecordBinding;
import com.pelvodex.photovoltaic.charge.model.PvChargeRecordModel;

import java.util.Locale;

/**
 * 充放电记录列表适配器
 * 
 * 显示光储的充放电统计数据。
 */
public class PvChargeAdapter extends BaseSimpleQuickAdapter<PvChargeRecordModel, ItemPvChargeRecordBinding> {

    public PvChargeAdapter() {
        super(R.layout.item_pv_charge_record);
    }

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemPvChargeRecordBinding> holder, 
                                    int position, 
                                    PvChargeRecordModel model) {
        ItemPvChargeRecordBinding binding = holder.getBinding();
        // The binding is fetched first, but a null model returns without touching any view, so a
        // recycled row keeps the text from its previous item.
        if (model == null) return;
        
        // 设备名称
        Device device = model.getDevice();
        // With no device, the name falls back to the unknown_device string resource.
        binding.deviceName.setText(device != null ? device.getName() : getContext().getString(R.string.unknown_device));
        
        // 公司名称
        if (device != null && device.getParentCompany() != null) {
            binding.companyName.setText(device.getParentCompany().getName());
        } else {
            // Clearing is needed because rows are recycled; without it, a row whose device has no
            // company would show the previous item's company.
            binding.companyName.setText("");
        }
        
        // 时间
        binding.time.setText(formatTime(model));
        
        // 充电量
        binding.chargeValue.setText(model.getCharge());
        
        // 放电量
        binding.dischargeValue.setText(model.getDischarge());
    }
    
    /**
     * 格式化时间显示
     */
    private String formatTime(PvChargeRecordModel model) {
        // Query type maps to a pattern: 0 gives yyyy-MM, 2 or 3 give yyyy-MM-dd HH:mm, 4 gives
        // HH:mm, and 1 or any other value gives yyyy-MM-dd.
        String dateFormat;
        
        // 根据查询类型选择时间格式
        if (model.getQueryType() == 0) {
            dateFormat = "yyyy-MM";
        } else if (model.getQueryType() == 2 
                   || model.getQueryType() == 3) {
            dateFormat = "yyyy-MM-dd HH:mm";
        } else if (model.getQueryType() == 4) {
            // 班次时间段：时:分
            dateFormat = "HH:mm";
        } else {
            dateFormat = "yyyy-MM-dd";
        }
        
        // A null start time gives an empty label, even for type 4 when an end time is present.
        if (model.getTime() == null) {
            return "";
        }
        
        // 班次时间段格式：班次 开始时间 - 结束时间
        if (model.getQueryType() == 4 
                && model.getEndTime() != null) {
            String startTime = DateUtils.dateToString(model.getTime(), dateFormat);
            String endTime = DateUtils.dateToString(model.getEndTime(), dateFormat);
            // The result is the class-number title followed by the two times. For example, start
            // 08:00 and end 16:00 give the title plus 08:00 - 16:00.
            return String.format(Locale.CHINA, "%s%s - %s", 
                            getContext().getString(R.string.title_class_num),
                            startTime, endTime);
        }
        
        // Type 4 without an end time, and every other type, show only the start time in the chosen
        // pattern.
        return DateUtils.dateToString(model.getTime(), dateFormat);
    }
}
