/*
 * Repository that reads and writes a power meter's configuration, either through the master server
 * or directly on the terminal the meter belongs to. Each method wraps a dataService call in an
 * observable from the base class and hands it, with the caller's callback, to the base request
 * helpers. Before calling dataService, each lambda first picks a socket target:
 * getMasterServerSocketConfig for the server, and getSocketConfigByDevice with the meter id for
 * the terminal. The combined write chains a server step and a terminal step so that they run in
 * that order.
 */
package com.cydarex.terminalconfig.repo;

import com.baseclass.repository.KBaseRepo;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.protocol.api.SetFailException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.terminalconfig.entity.SystemPowerMeterModel;
import com.cydarex.terminalconfig.entity.TerminalPowerMeterModel;
import com.cydarex.uitils.ArchiveUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;

public class KTerminalMeterConfigRepo extends KBaseRepo {
    public KTerminalMeterConfigRepo(UnPeekLiveData<ApiException> mNotifyException) {
        super(mNotifyException);
    }

    /**
     * Fetches the server's copy of the meter. When the socket setup check returns false, the
     * lambda emits nothing and does not complete, so the callback gets no data from this path.
     */
    public void queryMeterInfoFromServer(Long meterId, DataResult.Result<Device> callback) {

        requestDataByDataService(callback, createDataServiceObservable(emitter -> {
            if (getMasterServerSocketConfig()) {

                // The meter's parent company id is taken from the local archive. If the archive
                // has no device for meterId, requireNonNull throws before any request is sent.
                Device meter = dataService.getDevice(Objects.requireNonNull(ArchiveUtils.getDevice(meterId)).getParentCompany().getId(), meterId);

                emitter.onNext(new DataResult<>(meter, new ResponseStatus("0", true)));

                emitter.onComplete();
            }
        }));

    }

    /**
     * Reads the meter's configuration straight from the terminal, selecting the socket by the
     * meter id. The result is emitted with a success status whatever it contains.
     */
    public void queryMeterInfoFromTerminal(Long meterId, DataResult.Result<TerminalPowerMeterModel> callback) {

        requestDataByDataService(callback, createDataServiceObservable(emitter -> {

            if (getSocketConfigByDevice(meterId)) {
                TerminalPowerMeterModel powerMeter = dataService.getInstrumentInfoFromTerminal(meterId);

                emitter.onNext(new DataResult<>(powerMeter, new ResponseStatus("0", true)));

                emitter.onComplete();
            }

        }));
    }

    /**
     * Observable.concat subscribes to the terminal step only after the server step completes. A
     * failed server write therefore raises SetFailException and never reaches the terminal, and if
     * the server socket check fails, neither step emits.
     */
    public void  setTerminalInstrumentInfoToSystemAndTerminal(SystemPowerMeterModel meterModel, TerminalPowerMeterModel terminaPowerMeterModel, DataResult.Result<Boolean> callback) {

         requestDataConcatByDataService(callback,Observable.concat(createDataServiceObservable(emitter -> {
                     if (getMasterServerSocketConfig()) {

                         boolean toServer= dataService.setInstrumentInfoToServer(meterModel.getId(), meterModel);

                         if (toServer) {

                             emitter.onNext(new DataResult<>(true, new ResponseStatus("0", true)));
                             emitter.onComplete();
                         } else {

                             emitter.onError(new SetFailException());

                         }

                     }
                 })
                 , createDataServiceObservable(emitter -> {

                     if (getSocketConfigByDevice(meterModel.getId())) {

                         // The terminal result is passed on as is, so a false value still arrives
                         // wrapped in a success status, and the caller must check the Boolean
                         // itself.
                         Boolean isSuccess = dataService.setInstrumentInfoToTerminal(meterModel.getId(), terminaPowerMeterModel);


                             emitter.onNext(new DataResult<>(isSuccess, new ResponseStatus("0", true)));
                             emitter.onComplete();

                     }
                 })),2);

    }

    /**
     * Server-only write. A false return from dataService becomes a SetFailException error instead
     * of a false result.
     */
    public void setTerminalInstrumentInfoToSystem(SystemPowerMeterModel meterModel ,  DataResult.Result<Boolean> callback) {
        requestDataByDataService(callback, createDataServiceObservable(emitter -> {

            if (getMasterServerSocketConfig()) {

                boolean toServer = dataService.setInstrumentInfoToServer(meterModel.getId(), meterModel);

                if (toServer) {

                    emitter.onNext(new DataResult<>(true, new ResponseStatus("0", true)));
                    emitter.onComplete();
                } else {
                    emitter.onError(new SetFailException());

                }
            }
        }));
    }
    /**
     * Terminal-only write with the same pass-through of the Boolean as the second step of the
     * combined write.
     */
    public void setTerminalInstrumentInfoToSystemToTerminal( SystemPowerMeterModel meterModel,TerminalPowerMeterModel terminaPowerMeterModel, DataResult.Result<Boolean> callback) {
        requestDataByDataService(callback, createDataServiceObservable(emitter -> {

            if (getSocketConfigByDevice(meterModel.getId())) {

                Boolean isSuccess = dataService.setInstrumentInfoToTerminal(meterModel.getId(), terminaPowerMeterModel);

                emitter.onNext(new DataResult<>(isSuccess, new ResponseStatus("0", true)));
                emitter.onComplete();

            }

        }));
    }
}
