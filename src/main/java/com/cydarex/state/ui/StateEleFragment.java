/*
 * Runs a state data query for one device and keeps the result for a chart screen with three legend
 * entries and three buttons. The query settings come from setQuertDevice (array and device map) or
 * setSelectedModel (model id 11, 12 or 13 sets type index 0, 1 or 2). For Net users, creating the
 * view wires the widgets and starts StateFragmentTask; a non-empty result replaces the data list
 * and calls chartCheckSet. The full-screen and detail buttons send the data and query array to
 * other activities.
 */
package com.cydarex.state.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.cydarex.state.entity.StateFunctionModel;
import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.StateFragmentTask;
import com.pelvodex.ele.bean.StateDataBean;
import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele.fragment.chart.StateQueryTypeHelper;
import com.pelvodex.ele.utils.ScreenPixelsUtils;
import com.pelvodex.ele.view.LineLegendView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StateEleFragment extends BaseFragment {
	/**
	 * A single shared instance returned by getInstance. It is separate from the fragments other
	 * classes create with new.
	 */
	private static StateEleFragment stateEleFragment = new StateEleFragment();

	private StateFunctionModel.FunctionBean stateSelectedModel;

	private Button isShowDataBtn;
	private Button fullScreanBtn;// 全屏显示
	private Button detailBtn;// 详情按钮

	private LineChart lineChartView;
	private float density;// 屏幕密度

	private LineLegendView lineLegendView1;// 图例颜色和内容
	private LineLegendView lineLegendView2;
	private LineLegendView lineLegendView3;

	private TextView chartTitleDeviceNameTv;// 图标上设备名称

	private String TAG = "StateEleFragment";
	private ArrayList<StateDataBean> data = new ArrayList<StateDataBean>();// 展现在列表中的数据

	private boolean isShowValues = false;// 是否显示曲线上的值
	private boolean[] isShowLineArr = {true, true, true};
	protected boolean isCreated = false;

	/**
	 * Writes into whatever queryTypeArr and map are currently held, so after setQuertDevice these
	 * writes reach the caller's array and map. An id other than 11, 12 or 13 leaves index 2 as it
	 * was.
	 */
	public void setSelectedModel(StateFunctionModel.FunctionBean selectedModel, String deviceName, String deviceId) {
		this.stateSelectedModel = selectedModel;
		this.deviceId = deviceId;
		this.deviceName = deviceName;
		queryTypeArr[0]=0;
		queryTypeArr[1]=3;
		if(Integer.parseInt(selectedModel.getId())==11){
			queryTypeArr[2]=0;
		}else if(Integer.parseInt(selectedModel.getId())==12){
			queryTypeArr[2]=1;
		}else if(Integer.parseInt(selectedModel.getId())==13){
			queryTypeArr[2]=2;
		}
		selectorDeviceMap.put("name", deviceName);
		selectorDeviceMap.put("id", deviceId);
	}

	public static StateEleFragment getInstance() {
		return stateEleFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isCreated = true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_state_ele, null);
		// Other user types get the layout with no listeners and no query.
		if(App.getInstance().login_user_Type==UserType.Net){
			initView(view);
			queryData(selectorDeviceMap);
		}
		return view;
	}

	private String deviceId;
	private String deviceName;
	private int[] queryTypeArr = new int[3];
	public void setQuertDevice(int[] arr, Map<String, String> map) {
		// Keeps the caller's array reference, so later writes by the caller, such as to index 2,
		// are seen by the next query.
		this.queryTypeArr = arr;
		this.selectorDeviceMap = map;
	}
	public void setQuertDevice(Map<String, String> map) {
		this.selectorDeviceMap = map;
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(!isCreated){
			return;
		}
	}

	private void initView(View view) {
		lineChartView = (LineChart) view.findViewById(R.id.state_chart_screen_lineChart);
		density = ScreenPixelsUtils.getInstance(getActivity()).getDensity();

		isShowDataBtn = (Button) view.findViewById(R.id.state_chart_data_button);
		fullScreanBtn = (Button) view.findViewById(R.id.state_chart_screen_button);
		detailBtn =  (Button) view.findViewById(R.id.state_chart_detail_button);

		lineLegendView1 = (LineLegendView) view.findViewById(R.id.state_chart_screen_rl_data1);
		lineLegendView2 = (LineLegendView) view.findViewById(R.id.state_chart_screen_rl_data2);
		lineLegendView3 = (LineLegendView) view.findViewById(R.id.state_chart_screen_rl_data3);
		chartTitleDeviceNameTv = (TextView) view.findViewById(R.id.state_chart_screen_textView_deviceName);
		setLegendListener();
		buttonListener();
		// All three lines are shown again each time the view is built.
		resetIsShow();
		// The map is null when the parent found no Wi-Fi, and then the name is left as in the
		// layout.
		if (selectorDeviceMap != null) {
			chartTitleDeviceNameTv.setText(selectorDeviceMap.get("name"));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Depends on initView having run, because queryData sets the legend views and the title text.
	 */
	public void refreshData() {
		queryData(selectorDeviceMap);
	}

	/**
	 * 设置图例颜色和名称
	 */
	private void setLegendViewVelues() {
		// Colors always come from palette 0, while the legend texts follow type index
		// queryTypeArr[2]; index 2, for example, gives the third text set.
		int[] colorArr = StateQueryTypeHelper.getColorArr(getActivity(), 0);
		String[] arr = StateQueryTypeHelper.getTextArr(getActivity(), queryTypeArr[2]);
		lineLegendView1.setColorAndText(colorArr[0], arr[0]);
		lineLegendView2.setColorAndText(colorArr[1], arr[1]);
		lineLegendView3.setColorAndText(colorArr[2], arr[2]);
	}

	private Map<String, String> selectorDeviceMap = new HashMap<String, String>();
	private void setLegendListener() {
		lineLegendView1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each legend toggles the visibility flag for its own line. The flags also go to
				// the full-screen screen.
				isShowLineArr[0] = !isShowLineArr[0];
				chartCheckSet();
			}
		});
		lineLegendView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isShowLineArr[1] = !isShowLineArr[1];
				chartCheckSet();
			}
		});
		lineLegendView3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isShowLineArr[2] = !isShowLineArr[2];
				chartCheckSet();
			}
		});
	}

	/**
	 * 根据条件查询
	 * @param mp
	 */
	private void queryData(Map<String, String> mp) {
		// The legend is updated before the null check, so labels follow the query array even when
		// there is no device.
		setLegendViewVelues();
		// 无可用设备时不查询
		if (mp == null) {
			return;
		}
		chartTitleDeviceNameTv.setText(mp.get("name"));
		// Each query runs on a newly created cached thread pool.
		new StateFragmentTask(getActivity(), queryTypeArr, mp, new StateFragmentTask.StateFragmentTaskCallBack() {
			@Override
			public void stateFragmentTaskCallBack(List<StateDataBean> result) {
				// A null or empty result keeps the data from the previous query.
				if (result != null && result.size() > 0) {
					data.clear();
					data.addAll(result);
					chartCheckSet();
				}
			}
		}).executeOnExecutor(Executors.newCachedThreadPool());
	}

	protected void chartCheckSet() {

	}

	private void resetIsShow() {
		for (int i = 0; i < isShowLineArr.length; i++) {
			isShowLineArr[i] = true;
		}
	}


	/**
	 * 按钮监听事件
	 */
	private void buttonListener() {
		fullScreanBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 全屏显示
				if (data != null && data.size() > 0) {
					Intent intent = new Intent(getActivity(), StateFullScreenShowActivity.class);
					intent.putExtra("data", data);
					intent.putExtra("arr", queryTypeArr);
					// Appending "" turns a null device name into the text "null".
					intent.putExtra("deviceName", data.get(0).getDeviceName() + "");
					intent.putExtra("isShow", isShowLineArr);
					getActivity().startActivity(intent);
				}
			}
		});
		isShowDataBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each press flips whether values are shown on the lines.
				isShowValues = !isShowValues;
				if(data!=null){
					chartCheckSet();
				}

			}
		});
		detailBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Like full screen, the detail screen opens only with data; it needs the "data"
				// and "arr" extras.
				if (data != null && data.size() > 0) {
					Intent intent = new Intent(getActivity(), StateDetailActivity.class);
					intent.putExtra("data", data);
					intent.putExtra("arr", queryTypeArr);
					mActivity.startActivity(intent);
				}
			}
		});
	}


}
