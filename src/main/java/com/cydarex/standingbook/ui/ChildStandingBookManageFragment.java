/*
 * Lists the device elements of a company's diagram XML files in a spinner and a list, with
 * per-state task counts taken from the DevLedger.xml ledger, and keeps the local files and the FTP
 * server in step. Loading runs as asynchronous FTP tasks whose callbacks post numbered messages to
 * the handler. A listing (code 1 or 3) leads either to downloading every file (2) or to parsing
 * the local copies, and uploads end by re-downloading the ledger (4) and showing the result text
 * (5). currentCompanyID picks both the local folder under FileHelps.xmlMainpath and the server
 * folder, so it must be set before any load. recordRootBean and legerDataFilesDataFiles hold the
 * parsed ledger used by counting, saving and the click handlers, while allXmlData caches the
 * parsed diagrams so a ledger refresh can recount without re-reading them.
 */
package com.cydarex.standingbook.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.baseclass.lazyFragment.LazyFragment;
import com.cydarex.uitils.DeviceSelectorType;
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
import com.pelvodex.vqc.adapter.StandingBookAdapter;
import com.pelvodex.vqc.bean.stationsBean.BcgpContainer;
import com.pelvodex.vqc.bean.stationsBean.RecordLedgerFileBean;
import com.pelvodex.vqc.bean.stationsBean.RecordRootBean;
import com.pelvodex.vqc.bookgraphicbean.ElemntBase;
import com.pelvodex.vqc.utils.ReadXMLHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.net.ftp.FTPFile;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 台账管理
 */
public class ChildStandingBookManageFragment extends LazyFragment {

    private SearchableSpinner spinner;

    private ListView listView;

    /**
     * Beans the list view shows. A full parse fills it with every bean, and a spinner selection
     * cuts it down to the selected bean alone.
     */
    private List<StandbookBean> dataSource;

    private StandingBookAdapter adapter;

    /**
     * Every bean from every parsed diagram file, in spinner order, so index i here matches label i
     * in adapterData.
     */
    private List<StandbookBean> memoryData;

    /**
     * Spinner labels, built as the element's position within its own file, a dot, then the element
     * name, so numbering restarts at 1 for each file.
     */
    private List<String> adapterData;

    private ArrayAdapter spinnerAdapter;

    //RecordLedgerFileBean 集合
    private List<RecordLedgerFileBean> legerDataFilesDataFiles;

    //当前选择的company下所有的xml集合
    private List<String> xmlFileData;

    //当前选择的company下所有的ftpFiles数据集合
    private List<FTPFile> ftpFiles;

    /**
     * Diagram file of the bean last selected or clicked. The ACCEPT event uses it to decide which
     * diagram file is rewritten and uploaded.
     */
    private String currentFileName;

    /**
     * Decimal id of the company whose files are shown. It names the local subfolder and the server
     * folder for every FTP task.
     */
    private String currentCompanyID;

    /**
     * Parsed ledger, written back to DevLedger.xml on every save. After a parse,
     * legerDataFilesDataFiles is set from its ledger file list.
     */
    private RecordRootBean recordRootBean;

    //刷新列表后恢复的列表位置记录
    private int lastPosition;

    //需要上传的文件
    private List<String> upFiles;

    //所有原始数据
    private List<XMLDataMemroy> allXmlData;


    private byte[] userFunctionPower;

