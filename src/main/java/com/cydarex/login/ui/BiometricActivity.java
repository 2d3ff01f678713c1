package com.cydarex.login.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvodex.ele_manager.R;

public class BiometricActivity extends AppCompatActivity {

    Button button2, button3, button4;

    /** Button View for fingerprint payment setting */
    private Button mOpenOrCloseFingerprintPayment = null;

    /** Button View for fingerprint payment action*/
    private Button mUseFingerprintPay = null;

    /** Button View for faceid payment setting */
    private Button mOpenOrCloseFaceidPayment = null;

    /** Button View for faceid payment action */
    private Button mUseFaceidPay = null;

    /** Password dialog. */
    private Dialog mPasswordDialog = null;

    /**
     * Dialog base view.
     */
    private Dialog mBiometricDialog = null;

    /**
     * Loading dialog.
     */
    private ProgressDialog mLoadingDialog = null;

    /** Dialog custom view for fingerprint. */
    private View mCustomFingerprintView = null;
    /**
     * Dialog title text view.
     */
    private TextView mFingerprintStatusHintView = null;

    /** Dialog custom view for faceid. */
    private View mCustomFaceidView = null;
    /**
     * Dialog title text view.
     */
    private TextView mFaceidStatusHintView = null;

    /**
     * Flash animation.
     */
    private Animation mFlashAnimation = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometric);
        initViews();
        initActions();

    }

    /**
     * 初始化组件
     */
    private void initViews() {
        mCustomFingerprintView = LayoutInflater.from(this).inflate(R.layout.fingerprint_layout, null);
    }

    /**
     * 初始化各种事件
     */
    private void initActions() {

    }

    /**
     * Callback interface between password dialog and main activity.
     */
    private interface IOnConfirmedPassword {
        void onConfirmPassword(String password);
    }

    /**
     * Callback interface between biometric dialog and main activity.
     */
    private interface IOnAuthKeyPrepared {
        void onResult(String text, boolean status);
    }



}
