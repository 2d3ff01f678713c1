/*
 * Models a company node at the top of an archive tree. Its direct children are Transit and
 * Terminal entities, kept in the inherited childsMap and also in typed maps plus id lists.
 * Children arrive either through addChild, which builds a Transit or Terminal and records it in
 * all of these, or through fetchChildsImpl. When isCloud is set, fetchChildsImpl loads each listed
 * id from ServiceProxy.archiveService, stores it with saveObj, then builds every terminal's
 * children to fill devMap. devMap is a flat device index that the getEntityDevIds overloads filter
 * and that addDevice and removeDevice keep in step with device removal in the base class.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.gson.IgnoreField;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievesupport.ArchiveAddSupport;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

//单位
public class Company extends DataEntityBase {
	private static final long serialVersionUID = 8391493806804788370L;
	/**
	 * Ids of Transit children. fetchChildsImpl loads one Transit per entry, and addChildImpl
	 * appends to it, creating the list on first use. Unlike terminalIds, its getter can return
	 * null.
	 */
	protected List<Long> transitIds;//集中器Ids 参考Company中的childs.
	protected List<Long> terminalIds;//采集器Ids 参考Company中的childs.
	/**
	 * Typed index of Transit children by id, filled alongside childsMap by addChildImpl and
	 * fetchChildsImpl.
	 */
	@IgnoreField
	private Map<Long, Transit> transitMap = new HashMap<>();
	@IgnoreField
	private Map<Long, Terminal> terminalMap = new HashMap<>();
    /**
     * Flat index of every Device under the company's terminals, keyed by device id. It is filled
     * by fetchChildsImpl and addDevice, and pruned by removeDevice when the base class removes a
     * device.
     */
    @IgnoreField
	private Map<Long, Device> devMap = new HashMap<>();
	
	protected List<Long> lossAreaIds;
	protected byte calcDay;//用于每月的何时统计
	protected byte lossShare;//是否分摊损失
	protected byte payType;
	protected String mainIp;
	protected short mainPort;
	protected String companyAddress;
	protected String longitude;
	protected String latitude;
	protected String height;
	protected List<Long> businessSceneIds;//业务场景ID
	protected List<BusinessScene> businessScene;
	protected String aliPayAccount;
	protected String weChatOpenId;
	private String industryCode;
	protected String externSerialNum;
	protected String updTime;
	protected int serviceTime;
	protected String operateDate;
	private int version;
	protected String accountNumber;

	/**
	 * Gates fetchChildsImpl: when false, nothing is loaded from the archive service.
	 * setIsCloud/setCloud and getIsCloud/isCloud are two accessor pairs for this same field.
	 */
	private boolean isCloud;

	private long showIndex;  //页面显示顺序
	private long appCompanyIndex;
	private long deviceOderIndex;

	/**
	 * Tags the node as t_comp, then fills the default server address and port and an update time
	 * taken from the current clock.
	 */
	public Company() {
		nodeType = ar_type.t_comp;
		init();
	}

	private void init() {
		mainIp = "203.0.113.10";
		mainPort = 4404;
		// Stamped with the construction time in the yyyy-MM-dd HH:mm:ss pattern; setUpdTime can
		// replace it later.
		updTime = DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * Chooses the child class from the request's type: a type of 6 yields an empty Transit and any
	 * other value a Terminal. addChild in the base class then sets id, name and parent.
	 */
	@Override
	protected DataEntityBase createChild(ArchiveAddSupport addModel) {
		if (addModel.getType() == 6) {
			Transit transit = new Transit();
			return transit;
		}
		Terminal concentrators = new Terminal();
		return concentrators;
	}
	
	/**
	 * Linear scan of terminalMap comparing addresses with Objects.equals, so a null address
	 * matches a terminal whose address is null. Returns the first match in HashMap order, or null
	 * if none matches.
	 */
	public Terminal getTerminalByAddress(String address){
		Map<Long, Terminal> map = terminalMap;
		if(map != null){
			for (DataEntityBase dataEntityBase : map.values()) {
				Terminal term = (Terminal)dataEntityBase;
				if (Objects.equals(term.getAddress(),address)) {
					return term;
				}
			}
		}
		return null;
		
	}

	/**
	 * Records the child in the base maps first, then in the typed map and id list for its kind.
	 * Any child that is not a Transit is cast to Terminal, so other types throw ClassCastException
	 * here. Adding the same id twice overwrites the map entry but appends a second copy of the id
	 * to the list.
	 */
	@Override
	protected void addChildImpl(DataEntityBase child) {
		super.addChildImpl(child);
		if(child instanceof Transit){
			transitMap.put(child.getId(), (Transit)child);
			if (transitIds == null) {
				transitIds = new ArrayList<Long>();
			}
			transitIds.add(child.getId());
		}else{
			terminalMap.put(child.getId(), (Terminal)child);

			if (terminalIds == null) {
				terminalIds = new ArrayList<Long>();
			}
			terminalIds.add(child.getId());
		}

	}

	/**
	 * Stores every transit and terminal with saveObj; only transits are then asked to analyse
	 * their own children.
	 */
	@Override
	public void analysisEntity() {
		if (!ArrayUtils.isEmptyMap(transitMap)) {
			for (DataEntityBase t : transitMap.values()) {
				saveObj(t);
				t.analysisEntity();
			}
		}
		if (!ArrayUtils.isEmptyMap(terminalMap)) {
			for (DataEntityBase c : terminalMap.values()) {
				saveObj(c);
			}
		}
	}

	/**
	 * Runs after fetchChilds has cleared childsMap. The version is set to 4 before the cloud
	 * check, so it changes even when nothing is fetched.
	 */
	@Override
	protected void fetchChildsImpl() {
		super.fetchChildsImpl();
		setVersion(4);
		if (!isCloud) {
			return;
		}

		// Each listed id is loaded from the archive service under this company's id, linked to
		// this company as parent, and indexed in childsMap, transitMap and the service's object
		// store. A repeated id just overwrites its map entries.
		if (transitIds != null) {
			for (int i = 0; i < transitIds.size(); i++) {
				Mlog.logd("Company name:", name + " Transit ID:"+transitIds.get(i));
				Transit t = ServiceProxy.archiveService.getTransit(id, transitIds.get(i));
				t.setParent(this);
				childsMap.put(t.getId(), t);
				transitMap.put(t.getId(), t);
				saveObj(t);
			}
		}
		if (terminalIds != null) {
			for (int i = 0; i < terminalIds.size(); i++) {
				ULog.i("Company name:" + name + " Terminal ID:"+terminalIds.get(i));
				Terminal c = ServiceProxy.archiveService.getTerminal(id, terminalIds.get(i));
				c.setParent(this);
				childsMap.put(c.getId(), c);
				terminalMap.put(c.getId(), c);
				saveObj(c);
			}
		}
        // Terminals must be loaded before this pass. buildChilds fills each terminal's childsMap,
        // and every entry found there is cast to Device and indexed in devMap, so a non-Device
        // child throws ClassCastException.
        if(!ArrayUtils.isEmptyMap(terminalMap)){
            for(Terminal term : terminalMap.values()){
                term.buildChilds();
                Map<Long, DataEntityBase> devSubMap = term.getChildsMap();
                if(devSubMap != null){
                    for(DataEntityBase sub:devSubMap.values()){
                        devMap.put(sub.getId(), (Device)sub);
                    }
                }
            }
        }

		// A fresh list replaces businessScene on each fetch; with no scene ids it ends up empty
		// rather than null.
		List<BusinessScene> businessScenes = new ArrayList<>();
		if (businessSceneIds != null) {
			for (Long sceneId : businessSceneIds) {
				BusinessScene scene = ServiceProxy.archiveService.getBusinessSceneArchive(id.longValue(),sceneId);
				businessScenes.add(scene);
			}
		}
		this.businessScene = businessScenes;
	}

	/**
	 * Keyed by device id, so adding the same device again replaces the earlier entry.
	 */
	public void addDevice(Device dev) {
		devMap.put(dev.getId(), dev);
	}
	
	public void removeDevice(Long devId) {
		devMap.remove(devId);
	}
	
	/**
	 * Appends to the caller's list without clearing it, so repeated calls accumulate ids. Only
	 * devices of the given type with a non-zero isEntity flag are added, in HashMap order.
	 */
	public void getEntityDevIds(List<Long> out, Device.dev_type type) {
		if(devMap != null){
			for (Device dev : devMap.values()) {
				if (dev.getDevType() == type && dev.getIsEntity() != 0){
					out.add(dev.getId());
				}
			}
		}
	}
	
	/**
	 * Same filter as the appending overload, but returns a new list, which is empty when nothing
	 * matches or devMap is null.
	 */
	public List<Long> getEntityDevIds(Device.dev_type type) {
		List<Long> out = new ArrayList<>();
		if (devMap != null) {
			for (Device dev : devMap.values()) {
				if (dev.getDevType() == type && dev.getIsEntity() != 0) {
					out.add(dev.getId());
				}
			}
		}
		return out;
	}

    //获取所有只计算1次 ：虚拟总表、分摊表、实体表
    public void getEntityDevIds(List<Long> out) {
        // Unlike the typed overloads, keeps every device with a non-zero isEntity flag whatever
        // its type, appending to the caller's list.
        if (devMap != null) {
            for (Device dev : devMap.values()) {
                if (dev.getIsEntity() != 0) {
                    out.add(dev.getId());
                }
            }
        }
    }

    //获取所有只计算1次 ：虚拟总表、分摊表、实体表
    public List<Long> getEntityDevIds() {
        // New-list form of the untyped filter; for example, devices with isEntity 1, 0 and 2 yield
        // the first and third ids.
        List<Long> out = new ArrayList<>();
        if (devMap != null) {
            for (Device dev : devMap.values()) {
                if (dev.getIsEntity() != 0) {
                    out.add(dev.getId());
                }
            }
        }
        return out;
    }

    /**
     * Returns the live map, so changes a caller makes affect this company's device index.
     */
    public Map<Long, Device> getDevMap() {
        return devMap;
    }

    /**
     * Sums the counts reported by transits and terminals from the typed maps instead of walking
     * childsMap. For example, one transit reporting 3 and two terminals reporting 2 and 0 give 5.
     */
    @Override
    public int getDeviceCnt() {
		int cnt = 0;
		if (transitMap != null) {
			for (Transit transit : transitMap.values()) {
				cnt += transit.getDeviceCnt();
			}
		}
		if (terminalMap != null) {
			for (Terminal terminal : terminalMap.values()) {
				cnt += terminal.getDeviceCnt();
			}
		}
        return cnt;
    }

    /**
     * Built on each call instead of read from the description field, so it reflects the current
     * device count.
     */
    @Override
    public String getDescription() {
        String des = String.format("单位下设备数量:%d", getDeviceCnt());
        return des;
    }

    public List<Long> getTransitIds() {
		return transitIds;
	}

	public void setTransitIds(List<Long> transitIds) {
		this.transitIds = transitIds;
	}

	/**
	 * Creates and stores an empty list on first access, so callers can append to the result.
	 */
	public List<Long> getTerminalIds() {
		if (terminalIds == null) {
			terminalIds = new ArrayList<Long>();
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
	
	public void setIsCloud(boolean isCloud) {
		this.isCloud = isCloud;
	}

	public boolean getIsCloud() {
		return isCloud;
	}

	public List<Long> getBusinessSceneIds() {
		return businessSceneIds;
	}

	public void setBusinessSceneIds(List<Long> businessSceneIds) {
		this.businessSceneIds = businessSceneIds;
	}

	public List<BusinessScene> getBusinessScene() {
		return businessScene;
	}

	public void setBusinessScene(List<BusinessScene> businessScene) {
		this.businessScene = businessScene;
	}

	public void setIndustryCode(String industryCode){
		this.industryCode = industryCode;
	}

	public String getIndustryCode(){
		return industryCode;
	}

	public long getShowIndex() {
		return showIndex;
	}

	public void setShowIndex(long showIndex) {
		this.showIndex = showIndex;
	}

	public boolean isCloud() {
		return isCloud;
	}

	public void setCloud(boolean cloud) {
		isCloud = cloud;
	}

	public long getAppCompanyIndex() {
		return appCompanyIndex;
	}

	public void setAppCompanyIndex(long appCompanyIndex) {
		this.appCompanyIndex = appCompanyIndex;
	}

	public long getDeviceOderIndex() {
		return deviceOderIndex;
	}

	public void setDeviceOderIndex(long deviceOderIndex) {
		this.deviceOderIndex = deviceOderIndex;
	}

	/**
	 * Ends the upward walk in DataEntityBase.getParentCompany: a company is its own parent
	 * company, so nodes anywhere below resolve to it.
	 */
	@Override
	public Company getParentCompany() {
		return this;
	}
}
