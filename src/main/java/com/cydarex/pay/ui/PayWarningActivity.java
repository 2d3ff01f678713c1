/*
 * Displays the activity_pay_warning layout and adds no data loading or listeners.
 */
package com.cydarex.pay.ui;

import android.os.Bundle;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

public class PayWarningActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_warning);
    }

}
