/*
 * Helpers for Baidu location and maps: they configure a LocationClient, build the foreground
 * notification, turn a list of points into a polyline, and add clickable markers. initLocaction
 * and getLocalNotification serve the foreground location service, while getPath and addOverlay
 * work on a BaiduMap.
 */
package com.cydarex.location.serveice;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.cydarex.location.service.NotificationUtils;
import com.cydarex.location.ui.LocationHomeActivity;
import com.cydarex.location.ui.View.OverlayView;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class LocationUtils {

    /**
     * 上下文
     */
    private final Context mContext;

    public LocationUtils(Context context) {
        mContext = context;
    }

    /**
     * 初始化定位
     *
     * @param client
     * @param bdLocationContext
     */
    public void initLocaction(LocationClient client, Context bdLocationContext) {

        // The options take effect only when setLocOption runs at the end. Requests then repeat
        // every 10 s in high-accuracy mode with GPS on, in bd09ll coordinates, with altitude and
        // address included.
        LocationClientOption option = new LocationClientOption();

        int span = 10 * 1000;
        option.setScanSpan(span);// 设置发起定位请求的间隔时间为10000ms

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 定位方式
        option.setCoorType("bd09ll");
        // 如果开发者需要获得当前点的地址信息，此处必须为true
        option.setIsNeedAltitude(true);//可选，设置是否需要返回海拔高度信息，默认不需要，true表示需要海拔高度信息
        option.setIsNeedAddress(true);

        option.setOpenGps(true);// 打开gps
        client.setLocOption(option);
    }

    /**
     * 获取通知栏notification 的实例
     */
    public Notification getLocalNotification(Context context) {
        Notification.Builder builder;
        Notification notification;
        // On API 26 and later the notification comes from NotificationUtils with a channel. Older
        // versions use a plain builder whose tap opens LocationHomeActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils notificationUtils = new NotificationUtils(context);
            Notification.Builder notification_o = notificationUtils.getAndroidChannelNotification("开启后台定位功能", "正在后台定位");
            notification = notification_o.build();
        } else {
            builder = new Notification.Builder(context);
            Intent nfIntent = new Intent(context, LocationHomeActivity.class);
            builder.setContentIntent(PendingIntent.getActivity(context, 0, nfIntent, 0))
                    .setContentTitle("开启后台定位功能") // 设置通知栏标题
                    .setSmallIcon(R.drawable.ic_launcher) // 设置通知小ICON (ALL)
                    .setContentText("正在后台定位") // 设置通知内容
                    .setWhen(System.currentTimeMillis());// 设置通知时间
            notification = builder.build();

        }
        // Setting defaults after build replaces any defaults from either branch with the default
        // sound alone.
        notification.defaults = Notification.DEFAULT_SOUND;
        return notification;
    }

    /**
     * @param list 点集合
     * @return 返回轨迹路线
     */
    public static OverlayOptions getPath(List<LatLng> list) {
        /**
         * 默认颜色
         */
        int DefaultColor = 0XAAFF0000;
        //创建多段线颜色集合
        List<Integer> colors = new ArrayList<>();
        List<Integer> indexs = new ArrayList<>();
        // Adds one colour per segment: n points give n - 1 entries, e.g. 4 points give 3. With
        // fewer than 2 points the lists stay empty.
        for (int i = 0; i < list.size() - 1; i++) {
            colors.add(DefaultColor);
            indexs.add(i);
        }
        //定义多段线
        return new PolylineOptions().width(10).points(list).colorsValues(colors);
    }

    /**
     * 添加多个覆盖物的方法
     *
     * @param datas     定位点集合
     * @param mBaiduMap 百度地图
     */
    public static List<Marker> addOverlay(final List<BDLocation> datas, final BaiduMap mBaiduMap, final Context context) {
        // Kept final so the click listener below can check whether a clicked marker came from this
        // call.
        final List<Marker> markers = new ArrayList<>();
        // One marker per location: 5 locations give 5 markers.
        for (int i = 0; i < datas.size(); i++) {
            BDLocation data = datas.get(i);
            LatLng latLng = new LatLng(data.getLatitude(), data.getLongitude());
            //得到自定义覆盖物视图的实例
            Marker marker = (Marker) mBaiduMap.addOverlay(new OverlayView().getOverlayViewOptions(OverlayView.OverlayType.A, latLng, 0));
            markers.add(marker);

        }
        //添加覆盖物的点击事件（定义方式同Marker）
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // Only markers added by this call open the info window.
                if (markers.indexOf(marker) >= 0) {
                    //显示一个InfoWindow
                    TextView textView = new TextView(context);
                    textView.setText("999");

                    LatLng latLng = marker.getPosition();
                    // The negative offset places the window 66 pixels above the marker's position.
                    InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(textView), latLng, -1 * 66, null);
                    mBaiduMap.showInfoWindow(mInfoWindow);
                }
                // Returning true consumes every marker click, including clicks on markers this
                // listener ignores.
                return true;
            }
        });
        return markers;
    }
}
