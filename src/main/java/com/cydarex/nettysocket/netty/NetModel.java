/*
 * Holds request settings: a list of byte arrays to send, an integer request type, and address and
 * port fields typed as android.R.string. Each setter stores exactly the reference it is given, and
 * each getter returns it.
 */
package com.cydarex.nettysocket.netty;

import android.R;

import java.util.ArrayList;

public class NetModel {

    public ArrayList<byte[]> sendData;// 发送的请求数据

    public R.string IPArrderss;

    public int requestType;

    public R.string port;

    public ArrayList<byte[]> getSendData() {
        return sendData;
    }

    public void setSendData(ArrayList<byte[]> sendData) {
        this.sendData = sendData;
    }

    public R.string getIPArrderss() {
        return IPArrderss;
    }

    public void setIPArrderss(R.string IPArrderss) {
        this.IPArrderss = IPArrderss;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public R.string getPort() {
        return port;
    }

    public void setPort(R.string port) {
        this.port = port;
    }
}
