/*
 * Shows one company's equipment ledger as a list and a searchable spinner, where each row is an
 * element parsed from a diagram XML file. It keeps a shared record file, DevLedger.xml, in step
 * with the FTP folder DIAGRAM_DESIGN_FILE/<company id>. Loading starts in initView through
 * getFile, which lists that folder in a background STandingBookFtpTask. The listing comes back to
 * the main thread through handler, either as message 1 (download every listed file, then parse
 * them as message 2) or as message 3 (parse the copies already stored under
 * FileHelps.xmlMainpath). anaysisFile and refreshReord rebuild memoryData, dataSource and
 * adapterData from the parsed files and from recordRootBean, and addRecord attaches per-row task
 * counts. Edits that come from row popups or EventBus events are written to local XML and
 * uploaded, and then DevLedger.xml is downloaded again and reapplied through message 4.
 */
package com.pelvodex.ele.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cydarex.uitils.DeviceSelectorType;
import com.cydarex.uitils.FileHelps;
import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.STandingBookFtpTask;
import com.pelvodex.ele.bean.EventBusMessageBean;
import com.pelvodex.ele.bean.FTPDownFileBean;
import com.pelvodex.ele.bean.StandbookBean;
import com.pelvodex.ele.bean.XMLDataMemroy;
import com.pelvodex.ele.fragmentHelper.StandingBookMainFragmentPresent;
import com.pelvodex.ele.interfacee.IMenuInterface;
import com.pelvodex.ele.protocol.help.GetId;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele.utils.MToast;
import com.pelvodex.ele.utils.SelectedItem;
import com.pelvodex.ele.view.AddPopWindow;
import com.pelvodex.ele.view.StandingBookPopwindow;
import com.pelvodex.ele.view.TitleView;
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
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.commons.net.ftp.FTPFile;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state for one company at a time. currentCompanyID builds the server and local paths,
 * and the row and label lists are cleared and refilled whenever files are reparsed.
 */
public class StandingBookMangeFragmnet extends BaseFragment {
    /**
     * Set in initData from the first entry of NodeDeviceHelper's company list, formatted as a
     * decimal string, and replaced in onActivityResult. It stays null if the list is empty or if
     * reading the id throws.
     */
    private String currentCompanyID;
    /**
     * Cached root view, so onCreateView inflates and initializes only once; later calls return the
     * same view, and initData, initView and setListen do not run again.
     */
    private View inflaterView;
    /**
     * Diagram file name of the row last picked in the spinner or acted on in the list; the ACCEPT
     * event uses it to choose which record entry and which main XML to update.
     */
    private String currentFileName;
    /**
     * Parsed from DevLedger.xml, or created fresh from the first file name when a parsed batch has
     * no DevLedger.xml; objectToXML writes it back to the local record file.
     */
    private RecordRootBean recordRootBean;//台账数据集合类
    /**
     * Taken from recordRootBean.getLedgerFileBean(); addRecord matches its entries to a diagram
     * file through getDiagramFileName.
     */
    private List<RecordLedgerFileBean> legerDataFilesDataFiles; //台账文件管理类
    private StandingBookAdapter adapter;            //设备适配器
    /**
     * Rows shown by the ListView: all rows after a parse, or only the single row picked in the
     * spinner.
     */
    private List<StandbookBean> dataSource;         //adapter数据源
    /**
     * Every row from every parsed file, in load order. The spinner position indexes into this
     * list, so it has to stay aligned with adapterData.
     */
    private List<StandbookBean> memoryData;         //内存中的所有数据
    private ListView listView;                      //列表
    /**
     * Names from the last server listing. The same list object is posted to handler as msg.obj,
     * and getFileList clears it before each new listing.
     */
    private List<String> xmlFileData;               //服务器查询的xml文件集合
    private List<FTPFile> ftpFiles;                 //服务器对应的数据文件集合
    /**
     * One entry per parsed diagram file, holding its rows and its parsed container. refreshReord
     * reuses these rows instead of reparsing, and the presenter's writeToMainXML reads them.
     */
    private List<XMLDataMemroy> allXmlData;         //手机中存放的所有有关台账的记录
    private SearchableSpinner spinner;               //下拉列表
    private byte[] userFunctionPower;                //用户权限
    private ArrayAdapter spinnerAdapter;             //下拉列表适配器
    /**
     * Spinner labels of the form "<position within its file>.<element name>"; the numbering
     * restarts at 1 for each file.
     */
    private List<String> adapterData;             //适配器数据
    /**
     * Local file names queued for upload. The ACCEPT event resets it to DevLedger.xml plus the
     * current diagram file, and the third title-menu item uploads whatever it holds.
     */
    private List<String> upFiles;                    //需要上传的文件
    private AddPopWindow addPopWindow;
    /**
     * Spinner position to restore after the record file is reloaded through message 4.
     */
    private int lastPosition;
    private IMenuInterface iMenuInterface;

