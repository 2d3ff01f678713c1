/*
 * Sets up one data connection: onPasv opens a listening port and onPort stores a client address.
 * Each call clears what the other set up, so the latest one decides how onTransfer connects.
 * onTransfer then accepts on the listener or dials the stored address within the timeout, and
 * returns the socket or null.
 */
package com.cydarex.kingapputils.ftpserver.server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * 一个会话的数据连接：PASV 时在本机开端口等客户端连入，PORT 时主动连到客户端给出的地址。
 */
public class LocalDataSocket {
    /**
     * Used both as the accept timeout and as the connect timeout.
     */
    private static final int ACCEPT_TIMEOUT_MS = 20_000;
    private ServerSocket server;
    private InetAddress remoteAddress;
    private int remotePort = -1;
    private long transferred;

    /**
     * 打开被动模式端口，返回端口号，失败返回 0
     */
    public int onPasv() {
        clear();
        try {
            // Port 0 lets the system pick a free port, whose number is returned to the caller.
            server = new ServerSocket(0);
            return server.getLocalPort();
        } catch (IOException e) {
            server = null;
            return 0;
        }
    }

    public boolean onPort(InetAddress dest, int port) {
        clear();
        remoteAddress = dest;
        remotePort = port;
        return true;
    }

    /**
     * 建立数据连接，失败返回 null
     */
    public Socket onTransfer() {
        try {
            if (server != null) {
                server.setSoTimeout(ACCEPT_TIMEOUT_MS);
                Socket socket = server.accept();
                // Closing the listener after the first accept means each onPasv serves a single
                // connection.
                clear();
                return socket;
            }
            if (remoteAddress != null) {
                Socket socket = new Socket();
                socket.connect(new InetSocketAddress(remoteAddress, remotePort), ACCEPT_TIMEOUT_MS);
                return socket;
            }
        } catch (IOException e) {
            // A timeout or other IOException clears both modes, so a retry needs a new onPasv or
            // onPort.
            clear();
        }
        return null;
    }

    public void reportTraffic(long bytes) {
        transferred += bytes;
    }

    private void clear() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
            server = null;
        }
        remoteAddress = null;
        remotePort = -1;
    }
}
