/*
 * Sends hand-built master-station replies through FrameDecoder and UserLayerDecoder; in two tests
 * they go on into ClientHandler or MyClientHandler. ClientHandler hands replies to the
 * DataServiceBase set on it, and each reply is fetched there by its request's frame id;
 * MyClientHandler passes each reply to a listener. The remaining tests read the decoded reply
 * straight off the channel and call unpack before reading its data: AFN0D history codes, AFN12
 * day-frozen values and AFN12 user events.
 */
package com.cydarex.nettysocket.netty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cydarex.protocol.tsr376.gdw.frame.login.FrameLogin;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryDto;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower;
import com.cydarex.protocol.tsr376.protocoldata.data.event.user.SchoolPageBean;
import com.cydarex.protocol.tsr376.services.DataServiceBase;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0D;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1AFN00;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1AFN12;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

/**
 * 主站应答经 FrameDecoder → UserLayerDecoder → ClientHandler 交给等待它的请求, 并解析成登录结果与历史记录.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReplyPathTest {

    @Test
    public void loginReplyReachesTheRequestWaitingForItsSequence() throws Exception {
        DataServiceBase service = new DataServiceBase();
        ClientHandler handler = new ClientHandler();
        // Replies reaching the handler go to this service, from which the test fetches them by
        // frame id.
        handler.setDataServ(service);
        EmbeddedChannel channel = new EmbeddedChannel(new FrameDecoder(), new UserLayerDecoder(), handler);
        FrameLogin login = new FrameLogin("ab", "xyz", (byte) 3, 0L);
        // Used only for its frame id; it differs from login in its first argument and its
        // sequence, and its id still finds the confirm sent for sequence 4.
        FrameLogin other = new FrameLogin("cd", "xyz", (byte) 4, 0L);
        // The wait starts on a pool thread before any reply is written, because getResponse holds
        // until a reply for the login's id arrives; the 5 s timeout below bounds it.
        CompletableFuture<List<ResponseDataProt1>> waiting = CompletableFuture.supplyAsync(() -> service.getResponse(login.getFrameId()));

        // AFN00 F1 (confirm) to request 4 arrives first, then AFN00 F9 (login ok) to request 3
        channel.writeInbound(Unpooled.wrappedBuffer(FrameDecoderTest.frame("88 34 12 78 56 02 00 64 00 00 01 00")));
        channel.writeInbound(Unpooled.wrappedBuffer(FrameDecoderTest.frame("88 00 00 00 00 00 00 63 00 00 01 01 15 00"
                + " E9 03 00 00 00 00 00 00 03 88 77 66 55 44 33 22 11 00 00 00 00")));

        // Only the reply to sequence 3 may come back here, although the confirm for sequence 4
        // arrived first.
        ResponseDataProt1 reply = waiting.get(5, TimeUnit.SECONDS).get(0);
        assertTrue(reply instanceof ResponseDataProt1AFN00);
        LoginResult result = ((ResponseDataProt1AFN00) reply).getLoginResult();
        // Read low byte first, E9 03 is 0x03E9 = 1001, and the eight bytes 88 77 … 11 give
        // 0x1122334455667788.
        assertEquals(1001L, result.getUserId());
        assertEquals(3, result.getUserType());
        assertEquals(0x1122334455667788L, result.getIdNum());
        assertEquals(Boolean.TRUE, result.getOk());
        // the confirm stayed for the request it answers
        ResponseDataProt1 confirmReply = service.getResponse376Data(other.getFrameId()).get(0);
        assertTrue(((ResponseDataProt1AFN00) confirmReply).getResult().isOk());
    }

    @Test
    public void myClientHandlerHandsEachReplyToItsListenerOnce() {
        List<Object> heard = new ArrayList<>();
        EmbeddedChannel channel = new EmbeddedChannel(new FrameDecoder(), new UserLayerDecoder(),
                new MyClientHandler(null, data -> {
                    if (data instanceof ResponseDataProt1) {
                        heard.add(data);
                    }
                }));
        channel.writeInbound(Unpooled.wrappedBuffer(FrameDecoderTest.frame("88 34 12 78 56 02 00 64 00 00 01 00")));
        // One frame in must give exactly one listener call, neither none nor a repeat.
        assertEquals(1, heard.size());
    }

    @Test
    public void historyCodeReplyGivesOneRecordPerPoint() {
        // Without a handler the decoded reply stays in the channel's inbound queue, where
        // readInbound takes it.
        EmbeddedChannel channel = new EmbeddedChannel(new FrameDecoder(), new UserLayerDecoder());
        // AFN0D P1/F273 from 2024-03-05 00:00, 15-minute density, 2 points without rates
        channel.writeInbound(Unpooled.wrappedBuffer(FrameDecoderTest.frame("88 34 12 78 56 02 0D 67 01 01 01 22"
                + " 00 00 05 03 24 01 02 00 78 56 34 12 00 00 00 00 35 12 00")));
        ResponseDataPort1AFN0D reply = channel.readInbound();
        // unpack parses the user data, and the data map is read only after it.
        reply.unpack(null);

        Map<Date, DataRecord> records = reply.getData().getDataMap();
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(2024, Calendar.MARCH, 5, 0, 0);
        // The index checks below rely on the map giving the earlier point first.
        List<Date> times = new ArrayList<>(records.keySet());
        assertEquals(2, times.size());
        assertEquals(time.getTime(), times.get(0));
        // At 15-minute density the second point is 00:15 on the same day.
        time.add(Calendar.MINUTE, 15);
        assertEquals(time.getTime(), times.get(1));
        assertEquals(1234.5678, Double.parseDouble(((DataRecordCodePower) records.get(times.get(0))).getCodeZ()), 1e-9);
        assertEquals(1235.0, Double.parseDouble(((DataRecordCodePower) records.get(times.get(1))).getCodeZ()), 1e-9);
    }

    @Test
    public void dayFrozenA14ValuesTakeFiveBytesEach() {
        EmbeddedChannel channel = new EmbeddedChannel(new FrameDecoder(), new UserLayerDecoder());
        // AFN12 P2/F74 of 2024-03-05: 2 devices, 2 values (A14) each
        channel.writeInbound(Unpooled.wrappedBuffer(FrameDecoderTest.frame("88 34 12 78 56 02 12 68 02 01 02 09"
                + " 02 00 05 03 24 02 E9 03 00 00 00 00 00 00 78 56 34 12 00 00 00 35 12 00"
                + " EA 03 00 00 00 00 00 00 00 00 00 01 00 00 00 50 00 00")));
        ResponseDataProt1AFN12 reply = channel.readInbound();
        reply.unpack(null);

        // Selects P2/F74 of 5 March 2024; the two devices come in frame order, E9 03 (1001) before
        // EA 03 (1002).
        List<SystemHistoryDto> devices = reply.getSystemHistoryCollectData().getData(2, 74, LocalDateTime.of(2024, 3, 5, 0, 0));
        assertEquals(2, devices.size());
        // Each A14 value takes five bytes, so reading the second device's id as 1002 depends on
        // stepping five bytes per value.
        assertEquals(1235.0, Double.parseDouble(devices.get(0).getData().get(1).getValue()), 1e-9);
        assertEquals(1002L, (long) devices.get(1).getDeviceId());
        assertEquals(100.0, Double.parseDouble(devices.get(1).getData().get(0).getValue()), 1e-9);
        assertEquals(50.0, Double.parseDouble(devices.get(1).getData().get(1).getValue()), 1e-9);
    }

    @Test
    public void schoolPagesOfAUserEventReplyMergeIntoOneBoard() {
        EmbeddedChannel channel = new EmbeddedChannel(new FrameDecoder(), new UserLayerDecoder());
        // AFN12 P3/F9: two school pages
        channel.writeInbound(Unpooled.wrappedBuffer(FrameDecoderTest.frame("88 34 12 78 56 02 12 69"
                + schoolUnit("{\"eventCnt\":[2,1,1,0,1],\"eventCntConfirm\":[1,1]}")
                + schoolUnit("{\"eventCnt\":[1,0,0,1,0],\"eventCntConfirm\":[0,1],\"safetyIndex\":[90,80]}"))));
        ResponseDataProt1AFN12 reply = channel.readInbound();
        reply.unpack(null);

        // mergeEvents adds the pages' lists element by element: [2,1,1,0,1] and [1,0,0,1,0] give
        // [3,1,1,1,1], and [1,1] and [0,1] give [1,2].
        SchoolPageBean board = (SchoolPageBean) reply.getEventContainerUser().mergeEvents();
        assertEquals(List.of(3, 1, 1, 1, 1), board.getEventCnt());
        assertEquals(List.of(1, 2), board.getEventCntConfirm());
        // a list that only the later page has is kept
        assertEquals(List.of(90, 80), board.getSafetyIndex());
    }

    /** P3/F9 unit: user id twice, unit length, JSON length (n+1), JSON, 00 */
    private static String schoolUnit(String json) {
        // Builds one unit as hex text for frame; each length is one byte followed by 00, so the
        // JSON must stay under 253 bytes for the unit length to fit.
        byte[] text = json.getBytes(StandardCharsets.UTF_8);
        StringBuilder hex = new StringBuilder(" 04 01 01 01 E9 03 00 00 00 00 00 00 E9 03 00 00 00 00 00 00");
        // A 40-byte JSON gives " 2B 00 29 00": unit length 43 and JSON length 41.
        hex.append(String.format(" %02X 00 %02X 00", text.length + 3, text.length + 1));
        for (byte b : text) {
            hex.append(String.format(" %02X", b));
        }
        // This closing 00 is the byte the JSON length counts beyond the text.
        return hex.append(" 00").toString();
    }
}
