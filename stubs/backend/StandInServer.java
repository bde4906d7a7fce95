/*
 * Stand-in for the association's back end: the server behind http.ApiService (accounts, news, elder
 * archives and records, profile, fee notices, STS credentials) and the OSS bucket the avatar upload
 * goes to. It keeps everything in memory, starting from the seed data file stubs/backend/seed.json.
 * JDK HttpServer + Gson only; it listens on 127.0.0.1.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** In-memory back end answering every ApiService endpoint in the shape its bean reads. */
public final class StandInServer {

    static final String DEFAULT_SEED = "stubs/backend/seed.json";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] RECORD_KINDS = {"logs", "shopping", "activities", "hospital", "fees"};
    /** Record lists and details: seed key, list path, detail path. */
    private static final String[][] RECORDS = {
            {"logs", "elder/record/gerLog", "elder/record/logDetail"},
            {"shopping", "elder/record/gerShop", "elder/record/shopDetail"},
            {"activities", "elder/record/getActivit", "elder/record/activitDetail"},
            {"hospital", "elder/record/gerDoctor", "elder/record/doctorDetail"}};

    private final HttpServer http;
    private final JsonObject db;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new HashMap<>();   // mobile -> last code sent
    private final Map<String, String> tokens = new HashMap<>();     // login token -> user id
    private final Map<String, Long> stsTokens = new HashMap<>();    // security token -> expiry millis
    private final Map<String, byte[]> objects = new HashMap<>();    // object key -> bytes
    private final Map<String, String> objectTypes = new HashMap<>();
    private int seq = 1000;

    /** An error answer: code other than success, message shown by the screen. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private StandInServer(int port, Path seed) throws IOException {
        db = GSON.fromJson(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8), JsonObject.class);
        for (Map.Entry<String, JsonElement> e : db.remove("objects").getAsJsonObject().entrySet()) {
            objects.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
            objectTypes.put(e.getKey(), e.getKey().endsWith(".txt") ? "text/plain;charset=UTF-8" : "image/png");
        }
        for (JsonElement e : db.getAsJsonArray("elders")) {
            for (JsonElement f : e.getAsJsonObject().getAsJsonArray("fees")) {
                JsonObject fee = f.getAsJsonObject();
                fee.addProperty("month", YearMonth.now().minusMonths(fee.remove("monthsAgo").getAsInt()).toString());
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1:port with the seed file at {@link #DEFAULT_SEED}. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port, Paths.get(DEFAULT_SEED));
    }

    public void stop() {
        http.stop(0);
    }

    /** Args: [port (8866)] [seed file (stubs/backend/seed.json)]. Blocks until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8866;
        new StandInServer(port, Paths.get(args.length > 1 ? args[1] : DEFAULT_SEED));
        System.out.println("Stand-in back end on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            // From the raw request target: the SDK's "//key" would parse as an authority.
            String path = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceFirst("^/+", "");
            String key = URLDecoder.decode(path, "UTF-8");
            if ("PUT".equals(ex.getRequestMethod())) {
                putObject(ex, key);
                return;
            }
            JsonObject answer;
            try {
                answer = route(path, params(ex), ex.getRequestHeaders().getFirst("token"));
            } catch (Fail f) {
                answer = answer(f.code, f.getMessage(), null);
            } catch (NumberFormatException | java.time.DateTimeException e) {
                answer = answer(400, "参数错误", null);
            }
            if (answer == null && "GET".equals(ex.getRequestMethod()) && objects.containsKey(key)) {
                send(ex, 200, objectTypes.get(key), objects.get(key));
                return;
            }
            int status = 200;
            if (answer == null) {
                answer = answer(404, "接口不存在", null);
                status = 404; // no endpoint and no stored object: a download must fail
            }
            // NewsBanner, NewInfoDetail and ExitInfo read "msg"; every other bean reads "message".
            if (path.startsWith("news/") && !path.equals("news/list")) {
                answer.add("msg", answer.remove("message"));
            }
            send(ex, status, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query, form fields and top-level JSON body values, all as strings. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.trim().isEmpty()) {
            for (Map.Entry<String, JsonElement> e : GSON.fromJson(body, JsonObject.class).entrySet()) {
                if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            }
        } else {
            form(body, p);
        }
        return p;
    }

    private static void form(String raw, Map<String, String> p) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static JsonObject answer(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    // ---------------------------------------------------------------- endpoints

    /** Answers the endpoint at path, or null when no endpoint has that path. */
    private JsonObject route(String path, Map<String, String> p, String token) {
        for (String[] r : RECORDS) {
            if (path.equals(r[1])) {
                JsonObject elder = elder(binding(user(token), p.get("bindId")).get("memberId").getAsString());
                List<JsonElement> list = new ArrayList<>();
                for (JsonElement e : elder.getAsJsonArray(r[0])) list.add(record(r[0], elder, e.getAsJsonObject()));
                return answer(200, "成功", page(list, p));
            }
            if (path.equals(r[2])) {
                JsonObject[] found = ownRecord(user(token), r[0], p.get("id"));
                return answer(200, "成功", record(r[0], found[0], found[1]));
            }
        }
        if (path.startsWith("news/like/")) return likeNews(path.substring("news/like/".length()));
        if (path.startsWith("myInfor/list/")) return profile(user(token), path.substring("myInfor/list/".length()));
        if (path.startsWith("news/") && !path.equals("news/list") && !path.equals("news/topImg")) {
            return newsDetail(path.substring("news/".length()));
        }
        switch (path) {
            case "register/sendVerificationCode": return sendCode(p.get("mobile"));
            case "register/judgeVerificationCode":
                checkCode(p.get("mobile"), p.get("verCode"));
                return answer(0, "验证码正确", null);
            case "register/register": return register(p.get("phoneNum"), p.get("pwd"), p.get("verCode"));
            case "login/login": return login(p.get("mobile"), p.get("password"));
            case "signIn/add": return signIn(user(token));
            case "viewpager/list": return answer(0, "成功", db.getAsJsonArray("banners"));
            case "news/list": return newsList(p);
            case "news/topImg": return topImages();
            case "binding/elder/getElder":
                user(token);
                return answer(200, "成功", elderView(elderByIdentity(p.get("identity"))));
            case "binding/elder/save": return bind(user(token), p);
            case "binding/elder/familyAll": return familyAll(user(token));
            case "binding/elder/gerDetail": return elderDetail(user(token), p.get("bindId"));
            case "binding/elder/deleteByElderId": return unbind(user(token), p);
            case "myInfor/updateInfor": return updateProfile(user(token), p);
            case "expense/monthFee/pageApp": return fees(user(token), p);
            case "expense/monthFee/getApp": return feeDetail(user(token), p.get("id"));
            case "ali/getOssSTS": return sts(user(token));
            default: return null;
        }
    }

    // Accounts

    private JsonObject sendCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return answer(200, "验证码已发送", null);
    }

    private void checkCode(String mobile, String code) {
        if (code == null || mobile == null || !code.equals(smsCodes.get(mobile))) throw new Fail(400, "验证码错误");
    }

    private JsonObject register(String mobile, String pwd, String code) {
        checkCode(mobile, code);
        if (pwd == null || pwd.isEmpty()) throw new Fail(400, "请输入密码");
        if (find("users", "mobile", mobile) != null) throw new Fail(400, "该手机号已注册");
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(++seq));
        u.addProperty("mobile", mobile);
        u.addProperty("password", pwd);
        for (String k : new String[]{"nickName", "sex", "birthday", "imageUrl", "signDate"}) u.addProperty(k, "");
        u.addProperty("points", 0);
        db.getAsJsonArray("users").add(u);
        smsCodes.remove(mobile);
        return answer(200, "注册成功", null);
    }

    private JsonObject login(String mobile, String password) {
        JsonObject u = find("users", "mobile", mobile);
        if (u == null || !u.get("password").getAsString().equals(password)) throw new Fail(400, "账号或密码错误");
        String id = u.get("id").getAsString();
        tokens.values().removeIf(id::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id);
        JsonObject data = pick(u, "id", "nickName", "sex", "birthday", "imageUrl", "contractPhone");
        data.addProperty("token", token);
        return answer(0, "登录成功", data);
    }

    private JsonObject user(String token) {
        String id = token == null ? null : tokens.get(token);
        if (id == null) throw new Fail(401, "登录已失效，请重新登录");
        return find("users", "id", id);
    }

    private JsonObject signIn(JsonObject u) {
        String today = LocalDate.now().toString();
        if (today.equals(u.get("signDate").getAsString())) throw new Fail(400, "今日已签到");
        u.addProperty("signDate", today);
        int added = 10;
        u.addProperty("points", u.get("points").getAsInt() + added);
        return answer(0, "签到成功", added);
    }

    private JsonObject profile(JsonObject u, String id) {
        if (!u.get("id").getAsString().equals(id)) throw new Fail(403, "无权查看该用户资料");
        return answer(200, "成功", pick(u, "id", "mobile", "nickName", "sex", "birthday", "imageUrl"));
    }

    private JsonObject updateProfile(JsonObject u, Map<String, String> p) {
        if (!u.get("id").getAsString().equals(p.get("id"))) throw new Fail(403, "无权修改该用户资料");
        boolean changed = false;
        for (String k : new String[]{"nickName", "sex", "birthday", "imageUrl"}) {
            String v = p.get(k);
            if (v == null) continue;
            if (k.equals("nickName") && v.trim().isEmpty()) throw new Fail(400, "昵称不能为空");
            if (k.equals("sex") && !v.matches("[12]")) throw new Fail(400, "性别不正确");
            if (k.equals("birthday") && !v.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail(400, "生日格式不正确");
            if (k.equals("birthday")) LocalDate.parse(v); // throws on a date that does not exist
            u.addProperty(k, v);
            changed = true;
        }
        if (!changed) throw new Fail(400, "没有要修改的资料");
        return answer(200, "修改成功", null);
    }

    // News

    private JsonObject newsList(Map<String, String> p) {
        String category = p.get("category") == null ? "" : p.get("category");
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (!category.isEmpty() && !category.equals(n.get("category").getAsString())) continue;
            JsonObject item = pick(n, "id", "title", "mainImg", "link");
            item.addProperty("likes", n.get("likes").getAsString());
            item.addProperty("releaseTime", LocalDateTime.parse(n.get("releaseTime").getAsString(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            list.add(item);
        }
        list.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get("releaseTime").getAsLong()).reversed());
        return answer(200, "成功", page(list, p));
    }

    private JsonObject topImages() {
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (!n.get("top").getAsBoolean()) continue;
            JsonObject item = pick(n, "id", "title", "link");
            item.addProperty("mainImg", "[\"" + n.get("mainImg").getAsString() + "\"]"); // image list as the screen strips it
            list.add(item);
        }
        return answer(0, "成功", list);
    }

    private JsonObject news(String id) {
        JsonObject n = find("news", "id", id);
        if (n == null) throw new Fail(400, "该新闻不存在");
        return n;
    }

    private JsonObject newsDetail(String id) {
        JsonObject n = news(id);
        JsonObject data = pick(n, "id", "title", "content", "link", "mainImg");
        data.addProperty("likes", n.get("likes").getAsString());
        return answer(0, "成功", data);
    }

    private JsonObject likeNews(String id) {
        JsonObject n = news(id);
        n.addProperty("likes", n.get("likes").getAsInt() + 1);
        return answer(200, "点赞成功", null);
    }

    // Elders and bindings

    private JsonObject elder(String memberId) {
        JsonObject e = find("elders", "memberId", memberId);
        if (e == null) throw new Fail(400, "未查询到该长者信息");
        return e;
    }

    private JsonObject elderByIdentity(String identity) {
        for (JsonElement e : db.getAsJsonArray("elders")) {
            if (e.getAsJsonObject().get("identity").getAsString().equalsIgnoreCase(String.valueOf(identity).trim())) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(400, "未查询到该长者信息");
    }

    /** The elder without the record lists, with sexValue, age and BMI worked out. */
    private static JsonObject elderView(JsonObject e) {
        JsonObject v = e.deepCopy();
        for (String k : RECORD_KINDS) v.remove(k);
        v.addProperty("sexValue", e.get("sex").getAsInt() == 1 ? "男" : "女");
        v.addProperty("age", Period.between(LocalDate.parse(e.get("birthday").getAsString()), LocalDate.now()).getYears());
        double h = e.get("height").getAsDouble() / 100;
        v.addProperty("weightExponent", h > 0 ? Math.round(e.get("weight").getAsDouble() / (h * h) * 10) / 10.0 : 0);
        return v;
    }

    private JsonObject binding(JsonObject u, String bindId) {
        JsonObject b = bindingBy(u, "id", bindId);
        if (b == null) throw new Fail(400, "未查询到该长者信息");
        return b;
    }

    private JsonObject bindingOf(JsonObject u, String memberId) {
        return bindingBy(u, "memberId", memberId);
    }

    /** The user's binding whose key holds value, or null. */
    private JsonObject bindingBy(JsonObject u, String key, String value) {
        for (JsonElement e : db.getAsJsonArray("bindings")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get(key).getAsString().equals(value) && b.get("userId").equals(u.get("id"))) return b;
        }
        return null;
    }

    private JsonObject bind(JsonObject u, Map<String, String> p) {
        JsonObject elder = elder(p.get("memberId"));
        String relation = p.get("relation");
        if (relation == null || relation.trim().isEmpty()) throw new Fail(400, "请选择与长者的关系");
        if (bindingOf(u, elder.get("memberId").getAsString()) != null) throw new Fail(400, "您已绑定该长者");
        JsonObject b = new JsonObject();
        b.addProperty("id", String.valueOf(++seq));
        b.add("userId", u.get("id"));
        b.add("memberId", elder.get("memberId"));
        b.addProperty("relation", relation);
        db.getAsJsonArray("bindings").add(b);
        return answer(200, "绑定成功", b.get("id"));
    }

    private JsonObject familyAll(JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("bindings")) {
            JsonObject b = e.getAsJsonObject();
            if (!b.get("userId").equals(u.get("id"))) continue;
            JsonObject item = pick(elder(b.get("memberId").getAsString()), "memberId", "memberName", "roomNo", "avatar");
            item.add("id", b.get("id"));
            item.add("relation", b.get("relation"));
            list.add(item);
        }
        return answer(200, "成功", list);
    }

    private JsonObject elderDetail(JsonObject u, String bindId) {
        JsonObject b = binding(u, bindId);
        JsonObject v = elderView(elder(b.get("memberId").getAsString()));
        v.add("relation", b.get("relation"));
        v.add("bindingId", b.get("id"));
        return answer(200, "成功", v);
    }

    private JsonObject unbind(JsonObject u, Map<String, String> p) {
        if (!u.get("id").getAsString().equals(p.get("customerRegisterId"))) throw new Fail(403, "无权解除该绑定");
        JsonObject b = bindingOf(u, p.get("memberId"));
        if (b == null) throw new Fail(400, "未绑定该长者");
        db.getAsJsonArray("bindings").remove(b);
        return answer(200, "解绑成功", null);
    }

    // Records and fees of bound elders

    /** {elder, record} for the record of that kind and id, if its elder is bound to the user. */
    private JsonObject[] ownRecord(JsonObject u, String kind, String id) {
        for (JsonElement e : db.getAsJsonArray("elders")) {
            JsonObject elder = e.getAsJsonObject();
            for (JsonElement r : elder.getAsJsonArray(kind)) {
                if (r.getAsJsonObject().get("id").getAsString().equals(id)
                        && bindingOf(u, elder.get("memberId").getAsString()) != null) {
                    return new JsonObject[]{elder, r.getAsJsonObject()};
                }
            }
        }
        throw new Fail(400, "未查询到该记录");
    }

    private static JsonObject record(String kind, JsonObject elder, JsonObject r) {
        JsonObject v = r.deepCopy();
        if (kind.equals("hospital")) v.add("memberName", elder.get("memberName"));
        if (kind.equals("shopping")) {
            List<String> names = new ArrayList<>();
            for (JsonElement t : r.getAsJsonArray("tools")) names.add(t.getAsJsonObject().get("name").getAsString());
            v.addProperty("toolName", String.join("、", names));
        }
        return v;
    }

    private static String total(JsonObject fee) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement i : fee.getAsJsonArray("items")) sum = sum.add(i.getAsJsonObject().get("money").getAsBigDecimal());
        return sum.setScale(2).toPlainString();
    }

    private JsonObject fees(JsonObject u, Map<String, String> p) {
        if (p.get("memberId") != null && !u.get("id").getAsString().equals(p.get("memberId"))) {
            throw new Fail(403, "无权查看该账单");
        }
        String month = YearMonth.parse(String.valueOf(p.get("searchDate"))).toString();
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("bindings")) {
            if (!e.getAsJsonObject().get("userId").equals(u.get("id"))) continue;
            JsonObject elder = elder(e.getAsJsonObject().get("memberId").getAsString());
            for (JsonElement f : elder.getAsJsonArray("fees")) {
                JsonObject fee = f.getAsJsonObject();
                if (!fee.get("month").getAsString().equals(month)) continue;
                JsonObject item = pick(elder, "roomNo");
                item.add("id", fee.get("id"));
                item.add("userName", elder.get("memberName"));
                item.addProperty("total", total(fee));
                list.add(item);
            }
        }
        return answer(200, "成功", page(list, p));
    }

    private JsonObject feeDetail(JsonObject u, String id) {
        JsonObject[] found = ownRecord(u, "fees", id);
        JsonObject person = new JsonObject();
        person.add("name", found[0].get("memberName"));
        person.add("monthFeeList", found[1].get("items"));
        person.addProperty("total", total(found[1]));
        JsonArray dataList = new JsonArray();
        dataList.add(person);
        JsonObject data = new JsonObject();
        data.addProperty("pushTime", found[1].get("month").getAsString() + "-01 09:00");
        data.add("dataList", dataList);
        return answer(200, "成功", data);
    }

    // Storage: STS credentials and the OSS object PUT / GET

    private JsonObject sts(JsonObject u) {
        String securityToken = UUID.randomUUID().toString().replace("-", "");
        long expiry = System.currentTimeMillis() + 3600 * 1000L;
        stsTokens.put(securityToken, expiry);
        JsonObject data = new JsonObject();
        data.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        data.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("securityToken", securityToken);
        data.addProperty("expiration", Instant.ofEpochMilli(expiry).toString());
        return answer(0, "成功", data);
    }

    /** The OSS SDK's PutObject: stored under the key (path without leading slashes), served back by GET. */
    private void putObject(HttpExchange ex, String key) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        // Only the security token and its expiry are checked in this stub; real OSS also verifies
        // the request's Authorization signature, made with the access key secret, so a PUT with a
        // live token but a wrong signature is accepted here where OSS would refuse it.
        Long expiry = stsTokens.get(ex.getRequestHeaders().getFirst("x-oss-security-token"));
        String requestId = UUID.randomUUID().toString();
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        if (expiry == null || expiry < System.currentTimeMillis() || key.isEmpty()) {
            String code = key.isEmpty() ? "InvalidObjectName" : "InvalidSecurityToken";
            send(ex, key.isEmpty() ? 400 : 403, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code
                    + "</Code><Message>" + code + "</Message><RequestId>" + requestId + "</RequestId><HostId>127.0.0.1</HostId></Error>")
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        objects.put(key, body);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        objectTypes.put(key, type == null ? "application/octet-stream" : type);
        try {
            StringBuilder etag = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) etag.append(String.format("%02X", b));
            ex.getResponseHeaders().set("ETag", etag.append('"').toString());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        send(ex, 200, "application/xml", new byte[0]);
    }

    // Helpers

    private JsonObject find(String table, String key, String value) {
        for (JsonElement e : db.getAsJsonArray(table)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    /** pageNum is 1-based; pageSize defaults to 10. */
    private static JsonArray page(List<JsonElement> all, Map<String, String> p) {
        int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        int num = Integer.parseInt(p.getOrDefault("pageNum", "1"));
        if (size < 1 || num < 1) throw new Fail(400, "分页参数错误");
        JsonArray out = new JsonArray();
        for (long i = (long) (num - 1) * size; i < Math.min(all.size(), (long) num * size); i++) out.add(all.get((int) i));
        return out;
    }
}
