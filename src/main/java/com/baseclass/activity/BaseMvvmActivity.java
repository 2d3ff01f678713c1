/*
 * Extends KmBaseActivity with portrait locking, edge-to-edge window setup whose padding follows
 * system-bar insets, and a lazily created loading dialog. It navigates between fragments inside
 * R.id.fragment_container. After network calls, doSuccess and doFailHandler turn the outcome into
 * empty-view and pull-refresh states, but only when the state ViewModel from
 * getDataBindingConfig() is a KBaseListViewModel. onDestroy calls stopNet on that ViewModel.
 */
package com.baseclass.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.baseclass.view.deviceSeletor.KDeviceSelectorFragment;
import com.baseclass.vm.KBaseListViewModel;
import com.blankj.utilcode.util.BarUtils;
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.qmuiteam.qmui.QMUILog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.activity.KmBaseActivity;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.R;

public abstract class BaseMvvmActivity extends KmBaseActivity {


    protected final int FINISH_RESULT_CODE = 2001;
    /**
     * Shared by all three dialog methods. showHud(String) can replace it, and the replacement's
     * message is then kept for later showHud() calls.
     */
    private QMUITipDialog loadingDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        BarUtils.setNavBarColor(this, ResUtils.getColor(R.color.pv_global_background));
        BarUtils.setStatusBarColor(this, ResUtils.getColor(R.color.transparent));
        // setNavigationBarContrastEnforced exists from API 29, hence the check; turning it off
        // stops the system drawing a scrim behind the navigation bar.
        if (Build.VERSION.SDK_INT >= 29) {
            getWindow().setNavigationBarContrastEnforced(false);
        }

        View rootView = getWindow().getDecorView().getRootView();
        // With decor fitting off, content draws behind the system bars, so the listener below
        // supplies padding to keep it clear of them; no top padding is ever applied.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // 监听窗口插图的变化。
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insets) -> {
            // 左右按系统栏留出边距，导航栏高度超过 100 时才保留底部边距
            int navigationBars = insets.getInsets(WindowInsetsCompat.Type.systemBars()).left;
            // Left and right padding come from the system-bar insets and bottom padding from the
            // navigation-bar inset. Example: a bottom inset of 126 px gives 126 px of padding,
            // while a 48 px inset gives 0.
            int statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars()).right;
            int height = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            if(height > 100){
                view.setPadding(navigationBars, 0, statusBars, height);
            }else{
                view.setPadding(navigationBars, 0, statusBars, 0);
            }

            // 返回 insets 以便后续的 View 继续处理 使用这部分 insets
            return insets;
        });

    }


    protected void showHud() {
        if (!getLoadingDialog().isShowing())
            getLoadingDialog().show();
    }

    protected void showHud(String message) {
        // If a dialog is already showing, nothing changes and the new message is dropped;
        // otherwise a fresh dialog with this message replaces the stored one.
        if (!getLoadingDialog().isShowing()) {
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(message)
                    .create();
            loadingDialog.show();
        }

    }

    protected void dismissHud() {
        if (getLoadingDialog() != null) {
            if (getLoadingDialog().isShowing()) {
                getLoadingDialog().dismiss();
            }
        }
    }

    /**
     * Built on first use with the default message and reused until showHud(String) replaces it.
     */
    private QMUITipDialog getLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在通讯")
                    .create();
        return loadingDialog;
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cast requires the state ViewModel to be a BaseViewModel; a null one is skipped.
        BaseViewModel viewModel = (BaseViewModel) getDataBindingConfig().getStateViewModel();
        if (viewModel != null)
            viewModel.stopNet();
    }

    @Override
    protected void doFail() {

    }

    @Override
    protected void doFailHandler(ApiException e) {

        // Existing data keeps the content visible. With no data, error code 1000 shows the
        // no-network view and any other code the error view. The pull-refresh flag is cleared
        // either way, then the doFail hook runs on every failure, list ViewModel or not.
        BaseViewModel viewModel = (BaseViewModel) getDataBindingConfig().getStateViewModel();
        if (viewModel instanceof KBaseListViewModel) {
            KBaseListViewModel kBaseListViewModel = (KBaseListViewModel) viewModel;
            if (kBaseListViewModel.checkData()) {
                //显示正常界面
                kBaseListViewModel.emptyViewState.setValue(KEmptyView.STATE_CONTENT);
            } else {
                if (e.getErrorCode() == 1000) {
                    kBaseListViewModel.emptyViewState.setValue(KEmptyView.STATE_NO_NET);

                } else {
                    kBaseListViewModel.emptyViewState.setValue(KEmptyView.STATE_ERROR);
                }
            }
            kBaseListViewModel.pullRefreshState.setValue(false);
        }
        doFail();
    }

    public void doSuccess() {
        // Shows content when data exists and the empty view otherwise, then ends pull-to-refresh;
        // unlike the failure path, no hook follows.
        BaseViewModel viewModel = (BaseViewModel) getDataBindingConfig().getStateViewModel();
        if (viewModel instanceof KBaseListViewModel) {
            KBaseListViewModel kBaseListViewModel = (KBaseListViewModel) viewModel;
            if (kBaseListViewModel.checkData()) {
                //显示正常界面
                kBaseListViewModel.emptyViewState.setValue(KEmptyView.STATE_CONTENT);
            } else {
                kBaseListViewModel.emptyViewState.setValue(KEmptyView.STATE_EMPTY);
            }
            kBaseListViewModel.pullRefreshState.setValue(false);
        }

    }


    public void startActivity(Class<?> cls) {
        this.startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.startActivity(intent);
    }

    /**
     * Replaces whatever fills R.id.fragment_container and adds a back-stack entry named after the
     * fragment's simple class, so Back returns to the previous fragment. Returns silently once
     * state is saved, since committing then would throw.
     */
    public void startFragment(Fragment fragment) {
        Log.i(TAG, "startFragment");
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            QMUILog.d(TAG, "startFragment can not be invoked after onSaveInstanceState");
            return;
        }
        String newFragmentName = fragment.getClass().getSimpleName();
        fragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragment, newFragmentName)
                .setPrimaryNavigationFragment(null)
                .addToBackStack(newFragmentName)
                .commit();
    }

    /**
     * Adds the fragment on top of those already in the container without a back-stack entry, so
     * Back does not remove it; it also returns silently once state is saved.
     */
    public void addFragment(Fragment fragment) {
        Log.i(TAG, "addFragment");
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            QMUILog.d(TAG, "startFragment can not be invoked after onSaveInstanceState");
            return;
        }
        String newFragmentName = fragment.getClass().getSimpleName();
        fragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment, newFragmentName)
                .setPrimaryNavigationFragment(null)
                .commit();
    }

    /**
     * Shows a new device selector fragment under the tag "Device".
     */
    protected void showDeviceSelectedView() {
        KDeviceSelectorFragment fragment = new KDeviceSelectorFragment();
        fragment.show(getSupportFragmentManager(), "Device");
    }
}
