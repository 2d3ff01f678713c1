/*
 * Offers two routes to an app update: sending the user to an installed app store, or asking a
 * server for a newer version. updateApp walks the market packages in a fixed order, tests each
 * with isAvailable, and opens this app's store page in the first one found. The first
 * checkVersionUpdate fetches update info through AppUpdate, gates prompts by a version code kept
 * in MMKV, and passes the result to DownloadManager. The second runs UpdateAppTask, parses its
 * JSON reply, sends a local broadcast when a newer enabled version exists, and limits reminders to
 * one per day through SharedPreferences.
 */
package com.cydarex.uitils.appupdate;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.azhon.appupdate.manager.DownloadManager;
import com.cydarex.appupdate.AppUpdate;
import com.cydarex.appupdate.entity.ApkUpdateModel;
import com.cydarex.kingapputils.utils.AppRunUtils;
import com.cydarex.kingapputils.utils.BroadCastReceiverUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.SharedPreferenceManager;
import com.cydarex.kingapputils.utils.Utils;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.pelvodex.ele.aysk.UpdateAppTask;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUpdateUtils {
    public static final String PACKAGE_HUAWEI_MARKET = "com.huawei.appmarket";
    public static final String PACKAGE_XIAOMI_MARKET = "com.xiaomi.market";
    public static final String PACKAGE_OPPO_MARKET = "com.oppo.market";
    public static final String PACKAGE_OPPO_MARKET_TWO = "com.heytap.market";
    public static final String PACKAGE_VIVO_MARKET = "com.bbk.appstore";
    /**
     * Search order for updateApp: the first installed package wins, so Huawei is tried first, then
     * Xiaomi, then the two OPPO packages, then vivo.
     */
    private static String[] markets = new String[]{
            PACKAGE_HUAWEI_MARKET, PACKAGE_XIAOMI_MARKET, PACKAGE_OPPO_MARKET, PACKAGE_OPPO_MARKET_TWO, PACKAGE_VIVO_MARKET
    };

    /**
     * Collects every installed package name and checks membership; a null list from the package
     * manager gives false.
     */
    public static boolean isAvailable(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }


    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //是否有已安装的应用市场 updateApp
    public static Boolean updateApp(Context app) {
        // True only means a listed market is installed; launchAppDetail swallows its own errors,
        // so the page may still fail to open. False means none of the markets was found.
        for (String market : markets) {
            if (isAvailable(app, market)) {
                launchAppDetail(app, Apputils.getPackageName(app.getApplicationContext()), market);
                return true;
            }
        }
        return false;
    }

    public static void checkVersionUpdate(AppCompatActivity context, boolean showNewerToast, boolean onlyOncePerDay) {
        int updateType;
        // The CHANNEL meta-data picks the type sent to AppUpdate: 0 for "universal", 1 for any
        // other value, including a missing one.
        if (Objects.equals(AppRunUtils.getAppInfoMeta().metaData.getString("CHANNEL"), "universal")) {
            updateType = 0;
        } else {
            updateType = 1;
        }
        AppUpdate.getUpdateInfo(context, updateType, dataResult -> {
            // A failed response does nothing. On success, canTipUpdate compares the server code
            // with the last saved one: saved 12 and server 12 gives false, server 13 gives true.
            if (dataResult.getResponseStatus().isSuccess()) {
                ApkUpdateModel apk = dataResult.getResult();
                //onlyOncePerDay 参数为true
                if (onlyOncePerDay && !canTipUpdate(apk.getVersionCode())) {
                    // In once-per-day mode, an already saved version still goes on only when its
                    // update type is 1 (forced); any other type ends the callback with no prompt.
                    if (apk.getUpdateType() == 1) {
                        //强制更新
                    } else {
                        return;
                    }
                }
                //保存可以提示的版本号
                saveCanTipUpdateVersion(apk.getVersionCode());
                DownloadManager manager = new DownloadManager.Builder(context).build();
                manager.release();
                // Forced upgrade is set only when the server type is 1 and showNewerToast is
                // false; the size text appends "MB" to the server value.
                DownloadManager build = new DownloadManager.Builder(context)
                        .apkUrl(apk.getUpdateUrl())
                        .apkName(apk.getName())
                        .showNewerToast(showNewerToast)
                        .showNotification(true)
                        .smallIcon(R.drawable.logo)
                        .apkVersionCode(apk.getVersionCode())
                        .apkVersionName(apk.getVersionName())
                        .apkSize(apk.getApkSize() + "MB")
                        .apkDescription(apk.getUpdateDesc())
                        .forcedUpgrade(apk.getUpdateType() == 1 && !showNewerToast)
                        .build();
                build.download();
            }
        });
    }

    /**
     * 可以提示升级
     */
    private static boolean canTipUpdate(int newVersionCode) {
        // Strictly greater, so an equal or lower server code is not offered again in once-per-day
        // mode.
        int saveVersion = MMKVUtils.getIntData("UPDATE_VERSION_TIP_KEY");
        return newVersionCode > saveVersion;
    }

    private static void saveCanTipUpdateVersion(int newVersionCode) {
        MMKVUtils.putInt("UPDATE_VERSION_TIP_KEY", newVersionCode);
    }



    /**
     * Receives whether a newer, enabled version was found, after each server reply is handled.
     */
    public interface VersionUpdateCallback {
        void updateResult(boolean canUpdate);
    }

    public static void checkVersionUpdate(final Context context, final Boolean onlyRemindOnceDay, final VersionUpdateCallback callback) {

        // canUpdate becomes true only when the server versionCode is above the installed one and
        // isUpdate is 1, for example server 15 against installed 14.
        UpdateAppTask task = new UpdateAppTask(result -> {
            boolean canUpdate = false;
            try {
                JSONObject object = new JSONObject(result);
                // All four keys must be present; a missing one throws JSONException, which leaves
                // canUpdate false and skips both the broadcast and the toast.
                final int versionCode = object.getInt("versionCode");
                object.getString("versionName");
                final int isUpdate = object.getInt("isUpdate");
                final int isFTPUpdate = object.getInt("isFTPUpdate");
                if (versionCode > AppRunUtils.getVersionCode() && isUpdate == 1) {
                    canUpdate = true;
                    // A manual check always broadcasts; with onlyRemindOnceDay set, getTimeAllow
                    // must pass, and each passing call stores the current time.
                    if (onlyRemindOnceDay == false || getTimeAllow()) {
                        Intent intent = new Intent("com.pelvodex.broadcast.UpDateAppbroastcast");
                        intent.putExtra("isFtpUpdate", isFTPUpdate);
                        BroadCastReceiverUtils.sendBroadcastLocal(context, intent);
                    }
                } else {
                    // With no update, the "no notice" toast appears only for a manual check.
                    if (onlyRemindOnceDay == false) {
                        MToast.showTip(context, ResUtils.getString(R.string.info_update_check_no_notice));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This runs whatever the outcome; it reports false when there is no newer version or parsing fails.
            if (callback != null) {
                callback.updateResult(canUpdate);
            }
        });

        // Each call starts the task on a newly created cached thread pool.
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Allows a reminder when at least 86400000 ms (24 hours) have passed since the stored time,
     * then stores the time from DateUtils.getDateAgo(0). A missing value reads as 0. For example,
     * stored 1000 and now 86401000 gives exactly 86400000, which passes.
     */
    private static Boolean getTimeAllow() {
        SharedPreferences sp = SharedPreferenceManager.getSharePreFerences("SHARE_KING", Utils.getApp());
        long lastDate = sp.getLong("SEM_UPDATE_CHECK_DATE_SHARE", 0);
        long nowDate = DateUtils.getDateAgo(0).getTime();
        long timeMillis = nowDate - lastDate;
        if (timeMillis >= 86400000) {
            SharedPreferences.Editor edit = sp.edit();
            edit.putLong("SEM_UPDATE_CHECK_DATE_SHARE", nowDate);
            edit.apply();
            return true;
        }
        return false;
    }
}
