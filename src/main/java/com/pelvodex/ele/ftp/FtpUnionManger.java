/*
 * Talks to one fixed FTP server through a single static FTPClient that every method shares and
 * reconnects. isConnect sets GBK control encoding and a connect timeout, connects, logs in, and
 * reports success only on a positive reply. The other two methods call it first and go on only
 * when it returns true. getFtpFileInputStream returns a stream still tied to the open connection,
 * while getFtpFileDown saves a matching file to local storage and then disconnects.
 */
package com.pelvodex.ele.ftp;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

public class FtpUnionManger {
    static String hostName="203.0.113.10";
    static int port=4402;
    static String userName="FTP_USER";
    static String password="FTP_PASSWORD";
    static String url="ftp://203.0.113.10:4402/";
    /**
     * getFtpFileInputStream may switch this to GBK, and because the field is static, the switch
     * holds for every later call in the process.
     */
    static String charSet="UTF-8";
    /**
     * One client serves all callers, so calls made at the same time would act on the same
     * connection.
     */
    public static FTPClient ftpClient = new FTPClient();
    public static boolean isConnect(){

        try {
            ftpClient.setControlEncoding("GBK");
            ftpClient.setConnectTimeout(6000); // 设置连接超时时间为6秒
            ftpClient.connect(hostName, port);
            // The reply code read next comes from this login, so a rejected login disconnects and
            // returns false.
            ftpClient.login(userName, password);
            int reply = ftpClient.getReplyCode();
            if(!FTPReply.isPositiveCompletion(reply)){//判断是否传输成功
                ftpClient.disconnect();
                return false;
            }
            return true;
        } catch (SocketException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // On a socket or I/O exception, the method falls through to false without disconnecting.
        return false;
    }
    /**
     * 获取ftp服务器上指定文件的输入流，连接或读取失败时返回null
     * @return
     */
    public static InputStream getFtpFileInputStream(String fileName1 ){

        if(isConnect()){
            ftpClient.enterLocalPassiveMode();
            try {
                // If the server does not give a positive completion reply to this OPTS command,
                // file names are encoded as GBK from now on.
                if(!FTPReply.isPositiveCompletion(ftpClient.sendCommand("OPTS UTF8", "NO"))) {
                    charSet="GBK";
                }
                ftpClient.setFileType(FTP.BINARY_FILE_TYPE);

                ftpClient.listFiles(new String(fileName1.getBytes(charSet), "ISO-8859-1"));
                // The stream reads over the still-open connection, so the caller owns it and must
                // close it; the client is not logged out here.
                return ftpClient.retrieveFileStream(fileName1);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return null;
    }


    /**
     * ftp中指定文件下载
     */
    public static void getFtpFileDown(String fileName1){
        // Lists the working directory and downloads only the entry whose name equals fileName1
        // exactly; if no entry matches, nothing is written.
        if(isConnect()){
            ftpClient.enterLocalPassiveMode();
            try {

                FTPFile[] ftpFiles = ftpClient.listFiles();//获取列表文件
                for (int i = 0; i < ftpFiles.length; i++) {
                    if(ftpFiles[i].getName().equals(fileName1)){//在ftpclinent中吧文件下载到本地
                        // The download goes to a .tmp file first, so a partial file never sits
                        // under the final name. If the update directory is missing,
                        // FileOutputStream throws, and the catch below only prints the error.
                        File localFile=new File(Environment.getDownloadCacheDirectory().getAbsolutePath()+"/update/"+ftpFiles[i].getName());
                        File tmpFile=new File(localFile.getPath()+".tmp");
                        FileOutputStream fos =new FileOutputStream(tmpFile);
                        boolean retrieved;
                        try {
                            retrieved = ftpClient.retrieveFile(ftpFiles[i].getName(),fos);
                        } finally {
                            fos.close();
                        }
                        // The rename is tried only when the retrieval succeeded; if either step
                        // fails, the temp file is removed.
                        if(!retrieved || !tmpFile.renameTo(localFile)){
                            tmpFile.delete();
                        }
                        ftpClient.logout();
                        if(ftpClient.isConnected()){
                            //关闭时一定要先关闭流
                            ftpClient.disconnect();
                        }
                    }
                }

            } catch (IOException e1) {
                e1.printStackTrace();
            } finally {
                // This runs after an exception or when no file matched, so the shared client is
                // left disconnected.
                if(ftpClient.isConnected()){
                    try {
                        ftpClient.disconnect();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }
}
