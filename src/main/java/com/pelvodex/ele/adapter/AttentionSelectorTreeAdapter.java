/*
 * Shows an EventNode tree as a flat, indented list with checkboxes. Checking a node checks or
 * unchecks its whole subtree and recomputes its ancestors. The constructors flatten the tree depth
 * first into allsCache, which holds every node, and into alls, which holds the rows now shown;
 * filterEventNode, setExpandLevel and ExpandOrCollapse rebuild alls from allsCache. Both lists
 * hold the same node objects, so check and expand state set through one is seen through the other
 * and by getSeletedEventNodes. The constructor that takes a list of maps also pre-checks leaves
 * whose value equals an "id" entry in those maps.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvodex.ele.protocol.node.EventNode;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择告警事件或电路等
 * 
 */

public class AttentionSelectorTreeAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Every node in depth-first pre-order, kept even while rows are hidden; filtering, expanding
	 * and selection all read from this list.
	 */
	private List<EventNode> allsCache = new ArrayList<EventNode>();
	private List<EventNode> EventNodeLevel1 = new ArrayList<EventNode>();
	/**
	 * Rows now shown; the positions passed to getView, getItem and ExpandOrCollapse index into
	 * this list.
	 */
	private List<EventNode> alls = new ArrayList<EventNode>();
	/**
	 * Value of the level-1 ancestor of the last clicked node, written by
	 * findParentEventNode(EventNode).
	 */
	private String EventNodeValues = "";
	private boolean hasCheckBox = true;
	/**
	 * -1 means no icon is set, and getView then leaves the image as it was.
	 */
	private int expandedIcon = -1;
	private int collapsedIcon = -1;
	/**
	 * When false, ExpandOrCollapse ignores taps and returns false.
	 */
	private boolean expand = true;
	List<Map<String, String>> deviceInfo;

	public class ViewHolder {
		CheckBox chbSelect;
		TextView mTextView;
		ImageView ivExEc;
		EditText mEditText;
	}

	private boolean setAlign = true;

	public AttentionSelectorTreeAdapter(Context context, EventNode allNode) {
		this.context = context;
		addEventNode(allNode);
		findLevelEventNode();
	}

	public AttentionSelectorTreeAdapter(Context context, EventNode allNode,
			List<Map<String, String>> info) {
		this.context = context;
		this.deviceInfo = info;
		addEventNode(allNode, deviceInfo);
		findLevelEventNode();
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
					R.layout.item_attention_my_tree, null);
			mViewHolder = new ViewHolder();
			mViewHolder.chbSelect = (CheckBox) convertView
					.findViewById(R.id.attention_my_checkBox);
			mViewHolder.mTextView = (TextView) convertView
					.findViewById(R.id.attention_my_tv);
			mViewHolder.ivExEc = (ImageView) convertView
					.findViewById(R.id.attention_my_img);
			mViewHolder.mEditText = (EditText) convertView
					.findViewById(R.id.attention_my_edit);

			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		final EventNode eventNode = alls.get(position);
		if (eventNode != null) {
			mViewHolder.chbSelect.setTag(eventNode);
			// A node whose text is 告警 is set to checked on every bind, so it shows checked again
			// each time the list redraws.
			if (eventNode.getText().equals("告警")) {
				eventNode.setChecked(true);
			}
			mViewHolder.chbSelect.setChecked(eventNode.isChecked());

			if (eventNode.hasCheckBox() && hasCheckBox) {
				mViewHolder.chbSelect.setVisibility(View.VISIBLE);
			} else {
				mViewHolder.chbSelect.setVisibility(View.GONE);
			}

			mViewHolder.mTextView.setText(eventNode.getText());

			if (setAlign) {
				if (eventNode.isLeaf()) {
					mViewHolder.ivExEc.setVisibility(View.GONE);
					// Leaves whose value contains "04" show the edit field in place of the
					// checkbox.
					if (eventNode.getValue().contains("04")) {
						mViewHolder.chbSelect.setVisibility(View.GONE);
						mViewHolder.mEditText.setVisibility(View.VISIBLE);
					} else {
						mViewHolder.chbSelect.setVisibility(eventNode.hasCheckBox() && hasCheckBox ? View.VISIBLE : View.GONE);
						mViewHolder.mEditText.setVisibility(View.GONE);
					}

				} else {
					mViewHolder.mEditText.setVisibility(View.GONE);
					mViewHolder.chbSelect.setVisibility(eventNode.hasCheckBox() && hasCheckBox ? View.VISIBLE : View.GONE);
					mViewHolder.ivExEc.setVisibility(View.VISIBLE);

					if (eventNode.isExpanded()) {
						if (expandedIcon != -1) {
							mViewHolder.ivExEc.setImageResource(expandedIcon);
						}
					} else {
						if (collapsedIcon != -1) {
							mViewHolder.ivExEc.setImageResource(collapsedIcon);
						}
					}
				}
				// Indent is 40 px per level, so level 2 gets 80 px of left padding, with 3 px on
				// the other sides.
				convertView.setPadding((eventNode.getLevel()) * 40, 3, 3, 3);
			}

		}

		// Root rows never show the expand icon or the checkbox, whatever the branches above
		// decided.
		if (eventNode.isRoot()) {
			mViewHolder.ivExEc.setVisibility(View.GONE);
			mViewHolder.chbSelect.setVisibility(View.GONE);
		}

		// The listener is set again on each bind and finds its node through the checkbox tag, so a
		// recycled view acts on the row it now shows.
		setCheckBoxListener(mViewHolder.chbSelect);

		return convertView;
	}

	private void setCheckBoxListener(CheckBox checkBox) {
		checkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventNode tagNode = (EventNode) v.getTag();
				// Records the level-1 ancestor value first, then applies the checkbox's new state
				// to the node, its subtree and its ancestors, and redraws.
				findParentEventNode(tagNode);
				checkEventNode(tagNode, ((CheckBox) v).isChecked());
				notifyDataSetChanged();
			}
		});
	}

	/**
	 * Pre-order walk: a parent is added before its children, so the list order matches the
	 * top-down order of the tree on screen.
	 */
	private void addEventNode(EventNode eventNode) {
		alls.add(eventNode);
		allsCache.add(eventNode);
		if (eventNode.isLeaf()) {
			return;
		}
		for (int i = 0; i < eventNode.getChildren().size(); i++) {
			EventNode EventNodes = eventNode.getChildren().get(i);
			addEventNode(EventNodes);
		}
	}

	private void addEventNode(EventNode eventNode,
			List<Map<String, String>> info) {
		alls.add(eventNode);
		allsCache.add(eventNode);
		if (eventNode.isLeaf()) {
			// A leaf matching several ids is just checked again; checkEventNode also checks its
			// ancestors.
			for (int i = 0; i < info.size(); i++) {
				String value = info.get(i).get("id");
				if (eventNode.getValue().equals(value)) {
					checkEventNode(eventNode, true);
				}
			}
			return;
		}
		for (int j = 0; j < eventNode.getChildren().size(); j++) {
			EventNode EventNodes = eventNode.getChildren().get(j);
			addEventNode(EventNodes, info);
		}
	}

	private void findLevelEventNode() {
		for (int i = 0; i < alls.size(); i++) {
			EventNode n = alls.get(i);
			if (n.getLevel() == 1) {

				EventNodeLevel1.add(n);
			}
		}
	}

	/**
	 * Sets the node and all of its descendants to isChecked, then each visited node recomputes its
	 * ancestors from their children.
	 */
	private void checkEventNode(EventNode EventNode, boolean isChecked) {
		EventNode.setChecked(isChecked);
		for (int i = 0; i < EventNode.getChildren().size(); i++) {
			EventNode n = EventNode.getChildren().get(i);
			checkEventNode(n, isChecked);
		}
		findParentEventNode(EventNode, isChecked);
	}

	/**
	 * A parent takes b but stays checked if any child is checked. Example: parent P has children
	 * A, checked, and B; unchecking B sets P to false, A then sets it back to true, and the same
	 * repeats up to the root.
	 */
	public void findParentEventNode(EventNode EventNode, boolean b) {
		EventNode pNode = EventNode.getParent();
		if (pNode != null) {
			pNode.setChecked(b);
			for (int i = 0; i < pNode.getChildren().size(); i++) {
				EventNode n = pNode.getChildren().get(i);
				if (n.isChecked()) {
					pNode.setChecked(true);
				}
			}
			findParentEventNode(pNode, b);
		}

	}

	/**
	 * Climbs to the level-1 ancestor and stores its value in EventNodeValues; a node at level 1 or
	 * below stores its own value. If a parent is null before level 1 is reached, nothing is
	 * stored.
	 */
	public void findParentEventNode(EventNode EventNode) {
		if (EventNode.getLevel() > 1) {
			EventNode pNode = EventNode.getParent();
			if (pNode != null) {
				findParentEventNode(pNode);
				if (pNode.getLevel() == 1) {
					EventNodeValues = pNode.getValue();
				}
			}
		} else {
			EventNodeValues = EventNode.getValue();
		}
	}

	/**
	 * Includes parents that are checked because a child is checked, not only leaves.
	 */
	public List<EventNode> getSeletedEventNodes() {
		List<EventNode> checkedNodes = new ArrayList<EventNode>();
		for (int i = 0; i < allsCache.size(); i++) {
			EventNode n = allsCache.get(i);
			if (n.isChecked()) {
				checkedNodes.add(n);
			}
		}
		return checkedNodes;
	}

	/**
	 * Keeps nodes for which isParentCollapsed() is false, plus roots. It does not notify the list;
	 * callers call notifyDataSetChanged afterwards.
	 */
	public void filterEventNode() {
		alls.clear();
		for (int i = 0; i < allsCache.size(); i++) {
			EventNode eventNode = allsCache.get(i);
			if ((!eventNode.isParentCollapsed())
					|| eventNode.isRoot()) {
				alls.add(eventNode);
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
	 * Example with level 2: nodes below level 2 are expanded, nodes at level 2 are shown
	 * collapsed, and deeper nodes are hidden.
	 */
	public void setExpandLevel(int level) {
		alls.clear();
		for (int i = 0; i < allsCache.size(); i++) {
			EventNode EventNode = allsCache.get(i);

			if (EventNode.getLevel() <= level) {
				if (EventNode.getLevel() < level) {
					EventNode.setExpanded(true);
				} else {
					EventNode.setExpanded(false);
				}
				alls.add(EventNode);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Returns true only when expanding is enabled and the tapped row is a non-root leaf, so the
	 * caller can treat the tap as a selection. A non-root parent is toggled and the rows are
	 * rebuilt, and false is returned.
	 */
	public boolean ExpandOrCollapse(int position) {
		if (expand) {
			EventNode n = alls.get(position);
			if (!n.isRoot() && n != null) {
				if (n.isLeaf()) {
					return true;
				}
				n.setExpanded(!n.isExpanded());
				filterEventNode();
				notifyDataSetChanged();
			}
		}
		return false;
	}
}
