/*
 * Shows a tree of KNodeBean nodes as a flat, indented RecyclerView list with expand and collapse,
 * cascading checkboxes and text search. The constructor flattens the whole tree once into
 * allNodeData in pre-order. dataSource is the visible subset, rebuilt by filterNode or
 * setExpandLevel whenever expansion changes, and each such change ends with notifyDataSetChanged.
 * The checked, expanded and search flags live on the node objects themselves, so whoever holds the
 * root sees the changes made here. A row tap goes to the item listener and then toggles expansion.
 * A checkbox tap cascades the checked state down the subtree and up through the ancestors.
 */
package com.baseclass.view.deviceSeletor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.MyItemClickListener;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.KDisplayUtils;
import com.cydarex.kingapputils.utils.PinYinTransfomer;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceSelectorTreeAdapter extends RecyclerView.Adapter<DeviceSelectorTreeAdapter.ViewHolder> {

    /**
     * Every node of the tree, root included, in pre-order. It is filled once in the constructor
     * and never rebuilt from the root, so nodes added to the tree later do not appear.
     */
    private final List<KNodeBean> allNodeData = new ArrayList<>();
    /**
     * Rows currently on screen: a subset of allNodeData in the same order. Adapter positions index
     * into this list.
     */
    private final List<KNodeBean> dataSource = new ArrayList<>();
    protected OnItemClickListener<KNodeBean> mOnItemClickListener;
    private LayoutInflater mInflater;
    private boolean hasCheckBox = true;
    /**
     * -1 means no custom icon; onBindViewHolder calls setImageResource only when a resource id was
     * supplied.
     */
    private int expandedIcon = -1;
    private int collapsedIcon = -1;
    /**
     * When false, expandOrCollapse does nothing and returns false, so taps never change which rows
     * are visible.
     */
    private boolean expand = true;
    /**
     * Gates the indentation, the icon choice and the enlarged checkbox hit area in
     * onBindViewHolder.
     */
    private boolean setAlign = true;
    /**
     * Single mode hides every checkbox, and a checkbox tap clears all other selections first.
     */
    private boolean isSingle = false;

    public DeviceSelectorTreeAdapter(Context context, KNodeBean root, List<Long> selectedIds) {
        this.mInflater = LayoutInflater.from(context);
        // Order matters: allNodeData must be filled before filterNode and setSelectedNode run,
        // because both iterate over it.
        distributeNode(root);
        filterNode();
        setSelectedNode(selectedIds);
    }

    public void setOnItemClickListener(OnItemClickListener<KNodeBean> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public static void setOnItemClickListener(RecyclerView recyclerView, OnItemClickListener onItemClickListener) {
        // Attaches the listener only when the list's adapter is this class; any other adapter, or
        // none, is left untouched.
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof DeviceSelectorTreeAdapter) {
            ((DeviceSelectorTreeAdapter) recyclerView.getAdapter()).setOnItemClickListener(onItemClickListener);
        }
    }

    public void setIsSingle(boolean isSingle) {
        this.isSingle = isSingle;
    }

    /**
     * A null or empty list keeps whatever checked flags the nodes already carry. Otherwise every
     * node is unchecked first, and each matched id then checks that node's whole subtree and its
     * ancestors.
     */
    private void setSelectedNode(List<Long> selectedIds) {
        if (KArrayUtils.isEmpty(selectedIds)) {
            return;
        }

        refreshSingle();
        for (KNodeBean item : allNodeData) {
            if (selectedIds.contains(item.getId())) {
                checkNode(item, true);
            }
        }
    }

    /**
     * Flattens the tree into allNodeData in pre-order.
     */
    private void distributeNode(KNodeBean root) {
        if (null == root) {
            return;
        }
        // A parent is added before its children, so every ancestor comes before its descendants.
        // search relies on this when a later match re-expands ancestors.
        allNodeData.add(root);
        for (int index = 0; index < root.getChildren().size(); index++) {
            KNodeBean node = root.getChildren().get(index);
            distributeNode(node);
        }
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_k_device_select_tree_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, null);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KNodeBean node = dataSource.get(position);
        if (node != null) {
            // The node is stored on the checkbox so the holder's single click listener can tell
            // which node was tapped.
            holder.chbSelect.setTag(node);
            holder.chbSelect.setChecked(node.isChecked());

            if (node.isLeaf()) {
                // INVISIBLE rather than GONE keeps the button's space, so leaf text stays aligned
                // with siblings that have a button.
                holder.navButton.setVisibility(View.INVISIBLE);
            } else {
                holder.navButton.setVisibility(View.VISIBLE);
                if (node.isExpanded()) {
                    holder.navButton.setBackground(DrawableUtils.tintDrawable(
                            ResUtils.getDrawable(R.drawable.expand),
                            ResUtils.getColor(R.color.common_gray_background)));
                } else {
                    holder.navButton.setBackground(DrawableUtils.tintDrawable(
                            ResUtils.getDrawable(R.drawable.collapse),
                            ResUtils.getColor(R.color.common_gray_background)));
                }
            }
            // A row shows its checkbox only outside single mode, and only when both the node and
            // the adapter allow one.
            if (isSingle) {
                holder.chbSelect.setVisibility(View.GONE);
            } else {
                if (node.hasCheckBox() && hasCheckBox) {
                    holder.chbSelect.setVisibility(View.VISIBLE);
                } else {
                    holder.chbSelect.setVisibility(View.GONE);
                }
            }


            // Nodes matched by the last search are drawn in blue.
            if (node.isSearchValue()) {
                holder.mTextView.setTextColor(ResUtils.getColor(R.color.color_blue));
            } else {
                holder.mTextView.setTextColor(ResUtils.getColor(R.color.black));
            }

            holder.mTextView.setText(node.getText());

            if (setAlign) {
                if (node.isLeaf()) {
                    holder.ivExEc.setVisibility(View.GONE);
                } else {
                    holder.ivExEc.setVisibility(View.GONE);
                    if (node.isExpanded()) {
                        if (expandedIcon != -1) {
                            holder.ivExEc.setImageResource(expandedIcon);
                        }
                    } else {
                        if (collapsedIcon != -1) {
                            holder.ivExEc.setImageResource(collapsedIcon);
                        }
                    }
                }
                // The indent is (level - 1) * 70 px: level 1 sits flush, level 2 is 70 px in and
                // level 3 is 140 px in. Level 0 is held at 0 instead of going negative.
                if (node.getLevel() != 0) {
                    holder.itemView.setPadding((node.getLevel() - 1)
                            * 70, 0, 0, 0);
                } else {
                    holder.itemView.setPadding(0, 0, 0, 0);
                }
                // Enlarges the checkbox touch area by 10 dp, converted to pixels for the current
                // screen density.
                int expandClickPx = KDisplayUtils.dp2Px(10);
                ClickUtils.expandClickArea(holder.chbSelect, expandClickPx);
            }

            // The root never shows a checkbox or icon, even when bound. It can appear in rows
            // built by setExpandLevel, which does not skip it.
            if (node.isRoot()) {
                holder.ivExEc.setVisibility(View.GONE);
                holder.chbSelect.setVisibility(View.GONE);
            }

        }
    }

    private void setCheckBoxListener(CheckBox checkBox) {
        checkBox.setOnClickListener(v -> {
            // In single mode every node is cleared first, so only the tapped node's subtree and
            // its ancestors end up checked.
            if (isSingle) {
                refreshSingle();
            }
            KNodeBean tag = (KNodeBean) v.getTag();
            // The checkbox has already toggled itself by the time onClick runs, so isChecked()
            // gives the new state.
            checkNode(tag, ((CheckBox) v).isChecked());
            // A full refresh is needed because the cascade can change rows anywhere in the list.
            notifyDataSetChanged();
        });

    }

    /**
     * Clears the checked flag on every node, including nodes in collapsed branches. It does not
     * refresh the view.
     */
    public void refreshSingle() {
        for (int index = 0; index < allNodeData.size(); index++) {
            allNodeData.get(index).setChecked(false);
        }
    }

    /**
     * Sets the whole subtree to the given state, then recomputes the ancestors. Each recursive
     * call also calls setParentNode, so ancestors are recomputed after every node in the subtree.
     */
    private void checkNode(KNodeBean node, boolean isChecked) {
        node.setChecked(isChecked);
        for (int index = 0; index < node.getChildren().size(); index++) {
            checkNode(node.getChildren().get((index)), isChecked);
        }
        setParentNode(node, isChecked);
    }

    /**
     * The parent takes the given state but is forced back to checked when any direct child is
     * still checked; the walk then repeats up to the root. Example: parent P has children A
     * (checked) and B. Unchecking B sets P to false, A's flag sets it back to true, and P's own
     * parent is recomputed the same way.
     */
    public void setParentNode(KNodeBean childNode, boolean parentIsChecked) {
        KNodeBean parentNode = childNode.getParent();
        if (null == parentNode) {
            return;
        }
        parentNode.setChecked(parentIsChecked);
        for (int index = 0; index < parentNode.getChildren().size(); index++) {
            if (parentNode.getChildren().get(index).isChecked()) {
                parentNode.setChecked(true);
            }
        }

        setParentNode(parentNode, parentIsChecked);
    }

    /**
     * Climbs parents recursively and returns the level-1 ancestor, or the node itself if its level
     * is 1 or less; a level-3 node returns its grandparent. Returns null when the node is above
     * level 1 but has no parent.
     */
    public KNodeBean findParentNode(KNodeBean childNode) {
        if (childNode.getLevel() > 1) {
            KNodeBean parentNode = childNode.getParent();
            if (parentNode != null) {
                parentNode = findParentNode(parentNode);
                if (parentNode.getLevel() == 1) {
                }
            }
            return parentNode;
        } else {
            return childNode;
        }
    }

    /**
     * Every checked node in pre-order, including inner nodes and the root, whether or not it is
     * visible.
     */
    public List<KNodeBean> getSelectedNodes() {
        List<KNodeBean> selectedNodes = new ArrayList<>();
        for (int index = 0; index < allNodeData.size(); index++) {
            KNodeBean node = allNodeData.get(index);
            if (node.isChecked()) {
                selectedNodes.add(node);
            }
        }
        return selectedNodes;
    }

    /**
     * Checked nodes that have no children, in pre-order; this is the list the fragment saves.
     */
    public List<KNodeBean> getSelectedLeafNodes() {
        List<KNodeBean> selectedNodes = new ArrayList<>();
        for (int index = 0; index < allNodeData.size(); index++) {
            KNodeBean node = allNodeData.get(index);
            if (node.isChecked() && node.isLeaf()) {
                selectedNodes.add(node);
            }
        }
        return selectedNodes;
    }

    /**
     * Rebuilds the visible rows. A node is shown when it is not the root and every ancestor is
     * expanded; its own expanded flag affects only its children. Callers must call
     * notifyDataSetChanged afterwards.
     */
    public void filterNode() {
        dataSource.clear();
        for (int index = 0; index < allNodeData.size(); index++) {
            KNodeBean node = allNodeData.get(index);
            if (!node.isParentCollapsed() && !node.isRoot()) {
                dataSource.add(node);
            }
        }
    }

    public void setCheckBox(boolean hasCheckBox) {
        this.hasCheckBox = hasCheckBox;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setAlign(boolean setAlign) {
        this.setAlign = setAlign;
    }

    public void setExpandedCollapsedIcon(int expandedResId, int collapsedResId) {
        this.expandedIcon = expandedResId;
        this.collapsedIcon = collapsedResId;
    }

    /**
     * Shows every node at or above the given depth, expanding nodes shallower than it and
     * collapsing nodes at it. Example: level 2 expands levels 0 and 1, collapses level 2 and hides
     * level 3 and deeper.
     */
    public void setExpandLevel(int level) {
        dataSource.clear();
        for (int index = 0; index < allNodeData.size(); index++) {
            KNodeBean node = allNodeData.get(index);
            if (node.getLevel() <= level) {
                if (node.getLevel() < level) {
                    node.setExpanded(true);
                } else {
                    node.setExpanded(false);
                }
                dataSource.add(node);
            }

        }
        notifyDataSetChanged();
    }

    /**
     * Returns true only for a tapped non-root leaf while toggling is enabled. An inner node flips
     * its expanded flag and the rows are rebuilt. The root, a disabled adapter and inner nodes all
     * return false.
     */
    public boolean expandOrCollapse(int position) {
        if (expand) {
            KNodeBean node = dataSource.get(position);
            if (!node.isRoot()) {
                if (node.isLeaf()) {
                    return true;
                }
                node.setExpanded(!node.isExpanded());
                filterNode();
                notifyDataSetChanged();
            }
        }
        return false;
    }

    public void search(String key) {
        // key must be non-null. An empty key only removes highlights and leaves expansion
        // unchanged.
        if (key.isEmpty()) {
            for (int index = 0; index < allNodeData.size(); index++) {
                KNodeBean node = allNodeData.get(index);
                node.setSearchValue(false);
            }
        } else {
            for (int index = 0; index < allNodeData.size(); index++) {
                KNodeBean node = allNodeData.get(index);
                // A node matches when its text, or the string of pinyin initials of its text,
                // contains the key.
                if (node.getText().contains(key) ||
                        (PinYinTransfomer.getPinYinHeadChar(node.getText()).contains(key))) {
                    // A match is expanded along with its ancestors. Because the loop runs in
                    // pre-order, a deeper match re-expands ancestors that an earlier iteration
                    // collapsed.
                    node.setExpanded(true);
                    node.setParentNodeExpand();
                    node.setSearchValue(true);
                } else if (!node.isRoot()) {
                    // Non-matching nodes other than the root collapse, so only paths leading to
                    // matches stay open. The root keeps its flags.
                    node.setExpanded(false);
                    node.setSearchValue(false);
                }
            }
        }

        filterNode();
        notifyDataSetChanged();
        KeyboardUtils.clickBlankArea2HideSoftInput();
    }

    public interface OnItemClickListener<M> {
        void onItemClick(int id, M data, int position);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextView;
        private CheckBox chbSelect;
        private ImageView ivExEc;
        private Button navButton;

        public ViewHolder(View itemView, final MyItemClickListener myItemClickListener) {
            super(itemView);

            chbSelect = (CheckBox) itemView.findViewById(R.id.chbSelect);
            mTextView = (TextView) itemView.findViewById(R.id.tree_tv);
            ivExEc = (ImageView) itemView.findViewById(R.id.ivExEc);
            navButton = (Button) itemView.findViewById(R.id.navButton);

            itemView.setOnClickListener(v -> {
                // Ignores clicks while the holder has no adapter position (NO_POSITION is -1).
                if (getBindingAdapterPosition() >= 0) {
                    if (mOnItemClickListener != null) {
                        // The listener is called first, with the row view's id and the node; the
                        // same tap then toggles expansion, and its return value is ignored here.
                        mOnItemClickListener.onItemClick(itemView.getId(),
                                dataSource.get(getBindingAdapterPosition()), getBindingAdapterPosition());
                    }
                    expandOrCollapse(getBindingAdapterPosition());
                }
            });

            // One listener per holder; the tag set in onBindViewHolder tells it which node the box
            // currently shows.
            setCheckBoxListener(chbSelect);
        }
    }

}
