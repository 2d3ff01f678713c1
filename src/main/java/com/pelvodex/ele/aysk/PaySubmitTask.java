/*
 * Sends one payment frame to the given host on a background thread and passes the reply unchanged
 * to the callback on the main thread.
 */
package com.pelvodex.ele.aysk;

import android.os.AsyncTask;

import com.pelvodex.ele.aysk.send.SendFrame;

public class PaySubmitTask extends AsyncTask<Void,Void,byte[]> {
    private PayCallBack payCallBack;
    String ip;
    int port;
    private byte[] frame;
    public PaySubmitTask(byte[] frame,String ip,int port,PayCallBack payCallBack){
        this.frame=frame;
        this.payCallBack=payCallBack;
        this.ip=ip;
        this.port=port;
    }

    @Override
    protected byte[] doInBackground(Void... voids) {
        // Unlike PayGetOrderTask, the reply is neither retried nor checked for a trailing 22, so
        // whatever SendFrame returns reaches the callback.
        return SendFrame.sendRequest(frame,ip,port);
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
