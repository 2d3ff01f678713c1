/*
 * Loads warning events for one company over a date range, filters them by a stored configuration,
 * and derives chart and summary values. requestData fetches through WarnPageRepo, sorts the events
 * with later times first, keeps them in dataSource and publishes the filtered subset to data. The
 * KWarnConfigModel starts from three MMKV string sets read in the constructor; setConfigData
 * replaces it, refilters and writes the sets back. convertToPieData and convertToDetailData work
 * on any event list passed to them.
 */
package com.cydarex.warn.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.datastore.CopyUtils;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.uitils.charts.data.PieChartEntity;
import com.cydarex.warn.data.KWarnConfigModel;
import com.cydarex.warn.repo.WarnPageRepo;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public class WarnPageViewModel extends KBaseListViewModel {

    public final ObservableField<Date> startDate;

    public final ObservableField<Date> endDate;

    public Long companyId;

    public final MutableLiveData<List<EventBase>> data;

    public final MutableLiveData<String> maxDate;

    public final MutableLiveData<String> maxDevice;

    public final MutableLiveData<String> maxType;

    private final WarnPageRepo repo;

    /**
     * Unfiltered result of the last requestData; filterData rebuilds data from it, so changing the
     * configuration needs no new request.
     */
    private List<EventBase> dataSource = new ArrayList<>();

    public final MutableLiveData<KWarnConfigModel> configModelData;

    public final ObservableField<String> dateTip;


    public WarnPageViewModel() {
        this.startDate = new ObservableField<>();
        this.endDate = new ObservableField<>();
        this.data = new MutableLiveData<>();
        this.maxDate = new MutableLiveData<>();
        this.maxDevice = new MutableLiveData<>();
        this.maxType = new MutableLiveData<>();
        this.configModelData = new MutableLiveData<>();
        this.dateTip = new ObservableField<>();
        this.repo = new WarnPageRepo(errorLiveData);

        // Each of the three keys is applied only if MMKV holds a set for it, so a first run keeps
        // the defaults of a new KWarnConfigModel.
        KWarnConfigModel configModel=new KWarnConfigModel();
        Set<String> MapValue_state = MMKVUtils.getSetObject("PREFERENCE_WARN_ITEM_EVENT_STATE_01", String.class);
        if (MapValue_state != null) {
            configModel.setState(MapValue_state);
        }
        Set<String> MapValue = MMKVUtils.getSetObject("PREFERENCE_WARN_ITEM_EVENT_LEVEL_01", String.class);
        if (MapValue != null) {
            configModel.setEventLevels(MapValue);
        }
        Set<String> MapValue_erc = MMKVUtils.getSetObject("PREFERENCE_WARN_ITEM_EVENT_ERC_01", String.class);
        if (MapValue_erc != null) {
            configModel.setEventErcs(MapValue_erc);
        }
        configModelData.setValue(configModel);
    }

    public void requestData() {
        // companyId and both dates are read at call time and may still be null if never set; they
        // go to the repo as they are.
        repo.requestWarnData(startDate.get(), endDate.get(), companyId, result -> {
            List<EventBase> eventBases = result.getResult().getEventList();
            if (eventBases != null) {

                // Passing (o2, o1) reverses compareDate, so events compared at minute precision
                // with the yyyy-MM-dd HH:mm pattern end up with later times first.
                eventBases.sort((o1, o2) -> DateUtils.compareDate(o2.getTime(), o1.getTime(), "yyyy-MM-dd HH:mm"));

                dataSource = eventBases;
                // Filtering uses the current configuration, so events it hides remain only in
                // dataSource.
                filterData(configModelData.getValue());
            }
        });
    }


    public void changeRecover(int position) {
        // An out-of-range position returns without change. The list is changed in place, and the
        // same list is set again to notify observers. dataSource is not touched, so the next
        // filterData call publishes its entries again.
        if (data.getValue() == null || data.getValue().size() <= position) return;
        EventBase eventBase = CopyUtils.multiCopy(data.getValue().get(position));
        eventBase.setStatus((byte) 1);
        data.getValue().set(position, eventBase);
        data.setValue(data.getValue());
    }


    public PieChartEntity convertToPieData(List<EventBase> data) {
        // Groups events by name, then orders the groups by size, largest first; groups of equal
        // size have no defined order because groupingBy builds a HashMap.
        List<Map.Entry<String, List<EventBase>>> listData = data.stream()
                .collect(Collectors.groupingBy(EventBase::getName))
                .entrySet()
                .stream()
                .sorted(Map.Entry.<String, List<EventBase>>comparingByValue(Comparator.comparingInt(List::size)).reversed())
                .collect(Collectors.toList());
        List<KChartsData> chartsData = new ArrayList<>();
        int other = 0;
        // The five largest groups get their own slices. On reaching the sixth, the inner loop sums
        // every remaining group into one lumped slice and the loop stops. For group sizes 9, 7, 5,
        // 4, 3, 2, 1 this gives five slices plus a sixth of 3. With five or fewer groups no lumped
        // slice is added.
        for (int i = 0; i < listData.size(); i++) {
            if (i < 5) {
                List<EventBase> eventBases = listData.get(i).getValue();
                chartsData.add(new KChartsData(listData.get(i).getKey(), String.valueOf(eventBases.size())));
            } else {
                for (int j = 5; j < listData.size(); j++) {
                    {
                        other += listData.get(j).getValue().size();
                    }
                }
                chartsData.add(new KChartsData("其他", String.valueOf(other)));
                break;
            }
        }

        // The second argument is an empty list; only the title string and the slice data are
        // filled.
        return new PieChartEntity(ResUtils.getString(R.string.title_warn_event), Collections.emptyList(), chartsData);
    }


    /**
     * Each of the three summaries takes the key of the largest group. An empty list leaves
     * maxDevice, maxDate and maxType as they were. Ties have no defined winner, since the groups
     * come from a HashMap.
     */
    public void convertToDetailData(List<EventBase> data) {
        Optional<Map.Entry<String, List<EventBase>>> device = data.stream()
                .collect(Collectors.groupingBy(EventBase::getDeviceName))
                .entrySet()
                .stream()
                .max(Map.Entry.comparingByValue(Comparator.comparingInt(List::size)));

        // Grouping uses the time string exactly as stored, so only events with identical time text
        // count as the same time.
        Optional<Map.Entry<String, List<EventBase>>> order = data.stream()
                .collect(Collectors.groupingBy(EventBase::getTime))
                .entrySet()
                .stream()
                .max(Map.Entry.comparingByValue(Comparator.comparingInt(List::size)));

        Optional<Map.Entry<String, List<EventBase>>> type = data.stream()
                .collect(Collectors.groupingBy(EventBase::getName))
                .entrySet()
                .stream()
                .max(Map.Entry.comparingByValue(Comparator.comparingInt(List::size)));

        device.ifPresent(entry -> maxDevice.setValue(entry.getKey()));
        order.ifPresent(entry -> maxDate.setValue(entry.getKey()));
        type.ifPresent(entry -> maxType.setValue(entry.getKey()));
    }


    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        return KArrayUtils.isNotEmpty(data.getValue());
    }


    /**
     * A null model is ignored. Otherwise the model is published, data is refiltered from
     * dataSource, and the three sets are saved under the keys the constructor reads, so the choice
     * carries over to the next instance.
     */
    public void setConfigData(KWarnConfigModel configModel) {
        if (configModel != null) {
            configModelData.setValue(configModel);
            filterData(configModel);
            MMKVUtils.setSetObject("PREFERENCE_WARN_ITEM_EVENT_STATE_01", configModel.getState());
            MMKVUtils.setSetObject("PREFERENCE_WARN_ITEM_EVENT_LEVEL_01", configModel.getEventLevels());
            MMKVUtils.setSetObject("PREFERENCE_WARN_ITEM_EVENT_ERC_01", configModel.getEventErcs());
        }
    }

    private void filterData(KWarnConfigModel configModel) {
        List<EventBase> newData = new ArrayList<>();
        if (!KArrayUtils.isEmpty(dataSource)) {
            for (int i = 0; i < dataSource.size(); i++) {
                EventBase eventBase = dataSource.get(i);
                // The configuration's isAvailableData decides inclusion, and the result keeps
                // dataSource's order; an empty or null dataSource yields an empty list, not null.
                if (configModel.isAvailableData(eventBase)) {
                    newData.add(eventBase);
                }
            }
        }
        data.setValue(newData);
    }


    /**
     * Reverses the list held in data in place and sets it again, so each call flips the order, for
     * example from requestData's later-first order to earlier-first. dataSource keeps its order,
     * so a later filterData restores it.
     */
    public void sortData() {
        if (!KArrayUtils.isEmpty(data.getValue())) {
            List<EventBase> sortData = data.getValue();
            Collections.reverse(sortData);
            data.setValue(sortData);
        }
    }
}
