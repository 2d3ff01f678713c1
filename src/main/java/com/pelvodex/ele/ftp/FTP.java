/*
 * Wraps one Apache Commons Net FTPClient to upload, list, download and delete files on a server
 * whose host comes from SemProperties, and reports each stage as a localized string from the
 * stored Context through listener callbacks. Each transfer or delete opens its own session through
 * openConnect (connect, login, parser setup, passive binary mode), does its work, then logs out
 * and disconnects, so the one client is reused across calls. When a transfer step throws an
 * IOException, closeConnectQuietly tears the session down before the exception is rethrown. Only
 * downloadSingleFile is synchronized.
 */
package com.pelvodex.ele.ftp;

import android.content.Context;

import com.cydarex.uitils.SemProperties;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/**
 * 功能：FTP
 *
 */
public class FTP {


    /**
     * Receives only stage text: connect result, not-found, delete result and disconnect.
     */
    public interface DeleteFileProgressListener {
        public void onDeleteProgress(String currentStep);
    }

    /**
     * downProcess is a percentage in steps of 5 while data arrives and 0 for every other stage;
     * file is non-null only in the success callback.
     */
    public interface DownLoadProgressListener {
        public void onDownLoadProgress(String currentStep, long downProcess, File file);
    }

    /**
     * The calls in this class always pass 0 as downProcess; the same listener is also handed to
     * ProgressInputStream for each file.
     */
    public interface UploadProgressListener {
        public void onUploadProgress(String currentStep, long downProcess, File file);
    }

    /**
     * Created once in the constructor and reconnected by every operation, so two operations
     * running at once would share one control connection.
     */
    private FTPClient ftpClient;

    /**
     * Read once when the object is built, so a later change to the configured IP is not seen by
     * this instance.
     */
    private String hostName = SemProperties.getInstance().getFtpIp();

    private int serverPort = 4408;

    private String userName = "YOUR_FTP_USER";

    private String password;

    private Context context;

    public FTP(Context context) {
        this.context = context;
        this.password = "YOUR_FTP_PASSWORD";
        ftpClient = new FTPClient();
    }

    /**
     * 上传单个文件
     *
     * @param singleFile,要上传的文件
     * @param remotePath,上传到FTP的路径
     * @param listener
     * @throws IOException
     */
    public void uploadSingleFile(File singleFile, String remotePath, UploadProgressListener listener) throws IOException {
        // If connecting fails, uploadBeforeOperate reports the failure and throws, so no upload is
        // tried and no disconnect message is sent.
        uploadBeforeOperate(remotePath, listener);
        // The result is storeFile's reply; an IOException during the transfer propagates after the
        // quiet close and skips uploadAfterOperate.
        if (uploadingSingle(singleFile, listener)) {
            listener.onUploadProgress(context.getString(R.string.FTP_UPLOAD_SUCCESS), 0, singleFile);
        } else {
            listener.onUploadProgress(context.getString(R.string.FTP_UPLOAD_FAIL), 0, singleFile);
        }
        uploadAfterOperate(listener);
    }


    /**
     * 上传多个文件
     *
     * @param fileList,要上传的文件
     * @param remotePath,上传到FTP的路径
     * @param listener
     * @throws IOException
     */
    public void uploadMultiFile(LinkedList<File> fileList, String remotePath, UploadProgressListener listener) throws IOException {
        // All files share one session; a file the server rejects is reported and the loop goes on,
        // but an IOException stops the remaining files.
        uploadBeforeOperate(remotePath, listener);
        for (File file : fileList) {
            if (uploadingSingle(file, listener)) {
                listener.onUploadProgress(context.getString(R.string.FTP_UPLOAD_SUCCESS), 0, file);
            } else {
                listener.onUploadProgress(context.getString(R.string.FTP_UPLOAD_FAIL), 0, file);
            }
        }
        uploadAfterOperate(listener);
    }

    /**
     * 上传单个文件
     *
     * @param singleFile,准备上传的文件名
     * @param listener
     * @return
     * @throws IOException
     */
    private boolean uploadingSingle(File singleFile, UploadProgressListener listener) throws IOException {
        boolean flag = true;
        BufferedInputStream buffIn = null;
        // Opened before the try so the finally can close the local stream on every exit from the
        // transfer.
        buffIn = new BufferedInputStream(new FileInputStream(singleFile));
        try {
            // The wrapper receives the listener, so bytes pulled by storeFile can be reported per
            // file.
            ProgressInputStream progressInput = new ProgressInputStream(context, buffIn, listener, singleFile);
            // Stored under the local base name, relative to the working directory set in
            // uploadBeforeOperate; false means the server refused the transfer.
            flag = ftpClient.storeFile(singleFile.getName(), progressInput);
        } catch (IOException e) {
            closeConnectQuietly();
            throw e;
        } finally {
            buffIn.close();
        }
        return flag;
    }

