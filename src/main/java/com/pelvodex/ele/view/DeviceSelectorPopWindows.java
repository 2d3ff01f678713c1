/*
 * Shows a full-screen popup that lists the user's device tree with checkboxes, preselects the
 * devices saved earlier for the given DeviceSelectorType, and saves the new choice back to that
 * type's archive file. The constructor builds the views, wires the listeners and fills the tree in
 * that order, since each step uses fields the one before it set. Save runs onChange, which keeps
 * only selected leaf nodes that resolve to Device archives and writes them. When anything was
 * chosen it then closes the popup and notifies the SelectedDevice handler. With isAttention set,
 * the list shows an event tree instead, and saving writes the "AttentionData" file.
 */
package com.pelvodex.ele.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.DeviceSelectorType;
import com.pelvodex.app.App;
import com.pelvodex.ele.adapter.AttentionSelectorTreeAdapter;
import com.pelvodex.ele.adapter.AttentionTreeAdapter;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.protocol.node.EventNode;
import com.pelvodex.ele.protocol.node.EventNodeHelper;
import com.pelvodex.ele.protocol.node.Node;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 携带参数为DeviceSelectorType类型，可自动进行存储选择设备的功能
 *
 */
public class DeviceSelectorPopWindows extends PopupWindow {

    /**
     * It is called after the selection has been written and the popup dismissed, and it carries no
     * data.
     */
    public interface SelectedDevice{
        void selectedTreeDevice();
    }
    private SelectedDevice selectedDeviceHandler;
    public void setOnDateSelectedListener(SelectedDevice handler)
    {
        selectedDeviceHandler = handler;
    }
    private View conentView;
    private ListView mListView;

    private TextView save;
    private View dissmissArea;
    private View white_layout;

    private Activity mContext;
    // 是否为关注事件选择
    private boolean isAttention;
    private AttentionTreeAdapter adapter;
    private AttentionSelectorTreeAdapter attention_adapter;
    /**
     * Each device-mode onChange rebuilds this list of name/id maps for the selected leaf devices,
     * and it decides whether save closes the popup.
     */
    private List<Map<String,String>> deviceInfo; // 选中的设备
    private boolean single;
    /**
     * device_id and name hold the node last picked by an item click in device mode and form the
     * first entry of the attention data.
     */
    private String device_id;
    private String name;
    private DeviceSelectorType type;
    private App myApplication;

    public DeviceSelectorPopWindows(Activity context,DeviceSelectorType deviceSelectorType) {
        mContext = context;
        type = deviceSelectorType;
        isAttention = false;
        setUI();
        setListner();
        initData();
        // HOME and UPCODE are the single-choice types, matching the setIsSingle calls in
        // fillingListView.
        if(type==DeviceSelectorType.HOME ||type==DeviceSelectorType.UPCODE){
            single = true;
        }else{
            single = false;
        }
    }
    /**
     * 界面初始化
     */
    private void setUI(){
        LayoutInflater inflater = (LayoutInflater) mContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.view_device_selected_popwindow, null);
        this.setContentView(conentView);
        // The window resizes for the soft keyboard instead of being covered by it.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x99000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);

        // This lets the window extend past the screen edges, so the full-size overlay is not
        // clipped.
        this.setClippingEnabled(false);

