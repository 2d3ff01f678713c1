package com.cydarex.vqc;

import com.cydarex.nettysocket.SocketManger;

import org.junit.rules.ExternalResource;

import s2v4device.S2V4Device;

/**
 * An S2V4 device stand-in for each test: the settings sem.vqc_ip / sem.vqc_port point the app at
 * it, and are put back afterwards.
 */
public class S2V4DeviceRule extends ExternalResource {

    public S2V4Device device;
    /** set once a test has connected: SocketManger is one per process, so its link is dropped afterwards */
    public boolean connected;
    private final int groups;
    private String ip, port;

    public S2V4DeviceRule(int groups) {
        this.groups = groups;
    }

    @Override
    protected void before() throws Throwable {
        // Bugly (App) ends the process on an uncaught exception of any thread
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        device = new S2V4Device("S2V4-VQC", groups, 0);
        ip = System.getProperty("sem.vqc_ip");
        port = System.getProperty("sem.vqc_port");
        System.setProperty("sem.vqc_ip", "127.0.0.1");
        System.setProperty("sem.vqc_port", String.valueOf(device.start(0)));
    }

    @Override
    protected void after() {
        if (connected) {
            SocketManger.getInstance().dismissSocket();
        }
        try {
            device.close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        restore("sem.vqc_ip", ip);
        restore("sem.vqc_port", port);
    }

    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }
}
