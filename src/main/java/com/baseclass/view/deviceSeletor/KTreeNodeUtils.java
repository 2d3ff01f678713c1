/*
 * Builds display trees of KNodeBean nodes from the archive model for device selectors: a root for
 * the current user at level 0, company nodes at level 1, and transit subtrees from level 2 down,
 * each node carrying the entity's id, name and node type. The public builders differ in which
 * companies they take and in how the recursive helpers walk each entity's child map: copying it
 * whole, keeping devices of one type, keeping devices whose ids are in a list and pruning empty
 * branches, or stopping at set or station entities. Each call reads ArchiveUtils afresh and
 * returns a new tree.
 */
package com.baseclass.view.deviceSeletor;

import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Transit;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.uitils.ArchiveUtils;

import java.util.List;
import java.util.Map;

public class KTreeNodeUtils {

    /**
     * 获取设备树节点
     *
     * @return KNodeBean
     */
    public static KNodeBean getDeviceTreeNode() {
        // Passing no device type makes getNode keep every child, so under each transit the tree
        // mirrors the whole archive.
        return getkNodeBean(null);
    }

    /**
     * 获取可控电的设备树节点
     *
     * @return KNodeBean
     */
    public static KNodeBean getCanControllerPowerDeviceTreeNode(Company company) {
        // Unlike the other builders, only the given company appears under the root; a null company
        // yields a root with no children.
        return doGetCanControllerPowerDeviceTreeNode(company);
    }

    /**
     * 获取电力设备树节点
     *
     * @return KNodeBean
     */
    public static KNodeBean getPowerDeviceTreeNode() {
        // Keeps only Device children whose type is t_power; non-device entities are still walked,
        // so their branches stay even if they end up holding no device.
        return getkNodeBean(Device.dev_type.t_power);
    }

    /**
     * Shared by the all-device and power-device trees; null companies in the list are skipped, and
     * an empty list gives a root with no children. Transits come from each company's transit map
     * in that map's iteration order.
     */
    private static KNodeBean getkNodeBean(Device.dev_type deviceType) {
        // The user is dereferenced without a check here and in every builder, so it must be
        // available before any tree is built.
        UserBase userBase = ArchiveUtils.getUser();
        KNodeBean rootNode = new KNodeBean(userBase.getId(), userBase.getName());
        rootNode.setLevel(0);
        rootNode.setNodeType(userBase.getNodeType());
        List<Company> listCompany = ArchiveUtils.getAllCompany();
        if (!KArrayUtils.isEmpty(listCompany)) {
            for (int i = 0; i < listCompany.size(); i++) {
                Company company = listCompany.get(i);
                if (null != company) {
                    KNodeBean companyNode = new KNodeBean(company.getId(), company.getName());
                    companyNode.setLevel(1);
                    // Companies are added collapsed; the expansion state of the root and transit
                    // nodes is not set in this class.
                    companyNode.setExpanded(false);
                    companyNode.setNodeType(company.getNodeType());
                    for (Transit transit : company.getTransitMap().values()) {
                        if (null != transit) {
                            // Transits start at level 2 so that level always equals depth: root 0,
                            // company 1, transit 2, its children 3, and so on.
                            companyNode.add(getNode(transit, 2, deviceType));
                        }
                    }
                    rootNode.add(companyNode);
                }
            }
        }
        return rootNode;
    }

    /**
     * Same shape as getkNodeBean but for a single company, with the device type fixed to t_power.
     */
    private static KNodeBean doGetCanControllerPowerDeviceTreeNode(Company company) {
        UserBase userBase = ArchiveUtils.getUser();
        KNodeBean rootNode = new KNodeBean(userBase.getId(), userBase.getName());
        rootNode.setLevel(0);
        rootNode.setNodeType(userBase.getNodeType());
        if (company != null) {
            KNodeBean companyNode = new KNodeBean(company.getId(), company.getName());
            companyNode.setLevel(1);
            companyNode.setExpanded(false);
            companyNode.setNodeType(company.getNodeType());
            for (Transit transit : company.getTransitMap().values()) {
                if (null != transit) {
                    companyNode.add(getNode(transit, 2, Device.dev_type.t_power));
                }
            }
            rootNode.add(companyNode);
        }
        return rootNode;
    }

