/*
 * Builds the entry screen: three input rows in a float layout, an upload button and a device label
 * with a selector popup. doBusiness asks the presenter to resolve the current device, and the
 * popup's selectedTreeDevice callback does the same after a new choice, refreshing the label
 * through refreshDeviceShow. Pressing upload makes the presenter read getInputInfo, call showHub
 * and later call showSuccessInfo or showErrorInfo, and both of those dismiss the hub. The fixed
 * order of the rows is what the presenter relies on when it pairs each string with a data item id.
 */
package com.cydarex.upTableCode.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baseclass.activity.function.BaseFunctionActivity;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.uitils.DeviceSelectorType;
import com.cydarex.upTableCode.contract.KUpCodeContract;
import com.cydarex.upTableCode.presenter.MeterCodeUpPresenter;
import com.cydarex.upTableCode.ui.view.MeterCodeUpItemView;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.DeviceSelectorPopWindows;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class KMeterCodeUpActivity extends BaseFunctionActivity<MeterCodeUpPresenter> implements KUpCodeContract.View, DeviceSelectorPopWindows.SelectedDevice{


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	@Override
	public String setFunctionId() {
		return "100";
	}

	@Override
	public int bindLayout() {
		
		return R.layout.activity_meter_code_up;
	}

	@Override
	public void initView() {
		deviceInfoShow = (TextView)findViewById(R.id.device_info_show);
        upButton = (QMUIRoundButton)findViewById(R.id.upButton);
        deviceSelected = (QMUIRoundButton)findViewById(R.id.deviceSelected);
        topbar = (QMUITopBarLayout) findViewById(R.id.topbar);
        upButton = (QMUIRoundButton)findViewById(R.id.upButton);
        floatContent = (QMUIFloatLayout)findViewById(R.id.float_content);
        
		initTopBar();
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		String[] names = getResources().getStringArray(R.array.k_meter_code_up_item_name);
		// Rows are built out of array order: names[0] goes to totalTotal, added first, names[1] to
		// totalRate and names[2] to temperature, matching the order getInputInfo reads them.
		totalRate = new MeterCodeUpItemView(this,names[1]);
		totalTotal = new MeterCodeUpItemView(this,names[0]);
		temperature = new MeterCodeUpItemView(this,names[2]);
		floatContent.addView(totalTotal, lp);
		floatContent.addView(totalRate, lp);
		floatContent.addView(temperature, lp);
	}
	
	@Override
	public MeterCodeUpPresenter initPresenter(Context context) {
		return new MeterCodeUpPresenter(context);
	}
	
	@Override
	public void widgetClick() {
		upButton.setOnClickListener(v->{
			// The presenter reads the fields itself through getInputInfo and sends for the id
			// cached by its last getSelectedDevice call.
			presenter.upData();
		});
		deviceSelected.setOnClickListener(v->showDeviceSelect());
		deviceInfoShow.setOnClickListener(v->showDeviceSelect());
	}
	private DeviceSelectorPopWindows popWindows;
	private void showDeviceSelect() {
		// A new popup is made on each tap; this activity is its listener, so a choice comes back
		// through selectedTreeDevice.
		popWindows = new DeviceSelectorPopWindows(this,DeviceSelectorType.UPCODE);
		popWindows.setOnDateSelectedListener(this);
		// Placed at the top-left of cost_layout with no offset.
		popWindows.showAtLocation(this.<View>findViewById(R.id.cost_layout), Gravity.NO_GRAVITY, 0, 0);
	}
	@Override
	public void doBusiness() {
		// Resolves the default device so the label is filled and upData has an id before the first
		// upload.
		presenter.getSelectedDevice();
	}
	QMUIRoundButton deviceSelected,upButton;
	TextView deviceInfoShow;
	QMUITopBarLayout topbar;
	QMUIFloatLayout floatContent;
	ConstraintLayout costLayout;
	
	private MeterCodeUpItemView temperature;
	
	private MeterCodeUpItemView totalRate;
	
	private MeterCodeUpItemView totalTotal;
	
	private void initTopBar() {
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setTitle("录入");
    }
	@Override
	public List<String> getInputInfo() {
		List<String> result = new ArrayList<>();
		if(!StringUtils.isEmpty(totalTotal.getText())) {
			result.add(totalTotal.getText());
			if(!StringUtils.isEmpty(totalRate.getText())) {
				result.add(totalRate.getText());
			}else {
				result.add("0");
			}
			if(!StringUtils.isEmpty(temperature.getText())) {
				result.add(temperature.getText());
			}else {
				result.add("0");
			}
		}else {
			MToast.showTip(this, this.getString(R.string.up_input_error_tip));
		}
		
		return result;
	}
	@Override
	public void showSuccessInfo(Boolean code) {
		
		// The presenter passes false rather than null when the data is not a Boolean.
		if(code) {
			showIsOk();
		}else {
			showFailure();
		}
		dismissHub();
	}
	@Override
	public void showHub() {
		showHud(this.getString(R.string.up_loading_tip), this);
	}
	@Override
	public void showErrorInfo(Object errorObject) {
		// The error is only shown while mAttached is set, but the hub is dismissed either way.
		if(mAttached) {
			showError(errorObject);
		}
		dismissHub();
	}
	@Override
	public void refreshDeviceShow(String deviceShowInfo) {
		deviceInfoShow.setText(deviceShowInfo);
	}
	@Override
	public void selectedTreeDevice() {
		presenter.getSelectedDevice();
	}
}
