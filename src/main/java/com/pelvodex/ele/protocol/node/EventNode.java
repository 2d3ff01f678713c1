package com.pelvodex.ele.protocol.node;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the attention-event tree (the events a user may follow), shown by
 * AttentionSelectorTreeAdapter beside the device tree's {@link Node}: text, value (the event id),
 * parent and children, the check box and the expanded state.
 */
public class EventNode {
    private EventNode parent;
    private final List<EventNode> children = new ArrayList<>();
    private String text;
    private String value;
    private boolean isChecked = false;
    private boolean isExpanded = true;
    private boolean hasCheckBox = true;

    public EventNode(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public EventNode getParent() {
        return parent;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public List<EventNode> getChildren() {
        return children;
    }

    public void add(EventNode node) {
        if (!children.contains(node)) {
            children.add(node);
            node.parent = this;
        }
    }

    /** edges from the root: the root is 0 */
    public int getLevel() {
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
        return children.isEmpty();
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    /** true when some ancestor is collapsed, so the node is hidden */
    public boolean isParentCollapsed() {
        return parent != null && (!parent.isExpanded() || parent.isParentCollapsed());
    }
}
