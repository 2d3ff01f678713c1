/*
 * Base record keyed by id, name and time. In the base class, calcUsage returns null, illegalData
 * does nothing and isValidData reports valid; subclasses override these. createJson appends one
 * object to the caller's array on each call.
 */
package com.cydarex.protocol.tsr376.protocoldata.data;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.Date;

/**
 * 一个仪表在一个时间点的数据记录(表码、状态、需量、用量的公共基类).
 * 仪表不参与序列化(记录以 JSON 缓存), 由查询方重新绑定.
 */
public class DataRecord implements Serializable {

    private static final long serialVersionUID = 3127493051826495231L;

    protected Long id;
    protected String name;
    protected Date time;
    /**
     * Marked transient, so Java serialization drops it and a deserialized record has a null device
     * until setDevice is called.
     */
    protected transient Device device;
    /**
     * 缓存数据的版本号
     */
    protected int dataVersion;

    /**
     * 本条与上一条记录之差(用量); 没有用量算法的记录返回 null.
     */
    public DataRecord calcUsage(DataRecord last) {
        return null;
    }

    /**
     * 非法数据处理方法
     */
    public void illegalData() {
    }

    /**
     * A base record always counts as valid.
     */
    public boolean isValidData() {
        return true;
    }

    public void createJson(JSONArray array) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("name", name);
            // Time is written as epoch milliseconds, so a Date one second after the epoch writes
            // 1000. For time and the other fields, org.json's put with a null value removes the
            // key instead of storing null.
            object.put("time", time == null ? null : time.getTime());
        } catch (Exception e) {
            // A failed put is only logged; the object is still appended, possibly without some of
            // its fields.
            e.printStackTrace();
        }
        array.put(object);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public int getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [id=" + id + ", name=" + name + ", time=" + time + "]";
    }
}
