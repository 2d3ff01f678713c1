/*
 * A carousel that pages through a ViewPager of text or image pages and marks the current page in a
 * row of dot indicators. fillingTextData and fillingImgData append pages and matching dots to two
 * parallel lists, so viewList and circleList stay the same length. startLooping runs a background
 * thread that sends a message every 2000 ms. The handler, bound to the thread that built the view,
 * moves the pager to position % page count and redraws the dots. Manual swipes write the chosen
 * page back into position through the page listener, so the timer continues from there.
 */
package com.pelvodex.ele.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvodex.ele.adapter.TopPagerAdapter;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class TopScrollView extends FrameLayout {
    /**
     * Built over viewList in initView; each fill method calls notifyDataSetChanged after appending
     * pages.
     */
    private TopPagerAdapter adapter;

    private Context context;
    private ViewPager mViewPager;
    private LinearLayout mLinearLayout;
    /**
     * Pages in pager order; index i pairs with the dot at the same index in circleList.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * 图片状态集合
     */
    private List<ImageView> circleList = new ArrayList<>();
    /**
     * Cleared by stopLooping; the loop thread checks it before each tick.
     */
    private boolean flag = true;
    /**
     * The current loop thread; an older thread exits once this field no longer points to it.
     */
    private MyThead thead;
    /**
     * Page to show on the next timer tick. The value shown is position % viewList.size(). A tick
     * before any page is filled shows nothing and leaves position as it is.
     */
    private int position = 0;

    /**
     * 定时发送信息更换图片
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (viewList.size() == 0) return;
            mViewPager.setCurrentItem(position % viewList.size());//img子布局停留位置
            // Lights only the dot of the page just shown; with 3 pages and position 4, page 1 is
            // shown and dot 1 is lit.
            for (int i = 0; i < viewList.size(); i++) {
                if ((position % viewList.size()) == i) {
                    circleList.get(i).setImageResource(R.drawable.img_scroll);
                } else {
                    circleList.get(i).setImageResource(R.drawable.img_scroll_nol);
                }
            }
            // Advanced after showing, so the next tick moves one page on; with 3 pages, successive
            // ticks show 0, 1, 2, 0.
            position++;
        }
    };

    public TopScrollView(Context context) {
        super(context);
        this.context = context;
        // Inflates into this frame, so the layout must supply the pager and the dot row that
        // initView looks up by id.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_top_scroll, this);
        initView(v);
    }

    private void initView(View v) {
        mViewPager = v.findViewById(R.id.topView_viewpager);
        mLinearLayout = v.findViewById(R.id.topView_LinearLayout);
        adapter = new TopPagerAdapter(viewList);
        mViewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        setViewPagerLisener();
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置ViewPager的监听
     */
    private void setViewPagerLisener() {
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             *表示滑动时监听
             */
            @Override
            public void onPageSelected(int position) {
                // Copies the swiped page into the timer's position so the next tick continues from
                // it.
                TopScrollView.this.position = position;
                for (int i = 0; i < circleList.size(); i++) {
                    if (i == (position % viewList.size())) {
                        circleList.get(i).setImageResource(R.drawable.img_scroll);
                    } else {
                        circleList.get(i).setImageResource(R.drawable.img_scroll_nol);
                    }
                }
            }

            /**
             * 滚动时时监听
             */
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            /**
             * 当滑动状态改变时调用
             */
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * 填写文本内容轮播
     *
     * @param list
     */
    public void fillingTextData(List<String> list) {
        // Null or empty lists do nothing; each string becomes a centred 20 sp text page plus one
        // unlit dot.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TextView tv = new TextView(context);
                tv.setText(list.get(i) + "");
                tv.setTextSize(20);
                tv.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                tv.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                tv.setGravity(Gravity.CENTER);
                viewList.add(tv);
                ImageView mCircle = new ImageView(context);
                mCircle.setImageResource(R.drawable.img_scroll_nol);
                mCircle.setPadding(2, 2, 2, 2);
                circleList.add(mCircle);
            }
            // Adds only the dots created in this call: the loop starts at the old dot count, so a
            // call with 2 items followed by a call with 3 adds dots 2 to 4 on the second call.
            for (int i = circleList.size() - list.size(); i < circleList.size(); i++) {
                mLinearLayout.addView(circleList.get(i));
            }
            adapter.notifyDataSetChanged();
        }
    }




    /**
     * 填写图片数据
     * 需要在初始化后调用
     *
     * @param list
     */
    public void fillingImgData(List<Integer> list) {
        // Each resource id becomes the background of a new page; dots here get 10 px of left
        // padding, and the dot row is centred.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ImageView img = new ImageView(context);
                img.setBackgroundResource(list.get(i));
                img.setMaxWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                img.setMaxHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                viewList.add(img);
                ImageView mCircle = new ImageView(context);
                mCircle.setImageResource(R.drawable.img_scroll_nol);
                mCircle.setPadding(10, 2, 2, 2);
                circleList.add(mCircle);
            }
            for (int i = circleList.size() - list.size(); i < circleList.size(); i++) {
                mLinearLayout.addView(circleList.get(i));
            }
            mLinearLayout.setGravity(Gravity.CENTER);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 开启轮询
     */
    public void startLooping() {
        // Resets flag so a stopped loop can restart; the new thread replaces thead, and any older
        // thread leaves its loop on its next check.
        flag = true;
        thead = new MyThead();
        thead.start();
    }

    /**
     * 结束轮询
     */
    public void stopLooping() {
        // No further tick is sent after this; the thread leaves its loop when its current sleep
        // ends.
        flag = false;
    }

    /**
     * Sends one tick right away, then one every 2000 ms while flag is true and no later
     * startLooping has replaced it. An interrupt is only logged, and the loop carries on.
     */
    public class MyThead extends Thread {
        @Override
        public void run() {
            super.run();
            while (flag && thead == this) {
                try {
                    // Page changes go through the handler so the views are touched on the
                    // handler's thread, not on this one.
                    handler.sendEmptyMessage(0);
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
