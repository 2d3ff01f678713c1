/*
 * Shows the home screen: a toolbar whose title and circular avatar are refreshed from shared
 * preferences and the saved profile photo on every resume, and a tab strip bound to a ViewPager.
 * The layout is inflated and bound once in onCreateView and kept in contentView. The pager and
 * toolbar are built only when the lazy base class reports the first visible moment, so they must
 * not be used before then. The toolbar's navigation icon opens the profile screen, and every
 * options menu item launches the QR scanner. The host activity must implement
 * OnFragmentInteractionListener or attaching fails.
 */
package com.pelvodex.ele.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evteRel.fragment.BaseLazyFragment;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.king.zxing.CaptureActivity;
import com.cydarex.about.ui.MineActivity;
import com.cydarex.attention.ui.ChildAttentionFragment;
import com.cydarex.homepage.ui.FirstPageFragment;
import com.cydarex.homepage.ui.HomePagerAdapter;
import com.cydarex.login.entity.NetImageInfo;
import com.cydarex.nopower.ui.ChildNoPowerFragment;
import com.cydarex.remote.ui.ChildRemoteActivty;
import com.cydarex.standingbook.ui.ChildStandingBookManageFragment;
import com.cydarex.state.ui.ChildSEMStateFrqagment;
import com.cydarex.uitils.BitmapUtils;
import com.cydarex.uitils.SharedPreferenceManagr;
import com.cydarex.vqc.ui.ChildVQCHomeFramgent;
import com.cydarex.warn.ui.ChildWarnHomeFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.stx.xhb.xbanner.XBanner;
import com.pelvodex.ele.adapter.AttentionBarChartAdapter;
import com.pelvodex.ele.adapter.HomePage.HomePageMenuAdapter;
import com.pelvodex.ele.bean.AttentionBarChartBean;
import com.pelvodex.ele.fragment.helper.CircleDrawable;
import com.pelvodex.ele.fragment.helper.MineBitMapHelper;
import com.pelvodex.ele.view.HomePage.CustomSwipeToRefresh;
import com.pelvodex.ele.view.HomePage.HomeListView;
import com.pelvodex.ele.view.HomePage.MyGridView;
import com.pelvodex.ele.view.NoDataView;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 主页碎片
 */


