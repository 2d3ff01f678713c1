/*
 * Shows a Baidu map that tracks the user's walk toward a destination passed in the launching
 * intent. onCreate finds the views, marks the destination, registers locationReceiver and starts
 * LocationForceServeice. Each location broadcast then moves the location dot, extends the drawn
 * path and updates the remaining-distance text. The receiver shares state with the click handlers
 * through currentPostion, latArray and isFirstLoc. Tapping the start area stops the service and
 * opens a result popup, and eventSelected opens PatrolFormActivity with a shared-element
 * transition.
 */
package com.cydarex.location.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.hw.ycshareelement.YcShareElement;
import com.hw.ycshareelement.transition.IShareElements;
import com.hw.ycshareelement.transition.ShareElementInfo;
import com.hw.ycshareelement.transition.ViewStateSaver;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.cydarex.kingapputils.utils.ReceiverUtils;
import com.cydarex.location.serveice.LocationForceServeice;
import com.cydarex.location.serveice.LocationUtils;
import com.cydarex.location.ui.View.ResultView;
import com.cydarex.login.ui.view.DrawableEditText;
import com.cydarex.patrol.InitiatingOrder.UI.OrderDealActivity;
import com.cydarex.uitils.KQMUITipDialog;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationHomeActivity extends BaseActivity implements LocationEventContentFragment.OnFragmentInteractionListener, LocationEventContentFragment.LocaionEventClickListener {

    Toolbar toolbar;
    TextView title;
    MapView map;
    Button btnStart;
    DrawableEditText tipText;
    private BaiduMap mBaiduMap;
    public final static String KEY_CONTACTS = "LocationHomeActivity";
    /**
     * Set to false by the first broadcast, so the camera follows automatically only once; after
     * that, recentering needs the location button.
     */
    private boolean isFirstLoc = true;
    private boolean isShowTraffic;
    private final int SDK_PERMISSION_REQUEST = 127;
    /**
     * Every received fix in arrival order; once it holds two or more, the whole list is turned
     * into a path on each new fix.
     */
    private List<BDLocation> latArray = new ArrayList<>();
    /**
     * Destination read from the intent in addEndPoint; caculateDistance needs it, so initMap must
     * run before any broadcast arrives, as onCreate orders it.
     */
    private BDLocation endPoint;
    /**
     * Created on the first tap of the start area and then kept.
     */
    private QMUIPopup competelPopup;
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only this action is handled and other actions are ignored; the extra under the same
            // key must hold a BDLocation.
            if (intent.getAction().equals(LocationForceServeice.AlarmIntent_Location)) {

                BDLocation location = intent.getParcelableExtra(LocationForceServeice.AlarmIntent_Location);
                currentPostion = location;
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
                // First fix only: set the dot and recenter at zoom 18 through updateLocation.
                if (isFirstLoc) {
                    isFirstLoc = false;
                    updateLocation(location);
                }
                latArray.add(location);
                // A path needs two points, so the first fix draws nothing; the second fix draws a
                // line between fixes 1 and 2, and the third a line through all three.
                if (latArray.size() > 1) {
                    refreshPath(latArray);
                }
                caculateDistance(location);
            }
        }
    };
    /**
     * Latest fix, null until the first broadcast; the locate button does nothing while it is null.
     */
    private BDLocation currentPostion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_home);
        YcShareElement.enableContentTransition(getApplication());
        title = findViewById(R.id.title);
        toolbar = findViewById(R.id.toolbar);
        map = findViewById(R.id.map);
        btnStart = findViewById(R.id.btn_start);
        tipText = findViewById(R.id.tip_text);
        setUpToolsBar();
        // Must come before the receiver registration and the service start, because the receiver
        // uses mBaiduMap and endPoint, which are set here.
        initMap();
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationForceServeice.AlarmIntent_Location);
        ReceiverUtils.registerTestReceiver(this, locationReceiver, filter);
        startLocationService();
        setActions();
        initClick();



    }

    private void initClick() {
        // Stopping the service ends location broadcasts, so the path and distance text keep their
        // last values.
        findViewById(R.id.ll_start).setOnClickListener((view)->{
            btnStart.setSelected(false);
            stopService(new Intent(this,LocationForceServeice.class));
            getCompletePop(view);

        });
        findViewById(R.id.iv_location).setOnClickListener((v)->{
            if (currentPostion!= null)
                refreshLocation(currentPostion);
        });
        // Each tap flips the traffic layer on or off.
        findViewById(R.id.traffic_layout).setOnClickListener((v)->{
            isShowTraffic = !isShowTraffic;
            mBaiduMap.setTrafficEnabled(isShowTraffic);
        });

    }

    /**
     * Starts tracking with a fixed id, the upload flag set to true and event type 0; results come
     * back as broadcasts caught by locationReceiver.
     */
    private void startLocationService() {
        Intent intent = new Intent(this, LocationForceServeice.class);
        intent.putExtra(LocationForceServeice.LOCATION_ID, "123456");
        intent.putExtra(LocationForceServeice.LOCATION_NEED_UP_INFO, true);
        intent.putExtra(LocationForceServeice.LOCATION_EVENT_TYPE, 0);
        startService(intent);


    }

    private void setActions() {
        // Returning true marks every marker click as handled.
        mBaiduMap.setOnMarkerClickListener((marker)->{
            return true;
        });
    }


    private void setUpToolsBar() {
        if (toolbar!= null){
            setSupportActionBar(toolbar);
            title.setText("巡检");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }


    }

    private void initMap() {

        mBaiduMap = map.getMap();
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        addEndPoint();


    }

    private void addEndPoint() {
        // Precondition: the launching intent must carry a BDLocation under "LOCATIONExtra"; its
        // coordinates place the end marker.
        BDLocation intentExtra = getIntent().getParcelableExtra("LOCATIONExtra");
        LatLng endLatLng = new LatLng(intentExtra.getLatitude(),intentExtra.getLongitude());
        endPoint = intentExtra;
        MarkerOptions builder = new MarkerOptions()
                .position(endLatLng)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.endpoint));
        Marker marker = (Marker) mBaiduMap.addOverlay(builder);
        View windowView = View.inflate(this,R.layout.lcoation_end_point_maker_window,null);
        // The info window is anchored at the marker's position with a fixed vertical offset and is
        // shown at once.
        InfoWindow window = new InfoWindow(windowView,marker.getPosition(),-147);
        mBaiduMap.showInfoWindow(window);



    }

    private void refreshPath(List<BDLocation> points) {
        // Converts each BDLocation to a LatLng in the same order and hands the list to
        // LocationUtils.getPath, which builds the polyline options.
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < points.size() ; i++) {
            BDLocation e = points.get(i);
            latLngList.add( new LatLng(e.getLatitude(),e.getLongitude()));
        }
        OverlayOptions option  = LocationUtils.getPath(latLngList);
        Polyline polyline = (Polyline) mBaiduMap.addOverlay(option);

    }

    public void end(View v){
        stopService(new Intent(this, LocationForceServeice.class));
    }

    /**
     * 平移地图，并且设置地图缩放级别
     */
    private void refreshLocation(BDLocation location) {
        // Unlike updateLocation, this only moves the camera to the point at zoom 18 and leaves the
        // location dot as it is; it skips the move if the map is not set.
        LatLng target = new LatLng(location.getLatitude(), location.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(target).zoom(18.0f);
        if (mBaiduMap != null) {
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

     /**
      * 结束点距离剩余量
      */
     private void caculateDistance(BDLocation lastLocation) {
         LatLng currentLatLng = new LatLng(lastLocation.getLatitude(),lastLocation.getLongitude());
         LatLng endLatLng = new LatLng(endPoint.getLatitude(),endPoint.getLongitude());
         // DistanceUtil gives the straight-line distance in meters between the current fix and the
         // destination.
         double distance = DistanceUtil.getDistance(currentLatLng, endLatLng);
         // Locale.CHINA fixes the decimal separator as a point; for example, a distance of 123.46
         // m is shown as 123.5.
         tipText.setText(String.format(Locale.CHINA,"您距离目的地%.1f米", distance));
     }

    /**
     * 平移地图
     */
    private void updateLocation(BDLocation location) {
        // Sets the dot's position and accuracy radius before moving the camera, so the first fix
        // is already drawn when the animation ends.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);
        LatLng target = new LatLng(location.getLatitude(), location.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(target).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MapView.setMapCustomEnable(false);
        map.onDestroy();
        // Pairs with the registration in onCreate, so no more broadcasts reach the receiver after
        // the map view is destroyed.
        unregisterReceiver(locationReceiver);
        locationReceiver = null;
        Mlog.loge("Location","onDestroy");
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void eventSelected(View view) {
        // The view gets a transition name and is passed as the only shared element, with a
        // ViewStateSaver for its state, so the launch of PatrolFormActivity animates it; the
        // KEY_CONTACTS extra carries "push".
        ViewCompat.setTransitionName(view,"avatar:push");
        Intent intent = new Intent(this,PatrolFormActivity.class)
                .putExtra(KEY_CONTACTS,"push");
        Bundle options = YcShareElement.buildOptionsBundle(
                this, new IShareElements() {
                    @Override
                    public ShareElementInfo[] getShareElements() {
                        return new ShareElementInfo[]{
                                new ShareElementInfo<>(view, new ViewStateSaver())};
                    }
                }
        );
        startActivity(intent, options);
    }

    private  void  getCompletePop(View view){
        // The popup is built and shown only while the field is null; dismissing it does not clear
        // the field, so later taps on the start area show nothing new.
        if (competelPopup == null) {
            ResultView vlv = new ResultView(this);
            vlv.setOnclickListen((v,type)->{
                switch (type){
                    // Sure shows a tip dialog, Dismiss closes the popup and GetDetail opens
                    // OrderDealActivity; any other type does nothing.
                    case Sure:
                        KQMUITipDialog.show(this,"信息上传完成");
                        break;
                    case Dismiss:
                        competelPopup.dismiss();
                        break;
                    case GetDetail:
                        startActivity(OrderDealActivity.class);
                        break;
                }
            });
            // Content width is the screen width less 180 px, for example 900 px on a screen 1080
            // px wide; its height wraps the content.
            vlv.setLayoutParams(new LinearLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(this) - 180, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The popup is created with a width of 200 dp converted to pixels and has an arrow and
            // a shadow; it stays open on outside touches, so only Dismiss closes it.
            competelPopup = QMUIPopups.popup(view.getContext(), QMUIDisplayHelper.dp2px(this, 200))
                    .view(vlv)
                    .arrow(true)
                    .shadow(true)
                    .animStyle(3)
                    .dismissIfOutsideTouch(false)
                    .show(view);
        }

    }

}
