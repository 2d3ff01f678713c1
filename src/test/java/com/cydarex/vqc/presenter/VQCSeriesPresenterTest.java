package com.cydarex.vqc.presenter;

import static com.cydarex.testsupport.LoggedIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydarex.nettysocket.ContentDataModel;
import com.cydarex.protocol.s2v4.analysis.S2V4ProtocolAnalysisServer;
import com.cydarex.protocol.s2v4.make.model.S2V4RequsetModel;
import com.cydarex.protocol.s2v4.make.model.S2V4UserData;
import com.cydarex.vqc.S2V4DeviceRule;
import com.cydarex.vqc.service.VQCS2V4BaseServices;
import com.pelvodex.vqc.bean.S2V4.S2V4StateAnalogQuantityModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The S2V4 requests the series screen rests on: which data ids the run-data and manual-switch
 * frames carry, and a reply that fails its checksum.
 */
@RunWith(RobolectricTestRunner.class)
public class VQCSeriesPresenterTest {

    @Rule
    public final S2V4DeviceRule vqc = new S2V4DeviceRule(2);
    private final List<Object> messages = new ArrayList<>();
    private final List<Object> errors = new ArrayList<>();

    private VQCSeriesPresenter presenter() {
        return new VQCSeriesPresenter(RuntimeEnvironment.getApplication(), new VQCSeriesPresenter.VQCSeriseCallBack() {
            @Override
            public void getMessage(Object message) {
                messages.add(message);
            }

            @Override
            public void error(Object message) {
                errors.add(message);
            }
        });
    }

    /** "id tp1 tp2 tp3" of each item */
    private static List<String> items(S2V4RequsetModel model) {
        List<String> items = new ArrayList<>();
        for (S2V4UserData item : model.getUserData()) {
            items.add(Integer.toHexString(item.getDataID()) + " " + item.getTp1() + " " + item.getTp2() + " " + item.getTp3());
        }
        return items;
    }

    @Test
    public void runDataAsksEachGroupByUnitAndPhaseAndTheSwitchNamesItsGroup() {
        VQCSeriesPresenter presenter = presenter();
        List<String> run = items(presenter.getRunInfo(2));
        // per group (tp1): phase A, B, C current, temperature, capacitor current, switch state
        for (int group = 1; group <= 2; group++) {
            for (String item : new String[]{"2210 %d 1 0", "2210 %d 2 0", "2210 %d 4 0", "2110 %d 8 0", "2210 %d 32 0", "3110 %d 0 0"}) {
                assertTrue(run.contains(String.format(item, group)));
            }
        }
        // both sides' voltage (tp3 1 low, 2 high) and the four switch-topology states
        assertTrue(run.containsAll(List.of("2110 0 0 1", "2110 0 0 2", "3110 0 0 1", "3110 0 0 4")));
        assertEquals(2, presenter.getRunInfo(2).getFun());
        // the frame sent for run data is that request, not an empty list
        List<?> frames = presenter.getFrame(VQCSeriesPresenter.VQCSeriesPresenter_InfoType.RunData, 2, false);
        assertEquals(1, frames.size());
        assertEquals(2, ((byte[]) frames.get(0))[10]);

        S2V4RequsetModel manual = presenter.getDivingController(true, 2);
        assertEquals(134, manual.getFun());
        assertEquals(List.of("5120 1 0 0"), items(manual));
        assertEquals("0", manual.getUserData().get(0).getData());
    }

    @Test
    public void replyWithABadChecksumReportsRequestFailed() {
        vqc.device.garbleReplies = true;
        presenter().getInfo(VQCSeriesPresenter.VQCSeriesPresenter_InfoType.Device_Info, 0);
        assertTrue(waitUntil(() -> !errors.isEmpty()));
        vqc.connected = true;
        assertEquals("请求失败", errors.get(0));
        assertTrue(messages.isEmpty());
    }

    @Test
    public void aGroupsUnderVoltageProtectionIsNamed() {
        // run-data reply: the low side's voltage, then group 2's protection word 0x0100 (欠压)
        byte[] frame = {0x68, 23, 0, 23, 0, 0x68, (byte) 0x86, 0, 0, 0, 2,
                0x10, 0x21, 8, 0, 0, 1, 0, 0, 0, 0, 0x20, 0x31, 6, 2, 0, 0, 0, 1, 0, 0x16};
        for (int i = 6; i < frame.length - 2; i++) {
            frame[frame.length - 2] += frame[i];
        }
        ContentDataModel reply = new S2V4ProtocolAnalysisServer().analysisiS2V4Frame(frame, VQCS2V4BaseServices.ServerType.StateRun);
        assertEquals("欠压保护", ((S2V4StateAnalogQuantityModel) reply.getObj()).getProtectText(1));
    }
}
