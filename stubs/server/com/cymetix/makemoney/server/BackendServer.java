/*
 * Test stand-in, not part of the app: replaces the app's backend (api/ReleaseServer.getHost(),
 * https://api.service.example/) with the JDK's HTTP server on a loopback port and in-memory state.
 * Every answer is the HttpData envelope {"code","message","data"}: 200 success, 400 refused (the
 * message is what the app shows), 401 unknown or expired token, 404 unknown path.
 * The user is the one whose token the app sends in the "token" header (base/MyApp.kt interceptor).
 * Fixed content (offers, options, news, settings...) comes from backend-data.json next to this file.
 */
package com.cymetix.makemoney.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves each request in three steps. `handle` first returns any uploaded file stored at that
 * path, or the wall page. Otherwise it parses query and body fields with `params`, then logs the
 * fields and runs `route` while holding the server's lock. All per-account state lives in
 * in-memory lists and maps that this lock guards. A `Refuse` becomes its code and message, and any
 * other runtime exception becomes code 500, but the HTTP status sent by `send` is 200 in every
 * case. Coin changes go through `credit`, which appends a history line and can push a JSON message
 * through `PushServer`.
 */
public class BackendServer {
    public static final int OK = 200, REFUSED = 400, TOKEN_EXPIRED = 401, UNKNOWN = 404;
    private static final String[] STEPS = {"add_level", "deposit", "ad_callback"};

    /** One account. Tests may read these fields (under the server's lock). */
    public static class User {
        public final int id;
        public final long created = now();
        public String token, email = "", nickname, touxiang = "", device = "", pushToken = "";
        public int coins, invites, inviteEarned, newsNum, newsEarned, adToday;
        public Integer inviter;
        public boolean google, newUserCoins, smallUsed;
        public final List<String> history = new ArrayList<>();
        public final List<Map<String, String>> withdrawals = new ArrayList<>();
        final Map<String, Task> tasks = new LinkedHashMap<>();
        final Set<String> marks = new HashSet<>();
        String adDay = "", reading = ""; // reading: the article whose related list was asked for last
        User(int id) { this.id = id; }
        public String code() { return String.valueOf(100000 + id); }
    }

    static class Task {
        final String no;
        final long start = now();
        int status = 2, earned, plays, level, coin, ads; // status: 2 in progress, 1 completed
        long nextPlay;
        final Set<String> steps = new HashSet<>();
        Task(String no) { this.no = no; }
    }

    static class Refuse extends RuntimeException {
        final int code;
        Refuse(int code, String msg) { super(msg); this.code = code; }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject data = load(), set = data.getAsJsonObject("settings");
    final PushServer push;
    private final HttpServer server;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, List<Map<String, String>>> log = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final LinkedList<String> inviteLines = new LinkedList<>();
    /** One per bound invitation code, newest first: inviter, friend, date and the coins paid to the inviter. */
    private final LinkedList<Map<String, Object>> binds = new LinkedList<>();
    private final LinkedList<Map<String, Object>> payouts = new LinkedList<>();

    public BackendServer(int port, PushServer push) throws IOException {
        this.push = push;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
        server.createContext("/", this::handle);
    }

    public void start() { server.start(); }
    public void stop() { server.stop(0); }
    public int getPort() { return server.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + getPort() + "/"; }

    // ---- for tests ----
    /** Requests received on a path such as "api/behavior" (no leading slash). */
    public synchronized int count(String path) { return requests(path).size(); }
    public synchronized List<Map<String, String>> requests(String path) { return new ArrayList<>(log.getOrDefault(path, List.of())); }
    public synchronized User user(String token) { return token == null ? null : tokens.get(token); }
    public synchronized User userByEmail(String email) { return users.stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null); }
    public synchronized List<User> users() { return new ArrayList<>(users); }
    /** Creates an account (Google-bound when email is not empty) holding the given coins; returns its token. */
    public synchronized String seedUser(String email, int coins) {
        User u = create(email == null ? "" : email);
        credit(u, coins, "seed");
        return u.token;
    }
    public synchronized int coins(String token) { return tokens.get(token).coins; }
    public synchronized void setCoins(String token, int coins) { User u = tokens.get(token); credit(u, coins - u.coins, "seed"); }
    synchronized Integer uid(String token) { User u = user(token); return u == null ? null : u.id; }

