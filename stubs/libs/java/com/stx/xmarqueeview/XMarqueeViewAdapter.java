package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

/**
 * Stand-in for XMarqueeView's XMarqueeViewAdapter (com.github.xiaohaibin:XMarqueeView, not served
 * here): makes and fills the rows of an XMarqueeView from a list.
 */
public abstract class XMarqueeViewAdapter<T> {

    protected List<T> mDatas;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas;
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);
}
