/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * The stand-in's memory: the server's own data read from stubs/data/backend.json (styles, FAQ,
 * banners, articles...), the users with their tokens and SMS codes, and what the app has created.
 * Handlers run one at a time under this object's lock.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    /** System property naming the data file; default stubs/data/backend.json under the working dir. */
    static final String DATA_PROPERTY = "standin.backend.data";

    final JsonObject data;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** How many more activation requests answer false (the server not ready to activate yet). */
    int activationHolds;
    /** How many more language lists of an area answer empty (its languages not set yet). */
    int languageHolds;
    /** Tokens that a later login of the same phone replaced (code 10110011). */
    final Set<String> replacedTokens = new HashSet<>();
    final Set<String> devices = new LinkedHashSet<>();
    private long nextId = 100001;

    Store(String root, String base) throws IOException {
        Path file = Paths.get(System.getProperty(DATA_PROPERTY, "stubs/data/backend.json"));
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        text = text.replace("${files}", root + "/files")
                .replace("${base}", base)
                .replace("${root}", root)
                .replace("${host}", root.substring(root.indexOf("://") + 3));
        data = JsonParser.parseString(text).getAsJsonObject();
    }

    long newId() {
        return nextId++;
    }

    // ---- the server's own data ----

    JsonObject obj(String key) {
        return data.getAsJsonObject(key);
    }

    String text(String key) {
        JsonElement e = data.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The items of a data-file array, as the live list (handlers may add to it or remove from it). */
    List<JsonObject> list(String key) {
        JsonArray a = data.getAsJsonArray(key);
        if (a == null) {
            a = new JsonArray();
            data.add(key, a);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    void add(String key, JsonObject item) {
        if (data.getAsJsonArray(key) == null) {
            data.add(key, new JsonArray());
        }
        data.getAsJsonArray(key).add(item);
    }

    JsonObject find(String key, long id) {
        for (JsonObject o : list(key)) {
            if (o.has("id") && o.get("id").getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    // ---- users ----

    User user(String phone) {
        User u = users.get(phone);
        if (u == null) {
            u = new User(newId(), phone);
            JsonObject defaults = obj("user");
            u.nickname = defaults.get("nicknamePrefix").getAsString() + phone.substring(Math.max(0, phone.length() - 4));
            u.avatar = defaults.get("avatar").getAsString();
            users.put(phone, u);
        }
        return u;
    }

    /** Logs the phone's user in (creating it on first login) and issues a new token. */
    String login(String phone) {
        user(phone);
        // One device at a time: a new login sends the phone's older tokens to "logged in elsewhere".
        tokens.entrySet().removeIf(e -> e.getValue().equals(phone) && replacedTokens.add(e.getKey()));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return token;
    }

    User byToken(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : users.get(phone);
    }

    void logout(String token) {
        tokens.remove(token);
    }

    /** Deletes the account and every token of it. */
    void remove(User u) {
        users.remove(u.phone);
        tokens.values().removeIf(p -> p.equals(u.phone));
    }

    // ---- coins ----

    /** The coin ledger of every user (ManBiRecordBean shape plus userId), oldest first. */
    final List<JsonObject> pointsLog = new ArrayList<>();

    /**
     * Takes `cost` coins from the user for `typeName` (membership points first, then bought ones) and
     * keeps a ledger entry (returned); code 600 while the balance is short, as the app offers to recharge.
     */
    JsonObject charge(User u, int cost, String typeName) {
        if (u.getCoins() < cost) {
            throw new ApiError(600, "漫币不足，请充值");
        }
        int fromMember = Math.min(u.thailPoints, cost);
        u.thailPoints -= fromMember;
        u.points -= cost - fromMember;
        JsonObject e = new JsonObject();
        e.addProperty("id", newId());
        e.addProperty("userId", u.getId());
        e.addProperty("typeName", typeName);
        e.addProperty("direction", false);
        e.addProperty("amount", cost);
        e.addProperty("status", 0);
        e.addProperty("occur", now());
        pointsLog.add(e);
        return e;
    }

    /** Gives back the coins of a ledger entry (a task that failed) and marks the entry refunded (-1). */
    void refund(User u, long ledgerId) {
        for (JsonObject e : pointsLog) {
            if (e.get("id").getAsLong() == ledgerId && e.get("status").getAsInt() != -1) {
                e.addProperty("status", -1);
                if (u != null) {
                    u.points += e.get("amount").getAsInt();
                }
            }
        }
    }

    User userById(long id) {
        for (User u : users.values()) {
            if (u.getId() == id) {
                return u;
            }
        }
        return null;
    }

    /**
     * Gives the user `amount` coins for `typeName` and keeps a ledger entry (direction true = gain);
     * membership points when `member`, else bought points. Returns the entry (VipApi, LibraryApi).
     */
    JsonObject earn(User u, int amount, String typeName, boolean member) {
        if (member) {
            u.thailPoints += amount;
        } else {
            u.points += amount;
        }
        JsonObject e = new JsonObject();
        e.addProperty("id", newId());
        e.addProperty("userId", u.getId());
        e.addProperty("typeName", typeName);
        e.addProperty("direction", true);
        e.addProperty("amount", amount);
        e.addProperty("status", 0);
        e.addProperty("occur", now());
        pointsLog.add(e);
        return e;
    }

    /**
     * Payment orders (VipApi: kind "member"/"points"; OrderApi: kind "opus"): {id, userId, kind, title,
     * amount, payType, tradeNo, paid, payTime, created, ...}. They stay unpaid; only
     * BackendStandIn.markPaid (a test's call) pays one.
     */
    final List<JsonObject> payOrders = new ArrayList<>();

    /**
     * Contributed subjects (投稿), shared by the drama helper's LOAD_RESOURCE_CREATE_CONTRIBUTION (adds)
     * and LibraryApi/VipApi (list them): {id, userId, characterId (the subject's id), type
     * ("character"|"scence"), style, name, remark (prompt), url (image), status (0 审核中, 1 投稿成功,
     * -1 审核驳回, -2 已下架), rejectMsg, subTime}. Income is kept in pointsLog entries carrying
     * "contributionId". LibraryApi seeds the approved ones of the data file ("contributedResources").
     */
    final List<JsonObject> contributions = new ArrayList<>();

    /**
     * Free AI writing uses each user has spent (episode analyses, writing tools), by user id; members
     * write without limit. QUERY_USER_WRITE_COUNT answers "freeWrites" of the data file minus these.
     */
    final Map<Long, Integer> freeWritesUsed = new HashMap<>();

    /** Now as the server writes times: "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    void grantMembership(User u) {
        JsonObject member = obj("member");
        u.vip = true;
        u.memberName = member.get("name").getAsString();
        u.vipDate = LocalDate.now().plusDays(member.get("days").getAsInt()).toString();
    }
}
