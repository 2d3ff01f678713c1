/*
 * A screen that reads a device id, a time string and a ctpt factor from its launching intent. It
 * keeps the id as decimal text and splits the time into parts.
 */
package com.pelvodex.ele_manager;

import android.content.Intent;
import android.os.Bundle;

import com.pelvodex.ele.bean.RemedyModel;
import com.pelvodex.ele_manager.base.BaseActivity;

public class RemedyMainActivity extends BaseActivity {
    private String deviceString = null;
    private String[] time = null;
    private float ctptValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remedy_main);
        Intent intent = this.getIntent();
        long id = intent.getLongExtra("deviceID", 0);
        String temp = intent.getStringExtra("time");
        float ctpt = intent.getFloatExtra("ctpt", 1);
        deviceString = String.format("%d", id);
        ctptValue = ctpt;
        // Splits on a colon, equals sign, hyphen or whitespace; for example "12-5 8:30" gives 12,
        // 5, 8 and 30.
        time = temp.split("\\:|\\=|\\-|\\s");
    }

    private void reFreshUI(RemedyModel model) {

    }
}
