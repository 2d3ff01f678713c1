/*
 * Home screen of the VQC feature: a grid of entries whose count and click actions depend on
 * whether the logged-in user type is Net. doBusiness runs initConfig, which sets App's netKind,
 * wires the click listener and fills the grid list. Both of those use mGridView and madapter, so
 * initView must run first. In Net mode the line-debug entry requires the device-selector entry to
 * have been opened. It then logs in to the device on a background task, stores the returned device
 * info and opens VQCLocalMainActivity.
 */
package com.cydarex.vqc.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import com.baseclass.activity.function.BaseFunctionActivity;
import com.baseclass.presenter.SemBaseActivityPresenter;
import com.cydarex.uitils.DeviceSelectorType;
import com.pelvodex.app.App;
import com.pelvodex.ele.adapter.VQCGridAdapter;
import com.pelvodex.ele.bean.VQCFirstGridBean;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.view.CustomProgressDialog;
import com.pelvodex.ele_manager.DeviceSelectorActivity;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;
import com.pelvodex.vqc.activity.VQCLineIpSetActivity;
import com.pelvodex.vqc.activity.VQCLocalMainActivity;
import com.pelvodex.vqc.activity.VQCStationsActivity;
import com.pelvodex.vqc.bean.VQCDeviceInfoBean;
import com.pelvodex.vqc.db.VQCDeviceInfoDB;
import com.pelvodex.vqc.task.VQCLocalLoginTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * VQC首页
 */

public class VQCHomeActivity extends BaseFunctionActivity<SemBaseActivityPresenter> {
    /**
     * Shared with the adapter, which reads this same list. getDataSource only appends to it, so a
     * second call would duplicate the entries.
     */
    private List<VQCFirstGridBean> dataSource = new ArrayList<VQCFirstGridBean>();
    private GridView mGridView;
    private VQCGridAdapter madapter;
    /**
     * Set to true as soon as the device selector is launched and not reset in the shown code.
     */
    private boolean selecteFlagBoolean;
    @Override
    public SemBaseActivityPresenter initPresenter(Context context) {
        return null;
    }


    @Override
    public String setFunctionId() {
        return "12";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_vqchome;
    }

    private void initConfig() {
        // Net users get netKind 2 and all others 1; the Net line-debug click later switches it to
        // 1 just before logging in.
        if(App.getInstance().login_user_Type== UserType.Net){
            App.getInstance().netKind = 2;
        }else{
            App.getInstance().netKind= 1;
        }
        if(App.getInstance().login_user_Type== UserType.Net){
            setlisten(true);
            getDataSource(true);
        }else{
            setlisten(false);
            getDataSource(false);
        }
    }

    @Override
    public void widgetClick() {

    }

    @Override
    public void initView() {
        mGridView = (GridView) findViewById(R.id.vqc_gridView);

        madapter = new VQCGridAdapter(dataSource, this);
        mGridView.setAdapter(madapter);
        Toolbar mToolbar = initToolbar(R.id.toolbar, R.id.toolbar_title, "VQC");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void doBusiness() {

        initConfig();
    }

    /**
     * isNet is captured once, so the click actions follow the user type that initConfig saw.
     */
    private void setlisten(final Boolean isNet) {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                switch (position) {
                    case 0:
                            // In Net mode a device must have been picked through position 3 first.
                            // Other users go straight to the IP setup screen with isJump set.
                            if (isNet) {
                                if (!selecteFlagBoolean) {
                                    MToast.showTip(VQCHomeActivity.this, getString(R.string.device_tip_info));
                                    return;
                                }
                                App.getInstance().netKind = 1;
                                lineLocalLogin();
                                return;
                            } else {
                                Intent intent = new Intent(VQCHomeActivity.this, VQCLineIpSetActivity.class);
                                intent.putExtra("isJump", true);
                                startActivity(intent);
                            }

                        break;
                    case 1:
                            // The station entry acts only for non-Net users; in Net mode the click
                            // does nothing.
                            if(!isNet){
                                Intent intent = new Intent(VQCHomeActivity.this, VQCStationsActivity.class);
                                startActivity(intent);
                            }

                        break;
                    case 2:
                            MToast.showTip(VQCHomeActivity.this, getString(R.string.toast_moreFunction));
                        break;
                    // Reachable only in Net mode, because the non-Net grid has only three entries.
                    case 3:
                        selectedDevice();
                        break;

                }
            }

        });
    }

    private void getDataSource(Boolean isNet) {
        // Net mode shows four entries and any other mode three, which drops "选择设备". The array
        // order matches the switch positions in setlisten.
        int length = 4;
        if(isNet){
            length = 4;
        }else{
            length = 3;
        }
        String[] titles = new String[] { "线路调试", "站线调试", "更多", "选择设备" };
        // Drawable resource ids are stored as decimal strings in each bean's img field.
        String[] datas = new String[] { "" + R.drawable.img_7, "" + R.drawable.img_8, "" + R.drawable.img_9,
                "" + R.drawable.img_1 };
        for (int i = 0; i < length; i++) {
            VQCFirstGridBean bean = new VQCFirstGridBean();
            bean.setImg(datas[i]);
            bean.setTitle(titles[i]);
            dataSource.add(bean);
        }

        // Called after appending so the adapter, which reads the same list, redraws with the new
        // entries.
        madapter.notifyDataSetChanged();
    }

    /**
     * 从给定视图初始化功能网格
     */
    private void initInflate(View view) {
        // Replaces mGridView and madapter with a grid found in the given view, bound to the same
        // dataSource.
        mGridView = (GridView) view.findViewById(R.id.vqc_gridView);
        madapter = new VQCGridAdapter(dataSource, this);
        mGridView.setAdapter(madapter);
    }

    private void selectedDevice() {
        Intent intent = new Intent(this, DeviceSelectorActivity.class);
        intent.putExtra("type", DeviceSelectorType.VQC);
        // The flag is set when the selector opens, not when a device is confirmed, so returning
        // without a choice still unlocks line debug.
        selecteFlagBoolean = true;
        startActivity(intent);
    }

    private CustomProgressDialog proDialog;

    /**
     * 登录设备并获取设备信息
     */
    protected void lineLocalLogin() {
        // A dialog is created and shown only when none exists; the callback dismisses it and
        // clears the field so the next login creates a new one.
        if (proDialog == null) {
            proDialog = CustomProgressDialog.createDialog(this);
            proDialog.setMessage("通讯中...");
            proDialog.show();
        }

        new VQCLocalLoginTask(new VQCLocalLoginTask.VQCLocalLoginCallBack() {
            @Override
            public void result(VQCDeviceInfoBean bean) {
                if (proDialog != null) {
                    proDialog.dismiss();
                }
                proDialog = null;

                // A device address of 0 is reported as a network problem, and a model of 0 or less
                // as a failed info read. Only otherwise is the info saved through VQCDeviceInfoDB
                // and the local main screen opened.
                if (bean.getDeviceAddress() == 0) {
                    MToast.showTip(VQCHomeActivity.this, "请先检查网络");
                } else if (bean.getModel() <= 0) {
                    MToast.showTip(VQCHomeActivity.this, "获取设备信息失败");
                }  else {
                    Mlog.loge("vqc_deviceinfo", bean.toString());
                    VQCDeviceInfoDB.putDeviceInfo(VQCHomeActivity.this, bean);
                    Intent intent = new Intent(VQCHomeActivity.this, VQCLocalMainActivity.class);
                    startActivity(intent);
                }
            }
        }).executeOnExecutor(Executors.newCachedThreadPool());
    }



}
