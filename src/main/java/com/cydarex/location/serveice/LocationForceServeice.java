/*
 * Runs foreground Baidu location updates and passes each usable fix on. onCreate builds the
 * LocationClient, its notification and the listener. Each onStartCommand reads the upload flag, id
 * and event type from the intent, arms an exact one-minute alarm that starts this service again,
 * and starts the client in foreground mode. A fix that is neither null nor a server error is
 * rebroadcast and logged to a text file; while needUp is true it is also uploaded as a
 * LocationModel tagged with eventType. onDestroy stops the client, unregisters the receiver and
 * cancels the alarm.
 */
package com.cydarex.location.serveice;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cydarex.location.entity.LocationModel;
import com.cydarex.location.service.UpLoadLocationTask;
import com.cydarex.uitils.SdCardUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.utils.Mlog;

public class LocationForceServeice extends Service {

    /**
     * 上一次的定位结果
     */
    private BDLocation lastLocation;
    /**
     * 需要上传位置信息
     */
    public static String LOCATION_NEED_UP_INFO = "com.cydarex.Location.Serveice.LOCATION_NEED_UP_INFO";
    /**
     * Extra key that onStartCommand reads into location_id.
     */
    public static String LOCATION_ID = "com.cydarex.Location.Serveice.LocationID";
    /**
     * 查询业务的事件类型
     */
    public static String LOCATION_EVENT_TYPE = "com.cydarex.Location.Serveice.LOCATION_EVENT_TYPE";
    /**
     * StartCommand中的值
     */
    private boolean needUp = true;
    private String location_id;
    /**
     * 是否开始定位
     */
    private boolean isEnableLocInForeground;
    /**
     * 定位客户端
     */
    private LocationClient mClient;

    /**
     * Registered on the client in initLocation and unregistered in endLocation; one instance
     * serves the whole service lifetime.
     */
    private MyLocationListener myLocationListener = new MyLocationListener();

    private String TAG = "LocationForceServeice";
    /**
     * Set in startAlarm and nulled in onDestroy after cancelling, so
     * getUpAlarmManagerWorkOnReceiver works only after startAlarm has run.
     */
    private AlarmManager am;
    /**
     * Action that alarmReceiver listens for; it is the same string that LocationReceiever checks.
     */
    private static String AlarmIntent = "com.cydarex.Location.Serveice.LocationReceiever_location";

    /**
     * Service PendingIntent fired by the alarm. It is rebuilt on each startAlarm with request code
     * 0 and FLAG_UPDATE_CURRENT, so every start targets the same intent.
     */
    private PendingIntent pendSender;

    /**
     * Built once in initLocation and shown whenever the client enters foreground mode.
     */
    private Notification notification;
    /**
     * 事件的类型
     */
    private int eventType;
    /**
     * 最小定位距离
     */
    private double minDistance = 20;
    /**
     * 发送Location的广播
     */
    public static String AlarmIntent_Location = "com.cydarex.Location.Serveice.LocationReceiever_location_tip";

    @Override
    public void onCreate() {
        // initLocation has to run before any onStartCommand, because startLocation dereferences
        // mClient.
        initLocation();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Mlog.loge(TAG, "LocationForceServeice启动");

        // A null intent or one without extras keeps the current values; a missing extra in a
        // start with extras leaves location_id null, needUp true and eventType 0.
        if (intent != null && intent.getExtras() != null) {
            location_id = intent.getStringExtra(LOCATION_ID);
            needUp = intent.getBooleanExtra(LOCATION_NEED_UP_INFO, true);
            eventType = intent.getIntExtra(LOCATION_EVENT_TYPE, 0);
        }
        // Runs on every start, including the starts fired by the alarm. Each one arms the alarm
        // again and calls registerReceiver again.
        startLocation();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // The alarm is armed before the client starts, so the next start is scheduled even if no
        // fix ever arrives.
        startAlarm();
        // Foreground mode uses notification id 1 and the notification built in initLocation.
        mClient.enableLocInForeground(1, notification);
        isEnableLocInForeground = true;

        mClient.start();

    }

