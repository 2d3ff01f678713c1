/*
 * Tree adapter for control groups and their capacitor rows, built on BaseNodeAdapter. Each
 * BaseNode's node type becomes the view type: type 1 makes a header holder bound from a
 * KControlNode, and any other type a content holder bound from a KNoPowerCapacitorNode. Child
 * lists and the initial open state come from the nodes themselves. Two click listeners, for
 * refresh and for group clicks, are stored here and can be set on the adapter directly or through
 * static helpers that find it on a RecyclerView.
 */
package com.cydarex.nopower.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseNodeAdapter;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.nopower.entity.BaseNode;
import com.cydarex.nopower.entity.KControlNode;
import com.cydarex.nopower.entity.KNoPowerCapacitorNode;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.KNoPowerCapacitorHeadProviderLayoutBinding;
import com.pelvodex.ele_manager.databinding.KNoPowerCapacitorItemProviderLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class KNoPowerDeviceAdapter extends BaseNodeAdapter {

    /**
     * The order matters: opening first and then closing all would undo the open just made.
     */
    public void expandAndCollapseOther(int position) {
        closeAll();
        open(position);
    }

    /**
     * Held for code outside this class, which reads it through getItemRefreshClickListener;
     * onItemClick receives a device id and a control id.
     */
    private OnItemClickListener itemRefreshClickListener;

    public void setOnItemRefreshClickListener(OnItemClickListener onItemRefreshClickListener) {
        this.itemRefreshClickListener = onItemRefreshClickListener;
    }

    public OnItemClickListener getItemRefreshClickListener() {
        return itemRefreshClickListener;
    }

    /**
     * Does nothing when the RecyclerView has no adapter or its adapter is of another type, so a
     * call made before this adapter is attached stores nothing.
     */
    public static void setOnItemRefreshClickListener(RecyclerView recyclerView, @Nullable OnItemClickListener onItemRefreshClickListener) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof KNoPowerDeviceAdapter) {
            ((KNoPowerDeviceAdapter) adapter).setOnItemRefreshClickListener(onItemRefreshClickListener);
        }
    }

    /**
     * Group-click listener; setOnItemGroupClickListener below stores into this field whatever its
     * parameter name says.
     */
    private OnItemClickListener itemGroupClickListener;

    public void setOnItemGroupClickListener(OnItemClickListener onItemRefreshClickListener) {
        this.itemGroupClickListener = onItemRefreshClickListener;
    }

    public OnItemClickListener getOnItemGroupClickListener() {
        return itemGroupClickListener;
    }

    /**
     * Same lookup as the refresh helper: no adapter, or an adapter of another type, leaves
     * everything unchanged.
     */
    public static void setOnItemGroupClickListener(RecyclerView recyclerView, @Nullable OnItemClickListener onItemRefreshClickListener) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof KNoPowerDeviceAdapter) {
            ((KNoPowerDeviceAdapter) adapter).setOnItemGroupClickListener(onItemRefreshClickListener);
        }
    }

    /**
     * Items that are not BaseNode are left unbound, so a recycled row would keep showing the
     * previous row's content.
     */
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int i, Object o) {
        if (o instanceof BaseNode) {
            BaseNode node = (BaseNode) o;
            if (holder instanceof HeaderViewHodler) {
                HeaderViewHodler headerViewHodler = (HeaderViewHodler) holder;
                headerViewHodler.setData(node);
            } else if (holder instanceof ContentViewHodler) {
                ContentViewHodler contentViewHodler = (ContentViewHodler) holder;
                contentViewHodler.setData(node);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Non-BaseNode items get type 0, which onCreateViewHolder sends to its default branch, making
     * them content rows.
     */
    @Override
    protected int getItemViewType(int i, @NonNull List<?> list) {
        Object node = list.get(i);
        if (node instanceof BaseNode) {
            return ((BaseNode) node).getNodeType();
        } else {
            return 0;
        }
    }

    /**
     * Returns a new ArrayList so the adapter's list is separate from the node's child list; a node
     * with no children, or a non-BaseNode item, yields null.
     */
    @Override
    public List<Object> getChildNodeList(int position, Object item) {
        if (item instanceof BaseNode) {
            BaseNode node = (BaseNode) item;
            if (node.getChildNode() != null) {
                return new ArrayList<>(node.getChildNode());
            }
        }
        return null;
    }

    /**
     * Initial open state is taken from the node's own expand flag; any other item starts closed.
     */
    @Override
    public boolean isInitialOpen(int position, Object item) {
        if (item instanceof BaseNode) {
            BaseNode node = (BaseNode) item;
            return node.isExpand();
        }
        return false;
    }

    /**
     * Only view type 1 gets a header; every other type, including 0, gets a content row. Both
     * inflate with attachToRoot false, so the parent supplies layout params and RecyclerView
     * attaches the view itself.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new HeaderViewHodler(KNoPowerCapacitorHeadProviderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return new ContentViewHodler(KNoPowerCapacitorItemProviderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * The test is on adapter position, not view type: only position 1 spans the full width,
     * whatever row sits there, and every other position takes a single span.
     */
    @Override
    public boolean isFullSpanItem(int position) {
        if (position == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Callback shape shared by both listeners: the ids of the device and of the control involved.
     */
    public interface OnItemClickListener {
        public void onItemClick(int deviceId, int controlId);
    }

    /**
     * Header row: for a KControlNode it sets the title and picks the expand or collapse icon,
     * tinted with the common gray colour, from the node's isExpand flag; other node types leave
     * the row as it was.
     */
    static class HeaderViewHodler extends RecyclerView.ViewHolder {
        public final KNoPowerCapacitorHeadProviderLayoutBinding viewBinding;

        public HeaderViewHodler(KNoPowerCapacitorHeadProviderLayoutBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void setData(BaseNode node) {
            if (node instanceof KControlNode) {
                KControlNode controlNode = (KControlNode) node;
                viewBinding.header.setText(controlNode.getTitle());
                if (controlNode.isExpand()) {
                    viewBinding.expandBtn.setImageDrawable(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.expand), ResUtils.getColor(R.color.common_gray_background)));
                } else {
                    viewBinding.expandBtn.setImageDrawable(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.collapse), ResUtils.getColor(R.color.common_gray_background)));
                }
            }
        }
    }

    /**
     * Capacitor row: the node goes to the binding first, then the text and icon are set from its
     * switch state.
     */
    static class ContentViewHodler extends RecyclerView.ViewHolder {
        public final KNoPowerCapacitorItemProviderLayoutBinding binding;

        public ContentViewHodler(KNoPowerCapacitorItemProviderLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setData(BaseNode node) {
            if (node instanceof KNoPowerCapacitorNode) {
                KNoPowerCapacitorNode capacitorNode = (KNoPowerCapacitorNode) node;
                binding.setData(capacitorNode);
                // State 0 shows "分" with the off icon and 1 shows "合" with the on icon; 2 and any
                // other value, such as 5, show "无效" with the initial icon.
                if (capacitorNode.getSwitchState() == 0) {//分
                    binding.info.setText("分");
                    binding.image.setImageDrawable(ResUtils.getDrawable(R.drawable.capacitor_off));
                } else if (capacitorNode.getSwitchState() == 1) {//合
                    binding.info.setText("合");
                    binding.image.setImageDrawable(ResUtils.getDrawable(R.drawable.capacitor_on));
                } else if (capacitorNode.getSwitchState() == 2) {//无效
                    binding.info.setText("无效");
                    binding.image.setImageDrawable(ResUtils.getDrawable(R.drawable.capacitor_init));
                } else {//无效
                    binding.info.setText("无效");
                    binding.image.setImageDrawable(ResUtils.getDrawable(R.drawable.capacitor_init));
                }
            } else {
                // A node that is not a KNoPowerCapacitorNode is shown the same way as an unknown
                // switch state.
                binding.info.setText("无效");
                binding.image.setImageDrawable(ResUtils.getDrawable(R.drawable.capacitor_init));
            }
        }
    }
}
