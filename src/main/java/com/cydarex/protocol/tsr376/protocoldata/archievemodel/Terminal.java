/*
 * Terminal archive record holding connection and location fields and linking its devices. The
 * child ids drive the links: bindDevice adds parsed ids to them, and buildChilds looks each id up
 * in the archive service, sets this terminal as the device's parent and refreshes the sorted child
 * list. getDeviceBySeqNo reads only the map that buildChilds fills, so it finds nothing before the
 * first build.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

import com.cydarex.protocol.tsr376.protocoldata.archievesupport.DeviceBindSupport;
import com.cydarex.protocol.tsr376.services.ServiceProxy;

import java.util.HashMap;

/**
 * 终端(采集器)档案. 子节点是它下面的仪表, 按 childIds 从已下载的档案中取出;
 * 历史/实时数据应答以(终端地址, Pn=仪表顺序号)找到仪表.
 */
public class Terminal extends DataEntityBase {

    private static final long serialVersionUID = 2465309371847614728L;

    private String address;     //终端地址
    private String sim;         //SIM卡号
    private String ip;
    private int port;
    private byte type;
    private byte connectType;   //连接方式
    private String remark;
    private byte onLineState;   //在线状态, 非0为在线
    private String wanIp;
    private int wanPort;
    private String longitude;
    private String latitude;
    private String height;
    private byte runState;

    /**
     * Sets the node type so that archive code treats this node as a terminal.
     */
    public Terminal() {
        nodeType = ar_type.t_term;
    }

    /**
     * 以 childIds 中的仪表id, 从档案缓存中取出已下载的仪表作为子节点, 并绑定所属终端.
     */
    public void buildChilds() {
        // Created lazily and then reused; the map is never cleared, so entries from earlier builds
        // remain.
        if (childsMap == null) {
            childsMap = new HashMap<>();
        }
        for (Long devId : getChildIds()) {
            // Ids missing from the archive cache, or whose objects are not devices, are skipped
            // and never become children.
            DataEntityBase obj = ServiceProxy.archiveService.getObject(devId);
            if (obj instanceof Device) {
                ((Device) obj).setParentTerm(this);
                childsMap.put(devId, obj);
            }
        }
        // Recomputed from the whole map after each pass, so the sorted list matches the map.
        childSortedList = getSortedChildList(childsMap);
    }

    /**
     * 绑定仪表: 列表中的每个仪表id加入本终端后重建子节点.
     */
    public void bindDevice(DeviceBindSupport bind) {
        if (bind.getDeviceIDList() == null) {
            return;
        }
        // Any run of non-digits separates ids, so "12, 34;56" gives 12, 34 and 56. A leading
        // separator yields an empty first item, which is skipped below.
        for (String devId : bind.getDeviceIDList().split("[^0-9]+")) {
            // Skips empty items and ids already present, so repeating a bind adds no duplicate
            // children. Long.valueOf throws NumberFormatException for a digit run beyond the long
            // range.
            if (!devId.isEmpty() && !getChildIds().contains(Long.valueOf(devId))) {
                getChildIds().add(Long.valueOf(devId));
            }
        }
        // Rebuilds even when no new id was added.
        buildChilds();
    }

    /**
     * 按顺序号(测量点号)查找本终端下的仪表, 没有时返回 null.
     */
    public Device getDeviceBySeqNo(short seqNo) {
        // The map is null before buildChilds has run.
        if (childsMap == null) {
            return null;
        }
        for (DataEntityBase child : childsMap.values()) {
            // If two devices share a sequence number, the one returned depends on the map's
            // iteration order.
            if (child instanceof Device && ((Device) child).getSequence() == seqNo) {
                return (Device) child;
            }
        }
        return null;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public void setConnectType(byte connectType) {
        this.connectType = connectType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public byte getOnLineState() {
        return onLineState;
    }

    public void setOnLineState(byte onLineState) {
        this.onLineState = onLineState;
    }

    public void setWanIp(String wanIp) {
        this.wanIp = wanIp;
    }

    public void setWanPort(int wanPort) {
        this.wanPort = wanPort;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setRunState(byte runState) {
        this.runState = runState;
    }
}
