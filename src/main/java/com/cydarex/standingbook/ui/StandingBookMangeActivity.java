/*
 * An Android screen that lists ledger entries for the devices of one company, built from diagram
 * XML files on an FTP server and a ledger file named DevLedger.xml. On start it decides whether to
 * download every server file or to parse the copies already saved locally. Both paths end in
 * anaysisFile, which fills the shared lists behind the list view and the searchable spinner. FTP
 * tasks report back through the handler using message codes 1 to 5, so that parsing and UI updates
 * run on the main thread. Card edits arrive as EventBus events or popup results; they are written
 * to local XML, uploaded, and then DevLedger.xml is downloaded again to refresh the counts.
 */
package com.cydarex.standingbook.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.baseclass.activity.function.BaseFunctionActivity;
import com.baseclass.presenter.SemBaseActivityPresenter;
import com.cydarex.uitils.AuthConstants;
import com.cydarex.uitils.DeviceSelectorType;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.FileHelps;
import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.STandingBookFtpTask;
import com.pelvodex.ele.bean.EventBusMessageBean;
import com.pelvodex.ele.bean.FTPDownFileBean;
import com.pelvodex.ele.bean.StandbookBean;
import com.pelvodex.ele.bean.XMLDataMemroy;
import com.pelvodex.ele.fragmentHelper.StandingBookMainFragmentPresent;
import com.pelvodex.ele.protocol.help.GetId;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.SelectedItem;
import com.pelvodex.ele.view.StandingBookPopwindow;
import com.pelvodex.ele.view.searchSpinner.SearchableSpinner;
import com.pelvodex.ele_manager.DeviceSelectorActivity;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.StandingBookCheckMainActivity;
import com.pelvodex.ele_manager.base.UserType;
import com.pelvodex.vqc.adapter.StandingBookAdapter;
import com.pelvodex.vqc.bean.stationsBean.BcgpContainer;
import com.pelvodex.vqc.bean.stationsBean.RecordLedgerFileBean;
import com.pelvodex.vqc.bean.stationsBean.RecordRootBean;
import com.pelvodex.vqc.bookgraphicbean.ElemntBase;
import com.pelvodex.vqc.utils.ReadXMLHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.net.ftp.FTPFile;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The FTP callbacks, the EventBus handler and the adapter delegate all share the activity's
 * mutable fields. Among these are the current company, the current file name, the parsed ledger
 * and the cached diagram data.
 */
public class StandingBookMangeActivity extends BaseFunctionActivity<SemBaseActivityPresenter>{
    private ListView listView;
    private ArrayAdapter spinnerAdapter;
    private StandingBookAdapter adapter;
    private SearchableSpinner spinner;
    /**
     * Rows currently shown in the list view; the adapter holds this same list instance, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<StandbookBean> dataSource;
    /**
     * Every parsed entry, kept in the same order as adapterData, so a spinner position indexes
     * straight into this list.
     */
    private List<StandbookBean> memoryData;
    /**
     * Spinner labels, backing spinnerAdapter; each is a number within its file plus the element
     * name.
     */
    private List<String> adapterData;
    /**
     * Names of the files in the server directory; the list itself is passed as the message object,
     * so it is cleared at the start of each listing.
     */
    private List<String> xmlFileData;
    /**
     * Local file names waiting to be uploaded by the save menu item; it is filled only by the
     * ACCEPT event.
     */
    private List<String> upFiles;
    private String currentCompanyID;
    private View inflaterView;

    private List<FTPFile> ftpFiles;

    /**
     * Diagram file of the entry last touched, either through the spinner or a card button; saves
     * and ledger lookups use it.
     */
    private String currentFileName;

