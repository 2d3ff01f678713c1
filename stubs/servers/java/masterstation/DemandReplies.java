package masterstation;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Map;

/**
 * Replies of the master-station stand-in for the maximum-demand (最大需量), cost (费用计算) and
 * reactive-compensation (无功补偿) screens; the meter codes their usage and power factor come
 * from are UsageReplies' ("meter" lines).
 * <ul>
 * <li>AFN0D F185–F188 daily maximum demand (Td = A20 date) and F193–F196 monthly (Td = A21
 * month), per asked point (Pn = the device's seq on the asked terminal): the Td, the read time
 * (A15), rate count 4, then the total and 尖/峰/平/谷, each 3 B kW XX.XXXX with its time A17 (mm hh
 * DD MM). The values come from the device's "demand" line: kw = the forward active maximum of
 * F185/F193, reactive = the percentage of it for F186/F194, the reverse items F187/F188 and
 * F195/F196 read 0. A day's maximum is kw × (0.8 + 0.05 × (day of month mod 5)), reached at
 * 10:15, the rates at 0.9, 1, 0.7 and 0.5 of it; a month's maximum is that of its largest day
 * (the 4th). A day or month after today, or a device with no demand line, reads 0xEE.</li>
 * <li>AFN0C F241 current switch state (the capacitors of a reactive-power controller): per asked
 * point the time now (A15), one item of type 0 whose bit 0 is the "capacitor" line's state (1
 * closed, 0 open) and bit 1 says valid; a device with no such line reads not valid.</li>
 * </ul>
 */
public class DemandReplies implements MasterStation.Replies {

    @Override
    public byte[] answer(MasterStation station, int afn, int fn, byte[] frame) {
        boolean demand = afn == 0x0D && (fn >= 185 && fn <= 188 || fn >= 193 && fn <= 196);
        boolean switchState = afn == 0x0C && fn == 241 && (frame[6] & 0xFF) != 0x88;
        if (!demand && !switchState) {
            return null;
        }
        int end = 6 + (MasterStation.u16(frame, 1) >> 2) - ((frame[13] & 0x80) != 0 ? 6 : 0); // less the Tp tail
        Map<String, String> term = MasterStation.terminal(station, frame);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int p = 14;
        while (p + 4 <= end) {
            int[] pns = MasterStation.bits(frame[p], frame[p + 1], true);
            int[] fns = MasterStation.bits(frame[p + 2], frame[p + 3], false);
            p += 4;
            if (fns.length == 0 || !known(fns[0])) {
                break; // the Tp tail, or an item that isn't this class's
            }
            for (int pn : pns) {
                Map<String, String> device = MasterStation.device(station, term, pn);
                for (int f : fns) {
                    int td = f == 241 ? 0 : f <= 188 ? 3 : 2;
                    if (!known(f) || p + td > end) {
                        return null;
                    }
                    out.write(pn == 0 ? 0 : 1 << ((pn - 1) % 8));
                    out.write(pn == 0 ? 0 : (pn - 1) / 8 + 1);
                    out.write(1 << ((f - 1) % 8));
                    out.write((f - 1) / 8);
                    if (f == 241) {
                        out.writeBytes(switchState(station, device));
                    } else {
                        out.writeBytes(Arrays.copyOfRange(frame, p, p + td));
                        out.writeBytes(demand(station, device, f, frame, p));
                    }
                    p += td;
                }
            }
        }
        return MasterStation.withAfn(afn, out.toByteArray());
    }

    private static boolean known(int fn) {
        return fn == 241 || fn >= 185 && fn <= 188 || fn >= 193 && fn <= 196;
    }

    /** A15 read time, rate count, 5 × (XX.XXXX kW, A17 time) */
    private byte[] demand(MasterStation station, Map<String, String> device, int fn, byte[] frame, int p) {
        boolean month = fn >= 193;
        LocalDate day = month
                ? LocalDate.of(2000 + MasterStation.bcd(frame[p + 1]), MasterStation.bcd(frame[p]), 4)
                : LocalDate.of(2000 + MasterStation.bcd(frame[p + 2]), MasterStation.bcd(frame[p + 1]), MasterStation.bcd(frame[p]));
        Map<String, String> line = device == null ? null : station.kind("demand").get(Long.parseLong(device.get("id")));
        LocalDate today = LocalDate.now();
        boolean none = line == null || (month ? day.withDayOfMonth(1).isAfter(today) : day.isAfter(today));
        if (month && !none && day.isAfter(today)) {
            day = today; // this month's largest day is still to come: the largest so far
        }
        int item = (fn - 1) % 4; // 0 forward active, 1 forward reactive, 2 and 3 reverse
        double max = none || item >= 2 ? 0 : Double.parseDouble(line.get("kw"))
                * (item == 1 ? Double.parseDouble(line.getOrDefault("reactive", "0")) / 100 : 1)
                * (0.8 + 0.05 * (day.getDayOfMonth() % 5));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(a15(LocalDateTime.now()));
        out.write(4);
        double[] share = {1, 0.9, 1, 0.7, 0.5};
        for (double s : share) {
            out.writeBytes(none ? new byte[]{(byte) 0xEE, (byte) 0xEE, (byte) 0xEE}
                    : MasterStation.bcd(Math.round(max * s * 10000), 3));
            out.writeBytes(none ? new byte[]{(byte) 0xEE, (byte) 0xEE, (byte) 0xEE, (byte) 0xEE}
                    : MasterStation.bcd(15 + 10L * 100 + day.getDayOfMonth() * 10000L + day.getMonthValue() * 1000000L, 4));
        }
        return out.toByteArray();
    }

    /** A15 now, one item: type 0, bit 0 closed, bit 1 valid */
    private byte[] switchState(MasterStation station, Map<String, String> device) {
        Map<String, String> line = device == null ? null : station.kind("capacitor").get(Long.parseLong(device.get("id")));
        int state = line == null ? 0 : 0x02 | ("1".equals(line.get("state")) ? 1 : 0);
        return MasterStation.concat(a15(LocalDateTime.now()), new byte[]{1, 0, (byte) state});
    }

    /** mm hh DD MM YY in BCD */
    private static byte[] a15(LocalDateTime t) {
        return MasterStation.bcd(t.getMinute() + t.getHour() * 100L + t.getDayOfMonth() * 10000L
                + t.getMonthValue() * 1000000L + (t.getYear() % 100) * 100000000L, 5);
    }
}
