/*
 * Base for list fragments that shows waiting indicators and, once a request ends, resets the list
 * state held by a KBaseListViewModel. It keeps two indicators: a QMUI loading tip dialog, created
 * lazily with a default word, and a ZProgressHUD, created on the first call of the three-argument
 * showHud. doFail and doSuccess read the state view model from getDataBindingConfig and act only
 * when it is a KBaseListViewModel. In that case they set emptyViewState from checkData and stop
 * the pull-refresh indicator.
 */
package com.evteRel.fragment;

import android.content.Context;
import android.os.Bundle;

import com.evteRel.vm.KBaseListViewModel;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.cydarex.kingapputils.ui.base.fragment.KmBaseListFragment;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;
import com.pelvodex.ele.view.ZProgressHUD;
import com.pelvodex.ele_manager.R;

public abstract class BaseMvvmFragment extends KmBaseListFragment {
    private ZProgressHUD hud;
    private QMUITipDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate after the super call, so mActivity must already be set; the
        // navigation bar takes the transparent colour resource.
        mActivity.getWindow().setNavigationBarColor(getResources().getColor(R.color.transparent));

    }

    protected void showHud(){
        if (!getLoadingDialog().isShowing()) {
            getLoadingDialog().show();
        }
    }

    /**
     *
     * @param msg 等待提示
     */
    protected void showHud(String msg) {
        // A new dialog carrying msg is built only when the current dialog is not showing; while
        // one shows, msg is ignored. The new dialog replaces the field, so later showHud() and
        // dismissHud act on it and keep its word.
        if (!getLoadingDialog().isShowing()) {
            loadingDialog = new QMUITipDialog.Builder(mActivity)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(msg)
                    .create();
            loadingDialog.show();
        }
    }

    protected void dismissHud(){
        // getLoadingDialog never returns null, so only the isShowing check decides whether dismiss
        // is called.
        if(getLoadingDialog()!=null&&getLoadingDialog().isShowing())
            getLoadingDialog().dismiss();
    }

    /**
     * Creates the default dialog on first use and reuses it afterwards; the builder needs
     * mActivity, so this must not run before the fragment has its activity.
     */
    private QMUITipDialog getLoadingDialog() {
        if(null == loadingDialog){
            loadingDialog = new QMUITipDialog.Builder(mActivity)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在通讯")
                    .create();
        }
        return loadingDialog;
    }

    @Override
    protected void doFail() {
        /*****
         * 当请求网络数据失败时也应重置异常状态和加载状态*/
        BaseViewModel stateViewModel = getDataBindingConfig().getStateViewModel();
        if (stateViewModel instanceof KBaseListViewModel) {
            KBaseListViewModel kBaseListViewModel = (KBaseListViewModel) stateViewModel;
            // Sets state 2 when checkData returns true and 0 otherwise; the refresh indicator is
            // turned off in both branches.
            if (kBaseListViewModel.checkData()) {
                kBaseListViewModel.emptyViewState.setValue(2);
            } else {
                kBaseListViewModel.emptyViewState.setValue(0);
            }
            kBaseListViewModel.pullRefreshState.setValue(false);
        }
    }

    public void setNoStatus() {
    }


    public void doSuccess() {
        /**
         * 当请求网络数据完成时也应重置加载状态*/
        BaseViewModel stateViewModel = getDataBindingConfig().getStateViewModel();
        if (stateViewModel instanceof KBaseListViewModel) {
            KBaseListViewModel kBaseListViewModel = (KBaseListViewModel) stateViewModel;
            // Same choice as doFail, but with 3 on the true branch, so a failed and a completed
            // request leave different empty-view states when checkData holds.
            if (kBaseListViewModel.checkData()) {
                kBaseListViewModel.emptyViewState.setValue(3);
            } else {
                kBaseListViewModel.emptyViewState.setValue(0);
            }
            kBaseListViewModel.pullRefreshState.setValue(false);
        }

    }

    /**
     * 显示仿ios等待框
     */
    public void showHud(final String msg, final Context activity) {
        // The HUD is built with the context of the first call only; contexts passed in later calls
        // are not used.
        if (hud == null) {
            hud = new ZProgressHUD(activity);
        }
        if (!hud.isShowing()) {
            hud.setMessage(msg);
            hud.show();
        } else {
            hud.dismiss();
            hud.setMessage(msg);
            hud.show();
        }
    }

    public void dismissHub(final String msg) {
        // hud is assigned only in showHud(String, Context), so that method must have run before
        // either dismissHub overload.
        hud.dismissWithSuccess(msg);

    }

    public void dismissHub() {
        hud.dismiss();
    }


}
