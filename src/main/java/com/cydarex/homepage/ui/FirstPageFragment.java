/*
 * Home page fragment that shows a pager of company service cards, a pager of radar charts for the
 * selected company's devices, a grid of function entries and up to eight recent-function links.
 * initView runs the setup in order: company models come from the presenter, the first becomes
 * companyInfo, and that decides which device ids the radar pager shows. Selecting another service
 * page swaps companyInfo and rebuilds the radar pager. Pull-to-refresh queries company service
 * data and, on a non-empty result, rebuilds both pagers. Function entries, the toolbar avatar and
 * the title load on background threads and are applied on the UI thread.
 */
package com.cydarex.homepage.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baseclass.fragment.BaseWithPresenterFragment;
import com.king.zxing.CaptureActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.about.ui.MineActivity;
import com.cydarex.homepage.model.normalpage.CompanyServiceInfoModel;
import com.cydarex.homepage.model.RadarRequestInfo;
import com.cydarex.homepage.presenter.FirstPageFragmentPresenter;
import com.cydarex.homepage.ui.fragment.SemRadarFragment;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.SharedPreferenceManager;
import com.cydarex.kingapputils.utils.Utils;
import com.cydarex.location.ui.View.CustPagerTransformer;
import com.cydarex.moudlepublic.utils.constant.SEMConstant;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.state.ui.view.AutoHeightViewPager;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.BitmapUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelvodex.app.App;
import com.pelvodex.ele.adapter.HomePage.HomePageMenuAdapter;
import com.pelvodex.ele.bean.KFunctionBean;
import com.pelvodex.ele.fragment.helper.CircleDrawable;
import com.pelvodex.ele.fragment.helper.MineBitMapHelper;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.HomePage.MyGridView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;
import com.zhengsr.viewpagerlib.anim.MzTransformer;

import java.util.ArrayList;
import java.util.List;

