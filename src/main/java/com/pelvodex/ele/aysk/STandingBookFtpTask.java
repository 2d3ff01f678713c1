/*
 * Runs one FTP job off the UI thread, chosen by the FTPTYPE stored in the request bean given to
 * the constructor. doInBackground builds a local base directory from FileHelps.xmlMainpath,
 * dispatches on the type to a download, listing or upload helper, and returns that helper's
 * result. onPostExecute casts that result and hands it to the matching FTPCallBack method. Upload
 * outcomes skip onPostExecute: they are reported through ftpUpFile from the upload listener or the
 * IOException handler. A failure in a download or listing helper becomes a null result.
 */
package com.pelvodex.ele.aysk;

import android.content.Context;

import com.cydarex.uitils.FileHelps;
import com.pelvodex.app.App;
import com.pelvodex.ele.aysk.base.BaseTask;
import com.pelvodex.ele.bean.FTPDownFileBean;
import com.pelvodex.ele.ftp.FTP;
import com.pelvodex.ele_manager.R;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.net.ftp.FTPFile;

public class STandingBookFtpTask extends BaseTask<FTPDownFileBean, Void, Object> {
    /**
     * The one request read by both doInBackground and onPostExecute; its FTPtype must not change
     * between them, so the cast in onPostExecute matches the branch that built the result.
     */
    private FTPDownFileBean mInfo;
    private App app;
    private Context context;
    private FTPCallBack ftpCallBack;

    /**
     * doInBackground has no branch for DeleFile or ChangeFile, so those types reach the default
     * and produce a null result.
     */
    public static enum FTPTYPE{DownFile,Fileist,UpFile,DeleFile,ChangeFile,DownMultiFile,UpMultiFile};

