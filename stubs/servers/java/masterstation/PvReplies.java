package masterstation;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Map;

/**
 * Replies of the master-station stand-in for the photovoltaic (光伏) screens, computed from the
 * "pv" lines of master-station.txt (one per inverter or PV string: power kW now, day kWh a day,
 * peak kW at noon):
 * <ul>
 * <li>AFN12 P2/F47 current state of the asked devices: online, 230 V, the current of its power,
 * total active power;</li>
 * <li>AFN12 F74 (day) / F75 (month) energy from the asked date for the asked count: a day gives
 * "day", a month "day" × its days up to today; a date after today has no value;</li>
 * <li>AFN12 F69 the summed active-power curve of the asked devices from the asked start, interval
 * and count: peak × sin over 06:00–18:00, nothing after now.</li>
 * </ul>
 */
public class PvReplies implements MasterStation.Replies {

    @Override
    public byte[] answer(MasterStation station, int afn, int fn, byte[] frame) {
        if (afn == 0x12 && (fn == 47 || fn == 74 || fn == 75 || fn == 69)) {
            int count = MasterStation.u16(frame, 18);
            long[] ids = new long[count];
            for (int i = 0; i < count; i++) {
                ids[i] = MasterStation.u64(frame, 20 + 8 * i);
            }
            int p = 20 + 8 * count;
            byte[] head = Arrays.copyOfRange(frame, 14, 18);
            byte[] data;
            switch (fn) {
                case 47: data = current(station, ids); break;
                case 74: data = energy(station, ids, LocalDate.of(2000 + MasterStation.bcd(frame[p + 2]), MasterStation.bcd(frame[p + 1]), MasterStation.bcd(frame[p])), frame[p + 3] & 0xFF, true); break;
                case 75: data = energy(station, ids, LocalDate.of(2000 + MasterStation.bcd(frame[p + 1]), MasterStation.bcd(frame[p]), 1), frame[p + 2] & 0xFF, false); break;
                default: data = curve(station, ids, frame, p); break;
            }
            return data == null ? null : MasterStation.withAfn(0x12, MasterStation.concat(head, data));
        }
        return null;
    }

    /** count u16, per device: id u64, online u8, Ua Ub Uc (A7), Ia Ib Ic (A25), P (A9) */
    private static byte[] current(MasterStation station, long[] ids) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int n = 0;
        for (long id : ids) {
            Map<String, String> pv = station.kind("pv").get(id);
            if (pv == null) {
                continue;
            }
            double power = Double.parseDouble(pv.get("power"));
            long amps = Math.round(power * 1000 / 3 / 230 * 1000);
            out.writeBytes(MasterStation.le(id, 8));
            out.write(1);
            for (int k = 0; k < 3; k++) {
                out.writeBytes(MasterStation.bcd(2300, 2));
            }
            for (int k = 0; k < 3; k++) {
                out.writeBytes(MasterStation.bcd(amps, 3));
            }
            out.writeBytes(MasterStation.bcd(Math.round(power * 10000), 3));
            n++;
        }
        return MasterStation.concat(MasterStation.le(n, 2), out.toByteArray());
    }

    /** count u16, start A20 (day) or A21 (month), n, per device: id u64, n × A44 (kWh) */
    private static byte[] energy(MasterStation station, long[] ids, LocalDate start, int n, boolean days) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int devices = 0;
        for (long id : ids) {
            Map<String, String> pv = station.kind("pv").get(id);
            if (pv == null) {
                continue;
            }
            double day = Double.parseDouble(pv.get("day"));
            out.writeBytes(MasterStation.le(id, 8));
            for (int i = 0; i < n; i++) {
                LocalDate from = days ? start.plusDays(i) : start.plusMonths(i);
                String value = "";
                if (!from.isAfter(LocalDate.now())) {
                    LocalDate to = days ? from : YearMonth.from(from).atEndOfMonth();
                    if (to.isAfter(LocalDate.now())) {
                        to = LocalDate.now();
                    }
                    value = String.format(java.util.Locale.ROOT, "%.3f", day * (to.toEpochDay() - from.toEpochDay() + 1));
                }
                out.write(0);
                out.write(0x05);
                out.writeBytes(a40(value));
            }
            devices++;
        }
        byte[] date = days
                ? new byte[]{bcdByte(start.getDayOfMonth()), bcdByte(start.getMonthValue()), bcdByte(start.getYear() % 100)}
                : new byte[]{bcdByte(start.getMonthValue()), bcdByte(start.getYear() % 100)};
        return MasterStation.concat(MasterStation.concat(MasterStation.le(devices, 2), date),
                MasterStation.concat(new byte[]{(byte) n}, out.toByteArray()));
    }

    /** Tdc (A15 start, interval, count) as asked, then count × A43 (kW) of the summed curve */
    private static byte[] curve(MasterStation station, long[] ids, byte[] frame, int p) {
        LocalDateTime start = LocalDateTime.of(2000 + MasterStation.bcd(frame[p + 4]), MasterStation.bcd(frame[p + 3]), MasterStation.bcd(frame[p + 2]),
                MasterStation.bcd(frame[p + 1]), MasterStation.bcd(frame[p]));
        int interval = frame[p + 5] & 0xFF;
        int minutes = interval == 3 ? 60 : interval == 0xFF ? 1 : 15;
        int count = frame[p + 6] & 0xFF;
        double peak = 0;
        for (long id : ids) {
            Map<String, String> pv = station.kind("pv").get(id);
            peak += pv == null ? 0 : Double.parseDouble(pv.get("peak"));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(Arrays.copyOfRange(frame, p, p + 7));
        for (int i = 0; i < count; i++) {
            LocalDateTime at = start.plusMinutes((long) i * minutes);
            double hours = at.getHour() + at.getMinute() / 60d;
            String value = at.isAfter(LocalDateTime.now()) ? ""
                    : String.format(java.util.Locale.ROOT, "%.4f", hours <= 6 || hours >= 18 ? 0 : peak * Math.sin(Math.PI * (hours - 6) / 12));
            out.write(0x17);
            out.writeBytes(a40(value));
        }
        return out.toByteArray();
    }

    /** A40: length, UTF-8 text */
    private static byte[] a40(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        return MasterStation.concat(new byte[]{(byte) b.length}, b);
    }

    private static byte bcdByte(int v) {
        return MasterStation.bcd(v, 1)[0];
    }
}
