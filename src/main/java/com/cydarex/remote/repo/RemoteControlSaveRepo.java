/*
 * Stores remote-operation records through a DAO and pages them back filtered by the current user's
 * id. The cached recordCount is shared between calls and refreshed only when page 0 is requested,
 * so page 0 must be loaded before later pages, or the total stays at the constructor's 0 or at an
 * older count.
 */
package com.cydarex.remote.repo;

import com.baseclass.model.PageResult;
import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.remote.entity.RemoteOperateRecord;
import com.cydarex.remote.repo.dao.RemoteOperateDaoOperation;
import com.cydarex.uitils.ArchiveUtils;

import java.util.List;

public class RemoteControlSaveRepo extends KBaseRepo {

    /**
     * Created once per repository and used by both the insert and the paged query.
     */
    private final RemoteOperateDaoOperation operateDaoOperation;

    /**
     * Total reported in every page result; it is written only on a page-0 request.
     */
    private long recordCount;

    public RemoteControlSaveRepo(UnPeekLiveData<ApiException> apiExceptionLiveEvent) {
        super(apiExceptionLiveEvent);
        operateDaoOperation = new RemoteOperateDaoOperation();
        recordCount = 0;
    }




    /** 记录遥控 */
    public void saveRemoteRecord(DataResult.Result<Boolean> callback, RemoteOperateRecord remoteOperateRecord){

        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {

                    operateDaoOperation.insertData(remoteOperateRecord);
                    emitter.onNext(new DataResult<>(true,new ResponseStatus("0",true)));
                    emitter.onComplete();

                }));
    }



    /**
     * 分页查询 日志记录
     */
    public void listRemoteRecord(int pageSize,int pageNum,DataResult.Result<PageResult<RemoteOperateRecord>> callback){

        requestDataByDataService(callback,
                createDataServiceObservable(emitter -> {
                    if(pageNum == 0){
                        recordCount = operateDaoOperation.recordCount();
                    }
                    // Pages are zero-based with offset pageSize * pageNum, so pageSize 20 and
                    // pageNum 2 skip 40 records.
                    List<RemoteOperateRecord> remoteOperateRecordList = operateDaoOperation.queryData(pageSize, pageSize * pageNum, String.valueOf(ArchiveUtils.getUser().getId()));
                    // The raw PageResult carries the page list, the cached total, and the
                    // requested page number and size.
                    PageResult result = new PageResult();
                    result.setList(remoteOperateRecordList);
                    result.setTotal(recordCount);
                    result.setCurrentPage(pageNum);
                    result.setPageSize(pageSize);

                    emitter.onNext(new DataResult<>(result,new ResponseStatus("0",true)));
                    emitter.onComplete();

                }));
    }

}