public class HomePageFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";



    //扫一扫标识
    private static int SCANCODE = 10086;

    /**
     * The views below are assigned by HomePageFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and are set back to null when unbind runs in onDestroy.
     */
    @BindView(R.id.hometab_indicator)
    ScrollIndicatorView hometabIndicator;//导航栏
    @BindView(R.id.tabmain_viewPager)
    ViewPager tabmainViewPager;
    /**
     * Couples the tab strip to the pager. It is created in setView, so it exists only after the
     * fragment has been shown once.
     */
    private IndicatorViewPager indicatorViewPager;
    private HomePagerAdapter viewPgaerAdapter;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.home_applayout)
    AppBarLayout homeApplayout;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.calculate_framlayout_ad)
    FrameLayout calculateFramlayoutAd;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.grid_layout)
    FrameLayout gridLayout;
    @BindView(R.id.line_fg)
    TextView lineFg;
    @BindView(R.id.nodataView)
    NoDataView nodataView;
    @BindView(R.id.fragment_homepage_attention_ListView)
    HomeListView fragmentHomepageAttentionListView;
    @BindView(R.id.fragment_homepage_attention_swipeRefreshLayout)
    CustomSwipeToRefresh fragmentHomepageAttentionSwipeRefreshLayout;
    @BindView(R.id.break_off_line)
    TextView breakOffLine;

    private FrameLayout calculate_framlayout_ad;//首页统计图广告

    private String mParam1;
    private String mParam2;
    private MyGridView menuList;
    private HomePageMenuAdapter menuAdapter;
    private HomeListView mListview;
    private List<AttentionBarChartBean> mAttentionBarChartData;
    private AttentionBarChartAdapter adapter;
    private NoDataView mNoDataView;
    private CustomSwipeToRefresh mSwipeRefreshLayout;
    private List<Map<String, String>> dataSelectorList;

    //信息轮播插件
    private XBanner mXBanner;


    /**
     * Returned by ButterKnife.bind. It must be unbound only once, because a second unbind throws
     * IllegalStateException.
     */
    private Unbinder unbinder;

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnFragmentInteractionListener mListener;

    public HomePageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomePageFragment.
     */
    public static HomePageFragment newInstance(String param1, String param2) {
        // The arguments go into a Bundle so that they survive fragment recreation; onCreate reads
        // them back.
        HomePageFragment fragment = new HomePageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Without this call the framework would not call onCreateOptionsMenu or
        // onOptionsItemSelected on this fragment.
        setHasOptionsMenu(true);
    }

    /**
     * Cached root view. Later onCreateView calls return the hierarchy that was already built and
     * bound instead of inflating a new one.
     */
    private View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (contentView == null) {
            // attachToRoot is false because the framework adds the returned view to the container
            // itself.
            contentView = inflater.inflate(R.layout.fragment_home_page, container, false);
            // Binding happens only together with the first inflation, so one unbinder matches the
            // one cached view tree.
            unbinder = ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Deferring this to the first visible moment means the child pages and toolbar setup cost
        // nothing while the tab is off screen.
        setView(contentView);
    }

    private void setView(View view) {
        List<BaseLazyFragment> list = new ArrayList<>();
        FirstPageFragment firstPageFragment = new FirstPageFragment();
        ChildAttentionFragment childAttentionFragment = new ChildAttentionFragment();
        ChildWarnHomeFragment childWarnHomeFragment = new ChildWarnHomeFragment();
        ChildNoPowerFragment childNoPowerFragment = new ChildNoPowerFragment();
        ChildSEMStateFrqagment childSEMStateFrqagment = new ChildSEMStateFrqagment();
        ChildRemoteActivty childRemoteActivty = new ChildRemoteActivty();
        ChildStandingBookManageFragment childStandingBookManageFragment = new ChildStandingBookManageFragment();
        ChildVQCHomeFramgent childVQCHomeFramgent = new ChildVQCHomeFramgent();

        // Only the first page fragment is added, so the adapter receives a one-item list while the
        // tab titles come from the hometab_title string array.
        list.add(firstPageFragment);

        viewPgaerAdapter = new HomePagerAdapter(getChildFragmentManager(), list, mActivity, mActivity.getResources().getStringArray(R.array.hometab_title));
        // The selected tab text is blue at size 15.6 and unselected text is gray at size 12. The
        // same blue draws the underline bar, which has height 4.
        hometabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF2196F3, Color.GRAY).setSize(15.599999f, 12));
        hometabIndicator.setScrollBar(new ColorBar(this.getActivity(), 0xFF2196F3, 4));
        // Keeps up to four pages on each side of the current one alive, instead of destroying them
        // when the user swipes away.
        tabmainViewPager.setOffscreenPageLimit(4);
        indicatorViewPager = new IndicatorViewPager(hometabIndicator, tabmainViewPager);
        indicatorViewPager.setAdapter(viewPgaerAdapter);

        setToolbar();
    }

    private void setToolbar() {
        // The host is cast to AppCompatActivity, so any other host type throws ClassCastException
        // here.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        // The default title is emptied so that only the separate toolbarTitle view shows text.
        toolbar.setTitle("");
        //设置toolbar的返回(navigation)按钮
        toolbar.setNavigationOnClickListener(view -> {
            // Opens the profile screen. When the user comes back, onResume reloads the avatar and
            // title, so changes made there show up.
            startActivityForResult(new Intent(mActivity, MineActivity.class), FINISH_RESULTCODE);
        });
    }

    /**
     * 扫描二维码
     */
    private void scanCode() {
        Intent intent = new Intent(mActivity, CaptureActivity.class);
        startActivityForResult(intent, SCANCODE);
    }

    @Deprecated//弃用，去掉banner
    private void setBanner(View view) {
        mXBanner = (XBanner) view.findViewById(R.id.xbanner);
        List<NetImageInfo> bannerList = new ArrayList<>();
        // Each entry becomes one banner page. Pages show banner_placeholder while loading and if a
        // load fails.
        bannerList.add(new NetImageInfo("http://203.0.113.10:81/banner/banner1.jpg"));
        bannerList.add(new NetImageInfo("http://203.0.113.10:81/banner/banner2.jpg"));
        bannerList.add(new NetImageInfo("http://203.0.113.10:81/banner/banner3.jpg"));
        bannerList.add(new NetImageInfo("http://203.0.113.10:81/banner/banner4.jpg"));
        mXBanner.loadImage((banner, model, itemView, position) -> {
            // Exceptions from Glide, for example when getActivity() returns null, are caught and
            // printed so that a banner page cannot crash the fragment.
            try {
                Glide.with(getActivity()).load(((NetImageInfo) model).getUrl()).placeholder(R.drawable.banner_placeholder).error(R.drawable.banner_placeholder).into((ImageView) itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mXBanner.setBannerData(bannerList);
        //未调用的设置项使用默认值
        mXBanner.setAutoPlayAble(true);
        mXBanner.setIsClipChildrenMode(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException that names the context when the host does not
        // implement the listener.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // toolbar is null before ButterKnife binds the view and again after unbind, so the refresh
        // is skipped in those states.
        if (toolbar != null) {
            SharedPreferences share = SharedPreferenceManagr.getSharePreFerences("SHARE_KING", getActivity());
            // Falls back to 首页 when the preference has never been written.
            String toolbarTitleString = share.getString("SEM_HOMEPAGE_TITLE_ITEM", "首页");
            toolbarTitle.setText(toolbarTitleString);

            Bitmap bitMap = MineBitMapHelper.getBitMap(mActivity);
            if (bitMap != null) {
                // The saved photo is rotated by the EXIF angle of its stored file, cropped round,
                // and then wrapped at size 40. MineFragment applies the same rotate-then-round
                // steps, so both screens show the photo upright.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), BitmapUtils.toRoundBitmap(BitmapUtils.rotateBitmapByDegree(bitMap, BitmapUtils.getBitmapDegree(MineBitMapHelper.getAbsoultePath(mActivity)))));
                CircleDrawable circleDrawable = new CircleDrawable(bitmapDrawable, mActivity, 40);
                toolbar.setNavigationIcon(circleDrawable);
            } else {
                // Without a saved photo, the bundled default head image is used, wrapped the same
                // way.
                Drawable bitmapDrawable = getResources().getDrawable(R.drawable.hsem_headimage);
                CircleDrawable circleDrawable = new CircleDrawable(bitmapDrawable, mActivity, 40);
                toolbar.setNavigationIcon(circleDrawable);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The menu is cleared first so that items added by the host or by an earlier call are not
        // shown twice.
        menu.clear();
        inflater.inflate(R.menu.home_toolbar_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Every menu item starts the scanner, whatever its id.
        scanCode();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls every bound view field through the binding class, after which onResume skips its
        // toolbar work.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
