// Stand-in for the app's backend servers, which can't be had here: the REST API on https://203.0.113.x:3423 and the
// article-recommendation service on :8000. Tests and the start run it on 127.0.0.1 and point the app at it with the
// JVM proxy properties (https.proxyHost/https.proxyPort), so it receives CONNECT requests, answers TLS with a
// certificate for those addresses that keytool makes at start and that this JVM is set to trust, and answers the
// requests inside by path only. Plain requests (http.proxyHost) are answered too, and their paths noted in
// cleartext(). It keeps what the app sends in memory, takes its reference lists from backend-data.json and never
// connects anywhere. The path table is in Routes.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final Map<String, Function<Req, Object>> ROUTES = new HashMap<>();
    static final Map<String, List<Row>> db = new HashMap<>(), ref = new HashMap<>();
    /** Switches from backend-data.json ("maintenance", "latest_version", "chat_topics"); tests may change them. */
    public static final Map<String, String> settings = new HashMap<>();
    static final Map<String, String> otps = new HashMap<>(), tokens = new HashMap<>();
    /** The params of the last request the app sent on each path. */
    static final Map<String, Map<String, String>> sent = new HashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    /** Paths the app asked for in cleartext (a plain request, proxied or not) since the last reset. */
    static final Set<String> cleartext = new LinkedHashSet<>();
    static SSLContext tls;
    /** Where the files the app uploads are served from. */
    public static final String FILES = "https://203.0.113.10:3423/files/";
    static final Set<String> FILE_KEYS = Set.of("image", "file", "document", "attachment", "jd_file", "resume");
    static ServerSocket server;
    static int seq;

    private Backend() {}

    /** The port from the system property http.proxyPort (default 18423). */
    public static int port() {
        return Integer.getInteger("http.proxyPort", 18423);
    }

    public static void start() {
        start(port());
    }

    /** Starts the one server of this JVM on 127.0.0.1:port; later calls do nothing. */
    public static synchronized void start(int port) {
        if (server != null) return;
        reset();
        Routes.install();
        try {
            server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress("127.0.0.1", port));
        } catch (IOException e) {
            server = null;
            throw new UncheckedIOException(e);
        }
        tls = tls();
        daemon("backend", () -> {
            while (true) {
                try {
                    Socket c = server.accept();
                    daemon("backend-conn", () -> serve(c));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    /** A key pair and certificate for the API's addresses, made by keytool; this JVM's HTTPS clients trust it. */
    static SSLContext tls() {
        try {
            Path store = Files.createTempDirectory("backend").resolve("backend.p12");
            store.toFile().deleteOnExit();
            // The certificate lasts two days and names only four fixed IP addresses, so an HTTPS
            // client that reaches this server under a host name fails the hostname check.
            Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                    "-keystore", store.toString(), "-storetype", "PKCS12", "-storepass", "backend", "-alias", "backend", "-keyalg", "EC",
                    "-dname", "CN=backend", "-validity", "2", "-ext", "san=ip:203.0.113.1,ip:203.0.113.10,ip:203.0.113.12,ip:203.0.113.20")
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), UTF_8);
            if (p.waitFor() != 0) throw new IllegalStateException("keytool: " + out);
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(store)) { ks.load(in, "backend".toCharArray()); }
            KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            km.init(ks, "backend".toCharArray());
            TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tm.init(ks);
            SSLContext c = SSLContext.getInstance("TLS");
            c.init(km.getKeyManagers(), tm.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(c.getSocketFactory());
            System.setProperty("javax.net.ssl.trustStore", store.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", "backend");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            return c;
        } catch (IOException | InterruptedException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static void daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    /** Forgets everything kept and reloads the data file. */
    public static synchronized void reset() {
        db.clear();
        ref.clear();
        otps.clear();
        tokens.clear();
        sent.clear();
        cleartext.clear();
        files.clear();
        settings.clear();
        seq = 0;
        try (Reader in = new InputStreamReader(Backend.class.getResourceAsStream("/backend-data.json"), UTF_8)) {
            JsonObject o = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getKey().equals("settings"))
                    settings.putAll(GSON.fromJson(e.getValue(), new TypeToken<Map<String, String>>() {}.getType()));
                else if (!e.getKey().startsWith("_")) ref.put(e.getKey(), GSON.fromJson(e.getValue(), new TypeToken<List<Row>>() {}.getType()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The last OTP made for a username (e-mail or mobile), or null. */
    public static synchronized String otp(String username) {
        return otps.get(username);
    }

    /** The params the app sent with its last request on this path (empty if none). */
    public static synchronized Map<String, String> sent(String path) {
        return sent.getOrDefault(path, Map.of());
    }

    /** Runs a path in-process as if the app posted these params (key, value, ...); returns the JSON answer. */
    public static synchronized String call(String path, String... kv) {
        if (settings.isEmpty()) reset();
        Routes.install();
        Req q = new Req(path);
        for (int i = 0; i + 1 < kv.length; i += 2) q.p.put(kv[i], kv[i + 1]);
        Function<Req, Object> f = ROUTES.get(path);
        if (f == null) throw new IllegalArgumentException("Unknown path " + path);
        return GSON.toJson(f.apply(q));
    }

    // ---- HTTP ----

    /** Paths the app asked for in cleartext since the last reset. */
    public static synchronized Set<String> cleartext() {
        return new LinkedHashSet<>(cleartext);
    }

    /**
     * One request per connection: request line (absolute URI or path), headers, body; the answer closes it. A CONNECT
     * is answered, then the connection is served again inside TLS.
     */
    static void serve(Socket sock) {
        try (Socket c = sock) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            String line = readLine(in);
            if (line == null || line.split(" ").length < 2) return;
            Map<String, String> h = new HashMap<>();
            for (String l = readLine(in); l != null && !l.isEmpty(); l = readLine(in))
                if (l.indexOf(':') > 0) h.put(l.substring(0, l.indexOf(':')).trim().toLowerCase(), l.substring(l.indexOf(':') + 1).trim());
            if (line.startsWith("CONNECT ")) {
                c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(ISO_8859_1));
                // The handshake runs over the accepted proxy socket itself, and the host and port
                // named in the CONNECT line are never read, so every tunnelled address is served
                // the same certificate and the same routes.
                SSLSocket s = (SSLSocket) tls.getSocketFactory().createSocket(c, null, c.getPort(), true);
                s.setUseClientMode(false);
                serve(s);
                return;
            }
            byte[] body = h.containsKey("content-length") ? in.readNBytes(Integer.parseInt(h.get("content-length")))
                    : "chunked".equalsIgnoreCase(h.get("transfer-encoding")) ? chunked(in) : new byte[0];
            String target = line.split(" ")[1];
            if (target.matches("(?i)https?://.*")) target = target.indexOf('/', 8) < 0 ? "/" : target.substring(target.indexOf('/', 8));
            int qm = target.indexOf('?');
            String path = qm < 0 ? target : target.substring(0, qm);
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            int code = 200;
            byte[] out = null;
            String type = "application/json; charset=utf-8";
            try {
                Req q = new Req(path);
                parse(q, qm < 0 ? null : target.substring(qm + 1), body, h.get("content-type"));
                q.token = h.getOrDefault("authorization", "").replaceFirst("^Bearer ", "").trim();
                Object res = null;
                synchronized (Backend.class) {
                    if (!(c instanceof SSLSocket)) cleartext.add(path);
                    sent.put(path, q.p);
                    // The request method is never read, so a GET, POST or DELETE on one path
                    // reaches the same route, and every path under /articles/ is answered by the
                    // /articles route.
                    Function<Req, Object> f = ROUTES.get(path.startsWith("/articles/") ? "/articles" : path);
                    if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                        out = files.get(path.substring(7));
                        type = "application/octet-stream";
                    } else if (f == null) {
                        code = 404;
                        res = env("0", "Unknown path " + path, new Row());
                    } else res = f.apply(q);
                }
                if (out == null) out = GSON.toJson(res).getBytes(UTF_8);
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                out = GSON.toJson(env("0", String.valueOf(e), new Row())).getBytes(UTF_8);
            }
            OutputStream o = c.getOutputStream();
            // Each answer closes the connection, so a client's keep-alive is never honoured, and
            // any code other than 200 carries the reason text Error.
            o.write(("HTTP/1.1 " + code + (code == 200 ? " OK" : " Error") + "\r\nContent-Type: " + type + "\r\nContent-Length: " + out.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(ISO_8859_1));
            o.write(out);
            o.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    static String readLine(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int ch = in.read(); ch != '\n'; ch = in.read()) {
            if (ch < 0) return b.length() == 0 ? null : b.toString();
            if (ch != '\r') b.append((char) ch);
        }
        return b.toString();
    }

    static byte[] chunked(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); n > 0; n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
            b.write(in.readNBytes(n));
            readLine(in);
        }
        readLine(in);
        return b.toByteArray();
    }

    static void parse(Req q, String query, byte[] body, String ct) {
        form(q, query);
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct == null ? "" : ct);
        if (ct != null && ct.startsWith("multipart/") && b.find()) multipart(q, new String(body, ISO_8859_1), b.group(1));
        else form(q, new String(body, UTF_8));
    }

    static void form(Req q, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            else if (!kv.isEmpty()) q.p.put(URLDecoder.decode(kv, UTF_8), "");
        }
    }

    /** Text parts become params (a Gson-quoted "value" is unquoted); a file part is kept and its param is its URL. */
    static void multipart(Req q, String body, String boundary) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), val = part.substring(h + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            Matcher n = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            if (f.find()) {
                String name = (++seq) + "_" + f.group(1).replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(name, val.getBytes(ISO_8859_1));
                q.p.put(n.group(1), FILES + name);
            } else {
                String v = new String(val.getBytes(ISO_8859_1), UTF_8);
                if (v.length() > 1 && v.startsWith("\"") && v.endsWith("\"")) {
                    try { v = GSON.fromJson(v, String.class); } catch (RuntimeException ignored) { }
                }
                q.p.put(n.group(1), v);
            }
        }
    }

    // ---- request, rows, store ----

    static final class Req {
        final String path;
        final Map<String, String> p = new LinkedHashMap<>();
        String token = "";

        Req(String path) { this.path = path; }

        String p(String k) { return p.getOrDefault(k, "").trim(); }

        /** The caller: the user of a known bearer token, else the first id param the app sends for its own user. */
        String me() {
            String u = tokens.get(token);
            if (u != null) return u;
            for (String k : new String[]{"self_id", "user_id", "from_user_id", "cand_id"}) if (!p(k).isEmpty()) return p(k);
            return "";
        }

        /** First non-empty of the given params. */
        String any(String... keys) {
            for (String k : keys) if (!p(k).isEmpty()) return p(k);
            return "";
        }
    }

    static final class Row extends LinkedHashMap<String, Object> {
        Row() { }

        Row(Map<String, ?> m) { super(m); }

        String s(String k) { Object v = get(k); return v == null ? "" : v.toString(); }

        String id() { return s("id"); }

        Row with(Object... kv) {
            for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]);
            return this;
        }
    }

    static List<Row> t(String name) { return db.computeIfAbsent(name, k -> new ArrayList<>()); }

    static List<Row> ref(String name) { return ref.getOrDefault(name, new ArrayList<>()); }

    static boolean match(Row r, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) if (!r.s((String) kv[i]).equals(String.valueOf(kv[i + 1]))) return false;
        return true;
    }

    static List<Row> find(List<Row> rows, Object... kv) {
        return rows.stream().filter(r -> match(r, kv)).collect(Collectors.toList());
    }

    static List<Row> where(String tab, Object... kv) { return find(t(tab), kv); }

    static Row first(List<Row> rows, Object... kv) {
        for (Row r : rows) if (match(r, kv)) return r;
        return null;
    }

    static Row get(String tab, String id) { return id.isEmpty() ? null : first(t(tab), "id", id); }

    static int count(String tab, Object... kv) { return where(tab, kv).size(); }

    static Row add(String tab, Map<String, ?> m) {
        Row r = new Row(m);
        r.put("id", String.valueOf(++seq));
        if (r.s("created_datetime").isEmpty()) r.put("created_datetime", or(r.s("datetime"), r.s("created_at"), now()));
        t(tab).add(r);
        return r;
    }

    static Row add(String tab, Object... kv) { return add(tab, new Row().with(kv)); }

    /** Insert (id empty, "0" or unknown) or update row `id` of `tab` with every param; empty file params keep the old file. */
    static Row save(String tab, Req q, Object... extra) {
        Row r = get(tab, q.p("id"));
        Row m = new Row(q.p).with(extra);
        m.remove("id");
        if (r == null) return add(tab, m);
        m.forEach((k, v) -> { if (!(FILE_KEYS.contains(k) && v.toString().isEmpty())) r.put(k, v); });
        return r;
    }

    static int del(String tab, Object... kv) {
        int n = t(tab).size();
        t(tab).removeIf(r -> match(r, kv));
        return n - t(tab).size();
    }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")); }

    static String today() { return LocalDate.now().toString(); }

    static String day(String s) { return s.length() >= 10 ? s.substring(0, 10) : s; }

    static String or(String... v) {
        for (String s : v) if (s != null && !s.isEmpty()) return s;
        return "";
    }

    /** Tokens of a JSON-array-ish string: "[\"[3, 4]\"]", "[3,4]", "3,4" all give 3 and 4. */
    static List<String> ids(String s) {
        List<String> l = new ArrayList<>();
        Matcher m = Pattern.compile("[^\\[\\]\",\\s]+").matcher(s);
        while (m.find()) l.add(m.group());
        return l;
    }

    /** Quoted strings of a string like ["a"]["b"] (none in [""]), or the comma-separated parts of one without quotes. */
    static List<String> strings(String s) {
        List<String> l = new ArrayList<>();
        Matcher m = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(s);
        while (m.find()) if (!m.group(1).trim().isEmpty()) l.add(m.group(1).trim());
        if (l.isEmpty() && !s.contains("\"")) for (String x : s.replaceAll("[\\[\\]]", "").split(",")) if (!x.trim().isEmpty()) l.add(x.trim());
        return l;
    }

    static boolean has(Row r, String key, String text) {
        return !text.isEmpty() && r.s(key).toLowerCase().contains(text.toLowerCase());
    }

    static <T> List<T> page(List<T> l, String start, int size) {
        int from = Math.max(0, toInt(start)) * size;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static int toInt(String s) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return 0; }
    }

    static <T> List<T> newestFirst(List<T> l) {
        List<T> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    // ---- answers ----

    static Row env(String status, String message, Object data) { return new Row().with("status", status, "message", message, "data", data); }

    static Object ok(Object data) { return env("1", "Success", data); }

    static Object ok() { return ok(new Row()); }

    static Object okMsg(String message) { return env("1", message, new Row()); }

    static Object no(String message) { return env("0", message, new Row()); }

    static Object list(Req q, Collection<Row> rows, String fields) { return ok(views(q, rows, fields)); }

    static Object one(Req q, Row r, String fields) { return r == null ? no("Not found") : ok(view(q, r, fields)); }

    static List<Row> views(Req q, Collection<Row> rows, String fields) {
        List<Row> l = new ArrayList<>();
        for (Row r : rows) l.add(view(q, r, fields).with("full_count", String.valueOf(rows.size())));
        return l;
    }

    /** The row shown with exactly the keys the callers read; see val. */
    static Row view(Req q, Row r, String fields) {
        Row o = new Row();
        for (String k : fields.split(",")) o.put(k.trim(), val(q, r, k.trim()));
        return o;
    }

    static final Set<String> ARRAYS = Set.of("categories", "industries", "functions", "mutualFriends", "pollOption", "pollRes",
            "aSubCategory", "aLikedUser", "aUser");

    /** A key of a shown row: the row's own value, else a value derived from what is kept, else "", "0" or []. */
    static Object val(Req q, Row r, String k) {
        Object v = r.get(k);
        if (v != null) return v;
        Row u = user(r.s("user_id"));
        String id = r.id(), me = q.me();
        switch (k) {
            case "first_name": case "last_name": case "designation": case "company_name": case "location": case "email":
            case "mobile": case "country_code":
                return u == null ? "" : u.s(k);
            case "user_image": case "user_photo": case "image":
                return u == null ? "" : u.s("image");
            case "owner_name": case "user_name": case "name":
                return u == null ? "" : fullName(u);
            case "from_user": return r.s("from_user_id");
            case "user_company": return u == null ? "" : u.s("company_name");
            case "userId": case "user_table_pk": case "to_user_id": return r.s("user_id");
            case "club_name": case "event_name": return r.s("title");
            case "image_url": case "product_image": return r.s("image");
            case "product_name": return r.s("name");
            case "event_mode": return r.s("mode");
            case "event_location": return r.s("venue");
            case "event_description": case "club_about": return or(r.s("details"), r.s("detail"));
            case "job_id": case "club_id": case "event_id": case "interest_id": case "product_id": return id;
            case "new_created_datetime": case "new_created_datetime1": case "createdAt": case "new_datetime":
            case "activity_date": case "datetime": case "credited_at": case "redeemedOn":
                return r.s("created_datetime");
            case "posted_on": case "last_message_time": return day(r.s("created_datetime"));
            case "like_count": return String.valueOf(count("likes", "content_id", id));
            case "comment_count": return String.valueOf(count("comments", "content_id", id));
            case "liked_by_me": return flag(count("likes", "content_id", id, "user_id", me) > 0);
            case "comment_by_me": return flag(count("comments", "content_id", id, "user_id", me) > 0);
            case "followed_by_me": return flag(count("follows", "from_user_id", me, "to_user_id", r.s("user_id")) > 0);
            case "follow_status": return flag(count("follows", "from_user_id", me, "to_user_id", id) > 0);
            // block_status, child_id, signup_status, subscription_id, membership_type and
            // user_type come back as these fixed values whatever is kept, unless the row itself
            // holds that key, which is returned first.
            case "block_status": return "0";
            case "member_count": return String.valueOf(members(id, "admin").size() + members(id, "member").size());
            case "attending_count": return String.valueOf(where("event_members", "event_id", id, "status", "attending").size());
            case "pending_count": return String.valueOf(where("event_members", "event_id", id, "status", "requested").size());
            case "applied_count": return String.valueOf(where("applications", "job_id", id).size());
            case "seeker_count": case "user_count": return String.valueOf(where("service_actions", "interest_id", id, "status", "like").size());
            case "categories": return titles("interests", r.s("aCategory"));
            case "industries": return titles("industries", r.s("aIndustry"));
            case "functions": return titles("functions", r.s("aFunction"));
            case "friend_status": case "friendStatus": return rel(me, id);
            case "mutualFriends": return friends(me).stream().filter(f -> friends(id).contains(f)).map(f -> view(q, user(f), "id,image,first_name"))
                    .collect(Collectors.toList());
            case "connection_count": return String.valueOf(friends(id).size());
            // The value is 1 when the caller has no kept user or has no isVerified value of their
            // own.
            case "isVerified": Row mu = user(me); return mu == null ? "1" : or(mu.s("isVerified"), "1");
            case "child_id": return "0";
            case "aChildPost": Row c = get("posts", r.s("child_id")); return c == null ? new Row() : view(q, c, Routes.POST_SHORT);
            case "clubDetails": Row club = "club".equals(r.s("user_type")) ? get("clubs", r.s("user_table_pk")) : null;
                return club == null ? new Row() : new Row().with("club_id", club.id(), "title", club.s("title"), "image", club.s("image"));
            case "pollOption": case "pollRes": return pollOptions(q, r);
            case "is_poll_expired": return String.valueOf(pollExpired(r));
            case "pollRemainingTime": return pollRemaining(r);
            case "user_type": return "user";
            case "page_name": case "page_logo": Row pg = "page".equals(r.s("user_type")) ? first(ref("pages"), "id", r.s("user_table_pk")) : null;
                return pg == null ? "" : pg.s(k);
            case "credits": case "totalCredit": return String.valueOf(credits(or(r.s("user_id"), id)));
            case "profile_percent": return percent(r);
            case "signup_status": return "0";
            case "subscription_id": case "membership_type": return "0";
            case "category": case "category_image": Row cat = first(ref("service_categories"), "id", r.s("category_id"));
                return cat == null ? "" : cat.s(k.equals("category") ? "title" : "image");
            default:
                if (ARRAYS.contains(k)) return new ArrayList<>();
                return k.endsWith("count") || k.equals("coins_to_used") || k.equals("price") ? "0" : "";
        }
    }

    static String flag(boolean b) { return b ? "1" : "0"; }

    static Row user(String id) { return get("users", id); }

    static String fullName(Row u) { return (u.s("first_name") + " " + u.s("last_name")).trim(); }

    static List<Row> titles(String refName, String idList) {
        List<Row> l = new ArrayList<>();
        for (String i : ids(idList)) {
            Row x = first(ref(refName), "id", i);
            l.add(new Row().with("id", i, "title", x == null ? i : x.s("title")));
        }
        return l;
    }

    /** Connection state of `other` seen by `me`: 0 none, 1 sent, 2 received, 3 connected. */
    static String rel(String me, String other) {
        if (first(t("links"), "from_user_id", me, "to_user_id", other, "status", "connected") != null
                || first(t("links"), "from_user_id", other, "to_user_id", me, "status", "connected") != null) return "3";
        if (first(t("links"), "from_user_id", me, "to_user_id", other, "status", "sent") != null) return "1";
        if (first(t("links"), "from_user_id", other, "to_user_id", me, "status", "sent") != null) return "2";
        return "0";
    }

    static Row link(String a, String b) {
        Row l = first(t("links"), "from_user_id", a, "to_user_id", b);
        return l != null ? l : first(t("links"), "from_user_id", b, "to_user_id", a);
    }

    static Set<String> friends(String u) {
        Set<String> s = new LinkedHashSet<>();
        for (Row l : where("links", "status", "connected")) {
            if (l.s("from_user_id").equals(u)) s.add(l.s("to_user_id"));
            if (l.s("to_user_id").equals(u)) s.add(l.s("from_user_id"));
        }
        return s;
    }

    static List<Row> users(Collection<String> ids) {
        return ids.stream().map(Backend::user).filter(x -> x != null).collect(Collectors.toList());
    }

    static List<Row> members(String club, String status) { return where("club_members", "club_id", club, "status", status); }

    static int credits(String u) { return where("credits", "user_id", u).stream().mapToInt(c -> toInt(c.s("credit"))).sum(); }

    /** Adds the credits the data file gives for an action. */
    static void credit(String u, String action, String contentId) {
        Row a = first(ref("credit_actions"), "action", action);
        if (a != null && user(u) != null)
            add("credits", "user_id", u, "action_code", action, "credit", a.s("credit"), "type", "credit", "message", a.s("details"), "content_id", contentId);
    }

    static String percent(Row u) {
        String[] f = {"first_name", "last_name", "image", "designation", "company_name", "location", "about", "email", "mobile", "dob"};
        int n = 0;
        for (String k : f) if (!u.s(k).isEmpty()) n++;
        return String.valueOf(n * 100 / f.length);
    }

    static List<Row> pollOptions(Req q, Row poll) {
        List<Row> votes = where("votes", "poll_id", poll.id()), l = new ArrayList<>();
        Row mine = first(votes, "user_id", q.me());
        for (Row o : where("poll_options", "poll_id", poll.id())) {
            int n = find(votes, "option_id", o.id()).size();
            l.add(new Row().with("poll_id", poll.id(), "options", o.s("options"), "option_id", o.id(),
                    "vote", String.valueOf(votes.isEmpty() ? 0 : n * 100 / votes.size()),
                    "isChecked", mine != null && mine.s("option_id").equals(o.id()), "pollexpire", pollExpired(poll)));
        }
        return l;
    }

    static LocalDateTime pollEnd(Row poll) {
        try {
            return LocalDateTime.parse(poll.s("created_datetime").substring(0, 19)).plusDays(Math.max(1, toInt(poll.s("validity"))));
        } catch (RuntimeException e) {
            return LocalDateTime.now().plusDays(1);
        }
    }

    static boolean pollExpired(Row poll) { return "poll".equals(poll.s("type")) && pollEnd(poll).isBefore(LocalDateTime.now()); }

    static String pollRemaining(Row poll) {
        if (!"poll".equals(poll.s("type"))) return "";
        long h = Duration.between(LocalDateTime.now(), pollEnd(poll)).toHours();
        return h < 0 ? "Poll closed" : h >= 24 ? (h / 24) + "d left" : h + "h left";
    }

    /** Adds a notification for `to` unless `to` muted that kind or that user. */
    static void tell(String to, String from, String type, String contentId, String message) {
        if (to.isEmpty() || to.equals(from) || count("mutes", "from_user_id", to, "type", type) > 0
                || count("mutes", "from_user_id", to, "to_user_id", from, "type", "user") > 0) return;
        Row u = user(from);
        add("notifications", "to_user_id", to, "user_id", from, "type", type, "content_id", contentId, "status", "0",
                "message", (u == null ? "" : fullName(u) + " ") + message);
    }
}
