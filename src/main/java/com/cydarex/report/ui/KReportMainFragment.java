/*
 * Shows a report template as a table and exports filled reports as Excel files. When another
 * screen stores a template in the activity-scoped reportTemple, mState loads that file, and
 * mapTableData fills the table view. doQuery asks mState for report data. When the data arrives,
 * the HUD is dismissed and exportExcel fills the template layout held by mState. It then writes an
 * .xlsx file named after the template and offers to open it on the phone or through a local FTP
 * server. That server is started on demand and stopped when the fragment is destroyed.
 */
package com.cydarex.report.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baseclass.fragment.BaseMvvmFragment;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.cydarex.kingapputils.ftpserver.FsService;
import com.cydarex.kingapputils.ftpserver.FsSettings;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.FileUtils;
import com.cydarex.kingapputils.utils.OpenFiles;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.ScreenUtils;
import com.cydarex.kingapputils.utils.permission.RxPermissionListener;
import com.cydarex.kingapputils.utils.permission.RxPermissionManager;
import com.cydarex.report.entity.KReportTotalData;
import com.cydarex.report.vm.KReportMainActivityViewModel;
import com.cydarex.report.vm.KReportMainFragmentViewModel;
import com.cydarex.uitils.FileHelps;
import com.cydarex.uitils.KReportTempleUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentReportMainBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * 主页面
 */
public class KReportMainFragment extends BaseMvvmFragment{

