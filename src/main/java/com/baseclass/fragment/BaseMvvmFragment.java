/*
 * Shared base fragment that adds four things to KmBaseFragment. The first is a one-time onLoadData
 * per created view, gated by flags that onViewCreated sets and onDestroyView clears. The second is
 * an optional back-press interceptor. The third is a cached loading dialog. The fourth maps
 * request success or failure onto a list view model's empty-view and pull-refresh state. The
 * failure and success handlers read the state view model from dataBindingConfig, so they only
 * affect KBaseListViewModel instances.
 */
package com.baseclass.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.fragment.KmBaseFragment;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;
import com.pelvodex.ele.view.ZProgressHUD;
import com.pelvodex.ele_manager.R;

import java.util.Optional;

/**
 * 抽取一些公共的方法引用
 */

public abstract class BaseMvvmFragment extends KmBaseFragment {
    protected final String mLogTag = getClass().getName();
    /**
     * Set after onLoadData runs and cleared in onDestroyView, so each new view loads once.
     */
    private boolean isLoadedData;
    private boolean isViewCreated;
    private OnBackPressedCallback onBackPressedCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback starts disabled and only intercepts after setOnBackPressedEnable(true). It
        // disables itself before re-dispatching; otherwise dispatcher.onBackPressed would call it
        // again, recursing without end. It is then re-enabled.
        onBackPressedCallback = new OnBackPressedCallback(false) {

            @Override
            public void handleOnBackPressed() {
                setEnabled(false);
                handleBackPressed(mActivity.getOnBackPressedDispatcher());
                setEnabled(true);
            }
        };
    }

    public void setOnBackPressedEnable(boolean isEnable) {
        if (onBackPressedCallback != null) {
            onBackPressedCallback.setEnabled(isEnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //尝试加载数据，该方法随着页面创建而创建
        attemptLoadData();
    }

    /**
     * 当视图创建完毕执行该回调，避免多次执行
     */
    private void attemptLoadData() {
        // Runs from both onViewCreated and onResume; whichever call first finds the view created,
        // the fragment visible and no load yet runs onLoadData.
        if (isViewCreated && isVisible() && !isLoadedData) {
            onLoadData();
            isLoadedData = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Tied to the view's lifecycle owner, and the same callback is re-added for each new view
        // because it is created only once, in onCreate.
        mActivity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
        attemptLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        isViewCreated = false;
        // Cleared together with isViewCreated so a recreated view triggers onLoadData again.
        isLoadedData = false;

        clearReferences();

        if (onBackPressedCallback != null) {
            onBackPressedCallback.remove();
        }
    }


    /**
     * 单独处理返回事件
     */
    protected void handleBackPressed(OnBackPressedDispatcher onBackPressedDispatcher) {
        if (onBackPressedDispatcher != null) {
            onBackPressedDispatcher.onBackPressed();
        }
    }

    protected void onLoadData() {
    }


    private ZProgressHUD hud;
    private QMUITipDialog loadingDialog;

    protected void showHud() {
        if (!getLoadingDialog().isShowing()) {
            getLoadingDialog().show();
        }
    }

    protected void showHud(String text) {
        if (!getLoadingDialog().isShowing()) {
            // Replaces the cached dialog, so later showHud() calls without text reuse this text
            // until a new text is set.
            loadingDialog = new QMUITipDialog.Builder(mActivity)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(text)
                    .create();
            loadingDialog.show();
        }
    }

    protected void dismissHud() {
        if (getLoadingDialog() != null && getLoadingDialog().isShowing()) {
            getLoadingDialog().dismiss();
        }
    }

    private QMUITipDialog getLoadingDialog() {
        // Built lazily with the default text on first use.
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(mActivity)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在通讯")
                    .create();
        }
        return loadingDialog;
    }

    @Override
    public void doFailHandler(ApiException e) {
        BaseViewModel baseViewModel = dataBindingConfig.getStateViewModel();
        if (baseViewModel instanceof KBaseListViewModel) {
            KBaseListViewModel listViewModelApi = (KBaseListViewModel) baseViewModel;
            // Existing data keeps the content state. Otherwise error code 1000 shows the
            // no-network state, and any other code shows the error state.
            if (listViewModelApi.checkData()) {
                listViewModelApi.emptyViewState.setValue(KEmptyView.STATE_CONTENT);
            } else {
                if (e.getErrorCode() == 1000) {
                    listViewModelApi.emptyViewState.setValue(KEmptyView.STATE_NO_NET);
                } else {
                    listViewModelApi.emptyViewState.setValue(KEmptyView.STATE_ERROR);

                }
            }
            // Stops the pull-to-refresh spinner whichever state was chosen.
            listViewModelApi.pullRefreshState.setValue(false);
        }
        dismissHud();
        doFail();
    }

    @Override
    protected void doFail() {
    }

    /**
     * 网络请求成功后调用
     */
    public void doSuccess() {
        dismissHud();
        BaseViewModel baseViewModel = dataBindingConfig.getStateViewModel();
        if (baseViewModel instanceof KBaseListViewModel) {
            KBaseListViewModel listViewModelApi = (KBaseListViewModel) baseViewModel;
            // Content is shown when data exists; otherwise the empty state is shown.
            if (listViewModelApi.checkData()) {
                listViewModelApi.emptyViewState.setValue(KEmptyView.STATE_CONTENT);
            } else {
                listViewModelApi.emptyViewState.setValue(KEmptyView.STATE_EMPTY);
            }
            listViewModelApi.pullRefreshState.setValue(false);
        }
    }


    public void setNoStatus() {

    }

    /**
     * 获取左侧按钮
     *
     * @param titleViewContainer
     * @return
     */
    protected Optional<QMUIAlphaImageButton> getLeftButton(View titleViewContainer) {
        View view = titleViewContainer.findViewById(R.id.qmui_topbar_item_left_back);
        // Empty when the container has no left-back item or it is not an image button.
        if (view instanceof QMUIAlphaImageButton) {
            return Optional.of((QMUIAlphaImageButton) view);
        }
        return Optional.empty();
    }

    /**
     * 清理一些引用，如监听器
     */
    protected abstract void clearReferences();

}
