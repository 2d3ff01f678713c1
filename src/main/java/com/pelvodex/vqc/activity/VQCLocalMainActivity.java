/*
 * Hosts the VQC local screens: one content frame shows one of four fragments and a bottom
 * RadioGroup chooses which. onCreate sets the layout first, then the title bar, then builds the
 * fragment list and commits the first fragment before it registers the listener. onCheckedChanged
 * maps each radio button ID to a fixed index in that list and replaces the frame content. The
 * title bar's right button reopens the IP and port screen so the device can be reached at another
 * address.
 */
package com.pelvodex.vqc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;
import com.pelvodex.vqc.fragment.VQCControlFragment;
import com.pelvodex.vqc.fragment.VQCParameterFragment;
import com.pelvodex.vqc.fragment.VQCRecordFragment;
import com.pelvodex.vqc.fragment.VQCStateFragment;

import java.util.ArrayList;
import java.util.List;

public class VQCLocalMainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    //四个碎片
    private List<Fragment> fragments;
    private RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTitleView and initView, since both look up views in it
        // with findViewById.
        setContentView(R.layout.activity_vqclocal_main);
        initTitleView();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 初始化界面空间
     */
    private void initView() {
        /*初始化控件*/
        radioGroup = (RadioGroup) findViewById(R.id.vqc_local_main_rg);
        /*初始化四个碎片*/
        fragments = initFragment();
        //设置默认的碎片
        getSupportFragmentManager().beginTransaction().replace(R.id.vqc_local_main_FrameLayout, fragments.get(0)).commit();//一定要调用commit()

        // The listener is registered after the default fragment is committed, so only later radio
        // button changes switch fragments.
        radioGroupListener();
    }

    /**
     * 设置底部监听事件
     */
    private void radioGroupListener() {
        //设置底部button的监听事件
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * 初始化碎片们
     */
    private List<Fragment> initFragment() {

        // Each fragment is created once per onCreate, and the same instance is reused every time
        // its radio button is chosen.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new VQCParameterFragment());//第一个碎片，参数碎片
        fragments.add(new VQCControlFragment());//第二个碎片，控制碎片
        fragments.add(new VQCStateFragment());//第三个碎片，状态碎片
        fragments.add(new VQCRecordFragment());//第四个碎片，记录碎片
        return fragments;
    }


    private void initTitleView() {
        TitleView vqcLocalMainTitle = (TitleView) findViewById(R.id.vqc_local_main_title);
        vqcLocalMainTitle.setTitleText("无功补偿");/*设置显示标题*/
        vqcLocalMainTitle.setRightBackground(R.drawable.right_menu);
        vqcLocalMainTitle.setTitleText("VQC");
        vqcLocalMainTitle.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VQCLocalMainActivity.this, VQCLineIpSetActivity.class);
                // With isJump set to true, VQCLineIpSetActivity starts a new VQCLocalMainActivity
                // after a successful login and finishes itself; this activity is not finished
                // here.
                intent.putExtra("isJump",true);
                startActivity(intent);
            }
        });

    }


    /**
     * 底部的监听事件
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checkedId that matches none of the four IDs leaves the fragment that is shown
        // unchanged.
        if (checkedId == R.id.vqc_local_main_parameter_rb) {
            getSupportFragmentManager().beginTransaction().replace(R.id.vqc_local_main_FrameLayout, fragments.get(0)).commit();//一定要调用commit()
        } else if (checkedId == R.id.vqc_local_main_control_rb) {
            getSupportFragmentManager().beginTransaction().replace(R.id.vqc_local_main_FrameLayout, fragments.get(1)).commit();//一定要调用commit()
        } else if (checkedId == R.id.vqc_local_main_state_rb) {
            getSupportFragmentManager().beginTransaction().replace(R.id.vqc_local_main_FrameLayout, fragments.get(2)).commit();//一定要调用commit()
        } else if (checkedId == R.id.vqc_local_main_record_rb) {
            getSupportFragmentManager().beginTransaction().replace(R.id.vqc_local_main_FrameLayout, fragments.get(3)).commit();//一定要调用commit()
        }
    }


}
