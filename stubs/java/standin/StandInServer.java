// Stand-in for the office's web API (not the real server). Tests and the start command run it on
// 127.0.0.1 so the app's own code can be exercised without the office's servers.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.ToIntFunction;
import java.util.jar.JarFile;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The core: an HTTPS server (the app's API paths under /m3-emv-app/app/ and the backup-state file)
 * and a plain HTTP server (the push-registration host), routing, crypto keys, sessions, data
 * files, and the switches tests flip. Endpoint areas live in classes named {@code standin.*Api},
 * each with {@code static void register(StandInServer s)}; start() finds and registers them.
 */
public final class StandInServer {
    /** The app's API root; {@link #route} paths are relative to it. */
    public static final String APP_ROOT = "/m3-emv-app/app/";
    /** The push-registration host's root; {@link #routePush} paths are relative to it. */
    public static final String PUSH_ROOT = "/MultipleMobilityService/API/";
    /** The stand-in's own key store password (stubs/resources/standin.p12); not a real secret. */
    private static final char[] KEY_STORE_PASSWORD = "standin-pass".toCharArray();

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    public static final ZoneId ZONE = ZoneId.of("Asia/Taipei");

    /** A request handler; it returns a JsonElement (sent as JSON), a String (sent as is) or null. */
    public interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** A handler for calls that need a live session (token header): gets the session and person. */
    public interface SessionHandler {
        Object handle(Call c, Session s, JsonObject person) throws Exception;
    }

    /** A signed-in person: token, the session IV, the national ID, member or identity-checked. */
    public static final class Session {
        public final String token;
        public final String iv;
        public final String personId;
        public final boolean member;
        public final String birthday;

        Session(String token, String iv, String personId, boolean member, String birthday) {
            this.token = token;
            this.iv = iv;
            this.personId = personId;
            this.member = member;
            this.birthday = birthday;
        }
    }

    private static StandInServer instance;
    private static String base;

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> pushRoutes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, JsonElement> data = new HashMap<>();
    private final Map<String, ToIntFunction<JsonObject>> counters = new HashMap<>();
    private final List<String> callLog = Collections.synchronizedList(new ArrayList<>());
    /** Per-area scratch state that reset() clears (e.g. FIDO tickets, push auth codes). */
    private final Map<String, Map<String, Object>> state = new HashMap<>();

    private final String key = Crypto.randomText(32);
    private final String defaultIv = Crypto.randomText(32);

    /** Switch: "current" (default), "newer" (newer version, notice), "upgrade" (forced), "fail". */
    public volatile String versionMode = "current";
    /** Switch: the backup-state notice; empty means {state:false}. */
    public volatile String backupNotice = "";
    /** Whether auth/android/version says there is news today; the news area may replace it. */
    public volatile BooleanSupplier todayNews = () -> false;

    private HttpsServer https;
    private HttpServer push;

    private StandInServer() {}

    // ------------------------------------------------------------------ start, reset, switches

    /**
     * Starts the stand-in once per JVM and returns its base URL (https://127.0.0.1:PORT). Sets the
     * system properties emv.server and emv.push.server, which the app's ApiList and WebApi read
     * when they load, so call this before anything touches ApiList.
     */
    public static synchronized String start() {
        if (base != null) return base;
        String running = System.getProperty("emv.server");
        if (running != null) return base = running; // started by another class loader
        StandInServer s = new StandInServer();
        // Started from a daemon thread so the servers' dispatcher threads are daemons as well and
        // never keep the JVM alive.
        Throwable[] failure = new Throwable[1];
        Thread t = new Thread(() -> {
            try {
                s.open();
            } catch (Throwable e) {
                failure[0] = e;
            }
        }, "stand-in-start");
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) throw new IllegalStateException("stand-in server did not start", failure[0]);
        instance = s;
        base = "https://127.0.0.1:" + s.https.getAddress().getPort();
        System.setProperty("emv.push.server", "http://127.0.0.1:" + s.push.getAddress().getPort());
        System.setProperty("emv.server", base);
        return base;
    }

    /** Reloads the data files, ends every session and sets the switches back (between tests). */
    public static void reset() {
        control("reset", "");
    }

    /** Version answer: "current", "newer" (notice, may continue), "upgrade" (forced) or "fail" (HTTP 503). */
    public static void setVersionMode(String mode) {
        control("version", mode);
    }

    /** Backup-state file: a notice makes it {state:true, notice}; null or "" makes it {state:false}. */
    public static void setBackupNotice(String notice) {
        control("backup", notice == null ? "" : notice);
    }

    /** The given path (e.g. "auth/login", "member/memberArea") answers HTTP 503 until the next reset. */
    public static void down(String path) {
        control("down", path);
    }

    /** The mobile-ID app approves the sign-in of this ticket (see {@link MobileIdApp}). */
    public static boolean approveFido(String spTicket) {
        return "true".equals(control("fidoApprove", spTicket));
    }

    /** The paths called since the last reset, oldest first (e.g. "auth/login", "push/registry"). */
    public static List<String> calls() {
        String s = control("calls", "");
        List<String> out = new ArrayList<>();
        for (String line : s.split("\n")) if (!line.isEmpty()) out.add(line);
        return out;
    }

    /**
     * Runs a test-facing operation on the running server: directly when this class loader started
     * it, otherwise over the push host's /standin/control (a second class loader, e.g. a sandbox).
     */
    static String control(String op, String arg) {
        start();
        if (instance != null) return instance.doControl(op, arg);
        try {
            URL url = new URL(System.getProperty("emv.push.server") + "/standin/control?op="
                    + URLEncoder.encode(op, "UTF-8") + "&arg=" + URLEncoder.encode(arg, "UTF-8"));
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            try (InputStream in = con.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in control " + op + " failed", e);
        }
    }

    private synchronized String doControl(String op, String arg) {
        switch (op) {
            case "reset":
                data.clear();
                sessions.clear();
                state.clear();
                callLog.clear();
                versionMode = "current";
                backupNotice = "";
                return "ok";
            case "version":
                versionMode = arg;
                return "ok";
            case "backup":
                backupNotice = arg;
                return "ok";
            case "down":
                state("down").put(arg, true);
                return "ok";
            case "calls":
                return String.join("\n", new ArrayList<>(callLog));
            default:
                Handler h = controls.get(op);
                if (h == null) throw new IllegalArgumentException("unknown control " + op);
                try {
                    Object r = h.handle(new Call(this, "GET", op, arg, new com.sun.net.httpserver.Headers(), arg));
                    return r == null ? "" : r.toString();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
        }
    }

    private final Map<String, Handler> controls = new HashMap<>();

    /** Registers a test-facing operation (its argument arrives as {@link Call#rest}). */
    public void control(String op, Handler h) {
        controls.put(op, h);
    }

    // ------------------------------------------------------------------ routing

    /** Routes a path under /m3-emv-app/app/ (GET and POST). A path ending in "/" matches by prefix. */
    public void route(String path, Handler h) {
        routes.put(APP_ROOT + path, h);
    }

    /** Routes a path that needs a live session; a missing or ended token answers an AUTH error. */
    public void routeWithToken(String path, SessionHandler h) {
        route(path, c -> {
            String token = c.header("token");
            Session s = sessionByToken(token);
            if (s == null) {
                return c.fail("AUTH_TOKEN_INVALID", token == null || token.isEmpty()
                        ? "請先登入 (not signed in)" : "登入逾時，請重新登入 (session ended)");
            }
            if (c.str("uid") != null && !s.personId.equalsIgnoreCase(String.valueOf(c.dec("uid")))) {
                return c.fail("UID_MISMATCH", "身分資料不符 (uid does not match the session)");
            }
            return h.handle(c, s, person(s.personId));
        });
    }

    /** Routes an absolute path on the HTTPS server, e.g. "/files/remoteBackupState.json". */
    public void routeAbsolute(String path, Handler h) {
        routes.put(path, h);
    }

    /** Routes a path under the push host's /MultipleMobilityService/API/ (plain HTTP). */
    public void routePush(String path, Handler h) {
        pushRoutes.put(PUSH_ROOT + path, h);
    }

    private void open() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin.p12")) {
            if (in == null) throw new IllegalStateException("standin.p12 not on the class path");
            ks.load(in, KEY_STORE_PASSWORD);
        }
        // The first TLS provider: the JDK's, or Conscrypt when a Robolectric sandbox put it first.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, KEY_STORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        ssl.createSSLEngine(); // sets the provider's classes up now, before any other provider is added

        InetAddress local = InetAddress.getByName("127.0.0.1");
        https = HttpsServer.create(new InetSocketAddress(local, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", ex -> serve(ex, routes));
        https.setExecutor(Executors.newCachedThreadPool(daemons("stand-in-https")));

        push = HttpServer.create(new InetSocketAddress(local, 0), 0);
        push.createContext("/", ex -> {
            if (ex.getRequestURI().getPath().equals("/standin/control")) serveControl(ex);
            else serve(ex, pushRoutes);
        });
        push.setExecutor(Executors.newCachedThreadPool(daemons("stand-in-push")));

        registerAreas();
        https.start();
        push.start();
    }

    private static java.util.concurrent.ThreadFactory daemons(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    /** Finds every standin.*Api class next to this one (directory or jar) and calls its register. */
    private void registerAreas() throws Exception {
        List<String> names = new ArrayList<>();
        URL self = StandInServer.class.getResource("StandInServer.class");
        if (self == null) throw new IllegalStateException("cannot locate the stand-in classes");
        if ("jar".equals(self.getProtocol())) {
            String jar = self.getPath().substring(5, self.getPath().indexOf("!"));
            try (JarFile jf = new JarFile(URLDecoder.decode(jar, "UTF-8"))) {
                for (Enumeration<java.util.jar.JarEntry> e = jf.entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    if (n.matches("standin/[A-Za-z0-9]+Api\\.class")) names.add(n.substring(8, n.length() - 6));
                }
            }
        } else {
            File dir = new File(self.toURI()).getParentFile();
            String[] files = dir.list();
            if (files != null) for (String n : files) {
                if (n.matches("[A-Za-z0-9]+Api\\.class")) names.add(n.substring(0, n.length() - 6));
            }
        }
        Collections.sort(names);
        for (String n : names) {
            Class<?> c = Class.forName("standin." + n, true, StandInServer.class.getClassLoader());
            Method m = c.getDeclaredMethod("register", StandInServer.class);
            m.setAccessible(true);
            m.invoke(null, this);
        }
    }

    private void serve(HttpExchange ex, Map<String, Handler> table) {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String routeKey = path;
            String rest = "";
            Handler h = table.get(path);
            if (h == null) { // longest prefix route ("…/")
                for (Map.Entry<String, Handler> e : table.entrySet()) {
                    String k = e.getKey();
                    if (k.endsWith("/") && path.startsWith(k) && (h == null || k.length() > routeKey.length())) {
                        h = e.getValue();
                        routeKey = k;
                    }
                }
                if (h != null) rest = path.substring(routeKey.length());
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String shortPath = routeKey.startsWith(APP_ROOT) ? routeKey.substring(APP_ROOT.length())
                    : routeKey.startsWith(PUSH_ROOT) ? routeKey.substring(PUSH_ROOT.length()) : routeKey;
            callLog.add(shortPath);
            if (h == null) {
                send(ex, 404, "{\"success\":false,\"errorCode\":\"NOT_FOUND\",\"errorMessage\":\"no such path\"}");
                return;
            }
            Call call = new Call(this, ex.getRequestMethod(), shortPath, rest, ex.getRequestHeaders(), body);
            Object out;
            synchronized (this) {
                boolean down = state("down").containsKey(shortPath);
                if (down) call.status = 503; // switched down by a test: the app gets no answer
                out = down ? "" : h.handle(call);
            }
            String text = out == null ? "" : out instanceof JsonElement ? GSON.toJson((JsonElement) out)
                    : out instanceof String ? (String) out : GSON.toJson(out);
            send(ex, call.status, text);
        } catch (Throwable e) {
            System.err.println("[stand-in] " + ex.getRequestURI() + ": " + e);
            e.printStackTrace();
            try {
                send(ex, 500, "{\"success\":false,\"errorCode\":\"SERVER\",\"errorMessage\":\"stand-in error\"}");
            } catch (Exception ignored) {
            }
        }
    }

    private void serveControl(HttpExchange ex) {
        try (ex) {
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
            send(ex, 200, doControl(q.getOrDefault("op", ""), q.getOrDefault("arg", "")));
        } catch (Throwable e) {
            try {
                send(ex, 500, String.valueOf(e));
            } catch (Exception ignored) {
            }
        }
    }

    private static void send(HttpExchange ex, int status, String text) throws java.io.IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    // ------------------------------------------------------------------ keys and sessions

    /** The AES key the app gets as VersionVO.hashCode. */
    public String key() {
        return key;
    }

    /** The default IV the app gets as VersionVO.iv (32 characters, used as raw bytes). */
    public String defaultIv() {
        return defaultIv;
    }

    /** Opens a session for a person; it carries a fresh token and a fresh IV. */
    public Session newSession(String personId, boolean member, String birthday) {
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""), Crypto.randomIv(), personId, member, birthday);
        sessions.put(s.token, s);
        return s;
    }

    public Session sessionByToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    public Session sessionByIv(String iv) {
        if (iv == null) return null;
        for (Session s : sessions.values()) if (s.iv.equals(iv)) return s;
        return null;
    }

    public void endSession(Session s) {
        if (s != null) sessions.remove(s.token);
    }

    // ------------------------------------------------------------------ data

    /**
     * The data file stubs/resources/standin/&lt;area&gt;.json, loaded on first use and kept (with the
     * changes handlers make to it) until reset(). Null when there is no such file.
     */
    public JsonElement data(String area) {
        if (!data.containsKey(area)) {
            JsonElement e = null;
            try (InputStream in = StandInServer.class.getResourceAsStream("/standin/" + area + ".json")) {
                if (in != null) e = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (Exception ex) {
                throw new IllegalStateException("bad data file standin/" + area + ".json", ex);
            }
            data.put(area, e);
        }
        return data.get(area);
    }

    /** people.json's "people" array. */
    public JsonArray people() {
        return data("people").getAsJsonObject().getAsJsonArray("people");
    }

    /** The person with this national ID (upper case), or null. */
    public JsonObject person(String id) {
        if (id == null) return null;
        for (JsonElement e : people()) {
            JsonObject p = e.getAsJsonObject();
            if (id.equalsIgnoreCase(Call.str(p, "id"))) return p;
        }
        return null;
    }

    /**
     * A counter shown on the member dashboard (feeUnpaid, penaltyUnpaid, totalMarkPoint...). By
     * default the person's own field of that name; an area that owns the records may register a
     * function that counts them instead.
     */
    public int counter(String name, JsonObject person) {
        ToIntFunction<JsonObject> f = counters.get(name);
        if (f != null) return f.applyAsInt(person);
        JsonElement e = person == null ? null : person.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    public void counter(String name, ToIntFunction<JsonObject> f) {
        counters.put(name, f);
    }

    /** Per-area scratch state (cleared by reset()). */
    public Map<String, Object> state(String area) {
        return state.computeIfAbsent(area, k -> new LinkedHashMap<>());
    }

    // ------------------------------------------------------------------ small helpers

    /** "A123456789" → "A12345****", as the app shows a signed-in ID. */
    public static String mask(String id) {
        if (id == null || id.length() < 5) return id == null ? "" : id;
        return id.substring(0, id.length() - 4) + "****";
    }

    /** "079-01-01" (ROC, as the app sends birthdays) → 1990-01-01; null if unreadable. */
    public static LocalDate fromRoc(String roc) {
        try {
            String[] p = roc.trim().split("[-/]");
            return LocalDate.of(Integer.parseInt(p[0]) + 1911, Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (Exception e) {
            return null;
        }
    }

    /** 1990-01-01 → "079-01-01". */
    public static String roc(LocalDate d) {
        return String.format("%03d-%02d-%02d", d.getYear() - 1911, d.getMonthValue(), d.getDayOfMonth());
    }

    /** "2020-05-01" (ISO, as the data files hold dates) → epoch ms at midnight in the office's zone; null stays null. */
    public static Long ms(String isoDate) {
        if (isoDate == null || isoDate.isEmpty()) return null;
        return LocalDate.parse(isoDate).atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    public static LocalDate today() {
        return LocalDate.now(ZONE);
    }
}
