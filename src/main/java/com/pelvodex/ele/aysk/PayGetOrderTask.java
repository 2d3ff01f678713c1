/*
 * Sends one order frame to the given host until a reply whose last byte is 22 arrives or 100
 * attempts have passed. It then hands that reply, or null, to the callback on the main thread.
 */
package com.pelvodex.ele.aysk;

import android.os.AsyncTask;

import com.pelvodex.ele.aysk.send.SendFrame;

//重复一百次校验生成订单
public class PayGetOrderTask extends AsyncTask<Void,Void,byte[]> {
    private PayCallBack payCallBack;
    String ip;
    int port;
    private byte[] frame;
    private int times=0;
    public PayGetOrderTask(byte[] frame,String ip,int port,PayGetOrderTask.PayCallBack payCallBack){
        this.frame=frame;
        this.payCallBack=payCallBack;
        this.ip=ip;
        this.port=port;
    }
    @Override
    protected byte[] doInBackground(Void... voids) {
        return getOrder(frame);
    }

    /**
     * Retries by recursion, so the call depth grows to about 100 frames in the worst case. times
     * is reset on both exits. Example: three null replies and then a reply ending in 22 leave
     * times at 3, then it is reset to 0 and the reply is returned.
     */
    private byte[] getOrder(byte[] frame) {
        byte[] res = SendFrame.sendRequest(frame,ip,port);
        if (times<100){
            if (res==null){
                times++;
                return getOrder(frame);
            }else {
                if (res[res.length-1]==22){
                    times=0;
                    return res;
                }else {
                    times++;
                    return getOrder(frame);
                }
            }
        }else {
            times=0;
            return null;
        }
    }

    @Override
    protected void onPostExecute(byte[] bytes) {
        super.onPostExecute(bytes);
        payCallBack.result(bytes);
    }

    public interface PayCallBack{
        void result(byte[] result);

    }
}
