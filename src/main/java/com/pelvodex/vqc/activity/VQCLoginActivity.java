/*
 * Shows the VQC login layout; initview is empty, so no views are bound and no listeners are set.
 */
package com.pelvodex.vqc.activity;

import android.os.Bundle;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

public class VQCLoginActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaclogin);
        initview();
    }


    private void initview() {

    }

}
