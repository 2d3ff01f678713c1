/*
 * Static helpers that read the user's archive through ServiceProxy.archiveService and walk it from
 * the current user down to companies, transits, sets, terminals and devices, then filter, group or
 * summarise what they find. Most company-wide queries go through getAllCompany, which keeps only
 * cloud companies, sorts them and writes a display order index onto each one, so the results
 * follow that order. Lookups by id cast with instanceof and return null or an empty Optional when
 * the archive holds something else under that id. Permission checks and the scene list go through
 * getUser, which returns a locally built user named 管理员 instead of the archive user when App's
 * netKind is 1.
 */
package com.cydarex.uitils;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.api.DeviceUnavailableErrorException;
import com.cydarex.protocol.api.KDeviceUnSupportException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.BusinessScene;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Transit;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserScene;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserWrapper;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.pelvodex.app.App;
import com.pelvodex.ele.utils.NumChange;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 档案工具：从用户的营业区中获取公司、分路、集抄、终端和设备
 */
public class ArchiveUtils {
    /**
     * Scene ids used when building userSceneList; they are public static and not final, so other
     * code can reassign them, and the list keeps the values they had when the class was loaded.
     */
    public static int APP_SCENE_NORMAL_ID = 0;
    public static int APP_SCENE_COST_CONTROL_ID = 1;
    public static int APP_SCENE_PV_ID = 2;
    /**
     * List.of makes the scene list unmodifiable; getUserScene reads it and returns a filtered
     * copy, so callers never receive this list itself.
     */
    public static List<UserScene> userSceneList = List.of(
            new UserScene(APP_SCENE_NORMAL_ID, "通用", 313),
            new UserScene(APP_SCENE_COST_CONTROL_ID, "费控", 314),
            new UserScene(APP_SCENE_PV_ID, "光伏", 315)
    );

    /**
     * Keeps the ids whose device has the given type and keeps their input order, so duplicate ids
     * stay duplicated. Ids that don't resolve to a Device are dropped rather than failing the
     * whole call.
     */
    public static List<Long> filterDeviceByDevType(Device.dev_type type, List<Long> deviceIds) {
        List<Long> newDevices = new ArrayList<>();
        for (int i = 0; i < deviceIds.size(); i++) {
            Device dev = ArchiveUtils.getDevice(deviceIds.get(i));
            if (dev == null) {
                continue;
            }
            if (dev.getDevType() == type)
                newDevices.add(deviceIds.get(i));
        }
        return newDevices;
    }