    /**
     * 获取功率因数的设备树节点
     *
     * @return KNodeBean
     */
    public static KNodeBean getPowerFactorDeviceTreeNode() {
        UserBase userBase = ArchiveUtils.getUser();
        KNodeBean rootNode = new KNodeBean(userBase.getId(), userBase.getName());
        rootNode.setLevel(0);
        rootNode.setNodeType(userBase.getNodeType());
        List<Company> listCompany = ArchiveUtils.getAllCompany();
        if (!KArrayUtils.isEmpty(listCompany)) {
            for (int i = 0; i < listCompany.size(); i++) {
                Company company = listCompany.get(i);
                if (null != company) {
                    // Companies with an empty measure point list for scene code 1 are skipped
                    // entirely, while a company whose points match no device is still added with
                    // no children.
                    List<Long> businessSceneMeasurePoint = ArchiveUtils.getBusinessSceneMeasurePoint(company, (short) 1);
                    if (KArrayUtils.isEmpty(businessSceneMeasurePoint)) {
                        continue;
                    }
                    KNodeBean companyNode = new KNodeBean(company.getId(), company.getName());
                    companyNode.setLevel(1);
                    companyNode.setExpanded(false);
                    companyNode.setNodeType(company.getNodeType());
                    for (Transit transit : company.getTransitMap().values()) {
                        if (null != transit) {
                            // getNodeByFilter returns null for a transit with no matching device
                            // anywhere below it, so such transits are left out.
                            KNodeBean filterBean = getNodeByFilter(transit, 2, businessSceneMeasurePoint);
                            if (null != filterBean) {
                                companyNode.add(filterBean);
                            }
                        }
                    }
                    rootNode.add(companyNode);
                }
            }
        }
        return rootNode;
    }

    /**
     * 获取过滤后设备树节点
     *
     * @param index 下标
     * @return KNodeBean
     */
    public static KNodeBean getNodeByFilter(DataEntityBase entity, int index, List<Long> filterList) {
        // A Device child becomes a leaf at index + 1 only if its id is in filterList, and its own
        // children are not walked; any other child recurses and is added only when that call
        // returns non-null.
        KNodeBean node = new KNodeBean(entity.getId(), entity.getName());
        node.setLevel(index);
        node.setNodeType(entity.getNodeType());
        Map<Long, DataEntityBase> map = entity.getChildsMap();
        if (!KArrayUtils.isEmptyMap(map)) {
            for (DataEntityBase dataEntityBase : map.values()) {
                if (null != dataEntityBase) {
                    if (dataEntityBase instanceof Device) {
                        // filterList must be non-null; contains compares boxed Long ids, so a
                        // device with id 5 matches only if 5L is in the list.
                        if (filterList.contains(dataEntityBase.getId())) {
                            KNodeBean deviceNode = new KNodeBean(dataEntityBase.getId(), dataEntityBase.getName());
                            deviceNode.setLevel(index + 1);
                            deviceNode.setNodeType(dataEntityBase.getNodeType());
                            node.add(deviceNode);
                        }
                    } else {
                        KNodeBean filterBean = getNodeByFilter(dataEntityBase, index + 1, filterList);
                        if (null != filterBean) {
                            node.add(filterBean);
                        }
                    }
                }
            }
        }
        // Pruning step: a node with no kept children is dropped. Example: with filterList [5], a
        // transit holding devices 5 and 6 keeps only device 5, while one holding only device 6
        // returns null, as does any entity with an empty child map.
        if (node.getChildCount() == 0) {
            node = null;
        }
        return node;
    }

