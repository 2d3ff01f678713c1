/*
 * Keeps two lists for a photovoltaic home screen, one of stations and one of their inverters. Each
 * list has a LiveData for display and a private full copy used to restore it after a search. Both
 * are built once from the archive in the constructor, stations first, because the inverter list is
 * derived from them. queryData asks the repository for live data for the tab chosen by
 * selectPosition. On success it either updates the shown station entities in place with summed day
 * energy, real-time power and event counts, or rebuilds every inverter row. filterData narrows the
 * current tab's visible list by name.
 */
package com.pelvodex.photovoltaic.home.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.PinYinTransfomer;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.F47DeviceCurrentStateData;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryDto;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.dataunit.SystemDataUnit;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.dataunit.SystemDataUnitQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.InverterEventHistoryData;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.photovoltaic.home.entity.PvHomeDataDto;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationInverterEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;
import com.pelvodex.photovoltaic.powergeneration.repo.PowerGenerationStationRepo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

public class PvViewModel extends KBaseListViewModel {
	/**
	 * Station rows shown on the station tab; after a search it holds only the matching stations,
	 * which are the same entity objects as in stationDataSource.
	 */
	public final MutableLiveData<List<PowerGenerationStationEntity>> data = new MutableLiveData<>();
	/**
	 * Full station list, filled once in the constructor and never cleared; filterData restores
	 * from it and the inverter tab queries with it.
	 */
	private final List<PowerGenerationStationEntity> stationDataSource = new ArrayList<>();
	public final MutableLiveData<List<PowerGenerationInverterEntity>> inverterData = new MutableLiveData<>();
	/**
	 * Full list of inverter rows; processData2 replaces its contents each time it runs.
	 */
	private final List<PowerGenerationInverterEntity> inverterDataSource = new ArrayList<>();
	public final MutableLiveData<String> searchText = new MutableLiveData<>("");
	/**
	 * Current tab: 0 means stations and any other value means inverters; queryData and filterData
	 * both branch on it.
	 */
	public final MutableLiveData<Integer> selectPosition = new MutableLiveData<>(0);
	private final PowerGenerationStationRepo repo = new PowerGenerationStationRepo(errorLiveData);

	public PvViewModel() {
		// Order matters: getInverterList reads stationDataSource, which stays empty until the
		// station list is loaded.
		getPowerGenerationStationList();
		getInverterList();
	}

	private void getPowerGenerationStationList() {
		// Every archived company becomes a station entity, and stations without inverters are
		// dropped, so each kept station has at least one inverter.
		List<PowerGenerationStationEntity> resultList = ArchiveUtils.getAllCompany().stream()
				.map(ArchiveUtils::geratePowerGenerationStationEntity)
				.filter(stationEntity -> KArrayUtils.isNotEmpty(stationEntity.getInverters()))
				.collect(Collectors.toList());
		data.setValue(resultList);
		// Both holders get the same entity objects, so later in-place updates made through data
		// also show in stationDataSource.
		stationDataSource.addAll(resultList);
	}


	private void getInverterList() {
		// Each row starts with only the inverter's id and device; station name, power values and
		// events stay unset until processData2 runs.
		List<PowerGenerationInverterEntity> resultList = stationDataSource.stream()
				//保证电站关联逆变器情况下
				.flatMap(item -> item.getInverters().stream())
				.map(inverter -> {
					PowerGenerationInverterEntity entity = new PowerGenerationInverterEntity();
					entity.setId(inverter.getId());
					entity.setInverter(inverter);
					return entity;
				}).collect(Collectors.toList());
		inverterData.setValue(resultList);
		inverterDataSource.addAll(resultList);
	}


	public void queryData() {
		// The station tab queries the stations shown, so after a search only the matching stations
		// are requested; the inverter tab queries all stations, whose inverters it lists.
		repo.queryPvHomeData(selectPosition.getValue() == 0 ? data.getValue() : stationDataSource, result -> {
			// A failed response leaves both lists unchanged, and the tab is read again here, when
			// the response arrives, not when the request was sent.
			if (result.getResponseStatus().isSuccess()) {
				if (selectPosition.getValue() == 0) {
					processData(result.getResult());
				} else {
					processData2(result.getResult());
				}
			}
		});
	}

