/*
 * Builds selector trees of KNodeBean nodes from the archive data read through ArchieveUtils. The
 * current user becomes the level-0 root and each non-null company becomes a collapsed level-1
 * child. getDeviceTreeNode and getSetTreeNode share the same skeleton and differ only in which
 * recursive helper expands each transit at level 2 and below, while getCompanyTreeNode stops at
 * the companies. Each call reads ArchieveUtils again and builds new nodes, so nothing is shared
 * between trees.
 */
package com.evteRel.view.deviceSeletor;

import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Company;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Transit;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.UserBase;
import com.cydarex.uitils.ArchieveUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class KTreeNodeUtils {
    /**
     * Full device tree whose root takes the user's id and name, so ArchieveUtils.getUser() must
     * not return null. With two companies, the first holding three transits, the root gets two
     * level-1 nodes, and the first of them gets three level-2 subtrees built by getNode.
     */
    public static KNodeBean getDeviceTreeNode(){
        UserBase userBase = ArchieveUtils.getUser();
        KNodeBean topNode = new KNodeBean(userBase.getId(), userBase.getName());
        topNode.setLevel(0);
        List<Company> companies = ArchieveUtils.getAllCompany();
        // An empty company list yields a root with no children.
        if(!KArrayUtils.isEmpty(companies)){
            for (int i = 0; i < companies.size(); i++) {
                Company company = companies.get(i);
                // Null entries are skipped, so the root can have fewer children than
                // companies.size().
                if(company != null){
                    KNodeBean node = new KNodeBean(company.getId(),company.getName());
                    node.setLevel(1);
                    // Only company nodes are set collapsed; the root keeps whatever expanded state
                    // KNodeBean starts with.
                    node.setExpanded(false);
                    Map<Long,Transit> transitEntityMap = company.getTransitMap();
                    // Transits are added in the iteration order of the map's values, so their
                    // order in the tree follows the Map returned by the company.
                    for (Transit transit : transitEntityMap.values()){
                        if(transit != null){
                            KNodeBean childNode = getNode(transit,2);
                            node.add(childNode);
                        }
                    }
                    topNode.add(node);
                }
            }
        }
        return topNode;
    }
    /**
     * Same root and company level as getDeviceTreeNode, but the companies are leaves.
     */
    public static KNodeBean getCompanyTreeNode(){
        UserBase userBase = ArchieveUtils.getUser();
        KNodeBean topNode = new KNodeBean(userBase.getId(), userBase.getName());
        topNode.setLevel(0);
        List<Company> companies = ArchieveUtils.getAllCompany();
        if(!KArrayUtils.isEmpty(companies)){
            for (int i = 0; i < companies.size(); i++) {
                Company company = companies.get(i);
                if(company != null){
                    KNodeBean node = new KNodeBean(company.getId(),company.getName());
                    node.setLevel(1);
                    node.setExpanded(false);
                    topNode.add(node);
                }
            }
        }
        return topNode;
    }
    /**
     * Same as getDeviceTreeNode, except that transits are expanded with getNodeFinishBySet, which
     * does not descend below set nodes.
     */
    public  static KNodeBean  getSetTreeNode(){
        UserBase userBase = ArchieveUtils.getUser();
        KNodeBean topNode = new KNodeBean(userBase.getId(), userBase.getName());
        topNode.setLevel(0);
        List<Company> companies = ArchieveUtils.getAllCompany();
        if(!KArrayUtils.isEmpty(companies)){
            for (int i = 0; i < companies.size(); i++) {
                Company company = companies.get(i);
                if(company != null){
                    KNodeBean node = new KNodeBean(company.getId(),company.getName());
                    node.setLevel(1);
                    node.setExpanded(false);
                    Map<Long,Transit> transitEntityMap = company.getTransitMap();
                    for (Transit transit : transitEntityMap.values()){
                        if(transit != null){
                            KNodeBean childNode = getNodeFinishBySet(transit,2);
                            node.add(childNode);
                        }
                    }
                    topNode.add(node);
                }
            }
        }
        return topNode;
    }
    /**
     * Like getNode, except that a direct child of type t_set becomes a leaf at level + 1 and its
     * own children are not visited. Every other child is expanded fully by getNode, so the cut
     * applies only one level below entity. For a transit at level 2 with a set child that has
     * children, the set appears at level 3 with none.
     */
    public static KNodeBean getNodeFinishBySet(DataEntityBase entity, int level){
        KNodeBean node = new KNodeBean(entity.getId(),entity.getName());
        node.setLevel(level);
        Map<Long, DataEntityBase> childMap = entity.getChildsMap();
        // An empty child map leaves the node as a leaf.
        if(!KArrayUtils.isEmptyMap(childMap)){
            Collection<DataEntityBase> childEntities = childMap.values();
            for (DataEntityBase entityBase: childEntities) {
                if(entityBase != null){
                    if(entityBase.getNodeType() != DataEntityBase.ar_type.t_set){
                        KNodeBean childNode = getNode(entityBase,level + 1);
                        node.add(childNode);
                    }
                    else {
                        KNodeBean childNode = new KNodeBean(entityBase.getId(),entityBase.getName());
                        childNode.setLevel(level + 1);
                        node.add(childNode);
                    }
                }
            }
        }
        return node;
    }
    /**
     * Recursively copies entity and all its descendants, giving each child its parent's level plus
     * one and skipping null children. The recursion goes as deep as the entity tree does.
     */
    public static KNodeBean getNode(DataEntityBase entity, int level){
        KNodeBean node = new KNodeBean(entity.getId(),entity.getName());
        node.setLevel(level);
        Map<Long, DataEntityBase> childMap = entity.getChildsMap();
        if(!KArrayUtils.isEmptyMap(childMap)){
            Collection<DataEntityBase> childEntities = childMap.values();
            for (DataEntityBase entityBase: childEntities) {
                if(entityBase != null){
                    KNodeBean childNode = getNode(entityBase,level + 1);
                    node.add(childNode);
                }
            }
        }
        return node;
    }
}
