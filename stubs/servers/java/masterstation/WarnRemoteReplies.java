package masterstation;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Replies of the master-station stand-in for the alarm (告警) screens and the remote control (遥控) of
 * breakers, from the "event" lines and the devices' "switch" of master-station.txt:
 * <ul>
 * <li>AFN12 P1/F11 (compId, A15 start, A15 end) → the number of the company's events in [start, end)
 * (an event's time: yyyyMMddhhmm, or -N days before now);
 * P2/F11 → those events: seq u16, terminal id u64, event id u64, status u8, ERC u8, len u8 and the
 * body (the A15 time of the event, then for an event with end= the A15 end, as ERC14 power-off/on carries it);</li>
 * <li>AFN13 P23/F11 (compId, u16, event id, flag) → the event is marked handled (status 1) and AFN13 F1,
 * or F2 when the company has no such event;</li>
 * <li>AFN10 F1 pass-through of a DL/T645 frame to a power meter, found by its address (mpAddr) under
 * the addressed terminal: a control command (0x1C) trips (N1 0x1A → switch 1) or closes (N1 0x1C →
 * switch 0) it in the data (alarm and allow-closing leave the switch as it is) and gets the meter's
 * normal reply; reading the run state word 3 (0x11, DI 04000503) answers bit 4 = switch. A meter the data doesn't hold gets the abnormal reply.</li>
 * <li>AFN05 F1 (trip) / F2 (close) of control round Pn of a terminal of the archive → kept as the
 * terminal's "roundN" (1 tripped, 0 closed) and AFN00 F1; an unknown terminal → AFN00 F2.</li>
 * </ul>
 */
public class WarnRemoteReplies implements MasterStation.Replies {

    /** A record's field as the station now holds it (an event's status, a meter's switch), or null. */
    public static String field(MasterStation station, String kind, long id, String key) {
        synchronized (station) {
            Map<String, String> rec = station.kind(kind).get(id);
            return rec == null ? null : rec.get(key);
        }
    }

    @Override
    public byte[] answer(MasterStation station, int afn, int fn, byte[] frame) {
        if (afn == 0x12 && fn == 11) {
            return events(station, frame);
        }
        if (afn == 0x13 && fn == 11) {
            return recover(station, frame);
        }
        if (afn == 0x10 && fn == 1) {
            return passThrough(station, frame);
        }
        if (afn == 0x05 && (fn == 1 || fn == 2)) {
            return terminalControl(station, frame, fn);
        }
        return null;
    }

    /** AFN05 F1 trip / F2 close of control round Pn of the addressed terminal: kept as its "roundN" (1 tripped, 0 closed) */
    private byte[] terminalControl(MasterStation station, byte[] frame, int fn) {
        synchronized (station) {
            Map<String, String> term = MasterStation.terminal(station, frame);
            if (term == null) {
                return MasterStation.afn00(2);
            }
            term.put("round" + pn(frame[14], frame[15]), fn == 1 ? "1" : "0");
        }
        return MasterStation.afn00(1);
    }

    /** data: compId u64, start A15, end A15 */
    private byte[] events(MasterStation station, byte[] frame) {
        int pn = pn(frame[14], frame[15]);
        long compId = MasterStation.u64(frame, 18);
        String start = a15(frame, 26);
        String end = a15(frame, 31);
        List<Map<String, String>> found = new ArrayList<>();
        synchronized (station) {
            for (Map<String, String> event : station.kind("event").values()) {
                String time = time(event);
                if (Long.parseLong(event.get("company")) == compId && time.compareTo(start) >= 0 && time.compareTo(end) < 0) {
                    found.add(event);
                }
            }
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(Arrays.copyOfRange(frame, 14, 36)); // DA DT, compId, start, end
        b.writeBytes(MasterStation.le(found.size(), 2));
        if (pn == 2) {
            for (int i = 0; i < found.size(); i++) {
                Map<String, String> event = found.get(i);
                b.writeBytes(MasterStation.le(i + 1, 2));
                b.writeBytes(MasterStation.le(Long.parseLong(event.get("terminal")), 8));
                b.writeBytes(MasterStation.le(Long.parseLong(event.get("id")), 8));
                b.write(Integer.parseInt(event.get("status")));
                b.write(Integer.parseInt(event.get("erc")));
                byte[] body = toA15(time(event));
                if (event.containsKey("end")) {
                    body = MasterStation.concat(body, toA15(event.get("end")));
                }
                b.write(body.length);
                b.writeBytes(body);
            }
        } else if (pn != 1) {
            return MasterStation.afn00(2);
        }
        return MasterStation.withAfn(0x12, b.toByteArray());
    }

    /** data: compId u64, u16 9, event id u64, flag */
    private byte[] recover(MasterStation station, byte[] frame) {
        long compId = MasterStation.u64(frame, 18);
        long eventId = MasterStation.u64(frame, 28);
        synchronized (station) {
            Map<String, String> event = station.kind("event").get(eventId);
            if (event == null || Long.parseLong(event.get("company")) != compId) {
                return MasterStation.withAfn(0x13, new byte[]{0, 0, 0x02, 0});
            }
            event.put("status", "1");
        }
        return MasterStation.withAfn(0x13, new byte[]{0, 0, 0x01, 0});
    }

    /** data: port, baud|control, 0x8A, 0x0A, len u16, the inner frame */
    private byte[] passThrough(MasterStation station, byte[] frame) {
        int port = frame[18] & 0xFF;
        int len = MasterStation.u16(frame, 22);
        byte[] inner = Arrays.copyOfRange(frame, 24, 24 + len);
        int p = 0;
        while (p < inner.length && inner[p] != 0x68) {
            p++;
        }
        if (inner.length - p < 12 || inner[p + 7] != 0x68) {
            return null;
        }
        StringBuilder address = new StringBuilder();
        for (int i = 6; i >= 1; i--) {
            address.append(String.format("%02x", inner[p + i]));
        }
        int control = inner[p + 8] & 0x1F;
        int dataLen = inner[p + 9] & 0xFF;
        byte[] reply;
        synchronized (station) {
            Map<String, String> meter = meter(station, frame, address.toString());
            if (meter == null) {
                reply = dlt645(inner, p, 0xC0 | control, new byte[]{0x01});
            } else if (control == 0x1C && dataLen >= 9) {
                int command = (inner[p + 10 + 8] - 0x33) & 0xFF;
                if (command == 0x1A || command == 0x1C) {
                    meter.put("switch", command == 0x1A ? "1" : "0");
                }
                reply = dlt645(inner, p, 0x80 | control, new byte[0]);
            } else if (control == 0x11 && dataLen == 4) {
                int word = "1".equals(meter.get("switch")) ? 0x10 : 0;
                byte[] data = Arrays.copyOfRange(inner, p + 10, p + 16);
                data[4] = (byte) (word + 0x33);
                data[5] = 0x33;
                reply = dlt645(inner, p, 0x80 | control, data);
            } else {
                reply = dlt645(inner, p, 0xC0 | control, new byte[]{0x01 + 0x33});
            }
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(new byte[]{0, 0, 0x01, 0});
        b.write(port);
        b.writeBytes(MasterStation.le(reply.length, 2));
        b.writeBytes(reply);
        return MasterStation.withAfn(0x10, b.toByteArray());
    }

    /** the power meter with this address among the devices of the addressed terminal, or null */
    private static Map<String, String> meter(MasterStation station, byte[] frame, String address) {
        Map<String, String> term = MasterStation.terminal(station, frame);
        if (term == null || term.get("devices") == null) {
            return null;
        }
        for (String id : term.get("devices").split(",")) {
            Map<String, String> device = station.kind("device").get(Long.parseLong(id));
            if (device != null && "1".equals(device.get("mpType")) && device.get("mpAddr").equals(address)) {
                return device;
            }
        }
        return null;
    }

    /** [FE FE FE FE] 68 A(6) 68 C L data CS 16, the request's address */
    private static byte[] dlt645(byte[] request, int p, int control, byte[] data) {
        byte[] out = new byte[4 + 12 + data.length];
        Arrays.fill(out, 0, 4, (byte) 0xFE);
        System.arraycopy(request, p, out, 4, 8);
        out[12] = (byte) control;
        out[13] = (byte) data.length;
        System.arraycopy(data, 0, out, 14, data.length);
        byte cs = 0;
        for (int i = 4; i < 14 + data.length; i++) {
            cs += out[i];
        }
        out[14 + data.length] = cs;
        out[15 + data.length] = 0x16;
        return out;
    }

    private static int pn(byte da1, byte da2) {
        return da2 == 0 ? 0 : MasterStation.fn(da1, (byte) (da2 - 1));
    }

    /** A15 mm hh DD MM YY (BCD) → "20YYMMDDhhmm" */
    private static String a15(byte[] b, int i) {
        return String.format("20%02x%02x%02x%02x%02x", b[i + 4], b[i + 3], b[i + 2], b[i + 1], b[i]);
    }

    /** An event's "time": yyyyMMddhhmm, or -N for N days before now at this hour (home: the last-30-days card). */
    private static String time(Map<String, String> event) {
        String t = event.get("time");
        return t.startsWith("-") ? String.format("%1$tY%1$tm%1$td%1$tH00", java.time.LocalDateTime.now().minusDays(Long.parseLong(t.substring(1)))) : t;
    }

    /** "yyyyMMddhhmm" → A15 */
    private static byte[] toA15(String t) {
        byte[] out = new byte[5];
        for (int i = 0; i < 5; i++) {
            out[4 - i] = (byte) Integer.parseInt(t.substring(2 + 2 * i, 4 + 2 * i), 16);
        }
        return out;
    }
}
