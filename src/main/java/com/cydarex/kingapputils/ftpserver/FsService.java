/*
 * Runs the FTP listener as a foreground service. start() asks the system to start the service, and
 * onCreate posts an ongoing notification with the ftp URL and enters the foreground with the
 * data-sync type. onStartCommand starts one thread that executes run(), which binds the configured
 * port and gives each accepted connection its own SessionThread. onDestroy interrupts that thread,
 * closes the listening socket to end its blocking accept, and quits every session. The sessions
 * list also serves as the lock for passing listenSocket between the two threads.
 */
package com.cydarex.kingapputils.ftpserver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.ftpserver.server.LocalDataSocket;
import com.cydarex.kingapputils.ftpserver.server.SessionThread;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 内置 FTP 服务（前台服务，数据同步）：在 FsSettings 的端口监听，
 * 每个连接开一个 SessionThread，供同一局域网的电脑取走导出的报表。
 */
public class FsService extends Service implements Runnable {
    private static final String CHANNEL_ID = "ftp_server";
    private static final int NOTIFICATION_ID = 2121;

    /**
     * Written by the listener thread and closed by onDestroy, always under the sessions lock.
     */
    private ServerSocket listenSocket;
    /**
     * Non-null from the first onStartCommand until onDestroy, so repeated start() calls reuse the
     * running listener.
     */
    private Thread serverThread;
    private final List<SessionThread> sessions = new ArrayList<>();

    /**
     * startForegroundService allows a start while the app is in the background on Android 8 and
     * later; the service must then call startForeground soon, which onCreate does.
     */
    public static void start() {
        Context context = BaseApplication.getApp();
        ContextCompat.startForegroundService(context, new Intent(context, FsService.class));
    }

    public static void stop() {
        Context context = BaseApplication.getApp();
        context.stopService(new Intent(context, FsService.class));
    }

    /**
     * 本机在局域网中的 IPv4 地址（优先 WLAN），没有时为 null
     */
    public static InetAddress getLocalInetAddress() {
        // An address on a wlan interface is returned at once; otherwise the first IPv4 address
        // seen is kept. Example: if rmnet0 is listed before wlan0, the rmnet0 address is stored
        // first, but the wlan0 address is returned.
        InetAddress found = null;
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        if (ni.getName().startsWith("wlan")) {
                            return address;
                        }
                        if (found == null) {
                            found = address;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            // On failure, returns the address found so far, which may be null.
            Logger.e("getLocalInetAddress: " + e);
        }
        return found;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "FTP", NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle("FTP")
                .setContentText("ftp://" + (getLocalInetAddress() == null ? "-" : getLocalInetAddress().getHostAddress())
                        + ":" + FsSettings.getPortNumber() + "/")
                .setOngoing(true)
                .build();
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC : 0);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (serverThread == null) {
            serverThread = new Thread(this, "FsService");
            serverThread.start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void run() {
        try {
            ServerSocket socket = new ServerSocket();
            // The interrupt check and the assignment share the lock with onDestroy. If onDestroy
            // ran first, its interrupt is seen here and the new socket is closed; otherwise
            // onDestroy finds the socket and closes it.
            synchronized (sessions) {
                if (Thread.currentThread().isInterrupted()) {
                    socket.close();
                    return;
                }
                listenSocket = socket;
            }
            // Must come before bind, so that a restart can reuse the port while old connections
            // linger in TIME_WAIT.
            socket.setReuseAddress(true);
            socket.bind(new java.net.InetSocketAddress(FsSettings.getPortNumber()));
            // An interrupt alone does not wake accept; the loop ends when the closed socket makes
            // accept throw.
            while (!Thread.currentThread().isInterrupted()) {
                Socket client = socket.accept();
                SessionThread session = new SessionThread(client, new LocalDataSocket());
                synchronized (sessions) {
                    sessions.add(session);
                }
                session.start();
            }
        } catch (IOException e) {
            // Also reached when bind fails, for example when the port is in use. The service then
            // stays in the foreground without a listener.
            Logger.i("FsService listener stopped: " + e);
        }
    }

    @Override
    public void onDestroy() {
        synchronized (sessions) {
            if (serverThread != null) {
                serverThread.interrupt();
                serverThread = null;
            }
            if (listenSocket != null) {
                try {
                    listenSocket.close();
                } catch (IOException ignored) {
                }
                listenSocket = null;
            }
        }
        synchronized (sessions) {
            for (SessionThread session : sessions) {
                session.quit();
            }
            sessions.clear();
        }
        // Removes the notification along with the foreground state.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
