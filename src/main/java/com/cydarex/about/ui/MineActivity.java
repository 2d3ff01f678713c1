/*
 * Shows the user's profile screen: the saved avatar, rotated upright and cropped round, and a
 * time-of-day greeting with the username. One click handler routes every button. Tapping the
 * avatar checks the camera and image permissions, then opens a Matisse picker. onActivityResult
 * decodes the first picked image, saves it through MineBitMapHelper and shows it. The other
 * buttons switch user, clear the cache, open the about, settings or identity screens, log out with
 * a result code, or go back.
 */
package com.cydarex.about.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.baseclass.activity.BaseMvvmActivity;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.cydarex.about.viewmodel.KMineActivityViewModel;
import com.cydarex.kingapputils.check.KActivityManager;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.permission.RxPermissionListener;
import com.cydarex.kingapputils.utils.permission.RxPermissionManager;
import com.cydarex.login.ui.MainActivity;
import com.cydarex.uitils.BitmapUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.fragment.helper.MineBitMapHelper;
import com.pelvodex.ele.view.ClearCacheDialog;
import com.pelvodex.ele.view.ExitDialog;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ActivityMineActivtyBinding;
import com.pelvodex.vqc.utils.TimeUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

/**
 * @desc  用户界面
 */
public class MineActivity extends BaseMvvmActivity implements View.OnClickListener {

    private KMineActivityViewModel mState;
    
    private ActivityMineActivtyBinding binding;

    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    private static final int REQUSET_CODE_CHOOSE = 23;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(KMineActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_mine_activty, BR.vm, mState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityMineActivtyBinding) getBinding();
        setUi();
    }

    private void setUi(){
        // When no avatar has been saved this is null, and the layout's default image stays.
        Bitmap icon = MineBitMapHelper.getBitMap( this );
        if(icon != null){
            // The rotation angle is read from the saved file at MineBitMapHelper's absolute path.
            // The image is rotated before it is cropped round.
            binding.imagePicker.setImageBitmap(BitmapUtils.toRoundBitmap(
                    BitmapUtils.rotateBitmapByDegree(icon,BitmapUtils.
                            getBitmapDegree(MineBitMapHelper.
                                    getAbsoultePath(this)))));
        }
        setTipInfo( binding.mineUserinfo );
        binding.imagePicker.setOnClickListener( this );
        binding.clear.setOnClickListener( this );
        binding.refreshArchieve.setOnClickListener( this );
        binding.logoutBtn.setOnClickListener( this );
        binding.about.setOnClickListener( this );
        binding.chageTheme.setOnClickListener( this );
        binding.back.setOnClickListener( this );
        binding.identityAuthentication.setOnClickListener( this );
    }
    
    private void setTipInfo(TextView mineUserName) {
        App app = App.getInstance();
        // Splits on '-', ':' or a space and takes token 3 as the hour. A value shaped yyyy-MM-dd
        // HH:mm:ss splits into six tokens with HH at index 3.
        String[] hour = TimeUtils.getNowTime(0).split("-|:| ");
        int h = Integer.parseInt(hour[3]);
        // Hours 12 to 17 get the afternoon greeting and 6 to 11 the morning one. Everything else,
        // 0 to 5 and 18 to 23, gets the evening greeting.
        if (h >= 12 && h < 18)
            mineUserName.setText(app.getUserInfo().getUsername() + ",下午好");
        else if (h < 12 && h > 5)
            mineUserName.setText(app.getUserInfo().getUsername() + ",上午好");
        else
            mineUserName.setText(app.getUserInfo().getUsername() + ",晚上好");
    }

    private void showPhotoPicker(){
        // Allows up to 9 images and camera capture through the file provider authority, fixed to
        // portrait. onActivityResult uses only the first selected image.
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

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_picker) {
            // The picker opens directly only when both permissions are already held.
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
            if (RxPermissionManager.checkPermissions(this, permissions)){
                showPhotoPicker();
            } else {
                // If the permissions are granted, the picker opens. A refusal does nothing. When
                // the system will no longer ask, a dialog offers a shortcut to the app's
                // permission settings.
                RxPermissionManager.requestPermissions(this,
                        ResUtils.getString(R.string.query_permission),
                        ResUtils.getString(R.string.photo_album_permission),
                        new RxPermissionListener() {
                            @Override
                            public void accept(List<String> permissions) {
                                showPhotoPicker();
                            }
                            
                            @Override
                            public void refuse(List<String> permissions) {
                                
                            }
                            
                            @Override
                            public void noAsk(List<String> list) {
                                new QMUIDialog.MessageDialogBuilder(MineActivity.this)
                                        .setTitle( "头像选择需要开启相机和相册权限" )
                                        .setMessage( "请前往应用设置中打开权限" )
                                        .addAction( "取消", (dialog, index) -> dialog.dismiss() )
                                        .addAction( 0, "设置", 2, (dialog, index) -> {
                                            XXPermissions.startPermissionActivity(
                                                    MineActivity.this, RxPermissionManager.getPermissions(permissions));
                                            dialog.dismiss();
                                        } )
                                        .create( R.style.KDiloadStyle ).show();
                                
                            }
                        }, permissions);
            }
        } else if (id == R.id.refresh_archieve) {
            // Clears loginComplete and starts MainActivity, then finishes every tracked activity.
            // Any exception is logged instead of thrown.
            ExitDialog.showExitDialog(MineActivity.this, "swithcUser", () -> {
                try {
                    App.getInstance().loginComplete = false;
                    Intent intent = new Intent(MineActivity.this, MainActivity.class);
                    startActivity(intent);
                    KActivityManager.getInstance().finishAllActivity();
                } catch (Exception e) {
                    ULog.e(e);
                }
            });
        } else if(id == R.id.clear){
            ClearCacheDialog.clearCacheDialog(this);

        } else if (id == R.id.about) {
            startActivity(new Intent(MineActivity.this, AboutAppActivity.class));
        } else if(id == R.id.logout_btn){
            ExitDialog.showExitDialog(MineActivity.this, "login", ()->{
                try {
                    // Returns result code 2001 to the caller before closing.
                    setResult(2001);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else if(id == R.id.chage_theme){
            // The theme button opens the general settings screen rather than a theme page.
            startActivity(KUniversalSetActivity.class);
        } else if ( id == R.id.back ) {
            finish();
        } else if ( id == R.id.identity_authentication ) {
            startActivity( KIdentityAuthenticationActivity.class );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if(requestCode == REQUSET_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // A null or empty selection changes nothing.
            if(mSelected != null && mSelected.size() != 0) {
                Bitmap bitmap;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), mSelected.get(0));
                    // Saved after decoding, so a failed decode keeps the old avatar, and before
                    // the rotation, which is read from MineBitMapHelper's absolute path, not from
                    // the picked Uri.
                    MineBitMapHelper.savePhoto(mSelected.get(0), this);
                    binding.imagePicker.setImageBitmap(BitmapUtils.toRoundBitmap(
                            BitmapUtils.rotateBitmapByDegree(bitmap, BitmapUtils.
                                    getBitmapDegree(MineBitMapHelper.getAbsoultePath(this)))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets ExitDialog release its static state when this screen goes away.
        ExitDialog.destory();
    }

    @Override
    protected void doFail() {

    }

    @Override
    public int getNavHostFragmentId() {
        return 0;
    }

    @Override
    protected void observer() {

    }
    

}