    /**
     * Bound to the looper of the thread that constructs the fragment, so the FTP task callbacks
     * post here and the UI work runs on that thread. Message codes: 1 is a listing followed by a
     * full download, 2 is downloaded files, 3 is a listing followed by a local parse, 4 is a
     * downloaded record file, and 5 is upload result text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    dismissHub();
                    List<String> list = (List<String>) msg.obj;
                    // An empty server listing only shows a "no files" tip; nothing is downloaded
                    // or parsed.
                    if (list.size() == 0) {
                        MToast.showTip(getActivity(), "暂无文件");
                        return;
                    }
                    //  下载服务器的雇主文件台账
                    if (list != null && list.size() > 0) {
                        // Copies the listed names into an array because getMultiNatureFile takes a
                        // String[]. DevLedger.xml, if listed, is downloaded along with the diagram
                        // files.
                        String[] name = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            name[i] = list.get(i);
                        }
                        // Downloads every listed file into the local company folder; the result
                        // returns as message 2.
                        getMultiNatureFile(name, 0, false);
                    }
                }
                break;
                case 2: {
                    dismissHub();
                    // Parsing runs on this thread between the hud calls, and anaysisFile rebuilds
                    // all rows from the downloaded batch.
                    showHud("解析中", getActivity());
                    anaysisFile((List<File>) msg.obj);
                    dismissHub();
                }

                break;
                case 3: {
                    dismissHub();
                    List<String> list = (List<String>) msg.obj;
                    if (list.size() == 0) {
                        MToast.showTip(getActivity(), "暂无文件");
                        return;
                    }
                    // Maps each listed name to FileHelps.xmlMainpath/<company>/<name>.
                    // getLocalFile then drops the names that have no local copy, so for example
                    // the listing [A.xml, DevLedger.xml] with only DevLedger.xml on disk parses
                    // one file.
                    List<String> listPath = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        listPath.add(FileHelps.xmlMainpath + File.separator + currentCompanyID + File.separator + list.get(i));
                    }
                    showHud("解析中", getActivity());
                    anaysisFile(getLocalFile(listPath));
                    dismissHub();
                }
                break;
                case 4:
                    dismissHub();
                    // A null file means the record download produced nothing, so a refresh-failed
                    // tip is shown and the rows stay as they were.
                    File file = (File) msg.obj;
                    if (file == null) {
                        MToast.showTip(getActivity(), getResources().getString(
                                R.string.title_activity_standing_refreshFail_tip));
                    } else {
                        // Reapplies the downloaded record file to the cached rows in allXmlData
                        // without reparsing the diagram files.
                        refreshReord(allXmlData, file);
                        dismissHub();
                        // Restores the earlier spinner position, but only when that index still
                        // exists in the rebuilt label list.
                        if (lastPosition < adapterData.size()) spinner.setSelection(lastPosition);
                    }
                    break;
                case 5:
                    dismissHub();
                    // Shows the result text that the multi-file upload's ftpUpFile callback
                    // reported.
                    String resultStr = (String) msg.obj;
                    MToast.showTip(getActivity(), resultStr);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Receives events on the main thread at priority 100, and only between onStart and onStop
     * while the fragment is registered. REFRESH saves and uploads the record tree; ACCEPT applies
     * a submitted ElemntBase.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessageBean messageEventBean) {
        String type = messageEventBean.getMessage();
        //检修完成后调用就更新记录
        if (type.equals("REFRESH")) {
            // Writes the in-memory record tree over the local DevLedger.xml first, so the file in
            // the company folder already holds the change when updataFile uploads it.
            ReadXMLHelper readXMLHelper = new ReadXMLHelper();
            String path = FileHelps.xmlMainpath + File.separator + currentCompanyID + File.separator + "DevLedger.xml";
            readXMLHelper.objectToXML(recordRootBean, getActivity(), path);
            updataFile();
            //接收验收数据或提交或审批
        } else if (type.equals("ACCEPT")) {
            // The presenter updates the ledger entries for currentFileName. When it returns false
            // only a save-failed tip is shown and no file is written.
            StandingBookMainFragmentPresent presenter = new StandingBookMainFragmentPresent();
            ElemntBase elemntBase = (ElemntBase) messageEventBean.getObject();
            //提交数据更新本地记录数据
            if (presenter.acceptAndSaveToFile(currentFileName, legerDataFilesDataFiles, elemntBase)) {
                //保存本地台账
                if (saveRecordToXML("DevLedger.xml", currentCompanyID)) {
                    // The queue is reset only when the record file was saved. If that save fails,
                    // the earlier queue contents stay and the main file is appended after them.
                    upFiles.clear();
                    upFiles.add("DevLedger.xml");
                }
                //主文件更新
                BcgpContainer bcgpContainer = presenter.writeToMainXML(elemntBase, allXmlData, currentFileName);
                // Once the main XML is saved, both files are uploaded and the server folder is
                // listed again without a full download (message 3), so the local copies are
                // reparsed. Both tasks start at the same time.
                if (saveDataToMainXML(currentFileName, currentCompanyID, bcgpContainer)) {
                    upFiles.add(currentFileName);
                    upFiles(upFiles);
                    getFileList(false);
                }
            } else {
                MToast.showTip(getActivity(), "保存失败");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // param1 and param2 exist only when the fragment was made through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initData must run before initView: initView builds the adapters over the lists that
        // initData creates, and getFile uses the company id that initData picks.
        if (inflaterView == null) {
            inflaterView = inflater.inflate(R.layout.fragment_standing_book_mange_fragmnet, container, false);
            initData();
            initView(inflaterView);
            // The title bar is set up the same way for both user types; only the power flag passed
            // in differs.
            if (App.getInstance().login_user_Type == UserType.Net) {
                setTitleState(inflaterView, true);
            } else {
                setTitleState(inflaterView, false);
            }
            setListen();
        }
        return inflaterView;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits events to the visible
        // fragment. The isRegistered checks are needed because EventBus throws if the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData() {
        dataSource = new ArrayList<StandbookBean>();
        memoryData = new ArrayList<>();
        adapterData = new ArrayList<>();
        xmlFileData = new ArrayList<>();
        allXmlData = new ArrayList<>();
        upFiles = new ArrayList<>();
        // Picks the first company in NodeDeviceHelper's list as the starting company; the device
        // selector can change it later.
        JSONObject companyList = NodeDeviceHelper.getCompany(getActivity());
        JSONArray comArray = NodeDeviceHelper.getCompanylist(companyList);
        if (comArray != null && comArray.length() > 0) {
            try {
                // Formats the long id as a plain decimal string, so 1024 becomes "1024"; this
                // string is used as a folder name on the server and locally.
                currentCompanyID = String.format("%d", comArray.getJSONObject(0).getLong("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empties the rows, the labels and the last listing, but not allXmlData or upFiles.
     * refreshReord relies on allXmlData surviving this call.
     */
    private void clearData() {
        dataSource.clear();
        memoryData.clear();
        adapterData.clear();
        xmlFileData.clear();
    }

