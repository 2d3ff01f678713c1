/*
 * Serves HTTP on the loopback address and routes each request by path: stored files are read back
 * under /files/, multipart uploads are parsed by hand, and research calls are dispatched by the
 * text after the research prefix, once a companyId is present. Records are kept in concurrent
 * in-memory maps and are lost when the server stops. One counter supplies ids for records and
 * upload names, and a repeated create keeps the earlier record's id, so it replaces that record. A
 * monitoring point can be created only after user info with a positive monitoringPointCount
 * exists. Any exception while handling becomes a 500 reply carrying the exception text.
 */
package researchserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import static httpstandin.HttpReplies.envelope;
import static httpstandin.HttpReplies.parseQuery;
import static httpstandin.HttpReplies.send;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the survey ("research") part of the app's HTTP service (the "SEM" domain of
 * com.cydarex.kingapputils.http.Url). It keeps in memory what the app creates and gives it back,
 * in the {"code","msg","data"} envelope:
 * <ul>
 * <li>GET /sales/app/research/userInfo/get?companyId → the company's user info; none yet → {companyId} without id;</li>
 * <li>POST /sales/app/research/userInfo/create?semName (JSON) → stored (id, creator, createTime set), data = id;</li>
 * <li>GET /sales/app/research/monitoringInfo/get?companyId → {monitoringInfoList (by monitoringCode),
 * registerMonitoringPointCount = the user info's monitoringPointCount, 0 without one};</li>
 * <li>POST /sales/app/research/monitoringInfo/create?semName (JSON) → stored under its monitoringCode, which must
 * lie below registerMonitoringPointCount; data = id;</li>
 * <li>GET /sales/app/research/acGroupInfo/get?companyId&amp;deviceId → that unit's survey; none yet → {companyId, deviceId};</li>
 * <li>POST /sales/app/research/acGroupInfo/create?semName (JSON) → stored per companyId and deviceId, data = true;</li>
 * <li>POST /sales/infra/file/upload-anonymous (multipart: file, token, tokenSecret, directory) → kept, data = its URL
 * (GET /files/&lt;directory&gt;/&lt;name&gt; here). The anonymous token is not checked (no key here), only required.</li>
 * </ul>
 * A missing companyId (or deviceId) answers code 400. Runs by itself: {@code ResearchServer [port]}.
 */
public class ResearchServer implements AutoCloseable {

    private static final String RESEARCH = "/sales/app/research/";

    private final Map<String, JsonObject> userInfos = new ConcurrentHashMap<>();
    /** companyId → monitoringCode → monitoring point */
    private final Map<String, Map<Integer, JsonObject>> monitoringInfos = new ConcurrentHashMap<>();
    /** "companyId/deviceId" → AC unit survey */
    private final Map<String, JsonObject> acUnits = new ConcurrentHashMap<>();
    /** "directory/name" → uploaded bytes */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();
    private HttpServer server;

    public ResearchServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the value for Url.SEM */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** the uploaded file at "directory/name", or null */
    public byte[] getFile(String key) {
        return files.get(key);
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            boolean post = "POST".equals(exchange.getRequestMethod());
            if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                send(exchange, 200, "application/octet-stream", files.get(path.substring(7)));
            } else if (post && path.equals("/sales/infra/file/upload-anonymous")) {
                envelope(exchange, upload(exchange));
            } else if (path.startsWith(RESEARCH)) {
                String call = path.substring(RESEARCH.length());
                JsonObject body = post ? JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8)).getAsJsonObject() : null;
                JsonObject reply = research(call, post ? text(body, "companyId") : query.get("companyId"),
                        query, body);
                if (reply == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    envelope(exchange, reply);
                }
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** the reply to sales/app/research/&lt;call&gt;, or null for an unknown call */
    private JsonObject research(String call, String companyId, Map<String, String> query, JsonObject body) {
        if (companyId == null || companyId.isEmpty()) {
            return error(400, "companyId is required");
        }
        switch (call) {
            case "userInfo/get": {
                JsonObject userInfo = userInfos.get(companyId);
                if (userInfo == null) {
                    userInfo = new JsonObject();
                    userInfo.addProperty("companyId", companyId);
                }
                return ok(userInfo);
            }
            case "userInfo/create": {
                JsonObject old = userInfos.get(companyId);
                stamp(body, old != null ? old.get("id").getAsLong() : ids.incrementAndGet(), query);
                userInfos.put(companyId, body);
                return ok(new JsonPrimitive(body.get("id").getAsString()));
            }
            case "monitoringInfo/get": {
                JsonObject data = new JsonObject();
                JsonArray list = new JsonArray();
                monitoringInfos.getOrDefault(companyId, new TreeMap<>()).values().forEach(list::add);
                data.add("monitoringInfoList", list);
                data.addProperty("registerMonitoringPointCount", registerCount(companyId));
                return ok(data);
            }
            case "monitoringInfo/create": {
                int code = body.has("monitoringCode") ? body.get("monitoringCode").getAsInt() : -1;
                if (code < 0 || code >= registerCount(companyId)) {
                    return error(400, "monitoringCode " + code + " is not a registered monitoring point");
                }
                Map<Integer, JsonObject> points = monitoringInfos.computeIfAbsent(companyId, k -> new TreeMap<>());
                synchronized (points) {
                    JsonObject old = points.get(code);
                    stamp(body, old != null ? old.get("id").getAsLong() : ids.incrementAndGet(), query);
                    points.put(code, body);
                }
                return ok(new JsonPrimitive(body.get("id").getAsString()));
            }
            case "acGroupInfo/get":
            case "acGroupInfo/create": {
                String deviceId = body != null ? text(body, "deviceId") : query.get("deviceId");
                if (deviceId == null || deviceId.isEmpty()) {
                    return error(400, "deviceId is required");
                }
                String key = companyId + "/" + deviceId;
                if (body == null) {
                    JsonObject unit = acUnits.get(key);
                    if (unit == null) {
                        unit = new JsonObject();
                        unit.addProperty("companyId", companyId);
                        unit.addProperty("deviceId", deviceId);
                    }
                    return ok(unit);
                }
                JsonObject old = acUnits.get(key);
                stamp(body, old != null ? old.get("id").getAsLong() : ids.incrementAndGet(), query);
                // the unit's id is text in the app's model
                body.addProperty("id", body.get("id").getAsString());
                acUnits.put(key, body);
                return ok(new JsonPrimitive(true));
            }
            default:
                return null;
        }
    }

    /** the monitoring points the company's user info registers */
    private int registerCount(String companyId) {
        JsonObject userInfo = userInfos.get(companyId);
        JsonElement count = userInfo == null ? null : userInfo.get("monitoringPointCount");
        return count == null || count.isJsonNull() ? 0 : count.getAsInt();
    }

    private static void stamp(JsonObject record, long id, Map<String, String> query) {
        record.addProperty("id", id);
        record.addProperty("creator", query.get("semName"));
        record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    private JsonObject upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return error(400, "multipart/form-data expected");
        }
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fileName = null;
        for (byte[] part : split(exchange.getRequestBody().readAllBytes(), ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1))) {
            int headEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (headEnd < 0) continue;
            String head = new String(part, 0, headEnd, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(part, headEnd + 4, Math.max(headEnd + 4, part.length - 2));
            String name = attribute(head, "name");
            if ("file".equals(name)) {
                file = content;
                fileName = attribute(head, "filename");
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
        if (isBlank(fields.get("token")) || isBlank(fields.get("tokenSecret"))) {
            return error(401, "anonymous token required");
        }
        if (file == null) {
            return error(400, "file is required");
        }
        String directory = isBlank(fields.get("directory")) ? "default" : fields.get("directory");
        String key = directory + "/" + ids.incrementAndGet() + "-" + (isBlank(fileName) ? "file" : fileName.replaceAll("[^\\w.-]", "_"));
        files.put(key, file);
        return ok(new JsonPrimitive(getUrl() + "/files/" + key));
    }

    /** the parts of a multipart body between the boundary lines */
    private static List<byte[]> split(byte[] body, byte[] boundary) {
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int from = start + boundary.length + 2; // past the boundary and its CRLF
            int next = indexOf(body, boundary, from);
            if (next < 0) break;
            parts.add(Arrays.copyOfRange(body, from, next));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String attribute(String head, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonObject ok(JsonElement data) {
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

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7002;
        ResearchServer server = new ResearchServer().start(port);
        System.out.println("research server on " + server.getUrl() + " (set Url.SEM to it)");
        Thread.currentThread().join();
    }
}
