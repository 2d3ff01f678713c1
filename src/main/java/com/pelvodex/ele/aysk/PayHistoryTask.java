/*
 * Fetches payment records for one device between two time strings. It looks up the device's host
 * and connects to the fixed SocketConfig.sockPortCalculate port. It writes a header followed by a
 * JSON request and reads back a length-prefixed reply. The reply's text goes to the callback on
 * the main thread, and null or "" mark a failure.
 */
package com.pelvodex.ele.aysk;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.interfacee.PayHistoryCallBack;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.ele.utils.Mlog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

//充值记录获取
public class PayHistoryTask extends AsyncTask<String,Void,String> {
    private String TAG = "PayHistoryTask";
    /**
     * Public and settable, but doInBackground reads these fields and ignores its execute()
     * arguments.
     */
    public PayHistoryCallBack mCallBack;
    public String startTime;
    public String endTime;
    public long equipment;
    Context context;

    public PayHistoryTask(Context context,String starttime, String endtime, long equipment, PayHistoryCallBack callBack) {
        this.mCallBack=callBack;
        this.startTime=starttime;
        this.endTime=endtime;
        this.equipment=equipment;
        this.context=context;
    }

    @Override
    protected String doInBackground(String... strings) {
        return queryPaymentRecord(startTime, endTime,equipment);
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        mCallBack.callBack(s);

    }
    //获取充值记录
    public String queryPaymentRecord( String startTime, String endTime, long equipment) {
        Socket socket = null;
        OutputStream mOs = null;
        try {
            // A null lookup result throws at the next line, is caught below, and the method
            // returns null.
            CheckIdBean ipBean = TreeInfo.getInstance(context).getIpByDeviceId(equipment);

            Mlog.loge("PayHis",ipBean.getIpAddr()+"");
            // Uses the host from the lookup but the fixed calculate port, not the port stored in
            // the bean.
            socket=new Socket(ipBean.getIpAddr(),SocketConfig.sockPortCalculate);
            if (socket.isConnected()) {
                // The 3000 ms limit bounds each blocking read in read(); a timeout is caught there
                // and yields "".
                socket.setSoTimeout(3000);//设置接收超时时间
                mOs=socket.getOutputStream();
                mOs.write(sendSocketData(startTime,endTime, equipment+""));
                mOs.flush();
                String s=read(socket);
                mOs.close();
                socket.close();
                return s;
            }else {
                socket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (socket!=null){
                    socket.close();
                }
                if (mOs!=null){
                    mOs.close();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;

    }
    /**
     * @description 自定义socket数据格式
     * byte-数据类型
     **/
    public byte[] sendSocketData(String startTime, String endTime,String unitID) {
        JSONObject dataJson = new JSONObject();
        JSONObject dataJson1 = new JSONObject();
        try {
            dataJson.put("1", "2");
            dataJson.put("2", startTime);//startTime
            dataJson.put("3", endTime);//endTime
            dataJson1.put("", unitID);
            dataJson.put("4", unitID);
            dataJson.put("5",dataJson1);
            dataJson.put("6", "1");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        String data=dataJson.toString();
        int len=data.length();
        // The packet is the bytes of the constant, then the bytes of the JSON length, then the
        // JSON text.
        byte[] CID = NodeDeviceHelper.getBytes(1414213);
        byte[] lenByte=NodeDeviceHelper.getBytes(len);
        byte[] contentByte=data.getBytes();
        byte[] sandByte=new byte[CID.length+lenByte.length+contentByte.length];
        System.arraycopy(CID,0,sandByte,0,CID.length);
        System.arraycopy(lenByte,0,sandByte,CID.length,lenByte.length);
        System.arraycopy(contentByte,0,sandByte,lenByte.length+CID.length,contentByte.length);
        return sandByte;
    }

    public String read(Socket socket) {
        try {
            PushbackInputStream in=new PushbackInputStream(socket.getInputStream());
            int available=0;
            while (true){
                // When nothing is buffered, one byte is read with blocking and pushed back, so the
                // next available() counts it. End of stream returns "".
                available=in.available();
                if (available!=0){
                    break;
                }
                int b=in.read();//阻塞读取，受接收超时时间限制
                if (b<0){
                    return "";
                }
                in.unread(b);
            }
            // getLength reads bytes 4 to 7, so a first chunk shorter than 8 bytes throws, is
            // caught, and gives "".
            byte[]ga=new byte[available];
            in.read(ga);
            int len=getLength(ga);
            // A body length below 2 is rejected because the last two bytes are stripped below.
            if (len<2){
                return "";
            }

            // The header length excludes the 8-byte header. Example: a length of 100 gives total
            // 108, and chunks are read until sum reaches 108.
            long total=(long)len+8;
            ByteArrayOutputStream gas=new ByteArrayOutputStream();
            gas.write(ga,0,available);
            long sum=available;
            while (total>sum){

                int available1=in.available();
                if (available1==0){
                    int b=in.read();//阻塞读取，受接收超时时间限制
                    if (b<0){
                        break;
                    }
                    in.unread(b);
                    continue;
                }
                sum=sum+available1;
                byte[] ga2=new byte[available1];
                in.read(ga2);
                gas.write(ga2,0,available1);
            }
            // A stream that ends early, or chunks that overshoot total, both give "".
            if (sum!=total){
                return "";
            }
            byte[] data=gas.toByteArray();
            // Skips the 8-byte header and the two trailing bytes. For total 108, bytes 8 to 105
            // (98 bytes) are decoded as UTF-8.
            String result=new String(data,8,data.length-8-2,StandardCharsets.UTF_8);
            System.out.println(TAG+"---result="+result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    private int getLength(byte[] bs) {
        // Little-endian: bytes 4 to 7 of 0x64, 0, 0, 0 give 100.
        int a=bs[4]&0xff;
        int b=bs[5]&0xff;
        int c=bs[6]&0xff;
        int d=bs[7]&0xff;
        int l=a|b<<8|c<<16|d<<24;
        Mlog.loge(TAG+"---总长度",l);//cs多加了两个字节
        return l;
    }
}
