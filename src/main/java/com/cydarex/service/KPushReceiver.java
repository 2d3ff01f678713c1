/*
 * Receives push events from the JPush SDK and turns them into app actions. Custom messages and
 * registration are rebroadcast as intents. A tapped notification clears the badge; for a logged-in
 * user, a "warn" push opens WarningDetailActivity, and otherwise the app is relaunched. An
 * arriving "warn" notification becomes an in-app dialog on the main thread when the user is logged
 * in and the app is in the foreground. A "login-out" push with content starts the login-timeout
 * flow. Both paths parse notificationExtras with Gson in two steps: first the outer
 * KPushExtraData, then its content string as KPushEventExtraData.
 */
package com.cydarex.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.cydarex.kingapputils.utils.AppRunUtils;
import com.cydarex.kingapputils.utils.Utils;
import com.cydarex.warn.ui.WarningDetailActivity;
import com.pelvodex.app.App;
import com.pelvodex.ele_manager.R;

public class KPushReceiver extends JPushMessageService {

    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        //极光广播东西
        Log.d(TAG, "[onMessage] " + customMessage);
        // Forwards the raw custom message text under the extra "msg"; receivers must listen for
        // this exact action string.
        Intent intent = new Intent("com.jiguang.demo.message");
        intent.putExtra("msg", customMessage.message);
        context.sendBroadcast(intent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.d(TAG, "[onNotifyMessageOpened] " + message);
        //用于取消角标
        JPushInterface.setBadgeNumber(this, 0);
        // loginComplete may be null here, and Boolean.TRUE.equals treats null as not logged in.
        if (Boolean.TRUE.equals(App.getInstance().loginComplete)) {
            //这里就是点击通知后会做的事。extras就是推送过来的数据。
            if (message.notificationExtras != null) {
                // 创建Gson对象
                Gson gson = new Gson();
                // Two-stage parse: the extras are JSON whose content field is itself a JSON string
                // holding warn_frame.
                KPushExtraData extrasBean = gson.fromJson(message.notificationExtras, KPushExtraData.class);
                // Only "warn" pushes with content navigate; tapping any other push type, or one
                // without content, does nothing further.
                if ("warn".equals(extrasBean.getPushType()) && extrasBean.getContent() != null) {
                    KPushEventExtraData warnExtra = gson.fromJson(extrasBean.getContent(), KPushEventExtraData.class);
                    //跳转到告警详情页面
                    Intent taoJinIntent = new Intent(context, WarningDetailActivity.class);
                    taoJinIntent.putExtra("push_content", warnExtra.getWarnFrame());
                    // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP
                    // reuses a WarningDetailActivity already in the task and closes the activities
                    // above it.
                    taoJinIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(taoJinIntent);
                }
            }
        } else {
            // When not logged in, the app is only brought up and the push data is dropped.
            AppUtils.launchApp(AppUtils.getAppPackageName());
        }
    }


    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.d(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        JPushInterface.setBadgeNumber(this, 0);
    }




    @Override
    public void onNotifyMessageArrived(Context context, final NotificationMessage message) {
        Log.d(TAG, "[onNotifyMessageArrived] " + message);
        //通知到来时会进入这个方法

        Handler handler = new Handler(Looper.getMainLooper());
        if (message.notificationExtras != null) {
            // 创建Gson对象
            Gson gson = new Gson();
            KPushExtraData extrasBean = gson.fromJson(message.notificationExtras, KPushExtraData.class);
            if ("warn".equals(extrasBean.getPushType()) && extrasBean.getContent() != null) {
                KPushEventExtraData warnExtra = gson.fromJson(extrasBean.getContent(), KPushEventExtraData.class);
                handler.post(() -> {
                    // The state is checked when the posted task runs, not when the push arrived.
                    // If the app is in the background or logged out, the system notification is
                    // left as it is.
                    if (App.getInstance().loginComplete && !App.getInstance().getBackgroundState()) {
                        //在前台应用内显示dialog
                        QMUIDialog messageDialog = new QMUIDialog.MessageDialogBuilder(AppRunUtils.getTopActivityOrApp())
                                .setTitle(message.notificationTitle)
                                .setMessage(message.notificationContent)
                                .addAction("取消", (dialog, which) -> dialog.dismiss())
                                .addAction(0, "查看", 2, (dialog, which) -> {
                                    dialog.dismiss();
                                    Intent taoJinIntent = null;
                                    // If the detail screen is already on top, the dialog just
                                    // closes and no second screen opens.
                                    if (Utils.getTopActivityOrApp().getClass() != WarningDetailActivity.class){
                                        taoJinIntent = new Intent(Utils.getTopActivityOrApp(), WarningDetailActivity.class);
                                        taoJinIntent.putExtra("push_content", warnExtra.getWarnFrame());
                                    }
                                    if (taoJinIntent != null) {
                                        AppRunUtils.getTopActivityOrApp().startActivity(taoJinIntent);
                                    }
                                })
                                .create(R.style.QMUI_Dialog);
                        messageDialog.show();
                        //取消通知栏中的所有通知
                        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // After the dialog shows, all of this app's notifications are cleared, not
                        // only this one.
                        manager.cancelAll();
                    }
                });
            } else if ("login-out".equals(extrasBean.getPushType()) && extrasBean.getContent() != null) {
                // Runs right away on the callback's thread, whether the app is in the foreground
                // or not.
                AppRunUtils.sendLoginTimeout(context);
            }
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        // Signals registration by a broadcast with no extras; the registrationId is only logged.
        Intent intent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(intent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }


    /**
     * The tag, alias and mobile-number results fall through to the SDK's default handling.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage message) {
        super.onTagOperatorResult(context,message);
    }
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        super.onCheckTagOperatorResult(context,message);
    }
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        super.onAliasOperatorResult(context,message);
    }
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        super.onMobileNumberOperatorResult(context,message);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageUnShow(context, notificationMessage);
    }
}