    public STandingBookFtpTask(Context context,App app, FTPDownFileBean info, FTPCallBack ftpCallBack) {
        this.app=app;
        this.context=context;
        mInfo = info;
        this.ftpCallBack=ftpCallBack;
    }
    /**
     * 运行在UI线程中，在doInBackground()之后执行
     */
    @Override
    protected void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        // Only the download and listing types are routed here; UpFile and UpMultiFile were already
        // reported through ftpUpFile during the upload, so their Boolean result is dropped.
        if (ftpCallBack !=null) {
            switch (mInfo.getFTPtype()) {
                case DownFile:
                    // The file is null when the download threw, so the callback must accept null.
                    ftpCallBack.ftpDownLoadBack((File) obj);
                    break;
                case Fileist:
                    ftpCallBack.ftpFileList((List<FTPFile>) obj);
                    break;
                case UpFile:
                    break;
                case DownMultiFile:
                    ftpCallBack.ftpDownMultiFile((List<FTPFile>) obj);
                    break;
            }
        }
    }

    @Override
    protected Object doInBackground(FTPDownFileBean... params) {
        // The varargs params are ignored; the request always comes from mInfo.
        FTP ftp = new FTP(context);
        String path= FileHelps.xmlMainpath;
        FTPDownFileBean info=mInfo;
        switch (info.getFTPtype()){
            case DownFile:
                return DownFile(info, path, ftp);
            case Fileist:
                return DownFileList(info, path, ftp);
            case UpFile:
                return upFile(info, path, ftp);
            case DownMultiFile:
                return downMultiFile(info, path, ftp);
            case UpMultiFile:
                return upMultiFile(info, path, ftp);
            default:
                break;
        }
        return null;
    }


    /**
     * 获取FTP服务器中的指定文件
     */
    private Object DownFile(FTPDownFileBean info, String path, FTP ftp) {
        try {
            // The remote path is serverPath + "/" + server file name, e.g. "/books" and "a.xml"
            // give "/books/a.xml"; the file is saved under base/localPath as getFileName(), and
            // progress reports are dropped by the empty listener.
            return ftp.downloadSingleFile(info.getServerPath() + "/" + info.getSeverFileNameString(), path + "/" + info.getLocalPath(), info.getFileName(), new FTP.DownLoadProgressListener() {
                @Override
                public void onDownLoadProgress(String currentStep, long downProcess, File file) {
                }

            });
        } catch (Exception e) {
            // Any exception ends in a null result instead of failing the task.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取FTP服务器中的多个指定文件
     */
    private List<File> downMultiFile(FTPDownFileBean info, String path, FTP ftp) {
        try {
            String localPath = path + "/" + info.getLocalPath();
            // One remote path per server file name, in the same index order, so entry i pairs with
            // getFileNameArray()[i] as its local name.
            String[] remotePaths = new String[info.getSeverFileNameArray().length];
            for(int i = 0; i<info.getSeverFileNameArray().length;i++){
                remotePaths[i]=info.getServerPath() + "/" + info.getSeverFileNameArray()[i];
            }
            return ftp.downloadMany(remotePaths, localPath, info.getFileNameArray(), new FTP.DownLoadProgressListener() {
                @Override
                public void onDownLoadProgress(String currentStep, long downProcess, File file) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Lists the directory at getServerPath(); the local path is not used here.
     */
    private List<FTPFile> DownFileList(FTPDownFileBean info, String path, FTP ftp) {
        try{
            return ftp.listFiles(info.getServerPath(),new FTP.DownLoadProgressListener() {
                @Override
                public void onDownLoadProgress(String currentStep, long downProcess, File file) {
                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    private Boolean upFile(FTPDownFileBean info, String path, FTP ftp) {
        String localPath= path + "/" + info.getLocalPath();
        String fileName=info.getFileName();
        // Example: base B, local path "ledger" and file "a.xml" give B/ledger/a.xml.
        String uploadfile=localPath+ File.separator+fileName;
        File file=new File(uploadfile);
        try {
            ftp.uploadSingleFile(file, info.getServerPath(), new FTP.UploadProgressListener() {
                @Override
                public void onUploadProgress(String currentStep, long uploadProcess, File file) {
                    // Steps are matched against the app's string resources, so the FTP helper must
                    // report with these same strings; any other step text is ignored.
                    if (currentStep.equals(context.getString(R.string.FTP_UPLOAD_SUCCESS))) {
                        if(ftpCallBack!=null){
                            ftpCallBack.ftpUpFile(currentStep);
                        }
                    } else if (currentStep.equals(context.getString(R.string.FTP_UPLOAD_FAIL))) {
                        if(ftpCallBack!=null){
                            ftpCallBack.ftpUpFile(currentStep);
                        }
                    } else if (currentStep.equals(context.getString(R.string.FTP_CONNECT_FAIL))) {
                        if(ftpCallBack!=null){
                            ftpCallBack.ftpUpFile(currentStep);
                        }
                    };
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            if(ftpCallBack!=null){
                // A thrown IOException is reported with the same upload-failure string the
                // listener would send.
                ftpCallBack.ftpUpFile(context.getString(R.string.FTP_UPLOAD_FAIL));
            }
        }

        // True whatever the outcome; the real result reaches the caller only through ftpUpFile.
        return true;
    }

    private Boolean upMultiFile(FTPDownFileBean info, String path, FTP ftp ) {
        String localPath = path + "/" + info.getLocalPath();
        String[] filenamestring=info.getFileNameArray();
        LinkedList<File> fileList=new LinkedList<File>();
        for(int i=0;i<filenamestring.length;i++){
            String uploadfile=localPath+ File.separator+filenamestring[i];
            File file=new File(uploadfile);
            fileList.add(file);
        }
        try {
            // Each success, upload-failure or connect-failure step is forwarded to ftpUpFile, so
            // the caller may be called once per step the helper reports for the whole batch.
            ftp.uploadMultiFile(fileList, info.getServerPath(), new FTP.UploadProgressListener() {
                @Override
                public void onUploadProgress(String currentStep, long uploadProcess, File file) {
                    if (currentStep.equals(context.getString(R.string.FTP_UPLOAD_SUCCESS))) {
                        if(ftpCallBack!=null){
                            ftpCallBack.ftpUpFile(currentStep);
                        }
                    } else if (currentStep.equals(context.getString(R.string.FTP_UPLOAD_FAIL))) {
                        if(ftpCallBack!=null){
                            ftpCallBack.ftpUpFile(currentStep);
                        }
                    } else if (currentStep.equals(context.getString(R.string.FTP_CONNECT_FAIL))) {
                        if(ftpCallBack!=null){
                            ftpCallBack.ftpUpFile(currentStep);
                        }
                    };
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            if(ftpCallBack!=null){
                ftpCallBack.ftpUpFile(context.getString(R.string.FTP_UPLOAD_FAIL));
            }
        }

        return true;
    }

    /**
     * ftpUpFile receives one of the success, upload-failure or connect-failure strings.
     */
    public interface FTPCallBack{
        public void ftpUpFile(String result);
        public void ftpFileList(List<FTPFile> files);
        public void ftpDownLoadBack(File donwFile);
        public void ftpDownMultiFile(List<FTPFile> files);
    }
}
