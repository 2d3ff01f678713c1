/*
 * Base Activity that builds its screen from a DataBindingConfig and sends request failures of the
 * state view model to a handler. onCreate runs the subclass hooks in a fixed order: initViewModel,
 * then getDataBindingConfig to inflate the layout and set the state view model and extra
 * variables, then the error subscription, then observer. The binding is kept for getBinding and
 * released in onDestroy. Helpers give activity- or application-scoped view models, the
 * NavController, toasts and a browser launch.
 */
package com.cydarex.kingapputils.ui.base.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;

/**
 * 数据绑定页面基类。onCreate 中依次：initViewModel → 按 getDataBindingConfig 绑定布局
 * （状态 ViewModel 与各绑定参数）→ 状态 ViewModel 的 errorLiveData 交给 doFailHandler → observer。
 * getNavHostFragmentId 为页面中导航宿主的 id（没有时为 0）。
 */
public abstract class KmBaseActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    private ViewDataBinding mBinding;
    private ViewModelProvider mActivityProvider;

    protected abstract void initViewModel();

    protected abstract DataBindingConfig getDataBindingConfig();

    public abstract int getNavHostFragmentId();

    protected abstract void observer();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before getDataBindingConfig, so the config can use view models the subclass set up
        // here.
        initViewModel();
        DataBindingConfig config = getDataBindingConfig();
        ViewDataBinding binding = DataBindingUtil.setContentView(this, config.getLayout());
        // With the activity as lifecycle owner, LiveData bound in the layout updates the views
        // while the activity is active.
        binding.setLifecycleOwner(this);
        ViewModel stateViewModel = config.getStateViewModel();
        binding.setVariable(config.getVmVariableId(), stateViewModel);
        SparseArray<Object> params = config.getBindingParams();
        // Sets every extra variable by index; SparseArray keeps its keys sorted, so they are
        // applied in ascending id order.
        for (int i = 0; i < params.size(); i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
        mBinding = binding;
        // Only a BaseViewModel carries errorLiveData, so any other state view model gets no
        // failure handling.
        if (stateViewModel instanceof BaseViewModel) {
            ((BaseViewModel) stateViewModel).errorLiveData.observe(this, this::doFailHandler);
        }
        // Called last, when the binding and the error subscription are already in place.
        observer();
    }

    /**
     * 请求失败：默认交给 doFail
     */
    protected void doFailHandler(ApiException e) {
        doFail();
    }

    protected void doFail() {
    }

    protected ViewDataBinding getBinding() {
        return mBinding;
    }

    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        // The provider is created on first use and then reused; for a given class it returns the
        // same instance for as long as the activity's ViewModelStore lives.
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        return ((BaseApplication) getApplicationContext()).getApplicationScopeViewModel(modelClass);
    }

    /**
     * 页面导航宿主的 NavController
     */
    protected NavController nav() {
        return Navigation.findNavController(this, getNavHostFragmentId());
    }

    protected void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void showShortToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    protected void showLongToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    protected void showLongToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }

    /**
     * 用系统浏览器打开链接；空链接或没有可打开的应用时不处理
     */
    protected void openUrlInBrowser(String url) {
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
    }
}
