/*
 * Shows a device's live state on one screen and lets the user send switch commands to it. The
 * screen has two top tables, up to five capacitor group views, a horizontal breaker and two side
 * breakers. Each request goes through downLoadData, which stores its kind in requestTag and calls
 * the presenter. The presenter answers through getMessage or error, which post the result to
 * MyHandler tagged with requestTag; the handler then stores it and redraws. Device info (kind 1)
 * is asked for first in onCreate and must be applied before run data (kind 2), because
 * refreshViewLayout sets the group count that run-data requests send. Taps on a group or side
 * breaker open a three-item menu, then a confirm dialog, then downControllerCommand.
 */
package com.cydarex.vqc.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baseclass.activity.BaseActivity;
import com.cydarex.vqc.presenter.VQCSeriesPresenter;
import com.pelvodex.app.App;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bean.S2V4.S2V4StateAnalogQuantityModel;
import com.pelvodex.vqc.bean.S2V4.S2V4StateDeviceInfoModel;
import com.pelvodex.vqc.elementView.CElemBreaker;
import com.pelvodex.vqc.elementView.S2V4ElementView.CapacityGroup;
import com.pelvodex.vqc.elementView.S2V4ElementView.S2V4ControllerCapccity;
import com.pelvodex.vqc.elementView.S2V4ElementView.S2V4Table;
import com.pelvodex.vqc.elementView.Text;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.wangyuwei.flipshare.FlipShareView;
import me.wangyuwei.flipshare.ShareItem;

/**
 * Every request uses the presenter built in bindPresenter; initPresenter builds a separate
 * instance that this class never stores.
 */
public class VQCSSeriesActivity extends BaseActivity<VQCSeriesPresenter> implements VQCSeriesPresenter.VQCSeriseCallBack {

