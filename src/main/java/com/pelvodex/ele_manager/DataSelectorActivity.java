/*
 * A screen for choosing attention events for one device. It builds an event tree from the asset
 * attentionEvent.json and pairs it with the entries saved in the AttentionData archive, showing
 * them as a checkable tree list. When nothing is saved, it starts from the device given in the
 * intent plus six preset entries. Saving writes the device, then each selected event node, as
 * name/id maps to AttentionData and closes the screen.
 */
package com.pelvodex.ele_manager;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.pelvodex.ele.adapter.AttentionSelectorTreeAdapter;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.protocol.node.EventNode;
import com.pelvodex.ele.protocol.node.EventNodeHelper;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSelectorActivity extends BaseActivity {
    private String TAG = "DataSelectorActivity";

    /**
     * Device name and id from the launching intent. They become the first entry of both the
     * default data and the saved data.
     */
    private String name;
    private String id;
    private ListView mListView;
    private AttentionSelectorTreeAdapter adapter;
    private ExpandableListView mExpandableListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_selector);
        initTitle();
        // initView must run before getAttentionData, which needs mListView and the intent extras.
        initView();
        getAttentionData();
    }

    private void initView() {
        mListView = (ListView) findViewById(R.id.attentionSelector_listView);
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
    }

    // 获取关注事件信息
    private void getAttentionData() {
        EventNode tree = null;
        List<Map<String, String>> data = null;
        // 从assets文件夹获取json格式
        String json = "attentionEvent.json";
        String rootName = "event";
        tree = EventNodeHelper.getNodeEventTree(this, json, rootName);
        /*是否添加默认显示*/
        data = ArchiveFileManager.readArchiveFile(DataSelectorActivity.this, "AttentionData");
       // A missing or empty archive falls back to the default entries built below.
       if (data == null || data.size() == 0) {
            data = new ArrayList<Map<String, String>>();
            addFirstSelectorData(data);
        }
        adapter = new AttentionSelectorTreeAdapter(this, tree, data);
        adapter.setCheckBox(true);
        adapter.setExpandedCollapsedIcon(R.drawable.tree_ex, R.drawable.tree_ec);
        adapter.setExpandLevel(1);
        mListView.setAdapter(adapter);
        mListView.setFocusable(false);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row toggles its expansion, and the value it returns is ignored here.
                adapter.ExpandOrCollapse(position);
            }
        });

    }

    /**
     * 添加默认显示数据
     */
    private void addFirstSelectorData(List<Map<String, String>> data) {
        /*选择的设备号作为第一个*/
        String rootName = name;
        String rootId = id;

        // The device goes first, the same order onChange uses when writing.
        data.add(creatMap(rootName, rootId));

        // The string array needs at least six entries. They are paired in order with ids 201 to
        // 203 and then 301 to 303.
        String[] ids = getResources().getStringArray(R.array.attrs_attention_data_selector);
        data.add(creatMap(ids[0], "201"));
        data.add(creatMap(ids[1], "202"));
        data.add(creatMap(ids[2], "203"));
        data.add(creatMap(ids[3], "301"));
        data.add(creatMap(ids[4], "302"));
        data.add(creatMap(ids[5], "303"));
    }

    /**
     * Each entry is a map holding only the keys name and id.
     */
    private Map<String, String> creatMap(String name, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("id", id);
        return map;
    }

    /**
     * 标题栏设置
     */
    private void initTitle() {
        TitleView title = (TitleView) findViewById(R.id.attentionSelector_title);
        title.setTitleText(getString(R.string.tab_query_selector));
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
                // The selection is saved before the screen closes. The archive is read back only
                // to log what was written.
                onChange();

                List<Map<String, String>> data = ArchiveFileManager.readArchiveFile(DataSelectorActivity.this, "AttentionData");
                if (data != null)
                    Mlog.loge(TAG, data);
                finish();
            }
        });
    }

    /**
     * the source data has been changed, do something
     */
    public void onChange() {
        // The cast assumes the list still holds the AttentionSelectorTreeAdapter set in
        // getAttentionData.
        List<EventNode> nodes = ((AttentionSelectorTreeAdapter) mListView.getAdapter()).getSeletedEventNodes();
        List<Map<String, String>> data = new ArrayList<>();
        data.add(creatMap(name, id));
        for (int i = 0; i < nodes.size(); i++) {
            /*设备号和设备名存储*/
            Map<String, String> map = storeSelecorEventNode(nodes.get(i));
            if (map != null) {
                data.add(map);
            }
        }
        // 存储设备以及事件信息
        ArchiveFileManager.writeArchiveFile(this, data, "AttentionData");
    }

    /**
     * 序列化数据字典
     *
     * @param node
     */
    public Map<String, String> storeSelecorEventNode(EventNode node) {
        Map<String, String> map = new HashMap<>();
        // Copies the node's text and value into name and id.
        map.put("name", node.getText());
        map.put("id", node.getValue());
        return map;
    }


}
