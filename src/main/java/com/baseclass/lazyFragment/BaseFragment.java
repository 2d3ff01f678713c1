/*
 * Gives fragments a simpler way to build their view: subclasses create it in the no-argument
 * onCreateView(), either by returning it or by calling setContentView, which stores it in
 * contentView. The framework's onCreateView records the inflater and container first, so that
 * setContentView(int) can inflate against them. onAttach keeps the host activity and sets
 * mAttached, and onDetach clears it. A loading tip dialog (hud) is opened by showHud and closed by
 * dismissHub, which onDestroyView also calls before it drops contentView.
 */
package com.baseclass.lazyFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.pelvodex.ele.utils.MToast;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * 旧式页面的 Fragment 基类：子类在 onCreateView() 中用 setContentView 设置内容，
 * 用 findViewById 查找控件；mAttached 表示是否仍挂在 Activity 上。
 */
public abstract class BaseFragment extends Fragment {
    protected AppCompatActivity mActivity;
    protected boolean mAttached;
    protected LayoutInflater inflater;
    protected ViewGroup container;
    private View contentView;
    private QMUITipDialog hud;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException during attach.
        mActivity = (AppCompatActivity) context;
        mAttached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mAttached = false;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        // A null return keeps whatever setContentView stored during the call, so a subclass may
        // call setContentView and return null; if it does neither, the fragment gets no view,
        // because onDestroyView has already set contentView to null.
        View view = onCreateView();
        if (view != null) {
            contentView = view;
        }
        return contentView;
    }

    /**
     * 创建内容视图，可直接返回，或在其中调用 setContentView
     */
    protected View onCreateView() {
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /**
     * 内容视图创建完成后调用
     */
    protected void onViewCreated(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissHub();
        contentView = null;
    }

    public void setContentView(int layoutResID) {
        // Works only once onCreateView has stored the inflater. attachToRoot is false, so the
        // fragment framework adds the view to the container, not the inflater.
        setContentView(inflater.inflate(layoutResID, container, false));
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public <T extends View> T findViewById(int id) {
        // Returns null before a content view exists or after onDestroyView, instead of throwing.
        return contentView == null ? null : contentView.findViewById(id);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    public void showHud(String message, Context context) {
        // Any earlier dialog is closed first, so at most one tip dialog is held at a time.
        dismissHub();
        hud = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        hud.show();
    }

    /** 按请求的错误类型提示：超时、连接失败，其余为请求失败 */
    protected void showError(Object object) {
        // Anything that is not an ErrorResponse of type TIMEOUT or CONNECTERROR, including null,
        // gets the generic request-failed tip.
        String tip = "请求失败";
        if (object instanceof ErrorResponse && ((ErrorResponse) object).getErrorType() == ErrorResponse.ErrorType.TIMEOUT) {
            tip = "超时";
        } else if (object instanceof ErrorResponse && ((ErrorResponse) object).getErrorType() == ErrorResponse.ErrorType.CONNECTERROR) {
            tip = "连接失败";
        }
        MToast.showTip(mActivity, tip);
    }

    public void dismissHub() {
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, so a later call cannot
        // dismiss a stale dialog.
        hud = null;
    }
}
