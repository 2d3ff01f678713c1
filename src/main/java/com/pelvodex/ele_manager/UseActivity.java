/*
 * Shows a pull-to-refresh list of usage figures for the selected devices and lets the user set up
 * the query window in a settings dialog. Query settings (period count Timewidth, span Timelength
 * and twelve hour bounds) live in the "QuerySelect" preferences and are mirrored in fields.
 * runnable2, the swipe gesture, returning from the device selector and the dialog's OK button all
 * lead to queryData. queryData packs those fields into a UseDostageRequestModel and runs
 * UseDostageDataTask. The task's callback stores tableData and hands the display rows to display,
 * and tapping a row opens TableCodeActivity with that device's detailed rows and its CT times PT
 * multiplier.
 */
package com.pelvodex.ele_manager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydarex.login.ui.TableCodeActivity;
import com.cydarex.uitils.DeviceSelectorType;
import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.UseDostageDataTask;
import com.pelvodex.ele.bean.TerminalBean;
import com.pelvodex.ele.bean.UseDostageRequestModel;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.protocol.UserArchives;
import com.pelvodex.ele.protocol.UserDostage;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.view.CustomProgressDialog;
import com.pelvodex.ele.view.NoDataView;
import com.pelvodex.ele_manager.base.BaseActivity;

