/*
 * Represents a company node in an archive tree that owns transit and terminal children and indexes
 * every device under its terminals. Children arrive in two ways: addChildImpl registers them one
 * by one, while fetchChildsImpl, only when isCloud is true, loads each listed transit and terminal
 * id from ServiceProxy.archiveService. It then builds each terminal's children to fill devMap and
 * loads business scenes by id. The id lists and the transitMap, terminalMap and devMap maps are
 * shared state that both paths update. Callers should set isCloud before fetching, and fill devMap
 * before calling getEntityDevIds or getDevMap.
 */
package com.cydarex.protocol.tsr376.dataModel.archievemodel;

import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.gson.IgnoreField;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.dataModel.archievesupport.ArchiveAddSupport;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Company extends DataEntityBase {

    private static final long serialVersionUID = 8391493806804788370L;

    /**
     * Id lists for child transits and terminals, read by fetchChildsImpl to fetch each child and
     * appended to by addChildImpl.
     */
    protected List<Long> transitIds;
    protected List<Long> terminalIds;

    /*
     * 供电局下属的集中器连损减单位ID元素列表
      */
    protected List<Long> lossAreaIds;

    /**
     * 结算日（具体为每月的几号）
     */
    protected byte calcDay;

    /**
     * 是否分摊线损
     */
    protected byte lossShare;

    /**
     * 付费方式
     */
    protected byte payType;

    /**
     * 调度平台的IP
     */
    protected String mainIp;

    /**
     * 调度平台的端口
     */
    protected short mainPort;

    protected String longitude;

    protected String latitude;

    protected String height;

    //支付宝公司账号
    protected String aliPayAccount;

    //微信openID
    protected String weChatOpenId;

    //外部来源终端ID
    protected String externSerialNum;

    protected String updTime;

    /**
     * Type 6 yields a Transit; every other type value, including unknown ones, yields a Terminal.
     */
    protected DataEntityBase createChild(ArchiveAddSupport archiveAddSupport) {
        if (archiveAddSupport.getType() == 6) {
            return new Transit();
        } else {
            return new Terminal();
        }
    }

    /**
     * Scans terminals linearly and returns the first whose address matches under Objects.equals,
     * so a null addr matches a terminal with a null address. It returns null when nothing matches.
     */
    public Terminal getTerminalByAddress(String addr) {
        if (terminalMap != null) {
            for (DataEntityBase terminal : terminalMap.values()) {
                Terminal t = (Terminal) terminal;
                if (Objects.equals(t.getAddress(), addr)) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Runs the base registration first, then routes by class. Any child that is not a Transit is
     * cast to Terminal, so other types throw ClassCastException. Adding the same child twice
     * overwrites its map entry but appends its id to the list again.
     */
    @Override
    protected void addChildImpl(DataEntityBase child) {
        super.addChildImpl(child);
        if (child instanceof Transit) {
            transitMap.put(child.getId(), (Transit) child);
            if (transitIds == null) {
                transitIds = new ArrayList<>();
            }
            transitIds.add(child.getId());
        } else {
            terminalMap.put(child.getId(), (Terminal) child);
            if (terminalIds == null) {
                terminalIds = new ArrayList<>();
            }
            terminalIds.add(child.getId());
        }
    }

    /**
     * Transits are passed to saveObj and then analysed recursively, while terminals are only
     * passed to saveObj.
     */
    @Override
    public void analysisEntity() {
        if (!ArrayUtils.isEmptyMap(transitMap)) {
            for (DataEntityBase datas : transitMap.values()) {
                saveObj(datas);
                datas.analysisEntity();
            }
        }

        if (!ArrayUtils.isEmptyMap(terminalMap)) {
            for (DataEntityBase terminal : terminalMap.values()) {
                saveObj(terminal);
            }
        }
    }

    /**
     * Maps keyed by child id. devMap indexes devices across all terminals for the company-wide
     * lookups below.
     */
    @IgnoreField
    private Map<Long, Transit> transitMap = new HashMap<>();

    @IgnoreField
    private Map<Long, Terminal> terminalMap = new HashMap<>();

    @IgnoreField
    private Map<Long, Device> devMap = new HashMap<>();

    /**
     * Set to 2 on every fetchChildsImpl call, whether or not the cloud path runs.
     */
    private int version;

    /**
     * Marks the node as a company, then applies the defaults.
     */
    public Company() {
        this.nodeType = ar_type.t_comp;
        init();
    }

    /**
     * Default platform address and port, and updTime stamped with the construction time in
     * "yyyy-MM-dd HH:mm:ss" form; 4404 fits within a short's 32767 limit.
     */
    private void init() {
        mainIp = "203.0.113.10";
        mainPort = 4404;
        updTime = DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    protected int serviceTime;

    protected String operateDate;

    protected String companyAddress;

    protected String accountNumber;


    /**
     * The early return when isCloud is false leaves the maps as addChildImpl left them and leaves
     * businessScene unchanged.
     */
    protected void fetchChildsImpl() {
        super.fetchChildsImpl();
        setVersion(2);
        if (!isCloud) {
            return;
        }

        if (transitIds != null) {
            int len = transitIds.size();
            for (int i = 0; i < len; i++) {
                Mlog.logd("Company name:", name + " Transit ID:" + transitIds.get(i));
                // Each fetched child is parented, added to childsMap and the transit map, then
                // saved. A null result from the service would throw NullPointerException at
                // setParent.
                Transit sub = ServiceProxy.archiveService.getTransit(id, transitIds.get(i));
                sub.setParent(this);
                childsMap.put(sub.getId(), sub);
                transitMap.put(sub.getId(), sub);
                saveObj(sub);
            }
        }
        if (terminalIds != null) {
            int len = terminalIds.size();
            for (int i = 0; i < len; i++) {
                System.out.println("Company name:" + name + " Terminal ID:" + terminalIds.get(i));
                Terminal child = ServiceProxy.archiveService.getTerminal(id, terminalIds.get(i));
                child.setParent(this);
                childsMap.put(child.getId(), child);
                terminalMap.put(child.getId(), child);
                saveObj(child);
            }
        }

        // Runs after both fetch loops, so every terminal loaded above builds its children. Each
        // child is cast to Device and indexed by id, and a non-Device child throws
        // ClassCastException.
        if (!ArrayUtils.isEmptyMap(terminalMap)) {
            for (Terminal t : terminalMap.values()) {
                t.buildChilds();
                final Map<Long, DataEntityBase> childMap = t.getChildsMap();
                if (childMap != null) {
                    for (DataEntityBase base : childMap.values()) {
                        devMap.put(base.getId(), (Device) base);
                    }
                }
            }
        }
        // The scene list is replaced on every cloud fetch and is empty when no scene ids are set.
        List<BusinessScene> scene = new ArrayList<>();
        // 获取业务场景档案
        if (businessSceneIds != null) {
            for (Long businessSceneId : businessSceneIds) {
                scene.add(ServiceProxy.archiveService.getBusinessSceneArchive(id, businessSceneId));
            }
        }
        this.businessScene = scene;
    }

    /**
     * Keeps devMap in step with device changes made outside fetchChildsImpl.
     */
    public void addDevice(Device dev) {
        devMap.put(dev.getId(), dev);
    }

    public void removeDevice(Long id) {
        devMap.remove(id);
    }


    /**
     * Appends to the caller's list without clearing it, adding only devices of the given type
     * whose isEntity equals 1. Order follows HashMap iteration.
     */
    public void getEntityDevIds(List<Long> list, Device.dev_type devtype) {
        if (devMap != null) {
            for (Device dev : devMap.values()) {
                if (dev.getDevType() == devtype && dev.getIsEntity() ==1) {
                    list.add(dev.getId());
                }
            }
        }
    }

    /**
     * Same as the typed variant, but accepts every device type.
     */
    public void getEntityDevIds(List<Long> list) {
        if (devMap != null) {
            for (Device dev : devMap.values()) {
                if (dev.getIsEntity() == 1) {
                    list.add(dev.getId());
                }
            }
        }
    }

    public Map<Long, Device> getDevMap() {
        return devMap;
    }

    /**
     * Counts by asking each transit and terminal rather than using devMap, so devices added
     * through addDevice alone are not included.
     */
    @Override
    public int getDeviceCnt() {
        int ret = 0;
        if (transitMap != null) {
            for (Transit transit : transitMap.values()) {
                ret += transit.getDeviceCnt();
            }
        }
        if (terminalMap != null) {
            for (Terminal terminal : terminalMap.values()) {
                ret += terminal.getDeviceCnt();
            }
        }
        return ret;
    }

    @Override
    public String getDescription() {
        return String.format("单位下设备数量:%d", getDeviceCnt());
    }

    public List<Long> getTransitIds() {
        return transitIds;
    }

    public void setTransitIds(List<Long> transitIds) {
        this.transitIds = transitIds;
    }

    /**
     * Creates and stores an empty list on first call, so the result is never null and appends to
     * it persist; getTransitIds can still return null.
     */
    public List<Long> getTerminalIds() {
        if (terminalIds == null) {
            terminalIds = new ArrayList<>();
        }
        return terminalIds;
    }

    public void setTerminalIds(List<Long> terminalIds) {
        this.terminalIds = terminalIds;
    }

    public List<Long> getLossAreaIds() {
        return lossAreaIds;
    }

    public void setLossAreaIds(List<Long> lossAreaIds) {
        this.lossAreaIds = lossAreaIds;
    }

    public byte getCalcDay() {
        return calcDay;
    }

    public void setCalcDay(byte calcDay) {
        this.calcDay = calcDay;
    }

    public byte getLossShare() {
        return lossShare;
    }

    public void setLossShare(byte lossShare) {
        this.lossShare = lossShare;
    }

    public byte getPayType() {
        return payType;
    }

    public void setPayType(byte payType) {
        this.payType = payType;
    }

    public String getMainIp() {
        return mainIp;
    }

    public void setMainIp(String mainIp) {
        this.mainIp = mainIp;
    }

    public short getMainPort() {
        return mainPort;
    }

    public void setMainPort(short mainPort) {
        this.mainPort = mainPort;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getAliPayAccount() {
        return aliPayAccount;
    }

    public void setAliPayAccount(String aliPayAccount) {
        this.aliPayAccount = aliPayAccount;
    }

    public String getWeChatOpenId() {
        return weChatOpenId;
    }

    public void setWeChatOpenId(String weChatOpenId) {
        this.weChatOpenId = weChatOpenId;
    }

    public String getExternSerialNum() {
        return externSerialNum;
    }

    public void setExternSerialNum(String externSerialNum) {
        this.externSerialNum = externSerialNum;
    }

    public String getUpdTime() {
        return updTime;
    }

    public void setUpdTime(String updTime) {
        this.updTime = updTime;
    }


    public Map<Long, Transit> getTransitMap() {
        return transitMap;
    }

    public void setTransitMap(Map<Long, Transit> transitMap) {
        this.transitMap = transitMap;
    }

    public Map<Long, Terminal> getTerminalMap() {
        return terminalMap;
    }

    public void setTerminalMap(Map<Long, Terminal> terminalMap) {
        this.terminalMap = terminalMap;
    }

    public void setDevMap(Map<Long, Device> devMap) {
        this.devMap = devMap;
    }

    public int getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(int serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getOperateDate() {
        return operateDate;
    }

    public void setOperateDate(String operateDate) {
        this.operateDate = operateDate;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    private boolean isCloud;

    /**
     * The Boolean is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setIsCloud(Boolean isCloud) {
        this.isCloud = isCloud;
    }

    public Boolean getIsCloud() {
        return this.isCloud;
    }

    protected List<Long> businessSceneIds;

    public List<Long> getBusinessSceneIds() {
        return businessSceneIds;
    }

    public void setBusinessSceneIds(List<Long> businessSceneIds) {
        this.businessSceneIds = businessSceneIds;
    }

    protected List<BusinessScene> businessScene;

    public List<BusinessScene> getBusinessScene() {
        return businessScene;
    }

    public void setBusinessScene(List<BusinessScene> businessScene) {
        this.businessScene = businessScene;
    }

    /**
     * A company is the root of its own subtree, so it returns itself.
     */
    @Override
    public Company getParentCompany() {
        // 获取归属用电单位
        return this;
    }
}
