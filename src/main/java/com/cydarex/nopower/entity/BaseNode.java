/*
 * Tree node for an expandable list that holds an expanded flag, a child list and a numeric type.
 * The type defaults to 1, and subclasses such as KNoPowerCapacitorNode set their own.
 */
package com.cydarex.nopower.entity;

import java.util.List;

public class BaseNode{

    private boolean isExpand;

    /**
     * 表明节点的类型，便于判断
     */
    private int nodeType = 1;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    private List<BaseNode> childNode;

    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    public int getNodeType() {
        return nodeType;
    }

    public void setNodeType(int type) {
        this.nodeType = type;
    }


}