    /**
     * initData must run before initView, because initView ends in getFile, which needs
     * currentCompanyID and the lists already created. setListen comes last because it needs the
     * spinner found in initView.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_child_standing_book_manage);
        initData();
        initView();
        setHasOptionsMenu(true);
        setListen();
    }

    /**
     * 用戶事件修改，保存并上传文件
     **/
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessageBean offLineMessageBean) {
        // Runs on the main thread with priority 100, and only while registered between
        // onFragmentStartLazy and onFragmentStopLazy. REFRESH writes the in-memory ledger to the
        // company's DevLedger.xml and uploads it. ACCEPT records an accepted element in both the
        // ledger and its diagram file, then uploads both and re-reads the local files.
        String message = offLineMessageBean.getMessage();
        offLineMessageBean.getContext();
        if (message.equals("REFRESH")) {
            //同步xml到本地
            ReadXMLHelper readXMLHelper = new ReadXMLHelper();
            String fileName = FileHelps.xmlMainpath + File.separator + currentCompanyID + File.separator + "DevLedger.xml";
            readXMLHelper.objectToXML(recordRootBean, getActivity(), fileName);
            //上传文件
            updataFile();
        } else if (message.equals("ACCEPT")) {
            StandingBookMainFragmentPresent standingBookMainFragmentPresent = new StandingBookMainFragmentPresent();
            ElemntBase elemntBase = (ElemntBase) offLineMessageBean.getObject();

            // The presenter reports whether the acceptance was applied to legerDataFilesDataFiles
            // for currentFileName. On false nothing is written and only a failure tip appears.
            Boolean save = standingBookMainFragmentPresent.acceptAndSaveToFile(currentFileName,legerDataFilesDataFiles,elemntBase);
            if(save){
                if(saveRecordToXML("DevLedger.xml",currentCompanyID))
                {
                    // upFiles is reset so a later upload carries just the ledger plus the diagram
                    // added below, not names from earlier acceptances. If the ledger write fails,
                    // the old list stays.
                    upFiles.clear();
                    upFiles.add("DevLedger.xml");
                }

                //修改 xml 文件里面对象状态
                BcgpContainer bcgpContainer = standingBookMainFragmentPresent.writeToMainXML(elemntBase,allXmlData,currentFileName);
                // The container returned for currentFileName is saved over the local diagram file
                // of that name. Only when that write succeeds are the files uploaded and the list
                // re-read with getFileList(false), which lists the server and then parses the
                // local copies.
                Boolean saveState = saveDataToMainXML(currentFileName,currentCompanyID,bcgpContainer);
                if(saveState){
                    upFiles.add(currentFileName);
                    upFiles(upFiles);
                    getFileList(false);
                }
            }else{
                MToast.showTip(getActivity(),"保存失败");
            }
        }
    }

    @Override
    public void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // Registration is guarded because the lazy start can run more than once, and EventBus
        // rejects a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        // Because of this unregister, REFRESH and ACCEPT events posted while the fragment is
        // stopped are not delivered here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    /**
     * Bound to the looper of the thread that builds the fragment, it receives the results the FTP
     * callbacks post, so list, spinner and toast updates run on that thread. Codes: 1 is a server
     * listing before a full download, 2 the downloaded files, 3 a server listing for a local-only
     * parse, 4 the re-downloaded ledger, and 5 upload result text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 1: {
                    dismissHub();
                    // msg.obj is the xmlFileData list itself, filled with server file names by
                    // getFileList. An empty listing shows a tip and stops here.
                    List<String> dataSourcetemp = (List<String>) msg.obj;
                    if(dataSourcetemp.size() ==0 ){
                        MToast.showTip(getActivity(), "暂无台账信息");
                        return;
                    }
                    if(dataSourcetemp != null && dataSourcetemp.size()>0)
                    {
                        // The names are copied into an array because the multi-file download takes
                        // its server and local names as arrays, so each file keeps its server name
                        // locally.
                        String filePath[] = new String[dataSourcetemp.size()];
                        for (int i =0;i<dataSourcetemp.size();i++)
                        {
                            filePath[i] = dataSourcetemp.get(i);
                        }
                        // The download runs on another thread, and parsing happens later, when
                        // code 2 arrives.
                        getMultiNatureFile(filePath,0,false);
                    }
                    break;
                }
                case 2: {
                    dismissHub();
                    // Parsing runs on the handler's thread between showing and dismissing the
                    // progress indicator, so that thread is held until anaysisFile returns.
                    showHud("解析中", getActivity());
                    // The list is read as local File objects, since anaysisFile needs their names
                    // and paths.
                    List<File> xmlFiles = (List<File>) msg.obj;
                    anaysisFile(xmlFiles);
                    dismissHub();

                    break;
                }
                case 3: {
                    dismissHub();
                    List<String> dataSourcetemp = (List<String>) msg.obj;
                    if(dataSourcetemp.size() ==0 ){
                        MToast.showTip(getActivity(), "暂无文件");
                        return;
                    }
                    // Only server names are used here. Each is joined to the company folder under
                    // FileHelps.xmlMainpath, e.g. company 7 and a.xml give xmlMainpath/7/a.xml,
                    // and getLocalFile then drops names with no local copy.
                    List<String> fileListFullPath =new ArrayList<>();
                    for(int i =0;i < dataSourcetemp.size() ;i++) {
                        String objectpath = FileHelps.xmlMainpath + File.separator + currentCompanyID
                                + File.separator + dataSourcetemp.get(i);
                        fileListFullPath.add(objectpath) ;
                    }
                    showHud("解析中", getActivity());
                    List<File> xmlFiles = getLocalFile(fileListFullPath);
                    anaysisFile(xmlFiles);
                    dismissHub();
                    break;
                }
                case 4: {
                    dismissHub();
                    File f = (File) msg.obj;
                    // A null file means the ledger re-download failed. The cached display lists
                    // are then left as they were, and only a tip is shown.
                    if (f == null) {
                        MToast.showTip(getActivity(), getResources().getString(R.string.title_activity_standing_refreshFail_tip));
                    } else {
                        //下载文件完成，进行数据更新
                        refreshReord(allXmlData,f);
                        dismissHub();
                        // After refreshReord has recounted the cached beans against the new
                        // ledger, the spinner goes back to the element chosen before, if the
                        // rebuilt label list is still long enough. For example, lastPosition 3 is
                        // restored only when adapterData holds at least 4 labels.
                        if(lastPosition < adapterData.size()){
                            spinner.setSelection(lastPosition);
                        }

                    }
                    break;
                }
                case 5: {
                    dismissHub();
                    // The text is whatever the upload task passed to ftpUpFile, shown as is.
                    String f = (String) msg.obj;
                    MToast.showTip(getActivity(), f);
                }
                break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Creates the shared lists before initView hands them to the adapters, then takes the company
     * id from the first entry of the list NodeDeviceHelper returns. If that list is empty or
     * unreadable, currentCompanyID stays null, and string concatenation then puts null into every
     * folder path.
     */
    private void initData() {
        dataSource = new ArrayList<>();
        memoryData = new ArrayList<>();
        adapterData = new ArrayList<>();
        xmlFileData = new ArrayList<>();
        allXmlData = new ArrayList<>();
        upFiles = new ArrayList<>();
        JSONArray jsonArraydDevice = NodeDeviceHelper.getCompanylist(NodeDeviceHelper.getCompany(getActivity()));
        if (null != jsonArraydDevice && jsonArraydDevice.length() > 0) {
            try {
                // The id is read as a long and formatted in decimal, e.g. 42 becomes "42", so it
                // can serve directly as a folder name.
                currentCompanyID = String.format("%d", jsonArraydDevice.getJSONObject(0).getLong("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empties only the display lists and xmlFileData. allXmlData, upFiles and the ledger are kept,
     * so refreshReord can rebuild the display from the cache.
     */
    private void clearData() {
        dataSource.clear();
        memoryData.clear();
        adapterData.clear();
        xmlFileData.clear();
    }

    private void initView() {
        // The list adapter wraps dataSource and the spinner adapter wraps adapterData. Those lists
        // are therefore cleared and refilled in place, never replaced, with notifyDataSetChanged
        // called after each rebuild.
        adapter = new StandingBookAdapter(dataSource, getActivity());
        adapter.setInterfaceDelgate(new StandingBookAdapter.standingBookDelegate() {
            @Override
            public void clickChange(int postion, StandbookBean compententName) {
                //弹出窗口，确认后保存文件
                currentFileName = compententName.getFileName();
                // currentFileName is set before the popup so the save uses the diagram file of the
                // clicked bean. Only the confirm choice saves; any other choice does nothing.
                StandingBookPopwindow standingBookPopwindow = new StandingBookPopwindow();
                PopupWindow popuWindow = standingBookPopwindow.showForCopyPopuWindow(getActivity(), compententName.getElements(), new StandingBookPopwindow.returnBlock() {
                    @Override
                    public void sendBtnMessage(SelectedItem item) {
                        switch (item) {
                            case TURE:
                                // synchronousData returns true once the ledger is written and the
                                // upload has been started, so the success tip does not wait for
                                // the upload result.
                                Boolean saveState = synchronousData(compententName.getElements(),currentFileName);
                                if (saveState) {
                                    MToast.showTip(getActivity(), "保存成功");
                                } else {
                                    MToast.showTip(getActivity(), "保存失败");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
                popuWindow.setFocusable(true);// 使其聚集
                popuWindow.setOutsideTouchable(false);// 不允许在外点击消失
                popuWindow.showAtLocation((View) findViewById(R.id.fragmnet_standingbook_layout),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            }

            @Override
            public void clickRecord(int postion, StandbookBean compententName) {
                // Each of these click handlers builds one category's element list through the
                // presenter. It hands the list to the next activity through the App singleton
                // field, while the intent carries only the state, and nothing starts when the list
                // is null or empty. Record passes 4, the value addRecord counts as already
                // received.
                currentFileName = compententName.getFileName();
                StandingBookMainFragmentPresent standingBookMainFragmentPresent = new StandingBookMainFragmentPresent();
                List<ElemntBase> elemntBaseList = standingBookMainFragmentPresent.getRecordData(compententName.getElements(), currentFileName, legerDataFilesDataFiles, 4);
                if (elemntBaseList != null && elemntBaseList.size() > 0) {
                    App.getInstance().saveElementData = elemntBaseList;
                    Intent mIntent = new Intent(getActivity(), StandingBookCheckMainActivity.class);
                    mIntent.putExtra("data", ElemntBase.ElementState.record);
                    startActivity(mIntent);
                }
            }

            @Override
            public void clickCheck(int postion, StandbookBean compententName) {
                currentFileName = compententName.getFileName();
                StandingBookMainFragmentPresent standingBookMainFragmentPresent = new StandingBookMainFragmentPresent();
                // Check passes 1, the state addRecord counts as check. It is the only one started
                // for a result, which comes back through onActivityResult under request code 1,
                // the same code the device selector uses.
                List<ElemntBase> elemntBaseList = standingBookMainFragmentPresent.getRecordData(compententName.getElements(), currentFileName, legerDataFilesDataFiles, 1);
                if (elemntBaseList != null && elemntBaseList.size() > 0) {
                    Intent mIntent = new Intent(getActivity(), StandingBookCheckMainActivity.class);
                    App.getInstance().saveElementData = elemntBaseList;
                    mIntent.putExtra("data", ElemntBase.ElementState.check);
                    startActivityForResult(mIntent, 1);
                }
            }

            @Override
            public void clickApproved(int postion, StandbookBean compententName) {
                currentFileName = compententName.getFileName();
                StandingBookMainFragmentPresent standingBookMainFragmentPresent = new StandingBookMainFragmentPresent();
                // Approved passes 2, the same state value addRecord counts as approved.
                List<ElemntBase> elemntBaseList = standingBookMainFragmentPresent.getRecordData(compententName.getElements(), currentFileName, legerDataFilesDataFiles, 2);
                if (elemntBaseList != null && elemntBaseList.size() > 0) {
                    App.getInstance().saveElementData = elemntBaseList;
                    Intent mIntent = new Intent(getActivity(), StandingBookCheckMainActivity.class);
                    mIntent.putExtra("data", ElemntBase.ElementState.approved);
                    startActivity(mIntent);
                }
            }


            @Override
            public void clickAccept(int postion, StandbookBean compententName) {
                currentFileName = compententName.getFileName();
                StandingBookMainFragmentPresent standingBookMainFragmentPresent = new StandingBookMainFragmentPresent();
                // Accept passes 3, the same state value addRecord counts as to be received.
                List<ElemntBase> elemntBaseList = standingBookMainFragmentPresent.getRecordData(compententName.getElements(), currentFileName, legerDataFilesDataFiles, 3);
                if (elemntBaseList != null && elemntBaseList.size() > 0) {
                    App.getInstance().saveElementData = elemntBaseList;
                    Intent mIntent = new Intent(getActivity(), StandingBookCheckMainActivity.class);
                    mIntent.putExtra("data", ElemntBase.ElementState.accept);
                    startActivity(mIntent);
                }
            }
        });
        listView = (ListView) findViewById(R.id.bookListView);
        listView.setAdapter(adapter);
        spinner = (SearchableSpinner) findViewById(R.id.devicedSpinner);
        // Labels come from adapterData, which anaysisFile and refreshReord fill in step with
        // memoryData.
        spinnerAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_layout, adapterData);
        spinnerAdapter.setDropDownViewResource(R.layout.item_drop);
        spinner.setAdapter(spinnerAdapter);
        // getFile starts the first load as soon as the views exist.
        getFile();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.standbook_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Menu 1 opens the device selector, menu 2 forces a full download of the company's files,
        // and menu 3 uploads whatever upFiles holds. Every item is reported as handled.
        int id = item.getItemId();

        if (id == R.id.menu_1) {
            Intent intent = new Intent(getActivity(), DeviceSelectorActivity.class);
            intent.putExtra("type", DeviceSelectorType.STANDINGBOOK);
            startActivityForResult(intent, 1);
        } else if (id == R.id.menu_2) {
            getFileList(true);
        } else if (id == R.id.menu_3) {
            upFiles(upFiles);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);
        try {
            // The selector returns the chosen device id under the extra "result". A return with no
            // intent or no extras throws here and is only logged by the catch below.
            Long deviceID = returnedIntent.getExtras().getLong("result");
            //文件重新更新
            if (!deviceID.equals("REFRESH")) {
                // The device id is mapped to its company. Only a different company clears the
                // display and triggers a full download into that company's folder, so choosing a
                // device of the current company changes nothing.
                String companyID = "" + GetId.getCompanyIdByDeviceId(deviceID);
                if (!companyID.equals(currentCompanyID)) {
                    currentCompanyID = companyID;
                    clearData();
                    getFileList(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListen() {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes memoryData because its entries were appended in the same order
                // as the spinner labels. The list then shows just that bean, and currentFileName
                // and lastPosition follow the selection for ACCEPT and the post-upload refresh.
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
     * Finds the ledger entry whose diagram file name equals fileName. For each bean of that file,
     * it counts the ledger records whose record_id equals the element's item id, split by state 1
     * to 4. It returns unchanged when there is no ledger or no entry for the file, so the beans
     * keep the three zero counts from anaysisXML.
     */
    private void addRecord(List<StandbookBean> dataSource, List<RecordLedgerFileBean> legerDataFilesDataFiles, String fileName) {
        RecordLedgerFileBean fileBean = null;
        if (legerDataFilesDataFiles == null) {
            return;
        }
        for (RecordLedgerFileBean recordLedgerFileBean : legerDataFilesDataFiles) {
            if (recordLedgerFileBean.getDiagramFileName().equals(fileName)) {
                fileBean = recordLedgerFileBean;
                break;
            }
        }

        if (fileBean == null) {
            return;
        }

        if (dataSource != null  && dataSource.size() != 0) {

            for (StandbookBean standbook : dataSource) {
                int checkTag = 0;
                int approvedTag = 0;
                int recieveTag = 0;
                int hadRecieveTag = 0;
                List<ElemntBase> checkElementsBases = new ArrayList<>();
                List<ElemntBase> approvedElementsBases = new ArrayList<>();
                List<ElemntBase> recieveElementsBases = new ArrayList<>();
                List<ElemntBase> hadRecieveElementsBases = new ArrayList<>();
                for (ElemntBase ledgerChildReordBean : fileBean.getAllDataBases()) {
                    // record_id goes through Integer.parseInt, so each ledger record must hold
                    // decimal text there. Records with states other than 1 to 4 match but are not
                    // counted.
                    if (standbook.getElements().getItemId().getValue() == Integer.parseInt(ledgerChildReordBean.getRecord_id())) {

                        if (ledgerChildReordBean.getState() == 1) {
                            checkTag = checkTag + 1;
                            checkElementsBases.add(ledgerChildReordBean);
                        } else if (ledgerChildReordBean.getState() == 2) {
                            approvedTag = approvedTag + 1;
                            approvedElementsBases.add(ledgerChildReordBean);
                        } else if (ledgerChildReordBean.getState() == 3) {
                            recieveTag = recieveTag + 1;
                            recieveElementsBases.add(ledgerChildReordBean);
                        } else if (ledgerChildReordBean.getState() == 4) {
                            hadRecieveTag = hadRecieveTag + 1;
                            hadRecieveElementsBases.add(ledgerChildReordBean);
                        }
                    }
                }
                // The counts become four strings in state order, and the matching elements go into
                // the four per-state lists. For example, records with states 1, 1 and 3 for one
                // element give 2, 0, 1, 0.
                List<String> retunList = new ArrayList<>();
                retunList.add(String.format("%d", checkTag));
                retunList.add(String.format("%d", approvedTag));
                retunList.add(String.format("%d", recieveTag));
                retunList.add(String.format("%d", hadRecieveTag));
                standbook.setTasksCount(new ArrayList<>(retunList));
                standbook.setApprovedElementsBases(approvedElementsBases);
                standbook.setHadRecieveElementsBases(hadRecieveElementsBases);
                standbook.setCheckElementsBases(checkElementsBases);
                standbook.setRecieveElementsBases(recieveElementsBases);
            }
        }
    }


    /**
     * 获取服务器文件
     */
    private void getFile() {
        // A local DevLedger.xml in the company folder is taken as a sign of an earlier download,
        // so only the listing and a local parse run. Without it, every listed file is downloaded
        // first.
        String fileImg = FileHelps.xmlMainpath + File.separator + currentCompanyID + File.separator + "DevLedger.xml";
        if (new File(fileImg).exists()) {
            getFileList(false);
        } else {
            getFileList(true);
        }
    }


    /**
     * 获取ftp 文件信息
     */
    private void getFileList(Boolean alltrue) {
        // Lists the names in the company's server folder. The callback fills xmlFileData and posts
        // code 1 when alltrue, to download them all, or code 3 to parse the local copies.
        // xmlFileData is cleared first so names from an earlier listing or company do not remain.
        FTPDownFileBean ftpDownFileBean = new FTPDownFileBean();
        ftpDownFileBean.setFileName("Diagram_1120.xml");
        ftpDownFileBean.setServerPath("DIAGRAM_DESIGN_FILE" + File.separator + currentCompanyID);
        ftpDownFileBean.setLocalPath("单位1");
        ftpDownFileBean.setFTPtype(STandingBookFtpTask.FTPTYPE.Fileist);
        ftpDownFileBean.setSeverFileNameString("1.1");
        xmlFileData.clear();
        showHud("加载中", getActivity());
        STandingBookFtpTask task = new STandingBookFtpTask(getActivity(), null, ftpDownFileBean, new STandingBookFtpTask.FTPCallBack() {
            @Override
            public void ftpDownLoadBack(File f) {

            }

            @Override
            public void ftpFileList(List<FTPFile> ftpFiles) {
                // A null or empty listing still posts a message with an empty list, so the handler
                // can close the progress indicator and show its tip.
                if (ftpFiles != null  && ftpFiles.size() > 0) {
                    Boolean downCurrentFile = false;
                    ChildStandingBookManageFragment.this.ftpFiles = ftpFiles;
                    for (FTPFile ftpFile : ftpFiles) {
                        xmlFileData.add(ftpFile.getName());
                    }
                }
                Message message = new Message();
                if (alltrue) {
                    message.what = 1;
                } else {
                    message.what = 3;
                }
                message.obj = xmlFileData;
                handler.sendMessage(message);
            }

            @Override
            public void ftpDownMultiFile(List<FTPFile> ftpFiles) {

            }

            @Override
            public void ftpUpFile(String result) {

            }
        });
        // Each call starts its task on a new cached thread pool, so several FTP tasks can run at
        // the same time.
        ExecutorService exec = Executors.newCachedThreadPool();
        task.executeOnExecutor(exec, new FTPDownFileBean[0]);

    }

    /**
     * 获取服务器文件
     *
     * @param currentFileName 下载的当前文件
     */
    private void getNatureFile(String currentFileName, int num, Boolean allTrue) {
        // Downloads one file of that name from the company's server folder into the company's
        // local folder. The callback posts code 4 with the file, which may be null, and the
        // handler recounts from it. It is only called for DevLedger.xml, after an upload.
        FTPDownFileBean ftpDownFileBean = new FTPDownFileBean();
        ftpDownFileBean.setFileName(currentFileName);
        ftpDownFileBean.setServerPath("DIAGRAM_DESIGN_FILE" + File.separator + currentCompanyID);
        ftpDownFileBean.setLocalPath(currentCompanyID);
        ftpDownFileBean.setFTPtype(STandingBookFtpTask.FTPTYPE.DownFile);
        ftpDownFileBean.setSeverFileNameString(currentFileName);

        STandingBookFtpTask task = new STandingBookFtpTask(getActivity(), null, ftpDownFileBean, new STandingBookFtpTask.FTPCallBack() {
            @Override
            public void ftpDownLoadBack(File f) {
                Message message = new Message();
                message.what = 4;
                message.obj = f;
                handler.sendMessage(message);
            }

            @Override
            public void ftpFileList(List<FTPFile> ftpFiles) {

            }

            @Override
            public void ftpDownMultiFile(List<FTPFile> ftpFiles) {

            }

            @Override
            public void ftpUpFile(String result) {

            }
        });
        ExecutorService exec = Executors.newCachedThreadPool();
        task.executeOnExecutor(exec, new FTPDownFileBean[0]);
    }


    private void getMultiNatureFile(String[] fileName, int num, Boolean allTrue) {
        // Downloads every named file from the company's server folder into the company's local
        // folder under the same names. It then posts code 2 with the list the task returns, so the
        // handler can parse it.
        FTPDownFileBean ftpDownFileBean = new FTPDownFileBean();
        ftpDownFileBean.setSeverFileNameArray(fileName);
        ftpDownFileBean.setFileNameArray(fileName);
        ftpDownFileBean.setServerPath("DIAGRAM_DESIGN_FILE" + File.separator + currentCompanyID);
        ftpDownFileBean.setLocalPath(currentCompanyID);
        ftpDownFileBean.setFTPtype(STandingBookFtpTask.FTPTYPE.DownMultiFile);


        STandingBookFtpTask task = new STandingBookFtpTask(getActivity(), null, ftpDownFileBean, new STandingBookFtpTask.FTPCallBack() {
            @Override
            public void ftpDownMultiFile(List<FTPFile> ftpFiles) {
                Message message = new Message();
                message.what = 2;
                message.obj = ftpFiles;
                handler.sendMessage(message);
            }

            @Override
            public void ftpDownLoadBack(File f) {

            }

            @Override
            public void ftpFileList(List<FTPFile> ftpFiles) {

            }

            @Override
            public void ftpUpFile(String result) {

            }
        });
        ExecutorService exec = Executors.newCachedThreadPool();
        task.executeOnExecutor(exec, new FTPDownFileBean[0]);
    }


    /**
     * 解析 record xml文件
     */
    private RecordRootBean anaysisRecordXML(String filePath) {
        // Returns null when the file is absent, otherwise whatever the XML reader builds. Callers
        // keep the previous ledger on null.
        ReadXMLHelper readXMLHelper = new ReadXMLHelper();
        if (new File(filePath).exists()) {
            RecordRootBean ordRootBean = readXMLHelper.xStreamRecordXml(filePath, getActivity());
            return ordRootBean;
        }
        return null;
    }


    //读取数据
    private BcgpContainer getXMLData(String filePath, String fileName) {
        // Reads one diagram file into a container. anaysisXML treats a null result as a file to
        // skip.
        ReadXMLHelper readXMLHelper = new ReadXMLHelper();
        BcgpContainer bcgpContainer = readXMLHelper.xStreamXml(filePath, getActivity());
        return bcgpContainer;
    }

    /**
     * 解析 device 文件
     */
    private List<StandbookBean> anaysisXML(BcgpContainer bcgpContainer, String fileName) {
        // Turns each element of the container into a bean tagged with the diagram file name and
        // three zero counts. addRecord later replaces these with four counts when the ledger has
        // an entry for the file. It returns null, not an empty list, for a null container, so
        // anaysisFile can skip the file.
        List<StandbookBean> strutList = new ArrayList<>();
        ReadXMLHelper readXMLHelper = new ReadXMLHelper();
        if (bcgpContainer == null) {
            return null;
        }
        List<ElemntBase> elemntBases = readXMLHelper.formatElemt(bcgpContainer);
        for (int i = 0; i < elemntBases.size(); i++) {
            ElemntBase temp = elemntBases.get(i);
            StandbookBean standbookBean = new StandbookBean();
            List<String> tasksCountList = new ArrayList<>();
            tasksCountList.add("0");
            tasksCountList.add("0");
            tasksCountList.add("0");
            standbookBean.setAuthority(null);
            standbookBean.setElements(temp);
            standbookBean.setTasksCount(tasksCountList);
            standbookBean.setFileName(fileName);
            strutList.add(standbookBean);
        }
        return strutList;
    }

    /**
     * 同步数据，保存到本地并上传
     */
    private Boolean synchronousData(ElemntBase elemntBase, String fileName) {
        // The presenter updates legerDataFilesDataFiles for the element, but the file is written
        // from recordRootBean, so both must refer to the same ledger data for the change to reach
        // the file. Any exception makes it return false. True means only that the write finished
        // and the upload was started.
        try {
            StandingBookMainFragmentPresent standingBookMainFragmentPresent = new StandingBookMainFragmentPresent();
            standingBookMainFragmentPresent.synchronousData(elemntBase, fileName, legerDataFilesDataFiles);
            ReadXMLHelper readXMLHelper = new ReadXMLHelper();
            String object = FileHelps.xmlMainpath + File.separator + currentCompanyID + File.separator + "DevLedger.xml";
            readXMLHelper.objectToXML(recordRootBean, getActivity(), object);
             updataFile();
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private Boolean saveRecordToXML(String fileName,String companyID){
        // Writes recordRootBean to DevLedger.xml in the currentCompanyID folder whatever the
        // arguments are, and turns any exception into false.
        try {
            ReadXMLHelper readXMLHelper = new ReadXMLHelper();
            String object = FileHelps.xmlMainpath + File.separator + currentCompanyID + File.separator + "DevLedger.xml";
            readXMLHelper.objectToXML(recordRootBean, getActivity(), object);
        }catch (Exception e){
            return false;
        }
        return true;
    }

    private Boolean saveDataToMainXML(String fileName,String companyID,BcgpContainer bcgpContainer){
        // Writes the container over fileName in the given company's folder. An exception gives
        // false, so the ACCEPT path leaves that file out of the upload.
        try {
            ReadXMLHelper readXMLHelper = new ReadXMLHelper();
            String object = FileHelps.xmlMainpath + File.separator + companyID + File.separator + fileName;
            readXMLHelper.objectToXML(bcgpContainer, getActivity(), object);
        }catch (Exception e){
            return false;
        }
        return true;
    }

    /**
     * 上传文件
     */
    private void upFiles(List<String> files) {
        // Copies the names into an array for a multi-file upload from the company's local folder
        // to its server folder. A null or empty list shows a tip and uploads nothing. On
        // completion it re-downloads DevLedger.xml and shows the task's result text.
        String filesPath[] = null;
        if (files != null && files.size() != 0) {
            filesPath = new String[files.size()];
            for (int i = 0; i < files.size(); i++) {
                filesPath[i] = files.get(i);
            }
        } else {
            MToast.showTip(getActivity(), getResources().getString(R.string.title_activity_standing_nofile_tip));
            return;
        }
        FTPDownFileBean ftpDownFileBean = new FTPDownFileBean();
        ftpDownFileBean.setFileName("DevLedger.xml");
        ftpDownFileBean.setFileNameArray(filesPath);
        ftpDownFileBean.setServerPath("DIAGRAM_DESIGN_FILE" + File.separator + currentCompanyID);
        ftpDownFileBean.setLocalPath(currentCompanyID);
        ftpDownFileBean.setFTPtype(STandingBookFtpTask.FTPTYPE.UpMultiFile);
        ftpDownFileBean.setSeverFileNameString("");
        showHud("正在上传", getActivity());
        STandingBookFtpTask task = new STandingBookFtpTask(getActivity(), null, ftpDownFileBean, new STandingBookFtpTask.FTPCallBack() {
            @Override
            public void ftpDownLoadBack(File f) {

            }

            @Override
            public void ftpFileList(List<FTPFile> ftpFiles) {

            }

            @Override
            public void ftpUpFile(String result) {
                // The ledger is fetched back after every upload, so the counts shown come from the
                // server copy. That download's code 4 and this code 5 may reach the handler in
                // either order.
                getNatureFile("DevLedger.xml", 0, true);
                Message message = new Message();
                message.what = 5;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void ftpDownMultiFile(List<FTPFile> ftpFiles) {

            }
        });
        ExecutorService exec = Executors.newCachedThreadPool();
        task.executeOnExecutor(exec, new FTPDownFileBean[0]);
    }

    private void updataFile() {
        // Uploads only DevLedger.xml and, unlike upFiles, posts no result text. It too
        // re-downloads the ledger afterwards, and handling that download closes the progress
        // indicator.
        FTPDownFileBean ftpDownFileBean = new FTPDownFileBean();
        ftpDownFileBean.setFileName("DevLedger.xml");
        ftpDownFileBean.setServerPath("DIAGRAM_DESIGN_FILE" + File.separator + currentCompanyID);
        ftpDownFileBean.setLocalPath(currentCompanyID);
        ftpDownFileBean.setFTPtype(STandingBookFtpTask.FTPTYPE.UpFile);
        ftpDownFileBean.setSeverFileNameString("");
        showHud("正在上传", getActivity());
        STandingBookFtpTask task = new STandingBookFtpTask(getActivity(), null, ftpDownFileBean, new STandingBookFtpTask.FTPCallBack() {
            @Override
            public void ftpDownLoadBack(File f) {

            }

            @Override
            public void ftpFileList(List<FTPFile> ftpFiles) {

            }

            @Override
            public void ftpUpFile(String result) {
                getNatureFile("DevLedger.xml", 0, true);
            }

            @Override
            public void ftpDownMultiFile(List<FTPFile> ftpFiles) {

            }
        });
        ExecutorService exec = Executors.newCachedThreadPool();
        task.executeOnExecutor(exec, new FTPDownFileBean[0]);
    }


    private List<File> getLocalFile(List<String> paths) {
        // Keeps only paths that exist, in their original order; e.g. of three paths with one
        // missing, two files come back.
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            File f = new File(paths.get(i));
            if (f.exists()) {
                fileList.add(f);
            }
        }
        return fileList;
    }

    /**
     * 解析文件，并且显示，获取需要的文件模块
     */
    private void anaysisFile(final List<File> recordFiles) {

        // Builds the display from a set of local files. The ledger comes from DevLedger.xml when
        // it is among them, otherwise a new empty ledger named after the first file is started,
        // and every other file is parsed as a diagram. A null or empty list changes nothing, so
        // the old display stays.
        if (recordFiles != null  && recordFiles.size() != 0) {
            List<String> fileNames = new ArrayList<>();
            for (int i = 0; i < recordFiles.size(); i++) {
                fileNames.add(recordFiles.get(i).getName());
            }
            if (!fileNames.contains("DevLedger.xml")) {
                // fileNames.get(0) is only reached with a non-empty list. The first file here is
                // always a diagram, because DevLedger.xml is absent.
                recordRootBean = new RecordRootBean(fileNames.get(0));
                legerDataFilesDataFiles = recordRootBean.getLedgerFileBean();

            } else {
                File standingBookFile = recordFiles.get(fileNames.indexOf("DevLedger.xml"));
                RecordRootBean temp = anaysisRecordXML(standingBookFile.getPath());
                // An unreadable ledger leaves recordRootBean and legerDataFilesDataFiles from the
                // previous load in place.
                if (temp != null) {
                    recordRootBean = temp;
                    legerDataFilesDataFiles = temp.getLedgerFileBean();
                }
            }

            // allXmlData is rebuilt together with the display lists, so the cache refreshReord
            // reads matches the last parse.
            allXmlData.clear();
            clearData();
            for (int i = 0; i < recordFiles.size(); i++) {
                File currentFile = recordFiles.get(i);
                if (!currentFile.getName().equals("DevLedger.xml")) {
                    BcgpContainer bcgpContainer = getXMLData(currentFile.getPath(), currentFile.getName());
                    //解析xml获取 list
                    List<StandbookBean> strutList = anaysisXML(bcgpContainer, currentFile.getName());
                    if (strutList == null) {
                        continue;
                    }
                    addRecord(strutList, legerDataFilesDataFiles, currentFile.getName());
                    XMLDataMemroy xmlDataMemroy = new XMLDataMemroy();
                    xmlDataMemroy.setFileName(currentFile.getName());
                    xmlDataMemroy.setMemoryData(strutList);
                    xmlDataMemroy.setMainXMLDataElements(bcgpContainer);
                    allXmlData.add(xmlDataMemroy);

                    for (int j = 0; j < strutList.size(); ++j) {
                        memoryData.add(strutList.get(j));
                        dataSource.add(strutList.get(j));
                        // Labels number elements within each file: two files with two and one
                        // elements give 1.A, 2.B and 1.C, so a label number alone does not
                        // identify an element.
                        adapterData.add(j + 1 + "." + strutList.get(j).getElements().getId().getName());
                    }
                }
            }
            adapter.notifyDataSetChanged();
            spinnerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Recounts the cached beans against a newly downloaded ledger without re-reading the diagram
     * files, then rebuilds the display lists in the same order anaysisFile used, so spinner
     * positions stay comparable to lastPosition. The beans are updated in place, so the cache in
     * allXmlData carries the new counts too.
     */
    private void refreshReord(List<XMLDataMemroy> xmlDataMemroyList,File recordFile){

        if(recordFile == null ) {
            return;
        }
        clearData();
        // If the new file cannot be parsed, the counts are rebuilt from the previous ledger.
        RecordRootBean temp = anaysisRecordXML(recordFile.getPath());
        if (temp != null) {
            recordRootBean = temp;
            legerDataFilesDataFiles = temp.getLedgerFileBean();
        }

        for (int i = 0; i < xmlDataMemroyList.size(); i++) {
            XMLDataMemroy xmlDataMemroy = xmlDataMemroyList.get(i);
            String currentFileName = xmlDataMemroy.getFileName();
            List<StandbookBean> strutList = xmlDataMemroy.getMemoryData();
            addRecord(strutList, legerDataFilesDataFiles, currentFileName);
            for (int j = 0; j < strutList.size(); ++j) {
                memoryData.add(strutList.get(j));
                dataSource.add(strutList.get(j));
                adapterData.add(j + 1 + "." + strutList.get(j).getElements().getId().getName());
            }
        }
        adapter.notifyDataSetChanged();
        spinnerAdapter.notifyDataSetChanged();

    }



    /**
     * Never returns null: when no ledger has been loaded yet, it starts an empty ledger named
     * after currentFileName and returns that ledger's file list.
     */
    public List<RecordLedgerFileBean> getLegerDataFilesDataFiles() {
        if(legerDataFilesDataFiles == null){
            recordRootBean = new RecordRootBean(currentFileName);
            legerDataFilesDataFiles = recordRootBean.getLedgerFileBean();
        }
        return legerDataFilesDataFiles;
    }

    /**
     * Replaces the list used for counting and for the presenter's updates, but does not change
     * recordRootBean, which is what the save methods write to DevLedger.xml.
     */
    public void setLegerDataFilesDataFiles(List<RecordLedgerFileBean> legerDataFilesDataFiles) {
        this.legerDataFilesDataFiles = legerDataFilesDataFiles;
    }
}
