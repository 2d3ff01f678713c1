package masterstation;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replies of the master-station stand-in for the terminal configuration (终端配置) screens, from
 * the device lines of master-station.txt that carry a meter's archive parameters (baud = rate
 * code, protocol, port, collector = 12 digits, big = 大类 (P318), small = 小类 (P317), dataProp = 数据属性
 * (P319), with ct/pt):
 * <ul>
 * <li>AFN12 F8 of such a device also sends P11, P12, P17, P77 and P317–P319 ({@link #archiveFields});</li>
 * <li>AFN13 F16 archive modify (company u64, device u64, length u16, the changed fields in Pn
 * order) → the device line takes the new values, AFN13 F1; a device the archive doesn't hold → AFN00 F2;</li>
 * <li>AFN0A F10 / F25 / F97 (Pn = the device's seq on the addressed terminal) → the meter's
 * configuration as the terminal holds it: at first the device line's values, then what AFN04 last
 * set; a point the terminal doesn't hold → AFN00 F2;</li>
 * <li>AFN04 F10 (collector configuration, 29 B), F25 (base parameters, 11 B), F97 (type, 6 B) →
 * kept as the terminal's copy of that meter, AFN00 F1.</li>
 * </ul>
 */
public class ReportReplies implements MasterStation.Replies {

    /** device id → Fn (10, 25, 97) → the unit's data as the terminal holds it */
    private final Map<Long, Map<Integer, byte[]>> terminalCopy = new ConcurrentHashMap<>();

    /** The extra archive fields of a device line with a protocol (called by MasterStation for AFN12 F8). */
    static void archiveFields(Map<String, String> rec, Map<Integer, byte[]> f) {
        if (!rec.containsKey("protocol")) {
            return;
        }
        f.put(11, new byte[]{(byte) Integer.parseInt(rec.get("baud"))});
        f.put(12, new byte[]{(byte) Integer.parseInt(rec.get("protocol"))});
        f.put(17, address(rec.get("collector")));
        f.put(77, new byte[]{(byte) Integer.parseInt(rec.get("port"))});
        f.put(317, MasterStation.le(Integer.parseInt(rec.get("small")), 2));
        f.put(318, MasterStation.le(Integer.parseInt(rec.get("big")), 2));
        f.put(319, MasterStation.le(Integer.parseInt(rec.get("dataProp")), 2));
    }

    @Override
    public byte[] answer(MasterStation station, int afn, int fn, byte[] frame) {
        int end = 6 + (MasterStation.u16(frame, 1) >> 2) - ((frame[13] & 0x80) != 0 ? 6 : 0);
        if (afn == 0x13 && fn == 16) {
            return modify(station, frame, end);
        }
        if ((afn == 0x0A || afn == 0x04) && (fn == 10 || fn == 25 || fn == 97)) {
            synchronized (station) {
                return afn == 0x0A ? read(station, frame, end) : set(station, frame, end - 16);
            }
        }
        return null;
    }

    private static byte[] modify(MasterStation station, byte[] frame, int end) {
        synchronized (station) {
            int p = 14;
            while (p + 22 <= end) {
                int[] pns = pns(frame[p], frame[p + 1]);
                Map<String, String> rec = station.kind("device").get(MasterStation.u64(frame, p + 12));
                if (rec == null) {
                    return MasterStation.afn00(2);
                }
                int q = p + 22;
                for (int pn : pns) {
                    int size = pn == 13 || pn == 17 ? 6 : pn == 23 || pn == 24 ? 4 : pn >= 317 ? 2 : 1;
                    byte[] v = Arrays.copyOfRange(frame, q, q + size);
                    q += size;
                    switch (pn) {
                        case 11: rec.put("baud", String.valueOf(v[0] & 0xFF)); break;
                        case 12: rec.put("protocol", String.valueOf(v[0] & 0xFF)); break;
                        case 13: rec.put("mpAddr", digits(v)); break;
                        case 17: rec.put("collector", digits(v)); break;
                        case 23: rec.put("ct", String.valueOf(Long.parseLong(digits(v)) / 100d)); break;
                        case 24: rec.put("pt", String.valueOf(Long.parseLong(digits(v)) / 100d)); break;
                        case 77: rec.put("port", String.valueOf(v[0] & 0xFF)); break;
                        case 317: rec.put("small", String.valueOf(MasterStation.u16(v, 0))); break;
                        case 318: rec.put("big", String.valueOf(MasterStation.u16(v, 0))); break;
                        case 319: rec.put("dataProp", String.valueOf(MasterStation.u16(v, 0))); break;
                        default: break;
                    }
                }
                p += 22 + MasterStation.u16(frame, p + 20);
            }
            return MasterStation.withAfn(0x13, new byte[]{0, 0, 1, 0});
        }
    }

    /** AFN0A: per asked point and item, the terminal's copy (F10 asks with count u16 and pn u16). */
    private byte[] read(MasterStation station, byte[] frame, int end) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int p = 14;
        while (p + 4 <= end) {
            int[] pns = pns(frame[p], frame[p + 1]);
            int[] fns = fns(frame[p + 2], frame[p + 3]);
            p += 4;
            for (int pn : pns) {
                Map<Integer, byte[]> copy = copy(station, frame, pn);
                for (int f : fns) {
                    if (copy == null || !copy.containsKey(f)) {
                        return MasterStation.afn00(2);
                    }
                    p += f == 10 ? 4 : 0;
                    out.writeBytes(new byte[]{(byte) (1 << ((pn - 1) % 8)), (byte) ((pn - 1) / 8 + 1),
                            (byte) (1 << ((f - 1) % 8)), (byte) ((f - 1) / 8)});
                    out.writeBytes(copy.get(f));
                }
            }
        }
        return MasterStation.withAfn(0x0A, out.toByteArray());
    }

    /** AFN04: F97 and F25 name the point by Pn, F10 (Pn 0) by the pn inside its data. */
    private byte[] set(MasterStation station, byte[] frame, int end) {
        int p = 14;
        while (p + 4 <= end) {
            int[] pns = pns(frame[p], frame[p + 1]);
            int f = MasterStation.fn(frame[p + 2], frame[p + 3]);
            int size = f == 10 ? 29 : f == 25 ? 11 : f == 97 ? 6 : -1;
            if (size < 0 || p + 4 + size > end) {
                return MasterStation.afn00(2);
            }
            byte[] data = Arrays.copyOfRange(frame, p + 4, p + 4 + size);
            int pn = f == 10 ? MasterStation.u16(data, 4) : pns.length == 1 ? pns[0] : -1;
            Map<Integer, byte[]> copy = copy(station, frame, pn);
            if (copy == null) {
                return MasterStation.afn00(2);
            }
            copy.put(f, data);
            p += 4 + size;
        }
        return MasterStation.afn00(1);
    }

    /** The device line at point pn of the addressed terminal, or null. */
    private static Map<String, String> device(MasterStation station, byte[] frame, int pn) {
        byte[] a = Arrays.copyOfRange(frame, 7, 12); // 34 12 78 56 02 → "0212345678"
        String address = String.format("%02X%02X%02X%02X%02X", a[4], a[1], a[0], a[3], a[2]);
        for (Map<String, String> term : station.kind("terminal").values()) {
            if (address.equals(term.get("address")) && term.get("devices") != null) {
                for (String id : term.get("devices").split(",")) {
                    Map<String, String> rec = station.kind("device").get(Long.parseLong(id));
                    if (rec != null && Integer.parseInt(rec.get("seq")) == pn) {
                        return rec;
                    }
                }
            }
        }
        return null;
    }

    /** The terminal's copy of the meter at point pn of the addressed terminal, made from its device line at first. */
    private Map<Integer, byte[]> copy(MasterStation station, byte[] frame, int pn) {
        Map<String, String> rec = device(station, frame, pn);
        if (rec == null || !rec.containsKey("protocol")) {
            return null;
        }
        return terminalCopy.computeIfAbsent(Long.parseLong(rec.get("id")), k -> initial(rec));
    }

    private static Map<Integer, byte[]> initial(Map<String, String> rec) {
        int seq = Integer.parseInt(rec.get("seq"));
        Map<Integer, byte[]> copy = new ConcurrentHashMap<>();
        copy.put(97, MasterStation.concat(MasterStation.concat(MasterStation.le(Integer.parseInt(rec.get("small")), 2),
                MasterStation.le(Integer.parseInt(rec.get("big")), 2)), MasterStation.le(Integer.parseInt(rec.get("dataProp")), 2)));
        copy.put(25, MasterStation.concat(MasterStation.concat(
                MasterStation.le((long) Double.parseDouble(rec.getOrDefault("pt", "1")), 2),
                MasterStation.le((long) Double.parseDouble(rec.getOrDefault("ct", "1")), 2)), new byte[7]));
        ByteArrayOutputStream f10 = new ByteArrayOutputStream();
        f10.writeBytes(MasterStation.le(1, 2));
        f10.writeBytes(MasterStation.le(seq, 2));
        f10.writeBytes(MasterStation.le(seq, 2));
        f10.write(Integer.parseInt(rec.get("port")) | Integer.parseInt(rec.get("baud")) << 5);
        f10.write(Integer.parseInt(rec.get("protocol")));
        f10.writeBytes(address(rec.get("mpAddr")));
        f10.writeBytes(new byte[6]);
        f10.write(4);
        f10.write(0);
        f10.writeBytes(address(rec.get("collector")));
        f10.write(0x12);
        copy.put(10, f10.toByteArray());
        return copy;
    }

    /** 12 digits → 6 BCD bytes, last byte first */
    private static byte[] address(String digits) {
        byte[] bcd = MasterStation.hex(digits);
        byte[] out = new byte[bcd.length];
        for (int i = 0; i < bcd.length; i++) {
            out[i] = bcd[bcd.length - 1 - i];
        }
        return out;
    }

    private static String digits(byte[] v) {
        StringBuilder s = new StringBuilder();
        for (int i = v.length - 1; i >= 0; i--) {
            s.append(String.format("%02X", v[i]));
        }
        return s.toString();
    }

    private static int[] pns(byte da1, byte da2) {
        if (da2 == 0) {
            return new int[]{0};
        }
        return bits(da1, ((da2 & 0xFF) - 1) * 8 + 1);
    }

    private static int[] fns(byte dt1, byte dt2) {
        return bits(dt1, (dt2 & 0xFF) * 8 + 1);
    }

    private static int[] bits(byte b, int first) {
        return java.util.stream.IntStream.range(0, 8).filter(i -> (b >> i & 1) != 0).map(i -> first + i).toArray();
    }
}
