/*
 * Builds S2V4 request frames for a VQC device, sends them through VQCS2V4SeriesServices and passes
 * each reply to a VQCSeriseCallBack. getFrame picks a builder by info type. Each builder starts
 * from getBsaeRequsetModel and adds S2V4UserData items. S2V4VQCCreator then turns the model into
 * one frame, which is wrapped in a NetModel with requestType 3. getInfo and getControoler send one
 * frame and route the reply through reBackData, except that RunData starts a loop that alternates
 * the run-data and run-state frames until stopRunCircle clears isrun.
 */
package com.cydarex.vqc.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.cydarex.nettysocket.ContentDataModel;
import com.cydarex.nettysocket.netty.NetModel;
import com.cydarex.protocol.s2v4.make.S2V4VQCCreator;
import com.cydarex.protocol.s2v4.make.model.S2V4RequsetModel;
import com.cydarex.protocol.s2v4.make.model.S2V4UserData;
import com.cydarex.vqc.service.VQCS2V4SeriesServices;
import com.pelvodex.app.App;
import com.pelvodex.vqc.presenter.BaseActivityPresenter;

import java.util.ArrayList;
import java.util.List;

public class VQCSeriesPresenter extends BaseActivityPresenter {
    private static final String TAG = "VQCSeriesPresenter";
    /**
     * One creator instance serializes every request model this presenter builds, in getFrame.
     */
    private S2V4VQCCreator frameMake = new S2V4VQCCreator();
    //读取控制单元
    private static final int ControllerCode=6;
    //读取运行数据值
    private static final int RunDataQuery=2;
//设置
    private static final int ControllerCodeWrite=134;
//控制器信息
    private static final int DiviingControllerID=0X5120;
    private static final int RejectionControllerID=0X5130;
    private static final int RecoverControllerID=0X5140;
    //读取所有参数
    private static final int ParaSetCode=1;
    private static final int RecordCode=7;