import java.io.OutputStream;
import java.io.Serializable;
import java.net.Socket;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class UseActivity extends BaseActivity {
	private App app;
	private ListView mListView;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private NoDataView mNoDataView;
	private ImageButton menuImageButton;
	Thread _thread;
	private View view;
	private static final String FILENAME = "QuerySelect";
	SharedPreferences share;
	SharedPreferences.Editor edit;

	Intent intent;
	int length_send;
	int length_rec;
	CustomProgressDialog proDialog;
		/**
		 * Timelength picks the span (0, 1 or 2, mapped in GetQueryOption) and Timewidth the number
		 * of hour periods per day (0 to 3); both are loaded from and saved to preferences under
		 * keys of the same names.
		 */
		int Timelength=0,Timewidth=0,nowWidthNum=0;
		/**
		 * Twelve hour bounds stored as Time1..Time12, each pair being start then end: slots 0-1
		 * hold the single period, slots 2-5 the two periods and slots 6-11 the three periods.
		 * gettimehourtotal reads them and the request model receives them.
		 */
		int[] hourPoint=new int[12];
		/**
		 * Holds gettimehourtotal's result after the automatic query or a dialog change; queryData
		 * computes the value again itself rather than reading this field.
		 */
		int Timehourtotal=0;
	private int TimeTotal=0,TimeNowNum=0;


	private UserArchives archives = new UserArchives();
    private UserDostage userdostage = new UserDostage();
    byte[] byteArrayTemp = new byte[500];
    private boolean  autoFirstget=false; //延时程序控制
	/**
	 * One less than the current hour of day, refreshed in runnable2 and after the dialog is
	 * confirmed but not on swipe refresh; it is -1 during the midnight hour.
	 */
	private int CheckHour=0;
	int[] MeterNum = new int[100];
	float[] MeterCT = new float[100];
	float[] MeterPT = new float[100];
	String[] compareTerminalAdd = new String[100];
	List<HashMap<String, Object>> DataDostage = new ArrayList<>();
	List<HashMap<String, Object>> DataDostageSort = new ArrayList<>();
	//当前配置选项
	private EditText Ed111,Ed112,Ed211,Ed212,Ed221,Ed222,Ed311,Ed312,Ed321,Ed322,Ed331,Ed332;
	private ImageButton buttonset;

	private Socket socket;
	private OutputStream os;

	private String operName;
	private ListView lvTable;

	private  List<List<HashMap<String, Object>>> tableData;//完整用电量数据

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = App.getInstance();
		share = getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
		edit = share.edit();
		// Posting with zero delay runs runnable2 only after onCreate returns, so initView has
		// already created the list and swipe views that queryData touches.
		handler2.postDelayed(runnable2, 0);
		initView();
	}

	private void initView() {
		setContentView(R.layout.activity_use);
		buttonset=(ImageButton)findViewById(R.id.ibset);
		menuImageButton=(ImageButton)findViewById(R.id.ibmenu);
		mSwipeRefreshLayout=(SwipeRefreshLayout) findViewById(R.id.use_swipeRefreshLayout);
		mListView=(ListView)findViewById(R.id.use_ListView);
		mNoDataView=(NoDataView)findViewById(R.id.nodataView);
		RelativeLayout rlTop=(RelativeLayout)findViewById(R.id.rlTop);
		setPullToRefresh();
		//设置adapter
		SimpleAdapter adapter=new SimpleAdapter(this,dataSource,R.layout.item_water,new String[]{"name1","time1","voltage1"},new int[]{R.id.name1,R.id.time1,R.id.voltage1});
		// The initial adapter wraps the empty dataSource list; display later replaces both the
		// list and the adapter rather than changing this one.
		mListView.setAdapter(adapter);



		this.menuImageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(UseActivity.this,
						DeviceSelectorActivity.class);

				intent.putExtra("type", DeviceSelectorType.USE);
				startActivity(intent);
				// The flag makes onResume run one query when the user comes back from the
				// selector.
				isCheckSelectorDevice = true;
			}
		});

		buttonsetListener();

		setListner();
	}
	//设置监听
	private void setListner(){
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
			@Override
			public void onRefresh() {
				mSwipeRefreshLayout.post(new Runnable(){

					@Override
					public void run() {
						mSwipeRefreshLayout.setRefreshing(true);
						//下拉刷新数据
						queryData();

					}

				} );
			}});
		// tableData is only filled by a completed query, so a tap before that, or on a position
		// with no entry, throws into the catch, which shows the failure toast.
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					//条目从1开始，1减去1变成从0开始。0是第一条数据，1是第二条数据
					List<HashMap<String,Object>> list=tableData.get(position-1);

					// The device's first detail row supplies its code ("id1") and display name.
					HashMap<String,Object> data=list.get(0);
					String devCode=(String) data.get("id1");
					String devName=(String) data.get("name1");
					TerminalBean.DeviceInfoBean bean=TreeInfo.getInstance(UseActivity.this).getCtPtBySeletorDeviceBean(""+devCode);
					// The multiplier is CT times PT from the device tree, truncated to int; for
					// example, CT "200" and PT "1.5" give 300. A missing bean or non-numeric text
					// throws into the catch.
					int ctpt= (int) (Float.parseFloat(bean.getCt())*Float.parseFloat(bean.getPt()));
					Intent intent=new Intent(UseActivity.this,TableCodeActivity.class);
					intent.putExtra("deviceName",devName);
					intent.putExtra("data",(Serializable) list);
					intent.putExtra("ctpt",ctpt);
					// The device code is also parsed as a long here, so it must be numeric or the
					// catch handles it.
					intent.putExtra("deviceID",Long.parseLong(devCode));
					startActivity(intent);
				}catch (Exception ex){
					ex.printStackTrace();
					MToast.showTip(UseActivity.this,"打开详情失败");
				}
			}
		});
	}


	/**
	 * 设置下拉滑动监听
	 */
	private void setPullToRefresh(){
		// 设置下拉圆圈上的颜色，蓝色、绿色、橙色、红色
		mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
	}


	//是否在配置选择列表中选择了设备
	private boolean isCheckSelectorDevice = false;

	/**
	 * The flag is cleared after querying, so later resumes from other screens do not reload the
	 * list.
	 */
	@Override
	public void onResume() {
		//在好配置选择列表中选择了设备，就刷新。
		if(isCheckSelectorDevice){
			queryData();
			isCheckSelectorDevice = false;
		}
		super.onResume();
	}

	/**
	 * Returns the hour of day minus one, e.g. 14 at 15:20 and -1 between 00:00 and 00:59.
	 * gettimehourtotal counts a period of today only when this value is above the period's start.
	 */
	private int getCheckHour(){
		Calendar cal = Calendar.getInstance();//使用日历类
		int h = cal.get(Calendar.HOUR_OF_DAY);//得到小时
		return h-1;
	}
	final Handler handler2 = new Handler();
	/**
	 * Does its work at most once: the query runs only when the app reports the upload state ready
	 * and no automatic query has run yet. autoFirstget is set first, so a later run cannot repeat
	 * it.
	 */
	private Runnable runnable2 = new Runnable() {
		public void run() {
			//上传状态就绪后只自动查询一次
			if ((app.GetUploadState()== true) && (autoFirstget==false)){
				autoFirstget=true;

				// Loads the hour bounds with the same defaults the settings dialog shows, so both
				// agree before the user saves anything.
				hourPoint[0] = share.getInt("Time1", 8);
				hourPoint[1] = share.getInt("Time2", 20);
				hourPoint[2] = share.getInt("Time3", 8);
				hourPoint[3] = share.getInt("Time4", 12);
				hourPoint[4] = share.getInt("Time5", 13);
				hourPoint[5] = share.getInt("Time6", 17);
				hourPoint[6] = share.getInt("Time7", 8);
				hourPoint[7] = share.getInt("Time8", 12);
				hourPoint[8] = share.getInt("Time9", 13);
				hourPoint[9] = share.getInt("Time10", 17);
				hourPoint[10] = share.getInt("Time11", 18);
				hourPoint[11] = share.getInt("Time12", 22);
				Timewidth = share.getInt("Timewidth", 0);
				Timelength = share.getInt("Timelength", 0);
				// Order matters: GetQueryOption sets QueryDaynum and CheckHour is refreshed before
				// gettimehourtotal, which depends on both.
				GetQueryOption();
				DataDostage.clear();
				CheckHour=getCheckHour();
				Timehourtotal=gettimehourtotal();
				calculatenum=0;
				RequestserverDate();
			}
		}
	};


	//根据选择不同的选项来确定周期，当天的最大查询天数。传哪些小时点限制。
	private byte QueryDaynum=1;
	private boolean isMonth=false;
	/**
	 * Maps the stored span to a day count and month flag: 0 gives 3 days, 1 gives 7 days, and 2
	 * gives 3 days with isMonth set. Any other value leaves the previous QueryDaynum and isMonth
	 * untouched. It also reloads Timewidth from preferences.
	 */
	private void GetQueryOption(){
		Timelength=share.getInt("Timelength", 0);
		Timewidth=share.getInt("Timewidth", 0);
		switch(Timelength)
		{
			case 0:
				QueryDaynum=3;
				isMonth=false;
				break;
			case 1:
				QueryDaynum=7;
				isMonth=false;
				break;
			case 2:
				QueryDaynum=3;
				isMonth=true;
				break;
		}

	}
	private void RequestserverDate()
	{

		queryData();
	}

	/**
	 * Rows currently shown in the list, each keyed by "name1", "time1" and "voltage1" for the
	 * item_water layout.
	 */
	private List<HashMap<String,Object>> dataSource=new ArrayList<>();//显示的数据

	//查询数据
	protected void queryData(){
        //判断有无网络
        if (WebCheck.checkWifConnection(this) == 0) {
            //空界面显示无网络
            mListView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.NoWeb));
            // Without a connection the spinner is stopped and the empty view shows the no-network
            // state; no request is made.
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
		//从文件中获得选择的设备
		List<Map<String,String>> selectDeviceList=ArchiveFileManager.readArchiveFile(this,"use");
		// Device choice falls back in order: first the "use" archive file, then the app's
		// first-device cache, then a toast with no query. Each step treats an empty list the same
		// as a missing one.
		if(selectDeviceList==null||selectDeviceList.size()==0){
			//如果文件中选择设备为空，查应用初始化缓存中，第一次来获得设备
			selectDeviceList=app.getFirstDevice();
			if(selectDeviceList==null||selectDeviceList.size()==0){
				//应用初始化缓存中选择的设备也是空的，提示用户去配置	//提示没有选择设备
				MToast.showTip(this,getString(R.string.toast_no_selector_device));
				mSwipeRefreshLayout.setRefreshing(false);
				return;
			}

		}

		UseDostageRequestModel model=new UseDostageRequestModel();
		model.isMonth=isMonth;
		model.Timewidth=Timewidth;
		model.CheckHour=CheckHour;
		model.hourPoint=hourPoint;
		model.queryDayNum=QueryDaynum;
		// With no periods the request length is the day count plus one, e.g. 4 for the 3-day span.
		// With periods it is the hour-point count from gettimehourtotal, computed from the current
		// fields.
		if(Timewidth==0){
			model.timeLen=QueryDaynum+1;
		}else{
			model.timeLen=gettimehourtotal();
		}


        // Shows the loading state as the empty view until the callback supplies rows.
        mListView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.Loading));

		//请求用电量数据
		UseDostageDataTask task=new UseDostageDataTask(this,app,selectDeviceList,model,new UseDostageDataTask.UseDostageCallBack() {
			@Override
			public void useDostageTaskCallBack(HashMap<String, Object> map) {
				// A null map is reported as a timeout; both branches stop the refresh spinner.
				if (map == null){
					MToast.showTip(UseActivity.this,"请求超时");
                    mSwipeRefreshLayout.setRefreshing(false);
				}else{
					// This local list shadows the dataSource field, and display assigns it to the
					// field. tableData holds one list per displayed row, in the order the item
					// click handler expects.
					List<HashMap<String, Object>> dataSource = (List<HashMap<String, Object>>) map.get("showData");
					tableData=(List<List<HashMap<String,Object>>>) map.get("tableData");

					display(dataSource);

                    mSwipeRefreshLayout.setRefreshing(false);
				}
			}
		});
		// Each query creates a new cached thread pool to run its task.
		task.executeOnExecutor(Executors.newCachedThreadPool());
	}


	//显示数据
	private void display(List<HashMap<String, Object>> dataSource){
		// A null or empty result shows the no-data view, and only a non-empty list gets a new
		// adapter; the completion toast appears in both cases.
		this.dataSource=dataSource;
		if(this.dataSource!=null&&this.dataSource.size()>0){
			SimpleAdapter adapter=new SimpleAdapter(this,this.dataSource,R.layout.item_water,new String[]{"name1","time1","voltage1"},new int[]{R.id.name1,R.id.time1,R.id.voltage1});
			mListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		}else{
			mListView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.NoData));
		}

		MToast.showTip(this,"加载完成");
	}


	/**
	 * Counts the hour points the request needs when periods are set: 2 for each of today's periods
	 * whose start is below CheckHour, plus 2 per period for each earlier day. Example: Timewidth
	 * 2, QueryDaynum 3, CheckHour 12, bounds 8-12 and 13-17. Today adds 2 (12>8 but not 12>13) and
	 * earlier days add 2·2·2=8, giving 10.
	 */
	private int gettimehourtotal(){
		// The array has two slots per period; when Timewidth is 0 the method returns 0 before the
		// array is read.
		int[] hourpointtemp=new int[Timewidth*2];
		switch(Timewidth)
		{
			case 0:
				return 0;
			case 1:
				hourpointtemp[0]=hourPoint[0];
				hourpointtemp[1]=hourPoint[1];
				break;
			case 2:
				hourpointtemp[0]=hourPoint[2];
				hourpointtemp[1]=hourPoint[3];
				hourpointtemp[2]=hourPoint[4];
				hourpointtemp[3]=hourPoint[5];
				break;
			case 3:
				hourpointtemp[0]=hourPoint[6];
				hourpointtemp[1]=hourPoint[7];
				hourpointtemp[2]=hourPoint[8];
				hourpointtemp[3]=hourPoint[9];
				hourpointtemp[4]=hourPoint[10];
				hourpointtemp[5]=hourPoint[11];
				break;
		}
		int TempTotal=0;
		for(int i=0;i<Timewidth;i++)
		{
			// Only each period's start (even slot) is compared; its end is not consulted.
			if(CheckHour>hourpointtemp[i*2])
			{
				TempTotal=TempTotal+2;
			}
		}
		return TempTotal+(Timewidth*(QueryDaynum-1)*2);
	}

	/**
	 * Reset to 0 together with DataDostage before each automatic or dialog-triggered query.
	 */
	private int calculatenum=0;


	/**
	 * Groups DataDostage by "name1" and shows three daily usage rows per device, built by
	 * getAllDostage. DataDostage must be non-empty because its first entry seeds the name list,
	 * and at most 100 distinct names fit in str.
	 */
	public void setdostage(){
		List<HashMap<String,Object>> latemp=new ArrayList<HashMap<String, Object>>();
		List<HashMap<String,Object>> lbtemp=new ArrayList<HashMap<String, Object>>();
		List<HashMap<String,Object>> lcpms=new ArrayList<HashMap<String, Object>>();
		latemp.clear();lbtemp.clear();lcpms.clear();
		int temp_nums=0;

		boolean havestr=false;
		String[] str=new String[100];
		str[temp_nums]=DataDostage.get(0).get("name1").toString();
		temp_nums++;
		String strtemp1=DataDostage.get(0).get("name1").toString();
		// Collects distinct names in order of first appearance. strtemp1 only skips records that
		// repeat the most recently added name; the inner loop does the real duplicate check.
		for(int i=0;i<DataDostage.size();i++)
		{
			if(!strtemp1.equals(DataDostage.get(i).get("name1").toString()))
			{
				havestr=false;
				for(int j=0;j<temp_nums;j++)
				{
					if(DataDostage.get(i).get("name1").toString().equals(str[j]))
					{
						havestr=true;
					}
				}
				if(havestr==false)
				{
					strtemp1=DataDostage.get(i).get("name1").toString();
					str[temp_nums]=DataDostage.get(i).get("name1").toString();
					temp_nums++;
				}
			}
		}
		for(int i=0;i<temp_nums;i++)
		{
			// latemp is reused for every name, but getAllDostage copies what it needs into new
			// maps, so clearing it does not disturb rows already in lbtemp.
			latemp.clear();
			for(int j=0;j<DataDostage.size();j++)
			{
				if(str[i].equals(DataDostage.get(j).get("name1").toString()))
				{
					latemp.add(DataDostage.get(j));
				}
			}

			//数据全部加载完成后再执行计算
			getAllDostage(latemp,lbtemp);
		}
		SimpleAdapter simp=new SimpleAdapter(this,lbtemp,R.layout.item_water,new String[] {"name1","time1","voltage1"},
				new int[] {R.id.name1,R.id.time1,R.id.voltage1});
		mListView.setAdapter(simp);
	}
	/**
	 * Turns one device's ordered readings into three difference rows: index 24 minus index 0,
	 * index 48 minus index 24, and the reading at 47 plus the current hour minus index 48. The
	 * list therefore needs at least 49 entries, and more later in the day, e.g. 58 at 10 o'clock
	 * (index 57).
	 */
	private void getAllDostage(List<HashMap<String,Object>> latemp,List<HashMap<String,Object>> lbtemp){
		DecimalFormat df = new DecimalFormat("0.00");
		String stra,strc;
		double temp_dostage;
		// If either reading equals the marker "eeeeee.eeee", the row shows dashes instead of a
		// number.
		strc=latemp.get(24).get("voltage1").toString();
		stra = latemp.get(0).get("voltage1").toString();
		HashMap<String,Object> ladd=new HashMap<String, Object>();
		ladd.put("name1",latemp.get(24).get("name1"));
		// All three rows take their date from the first record's time, shifted by 0, 1 or 2 days
		// through gettime.
		ladd.put("time1", gettime(0, latemp.get(0).get("time1").toString()));
		temp_dostage=((double)(0));
		if(strc.equals("eeeeee.eeee")||stra.equals("eeeeee.eeee"))
		{
			ladd.put("voltage1", "-----------");
		}
		else
		{
			try
			{

					temp_dostage= Double.parseDouble(latemp.get(24).get("voltage1").toString())-Double.parseDouble(latemp.get(0).get("voltage1").toString());
			}
			catch(Exception e){}
			// A parse failure leaves temp_dostage at 0. Two zeros are appended to the two-decimal
			// format, so 1250.50 minus 1238.25 shows "12.2500".
			ladd.put("voltage1", df.format(temp_dostage)+"00");
		}
		lbtemp.add(ladd);


		strc=latemp.get(48).get("voltage1").toString();
		stra = latemp.get(24).get("voltage1").toString();
		HashMap<String,Object> ladd1=new HashMap<String, Object>();
		ladd1.put("name1",latemp.get(48).get("name1"));
		ladd1.put("time1", gettime(1, latemp.get(0).get("time1").toString()));
		temp_dostage=((double)(0));
		if(strc.equals("eeeeee.eeee")||stra.equals("eeeeee.eeee"))
		{
			ladd1.put("voltage1", "-----------");
		}
		else
		{
			try
			{

					temp_dostage= Double.parseDouble(latemp.get(48).get("voltage1").toString())-Double.parseDouble(latemp.get(24).get("voltage1").toString());
			}
			catch(Exception e){}
			ladd1.put("voltage1", df.format(temp_dostage)+"00");
		}
		lbtemp.add(ladd1);

		// During hour 0 this index is 47, so the third row subtracts reading 48 from reading 47.
		strc=latemp.get(47+getNowHour()).get("voltage1").toString();
		stra = latemp.get(48).get("voltage1").toString();
		HashMap<String,Object> ladd2=new HashMap<String, Object>();
		ladd2.put("name1",latemp.get(47+getNowHour()).get("name1"));
		ladd2.put("time1", gettime(2, latemp.get(0).get("time1").toString()));
		temp_dostage=((double)(0));
		if(strc.equals("eeeeee.eeee")||stra.equals("eeeeee.eeee"))
		{
			ladd2.put("voltage1", "-----------");
		}
		else
		{
			try
			{
					temp_dostage=Double.parseDouble(latemp.get(47+getNowHour()).get("voltage1").toString())-Double.parseDouble(latemp.get(48).get("voltage1").toString());
			}
			catch(Exception e){}
			ladd2.put("voltage1", df.format(temp_dostage)+"00");
		}
		lbtemp.add(ladd2);
	}


	/**
	 * 求时间
	 */

	private String gettime(int addnum, String strtime)
	{
		// Expects strtime in the form "yyyy-MM-dd HH:mm", since ":00" is appended for the seconds;
		// if parsing fails, the calendar keeps the current time. The result is that date shifted
		// by addnum days, formatted as year-month when isMonth is set and as year-month-day
		// otherwise.
		String strtime_require = strtime + ":00";
		SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
		Calendar calendar = Calendar.getInstance();
		try
		{
			calendar.setTime( dateFormat.parse( strtime_require ) );
		}
		catch ( ParseException e )
		{
			e.printStackTrace();
		}
		long time = calendar.getTimeInMillis();
		// The day offset is computed in int as 86,400,000 ms per day, which stays exact only for
		// addnum up to 24; the callers here pass 0 to 2.
		time = time + ( addnum * 1000 * 60 * 60 * 24 );
		Date date = new Date( time );
		SimpleDateFormat simpledateFormat = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat simpleMonthFormat = new SimpleDateFormat("yyyy-MM");
		String strdate="";
		if(isMonth){
			strdate = simpleMonthFormat.format(date);
		}else{
			strdate = simpledateFormat.format( date );
		}
		return strdate;
	}
	/**
	 * Returns the current local hour, 0 to 23; the format-then-parse round trip only drops
	 * milliseconds before getHours reads the hour.
	 */
	private int getNowHour(){
		SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd  HH:mm:ss" );
		Calendar calendar = Calendar.getInstance();
		String strtimes=dateFormat.format(new Date());
		try
		{
			calendar.setTime( dateFormat.parse( strtimes ) );
		}
		catch ( ParseException e )
		{
			e.printStackTrace();
		}
		long time = calendar.getTimeInMillis();
		Date date = new Date( time );
		int strhour=date.getHours();
		return strhour;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Opens the settings dialog with values prefilled from preferences. OK validates, saves and
	 * queries again; Cancel only closes the dialog.
	 */
	private void buttonsetListener()
	{
		buttonset.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				final RelativeLayout layout = (RelativeLayout) LayoutInflater.from(UseActivity.this).
						inflate(R.layout.alert_dialog_dostage_a,null);
				final Dialog dialog=new Dialog(UseActivity.this);
				dialog.setCancelable(false);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.show();
				dialog.getWindow().setContentView(layout);
				Display display=((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
				WindowManager.LayoutParams localLayoutParams=dialog.getWindow().getAttributes();
				localLayoutParams.width=display.getWidth();
				dialog.getWindow().setAttributes(localLayoutParams);
				dialog.getWindow().setContentView(layout);
				RadioGroup RgTimeWidth=(RadioGroup)layout.findViewById(R.id.rg);
				RadioButton RbTimewidth0=(RadioButton)layout.findViewById(R.id.rb0);
				RadioButton RbTimewidth1=(RadioButton)layout.findViewById(R.id.rb1);
				RadioButton RbTimewidth2=(RadioButton)layout.findViewById(R.id.rb2);
				RadioButton RbTimewidth3=(RadioButton)layout.findViewById(R.id.rb3);
				RadioGroup RgTimeLength=(RadioGroup)layout.findViewById(R.id.rg2);
				RadioButton RbTimeLength0=(RadioButton)layout.findViewById(R.id.rb4);
				RadioButton RbTimeLength1=(RadioButton)layout.findViewById(R.id.rb5);
				RadioButton RbTimeLength2=(RadioButton)layout.findViewById(R.id.rb6);
				Ed111=(EditText)layout.findViewById(R.id.edTR1);
				Ed112=(EditText)layout.findViewById(R.id.edQC1);
				Ed211=(EditText)layout.findViewById(R.id.edTR21);
				Ed212=(EditText)layout.findViewById(R.id.edQC21);
				Ed221=(EditText)layout.findViewById(R.id.edTR22);
				Ed222=(EditText)layout.findViewById(R.id.edQC22);
				Ed311=(EditText)layout.findViewById(R.id.edTR31);
				Ed312=(EditText)layout.findViewById(R.id.edQC31);
				Ed321=(EditText)layout.findViewById(R.id.edTR32);
				Ed322=(EditText)layout.findViewById(R.id.edQC32);
				Ed331=(EditText)layout.findViewById(R.id.edTR33);
				Ed332=(EditText)layout.findViewById(R.id.edQC33);
				// The hour fields use the same defaults runnable2 uses when a key is missing.
				Ed111.setText(share.getInt("Time1", 8)+"");
				Ed112.setText(share.getInt("Time2", 20)+"");
				Ed211.setText(share.getInt("Time3", 8)+"");
				Ed212.setText(share.getInt("Time4", 12)+"");
				Ed221.setText(share.getInt("Time5", 13)+"");
				Ed222.setText(share.getInt("Time6", 17)+"");
				Ed311.setText(share.getInt("Time7", 8)+"");
				Ed312.setText(share.getInt("Time8", 12)+"");
				Ed321.setText(share.getInt("Time9", 13)+"");
				Ed322.setText(share.getInt("Time10",17)+"");
				Ed331.setText(share.getInt("Time11", 18)+"");
				Ed332.setText(share.getInt("Time12", 22)+"");

				//限制小时为只能输入0~23
				Ed111.addTextChangedListener(new MyTextWatcher(Ed111));
				Ed112.addTextChangedListener(new MyTextWatcher(Ed112));
				Ed211.addTextChangedListener(new MyTextWatcher(Ed211));
				Ed212.addTextChangedListener(new MyTextWatcher(Ed212));
				Ed221.addTextChangedListener(new MyTextWatcher(Ed221));
				Ed222.addTextChangedListener(new MyTextWatcher(Ed222));
				Ed311.addTextChangedListener(new MyTextWatcher(Ed311));
				Ed312.addTextChangedListener(new MyTextWatcher(Ed312));
				Ed321.addTextChangedListener(new MyTextWatcher(Ed321));
				Ed322.addTextChangedListener(new MyTextWatcher(Ed322));
				Ed331.addTextChangedListener(new MyTextWatcher(Ed331));
				Ed332.addTextChangedListener(new MyTextWatcher(Ed332));


				// Any stored span other than 0 or 1 checks the third button, and any width other
				// than 0 to 2 checks the fourth.
				if(share.getInt("Timelength", 0)==0){
					RbTimeLength0.setChecked(true);
				}else if(share.getInt("Timelength", 0)==1){
					RbTimeLength1.setChecked(true);
				}else{
					RbTimeLength2.setChecked(true);
				}

				if(share.getInt("Timewidth", 0)==0){
					RbTimewidth0.setChecked(true);
				}else if(share.getInt("Timewidth", 0)==1){
					RbTimewidth1.setChecked(true);
				}else if(share.getInt("Timewidth", 0)==2){
					RbTimewidth2.setChecked(true);
				}else{
					RbTimewidth3.setChecked(true);
				}
				// These listeners change the activity's Timewidth and Timelength as soon as a
				// button is picked; the values reach preferences only when OK is pressed.
				RgTimeWidth.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId)
					{
						if(checkedId==R.id.rb0)
							Timewidth=0;
						else if(checkedId==R.id.rb1)
							Timewidth=1;
						else if(checkedId==R.id.rb2)
							Timewidth=2;
						else
							Timewidth=3;
					}
				});
				RgTimeLength.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId)
					{
						if(checkedId==R.id.rb4)
							Timelength=0;
						else if(checkedId==R.id.rb5)
							Timelength=1;
						else if(checkedId==R.id.rb6)
							Timelength=2;
					}
				});
				((Button)layout.findViewById(R.id.dialog_ok)).setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v){
						// Recomputes the day count and month flag from the chosen span with the
						// same mapping as GetQueryOption, so the isMonth saved below matches it.
						switch(Timelength){
							case 0:
								QueryDaynum=3;
								isMonth=false;
								break;
							case 1:
								QueryDaynum=7;
								isMonth=false;
								break;
							case 2:
								QueryDaynum=3;
								isMonth=true;
								break;
						}
						// Empty fields count as 0 through CheckIsNullaa.
						hourPoint[0]=Integer.parseInt(CheckIsNullaa(Ed111.getText().toString()));
						hourPoint[1]=Integer.parseInt(CheckIsNullaa(Ed112.getText().toString()));
						hourPoint[2]=Integer.parseInt(CheckIsNullaa(Ed211.getText().toString()));
						hourPoint[3]=Integer.parseInt(CheckIsNullaa(Ed212.getText().toString()));
						hourPoint[4]=Integer.parseInt(CheckIsNullaa(Ed221.getText().toString()));
						hourPoint[5]=Integer.parseInt(CheckIsNullaa(Ed222.getText().toString()));
						hourPoint[6]=Integer.parseInt(CheckIsNullaa(Ed311.getText().toString()));
						hourPoint[7]=Integer.parseInt(CheckIsNullaa(Ed312.getText().toString()));
						hourPoint[8]=Integer.parseInt(CheckIsNullaa(Ed321.getText().toString()));
						hourPoint[9]=Integer.parseInt(CheckIsNullaa(Ed322.getText().toString()));
						hourPoint[10]=Integer.parseInt(CheckIsNullaa(Ed331.getText().toString()));
						hourPoint[11]=Integer.parseInt(CheckIsNullaa(Ed332.getText().toString()));
						// The last period may run past midnight (UserDostage.getnowDaydata adds a day
						// when its start exceeds its end), so only the earlier periods are checked.
						if(Timewidth==2){
							if(hourPoint[2]>hourPoint[3]){
								MToast.showTip(UseActivity.this, "二时段的第一个数不能大于第二个");
								return ;
							}
						}else if(Timewidth==3){
							if(hourPoint[6]>hourPoint[7]||hourPoint[8]>hourPoint[9]){
								MToast.showTip(UseActivity.this, "三时段的第一个数不能大于第二个");
								return ;
							}
						}

						// Saving happens only after validation passes, so a rejected entry leaves
						// preferences unchanged and the dialog open.
						edit.putInt("Time1", hourPoint[0]);
						edit.putInt("Time2", hourPoint[1]);
						edit.putInt("Time3", hourPoint[2]);
						edit.putInt("Time4", hourPoint[3]);
						edit.putInt("Time5", hourPoint[4]);
						edit.putInt("Time6", hourPoint[5]);
						edit.putInt("Time7", hourPoint[6]);
						edit.putInt("Time8", hourPoint[7]);
						edit.putInt("Time9", hourPoint[8]);
						edit.putInt("Time10", hourPoint[9]);
						edit.putInt("Time11", hourPoint[10]);
						edit.putInt("Time12", hourPoint[11]);
						edit.putInt("Timelength", Timelength);
						edit.putInt("Timewidth", Timewidth);
						edit.putBoolean("isMonth", isMonth);
						// commit writes synchronously, so the stored values are in place before
						// the new query starts.
						edit.commit();

						// CheckHour is refreshed before gettimehourtotal because the total depends
						// on it and on the new QueryDaynum.
						CheckHour=getCheckHour();
						Timehourtotal=gettimehourtotal();
						DataDostage.clear();
						calculatenum=0;
						if(toast!=null)
						toast.cancel();
						RequestserverDate();
						dialog.dismiss();

					}
					//确认文本框是否为空
					private String CheckIsNullaa(String str){
						// Only the exact empty string is replaced; any other text goes to
						// Integer.parseInt unchanged.
						String str_return=str;
						if(str.equals(""))
						{
							str_return="0";
						}
						return str_return;
					}
				});
				((Button)layout.findViewById(R.id.dialog_cancel)).setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if(toast!=null)
						toast.cancel();
						dialog.dismiss();
					}
				});
			}
		});
	}
	private Toast toast;

	//限制时间范围
	private class MyTextWatcher implements TextWatcher {

		private EditText editText = null;

		public MyTextWatcher(EditText editText) {
			this.editText = editText;
		}

		/**
		 * Clamps an hour field to 23 after each edit. setText("23") fires this watcher again,
		 * which then leaves the text alone because 23 is not above 23.
		 */
		@Override
		public void afterTextChanged(Editable s) {
			if(s!=null){
				if(!"".equals(s.toString())&&Integer.parseInt(s.toString())>23){
					MToast.showTip(UseActivity.this,"小时数不能大于23");
					editText.setText("23");
				}
			}

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {

		}

	}
}
