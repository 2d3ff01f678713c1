/*
 * Holds one event record decoded from raw bytes and turns it into display items and JSON. A caller
 * sets the ids, status and raw data, then calls parse. parse runs the doParse chain, where each
 * subclass calls super first and reads further bytes at the shared parsePos cursor, and then
 * grades the event against the device's level lists. createItemList builds the name/value items in
 * the same super-first order, and createEventJSON builds a cached summary using names looked up
 * through the archive service.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.company;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.parse.ParseUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description 事件
 */
public class EventBase implements Serializable {
    private static final long serialVersionUID = 5526526530803803132L;

    public static final byte EVENT_STS_UNSOLVED = 0x00; //未处理
    public static final byte EVENT_STS_SOLVED = 0x01;//已处理

    public static final byte EVENT_LEVEL_NORMAL = 0x00;
    public static final byte EVENT_LEVEL_LOW = 1;//低
    public static final byte EVENT_LEVEL_MIDDLE = 2;//中
    public static final byte EVENT_LEVEL_HIGH = 3;//高

    /**
     * Read cursor into data that is shared by every doParse level. Each step reads at parsePos and
     * advances it by the bytes it used, so a subclass must call super.doParse first to start after
     * the timestamp.
     */
    protected int parsePos = 0;

    protected int length; // 数据长度
    protected byte[] data; // 数据内容
    protected byte ERC; // 事件记录类型
    /**
     * Extended code set by the ERC-64 subclasses; judgeEventLevel matches on it instead of ERC
     * when ERC is 64.
     */
    protected byte ERCEx;
    protected String name;
    protected long id; // 事件id
    protected String detail;
    protected long compId;// 集中器id
    protected long termId;// 终端id
    protected long devId;// 设备id
    protected short seqNo;//端口序号
    protected String deviceName;// 事件所属设备名称
    protected byte status; // 事件状态
    protected String time; // 事件时间
    protected int eventLevel;//事件等级 0普通，1低，2中，3高
    protected List<EventItem> itemList;