    /**
     * 获取局站树节点
     *
     * @return KNodeBean
     */
    public static KNodeBean getCompanyTreeNode() {
        UserBase userBase = ArchiveUtils.getUser();
        KNodeBean rootNode = new KNodeBean(userBase.getId(), userBase.getName());
        rootNode.setLevel(0);
        rootNode.setNodeType(userBase.getNodeType());
        List<Company> listCompany = ArchiveUtils.getAllCompany();
        if (!KArrayUtils.isEmpty(listCompany)) {
            for (int i = 0; i < listCompany.size(); i++) {
                Company company = listCompany.get(i);
                if (null != company) {
                    KNodeBean companyNode = new KNodeBean(company.getId(), company.getName());
                    companyNode.setLevel(1);
                    companyNode.setExpanded(false);
                    companyNode.setNodeType(company.getNodeType());
                    // Only two levels are built here: companies are added as leaves without their
                    // transits.
                    rootNode.add(companyNode);
                }
            }
        }
        return rootNode;
    }

    /**
     * 获取树节点，返回机组
     *
     * @return KNodeBean
     */
    public static KNodeBean getSetTreeNode() {
        UserBase userBase = ArchiveUtils.getUser();
        KNodeBean rootNode = new KNodeBean(userBase.getId(), userBase.getName());
        rootNode.setLevel(0);
        rootNode.setNodeType(userBase.getNodeType());
        List<Company> listCompany = ArchiveUtils.getAllCompany();
        if (!KArrayUtils.isEmpty(listCompany)) {
            for (int i = 0; i < listCompany.size(); i++) {
                Company company = listCompany.get(i);
                if (null != company) {
                    KNodeBean companyNode = new KNodeBean(company.getId(), company.getName());
                    companyNode.setLevel(1);
                    companyNode.setExpanded(false);
                    companyNode.setNodeType(company.getNodeType());
                    for (Transit transit : company.getTransitMap().values()) {
                        if (null != transit) {
                            // getNodeFinishBySet stops at set entities, so each branch ends at the
                            // first set it reaches.
                            companyNode.add(getNodeFinishBySet(transit, 2));
                        }
                    }
                    rootNode.add(companyNode);
                }
            }
        }
        return rootNode;
    }

    /**
     * 获取树节点,井站结束
     *
     * @return KNodeBean
     */
    public static KNodeBean getStationTreeNode() {
        UserBase userBase = ArchiveUtils.getUser();
        KNodeBean rootNode = new KNodeBean(userBase.getId(), userBase.getName());
        rootNode.setLevel(0);
        rootNode.setNodeType(userBase.getNodeType());
        List<Company> listCompany = ArchiveUtils.getAllCompany();
        if (!KArrayUtils.isEmpty(listCompany)) {
            for (int i = 0; i < listCompany.size(); i++) {
                Company company = listCompany.get(i);
                if (null != company) {
                    KNodeBean companyNode = new KNodeBean(company.getId(), company.getName());
                    companyNode.setLevel(1);
                    companyNode.setExpanded(false);
                    companyNode.setNodeType(company.getNodeType());
                    for (Transit transit : company.getTransitMap().values()) {
                        if (null != transit) {
                            // Below each transit only nested transits are followed; see
                            // getNodeFinishByStation.
                            companyNode.add(getNodeFinishByStation(transit, 2));
                        }
                    }
                    rootNode.add(companyNode);
                }
            }
        }
        return rootNode;
    }

    /**
     * 获取井下数据，直到下面是机组终结
     *
     * @param entity 档案
     * @param index  下标
     * @return KNodeBean
     */
    public static KNodeBean getNodeFinishBySet(DataEntityBase entity, int index) {
        // Every non-null child is added: a t_set child becomes a leaf at index + 1 and its
        // children are not read, while any other type recurses. Nothing is pruned, so a branch
        // with no set below it still appears down to its last entity.
        KNodeBean node = new KNodeBean(entity.getId(), entity.getName());
        node.setLevel(index);
        node.setNodeType(entity.getNodeType());
        Map<Long, DataEntityBase> map = entity.getChildsMap();
        if (!KArrayUtils.isEmptyMap(map)) {
            for (DataEntityBase dataEntityBase : map.values()) {
                if (null != dataEntityBase) {
                    if (dataEntityBase.getNodeType() == DataEntityBase.ar_type.t_set) {
                        KNodeBean deviceNode = new KNodeBean(dataEntityBase.getId(), dataEntityBase.getName());
                        deviceNode.setLevel(index + 1);
                        deviceNode.setNodeType(dataEntityBase.getNodeType());
                        node.add(deviceNode);
                    } else {
                        node.add(getNodeFinishBySet(dataEntityBase, index + 1));
                    }
                }
            }
        }
        return node;
    }

