/*
 * Pay home tab: shows one device's balance with a header and four action rows, or, when the user
 * has several devices, a rotating ad banner with a device list or a detail panel plus four action
 * buttons. onCreate decides the mode and loads the device tree, onCreateView inflates the matching
 * layout, and onFragmentFirstVisible wires the views and starts a balance query. The query
 * callback refills companyBeanList, which the recharge, warning, history and balance actions read
 * by position. An EventBus message ending in "PAY" or a swipe refresh reruns the query.
 */
package com.cydarex.pay.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydarex.pay.entity.PayListDataModel;
import com.cydarex.pay.ui.view.PayHeadView;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.SharedPreferenceManagr;
import com.cydarex.uitils.StringUtils;
import com.pelvodex.app.App;
import com.pelvodex.ele.adapter.PayCompanyAdapter;
import com.pelvodex.ele.adapter.Single_homepage_payAdapter;
import com.pelvodex.ele.aysk.QueryAllDeviceBalanceTask;
import com.pelvodex.ele.bean.EventBusMessageBean;
import com.pelvodex.ele.bean.PayCompanyBean;
import com.pelvodex.ele.bean.PayRemianElecBean;
import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele.protocol.node.Node;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele.view.TopScrollView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;
import com.pelvodex.ele_manager.wxapi.WXPayEntryActivity;
import com.pelvodex.vqc.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页的缴费，预警，历史缴费记录设置
 */
@SuppressLint({ "NewApi", "InflateParams" })
public class PayFragment extends BaseFragment implements View.OnClickListener {
	// Shared by the list adapter and all action handlers; in multi-device mode it first holds
	// placeholder entries, and it is cleared and refilled by each non-empty balance query result.
	private List<PayCompanyBean> companyBeanList = new ArrayList<PayCompanyBean>();

	// Device tree of the logged-in user, built only for network-type logins in onCreate; it stays
	// null otherwise.
	private JSONArray allCompanyJSONArray;

	private PayCompanyAdapter adapter;

	private FrameLayout mFrameLayout;
	private ListView mListView;

	private View view;
	private App app = App.getInstance();
	private TextView wenhouTv, remainMoneyTv, remainEleTv, biaojiRemainEleTv, deviceNameTv;
	private RelativeLayout mRelativeLayout;
	private String TAG = "PayFragment";
	// Picks the layout, the view setup and how query results are shown; it is set in onCreate and
	// not recomputed afterwards.
	private boolean isSingleDevice ;
	private PayHeadView headView;
	private SwipeRefreshLayout singleSwipe;
	private TopScrollView topScrollView;


	@Override
	public void onStart() {
		super.onStart();
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
		// The banner exists only in multi-device mode; it is stopped in onStop and restarted here
		// when the fragment comes back to the foreground.
		if (!isSingleDevice && null != topScrollView)
			topScrollView.startLooping();
	}