    /**
     * 定位结束
     */
    public void endLocation() {
        // Undoes startLocation and initLocation: stops updates, leaves foreground mode and removes
        // the notification, detaches the listener and unregisters alarmReceiver. The pending alarm
        // is left in place; onDestroy cancels it.
        mClient.stop();
        mClient.disableLocInForeground(true);
        mClient.unRegisterLocationListener(myLocationListener);
        unregisterReceiver(alarmReceiver);
        isEnableLocInForeground = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind and MyBinder is not handed out here.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client and receiver are torn down first, then the pending alarm is cancelled, so no
        // further alarm starts this service again.
        destroyLocation();
        // am is still null if startAlarm never ran.
        if (am != null) {
            am.cancel(pendSender);
            am = null;
        }
        Mlog.loge(TAG, "onDestroy");
    }

    /**
     * 定位销毁
     */
    private void destroyLocation() {
        // 退出时销毁定位
        if (mClient != null) {
            // The mClient null check makes repeated calls do nothing after the first.
            endLocation();
            mClient = null;
            alarmReceiver = null;
        }
    }

    /**
     * 创建定位客户端
     */
    private void initLocation() {
        // Options are applied to the client before the listener is registered; the notification is
        // kept for startLocation.
        LocationUtils locationUtils = new LocationUtils(this);
        mClient = new LocationClient(getApplicationContext());
        locationUtils.initLocaction(mClient, this);
        notification = locationUtils.getLocalNotification(this);
        mClient.registerLocationListener(myLocationListener);
    }

    class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Null fixes and server-error fixes are dropped before any broadcast, logging or
            // upload.
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            // The BDLocation travels under an extra keyed by the action string itself.
            Intent intent = new Intent(AlarmIntent_Location);
            intent.putExtra(AlarmIntent_Location, bdLocation);
            sendBroadcast(intent);
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(bdLocation.getTime());
            sb.append("\nlocType : ");// 定位类型
            sb.append(bdLocation.getLocType());
            sb.append("\nlocType description : ");// *****对应的定位类型说明*****
            sb.append(bdLocation.getLocTypeDescription());
            sb.append("\nlatitude : ");// 纬度
            sb.append(bdLocation.getLatitude());
            sb.append("\nlontitude : ");// 经度
            sb.append(bdLocation.getLongitude());
            sb.append("\naltitude : ");// 海拔高度 单位：米
            sb.append(bdLocation.getAltitude());
            sb.append("\nradius : ");// 半径 单位：米
            sb.append(bdLocation.getRadius());
            sb.append("\nCountryCode : ");// 国家码

            sb.append(bdLocation.getCountryCode());
            sb.append("\nCountry : ");// 国家名称
            sb.append(bdLocation.getCountry());
            sb.append("\ncitycode : ");// 城市编码
            sb.append(bdLocation.getCityCode());
            sb.append("\ncity : ");// 城市
            sb.append(bdLocation.getCity());
            sb.append("\nDistrict : ");// 区
            sb.append(bdLocation.getDistrict());
            sb.append("\nStreet : ");// 街道
            sb.append(bdLocation.getStreet());
            sb.append("\naddr : ");// 地址信息
            sb.append(bdLocation.getAddrStr());
            sb.append("\ncode");
            sb.append(bdLocation.getAdCode());
            sb.append("\nUserIndoorState: ");// *****返回用户室内外判断结果*****
            sb.append(bdLocation.getUserIndoorState());
            sb.append("\nDirection(not all devices have value): ");
            sb.append(bdLocation.getDirection());// 方向
            sb.append("\nlocationdescribe: ");
            sb.append(bdLocation.getLocationDescribe());// 位置语义化信息
            sb.append("\nPoi: ");// POI信息

