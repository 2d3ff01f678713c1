/*
 * Shows a list of real-time data passed in by intent. It reads the "data" list and the "arr" query
 * array, sets up the title bar with a back button, and fills the three column headers from
 * StateQueryTypeHelper text chosen by arr[2]. It then binds the list to StateListAdapter.
 * StateEleFragment's detail button starts it with exactly these extras.
 */
package com.cydarex.state.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvodex.ele.adapter.StateListAdapter;
import com.pelvodex.ele.bean.StateDataBean;
import com.pelvodex.ele.fragment.chart.StateQueryTypeHelper;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

import java.util.ArrayList;

/**
 * 实时数据详细显示页
 */
public class StateDetailActivity extends BaseActivity {
	private TextView dataTitle1Tv;
	private TextView dataTitle2Tv;
	private TextView dataTitle3Tv;
	private ListView listView;

	private StateListAdapter adapter;


	private ArrayList<StateDataBean> dataList;
	private int[] queryTypeArr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_state_detail);

		// Intent data must be read first, because setDataType and adapteData use dataList and
		// queryTypeArr.
		getIntentData();
		initView();
	}

	/**
	 * 获取从其他页面传入的参数
	 */
	private void getIntentData(){
		// The sender puts an ArrayList of StateDataBean under "data"; the cast relies on that.
		dataList = (ArrayList<StateDataBean>) getIntent().getSerializableExtra("data");
		queryTypeArr = getIntent().getIntArrayExtra("arr");
	}

	/**
	 * 初始化界面
	 */
	private void initView(){
		dataTitle1Tv = (TextView) findViewById(R.id.state_list_text_title_data1);
		dataTitle2Tv = (TextView) findViewById(R.id.state_list_text_title_data2);
		dataTitle3Tv = (TextView) findViewById(R.id.state_list_text_title_data3);
		listView = (ListView) findViewById(R.id.state_list_listview);

		setTitleState();

		setDataType();

		adapteData();
	}

	/**
	 * 适配数据
	 */
	private void adapteData(){
		adapter = new StateListAdapter(dataList, this);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 设置数据的name
	 */
	private void setDataType(){
		// The string round trip gives back the same int. For example, arr[2] = 1 leads to
		// getTextArr(this, 1), which must return at least three strings.
		String mode = queryTypeArr[2] + "";
		String[] arr = StateQueryTypeHelper.getTextArr(this, Integer.parseInt(mode));
		setDataTitleText(arr[0], arr[1], arr[2]);
	}

	/**
	 * 设置界面上方标题栏
	 */
	private void setTitleState(){
		TitleView t = (TitleView) findViewById(R.id.calculate_title);
		t.setTitleText(getString(R.string.state_detail_title));
		t.setLeftBackground(R.drawable.back);

		t.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The back arrow closes this screen and returns to the caller.
				finish();
			}
		});
	}

	/**
	 * 设置数据标题
	 * @param paramString1
	 * @param paramString2
	 * @param paramString3
	 */
	private void setDataTitleText(String paramString1, String paramString2, String paramString3) {
		// If any header text is null, none of the three headers is changed and the layout's text
		// stays.
		if (paramString1 != null && paramString2 != null && paramString3 != null) {
			dataTitle1Tv.setText(paramString1);
			dataTitle2Tv.setText(paramString2);
			dataTitle3Tv.setText(paramString3);
		}
	}
}
