package masterstation;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Replies of the master-station stand-in for the air-conditioner control (空调控制), from the AC units
 * of master-station.txt (devices with big/small = model/type P318/P317) and their "air" and "task" lines.
 * A unit is named by the request's terminal address and either its point (Pn = the device's seq) or,
 * inside a pass-through, its Modbus address (the device's mpAddr) and unit number (dataProp):
 * <ul>
 * <li>AFN05 F84 (infrared, u16 command) / F88 (infrared-2, the whole state) to a model-11 unit → kept as
 * its "ir" / "ir2" (F84: command 1 switches it off, any other on) and AFN00 F1; any other point → F2;</li>
 * <li>AFN10 F1 pass-through of a Modbus RTU frame (the DL/T645 ones are WarnRemoteReplies'):
 * 03 read of a VRF unit (registers unit × 6, 6 a unit) → switch, mode, set temperature, wind, room
 * temperature, error, one word each; 06 write (register 4000 + unit × 4 + 0 switch, 1 mode, 2 set
 * temperature, 3 wind; 5 words at the unit's base: all) → the unit's air line takes the value and the
 * frame is echoed, unless a lock forbids it (switching away from turnState under turnLock, a set
 * temperature above max under maxLock or below min under minLock): then the exception reply 0x86 code 3;
 * 10 write of an ACTC unit's registers → kept as its "rN", and the 10 reply; an address that names no
 * unit → the exception reply code 2;</li>
 * <li>AFN0A F113–F115 (lock read) → the unit's turnLock/turnState, maxLock/max, minLock/min (A25);
 * AFN04 F113–F115 (lock write) → kept, AFN00 F1; a point without an air line → AFN00 F2;</li>
 * <li>AFN0A F98 + F100 (the ACTC unit's task configuration) → F98: the add task (flag 2) from "add" and,
 * if set, the remove task (flag 0) from "remove" (each "yyMMddHHmm[,unit,cycle]", daily unless given);
 * F100: 0x55 when run=1.</li>
 * </ul>
 */
public class AirReplies implements MasterStation.Replies {

    /** the VRF device types: 3, 4 and 9..16 */
    private static final Set<String> VRF = Set.of("3", "4", "9", "10", "11", "12", "13", "14", "15", "16");

    /** Sets a field of a record as the station holds it (a test's change of the station's data). */
    public static void put(MasterStation station, String kind, long id, String key, String value) {
        synchronized (station) {
            station.kind(kind).get(id).put(key, value);
        }
    }

    @Override
    public byte[] answer(MasterStation station, int afn, int fn, byte[] frame) {
        synchronized (station) {
            if (afn == 0x05 && (fn == 84 || fn == 88)) {
                return infrared(station, frame, fn);
            }
            if (afn == 0x10 && fn == 1) {
                return passThrough(station, frame);
            }
            if (afn == 0x0A && fn >= 113 && fn <= 115) {
                return lockRead(station, frame);
            }
            if (afn == 0x04 && fn >= 113 && fn <= 115) {
                return lockWrite(station, frame);
            }
            if (afn == 0x0A && fn == 98) {
                return task(station, frame);
            }
        }
        return null;
    }

    private static byte[] infrared(MasterStation station, byte[] frame, int fn) {
        Map<String, String> device = device(station, frame, pn(frame[14], frame[15]));
        Map<String, String> air = device == null ? null : station.kind("air").get(Long.parseLong(device.get("id")));
        if (air == null || !"11".equals(device.get("big"))) {
            return MasterStation.afn00(2);
        }
        if (fn == 84) {
            int command = MasterStation.u16(frame, 18);
            air.put("ir", String.valueOf(command));
            air.put("switch", command == 1 ? "0" : "1");
        } else {
            StringBuilder state = new StringBuilder();
            for (int i = 18; i < end(frame); i++) {
                state.append(String.format("%02x", frame[i]));
            }
            air.put("ir2", state.toString());
        }
        return MasterStation.afn00(1);
    }

    /** data: port, baud|control, 0x8A, 0x0A, len u16, the inner frame */
    private static byte[] passThrough(MasterStation station, byte[] frame) {
        int len = MasterStation.u16(frame, 22);
        byte[] m = Arrays.copyOfRange(frame, 24, 24 + len);
        if (m.length < 8 || !Arrays.equals(crc(Arrays.copyOf(m, m.length - 2)), Arrays.copyOfRange(m, m.length - 2, m.length))) {
            return null;
        }
        int address = m[0] & 0xFF;
        int function = m[1] & 0xFF;
        int register = (m[2] & 0xFF) << 8 | (m[3] & 0xFF);
        byte[] reply;
        if (function == 0x03) {
            reply = vrfRead(station, frame, address, register / 6, ((m[4] & 0xFF) << 8 | (m[5] & 0xFF)) / 6);
        } else if (function == 0x06 && register >= 4000) {
            reply = vrfWrite(station, frame, m, (register - 4000) / 4, m.length == 16 ? -1 : (register - 4000) % 4);
        } else if (function == 0x10) {
            Map<String, String> air = unit(station, frame, address, -1);
            reply = null;
            if (air != null) {
                for (int i = 0; i < (m[6] & 0xFF) / 2; i++) {
                    air.put("r" + (register + i), String.valueOf((short) ((m[7 + 2 * i] & 0xFF) << 8 | (m[8 + 2 * i] & 0xFF))));
                }
                reply = Arrays.copyOf(m, 6);
            }
        } else {
            return null;
        }
        if (reply == null) {
            reply = new byte[]{m[0], (byte) (function | 0x80), 0x02};
        }
        reply = MasterStation.concat(reply, crc(reply));
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(new byte[]{0, 0, 0x01, 0});
        b.write(frame[18]);
        b.writeBytes(MasterStation.le(reply.length, 2));
        b.writeBytes(reply);
        return MasterStation.withAfn(0x10, b.toByteArray());
    }

    private static byte[] vrfRead(MasterStation station, byte[] frame, int address, int first, int count) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(address);
        b.write(0x03);
        b.write(count * 12);
        for (int unit = first; unit < first + count; unit++) {
            Map<String, String> air = unit(station, frame, address, unit);
            if (air == null) {
                return null;
            }
            for (String key : new String[]{"switch", "mode", "temp", "wind", "room", "error"}) {
                b.writeBytes(new byte[]{0, (byte) Integer.parseInt(air.getOrDefault(key, "0"))});
            }
        }
        return b.toByteArray();
    }

    /** item: 0 switch, 1 mode, 2 set temperature, 3 wind, -1 all five words */
    private static byte[] vrfWrite(MasterStation station, byte[] frame, byte[] m, int unit, int item) {
        Map<String, String> air = unit(station, frame, m[0] & 0xFF, unit);
        if (air == null) {
            return null;
        }
        String[] keys = {"switch", "mode", "temp", "wind", "room"};
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            int at = item < 0 ? i : i == item ? 0 : -1;
            values[i] = at < 0 ? air.get(keys[i]) : String.valueOf((short) ((m[4 + 2 * at] & 0xFF) << 8 | (m[5 + 2 * at] & 0xFF)));
        }
        int temp = Integer.parseInt(values[2]);
        if ("1".equals(air.get("turnLock")) && !values[0].equals(air.get("switch")) && !values[0].equals(air.get("turnState"))
                || "1".equals(air.get("maxLock")) && temp > Integer.parseInt(air.get("max"))
                || "1".equals(air.get("minLock")) && temp < Integer.parseInt(air.get("min"))) {
            return new byte[]{m[0], (byte) 0x86, 0x03};
        }
        for (int i = 0; i < keys.length; i++) {
            air.put(keys[i], values[i]);
        }
        return Arrays.copyOf(m, m.length - 2);
    }

    private static byte[] lockRead(MasterStation station, byte[] frame) {
        int pn = pn(frame[14], frame[15]);
        Map<String, String> air = air(station, frame, pn);
        if (air == null || !air.containsKey("turnLock")) {
            return MasterStation.afn00(2);
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(unitId(pn, 113));
        b.write(Integer.parseInt(air.get("turnLock")));
        b.write(Integer.parseInt(air.get("turnState")));
        b.writeBytes(unitId(pn, 114));
        b.write(Integer.parseInt(air.get("maxLock")));
        b.writeBytes(a25(Integer.parseInt(air.get("max"))));
        b.writeBytes(unitId(pn, 115));
        b.write(Integer.parseInt(air.get("minLock")));
        b.writeBytes(a25(Integer.parseInt(air.get("min"))));
        return MasterStation.withAfn(0x0A, b.toByteArray());
    }

    /** units F113 (enable, state), F114 and F115 (enable, A25) (one DA/DT may name several), then the 16-byte password */
    private static byte[] lockWrite(MasterStation station, byte[] frame) {
        int end = end(frame) - 16;
        for (int p = 14; p + 4 <= end; ) {
            Map<String, String> air = air(station, frame, pn(frame[p], frame[p + 1]));
            int dt1 = frame[p + 2] & 0xFF;
            int group = frame[p + 3] & 0xFF;
            p += 4;
            if (air == null || !air.containsKey("turnLock")) {
                return MasterStation.afn00(2);
            }
            for (int bit = 0; bit < 8; bit++) {
                int fn = group * 8 + bit + 1;
                if ((dt1 >> bit & 1) == 0) {
                    continue;
                }
                String enable = String.valueOf(frame[p] == 1 ? 1 : 0);
                if (fn == 113) {
                    air.put("turnLock", enable);
                    air.put("turnState", String.valueOf(frame[p + 1]));
                    p += 2;
                } else if (fn == 114 || fn == 115) {
                    int degrees = Integer.parseInt(String.format("%02x%x", frame[p + 3] & 0x7F, (frame[p + 2] & 0xF0) >> 4));
                    air.put(fn == 114 ? "maxLock" : "minLock", enable);
                    air.put(fn == 114 ? "max" : "min", String.valueOf(degrees));
                    p += 4;
                } else {
                    return MasterStation.afn00(2);
                }
            }
        }
        return MasterStation.afn00(1);
    }

    /** F98: control word, per task: unit|cycle, start mm HH dd MM yy, week flags, 0x55 started, flag; F100: 0x55 when run */
    private static byte[] task(MasterStation station, byte[] frame) {
        int pn = pn(frame[14], frame[15]);
        Map<String, String> device = device(station, frame, pn);
        Map<String, String> task = device == null ? null : station.kind("task").get(Long.parseLong(device.get("id")));
        if (task == null) {
            return MasterStation.afn00(2);
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(unitId(pn, 98));
        b.write(task.containsKey("remove") ? 0x03 : 0x01);
        for (String key : new String[]{"add", "remove"}) {
            String t = task.get(key);
            if (t != null) {
                String[] cycle = (t + ",2,1").split(","); // start, unit (0 min, 1 h, 2 day, 3 month), cycle: every day unless given
                b.write(Integer.parseInt(cycle[1]) << 6 | Integer.parseInt(cycle[2]));
                for (int i : new int[]{8, 6, 4, 2, 0}) {
                    b.write(Integer.parseInt(t.substring(i, i + 2), 16));
                }
                b.write(0x7F);
                b.write(0x55);
                b.write("add".equals(key) ? 2 : 0);
            }
        }
        b.writeBytes(unitId(pn, 100));
        b.write("1".equals(task.get("run")) ? 0x55 : 0);
        return MasterStation.withAfn(0x0A, b.toByteArray());
    }

    /** The air line of the unit at Modbus address and unit number (-1: an ACTC unit) under the addressed terminal. */
    private static Map<String, String> unit(MasterStation station, byte[] frame, int address, int unit) {
        for (Map<String, String> device : devices(station, frame)) {
            boolean vrf = "14".equals(device.get("big")) && VRF.contains(device.get("small"));
            boolean actc = "14".equals(device.get("big")) && ("5".equals(device.get("small")) || "7".equals(device.get("small")));
            if (Long.parseLong(device.get("mpAddr")) == address
                    && (unit < 0 ? actc : vrf && Integer.parseInt(device.get("dataProp")) == unit)) {
                return station.kind("air").get(Long.parseLong(device.get("id")));
            }
        }
        return null;
    }

    private static Map<String, String> air(MasterStation station, byte[] frame, int pn) {
        Map<String, String> device = device(station, frame, pn);
        return device == null ? null : station.kind("air").get(Long.parseLong(device.get("id")));
    }

    private static Map<String, String> device(MasterStation station, byte[] frame, int pn) {
        for (Map<String, String> device : devices(station, frame)) {
            if (Integer.parseInt(device.get("seq")) == pn) {
                return device;
            }
        }
        return null;
    }

    /** the devices of the terminal whose address the frame's link layer names */
    private static List<Map<String, String>> devices(MasterStation station, byte[] frame) {
        byte[] a = Arrays.copyOfRange(frame, 7, 12); // 34 12 78 56 02 → "0212345678"
        String address = String.format("%02x%02x%02x%02x%02x", a[4], a[1], a[0], a[3], a[2]);
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> term : station.kind("terminal").values()) {
            if (address.equals(term.get("address")) && term.get("devices") != null) {
                for (String id : term.get("devices").split(",")) {
                    Map<String, String> device = station.kind("device").get(Long.parseLong(id));
                    if (device != null && device.containsKey("big")) {
                        found.add(device);
                    }
                }
            }
        }
        return found;
    }


    /** the end of the user data (before CS) */
    private static int end(byte[] frame) {
        return 6 + (MasterStation.u16(frame, 1) >> 2) - ((frame[13] & 0x80) != 0 ? 6 : 0);
    }

    private static byte[] unitId(int pn, int fn) {
        return new byte[]{(byte) (1 << ((pn - 1) % 8)), (byte) ((pn - 1) / 8 + 1), (byte) (1 << ((fn - 1) % 8)), (byte) ((fn - 1) / 8)};
    }

    /** whole degrees as A25 (±XXX.XXX in BCD, low byte first) */
    private static byte[] a25(int degrees) {
        return new byte[]{0, (byte) ((degrees % 10) << 4), (byte) (degrees / 100 << 4 | degrees / 10 % 10)};
    }

    private static int pn(byte da1, byte da2) {
        return da2 == 0 ? 0 : MasterStation.fn(da1, (byte) (da2 - 1));
    }

    /** CRC-16/Modbus, low byte first */
    private static byte[] crc(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte v : bytes) {
            crc ^= v & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? crc >>> 1 ^ 0xA001 : crc >>> 1;
            }
        }
        return new byte[]{(byte) crc, (byte) (crc >>> 8)};
    }
}
