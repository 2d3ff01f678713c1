/*
 * Shows a tree of Node objects as a flat, indented ListView with check boxes. Construction walks
 * the tree depth-first into allsCache, the full node list, and into alls, the rows currently
 * shown. filterNode and setExpandLevel rebuild alls from allsCache, and getCount, getItem and
 * getView all read alls, so positions always refer to visible rows. Ticking a row's box marks its
 * whole subtree, updates its ancestors, and unchecks and collapses every other level-1 branch.
 * This last step depends on the level-1 list, which only the three-argument constructor fills.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydarex.login.ui.MainActivity;
import com.pelvodex.app.App;
import com.pelvodex.ele.protocol.node.Node;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class TreeSlideAdapter extends BaseAdapter {

    /**
     * Self-reference used inside the anonymous click listener to call notifyDataSetChanged.
     */
    private TreeSlideAdapter oThis;
    private Context context;
    /**
     * Every node in depth-first preorder, filled once by addNode. Unlike alls, this list is never
     * cleared.
     */
    private List<Node> allsCache = new ArrayList<Node>();
    private List<Node> nodeLevel1 = new ArrayList<Node>();
    private List<Node> alls;
    private LayoutInflater layoutInflater;
    private Handler handler;
    /**
     * Value of the level-1 ancestor found by findParentNode(Node), read right afterwards by the
     * checkbox click handler.
     */
    private String nodeValues = "";

    private boolean hasCheckBox = true; // 是否需要checkBox
    private boolean root = false;
    private int expandedIcon = -1; // 展开的父节点icon
    private int collapsedIcon = -1; // 折叠的父节点icon

    private boolean expand = true; // 是否可展开
    private boolean setAlign = true;// 设置子级结点对齐

    private App app;

    private MainActivity activity;

    /**
     * This constructor does not fill nodeLevel1, so checkbox clicks skip clearing other branches,
     * and activity stays null.
     */
    public TreeSlideAdapter(Context context, Node node) {
        oThis = this;
        this.context = context;
        alls = new ArrayList<Node>();

        layoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        addNode(node);
    }

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param rootNode 树根结点
     * @param activity 所在的主界面
     */
    public TreeSlideAdapter(Context context, Node rootNode, MainActivity activity) {
        oThis = this;
        this.context = context;
        alls = new ArrayList<Node>();

        layoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        addNode(rootNode);
        findLevelNode();
        this.activity = activity;
    }

    /**
     * Preorder: a node is added before its children, so both lists match display order. At first,
     * alls shows every node whatever its expanded state.
     */
    private void addNode(Node node) {
        alls.add(node);
        allsCache.add(node);

        if (node.isLeaf())
            return;
        for (int i = 0; i < node.getChildren().size(); i++) {
            addNode(node.getChildren().get(i));
        }
    }

    /**
     * 找到树结构，第一层节点
     */
    private void findLevelNode() {
        Node node;
        for (int i = 0; i < alls.size(); i++) {
            node = alls.get(i);
            if (node.getLevel() == 1) {
                nodeLevel1.add(node);
            }
        }
    }

    /**
     * Sets the whole subtree to the same state, then updates ancestors. findParentNode runs for
     * every node in the subtree, and each run walks up to the top.
     */
    private void checkNode(Node node, boolean isChecked) {
        node.setChecked(isChecked);
        for (int i = 0; i < node.getChildren().size(); i++) {
            checkNode(node.getChildren().get(i), isChecked);
        }
        findParentNode(node, isChecked);
    }

    /**
     * 选中设备时， 查询上级节点
     * @param node
     * @param isChecked
     */
    public void findParentNode(Node node, boolean isChecked) {
        // The parent first takes isChecked, then is set back to checked if any child still is. For
        // example, unchecking one of two checked children leaves the parent checked; unchecking
        // the last one clears it, and the walk continues upward.
        Node parent = node.getParent();
        if (parent != null) {
            parent.setChecked(isChecked);
            for (int i = 0; i < parent.getChildren().size(); i++) {
                if (parent.getChildren().get(i).isChecked()) {
                    parent.setChecked(true);
                }
            }
            findParentNode(parent, isChecked);
        }
    }

    /**
     * 查找最高层的节点
     * @param node
     */
    public void findParentNode(Node node) {
        // Recurses up to the top ancestor and records its value. For a level-3 node the walk
        // reaches level 1, whose value is stored; a node at level 1 or lower stores its own value.
        // If a parent is missing above level 1, nodeValues keeps its previous value.
        if (node.getLevel() > 1) {
            Node parent = node.getParent();
            if (parent != null) {
                findParentNode(parent);
                if (parent.getLevel() == 1) {
                    nodeValues = parent.getValue();
                }
            }
        } else {
            nodeValues = node.getValue();
        }
    }

    /**
     * 得到集所有选中结点
     *
     * @return list
     */
    public List<Node> getSeletedNodes() {
        List<Node> list = new ArrayList<Node>();
        Node node;

        // Scans allsCache, so hidden nodes count too. Ancestors marked by findParentNode are
        // included along with leaves.
        for (int i = 0; i < allsCache.size(); i++) {
            node = allsCache.get(i);
            if (node.isChecked()) {
                list.add(node);
            }
        }
        return list;
    }

    /**
     * 过滤父节点被折叠的子节点
     */
    public void filterNode() {
        alls.clear();
        Node node;
        for (int i = 0; i < allsCache.size(); i++) {
            node = allsCache.get(i);
            // Keeps the tree order of allsCache, and the root always stays visible.
            if (!node.isParentCollapsed() || node.isRoot()) {
                alls.add(node);
            }
        }
    }

    /**
     * 是否需要checkBox
     *
     * @param hasCheckBox
     */
    public void setCheckBox(boolean hasCheckBox) {
        this.hasCheckBox = hasCheckBox;
    }

    /**
     * 结点是否展开或折叠
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * 是否要显示父树节点缩进
     *
     * @param setAlign
     */
    public void setAlign(boolean setAlign) {
        this.setAlign = setAlign;
    }

    /**
     * 设置展开和折叠icon
     *
     * @param expandedIcon
     * @param collapsedIcon
     */
    public void setExpandedCollapsedIcon(int expandedIcon, int collapsedIcon) {
        this.expandedIcon = expandedIcon;
        this.collapsedIcon = collapsedIcon;
    }

    /**
     * 设置展开层级
     *
     * @param maxLevel
     */
    public void setExpandLevel(int maxLevel) {
        alls.clear();
        for (int i = 0; i < allsCache.size(); i++) {
            Node node = allsCache.get(i);
            // Example with maxLevel 2: nodes at levels 0 and 1 are marked expanded, level-2 nodes
            // are shown collapsed, and deeper nodes are left out of alls.
            if (node.getLevel() <= maxLevel) {
                if (node.getLevel() < maxLevel) {
                    node.setExpanded(true);
                } else
                    node.setExpanded(false);
                alls.add(node);
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * 展开或折叠结点
     *
     * @param position
     */
    public void ExpandOrCollapse(int position) {
        // position indexes the visible rows in alls. Nothing happens when expansion is turned off
        // or when the row is the root or a leaf.
        if (expand) {
            Node n = alls.get(position);

            if (!n.isRoot() && n != null && !n.isLeaf()) {
                n.setExpanded(!n.isExpanded());
                filterNode();
                this.notifyDataSetChanged();
            }
        }
    }

    public int getCount() {
        return alls.size();
    }

    public Object getItem(int position) {
        return alls.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // app is refreshed on every bind from the parent's application context.
        app = (App) parent.getContext().getApplicationContext();

        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listview_item_tree,
                    null);

            holder = new ViewHolder();// 缓存
            holder.chbSelect = (CheckBox) convertView
                    .findViewById(R.id.chbSelect);

            // The listener is attached once per inflated row but reads its node from the tag,
            // which each bind resets. A recycled row therefore acts on the node it now shows.
            holder.chbSelect.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CheckBox chb = (CheckBox) v;
                    Node n = (Node) chb.getTag();
                    findParentNode(n);
                    // Every other level-1 branch is unchecked and collapsed, and alls is rebuilt
                    // after each collapse. This runs before the clicked node's own state is
                    // applied.
                    for (int i = 0; i < nodeLevel1.size(); i++) {
                        Node node = nodeLevel1.get(i);
                        if (!node.getValue().equals(nodeValues)) {
                            checkNode(node, false);
                            node.setExpanded(false);
                            filterNode();
                        }
                    }
                    checkNode(n, chb.isChecked());
                    oThis.notifyDataSetChanged();
                    List<Node> nodes = getSeletedNodes();
                    // Counts checked leaves. The tip is shown once for each leaf past the fifth,
                    // e.g. seven checked leaves show it twice.
                    int num = 0;
                    for (int i = 0; i < nodes.size(); i++) {
                        if (nodes.get(i).isLeaf()) {
                            num++;
                            if (num > 5) {
                                MToast.showTip(context, "查询的表的数量超过最大值...");
                            }
                        }
                    }
                }
            });

            holder.ivIcon = (ImageView) convertView.findViewById(R.id.ivIcon);
            holder.tvText = (TextView) convertView.findViewById(R.id.tvText);
            holder.ivExEc = (ImageView) convertView.findViewById(R.id.ivExEc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Node n = alls.get(position);
        if (n != null) {
            holder.chbSelect.setTag(n);
            holder.chbSelect.setChecked(n.isChecked());

            // The row shows a box only when both the node and the adapter allow it.
            if (n.hasCheckBox() && hasCheckBox) // 该结点有选择框，且contoller设置了需要选择框
                holder.chbSelect.setVisibility(View.VISIBLE);
            else
                holder.chbSelect.setVisibility(View.GONE);

            // An icon value of -1 hides the image.
            if (n.getIcon() == -1) {
                holder.ivIcon.setVisibility(View.GONE);
            } else {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(n.getIcon());
            }

            holder.tvText.setText(n.getText());

            if (setAlign) {
                if (n.isLeaf()) {
                    holder.ivExEc.setVisibility(View.GONE);
                } else {
                    holder.ivExEc.setVisibility(View.VISIBLE);
                    // expandedIcon and collapsedIcon stay -1 until setExpandedCollapsedIcon is
                    // called, and a value of -1 skips setting the image.
                    if (n.isExpanded()) {
                        if (expandedIcon != -1)
                            holder.ivExEc.setImageResource(expandedIcon);
                    } else {
                        if (collapsedIcon != -1)
                            holder.ivExEc.setImageResource(collapsedIcon);
                    }
                }

                // Indents 35 pixels per level, e.g. a level-2 node gets 70 pixels of left padding;
                // top, right and bottom padding stay at 3.
                convertView.setPadding(n.getLevel() * 35, 3, 3, 3);// 缩进效果;
            }
        }
        // Root rows never show the expander or a check box, whatever the settings above.
        if (n.isRoot()) {
            holder.ivExEc.setVisibility(View.GONE);
            holder.chbSelect.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class ViewHolder {
        CheckBox chbSelect;
        ImageView ivIcon;
        ImageView ivExEc;
        TextView tvText;
    }
}
