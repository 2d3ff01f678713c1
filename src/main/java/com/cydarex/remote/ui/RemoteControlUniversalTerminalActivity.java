/*
 * Screen that sends remote switch commands to one selected terminal. onCreate runs initData first,
 * which fills deviceGroupData with an optional 最近 group built from saved terminal ids, followed by
 * one group for each company that has a terminal id list; initView then builds one tab per group
 * and binds the selected group's devices. Tapping a device makes it mState.currentDevice and moves
 * its id into the saved recent list. turnOn and turnOff go through control, which sends only after
 * the password dialog in lockClick has set lockState to true. The result comes back through
 * controlResult, whose observer closes the progress hud that control opened.
 */
package com.cydarex.remote.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baseclass.activity.BaseMvvmActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.remote.entity.RemoteUniversalDeviceGroup;
import com.cydarex.remote.entity.RemoteUniversalDeviceItem;
import com.cydarex.remote.vm.RemoteControlUniversalTerminalViewModel;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ActivityRemoteControlUniversalTerminalBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 标准终端遥控
 */
public class RemoteControlUniversalTerminalActivity extends BaseMvvmActivity {

    final Handler handler = new Handler();
    /**
     * Command codes passed to mState.controlTerminal; turnOn and turnOff send 2 and 1, while the
     * warn and break-warn handlers show a not-supported toast instead of sending 3 or 4.
     */
    public static final int REMOTE_TURN_OFF = 1;
    public static final int REMOTE_TURN_ON = 2;
    public static final int REMOTE_WARN = 3;
    public static final int REMOTE_BREAK_WARN = 4;
    /**
     * MMKV key under which the recent terminal id list is loaded and saved; changing it makes
     * earlier saved lists unreachable.
     */
    public static final String REMOTE_TERMINAL_MMKV_TAG = "REMOTE_TERMINAL_MMKV_TAG_01";

    private ActivityRemoteControlUniversalTerminalBinding mBinding;
    /**
     * Terminal ids, newest first; loaded in initData and kept to at most 6 entries by
     * setRecentData.
     */
    private List<Long> recentDevices;
    /**
     * Records the last command given to control.
     */
    private int cmd;

    @Override
    public int getNavHostFragmentId() {
        return 0;
    }

    @Override
    protected void initViewModel() {
        // The page view model is scoped to this activity, while SharedViewModel comes from
        // application scope and is shared beyond this screen.
        mState = getActivityScopeViewModel(RemoteControlUniversalTerminalViewModel.class);
        mPageCallback = getApplicationScopeViewModel(SharedViewModel.class);
    }


    /**
     * Bound to the layout as BR.clickProxy, so its methods run from the layout's click bindings.
     */
    public class ClickProxy {
        public void back() {
            finish();
        }

        /**
         * Unlike turnOn, this sends REMOTE_TURN_ON straight to the view model without checking
         * lockState or showing the hud.
         */
        public void remote() {
            mState.controlTerminal(REMOTE_TURN_ON);
        }

        public void turnOn() {
            control(REMOTE_TURN_ON);
        }

        public void turnOff() {
            control(REMOTE_TURN_OFF);
        }

        public void warn() {
            showShortToast(getString(R.string.device_not_support_operate_toast));
        }

        public void breakOffWarn() {
            showShortToast(getString(R.string.device_not_support_operate_toast));
        }

        public void lock() {
            lockClick();
        }
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Exposes mState to the layout as BR.vm and a new ClickProxy as BR.clickProxy.
        return new DataBindingConfig(R.layout.activity_remote_control_universal_terminal, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }


    private RemoteControlUniversalTerminalViewModel mState;
    private SharedViewModel mPageCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, because initView reads deviceGroupData.getValue()
        // with no null check.
        initData();
        mBinding = (ActivityRemoteControlUniversalTerminalBinding) getBinding();
        initView();
    }


