/*
 * Presenter-holding base fragment on top of the lazy BaseFragment. It inflates bindLayout into the
 * root view and then calls initView, initPresenter, doBusiness and onClick in that order. Because
 * initView runs before the presenter is created, mPrensenter is still null inside initView. Any
 * exception in these hooks is rethrown as a RuntimeException.
 */
package com.baseclass.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.baseclass.lazyFragment.BaseFragment;
import com.baseclass.presenter.BaseFragmentPresenter;
import com.pelvodex.ele.utils.Mlog;

/**
 * 泛形必须继承BaseFragmentPresenter
 */
public abstract class BasePatrolFragment<T extends BaseFragmentPresenter> extends BaseFragment {
    protected T mPrensenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected View onCreateView() {
        // Inflated with a null parent, so layout params from the root XML element are not applied
        // against a container.
        View rootView = LayoutInflater.from(mActivity).inflate(bindLayout(), null);
        setContentView(rootView);
        try {

            initView();
            // Created only after initView, so only doBusiness and onClick can rely on it.
            mPrensenter = initPresenter(mActivity);
            doBusiness();
            onClick();

        } catch (Exception e) {
            // The exception is logged and then rethrown so the caller does not get a half-built
            // fragment.
            e.printStackTrace();
            Mlog.loge("Base", e.getMessage());
            throw new RuntimeException(e);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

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


    protected abstract T initPresenter(Context context);

    /**
     * 控件的点击事件放在这
     */
    protected abstract void onClick();


}
