/*
 * Binds the rows of a list of air-group entries, each wrapped with a selection flag. Each row
 * shows the device name, its group name, a check button mirroring the wrapper's flag, and a result
 * label chosen from the entry's command status. Tapping the button flips the flag in the wrapper,
 * so the selection stays with the data rather than the recycled view.
 */
package com.cydarex.remote.ui.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.remote.entity.airgroup.AirGroupAdapterWrapperData;
import com.cydarex.remote.entity.airgroup.AirGroupData;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.AdapterRemoteAirGroupBinding;

public class AirGroupAdapterView extends SimpleDataBindingAdapter<AirGroupAdapterWrapperData<AirGroupData>, AdapterRemoteAirGroupBinding> {

    public AirGroupAdapterView(Context context) {
        // The diff callback from DiffUtils decides which rows change when a new list is submitted.
        super(context, R.layout.adapter_remote_air_group , DiffUtils.getInstance().getAirGroupCallback());
    }

    @Override
    protected void onBindItem(AdapterRemoteAirGroupBinding binding, AirGroupAdapterWrapperData<AirGroupData> item, RecyclerView.ViewHolder holder) {

        AirGroupData airGroupData = item.getData();
        binding.deviceName.setText("设备名称:"+airGroupData.getDevice().getName());
        binding.groupName.setText("所属机组:"+airGroupData.getGroupName());
        binding.selectButton.setSelected(item.isSelected());
        binding.selectButton.setChecked(item.isSelected());
        // Status 0 hides the result label, 1 shows success in the success color, and 2 and 3 show
        // the two failure texts in the failure color. Any other nonzero value shows the label
        // without setting its text or color, so it keeps whatever the recycled view last held.
        if(airGroupData.getCommandStatus() == 0){
            binding.operateResult.setVisibility(View.GONE);
        }else{
            binding.operateResult.setVisibility(View.VISIBLE);
            if(airGroupData.getCommandStatus() == 1){
                binding.operateResult.setText("指令执行成功");
                binding.operateResult.setTextColor(ResUtils.getColor(R.color.operate_success));
            }else if(airGroupData.getCommandStatus() == 2){
                binding.operateResult.setText("执行异常");
                binding.operateResult.setTextColor(ResUtils.getColor(R.color.operate_fail));
            }else if(airGroupData.getCommandStatus() == 3){
                binding.operateResult.setText("执行失败");
                binding.operateResult.setTextColor(ResUtils.getColor(R.color.operate_fail));
            }
        }

        // Only the checked state is refreshed here; setSelected on the button catches up on the
        // next bind.
        binding.selectButton.setOnClickListener(v -> {
            item.setSelected(!item.isSelected());
            binding.selectButton.setChecked(item.isSelected());
        });
    }


}