        mListView = (ListView) conentView.findViewById(R.id.tree_list);
        save = (TextView) conentView.findViewById(R.id.tree_save);
        dissmissArea = conentView.findViewById(R.id.dismiss_area);
        white_layout = conentView.findViewById(R.id.white_layout);
    }

    /**
     * 界面监听
     */
    private void setListner(){
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onChange writes the archive before this check, so an empty selection still
                // overwrites the saved file; in attention mode deviceInfo keeps its earlier value.
                onChange();
                // When nothing was chosen the popup stays open with a tip; otherwise it closes
                // first and then notifies the handler.
                if(ArrayUtils.isEmpty(deviceInfo)){
                    MToast.showTip(mContext,"未选择设备");
                }else{
                    dismiss();
                    if(selectedDeviceHandler!=null){
                        selectedDeviceHandler.selectedTreeDevice();
                    }
                }
            }
        });

        dissmissArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A click handler on the white panel takes its taps, so they do nothing instead of
        // reaching what lies behind.
        white_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
    /**
     * 界面初始化数据
     */
    private void initData(){
        myApplication = App.getInstance();
        fillingListView();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // In attention mode a click only toggles the node; in device mode, a true result
                // from ExpandOrCollapse also records that node's value and text.
                if(isAttention){
                    attention_adapter.ExpandOrCollapse(i);
                }else{
                    if(adapter.ExpandOrCollapse(i) ){
                        Node n = (Node) adapter.getItem(i);
                        device_id = n.getValue();
                        name = n.getText();
                    }
                }
            }
        });
    }

    /**
     * 初始化并展示关注
     */
    private void showAttention(){
        // Switches the list to the event tree, so onChange then takes its attention branch.
        isAttention = true;
        getAttentionData();
        attention_adapter.notifyDataSetChanged();
    }


    /**
     * 获取数据
     */
    private void fillingListView() {
        List<Map<String, String>> savedDevice_id = null;
        Node n = NodeDeviceHelper.getDeviceNodeTree(mContext); // 读取用户的设备树状结构
        // Each type reads its own archive file, and a missing file becomes an empty preselection;
        // a type not listed here leaves adapter unset, so the calls below need one of these types.
        switch (type) {
            case ATTENTION:
                savedDevice_id = ArchiveFileManager.readArchiveFile(mContext,"attention");
                if(savedDevice_id == null) savedDevice_id = new ArrayList<Map<String, String>>();
                adapter = new AttentionTreeAdapter(mContext, n, savedDevice_id);
                break;
            case USE:
                savedDevice_id = ArchiveFileManager.readArchiveFile(mContext,"use");
                if(savedDevice_id == null) savedDevice_id = new ArrayList<Map<String, String>>();
                adapter = new AttentionTreeAdapter(mContext, n, savedDevice_id);
                break;
            case COST:
                savedDevice_id = ArchiveFileManager.readArchiveFile(mContext,"cost");
                if(savedDevice_id == null) savedDevice_id = new ArrayList<Map<String, String>>();
                adapter = new AttentionTreeAdapter(mContext, n, savedDevice_id);
                break;
            case NO_POWER:
                savedDevice_id = ArchiveFileManager.readArchiveFile(mContext,"noPower");
                if(savedDevice_id == null) savedDevice_id = new ArrayList<Map<String, String>>();
                adapter = new AttentionTreeAdapter(mContext, n, savedDevice_id);
                break;
            case STATE:
                savedDevice_id = ArchiveFileManager.readArchiveFile(mContext,"state");
                if(savedDevice_id == null) savedDevice_id = new ArrayList<Map<String, String>>();
                adapter = new AttentionTreeAdapter(mContext, n, savedDevice_id);
                break;
            case DEMAND:
                savedDevice_id = ArchiveFileManager.readArchiveFile(mContext,"DEMAND");
                if(savedDevice_id == null) savedDevice_id = new ArrayList<Map<String, String>>();
                adapter = new AttentionTreeAdapter(mContext, n, savedDevice_id);
                break;
            case VQC:
                savedDevice_id = ArchiveFileManager.readArchiveFile(mContext,"vqc");
                if(savedDevice_id == null) savedDevice_id = new ArrayList<Map<String, String>>();
                adapter = new AttentionTreeAdapter(mContext, n, savedDevice_id);
                break;
            case STANDINGBOOK:
                savedDevice_id = ArchiveFileManager.readArchiveFile(mContext,"standingbook");
                if(savedDevice_id == null) savedDevice_id = new ArrayList<Map<String, String>>();
                adapter = new AttentionTreeAdapter(mContext, n, savedDevice_id);
                break;
            case HOME:
                savedDevice_id = ArchiveFileManager.readArchiveFile(mContext,"kingHomeDeviceConfig");
                if(savedDevice_id == null) savedDevice_id = new ArrayList<Map<String, String>>();
                adapter = new AttentionTreeAdapter(mContext, n, savedDevice_id);
                adapter.setIsSingle(true);
                break;
            case UPCODE:
                savedDevice_id = ArchiveFileManager.readArchiveFile(mContext,"UPCODE");
                if(savedDevice_id == null) savedDevice_id = new ArrayList<Map<String, String>>();
                adapter = new AttentionTreeAdapter(mContext, n, savedDevice_id);
                adapter.setIsSingle(true);
                break;
            default:
                break;
        }
        // Checkboxes are on and the tree opens to level 1; for HOME the first node is also
        // expanded.
        adapter.setCheckBox(true);
        adapter.setExpandedCollapsedIcon(R.drawable.tree_ex, R.drawable.tree_ec);
        adapter.setExpandLevel(1);
        mListView.setAdapter(adapter);
        mListView.setFocusable(false);
        if(type==DeviceSelectorType.HOME)
        adapter.expandFirstNode();
    }

    private void getAttentionData(){
        EventNode eventN = EventNodeHelper.getNodeEventTree(mContext, "attentionEvent.json", "event");
        List<Map<String,String>> savedDevice_id = ArchiveFileManager.readArchiveFile(mContext,"AttentionData");
        // A missing or empty file is seeded with defaults, so the first attention view has entries
        // to show.
        if(savedDevice_id==null || savedDevice_id.size()==0){
            savedDevice_id = new ArrayList<Map<String, String>>();
            addFirstSelectorData(savedDevice_id);
        }
        attention_adapter = new AttentionSelectorTreeAdapter(mContext, eventN, savedDevice_id);
        attention_adapter.setCheckBox(true);
        attention_adapter.setExpandedCollapsedIcon(R.drawable.tree_ex, R.drawable.tree_ec);
        attention_adapter.setExpandLevel(1);
        mListView.setAdapter(attention_adapter);
        mListView.setFocusable(false);
    }
    private void addFirstSelectorData(List<Map<String, String>> getData){
        // The first entry is the node last clicked in device mode; name and id stay null when no
        // node was clicked.
        getData.add(creatMap(name,device_id));

        // The string array must hold at least six items; they pair in order with ids 201 to 203
        // and 301 to 303.
        String[] data = mContext.getResources().getStringArray(R.array.attrs_attention_data_selector);

        getData.add(creatMap(data[0],"201"));
        getData.add(creatMap(data[1],"202"));
        getData.add(creatMap(data[2],"203"));

        getData.add(creatMap(data[3],"301"));
        getData.add(creatMap(data[4],"302"));
        getData.add(creatMap(data[5],"303"));
    }

    /**
     * Both saved formats use the keys "name" and "id", the same keys that storeSelecorEventNode
     * and setSelectorNodes write.
     */
    private Map<String,String> creatMap(String name,String id){
        Map<String,String> res = new HashMap<String, String>();
        res.put("name",name);
        res.put("id",id);
        return res;
    }

    //存储已选中节点
    public Map<String,String> storeSelecorEventNode(EventNode n){
        Map<String,String> res = new HashMap<String, String>();
        res.put("name", n.getText());
        res.put("id", n.getValue());
        return res;
    }

    //一次性获取树上所有选中的叶子节点，判断并设置为当前要存储的数据节点
    public void setSelectorNodes(Node n,List<Map<String,String>> seletedLeafNodes){
        // Only leaves are kept, and the value is parsed as hex, so "1A" looks up archive 26.
        if(n.isLeaf()){
            Map<String,String> map = new HashMap<String, String>();
            map.put("name", n.getText());
            map.put("id", n.getValue()+"");
            DataEntityBase deviceObject = new DataEntityBase();
            // If the value is not hex, the stack trace is printed and deviceObject stays a plain
            // DataEntityBase, which is not a Device, so the node is skipped.
            try {
                deviceObject = ArchiveUtils.getArchive(Long.parseLong(n.getValue(), 16));
            } catch (NumberFormatException e1) {
                e1.printStackTrace();
            }
            // Archives that are not a Device, including a null result, are left out of the
            // selection.
            if(deviceObject instanceof Device){
                seletedLeafNodes.add(map);
            }
        }
    }

    /**
     * 保存配置好的设置
     */
    public void onChange() {
        if (!isAttention) {
            deviceInfo = new ArrayList<>();
            // The cast holds because device mode only ever installs an AttentionTreeAdapter on the
            // list.
            AttentionTreeAdapter treeAdapter = (AttentionTreeAdapter) mListView.getAdapter();
            List<Node> seletedNodes = treeAdapter.getSeletedNodes();

            for (int i = 0; i < seletedNodes.size(); i++) {
                setSelectorNodes(seletedNodes.get(i), deviceInfo);
            }
            // Each type writes the same file name that fillingListView read, so the next popup of
            // that type preselects this choice.
            switch (type) {
                case ATTENTION:
                    ArchiveFileManager.writeArchiveFile(mContext, deviceInfo, "attention");
                    break;
                case USE:
                    ArchiveFileManager.writeArchiveFile(mContext, deviceInfo, "use");
                    break;
                case COST:
                    ArchiveFileManager.writeArchiveFile(mContext, deviceInfo, "cost");
                    break;
                case NO_POWER:
                    ArchiveFileManager.writeArchiveFile(mContext, deviceInfo, "noPower");
                    break;
                case STATE:
                    ArchiveFileManager.writeArchiveFile(mContext, deviceInfo, "state");
                    break;
                case DEMAND:
                    ArchiveFileManager.writeArchiveFile(mContext,deviceInfo,"DEMAND");
                    break;
                case VQC:
                    ArchiveFileManager.writeArchiveFile(mContext,deviceInfo,"vqc");
                    break;
                case STANDINGBOOK:
                    ArchiveFileManager.writeArchiveFile(mContext,deviceInfo,"standingbook");
                    break;
                case HOME:
                    ArchiveFileManager.writeArchiveFile(mContext,deviceInfo,"kingHomeDeviceConfig");
                    // 继续执行，同时保存为UPCODE配置
                case UPCODE:
                    ArchiveFileManager.writeArchiveFile(mContext,deviceInfo,"UPCODE");
            }
        } else {
            List<EventNode> seletedEventNodes = ((AttentionSelectorTreeAdapter) mListView.getAdapter()).getSeletedEventNodes();
            Map<String, String> map = null;

            List<Map<String, String>> getData = new ArrayList<Map<String, String>>();
            // The attention list starts with the last clicked device, followed by each selected
            // event node.
            getData.add(creatMap(name, device_id));
            for (int i = 0; i < seletedEventNodes.size(); i++) {
                map = storeSelecorEventNode(seletedEventNodes.get(i));
                if (map != null)
                    getData.add(map);
            }
            // This replaces the whole AttentionData file, which getAttentionData reads back.
            ArchiveFileManager.writeArchiveFile(mContext, getData, "AttentionData");
        }
    }

    public void showPopupWindow(View parent) {
        // A call while the popup is showing dismisses it instead of reopening it.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, 0, 0,5);
        } else {
            this.dismiss();
        }
    }
}
