/*
 * Drives KBaseRepo through requestDataByDataService, using observables from
 * createDataServiceObservable: one emits a result and the others throw. Delivery may happen after
 * the call returns, so each test polls with waitFor, which also runs queued main-looper tasks. The
 * success test collects results in a list. The failure test passes a null callback and reads the
 * mapped ApiException from errorLiveData, which is the same instance across its three requests.
 */
package com.baseclass.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.communication.modbus.exception.ModbusTransportException;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.data.response.ResponseStatus;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.protocol.api.NetErrorException;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * How a repository request ends: its DataResult goes to the caller on the main thread, and a failure
 * goes to the view model's errorLiveData as an ApiException that the screens switch on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class KBaseRepoTest {
    /**
     * Shared sink for errors; a successful request must leave it unset.
     */
    private final UnPeekLiveData<ApiException> errorLiveData = new UnPeekLiveData<>();
    /**
     * An empty anonymous subclass, so only base-class behaviour is exercised.
     */
    private final KBaseRepo repo = new KBaseRepo(errorLiveData) {
    };

    /**
     * Polls up to 200 times, 10 ms apart, about 2 s in all. On timeout it returns quietly and
     * leaves the following asserts to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Runs pending main-looper tasks so that callbacks posted to the main thread are
            // delivered.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void resultReachesTheCaller() throws Exception {
        List<DataResult<String>> results = new ArrayList<>();
        repo.requestDataByDataService(results::add, repo.<DataResult<String>>createDataServiceObservable(emitter -> {
            // A success status paired with "42.5"; the caller must receive this result unchanged.
            emitter.onNext(new DataResult<>("42.5", new ResponseStatus("0", true)));
            emitter.onComplete();
        }));
        waitFor(() -> !results.isEmpty());

        assertEquals("42.5", results.get(0).getResult());
        assertTrue(results.get(0).getResponseStatus().isSuccess());
        // A successful request must not touch the error channel.
        assertNull(errorLiveData.getValue());
    }

    @Test
    public void failuresBecomeApiExceptions() throws Exception {
        // a KSemException keeps its message and code: no network is code 1000 (the "no network" page)
        repo.requestDataByDataService(null, repo.createDataServiceObservable(emitter -> {
            // A throw inside the emitter lambda becomes the observable's error, which the
            // repository maps to an ApiException.
            throw new NetErrorException();
        }));
        waitFor(() -> errorLiveData.getValue() != null);
        assertEquals("网络不可用", errorLiveData.getValue().getErrorMessage());
        assertEquals(1000, errorLiveData.getValue().getErrorCode());

        // a reply that does not parse as Modbus
        repo.requestDataByDataService(null, repo.createDataServiceObservable(emitter -> {
            throw new ModbusTransportException("crc error");
        }));
        // errorLiveData still holds the previous exception, so the wait checks for the new message
        // rather than for a non-null value.
        waitFor(() -> "Modbus数据解析错误".equals(errorLiveData.getValue().getErrorMessage()));
        assertEquals("Modbus数据解析错误", errorLiveData.getValue().getErrorMessage());

        // anything else is the generic "request failed"
        repo.requestDataByDataService(null, repo.createDataServiceObservable(emitter -> {
            throw new IllegalStateException("boom");
        }));
        // Waits for this request's own message, since the value from the last request is still
        // there.
        waitFor(() -> "请求失败".equals(errorLiveData.getValue().getErrorMessage()));
        assertEquals("请求失败", errorLiveData.getValue().getErrorMessage());
    }
}
