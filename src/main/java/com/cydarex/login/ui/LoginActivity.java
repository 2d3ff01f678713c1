/*
 * Runs the login screen. On creation it reads the network state, starts a version check when a
 * connection exists, wires up the login button and fills in the saved credentials. Entering
 * "local" as both username and password, in any case, logs in offline. Any other username needs a
 * connection: netLogin calls LoginService on a background thread, handles the result on the main
 * thread, then runs GetCompanyIpAndCheckedTask before opening MainActivity. The remember-password
 * choice is held both in the button's selected state and in isRemeberPassWord, and onClick and
 * InitialUserInfo keep the two in step.
 */
package com.cydarex.login.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.cydarex.login.service.LoginService;
import com.cydarex.login.ui.view.ClearEidt;
import com.cydarex.login.ui.view.DrawableEditText;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResultInfoBean;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.adapter.LoginUserSelectorAdapter;
import com.pelvodex.ele.aysk.GetCompanyIpAndCheckedTask;
import com.pelvodex.ele.aysk.UpdateAppTask;
import com.pelvodex.ele.bean.UserInfoBean;
import com.pelvodex.ele.bean.unit.CompanyUnit;
import com.pelvodex.ele.file.AccountManager;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.sharePreference.LoginUserInfoShare;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.version.UpdateApp;
import com.pelvodex.ele.version.VersionManager;
import com.pelvodex.ele.view.ExitDialog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;
import com.pelvodex.ele_manager.base.UserType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录界面
 */
