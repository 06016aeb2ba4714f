// A stand-in for the app's REST back end (api.billpay.example/service_layer/api) and the PayFort
// SDK-token endpoint, which are not served here: an in-memory HTTP server on 127.0.0.1.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

/**
 * Serves every endpoint of PayngooService under /service_layer/api/, POST /FortAPI/paymentApi, and the
 * photos it stored. A user's endpoint knows the caller from "Authorization: Bearer &lt;token&gt;" (a token
 * that user/login gave) and answers HTTP 401 without one.
 */
public final class BackendServer {
    private static final String API = "/service_layer/api/";
    private static BackendServer shared;

    /** One endpoint: whether it needs a logged-in caller, and what it does. */
    private static final class Route {
        final boolean needsCaller;
        final BiFunction<Bank.User, Call, Bank.Reply> action;

        Route(boolean needsCaller, BiFunction<Bank.User, Call, Bank.Reply> action) {
            this.needsCaller = needsCaller;
            this.action = action;
        }
    }

    /** A parsed request: its query, and its body as JSON or as form fields. */
    private static final class Call {
        final Map<String, String> query;
        final Map<String, String> form;
        final JsonObject json;

        Call(Map<String, String> query, Map<String, String> form, JsonObject json) {
            this.query = query;
            this.form = form;
            this.json = json;
        }
    }

    private final Bank bank = new Bank();
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService threads;

    private BackendServer(int port) throws IOException {
        publicRoute("POST user/login", c -> bank.login(c.form));
        publicRoute("POST user/register", c -> bank.register(c.json));
        publicRoute("GET user/ResendCode", c -> bank.resendCode(c.query));
        publicRoute("POST user/VerifyUser", c -> bank.verifyUser(c.json));
        publicRoute("POST user/forgetPassword", c -> bank.forgetPassword(c.json));
        publicRoute("POST user/verifypasswordcode", c -> bank.verifyPasswordCode(c.json));
        publicRoute("POST user/updatePassword", c -> bank.updatePassword(c.json));
        publicRoute("GET user/GetAllMerchantCategory", c -> bank.categories());
        userRoute("GET user/GetUserProfile", (me, c) -> bank.profile(me));
        userRoute("POST user/edituser", (me, c) -> bank.editUser(me, c.json));
        userRoute("POST transaction/setInvoice", (me, c) -> bank.setInvoice(me, c.json));
        userRoute("GET transaction/GetInvoiceById", (me, c) -> bank.invoiceById(c.query));
        userRoute("GET transaction/GetUserTransactions", (me, c) -> bank.userTransactions(me));
        userRoute("GET transaction/GetUserHome", (me, c) -> bank.userHome(me));
        userRoute("POST transaction/settransaction", (me, c) -> bank.setTransaction(me, c.json));
        userRoute("GET card/GetAllUserCards", (me, c) -> bank.userCards(me));
        userRoute("GET notification/GetAllNotification", (me, c) -> bank.notifications(me));

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        threads = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "payngoo-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(threads);
        http.createContext("/", this::handle);
        http.start();
    }

    private void publicRoute(String key, java.util.function.Function<Call, Bank.Reply> action) {
        routes.put(key, new Route(false, (me, c) -> action.apply(c)));
    }

    private void userRoute(String key, BiFunction<Bank.User, Call, Bank.Reply> action) {
        routes.put(key, new Route(true, action));
    }

    // region public API

    /**
     * The one server of this JVM, started on first use on a free port (or on the port in the system
     * property payngoo.backend.port). Points the app at it through the system properties
     * payngoo.api.url and payngoo.payfort.url.
     */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            shared = start(Integer.getInteger("payngoo.backend.port", 0));
            System.setProperty("payngoo.api.url", shared.baseUrl());
            System.setProperty("payngoo.payfort.url", shared.baseUrl() + "FortAPI/paymentApi");
        }
        return shared;
    }

    /** A new server on 127.0.0.1:port (0: any free port), with no accounts. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the back end on 127.0.0.1:" + port, e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        threads.shutdownNow();
        synchronized (BackendServer.class) {
            if (shared == this) shared = null;
        }
    }

    /** Adds an account, as registering and verifying it would; accountType 1 user, 2 merchant. Returns its id. */
    public int addUser(String phone, String password, String fullName, String email, int accountType, boolean active) {
        synchronized (bank) {
            return bank.addUser(phone, password, fullName, email, accountType, active);
        }
    }

    /** The codes texted to this phone (activation and reset codes), oldest first. */
    public List<String> outbox(String phone) {
        synchronized (bank) {
            return bank.outbox(phone);
        }
    }

    /** The latest code texted to this phone, or null. */
    public String lastCode(String phone) {
        List<String> codes = outbox(phone);
        return codes.isEmpty() ? null : codes.get(codes.size() - 1);
    }

    /** Runs the server alone: java stub.backend.BackendServer [port], 8080 by default. */
    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Payngoo back end listening on " + server.baseUrl()
                + " (API " + server.baseUrl() + "service_layer/api/); texted codes are printed as \"SMS to <phone>: <code>\"");
    }

    // endregion

    // region HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> query = decodeForm(ex.getRequestURI().getRawQuery());
            Bank.Reply reply;
            synchronized (bank) {
                if ("POST".equals(method) && path.equals("/FortAPI/paymentApi")) {
                    reply = bank.payFortToken(json(body));
                } else if (path.startsWith(API) && routes.containsKey(method + " " + path.substring(API.length()))) {
                    Route route = routes.get(method + " " + path.substring(API.length()));
                    Bank.User caller = bank.byToken(bearer(ex.getRequestHeaders().getFirst("Authorization")));
                    String type = ex.getRequestHeaders().getFirst("Content-Type");
                    boolean form = type != null && type.startsWith("application/x-www-form-urlencoded");
                    if (route.needsCaller && caller == null) {
                        reply = new Bank.Reply(401, Map.of("message", "Authorization has been denied for this request."));
                    } else {
                        reply = route.action.apply(caller, new Call(query,
                                form ? decodeForm(new String(body, StandardCharsets.UTF_8)) : Map.of(),
                                form ? new JsonObject() : json(body)));
                    }
                } else {
                    byte[] image = "GET".equals(method) ? bank.image(imagePath(path)) : null;
                    if (image != null) {
                        send(ex, 200, "image/jpeg", image);
                        return;
                    }
                    reply = new Bank.Reply(404, Map.of("message", "No endpoint " + method + " " + path));
                }
            }
            send(ex, reply.code, "application/json; charset=utf-8", gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
        } catch (BadRequest e) {
            send(ex, 400, "application/json; charset=utf-8", gson.toJson(Map.of("message", e.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(Map.of("message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The request body as a JSON object; an empty body is an empty object. */
    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        throw new BadRequest("The body must be a JSON object.");
    }

    private static Map<String, String> decodeForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String bearer(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return header.substring(7).trim();
    }

    /** Stored photos are served both at /PATH and under the API base, as the screens load them. */
    private static String imagePath(String path) {
        return path.startsWith(API) ? path.substring(API.length()) : path.substring(1);
    }

    // endregion
}