    /**
     * Builds one tab per device group and shows the first group, if there is one.
     */
    private void initView() {
        // The adapter only reports the group count and creates no pages; the pager exists so the
        // tab segment can be set up with it.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mState.deviceGroupData.getValue().size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return false;
            }
        };
        ViewPager viewPager = new ViewPager(this);
        viewPager.setAdapter(adapter);
        // 16 dp in pixels, used both as the gap between tabs and as the segment's left and right
        // padding.
        int size = QMUIDisplayHelper.dp2px(this, 16);
        QMUITabBuilder builder = mBinding.topSelectedItem.tabBuilder();
        // Tabs are added in list order, so a tab index is also the index into deviceGroupData used
        // in onTabSelected.
        for (int i = 0; i < mState.deviceGroupData.getValue().size(); i++) {
           mBinding.topSelectedItem.addTab(builder.setText(mState.deviceGroupData.getValue().get(i).getName()).build(RemoteControlUniversalTerminalActivity.this));
        }

        mBinding.topSelectedItem.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(this, 2), false, true));
        mBinding.topSelectedItem.setMode(0);
        mBinding.topSelectedItem.setItemSpaceInScrollMode(size);
        mBinding.topSelectedItem.setPadding(size, 0, size, 0);
        mBinding.topSelectedItem.setupWithViewPager(viewPager, false);
        mBinding.topSelectedItem.addOnTabSelectedListener(new QMUIBasicTabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Rebinds the device panel from the current list value, so changes made to that
                // list since the last bind show up here.
                mBinding.deviceContent.onBindItem(mState.deviceGroupData.getValue().get(index), true);
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });


        // Selecting a device both sets currentDevice and records its id. setRecentData replaces
        // entry 0 of the list in place without setValue, so the 最近 tab shows the change only when
        // it is bound again.
        mBinding.deviceContent.setOnContentItemClickListener((position, data) -> {
            mState.currentDevice.setValue(data.getTerminal());
            setRecentData(data.getTerminal().getId());
        });

        // Shows the first group at start; it is the 最近 group whenever saved recent ids exist.
        if (!KArrayUtils.isEmpty(mState.deviceGroupData.getValue())) {
            mBinding.deviceContent.onBindItem(mState.deviceGroupData.getValue().get(0), true);
        }

        mState.itemTitle.set("终端遥控");

    }

    @Override
    protected void observer() {
        // Closes the hud opened in control and reports the outcome of the command as a toast.
        mState.controlResult.observe(this, aBoolean -> {
            dismissHud();
            if (aBoolean) {
                showShortToast("遥控成功");
            } else {
                showShortToast("遥控失败");
            }
        });
    }

    @Override
    protected void doFail() {
        // Closes the hud on failure as well, so it does not stay on screen when no controlResult
        // arrives.
        dismissHud();
    }

    private void initData() {
        recentDevices = MMKVUtils.getListLongData(REMOTE_TERMINAL_MMKV_TAG);
        List<Company> companies = ArchiveUtils.getAllCompany();
        List<RemoteUniversalDeviceGroup> deviceGroupList = new ArrayList<>();

        // Added before the company groups so that it is entry 0, which setRecentData relies on
        // when it checks the first group's name.
        if (!KArrayUtils.isEmpty(recentDevices)) {
            RemoteUniversalDeviceGroup deviceGroup = new RemoteUniversalDeviceGroup(recentDevices, "最近", true);
            deviceGroupList.add(deviceGroup);
        }

        if (!KArrayUtils.isEmpty(companies)) {
            for (Company company : companies) {
                List<RemoteUniversalDeviceItem> items = new ArrayList<>();
                // Companies with no terminal id list get no tab. A company whose ids resolve to no
                // Terminal still gets a tab with an empty item list.
                if (company.getTerminalIds() == null) {
                    continue;
                }
                for (int i = 0; i < company.getTerminalIds().size(); i++) {
                    DataEntityBase entityBase = ArchiveUtils.getArchive(company.getTerminalIds().get(i));
                    // Ids whose archive is missing (null fails instanceof) or is not a Terminal
                    // are skipped.
                    if (entityBase instanceof Terminal) {
                        RemoteUniversalDeviceItem universalDeviceItem = new RemoteUniversalDeviceItem((Terminal) entityBase);
                        items.add(universalDeviceItem);
                    }
                }
                RemoteUniversalDeviceGroup deviceGroup = new RemoteUniversalDeviceGroup();
                deviceGroup.setName(company.getName());
                deviceGroup.setDeviceItems(items);
                deviceGroupList.add(deviceGroup);
            }
        }
        mState.deviceGroupData.setValue(deviceGroupList);

        // The screen starts locked, so control refuses to send until the operator password is
        // entered in lockClick.
        mState.lockState.set(false);
        mState.devicePassword.setValue("000000");
        mState.operatorPassword.setValue("000000");
        // Preselects the most recent terminal. If that id no longer resolves to a terminal,
        // currentDevice is left unset.
        if (!KArrayUtils.isEmpty(recentDevices)) {
            Terminal terminal = ArchiveUtils.getTerminal(recentDevices.get(0));
            if (terminal != null) {
                mState.currentDevice.setValue(terminal);
            }
        }
    }


    /**
     * Keeps at most 6 ids, newest first, then saves the list. An id already in the list is not
     * moved. Example: [a,b,c,d,e,f] plus g becomes [g,a,b,c,d,e,f], and removing index 6 drops f.
     * Entry 0 of deviceGroupData is rebuilt from this list when it is the 最近 group.
     */
    private void setRecentData(Long aLong) {
        if (!recentDevices.contains(aLong)) {
            recentDevices.add(0, aLong);
        }
        if (recentDevices.size() > 6) {
            recentDevices.remove(6);
        }
        List<RemoteUniversalDeviceGroup> deviceGroupList = mState.deviceGroupData.getValue();

        // If no recent ids existed at launch, entry 0 is a company group and is left alone; the
        // new id is still saved and its group appears on the next launch.
        if (!KArrayUtils.isEmpty(deviceGroupList) && "最近".equals(deviceGroupList.get(0).getName())) {
            RemoteUniversalDeviceGroup deviceGroup = new RemoteUniversalDeviceGroup(recentDevices, "最近", true);
            deviceGroupList.set(0, deviceGroup);
        }

        MMKVUtils.saveListData(REMOTE_TERMINAL_MMKV_TAG, recentDevices);
    }


    private void control(int cmd) {
        // Stamps the time of the attempt to the millisecond before the lock check, so a refused
        // attempt is stamped too.
        mState.operatorDate.setValue(DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));
        this.cmd = cmd;

        // Boolean.TRUE.equals treats a null lockState the same as locked.
        if (Boolean.TRUE.equals(mState.lockState.get())) {
            showHud();
            mState.controlTerminal(cmd);
        } else {
            showShortToast("请先解锁");
        }
    }

    private void lockClick() {
        // The same layout is inflated twice. tableLayout is the dialog's first view, but
        // viewSample is the copy whose fields and buttons are wired, and setView(viewSample) below
        // replaces the first view before show().
        TableLayout tableLayout = (TableLayout) LayoutInflater.from(RemoteControlUniversalTerminalActivity.this).inflate(R.layout.alert_dialog_remote_config, null);
        View viewSample = LayoutInflater.from(RemoteControlUniversalTerminalActivity.this).inflate(R.layout.alert_dialog_remote_config, null);
        android.app.AlertDialog.Builder customizeDialog = new android.app.AlertDialog.Builder(RemoteControlUniversalTerminalActivity.this);
        customizeDialog.setTitle("操作选项：");
        customizeDialog.setView(tableLayout);
        final AlertDialog alertDialog = customizeDialog.create();

        EditText name_textview;
        EditText pass_textview;
        name_textview = viewSample.findViewById(R.id.name_edit);
        pass_textview = viewSample.findViewById(R.id.pass_edit);
        // The name field shows the logged-in user's name and is disabled, so only the password can
        // be entered.
        String str = ArchiveUtils.getUser().getName();
        name_textview.setText(str);
        name_textview.setEnabled(false);
        viewSample.findViewById(R.id.excute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pass = ArchiveUtils.getUser().getPassword();
                // The entered text must equal the stored user password exactly; on a match the
                // lock icon flips and lockState becomes true, which lets control send commands.
                if (pass_textview.getText().toString().equals(pass)) {
                    mBinding.remoteLock.setImageDrawable(getResources().getDrawable(R.drawable.remote_unlock));
                    mState.lockState.set(true);
                    alertDialog.dismiss();
                } else {
                    MToast.showTip(RemoteControlUniversalTerminalActivity.this, "操作员密码不正确，请重新输入");
                }
            }
        });
        viewSample.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(viewSample);
        alertDialog.show();

    }


    /**
     * Relocks the screen: if unlocked, it restores the lock icon and sets lockState back to false.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (mState.lockState.get()) {
                mBinding.remoteLock.setImageDrawable(getResources().getDrawable(R.drawable.remote_lock));
                mState.lockState.set(false);
            }
        }

    };
}
