/*
 * Lets the user enter an amount, pick cash, Alipay or WeChat Pay, and pay through the
 * activity-scoped KPayViewModel. onCreate seeds the view model with the device id and balance text
 * from the intent, then draws the selection ticks. ClickProxy is bound to the layout; it changes
 * payMethod and starts the payment. Cash goes straight to payCash, while the other methods first
 * apply for an order id. When getOderIdResult fires, checkOrder runs with whichever method is
 * selected at that moment. Every payment shows the progress HUD, and the result observers or
 * doFail hide it.
 */
package com.pelvodex.ele_manager.wxapi;

import android.os.Bundle;
import android.view.View;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.pay.viewmodel.KPayViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ActivityPayCalculateBinding;

/**
 * 电费充值页(费控 → 缴费)。KPayFragment 以 upname、shengyuString、companyName、payDeviceId 启动。
 * 现金缴费直接上报订单；支付宝/微信先申请订单号，再向支付服务(设置 pay_service)查询订单是否已付。
 */
public class WXPayEntryActivity extends BaseMvvmActivity {

    private static final int CASH_METHOD = 0;

    private KPayViewModel mState;

    private ActivityPayCalculateBinding mBinding;

    /**
     * Cash is the default, so the cash tick is the one shown on first draw.
     */
    private int payMethod = CASH_METHOD;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(KPayViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_pay_calculate, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    public int getNavHostFragmentId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityPayCalculateBinding) getBinding();
        mState.itemTitle.set(getString(R.string.pay_money));
        // Either extra may be absent from the intent, in which case null is passed on.
        mState.setDeviceId(getIntent().getStringExtra("payDeviceId"), getIntent().getStringExtra("shengyuString"));
        showPayMethod();
    }

    @Override
    protected void observer() {
        mState.payCashResult.observe(this, success -> {
            dismissHud();
            showShortToast(Boolean.TRUE.equals(success) ? "缴费成功" : "缴费失败");
        });
        // The order-id result value is not read; any emission starts a paid-status check for the
        // method currently selected.
        mState.getOderIdResult.observe(this, ok -> mState.checkOrder(payMethod));
        mState.payByThirdResult.observe(this, paid -> {
            dismissHud();
            showShortToast(Boolean.TRUE.equals(paid) ? "缴费成功" : "订单未支付");
        });
    }

    @Override
    protected void doFail() {
        super.doFail();
        // Hides the HUD that pay() showed, in addition to the base class handling.
        dismissHud();
    }

    private void showPayMethod() {
        // INVISIBLE rather than GONE keeps each tick's space, so the rows do not shift when the
        // selection changes.
        mBinding.payCashSelectorImageView.setVisibility(payMethod == CASH_METHOD ? View.VISIBLE : View.INVISIBLE);
        mBinding.payAlipaySelectorImageView.setVisibility(payMethod == KPayViewModel.ALIPAY_METHOD ? View.VISIBLE : View.INVISIBLE);
        mBinding.payWechatSelectorImageView.setVisibility(payMethod == KPayViewModel.WX_PAY_METHOD ? View.VISIBLE : View.INVISIBLE);
    }

    public class ClickProxy {

        public void cashPaySelected() {
            payMethod = CASH_METHOD;
            showPayMethod();
        }

        public void aliPaySelected() {
            payMethod = KPayViewModel.ALIPAY_METHOD;
            showPayMethod();
        }

        public void weChatPaySelected() {
            payMethod = KPayViewModel.WX_PAY_METHOD;
            showPayMethod();
        }

        public void back() {
            finish();
        }

        public void pay() {
            String amount = mState.rechargeAmount.getValue();
            // Accepts digits with at most two decimals and a value above zero: "12.5" passes,
            // while "12.345", ".5", "-1" and "0.00" are refused. The regex runs first, so
            // parseDouble only sees text it can parse.
            if (amount == null || !amount.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(amount) <= 0) {
                showShortToast("请输入正确的金额");
                return;
            }
            showHud();
            if (payMethod == CASH_METHOD) {
                // Cash sends the amount directly, and the outcome arrives on payCashResult.
                mState.payCash(amount);
            } else {
                // No amount is passed, because the view model already holds it in rechargeAmount;
                // the paid check follows once an order id arrives.
                mState.applyOrderId();
            }
        }
    }
}
