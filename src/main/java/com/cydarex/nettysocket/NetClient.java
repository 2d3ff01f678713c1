/*
 * Contract for a runnable network client. Callers set the frame type, data service, server address
 * and port, then connect, exchange raw bytes with sendData and recvData, and close; the client
 * also exposes a retry policy and its connect outcome.
 */
package com.cydarex.nettysocket;

import com.cydarex.nettysocket.netty.RetryPolicy;
import com.cydarex.protocol.tsr376.services.DataServiceBase;

public interface NetClient extends Runnable {


    interface connectResponse{
        public void connectResult(Boolean isSuccess);
    }


    public void setFrameType(int type);

    public void setDataServ(DataServiceBase  dataServ);

    public Boolean getConnectResult();

    public void setConnectResult(NetClient.connectResponse connectResult);

    public void setServIP(String ip);


    public void setServPort(Integer port);


    public int sendData(byte[] data);


    public int recvData(byte[] data);

    public void connect(String ip, Integer port) throws InterruptedException;

    public void close();

    public RetryPolicy getRetryPolicy();

}
