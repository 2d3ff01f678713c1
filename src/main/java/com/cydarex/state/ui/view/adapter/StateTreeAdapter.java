/*
 * Shows a StateNode tree as a flat, indented ListView with checkboxes and per-leaf function
 * buttons. The constructor walks the tree depth-first into allsCache, which holds every node, and
 * alls, which holds the visible rows. Leaves whose value matches an "id" in selectorNodeList are
 * checked while they are added. Checking cascades down through checkNode and up through
 * findParentNode. Checked leaves open a panel of StateTreeButtons that edit the node's selected
 * function codes in place. filterNode, setExpandLevel and ExpandOrCollapse rebuild alls from
 * allsCache; filterNode does not refresh the view itself, so callers must notify afterwards.
 */
package com.cydarex.state.ui.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.state.entity.StateFunctionDao;
import com.cydarex.state.entity.StateFunctionModel;
import com.cydarex.state.entity.StateNode;
import com.cydarex.state.ui.view.StateTreeButton;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.protocol.node.Node;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StateTreeAdapter extends BaseAdapter {

    /**
     * Every node in depth-first order, never filtered. Filtering, selection lookup and clearing
     * all read from it, so hidden nodes are included.
     */
    private List<StateNode> allsCache = new ArrayList<>();// 节点列表缓存

    /**
     * Filled once by findLevelNode with the level-1 nodes.
     */
    private List<StateNode> nodeLevel1 = new ArrayList<>();

    /**
     * The rows currently shown; getCount, getItem and getView all index into this list.
     */
    private List<StateNode> alls = new ArrayList<>();

    private String nodeValues = "";

    private boolean hasCheckBox = true;//节点是否显示多选

    /**
     * -1 leaves the image from the layout untouched; any other value is used as a drawable
     * resource id.
     */
    private int expandedIcon = -1;//节点展开时的图标

    private int collapsedIcon = -1;//节点收起时的图标

    /**
     * When false, ExpandOrCollapse neither toggles nodes nor reports leaves, and always returns
     * false.
     */
    private boolean expand = true;//节点是否可以展开或者折叠

    /**
     * When false, getView skips the icon and button visibility and the indentation, so recycled
     * rows keep whatever those views last had.
     */
    private boolean setAlign = true;//节点展开后层级间隔是否需要格式对齐

    /**
     * In single mode only leaves show a checkbox, and every click clears all checks before
     * applying the new one.
     */
    private boolean isSingle = false;//节点是否为单选

    private Context context;//上下文

    /**
     * Each map holds a String "id" compared with StateNode.getValue() and an optional
     * List<Integer> "function". A null list means nothing is preselected.
     */
    private List<Map<String, Object>> selectorNodeList;

    public StateTreeAdapter(Context context, StateNode no)
    {
        // alls starts with every node, whatever its expanded state, until filterNode or
        // setExpandLevel is called.
        this.context = context;
        addNode(no);
        findLevelNode();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /*
     * 设置选项是否为单选
     */
    public void setIsSingle(boolean single){
        isSingle = single;
    }

    public StateTreeAdapter(Context context, StateNode no, List<Map<String, Object>> list)
    {
        this.context = context;
        // Must be set before addNode runs, because addNode reads it to preselect leaves.
        this.selectorNodeList = list;
        addNode(no);
        findLevelNode();
    }

    @Override
    public int getCount() {
        return alls.size();
    }

    @Override
    public Object getItem(int position) {
        return alls.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final StateNode node = alls.get(position);
        if (convertView == null)
        {
            // With a null parent the root's layout params from XML are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.statetree_item_layout, null);
            holder = new ViewHolder();
            holder.chbSelect = (CheckBox) convertView.findViewById(R.id.chbSelect);
            holder.mTextView = (TextView) convertView.findViewById(R.id.tree_tv);
            holder.ivExEc = (ImageView) convertView.findViewById(R.id.ivExEc);
            holder.functionShowArea = (QMUIFloatLayout) convertView.findViewById(R.id.functionView);
            holder.setButton = (ImageView) convertView.findViewById(R.id.setButton);
            convertView.setTag(holder);
            // Runs only for newly inflated rows, so each row view gets its touch area enlarged
            // once.
            extentResonseArea(convertView.findViewById(R.id.tree_adapter_layout), holder.chbSelect);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // Recycled rows may still hold buttons from another node, so the panel is emptied before
        // rebinding.
        holder.functionShowArea.removeAllViews();

        // The gear button toggles the node's function panel and re-renders every row to show or
        // hide it.
        holder.setButton.setOnClickListener((v)->{
            node.setExpandFunction(!node.isExpandFunction());
            notifyDataSetChanged();
        });

        if (null != node)
        {
            holder.chbSelect.setTag(node);
            holder.chbSelect.setChecked(node.isChecked());
            // In single mode visibility depends only on being a leaf. Otherwise the node's own
            // flag and the adapter-wide hasCheckBox must both be true.
            if(isSingle)
            {
                // 实现单选
                if(node.isLeaf())
                {
                    holder.chbSelect.setVisibility(View.VISIBLE);//当前获取checkbox显示或隐藏
                }
                else
                {
                    holder.chbSelect.setVisibility(View.GONE);//当前获取checkbox显示或隐藏
                }
            }
            else
            {
                if(node.hasCheckBox() && hasCheckBox)
                {
                    holder.chbSelect.setVisibility(View.VISIBLE);//当前获取checkbox显示或隐藏
                }
                else
                {
                    holder.chbSelect.setVisibility(View.GONE);//当前获取checkbox显示或隐藏
                }
            }
            holder.mTextView.setText(node.getText());

            // The panel appears only for leaves whose expandFunction flag is set, which checkNode
            // sets when a leaf is checked.
            if(node.isExpandFunction() && node.isLeaf())
            {
                holder.functionShowArea.setVisibility(View.VISIBLE);
                holder.functionShowArea.removeAllViews();
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                for(int index = 0; index < node.getFunctionList().size(); index++)
                {
                    StateFunctionModel.FunctionBean bean = node.getFunctionList().get(index);
                    // Bean ids must be numeric strings, because Integer.parseInt throws on
                    // anything else.
                    StateTreeButton button = new StateTreeButton(context, bean.getName(), Integer.parseInt(bean.getId()));
                    button.setOnclickListen((isChecked, functionCode)->{
                        if(!isChecked)
                        {
                            // Integer.valueOf makes this remove by value rather than by index:
                            // removing code 3 drops the element 3, not the fourth entry.
                            node.getSeletedFunctionCodes().remove(Integer.valueOf(functionCode));
                        }
                        else
                        {
                            node.getSeletedFunctionCodes().add(Integer.valueOf(functionCode));
                        }
                    });
                    holder.functionShowArea.addView(button, layoutParams);
                    // A button is marked selected when its id appears in the node's codes. A
                    // stored code of 255 marks every button of the node selected, whatever its id.
                    if(!ArrayUtils.isEmpty(node.getSeletedFunctionCodes()))
                    {
                        for(int selectedIndex = 0; selectedIndex < node.getSeletedFunctionCodes().size(); selectedIndex++)
                        {
                            int functionID = node.getSeletedFunctionCodes().get(selectedIndex);
                            if(functionID == 255)
                            {
                                button.setButtonSelected();
                                continue;
                            }
                            if(functionID == Integer.parseInt(bean.getId()))
                            {
                                button.setButtonSelected();
                            }
                        }
                    }
                }
            }

            if (setAlign)
            {
                if (node.isLeaf())
                {
                    holder.setButton.setVisibility(View.VISIBLE);
                    holder.ivExEc.setVisibility(View.GONE);
                }
                else
                {
                    holder.setButton.setVisibility(View.GONE);
                    holder.ivExEc.setVisibility(View.VISIBLE);
                    if (node.isExpanded())
                    {
                        if (expandedIcon != -1)
                        {
                            holder.ivExEc.setImageResource(expandedIcon);
                        }
                    }
                    else
                    {
                        if (collapsedIcon != -1)
                        {
                            holder.ivExEc.setImageResource(collapsedIcon);
                        }
                    }
                }
                if (node.getLevel() != 0)
                {
                    // Indents 70 px per level beyond the first: level 3 gets 140 px, while levels
                    // 0 and 1 get none.
                    convertView.setPadding(70 * (node.getLevel()-1), 0, 0, 0);
                }
                else
                {
                    convertView.setPadding(0, 0, 0, 0);
                }
            }
        }
        // The root never shows a checkbox or an expand icon, even when setAlign is off.
        if(node.isRoot())
        {
            holder.ivExEc.setVisibility(View.GONE);
            holder.chbSelect.setVisibility(View.GONE);
        }
        // The listener is attached on every bind and reads the node from the checkbox tag set
        // above, so recycled views act on their current node.
        setCheckBoxListener(holder.chbSelect);
        return convertView;
    }

    /*
    *多选框选中监听
    */
    private void setCheckBoxListener(final CheckBox checkBox)
    {
        checkBox.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clearing every node first, hidden ones included, leaves only the clicked node
                // and the ancestors updated by checkNode checked.
                if(isSingle)
                {
                    refreshSingle();
                }
                StateNode node = (StateNode) v.getTag();
                findParentNode(node);
                checkNode(node, ((CheckBox) v).isChecked());
                if(node.isLeaf())
                {
                    if(!node.isExpandFunction() && ArrayUtils.isEmpty(node.getSeletedFunctionCodes()))
                    {
                        Device device = ArchiveUtils.getDevice(node.getId());
                        if(device != null)
                        {
                            node.setSeletedFunctionCodes(StateFunctionDao.getInstance().getFunctionIDListByDevice(device.getDevType()));
                        }
                    }
                    // For leaves the function panel follows the checkbox: checking opens it and
                    // unchecking closes it.
                    node.setExpandFunction(((CheckBox) v).isChecked());
                }
                else
                {
                    node.setExpandFunction(false);
                }
                // Only redraws; visible rows are not refiltered.
                notifyDataSetChanged();
            }
        });
    }

    public void setVisibility(boolean isExpand, ConstraintLayout layout)
    {
        ConstraintLayout.LayoutParams layoutParams;
        // The cast needs the layout's parent to be a ConstraintLayout; otherwise it throws
        // ClassCastException.
        layoutParams = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
        if(isExpand)
        {
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            layout.setVisibility(View.VISIBLE);
        }
        else
        {
            layout.setVisibility(View.GONE);
            // Besides hiding the layout, its size is set to 0x0 so it takes no space among its
            // constraints.
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        layout.setLayoutParams(layoutParams);
    }

    /*
     *刷新选择的模式
     *
     */
    public void refreshSingle()
    {
        // Unchecks every cached node but does not refresh the view.
        for (int i = 0; i < allsCache.size(); i++)
        {
            allsCache.get(i).setChecked(false);
        }
    }

    /*
    * 添加树节点及其所有子节点
    */
    private void addNode(StateNode node)
    {
        // Pre-order adding puts each parent before its children, so rows rebuilt from allsCache
        // keep tree order.
        alls.add(node);
        allsCache.add(node);//缓存节点数据
        if (node.isLeaf())
        {
            for (int j = 0; selectorNodeList != null && j < selectorNodeList.size(); j++)
            {
                Map<String, Object> nodeItem = selectorNodeList.get(j);
                String id = (String) nodeItem.get("id");
                if(node.getValue().equals(id))
                {
                    // checkNode also marks ancestors checked. It may load the device's default
                    // codes, which the explicit "function" list below then replaces.
                    checkNode(node,true);
                    if(nodeItem.get("function") != null)
                    {
                        node.setSeletedFunctionCodes((List<Integer>) nodeItem.get("function"));
                    }
                }
            }
            // Leaves stop here; only non-leaf nodes recurse into their children.
            return;
        }
        for (int i = 0; i < node.getChildren().size(); i++)
        {
            addNode((StateNode) node.getChildren().get(i));
        }
    }

    /*
    * 找到所有一级节点
    */
    private void findLevelNode()
    {
        for (int i = 0; i < alls.size(); i++)
        {
            StateNode parentNode = alls.get(i);
            if(parentNode.getLevel() == 1)
            {
                nodeLevel1.add(parentNode);
            }
        }
    }

    /*
    * 设置当前节点所有子节点为选中状态或取消选中状态
    */
    private void checkNode(StateNode node, boolean nodeChecked)
    {
        node.setChecked(nodeChecked);
        if (node.isLeaf()) {
            // Default codes for the device type are loaded only when the panel is closed and no
            // codes are selected yet, so codes the user has picked are kept.
            if(!node.isExpandFunction() && ArrayUtils.isEmpty(node.getSeletedFunctionCodes()))
            {
                Device device = ArchiveUtils.getDevice(node.getId());
                if(device != null)
                {
                    node.setSeletedFunctionCodes(StateFunctionDao.getInstance().getFunctionIDListByDevice(device.getDevType()));
                }
            }
            node.setExpandFunction(nodeChecked);
        }
        else
        {
            node.setExpandFunction(false);
        }
        // Recursion applies the same state to the whole subtree. Since each call ends in
        // findParentNode, ancestors are recomputed once per descendant.
        for (int i = 0; i < node.getChildren().size(); i++)
        {
            checkNode((StateNode) node.getChildren().get(i), nodeChecked);
        }
        findParentNode(node, nodeChecked);
    }

    /*
    * 递归找到当前节点所有父级节点并且将节点状态设置为:选中状态或取消选中状态
    */
    public void findParentNode(Node node, boolean pnodeChecked) {
        Node parentNode = node.getParent();
        if (null != parentNode)
        {
            // The parent first takes the new state, then is forced back to checked if any child is
            // still checked. For example, unchecking one of two checked siblings leaves the parent
            // checked.
            parentNode.setChecked(pnodeChecked);
            for (int i = 0; i < parentNode.getChildren().size(); i++)
            {
                if (parentNode.getChildren().get(i).isChecked())
                {
                    parentNode.setChecked(true);
                }
            }
            findParentNode(parentNode, pnodeChecked);
        }
    }

    /*
    * 递归追踪当前节点位于第一级的父节点, 层级不大于1时返回当前节点, 没有父节点时返回null
    */
    public Node findParentNode(Node node)
    {
        // Walks up to the level-1 ancestor: for a level-3 node this returns its grandparent, and a
        // node at level 1 or 0 is returned unchanged. A missing parent returns null.
        if (node.getLevel() > 1)
        {
            Node parentNode = node.getParent();
            if (null != parentNode)
            {
                parentNode = findParentNode(parentNode);
            }
            return parentNode;
        }
        return node;
    }

    /*
     * 获取选中的节点
     */
    public List<StateNode> getSeletedNodes()
    {
        // Returns checked nodes of any depth, parents and hidden nodes included, in depth-first
        // order.
        List<StateNode> nodeList = new ArrayList<>();

        for (int i = 0; i < allsCache.size(); i++)
        {
            StateNode node = allsCache.get(i);
            if (node.isChecked())
            {
                nodeList.add(node);
            }
        }
        return nodeList;
    }

    /*
     * 过滤要显示的节点
     */
    public void filterNode()
    {
        alls.clear();//清空即可,循环添加
        for (int i = 0; i < allsCache.size(); i++)
        {
            StateNode node = allsCache.get(i);
            // A node stays visible unless isParentCollapsed reports true, and the root is always
            // kept. The view is not refreshed here.
            if (!node.isParentCollapsed() || node.isRoot())
            {
                alls.add(node);
            }
        }
    }

    /*
     * 节点多选框
     */
    public void setCheckBox(boolean hasCheck)
    {
        this.hasCheckBox = hasCheck;
    }

    /*
     * 节点展开或折叠图标是否可以点击
     */
    public void setExpand(boolean expand)
    {
        this.expand = expand;
    }

    /*
     * 子节点是否格式对齐
     */
    public void setAlign(boolean align)
    {
        this.setAlign = align;
    }

    /*
     * 设置展开和折叠时候的图标
     */
    public void setExpandedCollapsedIcon(int expand, int collapse)
    {
        this.expandedIcon = expand;
        this.collapsedIcon = collapse;
    }

    /*
     * 自定义树展开的层级
     * 隐藏不需要展示的节点,并且将需要展示的节点展开显示
     * 对节点进行遍历,对层级进行判断,分情况处理
     */
    public void setExpandLevel(int level)
    {

        // Example with level 2: nodes at levels 0 and 1 are expanded, level-2 nodes are shown
        // collapsed and deeper nodes are hidden.
        alls.clear();
        for (int i = 0; i < allsCache.size(); i++)
        {
            StateNode node = allsCache.get(i);
            if (node.getLevel() <= level)
            {
                if (node.getLevel() < level)
                {
                    node.setExpanded(true);
                }
                else
                {
                    node.setExpanded(false);
                }
                alls.add(node);
            }
        }

        notifyDataSetChanged();
    }

    /*
     * 展开或折叠树节点,并且对树进行过滤和更新数据
     */
    public boolean ExpandOrCollapse(int position)
    {
        // Returns true only when a leaf row is tapped, so callers can handle leaf taps themselves.
        // Non-leaf rows toggle and refilter, and the root is ignored. position must lie within
        // alls.
        if (expand)
        {
            Node n = (Node) alls.get(position);
            if (!n.isRoot()) {

                if (n != null)// 排除传入参数错误异常
                {
                    if (!n.isLeaf())
                    {
                        n.setExpanded(!n.isExpanded());
                        filterNode();
                        notifyDataSetChanged();// 刷新视图
                    }
                    else
                    {
                        // 是末梢节点
                        return true;
                    }
                }

            }
        }
        return false;
    }

    /*
     * 扩大选中区域
     */
    private void extentResonseArea(View view,final CheckBox mCbItemDelete){
        // Posting waits until the row is laid out, so the checkbox hit rect has real bounds.
        view.post(new Runnable() {
            @Override
            public void run() {
                int size = 100;
                Rect rect = new Rect();
                mCbItemDelete.setEnabled(true);
                mCbItemDelete.getHitRect(rect);
                // Stretches the tappable area 100 px to the right and 100 px downward. The
                // delegate is set on the checkbox's parent, replacing any delegate that parent
                // already had.
                rect.right += size;
                rect.bottom += size;
                final TouchDelegate touchDelegate = new TouchDelegate(rect, mCbItemDelete);
                if (View.class.isInstance(mCbItemDelete.getParent())) {
                    ((View) mCbItemDelete.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    /*
     * 展开第一级节点
     */
    public void expandFirstNode()
    {
        // Only the first cached node matching any selector id is handled. Its level-1 ancestor is
        // expanded if it has children, and the method then returns even when nothing was expanded.
        for (int i = 0; i < allsCache.size(); i++)
        {
            StateNode node = allsCache.get(i);
            for (int j = 0; selectorNodeList != null && j < selectorNodeList.size(); j++)
            {
                Map<String, Object> nodeItem = selectorNodeList.get(j);
                String id = (String) nodeItem.get("id");
                if(node.getValue().equals(id))
                {
                    Node firNode = findParentNode(node);
                    if(firNode != null)
                    {
                        if(!firNode.isLeaf())
                        {
                            firNode.setExpanded(true);
                            filterNode();
                            notifyDataSetChanged();
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Cached in each row's tag so recycled rows skip the findViewById lookups.
     */
    public class ViewHolder
    {
        CheckBox chbSelect; // 选中
        TextView mTextView; // 文本内容
        ImageView ivExEc;// 展开折叠
        QMUIFloatLayout functionShowArea;
        ImageView setButton;
    }

}
