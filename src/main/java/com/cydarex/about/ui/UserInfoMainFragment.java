/*
 * Shows the signed-in user's profile screen: a rounded avatar, the user's name and a grouped list
 * of account fields read from ArchiveUtils, with click handlers for navigation, avatar picking,
 * switching user, clearing the cache and logging out. initViewModel creates mState, and
 * getDataBindingConfig then binds it to the layout as vm together with a ClickProxy.
 * initCustomView casts the binding and fills the views. The avatar flow goes from imagePicker
 * through a permission check to showPhotoPicker, and then to onActivityResult. That last step
 * saves the first picked URI, publishes it on the application-scope SharedViewModel and redraws
 * the avatar. clearReferences nulls the binding, so view updates must happen before that.
 */
package com.cydarex.about.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baseclass.fragment.BaseMvvmFragment;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.cydarex.about.viewmodel.UserInfoMainFragmentViewModel;
import com.cydarex.kingapputils.check.KActivityManager;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.permission.RxPermissionListener;
import com.cydarex.kingapputils.utils.permission.RxPermissionManager;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.login.ui.MainActivity;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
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
import com.pelvodex.ele_manager.databinding.FragmentUserInfoMainBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class UserInfoMainFragment extends BaseMvvmFragment {

    /**
     * Fragment-scoped state bound to the layout as vm; it carries the header title set in
     * prepareData.
     */
    private UserInfoMainFragmentViewModel mState;
    /**
     * Application-scoped, so other screens observing headImageUri see the avatar chosen here.
     */
    private SharedViewModel sharedViewModel;

    private FragmentUserInfoMainBinding binding;
    /**
     * Request code passed to Matisse in showPhotoPicker and matched in onActivityResult; it only
     * needs to differ from other request codes this fragment uses.
     */
    private static final int REQUSET_CODE_CHOOSE = 23;

    @Override
    protected void initViewModel() {
        // getDataBindingConfig passes mState to the layout, so this must run before it.
        mState = getFragmentScopeViewModel(UserInfoMainFragmentViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    protected void observer() {

    }

    @Override
    protected void doFail() {

    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set("个人中心");

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // 26: state variable, 4: click proxy variable of the generated BR class
        return new DataBindingConfig(R.layout.fragment_user_info_main, BR.vm, mState).addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void initCustomView() {
        // The cast holds only while getDataBindingConfig uses fragment_user_info_main, the layout
        // that generates FragmentUserInfoMainBinding.
        binding = (FragmentUserInfoMainBinding)getBinding();

        setUi();
    }

    private void setUi(){
        // When no avatar is stored this is null and the layout's default image stays.
        Bitmap bitmap= MineBitMapHelper.getBitMap(mActivity);

        if(bitmap!=null){
            // The rotation angle is read from the file at the helper's absolute path and applied
            // before rounding, so the circular crop sees an upright image.
            Bitmap rotateBitmap=BitmapUtils.rotateBitmapByDegree(bitmap, BitmapUtils.getBitmapDegree(MineBitMapHelper.getAbsoultePath(mActivity)));
            binding.imagePicker.setImageBitmap(BitmapUtils.toRoundBitmap(rotateBitmap));
        }

        // Uses getUser() directly, unlike the list below, so a user must already be loaded when
        // the view is built.
        setTipInfo(binding.mineUserinfo);
        // The field list is built only when a user is present; otherwise the group list stays
        // empty.
        ArchiveUtils.getUserOptional().ifPresent(userBase -> {
            setCommonList(userBase);
        });
    }

    private void setCommonList(UserBase userBase) {
        QMUICommonListItemView itemWithImage = binding.groupListView.createItemView("用户类型");
        itemWithImage.setOrientation(QMUICommonListItemView.HORIZONTAL);
        itemWithImage.setDetailText(ArchiveUtils.getUserType());
        QMUICommonListItemView inCardType = binding.groupListView.createItemView("联系方式");
        // The phone number is masked by StringUtils.sensitivePhoneNumber before it is shown.
        inCardType.setDetailText(StringUtils.sensitivePhoneNumber(userBase.getPhoneNumber()));
        inCardType.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_NONE);
        QMUICommonListItemView outCardType = binding.groupListView.createItemView("用户期限");
        outCardType.setDetailText(userBase.getUseTerm());
        outCardType.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_NONE);
        QMUICommonListItemView collectCardType = binding.groupListView.createItemView("识别码");
        collectCardType.setDetailText(userBase.getWxAuthCode());
        collectCardType.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_NONE);
        QMUICommonListItemView manageUnit = binding.groupListView.createItemView("管理单位");
        // Shows the number of entries in the company map, not their names.
        manageUnit.setDetailText(String.valueOf(ArchiveUtils.getAllCompanyMap().size()));
        manageUnit.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);

        QMUICommonListItemView uuid = binding.groupListView.createItemView("用户UID");
        uuid.setDetailText(String.valueOf(userBase.getId()));
        uuid.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_NONE);


        // Converts 20dp to pixels for this screen density; it is used as the left icon width.
        int size = QMUIDisplayHelper.dp2px(mActivity, 20);
        // Rows appear in the order they are added here: type, contact, term, code, UID, unit. Only
        // the contact row gets a listener, and that listener does nothing.
        QMUIGroupListView.newSection(mActivity)
                .setTitle("个人信息")
                .setLeftIconSize(size, ViewGroup.LayoutParams.WRAP_CONTENT)
                .addItemView(itemWithImage, null)
                .addItemView(inCardType, view -> {
                })
                .addItemView(outCardType, null)
                .addItemView(collectCardType, null)
                .addItemView(uuid, null)
                .addItemView(manageUnit, null)
                .setMiddleSeparatorInset(QMUIDisplayHelper.dp2px(mActivity, 16), 0)
                .addTo(binding.groupListView);
    }

    private void setTipInfo(TextView textView){
        // Throws if getUser() returns null, so callers rely on a loaded archive.
        textView.setText(ArchiveUtils.getUser().getName());
    }




    /**
     * Its public methods are bound to the layout as clickProxy. As an inner class it reads the
     * fragment's mActivity and nav().
     */
    public class ClickProxy {
        // 返回上一级
        public void back(){
            // navigateUp returns false when there is no destination to pop; finishing the activity
            // makes back still leave the screen.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }


        //身份认证
        public void identityAuthentication(){
            startActivity(KIdentityAuthenticationActivity.class);
        }

        //打开相册选头像
        public void imagePicker() {
            String[] permissions;
            // From Android 13 (TIRAMISU), image access uses READ_MEDIA_IMAGES instead of
            // READ_EXTERNAL_STORAGE, so the set is chosen from the running SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};
            } else {
                permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
            }
            // When the check passes, the picker opens at once without prompting.
            if (!RxPermissionManager.checkPermissions(mActivity, permissions)) {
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
                            // In the noAsk case the system will no longer prompt, so this dialog
                            // offers a jump to the app's permission settings for the same
                            // permission set.
                            new QMUIDialog.MessageDialogBuilder(mActivity)
                                    .setTitle("头像选择需要开启相机和相册权限")
                                    .setMessage("请前往应用设置中打开权限")
                                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                                    .addAction(0, "设置", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                        XXPermissions.startPermissionActivity(UserInfoMainFragment.this, RxPermissionManager.getPermissions(permissions));
                                        dialog.dismiss();
                                    })
                                    .create(R.style.KDiloadStyle).show();

                    }
                }, permissions);
            } else {
                showPhotoPicker();
            }
        }

        //切换用户
        public void switchUser(){
             // On confirmation this clears the loginComplete flag, starts MainActivity and then
             // finishes every activity tracked by KActivityManager. Any exception is printed and
             // swallowed, leaving the user on the current screen.
             ExitDialog.showExitDialog(mActivity, "swithcUser", () -> {
                try {
                    App.getInstance().loginComplete =false;
                    Intent intent =new Intent(mActivity, MainActivity.class);
                    startActivity(intent);
                    KActivityManager.getInstance().finishAllActivity();
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
        }

        //清理
        public void clear(){
            ClearCacheDialog.clearCacheDialog(mActivity);
        }

        //关于
        public void about(){
            Intent intent = new Intent(mActivity, AboutAppActivity.class);
            startActivity(intent);
        }

        //退出登录
        public void logout(){
            ExitDialog.showExitDialog(mActivity, "login", new ExitDialog.IExitDialogCallBack() {
                @Override
                public void exitDialogCallBack() {
                    try {
                        // Stored history user info is cleared before the hosting activity is
                        // finished; only that activity is closed here.
                        LoadLocalData.clearHistoryUserInfo();
                        mActivity.finish();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

        //通用设置
        public void universal(){
            startActivity(KUniversalSetActivity.class);
        }
    }

    /**
     * Matisse.from(this) is given the fragment, so the result returns to this fragment's
     * onActivityResult.
     */
    private void showPhotoPicker() {
        // Only images can be picked, up to 9 items, but onActivityResult uses only the first
        // URI. Capture needs a FileProvider registered under the exact authority string given to
        // CaptureStrategy.
        Matisse.from(this)
                .choose(MimeType.ofImage())//显示的类型：照片、视频、所有，这里我们设置照片
                .countable(true)//启用选择数字功能
                .maxSelectable(9)//限制最大可选择图片张数
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//竖屏
                .thumbnailScale(0.85f)//图片显示比例，这里是图片显示为屏幕的0.85
                .imageEngine(new GlideEngine())//图片加载，这里是用Glide
                .capture(true)//拍照，需要配置 FileProvider
                .captureStrategy(new CaptureStrategy(true, "com.pelvodex.ele_manager.MainActivity.fileprovider"))//拍照的图片路径
                .forResult(REQUSET_CODE_CHOOSE);//开启Matisse
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through without touching the avatar.
        if (requestCode == REQUSET_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> imageUris = Matisse.obtainResult(data);//获取拍照和选择的图片uri
            if (imageUris != null && !imageUris.isEmpty()) {
                // Persists the image through MineBitMapHelper, the same helper setUi reads from
                // when the screen is rebuilt.
                MineBitMapHelper.savePhoto(imageUris.get(0),mActivity);
                sharedViewModel.headImageUri.setValue(imageUris.get(0));
                try {
                    Bitmap bitmap =MediaStore.Images.Media.getBitmap(mActivity.getContentResolver(), imageUris.get(0));
                    // The rotation degree comes from the helper's stored path rather than from the
                    // URI itself.
                    Bitmap rotateBitmap=BitmapUtils.rotateBitmapByDegree(bitmap, BitmapUtils.getBitmapDegree(MineBitMapHelper.getAbsoultePath(mActivity)));
                    binding.imagePicker.setImageBitmap(BitmapUtils.toRoundBitmap(rotateBitmap));
                } catch (Exception e) {
                    // A decode failure is only logged: the old avatar stays on screen, although
                    // the URI has already been saved and published.
                    ULog.e(e);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void clearReferences() {
        // Any later code that touches binding would hit null, so view work must finish before this
        // runs.
        binding =null;
    }
}
