/*
 * Stands in for the app's remote backend (HttpApi.BASE_URL, BASE_WEB_LOGIN_URL and the protocol
 * pages), which cannot be reached here. A small JDK HTTP server on 127.0.0.1 and a free port, with
 * its state in memory; started in-process by the tests and by the start command:
 *
 *   BackendStandIn server = BackendStandIn.start();
 *   server.pointApp();            // HttpApi.BASE_URL etc. now point at it
 *   ...
 *   server.stop();                // also puts HttpApi's own addresses back
 *
 * It answers each request in the shape the app parses ({code:200, msg, data}); the endpoints live in
 * handler classes grouped per area (SystemApi, AccountApi, HomeApi, FileApi), each registering its
 * HttpApi paths here. Requests under /media/app/, /novel/app/ and /file/upload need a token the
 * stand-in issued, else they get code 401 like the real server. Users start without membership and
 * without coins; only grantMembership / grantCoins (a test's own call) change that.
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendStandIn {

    /** Path prefix of the API, i.e. BASE_URL = url() + API_PREFIX. */
    static final String API_PREFIX = "/rest";
    private static final int LOG_SIZE = 1000;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String root;
    final Store store;
    final FileApi files;
    final StreamApi stream;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new HashMap<>();
    private final List<Req> log = new ArrayList<>();
    private String[] appAddresses;

    // ---- lifecycle ----

    /** Starts a stand-in on 127.0.0.1 and a free port. */
    public static BackendStandIn start() {
        try {
            return new BackendStandIn();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BackendStandIn() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(root, baseUrl());
        files = new FileApi(this);
        stream = new StreamApi(this);
        new SystemApi(this);
        new AccountApi(this);
        new HomeApi(this);
        new VipApi(this);
        new LibraryApi(this);
        new OrderApi(this);
        new VoiceApi(this);
        new LipSyncApi(this);
        new VideoApi(this);
        new DramaApi(this);
        new WriteApi(this);
        new AdApi(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Points the app at this stand-in: HttpApi.BASE_URL, BASE_WEB_LOGIN_URL, DRAMA_PUBLIC_PROTOCOL. */
    public void pointApp() {
        if (appAddresses == null) {
            appAddresses = new String[]{HttpApi.BASE_URL, HttpApi.BASE_WEB_LOGIN_URL, HttpApi.DRAMA_PUBLIC_PROTOCOL};
        }
        HttpApi.BASE_URL = baseUrl();
        HttpApi.BASE_WEB_LOGIN_URL = root + AccountApi.LOGIN_PAGE;
        HttpApi.DRAMA_PUBLIC_PROTOCOL = baseUrl() + SystemApi.PROTOCOL_PATH + "?platform=app&type=";
    }

    /** Stops the server and, if the app still points here, gives HttpApi its own addresses back. */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        files.deleteUploads();
        if (appAddresses != null && baseUrl().equals(HttpApi.BASE_URL)) {
            HttpApi.BASE_URL = appAddresses[0];
            HttpApi.BASE_WEB_LOGIN_URL = appAddresses[1];
            HttpApi.DRAMA_PUBLIC_PROTOCOL = appAddresses[2];
        }
    }

    /** http://127.0.0.1:port */
    public String url() {
        return root;
    }

    /** What HttpApi.BASE_URL is set to: url() + "/rest". */
    public String baseUrl() {
        return root + API_PREFIX;
    }

    // ---- what a test may do as the server's operator ----

    /** Adds coins (bought points) to the user with that phone number, creating the user if needed. */
    public void grantCoins(String phone, int coins) {
        synchronized (store) {
            store.user(phone).points += coins;
        }
    }

    /** Makes the user with that phone number a member (memberName and expiry from the data file). */
    public void grantMembership(String phone) {
        synchronized (store) {
            store.grantMembership(store.user(phone));
        }
    }

    /** Logs the phone's user in as a login endpoint would and returns the new access token. */
    public String issueToken(String phone) {
        synchronized (store) {
            return store.login(phone);
        }
    }

    /** The user with that phone number, or null before its first login or grant. */
    public User user(String phone) {
        synchronized (store) {
            return store.users.get(phone);
        }
    }

    /** The last SMS code issued to that phone number and not yet used, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /**
     * Pays a payment order as the payment platform's notice would (VipApi.markPaid): a membership
     * order makes its user a member, a coin pack adds its coins, a same-work order goes to the
     * producer. False when there is no such unpaid order. Nothing else pays an order.
     */
    public boolean markPaid(long orderId) {
        synchronized (store) {
            return VipApi.markPaid(store, orderId);
        }
    }

    /** The id of the latest payment order of the user with that phone number, or -1. */
    public long lastOrderId(String phone) {
        synchronized (store) {
            return VipApi.lastOrderId(store, store.users.get(phone));
        }
    }

    /**
     * Reviews what waits for the platform's operators, by its id: a contribution (投稿, then listed in
     * the library's contribution area), a producer's work (then public) or profile change (then
     * shown), or an order's invoice request (then issued). rejectMsg null approves, else rejects with
     * that reason. False when nothing waits.
     */
    public boolean review(long id, String rejectMsg) {
        synchronized (store) {
            return LibraryApi.review(store, id, rejectMsg) || OrderApi.review(store, id, rejectMsg)
                    || VipApi.review(this, id, rejectMsg);
        }
    }

    /** The next activation requests (SYSTEM_ACTIVE), that many times, answer false. */
    public void holdActivation(int times) {
        synchronized (store) {
            store.activationHolds = times;
        }
    }

    /** The next language lists of an area (LOAD_DRAMA_VIDEO_LANGUAGE), that many times, answer empty. */
    public void holdLanguages(int times) {
        synchronized (store) {
            store.languageHolds = times;
        }
    }

    /** Disables the account of that phone number (its requests then get code 1011007). */
    public void disable(String phone) {
        synchronized (store) {
            store.user(phone).disabled = true;
        }
    }

    /** Freezes the account of that phone number until the given time (its requests get code 900). */
    public void freeze(String phone, long untilMillis) {
        synchronized (store) {
            store.user(phone).frozenUntil = untilMillis;
        }
    }

    /** Takes the creative-video models of one type off display (its model list is then empty), as the operator would. */
    public void hideVideoModels(String type) {
        synchronized (store) {
            for (JsonObject m : store.list("videoModels")) {
                if (m.get("type").getAsString().equals(type)) {
                    m.addProperty("display", false);
                }
            }
        }
    }

    /** Takes down the home slides of one position ("index" top banner, "notice" flipper), as the operator would. */
    public void takeDownSlides(String position) {
        synchronized (store) {
            HomeApi.takeDownSlides(store, position);
        }
    }

    /** Publishes a new app version (CHECK_VERSION then offers it to apps with a lower code), as the operator would. */
    public void releaseVersion(int code, String versionName, String description, boolean compel) {
        synchronized (store) {
            JsonObject v = store.obj("version");
            v.addProperty("code", code);
            v.addProperty("versionName", versionName);
            v.addProperty("description", description);
            v.addProperty("compel", compel);
        }
    }

    /** Makes the user with that phone number a producer (漫剧制作师), creating the user if needed. */
    public void makeProducer(String phone) {
        synchronized (store) {
            store.user(phone).worker = true;
        }
    }

    /**
     * The phone number a one-click token or a WeChat code logs in: the first 11-digit mobile number
     * inside it (e.g. "token-13800138000"), else one derived from the token itself.
     */
    public static String phoneOf(String token) {
        Matcher m = Pattern.compile("1[3-9]\\d{9}").matcher(token);
        if (m.find()) {
            return m.group();
        }
        return "19" + String.format("%09d", Math.floorMod(token.hashCode(), 1_000_000_000L));
    }

    // ---- request log ----

    /** Every request received, oldest first (the last 1000). */
    public List<Req> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The requests to one API path (an HttpApi value such as HttpApi.QUERY_USER_INFO), oldest first. */
    public List<Req> requests(String apiPath) {
        List<Req> out = new ArrayList<>();
        for (Req r : requests()) {
            if (apiPath.equals(apiPath(r))) {
                out.add(r);
            }
        }
        return out;
    }

    /** The last request to that API path, or null. */
    public Req lastRequest(String apiPath) {
        List<Req> list = requests(apiPath);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public int count(String apiPath) {
        return requests(apiPath).size();
    }

    public void clearRequests() {
        synchronized (log) {
            log.clear();
        }
    }

    /** The request's path without the "/rest" prefix (its HttpApi value), or the full path for pages. */
    public static String apiPath(Req r) {
        return r.path().startsWith(API_PREFIX + "/") ? r.path().substring(API_PREFIX.length()) : r.path();
    }

    // ---- routing ----

    /** Registers an API path (an HttpApi value, under /rest) for any method. */
    void api(String path, Route route) {
        routes.put("* " + API_PREFIX + path, route);
    }

    /** Registers an API path for one method only (for paths shared by GET and POST). */
    void api(String method, String path, Route route) {
        routes.put(method + " " + API_PREFIX + path, route);
    }

    /** Registers every API path that starts with the prefix (e.g. HttpApi.AI_TRENDS_DETAIL + id). */
    void apiPrefix(String prefix, Route route) {
        prefixRoutes.put(API_PREFIX + prefix, route);
    }

    /** Registers a path outside the API (a web page, served files). */
    void site(String path, Route route) {
        if (path.endsWith("/")) {
            prefixRoutes.put(path, route);
        } else {
            routes.put("* " + path, route);
        }
    }

    private Route find(Req req) {
        Route r = routes.get(req.method() + " " + req.path());
        if (r == null) {
            r = routes.get("* " + req.path());
        }
        if (r == null) {
            String best = null;
            for (String p : prefixRoutes.keySet()) {
                if (req.path().startsWith(p) && (best == null || p.length() > best.length())) {
                    best = p;
                }
            }
            r = best == null ? null : prefixRoutes.get(best);
        }
        return r;
    }

    /** Whether the API path answers only a logged-in user (401 otherwise). */
    static boolean needsLogin(String apiPath) {
        if (AccountApi.OPEN_PATHS.contains(apiPath)) {
            return false;
        }
        return apiPath.startsWith("/media/app/") || apiPath.startsWith("/novel/app/") || apiPath.equals(HttpApi.FILE_UPLOAD);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = Req.read(ex);
            Route route = find(req);
            Page page;
            if (route == null) {
                System.err.println("[backend stand-in] no handler for " + req);
                page = Page.text(404, "Not Found: " + req.path());
            } else if (!req.path().startsWith(API_PREFIX + "/")) {
                page = (Page) route.answer(req);
            } else {
                synchronized (store) {
                    try {
                        req.user = store.byToken(req.token());
                        if (req.user == null && needsLogin(apiPath(req))) {
                            if (store.replacedTokens.contains(req.token())) {
                                throw new ApiError(10110011, "账号已在其他设备登录");
                            }
                            throw new ApiError(401, "登录已过期，请重新登录");
                        }
                        if (req.user != null && req.user.disabled) {
                            throw new ApiError(1011007, "账号已停用");
                        }
                        if (req.user != null && req.user.frozenUntil > System.currentTimeMillis()) {
                            throw new ApiError(900, "账号异常，已暂时冻结", req.user.frozenUntil);
                        }
                        Object out = route.answer(req);
                        page = out instanceof Page ? (Page) out : envelope(200, "操作成功", out);
                    } catch (ApiError e) {
                        page = envelope(e.code, e.getMessage(), e.data);
                    }
                }
            }
            // Logged once answered: a test that has waited for a request reads the store as it left it.
            synchronized (log) {
                log.add(req);
                if (log.size() > LOG_SIZE) {
                    log.remove(0);
                }
            }
            send(ex, page);
        } catch (Exception e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            System.err.println("[backend stand-in] " + trace);
            send(ex, Page.text(500, "服务器错误：" + e));
        } finally {
            ex.close();
        }
    }

    private static Page envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return Page.json(GSON.toJson(o));
    }

    private static void send(HttpExchange ex, Page page) throws IOException {
        ex.getResponseHeaders().set("Content-Type", page.contentType);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        if (page.file != null) {
            long size = Files.size(page.file);
            ex.sendResponseHeaders(page.status, head ? -1 : size);
            if (!head) {
                try (OutputStream out = ex.getResponseBody()) {
                    Files.copy(page.file, out);
                }
            }
            return;
        }
        ex.sendResponseHeaders(page.status, head || page.bytes.length == 0 ? -1 : page.bytes.length);
        if (!head && page.bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(page.bytes);
            }
        }
    }
}
