/*
 * Shows the profile page: a round avatar, a greeting chosen by the hour of day, and buttons for
 * picking a new photo, logging out, switching user, clearing the cache, opening about and changing
 * the theme. The view is built once and cached, and on that first build the fragment also asks the
 * activity for the camera permission. Avatar picking goes through Matisse and returns in
 * onActivityResult. There the first chosen image is saved with MineBitMapHelper, which is where
 * HomePageFragment reads the toolbar icon on its next resume. The host activity must implement
 * OnFragmentInteractionListener.
 */
package com.pelvodex.ele.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cydarex.about.ui.ChangeThemeActivity;
import com.cydarex.login.ui.LoginActivity;
import com.cydarex.uitils.BitmapUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.fragment.helper.MineBitMapHelper;
import com.pelvodex.ele.view.ClearCacheDialog;
import com.pelvodex.ele.view.ExitDialog;
import com.cydarex.about.ui.AboutAppActivity;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.utils.TimeUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 个人中心
 * 头像
 * 换肤
 * 退出
 *
 */

@RuntimePermissions
public class MineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Tags the Matisse picker request so that onActivityResult can tell its result apart from
     * other results.
     */
    private static final int REQUSET_CODE_CHOOSE = 23;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Cached root view. It is reused on later onCreateView calls, so setUI and the permission
     * request run only once per instance.
     */
    private View inflaterView;
    private ImageView imagPicker;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public MineFragment() {
        // Required empty public constructor
    }

    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.inflaterView == null) {
            this.inflaterView = inflater.inflate(R.layout.fragment_mine, container, false);
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // The permission is requested through the activity with request code 1, so the
                // answer arrives at the activity's onRequestPermissionsResult, not at this
                // fragment's.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
            }
            setUI(inflaterView);
        }
        return this.inflaterView;
    }

    private void setUI(View view) {
        this.imagPicker = view.findViewById(R.id.image_picker);
        Bitmap bitMap = MineBitMapHelper.getBitMap(this.mActivity);
        // With no saved photo, the image defined in the layout stays in place.
        if (bitMap != null) {
            bitMap = BitmapUtils.rotateBitmapByDegree(bitMap, BitmapUtils.getBitmapDegree(MineBitMapHelper.getAbsoultePath(this.mActivity)));
            bitMap = BitmapUtils.toRoundBitmap(bitMap);
            this.imagPicker.setImageBitmap(bitMap);
        }
        setTipInfo((TextView) view.findViewById(R.id.mine_userinfo));
        // The fragment itself handles all six click targets in onClick, switching on the view id.
        this.imagPicker.setOnClickListener(this);
        view.findViewById(R.id.clear).setOnClickListener(this);
        view.findViewById(R.id.refresh_archieve).setOnClickListener(this);
        view.findViewById(R.id.logout_btn).setOnClickListener(this);
        view.findViewById(R.id.about).setOnClickListener(this);
        view.findViewById(R.id.chage_theme).setOnClickListener(this);
    }

    private void setTipInfo(TextView textView) {
        App instance = App.getInstance();
        // The time string is split on '-', ':' or a space, and the fourth token is parsed as the
        // hour. A non-numeric token throws NumberFormatException, and fewer than four tokens throw
        // ArrayIndexOutOfBoundsException.
        int nowHour = Integer.parseInt(TimeUtils.getNowTime(0).split("-|:| ")[3]);
        // Hours 12 to 17 get the afternoon greeting and hours 6 to 11 the morning one. Every other
        // hour, 0 to 5 and 18 to 23, falls through to the evening greeting, so hour 5 gives 晚上好
        // and hour 6 gives 上午好.
        if (nowHour >= 12 && nowHour < 18) {
            textView.setText(instance.GetUserInfo().getUsername() + ",下午好");
        } else if (nowHour < 12 && nowHour > 5) {
            textView.setText(instance.GetUserInfo().getUsername() + ",上午好");
        } else {
            textView.setText(instance.GetUserInfo().getUsername() + ",晚上好");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Forwards the uri to the host only while the fragment is attached; otherwise the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //选择图片
            case R.id.image_picker:
                // Lets the user pick up to nine images. The camera entry saves through the given
                // FileProvider authority. Only the first returned uri is used in onActivityResult.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(9)//照片最大数量限制
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//选择方向
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        //使用相机时，自定义authority msut be desclared
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true,"com.pelvodex.ele_manager.MainActivity.fileprovider"))
                        .forResult(REQUSET_CODE_CHOOSE);
                break;
            //安全退出
            case R.id.logout_btn:
                // On confirmation the callback finishes the host activity. An exception, such as
                // from a detached fragment whose getActivity() is null, is caught and printed.
                ExitDialog.showExitDialog(getActivity(), "login",
                        new ExitDialog.IExitDialogCallBack() {

                            @Override
                            public void exitDialogCallBack() {
                                try {
                                    getActivity().finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                break;

            //切换用户
            case R.id.refresh_archieve:
                ExitDialog.showExitDialog(getActivity(), "swithcUser",
                        new ExitDialog.IExitDialogCallBack() {

                            @Override
                            public void exitDialogCallBack() {
                                try {
                                    // The login screen is started before the current activity
                                    // finishes, so the app moves to login instead of just closing.
                                    Intent Login = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(Login);
                                    getActivity().finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
            /**
             * 清除文件
             */
            case R.id.clear:
                ClearCacheDialog.clearCacheDialog(getActivity());
                break;
            //关于应用
            case R.id.about:
                startActivity(new Intent(getActivity(), AboutAppActivity.class));
                break;

            //更换主题
            case R.id.chage_theme:
                startActivity(new Intent(getActivity(), ChangeThemeActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if (requestCode == REQUSET_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            // A null or empty result leaves the current avatar unchanged.
            if (uris == null || uris.size() == 0) return;
            // The photo is saved before rotation because the rotation below reads the EXIF degree
            // from the saved path. Reversing the order would use the previous file's angle.
            try {
                // On a decode failure the old image stays and nothing is saved.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getActivity().getContentResolver(), uris.get(0));
                MineBitMapHelper.savePhoto(uris.get(0), this.mActivity);
                bitmap = BitmapUtils.rotateBitmapByDegree(bitmap, BitmapUtils.getBitmapDegree(MineBitMapHelper.getAbsoultePath(this.mActivity)));
                // The rotated image is cropped round only after rotation, matching the order used
                // in setUI and in HomePageFragment.
                bitmap = BitmapUtils.toRoundBitmap(bitmap);
                imagPicker.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    /* 读取手机状态权限获得后调用 */
    @NeedsPermission({Manifest.permission.READ_PHONE_STATE})
    void initPermission() {
    }
}
