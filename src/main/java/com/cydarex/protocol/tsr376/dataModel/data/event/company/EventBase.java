/*
 * Holds one terminal event. Identifiers and the raw data are set first. Then parse reads fields
 * from data through the shared parsePos cursor, and each subclass advances that cursor after
 * calling super.doParse. The parsed values feed two outputs: a display list of name-value items
 * that subclasses extend, and a JSON summary that is cached on first use. Names and the event
 * level come from the archive service and ArchiveUtils, keyed by termId, seqNo and devId.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.company;

import com.cydarex.protocol.tsr376.dataModel.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Terminal;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.parse.ParseUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventBase implements Serializable {
    private static final long serialVersionUID = 5526526530803803132L;
    public static final byte EVENT_STS_UNSOLVED = 0;  //未处理
    public static final byte EVENT_STS_SOLVED = 1;   //已处理

    /**
     * This is an inner class, not a static one, so each item needs an enclosing event. That is why
     * subclasses can write plain new EventItem inside their own methods.
     */
    public class EventItem {
        public String name;
        public String value;
        public EventItem(String name,String value){
            this.name=name;
            this.value=value;
        }
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Shared read cursor into data. Each read step adds the bytes it consumed, so overrides must
     * call super first to start at the right offset.
     */
    protected int parsePos=0;
    protected long id;  //唯一标识该事件
    protected byte ERC;

    /**
     * Sub-code that is used only when ERC equals EventContainer.SEM_ERC. It then picks the
     * Event64_n class and the key for the level lookup.
     */
    protected byte ERCEx;
    protected long compId;  //电表或者采集器节点ID
    protected String name;
    protected long devId;  //设备ID
    protected String detail;  //事件详细描述
    protected int length;   //数据域长度
    protected byte[] data;  //数据域
    protected byte status;  //0表示未处理，1表示以处理

    protected short seqNo;
    protected long termId;   //终端ID

    protected String deviceName;

    protected String time;

    protected int eventLevel;

    protected List<EventItem> itemList;
    /**
     * Built once by createEventJSON and returned unchanged afterwards, so later changes to status
     * or time do not appear in it.
     */
    JSONObject eventJson;
    JSONObject eventDetail;

    public EventBase(byte ERC){
        super();
        this.ERC=ERC;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void parse(){
        doParse();
    }

    protected void parseSeqNo(){
        // Clears the top four bits of the second byte in place. This alters the stored data, and
        // that nibble never reaches seqNo.
        data[parsePos+1]&=0xF;
        seqNo=ParseUtils.byteToShort(data,parsePos);
        parsePos+=2;
        DataEntityBase tmpEntity=ServiceProxy.archiveService.getArchive(termId);
        if(tmpEntity!=null){
            Terminal terminal=(Terminal)tmpEntity;
            // A seqNo of 0 skips the device lookup. devId and deviceName then keep their earlier
            // values, such as the terminal name set by setTermId.
            if(seqNo>0) {
                Device device = terminal.getDeviceBySeqNo(seqNo);
                if (device != null) {
                    devId = device.getId();
                    deviceName = device.getName();
                }
            }
        }
    }

    protected void doParse(){
        time= ParseUtils.bcdToTimeStr_A15(data,parsePos);
        parsePos+=5;
        // The level depends on devId, so devId must be set before this runs. With no matching
        // device the level is 0.
        setEventLevel(judgeEventLevel());
    }

    //事件等级：0未指定，1低，2中，3高
    protected int judgeEventLevel(){
        Device dev= ArchiveUtils.getDevice(devId);
        String evtERC="";
        if(dev!=null){
            // For an ERC 64 event with ERCEx 83 the key is "83", and for Event9 it is "9". When no
            // device is found the key stays empty and 0 is returned.
            if(getERC()==EventContainer.SEM_ERC)
                evtERC=String.valueOf(this.getERCEx());
            else
                evtERC=String.valueOf(getERC());

            // The lists are checked low, then middle, then high, and the first hit wins. A key
            // listed in both low and high therefore gets level 1.
            if(dev.getLowEvents().contains(evtERC))
                return 1;
            else if(dev.getMiddleEvents().contains(evtERC))
                return 2;
            if(dev.getHighEvents().contains(evtERC))
                return 3;
        }
        return 0;
    }

    public void refreshItemList(){
        createItemList();
    }

    /**
     * Builds the list on the first call and returns the same list after that, until
     * refreshItemList or createEventDetail replaces it.
     */
    public List<EventItem> getItemList(){
        if(itemList==null){
            createItemList();
        }
        return itemList;
    }

    /**
     * Starts a new list on each call. Subclass overrides call super first, so the five base items
     * come before their own.
     */
    protected void createItemList(){
        itemList=new ArrayList<EventItem>();
        itemList.add( new EventItem("事件ID",String.valueOf(id)));
        itemList.add( new EventItem("事件名称",name));
        itemList.add(new EventItem("时间",String.valueOf(time)));
        itemList.add( new EventItem("设备",deviceName));
        itemList.add( new EventItem("状态",status==0?"未处理":"已处理"));
    }

    /**
     * Rebuilds the item list and appends one name-value object per item to the given array. If a
     * put fails, the object is still appended, partly filled.
     */
    protected void createEventDetail(JSONArray jsonArray){
        createItemList();
        JSONObject jobj;
        for(EventItem it:itemList){
            jobj=new JSONObject();
            try{
                jobj.put("name",it.name);
                jobj.put("value",it.value);
            }catch (Exception ex){
                ex.printStackTrace();
            }
            jsonArray.put(jobj);
        }
    }

    public JSONObject createEventJSON(){
        if(eventJson==null){
            eventJson=new JSONObject();
            try{
                eventJson.put("eventId",String.valueOf(id));
                eventJson.put("eventName",name);
                // When the archive has no entry, the numeric id is used as text, so compId 1001
                // gives "1001".
                DataEntityBase tmpEntity=ServiceProxy.archiveService.getArchive(compId);
                if(tmpEntity!=null)
                    eventJson.put("compName",tmpEntity.getName());
                else
                    eventJson.put("compName",String.valueOf(compId));

                tmpEntity=ServiceProxy.archiveService.getArchive(termId);
                if(tmpEntity!=null){
                    eventJson.put("termName",tmpEntity.getName());
                    Terminal terminal=(Terminal)tmpEntity;
                    // devName is added only when seqNo is positive and the terminal knows that
                    // device, so the key may be absent.
                    if(seqNo>0) {
                        Device device = terminal.getDeviceBySeqNo(seqNo);
                        if (device != null)
                            eventJson.put("devName", device.getName());
                    }
                }
                else
                    eventJson.put("termName",String.valueOf(termId));

                eventJson.put("time",time);
                if(status==0)
                    eventJson.put("status","未处理");
                else
                    eventJson.put("status","已处理");
            }catch (Exception ex){
                ex.printStackTrace();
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

    public void setERCEx(byte ercEx) {
        ERCEx = ercEx;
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

    public void setLength(int length) {
        this.length = length;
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
        // Also sets deviceName to the terminal's archive name, which parseSeqNo may later replace
        // with the device's own name.
        DataEntityBase tmpEntity=ServiceProxy.archiveService.getArchive(termId);
        if(tmpEntity!=null)
            deviceName=tmpEntity.getName();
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
}
