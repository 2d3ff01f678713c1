/*
 * Controls app notifications through JPush and remembers the user's choices in MMKV. A boolean
 * under PREFERENCE_NOTIFICATION_ENABLE_TAG_01 is the in-app switch and defaults to true;
 * closeNotification and openNotification keep it in step with stopping and resuming push. A map
 * under PREFERENCE_NOTIFICATION_MAP_TAG_01 records each POST_NOTIFICATIONS request outcome as 0
 * for granted, 1 for refused and -1 for never ask again. isCanRequestPermission reads that map to
 * decide whether requestPermissions may prompt again.
 */
package com.cydarex.uitils;

import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.NotificationUtils;
import com.cydarex.kingapputils.utils.Utils;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.kingapputils.utils.permission.RxPermissionListener;
import com.cydarex.kingapputils.utils.permission.RxPermissionManager;

import java.util.List;
import java.util.Map;

/**
 * @desc 通知管理工具类
 */
public class KNotificationUtils extends NotificationUtils {

    public static void closeNotification(){
        JPushInterface.stopPush(Utils.getApp());
        MMKVUtils.putBoolean("PREFERENCE_NOTIFICATION_ENABLE_TAG_01",false);
    }
    /**
     * Does nothing when system notifications are off, so the stored flag keeps its earlier value
     * and push stays stopped.
     */
    public static void openNotification(){
        if (areNotificationsEnabled()){
            MMKVUtils.putBoolean("PREFERENCE_NOTIFICATION_ENABLE_TAG_01",true);
            JPushInterface.resumePush(Utils.getApp());
        }
    }
    public static boolean areOpenNotifications(){
        return MMKVUtils.getBoolean("PREFERENCE_NOTIFICATION_ENABLE_TAG_01",true);
    }
    /**
     * JPush reports an int; only 1 counts as enabled, and any other value counts as disabled.
     */
    public static boolean areNotificationsEnabled(){
        return JPushInterface.isNotificationEnabled(Utils.getApp()) == 1;
    }

    //跳转通知权限设置
    public static void openNotificationPermission(Context context){
        JPushInterface.goToAppNotificationSettings(context);
    }

    /**
     * False below API 33, where POST_NOTIFICATIONS is not a runtime permission. On API 33 and up
     * it is true when no outcome is stored or the last one was 0, so a stored 1 or -1 blocks
     * further prompts.
     */
    public static boolean isCanRequestPermission(){
        boolean isRequest = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            Integer value = getPermissionsMap().get("android.permission.POST_NOTIFICATIONS");
            if (value == null ||value == 0){
                isRequest = true;
            }
        }
        return isRequest;
    }
    public static void requestPermissions(FragmentActivity activity){
        if (isCanRequestPermission()){
            Boolean alreadyHas = RxPermissionManager.checkPermissions(activity, "android.permission.POST_NOTIFICATIONS");
            // Only an explicit false leads to a prompt; true or null from checkPermissions skips
            // the request.
            if (Boolean.FALSE.equals(alreadyHas)){
                RxPermissionManager.requestPermissions(activity, new RxPermissionListener() {
                            @Override
                            public void accept(List<String> granted) {
                                // Each callback rereads the stored map, overwrites the entries for
                                // the listed permissions and writes the whole map back, so entries
                                // for other keys are kept.
                                Map<String, Integer> permissions = getPermissionsMap();
                                for (String p:granted){
                                    permissions.put(p,0);
                                }
                                MMKVUtils.setIntMapValue("PREFERENCE_NOTIFICATION_MAP_TAG_01",permissions);
                            }
                            @Override
                            public void refuse(List<String> refused) {
                                Map<String, Integer> permissions = getPermissionsMap();
                                for (String p:refused){
                                    permissions.put(p,1);
                                }
                                MMKVUtils.setIntMapValue("PREFERENCE_NOTIFICATION_MAP_TAG_01",permissions);

                            }
                            @Override
                            public void noAsk(List<String> noAsk) {
                                Map<String, Integer> permissions = getPermissionsMap();
                                for (String p:noAsk){
                                    permissions.put(p,-1);
                                }
                                MMKVUtils.setIntMapValue("PREFERENCE_NOTIFICATION_MAP_TAG_01",permissions);
                            }
                        },
                        "android.permission.POST_NOTIFICATIONS"
                );
            }
        }
    }

    //获取已保存的权限请求状态
    public static Map<String,Integer> getPermissionsMap(){
        Map<String,Integer> permissions = MMKVUtils.getIntMapValue("PREFERENCE_NOTIFICATION_MAP_TAG_01");
        return permissions;
    }
}
