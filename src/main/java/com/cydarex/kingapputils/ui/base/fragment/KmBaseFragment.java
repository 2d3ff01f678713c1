/*
 * Base Fragment that builds its view from a DataBindingConfig, with the same hook order as the
 * data-binding Activity base, spread across the fragment callbacks. The config is fetched again
 * each time a view is created and stored in dataBindingConfig, which onViewCreated and stopRequest
 * read. Bindings and the error subscription are tied to the view lifecycle, so they end with the
 * view while the fragment and its view models live on. Helpers give fragment-, activity- or
 * application-scoped view models, toasts, Activity launches and guarded navigation.
 */
package com.cydarex.kingapputils.ui.base.fragment;

import android.content.Context;
import android.content.Intent;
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseViewModel;

/**
 * 数据绑定 Fragment 基类。onCreate：initViewModel → prepareData；
 * onCreateView：按 getDataBindingConfig 绑定布局；onViewCreated：initCustomView → observer，
 * 状态 ViewModel 的 errorLiveData 交给 doFailHandler；onDestroyView 解绑并 clearReferences。
 */
public abstract class KmBaseFragment extends Fragment {
    protected AppCompatActivity mActivity;
    protected DataBindingConfig dataBindingConfig;
    private ViewDataBinding mBinding;
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;

    protected abstract void initViewModel();

    protected abstract DataBindingConfig getDataBindingConfig();

    /**
     * 创建视图前准备页面数据（读取参数、偏好等）
     */
    protected void prepareData() {
    }

    protected abstract void initCustomView();

    protected abstract void observer();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host is not an AppCompatActivity; the toast and
        // startActivity helpers rely on this field.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        // Runs once per fragment instance before any view exists, so it must not touch the
        // binding.
        prepareData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation, including a return from the back stack, so each new view
        // gets a fresh config.
        dataBindingConfig = getDataBindingConfig();
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, dataBindingConfig.getLayout(), container, false);
        // The view lifecycle owner stops layout LiveData updates when the view is destroyed, even
        // if the fragment stays.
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
        // initCustomView runs before observer, so views are set up before any LiveData value
        // arrives.
        initCustomView();
        ViewModel stateViewModel = dataBindingConfig.getStateViewModel();
        // Observing with the view lifecycle owner drops the old subscription when the view goes,
        // so a recreated view does not get a second one.
        if (stateViewModel instanceof BaseViewModel) {
            ((BaseViewModel) stateViewModel).errorLiveData.observe(getViewLifecycleOwner(), this::doFailHandler);
        }
        observer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
        // Runs after unbinding, for listeners or other references the subclass still holds to the
        // old view.
        clearReferences();
    }

    /**
     * 视图销毁时清理监听等引用
     */
    protected void clearReferences() {
    }

    /**
     * 请求失败：默认交给 doFail
     */
    protected void doFailHandler(ApiException e) {
        doFail();
    }

    protected void doFail() {
    }

    /**
     * 中断状态 ViewModel 正在进行的请求
     */
    protected void stopRequest() {
        // Does nothing before onCreateView has set the config, since stateViewModel is then null.
        ViewModel stateViewModel = dataBindingConfig == null ? null : dataBindingConfig.getStateViewModel();
        if (stateViewModel instanceof BaseViewModel) {
            ((BaseViewModel) stateViewModel).stopNet();
        }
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
        // Scoped to the host activity, so other fragments of that activity asking for the same
        // class get the same instance.
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(requireActivity());
        }
        return mActivityProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        return ((BaseApplication) requireActivity().getApplicationContext()).getApplicationScopeViewModel(modelClass);
    }

    protected void showShortToast(String text) {
        Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show();
    }

    protected void showShortToast(int resId) {
        Toast.makeText(mActivity, resId, Toast.LENGTH_SHORT).show();
    }

    protected void showLongToast(String text) {
        Toast.makeText(mActivity, text, Toast.LENGTH_LONG).show();
    }

    protected void showLongToast(int resId) {
        Toast.makeText(mActivity, resId, Toast.LENGTH_LONG).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * bundle 的内容并入 Intent 的 extras
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        if (bundle != null) {
            // putExtras copies the bundle's entries into the intent's extras.
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 当前目的地是 currentDestinationId 时才执行 actionId，避免连续点击重复跳转
     */
    protected void safeNavigate(int actionId, int currentDestinationId) {
        NavController controller = nav();
        NavDestination current = controller.getCurrentDestination();
        // Example: with current destination 10 and a fast double tap, the first call moves to
        // another destination, so the second finds a different id and is skipped; a null current
        // destination also skips.
        if (current != null && current.getId() == currentDestinationId) {
            controller.navigate(actionId);
        }
    }

    protected NavController nav() {
        // Finds the controller of the nearest NavHostFragment above this fragment and throws
        // IllegalStateException when there is none.
        return NavHostFragment.findNavController(this);
    }
}