    /**
     * Refreshed from App's vqcAddress by getInfo and getControoler and passed to
     * getBsaeRequsetModel, which writes the App value into the model itself.
     */
    private int address;
    /**
     * Gate for rundataRecicle: getInfo sets it true on every call and stopRunCircle sets it false.
     * The loop checks it only before sending, so a request already in flight still delivers its
     * reply.
     */
    private Boolean isrun=true;
    private CountDownTimer timer;
    /**
     * Leaves callBack null, so setCallBack must be called before any reply arrives, because every
     * reply path in this class calls callBack.
     */
    public VQCSeriesPresenter(Context context) {
        super(context);
        services=new VQCS2V4SeriesServices(context);
    }
    private VQCS2V4SeriesServices services;
    public VQCSeriesPresenter(Context context, VQCSeriseCallBack callBack) {
        super(context);
        this.callBack=callBack;
        services=new VQCS2V4SeriesServices(context);
    }
    private VQCSeriseCallBack callBack;
    public void setCallBack(VQCSeriseCallBack callBack) {
        this.callBack = callBack;
    }
    /**
     * paraNumbner means a unit count for RunData and a one-based unit number for the three
     * controller types; Communaction_Address, Device_Info and RunState ignore it.
     */
    public enum  VQCSeriesPresenter_InfoType{
        Communaction_Address,
        Device_Info,
        RunData,
        RunState,
        ContollerSate,
        DividingController,//分闸控制器
        RejectionController,//拒动控制
        RecoverController//合闸控制
    }
    /**
     * getMessage receives the payload of a reply whose getSuccess is true; error receives either
     * the fixed failure text or the raw reply object when that object is not a ContentDataModel.
     */
    public interface VQCSeriseCallBack{
        void  getMessage(Object message);
        void error(Object message);
    }
    public void getInfo(VQCSeriesPresenter_InfoType prType,int paraNumbner){

        isrun=true;
        // The address is re-read on every call, so a change to App's vqcAddress applies to the
        // next request.
        address=App.getInstance().vqcAddress;
        NetModel netModel2=new NetModel();
        netModel2.requestType=3;
        netModel2.sendData=(ArrayList)getFrame(prType,paraNumbner,false);
        ArrayList<NetModel> parm=new ArrayList<>();
        parm.add(netModel2);
        // Run data is polled together with the run-state frame. Both lists go to rundataRecicle,
        // which starts at index 0 with the run-data list and keeps sending until isrun is cleared.
        if(prType==VQCSeriesPresenter_InfoType.RunData){
            NetModel netModel1=new NetModel();
            netModel1.requestType=3;
            netModel1.sendData=(ArrayList)getFrame(VQCSeriesPresenter_InfoType.RunState,paraNumbner,false);
            ArrayList<NetModel> parm2=new ArrayList<>();
            parm2.add(netModel1);
            rundataRecicle(parm,parm2,0);
        }else {
            // All other types send once; a null reply and a ContentDataModel both go through
            // reBackData, and any other object goes straight to callBack.error.
            services.getMessage(parm, new VQCS2V4SeriesServices.SerisesServriceDataProtocol() {
                @Override
                public void getData(Object o) {
                    if(null==o){
                        reBackData(null);
                    }else{
                        if(o instanceof ContentDataModel){
                            reBackData((ContentDataModel) o);
                        }else{
                            callBack.error(o);
                        }
                    }
                }
            });
        }

    }
    /**
     * Stops only the next iteration: the reply to the request already sent is still reported, and
     * its recursive call then sees isrun false and sends nothing.
     */
    public void stopRunCircle(){
        isrun=false;
    }
    public void stopGetRunInfo(){
        if(null!=timer){
            timer.cancel();

        }

    }
    /**
     * Sends one controller write built by getFrame. isDiv matters only for the DividingController
     * case. Unlike getInfo, this neither resets isrun nor starts a loop.
     */
    public void getControoler(VQCSeriesPresenter_InfoType prTypeDiv, int paraNumbner, Boolean isDiv){
        address=App.getInstance().vqcAddress;
        NetModel divmodel=new NetModel();
        divmodel.requestType=3;
        divmodel.sendData=(ArrayList)getFrame(prTypeDiv,paraNumbner,isDiv);
        ArrayList<NetModel> parm=new ArrayList<>();
        parm.add(divmodel);

                services.getMessage(parm , new VQCS2V4SeriesServices.SerisesServriceDataProtocol() {
                    @Override
                    public void getData(Object o) {
                        if(null==o){
                            reBackData(null);
                        }else{
                            if(o instanceof ContentDataModel){
                                reBackData((ContentDataModel) o);
                            }else{
                                callBack.error(o);
                            }
                        }
                    }
                });
        }


