package masterstation;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Replies of the master-station stand-in for the fee (费控) screens' orders:
 * <ul>
 * <li>AFN13 P1/F43, apply for an order id (data: device id u64) → AFN13 F43 with the device id, a
 * 32-character order id (the device id and this station's order count, each 16 digits) and one
 * byte; a device the archive doesn't hold, or one whose "payaccount" line (master-station.txt)
 * is closed, → AFN00 F2;</li>
 * <li>AFN13 P0/F49, upload a cash order (company u64, user u64, for method 3 a 32-byte wallet, device
 * u64, amount in cents as 5 BCD bytes low first, method) → AFN00 F1 when the company owns the
 * device, the user exists, the account is open and the amount is above zero and at most the
 * account's "limit" (yuan); else F2.</li>
 * </ul>
 */
public class PayReplies implements MasterStation.Replies {

    private final AtomicInteger orders = new AtomicInteger();

    @Override
    public byte[] answer(MasterStation station, int afn, int fn, byte[] frame) {
        if (afn != 0x13 || (fn != 43 && fn != 49)) {
            return null;
        }
        int end = 6 + (MasterStation.u16(frame, 1) >> 2);
        if (fn == 43) {
            long deviceId = MasterStation.u64(frame, 18);
            if (!open(station, deviceId)) {
                return MasterStation.afn00(2);
            }
            String orderId = String.format("%016d%016d", deviceId, orders.incrementAndGet());
            byte[] unit = MasterStation.concat(new byte[]{0x01, 0x01, 0x04, 0x05}, MasterStation.le(deviceId, 8));
            return MasterStation.withAfn(0x13, MasterStation.concat(MasterStation.concat(unit, orderId.getBytes()), new byte[]{0}));
        }
        int p = 18;
        long companyId = MasterStation.u64(frame, p);
        long userId = MasterStation.u64(frame, p + 8);
        p += 16;
        if (end - p == 8 + 32 + 5 + 1) {
            p += 32; // the wallet account of method 3
        }
        long deviceId = MasterStation.u64(frame, p);
        long cents = 0;
        for (int i = 4; i >= 0; i--) {
            int b = frame[p + 8 + i] & 0xFF;
            cents = cents * 100 + (b >> 4) * 10 + (b & 0x0F);
        }
        Map<String, String> company = station.kind("company").get(companyId);
        Map<String, String> account = station.kind("payaccount").get(deviceId);
        boolean owned = company != null && station.kind("terminal").values().stream()
                .anyMatch(t -> company.getOrDefault("terminals", "").matches("(.*,)?" + t.get("id") + "(,.*)?")
                        && t.getOrDefault("devices", "").matches("(.*,)?" + deviceId + "(,.*)?"));
        boolean ok = owned && station.kind("user").containsKey(userId) && open(station, deviceId) && cents > 0
                && cents <= Math.round(Double.parseDouble(account.get("limit")) * 100);
        return MasterStation.afn00(ok ? 1 : 2);
    }

    private static boolean open(MasterStation station, long deviceId) {
        Map<String, String> account = station.kind("payaccount").get(deviceId);
        return station.kind("device").containsKey(deviceId) && account != null && "1".equals(account.get("open"));
    }
}
