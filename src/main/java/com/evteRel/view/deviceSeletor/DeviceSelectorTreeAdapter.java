/*
 * Shows a device tree as a flat, indented checklist in a RecyclerView. The constructor flattens
 * the tree into allNodeData, builds the visible list dataSource from nodes that are neither the
 * root nor hidden by a collapsed ancestor, and then applies the initial selection. Checking a node
 * spreads down to its whole subtree and up through its ancestors. A row tap first notifies the
 * listener and then toggles expansion, which rebuilds dataSource. Search marks matching nodes,
 * expands their path and refilters; allNodeData is filled only in the constructor, while
 * filterNode and setExpandLevel rebuild dataSource.
 */
package com.evteRel.view.deviceSeletor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evteRel.MyItemClickListener;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.KDisplayUtils;
import com.cydarex.kingapputils.utils.KResourceUtils;
import com.cydarex.kingapputils.utils.PinYinTransfomer;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceSelectorTreeAdapter extends RecyclerView.Adapter<DeviceSelectorTreeAdapter.ViewHolder> {

    public interface OnItemClickListener<M> {
        void onItemClick(int viewId, M bean, int position);
    }

    protected OnItemClickListener<KNodeBean> mOnItemClickListener;
    private final LayoutInflater mInflater;
    /**
     * Every node of the tree in depth-first preorder, so a parent always comes before its
     * children. Selection queries and search scan this list rather than the visible one.
     */
    private final List<KNodeBean> allNodeData = new ArrayList<>();
    /**
     * 需要显示的数据
     */
    private final List<KNodeBean> dataSource = new ArrayList<>();
    private boolean hasCheckBox = true;
    /**
     * -1 means no icon was configured, so binding leaves the image resource unchanged.
     */
    private int expandedIcon = -1;
    private int collapsedIcon = -1;
    /**
     * When false, expandOrCollapse does nothing and returns false, so tapping a row never changes
     * the tree's shape.
     */
    private boolean expand = true;
    /**
     * Controls whether onBindViewHolder applies indentation, the expand icon and the enlarged
     * checkbox touch area.
     */
    private boolean setAlign = true;
    /**
     * In single mode, bind hides every checkbox, and a checkbox click clears all checks before
     * applying its own.
     */
    private boolean isSingle = false;

    /**
     * The order matters: filterNode reads the allNodeData list that distributeNode fills, and the
     * selection is applied to those same node objects.
     */
    public DeviceSelectorTreeAdapter(Context ctx, KNodeBean rootNode, List<Long> selectedNodeIds) {
        mInflater = LayoutInflater.from(ctx);
        distributeNode(rootNode);
        filterNode();
        setSelectedNode(selectedNodeIds);
    }


    public void setOnItemClickListener(OnItemClickListener<KNodeBean> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * This does nothing unless the RecyclerView's current adapter is this class.
     */
    public static void setOnItemClickListener(RecyclerView rc, OnItemClickListener onItemClickListener) {
        if (rc.getAdapter() != null && rc.getAdapter() instanceof DeviceSelectorTreeAdapter) {
            ((DeviceSelectorTreeAdapter) rc.getAdapter()).setOnItemClickListener(onItemClickListener);
        }
    }

    public void setIsSingle(boolean isSingle) {
        this.isSingle = isSingle;
    }


    private void setSelectedNode(List<Long> selectNodes) {
        // With no ids, nothing is cleared, so check states already on the beans stay as they are.
        if (KArrayUtils.isEmpty(selectNodes)) return;
        // Clears all checks first, so only the given ids and the nodes their cascade reaches end
        // up checked.
        refreshSingle();
        for (KNodeBean allNodeDatum : allNodeData) {
            if (selectNodes.contains(allNodeDatum.getId())) {
                // Because of the cascade, an id of a branch checks its whole subtree and every
                // ancestor.
                checkNode(allNodeDatum, true);
            }
        }
    }


    /**
     * 分发结点
     */
    private void distributeNode(KNodeBean rootNode) {
        // A null root leaves allNodeData empty, so the list shows no rows.
        if (rootNode != null) {
            allNodeData.add(rootNode);
            for (int i = 0; i < rootNode.getChildren().size(); i++) {
                distributeNode(rootNode.getChildren().get(i));
            }

        }
    }


    @Override
    public int getItemCount() {
        return dataSource.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_k_device_select_tree_layout, parent, false);
        // The holder gets no listener of its own. Its clicks reach mOnItemClickListener through
        // the enclosing adapter.
        return new ViewHolder(view, null);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        KNodeBean node = dataSource.get(position);
        if (node != null) {
            // The tag lets the shared checkbox listener find the node bound to this row at click
            // time.
            holder.chbSelect.setTag(node);
            holder.chbSelect.setChecked(node.isChecked());
            if (node.isLeaf()) {
                // INVISIBLE keeps the button's space, so leaf text lines up with the text of
                // sibling branches.
                holder.navButton.setVisibility(View.INVISIBLE);
            } else {
                holder.navButton.setVisibility(View.VISIBLE);
                //若存在子节点则显示对应图标
                if (node.isExpanded()) {
                    holder.navButton.setBackground(DrawableUtils.tintDrawable(KResourceUtils.getDrawable(R.drawable.expand), KResourceUtils.getColor(R.color.use_background)));
                } else {
                    holder.navButton.setBackground(DrawableUtils.tintDrawable(KResourceUtils.getDrawable(R.drawable.collapse), KResourceUtils.getColor(R.color.use_background)));
                }

            }

            if (isSingle) {
                holder.chbSelect.setVisibility(View.GONE);
            } else {
                if (node.hasCheckBox() && hasCheckBox) {
                    holder.chbSelect.setVisibility(View.VISIBLE);
                } else {
                    holder.chbSelect.setVisibility(View.GONE);
                }
            }

            if (node.isSearchValue()) {
                holder.mTextView.setTextColor(KResourceUtils.getColor(R.color.color_blue));
            } else {
                holder.mTextView.setTextColor(KResourceUtils.getColor(R.color.black));
            }

            holder.mTextView.setText(node.getText());
            if (setAlign) {
                //是否有子节点，作图标显示用
                if (node.isLeaf()) {
                    holder.ivExEc.setVisibility(View.GONE);
                } else {
                    // The image is hidden in both branches. For a branch, the expanded or
                    // collapsed resource is still set when configured, but it is not shown.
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
                //根据层级设置每行的缩进
                if (node.getLevel() != 0) {
                    holder.itemView.setPadding(
                            (node.getLevel() - 1) * 70, 0, 0, 0);
                } else {
                    holder.itemView.setPadding(0, 0, 0, 0);
                }
                int touchExpand = KDisplayUtils.dp2Px(50);
                ClickUtils.expandClickArea(holder.chbSelect, touchExpand);
            }
            // This runs after the checkbox visibility rules, so it overrides them. A root row can
            // appear here only through setExpandLevel, because filterNode leaves the root out.
            if (node.isRoot()) {
                holder.ivExEc.setVisibility(View.GONE);
                holder.chbSelect.setVisibility(View.GONE);
            }


        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivExEc;
        private CheckBox chbSelect;
        private Button navButton;
        private TextView mTextView;

        public ViewHolder(View itemView, MyItemClickListener mListener) {
            super(itemView);
            chbSelect = itemView.findViewById(R.id.chbSelect);
            mTextView = itemView.findViewById(R.id.tree_tv);
            ivExEc = itemView.findViewById(R.id.ivExEc);
            navButton = itemView.findViewById(R.id.navButton);

            // getBindingAdapterPosition is negative while the holder is not bound to a position,
            // so such taps are ignored. The listener runs before expandOrCollapse, so it sees the
            // row before dataSource is rebuilt.
            itemView.setOnClickListener(v -> {
                if (getBindingAdapterPosition() >= 0) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(itemView.getId(), dataSource.get(getBindingAdapterPosition()), getBindingAdapterPosition());
                    }
                    expandOrCollapse(getBindingAdapterPosition());
                }
            });
            setCheckBoxListener(chbSelect);
        }
    }

    private void setCheckBoxListener(CheckBox chb) {
        chb.setOnClickListener(v -> {
            if (isSingle) {
                // Clearing every node first leaves only the clicked node's subtree and ancestors
                // checked.
                refreshSingle();
            }
            KNodeBean mTreeNode = (KNodeBean) v.getTag();
            // By the time the click listener runs, the CheckBox has already toggled, so isChecked
            // is the new state.
            checkNode(mTreeNode, ((CheckBox) v).isChecked());
            // The cascade can change rows anywhere in the list, so the whole list is redrawn.
            notifyDataSetChanged();
        });
    }

    public void refreshSingle() {
        for (int i = 0; i < allNodeData.size(); i++) {
            allNodeData.get(i).setChecked(false);
        }
    }

    /**
     * 选中结点
     */
    private void checkNode(KNodeBean node, boolean isChecked) {
        node.setChecked(isChecked);
        //选择所有子节点
        for (int i = 0; i < node.getChildren().size(); i++) {
            checkNode(node.getChildren().get(i), isChecked);
        }
        //选择所有父辈节点
        setParentNode(node, isChecked);
    }

    /**
     * 自下而上递归选择父节点
     */
    public void setParentNode(KNodeBean node, boolean isChecked) {
        // Each ancestor is first set to isChecked and then forced back to true if any child is
        // still checked. For example, when parent P has A checked and B is unchecked, P stays
        // checked. A checked parent therefore only means that at least one child is checked.
        KNodeBean parent = node.getParent();
        if (parent != null) {
            parent.setChecked(isChecked);
            for (int i = 0; i < parent.getChildren().size(); i++) {
                if (parent.getChildren().get(i).isChecked()) {
                    parent.setChecked(true);
                }
            }
            setParentNode(parent, isChecked);
        }
    }

    /**
     * 找到顶层父节点
     */
    public KNodeBean findParentNode(KNodeBean node) {
        // Climbs to the level-1 ancestor; a node at level 1 or lower is returned as is. If a node
        // above level 1 has no parent, the result is null.
        if (node.getLevel() > 1) {
            node = node.getParent();
            if (node != null) {
                node = findParentNode(node);
                if (node.getLevel() == 1) {
                    return node;
                }
            }
        }
        return node;
    }

    /**
     * 获取选中的结点
     */
    public List<KNodeBean> getSelectedNodes() {
        List<KNodeBean> selected = new ArrayList<>();
        for (int i = 0; i < allNodeData.size(); i++) {
            KNodeBean node = allNodeData.get(i);
            if (node.isChecked()) {
                selected.add(node);
            }
        }
        return selected;
    }

    /**
     * 获取选中的结点,仅过滤叶子节点
     */
    public List<KNodeBean> getSelectedLeafNodes() {
        List<KNodeBean> selected = new ArrayList<>();
        for (int i = 0; i < allNodeData.size(); i++) {
            KNodeBean node = allNodeData.get(i);
            // Parent check marks only mean that some child is checked, so filtering to leaves
            // yields the devices that were actually picked.
            if (node.isChecked() && node.isLeaf()) {
                selected.add(node);
            }
        }
        return selected;
    }


    public void filterNode() {
        dataSource.clear();
        for (int i = 0; i < allNodeData.size(); i++) {
            KNodeBean node = allNodeData.get(i);
            // The root is never listed, so the top visible rows are its children.
            if (!node.isParentCollapsed() && !node.isRoot()) {
                dataSource.add(node);
            }
        }
    }

    public void setCheckBox(boolean checkBox) {
        hasCheckBox = checkBox;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setAlign(boolean flag) {
        setAlign = flag;
    }

    public void setExpandedCollapsedIcon(int expandedIcon, int collapsedIcon) {
        this.expandedIcon = expandedIcon;
        this.collapsedIcon = collapsedIcon;
    }

    /**
     * 设置展开的级别
     */
    public void setExpandLevel(int level) {
        // Lists every node at or below the given level, expanding those above it and collapsing
        // those at it. For level 2, level-1 nodes are expanded, level-2 nodes are collapsed and
        // level-3 nodes are hidden. Unlike filterNode, this does not leave out the root.
        dataSource.clear();
        int currentLevel;
        for (int i = 0; i < allNodeData.size(); i++) {
            KNodeBean node = allNodeData.get(i);
            currentLevel = node.getLevel();
            if (currentLevel <= level) {
                if (currentLevel < level) {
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
     * 切换节点的展开状态，叶子节点返回 true
     */
    public boolean expandOrCollapse(int position) {
        // Returns true only for a leaf tapped while expansion is enabled. The root, branches and
        // the disabled case all return false.
        if (expand) {
            KNodeBean node = dataSource.get(position);
            //是父节不能点击,不能展开
            if (!node.isRoot()) {
                //已经是叶子节点则返回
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

    public void search(String text) {
        // An empty query only clears highlights; the expansion states from earlier searches stay.
        if (text.isEmpty()) {
            for (int i = 0; i < allNodeData.size(); i++) {
                KNodeBean node = allNodeData.get(i);
                node.setSearchValue(false);
            }
        } else {
            for (int i = 0; i < allNodeData.size(); i++) {
                KNodeBean node = allNodeData.get(i);
                // A node matches when the query is a substring of its text or of the pinyin
                // initials of its text.
                if (node.getText().contains(text) || PinYinTransfomer.getPinYinHeadChar(node.getText()).contains(text)) {
                    node.setExpanded(true);
                    //设置父节点是显示状态
                    node.setParentNodeExpand();
                    node.setSearchValue(true);
                } else {
                    // The root is never collapsed by search, so its children remain listable.
                    if (!node.isRoot()) {
                        node.setExpanded(false);
                        node.setSearchValue(false);
                    }
                }
            }
        }
        filterNode();
        notifyDataSetChanged();
        // Hides the soft keyboard once the results are shown.
        KeyboardUtils.clickBlankArea2HideSoftInput();
    }
}
