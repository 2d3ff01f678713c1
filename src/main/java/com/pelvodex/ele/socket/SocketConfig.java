/*
 * Holds the server address, ports and timeout as mutable statics and offers connect helpers that
 * take a Socket owned by the caller. The one-argument sockConnect connects to sockIP:sockPort, or,
 * when the socket already reports connected, sends an urgent byte as a heartbeat. The
 * three-argument form connects to a given address and port and reconnects when the current peer
 * differs. Both report success as a boolean and swallow exceptions, and closeSocket closes
 * quietly.
 */
package com.pelvodex.ele.socket;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

/**
 * socket 配置
 */
public class SocketConfig {

    public static String sockIP = "203.0.113.10";
    public static int sockPort = 4404;
    public static int sockPortCalculate = 4406;

    /**
     * Milliseconds, used both as the connect timeout and as the read timeout (SO_TIMEOUT).
     */
    public static int timeout = 2000;
    public static int times = 0;

    /**
     * socket连接 常规服务器
     *
     * @param socket
     * @return
     */
    public static boolean sockConnect(Socket socket) {
        try {
            socket.setSoTimeout(timeout);//s*1000=ms时
            if (!socket.isConnected()) {
                InetAddress server_addr = InetAddress.getByName(sockIP);
                SocketAddress remoteAddr = new InetSocketAddress(server_addr, sockPort);
                socket.connect(remoteAddr, timeout);//连接服务器 连接超时时间
                socket.setSoTimeout(timeout);//设置生效
                return true;
            } else {
                try {
                    // sendUrgentData throws if the connection is broken, which sends control to
                    // the reconnect attempt below.
                    socket.sendUrgentData(255);//发送心跳包
                    return true;
                } catch (Exception e) {
                    Log.d("socked状态", "貌似已经断开了");
                    try {
                        InetAddress server_addr = InetAddress.getByName(sockIP);
                        SocketAddress remoteAddr = new InetSocketAddress(server_addr, sockPort);
                        socket.connect(remoteAddr, timeout);//连接服务器 连接超时时间
                        return true;
                    } catch (Exception e0) {
                        Log.d("连接错误", e0.getMessage());
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as an unresolvable host or a connect timeout after 2000 ms, yields
            // false rather than an exception.
            return false;
        }
    }

    /**
     * socket连接 计算服务器
     *
     * @param socket
     * @return
     */
    public static boolean sockConnect(Socket socket, String ipAddress, int port) {
        String ipclient = "";
        try {
            if (socket.isConnected()) {
                socket.setSoTimeout(timeout);//s*1000=ms时
                try {
                    //防止与旧的socket连接地址产生窜连
                    ipclient = socket.getInetAddress().getHostAddress();
                    // The remote address is compared as text with ipAddress, so only a numeric
                    // address that matches exactly keeps the current connection; a host name never
                    // matches.
                    if (!ipAddress.equals(ipclient)) {
                        socket.close();
                        InetAddress server_addr = InetAddress.getByName(ipAddress);
                        SocketAddress remoteAddr = new InetSocketAddress(server_addr, port);
                        socket.connect(remoteAddr, timeout);

                    }
                } catch (Exception e) {
                    Log.d("socked状态", "貌似已经断开了");
                    try {
                        InetAddress server_addr = InetAddress.getByName(ipAddress);
                        SocketAddress remoteAddr = new InetSocketAddress(server_addr, port);
                        socket.connect(remoteAddr, timeout);
                    } catch (Exception e0) {
                        Log.d("连接错误", e0.getMessage());
                        return false;
                    }
                }
            } else {
                Log.d("socked状态", "连接状态");
                InetAddress server_addr = InetAddress.getByName(ipAddress);
                SocketAddress remoteAddr = new InetSocketAddress(server_addr, port);
                socket.connect(remoteAddr, timeout);//连接服务器 连接超时时间
                socket.setSoTimeout(timeout);//设置生效
            }
            // Also reached when the socket is already connected to ipAddress, in which case no
            // network call is made.
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Accepts null and prints an IOException from close instead of throwing it.
     */
    public static void closeSocket(Socket sock) {
        try {
            if (sock != null) {
                sock.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