    /**
     * 获取井下数据，直到下面是井站终结
     *
     * @param entity 档案
     * @param index  下标
     * @return KNodeBean
     */
    public static KNodeBean getNodeFinishByStation(DataEntityBase entity, int index) {
        KNodeBean node = new KNodeBean(entity.getId(), entity.getName());
        node.setLevel(index);
        node.setNodeType(entity.getNodeType());
        Map<Long, DataEntityBase> map = entity.getChildsMap();
        if (!KArrayUtils.isEmptyMap(map)) {
            for (DataEntityBase dataEntityBase : map.values()) {
                // Children that are not t_tran entities are ignored, so devices and other types
                // never appear in this tree; the cast below requires each t_tran entity to be a
                // Transit.
                if (null != dataEntityBase && (dataEntityBase.getNodeType() == DataEntityBase.ar_type.t_tran)) {
                    Transit transit = (Transit) dataEntityBase;
                    // A transit that lists further transit ids is expanded by recursion; one with
                    // none becomes a leaf at index + 1. Example: transit A at level 2 with child B
                    // that lists no transit ids gives A with leaf B at level 3.
                    if (KArrayUtils.isNotEmpty(transit.getTransitIds())) {
                        node.add(getNodeFinishByStation(transit, index + 1));
                    } else {
                        KNodeBean deviceNode = new KNodeBean(dataEntityBase.getId(), dataEntityBase.getName());
                        deviceNode.setLevel(index + 1);
                        deviceNode.setNodeType(dataEntityBase.getNodeType());
                        node.add(deviceNode);
                    }
                }
            }
        }
        return node;
    }

    /**
     * 获取井下数据
     *
     * @param entity 档案
     * @param index  下标
     * @return KNodeBean
     */
    public static KNodeBean getNode(DataEntityBase entity, int index) {
        // Copies the entity and all its descendants unfiltered, each one level deeper than its
        // parent; recursion ends at entities whose child map is empty.
        KNodeBean node = new KNodeBean(entity.getId(), entity.getName());
        node.setLevel(index);
        node.setNodeType(entity.getNodeType());
        Map<Long, DataEntityBase> map = entity.getChildsMap();
        if (!KArrayUtils.isEmptyMap(map)) {
            for (DataEntityBase dataEntityBase : map.values()) {
                if (null != dataEntityBase) {
                    node.add(getNode(dataEntityBase, index + 1));
                }
            }
        }
        return node;
    }

    public static KNodeBean getNode(DataEntityBase entity, int index, Device.dev_type deviceType) {
        KNodeBean node = new KNodeBean(entity.getId(), entity.getName());
        node.setLevel(index);
        node.setNodeType(entity.getNodeType());
        Map<Long, DataEntityBase> map = entity.getChildsMap();
        if (!KArrayUtils.isEmptyMap(map)) {
            for (DataEntityBase dataEntityBase : map.values()) {
                if (null != dataEntityBase) {
                    // With a null deviceType every child is recursed. Otherwise a Device of
                    // another type is dropped along with its subtree, and a matching Device or any
                    // non-device child is recursed with the same type.
                    if (null != deviceType && dataEntityBase instanceof Device) {
                        Device device = (Device) dataEntityBase;
                        if (device.getDevType() == deviceType) {
                            node.add(getNode(dataEntityBase, index + 1, deviceType));
                        }
                    } else {
                        node.add(getNode(dataEntityBase, index + 1, deviceType));
                    }
                }
            }
        }
        return node;
    }

}
