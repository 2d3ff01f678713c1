/*
 * Delays building a fragment's real content until its first onResume. onCreateView installs only
 * an empty FrameLayout, and later setContentView calls place their view inside it, replacing what
 * was there. isInit makes onCreateViewLazy run once per view, with the Bundle saved in onCreate.
 * isStarted pairs each onFragmentStartLazy with one onFragmentStopLazy across resume and pause.
 * onDestroyView resets isInit so that a recreated view is built again.
 */
package com.baseclass.lazyFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 懒加载 Fragment：先放一个空容器，第一次显示（onResume）时才调用 onCreateViewLazy 创建内容；
 * 之后每次显示调用 onFragmentStartLazy/onResumeLazy，离开时调用 onFragmentStopLazy。
 */
public abstract class LazyFragment extends BaseFragment {
    private FrameLayout layout;
    private Bundle savedState;
    private boolean isInit;
    private boolean isStarted;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    protected View onCreateView() {
        layout = new FrameLayout(mActivity);
        // super.setContentView skips this class's override, so the FrameLayout itself becomes the
        // content view rather than a child of it.
        super.setContentView(layout);
        return layout;
    }

    @Override
    public void setContentView(int layoutResID) {
        // layout is null before onCreateView and after onDestroyView; in those cases the base
        // class behaviour applies.
        if (layout != null) {
            // Inflating against layout gives the new view FrameLayout layout params, while passing
            // false leaves the adding to setContentView(View).
            setContentView(inflater.inflate(layoutResID, layout, false));
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void setContentView(View view) {
        if (layout != null) {
            layout.removeAllViews();
            layout.addView(view);
        } else {
            super.setContentView(view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isInit) {
            isInit = true;
            onCreateViewLazy(savedState);
        }
        if (!isStarted) {
            isStarted = true;
            onFragmentStartLazy();
        }
        // Runs on every resume, after the once-per-view creation and the start callback.
        onResumeLazy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isStarted) {
            isStarted = false;
            onFragmentStopLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        layout = null;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onFragmentStartLazy() {
    }

    protected void onResumeLazy() {
    }

    protected void onFragmentStopLazy() {
    }
}