public class FirstPageFragment extends BaseWithPresenterFragment<FirstPageFragmentPresenter> {
    @BindView(R.id.radarChartContent)
    AutoHeightViewPager radarChartContent;
    @BindView(R.id.fp)
    HorizontalScrollView fp;
    @BindView(R.id.recent_app)
    QMUIFloatLayout recentApp;
    @BindView(R.id.fp_refresh)
    KRefreshLayout fpRefresh;
    @BindView(R.id.function)
    MyGridView function;
    @BindView(R.id.service_fg)
    TextView serviceFg;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.service_viewpager)
    AutoHeightViewPager serviceViewpager;

    private HomePageMenuAdapter menuAdapter;
    private List<KFunctionBean> functionData;
    private List<CompanyServiceInfoModel> companyInfoDatas;
    /**
     * Company whose devices the radar pager shows; it is null until setServiceViewpagerView finds
     * at least one company model, and setRadarChartView does nothing while it is null.
     */
    private CompanyServiceInfoModel companyInfo;
    /**
     * Kept so that a rebuild of the service pager can remove the previous listener before adding a
     * new one.
     */
    private ViewPager.OnPageChangeListener servicePageListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onLazyLoadData() {
        // Data is loaded lazily only when the logged-in user type is UserType.Net; for other user
        // types nothing is loaded here.
        if (App.getInstance().login_user_Type == UserType.Net) {
            fpRefresh.autoRefreshK();
            // getFunctionData appends to functionData and notifies menuAdapter, both of which are
            // created in setFunctionView during initView.
            getFunctionData();
        }
    }

    @Override
    protected void initView() {
        // Order matters: initData fills companyInfoDatas for setServiceViewpagerView, which sets
        // the companyInfo that setRadarChartView needs, and setFunctionView must run before any
        // function data arrives.
        initData();
        setToolbar();
        setServiceViewpagerView();
        setRadarChartView();
        setQMUIRefresh();
        setFunctionView();
    }

    private void initData(){
        companyInfoDatas=mPresenter.getCompanyServiceInfo();
    }

    private void setQMUIRefresh() {
        fpRefresh.setOnKRefreshListener(refreshLayout -> queryData());
    }

    @Override
    protected FirstPageFragmentPresenter initPresenter(Context context) {
        return new FirstPageFragmentPresenter(context);
    }


    private void setServiceViewpagerView(){
        try {
            // Copies companyInfoDatas into a new list that the adapter and page listener capture,
            // so a later reassignment in queryData leaves the current pager unchanged until this
            // method runs again. A null companyInfoDatas makes addAll throw, and the catch below
            // absorbs it.
            List<CompanyServiceInfoModel>  companyServiceInfoModels= new ArrayList<CompanyServiceInfoModel>() {{
                addAll(companyInfoDatas);
            }};
            if (!ArrayUtils.isEmpty(companyServiceInfoModels) ){
                companyInfo=companyServiceInfoModels.get(0);
                List<Fragment> fragments = new ArrayList<>();
                // One HomeCompanyServiceFragment per company model; each fragment receives its
                // model in getItem, not here.
                for (int i = 0; i < companyServiceInfoModels.size(); i++) {
                    fragments.add(new HomeCompanyServiceFragment());
                }
                serviceViewpager.setPageTransformer(false, new CustPagerTransformer(mActivity));
                serviceViewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    @Override
                    public Fragment getItem(int position) {
                        // getCount equals fragments.size(), so position is always below it and the
                        // modulo returns position itself; for example, position 2 of 3 gives 2.
                        HomeCompanyServiceFragment fragment = (HomeCompanyServiceFragment) fragments.get(position % fragments.size());
                        fragment.setData(companyServiceInfoModels.get(position));
                        return fragment;
                    }

                    @Override
                    public int getCount() {
                        return fragments.size();
                    }
                });
                // Without removing the old listener, each refresh would add another one, and a
                // page change would rebuild the radar pager once per listener.
                if (servicePageListener != null) {
                    serviceViewpager.removeOnPageChangeListener(servicePageListener);
                }
                servicePageListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Switches the selected company, calls cancelTask on the presenter, then
                        // rebuilds the radar pager for the new company's devices.
                        companyInfo=companyServiceInfoModels.get(position);
                        mPresenter.cancelTask();
                        setRadarChartView();

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                };
                serviceViewpager.addOnPageChangeListener(servicePageListener);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }
    private void setRadarChartView() {
        List<Fragment> fragments = new ArrayList<>();
        if (companyInfo==null){
            return;
        }
        // Device ids of type t_power under the selected company; each id gets its own
        // SemRadarFragment carrying a RadarRequestInfo for that id.
        List<Long> deviceIds=ArchiveUtils.getTotalDevice(companyInfo.getCompanyID(), Device.dev_type.t_power);
        for (int i = 0; i < deviceIds.size(); i++) {
            SemRadarFragment fragment = new SemRadarFragment();
            fragment.setRadarRequestInfo(new RadarRequestInfo(deviceIds.get(i)));
            fragments.add(fragment);
        }

        radarChartContent.setPageTransformer(false, new MzTransformer());
        // With no device ids, getCount returns 0, so getItem is never called and the modulo by
        // zero cannot occur.
        radarChartContent.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position % fragments.size());
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    private void setRecentView() {
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adds one TextView per function entry to recentApp, with view ids 1000 to 1007 for the
        // first eight entries.
        for (int i = 0; i < functionData.size(); i++) {
            if (i == 8) {//只取前8个
                break;
            }
            KFunctionBean model=functionData.get(i);
            TextView view = new TextView(mActivity);
            view.setTextColor(getResources().getColor(R.color.color_info));
            view.setId(1000 + i);
            view.setText(model.getTitle());
            recentApp.addView(view, param);
            view.setOnClickListener(v->{
                // Opens the entry's activity only when ArchiveUtils.checkAuthority accepts both
                // authority values; otherwise a permission tip is shown. An unknown class name
                // only prints a stack trace.
                if (ArchiveUtils.checkAuthority(model.getAuthority(), model.getAuthority2())) {
                    Class intentClass = null;
                    try {
                        intentClass = Class.forName(model.getClassName());
                        startActivity(intentClass);
                        CrashReport.setUserSceneTag(mActivity,model.getWarnTag());
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                } else {
                    showTip();
                }
            });
        }

    }

    private void setFunctionView() {
        functionData = new ArrayList<>();
        menuAdapter = new HomePageMenuAdapter(functionData, getActivity());
        function.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
        function.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores clicks at positions that functionData does not hold, for example before
                // the background load has appended any entries.
                if (functionData.size() > position) {
                    KFunctionBean model=functionData.get(position);
                    if (ArchiveUtils.checkAuthority(model.getAuthority(), model.getAuthority2())) {
                        Class intentClass = null;
                        try {
                            intentClass = Class.forName(model.getClassName());
                            // In this handler the crash-report scene tag is set before the
                            // activity starts; the recent-link handler sets it after.
                            CrashReport.setUserSceneTag(mActivity,model.getWarnTag());
                            startActivity(intentClass);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }

                    } else {
                        showTip();
                    }
                }


            }
        });
    }

    private void showTip() {
        MToast.showTip(getContext(), "没有权限，请联系管理员");
    }

    /**
     * 从asset中读取数据
     **/
    private void getFunctionData() {
        // Reads the asset data off the UI thread, then appends it and refreshes the grid and
        // recent links on the UI thread; when the presenter reports no entries, both stay
        // unchanged.
        new Thread(() -> {
            List<KFunctionBean> storeRccords = mPresenter.queryFunctionData();
            mActivity.runOnUiThread(() -> {
                if (!ArrayUtils.isEmpty(storeRccords)) {
                    functionData.addAll(storeRccords);
                    menuAdapter.notifyDataSetChanged();
                    setRecentView();
                }
            });
        }).start();
    }

    private void setToolbar() {
        //头部头像更新
        QMUIAlphaImageButton custimagebtn = topBarLayout.addLeftBackImageButton();
        custimagebtn.setOnClickListener(v -> startActivityForResult(new Intent(mActivity, MineActivity.class), SEMConstant.FINISH_RESULTCODE));
        //加载头像 异步加载不要影响正常的前台加载
        String title = "首页";
        // The title saved under SEM_HOMEPAGE_TITLE_ITEM in the SHARE_KING preferences, with the
        // default title as fallback, and the avatar bitmap are read off the UI thread; the button
        // and title are then set on the UI thread.
        new Thread(() -> {
            String titlestring = SharedPreferenceManager.getSharePreFerences("SHARE_KING", mActivity)
                    .getString("SEM_HOMEPAGE_TITLE_ITEM", title);
            Bitmap bm = MineBitMapHelper.getBitMap(mActivity);
            mActivity.runOnUiThread(() -> {
                if (bm != null) {
                    // The avatar is rotated by the degree read from the image file at its absolute
                    // path, cropped round and drawn in a CircleDrawable with the value 40; with no
                    // bitmap, the bundled default head image is used instead.
                    Bitmap roundbitmap = BitmapUtils.toRoundBitmap(BitmapUtils.rotateBitmapByDegree(bm, BitmapUtils.getBitmapDegree(MineBitMapHelper.getAbsoultePath(mActivity))));
                    BitmapDrawable bmpDraw = new BitmapDrawable(getResources(), roundbitmap);
                    custimagebtn.setImageDrawable(new CircleDrawable(bmpDraw, Utils.getApp().getApplicationContext(), 40));
                } else {
                    Drawable ds = ResUtils.getDrawable(R.drawable.hsem_headimage);
                    custimagebtn.setImageDrawable(new CircleDrawable(ds, Utils.getApp().getApplicationContext(), 40));
                }
                topBarLayout.setTitle(titlestring);
            });
        }).start();

    }
    private void scanCode(){
        startActivityForResult(new Intent(mActivity, CaptureActivity.class), SEMConstant.SCANCODE);
    }

    protected boolean translucentFull() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_first_page;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void onClick() {
    }

    private void queryData() {
        // A result of 0 from the connection check is treated as offline: a tip is shown and the
        // refresh indicator closes without any query.
        if (WebCheck.checkWifConnection(mActivity) == 0) {
            MToast.showTip(mActivity, getString(R.string.no_net));
            fpRefresh.finishKRefresh();
        } else {
            // Sends the ids of all current company models; when companyInfoDatas is empty, an
            // empty id list is sent.
            List<Long> comanyIds=new ArrayList<>();
            for (int i = 0; i <companyInfoDatas.size(); i++) {
                comanyIds.add(companyInfoDatas.get(i).getCompanyID());
            }
            mPresenter.getCompanyServiceData(comanyIds, (data, errorType) -> {
                // Results that arrive after the fragment is detached are dropped, including the
                // call that ends the refresh.
                if (mAttached) {
                    if (((errorType == null))&& data instanceof List) {//请求成功
                        List<CompanyServiceInfoModel> servciesInofs = (List<CompanyServiceInfoModel>) data;
                        // A successful result replaces companyInfoDatas even when it is empty, but
                        // the pagers are rebuilt only for a non-empty list; an error or a non-list
                        // result changes nothing.
                        companyInfoDatas=servciesInofs;
                        if (!ArrayUtils.isEmpty(servciesInofs)) {
                            setServiceViewpagerView();
                            setRadarChartView();
                        }
                    }
                    fpRefresh.finishKRefresh();
                }
            });
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.home_toolbar_menu, menu);
        // Expects the inflated menu to have at least two items with action views. Their clicks are
        // forwarded to onOptionsItemSelected, because a custom action view takes the click that
        // would otherwise select the item.
        for (int i = 0; i < 2; i++) {
            final MenuItem item = menu.getItem(i);
            item.getActionView().setOnClickListener(v -> onOptionsItemSelected(item));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        // Any selected menu item starts the scan activity through scanCode, whatever its id.
        scanCode();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
