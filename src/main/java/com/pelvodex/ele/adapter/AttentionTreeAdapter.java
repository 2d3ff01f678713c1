/*
 * Shows a Node tree as a flat, indented list with checkboxes, in multi-select or single-select
 * mode. The constructors flatten the tree depth first into allsCache, which holds every node, and
 * into alls, which holds the rows now shown; filterNode, setExpandLevel, ExpandOrCollapse and
 * expandFirstNode rebuild alls from allsCache. Checking a node checks or unchecks its subtree and
 * recomputes its ancestors, and getSeletedNodes reads the result from allsCache. When a selector
 * list is given, leaves whose value matches one of its "id" entries start checked, and
 * expandFirstNode can open the branch of the first one.
 */
package com.pelvodex.ele.adapter;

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

import com.pelvodex.ele.protocol.node.Node;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *  
 * 关注树适配器类
 * 
 */

public class AttentionTreeAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Every node in depth-first pre-order, kept even while rows are hidden; alls is rebuilt from
	 * it.
	 */
	private List<Node> allsCache = new ArrayList<Node>();
	private List<Node> nodeLevel1 = new ArrayList<Node>();
	private List<Node> alls = new ArrayList<Node>();
	private String nodeValues = "";
	private boolean hasCheckBox = true;
	private int expandedIcon = -1;
	private int collapsedIcon = -1;
	private boolean expand = true;
	/**
	 * Maps whose "id" values mark the leaves to pre-check; it stays null with the two-argument
	 * constructor.
	 */
	private List<Map<String, String>> selectorNodeList;

	public class ViewHolder {
		CheckBox chbSelect;
		TextView mTextView;
		ImageView ivExEc;
	}

	private boolean setAlign = true;
	/**
	 * Single-select mode: only leaves show a checkbox, and each click clears all checks first.
	 */
	private boolean isSingle = false;

	public void setIsSingle(boolean b) {
		this.isSingle = b;
	}

	public AttentionTreeAdapter(Context context, Node allNode) {
		this.context = context;
		addNode(allNode);
		findLevelNode();
	}

	public AttentionTreeAdapter(Context context, Node allNode,
			List<Map<String, String>> selectorNodeList) {
		this.context = context;
		this.selectorNodeList = selectorNodeList;
		addNode(allNode);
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
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder mViewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_attention_device_tree, null);
			mViewHolder = new ViewHolder();
			mViewHolder.chbSelect = (CheckBox) convertView
					.findViewById(R.id.chbSelect);
			mViewHolder.mTextView = (TextView) convertView
					.findViewById(R.id.tree_tv);
			mViewHolder.ivExEc = (ImageView) convertView
					.findViewById(R.id.ivExEc);

			convertView.setTag(mViewHolder);

			View layoutView = convertView
					.findViewById(R.id.tree_adapter_layout);

			// Done once per inflated view, to enlarge the checkbox touch area.
			extentResponseArea(layoutView, mViewHolder.chbSelect);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		final Node node = alls.get(position);
		if (node != null) {
			mViewHolder.chbSelect.setTag(node);
			mViewHolder.chbSelect.setChecked(node.isChecked());

			if (isSingle) {// 单选时只有叶子节点显示选择框
				if (node.isLeaf()) {
					mViewHolder.chbSelect.setVisibility(View.VISIBLE);
				} else {
					mViewHolder.chbSelect.setVisibility(View.GONE);
				}
			} else if (node.hasCheckBox() && hasCheckBox) {
				mViewHolder.chbSelect.setVisibility(View.VISIBLE);
			} else {
				mViewHolder.chbSelect.setVisibility(View.GONE);
			}

			mViewHolder.mTextView.setText(node.getText());

			if (setAlign) {
				if (node.isLeaf()) {
					mViewHolder.ivExEc.setVisibility(View.GONE);
				} else {
					mViewHolder.ivExEc.setVisibility(View.VISIBLE);
					if (node.isExpanded()) {
						if (expandedIcon != -1) {
							mViewHolder.ivExEc.setImageResource(expandedIcon);
						}
					} else {
						if (collapsedIcon != -1) {
							mViewHolder.ivExEc.setImageResource(collapsedIcon);
						}
					}
				}
				// Indent is 70 px per level above 1. Level 1 gets 0 and level 3 gets 140. Level-0
				// rows get 0 as well.
				if (node.getLevel() != 0) {
					convertView.setPadding(70 * (node.getLevel() - 1), 0, 0, 0);
				} else {
					convertView.setPadding(0, 0, 0, 0);
				}
			}

		}

		if (node.isRoot()) {
			mViewHolder.ivExEc.setVisibility(View.GONE);
			mViewHolder.chbSelect.setVisibility(View.GONE);
		}

		// The listener reads its node from the checkbox tag, so a recycled view acts on the row it
		// now shows.
		setCheckBoxListener(mViewHolder.chbSelect);

		return convertView;
	}

	private void setCheckBoxListener(CheckBox checkBox) {
		checkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isSingle) {
					// Clearing every node first leaves only the clicked node, its subtree and its
					// ancestors checked; clicking an already checked box leaves nothing checked.
					refreshSingle();
				}
				Node tagNode = (Node) v.getTag();
				findParentNode(tagNode);
				checkNode(tagNode, ((CheckBox) v).isChecked());
				notifyDataSetChanged();
			}
		});
	}

	/**
	 * Resets the check state on every node, hidden or shown, and does not notify the list.
	 */
	public void refreshSingle() {
		for (int i = 0; i < allsCache.size(); i++) {
			allsCache.get(i).setChecked(false);
		}
	}

	/**
	 * Pre-order walk, so parents come before their children in alls and allsCache. Leaves matching
	 * a selector id are checked, which also checks their ancestors.
	 */
	private void addNode(Node allNode) {
		alls.add(allNode);
		allsCache.add(allNode);
		if (allNode.isLeaf()) {
			if (selectorNodeList != null) {
				for (int i = 0; i < selectorNodeList.size(); i++) {
					String value = selectorNodeList.get(i).get("id");
					if (allNode.getValue().equals(value)) {
						checkNode(allNode, true);
					}
				}
			}
			return;
		}
		for (int i = 0; i < allNode.getChildren().size(); i++) {
			Node allNodes = allNode.getChildren().get(i);
			addNode(allNodes);
		}
	}

	private void findLevelNode() {
		for (int i = 0; i < alls.size(); i++) {
			Node n = alls.get(i);
			if (n.getLevel() == 1) {
				nodeLevel1.add(n);
			}
		}
	}

	/**
	 * Sets the node and all of its descendants, then each visited node recomputes its ancestors.
	 */
	private void checkNode(Node allnode, boolean isChecked) {
		allnode.setChecked(isChecked);
		for (int i = 0; i < allnode.getChildren().size(); i++) {
			Node n = allnode.getChildren().get(i);
			checkNode(n, isChecked);
		}
		findParentNode(allnode, isChecked);
	}

	/**
	 * A parent takes b but stays checked if any child is checked. Example: parent P has children
	 * A, checked, and B; unchecking B sets P to false, A sets it back to true, and this repeats up
	 * to the root.
	 */
	public void findParentNode(Node allnode, boolean b) {
		Node pNode = allnode.getParent();
		if (pNode != null) {
			pNode.setChecked(b);
			for (int i = 0; i < pNode.getChildren().size(); i++) {
				Node n = pNode.getChildren().get(i);
				if (n.isChecked()) {
					pNode.setChecked(true);
				}
			}
			findParentNode(pNode, b);
		}

	}

	/**
	 * 返回该节点所属的一级(或更高)祖先节点,链路中断时返回 null
	 */
	public Node findParentNode(Node allnode) {
		// Example: a level-3 node returns its level-1 grandparent, while a node at level 1 or 0
		// returns itself.
		if (allnode.getLevel() > 1) {
			allnode = allnode.getParent();
			if (allnode != null) {
				allnode = findParentNode(allnode);
			}
		}
		return allnode;
	}

	/**
	 * Includes parents that are checked because a child is checked, not only leaves.
	 */
	public List<Node> getSeletedNodes() {
		List<Node> checkedNodes = new ArrayList<Node>();
		for (int i = 0; i < allsCache.size(); i++) {
			Node n = allsCache.get(i);
			if (n.isChecked()) {
				checkedNodes.add(n);
			}
		}
		return checkedNodes;
	}

	/**
	 * Keeps nodes for which isParentCollapsed() is false, plus roots, and does not notify; callers
	 * redraw afterwards.
	 */
	public void filterNode() {
		alls.clear();
		for (int i = 0; i < allsCache.size(); i++) {
			Node allnode = allsCache.get(i);
			if ((!allnode.isParentCollapsed()) || allnode.isRoot()) {
				alls.add(allnode);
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

	public void setExpandedCollapsedIcon(int expandedIcon, int collapsedIcon) {
		this.expandedIcon = expandedIcon;
		this.collapsedIcon = collapsedIcon;
	}

	/**
	 * Example with level 1: nodes below level 1 are expanded, level-1 nodes are shown collapsed,
	 * and deeper nodes are hidden.
	 */
	public void setExpandLevel(int level) {
		alls.clear();
		for (int i = 0; i < allsCache.size(); i++) {
			Node allnode = allsCache.get(i);

			if (allnode.getLevel() <= level) {
				if (allnode.getLevel() < level) {
					allnode.setExpanded(true);
				} else {
					allnode.setExpanded(false);
				}
				alls.add(allnode);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Returns true only for a non-root leaf while expanding is enabled, so the caller can treat
	 * the tap as a selection. A non-root parent is toggled, the rows are rebuilt, and false is
	 * returned.
	 */
	public boolean ExpandOrCollapse(int position) {
		if (expand) {
			Node n = alls.get(position);
			if (!n.isRoot() && n != null) {
				if (n.isLeaf()) {
					return true;
				}
				n.setExpanded(!n.isExpanded());
				filterNode();
				notifyDataSetChanged();
			}
		}
		return false;
	}

	private void extentResponseArea(View v, final CheckBox checkBox) {
		// Posted so it runs after layout, when getHitRect gives the checkbox's real bounds within
		// its parent.
		v.post(new Runnable() {
			@Override
			public void run() {
				Rect rect = new Rect();
				checkBox.setEnabled(true);
				checkBox.getHitRect(rect);
				// Extends the touch area 100 px to the right and 100 px down; taps there reach the
				// checkbox through its parent's TouchDelegate.
				rect.right += 100;
				rect.bottom += 100;

				TouchDelegate touchDelegate = new TouchDelegate(rect, checkBox);
				if (View.class.isInstance(checkBox.getParent())) {
					((View) checkBox.getParent())
							.setTouchDelegate(touchDelegate);
				}
			}
		});
	}

	/**
	 * 展开第一个已选节点所在的一级节点
	 */
	public void expandFirstNode() {
		// Reads selectorNodeList, so it needs the three-argument constructor with a non-null list.
		// Scans in pre-order and stops at the first node matching any id, even when no ancestor
		// gets expanded.
		for (int i = 0; i < allsCache.size(); i++) {
			Node node = allsCache.get(i);
			for (int j = 0; j < selectorNodeList.size(); j++) {
				String value = selectorNodeList.get(j).get("id");
				if (node.getValue().equals(value)) {
					// The level-1 ancestor, or null if the parent chain breaks before level 1.
					Node fatherNode = findParentNode(node);
					if (fatherNode != null) {
						if (!fatherNode.isLeaf()) {
							fatherNode.setExpanded(true);
							filterNode();
							notifyDataSetChanged();
						}
					}
					return;
				}
			}
		}
	}

}
