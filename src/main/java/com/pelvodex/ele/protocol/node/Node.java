/*
 * Tree node holding a display text, a value string and a numeric id, plus check, expand and icon
 * state. add keeps the parent and child links in step, and the level, ancestor and collapse
 * queries walk those parent links upward.
 */
package com.pelvodex.ele.protocol.node;

import java.util.ArrayList;
import java.util.List;

public class Node {
    private Node parent; // 父节点
    private List<Node> children = new ArrayList<Node>(); // 子节点集合
    private String text;
    private String value;
    private String line;
    private int icon = -1;
    private boolean isChecked = false;
    private boolean isExpanded = true;
    private boolean hasCheckBox = true;
    private long id;

    /**
     * Parses value as hexadecimal into id, so "000000" gives 0 and "1a" gives 26. A non-hex value
     * prints the stack trace and leaves id at 0.
     */
    public Node(String text, String value) {
        this.text = text;
        this.value = value;
        try {
            id = Long.parseLong(value, 16);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public Node(String text, String value, long id) {
        this.text = text;
        this.value = value;
        this.id = id;
    }

    public Node(String text, String value, String line) {
        this.text = text;
        this.value = value;
        this.line = line;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public Node getParent() {
        return parent;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getLine() {
        return line;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return this.icon;
    }

    public boolean isRoot() {
        return parent == null ? true : false;
    }

    public List<Node> getChildren() {
        return children;
    }

    /**
     * contains compares by identity because equals is not overridden here, so adding the same node
     * twice does nothing. The parent is set here so that getLevel and isParent see the new link.
     */
    public void add(Node node) {
        if (!children.contains(node)) {
            children.add(node);
            node.setParent(this);
        }
    }

    public void clear() {
        children.clear();
    }

    public void remove(Node node) {
        if (children.contains(node)) {
            children.remove(node);
        }
    }

    public void remove(int location) {
        children.remove(location);
    }

    /**
     * 获取节点等级
     */
    public int getLevel() {
        // Counts ancestors recursively: a root is level 0, its child 1 and a grandchild 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCheckBox(boolean hasCheckBox) {
        this.hasCheckBox = hasCheckBox;
    }

    public boolean hasCheckBox() {
        return hasCheckBox;
    }

    public boolean isLeaf() {
        return children.size() < 1 ? true : false;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    /**
     * True when any ancestor is collapsed; the node's own flag counts only when it is the root.
     * With expanded root A, collapsed B under A and C under B, C gives true while B gives false.
     */
    public boolean isParentCollapsed() {
        if (parent == null) {
            return isExpanded ? false : true;
        }

        if (!parent.isExpanded()) {
            return true;
        }

        return parent.isParentCollapsed();
    }

    /**
     * Walks the whole parent chain, so any ancestor matches and not only the direct parent; a root
     * always gives false.
     */
    public boolean isParent(Node sup) {
        if (parent == null) {
            return false;
        }
        if (sup.equals(parent)) {
            return true;
        }
        return parent.isParent(sup);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Parent is printed by its text only, because printing the whole parent would reach this
        // node again through its children list and recurse without end.
        return "Node [parent=" + (parent == null ? null : parent.getText()) + ", children=" + children + ", text=" + text + ", value=" + value + ", line="
                + line + ", icon=" + icon + ", isChecked=" + isChecked + ", isExpanded=" + isExpanded + ", hasCheckBox="
                + hasCheckBox + "]";
    }

}
