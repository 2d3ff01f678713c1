package paystation;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the pay station's JSON port (购电系统, the company's main host at port 4406): each
 * request and reply is cmd u32LE, length u32LE, then UTF-8 JSON (a reply's JSON is followed by
 * CR LF, which the length counts). It answers from a data file (pay-station.txt beside this class):
 * <ul>
 * <li>cmd 1414215 {"1":"&lt;device&gt;"} → {"15": remaining fee, "4": remaining energy} of the device's
 * "meter" line; an unknown device → {} (the app then shows "----");</li>
 * <li>cmd 1414213 {"1":"2","2":"yyyyMMdd" start,"3":"yyyyMMdd" end,"4":"&lt;device&gt;",...} → the device's
 * recharges in that range: {"0": count, "1": [...], ...}, each a 27-item array with the order
 * number at 2, the time at 3 (yyyyMMddHHmmss), the amount at 4 and the tariff name at 26. A "plan" line recharges
 * its amount on the given day of every month from its start up to today;</li>
 * <li>any other cmd → {"0":"0"}.</li>
 * </ul>
 * Runs by itself: {@code PayStation [port [datafile]]}.
 */
public class PayStation implements AutoCloseable {

    public static final Path DEFAULT_DATA = Paths.get("stubs/servers/java/paystation/pay-station.txt");
    /** the port the app connects to (SEMConstant.PAY_PORT, SocketConfig.sockPortCalculate) */
    public static final int PORT = 4406;

    private static final int CMD_REMAIN = 1414215;
    private static final int CMD_HISTORY = 1414213;
    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;

    /** kind (meter, plan) → id → fields */
    private final Map<String, Map<String, Map<String, String>>> records = new LinkedHashMap<>();
    private ServerSocket server;

    public PayStation(Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\s+");
            Map<String, String> fields = new LinkedHashMap<>();
            for (int i = 1; i < parts.length; i++) {
                int eq = parts[i].indexOf('=');
                fields.put(parts[i].substring(0, eq), parts[i].substring(eq + 1));
            }
            records.computeIfAbsent(parts[0], k -> new LinkedHashMap<>()).put(fields.get("id"), fields);
        }
    }

    public static void main(String[] args) throws Exception {
        PayStation station = new PayStation(args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA);
        station.start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("pay station on 127.0.0.1:" + station.server.getLocalPort());
        Thread.currentThread().join();
    }

    /**
     * Listens on 127.0.0.1. The app's port is fixed, so while another run on this machine holds it
     * this waits for it, up to 60 s.
     */
    public PayStation start(int port) throws IOException {
        for (int i = 0; server == null; i++) {
            ServerSocket s = new ServerSocket();
            s.setReuseAddress(true);
            try {
                s.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
                server = s;
            } catch (IOException e) {
                s.close();
                if (i >= 120) {
                    throw e;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interrupted) {
                    throw e;
                }
            }
        }
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(() -> serve(socket), "pay-station-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "pay-station");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    @Override
    public void close() throws IOException {
        if (server != null) {
            server.close();
        }
    }

    /** Reads requests one after another and answers each in one write. */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            byte[] buf = new byte[0];
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buf = Arrays.copyOf(buf, buf.length + n);
                System.arraycopy(chunk, 0, buf, buf.length - n, n);
                while (buf.length >= 8 && buf.length >= 8 + u32(buf, 4)) {
                    int len = u32(buf, 4);
                    String body = new String(buf, 8, len, StandardCharsets.UTF_8);
                    out.write(reply(u32(buf, 0), body));
                    out.flush();
                    buf = Arrays.copyOfRange(buf, 8 + len, buf.length);
                }
            }
        } catch (IOException ignored) {
            // the client closed the connection
        }
    }

    private byte[] reply(int cmd, String body) {
        JsonObject answer = new JsonObject();
        try {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            if (cmd == CMD_REMAIN) {
                Map<String, String> meter = kind("meter").get(request.get("1").getAsString());
                if (meter != null) {
                    answer.addProperty("15", meter.get("fee"));
                    answer.addProperty("4", meter.get("energy"));
                }
            } else if (cmd == CMD_HISTORY) {
                answer = history(request.get("4").getAsString(), LocalDate.parse(request.get("2").getAsString(), DAY),
                        LocalDate.parse(request.get("3").getAsString(), DAY));
            } else {
                answer.addProperty("0", "0");
            }
        } catch (RuntimeException e) {
            answer = new JsonObject();
        }
        byte[] json = (answer + "\r\n").getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(le(cmd));
        b.writeBytes(le(json.length));
        b.writeBytes(json);
        return b.toByteArray();
    }

    /** The device's plan recharges from start to end (both days included), up to today. */
    private JsonObject history(String device, LocalDate start, LocalDate end) {
        List<JsonArray> rows = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (Map<String, String> plan : kind("plan").values()) {
            if (!plan.get("device").equals(device)) {
                continue;
            }
            LocalDate from = LocalDate.parse(plan.get("since"), DAY);
            int day = Integer.parseInt(plan.get("day"));
            for (LocalDate month = start.withDayOfMonth(1); !month.isAfter(end); month = month.plusMonths(1)) {
                LocalDate date = month.withDayOfMonth(Math.min(day, month.lengthOfMonth()));
                if (date.isBefore(start) || date.isAfter(end) || date.isBefore(from) || date.isAfter(today)) {
                    continue;
                }
                String[] items = new String[27];
                Arrays.fill(items, "");
                items[0] = String.valueOf(rows.size() + 1);
                items[1] = device;
                items[2] = date.format(DAY) + device + plan.get("id");
                items[3] = date.format(DAY) + "100000";
                items[4] = plan.get("amount");
                items[26] = plan.get("toll");
                JsonArray row = new JsonArray();
                for (String item : items) {
                    row.add(item);
                }
                rows.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("0", String.valueOf(rows.size()));
        for (int i = 0; i < rows.size(); i++) {
            answer.add(String.valueOf(i + 1), rows.get(i));
        }
        return answer;
    }

    private Map<String, Map<String, String>> kind(String kind) {
        return records.getOrDefault(kind, Map.of());
    }

    private static int u32(byte[] b, int i) {
        return (b[i] & 0xFF) | (b[i + 1] & 0xFF) << 8 | (b[i + 2] & 0xFF) << 16 | (b[i + 3] & 0xFF) << 24;
    }

    private static byte[] le(int v) {
        return new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }
}
