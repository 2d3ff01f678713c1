package paystation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the pay service's order query (a billing service: not rebuilt). GET
 * /oder-query/alipay_app-plus--&lt;orderId&gt; or /oder-query/wxpay_app-plus--&lt;orderId&gt; →
 * {"orderPaid": false}, and true only for an order that the caller itself marked paid with
 * {@link #markPaid}; any other path → 404. The app finds it through the setting
 * sem.pay_service (assets/sem.properties).
 * Runs by itself: {@code PayService [port]}.
 */
public class PayService implements AutoCloseable {

    private final Set<String> paid = ConcurrentHashMap.newKeySet();
    private HttpServer server;

    public static void main(String[] args) throws Exception {
        PayService service = new PayService().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("pay service on " + service.url());
        Thread.currentThread().join();
    }

    public PayService start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** the base address the app's setting takes, ending in '/' */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Marks the order paid, as the payer's WeChat or Alipay payment would. */
    public void markPaid(String orderId) {
        paid.add(orderId);
    }

    @Override
    public void close() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.startsWith("/oder-query/") ? path.substring("/oder-query/".length()).split("--", 2) : new String[0];
        int status = 404;
        String body = "{}";
        if ("GET".equals(exchange.getRequestMethod()) && parts.length == 2
                && (parts[0].equals("alipay_app-plus") || parts[0].equals("wxpay_app-plus")) && !parts[1].isEmpty()) {
            status = 200;
            body = "{\"orderPaid\":" + paid.contains(parts[1]) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
