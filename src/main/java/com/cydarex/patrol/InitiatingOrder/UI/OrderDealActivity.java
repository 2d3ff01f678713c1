/*
 * Screen for handling an order, built from activity_order_deal. Its toolbar back arrow asks for
 * confirmation through SemDialog before closing, while saveInfo closes the screen directly.
 */
package com.cydarex.patrol.InitiatingOrder.UI;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.baseclass.activity.BaseActivity;
import com.cydarex.patrol.InitiatingOrder.Presenter.OrderDealPresenter;
import com.cydarex.uitils.SemDialog;
import com.pelvodex.ele.view.ExitDialog;
import com.pelvodex.ele_manager.R;

public class OrderDealActivity extends BaseActivity<OrderDealPresenter> {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_deal;
    }

    @Override
    public void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v->{
            // The dialog shows the noticeInfoNoSave text, and finish is called from the exit
            // callback rather than straight from the click. The screen stays open until that
            // callback fires.
            SemDialog.showSemDialog(this, "swithcUser", this.getResources().getString(R.string.noticeInfoNoSave), new ExitDialog.IExitDialogCallBack() {
                @Override
                public void exitDialogCallBack() {
                    try {
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        });
    }

    @Override
    public OrderDealPresenter initPresenter(Context mContext) {
        return new OrderDealPresenter(mContext);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void widgetClick() {

    }

    /**
     * It is public and takes a single View parameter, which is the signature an android:onClick
     * layout attribute requires. It closes the screen without further checks.
     */
    public void saveInfo(View View) {
        finish();
    }
}
