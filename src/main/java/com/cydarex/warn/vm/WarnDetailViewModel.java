/*
 * Loads and tracks one warning event for the detail screen. parseFrame hands raw frame text to
 * WarnDetailRepo, keeps the first parsed EventBase and publishes its item list through data.
 * recoverEvent sends that event's company id and id to mark it handled, and posts the outcome to
 * recoverResult, an UnPeekLiveData. setRecover then sets the local event to status 1 and
 * republishes its rebuilt items.
 */
package com.cydarex.warn.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.cydarex.warn.repo.WarnDetailRepo;

import java.util.List;

public class WarnDetailViewModel extends KBaseListViewModel {

    public final MutableLiveData<List<EventBase.EventItem>> data;

    public final UnPeekLiveData<Boolean> recoverResult;

    private final WarnDetailRepo repo;

    /**
     * Set by parseFrame or setEvent; recoverEvent and setRecover read it directly, so one of those
     * must have run first.
     */
    private EventBase event;


    public WarnDetailViewModel() {
        this.data = new MutableLiveData<>();
        this.recoverResult = new UnPeekLiveData<>();
        this.repo = new WarnDetailRepo(errorLiveData);
    }


    public void parseFrame(String frameData) {
        repo.parseWarn(frameData, result -> {
            // Only the first event of the parsed list is used; an empty list or a null first entry
            // leaves event and data as they were.
            if (!KArrayUtils.isEmpty(result.getResult().getEventList())) {
                EventBase eventBase = result.getResult().getEventList().get(0);
                if (eventBase != null) {
                    event = eventBase;
                    data.setValue(eventBase.getItemList());
                }
            }
        });
    }

    public void recoverEvent() {
        repo.setEventStateDeal(event.getCompId(), event.getId(), result -> {
            recoverResult.setValue(result.getResult());
        });
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        return KArrayUtils.isNotEmpty(data.getValue());
    }

    public EventBase getEvent() {
        // When nothing is set, first access creates an EventBase built with byte 0 and stores it,
        // so later calls return that same object.
        if (event == null) event = new EventBase((byte) 0);
        return event;
    }


    public void setEvent(EventBase event) {
        this.event = event;
    }

    /**
     * The items are rebuilt after setStatus, so data receives the list that refreshItemList
     * produces from the updated event.
     */
    public void setRecover() {
        event.setStatus((byte) 1);
        event.refreshItemList();
        data.setValue(event.getItemList());
    }
}
