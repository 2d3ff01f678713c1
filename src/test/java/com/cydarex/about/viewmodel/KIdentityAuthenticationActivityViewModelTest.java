/*
 * Runs the phone check against a local MasterStation. logIn starts the station on a free port,
 * points system properties and ServiceProxy at it, logs in once for the user id and id number,
 * closes that connection and registers a check-id entry in App. The view model's later requests go
 * through that entry. The tests request a code, read back the code the station sent to the phone,
 * then confirm it or send a different one. One test closes the station first to reach the error
 * path. await polls LiveData on the main looper.
 */
package com.cydarex.about.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.CheckIdBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import masterstation.MasterStation;

/**
 * The phone number check against the master-station stand-in (AFN02 F20 code request, F21 code
 * check), after a login as the program makes it (check id of the main station in App's list).
 */
@RunWith(RobolectricTestRunner.class)
public class KIdentityAuthenticationActivityViewModelTest {

    private static final String PHONE = "13812345678";
    private MasterStation station;

    @Before
    public void logIn() throws Exception {
        // start(0) takes a free port, which getPort reports.
        station = new MasterStation(MasterStation.DEFAULT_DATA).start(0);
        // These properties point connections at the local station. stop clears them so they do not
        // reach other tests.
        System.setProperty("sem.serv_ip", "127.0.0.1");
        System.setProperty("sem.serv_port", String.valueOf(station.getPort()));
        // A fresh ServiceProxy replaces the static one, logs in, and is closed again. Only the
        // login's user id and id number are kept.
        ServiceProxy.archiveService = new ServiceProxy(new ServiceProtocolImpl());
        ServiceProxy.archiveService.start("127.0.0.1", (short) station.getPort());
        LoginResult login = ServiceProxy.archiveService.login("admin", "admin123");
        ServiceProxy.archiveService.close();
        UserBase user = new UserBase();
        user.setId(login.getUserId());
        ServiceProxy.archiveService.setSysUser(user);
        List<CheckIdBean> checkIds = new ArrayList<>();
        // The entry pairs the station's address and port with the login's id number and user id.
        checkIds.add(new CheckIdBean(0L, "127.0.0.1", station.getPort(), login.getIdNum(), login.getUserId(), true));
        App.getInstance().setCheckIdBeanList(checkIds);
    }

    @After
    public void stop() throws Exception {
        station.close();
        System.clearProperty("sem.serv_ip");
        System.clearProperty("sem.serv_port");
    }

    @Test
    public void codeRequestedThenConfirmed() {
        KIdentityAuthenticationActivityViewModel vm = new KIdentityAuthenticationActivityViewModel();
        vm.name.setValue(PHONE);
        vm.getVerificationCode();
        assertEquals(Boolean.TRUE, await(vm.getVerificationCodeResult));
        // sentCode reads what the station sent to this phone. A non-null value shows the code
        // request reached it.
        String code = station.sentCode(PHONE);
        assertNotNull(code);

        vm.verification.setValue(code);
        vm.checkVerificationCode();
        assertEquals(Boolean.TRUE, await(vm.verificationResult));
    }

    @Test
    public void wrongCodeIsDenied() {
        KIdentityAuthenticationActivityViewModel vm = new KIdentityAuthenticationActivityViewModel();
        vm.name.setValue(PHONE);
        vm.getVerificationCode();
        assertEquals(Boolean.TRUE, await(vm.getVerificationCodeResult));
        String code = station.sentCode(PHONE);

        // Chooses a code sure to differ from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        vm.verification.setValue(code.equals("000000") ? "111111" : "000000");
        vm.checkVerificationCode();
        assertEquals(Boolean.FALSE, await(vm.verificationResult));
    }

    @Test
    public void unreachableStationReportsAnError() throws Exception {
        // With the station closed before the request, nothing answers on its port.
        station.close();
        KIdentityAuthenticationActivityViewModel vm = new KIdentityAuthenticationActivityViewModel();
        vm.name.setValue(PHONE);
        vm.getVerificationCode();
        for (int i = 0; i < 600 && vm.errorLiveData.getValue() == null; i++) { // the app gives up after about 12 s
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // An error is reported while the code result stays null.
        assertNotNull(vm.errorLiveData.getValue());
        assertNull(vm.getVerificationCodeResult.getValue());
    }

    /** Runs the main looper until the reply (delivered on the main thread) sets the value. */
    private static Boolean await(MutableLiveData<Boolean> value) {
        // Up to 200 rounds of idling plus a 50 ms sleep, about 10 s. Then it returns whatever is
        // set, null if no reply came, which the equality assertions report.
        for (int i = 0; i < 200 && value.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The helper cannot throw a checked exception, so an interruption becomes a test
                // failure.
                throw new AssertionError(e);
            }
        }
        return value.getValue();
    }
}
