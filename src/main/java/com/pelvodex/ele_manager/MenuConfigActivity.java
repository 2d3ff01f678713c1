/*
 * A settings screen where the user ticks which of eight menu entries to show, from one to six of
 * them. On start it wires up the check boxes and buttons, then loads the stored choices from
 * MenuConfigShare as a list of flags in a fixed box order. The check listener rebuilds the shared
 * list field on every change and rejects a seventh tick by unticking the box just ticked. The
 * confirm button rebuilds the list, checks the count again, and only then stores the list and
 * closes.
 */
package com.pelvodex.ele_manager;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.pelvodex.ele.sharePreference.MenuConfigShare;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.base.BaseActivity;

import java.util.ArrayList;

/**
 * 菜单界面配置页
 */
public class MenuConfigActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Field order here is the index order of the stored flag list: attention is 0 and book is 7.
     */
    private CheckBox attentionCheckBox, alarmCheckBox, powerCheckBox, stateCheckBox, remoteCheckBox, payCheckBox, vqcCheckBox, bookCheckBox;
    /**
     * Snapshot of the eight flags, shared by the check listener and setList; both clear and refill
     * it.
     */
    ArrayList<Boolean> list = new ArrayList<Boolean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_config);
        initView();
        listener1();

        // Runs after the listeners are attached, so restoring saved flags fires cb, which rebuilds
        // list and applies the six-item limit.
        initCheckBoxState();
    }


    private void initView() {
        attentionCheckBox = (CheckBox) findViewById(R.id.menu_config_cb_attention);
        alarmCheckBox = (CheckBox) findViewById(R.id.menu_config_cb_alarm);
        powerCheckBox = (CheckBox) findViewById(R.id.menu_config_cb_power);
        stateCheckBox = (CheckBox) findViewById(R.id.menu_config_cb_state);
        remoteCheckBox = (CheckBox) findViewById(R.id.menu_config_cb_remote);
        payCheckBox = (CheckBox) findViewById(R.id.menu_config_cb_pay);
        vqcCheckBox = (CheckBox) findViewById(R.id.menu_config_cb_vqc);
        bookCheckBox = (CheckBox) findViewById(R.id.menu_config_cb_book);

        //设置最少选中一个监听
        attentionCheckBox.setChecked(true);
        // The attention box was ticked just above while no listener was set, so that default does
        // not reach cb.
        attentionCheckBox.setOnCheckedChangeListener(cb);

        alarmCheckBox.setOnCheckedChangeListener(cb);
        powerCheckBox.setOnCheckedChangeListener(cb);
        stateCheckBox.setOnCheckedChangeListener(cb);
        remoteCheckBox.setOnCheckedChangeListener(cb);
        payCheckBox.setOnCheckedChangeListener(cb);
        vqcCheckBox.setOnCheckedChangeListener(cb);
        bookCheckBox.setOnCheckedChangeListener(cb);

    }

    /**
     * 设置按钮点击监听
     */
    private void listener1() {
        findViewById(R.id.menu_config_btn_cancel).setOnClickListener(this);
        findViewById(R.id.menu_config_btn_sure).setOnClickListener(this);
        findViewById(R.id.menu_config_imageButton).setOnClickListener(this);
    }

    private void initCheckBoxState() {
        ArrayList<Boolean> list = MenuConfigShare.getConfig(this);
        // A one-element stored list only ticks attention, whatever its value; an empty list leaves
        // the default from initView; otherwise indices 0 to 7 set their boxes and later entries
        // match no case.
        if (list.size() == 1) {
            attentionCheckBox.setChecked(true);
        } else {
            for (int i = 0; i < list.size(); i++) {
                Boolean flag = list.get(i);
                switch (i) {
                    case 0:
                        attentionCheckBox.setChecked(flag);
                        break;
                    case 1:
                        alarmCheckBox.setChecked(flag);
                        break;
                    case 2:
                        powerCheckBox.setChecked(flag);
                        break;
                    case 3:
                        stateCheckBox.setChecked(flag);
                        break;
                    case 4:
                        remoteCheckBox.setChecked(flag);
                        break;
                    case 5:
                        payCheckBox.setChecked(flag);
                        break;
                    case 6:
                        vqcCheckBox.setChecked(flag);
                        break;
                    case 7:
                        bookCheckBox.setChecked(flag);
                        break;
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_config_btn_cancel:
                finish();
                break;
            case R.id.menu_config_btn_sure:
                //点击确定
                setList(list);
                break;
            case R.id.menu_config_imageButton:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 选中监听
     * 限制最多选中六项
     */
    private CompoundButton.OnCheckedChangeListener cb = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Rebuilt from all eight boxes rather than patched, so the count below always matches
            // the screen.
            list.clear();
            list.add(attentionCheckBox.isChecked());
            list.add(alarmCheckBox.isChecked());
            list.add(powerCheckBox.isChecked());
            list.add(stateCheckBox.isChecked());
            list.add(remoteCheckBox.isChecked());
            list.add(payCheckBox.isChecked());
            list.add(vqcCheckBox.isChecked());
            list.add(bookCheckBox.isChecked());

            int t = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i)) {
                    t += 1;
                }
            }
            // Only a new tick can break the limit, and unticking is never blocked here, so the
            // all-unticked case is left to setList. Example: with six boxes ticked, ticking a
            // seventh gives t = 7, shows the tip and unticks that box.
            if (isChecked) {
                if (t > 6) {
                    MToast.showTip(MenuConfigActivity.this, "最多选择六个配置");
                    // Unticking re-enters this listener with isChecked false; the list is rebuilt
                    // with six flags ticked, and nothing more happens.
                    switch (buttonView.getId()) {
                        case R.id.menu_config_cb_attention:
                            attentionCheckBox.setChecked(false);
                            break;
                        case R.id.menu_config_cb_alarm:
                            alarmCheckBox.setChecked(false);
                            break;
                        case R.id.menu_config_cb_power:
                            powerCheckBox.setChecked(false);
                            break;
                        case R.id.menu_config_cb_state:
                            stateCheckBox.setChecked(false);
                            break;
                        case R.id.menu_config_cb_remote:
                            remoteCheckBox.setChecked(false);
                            break;
                        case R.id.menu_config_cb_pay:
                            payCheckBox.setChecked(false);
                            break;
                        case R.id.menu_config_cb_vqc:
                            vqcCheckBox.setChecked(false);
                            break;
                        case R.id.menu_config_cb_book:
                            bookCheckBox.setChecked(false);
                            break;
                    }
                }
            }
        }
    };

    /**
     * 保存数据到集合
     *
     * @param list
     */
    private void setList(ArrayList<Boolean> list) {
        list.clear();
        list.add(attentionCheckBox.isChecked());
        list.add(alarmCheckBox.isChecked());
        list.add(powerCheckBox.isChecked());
        list.add(stateCheckBox.isChecked());
        list.add(remoteCheckBox.isChecked());
        list.add(payCheckBox.isChecked());
        list.add(vqcCheckBox.isChecked());
        list.add(bookCheckBox.isChecked());

        int t = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i)) {
                t += 1;
            }
        }
        // The list is stored only when one to six boxes are ticked; otherwise a tip is shown and
        // the screen stays open.
        if (t == 0) {
            MToast.showTip(this, "请至少选择一个配置");
        } else if (t > 6) {
            MToast.showTip(this, "最多选择六个配置");
        } else {
            // The stored order matches the box order that initCheckBoxState reads back.
            MenuConfigShare.putConfig(this, list);
            finish();
        }
    }
}
