/*
 * Reads and deletes entries on local storage. Each job is wrapped by createDataServiceObservable
 * and run through requestDataByDataService, which passes the emitted DataResult to the caller's
 * listener. getLocalFile turns each direct child of a directory into a ZFileBean, and
 * removeLocalFile deletes one path and reports whether it went. A missing path is not treated as
 * an error: it yields an empty list or false, still with status "0".
 */
package com.cydarex.report.repo;

import com.baseclass.repository.KBaseRepo;
import com.kathline.library.content.ZFileBean;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.utils.FileUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KFileExportRepo extends KBaseRepo {


    public KFileExportRepo(UnPeekLiveData<ApiException> errorLiveData) {
        super(errorLiveData);
    }

    public void getLocalFile(String pathStr, DataResult.Result<List<ZFileBean>> listener) {
        requestDataByDataService(listener, createDataServiceObservable((ObservableEmitter<DataResult<List<ZFileBean>>> observer) -> {
            File file = new File(pathStr);
            List<ZFileBean> list = new ArrayList<>();
            if (file.exists()) {
                File[] files = file.listFiles();
                // Children come in whatever order listFiles returns them; nothing here sorts them.
                for (int i = 0; i < files.length; i++) {
                    File f = files[i];
                    // The last-modified time, formatted to the minute, fills both time arguments
                    // of the bean.
                    String time = DateUtils.format(new Date(f.lastModified()), "yyyy-MM-dd HH:mm");
                    ZFileBean fileInfo = new ZFileBean(
                            f.getName(),
                            f.isFile(),
                            f.getPath(),
                            time,
                            time,
                            FileUtils.getFileSize(f),
                            f.length());
                    list.add(fileInfo);
                }
            }
            observer.onNext(new DataResult<>(list, new ResponseStatus("0", true)));
            observer.onComplete();
        }));
    }

    public void removeLocalFile(String pathStr, DataResult.Result<Boolean> listener) {
        requestDataByDataService(listener, createDataServiceObservable((ObservableEmitter<DataResult<Boolean>> observer) -> {
            File file = new File(pathStr);
            boolean fileDone = false;
            if (file.exists()) {
                // File.delete returns false for a non-empty directory, so fileDone is true only
                // when the entry was actually removed.
                fileDone = file.delete();
            }
            observer.onNext(new DataResult<>(fileDone, new ResponseStatus("0", true)));
            observer.onComplete();
        }));
    }

}
