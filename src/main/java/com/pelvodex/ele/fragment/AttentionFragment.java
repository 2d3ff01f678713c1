/*
 * Shows the attention screen: a pull-to-refresh list of AttentionBarChartBean items, loaded only
 * when the login type is UserType.Net. onCreateView wires the title, the refresh colours and the
 * refresh listener, then calls queryChartData, which is also what a refresh runs. queryChartData
 * takes the device maps from the "attention" archive, or the app's first device when that archive
 * is empty. It then runs an AttentionDataTask on a new cached thread pool, and the task callback
 * fills the two lists handed to the adapter and calls notifyDataSetChanged.
 */
package com.pelvodex.ele.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydarex.uitils.DeviceSelectorType;
import com.pelvodex.app.App;
import com.pelvodex.ele.adapter.AttentionBarChartAdapter;
import com.pelvodex.ele.aysk.AttentionDataTask;
import com.pelvodex.ele.bean.AttentionBarChartBean;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.interfacee.IMenuInterface;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.AddPopWindow;
import com.pelvodex.ele.view.NoDataView;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.DeviceSelectorActivity;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * 关注界面
 */
public class AttentionFragment extends BaseFragment {
	private String TAG = "AttentionFragment";
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private ListView mListview;
	private NoDataView mNoDataView;
	/**
	 * This list and dataSelectorList are passed to the adapter's constructor; afterwards they are
	 * only cleared and refilled, never reassigned.
	 */
	private List<AttentionBarChartBean> mAttentionBarChartData = new ArrayList<>();
	private AttentionBarChartAdapter adapter;
	/**
	 * Set to true on creation and when the device selector is opened, and to false when the login
	 * type is not Net.
	 */
	private boolean isQuery = true;
	private AddPopWindow addPopWindow;
	private IMenuInterface iMenuInterface;
	private List<Map<String, String>> dataSelectorList = new ArrayList<>();


	public AttentionFragment(IMenuInterface iMenuInterface) {
		super();
		this.iMenuInterface = iMenuInterface;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isQuery = true;
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater,
			 ViewGroup container,
			 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_attention, null);
		mNoDataView = view.findViewById(R.id.nodataView);
		mListview = view.findViewById(R.id.fragment_attention_ListView);
		mSwipeRefreshLayout = view.findViewById(R.id.fragment_attention_swipeRefreshLayout);
		setTitleState(view);
		// For any other login type no adapter or listeners are created and no query runs, so the
		// list stays empty.
		if(App.getInstance().login_user_Type == UserType.Net){
			adapter = new AttentionBarChartAdapter(mAttentionBarChartData,getActivity(),dataSelectorList);
			mListview.setAdapter(adapter);
			setPullToRefreshHead();
			setListener();
			queryChartData();
		}else{
			isQuery = false;
		}
		return view;
	}


	private void setTitleState(View view) {
		TitleView mTitleTv = view.findViewById(R.id.attention_title);
		mTitleTv.setTitleText(getString(R.string.tab_ammeter));
		mTitleTv.setLeftBackground(R.drawable.sem_back);
		mTitleTv.setRightBackground(R.drawable.right_menu);
		mTitleTv.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				iMenuInterface.menuCallBack();
			}
		});
		mTitleTv.setRightListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup menu acts only for non-LOCAL logins. It is created once and then
				// toggled, and its items and item listener are set again each time it opens.
				if (App.getInstance().login_user_Type != UserType.LOCAL) {
					if (addPopWindow == null) {
						addPopWindow = new AddPopWindow(getActivity());
					}
					if (addPopWindow.isShowing()) {
						addPopWindow.dismiss();
					} else {
						String[] getData = getResources().getStringArray(R.array.title_attention_selector_setting);
						addPopWindow.addData(getData, getActivity());
						addPopWindow.showPopupWindow(mTitleTv);
						addPopWindow.setOnItemListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								// Only the first entry has an action: it opens
								// DeviceSelectorActivity in ATTENTION mode. Every choice closes
								// the popup.
								if (position == 0) {
									Intent intent = new Intent(getActivity(), DeviceSelectorActivity.class);
									intent.putExtra("type", DeviceSelectorType.ATTENTION);
									getActivity().startActivity(intent);
									isQuery = true;
								}
								addPopWindow.dismiss();

							}
						});
					}
				}
			}
		});
	}


	@Override
	public void onResume() {
		super.onResume();

	}
	private void queryChartData() {
		// A result of 0 from checkWifConnection stops the query before the list is cleared, so
		// earlier items stay while the empty view switches to NoWeb.
		if (WebCheck.checkWifConnection(getActivity()) == 0) {
			mListview.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.NoWeb));
			mSwipeRefreshLayout.setRefreshing(false);
			return;
		}
		mListview.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.Loading));
		// Clearing here, and clearing dataSelectorList below, makes each query replace the
		// previous results rather than add to them.
		mAttentionBarChartData.clear();
		adapter.notifyDataSetChanged();
		List<Map<String, String>> readData = ArchiveFileManager.readArchiveFile(mActivity, "attention");
		// A null or empty archive falls back to a one-element list holding App's first device map.
		// If there is no such device, a toast and the NoData view are shown instead.
		if(readData == null || readData.size() == 0 ){
			Map<String, String> firstDeviceMap = App.getInstance().getFirstDeviceMap();
			if (firstDeviceMap == null) {
				MToast.showTip(getActivity(), getString(R.string.toast_no_selector_device));
				mListview.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.NoData));
				mSwipeRefreshLayout.setRefreshing(false);
				return ;
			}else{
				readData = new ArrayList<>();
				readData.add(firstDeviceMap);
			}
		}
		dataSelectorList.clear();
		AttentionDataTask mAttentionDataTask = new AttentionDataTask(getActivity(), 0, App.getInstance(), readData, new AttentionDataTask.AttentionDataTaskCallBack() {
			@Override
			public void attentionDataTaskCallBack(List<AttentionBarChartBean> attentionBarChartBean) {
				if(attentionBarChartBean != null && attentionBarChartBean.size() > 0){
					mAttentionBarChartData.addAll(attentionBarChartBean);
					// The selector maps come from the separate "AttentionData" archive and are
					// loaded only when the task returned at least one chart item.
					List<Map<String, String>> maps = ArchiveFileManager.readArchiveFile(getActivity(), "AttentionData");
					if(maps != null ){
						dataSelectorList.addAll(maps);
					}
					adapter.notifyDataSetChanged();
					mSwipeRefreshLayout.setRefreshing(false);
				}else{
					mListview.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.NoData));
					mSwipeRefreshLayout.setRefreshing(false);
				}
			}
		});
		// Each query creates a new cached thread pool to run the task.
		mAttentionDataTask.executeOnExecutor(Executors
				.newCachedThreadPool());
	}

	/**
	 * 下拉刷新
	 */
	private void setPullToRefreshHead() {
		// 设置 刷新动画 的颜色，可以设置4个
		mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
	}

	private void setListener() {
		// 设置下拉刷新监听器
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// 设置刷新动画可见
				mSwipeRefreshLayout.post(new Runnable() {
					@Override
					public void run() {
						mSwipeRefreshLayout.setRefreshing(true);
						queryChartData();
					}
				});
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
