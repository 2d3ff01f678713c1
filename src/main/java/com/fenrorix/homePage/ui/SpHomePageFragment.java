/*
 * Home screen showing a profile toolbar, an image banner and a pull-to-refresh list of per-device
 * usage charts. A pull on fpRefresh calls queryData, which asks the presenter for the last week's
 * usage of all archived devices. The presenter reshapes the result into chartsData, and the
 * adapter redraws from that list. The toolbar avatar and title are reloaded on every resume, so
 * changes made in MineActivity appear on return.
 */
package com.fenroRix.homePage.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseclass.fragment.BaseWithPresenterFragment;
import com.bumptech.glide.Glide;
import com.cydarex.moudlepublic.utils.constant.SEMConstant;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.fenroRix.homePage.presenter.SpHomePageFragmentPresenter;
import com.fenroRix.homePage.ui.view.adapter.SpHomeAdapter;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.cydarex.about.ui.MineActivity;
import com.cydarex.attention.ui.AttentionActivity;
import com.cydarex.login.entity.NetImageInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.BitmapUtils;
import com.cydarex.uitils.SharedPreferenceManagr;
import com.stx.xhb.xbanner.XBanner;
import com.pelvodex.ele.fragment.helper.CircleDrawable;
import com.pelvodex.ele.fragment.helper.MineBitMapHelper;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class SpHomePageFragment extends BaseWithPresenterFragment<SpHomePageFragmentPresenter> {

    @BindView(R.id.p_fp_content)
    RecyclerView pFpContent;
    @BindView(R.id.p_hp_banner)
    XBanner mXBanner;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sp_home_applayout)
    AppBarLayout spHomeApplayout;
    @BindView(R.id.fp_refresh)
    QMUIPullRefreshLayout fpRefresh;

    private SpHomeAdapter mAdapter;
    /**
     * This list is shared with mAdapter, so it must be updated in place rather than reassigned, or
     * the adapter would keep drawing the old list.
     */
    private List<List<DataRecordQuantity>> chartsData;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Starts a refresh without a pull gesture, so data is requested as soon as the view is
        // created.
        fpRefresh.setToRefreshDirectly();
    }

    @Override
    protected void initView() {
        // initData must run before setRecycleView, because the adapter is constructed with the
        // chartsData list.
        initData();
        setToolbar();
        setBanner();
        setRecycleView();
    }

    private void initData() {
        chartsData = new ArrayList<>();
    }

    /**
     * 初始化presenter
     */
    @Override
    protected SpHomePageFragmentPresenter initPresenter(Context context) {

        return new SpHomePageFragmentPresenter(context);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void onClick() {

    }

    @OnClick(R.id.useQueryBtn)
    public void useQuery(Button button) {
        // The id check repeats the binding's own filter; only the usage query button reaches this
        // method.
        if (button.getId() == R.id.useQueryBtn) {
            startActivity(new Intent(mActivity, AttentionActivity.class));
        }
    }

    private void setToolbar() {
        ((AppCompatActivity) mActivity).setSupportActionBar(toolbar);
        toolbar.setContentInsetStartWithNavigation(0);
        // The built-in title is blanked so that only the separate toolbarTitle TextView shows a
        // title.
        toolbar.setTitle("");
        //设置点击进入个人中心
        toolbar.setNavigationOnClickListener(view -> {
            // SEMConstant.FINISH_RESULTCODE is passed as the request code, so any result from
            // MineActivity arrives with that code.
            startActivityForResult(new Intent(mActivity, MineActivity.class), SEMConstant.FINISH_RESULTCODE);
        });
    }

    /**
     * banner
     */
    private void setBanner() {
        // The banner always shows the same four fixed images; nothing here fetches the list
        // remotely.
        List<NetImageInfo> mImageData = new ArrayList<>();
        mImageData.add(new NetImageInfo("http://203.0.113.10:81/banner/banner1.jpg"));
        mImageData.add(new NetImageInfo("http://203.0.113.10:81/banner/banner2.jpg"));
        mImageData.add(new NetImageInfo("http://203.0.113.10:81/banner/banner3.jpg"));
        mImageData.add(new NetImageInfo("http://203.0.113.10:81/banner/banner4.jpg"));
        mXBanner.loadImage(new XBanner.XBannerAdapter() {

            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                try {
                    // The same placeholder is used while loading and on failure. Any exception
                    // during the call is only printed, which leaves that banner slot as it was.
                    Glide.with(getActivity()).load(((NetImageInfo) model).getUrl()).placeholder(R.drawable.banner_placeholder)
                            .error(R.drawable.banner_placeholder).into((ImageView) view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        mXBanner.setBannerData(mImageData);
        mXBanner.setAutoPlayAble(true);
        mXBanner.setIsClipChildrenMode(true);
    }

    private void setRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        pFpContent.setLayoutManager(layoutManager);

        mAdapter = new SpHomeAdapter(mActivity, chartsData);

        pFpContent.setAdapter(mAdapter);

        fpRefresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {
            }

            @Override
            public void onMoveRefreshView(int offset) {
            }

            @Override
            public void onRefresh() {
                // Each pull gesture starts a fresh query for all devices.
                queryData();
            }
        });
    }

    private void queryData() {
        //获取所有的设备
        mPresenter.queryUse(ArchiveUtils.getAllDevices(), (o, errorType) -> {
            // On an error or a null result, the charts keep their previous data.
            if (errorType == null && o != null) {
                List<DataDevCollect> collects = (List<DataDevCollect>) o;
                //获取电量并刷新页面
                List<List<DataRecordQuantity>> quantities = mPresenter.getChartsData(collects);
                // An empty result also leaves the old charts in place rather than clearing the
                // screen.
                if (!ArrayUtils.isEmpty(quantities)) {
                    chartsData.clear();
                    chartsData.addAll(quantities);
                    mAdapter.notifyDataSetChanged();
                }
            }
            // The refresh indicator is stopped on every outcome, whether the query succeeded,
            // failed or returned nothing.
            fpRefresh.finishRefresh();
        });
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
        // Guards against running before the views are bound or after they are cleared.
        if (toolbar != null) {
            // Falls back to the default title "首页" when no title has been saved under this key.
            String item_title = SharedPreferenceManagr.getSharePreFerences("SHARE_KING", mActivity).getString("SEM_HOMEPAGE_TITLE_ITEM", "首页");
            toolbarTitle.setText(item_title);
            //是否从缓存加载头像
            Bitmap bitmap = MineBitMapHelper.getBitMap(mActivity);
            if (bitmap != null) {
                //将头像转化为圆形的并显示在toolbar上
                BitmapDrawable drawable = new BitmapDrawable(getResources(), BitmapUtils.toRoundBitmap(BitmapUtils.rotateBitmapByDegree(bitmap, BitmapUtils.getBitmapDegree(MineBitMapHelper.getAbsoultePath(mActivity)))));
                CircleDrawable circleDrawable = new CircleDrawable(drawable, mActivity, 40);
                toolbar.setNavigationIcon(circleDrawable);
            } else {
                //默认头像
                Drawable drawable1 = getResources().getDrawable(R.drawable.hsem_headimage);
                // The default avatar goes through the same CircleDrawable wrapper, so both icons
                // get identical sizing.
                CircleDrawable circleDrawable = new CircleDrawable(drawable1, mActivity, 40);
                toolbar.setNavigationIcon(circleDrawable);
            }
        }
    }

    @Override
    public int bindLayout() {
        // Supplies the layout whose views the binding class looks up.
        return R.layout.fragment_sp_home_page;
    }
}
