/*
 * A multi-select device tree whose saved selection is kept in its own archive for each
 * DeviceSelectorType: attention, use, noPower, state, vqc and standingbook. The type is read from
 * the intent first, because both loading and saving switch on it. Saving, from the title button or
 * when a tap makes ExpandOrCollapse return true, gathers the selected leaf nodes into deviceInfo
 * and writes them to that type's archive. For ATTENTION, such a tap with a non-empty selection
 * opens DataSelectorActivity for the tapped node. For STANDINGBOOK, the first saved id is returned
 * as a result.
 */
package com.pelvodex.ele_manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cydarex.uitils.DeviceSelectorType;
import com.pelvodex.app.App;
import com.pelvodex.ele.adapter.AttentionTreeAdapter;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.protocol.node.Node;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.NumChange;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 该类专注于所有树形结构设备的选择,可以多选，多级展开
 */

public class DeviceSelectorActivity extends BaseActivity {
    private App myApplication;
    private String TAG = "AddAttentionActivity";
    private ListView mListView;

    private AttentionTreeAdapter adapter;

    // 树形结构类型
    private DeviceSelectorType type;

    /**
     * Selected leaves as name/id maps from the last onChange call; null until onChange first runs.
     */
    private List<Map<String, String>> deviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_attention);
        // getMyIntent must come before initData, since fillingListView switches on type. A missing
        // type extra makes that switch throw a NullPointerException.
        getMyIntent();
        initTitle();
        initView();
        initData();
    }

    private void getMyIntent() {
        type = (DeviceSelectorType) getIntent().getSerializableExtra("type");
    }

    private void initView() {
        mListView = ((ListView) findViewById(R.id.addAttention_listView));
    }

    private void initData() {
        myApplication = App.getInstance();
        fillingListView();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /*判断是否是双击*/
                if (adapter.ExpandOrCollapse(position)) {//is double click
                    Intent intent = new Intent(
                            DeviceSelectorActivity.this,DataSelectorActivity.class);
                    // The tapped node's value and text go to DataSelectorActivity as id and name.
                    Node node = (Node) adapter.getItem(position);
                    /*获取设备id和设备名*/
                    String nodeId = node.getValue();
                    String name = node.getText();
                    intent.putExtra("id", nodeId);
                    intent.putExtra("name", name);
                    // onChange saves the current selection and rebuilds deviceInfo before the
                    // emptiness check below.
                    onChange();

                    // Only ATTENTION opens the next screen and closes this one. Other types stay
                    // here after saving.
                    if (deviceInfo != null && deviceInfo.size() != 0) {
                        if (type == DeviceSelectorType.ATTENTION) {
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // With nothing selected, only a tip is shown, although the empty selection
                        // has already been written.
                        MToast.showTip(DeviceSelectorActivity.this, getString(R.string.string_home_selector_device));
                    }
                }
            }
        });

    }

    /**
     * 标题栏设置
     */
    private void initTitle() {
        TitleView title = (TitleView) findViewById(R.id.addAttention_title);
        title.setTitleText(getString(R.string.string_home_device_selector));
        title.setLeftBackground(R.drawable.back);
        title.setRightText(getString(R.string.title_save));

        title.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChange();

                // The archive is written first. The screen closes only when at least one leaf was
                // selected; otherwise the empty selection stays written and a tip is shown.
                if (deviceInfo != null && deviceInfo.size() != 0) {
                    finish();
                } else {
                    MToast.showTip(DeviceSelectorActivity.this, getString(R.string.string_home_selector_device));
                }
            }
        });
    }

    /**
     * 填充数据，
     * 步骤：
     * 1、获取设备节点
     * 2、重组数据词典
     * 3、设置适配器
     * 4、显示
     */
    private void fillingListView() {
        // 获取设备树形
        Node tree = NodeDeviceHelper.getDeviceNodeTree(this);
        /*
        构建词典
         */
        switch (type) {
            // Each type reads its own archive and uses an empty list when none exists. A type
            // outside these six cases leaves adapter unset before the calls below.
            case ATTENTION:
                // 关注设备构造词典
                List<Map<String, String>> data = ArchiveFileManager.readArchiveFile(DeviceSelectorActivity.this, "attention");
                if (data == null) {
                    data = new ArrayList<>();
                }
                adapter = new AttentionTreeAdapter(this, tree, data);
                break;
            case USE:
                // 应用树形构建词典
                List<Map<String, String>> useData = ArchiveFileManager.readArchiveFile(DeviceSelectorActivity.this, "use");
                if (useData == null) {
                    useData = new ArrayList<>();
                }
                adapter = new AttentionTreeAdapter(this, tree, useData);
                break;
            case NO_POWER:
                List<Map<String, String>> noPowerData = ArchiveFileManager.readArchiveFile(DeviceSelectorActivity.this, "noPower");
                if (noPowerData == null) {
                    noPowerData = new ArrayList<>();
                }
                adapter = new AttentionTreeAdapter(this, tree, noPowerData);
                break;
            case STATE:
                List<Map<String, String>> stateData = ArchiveFileManager.readArchiveFile(DeviceSelectorActivity.this, "state");
                if (stateData == null) {
                    stateData = new ArrayList<>();
                }
                adapter = new AttentionTreeAdapter(this, tree, stateData);
                break;
            case VQC:
                List<Map<String, String>> vqcData = ArchiveFileManager.readArchiveFile(DeviceSelectorActivity.this, "vqc");
                if (vqcData == null) {
                    vqcData = new ArrayList<>();
                }
                adapter = new AttentionTreeAdapter(this, tree, vqcData);
                break;
            case STANDINGBOOK:
                List<Map<String, String>> standingBookData = ArchiveFileManager.readArchiveFile(DeviceSelectorActivity.this, "standingbook");
                if (standingBookData == null) {
                    standingBookData = new ArrayList<>();
                }
                adapter = new AttentionTreeAdapter(this, tree, standingBookData);
                break;
        }
        /*设置适配器*/
        adapter.setCheckBox(true);
        adapter.setExpandedCollapsedIcon(R.drawable.tree_ex, R.drawable.tree_ec);
        adapter.setExpandLevel(1);

        // onChange later casts this adapter back to read the selected nodes.
        mListView.setAdapter(adapter);
        mListView.setFocusable(false);
    }


    /**
     * the source data has been changed, do something
     *
     */
    public void onChange() {
        // deviceInfo is replaced, not appended to, so each call holds only the current selection.
        deviceInfo = new ArrayList<>();
        List<Node> nodes = ((AttentionTreeAdapter) mListView.getAdapter()).getSeletedNodes();
        for (int i = 0; i < nodes.size(); i++) {
            /*设备号和设备名存储*/
            setSelectorNodes(nodes.get(i), deviceInfo);
        }
        // Each archive name matches the one fillingListView reads for the same type, so the next
        // visit shows this selection.
        switch (type) {
            case ATTENTION:
                // 存储设备以及事件信息
                ArchiveFileManager.writeArchiveFile(this, deviceInfo, "attention");
                break;
            case USE:
                // 存储设备以及事件信息
                ArchiveFileManager.writeArchiveFile(this, deviceInfo, "use");
                break;
            case NO_POWER:
                ArchiveFileManager.writeArchiveFile(this, deviceInfo, "noPower");
                break;
            case STATE:
                ArchiveFileManager.writeArchiveFile(this, deviceInfo, "state");
                break;
            case VQC:
                ArchiveFileManager.writeArchiveFile(this, deviceInfo, "vqc");
                break;
            case STANDINGBOOK:
                ArchiveFileManager.writeArchiveFile(this, deviceInfo, "standingbook");
                if (deviceInfo.size() > 0) {
                    // The first saved id string is converted with NumChange.get10By16 and returned
                    // to the caller as the long extra result with RESULT_OK. With an empty
                    // selection, no result is set.
                    long ids = NumChange.get10By16(deviceInfo.get(0).get("id"));
                    Intent intent = new Intent();
                    intent.putExtra("result", ids);
                    setResult(RESULT_OK, intent);
                }
                break;
        }

    }

    /***
     * 序列化所有叶子节点
     *
     * @param node
     * @param list
     */
    public void setSelectorNodes(Node node,
                                 List<Map<String, String>> list) {

        // Only leaves are stored, so a selected inner node adds nothing.
        if (node.isLeaf()) {
            Map<String, String> map = new HashMap<>();
            map.put("name", node.getText());
            // Appending "" turns the value into a String, so a null value is stored as the text
            // null.
            map.put("id", node.getValue() + "");
            list.add(map);
        }
    }
}
