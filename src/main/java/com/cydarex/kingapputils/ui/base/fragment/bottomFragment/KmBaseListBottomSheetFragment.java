/*
 * Base bottom-sheet dialog that builds its content from a DataBindingConfig like the data-binding
 * Fragment base, but without prepareData or initCustomView. It adds one lazily built loading
 * dialog: showHud creates and shows it, and dismissHud hides it, with repeated calls doing nothing
 * extra. A failure on the state view model's errorLiveData first hides the loading dialog and then
 * calls doFail, and destroying the view hides it too.
 */
package com.cydarex.kingapputils.ui.base.fragment.bottomFragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * 底部弹出的数据绑定页面（如设备选择器）。onCreate：initViewModel；onCreateView：按
 * getDataBindingConfig 绑定布局；onViewCreated：状态 ViewModel 的 errorLiveData 交给
 * doFailHandler，然后 observer。
 */
public abstract class KmBaseListBottomSheetFragment extends BottomSheetDialogFragment {
    protected AppCompatActivity mActivity;
    protected DataBindingConfig dataBindingConfig;
    private ViewDataBinding mBinding;
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    private QMUITipDialog loadingDialog;

    protected abstract void initViewModel();

    protected abstract DataBindingConfig getDataBindingConfig();

    protected abstract void observer();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host is not an AppCompatActivity; the loading dialog
        // and toasts are built with it.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored here because onViewCreated reads the state view model from it; runs on every view
        // creation.
        dataBindingConfig = getDataBindingConfig();
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, dataBindingConfig.getLayout(), container, false);
        // Bound to the view lifecycle, so layout LiveData stops updating once the sheet's view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(dataBindingConfig.getVmVariableId(), dataBindingConfig.getStateViewModel());
        SparseArray<Object> params = dataBindingConfig.getBindingParams();
        for (int i = 0; i < params.size(); i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
        mBinding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModel stateViewModel = dataBindingConfig.getStateViewModel();
        // Only a BaseViewModel carries errorLiveData; the subscription ends with the view, so a
        // recreated view does not get a second one.
        if (stateViewModel instanceof BaseViewModel) {
            ((BaseViewModel) stateViewModel).errorLiveData.observe(getViewLifecycleOwner(), this::doFailHandler);
        }
        observer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the loading dialog first so it does not outlive the sheet's view.
        dismissHud();
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
    }

    /**
     * 请求失败：关闭加载框并交给 doFail
     */
    protected void doFailHandler(ApiException e) {
        // Hides the loading dialog before doFail, so the subclass handles the failure with it
        // already gone.
        dismissHud();
        doFail();
    }

    protected void doFail() {
    }

    protected ViewDataBinding getBinding() {
        return mBinding;
    }

    protected <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(requireActivity());
        }
        return mActivityProvider.get(modelClass);
    }

    protected void showHud() {
        // Built once with the host activity and reused, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(mActivity)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在通讯")
                    .create();
        }
        // A second showHud while the dialog is visible does nothing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void dismissHud() {
        // The null check covers dismissHud before any showHud.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 放在导航图中时的 NavController；不在导航宿主内时抛出 IllegalStateException
     */
    protected NavController nav() {
        return NavHostFragment.findNavController(this);
    }

    protected void showShortToast(int resId) {
        Toast.makeText(mActivity, resId, Toast.LENGTH_SHORT).show();
    }
}
