package updateserver;

import static httpstandin.HttpReplies.envelope;
import static httpstandin.HttpReplies.parseQuery;
import static httpstandin.HttpReplies.send;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's update and config HTTP service (the "UPDATE" domain of
 * com.cydarex.kingapputils.http.Url). It answers from a data file (update-server.txt beside this
 * class) and the files it names, in the {"code","msg","data"} envelope:
 * <ul>
 * <li>GET /sales/app/update/check?appid&amp;apkType → the newest "app" line of that appid and apkType,
 * its url pointing at GET /apk/&lt;file&gt; here, md5 and apkSize (MB) computed from the file; none → code 404;</li>
 * <li>GET /sales/app/appconfig/check?appid&amp;configKey&amp;clientVersionCode → hasUpdate when the "config"
 * line's versionCode is above the client's, then with the content of its file; none → code 404;</li>
 * <li>POST /sales/app/update/record (JSON) → kept in {@link #getRecords()}; appid or versionCode missing → code 400;</li>
 * <li>GET /apk/&lt;file&gt; → the file beside the data file, or 404.</li>
 * </ul>
 * Runs by itself: {@code UpdateServer [port [datafile]]}.
 */
public class UpdateServer implements AutoCloseable {

    public static final Path DEFAULT_DATA = Paths.get("stubs/servers/java/updateserver/update-server.txt");

    private final Path dir;
    /** "app" and "config" lines, each its key=value fields */
    private final List<Map<String, String>> apps = new ArrayList<>();
    private final List<Map<String, String>> configs = new ArrayList<>();
    private final List<JsonObject> records = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger checks = new AtomicInteger();
    private HttpServer server;

    public UpdateServer(Path dataFile) throws IOException {
        dir = dataFile.toAbsolutePath().getParent();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\|");
            Map<String, String> fields = new LinkedHashMap<>();
            for (int i = 1; i < parts.length; i++) {
                int eq = parts[i].indexOf('=');
                fields.put(parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1).trim());
            }
            ("app".equals(parts[0].trim()) ? apps : configs).add(fields);
        }
    }

    public UpdateServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the value for Url.UPDATE */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** how many update and config checks have been answered */
    public int getCheckCount() {
        return checks.get();
    }

    /** the version reports received so far */
    public List<JsonObject> getRecords() {
        return records;
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/apk/")) {
                Path file = dir.resolve(path.substring(5)).normalize();
                if (!file.startsWith(dir) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "application/octet-stream", new byte[0]);
                } else {
                    send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(file));
                }
            } else if (path.equals("/sales/app/update/check")) {
                envelope(exchange, checkUpdate(query.get("appid"), query.get("apkType"), exchange));
                checks.incrementAndGet();
            } else if (path.equals("/sales/app/appconfig/check")) {
                envelope(exchange, checkConfig(query));
                checks.incrementAndGet();
            } else if (path.equals("/sales/app/update/record") && "POST".equals(exchange.getRequestMethod())) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                JsonObject record = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                if (!record.has("appid") || !record.has("versionCode")) {
                    envelope(exchange, error(400, "appid and versionCode are required"));
                } else {
                    records.add(record);
                    JsonObject reply = new JsonObject();
                    reply.addProperty("code", 200);
                    reply.addProperty("msg", "ok");
                    reply.addProperty("data", String.valueOf(records.size()));
                    envelope(exchange, reply);
                }
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject checkUpdate(String appid, String apkType, HttpExchange exchange) throws IOException {
        Map<String, String> newest = null;
        for (Map<String, String> app : apps) {
            if (app.get("appid").equals(appid) && app.get("apkType").equals(apkType)
                    && (newest == null || Integer.parseInt(app.get("versionCode")) > Integer.parseInt(newest.get("versionCode")))) {
                newest = app;
            }
        }
        if (newest == null) {
            return error(404, "no version of " + appid + " for apkType " + apkType);
        }
        JsonObject data = new JsonObject();
        for (Map.Entry<String, String> field : newest.entrySet()) {
            if (field.getKey().equals("apk")) continue;
            if (field.getValue().matches("-?\\d+")) {
                data.addProperty(field.getKey(), Integer.parseInt(field.getValue()));
            } else {
                data.addProperty(field.getKey(), field.getValue());
            }
        }
        String apk = newest.get("apk");
        data.addProperty("bundleName", appid);
        data.addProperty("name", apk);
        data.addProperty("url", getUrl() + "/apk/" + apk);
        Path file = dir.resolve(apk);
        if (Files.isRegularFile(file)) {
            byte[] bytes = Files.readAllBytes(file);
            data.addProperty("md5", md5(bytes));
            data.addProperty("apkSize", String.format(Locale.ROOT, "%.2f", bytes.length / 1048576.0));
        }
        return ok(data);
    }

    private JsonObject checkConfig(Map<String, String> query) throws IOException {
        for (Map<String, String> config : configs) {
            if (config.get("appid").equals(query.get("appid")) && config.get("configKey").equals(query.get("configKey"))) {
                int version = Integer.parseInt(config.get("versionCode"));
                int client = Integer.parseInt(query.getOrDefault("clientVersionCode", "0"));
                JsonObject data = new JsonObject();
                data.addProperty("hasUpdate", version > client);
                data.addProperty("versionCode", version);
                if (version > client) {
                    data.addProperty("configContentStr", new String(Files.readAllBytes(dir.resolve(config.get("file"))), StandardCharsets.UTF_8));
                }
                return ok(data);
            }
        }
        return error(404, "no config " + query.get("configKey") + " for " + query.get("appid"));
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("msg", "ok");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7001;
        Path data = args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA;
        UpdateServer server = new UpdateServer(data).start(port);
        System.out.println("update server on " + server.getUrl());
        Thread.currentThread().join();
    }
}
