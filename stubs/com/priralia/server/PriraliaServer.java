// Stand-in for the Priralia server: answers every endpoint of the app's Retrofit interface
// com.priralia.sdk.network.priralia.PriraliaApi from in-memory state (users, tokens, profiles, follows, blocks,
// ratings, reports, businesses and claims, deals, lost & found, search, images, chat, contact, SKUs, purchases).
// Plain JDK HttpServer + Gson. Start alone: java -cp <classes>:<gson.jar> com.priralia.server.PriraliaServer [port]
// In a test: PriraliaServer server = PriraliaServer.start(0); ... server.getBaseUrl(); ... server.stop();
package com.priralia.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;

public class PriraliaServer {
    /** Radius (km) of a search that gives none (radius < 0). */
    static final double DEFAULT_RADIUS_KM = 50.0;
    static final int LOST = 1;
    static final int FOUND = 2;

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    final Map<Integer, UserRec> users = new LinkedHashMap<>();
    /** Ids of closed accounts: reading one answers no user (data null), as the chat list expects. */
    final Set<Integer> closedUsers = new LinkedHashSet<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, BusinessRec> businesses = new LinkedHashMap<>();
    final Map<Integer, DealRec> deals = new LinkedHashMap<>();
    final Map<Integer, LostFoundRec> lostFounds = new LinkedHashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    /** Push tokens of signed-out devices that asked for posts nearby, with where they asked from. */
    final Map<String, double[]> anonymousDevices = new HashMap<>();
    final Map<String, String> verificationCodes = new LinkedHashMap<>();
    final List<JsonObject> chatMessages = new ArrayList<>();
    final List<JsonObject> contactMessages = new ArrayList<>();
    final List<JsonObject> simpleMessages = new ArrayList<>();
    final List<JsonObject> businessRequests = new ArrayList<>();
    final List<JsonObject> contentReports = new ArrayList<>();
    final List<JsonObject> userReports = new ArrayList<>();
    final List<JsonObject> purchases = new ArrayList<>();
    /** Claims of businesses another user holds. */
    final List<JsonObject> claims = new ArrayList<>();
    final Map<String, JsonObject> skus = new LinkedHashMap<>();
    private int nextId = 1;

    static class UserRec {
        int id;
        String email;
        String password;
        String firstName;
        String lastName;
        String businessName;
        String contactName;
        String about;
        String mood;
        String website;
        String phoneNumber;
        String birthDate;
        String imgPath;
        String distanceUnits = "km";
        String gcmId;
        boolean personal = true;
        boolean premium;
        int profileStatus = 1;
        int status = 1;
        Double lat;
        Double lng;
        final Map<String, String> providers = new HashMap<>();
        final Set<Integer> following = new LinkedHashSet<>();
        final Set<Integer> blocked = new LinkedHashSet<>();
        final Map<Integer, Float> ratings = new HashMap<>();
        final Set<Integer> businessIds = new LinkedHashSet<>();
    }

    static class BusinessRec {
        int id;
        Integer ownerId;
        String externalId;
        String name;
        String address;
        String phoneNumber;
        String website;
        String street;
        String city;
        String state;
        String postalCode;
        String country;
        double lat;
        double lng;
    }

    static class DealRec {
        int id;
        String uniqueId;
        int userId;
        Integer businessId;
        String title;
        String description;
        String start;
        String expiration;
        String created;
        String updated;
        List<String> images = new ArrayList<>();
        boolean deleted;
    }

    static class LostFoundRec {
        int id;
        String uniqueId;
        int userId;
        int type;
        String title;
        String description;
        String reward;
        List<String> images = new ArrayList<>();
        double lat;
        double lng;
        String created;
        String updated;
        String expiration;
        boolean deleted;
    }

    /** An error reply: HTTP status and message. */
    static class Fail extends RuntimeException {
        final int httpStatus;

        Fail(int httpStatus, String message) {
            super(message);
            this.httpStatus = httpStatus;
        }
    }