    // ---- HTTP ----
    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] file;
        synchronized (this) { file = files.get(path); }
        if (file != null) { send(ex, "image/jpeg", file); return; }
        if (path.equals("okspin/wall.html")) { send(ex, "text/html; charset=utf-8", BackendServer.class.getResourceAsStream("okspin-wall.html").readAllBytes()); return; }
        Map<String, Object> env = new LinkedHashMap<>();
        int code = OK;
        String msg = "success";
        try {
            Map<String, String> p = params(ex);
            synchronized (this) {
                log.computeIfAbsent(path, k -> new ArrayList<>()).add(p);
                env.put("data", route(path, p, ex.getRequestHeaders().getFirst("token")));
            }
        } catch (Refuse r) {
            code = r.code;
            msg = r.getMessage();
        } catch (RuntimeException e) {
            code = 500;
            msg = String.valueOf(e);
        }
        env.put("code", code);
        env.put("message", msg);
        env.put("msg", msg);
        send(ex, "application/json; charset=utf-8", gson.toJson(env).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    /** Form fields, multipart parts (a file part's value is its bytes as ISO-8859-1) or a JSON object. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), ISO_8859_1);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isBlank()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body.getBytes(ISO_8859_1), UTF_8)).getAsJsonObject().entrySet())
                p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else if (type.contains("multipart")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : body.split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), v = part.substring(h + 4);
                Matcher m = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
                if (!m.find()) continue;
                if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
                p.put(m.group(1), head.contains("filename=") ? v : new String(v.getBytes(ISO_8859_1), UTF_8));
            }
        } else form(body, p);
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private Object route(String path, Map<String, String> p, String t) {
        switch (path) {
            // account
            case "api/tourist_login": return touristLogin(p, t);
            case "api/login": return googleLogin(p);
            case "api/index": return index(me(t));
            case "api/logout": { User u = me(t); tokens.remove(u.token); u.token = null; return null; }
            case "api/upload": {
                User u = me(t);
                String name = "upload/" + u.id + "_" + files.size() + ".jpg";
                files.put(name, req(p, "file").getBytes(ISO_8859_1));
                p.put("file", "<" + files.get(name).length + " bytes>");
                return map("src", url() + name, "url", url() + name);
            }
            case "api/touxiang_edit": me(t).touxiang = req(p, "url"); return OK;
            case "api/id_token": { User u = opt(t); if (u != null) u.pushToken = req(p, "id_token"); return null; }
            case "api/version": {
                JsonObject v = data.getAsJsonObject("version").deepCopy();
                v.addProperty("is_update", num(p, "versionCode", 0) < n(v, "versionCode") ? "1" : "0");
                return v;
            }
            case "game_three/check_update": {
                JsonObject v = data.getAsJsonObject("version");
                return map("flag", num(p, "versionCode", 0) < n(v, "versionCode") ? 1 : 0, "text", s(v, "content"),
                        "download_url", s(v, "url"), "newest_version", s(v, "version"));
            }
            case "api/setting_info": {
                String key = req(p, "key");
                JsonElement v = set.get(key);
                return map(key, v != null && v.isJsonPrimitive() ? v.getAsString() : null);
            }
            case "api/get_gg_msg": opt(t); return data.get("messages");
            case "api/article": {
                for (JsonElement a : data.getAsJsonArray("articles"))
                    if (s(a.getAsJsonObject(), "id").equals(req(p, "id"))) return a;
                throw refuse("Article not found");
            }
            // reports: stored in the log and counted
            case "api/behavior": case "api/attribution": case "api/push_log": case "heartbeat1": case "heartbeat2":
            case "heartbeat3": case "game_three/google_user_withdrawal":
                opt(t);
                return null;
            // invites
            case "api/get_invitations_rewards": opt(t); return si("invite_reward");
            case "game_three/proxy_bind": return bindProxy(me(t), req(p, "code").trim());
            case "game_three/proxy_reward_index": {
                User u = me(t);
                JsonObject o = data.getAsJsonObject("invite_page").deepCopy();
                String today = LocalDate.now().toString();
                int todayEarned = u.history.stream().filter(h -> h.startsWith(today) && h.contains(" invite ")).mapToInt(h -> Integer.parseInt(h.split(" ")[3])).sum();
                put(o, "invite_total_reward", si("inviter_reward"), "reg_total_reward", si("invite_reward"), "proxy_num", u.code(),
                        "reg_and_task_total", "" + u.invites, "user_balance_total", "" + u.inviteEarned,
                        "user_today_balance_total", "" + todayEarned, "user_invite_status", u.inviter == null ? 0 : 1);
                return o;
            }
            case "game_three/get_proxy_scroll": {
                List<String> l = new ArrayList<>(inviteLines);
                data.getAsJsonArray("proxy_scroll").forEach(e -> l.add(e.getAsString()));
                return l;
            }
            case "game_three/invite_rule": return data.get("invite_rule");
            case "api/proxy_ranking": {
                User u = me(t);
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> b : binds)
                    if (b.get("inviter") == u) l.add(map("nickname", ((User) b.get("friend")).nickname, "date", b.get("date"), "proxy_jf", b.get("proxy_jf")));
                return map("total", u.invites, "total_jf", u.inviteEarned, "data", l);
            }
            // rewards
            case "game_three/new_user_package": {
                User u = me(t);
                JsonArray boxes = new JsonArray();
                for (JsonElement e : set.getAsJsonArray("new_user_boxes")) {
                    JsonObject b = e.getAsJsonObject().deepCopy();
                    put(b, "flag", u.marks.contains("box:" + s(b, "id")) ? 2 : u.coins >= n(b, "target_reward") ? 1 : 0);
                    boxes.add(b);
                }
                return map("first_jf", si("first_jf"), "data", boxes);
            }
            case "game_three/get_new_user_reward": {
                User u = me(t);
                JsonObject b = find(set.getAsJsonArray("new_user_boxes"), "id", req(p, "id"), "Unknown reward box");
                int target = n(b, "target_reward");
                if (n(b, "reward_type") != 1) throw refuse("Cash out to open this box");
                if (u.marks.contains("box:" + s(b, "id"))) throw refuse("This box is already opened");
                if (u.coins < target) throw refuse("Earn " + (target - u.coins) + " more coins to open this box");
                u.marks.add("box:" + s(b, "id"));
                return map("reward", credit(u, (int) Math.round(Double.parseDouble(s(b, "reward"))), "new_user_box"));
            }
            case "game_three/send_new_user_coins": {
                User u = me(t);
                if (u.newUserCoins) throw refuse("The new-user reward is already received");
                u.newUserCoins = true;
                credit(u, si("new_user_coins"), "new_user_coins");
                return null;
            }
            case "api/get_click_id": { String id = UUID.randomUUID().toString(); me(t).marks.add("click:" + id); return map("click_id", id); }
            case "api/ads_callback": {
                User u = me(t);
                String id = req(p, "click_id");
                if (!u.marks.contains("click:" + id)) throw refuse("Unknown click id");
                if (!u.marks.add("used:" + id)) throw refuse("This ad reward is already received");
                credit(u, si("ad_reward"), "ads_callback");
                return null;
            }
            case "game_three/get_activity_conf": {
                User u = opt(t);
                JsonArray l = data.getAsJsonArray("activities").deepCopy();
                for (JsonElement e : l)
                    if (n(e.getAsJsonObject(), "id") == 13)
                        put(e.getAsJsonObject(), "ad_reward", si("activity_ad_reward"), "status", u == null || adsLeft(u) > 0 ? 1 : 0);
                return l;
            }
            case "game_three/ad_reward": {
                User u = me(t);
                if (adsLeft(u) <= 0) throw refuse("No more ad rewards today");
                u.adToday++;
                return map("reward", credit(u, si("activity_ad_reward"), "activity_ad"));
            }
            case "game_three/get_scroll_v1": {
                List<Object> l = new ArrayList<>(payouts);
                data.getAsJsonArray("scroll").forEach(l::add);
                return l;
            }
            case "game_three/sdk_conf": return JsonParser.parseString(data.get("sdk_conf").toString().replace("{host}", url()));
            // tasks
            case "api/get_task_type_config": return data.get("task_types");
            case "game_three/task_index": {
                User u = opt(t);
                Set<String> types = split(p.get("task_type_id"));
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("offers")) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    Task k = u == null ? null : u.tasks.get(s(o, "no"));
                    if ((types.isEmpty() || types.contains(s(o, "type"))) && (k == null || k.status != 1)) {
                        put(o, "status", k == null ? 0 : k.status, "status_name", k == null ? "" : "In progress", "now_time", now(),
                                "task_time", 0, "get_task_sum", users.stream().filter(x -> x.tasks.containsKey(s(o, "no"))).count());
                        l.add(o);
                    }
                }
                int limit = num(p, "limit", 20), from = (num(p, "page", 1) - 1) * limit;
                return l.subList(Math.min(Math.max(from, 0), l.size()), Math.min(Math.max(from, 0) + limit, l.size()));
            }
            case "game_three/gamecpl_task_info": {
                User u = me(t);
                JsonObject o = offer(req(p, "no")).deepCopy();
                Task k = start(u, s(o, "no"));
                int total = stepCount(o) == 0 ? n(o, "reward") : 0;
                JsonObject step = new JsonObject();
                for (String cat : STEPS) {
                    JsonArray items = new JsonArray();
                    JsonArray src = steps(o, cat);
                    for (int i = 0; i < src.size(); i++) {
                        JsonObject it = src.get(i).getAsJsonObject().deepCopy();
                        total += n(it, "reward");
                        put(it, "status", k.steps.contains(cat + i) ? 1 : 0);
                        items.add(it);
                    }
                    JsonArray one = new JsonArray();
                    one.add(gson.toJsonTree(map("server_name", cat, "data", items)));
                    step.add(cat, one);
                }
                o.remove("steps");
                put(o, "step", step, "currency", s(set, "symbol"), "user_total_reward", k.earned, "total_reward", total,
                        "now_time", now(), "is_get", k.status == 1 ? 1 : 0);
                return o;
            }
            case "api/game_data_reporting": {
                User u = me(t);
                JsonObject o = offer(req(p, "no"));
                Task k = start(u, s(o, "no"));
                k.level = Math.max(k.level, num(p, "level", 0));
                k.coin = Math.max(k.coin, num(p, "coin", 0));
                k.ads = Math.max(k.ads, num(p, "ads_num", 0));
                return map("flag", paySteps(u, o, k) > 0 ? 1 : 0);
            }
            case "game_three/game_event": { // event1 and event2 are the reached values of the goals the offer's search_word names
                User u = me(t);
                JsonObject o = offer(req(p, "no"));
                String e1 = p.getOrDefault("event1", ""), e2 = p.getOrDefault("event2", "");
                if (!md5(s(o, "no") + e1 + e2 + p.get("timestamp") + "YOUR_SIGN_KEY").equals(p.get("sign"))) throw refuse("Invalid sign");
                Task k = start(u, s(o, "no"));
                String[] cats = s(o, "search_word").split(",");
                for (int i = 0; i < cats.length && i < 2; i++) {
                    int v = num(p, "event" + (i + 1), 0);
                    if (cats[i].equals("add_level")) k.level = Math.max(k.level, v);
                    else if (cats[i].equals("deposit")) k.coin = Math.max(k.coin, v);
                    else if (cats[i].equals("ad_callback")) k.ads = Math.max(k.ads, v);
                }
                return map("flag", paySteps(u, o, k) > 0 ? 1 : 0);
            }
            case "api/task_play": {
                User u = me(t);
                JsonObject o = offer(req(p, "no"));
                Task k = start(u, s(o, "no"));
                if (k.status == 1) throw refuse("This task is already completed");
                k.status = 1;
                return "+" + offerReward(u, k, n(o, "reward")) + " coins";
            }
            case "api/game_reward": {
                User u = me(t);
                Task k = start(u, s(offer(req(p, "game_id")), "no"));
                int times = si("game_reward_times"), gap = si("game_reward_interval"), r = si("game_reward");
                if (k.plays >= times) throw refuse("No more rewards for this game");
                if (now() < k.nextPlay) throw refuse("Play " + (k.nextPlay - now()) + " more seconds for the next reward");
                k.plays++;
                k.nextPlay = now() + gap;
                if (k.plays == times) k.status = 1;
                offerReward(u, k, r);
                boolean more = k.plays < times;
                return map("reward", r, "reward_flag", more ? 1 : 0, "next_reward", more ? r : 0, "next_time", more ? gap : 0);
            }
            case "api/ing_task_index": {
                List<Object> l = new ArrayList<>();
                for (Task k : me(t).tasks.values()) {
                    if (k.status != 2) continue;
                    JsonObject o = offer(k.no).deepCopy();
                    int r = n(o, "reward");
                    put(o, "step", k.steps.size(), "step_total", Math.max(1, stepCount(o)), "step_reward_1", r, "user_task_coins_total", k.earned,
                            "task_coins", r, "new_reward", "" + r, "down_time", Math.max(0, k.start + 86400 - now()), "create_time", "" + k.start,
                            "play_task_flag", n(o, "type") == 16 ? 1 : 0, "play_num", k.plays);
                    o.remove("steps");
                    l.add(o);
                }
                return l;
            }
            case "game_three/my_task_index_v1": {
                User u = me(t);
                Set<String> types = split(p.get("task_type"));
                List<Object> l = new ArrayList<>();
                for (Task k : u.tasks.values()) {
                    JsonObject o = offer(k.no).deepCopy();
                    if (!types.isEmpty() && !types.contains(s(o, "type"))) continue;
                    o.remove("steps");
                    put(o, "id", l.size() + 1, "uid", u.id, "task_name", s(o, "name"), "status", k.status, "status_name", k.status == 1 ? "Completed" : "In progress",
                            "create_time", k.start, "count_down", k.status == 2 ? Math.max(0, k.start + 86400 - now()) : 0, "channel", "game4",
                            "currency", s(set, "symbol"), "step", k.steps.size(), "area", si("area"), "play_num", k.plays);
                    l.add(0, o);
                }
                return l;
            }
            case "game_three/task_remainder": {
                for (Task k : me(t).tasks.values()) {
                    if (k.status != 2) continue;
                    JsonObject o = offer(k.no);
                    return map("weight_val", 1, "no", k.no, "icon", s(o, "icon"), "app_name", s(o, "app_name"), "user_reward_total", k.earned,
                            "task_reward", n(o, "reward"), "type", n(o, "type"), "txt", s(set, "remainder_txt"));
                }
                return null;
            }
            case "game_three/get_today_remain_task": {
                User u = me(t);
                List<Object> l = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("offers")) {
                    JsonObject o = e.getAsJsonObject();
                    Task k = u.tasks.get(s(o, "no"));
                    if ((k == null || k.status != 1) && l.size() < 3)
                        l.add(map("name", s(o, "name"), "reward", n(o, "reward"), "icon", s(o, "icon"), "type", n(o, "type"), "no", s(o, "no")));
                }
                return l;
            }
            case "api/push_task_list": { List<String> l = new ArrayList<>(); me(t).tasks.values().forEach(k -> { if (k.status == 2) l.add(k.no); }); return l; }
            case "api/new_user_remain_task_reward": {
                User u = me(t);
                int done = done(u);
                JsonArray l = set.getAsJsonArray("new_user_task_rewards").deepCopy();
                for (int i = 0; i < l.size(); i++) put(l.get(i).getAsJsonObject(), "flag", i < done ? 2 : i == done ? 1 : 0);
                return map("lockNum", Math.min(done, 4), "smail_pays_sum", s(set, "symbol") + s(smallest(), "money"), "status", done >= l.size() ? 1 : 0,
                        "msg", done >= l.size() ? "All new-user tasks are complete" : "Complete tasks to unlock rewards", "refreshFlag", 0, "data", l);
            }
            // news
            case "api/news_list": {
                User r = opt(t);
                if (r != null && !p.getOrDefault("id", "0").equals("0")) r.reading = p.get("id"); // an article opened
                List<JsonElement> l = new ArrayList<>();
                data.getAsJsonArray("news").forEach(e -> { if (!s(e.getAsJsonObject(), "id").equals(p.get("id"))) l.add(e); });
                int from = Math.max(0, (num(p, "page", 1) - 1) * 10);
                return l.subList(Math.min(from, l.size()), Math.min(from + 10, l.size()));
            }
            case "api/news": { // the reading reward of the article the user opened last
                User u = me(t);
                if (u.reading.isEmpty() || !u.marks.add("news:" + u.reading)) throw refuse("This article's reading reward is already received");
                return map("reward", credit(u, si("news_read_reward"), "news_read"));
            }
            case "api/news_reward_list": {
                User u = me(t);
                JsonObject n = set.getAsJsonObject("news");
                return map("id", "1", "area", si("area"), "user_type", 1, "reward_cap", n(n, "reward_cap"), "reward_num", n.getAsJsonArray("reward_list").size(),
                        "channel", "game4", "remain_time", n(n, "remain_time"), "status", 1, "create_time", 0, "reward_list", n.get("reward_list"),
                        "user_news_num", u.newsNum, "user_news_reward", u.newsEarned);
            }
            case "api/news_reward": {
                User u = me(t);
                JsonObject n = set.getAsJsonObject("news");
                JsonArray list = n.getAsJsonArray("reward_list");
                int count = num(p, "count", 0), cap = n(n, "reward_cap");
                if (count <= u.newsNum) throw refuse("This news reward is already received");
                if (count > list.size()) throw refuse("All news rewards are received");
                if (count > u.newsNum + 1) throw refuse("Read the previous news first");
                int r = n(find(list, "num", "" + count, "No reward for this news"), "reward");
                if (u.newsEarned + r > cap) throw refuse("The news reward limit is reached");
                u.newsNum = count;
                u.newsEarned += r;
                credit(u, r, "news");
                return map("flag", count < list.size() && u.newsEarned < cap ? 1 : 0);
            }
            // withdrawal
            case "api/withdrawal_list": {
                User u = opt(t);
                JsonArray l = data.getAsJsonArray("withdrawals").deepCopy();
                for (JsonElement e : l)
                    put(e.getAsJsonObject(), "symbol", s(set, "symbol"), "local_money", s(e.getAsJsonObject(), "money"), "success_conditions", u == null ? 0 : done(u),
                            "small_pay_status", u != null && u.smallUsed ? 1 : 0, "first_flag", u == null || u.withdrawals.isEmpty() ? 1 : 0);
                return l;
            }
            case "api/tx_check": {
                User u = me(t);
                JsonObject o = option(p.get("tx_id"));
                int need = Math.max(0, n(o, "completion_conditions") - done(u));
                if (need == 0) u.marks.add("tx:" + s(o, "id"));
                return map("task_num", need, "success_num", done(u), "money", s(o, "money"));
            }
            case "api/withdrawal_flag": {
                User u = me(t);
                JsonObject o = option(p.get("tx_id"));
                int cc = n(o, "completion_conditions");
                boolean ok = n(o, "tx_type") == 3 && !u.smallUsed && done(u) >= cc && u.coins >= n(o, "jf");
                if (ok) u.marks.add("small:" + s(o, "id"));
                return map("flag", ok ? 1 : 0, "task_num", cc, "success_num", done(u), "money", s(o, "money"));
            }
            case "api/backmoney_index": {
                User u = me(t);
                JsonObject b = num(p, "pay_type", 0) == 2 ? data.getAsJsonObject("backmoney").deepCopy() : new JsonObject();
                put(b, "first_withdraw", u.withdrawals.isEmpty() ? 1 : 0);
                return b;
            }
            case "api/check_ifsc": {
                User u = me(t);
                String ifsc = req(p, "ifsc").trim();
                if (!ifsc.matches("^[A-Z]{4}0[A-Z0-9]{6}$")) throw refuse("Invalid IFSC code");
                u.marks.add("ifsc:" + ifsc);
                return null;
            }
            case "api/tixian_v1": return withdraw(me(t), p);
            default: throw new Refuse(UNKNOWN, "Unknown path " + path);
        }
    }

    private Object touristLogin(Map<String, String> p, String t) {
        if ("2".equals(p.get("type"))) { // binding Google to the signed-in guest
            User u = me(t), o = userByEmail(req(p, "email"));
            if (o != null && o != u) throw refuse("This Google account is already bound to another user");
            if (u.google && !u.email.equalsIgnoreCase(p.get("email"))) throw refuse("This account is already bound to Google");
            u.email = p.get("email");
            u.google = true;
            profile(u, p);
            if (u.marks.add("bind_google")) credit(u, si("bind_google_reward"), "bind_google");
            return loginBean(u, true); // asks for an inviter's code, as at sign-up, if there is none yet
        }
        String dev = p.getOrDefault("randomUUID", "");
        User u = dev.isEmpty() ? null : users.stream().filter(x -> !x.google && dev.equals(x.device)).findFirst().orElse(null);
        boolean fresh = u == null;
        if (fresh) {
            u = create("");
            u.device = dev;
        }
        return loginBean(u, fresh);
    }

    private Object googleLogin(Map<String, String> p) {
        User u = userByEmail(req(p, "email"));
        boolean fresh = u == null;
        if (fresh) u = create(p.get("email"));
        profile(u, p);
        return loginBean(u, fresh);
    }

    private User create(String email) {
        User u = new User(users.size() + 1);
        u.email = email;
        u.google = !email.isEmpty();
        u.nickname = u.google ? email.replaceAll("@.*", "") : "Guest" + u.id;
        users.add(u);
        token(u);
        int c = si("new_user_coins");
        push.send(u.id, gson.toJson(map("type", 1, "symbol", s(set, "symbol"), "coins", c, "crash", cash(c))));
        return u;
    }

    private String token(User u) {
        if (u.token == null) { u.token = UUID.randomUUID().toString().replace("-", ""); tokens.put(u.token, u); }
        return u.token;
    }

    private static void profile(User u, Map<String, String> p) {
        if (!p.getOrDefault("nickname", "").isEmpty()) u.nickname = p.get("nickname");
        if (!p.getOrDefault("touxiang", "").isEmpty()) u.touxiang = p.get("touxiang");
    }

    private Map<String, Object> loginBean(User u, boolean fresh) {
        return map("nickname", u.nickname, "proxy_t", fresh && u.inviter == null ? 1 : 0, "token", token(u), "touxiang", u.touxiang,
                "type", u.google ? 2 : 1, "uuid", u.id);
    }

    private JsonObject index(User u) {
        JsonObject o = data.getAsJsonObject("user").deepCopy();
        User inv = u.inviter == null ? null : users.get(u.inviter - 1);
        long down = Math.max(0, u.created + si("new_user_task_hours") * 3600L - now());
        put(o, "balance", u.coins, "money", money(u.coins), "symbol", s(set, "symbol"), "money_fuhao_res", s(set, "symbol"),
                "first_jf", si("first_jf"), "first_money", money(si("first_jf")), "area", si("area"), "uid", u.id, "uuid", u.id,
                "nickname", u.nickname, "email", u.email, "touxiang", u.touxiang, "reg_flag", u.google ? 1 : 0,
                "bind_google_reward", "" + si("bind_google_reward"), "is_bind_proxy", inv == null ? 0 : 1, "proxy_t", inv == null ? 1 : 0,
                "proxy_uid", inv == null ? "" : inv.code(), "proxy_username", inv == null ? "" : inv.nickname, "prxoy_num", "" + u.invites,
                "invite_code", u.code(), "new_reward", si("new_user_coins"), "new_user_coin_reward", "" + si("new_user_coins"),
                "new_user_reward_flag", u.newUserCoins ? 1 : 0, "new_user_local_money", cash(si("new_user_coins")),
                "new_userreward_down_time", down, "is_new_user", down > 0 ? 1 : 0, "welfare_complete_sum", done(u),
                "small_money", s(smallest(), "money"), "user_small_pay_flag", u.smallUsed ? 1 : 0,
                "share_txt", s(o, "share_txt").replace("{code}", u.code()), "share_url", s(o, "share_url").replace("{code}", u.code()));
        return o;
    }

    private Object bindProxy(User u, String code) {
        User inv = users.stream().filter(x -> x.code().equals(code)).findFirst().orElse(null);
        if (u.inviter != null) throw refuse("You have already bound an inviter");
        if (inv == null) throw refuse("Invalid invitation code");
        if (inv == u) throw refuse("You cannot use your own invitation code");
        u.inviter = inv.id;
        inv.invites++;
        inv.inviteEarned += credit(inv, si("inviter_reward"), "invite");
        binds.addFirst(map("inviter", inv, "friend", u, "date", LocalDateTime.now().withNano(0).toString().replace('T', ' '), "proxy_jf", si("inviter_reward")));
        credit(u, si("invite_reward"), "invited");
        inviteLines.addFirst(mask(inv.nickname) + " invited a friend and earned " + si("inviter_reward") + " coins");
        if (inviteLines.size() > 20) inviteLines.removeLast();
        push.send(inv.id, gson.toJson(map("type", 16, "user_invite_reward_count", inv.invites)));
        return true;
    }

    private Object withdraw(User u, Map<String, String> p) {
        JsonObject o = option(p.get("id"));
        String id = s(o, "id");
        int jf = n(o, "jf");
        boolean small = n(o, "tx_type") == 3;
        if (p.containsKey("jf") && num(p, "jf", -1) != jf) throw refuse("The coins do not match this option");
        if (!u.google) throw refuse("Sign in with Google to withdraw");
        if (u.coins < jf) throw refuse("Not enough coins");
        if (small && !u.marks.contains("small:" + id)) throw refuse("This small cash-out is not available");
        if (!small && !u.marks.contains("tx:" + id)) throw refuse("Complete the required tasks first");
        if (p.getOrDefault("pay_account", "").isBlank()) throw refuse("Enter your account");
        if (n(o, "type") == 2 && si("area") == 1 && !u.marks.contains("ifsc:" + p.getOrDefault("payee_documentId", "").trim()))
            throw refuse("Check your IFSC code first");
        credit(u, -jf, "withdraw");
        u.marks.remove(small ? "small:" + id : "tx:" + id);
        if (small) u.smallUsed = true;
        Map<String, String> w = new LinkedHashMap<>(p);
        w.put("status", "pending");
        w.put("time", LocalDateTime.now().withNano(0).toString());
        u.withdrawals.add(w);
        payouts.addFirst(map("type", 1, "money", s(o, "money"), "data", mask(u.nickname), "touxiang", u.touxiang));
        if (payouts.size() > 20) payouts.removeLast();
        return null;
    }

    // ---- coins ----
    /** Adds (or with a negative amount removes) coins, writes a history line, pushes the small cash-out hint on reaching it. */
    int credit(User u, int c, String why) {
        int min = n(smallest(), "jf");
        boolean below = u.coins < min;
        u.coins += c;
        u.history.add(LocalDateTime.now().withNano(0).toString().replace('T', ' ') + " " + why + " " + c + " " + u.coins);
        if (below && u.coins >= min)
            push.send(u.id, gson.toJson(map("type", 15, "money", s(smallest(), "money"), "symbol", s(set, "symbol"))));
        return c;
    }

    private int offerReward(User u, Task k, int c) {
        k.earned += c;
        credit(u, c, "task " + k.no);
        push.send(u.id, gson.toJson(map("type", 2, "coins", c, "crash", cash(c), "symbol", s(set, "symbol"), "code", 1)));
        newUserTaskRewards(u);
        return c;
    }

    /** Pays, within the new-user hours, the coin steps of new_user_task_rewards the completed tasks reach (step i at i+1 tasks), pushing each as type 11. */
    private void newUserTaskRewards(User u) {
        JsonArray l = set.getAsJsonArray("new_user_task_rewards");
        if (now() >= u.created + si("new_user_task_hours") * 3600L) return;
        for (int i = 0; i < l.size() && i < done(u); i++) {
            JsonObject r = l.get(i).getAsJsonObject();
            if (n(r, "rewardType") != 1 || !u.marks.add("new_user_task:" + i)) continue;
            credit(u, Integer.parseInt(s(r, "reward")), "new_user_task");
            push.send(u.id, gson.toJson(map("type", 11, "coins", s(r, "reward"))));
        }
    }

    /** Marks the offer's steps the task's level, coins and ads reach, pays them and completes the task with its last step; returns the coins paid. */
    private int paySteps(User u, JsonObject o, Task k) {
        int gained = 0, count = 0;
        for (String cat : STEPS) {
            JsonArray src = steps(o, cat);
            int reached = cat.equals("add_level") ? k.level : cat.equals("deposit") ? k.coin : k.ads;
            for (int i = 0; i < src.size(); i++, count++) {
                JsonObject it = src.get(i).getAsJsonObject();
                if (n(it, "condition") <= reached && k.steps.add(cat + i)) gained += n(it, "reward");
            }
        }
        if (count > 0 && k.steps.size() == count) k.status = 1;
        if (gained > 0) offerReward(u, k, gained);
        return gained;
    }

    private Task start(User u, String no) { return u.tasks.computeIfAbsent(no, Task::new); }
    private int done(User u) { return (int) u.tasks.values().stream().filter(k -> k.status == 1).count(); }
    private int adsLeft(User u) {
        if (!LocalDate.now().toString().equals(u.adDay)) { u.adDay = LocalDate.now().toString(); u.adToday = 0; }
        return si("activity_ad_daily") - u.adToday;
    }
    private static JsonArray steps(JsonObject o, String cat) {
        return o.has("steps") && o.getAsJsonObject("steps").has(cat) ? o.getAsJsonObject("steps").getAsJsonArray(cat) : new JsonArray();
    }
    private static int stepCount(JsonObject o) { int c = 0; for (String cat : STEPS) c += steps(o, cat).size(); return c; }

    private String money(int coins) { return String.format(Locale.US, "%.2f", coins / (double) si("coin_rate")); }
    private double cash(int coins) { return Math.round(coins * 100.0 / si("coin_rate")) / 100.0; }
    private JsonObject smallest() {
        JsonObject min = null;
        for (JsonElement e : data.getAsJsonArray("withdrawals"))
            if (min == null || n(e.getAsJsonObject(), "jf") < n(min, "jf")) min = e.getAsJsonObject();
        return min;
    }
    private JsonObject offer(String no) { return find(data.getAsJsonArray("offers"), "no", no, "Task not found"); }
    private JsonObject option(String id) { return find(data.getAsJsonArray("withdrawals"), "id", String.valueOf(id), "Unknown withdrawal option"); }

    // ---- helpers ----
    private User me(String t) {
        User u = t == null || t.isEmpty() ? null : tokens.get(t);
        if (u == null) throw new Refuse(TOKEN_EXPIRED, "Your login has expired, please sign in again");
        return u;
    }
    private User opt(String t) { return t == null || t.isEmpty() ? null : me(t); }
    private static Refuse refuse(String msg) { return new Refuse(REFUSED, msg); }
    private static String req(Map<String, String> p, String k) {
        String v = p.get(k);
        if (v == null || v.isEmpty()) throw refuse("Missing " + k);
        return v;
    }
    private static int num(Map<String, String> p, String k, int def) {
        try { return Integer.parseInt(p.getOrDefault(k, "").trim()); } catch (NumberFormatException e) { return def; }
    }
    private static Set<String> split(String s) {
        Set<String> r = new HashSet<>();
        for (String x : String.valueOf(s == null ? "" : s).split(",")) if (!x.isBlank()) r.add(x.trim());
        return r;
    }
    private int si(String k) { return set.get(k).getAsInt(); }
    private static int n(JsonObject o, String k) { return o.get(k).getAsInt(); }
    private static String s(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }
    private static JsonObject find(JsonArray a, String k, String v, String missing) {
        for (JsonElement e : a) if (s(e.getAsJsonObject(), k).equals(v)) return e.getAsJsonObject();
        throw refuse(missing);
    }
    private static String md5(String s) {
        try { return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8)))); }
        catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }
    private static String mask(String n) { return (n.length() > 3 ? n.substring(0, 3) : n) + "***"; }
    private static long now() { return Instant.now().getEpochSecond(); }
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    private void put(JsonObject o, Object... kv) { for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1])); }

    private static JsonObject load() {
        String name = "backend-data.json";
        try (InputStream in = BackendServer.class.getResourceAsStream(name) != null ? BackendServer.class.getResourceAsStream(name)
                : Files.newInputStream(Paths.get(System.getProperty("makemoney.data", "stubs/server/com/cymetix/makemoney/server/" + name)))) {
            return JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend-data.json not found", e);
        }
    }
}
