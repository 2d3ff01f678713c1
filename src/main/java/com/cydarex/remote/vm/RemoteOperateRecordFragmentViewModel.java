/*
 * Loads the remote-operation history in pages of 50 through RemoteControlSaveRepo and exposes both
 * the raw page and the accumulated record list. listRemoteRecord restarts from page 0 and replaces
 * the list, while listMoreRemoteRecord requests curPage and appends to it. Both advance curPage
 * from the page number the server returns, so listRemoteRecord should run first for paging to
 * start at the beginning.
 */
package com.cydarex.remote.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.model.PageResult;
import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.remote.entity.RemoteOperateRecord;
import com.cydarex.remote.repo.RemoteControlSaveRepo;

import java.util.ArrayList;
import java.util.List;

public class RemoteOperateRecordFragmentViewModel extends KBaseListViewModel {

    /**
     * 操作记录仓库
     */
    private final RemoteControlSaveRepo saveRepo = new RemoteControlSaveRepo(errorLiveData);

    /**
     * 操作记录
     */
    public final MutableLiveData<List<RemoteOperateRecord>> remoteOperateRecordList = new MutableLiveData<>();

    public final MutableLiveData<PageResult<RemoteOperateRecord>> recordPageData = new MutableLiveData<>();

    /**
     * 当前页码
     */
    private int curPage = 0;

    /**
     * 每页的条数
     */
    private final int pageSize = 50;


    @Override
    protected BaseRepository initRepository() {
        return saveRepo;
    }

    /**
     * 查询远程记录
     */
    public void listRemoteRecord() {
        curPage = 0;
        saveRepo.listRemoteRecord(pageSize, curPage, d -> {
            if (d.getResponseStatus().isSuccess() && d.getResult() != null) {
                recordPageData.setValue(d.getResult());
                remoteOperateRecordList.setValue(d.getResult().getList());
                // Paging follows the server's page number rather than a local counter: a reply
                // reporting page 0 sets curPage to 1 for the next load. On failure or a null
                // result curPage stays put, so the next call asks for the same page.
                curPage = d.getResult().getCurrentPage() + 1;
            }
        });
    }

    /**
     * 查询更多
     */
    public void listMoreRemoteRecord() {
        saveRepo.listRemoteRecord(pageSize, curPage, d -> {
            if (d.getResponseStatus().isSuccess() && d.getResult() != null) {
                recordPageData.setValue(d.getResult());
                List<RemoteOperateRecord> value = remoteOperateRecordList.getValue();
                if (value == null) {
                    value = new ArrayList<>();
                }
                // Appends to the list already held, creating one if none was loaded, and posts it
                // again so observers see all records fetched so far.
                value.addAll(d.getResult().getList());
                remoteOperateRecordList.setValue(value);
                curPage = d.getResult().getCurrentPage() + 1;
            }
        });
    }

    @Override
    public boolean checkData() {
        // Reports data as present only when at least one record is loaded.
        return !KArrayUtils.isEmpty(remoteOperateRecordList.getValue());
    }
}
