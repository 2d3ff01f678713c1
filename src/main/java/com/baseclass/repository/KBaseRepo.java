/*
 * Runs protocol requests as RxJava observables, sends their results to callers and posts their
 * errors. Observables built by createDataServiceObservable rebuild the shared dataService proxy on
 * each subscription before the caller's business step runs; that step usually connects first
 * through one of the getSocketConfig methods. The request methods subscribe on the io scheduler
 * and deliver on the Android main thread. They convert failures into ApiException values for
 * errorLiveData and keep the live subscription in one disposable field, which stopNet cancels. Two
 * helpers group device ids by company or by server address.
 */
package com.baseclass.repository;

import com.baseclass.model.KIPBean;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.communication.modbus.exception.ModbusTransportException;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.log.UILog;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.Utils;
import com.cydarex.protocol.api.ConnectErrorException;
import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.api.NetErrorException;
import com.cydarex.protocol.api.TaskDisposableException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.SemProperties;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.socket.WebCheck;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class KBaseRepo extends BaseRepository {

    protected final String repoTag = getClass().getName();
    /**
     * Proxy for the current request. It is replaced each time a createDataServiceObservable
     * observable is subscribed, and it is closed when a request ends.
     */
    protected ServiceProxy dataService;
    /**
     * Receives one ApiException per failed request. It is set from observer callbacks that run on
     * the main thread.
     */
    private final UnPeekLiveData<ApiException> errorLiveData;
    /**
     * Handle of the request in flight. All request methods share it, so a new request overwrites
     * the previous handle.
     */
    private Disposable disposable;

    /**
     * Builds an initial proxy so the connection helpers work before any observable runs.
     */
    public KBaseRepo(UnPeekLiveData<ApiException> errorLiveData) {
        this.errorLiveData = errorLiveData;
        ServiceProtocolImpl serviceProtocol = new ServiceProtocolImpl();
        dataService = new ServiceProxy(serviceProtocol);
    }

    /**
     * Wraps a new ServiceProtocolImpl, so each request starts with its own protocol state, such as
     * the LoginResult set by getCheckInfo.
     */
    protected void initDataService() {
        ServiceProtocolImpl serviceProtocol = new ServiceProtocolImpl();
        dataService = new ServiceProxy(serviceProtocol);
    }

    /**
     * Business step that pushes results to the emitter. A thrown KSemException escapes
     * Observable.create and reaches the observer as onError.
     */
    public interface ObservableDo<T> {
        void doBusiness(ObservableEmitter<T> emitter) throws KSemException;
    }

    /**
     * Each subscription refreshes dataService, then runs the business step. A
     * TaskDisposableException counts as a cancellation: it is logged, the proxy is closed, and no
     * terminal event follows. Any other exception reaches the observer as onError. With a null
     * observableDo, nothing is ever emitted.
     */
    public <T> Observable<T> createDataServiceObservable(ObservableDo<T> observableDo) {
        return Observable.create(emitter -> {
            if (observableDo != null) {
                try {
                    initDataService();
                    observableDo.doBusiness(emitter);
                } catch (TaskDisposableException e) {
                    ULog.eTag("TASK", "TASK CANCEL");
                    if (dataService != null) {
                        dataService.close();
                    }
                }
            }
        });
    }

    /**
     * The caller never sees onError. An error is logged and replaced by one DataResult with status
     * -1, and then the stream completes. doOnComplete sits after that fallback, so it runs both on
     * normal completion and after a recovered error; it closes the proxy and clears disposable.
     */
    public <T> Observable<DataResult<T>> createDataServiceSafeObservable(ObservableDo<DataResult<T>> observableDo) {
        return createDataServiceObservable(observableDo).doOnError(error -> {
            ULog.eTag("SAFE_TASK", "TASK ERROR: " + error);
        }).onErrorResumeNext(error -> Observable.just(new DataResult<T>(null,new ResponseStatus("-1",false)))).doOnComplete(() -> {
            if (dataService != null) {
                dataService.close();
            }
            disposable=null;
        });
    }

    /**
     * Unlike createDataServiceObservable, this does not refresh dataService, so the step uses the
     * current proxy. Only TaskDisposableException is swallowed; every other exception is rethrown
     * and reaches onError.
     */
    public <T> Observable<T> createObservable(ObservableDo<T> observableDo) {
        return Observable.create(emitter -> {
            if (observableDo != null) {
                try {
                    observableDo.doBusiness(emitter);
                } catch (Exception e) {
                    if (e instanceof TaskDisposableException) {
                        Mlog.logd("TASK", "TASK CANCEL");
                    } else {
                        throw e;
                    }
                }
            }
        });
    }

    /**
     * Runs one request and hands each emitted DataResult to result on the main thread. Errors
     * never reach result. doFinally closes the proxy and clears disposable after termination or
     * disposal.
     */
    public <T> void requestDataByDataService(final DataResult.Result<T> result, Observable<DataResult<T>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    if (dataService != null) {
                        dataService.close();
                    }
                    this.disposable=null;
                }).
                subscribe(new Observer<DataResult<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the caller's thread. If an earlier request is still
                        // live, it is disposed, and the caller waits 500 ms before the new handle
                        // is stored.
                        if (checkTask()) {
                            stopNet();
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                throw new RuntimeException(e);
                            }
                        }
                        KBaseRepo.this.disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<T> tDataResult) {
                        if (result != null) {
                            result.onResult(tDataResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A KSemException keeps its own message and code. A
                        // ModbusTransportException becomes the modbus_parse_error string with code
                        // 0. Anything else is reported with a DataErrorException's message and
                        // code.
                        if (e instanceof KSemException) {
                            KSemException temp = ((KSemException) e);
                            errorLiveData.setValue(new ApiException(temp.getMsg(), temp.getResultCode()));
                        } else if(e instanceof ModbusTransportException){
                            errorLiveData.setValue(new ApiException(ResUtils.getString(R.string.modbus_parse_error), 0));
                        } else {
                            KSemException temp = new DataErrorException();
                            errorLiveData.setValue(new ApiException(temp.getMsg(), temp.getResultCode()));
                        }
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Counts the items and passes on only the one whose count equals size. For three concatenated
     * requests with size 3, the first two results are dropped and the third reaches result. If the
     * count never equals size, nothing is delivered. The proxy is closed after every item. Unlike
     * requestDataByDataService, this stores the new handle without stopping an active one, and its
     * error mapping has no Modbus branch.
     */
    public <T> T requestDataConcatByDataService(DataResult.Result<T> result, Observable<DataResult<T>> observable, int size) {
        // One-element array, so the anonymous observer can increment a counter from this method.
        final int[] index = {0};
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DataResult<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        KBaseRepo.this.disposable=d;
                    }

                    @Override
                    public void onNext(DataResult<T> tDataResult) {
                        index[0]++;
                        if (result != null){
                            if ((index[0] == size)) {
                                result.onResult(tDataResult);
                            }
                        }

                        if(dataService!=null){
                            dataService.close();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if(e instanceof KSemException) {
                            KSemException temp = ((KSemException) e);
                            errorLiveData.setValue(new ApiException(temp.getMsg(),temp.getResultCode()));
                        }else {
                            KSemException errorServiceException=new DataErrorException();
                            errorLiveData.setValue(new ApiException(errorServiceException.getMsg(),errorServiceException.getResultCode()));
                        }

                        if (dataService != null) {
                            dataService.close();
                        }

                        // This chain has no doFinally, so onError and onComplete each clear the
                        // handle themselves.
                        KBaseRepo.this.disposable=null;
                    }

                    @Override
                    public void onComplete() {
                        KBaseRepo.this.disposable=null;
                    }
                });
        return null;
    }

    /**
     * Subscribes the sources one after another and passes every item from every source to result.
     * retry(3) resubscribes the whole concatenation from the first source, so items already
     * delivered can arrive again. Only a fourth consecutive failure reaches onError. doFinally
     * then runs once.
     */
    public <T> T requestDataTaskArray(DataResult.Result<T> result, ObservableSource<DataResult<T>>... observableArray) {

        Observable.concatArray(observableArray).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).retry(3).doFinally(() -> {
                    if (dataService != null) {
                        dataService.close();
                    }
                    disposable=null;
                }).subscribe(new Observer<DataResult<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (checkTask()) {
                            stopNet();
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                throw new RuntimeException(e);
                            }
                        }
                        KBaseRepo.this.disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<T> tDataResult) {
                        if (result != null) {
                            result.onResult(tDataResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof KSemException) {
                            KSemException temp = ((KSemException) e);
                            errorLiveData.setValue(new ApiException(temp.getMsg(), temp.getResultCode()));
                        }else if(e instanceof ModbusTransportException){
                            errorLiveData.setValue(new ApiException(ResUtils.getString(R.string.modbus_parse_error), 0));
                        }else {
                            KSemException errorServiceException = new DataErrorException();
                            errorLiveData.setValue(new ApiException(errorServiceException.getMsg(), errorServiceException.getResultCode()));
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return null;
    }

    /**
     * Disposes the stored request if it is still active. For chains built with doFinally, this
     * also closes the proxy and clears the handle.
     */
    @Override
    public void stopNet() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            UILog.dTag("Repository", "中断请求");
        }
    }

    /**
     * True while a stored handle exists and has not been disposed.
     */
    private boolean checkTask() {
        if (disposable != null && !disposable.isDisposed()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * An unknown company id throws ConnectErrorException. This returns only true, because
     * connectServer either succeeds or throws.
     */
    public boolean getSocketConfig(Long companyId) {
        Company company = ArchiveUtils.getCompany(companyId);
        if (company != null) {
            return connectServer(company.getMainIp(), company.getMainPort());
        } else {
            ConnectErrorException connectErrorException = new ConnectErrorException();
            throw connectErrorException;
        }
    }
    /**
     * The port goes through a short cast to match connectServer.
     */
    public boolean getSocketConfigWithIp(KIPBean bean) {
        return connectServer(bean.getIp(), (short) bean.getPort());
    }

    public boolean getMasterServerSocketConfig() {
        return connectServer(SemProperties.getInstance().getServIp(), SemProperties.getInstance().getServPort());
    }

    /**
     * 根据设备ID连接其所属公司的服务器
     */
    public boolean getSocketConfigByDevice(Long deviceId) {
        // Unlike connectServer, this skips the network check. An id that is not a Device, a device
        // with no parent company, or a failed start all end in ConnectErrorException. The terminal
        // variant below follows the same rules.
        DataEntityBase base = ArchiveUtils.getArchive(deviceId);
        Device device = null;
        if (base instanceof Device) {
            device = (Device) base;
            Company company = device.getParentCompany();
            if (company != null) {
                if (!dataService.start(company.getMainIp(), company.getMainPort())) {
                    throw new ConnectErrorException();
                }
                getCheckInfo(company.getMainIp(), (ServiceProtocolImpl) dataService.getDataService());
                return true;
            }
        }

        throw new ConnectErrorException();
    }

    public boolean getSocketConfigByTerminal(Long terminalId) {
        DataEntityBase base = ArchiveUtils.getArchive(terminalId);
        Terminal terminal = null;
        if (base instanceof Terminal) {
            terminal = (Terminal) base;
            Company company = terminal.getParentCompany();
            if (company != null) {
                if (!dataService.start(company.getMainIp(), company.getMainPort())) {
                    throw new ConnectErrorException();
                }
                getCheckInfo(company.getMainIp(), (ServiceProtocolImpl) dataService.getDataService());
                return true;
            }
        }

        throw new ConnectErrorException();
    }

    /**
     * Steps in order: a network status of 0 throws NetErrorException, a failed start throws
     * ConnectErrorException, and on success the login data for ip is attached before returning
     * true. The cast relies on the proxy wrapping the ServiceProtocolImpl that this class builds.
     */
    private boolean connectServer(String ip, short port) {
        int status = WebCheck.checkWifConnection(Utils.getApp());

        if (status == 0) {
            throw new NetErrorException();
        } else {
            if (!dataService.start(ip, port)) {
                throw new ConnectErrorException();
            } else {
                getCheckInfo(ip, (ServiceProtocolImpl) dataService.getDataService());
                return true;
            }
        }
    }

    /**
     * Called right after a successful start. It looks up the user id and check id recorded for ip
     * and stores them on the protocol as a LoginResult.
     */
    protected void getCheckInfo(String ip, ServiceProtocolImpl serviceProtocolImpl) {
        CheckIdBean checkIdBean = TreeInfo.getIpByIp(ip);
        LoginResult loginResult = new LoginResult();
        loginResult.setUserId(checkIdBean.getUserid());
        loginResult.setIdNum(checkIdBean.getCheckid());

        serviceProtocolImpl.setLoginResult(loginResult);
    }

    /**
     * Groups device ids by the company above each device's terminal. Ids with no device, terminal
     * or company are dropped, and a null list gives an empty map. Insertion order is kept. For ids
     * [5, 7, 9], where 5 and 9 are under company 1 and 7 is under company 2, the result is {1: [5,
     * 9], 2: [7]}. A repeated id is listed twice.
     */
    protected LinkedHashMap<Long,List<Long>> getCompanyGroup(List<Long> dataIds) {
        LinkedHashMap<Long, List<Long>> dataGroups = new LinkedHashMap<>();
        if (dataIds != null) {
            Company dCompany;
            for (int i = 0; i < dataIds.size(); i++) {
                Long id = dataIds.get(i);
                Device device = ArchiveUtils.getDevice(id);
                if (device != null) {
                    Terminal terminal = device.getParentTerm();
                    if (terminal != null) {
                        dCompany = terminal.getParentCompany();
                        if (dCompany != null) {
                            if (dataGroups.containsKey(dCompany.getId())) {
                                List<Long> temp = dataGroups.get(dCompany.getId());
                                temp.add(id);
                                dataGroups.put(dCompany.getId(), temp);
                            } else {
                                List<Long> temp = new ArrayList<>();
                                temp.add(id);
                                dataGroups.put(dCompany.getId(), temp);
                            }
                        }
                    }
                }
            }
        }

        return dataGroups;
    }

    /**
     * Groups device ids by the main IP and port of the company above each device's terminal. A
     * device is kept only if its own parent company exists and is a cloud company, it has a
     * terminal, and its kwState is not 1. Map order is unspecified. Two ids share a list only when
     * their KIPBean keys are equal under KIPBean's equals and hashCode.
     */
    protected HashMap<KIPBean, List<Long>> getIpGroup(List<Long> dataIds) {
        HashMap<KIPBean, List<Long>> dataGroups = new HashMap<>();
        if (dataIds != null) {
            Company dCompany;
            for (int i = 0; i < dataIds.size(); i++) {
                Long id = dataIds.get(i);
                DataEntityBase entityBase = ArchiveUtils.getArchive(id);
                if (entityBase instanceof Device) {
                    Device device = (Device) entityBase;
                    Terminal terminal = device.getParentTerm();
                    Company company = device.getParentCompany();
                    // The cloud check uses the device's own parent company, but the key is built
                    // from the terminal's parent company.
                    if (company != null && company.getIsCloud() && terminal != null && device.getKwState() != 1) {
                        dCompany = terminal.getParentCompany();
                        if (dCompany != null) {
                            KIPBean bean = new KIPBean(dCompany.getMainIp(), dCompany.getMainPort());
                            if (dataGroups.containsKey(bean)) {
                                List<Long> temp = dataGroups.get(bean);
                                temp.add(id);
                                dataGroups.put(bean, temp);
                            } else {
                                List<Long> temp = new ArrayList<>();
                                temp.add(id);
                                dataGroups.put(bean, temp);
                            }
                        }
                    }
                }

            }
        }

        return dataGroups;
    }
}
