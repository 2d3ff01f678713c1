/*
 * Aggregates school home-page statistics and renders them as JSON. UserEventContainer folds
 * several beans into the first one through doMerge, which sums the count lists by position and
 * appends the company beans. createJson then writes arrays, summary fields and per-company
 * rankings into the inherited jsonObject. The getters return the live lists, so changes made
 * through them alter this bean.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.user;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SchoolPageBean extends BaseUserEventDataBean {

    /**
     * 每个月的事件数据
     */
    private List<Integer> eventCnt;
    /**
     * 今日的事件数据
     */
    private List<Integer> eventCntDay;
    /**
     * 各类型的事件数据
     */
    private List<Integer> eventCntType;
    /**
     * 已确认/待确认事件数据
     */
    private List<Integer> eventCntConfirm;
    /**
     * 各公司的预警和处理情况
     */
    private List<SchoolCompanyWarnBean> eventCompany;

    /**
     * Written out as the safetyIndex array and summed by position when pages merge.
     */
    private List<Integer> safetyIndex;

    /**
     * Every list starts empty, so createJson and doMerge can read sizes on a fresh bean without
     * null checks; the setters may replace them.
     */
    public SchoolPageBean(){
        eventCnt = new ArrayList<>();
        eventCntDay = new ArrayList<>();
        eventCntType = new ArrayList<>();
        eventCntConfirm = new ArrayList<>();
        eventCompany = new ArrayList<>();
        safetyIndex = new ArrayList<>();
    }
    /**
     * Keys are put into the shared jsonObject, so a second call overwrites the same keys instead
     * of starting fresh. Each list is copied in order into a JSONArray.
     */
    @Override
    public String createJson() throws JSONException {
        JSONArray eventCntDatas = new JSONArray();
        for(int i = 0; i < eventCnt.size(); i++){
            Integer val = eventCnt.get(i);
            eventCntDatas.put(val);
        }

        jsonObject.put("chartEventMonth", eventCntDatas);

        JSONArray dayIndex = new JSONArray();
        for(int i = 0; i < safetyIndex.size(); i++){
            Integer val = safetyIndex.get(i);
            dayIndex.put(val);
        }
        jsonObject.put("safetyIndex", dayIndex);

        JSONArray eventTypeDatas = new JSONArray();
        for(int i = 0; i < eventCntType.size(); i++){
            Integer val = eventCntType.get(i);
            eventTypeDatas.put(val);
        }

        jsonObject.put("eventCntType", eventTypeDatas);

        // Both keys are written only when there are exactly two entries; any other size leaves
        // both out.
        if(eventCntConfirm.size() == 2){
            jsonObject.put("confirmedEventCnt", eventCntConfirm.get(0));
            jsonObject.put("unconfirmEventCnt", eventCntConfirm.get(1));
        }

        // eventCnt is used twice: the whole list becomes chartEventMonth, and when it has exactly
        // five entries they also become the total and the per-level counts. For example,
        // [9,5,3,1,2] gives eventSum 9 and newEventCnt 2.
        if(eventCnt.size() == 5){
            jsonObject.put("eventSum", eventCnt.get(0));
            jsonObject.put("normalEventCnt", eventCnt.get(1));
            jsonObject.put("seriousEventCnt", eventCnt.get(2));
            jsonObject.put("criticalEventCnt", eventCnt.get(3));
            jsonObject.put("newEventCnt", eventCnt.get(4));
        }

        /**
         * 设备数和企业数暂写为固定值11
         */
        jsonObject.put("devSum", 11);
        jsonObject.put("devCntOnline", 11);
        jsonObject.put("devCntOffline", 11);
        jsonObject.put("companyCnt", 11);

        // getWarnInfo runs first for each company, and its getCompanyName call stores the archive
        // name that getWarnDealInfo reads in the second loop; swapping the two loops would leave
        // the warnDeal names unresolved.
        JSONArray warnRanks = new JSONArray();
        for(int i = 0; i < eventCompany.size(); i++){
            SchoolCompanyWarnBean warnBean = eventCompany.get(i);
            warnRanks.put(warnBean.getWarnInfo());
        }

        jsonObject.put("warnRank", warnRanks);

        JSONArray dealRanks = new JSONArray();
        for(int i = 0; i < eventCompany.size(); i++){
            SchoolCompanyWarnBean warnBean = eventCompany.get(i);
            dealRanks.put(warnBean.getWarnDealInfo());
        }

        jsonObject.put("warnDeal", dealRanks);
        return jsonObject.toString();
    }

    @Override
    public void doMerge(BaseUserEventDataBean bean) {

        // Beans of any other type are ignored. The sums use int arithmetic, so a total above
        // Integer.MAX_VALUE wraps around to a negative count.
        if(bean instanceof SchoolPageBean){
            SchoolPageBean page = (SchoolPageBean) bean;

            // Sums element by element. A shorter list is first padded with zeros to the other's
            // size, so [1,2] merged with [3,4,5] gives [4,6,5], and [1,2,3] with [4] gives [5,2,3].
            for(int i = eventCnt.size();i < page.getEventCnt().size();i++){
                eventCnt.add(0);
            }
            for(int i = 0;i < eventCnt.size() && i < page.getEventCnt().size();i++){
                int val = eventCnt.get(i);
                val += page.getEventCnt().get(i);
                eventCnt.set(i, val);
            }
            // eventCntDay is merged the same way, but createJson never writes it.
            for(int i = eventCntDay.size();i < page.getEventCntDay().size();i++){
                eventCntDay.add(0);
            }
            for(int i = 0;i < eventCntDay.size() && i < page.getEventCntDay().size();i++){
                int val = eventCntDay.get(i);
                val += page.getEventCntDay().get(i);
                eventCntDay.set(i, val);
            }

            // The same pad-then-add applies here: [2,0] merged with [1,1,4] gives [3,1,4].
            for(int i = eventCntType.size();i < page.getEventCntType().size();i++){
                eventCntType.add(0);
            }
            for(int i = 0;i < eventCntType.size() && i < page.getEventCntType().size();i++){
                int val = eventCntType.get(i);
                val += page.getEventCntType().get(i);
                eventCntType.set(i, val);
            }

            // For example, [3,1] merged with [2,4] gives [5,5], which later yields
            // confirmedEventCnt 5 and unconfirmEventCnt 5.
            for(int i = eventCntConfirm.size();i < page.getEventCntConfirm().size();i++){
                eventCntConfirm.add(0);
            }
            for(int i = 0;i < eventCntConfirm.size() && i < page.getEventCntConfirm().size();i++){
                int val = eventCntConfirm.get(i);
                val += page.getEventCntConfirm().get(i);
                eventCntConfirm.set(i, val);
            }

            // Companies from the other page are appended whenever its list is non-empty.
            if(!ArrayUtils.isEmpty(page.getEventCompany())){
                // The same bean references are added rather than combined by id, so a company can
                // appear twice in warnRank.
                eventCompany.addAll(page.getEventCompany());
            }

            // Merged like the counts above; a page with an empty safetyIndex leaves this list
            // unchanged.
            for(int i = safetyIndex.size();i < page.getSafetyIndex().size();i++){
                safetyIndex.add(0);
            }
            for(int i = 0;i < safetyIndex.size() && i < page.getSafetyIndex().size();i++){
                int val = safetyIndex.get(i);
                val += page.getSafetyIndex().get(i);
                safetyIndex.set(i, val);
            }
        }
    }

    public List<Integer> getEventCnt() {
        return eventCnt;
    }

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
