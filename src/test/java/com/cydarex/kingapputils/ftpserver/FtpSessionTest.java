/*
 * Runs one FTP session over loopback against SessionThread, the way a computer would fetch an
 * exported report. Before each test, connect opens a one-connection listener and a thread accepts
 * the socket and gives it to a new SessionThread. The test then connects as the client and reads
 * the 220 greeting. send writes a command and returns the final reply line, skipping any
 * continuation lines. The first test writes a file into the default chroot directory and downloads
 * it in passive mode. The second test checks that paths cannot leave that directory.
 */
package com.cydarex.kingapputils.ftpserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.ftpserver.server.LocalDataSocket;
import com.cydarex.kingapputils.ftpserver.server.SessionThread;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A computer fetching an exported report from the phone's FTP server: one session over loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FtpSessionTest {
    /**
     * Shared by connect and close: the listener hands out the single server-side socket, and
     * control, in and out form the client's command channel.
     */
    private ServerSocket listener;
    private Socket control;
    private BufferedReader in;
    private OutputStream out;

    @Before
    public void connect() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 1 is enough for the single
        // control connection. Binding to loopback keeps the session on this machine.
        listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            try {
                // Runs in its own thread because accept blocks until the client socket below
                // connects. Exceptions are dropped here, so a failed start shows up as a read
                // timeout on the client side.
                new SessionThread(listener.accept(), new LocalDataSocket()).start();
            } catch (Exception ignored) {
            }
        });
        accept.start();
        control = new Socket(InetAddress.getLoopbackAddress(), listener.getLocalPort());
        // A reply that never comes then fails the test after 10 seconds instead of hanging it.
        control.setSoTimeout(10_000);
        in = new BufferedReader(new InputStreamReader(control.getInputStream(), StandardCharsets.UTF_8));
        out = control.getOutputStream();
        assertTrue(in.readLine().startsWith("220"));
    }

    @After
    public void close() throws Exception {
        control.close();
        listener.close();
    }

    /**
     * FTP commands end with CRLF. A line whose fourth character is '-', such as "230-Welcome", is
     * a continuation of a multi-line reply, so lines are read until the final one whose code is
     * followed by a space.
     */
    private String send(String command) throws Exception {
        out.write((command + "\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        String reply = in.readLine();
        while (reply.length() > 3 && reply.charAt(3) == '-') {
            reply = in.readLine();
        }
        return reply;
    }

    @Test
    public void retrievesAnExportedFileOverPassiveMode() throws Exception {
        // The default chroot directory is what the session shows as "/", so the file appears at
        // the root as daily.xlsx.
        File report = new File(FsSettings.getDefaultChrootDir(), "daily.xlsx");
        try (FileOutputStream fos = new FileOutputStream(report)) {
            fos.write("report-bytes".getBytes(StandardCharsets.UTF_8));
        }

        // No PASS command is sent; the session must log the user in on USER anonymous alone.
        assertTrue(send("USER anonymous").startsWith("230"));
        assertEquals("257 \"/\"", send("PWD"));
        assertTrue(send("TYPE I").startsWith("200"));
        // "report-bytes" is 12 bytes in UTF-8, so SIZE must answer 213 12.
        assertEquals("213 12", send("SIZE daily.xlsx"));

        String pasv = send("PASV");
        // The PASV reply holds six numbers h1,h2,h3,h4,p1,p2, and the data port is p1*256+p2. For
        // example, (127,0,0,1,195,80) gives 195*256+80 = 50000.
        Matcher m = Pattern.compile("\\((\\d+),(\\d+),(\\d+),(\\d+),(\\d+),(\\d+)\\)").matcher(pasv);
        assertTrue(pasv, pasv.startsWith("227") && m.find());
        int port = Integer.parseInt(m.group(5)) * 256 + Integer.parseInt(m.group(6));
        // The data connection is opened before RETR, so the server has a client waiting on its
        // passive port when the transfer begins.
        try (Socket data = new Socket(InetAddress.getLoopbackAddress(), port)) {
            assertTrue(send("RETR daily.xlsx").startsWith("150"));
            ByteArrayOutputStream received = new ByteArrayOutputStream();
            InputStream dataIn = data.getInputStream();
            byte[] buffer = new byte[256];
            int n;
            // The server closes the data socket once the file is sent, so reading until -1
            // collects the whole file.
            while ((n = dataIn.read(buffer)) != -1) {
                received.write(buffer, 0, n);
            }
            assertEquals("report-bytes", received.toString("UTF-8"));
        }
        // The 226 completion comes on the control channel after the data transfer, so it is read
        // directly here rather than through send.
        assertTrue(in.readLine().startsWith("226"));
    }

    @Test
    public void staysInsideTheExportFolder() throws Exception {
        assertTrue(send("USER anonymous").startsWith("230"));
        // The session starts at its root, so a move up must be refused with 550.
        assertTrue(send("CWD ..").startsWith("550"));
        // A path that climbs out of the root must also fail with 550. The PWD check below confirms
        // that the refused commands left the working directory at "/".
        assertTrue(send("RETR ../../shared_prefs/x.xml").startsWith("550"));
        assertEquals("257 \"/\"", send("PWD"));
        // An unknown command gets 502 and the session stays usable.
        assertTrue(send("XYZ").startsWith("502"));
    }
}
