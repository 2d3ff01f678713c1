/*
 * Shows the VQC entry grid and routes each tap to a different screen, a tip or device selection,
 * depending on whether the login type is network. onCreate sets the shared App.netKind from the
 * login type. onCreateView then builds the adapter, wires the title and grid listeners, and fills
 * the grid, in that order. A network user must open the device selector before the first tile
 * starts a login task, and that task's result decides whether the local main screen opens.
 */
package com.pelvodex.ele.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.uitils.DeviceSelectorType;
import com.pelvodex.app.App;
import com.pelvodex.ele.adapter.VQCGridAdapter;
import com.pelvodex.ele.bean.VQCFirstGridBean;
import com.pelvodex.ele.interfacee.IMenuInterface;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.view.AddPopWindow;
import com.pelvodex.ele.view.CustomProgressDialog;
import com.pelvodex.ele.view.TitleView;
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

public class VQCGridFragment extends BaseFragment {

    /**
     * Created once per fragment instance and handed to the adapter, so getDataSource refills this
     * same list rather than replacing it.
     */
    private List<VQCFirstGridBean> dataSource = new ArrayList<>();
    private GridView mGridView;
    private VQCGridAdapter madapter;
    /**
     * Set to true when the device selector is launched, not when a device is picked. It stays true
     * for the fragment's lifetime and unlocks tile 0 for network users.
     */
    private boolean selecteFlagBoolean;
    private AddPopWindow addPopWindow;
    private TextView  titleTextView;
    private IMenuInterface iMenuInterface;

    public VQCGridFragment() {
    }

    public VQCGridFragment(IMenuInterface iMenuInterface) {
        this.iMenuInterface = iMenuInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Network logins set netKind to 2 and all others to 1. Tile 0 later sets it back to 1 for
        // network users before logging in.
        if (App.getInstance().login_user_Type == UserType.Net) {
            App.getInstance().netKind = 2;
        } else {
            App.getInstance().netKind = 1;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vqcgrid, container, false);
        // initInflate must run first, because getDataSource calls notifyDataSetChanged on the
        // adapter it creates and setlisten sets a listener on its grid.
        initInflate(view);
        if (App.getInstance().login_user_Type == UserType.Net) {
            setlisten(view, true);
            getDataSource(true);
        } else {
            setlisten(view, false);
            getDataSource(false);
        }
        return view;
    }


    private void setlisten(View view, Boolean isNet) {
        TitleView titleView = view.findViewById(R.id.fragment_vqc_title1);
        LinearLayout ll1 = view.findViewById(R.id.fragment_vqc_ll1);
        ll1.setOnClickListener(null);
        titleView.setLeftBackground(R.drawable.sem_back);
        titleView.setRightBackground(R.drawable.right_menu);
        titleView.setTitleText("VQC");
        titleView.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left title button calls the menu callback passed to the one-argument
                // constructor. A fragment the system recreates has none.
                if (iMenuInterface != null) iMenuInterface.menuCallBack();
            }
        });
        /**
         * 按钮响应
         */
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions follow the array order in getDataSource. Position 3 exists only when
                // isNet is true, since only then are four tiles built.
                switch (position) {
                    case 0:
                        // A network user who has not launched the device selector gets a tip and
                        // no login. Otherwise netKind becomes 1 and the local login task starts.
                        if (isNet) {
                            App.getInstance().netKind = 1;
                            if (!selecteFlagBoolean) {
                                MToast.showTip(getActivity(), getString(R.string.device_tip_info));
                                return;
                            }
                            lineLocalLogin();
                        } else {
                            Intent intent = new Intent(getActivity(), VQCLineIpSetActivity.class);
                            intent.putExtra("isJump", true);
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        // For network users this tile does nothing.
                        if (!isNet) {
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

    /**
     * 生成网格菜单数据，网络用户多一项“选择设备”
     */
    private void getDataSource(Boolean isNet) {
        // Local users get the first three tiles and network users get all four. With isNet true
        // the loop runs i = 0..3 and adds the device-selection tile last.
        int size = 3;

        String[] strName = {"线路调试", "站线调试", "更多", "选择设备"};
        // Image resource ids are stored as decimal strings, each paired with the name at the same
        // index.
        String[] strImg = {R.drawable.img_7 + "", R.drawable.img_8 + "", R.drawable.img_9 + "", R.drawable.img_1 + ""};

        if (isNet) size = 4;
        // Clearing first keeps the list at three or four entries when onCreateView runs again on
        // the same instance.
        dataSource.clear();
        for (int i = 0; i < size; i++) {
            VQCFirstGridBean bean = new VQCFirstGridBean();
            bean.setImg(strImg[i]);
            bean.setTitle(strName[i]);
            dataSource.add(bean);
        }
        madapter.notifyDataSetChanged();
    }


    private void initInflate(View view) {
        /**
         * 主界面
         */
        mGridView = (GridView) view.findViewById(R.id.vqc_gridView);
        madapter = new VQCGridAdapter(dataSource, getActivity());
        mGridView.setAdapter(madapter);
    }

    /**
     * 选择设备
     */
    private void selectedDevice() {
        Intent intent = new Intent(getActivity(), DeviceSelectorActivity.class);
        intent.putExtra("type", DeviceSelectorType.VQC);
        // The flag is set before the selector starts, whatever the selector's outcome.
        selecteFlagBoolean = true;
        getActivity().startActivity(intent);
    }


    protected void lineLocalLogin() {
        // A new dialog is created only while proDialog is null, so a dialog that is already
        // showing is kept.
        if (proDialog == null) {

            proDialog = CustomProgressDialog.createDialog(getActivity());
            proDialog.setMessage("通讯中...");
            proDialog.show();
        }
        new VQCLocalLoginTask(new VQCLocalLoginTask.VQCLocalLoginCallBack() {

            @Override
            public void result(VQCDeviceInfoBean resultCode) {
                // The dialog is dismissed and cleared before the isAdded check, so it closes even
                // if the fragment has left its activity.
                if (proDialog != null) {
                    proDialog.dismiss();
                }
                proDialog = null;
                if (!isAdded()) return;
                // A device address of 0 stops here with the network-check tip. Only a positive
                // model saves the device info and opens the local main screen; any other model
                // shows the failure tip.
                if (resultCode.getDeviceAddress() == 0) {
                    MToast.showTip(getActivity(), "请先检查网络");
                    return;
                }
                if (resultCode.getModel() > 0) {
                    Mlog.loge("vqc_deviceinfo", resultCode.toString());
                    // The device info is saved before the local main screen is started.
                    VQCDeviceInfoDB.putDeviceInfo(getActivity(), resultCode);
                    Intent intent = new Intent(getActivity(), VQCLocalMainActivity.class);
                    startActivity(intent);
                } else {
                    MToast.showTip(getActivity(), "获取设备信息失败");

                }
            }
        }).executeOnExecutor(Executors.newCachedThreadPool());
    }

}