            // The log is written before POI names and the type-specific lines are appended; those
            // reach only the file written below.
            Mlog.loge(TAG, sb.toString());
            if (bdLocation.getPoiList() != null && !bdLocation.getPoiList().isEmpty()) {
                for (int i = 0; i < bdLocation.getPoiList().size(); i++) {
                    Poi poi = bdLocation.getPoiList().get(i);
                    sb.append(poi.getName() + ";");
                }
            }
            if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                sb.append("\nspeed : ");
                sb.append(bdLocation.getSpeed());// 速度 单位：km/h
                sb.append("\nsatellite : ");
                sb.append(bdLocation.getSatelliteNumber());// 卫星数目
                sb.append("\nheight : ");
                sb.append(bdLocation.getAltitude());// 海拔高度 单位：米
                sb.append("\ngps status : ");
                sb.append(bdLocation.getGpsAccuracyStatus());// *****gps质量判断*****
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");

            } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                if (bdLocation.hasAltitude()) {
                    sb.append("\nheight : ");
                    sb.append(bdLocation.getAltitude());
                }
                sb.append("\noperationers : ");// 运营商信息
                sb.append(bdLocation.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");

            } else if (bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");

            } else if (bdLocation.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");

            } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");

            } else if (bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");

            }
            // The file receives the full text, including POI names and type details.
            SdCardUtils.writeFileLoop(getApplicationContext(), "Location.txt", sb.toString().getBytes());

            // On the first fix, lastLocation takes the fix and distance stays 0.001. Later fixes
            // measure metres from the previous fix with DistanceUtil; two fixes at the same
            // coordinates give 0.
            double distance = 0.001;
            if (lastLocation == null) {
                lastLocation = bdLocation;
            } else {
                distance = DistanceUtil.getDistance(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()),
                        new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
            }

            if (distance > -1) {
                lastLocation = bdLocation;
                LocationModel locationModel = new LocationModel();
                // Altitude and coordinates are stored as decimal strings, e.g. 31.2 becomes
                // "31.2".
                locationModel.setAltitude(bdLocation.getAltitude() + "");
                locationModel.setLatitude(bdLocation.getLatitude() + "");
                locationModel.setLontitude(bdLocation.getLongitude() + "");

                // The fix time string is handed to TimeModel together with the pattern used to
                // read it.
                locationModel.setTime(new TimeModel(bdLocation.getTime(), "yyyy-MM-dd HH:mm:ss"));
                locationModel.setEventType(eventType);
                // needUp comes from the start intent or from MyBinder.TransferData; when it is
                // false the fix is not uploaded.
                if (needUp) {
                    uploadLocationInfo(locationModel);
                }
            }
            Mlog.loge("Location--send", "successor" + distance);

        }
    }

    /**
     * @param locationModel 上传位置信息
     */
    private void uploadLocationInfo(LocationModel locationModel) {
        // Each upload is a new task with user id "0" and a callback that ignores the result.
        UpLoadLocationTask locationTask = new UpLoadLocationTask(getApplication(), App.getInstance(), "0", result -> {
        });
        locationTask.execute(locationModel);
    }

    /**
     * Arms the one-minute alarm again when the AlarmIntent broadcast arrives; registered in
     * startAlarm and unregistered in endLocation.
     */
    private BroadcastReceiver alarmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(AlarmIntent)) {
                getUpAlarmManagerWorkOnReceiver();

            }
        }
    };

    public void startAlarm() {
        am = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, LocationForceServeice.class);
        // From API 23 the PendingIntent is made immutable; both branches reuse request code 0 and
        // update any existing intent.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            pendSender = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendSender = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // The first alarm is armed right away, before the receiver is registered.
        getUpAlarmManagerWorkOnReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AlarmIntent);

        registerReceiver(alarmReceiver, filter);
    }

    public void getUpAlarmManagerWorkOnReceiver() {
        // The trigger is one minute ahead: 1 * 60 * 1000 = 60000 ms added to the current
        // wall-clock time.
        long triggerat = 1 * 60 * 1000 + System.currentTimeMillis();

        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // Type 0 is AlarmManager.RTC_WAKEUP, which matches the wall-clock trigger. From API 23
            // the exact alarm may fire while the device is idle.
            am.setExactAndAllowWhileIdle(0, triggerat, pendSender);
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19–22 setExact gives a one-shot alarm; the service start it triggers arms the
            // next one.
            am.setExact(0, triggerat, pendSender);
        } else {
            // Below API 19 a repeating alarm first fires 2 s from now and then every 60000 ms.
            am.setRepeating(0, System.currentTimeMillis() + 1000 * 2, 1 * 60 * 1000, pendSender);
        }
    }

    /**
     * Lets a caller holding the binder reach the service and read or change needUp, which the
     * listener checks before each upload.
     */
    public class MyBinder extends Binder {
        LocationForceServeice getService() {
            return LocationForceServeice.this;
        }

        public void TransferData(boolean data) {
            needUp = data;
        }

        boolean getData() {
            return needUp;
        }
    }
}
