/*
 * Static helpers that log in with fixed credentials to the host currently set in SemProperties.
 * One path uses a shared static client to hand back an open stream of a named file in the login
 * directory with its listed size, leaving that session open for the caller's read. The other
 * builds a fresh client per call and downloads a named file only when the remote timestamp is not
 * older than the local copy, writing to a .tmp file and renaming it over the target. Connection
 * errors are logged and turned into false or null; download failures become ServiceException.
 */
package com.pelvodex.ele.ftp;

import com.cydarex.protocol.api.ServiceException;
import com.cydarex.uitils.SemProperties;
import com.pelvodex.ele.utils.Mlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/**
 * FTP下载上传
 */
public class FtpManager {

    private static final String Tag = "FtpManager";

    /**
     * Shared by the four-argument isConnect and getFtpFileInputStream; nothing in this class
     * disconnects it after a stream is returned.
     */
    public static final FTPClient ftpClient;

    static {
        ftpClient = new FTPClient();
    }

    /** 设置 ftp_ip (SemProperties), 每次连接时读取 */
    static String hostName() {
        // Read on every call, so a changed ftp_ip takes effect on the next connection.
        return SemProperties.getInstance().getFtpIp();
    }

    static String userName = "YOUR_FTP_USER";

    static String password = "YOUR_FTP_PASSWORD";

    /**
     * Used only by getFtpFileInputStream; downFtpFileDown takes its port as a parameter.
     */
    static int port = 4402;

    /**
     * 判断ftp连接
     *
     * @param hostName
     * @param port
     * @param username
     * @param password
     * @return 是否连接
     */
    public static boolean isConnect(String hostName, int port, String username, String password) {
        // Control encoding is GBK here, unlike UTF-8 in FTP, which changes how non-ASCII file
        // names are sent.
        try {
            ftpClient.setControlEncoding("GBK");
            ftpClient.setDefaultTimeout(30 * 1000);
            ftpClient.setConnectTimeout(30 * 1000);
            ftpClient.setDataTimeout(30 * 1000);
            ftpClient.connect(hostName, port);
            ftpClient.login(username, password);// 登录
            // The reply checked is the one for login; exceptions are logged and give false without
            // disconnecting.
            int reply = ftpClient.getReplyCode();
            if (!FTPReply.isPositiveCompletion(reply)) {
                ftpClient.disconnect();// 退出
                return false;
            }
            return true;
        } catch (SocketException e) {
            Mlog.loge(Tag, e);
        } catch (IOException e) {
            Mlog.loge(Tag, e);
        }
        return false;
    }

    /**
     * 判断ftp连接
     * @param client
     * @param hostName
     * @param port
     * @param username
     * @param password
     * @return
     */
    public static boolean isConnect(FTPClient client, String hostName, int port, String username, String password) {
        // Same steps on the caller's client, so downFtpFileDown does not touch the shared static
        // one.
        try {
            client.setControlEncoding("GBK");
            client.setDefaultTimeout(30 * 1000);
            client.setConnectTimeout(30 * 1000);
            client.setDataTimeout(30 * 1000);
            client.connect(hostName, port);
            client.login(username, password);// 登录
            int reply = client.getReplyCode();
            if (!FTPReply.isPositiveCompletion(reply)) {
                client.disconnect();// 退出
                return false;
            }
            return true;
        } catch (SocketException e) {
            Mlog.loge(Tag, e);
        } catch (IOException e) {
            Mlog.loge(Tag, e);
        }
        return false;
    }

    /**
     *
     * @param fileName
     * @return
     */
    public static Map<String,Object> getFtpFileInputStream(String fileName) {
        // Returns a map with "input" (the InputStream) and "size" (a Long from the listing), or
        // null when connecting fails, no entry matches, or listing throws.
        if (isConnect(hostName(), port, userName, password)) {
            ftpClient.enterLocalPassiveMode();
            try {
                ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
                long size;
                // Lists the login directory only, so fileName must be a name there, not a path.
                for (FTPFile file : ftpClient.listFiles()) {
                    size = file.getSize();
                    if (file.getName().equals(fileName)) {
                        // The stream can be null if the server refuses the transfer; the map is
                        // still returned with a null "input".
                        InputStream stream = ftpClient.retrieveFileStream(fileName);
                        Map<String,Object> fileMap = new HashMap<>();
                        fileMap.put("input",stream);
                        fileMap.put("size",size);
                        return fileMap;
                    }
                }
            } catch (IOException | NullPointerException e) {
                Mlog.loge(Tag, e);
            }
        }
        return null;
    }

    /**
     * 下载FTP文件
     *
     * @param remotePath
     * @param fileName
     * @param localPath
     * @param port
     */
    public static void downFtpFileDown(String remotePath, String fileName, String localPath, int port)
            throws ServiceException {
        // A new client per call, so the session and its cleanup stay local to this download.
        FTPClient mFtpClient = new FTPClient();
        if (isConnect(mFtpClient, hostName(), port, userName, password)) {
            mFtpClient.enterLocalPassiveMode();
            try {
                for (FTPFile file : mFtpClient.listFiles(remotePath)) {
                    if (file.getName().equals(fileName)) {
                        File file1 = new File(localPath);
                        // lastModified is 0 for a missing local file, so any remote file
                        // downloads; an existing copy is replaced when the remote time is equal or
                        // newer.
                        if (file.getTimestamp().getTimeInMillis() >= file1.lastModified()) {
                            // Writing to a side file keeps the existing local copy intact if the
                            // transfer fails; on a failed transfer or rename the side file is
                            // deleted and ServiceException is thrown.
                            File tmpFile = new File(localPath + ".tmp");
                            boolean ok;
                            try (FileOutputStream outputStream = new FileOutputStream(tmpFile)) {
                                // The remote path is joined with File.separator, which is "/" on
                                // Android.
                                ok = mFtpClient.retrieveFile(remotePath + File.separator + file.getName(),
                                        outputStream);
                            }
                            if (!ok || !tmpFile.renameTo(file1)) {
                                tmpFile.delete();
                                throw new ServiceException("下载文件失败");
                            }
                        }
                        mFtpClient.logout();// 退出
                        if (mFtpClient.isConnected()) {
                            mFtpClient.disconnect();
                        }
                    }
                }
            } catch (IOException e) {
                Mlog.loge(Tag, e);
                throw new ServiceException("下载文件失败");
            } finally {
                // Runs on every exit, including a ServiceException, so the fresh client is logged
                // out and disconnected; each step has its own try so one failure does not skip the
                // other.
                if (mFtpClient.isConnected()) {
                    try {
                        mFtpClient.logout();// 退出
                    } catch (IOException e) {
                        Mlog.loge(Tag, e);
                    }
                    try {
                        mFtpClient.disconnect();
                    } catch (IOException e) {
                        Mlog.loge(Tag, e);
                    }
                }
            }
        }
    }


}
