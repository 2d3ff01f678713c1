/*
 * Charts a power device's daily active power in a bridged WebView page and compares electricity
 * cost for a chosen time window with a shifted target window. The device comes from saved
 * preferences or the shared device-selector view model, and choosing one saves it, queries data
 * and clears both cost panels. Observed view-model data feeds the chart through the "setChartData"
 * handler and fills two cost panels. The chart's "brushMove" callbacks and the time pickers move
 * the target window and trigger recalculation, while layout clicks reach the view model through
 * ClickProxy.
 */
package com.cydarex.powertransfer.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.baseclass.view.webview.CustomJsBridgeWebViewClient;
import com.baseclass.view.webview.CustomWebChromeClient;
import com.baseclass.view.webview.UIController;
import com.baseclass.view.webview.board.BoardPageWebSettings;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.reflect.TypeToken;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.powertransfer.entity.ElectricityUsageEntity;
import com.cydarex.powertransfer.entity.PowerTransferDevice;
import com.cydarex.powertransfer.vm.PowerTransferFragmentViewModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentPowerTransferBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class PowerTransferFragment extends BaseMvvmFragment {

    private KDeviceSelectorViewModel mDeviceSelectorVM;
    private PowerTransferFragmentViewModel mState;
    private ClickProxy mClickProxy;
    private FragmentPowerTransferBinding mBinding;
    private AgentWeb mAgentWeb;
    /**
     * Created lazily by getWebView and shared by the AgentWeb setup, the bridge client and every
     * callHandler; cleared in onDestroyView.
     */
    private BridgeWebView mBridgeWebView;
    /**
     * One-based time-zone index used for price and usage calculations; it starts at 1 to match the
     * spinner's first entry before any selection is made.
     */
    private int zoneIndex=1;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(PowerTransferFragmentViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
        // Restricts the shared selector to a single device, because every calculation here works
        // on one Power device.
        mDeviceSelectorVM.singleDeviceSelector.setValue(true);
        mClickProxy = new ClickProxy();

    }

    @Override
    protected void prepareData() {
        Device device = ArchiveUtils.getDevice(KPreferenceUtils.getSelectedSingleDevice(KPreferenceUtils.PreferenceItem.POWER_TRANSFER));
        // A saved id that resolves to anything other than a Power device is ignored, leaving no
        // selection, so later actions show the device tip.
        if (device instanceof Power) {
            Power powerDevice = (Power) device;
            // LiveData hands its current value to an observer when that observer becomes active,
            // so the singleSelectDeviceId observer also sees this id.
            mDeviceSelectorVM.singleSelectDeviceId.setValue(device.getId());
            mState.setDevice(powerDevice);
        }
        // Defaults to one day ago, which is also the latest day the date picker allows.
        mState.setDate(DateUtils.getDateAgo(1));
        mState.itemTitle.set(ResUtils.getString(R.string.power_transfer));
        mState.loadTimeZone();
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_power_transfer, BR.vm, mState)
                .addBindingParam(BR.clickProxy, mClickProxy);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Builds the web host around the bridge view returned by getWebView, so mBridgeWebView is
        // non-null by the time handlers are registered below.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mBinding.webviewContainer, -1, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator(-1, 10)//设置 WebView 进度条的颜色，大小。第一个参数为颜色，第二个参数为进度条大小，单位dp
                .setAgentWebWebSettings(new BoardPageWebSettings())//设置 IAgentWebSettings。
                .setWebView(getWebView())//自定义 WebView
                .setWebViewClient(getWebViewClient())
                .setWebChromeClient(new CustomWebChromeClient())//设置WebChromeClient
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                .setAgentWebUIController(new UIController(getActivity())) //自定义UI
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .additionalHttpHeader(getUrl(), "cookie", "COOKIE_PLACEHOLDER")//根据url设置请求头。
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用

                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb。
                .ready()//设置 WebSettings。
                .go(getUrl());//WebView载入该url地址的页面并显示。

        AgentWebConfig.debug();//显示AgentWeb日志

        // The page reports brush moves as JSON with optional integer startTime and endTime x
        // values. Each value present is converted to minutes of day by the device and stored as a
        // target bound, and target usage is then recalculated.
        mBridgeWebView.registerHandler("brushMove", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Map<String, Integer> map = GsonUtils.fromJson(data, new TypeToken<Map<String, Integer>>() {
                }.getType());
                if (checkDevice()) {
                    if (map.get("startTime") != null) {
                        mState.setTargetStartTime(mState.selectDevice.getValue().xValueTransformTime(map.get("startTime")));
                    }

                    if (map.get("endTime") != null) {
                        mState.setTargetEndTime(mState.selectDevice.getValue().xValueTransformTime(map.get("endTime")));
                    }

                    calculateTargetUsage();
                }


            }
        });
        mBinding.timeSelect.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.img_date), ResUtils.getColor(R.color.color_nav_bg)), null, null, null);
    }

    /**
     * Computes only when code records are loaded and their count equals the device's data standard
     * size, so a partial day of readings yields no target result. codeZ keeps the records' order.
     */
    private void calculateTargetUsage() {
        if (mState.codeData.getValue() != null) {

            List<String> codeZ = mState.codeData.getValue().stream().map(DataRecordCodePower::getCodeZ).collect(Collectors.toList());
            if (codeZ.size() == mState.selectDevice.getValue().getDataStandardSize()){
                mState.calculateTargetUsage(zoneIndex, codeZ);
            }
        }
    }


    private WebView getWebView() {
        if (mBridgeWebView == null) {
            // A single instance is created per fragment view and reused, so the bridge client and
            // registered handlers all refer to the same view.
            mBridgeWebView = new BridgeWebView(mActivity);
        }

        return mBridgeWebView;
    }

    protected WebViewClient getWebViewClient() {
        // Wraps a bridge client over the same mBridgeWebView so that messages from the page reach
        // the handlers registered on it.
        return new CustomJsBridgeWebViewClient(new BridgeWebViewClient(mBridgeWebView));
    }

    /**
     * Also keys the cookie header in onViewCreated, so that header goes with requests for this
     * page.
     */
    public String getUrl() {
        return "file:///android_asset/html/charts/area-simple.html";
    }

    @Override
    protected void observer() {
        mDeviceSelectorVM.singleSelectDeviceId.observe(getViewLifecycleOwner(), deviceId -> {
            // Null ids are skipped; a non-Power id only shows a toast and keeps the previous
            // device.
            if (deviceId != null) {
                Device device = ArchiveUtils.getDevice(deviceId);
                if (device instanceof Power) {
                    mState.setDevice((Power) device);
                    KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.POWER_TRANSFER, device.getId());
                    // Starts a new query, then clears both cost panels so figures from the
                    // previous device stay off screen until new usage arrives.
                    mClickProxy.queryData();
                    refreshView(null);
                    refreshTargetView(null);
                } else {
                    showLongToast("请选择设备");
                }
            }
        });

        mState.stateData.observe(getViewLifecycleOwner(), datas -> {
            // Hides the loading indicator shown by queryData whether or not any records came back.
            dismissHud();
            if (!KArrayUtils.isEmpty(datas) && checkDevice()) {
                List<String> xValue = mState.selectDevice.getValue().getXValue();
                List<String> powerActiveZ = datas.stream().map(DataRecordStatePower::getPowerActiveZ).collect(Collectors.toList());
                List<String> priceData = mState.getPriceData(zoneIndex);
                // Sends three parallel series as one JSON array: the device's x labels, each
                // record's active power and the price series for the current zone.
                mBridgeWebView.callHandler("setChartData", GsonUtils.toJson(List.of(xValue, powerActiveZ, priceData)), new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {

                    }
                });
            }


        });

        // setUsageData fills the set-window panel and targetUsageData fills the target panel.
        mState.setUsageData.observe(getViewLifecycleOwner(), this::refreshView);
        mState.targetUsageData.observe(getViewLifecycleOwner(), this::refreshTargetView);

    }

    /**
     * Expects at least six entries in the order Z, J, F, P, G, DG, one per text view; a null or
     * empty array clears all six.
     */
    private void refreshView(ElectricityUsageEntity[] usageEntities) {
        if (!KArrayUtils.isEmpty(usageEntities)) {
            mBinding.usageZ.setText(usageEntities[0].getCost());
            mBinding.usageJ.setText(usageEntities[1].getCost());
            mBinding.usageF.setText(usageEntities[2].getCost());
            mBinding.usageP.setText(usageEntities[3].getCost());
            mBinding.usageG.setText(usageEntities[4].getCost());
            mBinding.usageDG.setText(usageEntities[5].getCost());
        } else {
            mBinding.usageZ.setText("");
            mBinding.usageJ.setText("");
            mBinding.usageF.setText("");
            mBinding.usageP.setText("");
            mBinding.usageG.setText("");
            mBinding.usageDG.setText("");
        }
    }

    /**
     * Works like refreshView, but for the target-window panel.
     */
    private void refreshTargetView(ElectricityUsageEntity[] usageEntities) {
        if (!KArrayUtils.isEmpty(usageEntities)) {
            mBinding.usageTargetZ.setText(usageEntities[0].getCost());
            mBinding.usageTargetJ.setText(usageEntities[1].getCost());
            mBinding.usageTargetF.setText(usageEntities[2].getCost());
            mBinding.usageTargetP.setText(usageEntities[3].getCost());
            mBinding.usageTargetG.setText(usageEntities[4].getCost());
            mBinding.usageTargetDG.setText(usageEntities[5].getCost());
        } else {
            mBinding.usageTargetZ.setText("");
            mBinding.usageTargetJ.setText("");
            mBinding.usageTargetF.setText("");
            mBinding.usageTargetP.setText("");
            mBinding.usageTargetG.setText("");
            mBinding.usageTargetDG.setText("");
        }
    }


    @Override
    protected void initCustomView() {
        mBinding = (FragmentPowerTransferBinding) getBinding();

        // Spinner entries come from the view model's time-zone titles, and each entry's position
        // maps to a zone index in the listener below.
        ArrayAdapter<String> adapter = new ArrayAdapter(mActivity,
                android.R.layout.simple_spinner_item,
                mState.getTimeZoneTitleList());

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mBinding.timeZoneSpinner.setAdapter(adapter);

        mBinding.timeZoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parentView,
                    View selectedItemView,
                    int position,
                    long id
            ) {
                // Positions are zero-based and zones one-based, so the first entry gives zoneIndex
                // 1. Only later calculations and chart updates use the new zone; figures already
                // shown are not recomputed here.
                zoneIndex = position +1;
            }

            @Override public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }

    @Override
    protected void doFail() {
        super.doFail();
        dismissHud();
    }

    @Override
    public void onDestroyView() {
        // Ends the web view's lifecycle and drops mBridgeWebView, so a recreated view builds a
        // fresh bridge view in getWebView.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        mBridgeWebView = null;
        super.onDestroyView();
    }

    @Override
    protected void clearReferences() {


    }


    /**
     * Click targets bound to the layout as clickProxy. Apart from navigation, each action first
     * checks for a selected device, which shows a tip when none is set.
     */
    public class ClickProxy {
        public void queryData() {
            if (checkDevice()) {
                showHud();
                // Results arrive through stateData, whose observer dismisses the hud; doFail
                // dismisses it on failure.
                mState.fetchPowerData();
            }
        }

        public void selectDevice() {

            // Builds the selector tree only on first use and reuses it afterwards.
            if (mDeviceSelectorVM.dataSource.getValue() == null)
                mDeviceSelectorVM.dataSource.setValue(KTreeNodeUtils.getDeviceTreeNode());

            nav().navigate(R.id.action_to_DeviceSelectorFragment);
        }

        public void selectDate() {
            if (checkDevice()) {
                showDatePicker(mState.getSelectDate());
            }
        }

        public void startTimeClick() {
            if (checkDevice()) {
                showTimePicker(true, false);
            }

        }

        public void endTimeClick() {
            if (checkDevice()) {
                showTimePicker(false, false);
            }
        }

        public void targetEndTimeClick() {
            if (checkDevice()) {
                // A target window copies the length of the set window, so it can only be picked
                // once an end later than the start has been set.
                if (mState.getEndTime() - mState.getStartTime() > 0) {
                    showTimePicker(false, true);
                } else {
                    showLongToast(ResUtils.getString(R.string.unset_adjust_time));
                }
            }
        }

        public void targetStartTimeClick() {
            if (checkDevice()) {
                if (mState.getEndTime() - mState.getStartTime() > 0) {
                    showTimePicker(true, true);
                } else {
                    showLongToast(ResUtils.getString(R.string.unset_adjust_time));
                }
            }
        }

        public void setAdjustClick() {
            if (checkDevice()) {
                // Draws the set window as a chart brush, then computes its cost when complete code
                // data is loaded; the result arrives through setUsageData.
                showAdjustView();
                if (mState.codeData.getValue() != null && mState.selectDevice.getValue() != null) {
                    List<String> codeZ = mState.codeData.getValue().stream().map(DataRecordCodePower::getCodeZ).collect(Collectors.toList());
                    if (codeZ.size() == mState.selectDevice.getValue().getDataStandardSize()){
                        mState.calculateSetUsage(zoneIndex,mState.getStartTime(),mState.getEndTime(),codeZ);
                    }

                }
            }
        }

        public void back() {
            // Finishes the activity when there is no fragment left to pop back to.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void changeDevice() {
            safeNavigate(R.id.action_to_codeDeviceSelectorFragment, R.id.airFragment);
        }
    }

    private void showTimePicker(boolean startOrEnd, boolean target) {
        // startOrEnd true means the start bound, and target picks the target window instead of the
        // set window. Stored times are minutes after midnight, so the default is today's zero date
        // plus those minutes.
        Date defaultDate;
        if (target) {
            defaultDate = DateUtils.addMinute(DateUtils.getZeroDate(), startOrEnd ? mState.getTargetStartTime() : mState.getTargetEndTime());
        } else {
            defaultDate = DateUtils.addMinute(DateUtils.getZeroDate(), startOrEnd ? mState.getStartTime() : mState.getEndTime());
        }


        TimePickerBuilder builder = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Converts the picked clock time to minutes of day; for example, 13:45 gives
                // 13*60+45 = 825.
                int time = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

                if (!target) {
                    if (startOrEnd) {
                        mState.setStartTime(time);
                    } else {
                        mState.setEndTime(time);
                    }
                } else {
                    // The target keeps the set window's length. With start 600 and end 720 the
                    // duration is 120, so a target start of 900 gives a target end of 1020, and a
                    // target end of 900 gives a target start of 780.
                    int duration = mState.getEndTime() - mState.getStartTime();
                    boolean check = checkTargetDuration(startOrEnd, time, duration);
                    if (check) {
                        if (startOrEnd) {
                            mState.setTargetStartTime(time);
                            mState.setTargetEndTime(time + duration);
                        } else {
                            mState.setTargetEndTime(time);
                            mState.setTargetStartTime(time - duration);
                        }
                        // Moves the chart brush to the new target window and recalculates target
                        // usage.
                        refreshAdjustTargetView();
                    } else {
                        showLongToast(ResUtils.getString(R.string.target_duration_error));
                    }
                }
            }
        })
                .isDialog(false)
                .setDate(DateUtils.getCalendar(defaultDate))
                .setRangDate(DateUtils.getCalendar(DateUtils.getZeroDate()), DateUtils.getCalendar(DateUtils.getDayEndDate()));
        // Shows only the hour and minute columns, limited to between today's zero date and the end
        // of the day, so picks fall within one day.
        builder.setType(new boolean[]{false, false, false, true, true, false});
        TimePickerView timePickerView = builder.build();
        timePickerView.show();
    }

    private void showDatePicker(Date defaultDate){
        TimePickerBuilder builder = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                mState.setDate(date);
            }
        })
                .isDialog(false)
                .setDate(DateUtils.getCalendar(defaultDate))
                .setRangDate(DateUtils.getCalendar(DateUtils.getDateMonthAgo(36)), DateUtils.getCalendar(DateUtils.getDateAgo(1)));
        // Shows only the year, month and day columns; the range set above runs from 36 months ago
        // to yesterday.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        TimePickerView timePickerView = builder.build();
        timePickerView.show();
    }

    private void showAdjustView() {

        // Converts the set window's minute bounds to chart indexes with getTimeIndex and asks the
        // page to draw a brush over them.
        Map<String, Integer> map = new HashMap<>();

        if (checkDevice()) {
            PowerTransferDevice device = mState.selectDevice.getValue();
            map.put("startTime", device.getTimeIndex(mState.getStartTime()));
            map.put("endTime", device.getTimeIndex(mState.getEndTime()));
            String json = GsonUtils.toJson(map);
            mBridgeWebView.callHandler("showBrush", json, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Mlog.logi("showBrush", data);
                }
            });
        }
    }

    private void refreshAdjustTargetView() {
        // Same steps as showAdjustView, but for the target window and through refreshBrush,
        // followed by a target-usage recalculation.
        Map<String, Integer> map = new HashMap<>();

        if (checkDevice()) {
            PowerTransferDevice device = mState.selectDevice.getValue();
            map.put("startTime", device.getTimeIndex(mState.getTargetStartTime()));
            map.put("endTime", device.getTimeIndex(mState.getTargetEndTime()));
            String json = GsonUtils.toJson(map);
            mBridgeWebView.callHandler("refreshBrush", json, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Mlog.logi("showBrush", data);
                }
            });
            calculateTargetUsage();
        }
    }


    /**
     * Guard shared by every action that needs a device; it shows the picker tip itself, so callers
     * never toast on failure.
     */
    private boolean checkDevice() {
        if (mState.selectDevice.getValue() == null) {
            showLongToast(ResUtils.getString(R.string.device_picker_tip));
            return false;
        }
        return true;
    }

    // The shifted target range must stay within one day (1440 minutes)
    private boolean checkTargetDuration(boolean changeStartOrEnd, int changedTime, int duration) {


        // When the start changes, the derived end must stay below 1440: a start of 1380 with a
        // duration of 90 gives 1470 and fails. When the end changes, the derived start must stay
        // above 0: an end of 60 with a duration of 60 gives 0 and fails.
        boolean check;


        if (changeStartOrEnd) {
            if (changedTime + duration >= 1440) {
                check = false;
            } else {
                check = true;
            }
        } else {
            if (changedTime - duration <= 0) {
                check = false;
            } else {
                check = true;
            }
        }
        return check;

    }


}
