/*
 * Builds the personal-center screen: setting up the view stores the saved avatar Uri in the
 * application-scoped SharedViewModel. An observer on that value decodes the bitmap, corrects its
 * rotation, crops it round and shows it. The same setup writes a time-of-day greeting and the user
 * type. ClickProxy is bound into the layout as the click handler and drives navigation, clearing
 * the cache, and switching user or logging out behind a confirmation dialog. mState must exist
 * before getDataBindingConfig passes it to the layout, and binding must be assigned before any
 * avatar value reaches the observer.
 */
package com.cydarex.about.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.baseclass.fragment.BaseMvvmFragment;
import com.cydarex.about.viewmodel.MineFragmentViewModel;
import com.cydarex.kingapputils.check.KActivityManager;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.login.ui.MainActivity;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.BitmapUtils;
import com.cydarex.uitils.cache.LoadLocalData;
import com.pelvodex.app.App;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele.fragment.helper.MineBitMapHelper;
import com.pelvodex.ele.view.ClearCacheDialog;
import com.pelvodex.ele.view.ExitDialog;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentMineMainBinding;
import com.pelvodex.vqc.utils.TimeUtils;

/***
 * 个人中心主页Fragment
 */
public class MineMainFragment extends BaseMvvmFragment {

    /**
     * Fragment-scoped view model bound to the layout as the vm variable.
     */
    private MineFragmentViewModel mState;

    /**
     * Application-scoped state shared with other screens; it carries the avatar Uri and is reset
     * on logout or user switch.
     */
    private SharedViewModel mShare;

    private FragmentMineMainBinding binding;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(MineFragmentViewModel.class);
        mShare = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_mine_main, BR.vm, mState)
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    protected void observer() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // not when the fragment is.
        mShare.headImageUri.observe(getViewLifecycleOwner(), uri -> {
            //拿到bitmap
            Bitmap bitMap = MineBitMapHelper.getBitMap(mActivity, uri);
            // A null bitmap leaves the current image unchanged. The rotation angle is read from
            // the file's absolute path and applied before the round crop, so a photo stored
            // sideways still shows upright.
            if (bitMap != null) {
                //设置圆形头像
                binding.imagePicker.setImageBitmap(BitmapUtils.toRoundBitmap(BitmapUtils.rotateBitmapByDegree(bitMap, BitmapUtils.getBitmapDegree(MineBitMapHelper.getAbsoultePath(mActivity)))));
            }
        });
    }

    @Override
    protected void initCustomView() {
        // Must run before setUi, because setting headImageUri can trigger the observer, which
        // writes into binding.
        binding = (FragmentMineMainBinding) getBinding();
        setUi();
    }

    /** 设置基础UI */
    private void setUi() {
        //拿到头像Uri
        Uri uri = MineBitMapHelper.getHeadUri(mActivity);
        // setValue runs on the main thread and notifies the observer above, which renders the
        // avatar. Other screens that change this value update the image the same way.
        mShare.headImageUri.setValue(uri);
        //设置信息
        setTipInfo(binding.mineUserinfo);
        //设置用户类型
        binding.userType.setText(ArchiveUtils.getUserType());
    }

    /**
     * The greeting is computed once, at view setup, and does not refresh while the screen stays
     * open.
     */
    private void setTipInfo(TextView textView) {
        //文本信息
        String msgTip;
        // Assumes the user info is already loaded; all three branches call getUsername on it.
        App app = App.getInstance();
        //获取当前时间的信息
        String nowTime = TimeUtils.getNowTime(0).split("-|:| ")[3];
        //当前小时数
        int hour = Integer.parseInt(nowTime);

        //根据当前的时间，给与不同的提示
        if (hour >= 12 && hour < 18) {
            // Hours are split into 6–11 morning, 12–17 afternoon, and everything else evening,
            // including 0–5. For example, hour 14 gives the afternoon text, 8 gives morning, and 3
            // or 20 gives evening.
            msgTip = app.getUserInfo().getUsername() + ",下午好";
        } else if (hour < 12 && hour > 5) {
            msgTip = app.getUserInfo().getUsername() + ",上午好";
        } else {
            msgTip = app.getUserInfo().getUsername() + ",晚上好";
        }

        //设置信息
        textView.setText(msgTip);
    }

    /**
     * Inner class so its handlers can reach mActivity, mShare and startActivity of the enclosing
     * fragment.
     */
    public class ClickProxy {

        /** 返回键 */
        public void back() {
            mActivity.finish();
        }

        /** 个人信息入口 */
        public void navToUserInfo() {
            startActivity(UserInfoActivity.class);
        }

        /** 更换用户 */
        public void switchUser() {
            // The lambda runs only after the user confirms the dialog. Any exception inside it is
            // logged, and the user stays on this screen.
            ExitDialog.showExitDialog(mActivity, "swithcUser", () -> {
                try {
                    //更改全局的登陆状态
                    App.getInstance().loginComplete = false;
                    //重置共享数据
                    mShare.reset();
                    //返回登陆界面
                    Intent intent = new Intent(mActivity, MainActivity.class);
                    // The login screen is started before finishAllActivity is called, then the
                    // rest of the stack is closed.
                    startActivity(intent);
                    KActivityManager.getInstance().finishAllActivity();
                } catch (Exception e) {
                    ULog.e("MineMainFragment", e);
                }
            });
        }

        /** 清除缓存 */
        public void clear() {
            ClearCacheDialog.clearCacheDialog(mActivity);
        }

        /** 跳转到关于页面 */
        public void about() {
            Intent phoneContact = new Intent(mActivity, AboutAppActivity.class);
            startActivity(phoneContact);
        }

        /** 退出登录 */
        public void logout() {
            // Unlike switchUser, this path leaves loginComplete untouched and finishes only the
            // host activity. It also clears the stored history user info.
            ExitDialog.showExitDialog(mActivity, "login", new ExitDialog.IExitDialogCallBack() {
                @Override
                public void exitDialogCallBack() {
                    try {
                        //重置共享数据
                        mShare.reset();
                        //清空本地历史用户信息
                        LoadLocalData.clearHistoryUserInfo();
                        mActivity.finish();
                    } catch (Exception e) {
                        ULog.e("MineMainFragment", e);
                    }
                }
            });

        }

        /** 实名认证入口 */
        public void identityAuthentication() {
            startActivity(KIdentityAuthenticationActivity.class);
        }

        /** 通用设置 */
        public void universal(){
            startActivity(KUniversalSetActivity.class);
        }
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void doFail() {

    }

    @Override
    protected void clearReferences() {

    }

    @Override
    public void onDestroy() {
        // The static exit dialog is torn down after the normal destroy, so it is not left attached
        // to a dead activity.
        super.onDestroy();
        //销毁退出对话框
        ExitDialog.destory();
    }
}
