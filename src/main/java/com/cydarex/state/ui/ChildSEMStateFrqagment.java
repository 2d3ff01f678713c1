/*
 * Hosts a three-page ViewPager of StateEleFragment pages for the selected device, built only when
 * the logged-in user type is Net. On lazy view creation it loads the device map, restores a saved
 * three-int query selection from SPManager under "SEM_STATE_CHOOSE_ITEM", and looks up the
 * device's meter type through the archive service. Each page gets its own {0,3,i} query array, and
 * swiping updates the title text and the parent's queryTypeArr[2]. A choice in the device selector
 * popup reloads the map and meter type and re-queries the current page. showDialog opens a query
 * dialog chosen by meter type, saves the returned array and puts an electric or temperature
 * fragment into state_FrameLayout.
 */
package com.cydarex.state.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.baseclass.lazyFragment.LazyFragment;
import com.cydarex.location.ui.View.CustPagerTransformer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.DeviceSelectorType;
import com.cydarex.uitils.SPManager;
import com.pelvodex.app.App;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.interfacee.StateFragmentQueryDialogCallBack;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.DeviceSelectorPopWindows;
import com.pelvodex.ele.view.StateFragmentEleQueryDialog;
import com.pelvodex.ele.view.StateFragmentGasQueryDialog;
import com.pelvodex.ele.view.StateFragmentHotQueryDialog;
import com.pelvodex.ele.view.StateFragmentWaterQueryDialog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChildSEMStateFrqagment  extends LazyFragment implements DeviceSelectorPopWindows.SelectedDevice{
	private DeviceSelectorPopWindows popWindows;// 设备选择弹出窗口
	private ViewPager stateViewPager;
	/**
	 * Starts as {0,0,0}. initData replaces it only with a stored array of exactly three ints, and
	 * each dialog callback in showDialog replaces it with the dialog's array.
	 */
	private int[] queryTypeArr = new int[3];
	private TextView contentTextView;
	/**
	 * The page that selectedTreeDevice updates and refreshes. It starts as page 0 and then follows
	 * onPageSelected.
	 */
	private StateEleFragment currentFragment;
	/**
	 * Indexed by page position, so it needs at least as many entries as the adapter count of 3.
	 */
	private String[] selectedTitle = { "功率", "电压", "电流"};
	
	@Override
	protected void onCreateViewLazy(Bundle savedInstanceState) {
		super.onCreateViewLazy(savedInstanceState);
		setContentView(R.layout.fragment_child_semstate_frqagment);
		
		// For other user types neither method runs, so contentTextView, currentFragment and the
		// pager stay unset.
		if(App.getInstance().login_user_Type==UserType.Net){
			initData();
			setUI();
		}
		
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	

	/**
	 * 初始化
	 */
	private void initData() {
		// The map must be loaded first, because getDeviceType reads its "id" entry.
		selectorDeviceMap = getSelectorDevice();
		// A stored array of the wrong length is ignored. For example, a stored {1,2} leaves
		// queryTypeArr at {0,0,0}.
		int[] arr = SPManager.getInstance().getListInt("SEM_STATE_CHOOSE_ITEM", 3);
		if(arr!=null && arr.length==3){
			queryTypeArr = arr;
		}
		getDeviceType();
	}

	private void setUI() {
		// A new popup is built on each click. Registering this fragment as listener makes
		// selectedTreeDevice run after a device is chosen.
		findViewById(R.id.state_selected).setOnClickListener(l->{
			popWindows = new DeviceSelectorPopWindows(getActivity(), DeviceSelectorType.STATE);
			popWindows.setOnDateSelectedListener(ChildSEMStateFrqagment.this);
			popWindows.showAtLocation((View) findViewById(R.id.sem_state_layout), Gravity.NO_GRAVITY, 0, 0);
		});


		contentTextView = (TextView) findViewById(com.king.zxing.R.id.content);
		// Matches selectedTitle[0], the title for the first page.
		contentTextView.setText("功率");
		stateViewPager=(ViewPager) findViewById(R.id.state_viewpager);
		stateViewPager.setPageTransformer(false, new CustPagerTransformer(mActivity));
		final List<StateEleFragment> fragments = new ArrayList<StateEleFragment>();
		final List<int[]> pageTypeArrs = new ArrayList<int[]>();
		for (int i = 0; i <3; i++) {
			StateEleFragment s=new StateEleFragment();
			// The first two values are fixed and the third is the page index, so page 2 gets
			// {0,3,2}.
			int[] queryAllTypeArr = {0,3,i};
			s.setQuertDevice(queryAllTypeArr,selectorDeviceMap);
			fragments.add(s);
			pageTypeArrs.add(queryAllTypeArr);
		}
		// Set by hand because onPageSelected does not run for the page shown first.
		currentFragment=fragments.get(0);
		
		stateViewPager.setPageTransformer(false, new CustPagerTransformer(mActivity));
		// The child fragment manager keeps the page fragments nested inside this fragment.
		stateViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
			@Override
			public int getCount() {
				return 3;
			}
			@Override
			public Fragment getItem(int position) {
				// With a count of 3, positions 0 to 2 map to themselves, so each page returns the
				// fragment built for it.
				int pos = position % 10;
				return fragments.get(pos);
			}
		});
		stateViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				int pos = position % 10;

				StateEleFragment stateEleFragment = fragments.get(pos);
				// The selected page is handed its own {0,3,i} array again, so no array is shared
				// between pages.
				queryTypeArr[2]=position;
				stateEleFragment.setQuertDevice(pageTypeArrs.get(pos),selectorDeviceMap);
				currentFragment = stateEleFragment;
				// Uses the raw position, which stays in 0..2 with this adapter.
				contentTextView.setText(selectedTitle[position]);
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	@Override
	public void onResumeLazy() {
		super.onResumeLazy();

	}

	/**
	 * Null when getSelectorDevice finds no Wi-Fi connection; otherwise the first device record.
	 */
	private Map<String, String> selectorDeviceMap;


	private Map<String, String> getSelectorDevice() {
		// A null map makes getDeviceType and showFragment do nothing, and makes
		// StateEleFragment.queryData return before querying.
		if (WebCheck.checkWifConnection(getActivity()) == 0) {
			return null;
		}
		List<Map<String, String>> list = ArchiveFileManager.readArchiveFile(getActivity(), "state");
		// A missing or empty "state" archive falls back to ArchiveUtils.getFirstDeviceMap(), so
		// the get(0) below returns that map.
		if (list == null || list.size() == 0) {
			list = new ArrayList<Map<String, String>>();
			list.add(ArchiveUtils.getFirstDeviceMap());
		}
		return list.get(0);
	}
	
	/**
	 * 显示参数设置对话框
	 */
	protected void showDialog() {
		// deviceType stays 0 until getDeviceType resolves a device, and 0 falls through to the
		// toast.
		switch (deviceType) {
		case 1:
			// 电能表
			StateFragmentEleQueryDialog.showDialog(getActivity(), queryTypeArr, new StateFragmentQueryDialogCallBack() {
				@Override
				public void stateFragmentQueryDialogCallBack(int[] arr, String[] selectedStrings) {
					// The dialog's array replaces the current one. The first selected string is
					// then compared with the state_temp resource text to choose a temperature or
					// electric view.
					queryTypeArr = arr;
					String title = selectedStrings[0];
					if (title.equals(getActivity().getString(R.string.state_temp))) {
						// 温度
						showTempFragment(queryTypeArr, selectedStrings[0]);
					} else {
						// 其他(电能表)
						showEleFragment();
					}
					// 保存配置
					if (queryTypeArr != null) {
						// Saved under the same key initData reads, so the choice is restored the
						// next time the view is created.
						SPManager.getInstance().putListInt("SEM_STATE_CHOOSE_ITEM", queryTypeArr);
					}
				}
			});
			break;
		case 2:
			// 气表
			StateFragmentGasQueryDialog.showDialog(getActivity(), queryTypeArr, new StateFragmentQueryDialogCallBack() {
				@Override
				public void stateFragmentQueryDialogCallBack(int[] arr, String[] selectedStrings) {
					queryTypeArr = arr;
					// Gas meters always get the temperature fragment, with the first selected
					// string as the data type name.
					showTempFragment(queryTypeArr, selectedStrings[0]);
					// 保存配置
					if (queryTypeArr != null) {
						SPManager.getInstance().putListInt("SEM_STATE_CHOOSE_ITEM", queryTypeArr);
					}
				}
			});

			break;
		case 3:
			// 水表
			StateFragmentWaterQueryDialog.showDialog(getActivity(), queryTypeArr, new StateFragmentQueryDialogCallBack() {
				@Override
				public void stateFragmentQueryDialogCallBack(int[] arr, String[] selectedStrings) {
					queryTypeArr = arr;
					// For types 3 and 4, showFragment also leads to the temperature fragment, but
					// only when a device map is present.
					showFragment(selectedStrings[0]);
					// 保存配置
					if (queryTypeArr != null) {
						SPManager.getInstance().putListInt("SEM_STATE_CHOOSE_ITEM", queryTypeArr);
					}
				}
			});

			break;
		case 4:
			// 热能表
			StateFragmentHotQueryDialog.showDialog(getActivity(), queryTypeArr, new StateFragmentQueryDialogCallBack() {
				@Override
				public void stateFragmentQueryDialogCallBack(int[] arr, String[] selectedStrings) {
					queryTypeArr = arr;
					showFragment(selectedStrings[0]);
					// 保存配置
					if (queryTypeArr != null) {
						SPManager.getInstance().putListInt("SEM_STATE_CHOOSE_ITEM", queryTypeArr);
					}
				}
			});
			break;
		default:
			MToast.showTip(getActivity(), getString(R.string.toast_state_no_connect_device));
			break;
		}
	}
	
	/**
	 * 显示
	 * @param seletedString
	 */
	private void showFragment(String seletedString){
		// Without a device map, nothing is replaced.
		if (selectorDeviceMap != null) {
			switch (deviceType) {
			case 1:
				// 电能表
				if (seletedString.equals(getString(R.string.state_temp))) {
					showTempFragment(queryTypeArr, seletedString);
				} else {
					showEleFragment();
				}
				break;
			case 2:
			case 3:
			case 4:
				showTempFragment(queryTypeArr, seletedString);
				break;
			default:
				// Any other type code falls back to the electric view.
				showEleFragment();
				break;
			}
		}
	}
	
	/**
	 * 显示电能表fragment
	 */
	private void showEleFragment() {
		// Replaces into state_FrameLayout through the activity's fragment manager, not the child
		// manager the pager uses.
		FragmentManager fm = getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		StateEleFragment stateEleFragment = new StateEleFragment();
		// Hands over the current queryTypeArr reference, together with the device map.
		stateEleFragment.setQuertDevice(queryTypeArr, selectorDeviceMap);

		ft.replace(R.id.state_FrameLayout, stateEleFragment);
		ft.commit();
	}

	/**
	 * 显示温度fragment
	 * @param queryTypeArr
	 */
	private void showTempFragment(int[] queryTypeArr, String dataTypeName){
		FragmentManager fm = getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		StateTempFragment stateTempFragment = new StateTempFragment();
		stateTempFragment.setQuertDevice(queryTypeArr, selectorDeviceMap, dataTypeName);
		ft.replace(R.id.state_FrameLayout, stateTempFragment);
		ft.commit();
	}
	
	/**
	 * Set by getDeviceType from getMpType(). showDialog treats 1 as electric, 2 as gas, 3 as
	 * water, 4 as heat, and anything else as no device.
	 */
	private int deviceType = 0;
	
	/**
	 * 通过当前设备id获取设备类型
	 */
	private void getDeviceType(){
		if (selectorDeviceMap != null) {
			// The stored id is read as hexadecimal, so "1A" becomes 26. A non-hex id throws
			// NumberFormatException.
			long deviceId = Long.parseLong(selectorDeviceMap.get("id"), 16);
			Device device = (Device) ServiceProxy.archiveService.getArchive(deviceId);
			deviceType = device.getMpType();
		}
	}
	@Override
	public void selectedTreeDevice() {
		// The map is reloaded and the type resolved before the current page gets the new map and
		// re-queries. The other pages receive the map only when they are next selected.
		selectorDeviceMap = getSelectorDevice();
		getDeviceType();
		// The one-argument overload keeps the page's own query array.
		currentFragment.setQuertDevice(selectorDeviceMap);
		currentFragment.refreshData();
	}
	

}
