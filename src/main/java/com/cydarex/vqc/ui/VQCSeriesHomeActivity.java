/*
 * A home screen that inflates its layout, binds four buttons, and opens VQCSSeriesActivity
 * straight away on create; the same screen opens again when the view with id condition reaches
 * vqchome_item_selected.
 */
package com.cydarex.vqc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

/**首页 */
public class VQCSeriesHomeActivity extends BaseActivity {

    @BindView(R.id.condition)
    Button condition;
    @BindView(R.id.parameter)
    Button parameter;
    @BindView(R.id.event)
    Button event;
    @BindView(R.id.purchase)
    Button purchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vqcseries_home);
        ButterKnife.bind(this);
        // savedInstanceState is not checked, so VQCSSeriesActivity is also started whenever this
        // activity is recreated.
        Intent tent = new Intent(VQCSeriesHomeActivity.this, VQCSSeriesActivity.class);
        startActivity(tent);

    }

    public void vqchome_item_selected(View view) {
        // Only the condition id is handled; any other view leaves the switch with no effect.
        switch (view.getId()) {
            case R.id.condition:
                Intent tent = new Intent(VQCSeriesHomeActivity.this, VQCSSeriesActivity.class);
                startActivity(tent);
                break;
        }
    }
}
