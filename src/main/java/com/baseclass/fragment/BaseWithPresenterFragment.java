/*
 * Presenter-holding base fragment that creates the presenter before initView, doBusiness and
 * onClick, so all three can use it. It runs onLazyLoadData on the first onResume of each view and
 * cancels presenter tasks when the view is destroyed. Unlike the patrol base, setup exceptions are
 * logged, not rethrown.
 */
package com.baseclass.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.baseclass.lazyFragment.BaseFragment;
import com.baseclass.presenter.BaseFragmentPresenter;
import com.pelvodex.ele.utils.Mlog;

public abstract class BaseWithPresenterFragment<T extends BaseFragmentPresenter> extends BaseFragment {
    protected T mPresenter;
    /**
     * Guards onLazyLoadData so it runs on the first onResume of each view. It is reset in
     * onDestroyView and onDestroy, so a recreated view loads again.
     */
    private boolean isLoad;
    private String mTAG = this.getClass().getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected View onCreateView() {
        View rootView = LayoutInflater.from(mActivity).inflate(bindLayout(), null);
        setContentView(rootView);
        try {
            // A failure in any hook skips the hooks after it, but the view is still returned.
            mPresenter = initPresenter(mActivity);
            initView();
            doBusiness();
            onClick();

        } catch (Exception e) {
            e.printStackTrace();
            Mlog.loge("Base", e.getMessage());
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume after creation loads data; later resumes of the same view skip it.
        if (!isLoad) {
            onLazyLoadData();
            isLoad = true;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isLoad = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mPresenter != null) {
            // Cancels the presenter's pending work with the view; onCreateView creates a new
            // presenter for the next view.
            mPresenter.cancelTask();
        }
        isLoad = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * 绑定布局
     *
     * @return
     */
    public abstract int bindLayout();


    /**
     * 初始化控件
     */
    protected abstract void initView();


    /**
     * 初始化业务
     */
    protected abstract void doBusiness();

    /**
     * 设置懒加载数据
     */
    protected abstract void onLazyLoadData();

    protected abstract T initPresenter(Context context);

    /**
     * 控件的点击事件放在这
     */
    protected abstract void onClick();


}
