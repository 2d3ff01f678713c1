/*
 * Base for presenter-driven fragments that also load data lazily. onCreateView inflates
 * bindLayout, binds ButterKnife views, creates the presenter, then calls initView, doBusiness and
 * onClick. onLazyLoadData runs on the first onResume. onDestroyView cancels the presenter's
 * running task and unbinds the views.
 */
package com.evteRel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evteRel.lazyFragment.BaseFragment;
import com.evteRel.presenter.BaseFragmentPresenter;
import com.pelvodex.ele.utils.Mlog;

/**
 * Fragment基类
 *
 * @param <T> presenter类
 */
public abstract class BaseWithPresenterFragment<T extends BaseFragmentPresenter> extends BaseFragment {
    /**
     * presenter
     */
    protected T mPresenter;
    /**
     * 这个Fragment是否已加载数据
     */
    private boolean isLoad;
    /**
     * 释放资源
     */
    private Unbinder unbinder;
    private String mTAG = getClass().getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View onCreateView() {
        final View view = LayoutInflater.from(mActivity).inflate(bindLayout(), null);
        setContentView(view);
        try {
            unbinder = ButterKnife.bind(this, view);
            // The presenter is created before initView, so initView and doBusiness can already use
            // mPresenter.
            mPresenter = initPresenter(mActivity);
            initView();
            doBusiness();
            onClick();
        } catch (Exception e) {
            e.printStackTrace();
            Mlog.loge("Base", e.getMessage());
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 如果这个Fragment没有加载数据，就加载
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
        // mPresenter is null when onCreateView failed before initPresenter returned; cancelTask
        // stops the presenter's service work.
        if (mPresenter != null) {
            mPresenter.cancelTask();
        }
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 绑定布局
     *
     * @return id
     */
    public abstract int bindLayout();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化Presenter
     *
     * @param context context
     * @return presenter
     */
    protected abstract T initPresenter(Context context);

    /**
     * 操作业务
     */
    protected abstract void doBusiness();

    protected abstract void onClick();

    protected abstract void onLazyLoadData();
}
