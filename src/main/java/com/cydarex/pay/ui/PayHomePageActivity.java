/*
 * Activity that shows the single-device pay home layout and runs initSingleView only when the
 * singleConmpany flag is true at creation.
 */
package com.cydarex.pay.ui;

import android.os.Bundle;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

public class PayHomePageActivity extends BaseActivity {

    private boolean singleConmpany;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (singleConmpany){
            setContentView(R.layout.pay_homepage_layout_single);
            initSingleView();
        }
    }

    private void initSingleView() {
    }
}
