package com.pelvodex.ele.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.cydarex.kingapputils.utils.BroadCastReceiverUtils;
import com.pelvodex.ele.bean.PFDeviceModel;
import com.pelvodex.ele.bean.PowerFactorModel;
import com.pelvodex.ele.bean.unit.MarkUnit;
import com.pelvodex.ele.protocol.base.BaseParseFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The legacy per-company login frame, and the reply check every legacy parser runs first. */
@RunWith(RobolectricTestRunner.class)
public class LegacyFrameTest {

    @Test
    public void anonymousLoginFrameCarriesGb2312NameAndPassword() {
        byte[] name = "管理".getBytes(Charset.forName("GB2312"));
        byte[] frame = new UserLogin().loginFrameCreate("管理", "12", "", true, 0, new byte[5]);

        // outer header: 0xAA, length of the 376.1 frame, re = 0 (anonymous), check id 0, sum, 0xAA
        int inner = frame.length - 15;
        assertEquals(0xAA, frame[0] & 0xff);
        assertEquals(inner, (frame[1] & 0xff) | (frame[2] & 0xff) << 8);
        assertArrayEquals(new byte[9], Arrays.copyOfRange(frame, 3, 12));
        assertEquals((byte) inner, frame[12]);
        assertEquals(0xAA, frame[13] & 0xff);
        // 376.1 frame: 68 L L 68, C 0x49, AFN 02, DA p0, DT F1
        byte[] f = Arrays.copyOfRange(frame, 14, frame.length - 1);
        int userLen = f.length - 8;
        assertEquals(0x68, f[0]);
        assertEquals(userLen << 2 | 2, (f[1] & 0xff) | (f[2] & 0xff) << 8);
        assertEquals(0x68, f[5]);
        assertEquals(0x49, f[6]);
        assertEquals(0x02, f[12]);
        assertArrayEquals(new byte[]{0, 0, 1, 0}, Arrays.copyOfRange(f, 14, 18));
        // data: length, name length + 1, GB2312 name, 0, password length, password, 0, 0
        assertEquals(userLen - 12, f[18] & 0xff);
        assertEquals(name.length + 1, f[20]);
        assertArrayEquals(name, Arrays.copyOfRange(f, 21, 21 + name.length));
        int p = 21 + name.length + 1;
        assertArrayEquals(new byte[]{2, '1', '2', 0, 0}, Arrays.copyOfRange(f, p, p + 5));
        byte sum = 0;
        for (int i = 6; i < f.length - 2; i++) sum += f[i];
        assertEquals(sum, f[f.length - 2]);
        assertEquals(0x16, f[f.length - 1]);
        assertEquals(0x16, frame[frame.length - 1]);
    }

    @Test
    public void deniedReplyWithFn4ReportsTheExpiredCheckId() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        BroadCastReceiverUtils.registerNotExported(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter("com.pelvodex.broadcast.LoginOverdueBroastcast"));

        assertEquals(-1, new BaseParseFrame().parseFrameHeader(reply(0x00, 4), 0x0D));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("com.pelvodex.broadcast.LoginOverdueBroastcast"), received);

        // Fn2 (wrong user or password) and a reply of another AFN fail without the broadcast
        assertEquals(-404, new BaseParseFrame().parseFrameHeader(reply(0x00, 2), 0x0D));
        assertEquals(-1, new BaseParseFrame().parseFrameHeader(reply(0x12, 1), 0x0D));
        assertTrue(new BaseParseFrame().parseFrameHeader(reply(0x0D, 1), 0x0D) > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }

    @Test
    public void userAddressReplyGivesTheRecordedAddressIntoAReusedArray() {
        // AFN 12H, DA p13, DT F8, the echoed ids, then one 22-byte record with its address at +2
        byte[] user = new byte[12 + 16 + 22];
        byte[] head = {(byte) 0x88, 0x12, 0x34, 0x56, 0x78, 0x02, 0x12, 0x60, 0x10, 0x02, (byte) 0x80, 0};
        System.arraycopy(head, 0, user, 0, head.length);
        System.arraycopy(new byte[]{0x56, 0x34, 0x12, 0, 0, 0x01}, 0, user, 12 + 16 + 2, 6);
        byte[] f = new byte[user.length + 8];
        f[0] = f[5] = 0x68;
        f[1] = f[3] = (byte) (user.length << 2 | 2);
        System.arraycopy(user, 0, f, 6, user.length);
        for (byte b : user) f[f.length - 2] += b;
        f[f.length - 1] = 0x16;

        // read into a 2048-byte receive buffer, and parsed twice into the same array
        byte[] received = Arrays.copyOf(f, 2048);
        long[] address = new long[1];
        for (int i = 0; i < 2; i++) {
            assertEquals(1, new UserArchives().AnalysisMeterAddress(received, f.length, new MarkUnit(), address));
            assertEquals(0x010000123456L, address[0]);
        }
    }

    @Test
    public void powerHistoryReplyTakesTheDensityFromItsTimeBlock() {
        // AFN 0DH, DA p1, DT F97, Td: 2024-03-05 00:00, density 1 (15 min), count 1, one value;
        // the address byte at frame[9] is 0x03
        byte[] f = frame(new byte[]{(byte) 0x88, 0x12, 0x34, 0x03, 0x78, 0x02, 0x0D, 0x60, 1, 1, 1, 0x0C,
                0, 0, 0x05, 0x03, 0x24, 1, 1, 0x78, 0x56, 0x34, 0x12, 0});
        ArrayList<PFDeviceModel> devices = new ArrayList<>();
        new UserPower().AnalysisSameMeterInfo(f, f.length, new MarkUnit(), devices, "m");

        PowerFactorModel model = devices.get(0).getDataFactorModel().get(0);
        assertEquals(List.of("001234.5678"), model.EpT);
        assertEquals("15", model.data_density);
    }

    /** A master-station reply: C, address, AFN, SEQ, DA p0, DT of fn, no data. */
    private static byte[] reply(int afn, int fn) {
        return frame(new byte[]{(byte) 0x88, 0x12, 0x34, 0x56, 0x78, 0x02, (byte) afn, 0x60, 0, 0,
                (byte) (1 << ((fn - 1) % 8)), (byte) ((fn - 1) / 8)});
    }

    /** 68 L L 68, the user data, CS, 16. */
    private static byte[] frame(byte[] user) {
        byte[] f = new byte[user.length + 8];
        f[0] = f[5] = 0x68;
        f[1] = f[3] = (byte) (user.length << 2 | 2);
        System.arraycopy(user, 0, f, 6, user.length);
        for (byte b : user) f[f.length - 2] += b;
        f[f.length - 1] = 0x16;
        return f;
    }
}