    @BindView(R.id.vqcSerails_title)
    TitleView vqcSerailsTitle;
    @BindView(R.id.work_state)
    TextView workState;
    @BindView(R.id.time_show_area)
    TextView timeShowArea;
    @BindView(R.id.opreate_controller)
    Button opreateController;
    @BindView(R.id.opreateion_refresh)
    ImageButton opreateionRefresh;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.capaticy_group_one)
    CapacityGroup capaticyGroupOne;
    @BindView(R.id.capaticy_group_two)
    CapacityGroup capaticyGroupTwo;
    @BindView(R.id.capaticy_group_three)
    CapacityGroup capaticyGroupThree;
    @BindView(R.id.capaticy_group_one_clickpoint)
    TextView capaticyGroupOneClickpoint;
    @BindView(R.id.capaticy_group_two_clickpoint)
    TextView capaticyGroupTwoClickpoint;
    @BindView(R.id.capaticy_group_three_clickpoint)
    TextView capaticyGroupThreeClickpoint;
    @BindView(R.id.dl_cbreaker_left_clickpoint)
    TextView dlCbreakerLeftClickpoint;
    @BindView(R.id.dl_cbreaker_right_clickpoint)
    TextView dlCbreakerRightClickpoint;
    @BindView(R.id.horizontal_breakeer)
    CElemBreaker horizontalBreakeer;
    @BindView(R.id.bus_line)
    TextView busLine;
    @BindView(R.id.left_controller_capcity)
    S2V4ControllerCapccity leftControllerCapcity;
    @BindView(R.id.dl_cbreaker_left)
    CElemBreaker dlCbreakerLeft;
    @BindView(R.id.left_dl_breaker_tip)
    TextView leftDlBreakerTip;
    @BindView(R.id.right_controller_capcity)
    S2V4ControllerCapccity rightControllerCapcity;
    @BindView(R.id.dl_cbreaker_right)
    CElemBreaker dlCbreakerRight;
    @BindView(R.id.right_dl_breaker_tip)
    TextView rightDlBreakerTip;
    @BindView(R.id.left_table)
    S2V4Table leftTable;
    @BindView(R.id.right_table)
    S2V4Table rightTable;
    @BindView(R.id.tip_text)
    ConstraintLayout tipText;
    @BindView(R.id.breaker_guide)
    Text breakerGuide;
    @BindView(R.id.capaticy_group_five_clickpoint)
    TextView capaticyGroupFiveClickpoint;
    @BindView(R.id.capaticy_group_four_clickpoint)
    TextView capaticyGroupFourClickpoint;
    @BindView(R.id.capaticy_group_four)
    CapacityGroup capaticyGroupFour;
    @BindView(R.id.capaticy_group_five)
    CapacityGroup capaticyGroupFive;

    /**
     * Kind of the latest request (0 address, 1 device info, 2 run data, 3 run state); it becomes
     * msg.what for every reply and error, so it alone decides which handler case runs.
     */
    private int requestTag;
    /**
     * Guards onCreate so the setup block runs only on the first call for this instance.
     */
    private Boolean isFirst = true;
    /**
     * Only isGetDeviceInfo is initialised to false here; isAuto stays null until onCreate sets it
     * true, so it must not be read before onCreate. isAuto true means auto refresh, and
     * isGetDeviceInfo turns true once device info has been applied.
     */
    private Boolean isAuto,isGetDeviceInfo = false;
    /**
     * Must exist before the first request, because the presenter callbacks post straight to it.
     */
    private MyHandler handler;
    private String device_address;
    private S2V4StateDeviceInfoModel deviceInfo;
    private S2V4StateAnalogQuantityModel analogQuantityModel;
    private VQCSeriesPresenter presenter;
    /**
     * Touch position at ACTION_DOWN (x1, y1) and at ACTION_UP (x2, y2), compared in onTouchEvent
     * to detect a left swipe.
     */
    private float x1;
    private float x2;
    private float y1;
    private float y2;

    /**
     * Copied from device info in refreshViewLayout and sent with every run-data request; it stays
     * 0 until device info arrives.
     */
    private int capcitorGropus; //电抗器组数
    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        if (isFirst){
            isFirst = false;
            // The layout must be set before ButterKnife.bind, or every @BindView field stays null
            // and the view calls below fail.
            setContentView(R.layout.activity_vqcppo);
            isAuto = true;
            ButterKnife.bind(this);
            capaticyGroupOne.refreshElementState();
            dlCbreakerLeft.setVisibility(View.INVISIBLE);
            // bindPresenter creates the presenter and handler that downLoadData and the callbacks
            // rely on, so it must run before the first request.
            bindPresenter();
            initView();
            downLoadData(1);
        }
    }

    private void bindPresenter(){
        // setCallBack routes presenter results to this activity's getMessage and error.
        presenter = new VQCSeriesPresenter(this);
        presenter.setCallBack(this);
        handler = new MyHandler(this);
    }

    @Override
    public VQCSeriesPresenter initPresenter(Context context) {
        return new VQCSeriesPresenter(context);
    }
    /**
     * Wrap-content popup showing the s2v4 popup layout; it closes on a touch outside it and is
     * focusable while shown.
     */
    public class TestPopupWindow extends PopupWindow {
        public TestPopupWindow(final Context mContext) {
            super(mContext);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setOutsideTouchable(true);
            // 设置可获取焦点
            this.setFocusable(true);
            ColorDrawable dw = new ColorDrawable(0000000000);
            // 透明背景
            this.setBackgroundDrawable(dw);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View mView = inflater.inflate(R.layout.s2v4_popwindow_layout, null, false);
            this.setContentView(mView);
        }
    }

    @Override
    public void initView() {
        // The title's right button works as an exit and closes this screen with finish.
        vqcSerailsTitle.setTitleText("状态监控");
        vqcSerailsTitle.setRightBackground(R.drawable.vqc_break_back);
        vqcSerailsTitle.setRightText("退出");
        vqcSerailsTitle.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Asks for run data once, sending the group count taken from device info.
     */
    public void refreshQuest(View v){
        downLoadData(2);
    }
    public void changeOprate(View v){
        // The current run cycle is stopped on every switch, whichever way it goes; leaving manual
        // mode restarts it only if device info is already known.
        presenter.stopRunCircle();
        // isAuto is read before it is flipped at the end, so each branch labels the mode button
        // with the mode being left; the refresh button shows in manual mode only (in auto mode a
        // tap would start a second poll beside the running one).
        if (isAuto){
            opreateionRefresh.setVisibility(View.VISIBLE);
            opreateController.setText("自动刷新");
            Drawable drawable = getResources().getDrawable(R.drawable.vqc_break_back);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            opreateController.setCompoundDrawables(drawable,null,null,null);
        }else {
            opreateionRefresh.setVisibility(View.GONE);
            opreateController.setText("手动刷新");
            Drawable drawable = getResources().getDrawable(R.drawable.vqc_state_refresh);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            opreateController.setCompoundDrawables(drawable,null,null,null);
            // Without device info there is no group count yet, so the device-info case of the
            // handler starts polling instead once that reply arrives.
            if (isGetDeviceInfo){
                downLoadData(2);
            }
        }
        isAuto = !isAuto;
    }
    /**
     * Builds the parts of the layout that depend on device info. It needs deviceInfo to be set, so
     * the handler calls it right after setDeviceInfo.
     */
    public void refreshViewLayout(){
        /**
         * 按组数显示对应的电抗器组
         */
        capcitorGropus = deviceInfo.getCapcityGroups();

        // Counts 1 to 5 show the first N groups and hide the rest; for example, 3 shows groups one
        // to three and hides four and five. Any other count leaves every group as the layout
        // defined it.
        switch (capcitorGropus){
            case 1:
                capaticyGroupOne.setVisibility(View.VISIBLE);
                capaticyGroupTwo.setVisibility(View.GONE);
                capaticyGroupThree.setVisibility(View.GONE);
                capaticyGroupFour.setVisibility(View.GONE);
                capaticyGroupFive.setVisibility(View.GONE);
                break;
            case 2:
                capaticyGroupOne.setVisibility(View.VISIBLE);
                capaticyGroupTwo.setVisibility(View.VISIBLE);
                capaticyGroupThree.setVisibility(View.GONE);
                capaticyGroupFour.setVisibility(View.GONE);
                capaticyGroupFive.setVisibility(View.GONE);
                break;
            case 3:
                capaticyGroupOne.setVisibility(View.VISIBLE);
                capaticyGroupTwo.setVisibility(View.VISIBLE);
                capaticyGroupThree.setVisibility(View.VISIBLE);
                capaticyGroupFour.setVisibility(View.GONE);
                capaticyGroupFive.setVisibility(View.GONE);
                break;
            case 4:
                capaticyGroupOne.setVisibility(View.VISIBLE);
                capaticyGroupTwo.setVisibility(View.VISIBLE);
                capaticyGroupThree.setVisibility(View.VISIBLE);
                capaticyGroupFour.setVisibility(View.VISIBLE);
                capaticyGroupFive.setVisibility(View.GONE);
                break;
            case 5:
                capaticyGroupOne.setVisibility(View.VISIBLE);
                capaticyGroupTwo.setVisibility(View.VISIBLE);
                capaticyGroupThree.setVisibility(View.VISIBLE);
                capaticyGroupFour.setVisibility(View.VISIBLE);
                capaticyGroupFive.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        timeShowArea.setText("2019/11/20");
        List<String> valueList = new ArrayList<>();
        // Both top tables get the same row-name array, and the values set in refreshView fill
        // these rows in order.
        leftTable.setItemName(new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.vqc_top_letf_table_itemname))));
        rightTable.setItemName(new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.vqc_top_letf_table_itemname))));

        // isItTurn picks which label set all five groups get, hidden groups included.
        if (deviceInfo.isItTurn()){
            capaticyGroupOne.setTableItemName(Arrays.asList(getResources().getStringArray(R.array.vqc_capcity_table_itemname_i)));
            capaticyGroupTwo.setTableItemName(Arrays.asList(getResources().getStringArray(R.array.vqc_capcity_table_itemname_i)));
            capaticyGroupThree.setTableItemName(Arrays.asList(getResources().getStringArray(R.array.vqc_capcity_table_itemname_i)));
            capaticyGroupFour.setTableItemName(Arrays.asList(getResources().getStringArray(R.array.vqc_capcity_table_itemname_i)));
            capaticyGroupFive.setTableItemName(Arrays.asList(getResources().getStringArray(R.array.vqc_capcity_table_itemname_i)));
        }else {
            capaticyGroupOne.setTableItemName(Arrays.asList(getResources().getStringArray(R.array.vqc_capcity_table_itemname)));
            capaticyGroupTwo.setTableItemName(Arrays.asList(getResources().getStringArray(R.array.vqc_capcity_table_itemname)));
            capaticyGroupThree.setTableItemName(Arrays.asList(getResources().getStringArray(R.array.vqc_capcity_table_itemname)));
            capaticyGroupFour.setTableItemName(Arrays.asList(getResources().getStringArray(R.array.vqc_capcity_table_itemname)));
            capaticyGroupFive.setTableItemName(Arrays.asList(getResources().getStringArray(R.array.vqc_capcity_table_itemname)));
        }
        leftTable.invalidate();
    }
    /**
     * Fills every view from analogQuantityModel. The handler calls it right after
     * setAnalogQuantityModel, so a model is present.
     */
    public void refreshView() {
        /**
            左上角表格
         */

        List<String> valueList = new ArrayList<String>();
        valueList.add(analogQuantityModel.getuH());
        valueList.add(analogQuantityModel.getiH());
        valueList.add(analogQuantityModel.getpH());
        valueList.add(analogQuantityModel.getqH());
        valueList.add(analogQuantityModel.getPfH());
        // drawn by the table's own onDraw, like the groups' tables (a device shows nothing drawn outside it)
        leftTable.setDataValues(valueList);
        leftTable.invalidate();

        // 右上角表格: 低压侧
        valueList = new ArrayList<String>();
        // The same five getters as the left table, using the L variants in place of the H ones.
        valueList.add(analogQuantityModel.getuL());
        valueList.add(analogQuantityModel.getiL());
        valueList.add(analogQuantityModel.getpL());
        valueList.add(analogQuantityModel.getqL());
        valueList.add(analogQuantityModel.getPfL());
        rightTable.setDataValues(valueList);
        rightTable.invalidate();

        /**
         *      电抗器数据以及电抗器状态
         */
        analogQuantityModel.getCapcitorState();
        // All five groups are refreshed, hidden ones too; each gets the whole model plus its
        // 1-based index.
        capaticyGroupOne.refreshElementValue(analogQuantityModel,1);
        capaticyGroupTwo.refreshElementValue(analogQuantityModel,2);
        capaticyGroupThree.refreshElementValue(analogQuantityModel,3);
        capaticyGroupFour.refreshElementValue(analogQuantityModel,4);
        capaticyGroupFive.refreshElementValue(analogQuantityModel,5);

        /**
         * 刷新开关数据
         */
        if (analogQuantityModel.getSwitchTop().length == 4){
            // Reached only when switchTop has exactly four bytes; with any other length, all
            // breakers and tips keep their previous state.
            leftControllerCapcity.refreshBreakState(true,analogQuantityModel);
            rightControllerCapcity.refreshBreakState(false,analogQuantityModel);
            // Bit 0 of byte 2 drives the horizontal breaker: when set, the breaker is on.
            if ((analogQuantityModel.switchTop[2] & 0x01) ==0x01){
                horizontalBreakeer.setBreakerSate(CElemBreaker.CElemBreakerSate.TURN_ON);
            }else {
                horizontalBreakeer.setBreakerSate(CElemBreaker.CElemBreakerSate.TURN_OFF);
            }
            // Bit 0 of byte 3 drives both side breakers together.
            if ((analogQuantityModel.switchTop[3] & 0x01) ==0x01){
                dlCbreakerLeft.setBreakerSate(CElemBreaker.CElemBreakerSate.TURN_ON);
                dlCbreakerRight.setBreakerSate(CElemBreaker.CElemBreakerSate.TURN_ON);
            }else {
                dlCbreakerLeft.setBreakerSate(CElemBreaker.CElemBreakerSate.TURN_OFF);
                dlCbreakerRight.setBreakerSate(CElemBreaker.CElemBreakerSate.TURN_OFF);
            }
            // Tip text comes from byte 3, and bit 1 wins over bit 2. For example, 0x07 turns both
            // breakers on and shows the inline text, 0x05 shows the out text, and 0x01 clears both
            // tips.
            if (((analogQuantityModel.switchTop[3] >>1) & 0x01) ==1){
                leftDlBreakerTip.setText(getString(R.string.s2v4_inlien_subjection));
                rightDlBreakerTip.setText(getString(R.string.s2v4_inlien_subjection));
            }else if (((analogQuantityModel.switchTop[3] >>2) & 0x01) == 1){
                leftDlBreakerTip.setText(getString(R.string.s2v4_out_subjection));
                rightDlBreakerTip.setText(getString(R.string.s2v4_out_subjection));
            }else {
                leftDlBreakerTip.setText("");
                rightDlBreakerTip.setText("");
            }
        }
    }

    /**
     * Maps a tapped element to the anchor the menu opens from and to its control number: groups
     * use 1 to 5, the left breaker 6 and the right breaker 7. Any other id does nothing.
     */
    public void onBreakerClick(View v){
        switch (v.getId()){
            case R.id.capaticy_group_five:
                pull(capaticyGroupFiveClickpoint,5);
                break;
            case R.id.capaticy_group_four:
                pull(capaticyGroupFourClickpoint,4);
                break;
            case R.id.capaticy_group_one:
                pull(capaticyGroupOneClickpoint,1);
                break;
            case R.id.capaticy_group_three:
                pull(capaticyGroupThreeClickpoint,3);
                break;
            case R.id.capaticy_group_two:
                pull(capaticyGroupTwoClickpoint,2);
                break;
            case R.id.dl_cbreaker_left:
                pull(dlCbreakerLeftClickpoint,6);
                break;
            case R.id.dl_cbreaker_right:
                pull(dlCbreakerRightClickpoint,7);
                break;
            default:
                break;
        }
    }

    /**
     * 弹出开关控制界面
     * @param view    依附视图
     * @param group   控制对象编号（1~5：电抗器组 6：左开关 7：右开关）
     */
    public void pull(final View view, final int group){
        // Menu positions 0, 1 and 2 are passed on as whichType to downControllerCommand, so the
        // item order here must stay in step with that switch.
        new FlipShareView.Builder(this, view)
                .addItem(new ShareItem("手动投切", -1, 0xff43549c, null))
                .addItem(new ShareItem("解除闭锁", -1, 0xff43549c, null))
                .addItem(new ShareItem("保护复归", -1, 0xff43549c, null))
                .setBackgroundColor(0x60000000)
                .setItemDuration(50)
                .setSeparateLineColor(0x30000000)
                .setAnimType(0)
                .create()
                .setOnFlipClickListener(new FlipShareView.OnFlipClickListener() {
                    @Override
                    public void onItemClick(final int position) {
                        String result = new String();
                        // Every position falls to default, so each item first asks for
                        // confirmation. Only the positive button sends the command; cancel just
                        // closes the dialog.
                        switch (position) {
                            default:
                                AlertDialog.Builder builder = new AlertDialog.Builder(VQCSSeriesActivity.this);
                                builder.setTitle("提示").setMessage("是否确定执行操作！")
                                        .setIcon(R.drawable.ic_launcher).setCancelable(false);
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        downControllerCommand(position, group);
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                builder.create().show();
                                break;
                        }
                    }

                    @Override
                    public void dismiss() {

                    }
                });
    }

    @Override
    public void widgetClick() {

    }

    @Override
    public void getMessage(Object result) {
        // Replies carry no kind of their own: the message takes whatever requestTag holds when the
        // callback runs, so the latest downLoadData call decides which handler case receives it.
        Message message =  handler.obtainMessage(requestTag,result);
        handler.sendMessage(message);
    }

    @Override
    public void error(Object error) {
        // An error lands in the same case its reply would have. Cases 1 and 2 check for their
        // model type, so this string updates no view there.
        Message message =  handler.obtainMessage(requestTag,"Error");
        handler.sendMessage(message);
    }

    /**
     *   自定义handler
     */
    private static class MyHandler extends Handler {
        /**
         * A static class that holds the activity only weakly, so queued messages do not keep a
         * finished activity alive. Once the activity is collected, handleMessage drops the
         * message.
         */
        private WeakReference<VQCSSeriesActivity> reference;
        private MyHandler(VQCSSeriesActivity context){
            this.reference = new WeakReference<VQCSSeriesActivity>(context);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VQCSSeriesActivity context = reference.get();
            if (context == null) {
                return;
            }
            switch (msg.what){
                case 0:
                    if (msg.obj instanceof String) {
                        // The address arrives as a decimal string; it is kept on the activity and
                        // parsed into the app-wide vqcAddress before device info is requested.
                        context.setDevice_address((String)msg.obj);
                        App.getInstance().vqcAddress=Integer.parseInt((String) msg.obj);
                        context.downLoadData(1);
                    }
                    break;
                case 1:
                    if (msg.obj instanceof S2V4StateDeviceInfoModel){
                        context.setDeviceInfo((S2V4StateDeviceInfoModel) msg.obj);
                        context.refreshViewLayout();
                        // Set only after the layout is built; onResume checks it before starting
                        // run data polling, and a reply that comes while resumed starts it here.
                        context.isGetDeviceInfo = true;
                        if (context.isAuto && context.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            context.downLoadData(2);
                        }
                    }
                    break;
                case 2:
                    // Only a run-data model refreshes the view; error strings and replies of any
                    // other type are ignored.
                    if (msg.obj instanceof S2V4StateAnalogQuantityModel){
                        context.setAnalogQuantityModel((S2V4StateAnalogQuantityModel)msg.obj);
                        context.refreshView();
                        System.out.println("ppppppppppppppppppppppppppppppppppppppppppppppppppppp");
                    }
                    break;
                case 3:

                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Returns the same layout that onCreate sets directly.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_vqcppo;
    }

    @Override
    public void doBusiness() {

    }


    /**
     * requestTag is set before the presenter is called, so even a reply delivered at once carries
     * this kind. Values outside 0 to 3 only change the tag.
     */
    private void downLoadData(int whichrequest){
        this.requestTag = whichrequest;
        switch (requestTag){
            case 0:
                presenter.getInfo(VQCSeriesPresenter.VQCSeriesPresenter_InfoType.Communaction_Address,0);
                break;
            case 1:
                presenter.getInfo(VQCSeriesPresenter.VQCSeriesPresenter_InfoType.Device_Info,0);
                break;
            case 2:
                // Asks for as many capacitor groups as device info reported (0 before it arrives).
                presenter.getInfo(VQCSeriesPresenter.VQCSeriesPresenter_InfoType.RunData,capcitorGropus);
                break;
            case 3:
                presenter.getInfo(VQCSeriesPresenter.VQCSeriesPresenter_InfoType.RunState,0);
                break;
            default:
                break;
        }
    }
    /**
     *  开关操作
     * @param whichType      0：手动投切 1：解除闭锁 2：保护复归
     * @param whichControoler    控制对象编号
     */
    private void downControllerCommand(int whichType,int whichControoler){
        // requestTag stays as it is: the command's reply and errors reach the case of the latest
        // request (run data while it refreshes), not the address case.
        switch (whichType){
            // Only type 0 passes true as the last argument; types 1 and 2 pass false.
            // whichControoler is the number from 1 to 7 chosen in onBreakerClick.
            case 0:
                presenter.getControoler(VQCSeriesPresenter.VQCSeriesPresenter_InfoType.DividingController,whichControoler,true);
                break;
            case 1:
                presenter.getControoler(VQCSeriesPresenter.VQCSeriesPresenter_InfoType.RejectionController,whichControoler,false);
                break;
            case 2:
                presenter.getControoler(VQCSeriesPresenter.VQCSeriesPresenter_InfoType.RecoverController,whichControoler,false);
                break;
            default:
                break;
        }
    }

    public int getRequestTag() {
        return requestTag;
    }

    /**
     * Changing the tag sends later replies and errors to a different handler case.
     */
    public void setRequestTag(int requestTag) {
        this.requestTag = requestTag;
    }

    public String getDevice_address() {
        return device_address;
    }

    public void setDevice_address(String device_address) {
        this.device_address = device_address;
    }


    public S2V4StateAnalogQuantityModel getAnalogQuantityModel() {
        return analogQuantityModel;
    }

    public void setAnalogQuantityModel(S2V4StateAnalogQuantityModel analogQuantityModel) {
        this.analogQuantityModel = analogQuantityModel;
    }

    public S2V4StateDeviceInfoModel getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(S2V4StateDeviceInfoModel deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the run-data requests that onPause stopped, but only in auto mode.
        if (isAuto && isGetDeviceInfo){
            downLoadData(2);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the presenter's run cycle whenever the screen leaves the foreground; onResume
        // starts it again.
        presenter.stopRunCircle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.stopRunCircle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed arrive here.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            x1 = event.getX();
            y1 = event.getY();
        }
        if(event.getAction() == MotionEvent.ACTION_UP){
            x2 = event.getX();
            y2 = event.getY();
            // 向左滑动时跳转到首页
            if(x1 - x2 > 50) {
                startActivity(new Intent(VQCSSeriesActivity.this, VQCHomeActivity.class));
            }
        }
        // The base result is returned either way, so the swipe does not consume the event.
        return super.onTouchEvent(event);
    }
}
