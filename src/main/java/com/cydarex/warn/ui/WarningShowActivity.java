/*
 * Queries one company's alarm events over a date range from a remote terminal over a TCP socket,
 * and lists them. onCreate reads the company and both dates from the launching Intent; netWork
 * resets parse state, SendFrame builds the request frame and sockInit connects on a background
 * thread. The connect result reaches the main-thread handler, which starts a polling reader thread
 * and a writer thread. The reader passes received chunks to dealgetdata, which rebuilds frames in
 * memData, adds decoded events to dataSource and posts refreshUI, while the reader posts TimeOut
 * when the poll count runs out. closeWaitingDialog ends an exchange, and sockWorking refuses a
 * second query while one is running.
 */
package com.cydarex.warn.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvodex.app.App;
import com.pelvodex.ele.adapter.WarningShowAdapter;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.EventBaseBean;
import com.pelvodex.ele.bean.TerminalBean;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.protocol.AFN12H.EventAlarm;
import com.pelvodex.ele.protocol.FramePreprocess;
import com.pelvodex.ele.protocol.UserArchives;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele.view.DateTwoSeleterPicker;
import com.pelvodex.ele.view.NoDataView;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class WarningShowActivity extends BaseActivity {
    private ListView listView;
    private App app;
    JSONObject allDataget =null;
    /**
     * Holds the parsed archive file; it stays this empty object when getAllData cannot parse the
     * file.
     */
    JSONObject allData=new JSONObject();
    /**
     * Scratch buffer that AskAlarmCount writes the request into; only its first length_send bytes
     * are copied into Send_byte and sent.
     */
    private byte[]  senddata=new byte[1024*200];
    private UserArchives archives=new UserArchives();
    private OutputStream os=null;
    private byte[] Send_byte;
    /**
     * The reader fills at most 20 KB of this 40 KB buffer per read before handing it to
     * dealgetdata.
     */
    private byte[] Receive_byte=new byte[1024*40];
    /**
     * Set by sockInit and cleared by closeWaitingDialog; while it is true, SendFrame refuses to
     * start another query.
     */
    private boolean sockWorking=false;
    private boolean  isAnalsisFinsh=true;
    int length_send,length_rec;
    private static final String FILENAME="history_archive";
    private NoDataView mNoDataView;
    private int recieveLen=0;       //记录收到的总字节数
    /**
     * Counts reader poll ticks since the last reset; sockInit and some multi-frame cases in
     * dealgetdata set it back to 0.
     */
    private int TimeOutCalc=0;
    private TextView edName;
    private String ipAddr;
    private int port;
    private HashMap<String,Object> companyData;
    private String TAG="AttentionWarningActivity";
    private List<EventBaseBean> data=new ArrayList<>();
    private WarningShowAdapter adapter;
    private List<EventBaseBean> dataSource=new ArrayList<>();
    /**
     * Reassembly buffer: bytes 0 to currentIndex hold received data that is not yet parsed, and
     * isAppend decides whether the next chunk lands after them or overwrites them.
     */
    private byte[] memData=new byte[1024*800];
    /**
     * 1 means the next chunk is appended at currentIndex; 0 means it is copied to the start of
     * memData and replaces what was there.
     */
    private int isAppend=0;
    private int currentIndex=0;
    private int dataNum=0;
    private int companynum=0;
    private long checkid;
    /**
     * Runs on the main looper, so the view and toast work in its branches is safe to do from
     * background threads that post here; each message carries one boolean key.
     */
    public final Handler handler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            // Checked on its own, outside the chain below, because the connect thread sends only
            // this key.
            if(msg.getData().containsKey("sockConnect")){
                boolean iConValue=msg.getData().getBoolean("sockConnect");
                dealConnectResult(iConValue);
            }
            if(msg.getData().containsKey("dealgetdata")){
                msg.getData().getBoolean("dealgetdata");
            }else if (msg.getData().containsKey("TimeOut")){
                // The reader ran out of poll ticks; closeWaitingDialog also clears isReceiveData,
                // so the reader loop ends.
                sockWorking=false;
                closeWaitingDialog();
            }else if (msg.getData().containsKey("refreshUI")){
                refreshUI();
            }
        }
    } ;
       Thread _thread;
    private int companytotal=0;
    Thread _thread_time;
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // A reader whose exchange was ended stops, even when a new exchange has already set
            // isReceiveData again.
            while (isReceiveData && _thread == Thread.currentThread()) {
                try {
                    // One tick per sleep; an interrupt from closeWaitingDialog throws here and is
                    // caught below.
                    Thread.sleep(app.sleepTime);

                    // With DelayTime 50, ticks 1 to 50 raise the count to 50 and tick 51 posts
                    // TimeOut, so a timeout comes DelayTime+1 sleeps after the last reset.
                    if (TimeOutCalc < app.DelayTime) {
                        TimeOutCalc++;
                    } else {
                    	   sendMessage("TimeOut", true);
                        TimeOutCalc = 0;
                    }
                    InputStream is = socket.getInputStream();
                    // available() does not block, so a tick with no data just loops back to sleep.
                    int len = is.available();
                    while (len > 0) {
                        if(isAnalsisFinsh){
                            // Drains what is available in 20 KB pieces; 50000 bytes go through as
                            // 20480, 20480 and 9040.
                            if ( len > 1024*20){
                                is.read(Receive_byte, 0, 1024*20);
                                length_rec=1024*20;
                                len-=1024*20;
                            } else {
                                is.read(Receive_byte, 0, len);
                                length_rec=len;
                                len=0;
                            }
                            recieveLen=recieveLen+length_rec;
                            Mlog.loge("aaanum",recieveLen);
                            // Frame parsing runs on this reader thread, not on the main thread.
                            dealgetdata(Receive_byte, length_rec);
                        }
                    }
                } catch (final Exception e) {
                    // Errors are logged only; the loop then checks its condition again, so after
                    // closeWaitingDialog closes the socket or interrupts the sleep, the reader
                    // stops.
                    Mlog.loge("readError","eeerrrpr"+e.getMessage());
                }
            }
        }
        // Posts a one-key boolean message to the main-thread handler.
        private void sendMessage(String key, boolean  value) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putBoolean(key, value);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }

        private void sendMessage(String key, byte[] bt) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putByteArray(key, bt);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }

    };
    private ProgressBar mProgressBar;
    // 网络请求
    private Socket socket;    //socket对象用于网络数据交换

    private boolean isReceiveData;      //是否正在接收数据
    Thread uploadthread;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: getTime must come before initView, which formats both dates, and
        // initView before netWork, which uses listView and mNoDataView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);
        setTitleState();
        getAllData();
        getCommpanyID();
        getTime();
        initView();
        netWork();
    }

    private void getCommpanyID(){
        Intent intent = getIntent();
        // Expected to hold a "companyID" String entry, which SendFrame parses as a long.
        companyData = (HashMap<String,Object>)intent.getSerializableExtra("data");
    }
    private TimeModel sTimeModle,eTimeModel;
     public void getTime(){
           // initView and the picker call getYMDDate on both models, so the Intent must carry both
           // extras.
           sTimeModle = (TimeModel) getIntent()
                .getSerializableExtra("startTime");
          eTimeModel = (TimeModel) getIntent()
                .getSerializableExtra("endTime");
    }

    private void setTitleState() {
        TitleView titleView = (TitleView) findViewById(R.id.alarm_show_title);
        titleView.setTitleText(getString(R.string.attention_title));
        titleView.setLeftBackground(R.drawable.back);
        titleView.setRightBackground(R.drawable.img_date);
        titleView.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleView.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	showqueryDiaog();
                }
        });
    }
    
    
    private void showqueryDiaog(){
        // The picker starts from the current range; choosing a new range updates the label and
        // runs a fresh query.
        new DateTwoSeleterPicker(WarningShowActivity.this,sTimeModle,eTimeModel,new DateTwoSeleterPicker.dateCallBack(){
            @Override
            public void returnDate(TimeModel startTime, TimeModel endTime) {
            	  sTimeModle=startTime;
            	  eTimeModel=endTime;
            	  dateShow.setText(String.format(Locale.CHINA,"%s至%s", sTimeModle.getYMDDate(),eTimeModel.getYMDDate()));
                netWork();
            }
        });
    }
    
    
    
    /**
     * Clears the buffer, results and parse state so events from an earlier date range do not mix
     * with the new query, and ends a query still running (its reader, socket and busy flag), so
     * the new one is not refused.
     */
    private void netWork(){
        isAppend=0;
        dataSource.clear();
        memData=new byte[1024*800];
        currentIndex=0;
        // This also sets the empty view to NoData, so Loading is set again on the next line.
        closeWaitingDialog();
        listView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.Loading));
        SendFrame(1);
    }
    private TextView dateShow;
    private void initView(){
    	
        edName=(TextView)findViewById(R.id.alarm_textView_num);
        // Shows 0 until refreshUI sets the real count.
        edName.setText(getString(R.string.event_total_count)+"0");
        dateShow=(TextView)findViewById(R.id.date_show);
        dateShow.setText(String.format(Locale.CHINA,"%s至%s", sTimeModle.getYMDDate(),eTimeModel.getYMDDate()));
        dateShow.setOnClickListener(v->showqueryDiaog());
        
        listView = (ListView) findViewById(R.id.alarm_listView);

        mNoDataView=(NoDataView)findViewById(R.id.nodataView);
        listView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.Loading));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no adapter until refreshUI finds events, so items, and this
                // listener, exist only after that.
                EventBaseBean eb= adapter.getItem(position);
                Intent intent=new Intent(WarningShowActivity.this,WarningDetailActivity.class);
                intent.putExtra("event",eb);
                startActivity(intent);

            }
        });



    }
    // 得到档案数据
    private void getAllData() {
        app= (App) getApplication();
            try {
                // Parse failures are printed and leave allData as it was.
                allData=new JSONObject(ArchiveFileManager.readArchiveFile(this));
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }
    // 请求发送信息
    private void SendFrame( int dateType){
        // A query is still connecting or receiving; this one is dropped with a tip.
        if(sockWorking){
            MToast.showTip(this,"系统正在通信，请稍候！");
            return;
        }
        try{
            length_send=0;
            length_rec=0;
            if(dateType==1){
                // A missing or non-numeric companyID throws here; the catch below prints it and
                // nothing is sent.
                long companyID= Long.parseLong((String)companyData.get("companyID"));
                // The company's terminal address, port and check id all come from TreeInfo.
                CheckIdBean checkBean= TreeInfo.getInstance(this).getIpByCompany(companyID);
                ipAddr = checkBean.getIpAddr();
                port = checkBean.getPort();
                checkid = checkBean.getCheckid();
                // Zeroed so that bytes from an earlier, longer request cannot remain in the
                // buffer.
                Arrays.fill(senddata,(byte) 0);
                length_send= EventAlarm.AskAlarmCount(checkid,companyID,senddata,true, (byte) 2,sTimeModle,eTimeModel);
            }
            // A negative length from AskAlarmCount means there is no frame to send.
            if(length_send<0){
                return;
            }
            // Copied to an array of the exact length because the writer sends the whole of
            // Send_byte.
            Send_byte=new byte[length_send];
            System.arraycopy(senddata,0,Send_byte,0,length_send);
            sockInit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void sockInit(){
        // A check result of 0 is treated as no network, and nothing is sent.
        if(0==WebCheck.checkWifConnection(this)){
            MToast.showTip(this,"网络连接失败，请检查网络");
            return;
        }
        // The flags are set before the connect thread starts, so a second SendFrame is refused
        // from this point.
        isReceiveData=true;
        sockWorking = true;
        TimeOutCalc=0;
        // netWork always calls closeWaitingDialog first, which nulls socket, so each query gets a
        // new Socket here.
        if (socket == null) {
            socket = new Socket();
        }
        new Thread(new Runnable() {
            // Obtained when the Runnable is created; the single connect result is sent through it
            // once.
            Message msg = handler.obtainMessage();
            Bundle bundle = new Bundle();

            @Override
            public void run() {
                // The blocking connect runs off the main thread, and its result goes back to
                // dealConnectResult through the handler.
                sendMessage("sockConnect", SocketConfig.sockConnect(socket,ipAddr,port));
            }

            private void sendMessage(String key, boolean value) {
                bundle.putBoolean(key, value);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        }).start();
    }
    
    private void closeWaitingDialog(){
    	
    	   // The flag is cleared and the reader dropped before the socket closes, so the read
    	   // error the close causes ends the reader loop instead of letting it retry.
    	   isReceiveData=false;
    	   if(_thread!=null){
    		   _thread.interrupt();
    	   }
    	   _thread=null;
           sockWorking=false;
           listView.setEmptyView(mNoDataView.showView(NoDataView.ShowViewType.NoData));
           // The stream is closed after the socket and os is nulled, so socketComunicate gets a
           // new stream from the next socket.
           if(socket!=null){
               try {
                   socket.close();
                   socket=null;
                  if(os!=null){
                      os.close();
                  }
                   os=null;
               } catch (IOException e) {
                   e.printStackTrace();
               }
               Mlog.loge("","sss");
           }
    }


    public  void  refreshUI(){
        // Only a non-empty result replaces the adapter; otherwise the old list stays and only the
        // count shows 0.
        if(dataSource!=null&&dataSource.size()!=0)
        {
            List<TerminalBean> terminals= App.getInstance().getTerminalBeans();
            edName.setText(getString(R.string.event_total_count)+dataSource.size());
            // The adapter is built on dataSource before dataSource is reversed in place.
            adapter=new WarningShowAdapter(dataSource,this,terminals);
            Collections.reverse(dataSource);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            Mlog.loge("123sadsadas",dataSource.size());
            // A refresh ends the exchange, closing the socket and stopping the reader.
            closeWaitingDialog();

        }else{
        	edName.setText(getString(R.string.event_total_count)+"0");
            closeWaitingDialog();
        }
    }
    private   void dealConnectResult(  boolean iConValue){
        if (iConValue) {
            // _thread is set to the new reader, which its loop compares against to know it is
            // still current.
            _thread=new Thread(runnable);
            _thread.start();
            // The request is written only after the connect succeeded, on its own thread.
            socketComunicate();
        } else {
            sockWorking = false;
            MToast.showTip(this,"网络连接失败，请检查网络！");
            closeWaitingDialog();
        }
    }
    private   void sendMessage(String key, boolean value) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }
    protected void dealgetdata( byte[] bt,int length_rec){
    	
        List<TerminalBean> terminals= App.getInstance().getTerminalBeans();
        // Appending keeps a frame that was split across reads; otherwise the chunk starts a new
        // buffer.
        if(isAppend==1){
            // A chunk that would overflow memData is dropped and the next one starts fresh; 20480
            // bytes arriving at currentIndex 810000 of 819200 are dropped.
            if(length_rec<0||length_rec>memData.length-currentIndex){
                isAppend=0;
                isAnalsisFinsh=true;
                return;
            }
            System.arraycopy(bt,0,memData,currentIndex,length_rec);
            currentIndex+=length_rec;
        }else{
            System.arraycopy( bt,0,memData,0,length_rec);
            currentIndex=length_rec;
        }
        int leftIndex=0;
        // A frame needs more than 8 bytes, so a shorter remainder waits for the next chunk.
        while(8<(currentIndex-leftIndex)){
            FramePreprocess fm=new FramePreprocess();
            // Always scans from offset 0 up to currentIndex; back gives the result, value the
            // payload offset and length the payload size.
            HashMap<String ,String> map=fm.newCheckValidFrame(memData,currentIndex,0);
            String back=map.get("back");
            int valueIndex= Integer.parseInt(map.get("value"));
            int valueNum=Integer.parseInt(map.get("length"));
            int newpro=valueIndex+valueNum;
            Mlog.loge("eeee",back);
            // Guards the copies below; at currentIndex 100, value 10 and length 95, the 95 bytes
            // overrun the 90 that remain, so the buffer is dropped.
            if((back=="0"||back=="2")&&(valueIndex<0||valueNum<0||valueNum>currentIndex-valueIndex)){
                isAppend=0;
                isAnalsisFinsh=true;
                return;
            }
            // Back "0": the payload is decoded, its events are added and this call ends without
            // shifting the buffer.
            if(back=="0"){
            	
                isAppend=0;
                byte[] buffPro=new byte[Integer.parseInt(map.get("length"))];
                System.arraycopy(memData,Integer.parseInt(map.get("value")),buffPro,0,Integer.parseInt(map.get("length")));
                data= EventAlarm.AnalysisAlarmData(this,buffPro,Integer.parseInt(map.get("length")),app.m_markunit,terminals);
                // Flag -1 from the decode refreshes at once; so does an empty or null event list.
                if(app.m_markunit.multipleFrameFlag==-1){
                    sendMessage("refreshUI",true);
                    return;
                }
                if(data==null||data.size()==0){
                    sendMessage("refreshUI",true);
                    return;
                }
                dataNum+=data.size();
                Mlog.loge(TAG+"datNum","dataNum"+dataNum);
                for(int i=0;i<data.size();i++) {
                    EventBaseBean model = data.get(i);
                    adddata(dataSource, model);
                }
                
                isAnalsisFinsh=true;
                // Flags 1 and 3 refresh the list, while flag 2 only restarts the timeout count so
                // that later frames can arrive.
                switch (app.m_markunit.multipleFrameFlag){
                    case 1:
                        sendMessage("refreshUI",true);
                        break;
                    case 2:
                        TimeOutCalc=0;
                        break;
                    case 3:
                        sendMessage("refreshUI",true);

                        break;
                }
                return;
            }else if(back=="1"){
                isAppend=1;
                leftIndex+=newpro;

            }else if(back=="2"){
            	
                byte[] buffPro=new byte[Integer.parseInt(map.get("length"))];
                System.arraycopy(memData, Integer.parseInt(map.get("value")),buffPro,0,Integer.parseInt(map.get("length")));

                data= EventAlarm.AnalysisAlarmData(this,buffPro,Integer.parseInt(map.get("length")),app.m_markunit,terminals);
                // Flag -1 stops parsing this chunk and leaves memData unchanged.
                if(app.m_markunit.multipleFrameFlag==-1){
                    isAnalsisFinsh=true;
                    return;
                }
                // The frame's events are added before flag 3 posts the refresh that shows them.
                for(int i=0;data!=null&&i<data.size();i++) {
                    EventBaseBean model = data.get(i);
                    adddata(dataSource, model);
                }
                // Flags 0 and 2 restart the timeout count and flag 1 only logs; only flag 3 posts
                // a refresh here.
                switch (app.m_markunit.multipleFrameFlag){
                    case 0:
                    case 2:
                        TimeOutCalc=0;
                        break;
                    case 1:
  Mlog.loge("jiehsu",dataSource.size()+"");
                        break;
                    case 3:

                        sendMessage("refreshUI",true);

                        break;
                }
                // 将未处理的剩余报文移到缓冲区开头
                byte[] needInt=new byte[currentIndex-Integer.parseInt(map.get("value"))-Integer.parseInt(map.get("length"))];
                System.arraycopy(memData,Integer.parseInt(map.get("value"))+Integer.parseInt(map.get("length")),needInt,0,currentIndex-Integer.parseInt(map.get("value"))-Integer.parseInt(map.get("length")));
                System.arraycopy(needInt,0,memData,0,needInt.length);
                currentIndex=currentIndex-(Integer.parseInt(map.get("value"))+Integer.parseInt(map.get("length")));
                // Later chunks are appended after the moved remainder, and the scan starts again
                // from offset 0.
                isAppend=1;
                leftIndex=0;
                // A frame with no events ends this call; the moved remainder waits for the next
                // chunk.
                if(data==null||data.size()==0){
                    return;
                }
            }else{
                // Any other back value discards the buffer, so the next chunk starts fresh.
                System.out.println("error");
                isAppend=0;
                isAnalsisFinsh=true;
                return;
            }
            isAnalsisFinsh=true;
        }
    }
    /**
     * Appends in arrival order; refreshUI reverses the list afterwards.
     */
    private void adddata(List<EventBaseBean> source,EventBaseBean moudel){
        source.add(moudel);
    }
    private void socketComunicate() {
        new Thread() {
            public void run() {
                try {
                    // One output stream is used for each socket; closeWaitingDialog nulls it along
                    // with the socket.
                    if(os==null){
                        os=socket.getOutputStream();
                    }
                    // Sends the whole request frame built by SendFrame in one write.
                    os.write(Send_byte);
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < Send_byte.length; i++) {
                        sb.append(Send_byte[i] + "...............");
                    }
                    Mlog.loge("Warn",Send_byte);

                    os.flush();
                } catch (Exception e) {
                    // The toast and the views belong to the main thread, so the failure is handed
                    // to it, and this thread ends.
                    handler.post(() -> {
                        MToast.showTip(WarningShowActivity.this,"网络异常,无法发送！");
                        closeWaitingDialog();
                    });
                }
                super.run();
            }
        }.start();



    }
    
}
