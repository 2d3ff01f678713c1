/*
 * Form for starting a new work order. initView binds the fields and fills the name from the
 * current system user. It sends both the location button and the address text to
 * PatrolLocationSearchActivity, and makes the task and start date fields impossible to type into.
 * Date selection is handed to OrderInitatingPresenter. The activity registers with the default
 * EventBus in onStart and unregisters in onDestroy, and it receives EventBusMessageBean events on
 * the main thread.
 */
package com.cydarex.patrol.InitiatingOrder.UI;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.baseclass.activity.BaseActivity;
import com.cydarex.patrol.InitiatingOrder.Presenter.OrderInitatingPresenter;
import com.cydarex.patrol.orderget.ui.PatrolLocationSearchActivity;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.bean.EventBusMessageBean;
import com.pelvodex.ele_manager.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 发起工单
 */
public class OrderInitoatingActivity extends BaseActivity<OrderInitatingPresenter> {
    Toolbar toolbar;
    EditText name;
    ImageButton locationAction;
    TextView addressArea;
    EditText taskDEitor;
    EditText taskStartDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_initoating;
    }

    @Override
    public void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        name = (EditText) findViewById(R.id.name);
        locationAction = (ImageButton) findViewById(R.id.location_action);
        addressArea = (TextView) findViewById(R.id.address_area);
        taskDEitor = (EditText) findViewById(R.id.taskDEitor);
        taskStartDate = (EditText) findViewById(R.id.taskStartDate);
        toolbar.setNavigationOnClickListener(view -> {
            this.finish();
        });
        locationAction.setOnClickListener(v -> {
            startActivity(PatrolLocationSearchActivity.class);
        });
        addressArea.setText(getString(R.string.clickSelectedTip));

        addressArea.setOnClickListener(v -> {
            startActivity(PatrolLocationSearchActivity.class);
        });

        // Turning off focus and the cursor stops these fields from taking typed input, so their
        // text has to be set in code.
        taskDEitor.setCursorVisible(false);
        taskDEitor.setFocusable(false);
        taskDEitor.setFocusableInTouchMode(false);

        taskStartDate.setCursorVisible(false);
        taskStartDate.setFocusable(false);
        taskStartDate.setFocusableInTouchMode(false);
        //获取用户名
        UserBase userBase = ArchiveUtils.getSysUser();
        name.setText(userBase.getName());
    }

    @Override
    public OrderInitatingPresenter initPresenter(Context mContext) {
        return new OrderInitatingPresenter(mContext);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void widgetClick() {

    }

    /***
     * 选择时间
     * @param view
     */
    public void selectedStartTask(View view) {

    }

    /***
     * 选择指定日期
     * @param view
     */
    public void selectedStartDate(View view) {
        presenter.showDatePicker(view);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check matters because onStart runs again each time the screen comes
        // back to the foreground. Registering the same subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because unregistering happens only in onDestroy, events keep arriving while the activity
        // is stopped in the background.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Priority 100 delivers events to this subscriber before lower-priority subscribers for the
     * same event and thread mode.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessageBean event) {
        event.getMessage();
        event.getContext();
    }

    public static String getlocationTag = "GETLOCATION";

}