    /**
     * 上传文件之前的准备工作
     *
     * @param remotePath
     * @param listener
     * @throws IOException
     */
    private void uploadBeforeOperate(String remotePath, UploadProgressListener listener) throws IOException {
        // 打开FTP服务
        try {
            // After connecting, the method switches to stream mode, creates remotePath (a false
            // result, e.g. when it already exists, is ignored) and changes into it, which is why
            // uploads use bare file names.
            this.openConnect();
            listener.onUploadProgress(context.getString(R.string.FTP_CONNECT_SUCCESSS), 0, null);
        } catch (IOException e1) {
            e1.printStackTrace();
            listener.onUploadProgress(context.getString(R.string.FTP_CONNECT_FAIL), 0, null);
            throw e1;
        }
        // 设置模式
        ftpClient.setFileTransferMode(org.apache.commons.net.ftp.FTP.STREAM_TRANSFER_MODE);
        // FTP下创建文件夹
        ftpClient.makeDirectory(remotePath);
        // 改变FTP目录
        ftpClient.changeWorkingDirectory(remotePath);
    }

    /**
     * 上传完成之后关闭连接
     *
     * @param listener
     * @throws IOException
     */
    private void uploadAfterOperate(UploadProgressListener listener) throws IOException {
        // If logout or disconnect throws, the exception propagates and the disconnect message is
        // not sent.
        this.closeConnect();
        listener.onUploadProgress(context.getString(R.string.FTP_DISCONNECT_SUCCESS), 0, null);
    }


