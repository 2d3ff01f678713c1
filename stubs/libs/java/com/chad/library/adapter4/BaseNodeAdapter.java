package com.chad.library.adapter4;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the node adapter com.chad.library.adapter4.BaseNodeAdapter, which the served
 * BaseRecyclerViewAdapterHelper4 (4.1.4) lacks: a BaseQuickAdapter over a tree shown as a flat
 * list. Opening a node inserts its children (getChildNodeList) below it; closing removes them and
 * their open descendants. Nodes for which isInitialOpen holds start open.
 */
public abstract class BaseNodeAdapter extends BaseQuickAdapter<Object, RecyclerView.ViewHolder> {

    // the nodes shown open, by identity
    private final Set<Object> opened = Collections.newSetFromMap(new IdentityHashMap<>());

    /** The children of the node at that position, or null when it has none. */
    public abstract List<Object> getChildNodeList(int position, Object item);

    /** Whether the node at that position starts open. */
    public abstract boolean isInitialOpen(int position, Object item);

    /** Shows the given top-level nodes, with the initially open ones opened. */
    @Override
    public void submitList(List<?> list) {
        opened.clear();
        List<Object> flat = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                addNode(flat, item);
            }
        }
        super.submitList(flat);
    }

    private void addNode(List<Object> flat, Object item) {
        int position = flat.size();
        flat.add(item);
        if (isInitialOpen(position, item)) {
            List<Object> children = getChildNodeList(position, item);
            if (children != null) {
                opened.add(item);
                for (Object child : children) {
                    addNode(flat, child);
                }
            }
        }
    }

    private List<Object> rows() {
        List<Object> items = getItems();
        if (!(items instanceof ArrayList)) {
            items = new ArrayList<>(items);
            setItems(items);
        }
        return items;
    }

    /** Opens the node at that adapter position; nothing happens when it is open or has no children. */
    public void open(int position) {
        List<Object> rows = rows();
        if (position < 0 || position >= rows.size()) {
            return;
        }
        Object item = rows.get(position);
        if (opened.contains(item)) {
            return;
        }
        List<Object> children = getChildNodeList(position, item);
        if (children == null || children.isEmpty()) {
            return;
        }
        opened.add(item);
        rows.addAll(position + 1, children);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, children.size());
    }

    /** Closes the node at that adapter position, with its open descendants. */
    public void close(int position) {
        List<Object> rows = rows();
        if (position < 0 || position >= rows.size() || !opened.contains(rows.get(position))) {
            return;
        }
        int count = shownBelow(position, rows.get(position));
        // the descendants go too, so that they show closed when the node is opened again
        for (int i = position + count; i > position; i--) {
            opened.remove(rows.remove(i));
        }
        opened.remove(rows.get(position));
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
    }

    /** Closes every open node. */
    public void closeAll() {
        List<Object> rows = rows();
        // from the end, so that inner nodes close before the nodes holding them
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (opened.contains(rows.get(i))) {
                close(i);
            }
        }
    }

    /** How many rows below the open node at that position are its descendants. */
    private int shownBelow(int position, Object item) {
        List<Object> children = getChildNodeList(position, item);
        int count = 0;
        if (children != null) {
            for (Object child : children) {
                int childPosition = position + count + 1;
                count++;
                if (opened.contains(child)) {
                    count += shownBelow(childPosition, child);
                }
            }
        }
        return count;
    }
}
