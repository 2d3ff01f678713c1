package masterstation;

import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Map;

/**
 * Replies of the master-station stand-in for the state history (状态监测): AFN0D, per asked point
 * (Pn = the device's seq on the asked terminal) and item, the measured quantities of a power meter:
 * F81–F88 active/reactive power (3 B, XX.XXXX kW), F89–F91 voltage (2 B, XXX.X V), F92–F94 current
 * (3 B, XXX.XXX A), F105–F108 power factor (2 B, XXX.X), F249 apparent power (3 B) and F256 temperature
 * (count, n × 3 B XXXX.XX). Each point is computed from the device's "state" line of
 * master-station.txt: base value + (hour of the point) × its step (a power factor stays its base); a
 * time after now reads 0xEE (no data yet). A device without a "state" line, or an item not listed
 * here, is left to the other reply classes.
 */
public class StateReplies implements MasterStation.Replies {

    @Override
    public byte[] answer(MasterStation station, int afn, int fn, byte[] frame) {
        if (afn != 0x0D) {
            return null;
        }
        int end = 6 + (MasterStation.u16(frame, 1) >> 2);
        Map<String, String> term = MasterStation.terminal(station, frame);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int p = 14;
        while (p + 4 <= end) {
            int[] pns = MasterStation.bits(frame[p], frame[p + 1], true);
            int[] fns = MasterStation.bits(frame[p + 2], frame[p + 3], false);
            out.writeBytes(Arrays.copyOfRange(frame, p, p + 4));
            p += 4;
            for (int pn : pns) {
                Map<String, String> state = state(station, term, pn);
                for (int f : fns) {
                    if (p + 7 > end || state == null) {
                        return null;
                    }
                    byte[] points = points(state, f, frame, p);
                    if (points == null) {
                        return null;
                    }
                    out.writeBytes(Arrays.copyOfRange(frame, p, p + 7));
                    out.writeBytes(points);
                    p += 7;
                }
            }
        }
        return MasterStation.withAfn(0x0D, out.toByteArray());
    }

    /** Td = A15 start, density, count → count points of item fn, or null for an item not answered here. */
    private static byte[] points(Map<String, String> state, int fn, byte[] frame, int p) {
        String key;
        int size;
        int decimals;
        if (fn >= 81 && fn <= 88 || fn == 249) {
            key = fn == 249 ? "s" : fn <= 84 ? "p" : "q";
            size = 3;
            decimals = 4;
        } else if (fn >= 89 && fn <= 91) {
            key = "u";
            size = 2;
            decimals = 1;
        } else if (fn >= 92 && fn <= 94) {
            key = "i";
            size = 3;
            decimals = 3;
        } else if (fn >= 105 && fn <= 108) {
            key = "pf";
            size = 2;
            decimals = 1;
        } else if (fn == 255) { // line voltages Uab, Ubc, Uca (u × √3) and Uk 0, 4 × 2 B XXX.X (report: 综合信息)
            key = "u";
            size = 2;
            decimals = 1;
        } else if (fn == 256) {
            key = "t";
            size = 3;
            decimals = 2;
        } else {
            return null;
        }
        LocalDateTime start = LocalDateTime.of(2000 + MasterStation.bcd(frame[p + 4]), MasterStation.bcd(frame[p + 3]), MasterStation.bcd(frame[p + 2]),
                MasterStation.bcd(frame[p + 1]), MasterStation.bcd(frame[p]));
        int density = frame[p + 5] & 0xFF;
        int minutes = density == 3 ? 60 : density == 0xFF ? 1 : 15;
        int count = frame[p + 6] & 0xFF;
        // the phases of one quantity differ a little: A, B, C = base, +1 %, +2 %
        int phase = fn >= 82 && fn <= 84 ? fn - 82 : fn >= 86 && fn <= 88 ? fn - 86 : fn >= 89 && fn <= 94 ? (fn - 89) % 3 : 0;
        double base = Double.parseDouble(state.get(key)) * (1 + 0.01 * phase);
        double step = "pf".equals(key) ? 0 : Double.parseDouble(state.getOrDefault("step", "0"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < count; i++) {
            LocalDateTime at = start.plusMinutes((long) i * minutes);
            boolean none = at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() > System.currentTimeMillis();
            double v = base + step * at.getHour();
            if (fn == 256) {
                out.write(1);
            }
            out.writeBytes(value(none, fn == 255 ? v * Math.sqrt(3) : v, size, decimals));
            if (fn == 255) {
                out.writeBytes(value(none, v * 1.01 * Math.sqrt(3), size, decimals));
                out.writeBytes(value(none, v * 1.02 * Math.sqrt(3), size, decimals));
                out.writeBytes(value(none, 0, size, decimals));
            }
        }
        return out.toByteArray();
    }

    /** The "state" line of the terminal's device whose seq is pn, or null. */
    private static Map<String, String> state(MasterStation station, Map<String, String> term, int pn) {
        if (term == null) {
            return null;
        }
        for (String id : term.get("devices").split(",")) {
            Map<String, String> d = station.kind("device").get(Long.parseLong(id));
            if (d != null && Integer.parseInt(d.get("seq")) == pn) {
                return station.kind("state").get(Long.parseLong(id));
            }
        }
        return null;
    }

    /** |v| × 10^decimals as size BCD bytes, low first, the sign in the top bit; all 0xEE when there is no value */
    private static byte[] value(boolean none, double v, int size, int decimals) {
        byte[] out = new byte[size];
        long n = Math.round(Math.abs(v) * Math.pow(10, decimals));
        for (int i = 0; i < size; i++) {
            out[i] = none ? (byte) 0xEE : (byte) ((n % 10) | (n / 10 % 10) << 4);
            n /= 100;
        }
        if (!none && v < 0) {
            out[size - 1] |= (byte) 0x80;
        }
        return out;
    }
}
