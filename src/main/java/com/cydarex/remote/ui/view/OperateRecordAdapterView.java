/*
 * Binds operate records to rows, showing the device name, the formatted operate time, the command
 * name and a success or fail result. The row diffing uses the remote record callback from
 * DiffUtils.
 */
package com.cydarex.remote.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.remote.entity.RemoteCmdEnum;
import com.cydarex.remote.entity.RemoteOperateRecord;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.AdapterRemoteOperateRecordBinding;

public class OperateRecordAdapterView extends SimpleDataBindingAdapter<RemoteOperateRecord,AdapterRemoteOperateRecordBinding> {
    public OperateRecordAdapterView(Context context) {
        super(context, R.layout.adapter_remote_operate_record, DiffUtils.getInstance().getRemoteRecordCallback());
    }

    @Override
    protected void onBindItem(AdapterRemoteOperateRecordBinding binding, RemoteOperateRecord item, RecyclerView.ViewHolder holder) {
        binding.deviceName.setText("设备名称:"+item.getDeviceName());
        binding.date.setText(DateUtils.dateToString(item.getOperateTime()));
        // If no RemoteCmdEnum matches the operate type, cmd is left empty.
        binding.cmd.setText("");
        RemoteCmdEnum.getByValue(item.getOperateType()).ifPresent(remoteCmdEnum -> {
            //控制指令
            binding.cmd.setText(remoteCmdEnum.getName());
        });
        // Only Boolean.TRUE counts as success; false and null both show the fail string.
        binding.operateResult.setText("操作结果："+(Boolean.TRUE.equals(item.getResult())?ResUtils.getString(R.string.success):ResUtils.getString(R.string.fail)));
    }
}
