/*
 * Submits each survey form's view model to a freshly started research service, then reads the
 * stored record back through a new view model, so a pass proves the round trip rather than local
 * state. setUp starts the server on a free port, sets the user the forms send, and points Url.SEM
 * at the server; tearDown puts the old value back. Replies arrive off the main thread and are
 * posted to LiveData, so every check goes through await. await idles the main looper in a polling
 * loop that gives up after 10 seconds. userInfo, fill and acUnit build forms that pass validation,
 * and acUnit is public so ResearchFormValidationTest can use it.
 */
package com.cydarex.function.devciedeploy.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.LiveData;

import com.cydarex.function.devciedeploy.model.AcUnitDebuggingInfoModel;
import com.cydarex.function.devciedeploy.model.AcUnitResearchInfoModel;
import com.cydarex.function.devciedeploy.model.MonitoringInfoModel;
import com.cydarex.function.devciedeploy.model.ResearchUserInfoModel;
import com.cydarex.kingapputils.http.Url;
import com.cydarex.testsupport.LoggedIn;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentDeviceDeployResearchBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.Callable;

import researchserver.ResearchServer;

/**
 * The survey forms submit to the research service (ResearchServer stand-in) and read back
 * what it stored.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDeploySurveyTest {
    /**
     * Every submission and read-back uses this company id, so the queries find what the submits
     * stored.
     */
    private static final long COMPANY = 5L;
    private ResearchServer server;
    private String sem;

    @Before
    public void setUp() throws Exception {
        // A new server for each test means each test starts from an empty store.
        server = new ResearchServer().start(0);
        // the surveyor: the forms send the logged-in user's name and id
        com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase user = new com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase();
        user.setId(1001L);
        user.setName("admin");
        com.cydarex.protocol.tsr376.services.ServiceProxy.archiveService.setSysUser(user);
        // Saved so tearDown can restore the shared static after pointing it at this test's server.
        sem = Url.SEM;
        Url.SEM = server.getUrl();
    }

    @After
    public void tearDown() {
        Url.SEM = sem;
        server.close();
    }

    @Test
    public void userInfoIsSubmittedAndReadBack() throws Exception {
        DeviceDeployUserInfoResearchFragmentViewModel form = new DeviceDeployUserInfoResearchFragmentViewModel();
        form.data.setValue(userInfo(2));
        // The boolean only reports that the form was accepted for sending; completion is awaited
        // separately through submitSuccess.
        assertTrue(form.submitForm(COMPANY));
        await(form.submitSuccess);

        // A fresh view model holds no local data, so anything it shows must come from the service.
        DeviceDeployUserInfoResearchFragmentViewModel again = new DeviceDeployUserInfoResearchFragmentViewModel();
        again.queryUserInfo(COMPANY);
        await(() -> again.data.getValue() != null);
        assertNotNull("saved, so read-only on reopening", again.data.getValue().getId());
        assertEquals("一号路", again.data.getValue().getElectricityAddress());
    }

    @Test
    public void monitoringPointIsSubmittedIntoItsSlot() throws Exception {
        DeviceDeployUserInfoResearchFragmentViewModel user = new DeviceDeployUserInfoResearchFragmentViewModel();
        user.data.setValue(userInfo(2));
        // The card test needs a stored user survey first; the 2 passed to userInfo is its
        // monitoring point count.
        user.submitForm(COMPANY);
        await(user.submitSuccess);

        DeviceDeployMonitoringInfoResearchFragmentViewModel cards = new DeviceDeployMonitoringInfoResearchFragmentViewModel();
        // Two cards are set up and only the second, at index 1, is filled and committed.
        cards.setData(2, null);
        // An unfilled card fails validation, so commitForm refuses it and sends nothing.
        assertFalse("empty card is not sent", cards.commitForm(COMPANY, 1));
        fill(cards.data.getValue().get(1).getData());
        assertTrue(cards.commitForm(COMPANY, 1));
        // A successful commit takes card 1 out of edit mode while card 0, never sent, stays
        // editable, which shows the commit touched only its own slot.
        await(() -> !cards.data.getValue().get(1).isEditMode());
        assertTrue(cards.data.getValue().get(0).isEditMode());
    }

    @Test
    public void acUnitSurveyKeepsItsDebugChannels() throws Exception {
        DeviceDeployResearchFragmentViewModel form = new DeviceDeployResearchFragmentViewModel();
        AcUnitResearchInfoModel unit = acUnit();
        form.data.setValue(unit);
        // Picking through the real bound layout makes the value come from the sheet's click; the
        // read-back below expects position 1 for this item.
        pick(form, "多联机"); // the form's 机组类型 field: a pick sends its position
        AcUnitDebuggingInfoModel channel3 = new AcUnitDebuggingInfoModel();
        channel3.setMeasuredResistance("10.2");
        // Only debug channel 3 is set, and the read-back checks that it survives the round trip.
        form.debugData3.setValue(channel3);
        // The same 77 is passed to queryAcInfo below so the read finds this submission.
        assertTrue(form.submitForm(COMPANY, 77L));
        await(form.submitResult);
        assertTrue(form.submitResult.getValue());

        DeviceDeployHomeFragmentViewModel list = new DeviceDeployHomeFragmentViewModel();
        AcUnitResearchInfoModel[] read = new AcUnitResearchInfoModel[1];
        // queryAcInfo reports through a callback, so a one-slot array carries the result out of
        // the lambda.
        list.queryAcInfo(COMPANY, 77L, m -> read[0] = m);
        await(() -> read[0] != null);
        assertNotNull(read[0].getId());
        assertEquals("10.2", read[0].getDebugInfo3().getMeasuredResistance());
        assertEquals(1, read[0].getUnitType());
    }

    /** taps the AC form's 机组类型 field, as the user does, and the item of that name in its sheet */
    private static void pick(DeviceDeployResearchFragmentViewModel form, String item) {
        // A bare activity gives the binding both a context to inflate with and a lifecycle owner.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentDeviceDeployResearchBinding view = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.fragment_device_deploy_research, null, false);
        view.setLifecycleOwner(host);
        view.setVm(form);
        // Applies the bindings now so the field is wired to the view model before it is clicked.
        view.executePendingBindings();
        view.unitType.findViewById(R.id.frame_text).performClick();
        assertNotNull("the field opens a sheet of its items", ShadowDialog.getLatestDialog());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Lays the sheet out before the search so any list inside it has bound its rows.
        LoggedIn.layout(sheet);
        View row = LoggedIn.find(sheet, item);
        assertNotNull(item + " in the sheet", row);
        // The found view may be only a label; the climb reaches the first clickable ancestor,
        // which must exist for the loop to end.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Lets the click's posted work reach the view model before the form is submitted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The photo upload: the token secret is the user id encrypted with the code's fixed RSA public key,
     * which is no valid key, so no secret goes with the photo and the service refuses it.
     */
    @Test
    public void photoUploadWithoutTokenSecretIsRefused() throws Exception {
        java.io.File photo = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "unit.jpg");
        // Three bytes are enough, because the test checks only that the upload is refused.
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        String[] result = new String[1];
        // The callback writes into a one-slot array that await polls.
        new DeviceDeployResearchFragmentViewModel().uploadPicture(media, new DeviceDeployResearchFragmentViewModel.UploadPictureCallback() {
            @Override
            public void onFail(String errorMessage) {
                result[0] = "failed: " + errorMessage;
            }

            @Override
            public void onSuccess(String address) {
                result[0] = address;
            }
        });
        await(() -> result[0] != null);
        // The "failed: " prefix comes from onFail above, and the service must have stored no file.
        assertEquals("failed: anonymous token required", result[0]);
        assertNull(server.getFile("research/unit.jpg"));
    }

    @Test
    public void failedReplyGoesToTheErrorState() throws Exception {
        DeviceDeployUserInfoResearchFragmentViewModel form = new DeviceDeployUserInfoResearchFragmentViewModel();
        // With the server closed before the query, the request cannot connect, so only
        // errorLiveData can get a value; if it never does, await fails after 10 s.
        server.close(); // nothing listens any more
        form.queryUserInfo(COMPANY);
        await(form.errorLiveData);
    }

    private static ResearchUserInfoModel userInfo(int points) {
        ResearchUserInfoModel model = new ResearchUserInfoModel();
        model.setMarketingAccountName("营销户");
        model.setMarketingAccountNumber("0001");
        model.setElectricityAddress("一号路");
        model.setAcCount(1);
        model.setControllerCount(1);
        // The points argument sets how many monitoring point cards the user survey allows.
        model.setMonitoringPointCount(points);
        return model;
    }

    private static void fill(MonitoringInfoModel model) {
        model.setMonitoringName("1#");
        model.setInstallLocation("配电房");
        model.setMeterNumber("M1");
        model.setTerminalAddress("T1");
        model.setTerminalModel("KT");
        model.setTerminalSignalStrength("-70");
        model.setPtRatio("1");
        model.setCtRatio("40");
    }

    /** an AC unit survey with every required field filled (also used by ResearchFormValidationTest) */
    public static AcUnitResearchInfoModel acUnit() {
        AcUnitResearchInfoModel model = new AcUnitResearchInfoModel();
        model.setUnitName("1#机组");
        model.setUnitBrand("B");
        model.setUnitModel("M");
        model.setCoolingInputPower("10");
        model.setCoolingInputCurrent("20");
        model.setHeatingInputPower("11");
        model.setHeatingInputCurrent("21");
        model.setMonitoringPointId("0");
        model.setSignalStrength("-60");
        model.setCoolingWaterTemperatureSetting("7");
        model.setHeatingWaterTemperatureSetting("45");
        model.setOriginalWiringDescription("原");
        model.setWiringDescription("新");
        model.setOtherInfo("无");
        // Each of the three photo lists has one entry, because the validation test shows that an
        // empty after-wiring list fails.
        model.setAcNameplateImage(Collections.singletonList("n.jpg"));
        model.setPreConnectImage(Collections.singletonList("p.jpg"));
        model.setAfterConnectImage(Collections.singletonList("a.jpg"));
        return model;
    }

    private static void await(LiveData<?> data) throws Exception {
        await(() -> data.getValue() != null);
    }

    /** runs the main looper until done holds (the reply arrives on an io thread) */
    private static void await(Callable<Boolean> done) throws Exception {
        // A wall-clock deadline bounds the wait at 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.call()) {
            // Throwing AssertionError makes a timeout a test failure with a clear message.
            if (System.currentTimeMillis() > end) throw new AssertionError("no reply in 10 s");
            // Idling runs the LiveData updates posted from the io thread; the short sleep gives
            // that thread time to reply.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