    public EventBase(byte erc) {
        this.ERC = erc;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void parse() {
        // parsePos starts at zero and is not reset here, so parse reads from the record start only
        // on its first call after setData.
        doParse();

        // The level is judged after every level of doParse has run, so it uses the devId set by
        // parseSeqNo.
        int eventLevel = judgeEventLevel();
        setEventLevel(eventLevel);
    }

    protected void doParse() {
        // The first five bytes of every record are the A15 BCD timestamp, so parsePos is at 5
        // before any subclass field is read.
        time = ParseUtils.bcdToTimeStr_A15(data, parsePos);
        parsePos += 5;
    }

    /**判断事件级别*/
    protected int judgeEventLevel(){
        // devId keeps its default unless parseSeqNo found a device; when the archive has no device
        // for it, the event is graded normal.
        var curDevice = ArchiveUtils.getDevice(devId);
        if(curDevice == null){
            return EVENT_LEVEL_NORMAL;
        }
        String ercCode;
        // ERC 64 events are matched by their extended code; for example, Event64_85 is looked up
        // as "85".
        if(getERC() == 64){
            ercCode = String.valueOf(getERCEx());
        }else{
            ercCode = String.valueOf(getERC());
        }
        // The lists are checked low, then middle, then high, so a code that appears in several
        // lists gets the lowest of those levels.
        if(curDevice.getLowEvents().contains(ercCode)){
            return EVENT_LEVEL_LOW;
        }else if(curDevice.getMiddleEvents().contains(ercCode)){
            return EVENT_LEVEL_MIDDLE;
        }else if(curDevice.getHighEvents().contains(ercCode)){
            return EVENT_LEVEL_HIGH;
        }else{
            return EVENT_LEVEL_NORMAL;
        }
    }

    /**
     * Reads a two-byte port sequence number at parsePos. When termId names a terminal archive that
     * has a device on that port, it fills devId and deviceName from that device.
     */
    protected void parseSeqNo() {
        // 序号高字节只保留低4位
        data[parsePos + 1] &= 0x0F;
        seqNo = ParseUtils.byteToShort(data, parsePos);
        parsePos += 2;

        DataEntityBase term = ServiceProxy.archiveService.getArchive((termId));
        if(term != null){
            var curTerm = (Terminal)term;
            // When seqNo is 0 or the terminal has no device on that port, devId and deviceName
            // stay unchanged, so deviceName keeps the terminal name set by setTermId.
            if(seqNo > 0){
                var curDevice = curTerm.getDeviceBySeqNo(seqNo);
                if(curDevice != null){
                    devId = curDevice.getId();
                    deviceName = curDevice.getName();
                }
            }
        }

    }

    // ============事件项JSON处理=================
    // 事件项JSON
    transient JSONObject eventJson;
    transient JSONObject eventDetail;

    /**
     * Always rebuilds the items, unlike getItemList, which builds them only while itemList is
     * null.
     */
    public void refreshItemList(){
        createItemList();
    }

    public List<EventItem> getItemList(){
        if(itemList == null){
            createItemList();
        }
        return itemList;
    }

    /**创建事件项列表*/
    protected void createItemList(){
        // A fresh list is made on each call; overrides that call super first append their items
        // after these five common ones.
        itemList = new ArrayList<>();
        itemList.add(new EventItem("事件ID", String.valueOf(id)));
        itemList.add(new EventItem("事件名称",name));
        itemList.add(new EventItem("时间", String.valueOf(time)));
        itemList.add(new EventItem("设备", deviceName));
        itemList.add(new EventItem("状态", status == EVENT_STS_UNSOLVED ? "未处理" : "已处理"));
    }

    /**创建事件详情*/
    protected void createEventDetail(JSONArray itemDetail){
        // Rebuilds the item list first, then appends one object with the item's name and value to
        // the caller's array, in list order.
        createItemList();
        for(var item:itemList){
            JSONObject itemJson = new JSONObject();
            try{
                itemJson.put("name",item.name);
                itemJson.put("value",item.value);
            }catch(Exception e){
                e.printStackTrace();
            }
            itemDetail.put(itemJson);
        }
    }

    /**创建事件JSON*/
    public JSONObject createEventJSON() {
        // Built once and then cached, so later changes to id, status, time or archive names do not
        // show in later calls on this object.
        if(eventJson == null){
            eventJson = new JSONObject();
            try {
                eventJson.put("eventId", String.valueOf(id));
                eventJson.put("eventName", name);//事件名
                DataEntityBase comp = ServiceProxy.archiveService.getArchive(compId);
                if(comp != null) {
                    eventJson.put("compName", comp.getName());//集中器名
                }else {
                    // With no archive for the id, the numeric id is used as text instead; for
                    // example, 1005 gives "1005".
                    eventJson.put("compName",String.valueOf(compId));
                }
                DataEntityBase term = ServiceProxy.archiveService.getArchive(termId);
                if(term != null) {
                    eventJson.put("termName", term.getName());//终端名
                    var curTerm = (Terminal)term;
                    // devName is added only when seqNo is positive and the terminal has a device
                    // on that port; otherwise the key is absent.
                    if(seqNo > 0){
                        var curDev = curTerm.getDeviceBySeqNo(seqNo);
                        if(curDev != null){
                            eventJson.put("devName", curDev.getName());//设备名
                        }
                    }
                }else {
                    eventJson.put("termName",String.valueOf(termId));
                }
                eventJson.put("time", time);//事件生成时间
                if(status == EVENT_STS_UNSOLVED)
                    eventJson.put("status", "未处理");
                else
                    eventJson.put("status", "已处理");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return eventJson;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public byte getERC() {
        return ERC;
    }

    public void setERC(byte ERC) {
        this.ERC = ERC;
    }

    public byte getERCEx() {
        return ERCEx;
    }

    public void setERCEx(byte ex) {
        this.ERCEx = ex;
    }

    public long getCompId() {
        return compId;
    }

    public void setCompId(long compId) {
        this.compId = compId;
    }

    public String getName() {
        return name;
    }

    public long getDevId() {
        return devId;
    }

    public String getDetail() {
        return detail;
    }

    public void setLength(int len){
        length = len;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public long getTermId() {
        return termId;
    }

    public void setTermId(long termId) {
        this.termId = termId;
        // Setting the terminal also defaults deviceName to the terminal's name; parseSeqNo may
        // later replace it with the port device's name.
        DataEntityBase term = ServiceProxy.archiveService.getArchive(termId);
        if(term != null) {
            deviceName = term.getName();
        }
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getEventLevel() {
        return eventLevel;
    }

    public void setEventLevel(int eventLevel) {
        this.eventLevel = eventLevel;
    }

    //事件项
    public class EventItem implements Serializable {
        public String name;
        public String value;
        public EventItem(String name,String value){
            this.name = name;
            this.value = value;
        }

        public String getName(){
            return name;
        }

        public void setName(String n){
            name = n;
        }

        public String getValue(){
            return value;
        }

        public void setValue(String v){
            value = v;
        }
    }
}
