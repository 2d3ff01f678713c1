/*
 * Tree node for the device selector: it holds an id, display text, an optional string value and a
 * node type, plus a parent link and an ordered child list. The UI flags (checked, expanded,
 * has-checkbox, search match) are plain fields that DeviceSelectorTreeAdapter reads and writes
 * directly. Depth is not derived from the tree; callers must set level themselves. Ancestor
 * queries walk the parent chain recursively.
 */
package com.baseclass.view.deviceSeletor;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;

import java.util.ArrayList;
import java.util.List;

public class KNodeBean {

    private long id;
    private String text;
    private String value;
    private boolean icon = false;
    /**
     * Set by add. A null parent is what makes a node the root.
     */
    private KNodeBean parent;

    private List<KNodeBean> children = new ArrayList<>();

    private boolean isChecked = false;
    /**
     * Nodes start expanded, so a newly built tree is fully open.
     */
    private boolean isExpanded = true;
    private boolean hasCheckBox = true;
    private boolean isSearchValue = false;

    /**
     * 节点深度
     */
    private int level;

    private DataEntityBase.ar_type nodeType;

    public KNodeBean(long id, String label) {
        this.text = label;
        this.id = id;
    }

    public KNodeBean(String label, String value) {
        this.text = label;
        this.value = value;
        try {
            // value is parsed as hexadecimal, so "1A" gives id 26. For a null or non-hex value the
            // id stays 0 and an error is logged.
            id = Long.parseLong(value, 16);
        } catch (NumberFormatException nfe) {
            ULog.eTag("NodeBean", "value is not a number");
        }
    }

    public void setParent(KNodeBean parent) {
        this.parent = parent;
    }

    public KNodeBean getParent() {
        return parent;
    }

    public void setText(String label) {
        text = label;
    }

    public String getText() {
        return text;
    }

    public void setValue(String label) {
        value = label;
    }

    public String getValue() {
        return value;
    }

    public void setIcon(Boolean icon) {
        this.icon = icon;
    }

    public Boolean getIcon() {
        return icon;
    }

    public boolean isRoot() {
        return (parent == null);
    }

    public List<KNodeBean> getChildren() {
        return children;
    }

    public void add(KNodeBean child) {
        // Duplicates are detected with equals, which this class does not override, so the same
        // object cannot be added twice. The child's parent is set only when the child is actually
        // added.
        if (!children.contains(child)) {
            children.add(child);
            child.setParent(this);
        }
    }

    public void clear() {
        children.clear();
    }

    /**
     * Removing a child does not clear its parent field.
     */
    public void remove(KNodeBean child) {
        if (children.contains(child)) {
            children.remove(child);
        }
    }

    public int getChildCount() {
        return children.size();
    }

    public void remove(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getChildCount() - 1.
        children.remove(index);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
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

    public boolean isSearchValue() {
        return isSearchValue;
    }

    public void setSearchValue(boolean searchValue) {
        isSearchValue = searchValue;
    }

    public boolean hasCheckBox() {
        return hasCheckBox;
    }

    public boolean isLeaf() {
        return children.size() < 1;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    /**
     * True when any ancestor is collapsed; for the root, its own collapsed state is returned.
     * Example: in A (expanded) > B (collapsed) > C, C gives true and B gives false, because B's
     * only ancestor A is expanded.
     */
    public boolean isParentCollapsed() {
        if (parent == null) {
            return !isExpanded;
        } else {
            if (!parent.isExpanded()) {
                return true;
            } else {
                return parent.isParentCollapsed();
            }
        }
    }

    /**
     * Checks whether the argument is an ancestor at any depth, not only the direct parent.
     */
    public boolean isParent(KNodeBean parent) {
        if (this.parent == null) {
            return false;
        } else if (parent.equals(this.parent)) {
            return true;
        } else {
            return this.parent.isParent(parent);
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public DataEntityBase.ar_type getNodeType() {
        return nodeType;
    }

    public void setNodeType(DataEntityBase.ar_type nodeType) {
        this.nodeType = nodeType;
    }

    @Override
    public String toString() {
        // The parent is printed by its text only, so printing recurses down through the children
        // but never back up.
        return "Node [parent=" + (parent == null ? null : parent.getText()) + ", children=" + children
                + ", text=" + text + ", value=" + value + "icon=" + icon
                + ", isChecked=" + isChecked + ", isExpanded=" + isExpanded
                + ", hasCheckBox=" + hasCheckBox + ", isSearchValue=" + isSearchValue + ", level=" + level
                + ", nodeType=" + nodeType + "]";
    }

    /**
     * Expands ancestors upward and stops at the first parent that is already expanded.
     */
    public void setParentNodeExpand() {
        if (parent != null && !parent.isExpanded()) {
            parent.setExpanded(true);
            parent.setParentNodeExpand();
        }
    }
}
