package masterstation;

import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Map;

/**
 * Replies of the master-station stand-in for the home tab's live cards (首页 状态 and 表码):
 * AFN0C current data of a power meter, per asked point (Pn = the device's seq on the terminal
 * that the frame addresses):
 * <ul>
 * <li>F25 current power, power factor, voltage and current: the time now (A15), then total and
 * A/B/C active power p and reactive power q (3 B, XX.XXXX kW), total and A/B/C power factor pf
 * (2 B), A/B/C voltage u (2 B, XXX.X V), A/B/C current i and zero-sequence current (3 B,
 * XXX.XXX A), total and A/B/C apparent power s. Each value comes from the device's "state" line
 * of master-station.txt in StateReplies' rule: base + (hour now) × step (the power factor stays
 * its base), phases B and C +1 % and +2 %, the total of a power the sum of its phases' thirds;</li>
 * <li>F129 current forward active code: the time now, rate count 4, total and 尖/峰/平/谷
 * (5 B, XXXXXX.XXXX kWh) from the device's "meter" line: base + perHour × hours since
 * 2024-01-01 00:00, split by its tou percentages; F131, the reverse code (数据召测), reads 0.</li>
 * </ul>
 * A device without the line, or an item not listed here, is left to the other reply classes.
 */
public class HomeReplies implements MasterStation.Replies {

    private static final long EPOCH = LocalDateTime.of(2024, 1, 1, 0, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();

    @Override
    public byte[] answer(MasterStation station, int afn, int fn, byte[] frame) {
        if (afn != 0x0C || (frame[6] & 0xFF) == 0x88 || (fn != 25 && fn != 129 && fn != 131)) {
            return null;
        }
        int end = 6 + (MasterStation.u16(frame, 1) >> 2) - ((frame[13] & 0x80) != 0 ? 6 : 0); // less the Tp tail
        Map<String, String> term = MasterStation.terminal(station, frame);
        LocalDateTime now = LocalDateTime.now();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int p = 14; p + 4 <= end; p += 4) {
            for (int pn : MasterStation.bits(frame[p], frame[p + 1], true)) {
                Map<String, String> device = MasterStation.device(station, term, pn);
                for (int f : MasterStation.bits(frame[p + 2], frame[p + 3], false)) {
                    Map<String, String> values = device == null ? null
                            : station.kind(f == 25 ? "state" : "meter").get(Long.parseLong(device.get("id")));
                    if (values == null || (f != 25 && f != 129 && f != 131)) {
                        return null;
                    }
                    out.write(1 << ((pn - 1) % 8));
                    out.write((pn - 1) / 8 + 1);
                    out.write(1 << ((f - 1) % 8));
                    out.write((f - 1) / 8);
                    out.write(MasterStation.timeA1(String.format("%1$tY%1$tm%1$td%1$tH%1$tM%1$tS", now)), 1, 5);
                    out.writeBytes(f == 25 ? load(values, now.getHour())
                            : f == 131 ? MasterStation.concat(new byte[]{4}, new byte[5 * 5]) : code(values)); // report (数据召测): F131 reverse code, 4 rates, reads 0
                }
            }
        }
        return MasterStation.withAfn(0x0C, out.toByteArray());
    }

    /** F25 after its time: 8 powers, 4 power factors, 3 voltages, 4 currents, 4 apparent powers */
    private static byte[] load(Map<String, String> state, int hour) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String key : new String[]{"p", "q"}) {
            writePhases(out, state, key, hour, 3, 4, true);
        }
        writePhases(out, state, "pf", hour, 2, 1, false);
        for (int phase = 0; phase < 3; phase++) {
            out.writeBytes(bcd(value(state, "u", hour, phase), 2, 1));
        }
        for (int phase = 0; phase < 3; phase++) {
            out.writeBytes(bcd(value(state, "i", hour, phase), 3, 3));
        }
        out.writeBytes(bcd(0, 3, 3)); // zero-sequence current
        writePhases(out, state, "s", hour, 3, 4, true);
        return out.toByteArray();
    }

    /** total, then phases A, B, C; a power's total is the sum of its phases' thirds, a power factor's is phase A's */
    private static void writePhases(ByteArrayOutputStream out, Map<String, String> state, String key, int hour,
                                    int size, int decimals, boolean sum) {
        double total = 0;
        for (int phase = 0; phase < 3; phase++) {
            total += sum ? value(state, key, hour, phase) / 3 : 0;
        }
        out.writeBytes(bcd(sum ? total : value(state, key, hour, 0), size, decimals));
        for (int phase = 0; phase < 3; phase++) {
            out.writeBytes(bcd(value(state, key, hour, phase) / (sum ? 3 : 1), size, decimals));
        }
    }

    private static double value(Map<String, String> state, String key, int hour, int phase) {
        double v = Double.parseDouble(state.get(key)) + ("pf".equals(key) ? 0 : hour * Double.parseDouble(state.getOrDefault("step", "0")));
        return v * (1 + phase / 100d);
    }

    /** F129 after its time: rate count 4, total and the four rates, 5 B XXXXXX.XXXX each */
    private static byte[] code(Map<String, String> meter) {
        double total = Double.parseDouble(meter.get("base"))
                + Double.parseDouble(meter.get("perHour")) * (System.currentTimeMillis() - EPOCH) / 3_600_000d;
        String[] tou = meter.getOrDefault("tou", "").isEmpty() ? new String[0] : meter.get("tou").split(",");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(4);
        out.writeBytes(bcd(total, 5, 4));
        for (int k = 0; k < 4; k++) {
            out.writeBytes(bcd(k < tou.length ? total * Integer.parseInt(tou[k]) / 100d : 0, 5, 4));
        }
        return out.toByteArray();
    }

    /** |v| × 10^decimals as size BCD bytes, low first; a negative value sets bit 7 of the top byte */
    private static byte[] bcd(double v, int size, int decimals) {
        long n = Math.round(Math.abs(v) * Math.pow(10, decimals));
        byte[] out = new byte[size];
        for (int i = 0; i < size; i++) {
            out[i] = (byte) ((n % 10) | (n / 10 % 10) << 4);
            n /= 100;
        }
        if (v < 0) {
            out[size - 1] |= (byte) 0x80;
        }
        return out;
    }
}
