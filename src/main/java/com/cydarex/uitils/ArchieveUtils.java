/*
 * Static helpers that read the archive tree held by ServiceProxy.archiveService. Most lookups
 * start from the logged-in system user, go to the companies in its company id list, then to each
 * company's transits and their child transits, depth first, and finally to the sets listed on
 * those transits. Devices and terminals are read straight from each company's maps, and single-id
 * lookups keep only the archive type asked for, returning null for any other type. No results are
 * cached, so every call walks the archive service again. getUser and checkAuthority add a
 * placeholder user when App.netKind is 1 and a bit test for function rights.
 */
package com.cydarex.uitils;

import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Company;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Power;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Set;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Terminal;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Transit;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.pelvodex.app.App;
import com.pelvodex.ele.utils.NumChange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, and the class keeps no state of its own.
 */
public class ArchieveUtils {

    /**
     * 如果未登陆，返回空
     *
     * @return
     */
    public static List<Company> getAllCompany() {
        // A fresh empty list is returned, never null, when there is no user or the user has no
        // company ids; ids that resolve to anything other than a Company are skipped, and the
        // user's id order is kept.
        List<Company> comps = new ArrayList<>();
        UserBase user = ServiceProxy.archiveService.getSysUser();
        if (user == null || KArrayUtils.isEmpty(user.getCompIds()))
            return comps;
        for (int i = 0; i < user.getCompIds().size(); i++) {
            DataEntityBase dataEntityBase = ServiceProxy.archiveService.getArchive(user.getCompIds().get(i));
            if (dataEntityBase instanceof Company)
                comps.add((Company) dataEntityBase);
        }
        return comps;
    }

    /**
     * 获取所有用户单位和单位数据的键值对
     *
     * @return
     */
    public static Map<Long, DataEntityBase> getAllCompanyMap() {
        return ServiceProxy.archiveService.getAllCompanyData();
    }

    /**
     * 如果未登陆，返回空
     *
     * @return
     */
    public static Company getFirstCompany() {
        // Unlike getAllCompany, only a missing user is checked here; an empty id list simply falls
        // through to null.
        UserBase user = ServiceProxy.archiveService.getSysUser();
        if (user == null)
            return null;
        // Returns the first id in the user's list that resolves to a Company, even if earlier ids
        // resolve to other archive types.
        for (int i = 0; i < user.getCompIds().size(); i++) {
            DataEntityBase dataEntityBase = ServiceProxy.archiveService.getArchive(user.getCompIds().get(i));
            if (dataEntityBase instanceof Company)
                return (Company) dataEntityBase;
        }
        return null;
    }

    /**
     * 获取第一个集中器
     *
     * @return
     */
    public static Set getFirstSet() {
        // Builds the complete set list across all companies just to take its first element.
        List<Set> sets = getAllSet();
        if (!ArrayUtils.isEmpty(sets)) {
            return sets.get(0);
        }
        return null;
    }

    //获取所有台区
    public static List<Transit> getAllTransit() {
        List<Transit> allTransit = new ArrayList<Transit>();
        List<Company> allTerm = getAllCompany();
        if (!ArrayUtils.isEmpty(allTerm)) {
            for (int i = 0; i < allTerm.size(); i++) {
                List<Long> transitIds = allTerm.get(i).getTransitIds();
                if (!ArrayUtils.isEmpty(transitIds)) {
                    for (int j = 0; j < transitIds.size(); j++) {
                        // Each transit is added before its descendants, giving depth-first
                        // pre-order: company transits [A], A's children [B], B's children [C] give
                        // [A, B, C]. A transit reachable from two companies or two parents is
                        // added once per path.
                        DataEntityBase dataEntityBase = getArchieve(transitIds.get(j));
                        if (dataEntityBase instanceof Transit) {
                            Transit transit = (Transit) dataEntityBase;
                            allTransit.add(transit);
                            List<Transit> childs = getChildTransit(transit);
                            allTransit.addAll(childs);
                        }
                    }
                }
            }
        }
        return allTransit;
    }

