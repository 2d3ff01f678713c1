/*
 * Shows readings as a scrollable table with one row per time and one column per road.
 * getIntentValues turns the "data" extra into time-ordered rows and "MM/dd HH:mm" labels, then
 * finds the widest row. initView sizes the list and adds one header cell per column, and
 * adapterData hands the rows, labels, device name and column count to StateListTempAdapter.
 * onCreate keeps this order because the header and the adapter both need maxRoadCount and the
 * rows.
 */
package com.cydarex.state.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvodex.ele.adapter.StateListTempAdapter;
import com.pelvodex.ele.utils.MTimeUtils;
import com.pelvodex.ele.view.HVListView;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class StateTempDetailActivity extends BaseActivity {
    private HVListView listview;
    private String deviceName;
    private ArrayList<List<String>> data;
    private List<String> dateList;
    private List<String> dataDecsiptions;
    /**
     * Length of the widest row, used as the column count; it is 0 when there are no rows, which
     * leaves the header without value cells.
     */
    private int maxRoadCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_temp_detail);
        getIntentValues();
        setTitleState();
        initView();
        adapterData();
    }

    private void setTitleState() {
        TitleView titleView = (TitleView) findViewById(R.id.state_temp_detail_title);
        titleView.setTitleText(this.getString(R.string.state_detail_title));
        titleView.setLeftBackground(R.drawable.back);
        titleView.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }

    private void adapterData() {
        StateListTempAdapter adapter = new StateListTempAdapter(listview, data, dateList, deviceName, this, maxRoadCount);
        listview.setAdapter(adapter);

    }

    public void setPreData() {
    }

    private void initView() {
        listview = (HVListView) findViewById(R.id.state_temp_detail_listView);
        TextView time = findViewById(R.id.item_hsListView_time);
        TextView name = findViewById(R.id.item_hsListView_deviceName);
        // The time and device name columns each take one item width.
        time.setWidth(listview.itemWidth);
        name.setWidth(listview.itemWidth);
        LinearLayout head = (LinearLayout) findViewById(R.id.item_hsListView_head);
        listview.mListHead = head;
        if (data != null) {
            // More than three columns widens the list to the value columns plus the time and name
            // columns; for example, five roads give 7 × itemWidth.
            if (maxRoadCount > 3) {
                int allWidth = listview.itemWidth * (maxRoadCount + 2);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                listview.setLayoutParams(params);
            }
        }
        for (int i = 0; i < maxRoadCount; i++) {
            LinearLayout.LayoutParams params;
            // Three or fewer columns are stretched: one road takes 3 item widths, two roads take 2
            // each, and three take 1 each.
            if (maxRoadCount == 1) {
                params = new LinearLayout.LayoutParams(listview.itemWidth * 3, LinearLayout.LayoutParams.MATCH_PARENT);
            } else if (maxRoadCount == 2) {
                params = new LinearLayout.LayoutParams(listview.itemWidth * 2, LinearLayout.LayoutParams.MATCH_PARENT);
            } else {
                params = new LinearLayout.LayoutParams(listview.itemWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            }
            TextView headChild = new TextView(this);
            headChild.setGravity(Gravity.CENTER);
            headChild.setBackgroundResource(R.drawable.drawable_state_list_text_background_white);
            headChild.setTextColor(Color.parseColor("#000000"));
            headChild.setEllipsize(TextUtils.TruncateAt.END);
            headChild.setMaxLines(1);
            // When present, dataDecsiptions needs at least maxRoadCount entries.
            headChild.setText(dataDecsiptions != null ? dataDecsiptions.get(i) : "");
            headChild.setTextSize(12);

            headChild.setLayoutParams(params);
            head.addView(headChild);
        }
    }

    private void getIntentValues() {
        this.data = new ArrayList<>();
        // A Map extra comes back as a HashMap after parceling; copying it into a TreeMap restores
        // time order. StateTempFragment sends a list of roads instead, turned into rows by tempRows.
        Serializable extra = getIntent().getSerializableExtra("data");
        Map<Date, List<String>> tempMap = extra instanceof List ? tempRows((List<List<String>>) extra) : (HashMap<Date, List<String>>) extra;
        TreeMap<Date, List<String>> dataTemp = new TreeMap<>(tempMap);
        dateList = new ArrayList<>();
        for (Map.Entry<Date, List<String>> entry : dataTemp.entrySet()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(entry.getKey());
            // MONTH is zero-based, hence the + 1; for example, 5 March at 09:07 becomes 03/05
            // 09:07.
            dateList.add(String.format(Locale.CHINA, "%02d/%02d %02d:%02d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
            // data and dateList are filled in the same loop, so row i belongs to label i.
            data.add(entry.getValue());
        }
        this.deviceName = getIntent().getStringExtra("deviceName");
        this.dataDecsiptions = getIntent().getStringArrayListExtra("dataDecsiptions");
        // Computed after data is filled, since it scans those rows.
        maxRoadCount = getMaxRoadCount();

    }

    /**
     * StateTempFragment's readings: one list per road, the j-th reading of each taken at the j-th
     * 15-minute point from midnight arr[1] - 1 days ago, as its chart labels them. Each time
     * becomes a row of the first maxRoadCount roads.
     */
    private Map<Date, List<String>> tempRows(List<List<String>> roads) {
        Map<Date, List<String>> rows = new HashMap<>();
        // Only the first roadCount roads fill a row, and each of them needs at least as many
        // readings as the first road.
        int roadCount = getIntent().getIntExtra("maxRoadCount", 0);
        Calendar time = Calendar.getInstance();
        time.setTime(MTimeUtils.getAgoDay0Time(-getIntent().getIntArrayExtra("arr")[1] + 1));
        // The first road sets the row count; for example, 96 readings give rows from 00:00 to
        // 23:45 of the start day.
        for (int j = 0; j < roads.get(0).size(); j++) {
            List<String> row = new ArrayList<>();
            for (int i = 0; i < roadCount; i++) {
                row.add(roads.get(i).get(j));
            }
            rows.put(time.getTime(), row);
            // Steps 15 minutes per reading, so each row gets its own key.
            time.add(Calendar.MINUTE, 15);
        }
        return rows;
    }

    private int getMaxRoadCount() {
        int tempMaxRoad = 0;
        for (int i = 0; i < data.size(); i++) {
            List<String> d = data.get(i);
            // Rows can differ in length, and the longest sets the header count so that every value
            // has a column.
            if (tempMaxRoad < d.size()) {
                tempMaxRoad = d.size();
            }
        }
        return tempMaxRoad;
    }
}
