/*
 * Base for background AsyncTasks that talk to the data service. It holds the task's context weakly
 * and captures the system user when the task is built. It can install login details for a
 * protocol, deliver results on the main thread, and close its connection.
 */
package com.baseclass.service;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.baseclass.TaskResponse;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.DataService;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.protocol.node.TreeInfo;

import java.lang.ref.WeakReference;

public abstract class BaseTask<T, F, G> extends AsyncTask<T, F, G> {
    protected String LogTAG = getClass().getName();
    /**
     * Read once, when the task is built.
     */
    protected UserBase user = ArchiveUtils.getSysUser();
    protected DataService dataService;

    protected ErrorResponse.ErrorType errorType;
    /**
     * Held weakly so a running task does not keep the context alive; it becomes null after
     * cancelNetty, so check it before use.
     */
    public WeakReference<Context> mContext;


    public BaseTask(Context mContext) {
        this.mContext = new WeakReference<Context>(mContext);
    }

    /**
     * Looks up check data for proId; if some is found, the protocol gets a login result with its
     * user ID and check ID; otherwise the protocol is left unchanged.
     */
    protected void getCheckInfo(Context context, String proId, ServiceProtocolImpl serviceprotocol) {
        CheckIdBean idBean = TreeInfo.getIpByIp(proId);
        if (idBean != null) {
            LoginResult lr = new LoginResult();
            lr.setUserId(idBean.getUserid());
            lr.setIdNum(idBean.getCheckid());
            serviceprotocol.setLoginResult(lr);
        }

    }

    public void mainThreadRun(final TaskResponse resultHandle, final Object success, final Object error) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A null error is replaced by an OTHERERROR response, so the callback always
                // receives an error object.
                if (error == null) {
                    ErrorResponse eResponse = new ErrorResponse(ErrorResponse.ErrorType.OTHERERROR);
                    resultHandle.response(success, eResponse);
                } else {
                    resultHandle.response(success, error);
                }
                // After the result is delivered, the task cancels itself.
                cancel(true);


            }
        });
    }

    /**
     * 断开连接
     */
    public void cancelNetty() {
        if (dataService != null) {
            // Cancels the connection, then closes the service.
            dataService.cancelNetty();
            dataService.close();
        }
        removeTaskContent();
    }

    private void removeTaskContent() {
        if (mContext != null) {
            this.mContext = null;
        }
    }
}
