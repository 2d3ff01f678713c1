/*
 * Base fragment that turns visibility hints into two hooks for subclasses: onFragmentFirstVisible,
 * called once, and onFragmentVisibleChange, called on each change. setUserVisibleHint and
 * onViewCreated share the flags and rootView; a hint that arrives before the view exists is held
 * back, and onViewCreated replays it. initVariable resets this state in onCreate and onDestroy, so
 * a recreated fragment gets its first-visible call again. The class also caches the host activity
 * and VQC device info in onAttach, and offers helpers for a progress HUD, opening activities, the
 * status bar and spinner adapters.
 */
package com.pelvodex.ele.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cydarex.kingapputils.utils.ScreenUtils;
import com.pelvodex.ele.view.CustomProgressDialog;
import com.pelvodex.ele.view.ZProgressHUD;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bean.VQCDeviceInfoBean;
import com.pelvodex.vqc.db.VQCDeviceInfoDB;

import java.util.List;

public class BaseFragment extends Fragment {
    /**
     * Stays true until onFragmentFirstVisible has run.
     */
    private boolean isFirstVisible;
    /**
     * Last reported visibility, so a hidden event is sent only after a shown one.
     */
    private boolean isFragmentVisible;
    private boolean isReuseView;
    /**
     * The first view this fragment got; while it is null, visibility hints are not dispatched.
     */
    private View rootView;
    public static final String BASETAG = "BaseFragment";
    /**
     * Set in onAttach; startActicitya uses it, so it must not be called before the fragment is
     * attached.
     */
    protected Activity mActivity;
    public CustomProgressDialog proDialog;
    /** 已连接的 VQC 装置（地址、型号），VQC 各页在 onAttach 时读取 */
    protected VQCDeviceInfoBean deviceInfo;

    /**
     * The HUD is created once with the first context passed in, and later calls reuse it whatever
     * context they pass; if it is already showing, it is dismissed and shown again with the new
     * text.
     */
    public void showHud(String text, Context context) {
        if (hud == null) {
            hud = new ZProgressHUD(context);
        }
        if (!hud.isShowing()) {
            hud.setMessage(text);
            hud.show();
        } else {
            hud.dismiss();
            hud.setMessage(text);
            hud.show();
        }
    }

    /**
     * hud is created only by showHud, so these dismiss methods require showHud to have run first.
     */
    public void dismissHub(String message) {
        hud.dismissWithSuccess(message);
    }

    public void dismissHub() {
        hud.dismiss();
    }

    public ZProgressHUD hud;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, only the hint stored by the superclass is kept; onViewCreated
        // dispatches it later.
        if (rootView == null) return;
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;  //默认置为false
        }
        // Every visible hint reports true, even when already visible, but false is reported only
        // once after being visible; for example, hints true, true, false give change(true) twice
        // and change(false) once.
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the first view is recorded; later calls keep the old rootView until onDestroy
        // clears it.
        if (rootView == null) {
            rootView = view;
            //如果 setUserVisibleHint() 在 rootView 创建前调用，那么就等到 rootView 创建完后，再手动调度 Fragment 可见性状态的改变
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        // With reuse on, the default, the superclass receives the stored rootView instead of the
        // newly created view.
        super.onViewCreated(isReuseView ? rootView : view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting here means a reused instance fires its first-visible callback again and has
        // reuse turned back on.
        initVariable();
    }

    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        rootView = null;
        isReuseView = true;
    }

    /**
     * 设置是否使用 view 的复用，默认开启
     * */
    protected void reuseView(boolean isReuse) {
        isReuseView = isReuse;
    }

    /**
     * 获取 EditText 文本，为空时返回 "0"
     */
    public String getEditText(String et) {
        // TextUtils.isEmpty is true for null and "", so both give "0", while "12" or a blank "  "
        // is returned unchanged.
        String s = "0";
        if (TextUtils.isEmpty(et)) {
            return s;
        }
        return et;
    }

    /**
     * 为某个 Spinner 添加数据
     */
    public void setAdapter1(List<String> list, Spinner spinner) {
        // Spinner加载ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_vqc_spinner, list);
        // The closed spinner uses item_vqc_spinner, and the open list uses the platform drop-down
        // row.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * 修改 statusbar 颜色
     */
    public void setStatus(int color) {
        Activity mContext = getActivity();
        ViewGroup contentView = (ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content);
        // Pads the content down by the status bar height so the layout starts below the bar;
        // setNoStatus removes this padding again.
        contentView.setPadding(0, ScreenUtils.getStatusHeight(getActivity()), 0, 0);
        mContext.getWindow().setStatusBarColor(color);
    }


    /**
     * 设置 activity  是否有 statusbar
     */
    public void setNoStatus() {
        Activity mContext = getActivity();
        ViewGroup contentView = (ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.setPadding(0, 0, 0, 0);
    }

    /**
     * 当fragment被加载到activity时回调
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity, otherwise this throws
        // ClassCastException.
        this.mActivity = (Activity) context;
        deviceInfo = VQCDeviceInfoDB.getDeviceInfo(context);
    }

    /**
     * 进入下个界面
     *
     * @param clss   下个activity.class 实例
     * @param isFini 是否关掉当前界面
     */
    public void startActicitya(Class<?> clss, boolean isFini) {
        startActicitya(clss, null, isFini);
    }

    /**
     * 进入下个界面
     *
     * @param clss   下个activity.class 实例
     * @param bundle 需要传递的参数
     * @param isFini 是否关掉当前界面
     */
    public void startActicitya(Class<?> clss, Bundle bundle, boolean isFini) {
        Intent intent = new Intent();
        if (bundle != null) {
            // The receiving activity must read the extras with the key "login_bundle".
            intent.putExtra("login_bundle", bundle);
        }
        intent.setClass(mActivity, clss);
        startActivity(intent);
        // The slide transition is set right after startActivity, and the current activity is
        // finished only after the new one has started.
        mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
        if (isFini) {
            mActivity.finish();
        }
    }

    /**
     * 用户切换可见状态时回调
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    /**
     * 切换到当前 fragment 回调
     */
    protected void onFragmentFirstVisible() {
    }

    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }
}