    /*
    根据单位获取所有台区
     */
    public static List<Transit> getAllTransitWithCompany(Company com) {
        // A null company, or one with no transit ids, yields an empty list rather than null.
        List<Transit> allTransit = new ArrayList<Transit>();

        if (com != null) {
            List<Long> transitIds = com.getTransitIds();
            if (!ArrayUtils.isEmpty(transitIds)) {
                for (int j = 0; j < transitIds.size(); j++) {
                    DataEntityBase dataEntityBase = getArchieve(transitIds.get(j));
                    if (dataEntityBase instanceof Transit) {
                        Transit transit = (Transit) dataEntityBase;
                        allTransit.add(transit);
                        List<Transit> childs = getChildTransit(transit);
                        allTransit.addAll(childs);
                    }
                }
            }
        }
        return allTransit;
    }

    /**
     * 获取所有子台区
     *
     * @param transit
     * @return
     */
    private static List<Transit> getChildTransit(Transit transit) {
        // Recurses through each child's own transit ids, so the result holds every descendant, not
        // only direct children; a null transit gives an empty list.
        List<Transit> childTransits = new ArrayList<Transit>();
        if (transit != null) {
            List<Long> childIds = transit.getTransitIds();
            if (!ArrayUtils.isEmpty(childIds)) {
                for (int i = 0; i < childIds.size(); i++) {
                    DataEntityBase dataEntityBase = getArchieve(childIds.get(i));
                    if (dataEntityBase instanceof Transit) {
                        Transit transitChild = (Transit) dataEntityBase;
                        childTransits.add(transitChild);
                        List<Transit> childs = getChildTransit(transitChild);
                        childTransits.addAll(childs);
                    }
                }
            }
        }
        return childTransits;
    }

    //获取所有集中器
    public static List<Set> getAllSet() {
        // Sets follow the order of getAllTransit, and a set listed under several transits appears
        // once for each of them.
        List<Set> allSets = new ArrayList<Set>();
        List<Transit> allTransit = getAllTransit();
        if (!ArrayUtils.isEmpty(allTransit)) {
            for (int i = 0; i < allTransit.size(); i++) {
                List<Long> setIds = allTransit.get(i).getSetIds();
                if (!ArrayUtils.isEmpty(setIds)) {
                    for (int j = 0; j < setIds.size(); j++) {
                        DataEntityBase dataEntityBase = getArchieve(setIds.get(j));
                        if (dataEntityBase instanceof Set) {
                            allSets.add((Set) dataEntityBase);
                        }
                    }
                }
            }
        }
        return allSets;
    }

    // 获取特定公司下的集中器
    public static List<Set> getAllSetWithCompany(Company company) {

        List<Set> allSets = new ArrayList<Set>();
        List<Transit> allTransit = getAllTransitWithCompany(company);
        if (!ArrayUtils.isEmpty(allTransit)) {
            for (int i = 0; i < allTransit.size(); i++) {
                List<Long> setIds = allTransit.get(i).getSetIds();
                if (!ArrayUtils.isEmpty(setIds)) {
                    for (int j = 0; j < setIds.size(); j++) {
                        DataEntityBase dataEntityBase = getArchieve(setIds.get(j));
                        if (dataEntityBase instanceof Set) {
                            allSets.add((Set) dataEntityBase);
                        }
                    }
                }
            }
        }
        return allSets;
    }

    //获取所有设备
    public static List<Long> getAllDevices() {
        // Collects the keys of each company's device map, so the ids come in that map's iteration
        // order and are not deduplicated across companies.
        List<Long> allDevices = new ArrayList<Long>();
        List<Company> allCompany = getAllCompany();
        if (!ArrayUtils.isEmpty(allCompany)) {

            for (int i = 0; i < allCompany.size(); i++) {
                allDevices.addAll(allCompany.get(i).getDevMap().keySet());
            }
        }
        return allDevices;
    }

    /**
     * 获取所有实体设备
     */
    public static List<Device> getAllDevicesEntity() {
        // Skips null entries in the company list and adds the device objects held as values in
        // each company's map.
        List<Device> allDevices = new ArrayList<Device>();
        List<Company> allCompany = getAllCompany();
        if (!ArrayUtils.isEmpty(allCompany)) {

            for (int i = 0; i < allCompany.size(); i++) {
                Company dev = allCompany.get(i);
                if (dev != null) {

                    allDevices.addAll(dev.getDevMap().values());
                }
            }
        }
        return allDevices;
    }

