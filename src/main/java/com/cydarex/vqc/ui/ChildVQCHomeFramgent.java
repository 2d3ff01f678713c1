/*
 * Lazily builds a grid menu whose entries depend on whether the user logged in through the
 * network, and routes taps on those entries to other screens or to a local device login. The login
 * type read from the app instance decides both how many entries getDataSource adds and which
 * branch each click takes in setlisten. In network mode, the device-selection entry must be tapped
 * before the line entry will start a login, because both share the selecteFlagBoolean field. The
 * login runs as a background task whose callback checks the returned device info, then either
 * shows an error tip or saves the info and opens the local main screen.
 */
package com.cydarex.vqc.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.baseclass.lazyFragment.LazyFragment;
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
 * The type Vqc home framgent.
 */
public class ChildVQCHomeFramgent extends LazyFragment {
    private GridView mGridView;
    private List<VQCFirstGridBean> dataSource = new ArrayList<>();
    private VQCGridAdapter madapter;
    /**
     * Set to true when the device selector is opened; in network mode it gates the first grid
     * entry, and nothing shown resets it.
     */
    private boolean selecteFlagBoolean;
    /**
     * Kept only while a login is running; the callback dismisses it and sets it back to null.
     */
    private CustomProgressDialog proDialog;
    private AsyncTask task;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_child_vqchome_framgent);
        initView();
        // The list lives on the fragment instance, so it can already be filled when the view is
        // recreated; getDataSource appends, so calling it again would duplicate entries, and only
        // the click listener is reattached instead.
        if (dataSource.size() == 0) {
            initConfig();
        } else {
            setlisten(App.getInstance().login_user_Type == UserType.Net);
        }
    }

    private void initConfig() {
        // netKind becomes 2 for network logins and 1 otherwise.
        if (App.getInstance().login_user_Type == UserType.Net) {
            App.getInstance().netKind = 2;
        } else {
            App.getInstance().netKind = 1;
        }
        if (App.getInstance().login_user_Type == UserType.Net) {
            setlisten(true);
            getDataSource(true);
        } else {
            setlisten(false);
            getDataSource(false);
        }
    }

    private void initView() {
        mGridView = (GridView) findViewById(R.id.vqc_gridView);
        madapter = new VQCGridAdapter(dataSource, getActivity());
        mGridView.setAdapter(madapter);
    }

    /**
     * isNet is captured by the listener, so a new listener must be set for the branch choice to
     * change.
     */
    private void setlisten(final Boolean isNet) {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Positions follow the order of the title array in getDataSource; in local mode
                // only positions 0 to 2 exist.
                switch (position) {
                    case 0:
                        if (isNet) {//网络控制页面
                            if (!selecteFlagBoolean) {
                                MToast.showTip(getActivity(), getString(R.string.device_tip_info));
                                return;
                            }
                            // Overrides the 2 set by initConfig before the login starts.
                            App.getInstance().netKind = 1;
                            lineLocalLogin();
                        } else {
                            Intent intent = new Intent(getActivity(), VQCLineIpSetActivity.class);
                            intent.putExtra("isJump", true);
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        if (isNet) {
                        } else {
                            Intent intent = new Intent(getActivity(), VQCStationsActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        MToast.showTip(getActivity(), getString(R.string.toast_moreFunction));
                        break;
                    case 3:
                        selectedDevice();
                        break;
                }
            }
        });
    }

    // network login shows four entries (with device selection), otherwise three
    private void getDataSource(Boolean isNet) {
        int a = 0;

        if (isNet) {
            a = 4;
        } else {
            a = 3;
        }

        String strings[] = {"线路调试", "站线调试", "更多", "选择设备"};
        String img[] = {"2131231002", "2131231003", "2131231004", "2131230998"};
        // Takes the first a entries of both arrays, so they must stay aligned and hold at least
        // four items; for example, a = 3 leaves out the device-selection entry.
        for (int i = 0; i < a; i++) {
            VQCFirstGridBean tempBean = new VQCFirstGridBean();
            tempBean.setImg(img[i]);
            tempBean.setTitle(strings[i]);
            dataSource.add(tempBean);

        }

        // The adapter was built over this same list, so it is only told to refresh.
        madapter.notifyDataSetChanged();

    }


    private void initInflate(View v) {
        mGridView = (GridView) v.findViewById(R.id.vqc_gridView);
        madapter = new VQCGridAdapter(dataSource, getActivity());
        mGridView.setAdapter(madapter);
    }


    private void selectedDevice() {
        Intent intent = new Intent(getActivity(), DeviceSelectorActivity.class);
        intent.putExtra("type", DeviceSelectorType.VQC);
        // Set before the selector opens, whether or not a device is then chosen.
        selecteFlagBoolean = true;
        startActivity(intent);

    }

    /**
     * line local device unit login.
     */
    protected void lineLocalLogin() {
        // A dialog that is already showing is reused, so repeated taps do not stack dialogs.
        if (proDialog == null) {
            proDialog = CustomProgressDialog.createDialog(getActivity());
            proDialog.setMessage("通讯中...");
            proDialog.show();
        }
        // Each call creates a new cached thread pool to run the task, and the task is kept in a
        // field.
        task = new VQCLocalLoginTask(new VQCLocalLoginTask.VQCLocalLoginCallBack() {
            @Override
            public void result(VQCDeviceInfoBean modelEntity) {
                if (proDialog != null) proDialog.dismiss();
                proDialog = null;

                // The checks run in order: a device address of 0 shows the network tip first; an
                // address of 5 with a model of 0 shows the device-info tip; only a nonzero address
                // with a positive model goes on.
                if (modelEntity.getDeviceAddress() == 0) {
                    MToast.showTip(getActivity(), "请先检查网络");
                } else if (modelEntity.getModel() <= 0) {
                    MToast.showTip(getActivity(), "获取设备信息失败");
                } else {
                    Mlog.loge("vqc_deviceinfo", modelEntity.toString());
                    // The device info is stored before the local main screen is started.
                    VQCDeviceInfoDB.putDeviceInfo(getActivity(), modelEntity);
                    Intent toMainIntent = new Intent(getActivity(), VQCLocalMainActivity.class);
                    startActivity(toMainIntent);

                }

            }
        }).executeOnExecutor(Executors.newCachedThreadPool());
    }
}
