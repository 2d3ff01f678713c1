/*
 * AsyncTask that fetches a device's payment history over a raw TCP socket. doInBackground calls
 * queryPaymentRecord, which finds the device's IP through TreeInfo. It then sends the frame built
 * by sendSocketData and reads the reply frame with read. onPostExecute hands the reply text to the
 * callback on the main thread. A frame is an 8-byte header, whose bytes 4–7 hold a little-endian
 * length, followed by the body.
 */
package com.cydarex.pay.repo;

import android.content.Context;
import android.os.AsyncTask;

import com.cydarex.kingapputils.log.ULog;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.interfacee.PayHistoryCallBack;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.ele.utils.Mlog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class PayHistoryTask extends AsyncTask<String, Void, String> {
    private  String TAG = "PayHistoryTask";

    public  PayHistoryCallBack mCallBack;
    public String startTime;//起始流水
    public String endTime;//结束流水
    public long equipment; //查询的设备
    Context context;
    public PayHistoryTask(Context context, String startTime, String endTime, long equipment, PayHistoryCallBack callBack){
        this.mCallBack = callBack;
        this.startTime  =startTime;
        this.endTime = endTime;
        this.equipment = equipment;
        this.context = context;

    }
    /**
     * The execute arguments are ignored; the query uses the values passed to the constructor.
     */
    @Override
    protected String doInBackground(String... strings) {

        return queryPaymentRecord(startTime,endTime,equipment);
    }
    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // mCallBack must be non-null. It gets null when the connection or send failed, and "" when
        // the reply could not be read.
        mCallBack.callBack(s);
    }

    /**
     * 查询支付记录
     *
     * @return 返回支付记录
     */
    public String queryPaymentRecord(String startTime, String endTime, long equipment) {
        // Any exception, including an unknown device IP, ends with null. Closing in finally after
        // the success path is harmless because closing a closed socket does nothing.
        String result = null;
        Socket socket = null;
        OutputStream os = null;
        try {
            CheckIdBean bean = TreeInfo.getIpByDeviceId(equipment);
            Mlog.loge("PayHis",""+bean.getIpAddr());
            socket = new Socket(bean.getIpAddr(), SocketConfig.sockPortCalculate);
            if (socket.isConnected()) {
                // The 3000 ms timeout applies to every blocking read in read, so a silent device
                // ends the query after about 3 seconds per read.
                socket.setSoTimeout(3000);
                os = socket.getOutputStream();
                os.write(sendSocketData(startTime, endTime, "" + equipment));
                os.flush();
                result = read(socket);
                os.close();
                socket.close();
                return result;
            }
            else {
                socket.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (socket != null) {
                    socket.close();
                }
                if (os != null) {
                    os.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 发送数据
     */
    public byte[] sendSocketData(String startTime, String endTime, String cityNoid) {
        // The body is a JSON object with numbered string keys. Key "5" nests an object mapping an
        // empty key to the device id, and key "4" holds the same id directly.
        JSONObject mainObject = new JSONObject();

        JSONObject o = new JSONObject();
        try {
            mainObject.put("1", "2");//记录查询方式 1：按时间 2：按流水
            mainObject.put("2", startTime);//开始流水
            mainObject.put("3", endTime);//结束流水
            o.put("", cityNoid);
            mainObject.put("4", cityNoid);
            mainObject.put("5", o);
            mainObject.put("6", "1");//流水是否端内递增 1：是0：否
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String value = mainObject.toString();
        // The length field holds value.length(), the JSON's character count.
        int l = value.length();
        byte[] head = NodeDeviceHelper.getBytes(1414213);
        byte[] body = NodeDeviceHelper.getBytes(l);
        byte[] content = value.getBytes();
        // The frame is the head bytes, then the length bytes, then the UTF-encoded JSON, joined in
        // that order.
        byte[] valuecontent = new byte[head.length + body.length + content.length];
        System.arraycopy(head, 0, valuecontent, 0, head.length);
        System.arraycopy(body, 0, valuecontent, head.length, body.length);
        System.arraycopy(content, 0, valuecontent, head.length + body.length, content.length);
        return valuecontent;
    }
    /**
     * Blocks for the first byte, then reads whatever else is buffered as the header chunk. It
     * returns "" when the stream ends at once, when the chunk is shorter than 8 bytes, or when the
     * declared length is below 2.
     */
    public String read(Socket s) {

        try {

            InputStream inputStream = s.getInputStream();
            int available;
            // The first byte is read with a blocking read, so the socket timeout bounds this wait.
            int first = inputStream.read();
            if (first < 0) {
                return "";
            }
            // The +1 counts the byte already read, so the array holds it plus everything buffered.
            available = inputStream.available() + 1;
            //需要给他一个实际长度
            byte[] data = new byte[available];
            data[0] = (byte) first;
            inputStream.read(data, 1, available - 1);
            byte[] resultHead = data;
            if (resultHead.length < 8) {
                return "";
            }
            int resultLen = getLength(resultHead);
            // A length below 2 would make the final string length negative, and this also catches
            // lengths that decode as negative.
            if (resultLen < 2) {
                return "";
            }
            // The frame is the 8-byte header plus the declared length. For example, a length of 10
            // means 18 bytes in total.
            long totalLen = (long) resultLen + 8;
            ByteArrayOutputStream received = new ByteArrayOutputStream();
            // Copies at most totalLen bytes of the first chunk, so bytes past the frame are left
            // out.
            received.write(resultHead, 0, (int) Math.min(available, totalLen));
            while (received.size() < totalLen) {
                int available1 = inputStream.available();
                // Reads what is buffered, or waits for at least one byte, and never past the end of
                // the frame. The stream closing before the frame is complete returns "".
                int wanted = (int) Math.min(Math.max(available1, 1), totalLen - received.size());
                byte[] datas1 = new byte[wanted];
                int count = inputStream.read(datas1);
                if (count < 0) {
                    return "";
                }
                received.write(datas1, 0, count);
            }
            byte[] datas = received.toByteArray();
             // Decodes resultLen - 2 bytes starting after the header. With a length of 10, bytes 8
             // to 15 become the text and the last 2 frame bytes are skipped.
             String result = new String(datas, 8, resultLen-2, StandardCharsets.UTF_8);
            ULog.i(TAG+"---result="+result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads bytes 4–7 as a little-endian int. For example, bytes 0x10, 0x01, 0x00, 0x00 give 272.
     * A high bit set in byte 7 makes the result negative.
     */
    private int getLength(byte[] length) {
        // 获取计费结果实际长度
        int result = (0xff & length[4]) | ((0xff & length[5]) << 8) | ((0xff & length[6]) << 16) | ((0xff & length[7]) << 24);
        Mlog.loge(TAG+"---总长度",result);
        return result;
    }
}
