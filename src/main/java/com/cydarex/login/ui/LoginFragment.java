/*
 * Runs the login screen. It restores the saved account, password and privacy consent, then checks
 * consent, input and network on each login click. A login then goes down one of two paths: an
 * offline login for the reserved local account, or a background network login followed by a
 * company check task. Both paths end by posting a login event on EventBus. The view model's
 * remember and agreePrivacy values are shared by the login click, ClickProxy and saved
 * preferences. The optional ExoPlayer background is null-checked in every lifecycle callback and
 * released in onDestroy.
 */
package com.cydarex.login.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;

import com.baseclass.fragment.BaseMvvmFragment;
import com.blankj.utilcode.util.SpanUtils;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.AppRunUtils;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.kingapputils.utils.thread.CThreadPoolExecutor;
import com.cydarex.login.service.LoginService;
import com.cydarex.login.ui.view.DrawableEditText;
import com.cydarex.login.vm.LoginFragmentViewModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResultInfoBean;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.adapter.LoginUserSelectorAdapter;
import com.pelvodex.ele.aysk.GetCompanyIpAndCheckedTask;
import com.pelvodex.ele.bean.EventBusMessageBean;
import com.pelvodex.ele.bean.UserInfoBean;
import com.pelvodex.ele.bean.unit.CompanyUnit;
import com.pelvodex.ele.file.AccountManager;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.sharePreference.LoginUserInfoShare;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;
import com.pelvodex.ele_manager.databinding.FragmentLoginNewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class LoginFragment extends BaseMvvmFragment {

    /**
     * Set in initCustomView from the base class binding, so views can only be touched after that
     * point.
     */
    private FragmentLoginNewBinding mBinding;
    /**
     * Saved accounts for the username dropdown, read in initialUserInfo. After that read it is
     * never null.
     */
    private List<Map<String, String>> msgList;
    /**
     * Must already be set when getDataBindingConfig runs, because it is handed to the layout as
     * the vm variable.
     */
    private LoginFragmentViewModel mState;

    /**
     * A username and password that both equal this word, ignoring case, log in offline and skip
     * every network check.
     */
    public static final String LOCAL = "local";

    /**
     * Filled from TreeInfo after a successful network login and handed to the company check task.
     */
    ArrayList<CompanyUnit> companyList = new ArrayList<>();

    private ExoPlayer exoPlayer;
    /**
     * Stores the player's play-when-ready value from the last onPause. onStart restarts playback
     * only when it is false.
     */
    private boolean isPausedByUser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the left and right system bar insets as horizontal padding and sets top and bottom
        // padding to zero. Returning the insets unconsumed lets child views still read them.
        ViewCompat.setOnApplyWindowInsetsListener(mActivity.getWindow().getDecorView().getRootView(),
                (v, insets) -> {
                    // 考虑系统UI（状态栏、导航栏、缺口）
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(systemBars.left, 0,
                            systemBars.right, 0);
                    return insets;
                }
        );
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // 26: view model binding variable, 4: click proxy binding variable
        return new DataBindingConfig(R.layout.fragment_login_new, BR.vm, mState)
        .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void initCustomView() {
        // This cast holds because getDataBindingConfig inflates fragment_login_new.
        mBinding = (FragmentLoginNewBinding) getBinding();
        // Called before the icons are tinted. The whole setup only needs mBinding to be set.
        initView();
        mBinding.userIcon.setImageDrawable(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.icon_username), ResUtils.getColor(R.color.black)));
        mBinding.pwdIcon.setImageDrawable(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.icon_password), ResUtils.getColor(R.color.black)));
    }

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(LoginFragmentViewModel.class);
    }

    @Override
    protected void observer() {

    }

    @Override
    protected void prepareData() {

    }

    private void initView() {
        initData();
        mBinding.version.setText(AppRunUtils.getAppVersionName());
        loginButtonListener();
        initialUserInfo();
        initPrivacyView();
    }

    @OptIn(markerClass = UnstableApi.class)
    private void initBackgroundPlayer() {
        // Uses a short buffer for a short local clip: at least 1 s, at most 2 s, and 500 ms
        // buffered before playback starts or resumes after a rebuffer.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(1000, 2000, 500, 500)
                .build();

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build();

        // Passing false for audio focus, together with volume 0 below, keeps the silent background
        // from taking audio focus from other apps.
        exoPlayer = new ExoPlayer.Builder(mActivity)
                .setAudioAttributes(audioAttributes, false)
                .setLoadControl(loadControl)
                .setSeekParameters(SeekParameters.PREVIOUS_SYNC)
                .setSeekBackIncrementMs(1)
                .setSeekForwardIncrementMs(1)
                .build();

        exoPlayer.setVolume(0);
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.setSeekParameters(SeekParameters.PREVIOUS_SYNC);

        MediaItem mediaItem = MediaItem.fromUri(ResUtils.getRawUri(R.raw.slide_lottie));

        exoPlayer.setMediaItem(mediaItem);
        mBinding.playerView.setPlayer(exoPlayer);
        exoPlayer.prepare();

        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                // On any playback error it falls back to the static picture and stops the player,
                // which leaves it in the idle state.
                mBinding.playerView.setBackgroundResource(R.drawable.login_bg_pic);
                exoPlayer.stop();
            }
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                ULog.dTag(mLogTag, "ExoPlayer playbackState: " + playbackState);
                if (playbackState == Player.STATE_BUFFERING) {
                    // While buffering, the static picture shows behind the video so the screen is
                    // never blank.
                    mBinding.playerView.setBackgroundResource(R.drawable.login_bg_pic);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                // The placeholder layer is hidden only once a real frame is on screen.
                mBinding.bgContent.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (exoPlayer != null && !isPausedByUser) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player is idle after stop() or an error. Calling prepare again reloads the media
        // when the fragment comes back.
        if (exoPlayer != null && exoPlayer.getPlaybackState() == Player.STATE_IDLE) {
            exoPlayer.prepare();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (exoPlayer != null) {
            isPausedByUser = exoPlayer.getPlayWhenReady();
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
    }

    @Override
    protected void clearReferences() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (exoPlayer != null) {
            // Nulling the field after release makes the later lifecycle null checks skip the freed
            // player.
            exoPlayer.release();
            exoPlayer = null;
        }
        if (mBinding.playerView != null) {
            mBinding.playerView.setPlayer(null);
        }
    }

    private void initPrivacyView(){
        // Consent is saved under this key by onPrivacyClick. It defaults to false on first launch.
        Boolean isPrivacy = MMKVUtils.getBoolean("LOGIN_ALLOW_PRIVACY", false);
        mState.agreePrivacy.setValue(isPrivacy);
        SpanUtils.with(mBinding.privacyText)
                .append(ResUtils.getString(R.string.please_check_privacy))
                .append(ResUtils.getString(R.string.user_privacy))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Uri uri = Uri.parse("https://app-host.example:8312/app/privacy.html");
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(uri);
                        // If no app can open the link, the ActivityNotFoundException is swallowed
                        // and the click does nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ResUtils.getColor(R.color.privacy_text_color));
                    }
                })
                .setForegroundColor(ResUtils.getColor(R.color.reactive_yellow_color))
                .create();
    }

    public void shake() {
        // Moves the view up to 5 px on the x axis. CycleInterpolator(7) repeats a sine wave 7
        // times across 700 ms, which is about 100 ms per swing, between -5 and +5 px.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 5, 0, 0);
        //时间
        translateAnimation.setDuration(700);
        //设置一个error对应的incerpolator
        // 数字设置越大，抖动越厉害
        translateAnimation.setInterpolator(new CycleInterpolator(7));
        mBinding.privacyContent.startAnimation(translateAnimation);
    }

    private void loginButtonListener() {
        mBinding.loginButton.setOnClickListener(v -> {
            // Only an explicit FALSE blocks the login and shakes the privacy row. A null value
            // passes this check.
            if (Boolean.FALSE.equals(mState.agreePrivacy.getValue())) {
                shake();
                return;
            }
            String username = mBinding.userName.getText().toString();
            String password = mBinding.password.getText().toString();
            if (username.isEmpty() || password.isEmpty()) {
                MToast.showTip(mActivity, "请输入完整的用户名和密码");
            } else {
                // The network check is skipped for the local account, so the offline login works
                // without a connection.
                if (WebCheck.checkWifConnection(mActivity) == 0 && !username.equalsIgnoreCase(LOCAL)) {
                    MToast.showTip(mActivity, "请检查网络连接");
                } else {
                    showHud("正在登录");
                    // Both fields are compared ignoring case, so "Local" with "LOCAL" also passes.
                    if (username.equalsIgnoreCase(LOCAL)) {
                        if (password.equalsIgnoreCase(LOCAL)) {
                            App.getInstance().login_user_Type = UserType.LOCAL;
                            // 本地登录没有档案: netKind 1 让 ArchiveUtils.getUser() 给出本地用户
                            App.getInstance().netKind = 1;
                            UserInfoBean userInfoBean;
                            // The saved copy keeps the password only when remember is on. The App
                            // singleton always gets the typed password.
                            if (Boolean.TRUE.equals(mState.remember.getValue())) {
                                userInfoBean = new UserInfoBean(username, password, true, false);
                            } else {
                                userInfoBean = new UserInfoBean(username, "", true, false);
                            }
                            App.getInstance().setUserInfo(new UserInfoBean(username, password, true, false));
                            dismissHud();
                            LoginUserInfoShare.putDate(mActivity, userInfoBean);
                            // ActivityJump dismisses the HUD again, which is harmless after the
                            // dismiss above.
                            ActivityJump();
                        } else {
                            dismissHud();
                            MToast.showTip(mActivity, getString(R.string.toast_password_error));
                        }
                    } else {
                        App.getInstance().login_user_Type = UserType.Net;
                        App.getInstance().netKind = 0;
                        // Connectivity is read again here. A zero result shows the no-network tip
                        // and closes the HUD.
                        if (WebCheck.checkWifConnection(mActivity) != 0) {
                            netLogin();
                        } else {
                            dismissHud();
                            MToast.showTip(mActivity, getString(R.string.toast_no_web));
                        }
                    }
                }
            }
        });

        mBinding.userName.setOnDrawableRightListener(new DrawableEditText.OnDrawableRightListener() {
            @Override
            public void onDrawableRightClick() {
                onDrawableRightClickHandle();
            }
        });
    }

    public void onDrawableRightClickHandle() {
        PopupWindow popupWindow = new PopupWindow(mActivity);
        ListView listView = new ListView(mActivity);
        initListView(listView, popupWindow);
        // The popup matches the username field's width, is 400 px tall and opens just below the
        // field.
        popupWindow.setWidth(mBinding.userName.getWidth());
        popupWindow.setHeight(400);
        popupWindow.setContentView(listView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(mBinding.userName, 0, 0);
        // An alpha of 50 out of 255 makes the popup background mostly see-through.
        popupWindow.getBackground().setAlpha(50);
    }

    private void netLogin() {
        // The blocking login call runs on a pool thread. Its result is posted to the main looper
        // because the toast and HUD touch the UI.
        CThreadPoolExecutor.runInBackground(() -> {
            LoginResultInfoBean loginResultInfoBean = new LoginService(mActivity).
                    login(App.getInstance(), mBinding.userName.getText().toString(), mBinding.password.getText().toString(), Boolean.TRUE.equals(mState.remember.getValue()), mActivity);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!loginResultInfoBean.isSuccess()) {
                    MToast.showTip(mActivity, loginResultInfoBean.getInfo());
                    dismissHud();
                } else {
                    // This cast needs getAllCompany to return an ArrayList at runtime.
                    companyList = (ArrayList<CompanyUnit>) TreeInfo.getAllCompany();

                    // The check task runs on a new cached pool. Its callback sets the network user
                    // type and jumps only when LoginService.loginResult() is true. It closes the
                    // HUD in both outcomes.
                    new GetCompanyIpAndCheckedTask(mActivity, false, ArchiveUtils.getUser().getCheckId(),
                            mBinding.userName.getText().toString(), mBinding.password.getText().toString(),
                            companyList, result -> {
                        App.getInstance().login_user_Type = UserType.Net;
                        if (LoginService.loginResult()) {
                            App.getInstance().loginComplete = true;
                            ActivityJump();
                        } else {
                            MToast.showTip(mActivity, "登录失败");
                        }
                        dismissHud();
                    }).executeOnExecutor(Executors.newCachedThreadPool());
                }
            });
        });
    }

    private void initData() {
    }

    private void initialUserInfo() {
        msgList = AccountManager.readAccount(mActivity);
        // A null result is replaced by an empty list, so the dropdown adapter always gets a list.
        if (msgList == null) {
            msgList = new ArrayList<>();
        }
        UserInfoBean bean = LoginUserInfoShare.getDate(mActivity);
        mBinding.userName.setText(bean.getUsername());
        // The password field and the remember flag are restored only when the saved record was
        // stored with remember on.
        if (bean.isRememberPassword()) {
            mBinding.password.setText(bean.getPassword());
            mState.remember.setValue(true);
        }
    }

    private void initListView(ListView listView, PopupWindow popupWindow) {
        listView.setBackgroundResource(R.drawable.listview_background);
        listView.setDivider(null);
        listView.setVerticalScrollBarEnabled(false);
        // The adapter gets both input fields and the popup together with the saved accounts.
        LoginUserSelectorAdapter adapter = new LoginUserSelectorAdapter(msgList, mActivity, mBinding.userName, mBinding.password, popupWindow);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    private void ActivityJump() {
        dismissHud();
        // Posts the login event code with the context. Navigation is left to whoever subscribes on
        // EventBus.
        EventBus.getDefault().post(new EventBusMessageBean(MainActivity.EVENTBUS_CODE_LOGIN, UserType.Net, mActivity));
    }

    /**
     * Bound to the layout as clickProxy, so the layout calls its methods directly.
     */
    public class ClickProxy {

        public void onRememberClick() {
            // Flips the flag: FALSE becomes true, while TRUE or null becomes false. The button's
            // selected state then follows it.
            mState.remember.setValue(Boolean.FALSE.equals(mState.remember.getValue()));
            mBinding.loginRemember.setSelected(Boolean.TRUE.equals(mState.remember.getValue()));
        }

        public void onPrivacyClick() {
            mState.agreePrivacy.setValue(Boolean.FALSE.equals(mState.agreePrivacy.getValue()));
            mBinding.privacyBtn.setSelected(Boolean.TRUE.equals(mState.agreePrivacy.getValue()));
            // Saves the new consent so initPrivacyView restores it on the next start.
            MMKVUtils.putBoolean("LOGIN_ALLOW_PRIVACY", Boolean.TRUE.equals(mState.agreePrivacy.getValue()));
        }
    }


}
