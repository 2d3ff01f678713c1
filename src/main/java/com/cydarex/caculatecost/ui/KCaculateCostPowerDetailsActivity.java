/*
 * Shows a cost breakdown screen that switches between a usage layout (pie chart plus adjustment,
 * fund, basic and other cost lists) and an info layout (device and price lists). Data arrives as a
 * sticky EventBus event and is handed to the presenter. Each refresh goes through setData, which
 * calls the presenter getters for the current layout only. The public set...Data methods write
 * lists into the views that layout built. A date picker moves the presenter's position and
 * refreshes.
 */
package com.cydarex.caculatecost.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.baseclass.activity.function.BaseFunctionPresenterActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.caculatecost.model.KItemModel;
import com.cydarex.caculatecost.presenter.KCaculateCostPowerPresenter;
import com.cydarex.caculatecost.ui.view.KCaculateListInfoView;
import com.cydarex.caculatecost.ui.view.KCaculatePieView;
import com.cydarex.caculatecost.ui.view.KFloatLayout;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.usage.entity.UseQuantityListModel;
import com.pelvodex.ele_manager.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KCaculateCostPowerDetailsActivity extends BaseFunctionPresenterActivity<KCaculateCostPowerPresenter> {

    /**
     * Container that setInfoView and setUseView empty and refill each time the layout switches.
     */
    KFloatLayout content;

    /**
     * 对表进行日时间选择
     */
    QMUIRoundButton dateSelected;

    /**
     * 选择基本使用 list
     */
    QMUIRoundButton basicUse;

    /**
     * 选择基本信息  list
     */
    QMUIRoundButton basicInfo;

    /**
     * topbar 导航栏
     */
    QMUITopBarLayout topbar;

    /**
     * 当前是否展示基本信息页面
     */
    private boolean showInfo;

    /**
     * 基本信息控件
     */
    private KCaculateListInfoView deviceInfo;

    /**
     * 当前价格 信息
     */
    private KCaculateListInfoView priceInfo;


    /**
     * 显示用量信息
     */
    private KCaculatePieView useInfo;

    /**
     * 基金电费
     */
    private KCaculateListInfoView fundInfo;

    /**
     * 力调电费
     */
    private KCaculateListInfoView adjustInfo;

    /**
     * 基本电费
     */
    private KCaculateListInfoView basicCostView;

    /**
     * 其他 费用
     */
    private KCaculateListInfoView otherCostView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public int bindLayout() {
        return R.layout.activity_k_caculate_cost_details;
    }

    @Override
    public void doBusiness() {
    }

    /**
     * Looks up the widgets that the click handlers and the event handler use. content must be
     * found before any layout switch adds views to it.
     */
    @Override
    public void initView() {
        dateSelected = findViewById(R.id.date_selected);
        basicUse = findViewById(R.id.basic_use);
        basicInfo = findViewById(R.id.basic_info);
        topbar = findViewById(R.id.topbar);

        content = findViewById(R.id.content);

        initTopBar();
    }

    @Override
    public KCaculateCostPowerPresenter initPresenter(Context context) {
        return new KCaculateCostPowerPresenter(context);
    }

    /**
     * Each tab click rebuilds its layout before setData, because the set...Data methods write into
     * view fields that the layout method has just created. Reversing the order would fill views
     * already removed from content.
     */
    @Override
    public void widgetClick() {

        basicInfo.setOnClickListener(v -> {
            showInfo = true;
            setInfoView();
            setData();
        });

        basicUse.setOnClickListener(v -> {

            showInfo = false;
            setUseView();
            setData();
        });

        dateSelected.setOnClickListener(v -> {
            // The list is read at click time, so the picker shows the presenter's current dates.
            // options1 is an index into this same list.
            List<String> pickerData = presenter.getDateList();
            OptionsPickerView pvOptions = new OptionsPickerBuilder(KCaculateCostPowerDetailsActivity.this, (OnOptionsSelectListener) (options1, option2, options3, v1) -> {
                //返回的分别是三个级别的选中位置
                dateSelected.setText(pickerData.get(options1));
                // Moves the presenter to the chosen entry before setData, so the refresh runs
                // after the position change.
                presenter.setPos(options1);
                setData();

            }).build();
            pvOptions.setPicker(pickerData);
            pvOptions.show();
        });
    }


    /**
     * Sets the title and colours, and adds a back button that finishes the activity.
     */
    private void initTopBar() {
        topbar.setTitle("算费").setTextColor(getResources().getColor(R.color.black));
        topbar.setBackgroundColor(getResources().getColor(R.color.white));
        QMUIAlphaImageButton button = topbar.addLeftBackImageButton();
        button.setOnClickListener(v -> finish());
        button.setColorFilter(getResources().getColor(R.color.black));
    }

    /**
     * Sticky subscription: EventBus hands over the most recently posted model as soon as onStart
     * registers. Returning to the screen therefore replays it, resets to the usage layout and
     * shows the first date again. POSTING runs it on the registering thread during that replay.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.POSTING)
    public void onDataEvent(UseQuantityListModel model){
        if (model != null){
            presenter.conversionData(model);
            // Always resets to the usage tab, whichever tab was shown before the event.
            showInfo = false;
            setUseView();
            setData();

            // Shows the first entry of the converted date list, so that list must hold at least
            // one date.
            dateSelected.setText(presenter.getDateList().get(0));
        }
    }

    /****************************************基本信息*****************************************************************************/
    /**
     * 设置为基本信息界面
     */
    private void setInfoView() {
        // The selected state marks the active tab. The usage view fields keep pointing at views
        // that are removed just below.
        basicInfo.setSelected(true);
        basicUse.setSelected(false);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        content.removeAllViews();
        deviceInfo = new KCaculateListInfoView(this);

        content.addView(deviceInfo,layoutParams);

        priceInfo = new KCaculateListInfoView(this);

        content.addView(priceInfo,layoutParams);
    }

    /**
     * 设置基本使用界面
     */
    private void setUseView() {
        basicInfo.setSelected(false);
        basicUse.setSelected(true);

        // Builds five new views, placed top to bottom as pie, adjustment, fund, basic, other. The
        // order of calls in setData has no effect on this placement.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        content.removeAllViews();
        useInfo = new KCaculatePieView(this);

        content.addView(useInfo,layoutParams);


        adjustInfo = new KCaculateListInfoView(this);
        content.addView(adjustInfo,layoutParams);

        fundInfo = new KCaculateListInfoView(this);
        content.addView(fundInfo, layoutParams);

        basicCostView = new KCaculateListInfoView(this);
        content.addView(basicCostView, layoutParams);

        otherCostView = new KCaculateListInfoView(this);
        content.addView(otherCostView, layoutParams);
    }

    /**
     * 从呈现器中获取数据
     * 然后更新显示模块
     */
    private void setData(){

        //获取当前有 没有数据 有数据的话才获取

        //如果没有数据 不做显示了
        if (!presenter.getCurData().getUseDataRecord().isValidData()){
            return;
        }

        // Only the views of the current layout are requested. The other layout's fields point at
        // views no longer in content.
        if (showInfo) {
            presenter.getDeviceInfo();

            presenter.getPriceInfo();
        } else {

            //电费
            presenter.getUseCost();

            presenter.getFoundCost();

            presenter.getBasicCost();

            presenter.getAdjustCost();

            presenter.getOtherCost();

        }
    }

    /**********************************************功用户数据**********************************************************************/
    /**
     * 更新 用量 相关 的信息
     * @param listInfo 各个时段 的用量信息
     * @param recordQuantity 用量数据
     */
    public void setUseINfoViewData(List<Float> listInfo, DataRecordQuantityPower recordQuantity) {
        //判断  对应款是否有数据
        if (!ArrayUtils.isEmpty(listInfo)) {
            // An empty list leaves the pie as it was, for example blank on a freshly built view.
            // useInfo exists only once setUseView has run.
            useInfo.setView(listInfo,recordQuantity);
        }
    }

    /**
     * 更新设备相关信息
     */
    public void setDeviceInfoViewData(List<KItemModel> info) {
        // Same guard as the other setters: an empty list leaves the view unchanged instead of
        // clearing it.
        if (!ArrayUtils.isEmpty(info)) {
            deviceInfo.setView("设备信息", info);
        }
    }

    public void setPriceInfoViewData(List<KItemModel> info) {
        if (!ArrayUtils.isEmpty(info)) {
            priceInfo.setView("电价", info);
        }
    }

    /**
     * 基金电费数据
     */
    public void setFundViewData(List<KItemModel> fundList) {
        if (!ArrayUtils.isEmpty(fundList)) {
            fundInfo.setView("基金", fundList);
        }
    }

    /**
     * 设置力调电费数据
     */
    public void setAdjustViewData(List<KItemModel> adjustViewData) {
        if (!ArrayUtils.isEmpty(adjustViewData)) {
            adjustInfo.setView("力调电费", adjustViewData);
        }
    }

    /**
     * 设置基本电费数据
     */
    public void setBasicCostData(List<KItemModel> basicCostData) {
        if (!ArrayUtils.isEmpty(basicCostData)) {
            basicCostView.setView("基本电费", basicCostData);
        }
    }

    /**
     * 其它电费信息
     */
    public void setOtherCostData(List<KItemModel> otherCostData) {
        if (!ArrayUtils.isEmpty(otherCostData)) {
            otherCostView.setView("其他", otherCostData);
        }
    }

    /**
     * Registering here is what delivers the sticky model. Unregistering in onStop means events
     * only arrive between start and stop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
