/*
 * Binds each station row to its layout: name, address, day energy, real-time power, installed
 * capacity and an event count coloured by whether it is above zero. Day energy and real-time power
 * that fail the numeric check show as "---". The "more" button passes clicks to a listener set
 * through setMoreClickListener, and the listener is read when the click happens, not when the row
 * is bound.
 */
package com.pelvodex.photovoltaic.home.ui.view;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.bravh.BaseSimpleQuickAdapter;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ItemPvHomeStationBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;

public class PvHomeStationAdapter extends BaseSimpleQuickAdapter<PowerGenerationStationEntity, ItemPvHomeStationBinding> {
	/**
	 * Callback for the "more" button; until setMoreClickListener is called it is null and clicks
	 * do nothing.
	 */
	private BaseDataBindingAdapter.OnItemViewListener<PowerGenerationStationEntity> OnItemMoreClickListener;

	public PvHomeStationAdapter() {
		super(R.layout.item_pv_home_station);
	}

	public void setMoreClickListener(BaseDataBindingAdapter.OnItemViewListener<PowerGenerationStationEntity> OnItemMoreClickListener) {
		this.OnItemMoreClickListener = OnItemMoreClickListener;
	}

	@Override
	protected void onBindViewHolder(@NonNull DataBindingHolder<ItemPvHomeStationBinding> DataBindingHolder, int i, PowerGenerationStationEntity stationEntity) {
		ItemPvHomeStationBinding binding = DataBindingHolder.getBinding();
		if (stationEntity != null && stationEntity.getStation() != null) {
			binding.name.setText(stationEntity.getStation().getName());
			if (RegexUtils.checkNumber(stationEntity.getDayElectricity())) {
				binding.dayPowerValue.setText(stationEntity.getDayElectricity() + " kWh");
			} else {
				binding.dayPowerValue.setText("---");
			}
			if (RegexUtils.checkNumber(stationEntity.getInTimePower())) {
				binding.realPowerValue.setText(stationEntity.getInTimePower() + " kW");
			} else {
				binding.realPowerValue.setText("---");
			}
			// Capacity is shown as given, with no "---" fallback like the two values above.
			binding.installPowerValue.setText(stationEntity.getInstalledCapacity() + " kW");
			binding.location.setText(stationEntity.getStation().getCompanyAddress());
			binding.event.setText("异常事件数量：" + stationEntity.getEventCount());
			// Any count above zero takes the failure colour; zero takes the success colour.
			if (stationEntity.getEventCount() > 0) {
				binding.event.setTextColor(ResUtils.getColor(R.color.operate_fail));
			} else {
				binding.event.setTextColor(ResUtils.getColor(R.color.operate_success));
			}
		}
		binding.more.setOnClickListener(v -> {
			// The field is copied into a local so the null check and the call use the same
			// listener; i is the position captured when the row was bound.
			BaseDataBindingAdapter.OnItemViewListener<PowerGenerationStationEntity> listener = OnItemMoreClickListener;
			if (listener != null) {
				listener.onItemViewClick(v.getId(),stationEntity,i);
			}
		});
	}
}
