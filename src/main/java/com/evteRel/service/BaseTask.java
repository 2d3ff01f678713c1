/*
 * Base for AsyncTask jobs that use the data service: it holds the context weakly, delivers results
 * to a TaskResponse on the main thread, and closes the connection on cancel. After cancelNetty the
 * context reference itself is null, so subclasses must check mContext before use.
 */
package com.evteRel.service;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.evteRel.TaskResponse;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.DataService;
import com.cydarex.protocol.tsr376.services.ServiceProtocol1;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.uitils.ArchieveUtils;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.protocol.node.TreeInfo;

import java.lang.ref.WeakReference;

public abstract class BaseTask<T, F, G> extends AsyncTask<T, F, G> {

    protected DataService dataService;
    public WeakReference<Context> mContext;
    protected ErrorResponse.ErrorType errorType;
    protected String LogTAG = getClass().getName();
    /**
     * Read once when the task object is built, not when it runs.
     */
    protected UserBase user = ArchieveUtils.getSysUser();

    public BaseTask(Context context) {
        this.mContext = new WeakReference<>(context);
    }

    /**
     * When a check record exists for the IP, sets a login result with its user id and check id on
     * the protocol; otherwise the protocol is left unchanged.
     */
    protected void getCheckInfo(Context context, String ip, final ServiceProtocol1 serviceProtocol1) {
        final CheckIdBean checkIdBean = TreeInfo.getIpByIp(ip);
        if (checkIdBean != null) {
            LoginResult result = new LoginResult();
            result.setUserId(checkIdBean.getUserid());
            result.setIdNum(checkIdBean.getCheckid());
            serviceProtocol1.setLoginResult(result);
        }
    }

    /**
     * Runs the callback on the UI thread whatever thread calls this; a null error becomes an
     * OTHERERROR response, then the task is cancelled so onPostExecute is not run.
     */
    public void mainThreadRun(final TaskResponse resultHandle, final Object success, final Object error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (error == null) {
                    ErrorResponse errorResponse = new ErrorResponse(ErrorResponse.ErrorType.OTHERERROR);
                    resultHandle.response(success, errorResponse);
                } else {
                    resultHandle.response(success, error);
                }
                BaseTask.this.cancel(true);
            }
        });
    }

    /**
     * Cancels the netty channel before closing the data service, then drops the context; with no
     * data service only the context is dropped.
     */
    public void cancelNetty() {
        if (null != dataService) {
            dataService.cancleNetty();
            dataService.close();
        }
        removeTaskContent();
    }
    private void removeTaskContent() {
        if (null != this.mContext) {
            this.mContext = null;
        }
    }
}