    /**
     * Searches in getAllCompany order, then each company's terminal order, then each terminal's
     * child order, and returns the first child that is a Power, or null. A null archive entry
     * fails the instanceof test and is passed over like any other non-Power child.
     */
    public static Power getUserFirstPowerDevice() {
        List<Company> userCompanyList = getAllCompany();
        for (int i = 0; i < userCompanyList.size(); i++) {
            Company com = userCompanyList.get(i);
            for (int index = 0; index < com.getTerminalIds().size(); index++) {
                Terminal ter = (Terminal) ArchiveUtils.getArchive(com.getTerminalIds().get(index));
                if (null == ter)
                    continue;
                for (int j = 0; j < ter.getChildIds().size(); j++) {
                    Device dev = (Device) ArchiveUtils.getArchive(ter.getChildIds().get(j));
                    if (dev instanceof Power) {
                        return (Power) dev;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only archive entries that are Company objects with getIsCloud true are kept; a missing user
     * or an empty id list gives an empty result, which still goes through the sort and index steps
     * harmlessly.
     */
    public static List<Company> getAllCompany() {
        List<Company> companyList = new ArrayList<>();
        UserBase user = ArchiveUtils.getSysUser();
        if (null != user && !KArrayUtils.isEmpty(user.getCompIds())) {
            for (int i = 0; i < user.getCompIds().size(); i++) {
                DataEntityBase data = ArchiveUtils.getArchive(user.getCompIds().get(i));
                if (data instanceof Company) {
                    Company company = (Company) data;
                    if (company.getIsCloud()) {
                        companyList.add(company);
                    }
                }
            }
        }
        // List.sort is stable, so after the second sort, companies are ordered by app company
        // index descending and ties keep the show index descending order set here. For example,
        // app indexes 1,2,2 with show indexes 9,5,7 end up as (2,7),(2,5),(1,9).
        companyList.sort(Comparator.comparingLong(Company::getShowIndex).reversed());
        companyList.sort(Comparator.comparingLong(Company::getAppCompanyIndex).reversed());
        // Writes a reversed position onto each company, so the first of three companies gets 2,
        // then 1, then 0. This runs on every call, so the index reflects the latest sort.
        for (int i = 0; i < companyList.size(); i++) {
            companyList.get(i).setDeviceOderIndex(companyList.size() - 1 - i);
        }
        return companyList;
    }

    /**
     * 递归获取所有设备
     *
     * @param da 用DataEntityBase，一般递归调用
     * @return 结果
     */
    public static List<Device> getDeviceList(DataEntityBase da) {
        // Devices are leaves: a Device child is added as is, and any other child is searched
        // recursively. Result order follows the iteration order of each getChildsMap values view.
        List<Device> deviceList = new ArrayList<>();
        Collection<DataEntityBase> dataAll = da.getChildsMap().values();
        for (DataEntityBase dataEntityBase : dataAll) {
            if (dataEntityBase instanceof Device) {
                Device device = (Device) dataEntityBase;
                deviceList.add(device);
            } else {
                List<Device> ids = getDeviceList(dataEntityBase);
                if (KArrayUtils.isNotEmpty(ids)) {
                    deviceList.addAll(ids);
                }
            }
        }
        return deviceList;
    }

    /**
     * Same cloud filter as getAllCompany, plus at least one entity device id; unlike getAllCompany
     * it keeps the user's raw id order and does not set the display order index.
     */
    public static List<Company> getAllCompanyContainPowerGateWay() {
        List<Company> companyList = new ArrayList<>();
        UserBase user = ArchiveUtils.getSysUser();
        if (null != user && !KArrayUtils.isEmpty(user.getCompIds())) {
            for (int i = 0; i < user.getCompIds().size(); i++) {
                DataEntityBase data = ArchiveUtils.getArchive(user.getCompIds().get(i));
                if (data instanceof Company) {
                    Company company = (Company) data;
                    if (company.getIsCloud() && !company.getEntityDevIds().isEmpty()) {
                        companyList.add(company);
                    }
                }
            }
        }
        return companyList;
    }

    public static Map<Long, DataEntityBase> getAllCompanyMap() {
        return ServiceProxy.archiveService.getAllCompanyData();
    }

    /**
     * Returns the first cloud company in the user's raw id order, not the sorted order of
     * getAllCompany, so the two can differ when companies carry different indexes.
     */
    public static Company getFirstCompany() {
        UserBase user = ArchiveUtils.getSysUser();
        if (null != user) {
            for (int i = 0; i < user.getCompIds().size(); i++) {
                DataEntityBase data = ArchiveUtils.getArchive(user.getCompIds().get(i));
                if (data instanceof Company) {
                    Company company = (Company) data;
                    if (company.getIsCloud())
                        return company;
                }
            }
        }
        return null;
    }

    /**
     * Looks only at the user's first company id: if that entry is not a cloud company, null is
     * returned even when later companies have transits. Only direct transits of that company are
     * checked, and the first one that resolves to a Transit is returned.
     */
    public static Transit getFirstTransit() {
        UserBase user = ArchiveUtils.getSysUser();
        if (null != user && user.getCompIds().size() > 0) {
            DataEntityBase data = ArchiveUtils.getArchive(user.getCompIds().get(0));
            if (data instanceof Company) {
                Company company = (Company) data;
                if (company.getIsCloud()) {
                    for (int j = 0; j < company.getTransitIds().size(); j++) {
                        Long id = company.getTransitIds().get(j);
                        DataEntityBase dataTrans = ArchiveUtils.getArchive(id);
                        if (dataTrans instanceof Transit) {
                            Transit trans = (Transit) dataTrans;
                            return trans;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 收到集抄这里为空，应该不是很ok的情况
     * @return 第一个集抄
     */
    public static Set getFirstSet() {
        // Takes the head of getAllSet, so the result follows sorted company order and then
        // depth-first transit order.
        List<Set> list = getAllSet();
        if (!ArrayUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Builds a depth-first, parent-before-child list over all sorted companies. For example,
     * transit A with child B, B with child C, then a sibling D gives [A, B, C, D].
     */
    public static List<Transit> getAllTransit() {
        List<Transit> transitList = new ArrayList<>();
        List<Company> companyList = getAllCompany();
        if (!ArrayUtils.isEmpty(companyList)) {
            for (int i = 0; i < companyList.size(); i++) {
                List<Long> ids = companyList.get(i).getTransitIds();
                if (!ArrayUtils.isEmpty(ids)) {
                    for (int j = 0; j < ids.size(); j++) {
                        Long id = ids.get(j);
                        DataEntityBase entity = ArchiveUtils.getArchive(id);
                        if (entity instanceof Transit) {
                            Transit trans = (Transit) entity;
                            transitList.add(trans);
                            // Descendants come right after their parent; the recursion keeps no
                            // visited set, so it depends on transit links not looping back to an
                            // ancestor.
                            transitList.addAll(getChildTransit(trans));
                        }
                    }
                }
            }
        }
        return transitList;
    }

    /**
     * 获取公司下的所有分路
     *
     * @param company 下级公司
     * @return 分路列表
     */
    public static List<Transit> getAllTransitWithCompany(Company company) {
        // Same depth-first walk as getAllTransit but for one company; a null company, or one
        // without transit ids, gives an empty list.
        List<Transit> transitList = new ArrayList<>();
        if (company != null) {
            List<Long> ids = company.getTransitIds();
            if (!ArrayUtils.isEmpty(ids)) {
                for (int j = 0; j < ids.size(); j++) {
                    Long id = ids.get(j);
                    DataEntityBase entity = ArchiveUtils.getArchive(id);
                    if (entity instanceof Transit) {
                        Transit trans = (Transit) entity;
                        transitList.add(trans);
                        transitList.addAll(getChildTransit(trans));
                    }
                }
            }
        }
        return transitList;
    }

    /**
     * 获取分路的下级分路
     */
    private static List<Transit> getChildTransit(Transit transit) {
        // Returns every descendant transit in pre-order, not just direct children; ids that
        // resolve to anything other than a Transit are skipped along with their subtrees.
        List<Transit> childtransitList = new ArrayList<>();
        if (transit != null) {
            List<Long> ids = transit.getTransitIds();
            if (!ArrayUtils.isEmpty(ids)) {
                for (int j = 0; j < ids.size(); j++) {
                    Long id = ids.get(j);
                    DataEntityBase entity = ArchiveUtils.getArchive(id);
                    if (entity instanceof Transit) {
                        Transit trans = (Transit) entity;
                        childtransitList.add(trans);
                        childtransitList.addAll(getChildTransit(trans));
                    }
                }
            }
        }
        return childtransitList;
    }

    public static List<Set> getAllSet() {
        // Collects sets from every transit at any depth, in transit order; a set id listed under
        // two transits appears twice.
        List<Set> setList = new ArrayList<>();
        List<Transit> allTransitList = getAllTransit();
        if (!ArrayUtils.isEmpty(allTransitList)) {
            for (int i = 0; i < allTransitList.size(); i++) {
                List<Long> ids = allTransitList.get(i).getSetIds();
                if (!ArrayUtils.isEmpty(ids)) {
                    for (int j = 0; j < ids.size(); j++) {
                        Long id = ids.get(j);
                        DataEntityBase entity = ArchiveUtils.getArchive(id);
                        if (entity instanceof Set) {
                            Set set = (Set) entity;
                            setList.add(set);
                        }
                    }
                }
            }
        }
        return setList;
    }

    public static List<Set> getAllSetWithCompany(Company company) {
        // Per-company form of getAllSet: uses the transits of that one company, including nested
        // ones.
        List<Set> setList = new ArrayList<>();
        List<Transit> allTransitList = getAllTransitWithCompany(company);
        if (!ArrayUtils.isEmpty(allTransitList)) {
            for (int i = 0; i < allTransitList.size(); i++) {
                List<Long> ids = allTransitList.get(i).getSetIds();
                if (!ArrayUtils.isEmpty(ids)) {
                    for (int j = 0; j < ids.size(); j++) {
                        Long id = ids.get(j);
                        DataEntityBase entity = ArchiveUtils.getArchive(id);
                        if (entity instanceof Set) {
                            Set set = (Set) entity;
                            setList.add(set);
                        }
                    }
                }
            }
        }
        return setList;
    }

    /**
     * 获取所有营业区下的设备id
     */
    public static List<Long> getAllDevices() {
        // Device ids are the key sets of each company's device map, appended in company order; an
        // id present under two companies would appear twice.
        List<Long> devices = new ArrayList<>();
        List<Company> compList = getAllCompany();
        if (!ArrayUtils.isEmpty(compList)) {
            for (int j = 0; j < compList.size(); j++) {
                devices.addAll(compList.get(j).getDevMap().keySet());
            }
        }
        return devices;
    }

    /**
     * 获取所有营业区下的设备
     */
    public static List<Device> getAllDevicesEntity() {
        // Unlike getAllDevices, this one skips null entries in the company list before reading the
        // device map.
        List<Device> devices = new ArrayList<>();
        List<Company> compList = getAllCompany();
        if (!ArrayUtils.isEmpty(compList)) {
            for (int j = 0; j < compList.size(); j++) {
                Company compay = compList.get(j);
                if (compay != null) {
                    devices.addAll(compList.get(j).getDevMap().values());
                }
            }
        }
        return devices;
    }

    /**
     * 获得营业区下所有设备id
     *
     * @param id 营业区id
     */
    public static List<Long> getAllDevices(Long id) {
        // An unknown id, or one that is not a company, gives an empty list rather than null.
        List<Long> devices = new ArrayList<>();
        Company compay = getCompany(id);
        if (compay != null) {
            devices.addAll(compay.getDevMap().keySet());
        }
        return devices;
    }

    /**
     * 获取档案中的所有终端
     *
     * @return 终端列表
     */
    public static List<Terminal> getAllTerminalEntity() {
        // Terminals come from each company's terminal map in company order, so the terminal order
        // inside a company follows that map's iteration order.
        List<Terminal> result = new ArrayList<>();
        List<Company> compList = ArchiveUtils.getAllCompany();
        if (!ArrayUtils.isEmpty(compList)) {
            for (int j = 0; j < compList.size(); j++) {
                Company company = compList.get(j);
                Map<Long, Terminal> terList = company.getTerminalMap();
                result.addAll(terList.values());
            }
        }
        return result;
    }

    /**
     * 获取档案中的所有设备
     * 不分设备类型
     *
     * @return 设备列表
     */
    public static List<Device> getAllDeviceEntity() {
        // Returns the same devices as getAllDevicesEntity, but without its null check on
        // companies.
        List<Device> result = new ArrayList<>();
        List<Company> compList = ArchiveUtils.getAllCompany();
        if (!ArrayUtils.isEmpty(compList)) {
            for (int j = 0; j < compList.size(); j++) {
                Company company = compList.get(j);
                Map<Long, Device> devList = company.getDevMap();
                result.addAll(devList.values());
            }
        }
        return result;
    }

    /**
     * 用户信息，这里有个判断，因为管理员和档案未生成也值得返回
     * 所以做了多一次判断
     *
     * @return 管理员或存在的操作员
     */
    public static UserBase getUser() {
        // When netKind is 1, a fresh UserBase with only its name set is returned on every call and
        // the archive is not consulted; otherwise the archive user is returned, which may be null.
        if (App.getInstance().netKind == 1) {
            UserBase base = new UserBase();
            base.setName("管理员");
            return base;
        }
        return ServiceProxy.archiveService.getSysUser();
    }

    /**
     * Same choice as getUser, wrapped so that a missing archive user becomes an empty Optional
     * instead of null.
     */
    public static Optional<UserBase> getUserOptional() {
        if (App.getInstance().netKind == 1) {
            UserBase base = new UserBase();
            base.setName("管理员");
            return Optional.of(base);
        }
        return Optional.ofNullable(ServiceProxy.archiveService.getSysUser());
    }

    /**
     * 按设备类型过滤选中的设备
     *
     * @param list 原列表
     * @param type 类型
     * @return 新列表
     */
    public static List<Long> getSelectedDevice(List<Map<String, String>> list, Device.dev_type type) {
        List<Long> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each map's "id" entry is read as hexadecimal, the same form getFirstDeviceMap writes
            // with Long.toHexString; for example "ff" stands for device id 255.
            long id = NumChange.get10By16(list.get(i).get("id"));
            // Ids that no longer resolve to a Device, such as a deleted one, are skipped.
            Device dev = getDevice(id);
            if (dev != null && dev.getDevType() == type) {
                newList.add(dev.getId());
            }
        }
        return newList;
    }

    /**
     * 返回存在不为空的数组
     */
    public static Map<Device.dev_type, List<Long>> getSelectedByDeviceType(List<Long> list) {
        // Groups ids into five device types and leaves out any type with no ids, so the returned
        // map may be empty and never maps a type to an empty list. Devices of any other type are
        // dropped.
        Map<Device.dev_type, List<Long>> devList = new HashMap<>();
        List<Long> waterList = new ArrayList<>();
        List<Long> powerList = new ArrayList<>();
        List<Long> gasList = new ArrayList<>();
        List<Long> warmList = new ArrayList<>();
        List<Long> solidList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            long id = list.get(i);
            // The archive entry is cast straight to Device and dereferenced, so every id passed in
            // has to resolve to a Device.
            Device dev = (Device) ServiceProxy.archiveService.getArchive(id);
            if (dev.getDevType() == Device.dev_type.t_power) {
                powerList.add(dev.getId());
            } else if (dev.getDevType() == Device.dev_type.t_gas) {
                gasList.add(dev.getId());
            } else if (dev.getDevType() == Device.dev_type.t_solid) {
                solidList.add(dev.getId());
            } else if (dev.getDevType() == Device.dev_type.t_water) {
                waterList.add(dev.getId());
            } else if (dev.getDevType() == Device.dev_type.t_warm) {
                warmList.add(dev.getId());
            }
        }
        if (!ArrayUtils.isEmpty(powerList))
            devList.put(Device.dev_type.t_power, powerList);
        if (!ArrayUtils.isEmpty(gasList))
            devList.put(Device.dev_type.t_gas, gasList);
        if (!ArrayUtils.isEmpty(solidList))
            devList.put(Device.dev_type.t_solid, solidList);
        if (!ArrayUtils.isEmpty(waterList))
            devList.put(Device.dev_type.t_water, waterList);
        if (!ArrayUtils.isEmpty(warmList))
            devList.put(Device.dev_type.t_warm, warmList);
        return devList;
    }

    /**
     * Returns null both when nothing is stored under the id and when the stored entry is not a
     * Device.
     */
    public static Device getDevice(long id) {
        DataEntityBase entity = ServiceProxy.archiveService.getArchive(id);
        if (entity instanceof Device) {
            return (Device) entity;
        }
        return null;
    }

    /**
     * A null id returns empty without touching the archive; otherwise this behaves like
     * getDevice(long) but wraps the result.
     */
    public static Optional<Device> getOptionalDevice(Long id) {
        if (id == null) {
            return Optional.empty();
        }
        DataEntityBase entity = (ServiceProxy.archiveService.getArchive(id));
        if (entity instanceof Device) {
            return Optional.of((Device) entity);
        }
        return Optional.empty();
    }

    /**
     * Only Power entries count; a Device of any other subclass gives empty.
     */
    public static Optional<Power> getOptionalPower(Long id) {
        if (id == null) {
            return Optional.empty();
        }
        DataEntityBase entity = (ServiceProxy.archiveService.getArchive(id));
        if (entity instanceof Power) {
            return Optional.of((Power) entity);
        }
        return Optional.empty();
    }

    /**
     * Passes the result of the archive service's updateObject straight back to the caller.
     */
    public static boolean updateDevice(Device device) {
        return ServiceProxy.archiveService.updateObject(device);
    }

    /**
     * Returns null when the entry under the id is missing or is not a Set.
     */
    public static Set getSet(long id) {
        DataEntityBase entity = ServiceProxy.archiveService.getArchive(id);
        if (entity instanceof Set) {
            return (Set) entity;
        }
        return null;
    }

    /**
     * 获取具体的设备
     *
     * @param id 设备id
     * @return 具体设备
     */
    public static Device getDevice(String id) {
        // The id string must pass RegexUtils.checkNumber before parsing; a string that fails it
        // returns null without an archive lookup.
        if (RegexUtils.checkNumber(id)) {
            long deviceId = Long.parseLong(id);
            DataEntityBase entity = ServiceProxy.archiveService.getArchive(deviceId);
            if (entity instanceof Device) {
                return (Device) entity;
            }
        }
        return null;
    }

    /**
     * 获取第一个具备具体实体设备的设备
     */
    public static Device getFirstTotalDevice() {
        // A device with getIsEntity not 0 counts as a total device; the first one found in sorted
        // company order and then device map order is returned, or null when none exists.
        Device dev = null;
        List<Company> compList = ArchiveUtils.getAllCompany();
        if (!ArrayUtils.isEmpty(compList)) {
            for (int i = 0; i < compList.size(); i++) {
                Company company = compList.get(i);
                Map<Long, Device> devMap = company.getDevMap();
                for (Device device : devMap.values()) {
                    if (device.getIsEntity() != 0) {
                        return device;
                    }
                }
            }
        }
        return dev;
    }

    /**
     * 获取营业区下的总计设备
     *
     * @param id 营业区id
     */
    public static List<Device> getTotalDeviceFromCompany(Long id) {
        // Returns null when the id is not a company, but an empty list when the company has no
        // total devices, so callers must handle both cases.
        List<Device> list = new ArrayList<>();
        Company cp = ArchiveUtils.getCompany(id);
        if (null == cp) {
            return null;
        }
        Map<Long, Device> id_device = cp.getDevMap();
        for (Device device : id_device.values()) {
            if (device.getIsEntity() != 0) {
                list.add(device);
            }
        }
        return list;
    }

    /**
     * 根据终端地址得到终端
     *
     * @param address 终端地址
     * @return 终端
     */
    public static Terminal getTerminalByAddress(String address) {
        // Passes the address straight to the archive service's local terminal lookup and returns
        // its answer unchanged.
        return ServiceProxy.archiveService.getLocalTerminal(address);
    }

    /**
     * 获取营业区下指定类型的总计id
     */
    public static List<Long> getTotalDevice(long id, Device.dev_type type) {
        // The company fills devList itself through getEntityDevIds with the type filter; a
        // non-company id leaves it empty.
        DataEntityBase entity = ServiceProxy.archiveService.getArchive(id);
        ArrayList<Long> devList = new ArrayList<>();
        if (entity instanceof Company) {
            Company company = (Company) entity;
            company.getEntityDevIds(devList, type);
        }
        return devList;
    }

    /**
     * Keeps devices that are both total devices and of the given type, across all sorted
     * companies.
     */
    public static List<Device> getAllTotalDevice(Device.dev_type type) {
        List<Device> devices = new ArrayList<>();
        List<Company> compList = getAllCompany();
        if (!ArrayUtils.isEmpty(compList)) {
            for (int j = 0; j < compList.size(); j++) {
                devices.addAll(compList.get(j).getDevMap().values().stream()
                        .filter(device -> device.getIsEntity() != 0 && device.getDevType() == type)
                        .collect(Collectors.toList()));
            }
        }
        return devices;
    }

    /**
     * Filters by device type only; unlike getAllTotalDevice, non-total devices are included too.
     */
    public static List<Device> getAllPowerDevice(Device.dev_type type) {
        List<Device> devices = new ArrayList<>();
        List<Company> compList = getAllCompany();
        if (!ArrayUtils.isEmpty(compList)) {
            for (int j = 0; j < compList.size(); j++) {
                devices.addAll(compList.get(j).getDevMap().values().stream()
                        .filter(device -> device.getDevType() == type)
                        .collect(Collectors.toList()));
            }
        }
        return devices;
    }

    /**
     * 获取营业区下的总计id
     */
    public static List<Long> getTotalDevice(long id) {
        // Same as the typed overload but asks the company for total device ids of every type.
        DataEntityBase entity = ServiceProxy.archiveService.getArchive(id);
        ArrayList<Long> devList = new ArrayList<>();
        if (entity instanceof Company) {
            Company company = (Company) entity;
            company.getEntityDevIds(devList);
        }
        return devList;
    }

    /**
     * 获取营业区下的非总计设备id
     */
    public static List<Long> getNotTotalDevice(long id) {
        // The complement of the total device set: devices whose getIsEntity is 0.
        DataEntityBase entity = ServiceProxy.archiveService.getArchive(id);
        List<Long> devList = new ArrayList<>();
        if (entity instanceof Company) {
            Company company = (Company) entity;
            Map<Long, Device> devices = company.getDevMap();
            for (Device dd : devices.values()) {
                if (dd.getIsEntity() == 0) {
                    devList.add(dd.getId());
                }
            }
        }
        return devList;
    }

    /**
     * id是终端id，seqNo是通道号
     *
     * @param id    终端id
     * @param seqNo 通道号
     */
    public static Device getDeviceByPn(Long id, int seqNo) {
        // seqNo is narrowed to short, so values above 32767 wrap; for example 40000 becomes -25536
        // before the terminal lookup.
        Terminal terminal = getTerminal(id);
        if (terminal != null) {
            return terminal.getDeviceBySeqNo((short) seqNo);
        }
        return null;
    }

    /**
     * address是终端地址，seqNo是通道号
     *
     * @param address 终端地址
     * @param seqNo   通道号
     */
    public static Device getDeviceByPnAndTerminal(String address, int seqNo) {
        // Same lookup as getDeviceByPn, but the terminal is found by address instead of archive
        // id.
        Terminal terminal = ServiceProxy.archiveService.getLocalTerminal(address);
        if (terminal != null) {
            return terminal.getDeviceBySeqNo((short) seqNo);
        }
        return null;
    }

    public static Terminal getTerminal(long id) {
        // Returns null when the entry under the id is missing or is not a Terminal.
        DataEntityBase entity = ServiceProxy.archiveService.getArchive(id);
        if ((entity instanceof Terminal)) {
            return (Terminal) entity;
        }
        return null;
    }

    public static List<Long> getTerminalFromCompany(long id) {
        // Returns the company's own terminal id list, or an unmodifiable empty list when the id is
        // not a company.
        DataEntityBase entity = ServiceProxy.archiveService.getArchive(id);
        if (entity instanceof Company) {
            Company company = (Company) entity;
            return company.getTerminalIds();
        }
        return Collections.emptyList();
    }

    /**
     * 根据id从档案获取对象
     */
    public static DataEntityBase getArchive(long id) {
        // Returns whatever the archive service holds under the id, of any type, with no cast.
        return ServiceProxy.archiveService.getArchive(id);
    }

    /**
     * A non-numeric string such as "12a" is logged and gives null instead of throwing.
     */
    public static DataEntityBase getArchive(String id) {
        Long id_;
        try {
            id_ = Long.parseLong(id);
        } catch (NumberFormatException e) {
            ULog.e(e);
            return null;
        }
        return ServiceProxy.archiveService.getArchive(id_);
    }

    /**
     * 获取第一个设备，即第一个有下级的终端下的第一个设备
     *
     * @return 设备
     */
    public static Device getFirstDevice() {
        // Terminals with no children are passed over; the first terminal that has any child gives
        // its first child, checked in sorted company order.
        List<Company> companies = ArchiveUtils.getAllCompany();
        for (int i = 0; i < companies.size(); i++) {
            Company company = companies.get(i);
            for (int j = 0; j < company.getTerminalIds().size(); j++) {
                Terminal ter = (Terminal) ArchiveUtils.getArchive(company.getTerminalIds().get(j));
                if (null == ter || KArrayUtils.isEmpty(ter.getChildIds()))
                    continue;
                Device dev = (Device) ArchiveUtils.getArchive(ter.getChildIds().get(0));
                return dev;
            }
        }
        return null;
    }

    /**
     * A null id returns null without calling the archive service.
     */
    public static Company getCompany(Long id) {
        if (id == null) {
            return null;
        }
        DataEntityBase toCompany = ServiceProxy.archiveService.getArchive(id);
        if (toCompany instanceof Company) {
            return (Company) toCompany;
        }
        return null;
    }

    /**
     * Takes a primitive id, so unlike getCompany there is no null id case to handle.
     */
    public static Optional<Company> getCompanyOptional(long id) {
        DataEntityBase toCompany = ServiceProxy.archiveService.getArchive(id);
        if (toCompany instanceof Company) {
            return Optional.of((Company) toCompany);
        }
        return Optional.empty();
    }

    /**
     * A negative auth id means no permission is needed and always passes; otherwise the user from
     * getUser decides, and no user means no permission.
     */
    public static boolean checkAuthorityNew(int newAuthId) {
        if (newAuthId < 0) {
            return true;
        }
        UserBase user = ArchiveUtils.getUser();
        if (user != null) {
            return user.checkAuthNew(newAuthId);
        }
        return false;
    }

    /**
     * Keeps only the scenes whose scene auth id passes checkAuthorityNew for the current user.
     */
    public static List<UserScene> getUserScene() {
        return userSceneList.stream()
                .filter(item -> checkAuthorityNew(item.getSceneAuthId()))
                .collect(Collectors.toList());
    }

    /**
     * 检查新旧权限，任一满足即有权限
     *
     * @param authId    老权限
     * @param newAuthId 新权限
     * @return 是否有权限
     */
    public static boolean checkAuthority(int authId, int newAuthId) {
        // If either id is negative the check passes without looking at the user.
        if (authId < 0 || newAuthId < 0) {
            return true;
        }

        UserBase user = ArchiveUtils.getUser();
        if (user != null) {
            // Access is refused only when both the old and the new permission checks fail.
            if (!user.checkAuth(authId) && !user.checkAuthNew(newAuthId)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Uses getSysUser rather than getUser, so the local 管理员 user returned when netKind is 1 does
     * not count as having an archive.
     */
    public static Boolean checkArchive() {
        return ArchiveUtils.getSysUser() != null;
    }

    public static UserBase getSysUser() {
        return ServiceProxy.archiveService.getSysUser();
    }

    /**
     * 根据终端id分类设备
     */
    public static Map<Long, List<Long>> sortDeviceByTerminal(List<Long> devices_id) {
        // Groups device ids by their parent terminal id and keeps the input order within each
        // group. Ids that don't resolve, and devices with no parent terminal, are left out, and a
        // null input list gives an empty map.
        Map<Long, List<Long>> sortmap = new HashMap<>();
        if (devices_id != null) {
            for (int i = 0; i < devices_id.size(); i++) {
                Long id = devices_id.get(i);
                Device device = (Device) ArchiveUtils.getArchive(id);
                if (device != null) {
                    Terminal parentterm = device.getParentTerm();
                    if (parentterm != null) {
                        if (sortmap.containsKey(parentterm.getId())) {
                            List<Long> list = sortmap.get(parentterm.getId());
                            list.add(id);
                            sortmap.put(parentterm.getId(), list);
                        } else {
                            List<Long> list = new ArrayList<>();
                            list.add(id);
                            sortmap.put(parentterm.getId(), list);
                        }
                    }
                }
            }
        }
        return sortmap;
    }

    /**
     * 是否是电力设备
     *
     * @param curID 设备ID
     * @return 是否是Power设备
     */
    public static boolean isPower(Long curID) {
        Device device = ArchiveUtils.getDevice(curID);
        return device instanceof Power;
    }

    /**
     * 获取营业场景下的测量点
     */
    public static List<Long> getBusinessSceneMeasurePoint(Company company, short scene_number) {
        // Finds the scene by equality with a BusinessScene built from scene_number, then reads
        // that matching entry's power points; null when the company has no such scene.
        if (company.getBusinessScene().contains(new BusinessScene(scene_number))) {
            BusinessScene scene = company.getBusinessScene().get(company.getBusinessScene().indexOf(new BusinessScene(scene_number)));
            return scene.getPowerPoint();
        }
        return null;
    }

    /**
     * 按终端id归类设备id
     */
    public static Map<Long, List<Long>> getTerminalAndDeviceRelativeMap(List<Long> devices_id) {
        // Gives the same grouping as sortDeviceByTerminal, fetching the existing list once and
        // creating it only when it is missing.
        Map<Long, List<Long>> sortmap = new HashMap<>();
        if (devices_id != null) {
            for (int i = 0; i < devices_id.size(); i++) {
                Long id = devices_id.get(i);
                Device device = (Device) ArchiveUtils.getArchive(id);
                if (device != null) {
                    Terminal parentterm = device.getParentTerm();
                    if (parentterm != null) {
                        List<Long> list = sortmap.get(parentterm.getId());
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add(id);
                        sortmap.put(parentterm.getId(), list);
                    }
                }
            }
        }
        return sortmap;
    }

    /**
     * Turns a missing or non-device id into DeviceUnavailableErrorException, so callers get a
     * Device or an exception but never null.
     */
    public static Device checkDevice(long deviceId) throws KDeviceUnSupportException {
        Device device = getDevice(deviceId);
        if (device == null) {
            throw new DeviceUnavailableErrorException();
        }
        return device;
    }

    public static String getUserType() {
        // The user type is read through a UserWrapper around getUser, so it also covers the local
        // 管理员 user when netKind is 1.
        UserWrapper<UserBase> base = new UserWrapper<>(getUser());
        return base.getUserType();
    }

    /**
     * 优先取第一个总计设备，没有时取第一个设备
     *
     * @return 第一个设备Map
     */
    public static Map<String, String> getFirstDeviceMap() {
        // Prefers the first total device and falls back to getFirstDevice; the map holds "name"
        // and a hex "id", or is empty when neither lookup finds a device.
        Map<String, String> map = new HashMap<>();
        Device dev = getFirstTotalDevice();
        if (dev != null) {
            map.put("name", dev.getName());
            map.put("id", Long.toHexString(dev.getId()));
        } else {
            dev = getFirstDevice();
            if (dev != null) {
                map.put("name", dev.getName());
                map.put("id", Long.toHexString(dev.getId()));
            }
        }
        return map;
    }

    /**
     * A device counts as a PV station only when it is a Power with model number 15 and data
     * attributes 0; anything else returns false.
     */
    public static boolean deviceIsPvStation(Device device) {
        if (device instanceof Power) {
            Power power = (Power) device;
            return power.getModelNumber() == 15 &&
                    power.getDataAttributes() == 0;
        }
        return false;
    }

    /**
     * Builds a station summary for one company from its PV station devices: their count, the list
     * itself, and their installed capacity summed from rated burden strings.
     */
    public static PowerGenerationStationEntity geratePowerGenerationStationEntity(Company company) {
        PowerGenerationStationEntity entity = new PowerGenerationStationEntity();
        List<Device> inverters = new ArrayList<>();
        company.getDevMap().values().forEach(item -> {
            if (deviceIsPvStation(item)) {
                inverters.add(item);
            }
        });
        // Only rated burdens that pass checkNumber are summed, so "5", "abc" and "7.5" give 12.5.
        // While mapping, each inverter with charge standard 0 and a numeric rate overwrites the
        // price, so the last one in map order sets the price.
        double v = inverters.stream().map(item -> {
                    if (item instanceof Power) {
                        Power temp = (Power) item;
                        if (temp.getChargeStd() == 0) {
                            if (RegexUtils.checkNumber(temp.getRateKW())) {
                                entity.setPrice(new BigDecimal(temp.getRateKW()));
                                entity.setCanCalculatePrice(true);
                            }
                        }
                        return temp.getRatedBurden();
                    }
                    return "";
                })
                .filter(item -> RegexUtils.checkNumber(item))
                .mapToDouble(item -> Double.parseDouble(item)).sum();
        // Capacity is stored after formatting the sum with 2 as the precision argument; when no
        // inverter sets a price, the price is left unset and canCalculatePrice is not set either.
        entity.setInstalledCapacity(StringUtils.format(v,2));
        entity.setDeviceCount(inverters.size());
        entity.setStation(company);
        entity.setInverters(inverters);
        // The summary takes the company's id as its own id.
        entity.setId(company.getId());
        return entity;
    }
}
