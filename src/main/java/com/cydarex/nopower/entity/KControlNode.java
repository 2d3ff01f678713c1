/*
 * Tree node for one capacitor control group. Its children and expansion state are given in the
 * constructor, while the device id list and the data flag are filled in later through setters.
 */
package com.cydarex.nopower.entity;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set;

import java.util.List;

/**
 * 电容器列表中的一个控制组(set)节点：标题、组内电容器节点与其设备 id；hasData 表示已收到该组的开关状态。
 */
public class KControlNode extends BaseNode {

    private final String title;

    private final Set set;

    /**
     * Stays null until setNodeIdList is called.
     */
    private List<Long> nodeIdList;

    private boolean hasData;

    /**
     * Children and expansion state go through BaseNode setters; title and set are final and fixed
     * for the node's life.
     */
    public KControlNode(List<BaseNode> childNode, String title, Set set, boolean expand) {
        setChildNode(childNode);
        this.title = title;
        this.set = set;
        setExpand(expand);
    }

    public String getTitle() {
        return title;
    }

    public Set getSet() {
        return set;
    }

    public List<Long> getNodeIdList() {
        return nodeIdList;
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public KControlNode setNodeIdList(List<Long> nodeIdList) {
        this.nodeIdList = nodeIdList;
        return this;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }
}
