/*
 * Full-screen popup that shows a checkable device tree, with its initial checks read from an
 * archive file named by the selector type. Saving collects the checked leaf nodes whose archive is
 * a Device into name/id maps, adding function codes for STATE, and writes them back under the same
 * name. If any were found it closes and notifies the SelectedDevice listener; otherwise it shows a
 * tip and stays open. The constructor builds the views, attaches listeners and then loads data, in
 * that order.
 */
package com.cydarex.state.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.state.entity.StateNode;
import com.cydarex.state.ui.view.adapter.StateTreeAdapter;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.DeviceSelectorType;
import com.pelvodex.app.App;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.protocol.node.Node;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StateDataSelectedPopWindos extends PopupWindow {
    /**
     * An Activity, used for inflation, file access and toasts.
     */
    private Activity mContext;
    private View conentView;

    private ListView mListView;
    private StateTreeAdapter adapter;
    //保存选择的设备
    private TextView save;

    private App myApplication;

    //判断是单选还是多选
    private boolean single;
    /**
     * Called only after a save that produced at least one device.
     */
    private SelectedDevice selectedDeviceHandler;

    public void setOnDateSelectedListener(SelectedDevice selectedDeviceHandler) {
        this.selectedDeviceHandler = selectedDeviceHandler;
    }

    /**
     * Null until the first save, then rebuilt from the adapter on every save.
     */
    private List<Map<String, Object>> deviceInfo;

    /**
     * Value and text of the last node clicked in modes other than STATE.
     */
    private String device_id;
    private String name;

    private View dissmissArea;
    private View white_layout;
    private DeviceSelectorType type;

    /**
     * type is stored before initData because fillingListView switches on it, and setUI must run
     * before setListner, which attaches to the views setUI finds.
     */
    public StateDataSelectedPopWindos(Activity context, DeviceSelectorType type) {
        mContext = context;
        this.type = type;
        setUI();
        setListner();
        initData();
        if (type == DeviceSelectorType.HOME) {
            single = true;
        } else {
            single = false;
        }
    }

    private void setUI() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.view_device_selected_popwindow, null);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes key input, and outside-touchable so a touch outside the
        // window dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x99000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPreview);
        // With clipping disabled, the window may extend past the screen bounds.
        setClippingEnabled(false);
        mListView = (ListView) conentView.findViewById(R.id.tree_list);
        save = (TextView) conentView.findViewById(R.id.tree_save);
        dissmissArea = conentView.findViewById(R.id.dismiss_area);
        white_layout = conentView.findViewById(R.id.white_layout);
    }

    private void setListner() {
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is persisted before the empty check, so saving with nothing
                // checked still overwrites the stored list with an empty one.
                onChange();
                if (!ArrayUtils.isEmpty(deviceInfo)) {
                    dismiss();
                    if (selectedDeviceHandler != null) {
                        selectedDeviceHandler.selectedTreeDevice();
                    }
                } else {
                    MToast.showTip(mContext, "未选择设备");
                }
            }
        });

        dissmissArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // An empty listener makes the white panel clickable, so taps on it are consumed instead of
        // reaching the dismiss area.
        white_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // In STATE mode a click only expands or collapses the node; other modes also
                // record the node when ExpandOrCollapse returns true.
                if (type == DeviceSelectorType.STATE) {
                    adapter.ExpandOrCollapse(position);
                } else {
                    if (adapter.ExpandOrCollapse(position)) {
                        Node node = (Node) adapter.getItem(position);
                        device_id = node.getValue();
                        name = node.getText();

                        // deviceInfo is only filled by a save, so before the first save this tip
                        // always shows.
                        if (deviceInfo == null || deviceInfo.size() == 0) {
                            MToast.showTip(mContext, mContext.getResources().getString(R.string.string_home_selector_device));
                        }
                    }
                }

            }
        });
    }

    private void initData() {
        myApplication = App.getInstance();
        // 填充数据
        fillingListView();
    }

    /**
     * 填充数据
     */
    private void fillingListView() {
        List<Map<String, Object>> listNodes = new ArrayList<Map<String, Object>>();
        StateNode nodes = NodeDeviceHelper.getNewTreeNode(mContext);

        // These file names must match the ones used in onChange, which writes the selection back
        // under the same name.
        switch (type) {

            case USE:
                listNodes = ArchiveFileManager.readArchiveFileObj(mContext, "use");
                if (listNodes == null) {
                    listNodes = new ArrayList<Map<String, Object>>();
                }
                break;
            case NO_POWER:
                listNodes = ArchiveFileManager.readArchiveFileObj(mContext, "noPower");
                if (listNodes == null) {
                    listNodes = new ArrayList<Map<String, Object>>();
                }
                break;
            case STATE:
                //数据列表
                listNodes = ArchiveFileManager.readArchiveFileObj(mContext, "state");
                if (listNodes == null) {
                    listNodes = new ArrayList<Map<String, Object>>();
                }
                adapter = new StateTreeAdapter(mContext, nodes, listNodes);
                break;
            case DEMAND:
                listNodes = ArchiveFileManager.readArchiveFileObj(mContext, "DEMAND");
                if (listNodes == null) {
                    listNodes = new ArrayList<Map<String, Object>>();
                }
                break;
            case VQC:
                listNodes = ArchiveFileManager.readArchiveFileObj(mContext, "vqc");
                if (listNodes == null) {
                    listNodes = new ArrayList<Map<String, Object>>();
                }
                break;
            case STANDINGBOOK:
                listNodes = ArchiveFileManager.readArchiveFileObj(mContext, "standingbook");
                if (listNodes == null) {
                    listNodes = new ArrayList<Map<String, Object>>();
                }
                break;
            case HOME:
                listNodes = ArchiveFileManager.readArchiveFileObj(mContext, "kingHomeDeviceConfig");
                if (listNodes == null) {
                    listNodes = new ArrayList<Map<String, Object>>();
                }
                adapter = new StateTreeAdapter(mContext, nodes, listNodes);
                adapter.setIsSingle(true);
                break;
        }
        adapter.setCheckBox(true);
        adapter.setExpandedCollapsedIcon(R.drawable.tree_ex, R.drawable.tree_ec);
        adapter.setExpandLevel(1);
        mListView.setAdapter(adapter);
        mListView.setFocusable(false);

        if (type == DeviceSelectorType.HOME) {
            adapter.expandFirstNode();
        }
    }

    /**
     * Carries no data, so the listener only learns that a non-empty selection was saved.
     */
    public interface SelectedDevice {
        void selectedTreeDevice();
    }

    /**
     * Adds only leaf nodes whose archive lookup returns a Device, storing the id as a string. In
     * STATE mode the node, cast to StateNode, also adds its selected function codes. Non-leaf
     * nodes and non-device leaves are skipped.
     */
    private void setSelectorNodes(Node node,
                                  List<Map<String, Object>> deviceInfo) {
        if (node.isLeaf()) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("name", node.getText());
            map.put("id", node.getValue() + "");
            if (type == DeviceSelectorType.STATE) {
                StateNode stateNode = (StateNode) node;
                map.put("function", stateNode.getSeletedFunctionCodes());
            }
            if (ArchiveUtils.getArchive(node.getValue()) instanceof Device) {
                deviceInfo.add(map);
            }
        }
    }

    /**
     * 保存selected device 改变时触发
     */
    private void onChange() {
        deviceInfo = new ArrayList<Map<String, Object>>();
        // Reads the adapter back from the ListView; this local variable shadows the field of the
        // same name.
        StateTreeAdapter adapter = (StateTreeAdapter) mListView.getAdapter();
        List<StateNode> nodes = adapter.getSeletedNodes();
        for (int i = 0; i < nodes.size(); i++) {
            StateNode node = nodes.get(i);
            setSelectorNodes(node, deviceInfo);
        }

        switch (type) {
            case USE:
                ArchiveFileManager.writeArchiveFile(mContext, deviceInfo, "use");
                break;
            case NO_POWER:
                ArchiveFileManager.writeArchiveFile(mContext, deviceInfo, "noPower");
                break;
            case STATE:
                ArchiveFileManager.writeArchiveFile(mContext, deviceInfo, "state");
                break;
            case DEMAND:
                ArchiveFileManager.writeArchiveFile(mContext, deviceInfo, "DEMAND");
                break;
            case VQC:
                ArchiveFileManager.writeArchiveFile(mContext, deviceInfo, "vqc");
                break;
            case STANDINGBOOK:
                ArchiveFileManager.writeArchiveFile(mContext, deviceInfo, "standingbook");
                break;
            case HOME:
                ArchiveFileManager.writeArchiveFile(mContext, deviceInfo, "kingHomeDeviceConfig");
                break;
            case ATTENTION:
                ArchiveFileManager.writeArchiveFile(mContext, deviceInfo, "attention");
                break;
        }
    }

    // 显示popupwindow
    public void showPopupWindow(View parent) {

        // Toggles the popup: shows it anchored below parent, or dismisses it if it is already
        // showing.
        if (!this.isShowing()) {
            this.showAsDropDown(parent, 0, 0, 5);
        } else {
            this.dismiss();
        }
    }
}
