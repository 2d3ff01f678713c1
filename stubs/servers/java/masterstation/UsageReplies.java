package masterstation;

import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Replies of the master-station stand-in for the meter codes (表码) that the usage (用量) and
 * code (表码查询) screens read, and for the readings typed in on the 抄表录入 screen:
 * <ul>
 * <li>AFN0D history of codes, per asked point (Pn = the device's seq on the asked terminal) and
 * item: F273/F275 (5 B total + rates), F274/F276 (4 B), F254/F281 purchase info (41 B), and for
 * water, gas and heat meters F225 (44 B) and F284. Each meter's code grows steadily from the
 * "meter" line of master-station.txt: base + perHour × hours since 2024-01-01 00:00, split over
 * 尖/峰/平/谷 by its tou percentages; the forward reactive code (F274) is its reactive percentage
 * of the active one (30 when the line gives none); the reverse active code (F275) is its reverse percentage of
 * the forward one (0 when not given), F276 the reactive percentage of that; a time after now reads 0xEE (no
 * data yet). A request with an item not listed here, or for a device without a "meter" line, is left to the other reply classes.</li>
 * <li>a terminal's login (AFN02 F1 with control 0xC9, no AA header) → AFN00 F3 with P0/F1 right
 * when the address names a terminal of the archive;</li>
 * <li>the terminal's meter-code upload (AFN0C F190 temperature, F195 total, F196 rate) → kept
 * per station (see {@link #uploadedTotal}) and confirmed with AFN00 F1.</li>
 * </ul>
 */
public class UsageReplies implements MasterStation.Replies {

    private static final long EPOCH = LocalDateTime.of(2024, 1, 1, 0, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    /** station → device id → the last uploaded total reading */
    private static final Map<MasterStation, Map<Long, String>> UPLOADS = new WeakHashMap<>();

    /** The total reading last uploaded for the device to this station, or null. */
    public static synchronized String uploadedTotal(MasterStation station, long deviceId) {
        return UPLOADS.getOrDefault(station, Map.of()).get(deviceId);
    }

    @Override
    public byte[] answer(MasterStation station, int afn, int fn, byte[] frame) {
        if (afn == 0x02 && fn == 1 && (frame[6] & 0xFF) == 0xC9) {
            boolean known = MasterStation.terminal(station, frame) != null;
            return MasterStation.withAfn(0x00, new byte[]{0, 0, 0x04, 0, 0x02, 0, 0, 0x01, 0, (byte) (known ? 0 : 1)});
        }
        if (afn == 0x0C && (frame[6] & 0xFF) == 0x88) {
            return upload(station, frame);
        }
        if (afn != 0x0D) {
            return null;
        }
        int end = 6 + (MasterStation.u16(frame, 1) >> 2);
        Map<String, String> term = MasterStation.terminal(station, frame);
        List<byte[]> units = new ArrayList<>(); // one unit a Pn and Fn, so that a long answer can go in several frames
        int p = 14;
        while (p + 4 <= end) {
            int[] pns = MasterStation.bits(frame[p], frame[p + 1], true);
            int[] fns = MasterStation.bits(frame[p + 2], frame[p + 3], false);
            p += 4;
            for (int pn : pns) {
                Map<String, String> device = MasterStation.device(station, term, pn);
                for (int f : fns) {
                    if (p + 7 > end || device == null) {
                        return null;
                    }
                    byte[] points = points(station, device, f, frame, p);
                    if (points == null) {
                        return null;
                    }
                    units.add(MasterStation.concat(MasterStation.concat(daDt(pn, f), java.util.Arrays.copyOfRange(frame, p, p + 7)), points));
                    p += 7;
                }
            }
        }
        return MasterStation.withAfn(0x0D, units);
    }

    /** Td = A15 start, density, count → count points of item fn, or null for an item not answered here. */
    private byte[] points(MasterStation station, Map<String, String> device, int fn, byte[] frame, int p) {
        LocalDateTime start = LocalDateTime.of(2000 + MasterStation.bcd(frame[p + 4]), MasterStation.bcd(frame[p + 3]), MasterStation.bcd(frame[p + 2]),
                MasterStation.bcd(frame[p + 1]), MasterStation.bcd(frame[p]));
        int density = frame[p + 5] & 0xFF;
        int minutes = density == 3 ? 60 : density == 0xFF ? 1 : 15;
        int count = frame[p + 6] & 0xFF;
        Map<String, String> meter = station.kind("meter").get(Long.parseLong(device.get("id")));
        if (meter == null) {
            return null; // not a meter of this stand-in: left to the other reply classes
        }
        boolean power = "1".equals(device.get("mpType"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < count; i++) {
            long at = start.plusMinutes((long) i * minutes).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            boolean none = at > System.currentTimeMillis();
            double total = none ? 0 : Double.parseDouble(meter.get("base"))
                    + Double.parseDouble(meter.get("perHour")) * (at - EPOCH) / 3_600_000d;
            switch (fn) {
                case 273: // 正向有功 总 + 尖峰平谷, XXXXXX.XXXX
                case 275: // 反向有功
                case 274: // 无功, XXXXXX.XX
                case 276: {
                    if (!power) {
                        return null;
                    }
                    int size = fn == 273 || fn == 275 ? 5 : 4;
                    double scale = (fn == 275 || fn == 276 ? Double.parseDouble(meter.getOrDefault("reverse", "0")) / 100 : 1)
                            * (fn == 274 || fn == 276 ? Double.parseDouble(meter.getOrDefault("reactive", "30")) / 100 : 1);
                    String[] tou = meter.getOrDefault("tou", "").split(",");
                    out.write(4);
                    out.writeBytes(value(none, total * scale, size));
                    for (int k = 0; k < 4; k++) {
                        double share = k < tou.length && !tou[k].isEmpty() ? Integer.parseInt(tou[k]) / 100d : 0;
                        out.writeBytes(value(none, total * scale * share, size));
                    }
                    break;
                }
                case 254: // 购电信息: 5 B, buy count 2 B, money 5 B ×2, 6 × 4 B
                case 281:
                    out.writeBytes(new byte[41]);
                    break;
                case 225: { // 冻结累计流量: 1 B, unit + XXXXXX.XX, 26 B, 3 B, 7 B, state 2 B
                    if (power) {
                        return null;
                    }
                    out.write(0);
                    out.write(0x2C);
                    out.writeBytes(value(none, total, 4));
                    out.writeBytes(new byte[26 + 3 + 7 + 2]);
                    break;
                }
                case 284: // 1 B, unit, XXXXXX.XX in 6 B
                    if (power) {
                        return null;
                    }
                    out.write(0);
                    out.write(0x2C);
                    out.writeBytes(value(none, total, 4));
                    out.writeBytes(new byte[2]);
                    break;
                default:
                    return null;
            }
        }
        return out.toByteArray();
    }

    /** F190/F195/F196 of the upload: keeps F195's total (A15, type, unit, 6 B BCD ×100). */
    private byte[] upload(MasterStation station, byte[] frame) {
        int end = 6 + (MasterStation.u16(frame, 1) >> 2);
        Map<String, String> term = MasterStation.terminal(station, frame);
        int p = 14;
        while (p + 4 <= end) {
            int[] pns = MasterStation.bits(frame[p], frame[p + 1], true);
            int[] fns = MasterStation.bits(frame[p + 2], frame[p + 3], false);
            p += 4;
            for (int pn : pns) {
                for (int f : fns) {
                    if (f == 195) {
                        Map<String, String> device = MasterStation.device(station, term, pn);
                        long v = 0;
                        for (int k = 5; k >= 0; k--) {
                            v = v * 100 + MasterStation.bcd(frame[p + 7 + k]);
                        }
                        if (device != null) {
                            synchronized (UsageReplies.class) {
                                UPLOADS.computeIfAbsent(station, s -> new java.util.HashMap<>())
                                        .put(Long.parseLong(device.get("id")), String.format("%.2f", v / 100d));
                            }
                        }
                        p += 13;
                    } else if (f == 196) {
                        p += 11;
                    } else if (f == 190) {
                        p += 6 + 3 * (frame[p + 5] & 0xFF);
                    } else {
                        return null;
                    }
                }
            }
        }
        return MasterStation.afn00(1);
    }

    /** the DA DT of one Pn and one Fn */
    private static byte[] daDt(int pn, int fn) {
        return new byte[]{(byte) (pn == 0 ? 0 : 1 << ((pn - 1) % 8)), (byte) (pn == 0 ? 0 : (pn - 1) / 8 + 1),
                (byte) (1 << ((fn - 1) % 8)), (byte) ((fn - 1) / 8)};
    }

    /** v × 10^(2·size−6) rounded, as size BCD bytes, low first; all 0xEE when there is no value */
    private static byte[] value(boolean none, double v, int size) {
        byte[] out = new byte[size];
        long n = Math.round(v * Math.pow(10, size == 5 ? 4 : 2));
        for (int i = 0; i < size; i++) {
            out[i] = none ? (byte) 0xEE : (byte) ((n % 10) | (n / 10 % 10) << 4);
            n /= 100;
        }
        return out;
    }
}
