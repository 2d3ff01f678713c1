/*
 * Socket helpers for a request-reply exchange: connect, write one request frame, read one reply.
 * sendRequest opens and closes its own socket; sendRequestNoConn works on a socket the caller
 * keeps open; sendClientid only writes and then closes.
 */
package com.pelvodex.ele.aysk.send;

import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.ele.utils.Mlog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * 描述:发送协议
 */

public class SendFrame {
    /**
     * Read timeout in milliseconds (10 s) for sendRequest; if the server stays silent, read throws
     * and the method returns null.
     */
    private static final int timeout = 10000;
    private static final String tag="SendFrame";
    /**
     * 发送请求帧到服务器并读取应答
     *
     * @param bytebuffer
     * @param ip
     * @param port
     * @return 应答数据，失败时为null
     */
    public static byte[] sendRequest(byte[] bytebuffer, String ip, int port) {
        Socket socket=new Socket();
        try {
            // 与服务端建立链接
            boolean isConnected = SocketConfig.sockConnect(socket, ip, port);
            // The connection goes through SocketConfig.sockConnect; a false result returns null
            // before anything is written.
            if (isConnected) {
                socket.setSoTimeout(timeout);
                OutputStream output = socket.getOutputStream();
                output.write(bytebuffer);
                output.flush();
            } else {
                return null;
            }
            InputStream is = socket.getInputStream();
            // Only one read is made, so a reply is at most 2048 bytes and data arriving in later
            // segments is not read.
            byte[] buffer = new byte[2048];
            int ch = is.read(buffer);
            byte[] echo = null;
            // At end of stream read returns -1, leaving echo null.
            if (ch > 0) {
                echo = new byte[ch];
                System.arraycopy(buffer, 0, echo, 0, ch);
            }
            closeSocket(socket);
            return echo;
        } catch (IOException e) {
            e.printStackTrace();
            Mlog.logd(tag,e.getMessage());
            closeSocket(socket);
        }
        return null;
    }

    /**
     * The socket stays open for reuse and the caller owns closing it; the read timeout here is 20
     * s.
     */
    public static byte[] sendRequestNoConn(Socket socket, byte[] bytebuffer) {
        try {
            socket.setSoTimeout(20000);
            OutputStream output = socket.getOutputStream();
            output.write(bytebuffer);
            output.flush();
            InputStream is = socket.getInputStream();
            byte[] buffer = new byte[2048];
            int ch = is.read(buffer);
            // 连接已关闭，无应答数据
            if (ch < 0) {
                return null;
            }
            byte[] echo = new byte[ch];
            System.arraycopy(buffer, 0, echo, 0, ch);
            return echo;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static void sendClientid(byte[] bytebuffer,
                                    String ip, int port) {
        Socket socket=new Socket();
        try {
            // 与服务端建立链接
            boolean isConnected = SocketConfig.sockConnect(socket, ip, port);

            if (isConnected) {
                // 发送客户端ID
                OutputStream output = socket.getOutputStream();
                output.write(bytebuffer);
                output.flush();
                // No reply is read; the socket is closed straight after the write.
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            closeSocket(socket);
        }
    }

    public static void closeSocket(Socket socket){
        if(socket!=null){
            try{
                socket.close();
            }catch(IOException e){
                e.printStackTrace();
            }
        }
    }

}
