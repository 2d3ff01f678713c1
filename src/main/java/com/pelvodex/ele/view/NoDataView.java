/*
 * Inflates layout_listview_empty into itself and switches which of its three children is visible;
 * showView is the only way to change that state, and it returns the view so calls can be chained.
 */
package com.pelvodex.ele.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvodex.ele_manager.R;

/**
 * description:listView数据为空显示控件，可用于loading加载控件和网络失败控件,该控件有三种显示模式:
 *              1.数据为空
 *              2.正在加载
 *              3.网络失败
 */
public class NoDataView extends RelativeLayout {
    /** 正在加载进度条 */
    private ProgressBar mProgressBar;
    /** 数据为空时显示内容 */
    private TextView mTextView;
    /** 网络出错时显示内容 */
    private LinearLayout mLinearLayout;

    public NoDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        // Even with a null listener, setOnClickListener marks the view clickable, so taps on the
        // empty-state area are consumed and don't reach views underneath.
        setOnClickListener(null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        setOnClickListener(null);
    }

    public NoDataView(Context context) {
        super(context);
        initView(context);
        setOnClickListener(null);
    }

    /**
     * 初始化view，并得到其子控件实例
     */
    private void initView(Context context){
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_listview_empty,this);
        mProgressBar = (ProgressBar) inflate.findViewById(R.id.listView_empty_progressBar);
        mTextView = (TextView)inflate.findViewById(R.id.listView_empty_TextView);
        mLinearLayout = (LinearLayout)inflate.findViewById(R.id.listView_empty_ll);
    }

    /**
     * 根据类型只显示对应的view
     */
    public NoDataView showView(ShowViewType type){
        // All three are hidden first so that exactly one stays visible whatever the previous
        // state; going from Loading to NoWeb, for example, hides the progress bar and shows only
        // the network-error row. A null type throws NullPointerException at the switch, after the
        // children are already hidden.
        mProgressBar.setVisibility(GONE);
        mLinearLayout.setVisibility(GONE);
        mTextView.setVisibility(GONE);
        switch (type){
            case Loading:mProgressBar.setVisibility(VISIBLE);break;
            case NoData:mTextView.setVisibility(VISIBLE);break;
            case NoWeb:mLinearLayout.setVisibility(VISIBLE);break;
        }
        return this;
    }

    /**
     * 列表显示时的状态
     */
    public static enum ShowViewType{
        //列表数据为空
        NoData,
        //正在加载
        Loading,
        //网络失败
        NoWeb
    }

}
