/*
 * A daily time table whose items each start a rate at a half-hour slot. matchTimeTable cuts a
 * minute range from startTime to endTime into consecutive segments, one TimeItemsCalculateEntity
 * per rate span the range crosses. Each item's rate runs from its own start until the next item's
 * start. The last item's rate also covers the time before the first item, so the rates wrap past
 * midnight.
 */
package com.cydarex.powertransfer.entity;

import com.baseclass.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TimeTableListDTO extends BaseModel {

    private static final long serialVersionUID = 1L;

    @SerializedName("items")
    private List<TimeItemsDTO> items;
    @SerializedName("no")
    private Integer no;


    /**
     * 计算时间段
     *
     * @param startTime  开始时间
     * @param endTime 结束
     * @return {@link List< TimeItemsCalculateEntity>}
     */
    public List<TimeItemsCalculateEntity> matchTimeTable(int startTime, int endTime) {
        List<TimeItemsCalculateEntity> calculateEntities = new ArrayList<>();
        // Sorts the shared items list in place, so anything else reading it sees the new order; an
        // empty list makes items.get(0) throw.
        items.sort(Comparator.comparingInt(TimeItemsDTO::getTimeStartNo));
        // 筛选
        if (startTime < (items.get(0).getTimeStartNo() * 30)) {
            int end = Math.min(endTime, items.get(0).getTimeStartNo() * 30);
            int nextStart = items.get(0).getTimeStartNo() * 30;
            calculateEntities.add(new TimeItemsCalculateEntity(items.get(items.size() - 1).getRateNo(), startTime, end));
            startTime = nextStart;
        }
        // The whole range ended inside that leading part.
        if (startTime >= endTime) return calculateEntities;
        for (int i = 0; i < items.size() - 1; i++) {
            TimeItemsDTO time = items.get(i);
            TimeItemsDTO time2 = items.get(i + 1);
            // Finds the item whose span, from its start up to the next item's start, holds the
            // current startTime.
            if (time.getTimeStartNo() * 30 <= startTime && time2.getTimeStartNo() * 30 > startTime) {
                // The range ends inside this span, so the remainder is added and the loop stops.
                if (time2.getTimeStartNo() * 30 >= endTime) {
                    calculateEntities.add(new TimeItemsCalculateEntity(time.getRateNo(),
                            startTime, endTime));
                    break;
                } else {
                    // Otherwise a segment is added up to the next boundary and the scan continues
                    // from there. A boundary minute is the end of one segment and also the start
                    // of the next.
                    int end = time2.getTimeStartNo() * 30;
                    int nextStart = time2.getTimeStartNo() * 30;
                    calculateEntities.add(new TimeItemsCalculateEntity(time.getRateNo(),
                            startTime, end));
                    startTime = nextStart;
                }
            }
        }
        // Whatever remains at or after the last start uses the last rate until endTime.
        if (startTime >= items.get(items.size() - 1).getTimeStartNo() * 30) {
            calculateEntities.add(new TimeItemsCalculateEntity(items.get(items.size() - 1).getRateNo(),
                    startTime, endTime));
        }
        return calculateEntities;
    }

    public List<TimeItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<TimeItemsDTO> items) {
        this.items = items;
    }

    public Integer getNo() {
        return no;
    }

    public void setNo(Integer no) {
        this.no = no;
    }

}