@SuppressLint("WorldReadableFiles")
public class LoginActivity extends BaseActivity implements
        View.OnClickListener, DrawableEditText.OnDrawableRightListener {
    private static final String TAG = "LoginActivity";// 定义日志tag

    /**
     * The username and password that trigger local mode; both are compared ignoring case.
     */
    public static String LOCAL = "local";// 本地的用户名和密码

    private static String Host = "203.0.113.10";// 服务器的ip
    private static int port = 4404;// 服务器的端口 4404

    private String versionName; // 版本号

    private DrawableEditText userNameEt = null;
    private ClearEidt userPasswordEt = null;
    private ProgressDialog progressDialog;

    private Button rememberPasswordCb;
    /**
     * Mirrors rememberPasswordCb's selected state and is passed to LoginService.login in netLogin.
     */
    private boolean isRemeberPassWord;

    private long apkSize;

    /**
     * Saved accounts from AccountManager that feed the username drop-down. InitialUserInfo
     * replaces a null result with an empty list.
     */
    private List<Map<String, String>> msgList;

    private App app;

    /**
     * Result of WebCheck.checkWifConnection; every check in this class treats 0 as having no
     * connection.
     */
    private int webType;// 判断是否能连接网络

    /**
     * Replaced with TreeInfo.getAllCompany() after a successful network login, then handed to
     * GetCompanyIpAndCheckedTask.
     */
    ArrayList<CompanyUnit> CompanyList = new ArrayList<>();

    /**
     * initData must run before initView, because InitialUserInfo inside initView may set
     * isRemeberPassWord to true and initData would otherwise reset it to false.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_login);
        initData();
        initView();

    }

    private void initData() {
        isRemeberPassWord = false;
    }

    private void initView() {
        app = (App) getApplication();
        // Checked once here to decide on the version check; the login button checks the connection
        // again on each press.
        webType = WebCheck.checkWifConnection(this);
        versionName = VersionManager.builder(this).getVersionName();
        userNameEt = (DrawableEditText) findViewById(R.id.username);
        userNameEt.setOnDrawableRightListener(this);
        userPasswordEt = (ClearEidt) findViewById(R.id.login_password);
        rememberPasswordCb = (Button) findViewById(R.id.login_remeber);
        rememberPasswordCb.setOnClickListener(this);

        if (webType != 0) {
            checkVersionUpdate();//检查版本
        }

        loginButtonListener();
        InitialUserInfo();

    }

    @Override
    public void onClick(View v) {
        // Flips the remember state, keeping the field and the button's selected flag equal.
        if (v.getId() == R.id.login_remeber) {
            if (rememberPasswordCb.isSelected()) {
                isRemeberPassWord = false;
                rememberPasswordCb.setSelected(false);
            } else {
                isRemeberPassWord = true;
                rememberPasswordCb.setSelected(true);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 101 is handled here: a denied first result closes the screen and a
        // granted one does nothing. Other codes go to the superclass. The code reads
        // grantResults[0], so an empty result array throws.
        if (requestCode == 101) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    finish();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 更新程序
     */
    private void checkVersionUpdate() {
        // Reads versionCode, versionName and isUpdate from the JSON, but only versionCode is
        // compared. If the server has 12 and the installed app has 11, an update broadcast is
        // sent. Bad JSON or a missing key lands in the catch, so no broadcast is sent. The local
        // versionName shadows the field, which keeps the installed version name.
        mTask = new UpdateAppTask(new UpdateAppTask.UpdateAppCallBack() {
            @Override
            public void callBack(String msg) {
                try {
                    JSONObject json = new JSONObject(msg);
                    int servervVersionCode = json.getInt("versionCode");
                    String versionName = json.getString("versionName");
                    int isUpdate = json.getInt("isUpdate");
                    //版本对比
                    int currentvVersionCode = VersionManager.builder(LoginActivity.this).getVersionCode();
                    apkSize = 0;
                    if (servervVersionCode > currentvVersionCode) {
                        Intent intent1 = new Intent("com.pelvodex.broadcast.UpDateAppbroastcast");
                        App.getInstance().sendBroadcast(intent1);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        // The check runs on a new cached thread pool, and the callback fires when the task
        // delivers its response.
        mTask.executeOnExecutor(Executors.newCachedThreadPool());

    }

    private void loginButtonListener() {
        findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String username = userNameEt.getText().toString();
                final String password = userPasswordEt.getText().toString();

                if (username.isEmpty() || password.isEmpty()) {
                    MToast.showTip(LoginActivity.this, "请输入完整的用户名和密码");
                } else {
                    // With no connection only the local username may go on; the local branch below
                    // still checks the password.
                    if (WebCheck.checkWifConnection(LoginActivity.this) == 0) {
                        if (!username.equalsIgnoreCase(LOCAL)) {
                            MToast.showTip(LoginActivity.this, "请检查网络连接");
                            return;
                        }
                    }
                    // Every branch after this point dismisses the progress display: on local
                    // success, on a wrong local password, when there is no network, and in
                    // netLogin's posted callback.
                    showHud("正在登录", LoginActivity.this);

                    if (username.equalsIgnoreCase(LOCAL)) {//以本地模式登录
                        if (password.equalsIgnoreCase(LOCAL)) {//本地登录
                            App.getInstance().login_user_Type = UserType.LOCAL;
                            UserInfoBean user;
                            // The stored login record keeps the password only when remember is
                            // selected and otherwise stores an empty password. The user set on App
                            // just below always holds the typed password.
                            if (rememberPasswordCb.isSelected()) {
                                user = new UserInfoBean(userNameEt.getText().toString(), userPasswordEt.getText().toString(), true, false);
                            } else {
                                user = new UserInfoBean(userNameEt.getText().toString(), "", true, false);
                            }
                            app.setUserInfo(new UserInfoBean(userNameEt.getText().toString(), userPasswordEt.getText().toString(), true, false));
                            dismissHub();
                            LoginUserInfoShare.putDate(LoginActivity.this, user);
                            ActivityJump(MainActivity.class);
                        } else {//本地密码错误
                            dismissHub();
                            MToast.showTip(LoginActivity.this, getString(R.string.toast_password_error));
                        }
                    } else {//以网络形式登录
                        App.getInstance().login_user_Type = UserType.Net;
                        // The connection is checked again so a network lost since the first check
                        // shows the no-network message instead of starting a request.
                        webType = WebCheck.checkWifConnection(LoginActivity.this);
                        if (webType != 0) {//有网络
                            netLogin();
                        } else {//无网络
                            dismissHub();
                            MToast.showTip(LoginActivity.this, getString(R.string.toast_no_web));
                        }
                    }

                }

            }
        });
    }

    /**
     * The network login is blocking, so it runs on a plain thread, while the result is handled on
     * the main looper because it shows toasts and changes screens. On failure the server's message
     * is shown and the user stays here. On success the company list is loaded and
     * GetCompanyIpAndCheckedTask runs with the check id from ArchiveUtils.getUser().
     */
    private void netLogin() {
        final LoginActivity activity = this;
        new Thread(() -> {
            LoginResultInfoBean info = new LoginService(activity).login(app, userNameEt.getText().toString(),
                    userPasswordEt.getText().toString(), isRemeberPassWord, activity);

            new Handler(Looper.getMainLooper()).post(() -> {
                dismissHub();
                if (!info.isSuccess()) {
                    MToast.showTip(activity, info.getInfo());
                    return;
                }

                CompanyList = (ArrayList) TreeInfo.getAllCompany();

                new GetCompanyIpAndCheckedTask(activity, false, ArchiveUtils.getUser().getCheckId(), userNameEt.getText().toString(), userPasswordEt.getText().toString(), CompanyList, new GetCompanyIpAndCheckedTask.GetCompanyIpAndCheckidCallBack() {
                    @Override
                    public void result(int flag) {
                        // The flag is not examined, so any result opens MainActivity.
                        App.getInstance().login_user_Type = UserType.Net;
                        activity.ActivityJump(MainActivity.class);
                    }
                }).executeOnExecutor(Executors.newCachedThreadPool());

            });
        }).start();
    }


    /**
     * Loads saved accounts, using an empty list for null, and the last stored user. It always
     * fills the username, but fills the password and sets the remember state only when that user
     * chose to remember the password.
     */
    private void InitialUserInfo() {
        msgList = AccountManager.readAccount(this);
        if (msgList == null)
            msgList = new ArrayList<>();
        UserInfoBean user = LoginUserInfoShare.getDate(this);
        userNameEt.setText(user.getUsername());
        if (user.isRememberPassword()) {
            userPasswordEt.setText(user.getPassword());
            rememberPasswordCb.setSelected(true);
            isRemeberPassWord = true;
        }
    }

    /**
     * Builds the saved-account drop-down from msgList; the adapter also receives both input fields
     * and the popup that holds the list.
     */
    private void initListView(ListView listView, PopupWindow pop) {
        listView.setBackgroundResource(R.drawable.listview_background);
        listView.setDivider(null);
        listView.setVerticalScrollBarEnabled(false);
        LoginUserSelectorAdapter laAdapter = new LoginUserSelectorAdapter(msgList, this, userNameEt, userPasswordEt, pop);
        listView.setAdapter(laAdapter);
        laAdapter.notifyDataSetChanged();
    }

    /**
     * On the first press of key code 4, Android's back key, with a repeat count of 0, it shows the
     * exit dialog and skips the superclass handling. Repeats and other keys go to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4 && event.getRepeatCount() == 0) {
            ExitDialog.showExitDialog(this, "exit", null);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The entry point the login paths use; it opens the screen without a bundle.
     */
    final void ActivityJump(Class<?> cls) {
        dismissHub();
        ActivityJump(cls, null);
    }

    /**
     * Puts any bundle under "login_bundle", starts cls with a slide animation, and finishes this
     * activity so the login screen leaves the back stack.
     */
    private void ActivityJump(Class<?> cls, Bundle bundle) {
        dismissHub();
        Intent intent = new Intent();
        if (null != bundle) {
            intent.putExtra("login_bundle", bundle);
        }
        intent.setClass(this, cls);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right,
                R.anim.out_from_left);
        finish();
    }

    /**
     * Cancels the version-check task only while it is RUNNING; a pending or finished task is left
     * as it is.
     */
    protected void onDestroy() {
        super.onDestroy();
        UpdateApp.destory();
        if (mTask != null && mTask.getStatus() == AsyncTask.Status.RUNNING) {
            mTask.cancel(true);
        }
    }

    /**
     * Shows the saved accounts in a popup under the username field, as wide as that field and 400
     * pixels tall. The background alpha is set after showing, using the popup's default
     * background.
     */
    @Override
    public void onDrawableRightClick() {
        PopupWindow popupWindow = new PopupWindow(this);
        ListView listView = new ListView(this);
        initListView(listView, popupWindow);
        popupWindow.setWidth(userNameEt.getWidth());
        popupWindow.setHeight(400);
        popupWindow.setContentView(listView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(userNameEt, 0, 0);
        popupWindow.getBackground().setAlpha(50);
    }


}
