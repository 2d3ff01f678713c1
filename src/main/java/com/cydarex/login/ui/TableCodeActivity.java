/*
 * Activity that lists meter readings passed in its intent: rows builds one entry per reading with
 * its time and value, and from the second entry on adds the difference from the previous reading.
 * The title is the device name plus a day or month suffix taken from the static isMonth flag,
 * which the caller must set before starting it.
 */
package com.cydarex.login.ui;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 表码明细：逐行列出 data 中各时刻的表码 (time1 时间, voltage1 表码，已乘 ctpt 的一次值)，并给出与上一行之差的用量。
 * 调用方在启动前设置 isMonth (按月 / 按日)，附带 deviceName、data、ctpt、unit(可无；电表的 "KW" 即电量 kWh)、deviceID。
 */
public class TableCodeActivity extends AppCompatActivity {
    /**
     * Static, so it is not read from the intent and keeps whatever value was last set by any
     * caller.
     */
    public static boolean isMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_code);
        // A missing unit is shown as empty text and "KW" as "kWh"; any other unit passes through
        // unchanged when the adapter is built.
        String unit = getIntent().getStringExtra("unit");
        ((TextView) findViewById(R.id.table_code_title)).setText(
                getIntent().getStringExtra("deviceName") + (isMonth ? " 月表码" : " 日表码"));
        @SuppressWarnings("unchecked")
        List<HashMap<String, Object>> data = (List<HashMap<String, Object>>) getIntent().getSerializableExtra("data");
        ((ListView) findViewById(R.id.table_code_list)).setAdapter(new SimpleAdapter(this, rows(data, unit == null ? "" : "KW".equals(unit) ? "kWh" : unit),
                android.R.layout.simple_list_item_2, new String[]{"code", "use"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    /** 每行: "时间  表码"，第二行起附 "用量 (本行表码-上行表码) 单位"；表码不是数字的行不计用量。 */
    static List<Map<String, String>> rows(List<HashMap<String, Object>> data, String unit) {
        List<Map<String, String>> rows = new ArrayList<>();
        // Holds the previous row's number, or null when that row's reading was missing or not
        // parseable, so the row after such a row also shows no usage.
        Double last = null;
        for (HashMap<String, Object> item : data == null ? new ArrayList<HashMap<String, Object>>() : data) {
            Object code = item.get("voltage1");
            Map<String, String> row = new HashMap<>();
            row.put("code", item.get("time1") + "  " + code);
            Double value = null;
            try {
                value = code == null ? null : Double.parseDouble(String.valueOf(code));
            } catch (NumberFormatException ignored) {
            }
            // For readings "100" then "112.5", the second row shows a usage of 12.50 followed by
            // the unit; a falling reading gives a negative amount.
            row.put("use", last != null && value != null
                    ? String.format(Locale.CHINA, "用量 %.2f %s", value - last, unit) : "");
            last = value;
            rows.add(row);
        }
        return rows;
    }
}
