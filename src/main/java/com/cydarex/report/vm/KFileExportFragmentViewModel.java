/*
 * Loads a directory's local files into fileData, copies chosen files into the report template
 * folder, and deletes files by list position. getFile must run before saveFiles, because the copy
 * step reloads from the remembered filePath when it finishes. removedFile works on the list last
 * published to fileData.
 */
package com.cydarex.report.vm;

import com.baseclass.vm.KBaseViewModel;
import com.kathline.library.content.ZFileBean;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.FileUtils;
import com.cydarex.kingapputils.utils.Utils;
import com.cydarex.kingapputils.utils.thread.CThreadPoolExecutor;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.api.KException;
import com.cydarex.report.repo.KFileExportRepo;
import com.cydarex.uitils.FileHelps;

import java.io.File;
import java.util.List;

public class KFileExportFragmentViewModel extends KBaseViewModel {
    public final UnPeekLiveData<List<ZFileBean>> fileData = new UnPeekLiveData<>();

    /**
     * The directory last passed to getFile; saveFiles reloads it after copying.
     */
    private String filePath;
    private final KFileExportRepo repo = new KFileExportRepo(errorLiveData);

    public void getFile(String path){
        this.filePath = path;
        repo.getLocalFile(path, result -> {
            if (result.getResponseStatus().isSuccess()){
                fileData.setValue(result.getResult());
            }
        });
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }


    /**
     * 保存文件到本地
     * @param files files
     */
    public void saveFiles(List<ZFileBean> files){
        // Copies run one at a time on a background thread. A file whose target folder path throws
        // KException is skipped, and the rest are still copied.
        CThreadPoolExecutor.runInBackground(()->{
            for (ZFileBean zFileBean:files) {
                File from = null;
                try {
                    from = new File(FileHelps.getReportTempleFilePath(Utils.getApp()) + File.separator + zFileBean.getFileName());
                } catch (KException e) {
                    e.printStackTrace();
                    continue;
                }
                FileUtils.copyFile(zFileBean.getUri(), zFileBean.getFilePath(), from);
            }
            // Refreshes the list once every copy has been attempted.
            getFile(filePath);
        });
    }

    /**
     * 删除本地文件
     * @param position position
     */
    public void removedFile(int position){
        List<ZFileBean> value = fileData.getValue();
        // Does nothing when the list is empty or position is past its end. The file is deleted
        // through the repository and removed from the cached list without waiting for the delete
        // result.
        if (!ArrayUtils.isEmpty(value) && value.size() > position){
            repo.removeLocalFile(value.get(position).getFilePath(), result -> {});
            value.remove(position);
        }
    }
}
