/*
 * Wraps the remote-operation record DAO from DbController's shared session to insert, clear, page
 * and count records. The constructor calls DbController.getInstance, so DbController.init must
 * already have run.
 */
package com.cydarex.remote.repo.dao;

import com.cydarex.remote.entity.RemoteOperateRecord;
import com.cydarex.remote.entity.RemoteOperateRecordDao;
import com.cydarex.uitils.ArchiveUtils;

import java.util.Date;
import java.util.List;

public class RemoteOperateDaoOperation {
    private final RemoteOperateRecordDao recordDao;
    public RemoteOperateDaoOperation(){
        recordDao= DbController.getInstance().getmDaoSession().getRemoteOperateRecordDao();
    }
    /**
     * Fills in a missing operator with the current user's id as text and a missing time with now.
     * It changes the passed record itself, then returns the row id from insert.
     */
    public long insertData(RemoteOperateRecord record){
        if(record.getOperator() ==null){
            record.setOperator(String.valueOf(ArchiveUtils.getUser().getId()));
        }
        if(record.getOperateTime() ==null ){
            record.setOperateTime(new Date());
        }
        return recordDao.insert(record);
    }
    public void clearData(){
        recordDao.deleteAll();
    }

    /**
     * Returns newest rows first by descending Id; for example, limit 20 with offset 40 returns the
     * third page of 20.
     */
    public List<RemoteOperateRecord> queryData(int limit,int offset){
        return recordDao.queryBuilder()
                .orderDesc(RemoteOperateRecordDao.Properties.Id)
                .offset(offset)
                .limit(limit)
                .list();
    }

    /**
     * Same paging, but only rows whose Operator equals the given string, such as the id text that
     * insertData fills in.
     */
    public List<RemoteOperateRecord> queryData(int limit,int offset, String operator){
        return recordDao.queryBuilder()
                .where(RemoteOperateRecordDao.Properties.Operator.eq(operator))
                .orderDesc(RemoteOperateRecordDao.Properties.Id)
                .offset(offset)
                .limit(limit)
                .list();
    }

    public  long recordCount(){
        return recordDao.count();
    }
}