    @Override
    public String setFunctionId() {return "111";}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both branches end in the same toolbar setup, because setTitleState does not read its
        // argument.
        if (App.getInstance().login_user_Type == UserType.Net) {
            setTitleState(true);
        } else {
            setTitleState(false);
        }
        setListen();
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_standing_book_mange2;
    }
    @Override
    public void doBusiness() {

    }
    @Override
    public void widgetClick() {

    }
    /**
     * Runs on the main thread with priority 100, and only while the activity is registered between
     * onStart and onStop.
     */
    @Subscribe(priority=100,threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessageBean mge){
        String what = mge.getMessage();
        mge.getContext();
        // REFRESH writes the in-memory ledger back to the local DevLedger.xml, then uploads that
        // one file; the upload callback downloads it again.
        if(what.equals("REFRESH")){
            ReadXMLHelper xml = new ReadXMLHelper();
            String xmlPath = FileHelps.xmlMainpath + File.separator + currentCompanyID + File.separator+"DevLedger.xml";
            xml.objectToXML(recordRootBean,StandingBookMangeActivity.this,xmlPath);
            //上传云
            updataFile();
        }else if(what.equals("ACCEPT")){
            // ACCEPT carries the edited element; the presenter first merges it into the ledger
            // entries of the current file.
            StandingBookMainFragmentPresent sp = new StandingBookMainFragmentPresent();
            ElemntBase elemntBase = (ElemntBase) mge.getObject();
//返回完成状态后全部保存。
         if(sp.acceptAndSaveToFile(currentFileName,legerDataFilesDataFiles,elemntBase)){
             // The upload queue is reset to the ledger file only if the ledger write succeeds;
             // otherwise earlier queued names stay in place.
             if (saveRecordToXML("DevLedger.xml", currentCompanyID)) {
                        upFiles.clear();
                        upFiles.add("DevLedger.xml");
             }
            // The presenter builds an updated diagram container from the cached data of all files,
            // and this container is then saved under the current file name.
            BcgpContainer saveObj =  sp.writeToMainXML(elemntBase,allXmlData,currentFileName);
             if(saveDataToMainXML(currentFileName,currentCompanyID,saveObj)){
                 upFiles.add(currentFileName);

                 // Uploads every queued file, then lists the server again with allLoad false, so
                 // the screen is rebuilt from the local copies just written.
                 upFiles(upFiles);
                 getFileList(false);
             }

         }else{
             MToast.showTip(StandingBookMangeActivity.this,"保存失败");
         }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering twice, which EventBus
        // would reject.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here means events posted while the screen is stopped are not delivered to
        // it.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    @Override
    public SemBaseActivityPresenter initPresenter(Context context) {
        return null;
    }

    //设置状态
    private void setTitleState(Boolean b) {
        initToolbar(R.id.toolbar, R.id.toolbar_title, "台账").setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StandingBookMangeActivity.this.finish();
                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
    }
//初始化数据
    private void initData(){
        // Every list is created fresh here, before initView builds the adapters on top of them.
        dataSource = new ArrayList<>();
        memoryData = new ArrayList<>();
        adapterData = new ArrayList<>();
        xmlFileData = new ArrayList<>();
        allXmlData = new ArrayList<>();
        upFiles = new ArrayList<>();
        // 台账各卡(系数、检查、批准、验收)的权限：菜单台账功能的权限(authority 50)
        byte power = (byte) (ArchiveUtils.checkAuthorityNew(AuthConstants.AUTH_FUNC_INDEX_DEV_ACCOUNT) ? 1 : 0);
        // One byte per card (coefficient, check, approval, acceptance), all set from the same
        // ledger permission: 1 if granted, 0 if not.
        userFunctionPower = new byte[]{power, power, power, power};

        //获取当前单位的id，以便创建文件夹，保存XML
        JSONArray jsonArray = NodeDeviceHelper.getCompanylist(NodeDeviceHelper.getCompany(this));
        if (jsonArray!=null&&jsonArray.length()>0){
            try{
                // Uses the first company in the list, so a long id of 42 becomes "42". If the list
                // is empty or parsing throws, the field is left unset.
                currentCompanyID = String.format("%d",jsonArray.getJSONObject(0).getLong("id"));

            }catch (JSONException e){
                e.printStackTrace();
            }
        }

    }

    //清空数据
    private void clearData(){
        // allXmlData is not cleared here; callers that need it cleared do so themselves.
        dataSource.clear();
        memoryData.clear();
        adapterData.clear();
        xmlFileData.clear();
    }
    @Override
    public void initView() {
        // initData must run first, because the adapters below wrap its lists and getFile builds
        // paths from currentCompanyID.
        initData();
        adapter = new StandingBookAdapter(dataSource,this);
        adapter.setInterfaceDelgate(new StandingBookAdapter.standingBookDelegate() {
            @Override
            public void clickChange(int positon, final StandbookBean modle) {//抄系数
                // Copy-coefficient button: shows a popup for the element, and on confirmation
                // syncs the latest coefficients into the ledger.
                currentFileName = modle.getFileName();

                StandingBookPopwindow popwindow = new StandingBookPopwindow();
                PopupWindow pop = popwindow.showForCopyPopuWindow(StandingBookMangeActivity.this, modle.getElements(), new StandingBookPopwindow.returnBlock() {
                    @Override
                    public void sendBtnMessage(SelectedItem item) {
                        switch(item){
                            case TURE:
                                // synchronousData reports false only if an exception is thrown, so
                                // a success tip means the local write and the upload were started.
                                if(synchronousData(modle.getElements(),currentFileName)){
                                    MToast.showTip(StandingBookMangeActivity.this,"保存成功");
                                }else{
                                    MToast.showTip(StandingBookMangeActivity.this,"保存失败");
                                }
                                break;
                        }
                    }
                });
                pop.setFocusable(true);
                pop.setOutsideTouchable(false);
                // Anchored to the bottom centre of the fragment layout with no offset; outside
                // touches do not dismiss it.
                pop.showAtLocation((View) findViewById(R.id.fragmnet_standingbook_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
            }

            @Override
            public void clickRecord(int positon, final StandbookBean modle) {//记录卡

                currentFileName = modle.getFileName();
                StandingBookMainFragmentPresent sp = new StandingBookMainFragmentPresent();
                // The last argument selects the card state: 4 for record, 1 for check, 2 for
                // approval and 3 for acceptance. The same codes appear in addRecord.
                List<ElemntBase> recordData = sp.getRecordData(modle.getElements(),currentFileName,legerDataFilesDataFiles,4);


    // The elements are handed to the next activity through the App singleton rather than the
    // intent; an empty or null result opens nothing.
    if(recordData!= null&&recordData.size()>0){
        App.getInstance().saveElementData = recordData;

        Intent intent =  new Intent(StandingBookMangeActivity.this,StandingBookCheckMainActivity.class);
        intent.putExtra("data", ElemntBase.ElementState.record);
        startActivity(intent);
    }




            }

            @Override
            public void clickCheck(int positon, final StandbookBean modle) {//查看检查卡

                currentFileName = modle.getFileName();
                StandingBookMainFragmentPresent sp = new StandingBookMainFragmentPresent();
                List<ElemntBase> recordData  = sp.getRecordData(modle.getElements(),currentFileName,legerDataFilesDataFiles,1);

                if(recordData!= null&&recordData.size()>0){
                    Intent intent =  new Intent(StandingBookMangeActivity.this,StandingBookCheckMainActivity.class);
                    App.getInstance().saveElementData = recordData;
                    intent.putExtra("data", ElemntBase.ElementState.check);
                    // Only the check card is started for a result, with request code 1. That is
                    // the same code the device selector uses, so onActivityResult handles both.
                    startActivityForResult(intent,1);
                }




            }

            @Override
            public void clickApproved(int positon, final StandbookBean modle) {//批准检查卡

                currentFileName = modle.getFileName();
                StandingBookMainFragmentPresent sp = new StandingBookMainFragmentPresent();
                // State code 2 selects the approval entries of the current file.
                List<ElemntBase> recordData = sp.getRecordData(modle.getElements(),currentFileName,legerDataFilesDataFiles,2);
                if(recordData!= null&&recordData.size()>0){
                    App.getInstance().saveElementData = recordData;

                    Intent intent =  new Intent(StandingBookMangeActivity.this,StandingBookCheckMainActivity.class);
                    intent.putExtra("data", ElemntBase.ElementState.approved);
                    startActivity(intent);
                }



            }

            @Override
            public void clickAccept(int positon, final StandbookBean modle) {//验收单

                currentFileName = modle.getFileName();
                StandingBookMainFragmentPresent sp = new StandingBookMainFragmentPresent();
                // State code 3 selects the acceptance entries.
                List<ElemntBase> recordData  = sp.getRecordData(modle.getElements(),currentFileName,legerDataFilesDataFiles,3);


                if(recordData!= null&&recordData.size()>0){
                    App.getInstance().saveElementData = recordData;

                    Intent intent =  new Intent(StandingBookMangeActivity.this,StandingBookCheckMainActivity.class);
                    intent.putExtra("data", ElemntBase.ElementState.accept);
                    startActivity(intent);
                }


            }

        });
        listView = (ListView) findViewById(R.id.bookListView);
        listView.setAdapter(adapter);

        spinner = (SearchableSpinner) findViewById(R.id.devicedSpinner);
        spinnerAdapter =
                new ArrayAdapter<String>(this,R.layout.spinner_layout,adapterData);
        spinnerAdapter.setDropDownViewResource(R.layout.item_drop);
        spinner.setAdapter(spinnerAdapter);
        // Starts the first load; its results arrive later through the handler.
        getFile();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.standbook_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item 1 opens the device selector, item 2 forces a full download from the server, and
        // item 3 uploads whatever is queued in upFiles.
        int id = item.getItemId();

        if (id == R.id.menu_1) {//选择
            Intent intent = new Intent(this,DeviceSelectorActivity.class);
            intent.putExtra("type", DeviceSelectorType.STANDINGBOOK);
            startActivityForResult(intent,1);
        }else if(id == R.id.menu_2){//刷新
            getFileList(true);
        }else if(id == R.id.menu_3){//保存
            upFiles(upFiles);

        }

        return true;
    }
    @Override
    public void onActivityResult(int request_Code, int result_Code, Intent intent) {
        super.onActivityResult(request_Code, result_Code, intent);
        try {
            // The extra "result" is read twice: once as an object to check for the REFRESH string,
            // and once as a long device id. Bundle.getLong returns 0 when the value is not a long.
            Object result = intent.getExtras().get("result");
            Long deviceId = intent.getExtras().getLong("result");
            // A REFRESH result leaves the current list unchanged.
            if("REFRESH".equals(result)){
                return;
            }else{
                // Only a change of company triggers a reload, so picking another device of the
                // same company keeps the list as it is.
                String companyId = "" + GetId.getCompanyIdByDeviceId(deviceId);
                if(!companyId.equals(currentCompanyID)){

                    //重新加载列表

                        currentCompanyID = companyId+"";
                        // The lists are emptied before the full reload so that entries of the old
                        // company do not stay visible.
                        clearData();
                        getFileList(true);

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    //设置下拉框监听
    private void setListen() {
        // Needs the spinner field to be set, so it relies on initView having run during
        // super.onCreate.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking an entry reduces the list view to that single entry. Its index is saved
                // in lastPosition so that the selection can be restored after a ledger refresh.
                StandbookBean standbookBean = memoryData.get(position);
                dataSource.clear();
                dataSource.add(standbookBean);
                adapter.notifyDataSetChanged();
                currentFileName = standbookBean.getFileName();
                lastPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

/**
 * Attaches ledger counts to each entry of one diagram file, using the ledger entry whose diagram
 * file name equals filename. For each entry it sorts the ledger elements whose record_id equals
 * the entry's item id into four lists by state. The counts are stored as strings in the order
 * check, approved, accept, record. Example: two elements in state 1 and one in state 3 give
 * ["2","0","1","0"]. It returns without changes if the ledger list is null, no ledger entry
 * matches, or datas is empty.
 */
private void addRecord( List<StandbookBean> datas, List<RecordLedgerFileBean> legerDataFile, String filename) {


    //找到当前的XML对象
        RecordLedgerFileBean currentFIle = null;
        if(legerDataFile == null){
            return;
        }
        Iterator<RecordLedgerFileBean> iterator = legerDataFile.iterator();
        while(iterator.hasNext()) {
            RecordLedgerFileBean object = iterator.next();

            if(object.getDiagramFileName().equals(filename)){
                currentFIle = object;
                break;
            }
        }
    if(currentFIle == null){
        return;
    }
    if(datas == null || datas.size() == 0){
        return;
    }
    //重新整合记录数据
    for (StandbookBean bean : datas){
        List<ElemntBase> checkDatas = new ArrayList<>();
        List<ElemntBase> approvedElementsBases = new ArrayList<>();
        List<ElemntBase> recieveELementsBases = new ArrayList<>();
        List<ElemntBase> recordElementsBases = new ArrayList<>();
        int checkCount = 0;
        int aprovedCount = 0;
        int recieveCount = 0;
        int recordCount = 0;

        for (ElemntBase fileBean : currentFIle.getAllDataBases()){
            // record_id is parsed as an int, so a value that is not numeric would throw here.
            if(bean.getElements().getItemId().getValue() ==Integer.parseInt(fileBean.getRecord_id())){
                if(fileBean.getState() == 1){
                    checkDatas.add(fileBean);
                    checkCount++;
                }else if(fileBean.getState() == 2){
                    aprovedCount++;
                    approvedElementsBases.add(fileBean);
                } else if(fileBean.getState() == 3){
                    recieveCount++;
                    recieveELementsBases.add(fileBean);
                } else if(fileBean.getState() == 4){
                    recordCount++;
                    recordElementsBases.add(fileBean);
                }
            }
        }

        List<String> tasks = new ArrayList<>();
        tasks.add(String.format("%d",checkCount));
        tasks.add(String.format("%d",aprovedCount));
        tasks.add(String.format("%d",recieveCount));
        tasks.add(String.format("%d",recordCount));

        // This replaces the three-element zero list set by anaysisXML with four counts. State-4
        // elements go to the "had recieve" setter, and state-3 elements go to the "recieve"
        // setter.
        bean.setTasksCount(new ArrayList<>(tasks));
        bean.setApprovedElementsBases(approvedElementsBases);
        bean.setHadRecieveElementsBases(recordElementsBases);
        bean.setCheckElementsBases(checkDatas);
        bean.setRecieveElementsBases(recieveELementsBases);


    }





}

/**
 * If the company already has a local DevLedger.xml, only the server listing is fetched and the
 * local copies are parsed (message 3). Otherwise every listed file is downloaded first (message
 * 1).
 */
private void getFile(){
    String filePath = FileHelps.xmlMainpath + File.separator + currentCompanyID + File.separator+"DevLedger.xml";
    File file = new File(filePath);
    Boolean allload = false;
    if(file.exists()){
        allload = false;
        getFileList(allload);
    }else{
        allload = true;
        getFileList(allload);
    }
}
    /**
     * Lists the company's server directory of diagram files. The callback fills xmlFileData and
     * posts message 1 when allLoad is true, or message 3 when it is false. Each call runs on a
     * newly created cached thread pool.
     */
    private void getFileList(final Boolean allLoad) {
        FTPDownFileBean ftpDownFileBean = new FTPDownFileBean();
        ftpDownFileBean.setFileName("Diagram_1120.xml");
        ftpDownFileBean.setServerPath("DIAGRAM_DESIGN_FILE" + File.separator + currentCompanyID);
        ftpDownFileBean.setLocalPath("单位1");
        ftpDownFileBean
                .setFTPtype(STandingBookFtpTask.FTPTYPE.Fileist);
        ftpDownFileBean.setSeverFileNameString("1.1");
        // Cleared before the request, because the callback appends to this list and then passes
        // the list itself to the handler.
        xmlFileData.clear();
        showHud("加载中",StandingBookMangeActivity.this);
        STandingBookFtpTask myAsyncTask = new STandingBookFtpTask(
                StandingBookMangeActivity.this, null, ftpDownFileBean,
                new STandingBookFtpTask.FTPCallBack() {

                    @Override
                    public void ftpDownLoadBack(File file) {

                    }

                    @Override
                    public void ftpDownMultiFile(List<FTPFile> file) {

                    }

                    @Override
                    public void ftpFileList(List<FTPFile> file) {

                        // An empty or null listing still posts a message, so the handler can show
                        // its "no data" tip and dismiss the progress HUD.
                        if (file != null && file.size() > 0) {

                            Boolean has = false;
                            ftpFiles= file;
                            for (FTPFile f : file) {
                                xmlFileData.add(f.getName());
                            }
                        }

                        Message msg = new Message();


                        if(allLoad){
                            msg.what = 1;
                        }else{
                            msg.what = 3;
                        }



                        // The same list instance as the field is sent, so a new listing started
                        // before this message is handled would clear it.
                        msg.obj = xmlFileData;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void ftpUpFile(String file) {

                    }

                });
        myAsyncTask.executeOnExecutor(Executors
                .newCachedThreadPool(), new FTPDownFileBean[]{});
    }

    /**
     * Downloads one file from the company's server directory into its local folder, and posts
     * message 4 with the resulting File. A null file is reported as a refresh failure.
     */
    private void getNatureFile(String filename, final int lastPosition, final Boolean refresh) {
        FTPDownFileBean ftpDownFileBean = new FTPDownFileBean();
        ftpDownFileBean.setFileName(filename);
        ftpDownFileBean.setServerPath("DIAGRAM_DESIGN_FILE" + File.separator + currentCompanyID);
        ftpDownFileBean.setLocalPath(currentCompanyID);
        ftpDownFileBean.setFTPtype(STandingBookFtpTask.FTPTYPE.DownFile);
        ftpDownFileBean.setSeverFileNameString(filename);
        STandingBookFtpTask myAsyncTask = new STandingBookFtpTask(
                StandingBookMangeActivity.this, null, ftpDownFileBean,
                new STandingBookFtpTask.FTPCallBack() {

                    @Override
                    public void ftpDownLoadBack(File file) {

                        Message msg = new Message();
                        // Message 4 drives refreshReord, which only re-parses the ledger and
                        // reuses the diagram data cached in allXmlData.
                        msg.what = 4;
                        msg.obj = file;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void ftpDownMultiFile(List<FTPFile> file) {

                    }

                    @Override
                    public void ftpFileList(List<FTPFile> file) {

                    }

                    @Override
                    public void ftpUpFile(String file) {

                    }

                });
        myAsyncTask.executeOnExecutor(Executors
                .newCachedThreadPool(), new FTPDownFileBean[]{});
    }

    /**
     * Downloads several named files into the company's local folder in one task; the downloaded
     * list is delivered as message 2 for anaysisFile.
     */
    private void getMultiNatureFile( String[] filename, final int lastPosition, final Boolean refresh) {
        FTPDownFileBean ftpDownFileBean = new FTPDownFileBean();
        ftpDownFileBean.setSeverFileNameArray(filename);
        ftpDownFileBean.setFileNameArray(filename);
        ftpDownFileBean.setServerPath("DIAGRAM_DESIGN_FILE" + File.separator + currentCompanyID);
        ftpDownFileBean.setLocalPath(currentCompanyID);
        ftpDownFileBean.setFTPtype(STandingBookFtpTask.FTPTYPE.DownMultiFile);
        STandingBookFtpTask myAsyncTask = new STandingBookFtpTask(
                StandingBookMangeActivity.this, null, ftpDownFileBean,
                new STandingBookFtpTask.FTPCallBack() {

                    @Override
                    public void ftpDownLoadBack(File file) {

                    }

                    @Override
                    public void ftpDownMultiFile(List<FTPFile> file) {
                        Message msg = new Message();
                        // Message 2 carries the downloaded list, which the handler treats as a
                        // list of File objects.
                        msg.what = 2;
                        msg.obj = file;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void ftpFileList(List<FTPFile> file) {

                    }

                    @Override
                    public void ftpUpFile(String file) {

                    }

                });
        myAsyncTask.executeOnExecutor(Executors
                .newCachedThreadPool(), new FTPDownFileBean[]{});
    }
    //解析record文件。
    private RecordRootBean anaysisRecordXML(String xmlFilePath){
        // Returns null when the file does not exist, so callers keep their previous ledger in that
        // case.
        ReadXMLHelper xml = new ReadXMLHelper();
        File file = new File(xmlFilePath);
        if(file.exists()){
            return xml.xStreamRecordXml(xmlFilePath,StandingBookMangeActivity.this);
        }

        return null;
    }
    /**
     * Parses a diagram XML file into its container; filename is not used.
     */
    private BcgpContainer  getXMLData(String xmlFilePath,String filename){
        ReadXMLHelper xml = new ReadXMLHelper();
        return xml.xStreamXml(xmlFilePath,StandingBookMangeActivity.this);
    }
    //将图元解析为台账列表
    private List<StandbookBean> anaysisXML(BcgpContainer xmlData,String filename) {
        List<StandbookBean> returnData = new ArrayList<>();
        ReadXMLHelper xml = new ReadXMLHelper();
        // A null container yields null, not an empty list, and anaysisFile then skips that file.
        if(xmlData == null){
            return null;
        }
        // Each element that formatElemt extracts becomes one ledger row that carries the user's
        // four card permission bytes.
        List<ElemntBase> dataList = xml.formatElemt(xmlData);
        for(int i=0;i<dataList.size();i++){
            final ElemntBase b = dataList.get(i);
            final StandbookBean modle = new StandbookBean();
            // Three zero counts serve as a placeholder until addRecord replaces them with four
            // real counts.
            List<String> l = new ArrayList<>();
            l.add("0");
            l.add("0");
            l.add("0");
            modle.setAuthority(userFunctionPower);
            modle.setElements(b);
            modle.setTasksCount(l);
            modle.setFileName(filename);
            returnData.add(modle);
        }
        return returnData;
    }
//同步最新系数
    private Boolean synchronousData(ElemntBase elemntBase, String filename) {
        try{
            StandingBookMainFragmentPresent sp = new StandingBookMainFragmentPresent();
            // The presenter updates the ledger entries in place; the write below then saves
            // recordRootBean, which holds those entries.
            sp.synchronousData(elemntBase,filename,legerDataFilesDataFiles);
            ReadXMLHelper xml = new ReadXMLHelper();
            String xmlPath = FileHelps.xmlMainpath + File.separator + currentCompanyID + File.separator+"DevLedger.xml";
            // Saves the ledger to the local DevLedger.xml of the current company, then starts its
            // upload.
            xml.objectToXML(recordRootBean,StandingBookMangeActivity.this,xmlPath);
            //上传云
            updataFile();
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Writes recordRootBean to the local DevLedger.xml. The path comes from the field
     * currentCompanyID and the fixed file name, not from the parameters. Any exception results in
     * false.
     */
    private Boolean saveRecordToXML(String filename, String companyId) {
        try{
            ReadXMLHelper xml = new ReadXMLHelper();
            String xmlPath = FileHelps.xmlMainpath + File.separator + currentCompanyID + File.separator+"DevLedger.xml";
            xml.objectToXML(recordRootBean,StandingBookMangeActivity.this,xmlPath);
            return true;
        }catch (Exception e){
        }
        return false;
    }

    /**
     * Writes a diagram container to the given company folder under filename. Exceptions are
     * swallowed and reported as false.
     */
    private Boolean saveDataToMainXML(String filename, String currentCompanyID,BcgpContainer saveObj) {
    try{
        ReadXMLHelper xml = new ReadXMLHelper();
        String xmlPath = FileHelps.xmlMainpath + File.separator + currentCompanyID + File.separator+filename;
        xml.objectToXML(saveObj,StandingBookMangeActivity.this,xmlPath);
    return true;
        }catch (Exception e){
    }
    return false;
}
    /**
     * Uploads the listed local files of the current company in one task. When done, it downloads
     * DevLedger.xml again and shows the upload result string through message 5.
     */
    private void upFiles(List<String> files) {



        // An empty queue shows a "no file" tip and starts no task, so pressing save twice without
        // new edits does nothing the second time.
        if(files == null || files.size() == 0){
            MToast.showTip(StandingBookMangeActivity.this,getResources().getString(R.string.title_activity_standing_nofile_tip));
            return;
        }

        // The task takes names as an array, so the list is copied in order.
        String[] array = new String[files.size()];

        for(int i=0;i<files.size();i++){
           array[i] = files.get(i);
        }
        FTPDownFileBean ftpDownFileBean = new FTPDownFileBean();
        ftpDownFileBean.setFileName("DevLedger.xml");
         ftpDownFileBean.setFileNameArray(array);
        ftpDownFileBean.setServerPath("DIAGRAM_DESIGN_FILE" + File.separator + currentCompanyID);
        ftpDownFileBean.setLocalPath(currentCompanyID);
        ftpDownFileBean.setFTPtype(STandingBookFtpTask.FTPTYPE.UpMultiFile);
        ftpDownFileBean.setSeverFileNameString("");
        showHud("正在上传",StandingBookMangeActivity.this);
        STandingBookFtpTask myAsyncTask = new STandingBookFtpTask(
                StandingBookMangeActivity.this, null, ftpDownFileBean,
                new STandingBookFtpTask.FTPCallBack() {

                    @Override
                    public void ftpDownLoadBack(File file) {

                    }

                    @Override
                    public void ftpDownMultiFile(List<FTPFile> file) {

                    }

                    @Override
                    public void ftpFileList(List<FTPFile> file) {

                    }

                    @Override
                    public void ftpUpFile(String file) {


                      // Downloads the ledger again after the upload, so the counts shown come from
                      // the server copy (handled as message 4).
                      getNatureFile("DevLedger.xml",0,true);
                        Message msg = new Message();
                        // Message 5 only dismisses the HUD and shows the callback's string.
                        msg.what = 5;
                        msg.obj = file;
                        handler.sendMessage(msg);

                    }

                });
        myAsyncTask.executeOnExecutor(Executors
                .newCachedThreadPool(), new FTPDownFileBean[]{});
    }

/**
 * Uploads only DevLedger.xml for the current company, then downloads it again to refresh the
 * counts. No result tip is shown for this upload.
 */
private void updataFile() {

    FTPDownFileBean ftpDownFileBean = new FTPDownFileBean();
    ftpDownFileBean.setFileName("DevLedger.xml");

    ftpDownFileBean.setServerPath("DIAGRAM_DESIGN_FILE" + File.separator + currentCompanyID);
    ftpDownFileBean.setLocalPath(currentCompanyID);
    ftpDownFileBean.setFTPtype(STandingBookFtpTask.FTPTYPE.UpFile);
    ftpDownFileBean.setSeverFileNameString("");
    showHud("正在上传",StandingBookMangeActivity.this);
    STandingBookFtpTask myAsyncTask = new STandingBookFtpTask(
            StandingBookMangeActivity.this, null, ftpDownFileBean,
            new STandingBookFtpTask.FTPCallBack() {

                @Override
                public void ftpDownLoadBack(File file) {

                }

                @Override
                public void ftpDownMultiFile(List<FTPFile> file) {

                }

                @Override
                public void ftpFileList(List<FTPFile> file) {

                }

                @Override
                public void ftpUpFile(String file) {


                    // The download's message 4 dismisses the HUD that was shown before this
                    // upload.
                    getNatureFile("DevLedger.xml",0,true);


                }

            });
    myAsyncTask.executeOnExecutor(Executors
            .newCachedThreadPool(), new FTPDownFileBean[]{});
}
/**
 * Keeps only the paths that exist on disk and keeps their order. Missing files are skipped without
 * notice.
 */
private   List<File> getLocalFile( List<String> filename){
    List<File> files = new ArrayList<>();
    for(int i=0;i<filename.size();i++){
       File file = new File(filename.get(i));
       if(file.exists()){
           files.add(file);
       }

    }
    return files;
}

    /**
     * Rebuilds all screen data from a set of local files. It first picks the ledger: if
     * DevLedger.xml is among the files, it is parsed; otherwise a new ledger is started from the
     * first file name. Every other file is then parsed as a diagram and cached in allXmlData, and
     * its entries are added to the lists.
     */
    private  void anaysisFile(List<File> files) {

        if(files == null || files.size() == 0) {
            return;
        }
        List<String> filenames = new ArrayList<>();
        for(int i=0;i<files.size();i++){
            filenames.add(files.get(i).getName());
        }
        //存再内存中 用于拾取
        if(!filenames.contains("DevLedger.xml")){

            //以第一个文件新建记录卡

            recordRootBean = new RecordRootBean(filenames.get(0));
            // Without a ledger file, a fresh ledger is seeded from the first file name in the
            // list, so every count shows as zero.
            setLegerDataFilesDataFiles(recordRootBean.getLedgerFileBean());
        }else{

            // If the ledger fails to parse, the ledger from an earlier load is kept.
            RecordRootBean  recordRootBean = anaysisRecordXML(files.get(filenames.indexOf("DevLedger.xml")).getPath());
            if(recordRootBean != null){
                this.recordRootBean = recordRootBean;
                setLegerDataFilesDataFiles(recordRootBean.getLedgerFileBean());
            }

        }
//清除再次载入的数据
        allXmlData.clear();
        // Both the cache and the lists are emptied here, so a reload replaces the old data rather
        // than adding to it.
        clearData();
            //遍历载入数据

            for(int i=0;i<files.size();i++){

                File obj = files.get(i);
                // The ledger is not a diagram, so it adds no rows.
                if(obj.getName().equals("DevLedger.xml")) {
                    //跳过记录卡
                    continue;
                }
                // File name and path come from the same File, so rows remember which diagram they
                // came from.
                BcgpContainer mainXmlData = getXMLData(obj.getPath(),obj.getName());
                List<StandbookBean> modles = anaysisXML(mainXmlData,obj.getName());
                // A file that parses to a null container is left out of both the lists and
                // allXmlData.
                if(modles == null){
                    continue;
                }
                //查找当前图对应的记录信息，添加备注
                addRecord(modles,legerDataFilesDataFiles,obj.getName());


                //补加一个内存结构到当前载入中
                XMLDataMemroy memroy = new XMLDataMemroy();
                // The cached copy lets refreshReord re-apply new ledger counts without reading the
                // diagram files again.
                memroy.setFileName(obj.getName());
                memroy.setMemoryData(modles);
                memroy.setMainXMLDataElements(mainXmlData);
                allXmlData.add(memroy);

                // The same bean goes into memoryData and dataSource, so count updates made by
                // addRecord show in both.
                for(int j = 0;j<modles.size();j++){
                    StandbookBean b = modles.get(j);
                    memoryData.add(b);
                    dataSource.add(b);
                    // Numbering restarts for each file. Example: file A with two elements and file
                    // B with one give "1.x", "2.y", "1.z".
                    adapterData.add((j+1)+"."+ b.getElements().getId().getName());
                }


            }
            adapter.notifyDataSetChanged();
            spinnerAdapter.notifyDataSetChanged();



    }

    /**
     * Parsed diagram files of the current company, one entry per file, in load order.
     */
    private List<XMLDataMemroy> allXmlData;

    /**
     * Root of the ledger that saveRecordToXML, synchronousData and the REFRESH event write back to
     * disk.
     */
    private RecordRootBean  recordRootBean;
    /**
     * Spinner position of the last selection; it is restored after a ledger refresh if it is still
     * in range.
     */
    private int lastPosition;
    /**
     * Ledger entries of recordRootBean, one per diagram file; addRecord and the presenter's card
     * lookups read them.
     */
    private List<RecordLedgerFileBean> legerDataFilesDataFiles;
    /**
     * Refreshes counts from a newly downloaded ledger without re-parsing the diagrams. It rebuilds
     * the lists from allXmlData in the same order as anaysisFile, so spinner positions stay the
     * same. A null file leaves everything unchanged.
     */
    private void refreshReord(List<XMLDataMemroy> allXmlData, File file) {
        if(file == null)  return;
        clearData();


        // If the ledger fails to parse, the old ledger is kept and the counts are recomputed from
        // it.
        RecordRootBean  recordRootBean = anaysisRecordXML(file.getPath());
        if(recordRootBean != null){
            this.recordRootBean = recordRootBean;
            setLegerDataFilesDataFiles(this.recordRootBean.getLedgerFileBean());
        }




        // allXmlData is not cleared here, so the same beans are re-added after clearData empties
        // the lists.
        for(int i =0;i<allXmlData.size();i++){
            XMLDataMemroy master = allXmlData.get(i);
            String filename = master.getFileName();

            List<StandbookBean> beans = master.getMemoryData();
            addRecord(beans,legerDataFilesDataFiles,filename);
            for(int j = 0;j<beans.size();j++){
                StandbookBean b = beans.get(j);
                memoryData.add(b);
                dataSource.add(b);
                adapterData.add((j+1)+"."+ b.getElements().getId().getName());
            }

        }
        adapter.notifyDataSetChanged();
        spinnerAdapter.notifyDataSetChanged();
    }

    /**
     * Creates an empty ledger when none exists. It is seeded from currentFileName and replaces
     * recordRootBean, so later saves write this new root.
     */
    public List<RecordLedgerFileBean> getLegerDataFilesDataFiles() {
        if(legerDataFilesDataFiles == null){

            recordRootBean =  new RecordRootBean(currentFileName);
           legerDataFilesDataFiles = recordRootBean.getLedgerFileBean();
        }

        return legerDataFilesDataFiles;
    }

    /**
     * Does not update recordRootBean; callers set both together.
     */
    public void setLegerDataFilesDataFiles(List<RecordLedgerFileBean> legerDataFilesDataFiles) {
        this.legerDataFilesDataFiles = legerDataFilesDataFiles;
    }

    /**
     * Four permission bytes, one per card, set in initData and shared by every row that anaysisXML
     * builds.
     */
    private byte[] userFunctionPower;


    /**
     * Created while the activity is constructed on the main thread, so messages posted from FTP
     * callbacks are handled on the main thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // 1: listing for a full download; 2: files downloaded; 3: listing for parsing local
            // copies; 4: ledger downloaded again; 5: upload result.
            switch (msg.what) {

                case 1:
                    //更新文件列表
                    dismissHub();
                    // This is the xmlFileData list posted by getFileList.
                    final List<String> fileList =(List<String>)msg.obj;

                    // An empty listing ends the load here with a "no ledger data" tip.
                    if (fileList.size()==0){
                        MToast.showTip(StandingBookMangeActivity.this,"暂无台账信息");
                        return;
                    }
                    if(fileList!=null&&fileList.size()>0){
                        String[] files = new String[fileList.size()];
                        for(int i=0;i<fileList.size();i++){
                            files[i] = fileList.get(i);
                        }
                        // Requests every listed file at once; the next step comes back as message
                        // 2.
                        getMultiNatureFile(files,0,false);
                    }

                    break;
                case 2:

                    dismissHub();
                    List<File>  downFiles = (List<File>)msg.obj;
                    showHud("解析中",StandingBookMangeActivity.this);
                    // Parsing runs on the main thread between the show and dismiss calls of the
                    // HUD.
                    anaysisFile(downFiles);

                    dismissHub();

                    break;
                case 3://解析对应文件夹目录下的本地XML文件

                    dismissHub();
                    // Only the names from the server listing are used; each name is mapped to the
                    // same name inside the company's local folder.
                    final List<String> dirFiles =(List<String>)msg.obj;

                    if (dirFiles.size()==0){
                        MToast.showTip(StandingBookMangeActivity.this,"暂无文件");
                        return;
                    }else{
                        List<String> localFileList = new ArrayList<>();
                        for(int i=0;i<dirFiles.size();i++){
                            // Example: for file "a.xml", the path is
                            // xmlMainpath/<companyId>/a.xml. Names without a local copy are
                            // dropped by getLocalFile.
                            String path =  FileHelps.xmlMainpath +File.separator+currentCompanyID+File.separator+dirFiles.get(i);
                            localFileList.add(path);
                        }
                        showHud("解析中",StandingBookMangeActivity.this);
                        //解析本地已有的文件
                        anaysisFile(getLocalFile(localFileList));
                        dismissHub();
                    }

                    break;
                case 4:
                    dismissHub();
                    File allFile = (File)msg.obj;
                    // A null file means the ledger download failed; the current list stays as it
                    // is.
                    if(allFile == null) {
                        MToast.showTip(StandingBookMangeActivity.this,getResources().getString(R.string.title_activity_standing_refreshFail_tip));
                    }else{
                        //用新的记录卡刷新列表
                        refreshReord(allXmlData,allFile);
                        dismissHub();
                        // Restores the earlier spinner pick only if that index still exists after
                        // the rebuild.
                        if(lastPosition<adapterData.size())
                            spinner.setSelection(lastPosition);
                    }
                    break;
                // Shows whatever string the upload callback returned.
                case 5:
                    dismissHub();
                    String result =(String)msg.obj;
                    MToast.showTip(StandingBookMangeActivity.this,result);
                    break;

                    default:    break;
            }
            super.handleMessage(msg);

        }
    };


}
