/*
 * Base for presenter-driven fragments. onCreateView inflates the layout from bindLayout, binds
 * ButterKnife views, then calls initView, initPresenter, doBusiness and onClick in that order.
 * Because the presenter is created after initView, initView must not use mPrensenter. The
 * ButterKnife binding is released in onDestroyView.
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
public abstract class BasePatrolFragment<T extends BaseFragmentPresenter> extends BaseFragment {
    protected T mPrensenter;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View onCreateView() {
        final View view = LayoutInflater.from(mActivity).inflate(bindLayout(), null);
        setContentView(view);
        // An exception in any step is logged and the view is still returned; the steps after the
        // failing one are skipped, so mPrensenter may stay null.
        try {
            unbinder = ButterKnife.bind(this, view);
            initView();
            mPrensenter = initPresenter(mActivity);
            doBusiness();
            onClick();
        } catch (Exception e) {
            e.printStackTrace();
            Mlog.loge("Base", e.getMessage());
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only if ButterKnife.bind succeeded in onCreateView.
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
}