    //交替轮询运行数据和状态量，直到停止
    public void  rundataRecicle(final ArrayList<NetModel> data1, final ArrayList<NetModel> data2,final int index){
        // Each send happens inside the previous reply's callback, so exactly one request of the
        // loop is outstanding at a time.
        if(isrun){
            ArrayList<NetModel> data;
            // Even indexes send data1 (run data) and odd ones data2 (run state): index 0, 1, 2
            // sends data1, data2, data1. After int overflow from the odd MAX_VALUE to the even
            // MIN_VALUE, the alternation still holds.
            if(index%2==0){
                data=data1;
            }else{
                data=data2;
            }
            services.getMessage(data , new VQCS2V4SeriesServices.SerisesServriceDataProtocol() {
                @Override
                public void getData(Object o) {
                    if(null==o){
                        reBackData(null);
                        // A null reply is reported as an error and the same frame is re-sent at
                        // once with the index unchanged.
                        rundataRecicle(data1,data2,index);
                    }else{
                        if(o instanceof ContentDataModel){
                            reBackData((ContentDataModel) o);
                            // Any ContentDataModel advances the index, even one whose getSuccess
                            // is false; reBackData reports that case as an error.
                            rundataRecicle(data1,data2,index+1);
                        }else{
                            callBack.error(o);
                            // A reply of another type is handed to callBack.error as is, and the
                            // same frame is retried.
                            rundataRecicle(data1,data2,index);
                        }
                    }
                }
            });
        }
    }
    /**
     * Turns a reply into exactly one callback: null or an unsuccessful model gives error with the
     * fixed failure text, and a successful model gives getMessage with its getObj payload.
     */
    private void reBackData(ContentDataModel obj){
        if(null==obj){
            callBack.error("请求失败");
        }else{
            if(obj.getSuccess()){
                callBack.getMessage(obj.getObj());
            }
            else{
                callBack.error("请求失败");
            }
        }
    }
    /**
     * Builds the request model for prType, serializes it with frameMake and returns it as a
     * one-element list, the form NetModel.sendData carries.
     */
    public  List getFrame(VQCSeriesPresenter_InfoType prType,int paraNumbner,Boolean isDiv){
        S2V4RequsetModel recomd=new S2V4RequsetModel();
        switch (prType){
            case Communaction_Address:
                recomd=getCommunactionAddress();
                break;
            case Device_Info:
                recomd= getDeviceInfo();
                break;
            case RunData:
                recomd=getRunInfo(paraNumbner);
                break;
            case RunState:
                recomd=getRunStateData();//取状态量
                break;
            case DividingController:
                recomd=getDivingController(isDiv,paraNumbner);//分合闸
                break;
            case RejectionController:
                recomd=getRejectionController(paraNumbner);//拒动
                break;
            case RecoverController:
                recomd=getRecoverController(paraNumbner);//合闸
                break;
            // Any type without its own case, such as ContollerSate, keeps the freshly constructed
            // S2V4RequsetModel, and that model is passed to makeFrame.
            default:
                break;
        }
        List list=new ArrayList();
        list.add(frameMake.makeFrame(recomd));
        return list;
    }
    /*
    地址为0000读取通讯地址
     */
    public S2V4RequsetModel getCommunactionAddress(){
        // The argument 0 does not affect the address, because getBsaeRequsetModel writes App's
        // vqcAddress; the next line replaces that address.
        S2V4RequsetModel model=getBsaeRequsetModel(0);
        model.setFun(ParaSetCode);
        // The target address is fixed at 0xFFFF, so this request does not depend on the stored
        // device address.
        model.setAddress(0xFFFF);
        S2V4UserData userData=new S2V4UserData(0X6911,true);
        List<S2V4UserData> userList=new ArrayList<>();
        userList.add(userData);
        model.setUserData(userList);
        return  model;
    }
    //设备型号
    public S2V4RequsetModel getDeviceInfo(){
        // Function 1 with five items: 0x1013 and 0x1201 are built with the false flag, 0x6101 uses
        // the single-argument constructor, and 0x6210 and 0x6213 also carry tp1 1.
        S2V4RequsetModel model=getBsaeRequsetModel(address);
        model.setFun(ParaSetCode);
        S2V4UserData userData0=new S2V4UserData(0X1013,false);
        S2V4UserData userData=new S2V4UserData(0X1201,false);
        S2V4UserData userData2=new S2V4UserData(0X6101);
        S2V4UserData userData3=new S2V4UserData(0X6210);
        userData3.setTp1((byte)1);
        S2V4UserData userData4=new S2V4UserData(0X6213);
        userData4.setTp1((byte)1);
        List<S2V4UserData> userList=new ArrayList<>();
        userList.add(userData0);
        userList.add(userData);
        userList.add(userData2);
        userList.add(userData3);
        userList.add(userData4);
        model.setUserData(userList);
        return  model;
    }
    //获取实时数据
    public enum  VQCSeriesPresenter_RunDataType{
        RunData_H,
        RunData_L,
        RunData_Capcity
    }
    /**
     * Function 2 request whose items are appended in a fixed order: the H and L groups, five
     * capacity items per unit, 0x3110 items keyed by tp3, then by tp1 and tp2 per unit, and
     * finally 0x3120.
     */
    public S2V4RequsetModel getRunInfo(int paraNumbber){
        S2V4RequsetModel model=getBsaeRequsetModel(address);
        model.setFun(RunDataQuery);
        List<S2V4UserData> userList=new ArrayList<>();
        userList.addAll(getRunDataUserModel(VQCSeriesPresenter_RunDataType.RunData_H,0));
        userList.addAll(getRunDataUserModel(VQCSeriesPresenter_RunDataType.RunData_L,0));
        // Units are numbered from 1 to paraNumbber inclusive; 0 or a negative count skips this
        // loop and the later per-unit loops.
        for (int i=1;i<=paraNumbber;i++){
            userList.addAll(getRunDataUserModel(VQCSeriesPresenter_RunDataType.RunData_Capcity,i));
        }
        // Four 0x3110 items that differ only in tp3, set to 1 through 4.
        S2V4UserData userDataP1=new S2V4UserData(0X3110);
        userDataP1.setTp3((byte)1);
        userList.add(userDataP1);
        S2V4UserData userDataP2=new S2V4UserData(0X3110);
        userDataP2.setTp3((byte)2);
        userList.add(userDataP2);
        S2V4UserData userDatap3=new S2V4UserData(0X3110);
        userDatap3.setTp3((byte)3);
        userList.add(userDatap3);
        S2V4UserData userDatap4=new S2V4UserData(0X3110);
        userDatap4.setTp3((byte)4);
        userList.add(userDatap4);
        // One 0x3110 item per unit, with the unit number in tp1.
        for (int i=1;i<=paraNumbber;i++){
            S2V4UserData userDatapn=new S2V4UserData(0X3110);
            userDatapn.setTp1((byte)i);
            userList.add(userDatapn);
        }
        S2V4UserData userDataP4=new S2V4UserData(0X3110);
        userDataP4.setTp3((byte)4);
        userList.add(userDataP4);
        // One 0x3110 item per unit, this time with the unit number in tp2.
        for (int i=1;i<=paraNumbber;i++){
            S2V4UserData userDataP=new S2V4UserData(0X3110);
            userDataP.setTp2((byte)i);
            userList.add(userDataP);
        }
        S2V4UserData userData=new S2V4UserData(0X5110);
        S2V4UserData userData2=new S2V4UserData(0X3120);
        userList.add(userData2);
        model.setUserData(userList);
        return  model;
    }
    //状态量
    public S2V4RequsetModel getRunStateData(){
        // ControllerCode 6 serves here both as the function code and, through getBsaeRequsetModel,
        // as the controller byte; the only item is 0x5110.
        S2V4RequsetModel model=getBsaeRequsetModel(address);
        model.setFun(ControllerCode);
        List<S2V4UserData> userList=new ArrayList<>();
        S2V4UserData userData=new S2V4UserData(0X5110);
        userList.add(userData);
        model.setUserData(userList);
        return  model;
    }
    /**
     * Common header for every request: controller byte 6, ACD 0, and the address taken from App's
     * vqcAddress when the model is built.
     */
    private S2V4RequsetModel getBsaeRequsetModel(int address){
        S2V4RequsetModel model=new S2V4RequsetModel();
        model.setController((byte)ControllerCode);
        model.setAddress(App.getInstance().vqcAddress);
        model.setAcd(0);
        return model;
    }
    /**
     * H and L request the same five IDs and differ only in tp3 (2 for H, 1 for L). Capacity adds
     * five items for one unit number in tp1, with tp2 naming the quantity as the parser reads it
     * (1, 2, 4 phase A/B/C current, 8 temperature, 32 capacitor current). Returns an empty list
     * for any other type.
     */
    private  List getRunDataUserModel(VQCSeriesPresenter_RunDataType type,int paraNumber){
        List<S2V4UserData> userList=new ArrayList<>();
        switch (type){
            case RunData_H:
                S2V4UserData userDataU=new S2V4UserData(0X2110);
                userDataU.setTp3((byte)2);
                S2V4UserData userDataL1=new S2V4UserData(0X2210);
                userDataL1.setTp3((byte)2);
                S2V4UserData userDataW1=new S2V4UserData(0X2420);
                userDataW1.setTp3((byte)2);
                S2V4UserData userDataJL1=new S2V4UserData(0X2520);
                userDataJL1.setTp3((byte)2);
                S2V4UserData userDataKSDL1=new S2V4UserData(0X2310);
                userDataKSDL1.setTp3((byte)2);
                userList.add(userDataU);
                userList.add(userDataL1);
                userList.add(userDataW1);
                userList.add(userDataJL1);
                userList.add(userDataKSDL1);
                break;
            case RunData_L:
                S2V4UserData userDataU_=new S2V4UserData(0X2110);
                userDataU_.setTp3((byte)1);
                S2V4UserData userDataL1_=new S2V4UserData(0X2210);
                userDataL1_.setTp3((byte)1);
                S2V4UserData userDataW1_=new S2V4UserData(0X2420);
                userDataW1_.setTp3((byte)1);
                S2V4UserData userDataJL1_=new S2V4UserData(0X2520);
                userDataJL1_.setTp3((byte)1);
                S2V4UserData userDataKSDL1_=new S2V4UserData(0X2310);
                userDataKSDL1_.setTp3((byte)1);
                userList.add(userDataU_);
                userList.add(userDataL1_);
                userList.add(userDataW1_);
                userList.add(userDataJL1_);
                userList.add(userDataKSDL1_);
                break;
            case RunData_Capcity:
                // Four of the five capacity items use ID 0x2210; the tp2 8 item uses 0x2110.
                S2V4UserData userDataC1=new S2V4UserData(0X2210);
                userDataC1.setTp2((byte)1);
                // The unit number is cast to a byte, so only its low eight bits reach tp1.
                userDataC1.setTp1((byte)paraNumber);
                S2V4UserData userDataC2=new S2V4UserData(0X2210);
                userDataC2.setTp1((byte)paraNumber);
                userDataC2.setTp2((byte)2);
                S2V4UserData userDataC3=new S2V4UserData(0X2210);
                userDataC3.setTp1((byte)paraNumber);
                userDataC3.setTp2((byte)4);
                S2V4UserData userDataC4=new S2V4UserData(0X2110);
                userDataC4.setTp1((byte)paraNumber);
                userDataC4.setTp2((byte)8);
                S2V4UserData userDataC5=new S2V4UserData(0X2210);
                userDataC5.setTp1((byte)paraNumber);
                userDataC5.setTp2((byte)32);
                userList.add(userDataC1);
                userList.add(userDataC2);
                userList.add(userDataC3);
                userList.add(userDataC4);
                userList.add(userDataC5);
                break;
            default:
                break;
        }
        return userList;
    }
    /**
     * Function 134 write to ID 0x5120 with the read flag cleared. The data is "0" when set is true
     * and "1" when it is false.
     */
    public S2V4RequsetModel getDivingController(Boolean set,int paraNumber){
        S2V4RequsetModel model=getBsaeRequsetModel(address);
        model.setFun(ControllerCodeWrite);
        S2V4UserData userData=new S2V4UserData(DiviingControllerID);
        // paraNumber is one-based and tp1 is zero-based, so unit 3 is sent as tp1 2.
        userData.setTp1((byte)(paraNumber-1));
        if(set){
            userData.setData("0");
        }else{
            userData.setData("1");
        }
        List<S2V4UserData> userList=new ArrayList<>();
        userList.add(userData);
        model.setUserData(userList);
        model.setRead(false);
        return model;
    }
    /**
     * Function 134 write to ID 0x5130 with data "0" and the read flag cleared.
     */
    public S2V4RequsetModel getRejectionController(int paraNumber){
        S2V4RequsetModel model=getBsaeRequsetModel(address);
        model.setFun(ControllerCodeWrite);
        S2V4UserData userData=new S2V4UserData(RejectionControllerID);
        // Unit 0 selects tp3 4 and leaves tp1 unset; any other unit n is sent as tp1 n-1, so unit
        // 1 gives tp1 0.
        if(paraNumber==0){
            userData.setTp3((byte)0X4);
        }else{
            userData.setTp1((byte)(paraNumber-1));
        }
        userData.setData("0");
        List<S2V4UserData> userList=new ArrayList<>();
        userList.add(userData);
        model.setUserData(userList);
        model.setRead(false);
        return model;
    }
    /**
     * Same addressing as getRejectionController (unit 0 gives tp3 4, unit n gives tp1 n-1) for ID
     * 0x5140, but no data value is set on the item.
     */
    public S2V4RequsetModel getRecoverController(int paraNumber){
        S2V4RequsetModel model=getBsaeRequsetModel(address);
        model.setFun(ControllerCodeWrite);
        S2V4UserData userData=new S2V4UserData(RecoverControllerID);
        if(paraNumber==0){
            userData.setTp3((byte)0X4);
        }else{
            userData.setTp1((byte)(paraNumber-1));
        }
        List<S2V4UserData> userList=new ArrayList<>();
        userList.add(userData);
        model.setUserData(userList);
        model.setRead(false);
        return model;
    }
}
