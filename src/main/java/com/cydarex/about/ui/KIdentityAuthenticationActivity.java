/*
 * Drives a phone verification screen, where the name field must hold a phone number and the
 * verification field the received code. The layout calls ClickProxy to request a code and to
 * submit the check, and both go through the view model. Observers report each result with a toast
 * and close the screen on success. The submit button's colours follow loadingVisible, which is
 * recomputed whenever either input changes. A Handler and an SMS content observer log any code
 * text they are handed.
 */
package com.cydarex.about.ui;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.baseclass.activity.BaseMvvmActivity;
import com.hjq.toast.ToastUtils;
import com.cydarex.about.viewmodel.KIdentityAuthenticationActivityViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.SMSContentObserver;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ActivityKidentityAuthenticationBinding;

import java.util.Objects;

public class KIdentityAuthenticationActivity extends BaseMvvmActivity {

    private KIdentityAuthenticationActivityViewModel mState;
    
    private ActivityKidentityAuthenticationBinding mBinding;
    
    @Override
    protected void initViewModel() {
        // mState is handed to the layout in getDataBindingConfig and read by every observer, so it
        // must be set before either of them runs.
        mState = getActivityScopeViewModel(KIdentityAuthenticationActivityViewModel.class);
    }
    
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Binds mState as vm and a ClickProxy as clickProxy, so the layout calls the proxy's
        // methods directly.
        return new DataBindingConfig(R.layout.activity_kidentity_authentication, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                ;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // The cast must match the layout in getDataBindingConfig, because the loadingVisible
        // observer reaches bindButton through mBinding.
        mBinding = (ActivityKidentityAuthenticationBinding) getBinding();
        
    }
    
    @Override
    protected void observer() {
        // On success the screen closes. On failure it stays open, so the user can correct the code
        // and submit again.
        mState.verificationResult.observe( this, aBoolean -> {
            if (aBoolean){
                MToast.showTip( this, "认证成功" );
                finish();
            } else {
                MToast.showTip( this, "认证失败" );
            }
        } );
        
        mState.getVerificationCodeResult.observe( this, aBoolean -> {
            if (aBoolean){
                MToast.showTip( this, "获取验证码成功" );
            } else {
                MToast.showTip( this, "获取验证码失败" );
            }
        } );

        // loadingVisible works here as a "form complete" flag: true gives the green button with
        // white text, and false gives the muted colours.
        mState.loadingVisible.observe( this, aBoolean -> {
            if (aBoolean){
                mBinding.bindButton.setBackgroundColor(ResUtils.getColor(R.color.wx_theme_green));
                mBinding.bindButton.setTextColor(ResUtils.getColor(R.color.white));
            } else {
                mBinding.bindButton.setBackgroundColor(ResUtils.getColor(R.color.color_home_bg));
                mBinding.bindButton.setTextColor(ResUtils.getColor(R.color.color_login_button));
            }
        } );
        
        // This observer and the one on verification apply the same rule: the name must match a
        // phone number and the code must be non-empty. The flag therefore stays correct whichever
        // field changed last.
        mState.name.observe( this, s -> {
            if (RegexUtils.matchPhone( s )
                    && !StringUtils.isEmpty( mState.verification.getValue() )){
                mState.loadingVisible.setValue( true );
            } else {
                mState.loadingVisible.setValue( false );
            }
        } );
        
        mState.verification.observe( this, s -> {
            if (RegexUtils.matchPhone( mState.name.getValue() )
                    && !StringUtils.isEmpty( s )){
                mState.loadingVisible.setValue( true );
            } else {
                mState.loadingVisible.setValue( false );
            }
        } );
    }

    @Override
    public int getNavHostFragmentId() {
        return 0;
    }
    
    
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            String code = msg.getData().getString( "msg" );
            Log.i( KIdentityAuthenticationActivity.class.getName(), "msg:" + code );
        }
    };
    
    private SMSContentObserver smsContentObserver;

    private void initRegisterContentObserver() {
        //注册内容观察者 对内容的改变进行监听
        smsContentObserver = new SMSContentObserver( this, handler, code->{
        
        } );
        Uri uri = Uri.parse( "content://sms" );
        getContentResolver().registerContentObserver( uri, true, smsContentObserver );
    }
    
    /**
     * Unregisters only when an observer was created, so calling it first does nothing.
     */
    private void closeSmsObserver(){
        if (smsContentObserver != null){
            getContentResolver().unregisterContentObserver( smsContentObserver );
        }
    }
    
    public class ClickProxy {
        
        public void navBack(View view){
            finish();
        }
        
        /**
         * With an invalid phone number it shows a tip and returns false without a request.
         * Otherwise it starts the request, and its outcome arrives through the
         * getVerificationCodeResult observer.
         */
        public Boolean getVerificationCode(){
            if (!RegexUtils.matchPhone( mState.name.getValue() )){
                ToastUtils.show( getString( R.string.phoneNumberErrorTip ) );
                return false;
            } else {
                mState.getVerificationCode();
                return true;
            }
        }
        
        /**
         * Checks only that both fields are non-empty, not the phone format. The outcome arrives
         * through the verificationResult observer.
         */
        public void checkVerificationCode(View view){
            if (StringUtils.isEmpty( mState.name.getValue())
                    || StringUtils.isEmpty( mState.verification.getValue() )){
                ToastUtils.show(getString( R.string.verifyCodeEmptyTip ));
                return;
            }
            mState.checkVerificationCode();
        }
    }


}
