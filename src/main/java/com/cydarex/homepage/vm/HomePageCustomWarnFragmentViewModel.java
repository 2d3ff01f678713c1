/*
 * Summarises warning events for the company that owns a chosen device over the last 30 days.
 * setDevice must run first to store the company id; queryData then requests events for that window
 * and posts one model holding the event count, the first event in the list and the name that
 * occurs most often.
 */
package com.cydarex.homepage.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.homepage.model.custom.CustomWarnInfoModel;
import com.cydarex.homepage.repo.HomePageCustomItemRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.cydarex.uitils.ArchiveUtils;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * warning view model
 */
public class HomePageCustomWarnFragmentViewModel extends KBaseViewModel {

    /**
     * Warning info
     */
    public final MutableLiveData<CustomWarnInfoModel> data = new MutableLiveData<>();


    /**
     * Company id
     */

    private  long companyId;

    /**
     * Get warning data of the last 30 days
     */
    public boolean queryData() {
        Date endDate = new Date();
        Date startDate = DateUtils.addDay(endDate, -30);
        // A zero id means no company is set, as when setDevice never ran or found no device, so no
        // request is sent and false tells the caller.
        if (companyId == 0L) {
            return false;
        }
        repo.requestWarnData(startDate, endDate, companyId, result -> {
            List<EventBase> eventBaseList = result.getResult().getEventList();
            // A null list posts nothing; an empty list still posts a model with a count of 0 and
            // no last event or top name.
            if (eventBaseList != null) {
                CustomWarnInfoModel m = new CustomWarnInfoModel();
                m.setEventCount(eventBaseList.size());
                if (!eventBaseList.isEmpty()) {
                    m.setLastEvent(eventBaseList.get(0));
                    Map<String, List<EventBase>> map = eventBaseList.stream().collect(Collectors.groupingBy(EventBase::getName)); //Event name grouping
                    Set<Map.Entry<String, List<EventBase>>> entries = map.entrySet();
                    // Picks the group with the most events: for names A, B, A the groups are A
                    // with 2 and B with 1, so A is chosen; among tied groups the pick depends on
                    // map order.
                    Optional<Map.Entry<String, List<EventBase>>> entryOptional = entries.stream().max(Map.Entry.comparingByValue(Comparator.comparingInt(List::size))); //Maximum number of occurrences
                    entryOptional.ifPresent(entry -> m.setMaxEventTypeName(entry.getKey()));
                }
                data.setValue(m);
            }
        });
        // True means only that a request was started; the data arrives later through the LiveData.
        return true;
    }

    /**
     * Homepage data request
     */
    private final HomePageCustomItemRepo repo = new HomePageCustomItemRepo(errorLiveData);

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }


    public void setDevice(Long id) {
        ArchiveUtils.getOptionalDevice(id).ifPresent(t -> {
            companyId = t.getParentCompany().getId();
        });
    }

}