    private void initView(final View view) {
        // Each click callback sets currentFileName, asks the presenter for the item's records in
        // one state, stores a non-empty result in App.getInstance().saveElementData and opens
        // StandingBookCheckMainActivity. The intent carries only the ElementState; the records
        // travel through the App field.
        adapter = new StandingBookAdapter(dataSource, getActivity());
        adapter.setInterfaceDelgate(new StandingBookAdapter.standingBookDelegate() {
            @Override
            public void clickChange(final int position, final StandbookBean item) {
                currentFileName = item.getFileName();
                // Opens a popup for the row's element; confirming it (TURE) merges the element
                // into the ledger data through synchronousData and shows whether that worked.
                StandingBookPopwindow standingBookPopwindow = new StandingBookPopwindow();
                PopupWindow menu = standingBookPopwindow.showForCopyPopuWindow(getActivity(), item.getElements(), new StandingBookPopwindow.returnBlock() {
                    @Override
                    public void sendBtnMessage(SelectedItem isOrNoSelect) {
                        switch (isOrNoSelect) {
                            case TURE: {
                                Boolean isSuccessed = synchronousData(item.getElements(), currentFileName);
                                if (isSuccessed)
                                    MToast.showTip(getActivity(), "保存成功");
                                else
                                    MToast.showTip(getActivity(), "保存失败");
                            }
                            break;
                            default:
                                break;

                        }
                    }
                });
                // The popup takes focus, is not closed by outside touches, and is anchored at the
                // bottom center of the fragment layout.
                menu.setFocusable(true);
                menu.setOutsideTouchable(false);
                menu.showAtLocation((View) view.findViewById(R.id.fragmnet_standingbook_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

            @Override
            public void clickRecord(int position, StandbookBean item) {
                currentFileName = item.getFileName();
                StandingBookMainFragmentPresent mainFragmentPresent = new StandingBookMainFragmentPresent();
                // The state codes pair with the launched mode: 4 is record, 1 is check, 2 is
                // approved and 3 is accept. A null or empty result opens nothing.
                List<ElemntBase> data = mainFragmentPresent.getRecordData(item.getElements(), currentFileName, legerDataFilesDataFiles, 4);
                if (data != null && data.size() > 0) {
                    App.getInstance().saveElementData = data;
                    Intent intent2 = new Intent(getActivity(), StandingBookCheckMainActivity.class);
                    intent2.putExtra("data", ElemntBase.ElementState.record);
                    startActivity(intent2);
                }
            }

            @Override
            public void clickCheck(int position, StandbookBean item) {
                currentFileName = item.getFileName();
                StandingBookMainFragmentPresent mainFragmentPresent = new StandingBookMainFragmentPresent();
                List<ElemntBase> data = mainFragmentPresent.getRecordData(item.getElements(), currentFileName, legerDataFilesDataFiles, 1);
                if (data != null && data.size() > 0) {
                    Intent intent = new Intent(getActivity(), StandingBookCheckMainActivity.class);
                    App.getInstance().saveElementData = data;
                    intent.putExtra("data", ElemntBase.ElementState.check);
                    // Only the check screen is started for a result, with request code 1. The
                    // device selector uses the same code, so onActivityResult reads both through
                    // the "result" extra.
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void clickApproved(int position, StandbookBean item) {
                currentFileName = item.getFileName();
                StandingBookMainFragmentPresent mainFragmentPresent = new StandingBookMainFragmentPresent();
                List<ElemntBase> data = mainFragmentPresent.getRecordData(item.getElements(), currentFileName, legerDataFilesDataFiles, 2);
                if (data != null && data.size() > 0) {
                    App.getInstance().saveElementData = data;
                    Intent intent2 = new Intent(getActivity(), StandingBookCheckMainActivity.class);
                    intent2.putExtra("data", ElemntBase.ElementState.approved);
                    startActivity(intent2);
                }
            }

            @Override
            public void clickAccept(int position, StandbookBean item) {
                currentFileName = item.getFileName();
                StandingBookMainFragmentPresent mainFragmentPresent = new StandingBookMainFragmentPresent();
                List<ElemntBase> data = mainFragmentPresent.getRecordData(item.getElements(), currentFileName, legerDataFilesDataFiles, 3);
                if (data != null && data.size() > 0) {
                    App.getInstance().saveElementData = data;
                    Intent intent2 = new Intent(getActivity(), StandingBookCheckMainActivity.class);
                    intent2.putExtra("data", ElemntBase.ElementState.accept);
                    startActivity(intent2);
                }
            }
        });
        listView = (ListView) view.findViewById(R.id.bookListView);
        listView.setAdapter(adapter);
        spinner = (SearchableSpinner) view.findViewById(R.id.devicedSpinner);
        spinnerAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_layout, adapterData);
        spinnerAdapter.setDropDownViewResource(R.layout.item_drop);
        spinner.setAdapter(spinnerAdapter);
        getFile();
    }

    /**
     * 根据用户权限设置右侧边栏
     *
     * @param view
     * @param power
     */

    private void setTitleState(View view, Boolean power) {
        // The left button calls the menu callback when one was passed to the constructor. The
        // right button toggles a settings popup over the title.
        final TitleView mTitleTv = (TitleView) view.findViewById(R.id.fragment_standingbook_main_title);
        mTitleTv.setTitleText(getString(R.string.tab_standingbook));
        mTitleTv.setRightBackground(R.drawable.right_menu);
        mTitleTv.setLeftBackground(R.drawable.sem_back);

        mTitleTv.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iMenuInterface != null) iMenuInterface.menuCallBack();
            }
        });
        mTitleTv.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  显示或关闭设置菜单

                if (addPopWindow == null) addPopWindow = new AddPopWindow(getActivity());
                if (addPopWindow.isShowing())
                    addPopWindow.dismiss();
                else {
                    String[] strings = getResources().getStringArray(R.array.title_standing_selector_setting);
                    addPopWindow.addData(strings, getActivity());
                    addPopWindow.showPopupWindow(mTitleTv);
                    // The listener is set again each time the popup opens. Item 0 opens the device
                    // selector for a result, item 1 forces a full server download, and any other
                    // item uploads the queued upFiles.
                    addPopWindow.setOnItemListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (position == 0) {
                                Intent intent = new Intent(getActivity(), DeviceSelectorActivity.class);
                                intent.putExtra("type", DeviceSelectorType.STANDINGBOOK);
                                startActivityForResult(intent, 1);
                            } else if (position == 1) {
                                getFileList(true);
                            } else {
                                upFiles(upFiles);
                            }
                            addPopWindow.dismiss();
                        }
                    });
                }
            }
        });

        if (power) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every failure is caught and printed, including a null data intent, so an empty return
        // from the selector just ends the method.
        try {
            Bundle extras = data.getExtras();
            Object result = extras.get("result");
            // Only a Long result is acted on; the selector returns a device id, not a company id.
            if (!(result instanceof Long))
                return;
            Long id = (Long) result;
            if (id.equals("REFRESH"))
                return;
            else {
                // Maps the device id to its company and turns the result into a string with "" +
                // so it can be compared with currentCompanyID.
                String newCompanyId = "" + GetId.getCompanyIdByDeviceId(id);//返回的id，是设备id
                // Switching to a different company clears the rows and downloads that company's
                // whole folder; choosing the same company changes nothing.
                if (!newCompanyId.equals(currentCompanyID)) {
                    currentCompanyID = newCompanyId;
                    clearData();
                    getFileList(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListen() {
        // Narrows the list to the picked row. memoryData.get(position) lines up with the spinner
        // only because anaysisFile and refreshReord append memoryData and adapterData in the same
        // loop.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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
     * 查找记录数据填装
     *
     * @param list
     * @param recordData
     * @param currentFileName
     */

    private void addRecord(final List<StandbookBean> list, final List<RecordLedgerFileBean> recordData, String currentFileName) {
        // Finds the ledger entry whose diagram file name equals the given file. With no recordData
        // or no match, the rows keep the counts that anaysisXML set.
        RecordLedgerFileBean reord = null;
        if (recordData == null) return;
        for (RecordLedgerFileBean bean : recordData) {
            if (bean.getDiagramFileName().equals(currentFileName)) {
                reord = bean;
                break;
            } else continue;
        }
        if (reord == null) return;

        if (list == null || list.size() == 0) {
        } else {
            // For each row, scans every record of the matched entry whose record id, parsed as an
            // int, equals the row element's item id value, and sorts those records by state.
            for (StandbookBean bean : list) {
                //待检修任务
                List<ElemntBase> ncplElements = new ArrayList<>();
                //待检验任务
                List<ElemntBase> acceptElements = new ArrayList<>();
                //待审批
                List<ElemntBase> apprElements = new ArrayList<>();
                //已审批
                List<ElemntBase> hadApprElemnts = new ArrayList<>();

                // Counts by state: 1 goes to ncplElements, 2 goes to apprElements, 3 goes to
                // acceptElements and 4 goes to hadApprElemnts; other states are ignored. For
                // example, states [1, 1, 3, 4] for the same device give counts ["2", "0", "1",
                // "1"].
                int ncplCount = 0;
                int accCount = 0;
                int apprCount = 0;
                int hadApprCount = 0;
                for (ElemntBase rea : reord.getAllDataBases()) {
                    //相同设备
                    if (bean.getElements().getItemId().getValue() == Integer.parseInt(rea.getRecord_id())) {
                        if (rea.getState() == 1) {
                            ncplCount++;
                            ncplElements.add(rea);
                        } else if (rea.getState() == 2) {
                            accCount++;
                            apprElements.add(rea);
                        } else if (rea.getState() == 3) {
                            apprCount++;
                            acceptElements.add(rea);
                        } else if (rea.getState() == 4) {
                            hadApprCount++;
                            hadApprElemnts.add(rea);
                        }
                    }
                }
                List<String> counts = new ArrayList<>();
                counts.add(String.format("%d", ncplCount));
                counts.add(String.format("%d", accCount));
                counts.add(String.format("%d", apprCount));
                counts.add(String.format("%d", hadApprCount));
                // The four counts are stored as strings in state order 1, 2, 3, 4, replacing the
                // three zeros from anaysisXML.
                bean.setTasksCount(new ArrayList<>(counts));
                // The lists are stored by state: approved gets state 2, had-received gets state 4,
                // check gets state 1 and receive gets state 3.
                bean.setApprovedElementsBases(apprElements);
                bean.setHadRecieveElementsBases(hadApprElemnts);
                bean.setCheckElementsBases(ncplElements);
                bean.setRecieveElementsBases(acceptElements);
            }
        }
    }

    //  进入先判断本地是否有记录文件: 没有就下载服务器上的全部文件, 有就解析本地对应的文件
    private void getFile() {
        // With no local DevLedger.xml, every server file is downloaded first. Otherwise the folder
        // is only listed, and the local copies of the listed files are parsed.
        String filename = FileHelps.xmlMainpath + File.separator
                + currentCompanyID + File.separator
                + "DevLedger.xml";
        File file = new File(filename);
        if (!file.exists()) {
            getFileList(true);
        } else {
            getFileList(false);
        }
    }

    /**
     * 获取服务器xml文件集合
     */

    private void getFileList(final Boolean isSync) {
        // Lists DIAGRAM_DESIGN_FILE/<company> on the server. isSync picks whether the handler then
        // downloads everything (message 1) or parses the local copies (message 3).
        FTPDownFileBean ftpDownFileBean = new FTPDownFileBean();
        //第一次遍历需要的文件名随便写,因为没有下载任何操作
        ftpDownFileBean.setFileName("Diagram_1120.xml");
        ftpDownFileBean.setServerPath("DIAGRAM_DESIGN_FILE" + File.separator + currentCompanyID);
        ftpDownFileBean.setLocalPath("单位" + 1);
        ftpDownFileBean.setFTPtype(STandingBookFtpTask.FTPTYPE.Fileist);
        ftpDownFileBean.setSeverFileNameString(1 + "." + 1);
        // Cleared before listing because the callback appends into this same list and then hands
        // it to the handler.
        xmlFileData.clear();
        showHud("加载中", getActivity());
        STandingBookFtpTask task = new STandingBookFtpTask(getActivity(), null, ftpDownFileBean, new STandingBookFtpTask.FTPCallBack() {
            @Override
            public void ftpFileList(List<FTPFile> list) {
                // A null or empty listing still posts a message, so the handler dismisses the hud
                // and shows the "no files" tip.
                if (list != null && list.size() > 0) {
                    Boolean isLastFolder = false;
                    ftpFiles = list;
                    for (FTPFile file : list) {
                        xmlFileData.add(file.getName());
                    }
                }
                Message message = new Message();
                if (isSync) {
                    message.what = 1;
                }else {
                    message.what = 3;
                }
                message.obj = xmlFileData;
                handler.sendMessage(message);
            }

            @Override
            public void ftpDownMultiFile(List<FTPFile> list) {

            }

            @Override
            public void ftpDownLoadBack(File file) {

            }

            @Override
            public void ftpUpFile(String result) {

            }
        });
        // Each call runs its task on a new cached thread pool, so tasks started by separate calls
        // can overlap.
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }


    /**
     * 从服务器下载单个文件
     *
     * @param fileName 文件名
     */

    private void getNatureFile(String fileName, int i, Boolean isRecord) {
        FTPDownFileBean ftpDownFileBean = new FTPDownFileBean();
        ftpDownFileBean.setFileName(fileName);
        ftpDownFileBean.setServerPath("DIAGRAM_DESIGN_FILE" + File.separator + currentCompanyID);
        ftpDownFileBean.setLocalPath(currentCompanyID);
        ftpDownFileBean.setFTPtype(STandingBookFtpTask.FTPTYPE.DownFile);
        ftpDownFileBean.setSeverFileNameString(fileName);
        STandingBookFtpTask task = new STandingBookFtpTask(getActivity(), null, ftpDownFileBean, new STandingBookFtpTask.FTPCallBack() {
            @Override
            public void ftpFileList(List<FTPFile> list) {

            }

            @Override
            public void ftpDownMultiFile(List<FTPFile> list) {

            }

            @Override
            public void ftpDownLoadBack(File file) {
                Message message = new Message();
                message.what = 4;
                message.obj = file;
                handler.sendMessage(message);
            }

            @Override
            public void ftpUpFile(String result) {

            }
        });
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    //  多文件下载(用于文件台账文件下载)
    private void getMultiNatureFile(final String[] multiNames, int i, Boolean isRecord) {
        FTPDownFileBean ftpDownFileBean = new FTPDownFileBean();
        ftpDownFileBean.setSeverFileNameArray(multiNames);
        ftpDownFileBean.setFileNameArray(multiNames);
        ftpDownFileBean.setServerPath("DIAGRAM_DESIGN_FILE" + File.separator + currentCompanyID);
        ftpDownFileBean.setLocalPath(currentCompanyID);
        ftpDownFileBean.setFTPtype(STandingBookFtpTask.FTPTYPE.DownMultiFile);
        STandingBookFtpTask task = new STandingBookFtpTask(getActivity(), null, ftpDownFileBean, new STandingBookFtpTask.FTPCallBack() {
            @Override
            public void ftpFileList(List<FTPFile> list) {

            }

            @Override
            public void ftpDownMultiFile(List<FTPFile> list) {
                Message message = new Message();
                message.what = 2;
                message.obj = list;
                handler.sendMessage(message);
            }

            @Override
            public void ftpDownLoadBack(File file) {

            }

            @Override
            public void ftpUpFile(String result) {

            }
        });
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 解析绑定记录xml
     *
     * @param path
     */
    private RecordRootBean anaysisRecordXML(String path) {
        ReadXMLHelper readXMLHelper = new ReadXMLHelper();
        //  判断文件是否存在
        File DevLedgerXML = new File(path);
        boolean isHadXML = DevLedgerXML.exists();
        if (isHadXML) {
            RecordRootBean rootBean = readXMLHelper.xStreamRecordXml(path, getActivity());
            return rootBean;
        } else {
            return null;
        }
    }

    /**
     * 解析点检xml正本
     *
     * @param path 文件内容
     * @return
     */
    private BcgpContainer getXMLData(String path, String fileName) {
        // Parses one diagram XML into the BcgpContainer model that anaysisXML and the presenter
        // work from.
        ReadXMLHelper readXMLHelper = new ReadXMLHelper();
        BcgpContainer bcgpContainer = readXMLHelper.xStreamXml(path, getActivity());
        return bcgpContainer;
    }

    /**
     * 封装adapter数据
     *
     * @param bcgpContainer
     * @return
     */

    private List<StandbookBean> anaysisXML(BcgpContainer bcgpContainer, String fileName) {
        // Turns a parsed diagram into one StandbookBean per formatted element, each tagged with
        // its file name. A null container returns null, and anaysisFile skips such files.
        List<StandbookBean> standbookBeanList = new ArrayList<>();
        ReadXMLHelper readXMLHelper = new ReadXMLHelper();
        if (bcgpContainer == null)
            return null;
        List<ElemntBase> elemntBaseList = readXMLHelper.formatElemt(bcgpContainer);
        // memoryData, dataSource and adapterData are emptied once per batch in anaysisFile,
        // before the rows of every file are appended.
        for (int i = 0; i < elemntBaseList.size(); i++) {
            ElemntBase elemntBase = elemntBaseList.get(i);
            StandbookBean bean = new StandbookBean();
            // Three "0" placeholders stand until addRecord replaces them with four counts when a
            // ledger entry matches the file.
            List<String> tasks = new ArrayList<>();
            tasks.add("0");
            tasks.add("0");
            tasks.add("0");
            bean.setAuthority(null);
            bean.setElements(elemntBase);
            bean.setTasksCount(tasks);
            bean.setFileName(fileName);
            standbookBeanList.add(bean);
        }
        return standbookBeanList;
    }

    /**
     * 将修改的数据同步到台账中
     *
     * @param bean 替换的设备
     * @return 是否同步成功
     */

    private Boolean synchronousData(ElemntBase bean, String currentFileName) {
        // The presenter merges the edited element into the ledger entries for the file, the tree
        // is written to DevLedger.xml, and the upload is started. Any exception returns false.
        // true only means the local write succeeded and the upload was started, since the upload
        // runs in the background.
        try {
            StandingBookMainFragmentPresent standingBookMainFragmentPresent = new StandingBookMainFragmentPresent();
            standingBookMainFragmentPresent.synchronousData(bean, currentFileName, legerDataFilesDataFiles);
            ReadXMLHelper readXMLHelper = new ReadXMLHelper();
            String path = FileHelps.xmlMainpath + File.separator + currentCompanyID + File.separator + "DevLedger.xml";
            readXMLHelper.objectToXML(recordRootBean, getActivity(), path);
            updataFile();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 本地备份存档
     *
     * @param fileName
     * @param currentCompanyID
     * @return
     */
    private Boolean saveRecordToXML(String fileName, String currentCompanyID) {
        try {
            ReadXMLHelper readXMLHelper = new ReadXMLHelper();
            // Always writes recordRootBean to DevLedger.xml in the field's company folder,
            // whatever the arguments are; any exception returns false.
            String path = FileHelps.xmlMainpath + File.separator + this.currentCompanyID + File.separator + "DevLedger.xml";
            readXMLHelper.objectToXML(recordRootBean, getActivity(), path);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 主文件本地备份
     *
     * @param fileName         文件名
     * @param currentCompanyID 单位id
     * @param bcgp             主文件模型
     */

    private Boolean saveDataToMainXML(String fileName, String currentCompanyID, BcgpContainer bcgp) {
        try {
            ReadXMLHelper readXMLHelper = new ReadXMLHelper();
            // Writes the container to xmlMainpath/<company>/<fileName>, replacing the local main
            // file; any exception returns false.
            String path = FileHelps.xmlMainpath + File.separator + currentCompanyID + File.separator + fileName;
            readXMLHelper.objectToXML(bcgp, getActivity(), path);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 服务器上传文件
     *
     * @param files
     */
    private void upFiles(List<String> files) {
        // An empty or null queue only shows a "no file" tip; nothing is uploaded.
        if (files == null || files.size() == 0) {
            MToast.showTip(getActivity(), getResources().getString(R.string.title_activity_standing_nofile_tip));
        } else {
            String[] upMultiFiles = new String[files.size()];
            for (int i = 0; i < upMultiFiles.length; i++) {
                upMultiFiles[i] = files.get(i);
            }

            FTPDownFileBean ftpDownFileBean = new FTPDownFileBean();
            ftpDownFileBean.setFileName("DevLedger.xml");
            ftpDownFileBean.setFileNameArray(upMultiFiles);
            ftpDownFileBean.setServerPath("DIAGRAM_DESIGN_FILE" + File.separator + currentCompanyID);
            ftpDownFileBean.setLocalPath(currentCompanyID);
            // Uploads every queued name from the local company folder to the company's server
            // folder as one multi-file task.
            ftpDownFileBean.setFTPtype(STandingBookFtpTask.FTPTYPE.UpMultiFile);
            ftpDownFileBean.setSeverFileNameString("");
            showHud("正在上传", getActivity());
            STandingBookFtpTask task = new STandingBookFtpTask(getActivity(), null, ftpDownFileBean, new STandingBookFtpTask.FTPCallBack() {
                @Override
                public void ftpFileList(List<FTPFile> list) {

                }

                @Override
                public void ftpDownMultiFile(List<FTPFile> list) {

                }

                @Override
                public void ftpDownLoadBack(File file) {

                }

                @Override
                public void ftpUpFile(String result) {
                    //  下载并且更新台账显示文件
                    getNatureFile("DevLedger.xml", 0, true);
                    Message message = new Message();
                    message.what = 5;
                    message.obj = result;
                    handler.sendMessage(message);
                }
            });
            task.executeOnExecutor(Executors.newCachedThreadPool());
        }
    }

    /**
     * 服务器更新文件
     */

    private void updataFile() {
        // Uploads only DevLedger.xml, then downloads it again so that message 4 rebuilds the rows
        // from the server copy and dismisses the hud.
        FTPDownFileBean ftpDownFileBean = new FTPDownFileBean();
        ftpDownFileBean.setFileName("DevLedger.xml");
        ftpDownFileBean.setServerPath("DIAGRAM_DESIGN_FILE" + File.separator + currentCompanyID);
        ftpDownFileBean.setLocalPath(currentCompanyID);
        ftpDownFileBean.setFTPtype(STandingBookFtpTask.FTPTYPE.UpFile);
        ftpDownFileBean.setSeverFileNameString("");
        showHud("正在上传", getActivity());
        STandingBookFtpTask task = new STandingBookFtpTask(getActivity(), null, ftpDownFileBean, new STandingBookFtpTask.FTPCallBack() {
            @Override
            public void ftpFileList(List<FTPFile> list) {

            }

            @Override
            public void ftpDownMultiFile(List<FTPFile> list) {

            }

            @Override
            public void ftpDownLoadBack(File file) {

            }

            @Override
            public void ftpUpFile(String result) {
                //  下载并且更新台账显示文件
                getNatureFile("DevLedger.xml", 0, true);
            }
        });
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 获取本地台账文件
     *
     * @return
     */
    private List<File> getLocalFile(List<String> filePath) {
        // Keeps only the paths that exist on disk, in their input order; an empty result makes
        // anaysisFile return without changes.
        List<File> allStandingBookFiles = new ArrayList<>();
        for (int i = 0; i < filePath.size(); i++) {
            File file = new File(filePath.get(i));
            if (file.exists()) allStandingBookFiles.add(file);
        }
        return allStandingBookFiles;
    }

    /**
     * 解析台账文件并更新内存数据和适配器数据源
     *
     * @param list 台账文件
     */
    private void anaysisFile(List<File> list) {
        // An empty batch leaves every list and the record tree untouched.
        if (list == null || list.size() == 0) return;
        List<String> fileNames = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            fileNames.add(list.get(i).getName());
        }
        //  在所有文件中找到记录文件
        if (!fileNames.contains("DevLedger.xml")) {
            // With no record file in the batch, a new tree named after the first file replaces the
            // old one. For example, [A.xml, B.xml] starts a fresh tree named "A.xml" with no task
            // counts.
            recordRootBean = new RecordRootBean(fileNames.get(0));
            legerDataFilesDataFiles = recordRootBean.getLedgerFileBean();
        } else {
            // A record file that fails to parse returns null, which keeps the previous tree and
            // ledger list.
            RecordRootBean rootBean = anaysisRecordXML(list.get(fileNames.indexOf("DevLedger.xml")).getPath());
            if (rootBean != null) {
                recordRootBean = rootBean;
                legerDataFilesDataFiles = rootBean.getLedgerFileBean();
            }
        }
        // The lists are cleared only after the record tree is settled, so allXmlData ends up
        // holding exactly this batch's diagram files.
        allXmlData.clear();
        clearData();
        for (int i = 0; i < list.size(); i++) {

            File file = list.get(i);
            // The record file is not a diagram, so it produces no rows.
            if (!file.getName().equals("DevLedger.xml")) {
                BcgpContainer container = getXMLData(file.getPath(), file.getName());
                List<StandbookBean> data = anaysisXML(container, file.getName());
                if (data == null) continue;
                addRecord(data, legerDataFilesDataFiles, file.getName());
                XMLDataMemroy dataMemroy = new XMLDataMemroy();
                dataMemroy.setFileName(file.getName());
                dataMemroy.setMemoryData(data);
                dataMemroy.setMainXMLDataElements(container);
                allXmlData.add(dataMemroy);
                //  更新数据和适配器数据源
                for (int j = 0; j < data.size(); j++) {
                    memoryData.add(data.get(j));
                    dataSource.add(data.get(j));
                    // Labels number the rows within each file. A file with elements P1 and P2
                    // gives "1.P1" and "2.P2", and the next file starts again at "1.".
                    adapterData.add((j + 1) + "." + data.get(j).getElements().getId().getName());
                }
            }
        }
        // Both adapters wrap the lists that were just refilled in place, so notifying them is
        // enough to redraw the list and the spinner.
        adapter.notifyDataSetChanged();
        spinnerAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新记录后内存中的数据和记录文件保持一致
     *
     * @param allXmlData
     * @param recordFile
     */
    private void refreshReord(final List<XMLDataMemroy> allXmlData, File recordFile) {
        // Reloads only the record file. addRecord then updates the cached StandbookBean objects in
        // place, and the lists are rebuilt in the same order anaysisFile uses, so spinner
        // positions still match.
        if (recordFile == null) return;
        clearData();
        // If the downloaded record file cannot be parsed, the previous tree stays in use and the
        // cached rows are counted against it.
        RecordRootBean rootBean = anaysisRecordXML(recordFile.getPath());
        if (rootBean != null) {
            recordRootBean = rootBean;
            legerDataFilesDataFiles = rootBean.getLedgerFileBean();
        }
        for (int i = 0; i < allXmlData.size(); i++) {
            XMLDataMemroy dataMemroy = allXmlData.get(i);
            String fileName = dataMemroy.getFileName();
            List<StandbookBean> data = dataMemroy.getMemoryData();
            addRecord(data, legerDataFilesDataFiles, fileName);
            //  更新数据和适配器数据源
            for (int j = 0; j < data.size(); j++) {
                memoryData.add(data.get(j));
                dataSource.add(data.get(j));
                adapterData.add((j + 1) + "." + data.get(j).getElements().getId().getName());
            }
        }
        adapter.notifyDataSetChanged();
        spinnerAdapter.notifyDataSetChanged();
    }

    /**
     * Supplies the callback behind the left title button. A fragment recreated by Android uses the
     * no-argument constructor, so it has no callback and that button does nothing.
     */
    public StandingBookMangeFragmnet(IMenuInterface iMenuInterface) {
        this.iMenuInterface = iMenuInterface;
    }

    public StandingBookMangeFragmnet() {

    }

    /**
     * Stores the two strings as arguments; onCreate reads them back.
     */
    public static StandingBookMangeFragmnet newInstance(String param1, String param2) {
        StandingBookMangeFragmnet fragment = new StandingBookMangeFragmnet();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public List<RecordLedgerFileBean> getLegerDataFilesDataFiles() {
        // When nothing has been loaded yet, builds an empty tree named after currentFileName so
        // that callers get that tree's ledger list.
        if (legerDataFilesDataFiles == null) {
            recordRootBean = new RecordRootBean(currentFileName);
            legerDataFilesDataFiles = recordRootBean.getLedgerFileBean();
        }
        return legerDataFilesDataFiles;
    }

    public void setLegerDataFilesDataFiles(List<RecordLedgerFileBean> legerDataFilesDataFiles) {
        // Replaces the list that addRecord and the presenter calls use; recordRootBean is left as
        // it is.
        this.legerDataFilesDataFiles = legerDataFilesDataFiles;
    }

}
