/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
 * (JDK's com.sun.net.httpserver) that answers the app's Retrofit services in the app's own
 * envelope (BaseResponseBody: code 200 is success, message, data). It keeps what is posted in an in-memory
 * Store seeded from seed.json. One *Handler file per Retrofit service registers its endpoints.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {
    /** The code the app's error paths get for a request without a valid token. */
    public static final int NOT_LOGGED_IN = 401;

    public interface Endpoint {
        Object handle(Call call);
    }

    /** Thrown by an endpoint to answer with a code other than 200. */
    public static class ApiError extends RuntimeException {
        final int code;
        /** What the failure answers in data, when the app reads one (else null). */
        final Object data;

        public ApiError(int code, String message) {
            this(code, message, null);
        }

        public ApiError(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    public volatile Store store = new Store();
    /** Every request that reached the server, as "path field=value ...", in order. */
    public final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.registerAll();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    /** Starts again from the seed data, as a new server would, on the same address. */
    public void reset() {
        store = new Store();
        calls.clear();
        registerAll();
    }

    private void registerAll() {
        UserHandler.register(this);
        UserHandler.registerMore(this);
        HomeHandler.register(this);
        OrderHandler.register(this);
        StoreHandler.register(this);
        AddressHandler.register(this);
        ActiveHandler.register(this);
        DiffKindSearchHandler.register(this);
        SocialHandler.register(this);
        DemandHandler.register(this);
        TellazoHandler.register(this);
        CustomHandler.register(this);
        SetParamsHandler.register(this);
        QiniuHandler.register(this);
        DownloadHandler.register(this);
    }

    /** The address the app's "baseUrl" setting takes: the Retrofit services append their paths to it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api";
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /**
     * The payment provider's notice that the payment with outTradeNo (the out_trade_no or
     * prepayid the pay screens received) was paid: its orders go on to "待发货", a demand takes
     * its reward. The app never
     * sends it; the payment stand-ins answer unpaid, so only a test's own call pays an order.
     */
    public void paid(String outTradeNo) {
        StoreHandler.paid(store, outTradeNo);
    }

    /** The last call to a path, or null. */
    public Call last(String path) {
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (calls.get(i).path.equals(path)) return calls.get(i);
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().getPath();
        String path = uri.replaceFirst("^/+(api/+)?", "").replaceAll("/+", "/");
        Call call = new Call(this, path, exchange.getRequestHeaders().getFirst("token"));
        parseForm(exchange.getRequestURI().getRawQuery(), call.fields);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), call.fields);
        } else if (type.startsWith("multipart/")) {
            Multipart.parse(type, body, call);
        } else if (type.startsWith("application/json") && body.length > 0) {
            call.json = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            // A JSON body's top-level values are fields too; an array's items are comma-joined.
            for (Map.Entry<String, JsonElement> entry : call.json.entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive()) call.fields.put(entry.getKey(), value.getAsString());
                else if (value.isJsonArray()) {
                    List<String> items = new ArrayList<>();
                    for (JsonElement item : value.getAsJsonArray()) items.add(item.isJsonPrimitive() ? item.getAsString() : item.toString());
                    call.fields.put(entry.getKey(), String.join(",", items));
                }
            }
        } else {
            call.raw = body;
        }
        Endpoint endpoint = endpoints.get(path);
        Map<String, Object> envelope = new LinkedHashMap<>();
        Object data = null;
        try {
            if (endpoint == null) {
                envelope.put("code", 404);
                envelope.put("message", "接口不存在：" + path);
            } else {
                // One request at a time against the store, so that a reader never sees a row half made.
                try {
                    synchronized (call.store()) {
                        data = endpoint.handle(call);
                    }
                    envelope.put("code", 200);
                    envelope.put("message", "操作成功");
                    envelope.put("data", data);
                } catch (ApiError e) {
                    envelope.put("code", e.code);
                    envelope.put("message", e.getMessage());
                    if (e.data != null) envelope.put("data", e.data);
                }
            }
        } finally {
            // Kept once handled, so that whoever sees the call also sees what it changed.
            calls.add(call);
        }
        if (data instanceof byte[]) {
            send(exchange, 200, "application/octet-stream", (byte[]) data);
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // Retrofit sends a list field such as cart_id[] once per item: keep them all, comma-joined.
            if (key.endsWith("[]")) into.merge(key, value, (a, b) -> a + "," + b);
            else into.put(key, value);
        }
    }
}
