/*
 * Repository base that runs protocol requests through RxJava. createObservable wraps a task so
 * that each subscription builds a fresh ServiceProxy in dataService and closes it when the task
 * returns. requestData subscribes on the io scheduler, delivers results on the main thread, and
 * turns errors into ApiException values posted to errorLiveData. The getSocketConfig variants find
 * a host and port, start dataService on them and install login ids, so they are meant to run
 * inside such a task. The dataService and disposable fields are shared and overwritten by each new
 * request.
 */
package com.evteRel.repository;

import com.evteRel.model.KIPBean;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.protocol.tsr376.api.ConnectErrorException;
import com.cydarex.protocol.tsr376.api.DataErrorException;
import com.cydarex.protocol.tsr376.api.KSemException;
import com.cydarex.protocol.tsr376.api.TaskDisposableException;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Company;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Terminal;
import com.cydarex.protocol.tsr376.services.ServiceProtocol1;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.uitils.ArchieveUtils;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele.utils.Mlog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public abstract class KBaseRepo extends BaseRepository {
    /**
     * Supplied by the caller and written only from onError in requestData.
     */
    private UnPeekLiveData<ApiException> errorLiveData;
    protected ServiceProxy dataService;
    /**
     * Holds the Disposable of the latest requestData subscription and is cleared when that
     * subscription ends by error or completion.
     */
    private Disposable disposable;

    public KBaseRepo(UnPeekLiveData<ApiException> errorLiveData) {
        this.errorLiveData = errorLiveData;
        // Gives dataService a value from construction on; createObservable replaces it for each
        // task.
        ServiceProtocol1 serviceProtocol1 = new ServiceProtocol1();
        dataService = new ServiceProxy(serviceProtocol1);
    }

    /**
     * 初始化数据服务
     *
     */
    protected void initDataService() {
        ServiceProtocol1 serviceProtocol1 = new ServiceProtocol1();
        dataService = new ServiceProxy(serviceProtocol1);
    }

    /**
     * 网络请求任务生成
     *
     * @param task 请求的任务
     * @param <T>  请求返回数据类
     * @return Observable结果数据
     */
    public <T> Observable<T> createObservable(final ObservableDo<T> task) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws KSemException {
                // With a null task, subscribe emits nothing and never terminates, so a requestData
                // observer receives no result, error or completion.
                if (task != null) {
                    try {
                        // Every subscription replaces dataService with a new proxy and closes that
                        // proxy when its task returns. The getSocketConfig helpers act on whichever
                        // was created last.
                        initDataService();
                        // Captured before the task runs, so the finally closes this subscription's
                        // proxy even if dataService is reassigned while the task runs.
                        ServiceProxy proxy = dataService;
                        try {
                            task.doBusiness(emitter);
                        } finally {
                            proxy.close();
                        }
                    } catch (Exception e) {
                        // TaskDisposableException counts as cancellation: it is logged and
                        // swallowed, so no error reaches the observer, and the proxy currently in
                        // dataService is closed. Any other exception is rethrown, and
                        // Observable.create routes it to onError.
                        if (e instanceof TaskDisposableException) {
                            Mlog.logd("TASK", "TASK CANCEL");
                            if (dataService != null) {
                                dataService.close();
                            }
                        } else {
                            throw e;
                        }
                    }
                }
            }
        });
    }

    /**
     * 请求数据
     *
     * @param success 请求成功结果
     * @param task    请求任务
     * @param <T>     请求结果返回数据类
     * @return 始终为null，结果通过success回调返回
     */
    public <T> T requestData(final DataResult.Result<T> success, Observable<DataResult<T>> task) {
        Observable<DataResult<T>> observable = task;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataResult<T>>() {
                    private Disposable own;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // own keeps this subscription's Disposable. The disposable field is
                        // overwritten by every later requestData call, which is why the close
                        // checks below compare the two.
                        own = d;
                        disposable = d;
                    }

                    @Override
                    public void onNext(DataResult<T> tDataResult) {
                        // Each emission is passed on, so a task that emits twice triggers the
                        // callback twice; a null success drops the results.
                        if (success != null) {
                            success.onResult(tDataResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A KSemException keeps its own message and result code; any other
                        // throwable is reported with the message and code of a new
                        // DataErrorException.
                        if (e instanceof KSemException) {
                            KSemException kSemException = (KSemException) e;
                            errorLiveData.setValue(new ApiException(kSemException.getMsg(), kSemException.getResultCode()));
                        } else {
                            DataErrorException dataErrorException = new DataErrorException();
                            errorLiveData.setValue(new ApiException(dataErrorException.getMsg(), dataErrorException.getResultCode()));
                        }
                        // The connection is closed on both error and completion, unless a later
                        // request has started and owns the fields. A stream disposed by stopNet
                        // reaches neither.
                        if (disposable == own) {
                            dataService.close();
                            disposable = null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable == own) {
                            dataService.close();
                            disposable = null;
                        }
                    }
                });
        return null;
    }

    /**
     * 停止网络请求任务
     */
    @Override
    public void stopNet() {
        // Only the latest request's subscription is disposed; earlier requests whose Disposable
        // was overwritten keep running.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            Mlog.logd("Repository", "中断请求");
        }
    }

    public Boolean getSocketConfig(Long companyId) throws KSemException {
        // An unknown companyId gives a null company and ends in ConnectErrorException, as does a
        // failed start on the company's main address.
        Company company = ArchieveUtils.getCompany(companyId);
        if (company == null) {
            throw new ConnectErrorException();
        }
        if (dataService.start(company.getMainIP(), company.getMainPort(), false)) {
            getCheckInfo(company.getMainIP(), (ServiceProtocol1) dataService.getDataService());
            return true;
        } else {
            throw new ConnectErrorException();
        }
    }

    public Boolean getSocketConfigWithIp(KIPBean ipBean) throws KSemException {
        // The int port is narrowed to short before start; for example 40000 becomes -25536.
        if (dataService.start(ipBean.getIp(), (short) ipBean.getPort(), false)) {
            getCheckInfo(ipBean.getIp(), (ServiceProtocol1) dataService.getDataService());
            return true;
        } else {
            throw new ConnectErrorException();
        }
    }

    public Boolean getSocketConfigByDevice(Long deviceId) throws KSemException {
        // The id must resolve to a Device that has a parent company. A null entity, any other
        // archive type or a missing company ends in ConnectErrorException.
        DataEntityBase entity = ArchieveUtils.getArchieve(deviceId);
        if (entity instanceof Device) {
            Company company = ((Device) entity).getParentCompany();
            if (company != null) {
                if (dataService.start(company.getMainIP(), company.getMainPort(), false)) {
                    getCheckInfo(company.getMainIP(), (ServiceProtocol1) dataService.getDataService());
                    return true;
                } else {
                    throw new ConnectErrorException();
                }
            }
        }
        throw new ConnectErrorException();
    }

    public Boolean getSocketConfigByTerminal(Long terminalId) throws KSemException {
        DataEntityBase entity = ArchieveUtils.getArchieve(terminalId);
        // Same flow as getSocketConfigByDevice, but the id must resolve to a Terminal.
        if (entity instanceof Terminal) {
            Company company = ((Terminal) entity).getParentCompany();
            if (company != null) {
                if (dataService.start(company.getMainIP(), company.getMainPort(), false)) {
                    getCheckInfo(company.getMainIP(), (ServiceProtocol1) dataService.getDataService());
                    return true;
                } else {
                    throw new ConnectErrorException();
                }
            }
        }
        throw new ConnectErrorException();
    }

    protected void getCheckInfo(String host, ServiceProtocol1 serviceProtocol1) {
        // No login request is sent. The user id and check id that TreeInfo holds for this host are
        // put into the protocol's login result.
        CheckIdBean checkIdBean = TreeInfo.getIpByIp(host);
        LoginResult loginResult = new LoginResult();
        loginResult.setUserId(checkIdBean.getUserid());
        loginResult.setIdNum(checkIdBean.getCheckid());
        serviceProtocol1.setLoginResult(loginResult);
    }

    /**
     * Body of a task for createObservable. It runs on the subscribing thread, the io scheduler
     * when used through requestData, and reports through the emitter; a thrown KSemException
     * becomes onError.
     */
    public interface ObservableDo<T> {
        void doBusiness(ObservableEmitter<T> emitter) throws KSemException;
    }


    protected TreeMap<Long, List<Long>> getCompanyGroup(List<Long> devices) {
        // A TreeMap, so companies are iterated in ascending id order. For example, devices [5, 7,
        // 9], with 5 and 9 under company 2 and 7 under company 1, give {1: [7], 2: [5, 9]}.
        // Devices that do not resolve, or that lack a terminal or company, are skipped.
        TreeMap<Long, List<Long>> deviceMap = new TreeMap<>();
        if (devices != null) {
            for (int i = 0; i < devices.size(); i++) {
                Long devId = devices.get(i);
                Device device = (Device) ArchieveUtils.getArchieve(devId);
                if (device != null) {
                    Terminal terminal = device.getParentTerm();
                    if (terminal != null) {
                        Company company = terminal.getParentCompany();
                        if (company != null) {
                            if (deviceMap.containsKey(company.getId())) {
                                List<Long> devIds = deviceMap.get(company.getId());
                                devIds.add(devId);
                                deviceMap.put(company.getId(), devIds);
                            } else {
                                List<Long> devs = new ArrayList<>();
                                devs.add(devId);
                                deviceMap.put(company.getId(), devs);
                            }
                        }
                    }
                }
            }
        }
        return deviceMap;
    }

    protected HashMap<KIPBean, List<Long>> getIpGroup(List<Long> devices) {
        // Devices share a bucket only when their KIPBean keys are equal by KIPBean's equals and
        // hashCode. Bucket order is not defined, and the skipping rules are the same as in
        // getCompanyGroup.
        HashMap<KIPBean, List<Long>> deviceMap = new HashMap<KIPBean, List<Long>>();
        if (devices != null) {
            for (int i = 0; i < devices.size(); i++) {
                Long devId = devices.get(i);
                Device device = (Device) ArchieveUtils.getArchieve(devId);
                if (device != null) {
                    Terminal terminal = device.getParentTerm();
                    if (terminal != null) {
                        Company company = terminal.getParentCompany();
                        if (company != null) {
                            KIPBean kipBean = new KIPBean(company.getMainIP(), company.getMainPort());
                            if (deviceMap.containsKey(kipBean)) {
                                List<Long> devIds = deviceMap.get(kipBean);
                                devIds.add(devId);
                                deviceMap.put(kipBean, devIds);
                            } else {
                                List<Long> devs = new ArrayList<>();
                                devs.add(devId);
                                deviceMap.put(kipBean, devs);
                            }
                        }
                    }
                }
            }
        }
        return deviceMap;
    }
}
