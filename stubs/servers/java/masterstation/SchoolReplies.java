package masterstation;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Replies of the master-station stand-in for the load board (负荷看板): AFN12 P3/F9, the user events
 * of the school page (data: user id u64, start A15, end A15) → one unit (the user id twice, unit
 * length u16, JSON length u16 (n+1), the UTF-8 JSON, 00) counting the "school" lines of
 * master-station.txt whose company is one of the user's and whose day lies from the start's day to
 * the end's: eventCnt (all, level 1, 2, 3, those of the end day), eventCntType (per type 1..the
 * largest type of the data), eventCntConfirm (confirmed, unconfirmed) and eventCompany (per company
 * with events: id, name, val = all, unconfirmed, confirmed). An unknown user → AFN00 F2.
 */
public class SchoolReplies implements MasterStation.Replies {

    @Override
    public byte[] answer(MasterStation station, int afn, int fn, byte[] frame) {
        if (afn != 0x12 || fn != 9) {
            return null;
        }
        long userId = MasterStation.u64(frame, 18);
        String start = day(frame, 26);
        String end = day(frame, 31);
        Map<String, String> user = station.kind("user").get(userId);
        if (user == null) {
            return MasterStation.afn00(2);
        }
        int types = station.kind("school").values().stream().mapToInt(e -> Integer.parseInt(e.get("type"))).max().orElse(0);
        int[] count = new int[5];
        int[] type = new int[types];
        int[] confirm = new int[2];
        List<String> companies = new ArrayList<>();
        for (String comp : user.getOrDefault("comps", "").split(",")) {
            int[] val = new int[3];
            for (Map<String, String> event : station.kind("school").values()) {
                String time = day(event.get("time"));
                if (!event.get("company").equals(comp) || time.compareTo(start) < 0 || time.compareTo(end) > 0) {
                    continue;
                }
                boolean confirmed = "1".equals(event.get("confirmed"));
                count[0]++;
                count[Integer.parseInt(event.get("level"))]++;
                count[4] += time.equals(end) ? 1 : 0;
                type[Integer.parseInt(event.get("type")) - 1]++;
                confirm[confirmed ? 0 : 1]++;
                val[0]++;
                val[confirmed ? 2 : 1]++;
            }
            if (val[0] > 0) {
                companies.add(String.format("{\"id\":\"%s\",\"companyName\":\"%s\",\"val\":%s}",
                        comp, station.kind("company").get(Long.parseLong(comp)).get("name"), list(val)));
            }
        }
        String json = String.format("{\"eventCnt\":%s,\"eventCntType\":%s,\"eventCntConfirm\":%s,\"eventCompany\":[%s]}",
                list(count), list(type), list(confirm), String.join(",", companies));
        byte[] text = MasterStation.concat(json.getBytes(StandardCharsets.UTF_8), new byte[]{0});
        byte[] unit = MasterStation.concat(new byte[]{0x04, 0x01, 0x01, 0x01}, MasterStation.le(userId, 8));
        unit = MasterStation.concat(MasterStation.concat(unit, MasterStation.le(userId, 8)), MasterStation.le(text.length + 2, 2));
        unit = MasterStation.concat(MasterStation.concat(unit, MasterStation.le(text.length, 2)), text);
        return MasterStation.withAfn(0x12, unit);
    }

    private static String list(int[] values) {
        return java.util.Arrays.toString(values).replace(" ", "");
    }

    /** A15 (minute, hour, day, month, year) → yyyyMMdd */
    private static String day(byte[] b, int i) {
        return String.format("20%02x%02x%02x", b[i + 4], b[i + 3], b[i + 2]);
    }

    /** an event's "time": yyyyMMddhhmm, or -N for N days before today → yyyyMMdd */
    private static String day(String time) {
        return time.startsWith("-") ? LocalDate.now().minusDays(Long.parseLong(time.substring(1))).toString().replace("-", "")
                : time.substring(0, 8);
    }
}
