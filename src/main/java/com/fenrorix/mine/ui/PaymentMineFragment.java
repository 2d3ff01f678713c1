/*
 * Shows the user's account screen: a greeting built from the time of day and the archived user's
 * name, a round avatar, and rows that switch user, clear the cache, open the about and settings
 * screens, or log out. initView binds the views and calls setUI, which fills in the greeting and
 * sends clicks on the bound views to onClick. Tapping the avatar checks the camera and image-read
 * permissions, then opens the Matisse picker. onActivityResult decodes the first chosen image,
 * saves it through MineBitMapHelper and shows it rotated and rounded. onLazyLoadData reloads that
 * saved image the same way, so both paths rely on the same path from MineBitMapHelper.
 */
package com.fenrorix.mine.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baseclass.fragment.BaseWithPresenterFragment;
import com.baseclass.presenter.BaseFragmentPresenter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.cydarex.about.ui.AboutAppActivity;
import com.cydarex.about.ui.KUniversalSetActivity;
import com.cydarex.kingapputils.check.KActivityManager;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.utils.AppSettingUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.permission.RxPermissionListener;
import com.cydarex.kingapputils.utils.permission.RxPermissionManager;
import com.cydarex.login.ui.MainActivity;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.BitmapUtils;
import com.cydarex.uitils.cache.LoadLocalData;
import com.pelvodex.app.App;
import com.pelvodex.ele.fragment.helper.MineBitMapHelper;
import com.pelvodex.ele.view.ClearCacheDialog;
import com.pelvodex.ele.view.ExitDialog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.utils.TimeUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class PaymentMineFragment extends BaseWithPresenterFragment<BaseFragmentPresenter> implements View.OnClickListener {

    RelativeLayout refreshArchieve;
    ImageView imagePicker;
    TextView mineUserinfo;
    RelativeLayout clear;
    RelativeLayout about;
    RelativeLayout chageTheme;
    Button logoutBtn;
    Button back;

    /**
     * Request code passed to forResult in showPhotoPicker and matched in onActivityResult;
     * changing one without the other means the picker's result is ignored.
     */
    private static final int REQUSET_CODE_CHOOSE = 23;

    @Override
    protected void initView() {
        refreshArchieve = findViewById(R.id.refresh_archieve);
        imagePicker = findViewById(R.id.image_picker);
        mineUserinfo = findViewById(R.id.mine_userinfo);
        clear = findViewById(R.id.clear);
        about = findViewById(R.id.about);
        chageTheme = findViewById(R.id.chage_theme);
        logoutBtn = findViewById(R.id.logout_btn);
        back=findViewById(R.id.back);
        // INVISIBLE rather than GONE, so the button still keeps its space in the layout.
        back.setVisibility(View.INVISIBLE);
        // setUI must run after every field above is assigned, because it attaches a listener to
        // each of them.
        setUI();
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected BaseFragmentPresenter initPresenter(Context context) {
        // No presenter is created, and nothing in this fragment calls one.
        return null;
    }

    @Override
    protected void onLazyLoadData() {
        //获取用户上次设置的头像
        Bitmap bitmap = MineBitMapHelper.getBitMap(mActivity);
        if (bitmap != null) {
            // The rotation comes from the degree read at the saved file's path, not from the
            // decoded bitmap, and the result is then cropped round. A null bitmap leaves the
            // layout's default image in place.
            imagePicker.setImageBitmap(BitmapUtils.toRoundBitmap(BitmapUtils.rotateBitmapByDegree(bitmap, BitmapUtils.getBitmapDegree(MineBitMapHelper.getAbsoultePath(mActivity)))));

        }
    }

    protected boolean translucentFull() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onClick() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_activty;
    }

    private void setUI() {
        setTipInfo(mineUserinfo);
        imagePicker.setOnClickListener(this);
        clear.setOnClickListener(this);
        refreshArchieve.setOnClickListener(this);
        logoutBtn.setOnClickListener(this);
        about.setOnClickListener(this);
        chageTheme.setOnClickListener(this);
        back.setOnClickListener(this);

    }

    /**
     * 设置不同时间段的提示信息
     */
    @SuppressLint("SetTextI18n")
    private void setTipInfo(TextView infoTv) {
        // Splits the current time string on a dash, colon or space and parses the fourth piece as
        // the hour. A format without exactly three fields before the hour would parse the wrong
        // field or throw here.
        int hour = Integer.parseInt(TimeUtils.getNowTime(0).split("-|:| ")[3]);
        String user = ArchiveUtils.getUser().getName();
        // Hours 12 to 17 get the afternoon greeting and 6 to 11 the morning one. Every other hour,
        // such as 5 or 20, falls through to the evening greeting.
        if (hour >= 12 && hour < 18) {
            infoTv.setText(user + "," + "下午好");
        } else if (hour < 12 && hour > 5) {
            infoTv.setText(user + "," + "上午好");
        } else {
            infoTv.setText(user + "," + "晚上好");
        }
    }

    /**
     * 头像弹出界面选择
     */
    private void showPhotoPicker() {
        // Allows up to nine images plus camera capture, but onActivityResult uses only the first
        // returned URI.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(9)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.pelvodex.ele_manager.MainActivity.fileprovider"))
                .forResult(REQUSET_CODE_CHOOSE);
    }


    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_picker) {
            String[] permissions;
            // From API level 33, images are read with READ_MEDIA_IMAGES instead of
            // READ_EXTERNAL_STORAGE, so the requested set depends on the platform version. CAMERA
            // is requested in both cases because the picker allows capture.
            if (Build.VERSION.SDK_INT >= 33) {
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
            }

            if (RxPermissionManager.checkPermissions(mActivity, permissions)) {
                // 权限已授予，直接执行相关操作
                showPhotoPicker();
            } else {
                // accept opens the picker and refuse does nothing. noAsk, reached once the user
                // has blocked further prompts, shows a dialog whose second action opens the app's
                // system settings.
                RxPermissionManager.requestPermissions(mActivity, ResUtils.getString(R.string.query_permission), ResUtils.getString(R.string.photo_album_permission), new RxPermissionListener() {
                    @Override
                    public void accept(List<String> list) {
                        showPhotoPicker();
                    }

                    @Override
                    public void refuse(List<String> list) {

                    }

                    @Override
                    public void noAsk(List<String> list) {
                        new QMUIDialog.MessageDialogBuilder(mActivity)
                                .setTitle("需要开启相机权限")
                                .setMessage("请前往应用设置中打开权限")
                                .addAction("取消", (dialog, index) -> dialog.dismiss())
                                .addAction(0, "设置", 2, (dialog, index) -> {
                                    AppSettingUtils.navToSetting(mActivity);
                                    dialog.dismiss();
                                })
                                .create(R.style.QMUI_Dialog).show();
                    }
                }, permissions);
            }

        } else if (id == R.id.refresh_archieve) {
            ExitDialog.showExitDialog(mActivity, "swithcUser", new ExitDialog.IExitDialogCallBack() {
                @Override
                public void exitDialogCallBack() {
                    try {
                        // Clearing loginComplete before starting MainActivity and finishing the
                        // tracked activities sends the user back through login. Any exception is
                        // only logged, so the current screens may stay open.
                        App.getInstance().loginComplete = false;
                        Intent intent = new Intent(mActivity, MainActivity.class);
                        startActivity(intent);
                        KActivityManager.getInstance().finishAllActivity();
                    } catch (Exception e) {
                        ULog.e("PayMineMainFragment", e);
                    }
                }

            });

        } else if (id == R.id.clear) {
            ClearCacheDialog.clearCacheDialog(mActivity);

        } else if (id == R.id.about) {
            startActivity(new Intent(mActivity, AboutAppActivity.class));

        } else if (id == R.id.logout_btn) {
            ExitDialog.showExitDialog(mActivity, "login", new ExitDialog.IExitDialogCallBack() {
                @Override
                public void exitDialogCallBack() {
                    try {
                        // Clears the stored user history and finishes only the hosting activity.
                        // If anything throws, the stack trace is printed and the activity stays
                        // open.
                        LoadLocalData.clearHistoryUserInfo();
                        mActivity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else if (id == R.id.chage_theme) {
            startActivity(KUniversalSetActivity.class);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择照片
        if (requestCode == REQUSET_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // A null or empty list ends handling here, leaving the current avatar unchanged.
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected == null || mSelected.size() == 0) {
                return;

            }
            Bitmap bitmap = null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(mActivity.getContentResolver(), mSelected.get(0));
                // Saved after decoding, so a failed decode keeps the old avatar, and before the
                // rotation, which is read from the saved file's path below.
                MineBitMapHelper.savePhoto(mSelected.get(0), mActivity);
                imagePicker.setImageBitmap(BitmapUtils.toRoundBitmap(BitmapUtils.rotateBitmapByDegree(bitmap, BitmapUtils.getBitmapDegree(MineBitMapHelper.getAbsoultePath(mActivity)))));
            } catch (Exception e) {
                // A failure while decoding, saving or rotating ends up here and is only logged, so
                // the image view keeps whatever it showed before.
                ULog.e("PayMineMainFragment", e);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs each time this fragment is destroyed, after the base class's own teardown,
        // following the exit dialogs that onClick may have opened.
        ExitDialog.destory();
    }


}