	@Override
	public void onStop() {
		super.onStop();
		if (!isSingleDevice) {
			if (null != topScrollView) {
				topScrollView.stopLooping();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Registration made in onStart survives onStop, so events still arrive while the fragment
		// is stopped and only end here.
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
	}

	@Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
	public void onEvent(EventBusMessageBean messageBean){
		// Any message text ending in "PAY" triggers a reload, but only the single-device view
		// reacts; the multi view ignores it.
		if (messageBean.getMessage().endsWith("PAY")){
			if (isSingleDevice){
				getCompanyListViewData(app,allCompanyJSONArray);

			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (App.getInstance().login_user_Type == UserType.Net) {
			allCompanyJSONArray = getAllCompanyList(getAllCompany());
			// False only for a network login with more than one entry in DeviceListall, e.g. two
			// devices give the multi view while one device or a null list give the single view.
			isSingleDevice = app.DeviceListall != null && app.DeviceListall.size() > 1? false : true;
		}else {
			isSingleDevice = true;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is kept in a field and returned on later calls instead of being
		// inflated again.
		if (view == null) {
			if (isSingleDevice) {
				view = inflater.inflate(R.layout.pay_homepage_layout_single, null);
			}else {
				view = inflater.inflate(R.layout.fragment_calculate, null);
			}
		}
		return view;
	}

	@Override
	protected void onFragmentFirstVisible() {
		if (isSingleDevice){
			setSingleView(view);
		}else {
			setMultiView(view);
			mListView.setVisibility(View.VISIBLE);
		}
		// The balance query runs only for network logins, since only they get a device tree in
		// onCreate.
		if (App.getInstance().login_user_Type == UserType.Net) {
			getCompanyListViewData(app,allCompanyJSONArray);
		}
	}

	/**
	 * 设置单设备时的界面
	 *
	 */
	private void setSingleView(View view) {
		mListView = (ListView)view.findViewById(R.id.pay_listView);
		singleSwipe = (SwipeRefreshLayout)view.findViewById(R.id.pay_swipe);
		headView = (PayHeadView)getListHeadView();
		headView.refreshHeadImg(getHeadImage());
		// The header takes list position 0, which shifts the four action rows to positions 1 to 4
		// in the click handler below.
		mListView.addHeaderView(headView);
		setSingleList(mListView);
		singleSwipe.setOnRefreshListener(()-> getCompanyListViewData(app,allCompanyJSONArray));
		mListView.setOnItemClickListener((parent, view1, position, id) -> {
			// Every action uses the first entry, so nothing opens until a balance query has filled
			// the list; a tap then shows a query-failed tip instead.
			if (companyBeanList.size() > 0){
				switch (position){
					case 0:
						break;
					case 1:
						jiaofei(0);
						break;
					case 2:
						warning(0);
						break;
					case 3:
						PayCompanyBean payCompanyBean = companyBeanList.get(0);
						Intent intent = new Intent(getActivity(), PayHistoryActivity.class);
						intent.putExtra("equipmentID",payCompanyBean.getEquipmentNameID());
						mActivity.startActivity(intent);
						break;
					case 4:
						PayCompanyBean payCompanyBean1 = companyBeanList.get(0);
						Intent intent1 = new Intent(mActivity, PayPurchaseInfoActivity.class);
						intent1.putExtra("PayCompanyBean", payCompanyBean1);
						startActivity(intent1);
						break;
				}
			}else {
				MToast.showTip(getActivity(), getString(R.string.qureey_deviceinfo_fail));
			}
		});
	}

	/**
	 * 展示界面的函数
	 * @param listView
	 */
	private void setSingleList(ListView listView) {
		// Row order must match the click positions: recharge, overdue warning, history and balance
		// query sit at 1 to 4 after the header.
		List<PayListDataModel> list = new ArrayList<>();
		list.add(new PayListDataModel(mActivity.getResources().getDrawable(R.drawable.pay_image),
				mActivity.getResources().getString(R.string.pay_money)));
		list.add(new PayListDataModel(mActivity.getResources().getDrawable(R.drawable.pay_remain_image),
				mActivity.getResources().getString(R.string.pay_overdue)));
		list.add(new PayListDataModel(mActivity.getResources().getDrawable(R.drawable.pay_record_image),
				mActivity.getResources().getString(R.string.pay_history)));
		list.add(new PayListDataModel(mActivity.getResources().getDrawable(R.drawable.pay_blance_image),
				mActivity.getResources().getString(R.string.pay_query_balance)));
		Single_homepage_payAdapter adapter1 = new Single_homepage_payAdapter(list,getActivity());
		listView.setAdapter(adapter1);
	}

	/**
	 * 获取头像展示的view；
	 * @return
	 */
	private View getListHeadView(){
		View view = new PayHeadView(getActivity());
		return view;
	}

	/**
	 * 获取当前存放头像的位置；
	 * @return
	 */
	private String getHeadImage(){
		// Returns "NO_EXIT" when no photo path is saved under this key, and the header receives
		// that value unchanged.
		String photo = SharedPreferenceManagr.getSharePreFerences("SHARE_KING",mActivity).getString(
				"Matisse_Save_tag", "NO_EXIT");
		return photo;
	}

	/**
	 * 设置多设备的界面
	 *
	 */
	private void setMultiView(View view) {
		app = App.getInstance();
		mListView = (ListView)view.findViewById(R.id.calculate_Listview_equipment);
		mFrameLayout = (FrameLayout)view.findViewById(R.id.calculate_framlayout_ad);
		mRelativeLayout = (RelativeLayout)view.findViewById(R.id.calculate_data_rl);
		wenhouTv = (TextView) view.findViewById(R.id.calculate_data_rl_title_tv);
		remainMoneyTv = (TextView) view.findViewById(R.id.calculate_data_remian_money_tv);
		remainEleTv = (TextView) view.findViewById(R.id.calculate_data_remian_ele_tv);
		biaojiRemainEleTv = (TextView) view.findViewById(R.id.calculate_data_biaoji_remian_money_tv);
		deviceNameTv = (TextView) view.findViewById(R.id.calculate_data_device_name_tv);
		singleSwipe = (SwipeRefreshLayout)view.findViewById(R.id.pay_swipe);
		singleSwipe.setOnRefreshListener(()->getCompanyListViewData(app,allCompanyJSONArray));
		mRelativeLayout.setOnClickListener(null);

		// Takes the fourth field after splitting the current time on dashes, colons and spaces and
		// reads it as the hour; 14 gives the afternoon greeting, 8 the morning one, and 5 or 19
		// fall through to the evening one because the morning range starts at 6.
		int house = Integer.parseInt(TimeUtils.getNowTime(0).split("[-: ]")[3]);
		if (house >= 12 && house < 18) {
			wenhouTv.setText(app.GetUserInfo().getUsername() + "," + "下午好");
		} else if (house < 12 && house > 5) {
			wenhouTv.setText(app.GetUserInfo().getUsername() + "," + "上午好");
		} else {
			wenhouTv.setText(app.GetUserInfo().getUsername() + "," + "晚上好");
		}
		setTitleState(view);
		addHeadLooping();
		// Placeholder entries with "---" amounts are shown until the query returns; the adapter is
		// built on the same list object that later results are written into.
		if (App.getInstance().login_user_Type == UserType.Net) {
			getPayInfo();
			adapter = new PayCompanyAdapter(companyBeanList, getActivity());
			mListView.setAdapter(adapter);
			setButtonListener(view);
			setListViewListener();
		}
	}

	private void getPayInfo() {
		List<Node> nodeList = NodeDeviceHelper.getNodeList(allCompanyJSONArray);
		for (int i = 0; i < nodeList.size(); i++) {
			Node node = nodeList.get(i);
			// Level-4 nodes become list entries, each paired with its root ancestor, whose text
			// and value fill the company name and company id.
			if (node.getLevel() == 4) {
				Node rootParentNode = NodeDeviceHelper.findRootParentNode(node);
				PayCompanyBean companyBean = new PayCompanyBean(rootParentNode.getText(), node.getText(), "---",
						rootParentNode.getValue(), node.getValue(), null);
				companyBeanList.add(companyBean);
			}
		}
	}

	private void setListViewListener() {
		mListView.setOnItemClickListener((parent, view, position, itemId) ->{
			// Stores the tapped row as the selection that the action buttons read through
			// getListCountOther.
			adapter.setSelectPosition(position);
			adapter.notifyDataSetChanged();
		});
	}

	/**
	 * 添加广告背景
	 *
	 */
	private void addHeadLooping() {
		List<Integer> imgList = new ArrayList<Integer>();
		imgList.add(R.drawable.img_ad1);
		imgList.add(R.drawable.img_ad2);
		// A new banner with the two ad images is created and added to the frame each time the
		// multi view is set up.
		topScrollView = new TopScrollView(getActivity());
		topScrollView.fillingImgData(imgList);
		mFrameLayout.addView(topScrollView);
		topScrollView.startLooping();
	}

	/**
	 * 获取公司设备树列表数据
	 */
	private void getCompanyListViewData(App app, JSONArray allCompanyJSONArray) {
		// With no connection the query is skipped and a tip is shown; the refresh spinner is
		// stopped here only in single-device mode.
		if (WebCheck.checkWifConnection(mActivity) == 0) {
			if (isSingleDevice)
			singleSwipe.setRefreshing(false);
			MToast.showTip(getActivity(), getString(R.string.toast_no_web));

			return;
		}
		// The task is handed a newly created cached thread pool and reports back through the
		// callback; a null or empty result keeps the previous entries and shows a no-data tip.
		new QueryAllDeviceBalanceTask(mActivity, allCompanyJSONArray, app, resultList -> {
			// Results that arrive after the fragment has been detached are dropped, so no view or
			// string lookup runs without a host.
			if (!isAdded()) return;
			if (null != resultList && resultList.size() > 0) {
				companyBeanList.clear();
				if (isSingleDevice){
					// The header shows the first result; the list rows are static and read
					// companyBeanList only when tapped.
					headView.refreshUI(resultList.get(0));
					companyBeanList.addAll(resultList);
				}else {
					companyBeanList.addAll(resultList);
					// A single device gets the detail panel instead of the list, so
					// getListCountOther uses position 0 without a selection; two or more show the
					// list and rely on the adapter's selection.
					if (resultList.size() == 1) {
						mRelativeLayout.setVisibility(View.VISIBLE);
						mListView.setVisibility(View.GONE);
						fillView(resultList.get(0));
					} else {
						mRelativeLayout.setVisibility(View.GONE);
						mListView.setVisibility(View.VISIBLE);
						adapter.notifyDataSetChanged();
					}
				}
			} else {
				MToast.showTip(getActivity(), getString(R.string.toast_no_data));
			}
			if (null != singleSwipe){
				singleSwipe.setRefreshing(false);
			}
		}).executeOnExecutor(Executors.newCachedThreadPool());
	}

	// 填充数据
	private void fillView(PayCompanyBean model) {
		PayRemianElecBean payRemianElecBean = model.getPayRemianElecBean();
		String remainElecText = payRemianElecBean.getRemainElec() + "";
		long deviceDeviceId = payRemianElecBean.getDeviceId();
		// 电费单价
		double eleRate = TreeInfo.getInstance(getActivity()).getEleRateByDeviceId(deviceDeviceId + "");
		String payAmount = model.getPayAmount();
		biaojiRemainEleTv.setText(remainElecText);
		remainMoneyTv.setText(payAmount);
		// A non-numeric or null amount, such as the "---" placeholder, makes parsing throw, and
		// the catch then shows "---".
		try {

			// 剩余电量
			double c = Double.parseDouble(payAmount) / eleRate;
			// Dividing by a zero rate gives an infinite or NaN double instead of an exception, so
			// the rate is checked after the division; e.g. amount 50 at rate 0.5 shows 100.00.
			if (eleRate == 0) {
				remainEleTv.setText("---");
			} else {
				remainEleTv.setText(StringUtils.formatDouble(c, "%.2f"));
			}
		} catch (Exception e) {
			remainEleTv.setText("---");
		}
		deviceNameTv.setText(model.getEquipmentName());
		Mlog.loge("pay", model.toString());
	}

	/**
	 * 获取当前人员的的所有电气设备信息列表
	 *
	 * @return
	 */
	private JSONArray getAllCompanyList(JSONObject allCompanyJSONObject) {
		return NodeDeviceHelper.getCompanylist(allCompanyJSONObject);
	}

	/**
	 * 获取当前人员的的所有电气设备信息列表
	 *
	 * @return
	 */
	private JSONObject getAllCompany() {
		return NodeDeviceHelper.getCompany(getActivity());
	}

	/**
	 * 设置Title
	 *
	 */
	private void setTitleState(View parentView) {
		TitleView mTitle = (TitleView) parentView.findViewById(R.id.calculate_title);
		mTitle.setTitleText(getString(R.string.tab_calculate));
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * 设置按钮的监听事件
	 *
	 */
	private void setButtonListener(View parentView) {
		parentView.findViewById(R.id.pay_Button_chongzhi).setOnClickListener(this);
		parentView.findViewById(R.id.pay_Button_warn).setOnClickListener(this);
		parentView.findViewById(R.id.pay_Button_history).setOnClickListener(this);
		parentView.findViewById(R.id.pay_Button_query).setOnClickListener(this);
	}

	/**
	 * 进入缴费界面
	 */
	protected void jiaofei(int position) {
		PayCompanyBean companyModel = companyBeanList.get(position);
		if (App.getInstance().functionPower[3] == 1) {// 充值权限
			// The company id is held as hexadecimal text, so "1A" looks up company 26.
			Company company = ArchiveUtils
					.getCompany(Long.parseLong(companyModel.getComanyId(), 16));
			// A missing company or pay type 1 means online payment is not offered, so the payment
			// screen opens only for other pay types.
			if (company == null || company.getPayType() == 1) {
				MToast.showTip(getActivity(), getString(R.string.toast_pay_no_support));
			} else {
				Intent intent = new Intent(mActivity, WXPayEntryActivity.class);
				intent.putExtra("upname", companyModel.getEquipmentName());
				intent.putExtra("shengyuString", companyModel.getPayAmount());
				intent.putExtra("companyName", companyModel.getCompanyName());
				intent.putExtra("payDeviceId", companyModel.getEquipmentNameID());
				mActivity.startActivity(intent);
			}
		} else {
			MToast.showTip(getActivity(), getString(R.string.toast_pay_permisstion));
		}
	}
	
	// Maps the current state to a list index for the button actions: -1 when the list is empty, 0
	// when it holds exactly one entry, otherwise the adapter's selected row, with any negative
	// selection returned as -1.
	public  int getListCountOther(){
		if(companyBeanList==null||companyBeanList.size()<=0){
			return -1;
		}
		int position = 0;
		if(companyBeanList.size()!=1){
			position = adapter.getSelectPosition();
		}
		if(position<0){
			return -1;
		}
		return position;
	}

	@Override
	public void onClick(View v) {
		int position = getListCountOther();
		// A -1 makes every button do nothing, e.g. with three devices while the adapter reports no
		// selection.
		if (position == -1)
			return;
		switch (v.getId()) {
			case R.id.pay_Button_chongzhi:// 充值
				jiaofei(position);
				break;
			case R.id.pay_Button_warn:// 预警
				warning(position);
				break;
			case R.id.pay_Button_history:// 历史记录
				PayCompanyBean companyModel = companyBeanList.get(position);
				Intent intent = new Intent(getActivity(), PayHistoryActivity.class);
				intent.putExtra("equipmentID",companyModel.getEquipmentNameID());
				mActivity.startActivity(intent);
				break;
			case R.id.pay_Button_query:// 查询

				PayCompanyBean companyModel1 = companyBeanList.get(position);
				Intent intent1 = new Intent(getActivity(), PayPurchaseInfoActivity.class);
				intent1.putExtra("PayCompanyBean", companyModel1);
				startActivity(intent1);
				break;
			default:
				break;
		}
	}

	/**
	 * 设置预警
	 *
	 */
	private void warning(int position){
		try {
			// User type 0 is refused; any exception from the user lookup or the list access is
			// only printed, so the tap then does nothing.
			if (ArchiveUtils.getUser().getType() == 0) {
				MToast.showTip(getActivity(), "无权限");
			} else {
				PayCompanyBean PayCompanyBean = companyBeanList.get(position);
				Intent intent = new Intent(getActivity(),PayWarningActivity.class);
				intent.putExtra("deviceid",PayCompanyBean.getEquipmentNameID());
				intent.putExtra("upname",PayCompanyBean.getEquipmentName());
				mActivity.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