	/**
	 * 填充电站数据
	 */
	private void processData(PvHomeDataDto result) {
		//电站返回的实时数据封装成map<companyId,List<F47DeviceCurrentStateData>>
		Map<Long, List<F47DeviceCurrentStateData>> deviceCurrentStateDataList = result.getDeviceCurrentStateData()
				.stream()
				.filter(dataDto -> {
					// Entries whose device is not in the archive or has no parent company are
					// dropped, so the grouping key below can read both without a null check.
					Device device = ArchiveUtils.getDevice(dataDto.getDeviceId());
					return device != null && device.getParentCompany() != null;
				})
				.collect(Collectors.groupingBy(dataDto -> {
					// Rows are grouped by the parent company id, which matches the station id used
					// as the lookup key further down.
					Device device = ArchiveUtils.getDevice(dataDto.getDeviceId());
					return device.getParentCompany().getId();
				}));
		//电站返回的历史数据封装成map<companyId,List<SystemHistoryDto>>
		Map<Long, List<SystemHistoryDto>> systemHistoryDtoList = result.getSystemHistoryData()
				.stream()
				.filter(historyDto -> {
					Device device = ArchiveUtils.getDevice(historyDto.getDeviceId());
					return device != null && device.getParentCompany() != null;
				})
				.collect(Collectors.groupingBy(historyDto -> {
					Device device = ArchiveUtils.getDevice(historyDto.getDeviceId());
					return device.getParentCompany().getId();
				}));
		// Only the stations currently shown are updated; if the list is null nothing is posted.
		List<PowerGenerationStationEntity> sourceList = this.data.getValue();
		if (sourceList == null) return;
		for (PowerGenerationStationEntity entity : sourceList) {
			// The station's event count is the sum of active events over its inverters, and
			// inverters missing from the protect-state map add nothing; for example 2 and 0 active
			// events give 2.
			int eventCount = 0;
			for (int i = 0; i < entity.getInverters().size(); i++) {
				Device device = entity.getInverters().get(i);
				InverterEventHistoryData eventHistory = result.getDeviceProtectStateMap().get(device.getId());
				if (eventHistory != null) {
					eventCount += eventHistory.getActiveEvent().size();
				}
			}
			entity.setEventCount(eventCount);

			List<SystemHistoryDto> dtos = systemHistoryDtoList.get(entity.getStation().getId());
			List<F47DeviceCurrentStateData> dataDtoList = deviceCurrentStateDataList.get(entity.getStation().getId());

			if (dtos != null) {
				// AtomicBoolean is needed because the lambdas cannot assign captured locals; the
				// flags tell a real zero apart from having no numeric value at all.
				AtomicBoolean hasQuantity = new AtomicBoolean(false);
				AtomicBoolean hasTotalPower = new AtomicBoolean(false);
				// Each history entry adds the quantity of its last data unit; for example last
				// quantities "1.2" and "0.3" sum to 1.5 and are stored as "1.500". A last unit
				// that is not a quantity, or holds no number, adds 0 without setting the flag.
				double sum = dtos.stream().mapToDouble(historyDto -> {
					SystemDataUnit last = KArrayUtils.getLast(historyDto.getData());
					if (last instanceof SystemDataUnitQuantity) {
						SystemDataUnitQuantity change = (SystemDataUnitQuantity) last;
						String quantityZ = change.getQuantityZ();
						if (RegexUtils.checkNumber(quantityZ)) {
							hasQuantity.set(true);
							return Double.parseDouble(quantityZ);
						} else {
							return 0;
						}
					}
					return 0;
				}).sum();
				// 无实时数据时按无功率处理
				double realTimePower = dataDtoList == null ? 0 : dataDtoList.stream().mapToDouble(real -> {
					String entityStringTotalActivePower = real.getTotalActivePower();
					double realPower = 0;
					if (RegexUtils.checkNumber(entityStringTotalActivePower)) {
						hasTotalPower.set(true);
						realPower = Double.parseDouble(entityStringTotalActivePower);
					}
					return realPower;
				}).sum();
				if (hasQuantity.get()) {
					// The value is formatted with three decimals under the China locale, which
					// uses a dot as the decimal separator.
					entity.setDayElectricity(String.format(Locale.CHINA,"%.3f", sum));
				}else{
					// The adapter shows only values that pass the numeric check, so any dash
					// marker here is displayed as "---".
					entity.setDayElectricity("----");
				}
				if (hasTotalPower.get()) {
					entity.setInTimePower(String.format(Locale.CHINA,"%.3f",realTimePower));
				}else{
					entity.setInTimePower("---");
				}
			} else {
				// Without history rows the day value is reset; the in-time power is still taken
				// from real-time data when there is any, otherwise it keeps its previous value.
				entity.setDayElectricity("---");
				if (dataDtoList != null) {
					boolean hasTotalPower = false;
					double realTimePower = 0;
					for (F47DeviceCurrentStateData real : dataDtoList) {
						String entityStringTotalActivePower = real.getTotalActivePower();
						if (RegexUtils.checkNumber(entityStringTotalActivePower)) {
							hasTotalPower = true;
							realTimePower += Double.parseDouble(entityStringTotalActivePower);
						}
					}
					entity.setInTimePower(hasTotalPower ? String.format(Locale.CHINA,"%.3f",realTimePower) : "---");
				}
			}


		}
		// A new list instance is posted, while the entities inside it are the same objects that
		// were just updated.
		this.data.setValue(new ArrayList<>(sourceList));
	}