    private PriraliaServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        addSku("priralia_premium_weekly", "P1W", null, "0.99");
        addSku("priralia_premium_monthly", "P1M", "P7D", "2.99");
        addSku("priralia_premium_3months", "P3M", "P7D", "7.99");
        addSku("priralia_premium_6months", "P6M", "P7D", "14.99");
        addSku("priralia_premium_yearly", "P1Y", "P7D", "24.99");
    }

    /** Starts a server on the port (0 = a free port). */
    public static PriraliaServer start(int port) throws IOException {
        PriraliaServer server = new PriraliaServer(port);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        PriraliaServer server = start(port);
        System.out.println("Priralia stand-in server listening on " + server.getBaseUrl());
    }

    private void addSku(String sku, String period, String trialPeriod, String price) {
        JsonObject o = new JsonObject();
        o.addProperty("sku", sku);
        o.addProperty("period", period);
        o.addProperty("trialPeriod", trialPeriod);
        o.addProperty("price", price);
        o.addProperty("currencyCode", "EUR");
        skus.put(sku, o);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject reply;
        byte[] raw = null;
        String rawType = null;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, List<String>> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.startsWith("images/")) {
                synchronized (this) {
                    raw = images.get(path.substring("images/".length()));
                }
                if (raw == null) {
                    throw new Fail(404, "no such image");
                }
                rawType = "image/jpeg";
                reply = null;
            } else {
                synchronized (this) {
                    reply = route(method, path, query, body, ex);
                }
            }
        } catch (Fail f) {
            code = f.httpStatus;
            reply = envelope(0, f.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            code = 400;
            reply = envelope(0, "bad request: " + e, JsonNull.INSTANCE);
        }
        if (raw == null) {
            raw = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            rawType = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", rawType);
        ex.sendResponseHeaders(code, raw.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw);
        }
    }

    private JsonObject route(String method, String path, Map<String, List<String>> q, byte[] body, HttpExchange ex) {
        String key = method + " " + path;
        switch (key) {
            case "POST auth/login": return login(json(body));
            case "POST auth/provider": return loginWithProvider(json(body));
            case "POST auth/register": return register(json(body), ex);
            case "GET auth/status": auth(ex); return ok("active", JsonNull.INSTANCE);
            case "POST messages/simple": return postSimple(json(body));
            case "POST businesses/request":
            case "PUT businesses/request": return businessRequest(method, json(body));
            case "POST images": return uploadImage(auth(ex), ex, body);
            case "POST users/me/location": return postLocation(auth(ex), json(body));
            case "POST users/me/follow": return follow(auth(ex), json(body), true);
            case "POST users/me/unfollow": return follow(auth(ex), json(body), false);
            case "PUT users/me": return updateUser(auth(ex), json(body));
            case "DELETE users/me": return deleteUser(ex);
            case "GET users/stats": return userStats(auth(ex), param(q, "userId"));
            case "POST users/me/gcm": auth(ex).gcmId = str(json(body), "gcmId"); return ok("ok", JsonNull.INSTANCE);
            case "POST contact": return contact(auth(ex), json(body));
            case "POST purchases": return purchase(auth(ex), json(body));
            case "POST reports/content": return report(contentReports, auth(ex), json(body));
            case "POST reports/user": return report(userReports, auth(ex), json(body));
            case "POST posts/remove": return removeItem(auth(ex), json(body));
            case "POST businesses/claim": return claimBusiness(auth(ex), json(body));
            case "POST users/block": return block(auth(ex), json(body));
            case "GET businesses/external": return businessByExternalId(auth(ex), param(q, "externalId"));
            case "POST businesses": return createBusiness(auth(ex), json(body));
            case "GET businesses": return searchBusinesses(auth(ex), param(q, "query"), dbl(q, "lat"), dbl(q, "lng"));
            case "GET search": return search(optAuth(ex), dbl(q, "lat"), dbl(q, "lng"), dbl(q, "radius"), param(q, "gcmId"));
            case "GET search/query": return searchByQuery(optAuth(ex), param(q, "query"), dbl(q, "lat"), dbl(q, "lng"));
            case "GET search/user": return postsOfUser(optAuth(ex), param(q, "userId"), param(q, "limit"));
            case "GET users": return getUser(optAuth(ex), param(q, "id"));
            case "GET skus": auth(ex); return ok("ok", toArray(new ArrayList<>(skus.values())));
            case "POST chat/messages": return sendMessage(auth(ex), json(body));
            case "GET users/following": return follows(auth(ex), param(q, "userId"), true);
            case "GET users/followers": return follows(auth(ex), param(q, "userId"), false);
            case "POST users/rate": return rate(auth(ex), json(body));
            case "GET deals": return dealDetails(optAuth(ex), param(q, "dealId"), param(q, "id"));
            case "POST deals": return postDeal(auth(ex), json(body));
            case "GET lostfound": return lostFoundDetails(optAuth(ex), param(q, "lostFoundId"), param(q, "id"));
            case "POST lostfound": return postLostFound(auth(ex), json(body));
            case "POST verification": return requestVerification(json(body), ex);
            case "GET verification/confirm": return confirmVerification(param(q, "code"));
            default: throw new Fail(404, "no endpoint " + key);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String param(Map<String, List<String>> q, String name) {
        List<String> v = q.get(name);
        return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
    }

    private static double dbl(Map<String, List<String>> q, String name) {
        String v = param(q, name);
        if (v == null) {
            throw new Fail(400, "missing " + name);
        }
        return Double.parseDouble(v);
    }

    private static JsonObject json(byte[] body) {
        JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        if (!e.isJsonObject()) {
            throw new Fail(400, "a JSON object is expected");
        }
        return e.getAsJsonObject();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject envelope(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(String message, JsonElement data) {
        return envelope(1, message, data);
    }

    private static JsonArray toArray(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) {
            a.add(e);
        }
        return a;
    }

    private static String now() {
        return format(new Date());
    }

    static String format(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    static Date parseDate(String date) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(date);
        } catch (java.text.ParseException e) {
            throw new Fail(400, "bad date " + date);
        }
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static boolean matches(String query, String... texts) {
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        String q = query.trim().toLowerCase(Locale.ROOT);
        for (String t : texts) {
            if (t != null && t.toLowerCase(Locale.ROOT).contains(q)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- users and sessions

    private UserRec auth(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("Authorization");
        Integer id = token == null ? null : tokens.get(token);
        if (id == null || !users.containsKey(id)) {
            throw new Fail(401, "invalid access token");
        }
        return users.get(id);
    }

    /** The signed-in user, or null for a signed-out caller (no token at all): reading posts needs no account. */
    private UserRec optAuth(HttpExchange ex) {
        return ex.getRequestHeaders().getFirst("Authorization") == null ? null : auth(ex);
    }

    private String issueToken(UserRec user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        return token;
    }

    private JsonObject tokenReply(UserRec user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", issueToken(user));
        data.addProperty("userId", String.valueOf(user.id));
        return ok("ok", data);
    }

    private UserRec userByEmail(String email) {
        for (UserRec u : users.values()) {
            if (u.email != null && email != null && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    private UserRec user(String id) {
        UserRec u = id == null ? null : users.get(Integer.valueOf(id));
        if (u == null) {
            throw new Fail(404, "no such user " + id);
        }
        return u;
    }

    private JsonObject login(JsonObject body) {
        UserRec u = userByEmail(str(body, "email"));
        if (u == null || u.password == null || !u.password.equals(str(body, "password"))) {
            throw new Fail(401, "wrong e-mail or password");
        }
        return tokenReply(u);
    }

    private JsonObject loginWithProvider(JsonObject body) {
        String provider = str(body, "provider");
        String providerUserId = str(body, "providerUserId");
        for (UserRec u : users.values()) {
            if (providerUserId != null && providerUserId.equals(u.providers.get(provider))) {
                return tokenReply(u);
            }
        }
        return ok("no account", JsonNull.INSTANCE);
    }

    private JsonObject register(JsonObject body, HttpExchange ex) {
        String email = str(body, "email");
        if (email == null || email.isEmpty()) {
            throw new Fail(400, "e-mail required");
        }
        if (userByEmail(email) != null) {
            throw new Fail(409, "e-mail already registered");
        }
        String provider = str(body, "provider");
        if (str(body, "password") == null && provider == null) {
            throw new Fail(400, "password required");
        }
        UserRec u = new UserRec();
        u.id = nextId++;
        u.email = email;
        u.password = str(body, "password");
        u.firstName = str(body, "firstName");
        u.lastName = str(body, "lastName");
        u.contactName = str(body, "contactName");
        u.businessName = str(body, "businessName");
        u.phoneNumber = str(body, "phoneNumber");
        u.birthDate = str(body, "birthDate");
        u.personal = !body.has("isPersonal") || body.get("isPersonal").getAsBoolean();
        if (provider != null) {
            u.providers.put(provider, str(body, "providerUserId"));
        }
        if (body.has("businessIds")) {
            for (JsonElement e : body.getAsJsonArray("businessIds")) {
                if (!e.isJsonNull()) {
                    claim(u, businesses.get(e.getAsInt()));
                }
            }
        }
        users.put(u.id, u);
        requestVerification(body, ex);
        return tokenReply(u);
    }

    private JsonObject deleteUser(HttpExchange ex) {
        UserRec u = auth(ex);
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        closedUsers.add(u.id);
        for (UserRec other : users.values()) {
            other.following.remove(u.id);
            other.blocked.remove(u.id);
        }
        for (BusinessRec b : businesses.values()) {
            if (b.ownerId != null && b.ownerId == u.id) {
                b.ownerId = null;
            }
        }
        for (DealRec d : deals.values()) {
            d.deleted |= d.userId == u.id;
        }
        for (LostFoundRec l : lostFounds.values()) {
            l.deleted |= l.userId == u.id;
        }
        return ok("deleted", JsonNull.INSTANCE);
    }

    private JsonObject postLocation(UserRec u, JsonObject body) {
        u.lat = body.get("lat").getAsDouble();
        u.lng = body.get("lng").getAsDouble();
        return ok("ok", JsonNull.INSTANCE);
    }

    private JsonObject follow(UserRec u, JsonObject body, boolean follow) {
        UserRec other = user(str(body, follow ? "followUserId" : "unfollowUserId"));
        if (follow) {
            u.following.add(other.id);
        } else {
            u.following.remove(other.id);
        }
        return ok("ok", JsonNull.INSTANCE);
    }

    private JsonObject block(UserRec u, JsonObject body) {
        UserRec other = user(str(body, "id"));
        // is_blocked: 2 blocks, 1 unblocks, 0 only asks; the answer says whether the user is blocked now
        int action = body.get("is_blocked").getAsInt();
        if (action == 2) {
            u.blocked.add(other.id);
            u.following.remove(other.id);
        } else if (action == 1) {
            u.blocked.remove(other.id);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_blocked", u.blocked.contains(other.id));
        return ok("ok", data);
    }

    private JsonObject rate(UserRec u, JsonObject body) {
        UserRec other = user(str(body, "userId"));
        float rating = body.get("rating").getAsFloat();
        if (rating < 0 || rating > 5) {
            throw new Fail(400, "rating out of range");
        }
        other.ratings.put(u.id, rating);
        return ok("ok", JsonNull.INSTANCE);
    }

    private JsonObject report(List<JsonObject> reports, UserRec u, JsonObject body) {
        body.addProperty("reportedBy", u.id);
        body.addProperty("time", now());
        reports.add(body);
        return ok("reported", JsonNull.INSTANCE);
    }

    private JsonObject updateUser(UserRec u, JsonObject body) {
        if (body.has("firstName")) u.firstName = str(body, "firstName");
        if (body.has("lastName")) u.lastName = str(body, "lastName");
        if (body.has("email") && str(body, "email") != null) {
            UserRec owner = userByEmail(str(body, "email"));
            if (owner != null && owner != u) {
                throw new Fail(409, "e-mail already registered");
            }
            u.email = str(body, "email");
        }
        if (body.has("provider") && str(body, "provider") != null) u.providers.put(str(body, "provider"), str(body, "providerUserId"));
        if (body.has("about")) u.about = str(body, "about");
        if (body.has("imgPath")) u.imgPath = str(body, "imgPath");
        if (body.has("mood")) u.mood = str(body, "mood");
        if (body.has("website")) u.website = str(body, "website");
        if (body.has("distanceUnits")) u.distanceUnits = str(body, "distanceUnits");
        if (body.has("contactName")) u.contactName = str(body, "contactName");
        if (body.has("phoneNumber")) u.phoneNumber = str(body, "phoneNumber");
        if (body.has("birthDate")) u.birthDate = str(body, "birthDate");
        if (body.has("removeBusinesses")) {
            for (JsonElement e : body.getAsJsonArray("removeBusinesses")) {
                if (!e.isJsonNull() && u.businessIds.remove(e.getAsInt())) {
                    businesses.get(e.getAsInt()).ownerId = null;
                }
            }
        }
        JsonArray claimed = new JsonArray();
        if (body.has("addBusinesses")) {
            for (JsonElement e : body.getAsJsonArray("addBusinesses")) {
                JsonObject a = e.getAsJsonObject();
                BusinessRec b = str(a, "externalId") == null ? null : businessByExternal(str(a, "externalId"));
                if (b == null) {
                    b = newBusiness(a);
                }
                if (b.ownerId != null && b.ownerId != u.id) {
                    JsonObject c = new JsonObject();
                    c.addProperty("businessId", String.valueOf(b.id));
                    c.addProperty("externalId", b.externalId);
                    claimed.add(c);
                } else {
                    claim(u, b);
                }
            }
        }
        if (claimed.size() > 0) {
            JsonObject data = new JsonObject();
            data.add("claimed", claimed);
            return envelope(1, "errors", data);
        }
        return ok("ok", JsonNull.INSTANCE);
    }

    private JsonObject userStats(UserRec me, String userId) {
        UserRec u = userId == null ? me : user(userId);
        JsonObject data = new JsonObject();
        data.addProperty("status", u.status);
        data.addProperty("id", String.valueOf(u.id));
        JsonArray entries = new JsonArray();
        entries.add(entry("posts", postsOf(u.id).size()));
        entries.add(entry("followers", followersOf(u.id)));
        entries.add(entry("following", u.following.size()));
        JsonObject stats = new JsonObject();
        stats.add("entries", entries);
        data.add("stats", stats);
        return ok("ok", data);
    }

    private static JsonObject entry(String name, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("count", count);
        return o;
    }

    private int followersOf(int userId) {
        int n = 0;
        for (UserRec u : users.values()) {
            n += u.following.contains(userId) ? 1 : 0;
        }
        return n;
    }

    private JsonObject getUser(UserRec me, String id) {
        if (id != null && closedUsers.contains(Integer.valueOf(id))) {
            return ok("closed", JsonNull.INSTANCE);
        }
        UserRec u = user(id);
        if (me != null && u.blocked.contains(me.id)) { // unavailable to the reader, as a closed account
            return ok("blocked", JsonNull.INSTANCE);
        }
        return ok("ok", userJson(me, u));
    }

    /** A user as search.User reads it. */
    private JsonObject userJson(UserRec me, UserRec u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        float sum = 0;
        for (float r : u.ratings.values()) {
            sum += r;
        }
        o.addProperty("average_rating", u.ratings.isEmpty() ? 0f : sum / u.ratings.size());
        o.addProperty("posts_count", postsOf(u.id).size());
        JsonArray addresses = new JsonArray();
        for (int bid : u.businessIds) {
            addresses.add(businessJson(businesses.get(bid)));
        }
        o.add("addresses", addresses);
        o.addProperty("last_known_location", u.lat == null ? null : "(" + u.lng + "," + u.lat + ")");
        o.addProperty("business_name", u.businessName);
        o.addProperty("mood", u.mood);
        o.addProperty("img_path", u.imgPath);
        o.addProperty("about", u.about);
        o.addProperty("website", u.website);
        o.addProperty("phone_number", u.phoneNumber);
        o.addProperty("first_name", u.firstName);
        o.addProperty("last_name", u.lastName);
        o.addProperty("profile_status", u.profileStatus);
        o.addProperty("birth_date", u.birthDate);
        o.addProperty("is_personal", u.personal);
        o.addProperty("name", displayName(u));
        o.addProperty("is_following", me != null && me.following.contains(u.id));
        o.addProperty("type", u.personal ? 1 : 2);
        o.addProperty("contact_name", u.contactName);
        o.addProperty("distance_units", u.distanceUnits);
        o.addProperty("email", u.email);
        o.addProperty("is_premium", u.premium);
        return o;
    }

    static String displayName(UserRec u) {
        if (!u.personal && u.businessName != null) {
            return u.businessName;
        }
        String name = ((u.firstName == null ? "" : u.firstName) + " " + (u.lastName == null ? "" : u.lastName)).trim();
        return name.isEmpty() ? u.email : name;
    }

    /** The user behind a post, as details.location.UserDetails reads it. */
    private JsonObject userDetails(UserRec u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(u.id));
        o.addProperty("type", u.personal ? 1 : 2);
        JsonObject contact = new JsonObject();
        contact.addProperty("email", u.email);
        contact.addProperty("phonePrefix", "");
        contact.addProperty("phoneNumber", u.phoneNumber);
        JsonArray list = new JsonArray();
        for (int bid : u.businessIds) {
            BusinessRec b = businesses.get(bid);
            JsonObject bo = new JsonObject();
            bo.addProperty("id", String.valueOf(b.id));
            bo.addProperty("name", b.name);
            bo.addProperty("address", b.address);
            bo.addProperty("phoneNumber", b.phoneNumber);
            JsonObject loc = new JsonObject();
            loc.addProperty("latitude", b.lat);
            loc.addProperty("longitude", b.lng);
            bo.add("location", loc);
            list.add(bo);
        }
        contact.add("businesses", list);
        o.add("contact", contact);
        JsonObject profile = new JsonObject();
        profile.addProperty("firstName", u.firstName);
        profile.addProperty("lastName", u.lastName);
        profile.addProperty("businessName", u.businessName);
        profile.addProperty("imgPath", u.imgPath);
        o.add("profile", profile);
        return o;
    }

    private JsonObject requestVerification(JsonObject body, HttpExchange ex) {
        String email = str(body, "email");
        if (userByEmail(email) == null) {
            throw new Fail(404, "unknown e-mail");
        }
        String code = UUID.randomUUID().toString();
        verificationCodes.put(code, email);
        // The e-mail a real server would send: its link confirms the address.
        System.out.println("[priralia-server] verification mail to " + email + ": http://" + ex.getRequestHeaders().getFirst("Host") + "/verification/confirm?code=" + code);
        return ok("sent", JsonNull.INSTANCE);
    }

    /** Code of the last verification mail sent to the address (what the user would read in the mail), or null. */
    public synchronized String lastVerificationCode(String email) {
        String last = null;
        for (Map.Entry<String, String> e : verificationCodes.entrySet()) {
            last = e.getValue().equalsIgnoreCase(email) ? e.getKey() : last;
        }
        return last;
    }

    private JsonObject confirmVerification(String code) {
        String email = code == null ? null : verificationCodes.remove(code);
        if (email == null || userByEmail(email) == null) {
            throw new Fail(404, "unknown code");
        }
        userByEmail(email).status = 2;
        return ok("verified", JsonNull.INSTANCE);
    }

    // ---------------------------------------------------------------- messages, contact, purchases, images

    private JsonObject postSimple(JsonObject body) {
        Integer userId = tokens.get(str(body, "token"));
        if (userId == null) {
            throw new Fail(401, "invalid access token");
        }
        body.remove("token");
        body.addProperty("userId", userId);
        body.addProperty("time", now());
        simpleMessages.add(body);
        return envelope(1, str(body, "message"), JsonNull.INSTANCE);
    }

    private JsonObject businessRequest(String method, JsonObject body) {
        Integer userId = tokens.get(str(body, "token"));
        if (userId == null) {
            throw new Fail(401, "invalid access token");
        }
        body.remove("token");
        body.addProperty("userId", userId);
        body.addProperty("method", method);
        businessRequests.add(body);
        return envelope(1, "request " + businessRequests.size() + " received", JsonNull.INSTANCE);
    }

    private JsonObject contact(UserRec u, JsonObject body) {
        if (str(body, "message") == null || str(body, "message").trim().isEmpty()) {
            throw new Fail(400, "empty message");
        }
        body.addProperty("userId", u.id);
        body.addProperty("time", now());
        contactMessages.add(body);
        return ok("sent", JsonNull.INSTANCE);
    }

    private JsonObject sendMessage(UserRec u, JsonObject body) {
        UserRec to = user(str(body, "userId"));
        if (to.blocked.contains(u.id)) {
            throw new Fail(403, "blocked");
        }
        JsonObject m = new JsonObject();
        m.addProperty("fromUser", String.valueOf(u.id));
        m.addProperty("toUser", String.valueOf(to.id));
        m.addProperty("senderName", displayName(u));
        m.addProperty("senderImage", u.imgPath);
        m.addProperty("message", str(body, "message"));
        m.addProperty("isBusiness", !u.personal);
        m.addProperty("messageTime", now());
        chatMessages.add(m);
        return ok("sent", JsonNull.INSTANCE);
    }

    /** Chat messages sent to a user (what the push service would deliver), oldest first. */
    public synchronized List<JsonObject> messagesTo(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : chatMessages) {
            if (m.get("toUser").getAsString().equals(userId)) {
                list.add(new JsonParser().parse(m.toString()).getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject purchase(UserRec u, JsonObject body) {
        if (!skus.containsKey(str(body, "SKU"))) {
            throw new Fail(400, "unknown SKU");
        }
        if (!body.has("purchaseState") || body.get("purchaseState").getAsInt() != 0) {
            throw new Fail(402, "not paid");
        }
        for (JsonObject p : purchases) {
            if (str(p, "orderId") != null && str(p, "orderId").equals(str(body, "orderId")) && p.get("userId").getAsInt() != u.id) {
                throw new Fail(409, "order belongs to another user");
            }
        }
        body.addProperty("userId", u.id);
        purchases.add(body);
        u.premium = true;
        return ok("ok", JsonNull.INSTANCE);
    }

    private JsonObject uploadImage(UserRec u, HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            throw new Fail(400, "multipart body expected");
        }
        String boundary = "--" + type.substring(b + "boundary=".length()).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("name=\"image\"");
        if (part < 0) {
            throw new Fail(400, "no image part");
        }
        int start = text.indexOf("\r\n\r\n", part) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        byte[] bytes = new byte[end - start];
        System.arraycopy(body, start, bytes, 0, bytes.length);
        String name = UUID.randomUUID() + ".jpg";
        images.put(name, bytes);
        JsonObject data = new JsonObject();
        data.addProperty("image", "http://" + ex.getRequestHeaders().getFirst("Host") + "/images/" + name);
        return ok("ok", data);
    }

    // ---------------------------------------------------------------- businesses

    private BusinessRec businessByExternal(String externalId) {
        for (BusinessRec b : businesses.values()) {
            if (externalId != null && externalId.equals(b.externalId)) {
                return b;
            }
        }
        return null;
    }

    private BusinessRec newBusiness(JsonObject a) {
        BusinessRec b = new BusinessRec();
        b.id = nextId++;
        b.externalId = str(a, "externalId");
        b.name = str(a, "name");
        b.address = str(a, "address");
        b.phoneNumber = str(a, "phoneNumber");
        b.website = str(a, "website");
        b.street = str(a, "street");
        b.city = str(a, "city");
        b.state = str(a, "state");
        b.postalCode = str(a, "postalCode");
        b.country = str(a, "country");
        JsonObject c = a.getAsJsonObject("coordinates");
        b.lat = c.get("lat").getAsDouble();
        b.lng = c.get("lng").getAsDouble();
        businesses.put(b.id, b);
        return b;
    }

    private void claim(UserRec u, BusinessRec b) {
        if (b == null) {
            throw new Fail(404, "no such business");
        }
        if (b.ownerId != null && b.ownerId != u.id) {
            throw new Fail(409, "business already claimed");
        }
        b.ownerId = u.id;
        u.businessIds.add(b.id);
    }

    /** A business as AddressResponse / Business read it. */
    private static JsonObject businessJson(BusinessRec b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(b.id));
        o.addProperty("name", b.name);
        o.addProperty("externalId", b.externalId);
        o.addProperty("address", b.address);
        o.addProperty("phoneNumber", b.phoneNumber);
        o.addProperty("website", b.website);
        o.addProperty("street", b.street);
        o.addProperty("city", b.city);
        o.addProperty("state", b.state);
        o.addProperty("postalCode", b.postalCode);
        o.addProperty("country", b.country);
        o.addProperty("geography", "(" + b.lng + "," + b.lat + ")");
        return o;
    }

    private JsonObject businessByExternalId(UserRec u, String externalId) {
        BusinessRec b = businessByExternal(externalId);
        return ok("ok", b == null ? JsonNull.INSTANCE : businessJson(b));
    }

    private JsonObject createBusiness(UserRec u, JsonObject body) {
        BusinessRec b = str(body, "externalId") == null ? null : businessByExternal(str(body, "externalId"));
        if (b == null) {
            b = newBusiness(body);
        }
        return ok("ok", businessJson(b));
    }

    private JsonObject claimBusiness(UserRec u, JsonObject body) {
        String id = str(body, "businessId");
        BusinessRec b = id != null && id.matches("\\d+") ? businesses.get(Integer.valueOf(id)) : businessByExternal(id);
        if (b != null && b.ownerId != null && b.ownerId != u.id) {
            // another user holds it: the claim is recorded for the staff to decide
            JsonObject c = new JsonObject();
            c.addProperty("userId", u.id);
            c.addProperty("businessId", b.id);
            c.addProperty("time", now());
            claims.add(c);
            return ok("claim sent", JsonNull.INSTANCE);
        }
        claim(u, b);
        return ok("claimed", JsonNull.INSTANCE);
    }

    private JsonObject searchBusinesses(UserRec u, String query, double lat, double lng) {
        List<BusinessRec> found = new ArrayList<>();
        for (BusinessRec b : businesses.values()) {
            if (matches(query, b.name, b.address, b.city) && distanceKm(lat, lng, b.lat, b.lng) <= DEFAULT_RADIUS_KM) {
                found.add(b);
            }
        }
        found.sort(Comparator.comparingDouble(b -> distanceKm(lat, lng, b.lat, b.lng)));
        JsonArray a = new JsonArray();
        for (BusinessRec b : found) {
            a.add(businessJson(b));
        }
        return ok("ok", a);
    }

    // ---------------------------------------------------------------- deals and lost & found

    private List<Object> postsOf(int userId) {
        List<Object> posts = new ArrayList<>();
        for (DealRec d : deals.values()) {
            if (d.userId == userId && !d.deleted) posts.add(d);
        }
        for (LostFoundRec l : lostFounds.values()) {
            if (l.userId == userId && !l.deleted) posts.add(l);
        }
        return posts;
    }

    private static List<String> strings(JsonObject body, String name) {
        List<String> list = new ArrayList<>();
        if (body.has(name) && body.get(name).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(name)) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    private static JsonArray imageObjects(List<String> urls) {
        JsonArray a = new JsonArray();
        for (String url : urls) {
            JsonObject o = new JsonObject();
            o.addProperty("imgPath", url);
            a.add(o);
        }
        return a;
    }

    private static boolean expired(String expiration) {
        return expiration != null && parseDate(expiration).before(new Date());
    }

    private double[] dealLocation(DealRec d) {
        if (d.businessId != null) {
            BusinessRec b = businesses.get(d.businessId);
            return new double[] {b.lat, b.lng};
        }
        UserRec u = users.get(d.userId);
        return u == null || u.lat == null ? null : new double[] {u.lat, u.lng};
    }

    private JsonObject postDeal(UserRec u, JsonObject body) {
        if (str(body, "title") == null || str(body, "title").trim().isEmpty()) {
            throw new Fail(400, "title required");
        }
        List<Integer> businessIds = new ArrayList<>();
        for (String id : strings(body, "businessId")) {
            if (!businesses.containsKey(Integer.valueOf(id))) {
                throw new Fail(404, "no such business " + id);
            }
            businessIds.add(Integer.valueOf(id));
        }
        if (businessIds.isEmpty()) {
            if (u.lat == null) {
                throw new Fail(400, "a deal needs a business or a known location");
            }
            businessIds.add(null);
        }
        JsonArray created = new JsonArray();
        for (Integer bid : businessIds) {
            DealRec d = new DealRec();
            d.id = nextId++;
            d.uniqueId = "d" + d.id + "~" + UUID.randomUUID().toString().substring(0, 8) + "~~"; // as a deep link names it
            d.userId = u.id;
            d.businessId = bid;
            d.title = str(body, "title");
            d.description = str(body, "description");
            d.created = now();
            d.updated = d.created;
            d.start = str(body, "startDateTime") != null ? str(body, "startDateTime") : d.created;
            d.expiration = str(body, "expirationDateTime");
            d.images = strings(body, "images");
            deals.put(d.id, d);

            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(d.id));
            o.addProperty("title", d.title);
            o.addProperty("description", d.description);
            o.add("images", imageObjects(d.images));
            JsonObject business = new JsonObject();
            double[] at = dealLocation(d);
            business.addProperty("id", bid == null ? null : String.valueOf(bid));
            business.addProperty("name", bid == null ? displayName(u) : businesses.get(bid).name);
            JsonObject loc = new JsonObject();
            loc.addProperty("lat", at[0]);
            loc.addProperty("lng", at[1]);
            business.add("location", loc);
            o.add("business", business);
            o.addProperty("startDateTime", d.start);
            o.addProperty("expirationDatetime", d.expiration);
            created.add(o);
        }
        return ok("ok", created);
    }

    private JsonObject postLostFound(UserRec u, JsonObject body) {
        if (str(body, "title") == null || str(body, "title").trim().isEmpty()) {
            throw new Fail(400, "title required");
        }
        LostFoundRec l = new LostFoundRec();
        l.id = nextId++;
        l.uniqueId = "l" + l.id + "~" + UUID.randomUUID().toString().substring(0, 8) + "~~";
        l.userId = u.id;
        l.type = body.get("type").getAsInt();
        if (l.type != LOST && l.type != FOUND) {
            throw new Fail(400, "type must be 1 (lost) or 2 (found)");
        }
        l.title = str(body, "title");
        l.description = str(body, "description");
        l.reward = l.type == LOST ? str(body, "reward") : null;
        l.images = strings(body, "images");
        JsonObject c = body.getAsJsonObject("coordinates");
        l.lat = c.get("lat").getAsDouble();
        l.lng = c.get("lng").getAsDouble();
        l.created = now();
        l.updated = l.created;
        lostFounds.put(l.id, l);

        JsonObject o = new JsonObject();
        o.addProperty("type", l.type);
        o.addProperty("deleted", false);
        o.addProperty("id", String.valueOf(l.id));
        o.addProperty("title", l.title);
        o.addProperty("description", l.description);
        o.add("images", imageObjects(l.images));
        o.add("user", userDetails(u));
        o.add("posted_by", userDetails(u));
        JsonObject loc = new JsonObject();
        loc.addProperty("lat", l.lat);
        loc.addProperty("lng", l.lng);
        o.add("location", loc);
        o.addProperty("created", l.created);
        return ok("ok", o);
    }

    private JsonObject removeItem(UserRec u, JsonObject body) {
        String type = str(body, "type");
        String id = str(body, "id");
        if ("deal".equals(type)) {
            DealRec d = findDeal(id);
            if (d.userId != u.id) throw new Fail(403, "not your post");
            d.deleted = true;
            d.updated = now();
        } else if ("lostfound".equals(type)) {
            LostFoundRec l = findLostFound(id);
            if (l.userId != u.id) throw new Fail(403, "not your post");
            l.deleted = true;
            l.updated = now();
        } else {
            throw new Fail(400, "unknown type " + type);
        }
        return ok("removed", JsonNull.INSTANCE);
    }

    private DealRec findDeal(String id) {
        for (DealRec d : deals.values()) {
            if (String.valueOf(d.id).equals(id) || d.uniqueId.equals(id)) {
                return d;
            }
        }
        throw new Fail(404, "no such deal " + id);
    }

    private LostFoundRec findLostFound(String id) {
        for (LostFoundRec l : lostFounds.values()) {
            if (String.valueOf(l.id).equals(id) || l.uniqueId.equals(id)) {
                return l;
            }
        }
        throw new Fail(404, "no such lost/found item " + id);
    }

    private JsonObject dealDetails(UserRec me, String dealId, String id) {
        DealRec d = findDeal(id != null ? id : dealId);
        if (d.deleted) {
            throw new Fail(404, "deleted");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(d.id));
        o.addProperty("uniqueId", d.uniqueId);
        o.addProperty("title", d.title);
        o.add("images", imageObjects(d.images));
        o.addProperty("updatedDateTime", d.updated);
        o.addProperty("description", d.description);
        o.addProperty("startDateTime", d.start);
        o.addProperty("expirationDatetime", d.expiration);
        o.add("user", userDetails(users.get(d.userId)));
        JsonObject business = new JsonObject();
        double[] at = dealLocation(d);
        BusinessRec b = d.businessId == null ? null : businesses.get(d.businessId);
        business.addProperty("id", b == null ? null : String.valueOf(b.id));
        business.addProperty("name", b == null ? displayName(users.get(d.userId)) : b.name);
        business.addProperty("address", b == null ? null : b.address);
        business.addProperty("phoneNumber", b == null ? null : b.phoneNumber);
        business.addProperty("website", b == null ? null : b.website);
        JsonObject loc = new JsonObject();
        loc.addProperty("latitude", at[0]);
        loc.addProperty("longitude", at[1]);
        business.add("location", loc);
        o.add("business", business);
        return ok("ok", o);
    }

    private JsonObject lostFoundDetails(UserRec me, String lostFoundId, String id) {
        LostFoundRec l = findLostFound(id != null ? id : lostFoundId);
        if (l.deleted) {
            throw new Fail(404, "deleted");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(l.id));
        o.addProperty("uniqueId", l.uniqueId);
        o.addProperty("title", l.title);
        o.add("images", imageObjects(l.images));
        o.addProperty("type", l.type);
        o.addProperty("updated", l.updated);
        o.addProperty("description", l.description);
        o.addProperty("reward", l.reward);
        JsonObject loc = new JsonObject();
        loc.addProperty("latitude", l.lat);
        loc.addProperty("longitude", l.lng);
        o.add("location", loc);
        o.add("user", userDetails(users.get(l.userId)));
        return ok("ok", o);
    }

    /** A deal as search.Deal reads it. */
    private JsonObject dealHit(DealRec d, double[] at, Double distance) {
        UserRec u = users.get(d.userId);
        BusinessRec b = d.businessId == null ? null : businesses.get(d.businessId);
        JsonObject o = new JsonObject();
        o.addProperty("deal_id", d.id);
        o.addProperty("business_id", b == null ? 0 : b.id);
        o.addProperty("user_id", d.userId);
        o.addProperty("title", d.title);
        o.addProperty("description", d.description);
        o.addProperty("start_date_time", d.start);
        o.addProperty("expiration_date_time", d.expiration);
        o.addProperty("deleted", d.deleted);
        o.addProperty("created_date_time", d.created);
        o.addProperty("name", b == null ? displayName(u) : b.name);
        o.addProperty("coordinates", "(" + at[1] + "," + at[0] + ")");
        o.addProperty("distance", distance == null ? null : String.format(Locale.US, "%.2f", distance));
        o.add("images", imageObjects(d.images));
        o.addProperty("user_name", displayName(u));
        o.addProperty("business_name", b == null ? u.businessName : b.name);
        o.addProperty("posted_by", displayName(u));
        return o;
    }

    /** A lost/found item as search.LostFound reads it. */
    private JsonObject lostFoundHit(LostFoundRec l, Double distance) {
        UserRec u = users.get(l.userId);
        JsonObject o = new JsonObject();
        o.addProperty("lost_found_id", l.id);
        o.addProperty("id", l.id);
        o.addProperty("type_id", l.type);
        o.addProperty("type", l.type);
        o.addProperty("user_id", l.userId);
        o.addProperty("title", l.title);
        o.addProperty("description", l.description);
        o.addProperty("reward", l.reward);
        o.addProperty("coordinates", "(" + l.lng + "," + l.lat + ")");
        o.addProperty("deleted", l.deleted);
        o.addProperty("created_date_time", l.created);
        o.addProperty("distance", distance == null ? null : String.format(Locale.US, "%.2f", distance));
        o.addProperty("user_name", displayName(u));
        o.addProperty("images", String.join(",", l.images));
        o.addProperty("posted_by", displayName(u));
        o.addProperty("last_update", l.updated);
        o.addProperty("expiration_date_time", l.expiration);
        JsonObject loc = new JsonObject();
        loc.addProperty("lat", l.lat);
        loc.addProperty("lng", l.lng);
        o.add("location", loc);
        return o;
    }

    private boolean hidden(UserRec me, int ownerId) {
        UserRec owner = users.get(ownerId);
        return owner == null || me != null && (me.blocked.contains(ownerId) || owner.blocked.contains(me.id));
    }

    /** Posts (and users) near a point; radius in km (< 0: the default). A signed-out device sends its push token instead of an access token. */
    private JsonObject search(UserRec me, double lat, double lng, double radius, String gcmId) {
        if (me == null) {
            if (gcmId == null) {
                throw new Fail(401, "an access token or a device push token is needed");
            }
            anonymousDevices.put(gcmId, new double[] {lat, lng});
        }
        return ok("ok", searchResult(me, lat, lng, radius < 0 ? DEFAULT_RADIUS_KM : radius, null, true));
    }

    private JsonObject searchByQuery(UserRec me, String query, double lat, double lng) {
        return ok("ok", searchResult(me, lat, lng, Double.MAX_VALUE, query, false));
    }

    private JsonObject searchResult(UserRec me, double lat, double lng, double radiusKm, String query, boolean withUsers) {
        List<Object[]> dealHits = new ArrayList<>();
        for (DealRec d : deals.values()) {
            double[] at = dealLocation(d);
            if (d.deleted || expired(d.expiration) || at == null || hidden(me, d.userId)) continue;
            double km = distanceKm(lat, lng, at[0], at[1]);
            BusinessRec b = d.businessId == null ? null : businesses.get(d.businessId);
            if (km <= radiusKm && matches(query, d.title, d.description, b == null ? null : b.name, displayName(users.get(d.userId)))) {
                dealHits.add(new Object[] {km, dealHit(d, at, km)});
            }
        }
        List<Object[]> lfHits = new ArrayList<>();
        for (LostFoundRec l : lostFounds.values()) {
            if (l.deleted || expired(l.expiration) || hidden(me, l.userId)) continue;
            double km = distanceKm(lat, lng, l.lat, l.lng);
            if (km <= radiusKm && matches(query, l.title, l.description, displayName(users.get(l.userId)))) {
                lfHits.add(new Object[] {km, lostFoundHit(l, km)});
            }
        }
        List<Object[]> userHits = new ArrayList<>();
        if (withUsers) {
            for (UserRec u : users.values()) {
                if (u == me || u.lat == null || u.profileStatus == 0 || hidden(me, u.id)) continue;
                double km = distanceKm(lat, lng, u.lat, u.lng);
                if (km <= radiusKm && matches(query, displayName(u), u.about, u.mood)) {
                    userHits.add(new Object[] {km, userJson(me, u)});
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("users", sortedByDistance(userHits));
        result.add("deals", sortedByDistance(dealHits));
        result.add("lostfounds", sortedByDistance(lfHits));
        return result;
    }

    private static JsonArray sortedByDistance(List<Object[]> hits) {
        hits.sort(Comparator.comparingDouble(h -> (Double) h[0]));
        JsonArray a = new JsonArray();
        for (Object[] h : hits) {
            a.add((JsonElement) h[1]);
        }
        return a;
    }

    private JsonObject postsOfUser(UserRec me, String userId, String limit) {
        UserRec u = user(userId);
        int max = limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit);
        JsonArray dealArray = new JsonArray();
        JsonArray lfArray = new JsonArray();
        if (!hidden(me, u.id)) {
            for (Object post : postsOf(u.id)) {
                if (dealArray.size() + lfArray.size() >= max) break;
                if (post instanceof DealRec) {
                    double[] at = dealLocation((DealRec) post);
                    if (at != null) dealArray.add(dealHit((DealRec) post, at, null));
                } else {
                    lfArray.add(lostFoundHit((LostFoundRec) post, null));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("users", new JsonArray());
        result.add("deals", dealArray);
        result.add("lostfounds", lfArray);
        return ok("ok", result);
    }

    /** The users a user follows (following) or who follow the user, as DealDetailResponse reads them (the profile's lists). */
    private JsonObject follows(UserRec me, String userId, boolean following) {
        UserRec u = userId == null ? me : user(userId);
        JsonArray a = new JsonArray();
        for (UserRec other : users.values()) {
            boolean listed = following ? u.following.contains(other.id) : other.following.contains(u.id);
            if (listed && !hidden(me, other.id)) {
                a.add(listing(String.valueOf(other.id), displayName(other), other.imgPath, displayName(other), other.personal));
            }
        }
        return ok("ok", a);
    }

    private static JsonObject listing(String id, String title, String description, String reward, boolean active) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("description", description);
        o.addProperty("reward", reward);
        o.addProperty("active", active);
        return o;
    }
}