    /*
    根据单位获取设备
     */
    public static List<Long> getAllDevices(Long companyId) {
        // An id that does not resolve to a Company gives an empty list.
        List<Long> allDevices = new ArrayList<Long>();

        Company company = ArchieveUtils.getCompany(companyId);
        if (company != null) {
            allDevices.addAll(company.getDevMap().keySet());
        }
        return allDevices;
    }


    /**
     * 获取所有实体终端
     */
    public static List<Terminal> getAllTerminalEntity() {
        // Terminal objects come from each company's terminal map, in that map's iteration order.
        List<Terminal> allTermInal = new ArrayList<Terminal>();
        List<Company> allCompany = getAllCompany();
        if (!ArrayUtils.isEmpty(allCompany)) {

            for (int i = 0; i < allCompany.size(); i++) {
                allTermInal.addAll(allCompany.get(i).getTerminalMap().values());
            }
        }
        return allTermInal;
    }

    /**
     * 获取所有设备实体
     */
    public static List<Device> getAllDeviceEntity() {
        List<Device> allDevices = new ArrayList<Device>();
        List<Company> allCompany = getAllCompany();
        if (!ArrayUtils.isEmpty(allCompany)) {

            for (int i = 0; i < allCompany.size(); i++) {
                allDevices.addAll(allCompany.get(i).getDevMap().values());
            }
        }
        return allDevices;
    }

    public static UserBase getUser() {
        // When netKind is 1, a new UserBase with only a fixed administrator name is returned
        // instead of the archive user, so all its other fields keep their defaults, including the
        // function rights read by checkAuthority.
        if (App.getInstance().netKind == 1) {
            UserBase userBase = new UserBase();
            userBase.setName("管理员");
            return userBase;
        }
        return ServiceProxy.archiveService.getSysUser();
    }


    /*
  获取所选设备中指定类型的设备
   */
    public static List<Long> getSelectedDevice
    (List<Map<String, String>> deviceId, Device.dev_type type) {
        // Each map's "id" value goes through NumChange.get10By16 before the lookup, so ids must be
        // in the form that method expects; entries whose device is missing, non-positive or of
        // another type are dropped.
        List<Long> allDevices = new ArrayList<>();

        for (int i = 0; i < deviceId.size(); i++) {
            long l = NumChange.get10By16(deviceId.get(i).get("id"));
            Device device = getDevice(l);
            if (device != null && device.getDevType() == type) {
                allDevices.add(device.getId());
            }
        }
        return allDevices;
    }

    /*
按照设备类型获取选择的设备
 */
    public static Map<Device.dev_type, List<Long>> getSelectedByDeviceType(List<Long> deviceId) {
        // Only the five types below get buckets; devices of any other type and ids with no device
        // are dropped. For example, ids 5 (power), 7 (gas) and 9 (no archive) give {t_power: [5],
        // t_gas: [7]}.
        Map<Device.dev_type, List<Long>> selectedDevice = new HashMap<>();
        List<Long> powers = new ArrayList<>();
        List<Long> waters = new ArrayList<>();
        List<Long> gass = new ArrayList<>();
        List<Long> warms = new ArrayList<>();
        List<Long> solids = new ArrayList<>();

        for (int i = 0; i < deviceId.size(); i++) {
            long l = deviceId.get(i);
            Device device = getDevice(l);
            if (device == null) {
                continue;
            }
            if (device.getDevType() == Device.dev_type.t_power) {
                powers.add(device.getId());
            } else if (device.getDevType() == Device.dev_type.t_gas) {
                gass.add(device.getId());
            } else if (device.getDevType() == Device.dev_type.t_solid) {
                solids.add(device.getId());
            } else if (device.getDevType() == Device.dev_type.t_water) {
                waters.add(device.getId());
            } else if (device.getDevType() == Device.dev_type.t_warm) {
                warms.add(device.getId());
            }
        }

        // A type is added as a key only if at least one device fell into its bucket, so callers
        // never see empty lists in the map.
        if (!ArrayUtils.isEmpty(powers)) {
            selectedDevice.put(Device.dev_type.t_power, powers);
        }

        if (!ArrayUtils.isEmpty(gass)) {
            selectedDevice.put(Device.dev_type.t_gas, gass);
        }
        if (!ArrayUtils.isEmpty(solids)) {
            selectedDevice.put(Device.dev_type.t_solid, solids);
        }
        if (!ArrayUtils.isEmpty(waters)) {
            selectedDevice.put(Device.dev_type.t_water, waters);
        }
        if (!ArrayUtils.isEmpty(warms)) {
            selectedDevice.put(Device.dev_type.t_warm, warms);
        }
        return selectedDevice;
    }

