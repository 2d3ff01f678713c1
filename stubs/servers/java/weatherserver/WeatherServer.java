/*
 * Reads places from a text file, where each non-blank line not starting with # gives name=value
 * fields after its first word, then answers requests on the loopback address through handle, which
 * picks the place whose larger gap in longitude or latitude is smallest; start must run before
 * getUrl.
 */
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the weather service that the PV station screen asks (the "WEATHER" domain of
 * com.cydarex.kingapputils.http.Url), answering from a data file (weather-server.txt beside this
 * class) in the service's {"code", ...} form:
 * <ul>
 * <li>GET /v7/weather/now?location=lon,lat&amp;key → code "200" and now {temp, text} of the nearest
 * place of the data file;</li>
 * <li>GET /v7/weather/3d?location=lon,lat&amp;key → code "200" and daily [{fxDate, sunrise, sunset}]
 * for today and the next two days;</li>
 * <li>no key → code "401"; a location that is not "lon,lat" → "400"; no place within 0.5° → "404".</li>
 * </ul>
 * Runs by itself: {@code WeatherServer [port [datafile]]}.
 */
public class WeatherServer implements AutoCloseable {

    public static final Path DEFAULT_DATA = Paths.get("stubs/servers/java/weatherserver/weather-server.txt");

    private final List<Map<String, String>> places = new ArrayList<>();
    private HttpServer server;

    public WeatherServer(Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            Map<String, String> fields = new LinkedHashMap<>();
            String[] parts = line.split("\\s+");
            for (int i = 1; i < parts.length; i++) {
                int eq = parts[i].indexOf('=');
                fields.put(parts[i].substring(0, eq), parts[i].substring(eq + 1));
            }
            places.add(fields);
        }
    }

    public static void main(String[] args) throws Exception {
        WeatherServer server = new WeatherServer(args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA);
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 4410);
        System.out.println("weather service on " + server.getUrl());
    }

    public WeatherServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** "http://127.0.0.1:port/", the value for Url.WEATHER */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        JsonObject reply = new JsonObject();
        if (!path.equals("/v7/weather/now") && !path.equals("/v7/weather/3d")) {
            send(exchange, 404, new JsonObject());
            return;
        }
        Map<String, String> place = null;
        String code;
        String[] location = query.getOrDefault("location", "").split(",");
        // Any non-empty key is accepted here, whereas the real service also rejects keys it does
        // not know.
        if (query.getOrDefault("key", "").isEmpty()) {
            code = "401";
        } else if (location.length != 2 || !location[0].matches("-?[0-9.]+") || !location[1].matches("-?[0-9.]+")) {
            code = "400";
        } else {
            place = nearest(Double.parseDouble(location[0]), Double.parseDouble(location[1]));
            code = place == null ? "404" : "200";
        }
        reply.addProperty("code", code);
        if (place != null && path.endsWith("/now")) {
            JsonObject now = new JsonObject();
            now.addProperty("temp", place.get("temp"));
            now.addProperty("text", place.get("text"));
            reply.add("now", now);
        } else if (place != null) {
            JsonArray daily = new JsonArray();
            for (int i = 0; i < 3; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("fxDate", LocalDate.now().plusDays(i).toString());
                // Day i moves the file's fixed sunrise i minutes earlier and its sunset i minutes
                // later, unlike the real service, which gives each date's own times.
                day.addProperty("sunrise", LocalTime.parse(place.get("sunrise")).minusMinutes(i).toString());
                day.addProperty("sunset", LocalTime.parse(place.get("sunset")).plusMinutes(i).toString());
                daily.add(day);
            }
            reply.add("daily", daily);
        }
        send(exchange, 200, reply);
    }

    private Map<String, String> nearest(double lon, double lat) {
        Map<String, String> best = null;
        double bestDistance = 0.5;
        for (Map<String, String> place : places) {
            double d = Math.max(Math.abs(Double.parseDouble(place.get("lon")) - lon), Math.abs(Double.parseDouble(place.get("lat")) - lat));
            if (d <= bestDistance) {
                best = place;
                bestDistance = d;
            }
        }
        return best;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
