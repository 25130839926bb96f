// Stand-in for the app's server (not reachable here): a small HTTP server on this machine that
// serves the app's Retrofit endpoints from an in-memory store seeded from backend-data.json.
package top.torrovio.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server: a route table of handlers under /api/, every request handled one at a time against
 * one Store. Replies are the app's envelope {"code", "msg", "data"} with HTTP 200; a wrong request
 * gets an error code in the envelope (Reply.error), an unknown path HTTP 404.
 * <p>
 * Start it with {@code Backend backend = Backend.start();} and point the app at
 * {@code backend.url()} (BaseUrlInterceptor.BASE_URL); {@code backend.stop()} ends it.
 * Each group of endpoints is a class with a static register(Backend) called from the
 * constructor.
 */
public class Backend {

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /**
     * A figure of the dashboard counted from a module's rows, for the calling user.
     */
    public interface Counter {
        Object count(Call call);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }
    }

    public static final String ROOT = "/api/";

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Counter> counters = new HashMap<>();
    private final Store store;
    private HttpServer server;
    private ExecutorService executor;

    public Backend(Store store) {
        this.store = store;
        AccountEndpoints.register(this);
        FileEndpoints.register(this);
        HomeEndpoints.register(this);
        PayEndpoints.register(this);
        SettingEndpoints.register(this);
        CommunityEndpoints.register(this);
        ProcessEndpoints.register(this);
        GroupInspectionEndpoints.register(this);
        PropertyInspectionEndpoints.register(this);
        ComplaintEndpoints.register(this);
        KeepingEndpoints.register(this);
        EquipmentEndpoints.register(this);
        MessageEndpoints.register(this);
        NeighborEndpoints.register(this);
        RentalAndSalesEndpoints.register(this);
        RepairEndpoints.register(this);
    }

    /**
     * A server on a free port of 127.0.0.1, seeded from the data file (Store.load()).
     */
    public static Backend start() throws IOException {
        Backend backend = new Backend(Store.load());
        backend.listen(0);
        return backend;
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The base URL to give the app, e.g. http://127.0.0.1:40123/api/.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + ROOT;
    }

    public Store store() {
        return store;
    }

    /**
     * Adds an endpoint; path is relative to /api/ and may hold {name} segments
     * (Call.path("name")). With auth, a request without a valid token gets the 401 reply.
     */
    public void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path, auth, handler));
    }

    /**
     * Names a dashboard figure: a dashboard row's field "xCounter": "name" becomes field x with
     * the counter's figure (HomeEndpoints).
     */
    public void counter(String name, Counter counter) {
        counters.put(name, counter);
    }

    Counter counter(String name) {
        return counters.get(name);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            reply = Reply.error(500, "服务器错误：" + e);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(ROOT)) {
            return Reply.notFound();
        }
        String[] segments = path.substring(ROOT.length()).split("/");
        for (Route route : routes) {
            if (!route.method.equals(exchange.getRequestMethod()) || route.segments.length != segments.length) {
                continue;
            }
            Call call = new Call(this, exchange);
            if (!matches(route, segments, call)) {
                continue;
            }
            synchronized (store) {
                if (route.auth && call.user() == null) {
                    return Reply.error(401, "登录已失效，请重新登录");
                }
                return route.handler.handle(call);
            }
        }
        return Reply.notFound();
    }

    private static boolean matches(Route route, String[] segments, Call call) {
        for (int i = 0; i < segments.length; i++) {
            String expected = route.segments[i];
            if (expected.startsWith("{") && expected.endsWith("}")) {
                call.pathParams.put(expected.substring(1, expected.length() - 1), Call.decode(segments[i]));
            } else if (!expected.equals(segments[i])) {
                return false;
            }
        }
        return true;
    }
}