    /*
    根据设备id获取设备
     */
    public static Device getDevice(long id) {
        // Zero and negative ids return null without asking the archive service.
        if (id > 0) {
            DataEntityBase dataEntityBase = ServiceProxy.archiveService.getArchive(id);
            if (dataEntityBase instanceof Device) {
                return (Device) dataEntityBase;
            }
        }
        return null;
    }

    public static Set getSet(long id) {
        DataEntityBase dataEntityBase = ServiceProxy.archiveService.getArchive(id);
        if (dataEntityBase instanceof Set) {
            return (Set) dataEntityBase;
        }
        return null;
    }

    //根据设备id获取设备
    public static Device getDevice(String id) {
        // Only strings accepted by RegexUtils.checkNumber are parsed; anything else returns null.
        if (RegexUtils.checkNumber(id)) {
            DataEntityBase dataEntity = ServiceProxy.archiveService.getArchive(Long.parseLong(id));
            if (dataEntity instanceof Device) {
                return (Device) dataEntity;
            }
        }
        return null;
    }

    //获取档案的第一个有效设备总表
    public static Device getFirstTotalDevice() {
        // Scans companies in order and returns the first device whose isEntity flag is 1, or null
        // if there is none.
        List<Company> allCompany = getAllCompany();
        if (!ArrayUtils.isEmpty(allCompany)) {
            for (int i = 0; i < allCompany.size(); i++) {
                Company dev = allCompany.get(i);
                Collection<Device> devices = dev.getDevMap().values();
                for (Device device : devices) {
                    if (device.getIsEntity() == 1) {
                        return device;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 根据地址获取终端
     *
     * @param address
     * @return
     */
    public static Terminal getTerminalByAddress(String address) {
        return ServiceProxy.archiveService.getLocalTerminal(address);
    }

    public static List<Long> getTotalDevice(long deviceid, Device.dev_type type) {

        // The id has to belong to a Company; any other archive type, or none, gives an empty list.
        // Otherwise the company fills the list with its devices of the given type.
        DataEntityBase dataEntityBase = ServiceProxy.archiveService.getArchive(deviceid);
        ArrayList<Long> devices = new ArrayList<Long>();
        if (dataEntityBase instanceof Company) {
            ((Company) dataEntityBase).getEntityDevIds(devices, type);
            return devices;
        }
        return devices;
    }

    /**
     * Same lookup as above, but the company fills the list without a type filter.
     */
    public static List<Long> getTotalDevice(long deviceid) {
        DataEntityBase dataEntityBase = ServiceProxy.archiveService.getArchive(deviceid);
        ArrayList<Long> devices = new ArrayList<Long>();
        if (dataEntityBase instanceof Company) {
            ((Company) dataEntityBase).getEntityDevIds(devices);
            return devices;
        }
        return devices;
    }


    public static Device getDeviceByPn(Long terminalId, int pn) {

        Terminal terminal = getTerminal(terminalId);
        if (terminal != null) {
            // pn is narrowed to short, so values outside the short range wrap; 65537 becomes 1.
            return terminal.getDeviceBySeqNo((short) pn);
        }


        return null;
    }

    public static Device getDeviceByPnAndTerminal(String address, int pn) {
        Terminal terminal;
        // The terminal is found by its address string instead of by id; an unknown address gives
        // null.
        terminal = ServiceProxy.archiveService.getLocalTerminal(address);

        if (terminal != null) {
            return terminal.getDeviceBySeqNo((short) pn);
        }
        return null;
    }


    /**
     * 根据id获取终端
     *
     * @param id
     * @return
     */
    public static Terminal getTerminal(long id) {
        DataEntityBase dataEntityBase = ServiceProxy.archiveService.getArchive(id);
        if (dataEntityBase instanceof Terminal) {
            return (Terminal) dataEntityBase;
        }
        return null;
    }

    /**
     * 根据id获取档案
     *
     * @param id
     * @return
     */
    public static DataEntityBase getArchieve(long id) {

        return ServiceProxy.archiveService.getArchive(id);
    }


    /**
     * 根据id获取档案
     *
     * @param id
     * @return
     */
    public static DataEntityBase getArchieve(String id) {
        // A null or non-numeric string throws NumberFormatException in parseLong, which is logged
        // and turned into a null result.
        Long number;
        try {
            number = Long.parseLong(id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
        return ServiceProxy.archiveService.getArchive(number);
    }

    /**
     * 获取第一个设备
     *
     * @return
     */
    public static Device getFirstDevice() {
        // Returns the first child of the first terminal that has any children, scanning companies
        // and their terminal ids in order.
        List<Company> allCompany = getAllCompany();
        for (int i = 0; i < allCompany.size(); i++) {
            Company company = allCompany.get(i);
            for (int j = 0; j < company.getTerminalIds().size(); j++) {
                Terminal terminal = getTerminal(company.getTerminalIds().get(j));
                if (terminal != null && terminal.getChildIds().size() > 0) {
                    return (Device) getArchieve(terminal.getChildIds().get(0));
                }
            }
        }
        return null;
    }


    /**
     * 根据id获取用户单位信息
     *
     * @param id
     * @return
     */
    public static Company getCompany(Long id) {
        DataEntityBase dataEntityBase = ServiceProxy.archiveService.getArchive(id);
        if (dataEntityBase instanceof Company) {
            return (Company) dataEntityBase;
        }
        return null;
    }


    public static Boolean checkAuthority(int position) {

        boolean result = true;
        // A negative position means no right is required, so it passes even with no user.
        if (position < 0) {
            return true;
        }
        // Uses getUser, so the placeholder user is tested when netKind is 1.
        UserBase user = getUser();
        if (user != null) {
            // Tests bit number position of the rights value: rights 0b1010 with position 1 gives
            // (10 >> 1) & 1 = 1, allowed; with position 2 it gives 0, denied. No user means
            // denied.
            if (((user.getFunctionAuth() >> position) & 1) != 1) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    public static Boolean checkArchive() {
        boolean result = true;
        // Uses getSysUser, not getUser, so the netKind placeholder does not count; the result is
        // true exactly when the archive service has a user.
        UserBase user = getSysUser();
        if (user != null) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }
    public static UserBase getSysUser(){
      return  ServiceProxy.archiveService.getSysUser();
    }
    /*
   对设备按照终端分类，key值为终端，value值为相应终端下的设备
    */
    public static Map<Long, List<Long>> sortDeviceByTerminal(List<Long> deviceId) {
        // Groups device ids by their parent terminal's id and keeps input order inside each list:
        // devices 3 and 4 under terminal 10 and device 5 under terminal 11 give {10: [3, 4], 11:
        // [5]}. Ids with no archive or no parent terminal are left out, duplicates are kept, and a
        // null input gives an empty map.
        Map<Long, List<Long>> sort = new HashMap<>();
        if (deviceId != null) {
            for (int i = 0; i < deviceId.size(); i++) {
                Long l = deviceId.get(i);
                Device device = (Device) getArchieve(l);
                if (device != null) {
                    Terminal terminal = device.getParentTerm();
                    if (terminal != null) {
                        List<Long> devices = null;
                        if (sort.containsKey(terminal.getId())) {
                            devices = sort.get(terminal.getId());
                            devices.add(l);
                            sort.put(terminal.getId(), devices);
                        } else {
                            devices = new ArrayList<>();
                            devices.add(l);
                            sort.put(terminal.getId(), devices);
                        }
                    }
                }
            }
        }
        return sort;
    }

    public static boolean isPower(Long deviceId) {
        // The Long is unboxed to call getDevice(long), so deviceId must not be null; the result is
        // true only when the device is a Power.
        Device device = getDevice(deviceId);
        return device instanceof Power;
    }
}
