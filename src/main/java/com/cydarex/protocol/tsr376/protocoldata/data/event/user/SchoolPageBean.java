/*
 * Collects school-wide event statistics and renders them as one JSON text for a page. Beans are
 * combined through doMerge, as when UserEventContainer folds each later bean into the first: count
 * lists are summed slot by slot and company entries are appended. createJson then writes the lists
 * as arrays, spreads the confirm and event-count lists into named fields when their sizes match,
 * and asks each company bean for its rank and handling objects.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.user;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SchoolPageBean extends BaseUserEventDataBean {
    private List<Integer> eventCnt;//eventSum	normalEventCnt	seriousEventCnt	criticalEventCnt	newEventCnt
    private List<Integer> eventCntDay;
    private List<Integer> eventCntType;
    private List<Integer> eventCntConfirm;//confirmedEventCnt	unconfirmEventCnt
    private List<SchoolCompanyWarnBean> eventCompany;
    private List<Integer> safetyIndex;

    public SchoolPageBean() {
        eventCnt = new ArrayList<>();
        eventCntDay = new ArrayList<>();
        eventCntType = new ArrayList<>();
        eventCntConfirm = new ArrayList<>();
        eventCompany = new ArrayList<>();
        safetyIndex = new ArrayList<>();
    }

    @Override
    public String createJson() throws JSONException {
        // Writes into the inherited jsonObject, which lasts across calls, so keys from an earlier
        // call stay when a later call skips them because a list changed size.
        JSONArray eventCntJsonArray = new JSONArray();
        int i = 0;
        for (; i < eventCnt.size(); i++) {
            eventCntJsonArray.put(eventCnt.get(i));
        }
        jsonObject.put("chartEventMonth", eventCntJsonArray);

        JSONArray safetyIndexJsonArray = new JSONArray();
        i = 0;
        for (; i < safetyIndex.size(); i++) {
            safetyIndexJsonArray.put(safetyIndex.get(i));
        }
        jsonObject.put("safetyIndex", safetyIndexJsonArray);
        JSONArray eventCntTypeJsonArray = new JSONArray();
        i = 0;
        for (; i < eventCntType.size(); i++) {
            eventCntTypeJsonArray.put(eventCntType.get(i));
        }
        jsonObject.put("eventCntType", eventCntTypeJsonArray);
        // Two-slot list, confirmed first and unconfirmed second; any other size writes neither
        // key.
        if (eventCntConfirm.size() == 2) {
            jsonObject.put("confirmedEventCnt", eventCntConfirm.get(0));
            jsonObject.put("unconfirmEventCnt", eventCntConfirm.get(1));
        }
        // Example: eventCnt [10, 6, 3, 1, 2] gives eventSum 10, normalEventCnt 6, seriousEventCnt
        // 3, criticalEventCnt 1 and newEventCnt 2.
        if (eventCnt.size() == 5) {
            jsonObject.put("eventSum", eventCnt.get(0));
            jsonObject.put("normalEventCnt", eventCnt.get(1));
            jsonObject.put("seriousEventCnt", eventCnt.get(2));
            jsonObject.put("criticalEventCnt", eventCnt.get(3));
            jsonObject.put("newEventCnt", eventCnt.get(4));
        }
        jsonObject.put("devSum", 11);
        jsonObject.put("devCntOnline", 11);
        jsonObject.put("devCntOffline", 11);
        jsonObject.put("companyCnt", 11);

        // getWarnInfo looks up each company by id and stores its archive name, so this loop must
        // run before the warnDeal loop, which reads the stored name.
        JSONArray warnRankJsonArray = new JSONArray();
        i = 0;
        for (; i < eventCompany.size(); i++) {
            warnRankJsonArray.put(eventCompany.get(i).getWarnInfo());
        }
        jsonObject.put("warnRank", warnRankJsonArray);
        JSONArray warnDealJsonArray = new JSONArray();
        i = 0;
        for (; i < eventCompany.size(); i++) {
            warnDealJsonArray.put(eventCompany.get(i).getWarnDealInfo());
        }
        jsonObject.put("warnDeal", warnDealJsonArray);
        return jsonObject.toString();
    }

    @Override
    public void doMerge(BaseUserEventDataBean data) {
        // An argument of any other type is ignored. The argument's lists are only read, but its
        // company beans are added by reference, so both pages then share them.
        if (data instanceof SchoolPageBean) {
            SchoolPageBean tmp = (SchoolPageBean) data;
            //一条一条合并
            for (int i = eventCnt.size(); i < tmp.getEventCnt().size(); i++) {
                eventCnt.add(0);
            }
            // Sums are plain int additions, so very large counts wrap on overflow, and a null
            // element fails on unboxing.
            for (int i = 0; i < eventCnt.size() && i < tmp.getEventCnt().size(); i++) {
                int val = eventCnt.get(i);
                val += tmp.getEventCnt().get(i);
                eventCnt.set(i, val);
            }
            // The same pad-then-add step follows for the per-day list, and below for the type,
            // confirm and safety-index lists.
            for (int i = eventCntDay.size(); i < tmp.getEventCntDay().size(); i++) {
                eventCntDay.add(0);
            }
            for (int i = 0; i < eventCntDay.size() && i < tmp.getEventCntDay().size(); i++) {
                int val = eventCntDay.get(i);
                val += tmp.getEventCntDay().get(i);
                eventCntDay.set(i, val);
            }
            for (int i = eventCntType.size(); i < tmp.getEventCntType().size(); i++) {
                eventCntType.add(0);
            }
            for (int i = 0; i < eventCntType.size() && i < tmp.getEventCntType().size(); i++) {
                int val = eventCntType.get(i);
                val += tmp.getEventCntType().get(i);
                eventCntType.set(i, val);
            }
            for (int i = eventCntConfirm.size(); i < tmp.getEventCntConfirm().size(); i++) {
                eventCntConfirm.add(0);
            }
            for (int i = 0; i < eventCntConfirm.size() && i < tmp.getEventCntConfirm().size(); i++) {
                int val = eventCntConfirm.get(i);
                val += tmp.getEventCntConfirm().get(i);
                eventCntConfirm.set(i, val);
            }
            // Companies from the other page are appended whenever its list is non-empty.
            if (!ArrayUtils.isEmpty(tmp.getEventCompany())) {

                // Entries for the same company are not combined, so one company can appear several
                // times in warnRank and warnDeal.
                eventCompany.addAll(tmp.getEventCompany());
            }
            for (int i = safetyIndex.size(); i < tmp.getSafetyIndex().size(); i++) {
                safetyIndex.add(0);
            }
            for (int i = 0; i < safetyIndex.size() && i < tmp.getSafetyIndex().size(); i++) {
                int val = safetyIndex.get(i);
                val += tmp.getSafetyIndex().get(i);
                safetyIndex.set(i, val);
            }
        }
    }

    /**
     * Getters return the live lists, so a caller's changes alter this bean and its next createJson
     * output.
     */
    public List<Integer> getEventCnt() {
        return eventCnt;
    }

    /**
     * Setters replace the list outright. Passing null makes createJson and doMerge fail with a
     * NullPointerException.
     */
    public void setEventCnt(List<Integer> eventCnt) {
        this.eventCnt = eventCnt;
    }

    public List<Integer> getEventCntDay() {
        return eventCntDay;
    }

    public void setEventCntDay(List<Integer> eventCntDay) {
        this.eventCntDay = eventCntDay;
    }

    public List<Integer> getEventCntType() {
        return eventCntType;
    }

    public void setEventCntType(List<Integer> eventCntType) {
        this.eventCntType = eventCntType;
    }

    public List<Integer> getEventCntConfirm() {
        return eventCntConfirm;
    }

    public void setEventCntConfirm(List<Integer> eventCntConfirm) {
        this.eventCntConfirm = eventCntConfirm;
    }

    public List<SchoolCompanyWarnBean> getEventCompany() {
        return eventCompany;
    }

    public void setEventCompany(List<SchoolCompanyWarnBean> eventCompany) {
        this.eventCompany = eventCompany;
    }

    public List<Integer> getSafetyIndex() {
        return safetyIndex;
    }

    public void setSafetyIndex(List<Integer> safetyIndex) {
        this.safetyIndex = safetyIndex;
    }
}
