/*
 * A named, numbered table of zones read by Gson. matchZone picks the zone in effect on a given day
 * and month. Dates are flattened to day + month × 30, so day 5 of month 3 becomes 95. The zone
 * whose start is at or before that value, and whose successor starts after it, is chosen.
 */
package com.cydarex.powertransfer.entity;

import com.baseclass.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.List;

public class ZoneTableListDTO extends BaseModel {

    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name;
    @SerializedName("no")
    private Integer no;
    @SerializedName("zones")
    private List<ZonesDTO> zones;

    public ZonesDTO matchZone(int day, int month) {
        // Sorts the shared zones list in place by the same flattened start value.
        zones.sort(Comparator.comparingInt(o -> o.getStartDay() + (o.getStartMonth() * 30)));
        // 按排序用的同一日期值比较
        int date = day + month * 30;
        for (int i = 0; i < zones.size() - 1; i++) {
            ZonesDTO time = zones.get(i);
            ZonesDTO time2 = zones.get(i + 1);
            if (time.getStartDay() + time.getStartMonth() * 30 <= date
                    && time2.getStartDay() + time2.getStartMonth() * 30 > date) {
                return time;
            }
        }
        // Dates before the first start, or on or after the last start, fall to the last zone,
        // which wraps the year around; an empty list makes this get throw.
        return zones.get(zones.size() - 1);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNo() {
        return no;
    }

    public void setNo(Integer no) {
        this.no = no;
    }

    public List<ZonesDTO> getZones() {
        return zones;
    }

    public void setZones(List<ZonesDTO> zones) {
        this.zones = zones;
    }

}