    /**
     * 读取 FTP 上指定路径下的文件
     *
     * @param path
     * @return
     * @throws IOException
     */
    public List<FTPFile> listFiles(String path, DownLoadProgressListener listener) throws IOException {
        // Connects only when not already connected; a failed connect is swallowed, the listing
        // then fails and is logged, and an empty list is returned.
        if(!ftpClient.isConnected()){
            try {
                openConnect();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        List<FTPFile> list = new ArrayList<FTPFile>();
        // The field is set in the constructor and never reassigned, so this branch always runs.
        if (ftpClient != null) {
            try {
                FTPFile[] files = ftpClient.listFiles(path);
                if (files != null && files.length > 0) {
                    // Keeps plain files whose names end in lowercase "xml" with no dot required,
                    // so "a.XML" is skipped and "dataxml" is kept.
                    for (FTPFile file : files) {
                        // 仅读取文件,文件后缀为.XML
                        if (file.getType() == FTPFile.FILE_TYPE && file.getName().endsWith("xml")) {
                            list.add(file);
                        }
                    }
                }
            } catch (Exception e) {
                Mlog.loge("TAG","FTP读取文件失败");
            }
        }
        // The session is closed and the disconnect stage reported even when the client was
        // connected before the call.
        closeConnectQuietly();
        listener.onDownLoadProgress(context.getString(R.string.FTP_DISCONNECT_SUCCESS), 0, null);
        return list;
    }

    /**
     * 下载多个文件
     * @param remotePath 远程路径
     * @param localPath 本地路径
     * @param downLoadFileList 下载的文件列表
     * @param listener
     * @return
     * @throws IOException
     */
    public List<File> downloadMany(String[] remotePath, String localPath, String[] downLoadFileList, DownLoadProgressListener listener) throws IOException{
        // remotePath[i] is paired with downLoadFileList[i], so remotePath must be at least as
        // long; a null result (connect failure, missing file, refused stream) is skipped, e.g.
        // three names with the second missing give a list of two, while any exception discards
        // everything and returns null.
        List<File> fileList = new ArrayList<>();
        for(int i = 0; i < downLoadFileList.length; i++){
            try{
                File file = downloadSingleFile(remotePath[i], localPath, downLoadFileList[i], listener);
                if(file != null){
                    fileList.add(file);
                }
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }
        return fileList;
    }

    /**
     * 从FTP服务器下载文件
     *
     * @param remotePath
     *            FTP服务器上的相对路径
     * @param localPath
     *            下载后保存到本地的路径
     * @param downLoadFileName
     *            下载下来后的文件名称
     * @param listener
     * @return
     * @throws Exception
     */
    public synchronized File downloadSingleFile(String remotePath, String localPath,
                                                String downLoadFileName, DownLoadProgressListener listener) throws Exception {
        // Connect failure is reported and yields null instead of an exception, so downloadMany
        // treats it as a skipped file.
        File file = null;
        // 打开FTP服务
        try {
            this.openConnect();
            listener.onDownLoadProgress(context.getString(R.string.FTP_CONNECT_SUCCESSS), 0, null);
        } catch (IOException e1) {
            e1.printStackTrace();
            listener.onDownLoadProgress(context.getString(R.string.FTP_CONNECT_FAIL), 0, null);
            return null;
        }
        // 先判断服务器文件是否存在
        FTPFile[] files = null;
        // With a null path the working directory is listed, so any non-empty directory passes the
        // existence check below.
        if(remotePath == null){
            // 补充服务器返回全部文件
            files = ftpClient.listFiles();
        } else {
            files = ftpClient.listFiles(remotePath);
        }
        // An empty listing means the path does not exist; the session is closed before returning
        // null.
        if (files.length == 0){
            listener.onDownLoadProgress(context.getString(R.string.FTP_FILE_NOTEXISTS), 0, null);
            this.closeConnect();
            return null;
        }
        // 创建本地文件夹
        File mkFile = new File(localPath);
        if (!mkFile.exists()) {
            mkFile.mkdirs();
        }

        // The local name comes from downLoadFileName, not from the remote entry.
        localPath = localPath + '/' + downLoadFileName;
        long size = 0;
        // Expected size is the sum of every listed entry; for a single file path that is the
        // file's size.
        for (int i = 0; i < files.length; i++) {
            size += files[i].getSize();
        }

        // Stays 0, so the restart offset below always asks for the file from its start; together
        // with deleting an old copy, the append-mode stream writes a fresh file.
        long localSize = 0;
        // 输入流
        InputStream inputstream = null;

        // 创建本地数据流对象
        file = new File(localPath);
        // 判断文件是否存在
        if (file.exists()) {
            // 如果存在就删除
            file.delete();
        }
        // 每1%对应的字节数
        long count = size / 100;
        // Bytes per percent: a size of 250000 gives a step of 2500, and after 12500 bytes process
        // becomes 5 and is reported; a size under 100 gives a step of 0, which disables progress
        // callbacks.
        long step = count;
        // Last percentage seen; a callback fires only when it changes to a multiple of 5, so with
        // a step under 1024 one read can jump from 3 to 6 and 5 is never reported.
        long process=0;
        // 设置FTP文件流
        OutputStream output = new FileOutputStream(file, true);
        try {
            ftpClient.setRestartOffset(localSize);
            inputstream = ftpClient.retrieveFileStream(remotePath);
            // A null stream means the server refused the transfer; the finally still closes the
            // local file, leaving an empty file on disk.
            if (inputstream == null) {
                listener.onDownLoadProgress(context.getString(R.string.FTP_DOWN_FAIL), 0, null);
                this.closeConnect();
                return null;
            }
            byte[] b = new byte[1024];
            long totalRead = 0;
            int length;
            while ((length = inputstream.read(b)) != -1) {
                output.write(b, 0, length);
                totalRead += length;
                // The step check guards the division, and comparing with process skips reads that
                // stay inside the same percent.
                if (step != 0 && totalRead / step != process) {
                    process = totalRead / step;
                    // 每下载5%提示一次
                    if (process % 5 == 0) {
                        // 下载百分比回调
                        listener.onDownLoadProgress(context.getString(R.string.FTP_DOWN_LOADING), process, null);
                    }
                }
            }
            // 刷新缓冲城，防止最后的数据丢失
            output.flush();
        } catch (IOException e) {
            closeConnectQuietly();
            throw e;
        } finally {
            // 关闭输出流
            output.close();
            // 关闭网络流
            if (inputstream != null) {
                inputstream.close();
            }
        }

        // Reads the final transfer reply, which must follow closing the data stream in the
        // finally; only then does the success callback receive the local file.
        if (ftpClient.completePendingCommand()) {
            listener.onDownLoadProgress(context.getString(R.string.FTP_DOWN_SUCCESS), 0, new File(localPath));
        } else {
            listener.onDownLoadProgress(context.getString(R.string.FTP_DOWN_FAIL), 0, null);
        }

        this.closeConnect();
        listener.onDownLoadProgress(context.getString(R.string.FTP_DISCONNECT_SUCCESS), 0, null);
        return file;
    }

    /**
     * 删除ftp文件
     * @param deleteFilePath
     * @param listener
     * @throws Exception
     */
    public void deleteSingleFile(String deleteFilePath, DeleteFileProgressListener listener)
            throws Exception {
        // 打开FTP服务
        try {
            // Unlike upload, a connect failure here is reported and the method returns without
            // throwing.
            this.openConnect();
            listener.onDeleteProgress(context.getString(R.string.FTP_CONNECT_SUCCESSS));
        } catch (IOException e1) {
            e1.printStackTrace();
            listener.onDeleteProgress(context.getString(R.string.FTP_CONNECT_FAIL));
            return;
        }
        int count;
        try {
            // Existence is checked by listing the path; zero entries means nothing to delete.
            count = ftpClient.listFiles(deleteFilePath).length;
        } catch (IOException e) {
            closeConnectQuietly();
            throw e;
        }
        if(count==0){
            listener.onDeleteProgress(context.getString(R.string.FTP_FILE_NOTEXISTS));
            this.closeConnect();
            return;
        }
        boolean b;
        try {
            // false means the server refused the delete; only an IOException aborts with a quiet
            // close.
            b = ftpClient.deleteFile(deleteFilePath);
        } catch (IOException e) {
            closeConnectQuietly();
            throw e;
        }
        if(b){
            listener.onDeleteProgress(context.getString(R.string.FTP_DELETEFILE_SUCCESS));
        } else {
            listener.onDeleteProgress(context.getString(R.string.FTP_DELETEFILE_FAIL));
        }
        this.closeConnect();
        listener.onDeleteProgress(context.getString(R.string.FTP_DISCONNECT_SUCCESS));
    }

    /**
     * FTP登录服务器
     *
     * @throws IOException
     */
    public void openConnect() throws IOException {
        // 中文转码
        ftpClient.setControlEncoding("UTF-8");
        // Each connect re-applies the encoding, timeouts, parser and modes below.
        int reply; // 服务器响应值
        // 连接至服务器
        ftpClient.setConnectTimeout(30000);
        ftpClient.setDefaultTimeout(30000);
        ftpClient.connect(hostName, serverPort);
        // 获取响应值
        reply = ftpClient.getReplyCode();
        // A non-2xx greeting disconnects and throws, so callers see the same IOException path as a
        // network failure.
        if (!FTPReply.isPositiveCompletion(reply)) {
            // 断开连接
            ftpClient.disconnect();
            throw new IOException("connect fail: " + reply);
        } else {
            // 登录到服务器
            ftpClient.login(userName, password);
            // 获取响应值
            reply = ftpClient.getReplyCode();
            // On successful login the parser is chosen from the first word of the SYST reply (e.g.
            // "UNIX Type: L8" gives "UNIX"), then passive mode lets the client open data
            // connections, and binary type keeps file bytes unchanged.
            if (!FTPReply.isPositiveCompletion(reply)) {
                // 断开连接
                ftpClient.disconnect();
                throw new IOException("connect fail: " + reply);
            } else {
                // 按服务器系统类型配置
                FTPClientConfig config = new FTPClientConfig(ftpClient.getSystemType().split(" ")[0]);
                config.setServerLanguageCode("zh");
                ftpClient.configure(config);
                // 使用被动模式设为默认
                ftpClient.enterLocalPassiveMode();
                // 二进制文件支持
                ftpClient.setFileType(org.apache.commons.net.ftp.FTP.BINARY_FILE_TYPE);
            }
        }
    }

    /**
     * 关闭数据连接
     *
     * @throws IOException
     */
    public void closeConnect() throws IOException {
        // Logout is sent before disconnect; an exception from logout leaves the socket open and
        // propagates.
        if (ftpClient != null) {
            // 登出FTP
            ftpClient.logout();
            // 断开连接
            ftpClient.disconnect();
        }
    }

    /**
     * Used on error paths before an exception is rethrown: logout and disconnect each get their
     * own try so a failed logout still disconnects, the connection checks skip work on a closed
     * socket, and errors are only printed.
     */
    private void closeConnectQuietly() {
        try {
            if (ftpClient.isConnected()) {
                ftpClient.logout();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (ftpClient.isConnected()) {
                ftpClient.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
