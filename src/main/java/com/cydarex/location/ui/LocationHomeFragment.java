/*
 * Shows a map screen that starts and stops a background location service, draws the device's fixes
 * as they arrive by broadcast, and lets the user page through company cards whose selection moves
 * the map. onResume gets the map and registers the receiver once, guarded by isRegister; onDestroy
 * undoes both and stops the service. Each received fix updates the my-location marker, is appended
 * to latArray, and the whole path is redrawn once there are at least two points. fillViewPager
 * builds one card per company and a matching list of coordinates, so page index i addresses both
 * lists.
 */
package com.cydarex.location.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.hjq.toast.ToastUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.permission.RxPermissionManager;
import com.cydarex.location.serveice.LocationForceServeice;
import com.cydarex.location.ui.View.CustPagerTransformer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Map screen that tracks the device via LocationForceServeice broadcasts and pages through every
 * company's location.
 */
public class LocationHomeFragment extends BaseFragment implements LocationEventContentFragment.LocaionEventClickListener {

    TextView title;
    Toolbar toolbar;
    MapView map;
    Button btnStart;

    private LocationHomeViewModel mViewModel;
    private BaiduMap mBaiduMap;
    /**
     * Last fix received from the service; null until the first broadcast, so the re-center button
     * only toggles the pager before then.
     */
    private BDLocation currentPostion;//当前位置点
    /**
     * Cleared by the first received fix, so only that fix animates the camera.
     */
    private boolean isFirstLoc = true;//判断是否是第一次定位
    private boolean isShowTraffic = false;//是否显示实时路况
    private ViewPager locationViewpager;
    /**
     * Starts false, so the first tap on the re-center button hides the pager and the next one
     * shows it again.
     */
    private boolean isHiddenViewPager = false;
    /**
     * Every fix received since creation, in arrival order; only additions happen here, and
     * refreshPath redraws from the whole list.
     */
    private List<BDLocation> latArray = new ArrayList<>();
    /**
     * Set once the receiver is registered in onResume; it stops later resumes from registering
     * again and tells onDestroy whether to unregister.
     */
    private boolean isRegister = false;
    //动态权限
    private String permissions[] = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBaiduMap is not fetched here but in onResume, so it stays null until then.
        View view = inflater.inflate(R.layout.location_home_fragment, container, false);
        title = view.findViewById(R.id.title);
        toolbar = view.findViewById(R.id.toolbar);
        map = view.findViewById(R.id.map);
        btnStart = view.findViewById(R.id.btn_start);
        locationViewpager = view.findViewById(R.id.location_viewpager);
        setUpToolsBar();
        initClick(view);
        return view;
    }

    private void initClick(View view) {
        btnStart.setOnClickListener(v -> {
            // The selected state doubles as the running flag. The service starts only when both
            // location permissions are granted; otherwise a toast asks for them and the button
            // stays unselected.
            if (!btnStart.isSelected()) {
                if (RxPermissionManager.checkPermissions(mActivity, permissions)) {
                    btnStart.setText("停止");
                    btnStart.setSelected(true);
                    startLocationService();
                } else {
                    ToastUtils.show("请先开启定位权限");
                }
            } else {
                btnStart.setText("开始");
                btnStart.setSelected(false);
                // Stopping needs no permission check; the label and selected state are reset
                // before the service is stopped.
                endLocationService();
            }
        });
        //回到当前定位点
        view.findViewById(R.id.iv_location).setOnClickListener(v -> {
            // Re-centers only once a fix has arrived, but the pager toggle below runs on every
            // tap.
            if (currentPostion != null) {
                refreshLocation(currentPostion);
            }
            if (isHiddenViewPager) {
                locationViewpager.setVisibility(View.VISIBLE);
            } else {
                locationViewpager.setVisibility(View.GONE);
            }
            isHiddenViewPager = !isHiddenViewPager;
        });
        //实时路况信息
        view.findViewById(R.id.traffic_layout).setOnClickListener(v -> {
            isShowTraffic = !isShowTraffic;
            mBaiduMap.setTrafficEnabled(isShowTraffic);
        });
    }

    private void requestPermission() {
        // Prompts only when one of the two permissions is still missing.
        if (!RxPermissionManager.checkPermissions(mActivity, permissions)) {
            RxPermissionManager.requestPermissions(getActivity(), ResUtils.getString(R.string.query_permission), ResUtils.getString(R.string.location_album_permission), null, permissions);
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Company pages are built when the fragment first becomes visible, not when its view is
        // created.
        fillViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView follows the fragment lifecycle: resumed here, paused and destroyed below.
        map.onResume();
        // Runs once per fragment instance: map setup, receiver registration and the permission
        // prompt all sit behind isRegister.
        if (!isRegister) {
            initMap();
            //注册广播
            IntentFilter filter = new IntentFilter();
            filter.addAction(LocationForceServeice.AlarmIntent_Location);
            mActivity.registerReceiver(locationReceiver, filter);
            isRegister = true;
            requestPermission();
        }
    }

    private void setUpToolsBar() {
        if (toolbar != null) {
            title.setText("运检");
        }
    }

    private void initMap() {
        mBaiduMap = map.getMap();
        mBaiduMap.setMyLocationEnabled(true);
    }

    private void fillViewPager() {
        Map<Long, DataEntityBase> map = ArchiveUtils.getAllCompanyMap();
        // A null map leaves the pager with no adapter.
        if (map == null) return;
        // size fixes both the fragment count and getCount; for example, three companies give
        // fragments at positions 0 to 2.
        int size = map.size();
        locationViewpager.setPageTransformer(false, new CustPagerTransformer(mActivity));
        List<LocationEventContentFragment> fragments = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            LocationEventContentFragment fragment = new LocationEventContentFragment();
            fragment.setClickListner(this);
            fragments.add(fragment);
        }
        List<BDLocation> locations = new ArrayList<>();
        List<Company> companies = new ArrayList<>();
        // The iteration order of map.values() decides which company and coordinate share an index,
        // so both lists are filled in the same loop.
        for (DataEntityBase dataEntityBase : map.values()) {
            Company company = (Company) dataEntityBase;
            try {
                BDLocation bdLocation = new BDLocation();
                bdLocation.setLongitude(Double.parseDouble(company.getLongitude()));
                bdLocation.setLatitude(Double.parseDouble(company.getLatitude()));
                locations.add(bdLocation);
            } catch (Exception e) {
                e.printStackTrace();
                //坐标无效时使用默认位置
                BDLocation bdLocation = new BDLocation();
                bdLocation.setLongitude(0.0);
                bdLocation.setLatitude(0.0);
                locations.add(bdLocation);
            }
            companies.add(company);
        }
        locationViewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Fragments are pre-built, so each position returns the same instance and binds
                // its company again on every getItem call.
                LocationEventContentFragment fragment = fragments.get(position);
                fragment.bindData(companies.get(position));
                return fragment;
            }

            @Override
            public int getCount() {
                return size;
            }
        });
        //viewpager切换位置
        locationViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Moves both the my-location marker and the camera to the selected company; the
                // marker returns to the device at the next received fix.
                updateLocation(locations.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void refreshPath(List<BDLocation> bdList) {
        // Clearing first removes the previous polyline, so each call draws the full path from all
        // points instead of adding one segment.
        mBaiduMap.clear();
        List<LatLng> list = new ArrayList<>();
        for (int i = 0; i < bdList.size(); i++) {
            BDLocation bdLocation = bdList.get(i);
            // LatLng takes latitude first, while the BDLocation setters in fillViewPager were
            // called longitude first.
            list.add(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
        }
        OverlayOptions options = com.cydarex.location.serveice.LocationUtils.getPath(list);
        mBaiduMap.addOverlay(options);
    }

    private void startLocationService() {
        Intent it = new Intent(mActivity, LocationForceServeice.class);
        // The service is started with an empty id, info upload requested and event type 0.
        it.putExtra(LocationForceServeice.LOCATION_ID, "");
        it.putExtra(LocationForceServeice.LOCATION_NEED_UP_INFO, true);
        it.putExtra(LocationForceServeice.LOCATION_EVENT_TYPE, 0);
        mActivity.startService(it);
    }

    public void endLocationService() {
        Intent it = new Intent(mActivity, LocationForceServeice.class);
        mActivity.stopService(it);
    }

    //定位图标回到当前位置
    private void refreshLocation(BDLocation location) {
        LatLng ll = new LatLng(location.getLatitude(),
                location.getLongitude());
        MapStatus.Builder builder1 = new MapStatus.Builder();
        // Unlike updateLocation, this only moves the camera and leaves the marker data untouched;
        // the null check covers a tap before onResume has fetched the map.
        builder1.target(ll).zoom(18.0f);
        if (mBaiduMap != null) {
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
        }
    }

    /**
     * Sets the marker from the location's radius and coordinates, then animates the camera there
     * at zoom 18.
     */
    private void updateLocation(BDLocation location) {
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);

        LatLng ll = new LatLng(location.getLatitude(),
                location.getLongitude());

        //地图移动
        MapStatus.Builder builder1 = new MapStatus.Builder();
        builder1.target(ll).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
    }

    /**
     * Listens for fixes from LocationForceServeice. Every fix updates the marker, but only the
     * first one moves the camera.
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The registered filter carries only this action; the check still guards against other
            // intents reaching the receiver.
            if (intent.getAction().equals(LocationForceServeice.AlarmIntent_Location)) {
                // The fix arrives as a Parcelable extra keyed by the same constant as the action.
                BDLocation location = intent.getParcelableExtra(LocationForceServeice.AlarmIntent_Location);
                currentPostion = location;
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
                // Only the first fix after creation pans the camera; later fixes move just the
                // marker, so the user's own panning is kept.
                if (isFirstLoc) {
                    isFirstLoc = false;
                    updateLocation(location);
                }
                latArray.add(location);
                // A path needs two points: the second fix draws the first segment, and every later
                // fix redraws all of them.
                if (latArray.size() > 1) {
                    refreshPath(latArray);
                }
            }
        }
    };

    @Override
    public void eventSelected(View view) {
        // The transition name is set on the tapped card view before PatrolFormActivity is
        // launched.
        ViewCompat.setTransitionName(view, "avatar:push");
        Intent intent = new Intent(mActivity, PatrolFormActivity.class);
        intent.putExtra("LocationHomeActivity", "push");
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(LocationHomeViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (map != null) {
            map.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            // The MapView is destroyed with the fragment and its reference is dropped.
            map.onDestroy();
            map = null;
        }
        // Unregisters only if onResume registered the receiver. The reference is then dropped and
        // the service stopped, so tracking ends with the fragment.
        if (isRegister) {
            mActivity.unregisterReceiver(locationReceiver);
        }
        locationReceiver = null;
        endLocationService();
        Mlog.loge("Location", "onDestroy");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
