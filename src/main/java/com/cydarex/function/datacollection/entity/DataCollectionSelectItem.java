/*
 * One selectable collection item, mapped from JSON by Gson, that names a function code and reads
 * its display value out of a device's reply map. parseData picks the single string at position
 * index from the exported list. parseCustomData instead returns every title/value pair, which is
 * used when the item is marked customData.
 */
package com.cydarex.function.datacollection.entity;

import com.google.gson.annotations.SerializedName;
import com.cydarex.protocol.tsr376.protocoldata.data.current.KCurrentData;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.map.LinkedMap;

public class DataCollectionSelectItem {

    @SerializedName("title")
    private String title;
    @SerializedName("id")
    private String id;
    /**
     * Function code, widened to int whenever it is used as a key into the reply map.
     */
    @SerializedName("code")
    private short code;
    /**
     * Position in the exported data list that parseData returns.
     */
    @SerializedName("index")
    private int index;
    @SerializedName("checked")
    private boolean checked;
    /**
     * When true, the repository expands the item into one row per title/value pair instead of a
     * single value.
     */
    @SerializedName("customData")
    private boolean customData;

    public DataCollectionSelectItem(String title, short code, int data) {
        this.title = title;
        this.code = code;
        this.index = data;
        // New items start selected. Gson-created items also pass through the no-argument
        // constructor, so checked stays true unless the JSON sets it.
        checked = true;
    }

    public DataCollectionSelectItem() {
        checked = true;
    }

    public String parseData(Map<Integer, KCurrentData> map) {
        // Placeholder returned when the code has no entry, the list is null, or index is past its
        // end. For example, index 2 with a two-element list gives "---".
        String result = "---";
        KCurrentData data = map.get((int) this.code);
        if (data != null) {
            List<String> strings = data.exportDataList();
            if (strings != null && strings.size() > index) {
                result = strings.get(index);
            }
        }
        return result;
    }

    public LinkedMap<String, String> parseCustomData(Map<Integer, KCurrentData> map) {
        KCurrentData data = map.get((int) this.code);
        if (data != null) {
            return data.exportTitleDataMap();
        } else {
            // An absent code gives an empty map, which produces no rows.
            return new LinkedMap<>();
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public short getCode() {
        return code;
    }

    public void setCode(short code) {
        this.code = code;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public boolean isCustomData() {
        return customData;
    }

    public void setCustomData(boolean customData) {
        this.customData = customData;
    }
}