    private KReportMainFragmentViewModel mState;
    private FragmentReportMainBinding binding;
    private KReportMainActivityViewModel mShare;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(KReportMainFragmentViewModel.class);
        mShare = getActivityScopeViewModel(KReportMainActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set(ResUtils.getString(R.string.title_report));
        mState.prepareData();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_report_main, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = (FragmentReportMainBinding) getBinding();
        // The table is never laid out narrower than the screen.
        binding.contentContainer.getConfig().setMinTableWidth(ScreenUtils.getScreenWidth());
        return view;
    }

    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            // A template is required because the export names its file after it; the HUD shown
            // here is dismissed when requestData emits or in doFail.
            if (mShare.reportTemple.getValue() != null) {
                showHud();
                mState.requestData();
            } else {
                showLongToast(R.string.not_pick_report_template);
            }
        }

        public void pickFile() {
            nav().navigate(R.id.action_reportFragment_to_fileImportFragment);
        }

        public void selectStartDate() {
            datePicker(true);
        }

        public void selectEndDate() {
            datePicker(false);
        }

        /**
         * One picker serves both dates: start decides which setter receives the result and which
         * current date the wheel opens on.
         */
        private void datePicker(boolean start) {
            // The type flags enable year, month, day, hour and minute but not seconds, matching
            // the minute precision of the report query.
            TimePickerView pickerView =
                    new TimePickerBuilder(
                            mActivity,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    if (start) {
                                        mState.setStartDate(date);
                                    } else {
                                        mState.setEndDate(date);
                                    }
                                }
                            })
                            .setType(new boolean[] {true, true, true, true, true, false})
                            .build();
            Calendar calendar = Calendar.getInstance();
            if (start) {
                calendar.setTime(mState.getStartDate());
            } else {
                calendar.setTime(mState.getEndDate());
            }
            pickerView.setDate(calendar);
            pickerView.show();
        }

        public void back() {
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

    }

    private void refreshForm(Map<String, KReportTotalData> requestData) {
        // Only exports; the table itself is refreshed from mapTableData, not here.
        exportExcel(requestData);
    }

    private void exportExcel(Map<String, KReportTotalData> requestData) {
        Workbook workbook =
                KReportTempleUtils.exportExcel(
                        requestData,
                        mState.getColDetailInfoData(),
                        mState.getHideCols(),
                        mState.getRowCnt(),
                        mState.getRowAndColInfoData(),
                        mState.getRowInfoData(),
                        mState.getColInfoData(),
                        mState.getHideRows(),
                        mState.getMergeData());
        // try-with-resources closes the workbook once writing ends, whether or not it succeeded.
        try (Workbook ignored = workbook) {
            // A template whose getFileName is report yields report.xlsx in the directory from
            // getReportExcelFilePath.
            File file =
                    new File(
                            FileHelps.getReportExcelFilePath(mActivity)
                                    + File.separator
                                    + mShare.reportTemple.getValue().getFileName()
                                    + ".xlsx");
            // If the file cannot be created, nothing is written and no dialog is shown.
            if (FileUtils.createOrExistsFile(file)) {
                // FileOutputStream truncates an existing file, so an earlier export of the same
                // template is overwritten.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    workbook.write(out);
                    out.flush();
                }
                // The phone option opens the file with an Excel intent. The computer option goes
                // through the notification permission check in openDataSync before the FTP server
                // starts.
                KDialogUtils.showDoubleDialog(mActivity, "文件查看方式",
                        "电脑端打开需要同处一个网络",
                        "手机端打开", view -> mActivity.startActivity(OpenFiles.getExcelFileIntent(file.getPath())),
                        "电脑端打开", view -> openDataSync());
            }
        } catch (Exception e) {
            // Any failure while building or writing the file is logged and shown in a dialog.
            ULog.e(e.getMessage());
            KDialogUtils.showTipDialog(mActivity, "导出失败", String.valueOf(e.getMessage()));
        }
    }

    private void doOpenDataAsync() {
        FsService.start();
        InetAddress addr = FsService.getLocalInetAddress();
        String ftpAddress = "";
        if (addr == null) {
            ftpAddress = "-";
        } else {
            String ipAdr = addr.getHostAddress();
            int port = FsSettings.getPortNumber();
            ftpAddress = "ftp://" + ipAdr + ":" + port + "/";
        }
        KDialogUtils.showTipDialog(mActivity, "电脑端输入", ftpAddress);
    }

    private void openDataSync() {
        // There are three paths. If the user has blocked the permission from being asked again, a
        // dialog offers to open the system settings. If it is already granted, the server starts
        // at once. Otherwise the permission is requested, and the server starts only if it comes
        // back granted.
        if(RxPermissionManager.isDoNotAskAgainPermissions(mActivity, Manifest.permission.POST_NOTIFICATIONS)) {
            new QMUIDialog.MessageDialogBuilder(mActivity)
                    .setTitle("数据同步需要使用通知权限")
                    .setMessage("请前往应用设置中打开权限")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction(0, "设置", 2, (dialog, index) -> {
                        XXPermissions.startPermissionActivity(mActivity, RxPermissionManager.getPermissions(Manifest.permission.POST_NOTIFICATIONS));
                        dialog.dismiss();
                    })
                    .create(R.style.KDiloadStyle).show();
        } else {
            if (RxPermissionManager.checkPermissions(mActivity, Manifest.permission.POST_NOTIFICATIONS)) {
                doOpenDataAsync();
            } else {
                RxPermissionManager.requestPermissions(mActivity, new RxPermissionListener() {
                    @Override
                    public void accept(List<String> permissionList) {
                        if (permissionList.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                            doOpenDataAsync();
                        }
                    }

                    // A refusal does nothing, so the computer option then has no visible effect.
                    @Override
                    public void refuse(List<String> permissionList) {
                    }
                }, Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    @Override
    protected void observer() {
        // Each report result ends the HUD and writes a new export file.
        mState.requestData.observe(getViewLifecycleOwner(), mapMap -> {
            dismissHud();
            refreshForm(mapMap);
        });

        mShare.reportTemple.observe(getViewLifecycleOwner(), zFileBean -> {
            // Every template change reloads the table from the template file's path.
            mState.loadData(zFileBean.getFilePath());
        });
        mState.mapTableData.observe(getViewLifecycleOwner(), mapTableData -> {
            binding.contentContainer.setTableData(mapTableData);
        });
    }

    @Override
    protected void doFail() {
        // Failures also end the HUD started by doQuery.
        super.doFail();
        dismissHud();
    }

    @Override
    protected void clearReferences() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the service here keeps the FTP server started by doOpenDataAsync from outliving
        // the fragment.
        FsService.stop();
    }

    @Override
    protected void initCustomView() {
    }


}
