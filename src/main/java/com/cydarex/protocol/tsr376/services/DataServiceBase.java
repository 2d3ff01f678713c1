/*
 * Pairs a requesting thread with a receiving thread. A caller records the FrameId it awaits in
 * lockFrameId and blocks on a lock-bound condition for up to the timeout, while recvResponse files
 * each incoming reply in responseFrames and signals once the awaited id is present. The waiter
 * then takes and removes its reply, or on timeout clears both frame maps. An error is delivered by
 * calling setException and then recvResponseException, which wakes the waiter so it rethrows the
 * error. start hands this object to the network client via setDataServ and runs the client on its
 * own thread.
 */
package com.cydarex.protocol.tsr376.services;

import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.nettysocket.NetClient;
import com.cydarex.nettysocket.netty.NettyClient;
import com.cydarex.protocol.api.ReadTimeOutException;
import com.cydarex.protocol.api.TaskDisposableException;
import com.cydarex.protocol.tsr376.gdw.FrameId;
import com.cydarex.protocol.tsr376.services.impl.DataQueryBase;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataBase;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DataServiceBase {
    //数据查询方式;
    protected DataQueryBase dataQuery;
    //当前用户正在等待的数据帧ID;
    private FrameId lockFrameId;
    //当前读取数据时发生的异常;
    private KSemException mException;
    //读取数据超时时间默认为20秒(纳秒);
    private long timeout = 20000000000L;
    //是否连接;
    private Boolean isConnect = false;

    /**
     * Each instance owns its own NettyClient; start configures it and passes this object to it as
     * the data receiver.
     */
    protected NetClient client = new NettyClient();
    /**
     * Guards both frame maps; condition is created from this lock, so awaiting and signalling must
     * happen while holding it.
     */
    protected volatile Lock lock = new ReentrantLock();
    protected volatile Condition condition = lock.newCondition();
    //等待接收的数据帧;
    protected Map<FrameId, DataFrameBase> sendingFrames = new HashMap<>();
    //接收到的数据帧;
    protected Map<FrameId, ResponseDataBase> responseFrames = new HashMap<>();

    /**
     * @カ能说明：终端取消读取数据;
     */
    public void cancleTask() {
        // Marks the query as cancelled first, then drops every pending and received frame under
        // the lock so stale replies cannot satisfy a later wait.
        if (dataQuery != null)
            dataQuery.setCancleTask();
        lock.lock();
        try {
            sendingFrames.clear();
            responseFrames.clear();
        } finally {
            lock.unlock();
        }
    }

    /**
     * 功能说明:设置异常;
     */
    public void setException(KSemException mException) {
        this.mException = mException;
    }

    /**
     * 功能说明:从线程中获取接收的数据;
     */
    public List<ResponseDataProt1> getResponse376Data(FrameId frameId) {
        List<ResponseDataProt1> dataList = new ArrayList<>();
        // Clears any earlier error so that only one raised during this wait is rethrown;
        // lockFrameId holds a single id, so only the most recent waiter's frame triggers a signal.
        mException = null;
        lockFrameId = frameId;
        long remainTime = timeout;
        try {
            lock.lock();
            // awaitNanos returns the time still left, so wakeups without the awaited reply keep
            // shrinking the budget; for example, a wake after 5 s leaves about 15,000,000,000 ns.
            while (!isDone(lockFrameId) && remainTime > 0) {
                //condition接收超时;
                remainTime = condition.awaitNanos(remainTime);
                if (mException != null)
                    throw mException;
            }
            // On timeout both maps are emptied entirely, dropping replies for other ids too, and
            // ReadTimeOutException is raised once the lock is released.
            if (remainTime < 0) {
                sendingFrames.clear();
                responseFrames.clear();
            } else {
                dataList.add((ResponseDataProt1) responseFrames.get(lockFrameId));
                // Removing the id from both maps stops the same reply from answering a later
                // request with an equal FrameId.
                sendingFrames.remove(lockFrameId);
                responseFrames.remove(lockFrameId);
            }

        } catch (InterruptedException ie) {
            ULog.e("getResponse376Data", ie);
            throw new TaskDisposableException();
        }finally {
            lock.unlock();
        }

        if (remainTime < 0)
            throw new ReadTimeOutException();

        return dataList;
    }


    /**
     * 功能说明:从线程中获取接收的数据;
     */
    public ResponseDataBase getResponseData(FrameId frameId) {
        ResponseDataBase data = null;
        mException = null;
        lockFrameId = frameId;
        long remainTime = timeout;
        lock.lock();
        try {
            while (!isDone(lockFrameId) && remainTime > 0) {
                //condition接收超时;
                remainTime = condition.awaitNanos(remainTime);
                if (mException != null)
                    throw mException;
            }
            if (remainTime < 0) {
                sendingFrames.clear();
                responseFrames.clear();
            } else {
                data = responseFrames.get(lockFrameId);
                sendingFrames.remove(lockFrameId);
                responseFrames.remove(lockFrameId);
            }

        } catch (InterruptedException ie) {
            ULog.e("getResponse376Data", ie);
            // Restores the interrupt flag; remainTime is still positive, so no timeout is thrown
            // and the method returns null.
            Thread.currentThread().interrupt();
        } finally {
            lock.unlock();
        }

        if (remainTime < 0)
            throw new ReadTimeOutException();

        return data;
    }

    /**
     * 功能说明:从线程中获取接收的数据;
     */
    public List<ResponseDataProt1> getResponse(FrameId frameId) {
        mException = null;
        List<ResponseDataProt1> dataList = new ArrayList<>();
        lockFrameId = frameId;
        long remainTime = timeout;
        lock.lock();
        try {

            while (!isDone(lockFrameId) && remainTime > 0) {
                //condition接收超时;
                remainTime = condition.awaitNanos(remainTime);
                if (mException != null)
                    throw mException;
            }
            // getResponse never throws: a timeout becomes a single TIMEOUT ErrorResponse, and a
            // rethrown mException or an interrupt is caught below, logged, and yields an empty
            // list.
            if (remainTime < 0) {
                Mlog.loge("DataServiceTimeOut", remainTime + "");
                dataList.add(new ErrorResponse(ErrorResponse.ErrorType.TIMEOUT));
                sendingFrames.clear();
                responseFrames.clear();
            } else {
                dataList.add((ResponseDataProt1) responseFrames.get(lockFrameId));
                sendingFrames.remove(lockFrameId);
                responseFrames.remove(lockFrameId);
            }

        } catch (Exception ie) {
            ULog.e("getResponse376Data", ie);
        } finally {
            lock.unlock();
        }

        return dataList;
    }


    /**
     * 功能说明:接收线程获取的数据;
     *
     * @param response 数据内容;
     */
    public void recvResponse(ResponseDataBase response) {
        lock.lock();
        try {
            // Every reply is stored even when nobody waits for its id, and a later reply with the
            // same id replaces the earlier one.
            responseFrames.put(response.getId(), response);
            if (responseFrames.containsKey(lockFrameId)) {
                // signal wakes a single waiter, and only once the awaited id is present; other
                // replies stay in the map.
                condition.signal();
            }
        } catch (Exception ie) {
            ULog.e("getResponse376Data", ie);
        } finally {
            lock.unlock();
        }

    }

    public void recvResponseException() {
        lock.lock();
        try {
            // Wakes the waiter without a reply so it re-checks mException; setException must be
            // called first, or the waiter finds no error and waits again.
            condition.signal();
        } catch (Exception ie) {
            ULog.e("getResponse376Data", ie);
        } finally {
            lock.unlock();
        }
    }

    public void recvServerUpResponse(ResponseDataProt1 dataProt1) {
        lock.lock();
        lock.unlock();
    }

    /**
     * 功能说明:判断接收到的数据是否符合条件
     *
     * @param frameId 接收的数据ID
     */
    private boolean isDone(FrameId frameId) {
        // An id counts as done once its reply has arrived; sendingFrames plays no part in this
        // check.
        if (responseFrames.containsKey(frameId)) {
            return true;
        }
        return false;
    }

    /**
     * Runs the client on a new thread (unless its connection is already up) with this object as its receiver. This overload always uses
     * frame type 0.
     */
    public Boolean start(String ip, int port) {
        client.setServIP(ip);
        client.setServPort(port);
        client.setDataServ(this);
        client.setFrameType(0);
        // a connection already up needs no new attempt, whose notify no caller would wait for
        if (client.getConnectResult()) {
            return true;
        }
        new Thread(client).start();
        return client.getConnectResult();
    }

    /**
     * Same as the two-argument start, but passes the given frameType instead of 0.
     */
    public Boolean start(String ip, int port, int frameType) {
        client.setServIP(ip);
        client.setServPort(port);
        client.setDataServ(this);
        client.setFrameType(frameType);
        // a connection already up needs no new attempt, whose notify no caller would wait for
        if (client.getConnectResult()) {
            return true;
        }
        new Thread(client).start();
        return client.getConnectResult();
    }

    /**
     * isConnect changes only through setConnect, separately from the client's own getConnectResult
     * that start relies on.
     */
    public Boolean getConnect() {
        return isConnect;
    }

    public void setConnect(Boolean connect) {
        isConnect = connect;
    }
}