	/**
	 * 填充逆变器类型数据
	 */
	private void processData2(PvHomeDataDto result) {
		List<PowerGenerationInverterEntity> inverterEntities = new ArrayList<>();
		// Both maps are keyed by device id, so if two entries share an id the later one wins; null
		// entries are skipped.
		Map<Long, F47DeviceCurrentStateData> currentStateDataMap = new HashMap<>();
		result.getDeviceCurrentStateData()
				.forEach(currentStateData -> {
					if(currentStateData != null){
						currentStateDataMap.put(currentStateData.getDeviceId(), currentStateData);
					}
				});
		Map<Long, SystemHistoryDto> historyDtoMap = new HashMap<>();
		result.getSystemHistoryData().forEach(historyDto -> {
			if(historyDto != null){
				historyDtoMap.put(historyDto.getDeviceId(), historyDto);
			}
		});
		// Inverter rows are built from all source stations, not from inverterDataSource.
		for (PowerGenerationStationEntity station : stationDataSource) {
			for (Device inverter : station.getInverters()) {
				SystemHistoryDto historyDto = historyDtoMap.get(inverter.getId());
				F47DeviceCurrentStateData currentStateData = currentStateDataMap.get(inverter.getId());
				PowerGenerationInverterEntity entity = new PowerGenerationInverterEntity();
				entity.setId(inverter.getId());
				entity.setStationName(station.getStation().getName());
				// Every inverter device must be a Power here, because the cast is unchecked.
				entity.setRateCapacity(((Power) inverter).getRatedBurden());
				entity.setInverter(inverter);

				if (historyDto != null) {
					// When the last unit is not a quantity, day electricity is left unset on the
					// new row instead of being set to "---".
					SystemDataUnit last = KArrayUtils.getLast(historyDto.getData());
					if (last instanceof SystemDataUnitQuantity) {
						SystemDataUnitQuantity dataUnit = (SystemDataUnitQuantity) last;
						String quantityZ = dataUnit.getQuantityZ();
						if (RegexUtils.checkNumber(quantityZ)) {
							entity.setDayElectricity(String.format(Locale.CHINA,"%.3f",Double.parseDouble(quantityZ)));
						} else {
							entity.setDayElectricity("---");
						}
					}
				} else {
					entity.setDayElectricity("---");
				}
				if (currentStateData != null) {
					String totalActivePower = currentStateData.getTotalActivePower();
					if (RegexUtils.checkNumber(totalActivePower)) {
						entity.setRealTimePower(String.format(Locale.CHINA,"%.3f",Double.parseDouble(totalActivePower)));
					} else {
						entity.setRealTimePower("---");
					}
				} else {
					entity.setRealTimePower("---");
				}

				// An inverter with no protect-state entry counts as having zero events.
				InverterEventHistoryData eventHistory = result.getDeviceProtectStateMap().get(inverter.getId());
				if (eventHistory == null) {
					entity.setEventCount(0);
				} else {
					entity.setEventCount(eventHistory.getActiveEvent().size());
				}
				inverterEntities.add(entity);
			}
		}

		// Posting the full rebuilt list replaces any filtered inverter view left by an earlier
		// search.
		inverterData.setValue(inverterEntities);
		inverterDataSource.clear();
		inverterDataSource.addAll(inverterEntities);
	}

	@Override
	protected BaseRepository initRepository() {
		// Returns the same repository instance that queryData sends its requests through.
		return repo;
	}

	@Override
	public boolean checkData() {
		// Checks only the station list, which counts as valid when it holds at least one station.
		return KArrayUtils.isNotEmpty(data.getValue());
	}

	public void filterData(String text) {
		// Non-blank text keeps rows whose name contains it or whose pinyin head characters contain
		// it; blank text restores the full list of the current tab.
		if (StringUtils.isNotBlank(text)) {
			if (selectPosition.getValue() == 0) {
				// With an empty source the visible list is left as it is.
				if(KArrayUtils.isNotEmpty(stationDataSource)) {
					List<PowerGenerationStationEntity> filterList = stationDataSource.stream()
							.filter(entity -> entity.getStation().getName().contains(text)
									|| PinYinTransfomer.getPinYinHeadChar(entity.getStation().getName()).contains(text))
							.collect(Collectors.toList());
					data.setValue(filterList);
				}
			} else {
				if(KArrayUtils.isNotEmpty(inverterDataSource)) {
					List<PowerGenerationInverterEntity> filterList = inverterDataSource.stream()
							.filter(entity -> entity.getInverter().getName().contains(text)
									|| PinYinTransfomer.getPinYinHeadChar(entity.getInverter().getName()).contains(text))
							.collect(Collectors.toList());
					inverterData.setValue(filterList);
				}
			}
		} else {
			if (selectPosition.getValue() == 0) {
				// A copy is posted, so later changes to the source list, such as the clear in
				// processData2, do not change the posted list.
				data.setValue(new ArrayList<>(stationDataSource));
			} else {
				inverterData.setValue(new ArrayList<>(inverterDataSource));
			}
		}
	}
}
