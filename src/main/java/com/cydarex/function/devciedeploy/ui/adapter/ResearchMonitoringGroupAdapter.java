/*
 * Shows one monitoring-point form per row, each wrapped with its own edit-mode flag. Each row's
 * submit button reports that row's MonitoringInfoModel to a listener the host sets, so the host
 * handles saving. The adapter itself only binds data and forwards clicks.
 */
package com.cydarex.function.devciedeploy.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.cydarex.function.devciedeploy.model.MonitoringInfoModel;
import com.cydarex.function.devciedeploy.model.ResearchInfoWrapperModel;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.AdapterMonitoringGroupResearchItemBinding;

public class ResearchMonitoringGroupAdapter extends SimpleDataBindingAdapter<ResearchInfoWrapperModel<MonitoringInfoModel>,
        AdapterMonitoringGroupResearchItemBinding> {


    /**
     * When this is null, submit clicks are ignored. It can be set or replaced at any time because
     * it is read when the click happens, not when the row is bound.
     */
    public BaseDataBindingAdapter.OnItemClickListener<MonitoringInfoModel> onSubmitClickListener;

    public ResearchMonitoringGroupAdapter(Context context) {
        super(context, R.layout.adapter_monitoring_group_research_item, DiffUtils.getInstance().getMonitoringInfoModelModelCallback());
    }

    public void setOnSubmitClickListener(BaseDataBindingAdapter.OnItemClickListener<MonitoringInfoModel> onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    @Override
    protected void onBindItem(AdapterMonitoringGroupResearchItemBinding binding, ResearchInfoWrapperModel<MonitoringInfoModel> item, RecyclerView.ViewHolder holder) {
        // The data and the edit flag come from the wrapper, so the same model can be shown
        // read-only in one row and editable in another.
        binding.setData(item.getData());
        binding.setEditEnable(item.isEditMode());
        binding.submitBtn.setOnClickListener(v -> {
            if (onSubmitClickListener != null) {
                // The position is read at click time, so it reflects the row's current place after
                // list changes. It is RecyclerView.NO_POSITION (-1) if the row is no longer bound
                // to the adapter. The submit button's view id is passed as the listener's first
                // argument.
                onSubmitClickListener.onItemClick(binding.submitBtn.getId(), item.getData(), holder.getBindingAdapterPosition());
            }
        });
    }
}
