/*
 * Asks a host for a user's archive permission in the background. It builds a 64-byte UserArchives
 * permission request from checkid and userid, sends it to ip and port through
 * SendFrame.sendRequest, and parses the reply against App's m_markunit. The resulting bytes, or
 * null, go to the callback on the UI thread.
 */
package com.pelvodex.ele.aysk;

import android.os.AsyncTask;

import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.send.SendFrame;
import com.pelvodex.ele.protocol.UserArchives;

public class RemotePermissionTask extends AsyncTask<Void, Void, byte[]> {
    long checkid;
    long userid;
    int port;
    String ip;
    private String TAG = "RemoteSendElecTask";
    IPermissionCallBack mCallBack;

    public RemotePermissionTask(String ip, int port, long userid, long checkid, IPermissionCallBack callBack) {
        mCallBack = callBack;
        this.ip = ip;
        this.port = port;
        this.checkid = checkid;
        this.userid = userid;
    }

    @Override
    protected byte[] doInBackground(Void... voids) {
        return isSendElePermission();
    }

    @Override
    protected void onPostExecute(byte[] bytes) {
        super.onPostExecute(bytes);
        mCallBack.callBack(bytes);
    }

    /**
     * Public, so it can also be called directly, in which case the network request runs on the
     * caller's thread.
     */
    public byte[] isSendElePermission() {
        UserArchives userArchives = new UserArchives();
        App mApplication = App.getInstance();
        byte[] sysFrameData = new byte[64];
        userArchives.AskArchivesPermission(checkid, userid, sysFrameData, true);
        //发送socket得到数据
        byte[] myte = SendFrame.sendRequest(sysFrameData, ip, port);
        // A null or empty reply is not parsed, and the callback receives null.
        if (myte != null && myte.length > 0) {
            return userArchives.AnalysisPermission(myte, myte.length, mApplication.m_markunit);
        }
        return null;
    }

    public interface IPermissionCallBack {
        void callBack(byte[] jsonArray);
    }
}
