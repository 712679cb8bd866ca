/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL and its
 * object storage).
 * The orders marketplace (商单): merchants' commercial orders (data file "trades", with the bids
 * the producers place), producers (漫剧制作师: users made producers by the data file's "producers"
 * or BackendStandIn.makeProducer) with their profiles and works (the store's "opuses", shown once
 * approved), same-work orders (做同款: a payment order that stays unpaid until
 * BackendStandIn.markPaid, then the producer delivers and the buyer completes it), the producer's
 * wallet and bank card. A non-producer's bid gets code 650. Profile changes and works wait for
 * review (BackendStandIn.review).
 * LOAD_OSS_PARAMS hands out upload credentials, AES-encrypted with the key util/RSAUtils decrypts
 * with; util/OssFileUtils PUTs the file to endpoint/bucket/object, which this stand-in also plays
 * (/oss/): it checks the request's OSS signature, keeps the file and serves it back.
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.util.RSAUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves the merchant orders, producer, same-work order, wallet and object-storage endpoints from
 * the shared Store, after seed() has turned the data file's producers and trade bids into users,
 * profiles, bids and wallet income. The handlers share the Store lists named by the constants,
 * plus "trades", "opuses" and store.payOrders, and the credentials map of this instance. A
 * same-work order made by buy() is left out of every list, lookup, delivery and wallet freeze
 * until its pay order is marked paid; then deliver() sets it to 1 and complete() to 2, writing the
 * producer's income. Pending works and profile changes change only through the static review(). A
 * PUT under /oss/ is accepted only with a key id and token that ossParams() put into credentials.
 */
final class OrderApi {

    static final String PROFILES = "producerProfiles";
    static final String BIDS = "tradeBids";
    static final String SAME_ORDERS = "sameOrders";
    static final String WALLETS = "wallets";
    static final String WALLET_LOG = "walletLog";
    /** Path of the object storage endpoint (outside /rest). */
    static final String OSS = "/oss/";

    private static final SecureRandom RANDOM = new SecureRandom();

    private final BackendStandIn server;
    private final Store store;
    /** Issued OSS credentials: accessKeyId -> {secret, token}. */
    private final Map<String, String[]> credentials = new HashMap<>();

    OrderApi(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
        seed();
        server.api(HttpApi.LOAD_ORDER_LIST, this::trades);
        server.api(HttpApi.LOAD_ORDER_DETAIL, this::trade);
        server.api(HttpApi.LOAD_ORDER_SUBMIT, this::bid);
        server.api(HttpApi.LOAD_ORDER_MY_LIST, this::myTrades);
        server.api(HttpApi.LOAD_ORDER_MY_DETAIL, this::myTrade);
        server.api(HttpApi.LOAD_ORDER_PRODUCER_LIST, this::producers);
        server.api(HttpApi.LOAD_PRODUCER_DETAIL, req -> producer(req.lng("id"), false));
        server.api(HttpApi.LOAD_PRODUCER_INFO, this::ownProfile);
        server.api(HttpApi.LOAD_PRODUCER_UPDATE, this::updateProfile);
        server.api(HttpApi.LOAD_INQUIRY_PRODUCER_URL, req -> kefu("worker", producer(req.lng("id"), false).get("userId").getAsLong()));
        server.api(HttpApi.LOAD_INQUIRY_ORDER_URL, req -> kefu("order", sameOrder(req, req.lng("id"), false).get("id").getAsLong()));
        server.api(HttpApi.LOAD_PRODUCER_WORK_LIST, this::ownWorks);
        server.api(HttpApi.LOAD_PRODUCER_WORK_DETAIL, this::work);
        server.api(HttpApi.LOAD_PRODUCER_WORK_DETAIL_ME, req -> work(ownWork(req, req.lng("id"))));
        server.api(HttpApi.LOAD_PRODUCER_WORK_UPLOAD, req -> saveWork(req, null));
        server.api(HttpApi.LOAD_PRODUCER_WORK_UPDATE, req -> saveWork(req, ownWork(req, req.lng("id"))));
        server.api(HttpApi.LOAD_PRODUCER_WORK_DELETE, this::deleteWork);
        server.api(HttpApi.LOAD_ORDER_SUBMIT_NOTICE, req -> store.text("tradeOrderNotice"));
        server.api(HttpApi.LOAD_PRODUCER_ORDER_PAYMENT, this::buy);
        server.api(HttpApi.LOAD_PRODUCER_ORDER_SAME_USER, req -> sameOrders(req, "buyerId"));
        server.api(HttpApi.LOAD_PRODUCER_ORDER_SAME_RECORD_USER, req -> sameOrders(req, "workerId"));
        server.api(HttpApi.LOAD_PRODUCER_ORDER_SAME_DETAIL, req -> sameOrderBean(sameOrder(req, req.lng("id"), true)));
        server.api(HttpApi.LOAD_PRODUCER_ORDER_SAME_UPLOAD, this::deliver);
        server.api(HttpApi.LOAD_PRODUCER_ORDER_SAME_COMPLETE, this::complete);
        server.api("GET", HttpApi.LOAD_PRODUCER_WALLET_INFO, this::wallet);
        server.api("POST", HttpApi.LOAD_BANK_INFO_UPDATE, this::bank);
        server.api(HttpApi.LOAD_PRODUCER_WALLET_RECORD_LIST, this::walletLog);
        server.api(HttpApi.LOAD_OSS_PARAMS, this::ossParams);
        server.site(OSS, this::oss);
    }

    /** The data file's producers become producer users (owning their listed works) with bids and income. */
    private void seed() {
        for (JsonObject p : store.list("producers")) {
            User u = store.user(p.get("phone").getAsString());
            u.worker = true;
            u.nickname = p.get("nickname").getAsString();
            u.avatar = p.get("header").getAsString();
            JsonObject profile = new JsonObject();
            profile.addProperty("id", store.newId());
            profile.addProperty("userId", u.getId());
            for (String k : new String[]{"header", "nickname", "introduce", "adv", "exp"}) {
                profile.add(k, p.get(k));
            }
            store.add(PROFILES, profile);
            for (JsonElement id : p.getAsJsonArray("opuses")) {
                JsonObject o = store.find("opuses", id.getAsLong());
                o.addProperty("userId", u.getId());
                o.addProperty("cause", "");
            }
        }
        for (JsonObject t : store.list("trades")) {
            for (JsonElement e : t.getAsJsonArray("bids")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject bid = new JsonObject();
                bid.addProperty("id", store.newId());
                bid.addProperty("tradeId", t.get("id").getAsLong());
                bid.addProperty("userId", store.user(b.get("phone").getAsString()).getId());
                for (String k : new String[]{"status", "orderStatus", "taked"}) {
                    if (b.has(k)) {
                        bid.add(k, b.get(k));
                    }
                }
                store.add(BIDS, bid);
                if (b.has("orderStatus") && b.get("orderStatus").getAsInt() == 2) {
                    income(bid.get("userId").getAsLong(), "商单结算：" + t.get("title").getAsString(),
                            t.get("budget").getAsBigDecimal(), t.get("completed").getAsString());
                }
            }
        }
    }

    private static boolean is(JsonObject o, String key, long id) {
        return o.get(key).getAsLong() == id;
    }

    private static void producerOnly(Req req) {
        if (!req.user().worker) {
            throw new ApiError(500, "请先申请成为漫剧制作师");
        }
    }

    private String kefu(String what, long id) {
        return store.obj("kefu").get("url").getAsString() + "?" + what + "=" + id;
    }

    // ---- commercial orders (商单) ----

    private List<JsonObject> bids(long tradeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.list(BIDS)) {
            if (is(b, "tradeId", tradeId)) {
                out.add(b);
            }
        }
        return out;
    }

    /** OrderCommercialListBean of a trade (budget as the text the list shows). */
    private JsonObject tradeBean(JsonObject t, Req req) {
        JsonObject o = DramaApi.pick(t, "id", "merctantId", "title", "released", "status", "require", "remark", "completed");
        o.addProperty("budget", t.get("budget").getAsBigDecimal().toPlainString() + "元");
        List<JsonObject> bids = bids(t.get("id").getAsLong());
        o.addProperty("graps", bids.size());
        boolean graped = false;
        JsonArray grapList = new JsonArray();
        for (JsonObject b : bids) {
            graped |= req.user() != null && is(b, "userId", req.user().getId());
            JsonObject p = profile(b.get("userId").getAsLong());
            JsonObject g = new JsonObject();
            g.addProperty("userId", b.get("userId").getAsLong());
            g.add("worker", p.get("nickname"));
            g.add("header", p.get("header"));
            g.add("nickname", p.get("nickname"));
            g.add("status", b.get("status"));
            grapList.add(g);
        }
        o.addProperty("graped", graped);
        o.add("grapList", grapList);
        return o;
    }

    /** type "0" 招标中, "1" 最新发布 (all, newest first), "2" 进行中, "3" 已结束. */
    private Object trades(Req req) {
        String type = req.str("type", "1");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.list("trades")) {
            int status = t.get("status").getAsInt();
            if (type.equals("1") || (type.equals("0") && status == 1) || type.equals(Integer.toString(status))) {
                out.add(tradeBean(t, req));
            }
        }
        out.sort((a, b) -> b.get("released").getAsString().compareTo(a.get("released").getAsString()));
        return HomeApi.page(out, req);
    }

    private JsonObject findTrade(long id) {
        JsonObject t = store.find("trades", id);
        if (t == null) {
            throw new ApiError(500, "商单不存在");
        }
        return t;
    }

    private Object trade(Req req) {
        return tradeBean(findTrade(req.lng("id")), req);
    }

    /** A producer's bid (投标) on a trade that is still open; 650 for anyone else. */
    private Object bid(Req req) {
        JsonObject t = findTrade(req.lng("id"));
        if (!req.user().worker) {
            throw new ApiError(650, "申请成为漫剧制作师才能投标");
        }
        if (t.get("status").getAsInt() != 1) {
            throw new ApiError(500, "该商单已停止招标");
        }
        for (JsonObject b : bids(t.get("id").getAsLong())) {
            if (is(b, "userId", req.user().getId())) {
                throw new ApiError(500, "您已投标，请勿重复投标");
            }
        }
        JsonObject bid = new JsonObject();
        bid.addProperty("id", store.newId());
        bid.addProperty("tradeId", t.get("id").getAsLong());
        bid.addProperty("userId", req.user().getId());
        bid.addProperty("status", 0);
        bid.addProperty("created", Store.now());
        store.add(BIDS, bid);
        return null;
    }

    /** OrderCommercialRecordListBean of a trade awarded to the user (its bid has status 1). */
    private JsonObject myTradeBean(JsonObject b) {
        JsonObject t = store.find("trades", b.get("tradeId").getAsLong());
        JsonObject o = DramaApi.pick(t, "id", "title", "require", "completed");
        o.add("budget", t.get("budget"));
        o.add("status", b.get("orderStatus"));
        o.add("taked", b.get("taked"));
        return o;
    }

    private Object myTrades(Req req) {
        String status = req.str("status", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.list(BIDS)) {
            if (is(b, "userId", req.user().getId()) && b.get("status").getAsInt() == 1
                    && (status.isEmpty() || b.get("orderStatus").getAsString().equals(status))) {
                out.add(0, myTradeBean(b));
            }
        }
        return HomeApi.page(out, req);
    }

    private Object myTrade(Req req) {
        long id = req.lng("id");
        for (JsonObject b : store.list(BIDS)) {
            if (is(b, "userId", req.user().getId()) && is(b, "tradeId", id) && b.get("status").getAsInt() == 1) {
                return myTradeBean(b);
            }
        }
        throw new ApiError(500, "订单不存在");
    }

    // ---- producers and their works ----

    /** The producer's profile, made from the account the first time (makeProducer). */
    private JsonObject profile(long userId) {
        for (JsonObject p : store.list(PROFILES)) {
            if (is(p, "userId", userId)) {
                return p;
            }
        }
        User u = store.userById(userId);
        JsonObject p = new JsonObject();
        p.addProperty("id", store.newId());
        p.addProperty("userId", userId);
        p.addProperty("header", u == null ? "" : u.avatar);
        p.addProperty("nickname", u == null ? "" : u.nickname);
        p.addProperty("introduce", "");
        p.addProperty("adv", "");
        p.addProperty("exp", "");
        store.add(PROFILES, p);
        return p;
    }

    private List<JsonObject> works(long userId, boolean approvedOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.list("opuses")) {
            if (o.has("userId") && is(o, "userId", userId) && (!approvedOnly || o.get("status").getAsInt() == 1)) {
                out.add(0, work(o));
            }
        }
        return out;
    }

    /** ProducerListBean of a producer: profile and approved works (all own works for `own`). */
    private JsonObject producer(long userId, boolean own) {
        User u = store.userById(userId);
        if (u == null || !u.worker) {
            throw new ApiError(500, "制作师不存在");
        }
        JsonObject p = profile(userId);
        JsonObject o = DramaApi.pick(p, "userId", "header", "nickname", "introduce", "adv", "exp");
        o.addProperty("id", userId);
        o.add("worker", p.get("nickname"));
        JsonArray opuses = new JsonArray();
        works(userId, !own).forEach(opuses::add);
        o.add("opuses", opuses);
        if (own && p.has("pending")) {
            JsonObject pending = p.getAsJsonObject("pending");
            JsonObject data = DramaApi.pick(pending, "header", "nickname", "introduce", "adv", "exp", "status", "cause");
            JsonObject inner = new JsonObject();
            inner.add("status", pending.get("status"));
            data.add("checkLog", inner);
            JsonObject checkLog = new JsonObject();
            checkLog.addProperty("data", BackendStandIn.GSON.toJson(data));
            checkLog.add("status", pending.get("status"));
            o.add("checkLog", checkLog);
        }
        return o;
    }

    /** Producers (users who are producers), in the order they became one. */
    private Object producers(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (User u : store.users.values()) {
            if (u.worker) {
                profile(u.getId());
            }
        }
        for (JsonObject p : store.list(PROFILES)) {
            User u = store.userById(p.get("userId").getAsLong());
            if (u != null && u.worker) {
                out.add(producer(u.getId(), false));
            }
        }
        return HomeApi.page(out, req);
    }

    private Object ownProfile(Req req) {
        producerOnly(req);
        return producer(req.user().getId(), true);
    }

    /** The change waits for review (status 0); the profile shows the old values until approved. */
    private Object updateProfile(Req req) {
        producerOnly(req);
        JsonObject p = profile(req.user().getId());
        if (p.has("pending") && p.getAsJsonObject("pending").get("status").getAsInt() == 0) {
            throw new ApiError(500, "信息正在审核中，请勿重复提交");
        }
        JsonObject pending = new JsonObject();
        pending.addProperty("id", store.newId());
        pending.addProperty("header", DramaApi.required(req, "header", "请上传头像"));
        pending.addProperty("nickname", DramaApi.required(req, "nickname", "请输入昵称"));
        pending.addProperty("introduce", DramaApi.required(req, "introduce", "请输入个人简介"));
        pending.addProperty("adv", DramaApi.required(req, "adv", "请输入擅长领域"));
        pending.addProperty("exp", DramaApi.required(req, "exp", "请输入从业经历"));
        pending.addProperty("status", 0);
        pending.addProperty("cause", "");
        p.add("pending", pending);
        return null;
    }

    private static JsonObject work(JsonObject o) {
        return DramaApi.pick(o, "id", "title", "author", "cover", "video", "time", "ratio", "quote", "remark", "notice", "status", "cause");
    }

    private Object work(Req req) {
        JsonObject o = store.find("opuses", req.lng("id"));
        if (o == null || o.get("status").getAsInt() != 1) {
            throw new ApiError(500, "作品不存在或已下架");
        }
        return work(o);
    }

    private JsonObject ownWork(Req req, long id) {
        producerOnly(req);
        JsonObject o = store.find("opuses", id);
        if (o == null || !o.has("userId") || !is(o, "userId", req.user().getId())) {
            throw new ApiError(500, "作品不存在或已删除");
        }
        return o;
    }

    private Object ownWorks(Req req) {
        producerOnly(req);
        return HomeApi.page(works(req.user().getId(), false), req);
    }

    /** Stores a new work or the edit of one; either waits for review (status 0). */
    private Object saveWork(Req req, JsonObject o) {
        producerOnly(req);
        String video = DramaApi.required(req, "video", "请上传作品");
        String title = DramaApi.required(req, "title", "请输入作品名称");
        String quote = DramaApi.required(req, "quote", "请输入价格");
        if (!quote.trim().matches("\\d+(\\.\\d{1,2})?")) {
            throw new ApiError(500, "请输入正确的价格");
        }
        String ratio = req.str("ratio", "");
        if (o == null) {
            o = new JsonObject();
            o.addProperty("id", store.newId());
            o.addProperty("userId", req.user().getId());
            store.add("opuses", o);
        }
        o.addProperty("title", title);
        o.addProperty("author", profile(req.user().getId()).get("nickname").getAsString());
        o.addProperty("time", req.str("time", ""));
        o.addProperty("ratio", ratio);
        o.addProperty("quote", quote.trim());
        o.addProperty("remark", DramaApi.required(req, "remark", "请输入作品介绍"));
        o.addProperty("notice", DramaApi.required(req, "notice", "请输入下单须知"));
        o.addProperty("video", video);
        int w = 240;
        int h = 240;
        String[] wh = ratio.split(":");
        if (wh.length == 2 && wh[0].matches("\\d+") && wh[1].matches("\\d+") && !wh[0].equals("0") && !wh[1].equals("0")) {
            w = Integer.parseInt(wh[0]) >= Integer.parseInt(wh[1]) ? 320 : 180;
            h = w == 320 ? 320 * Integer.parseInt(wh[1]) / Integer.parseInt(wh[0]) : 180 * Integer.parseInt(wh[1]) / Integer.parseInt(wh[0]);
            h = Math.max(10, Math.min(9999, h));
        }
        o.addProperty("cover", server.files.imageUrl(w, h, DramaApi.colour(title + video)));
        o.addProperty("status", 0);
        o.addProperty("cause", "");
        return null;
    }

    private Object deleteWork(Req req) {
        JsonObject o = ownWork(req, req.lng("id"));
        store.data.getAsJsonArray("opuses").remove(o);
        return null;
    }

    /**
     * Reviews a producer's work or profile change as the platform's operators would
     * (BackendStandIn.review): rejectMsg null approves it. False when nothing with that id waits.
     */
    static boolean review(Store store, long id, String rejectMsg) {
        for (JsonObject o : store.list("opuses")) {
            if (is(o, "id", id) && o.has("userId") && o.get("status").getAsInt() == 0) {
                o.addProperty("status", rejectMsg == null ? 1 : -1);
                o.addProperty("cause", rejectMsg == null ? "" : rejectMsg);
                return true;
            }
        }
        for (JsonObject p : store.list(PROFILES)) {
            JsonObject pending = p.has("pending") ? p.getAsJsonObject("pending") : null;
            if (pending != null && is(pending, "id", id) && pending.get("status").getAsInt() == 0) {
                pending.addProperty("status", rejectMsg == null ? 1 : -1);
                pending.addProperty("cause", rejectMsg == null ? "" : rejectMsg);
                if (rejectMsg == null) {
                    for (String k : new String[]{"header", "nickname", "introduce", "adv", "exp"}) {
                        p.add(k, pending.get(k));
                    }
                }
                return true;
            }
        }
        return false;
    }

    // ---- same-work orders (做同款) ----

    /** Creates the order of an approved work and its payment, which stays unpaid. */
    private Object buy(Req req) {
        JsonObject o = store.find("opuses", req.lng("opusId"));
        if (o == null || o.get("status").getAsInt() != 1 || !o.has("userId")) {
            throw new ApiError(500, "作品不存在或已下架");
        }
        if (is(o, "userId", req.user().getId())) {
            throw new ApiError(500, "不能购买自己的作品");
        }
        JsonObject pay = VipApi.order(store, req, "opus", o.get("title").getAsString(), new BigDecimal(o.get("quote").getAsString()));
        pay.addProperty("opusId", o.get("id").getAsLong());
        JsonObject s = new JsonObject();
        s.addProperty("id", store.newId());
        s.addProperty("payOrderId", pay.get("id").getAsLong());
        s.addProperty("buyerId", req.user().getId());
        s.addProperty("workerId", o.get("userId").getAsLong());
        s.addProperty("title", o.get("title").getAsString());
        s.addProperty("quote", o.get("quote").getAsString());
        s.add("opus", work(o));
        s.addProperty("status", 0);
        s.addProperty("created", Store.now());
        s.addProperty("completed", "");
        s.add("results", new JsonArray());
        store.add(SAME_ORDERS, s);
        return VipApi.payParams(store, pay);
    }

    private boolean paid(JsonObject s) {
        for (JsonObject p : store.payOrders) {
            if (is(p, "id", s.get("payOrderId").getAsLong())) {
                return p.get("paid").getAsBoolean();
            }
        }
        return false;
    }

    private JsonObject sameOrderBean(JsonObject s) {
        JsonObject o = DramaApi.pick(s, "id", "title", "created", "completed", "quote", "status", "opus", "results");
        JsonObject p = profile(s.get("workerId").getAsLong());
        o.add("worker", p.get("nickname"));
        o.add("workerHeader", p.get("header"));
        return o;
    }

    /** The paid orders where the user is the buyer ("buyerId") or the producer ("workerId"), newest first. */
    private Object sameOrders(Req req, String side) {
        String status = req.str("status", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.list(SAME_ORDERS)) {
            if (is(s, side, req.user().getId()) && paid(s) && (status.isEmpty() || s.get("status").getAsString().equals(status))) {
                out.add(0, sameOrderBean(s));
            }
        }
        return HomeApi.page(out, req);
    }

    /** A paid order of the user as buyer, or also as producer when `either`. */
    private JsonObject sameOrder(Req req, long id, boolean either) {
        JsonObject s = store.find(SAME_ORDERS, id);
        long me = req.user().getId();
        if (s == null || !paid(s) || !(is(s, "buyerId", me) || (either && is(s, "workerId", me)))) {
            throw new ApiError(500, "订单不存在");
        }
        return s;
    }

    /** The producer hands in the work (its uploaded URL); the order is then delivered (1). */
    private Object deliver(Req req) {
        JsonObject s = store.find(SAME_ORDERS, req.lng("id"));
        if (s == null || !paid(s) || !is(s, "workerId", req.user().getId())) {
            throw new ApiError(500, "订单不存在");
        }
        if (!Set.of(0, 1).contains(s.get("status").getAsInt())) {
            throw new ApiError(500, "订单已结束，无法上传作品");
        }
        JsonObject result = new JsonObject();
        result.addProperty("url", DramaApi.required(req, "url", "请上传作品"));
        JsonArray results = new JsonArray();
        results.add(result);
        results.addAll(s.getAsJsonArray("results"));
        s.add("results", results);
        s.addProperty("status", 1);
        s.addProperty("completed", Store.now());
        return null;
    }

    /** The buyer completes the order: it is settled to the producer's wallet. */
    private Object complete(Req req) {
        JsonObject s = sameOrder(req, req.lng("id"), false);
        if (!Set.of(0, 1).contains(s.get("status").getAsInt())) {
            throw new ApiError(500, "订单已结束");
        }
        s.addProperty("status", 2);
        s.addProperty("completed", Store.now());
        income(s.get("workerId").getAsLong(), "同款订单结算：" + s.get("title").getAsString(),
                new BigDecimal(s.get("quote").getAsString()), Store.now());
        return null;
    }

    // ---- wallet ----

    private void income(long userId, String typeName, BigDecimal amount, String created) {
        JsonObject e = new JsonObject();
        e.addProperty("id", store.newId());
        e.addProperty("userId", userId);
        e.addProperty("typeName", typeName);
        e.addProperty("created", created);
        e.addProperty("direction", false);
        e.addProperty("amount", amount);
        store.add(WALLET_LOG, e);
    }

    private JsonObject walletOf(long userId) {
        for (JsonObject w : store.list(WALLETS)) {
            if (is(w, "userId", userId)) {
                return w;
            }
        }
        JsonObject w = new JsonObject();
        w.addProperty("id", store.newId());
        w.addProperty("userId", userId);
        w.addProperty("bank", "");
        w.addProperty("deposit", "");
        w.addProperty("cardNumber", "");
        store.add(WALLETS, w);
        return w;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** WalletBean: balance (income less withdrawals), freeze (paid orders not yet completed), accrue (all income). */
    private Object wallet(Req req) {
        producerOnly(req);
        long me = req.user().getId();
        BigDecimal balance = BigDecimal.ZERO;
        BigDecimal accrue = BigDecimal.ZERO;
        for (JsonObject e : store.list(WALLET_LOG)) {
            if (is(e, "userId", me)) {
                BigDecimal a = e.get("amount").getAsBigDecimal();
                balance = e.get("direction").getAsBoolean() ? balance.subtract(a) : balance.add(a);
                accrue = e.get("direction").getAsBoolean() ? accrue : accrue.add(a);
            }
        }
        BigDecimal freeze = BigDecimal.ZERO;
        for (JsonObject s : store.list(SAME_ORDERS)) {
            if (is(s, "workerId", me) && paid(s) && s.get("status").getAsInt() != 2 && s.get("status").getAsInt() != -1) {
                freeze = freeze.add(new BigDecimal(s.get("quote").getAsString()));
            }
        }
        JsonObject o = DramaApi.pick(walletOf(me), "bank", "deposit", "cardNumber");
        o.addProperty("balance", money(balance));
        o.addProperty("freeze", money(freeze));
        o.addProperty("accrue", money(accrue));
        return o;
    }

    private Object bank(Req req) {
        producerOnly(req);
        String bank = DramaApi.required(req, "bank", "请输入开户人姓名");
        String deposit = DramaApi.required(req, "deposit", "请输入开户行");
        String card = DramaApi.required(req, "cardNumber", "请输入银行卡号").replace(" ", "");
        if (!card.matches("\\d{12,19}")) {
            throw new ApiError(500, "请输入正确的银行卡号");
        }
        JsonObject w = walletOf(req.user().getId());
        w.addProperty("bank", bank);
        w.addProperty("deposit", deposit);
        w.addProperty("cardNumber", card);
        return null;
    }

    /** WalletRecordBean list, newest first (direction true = money out). */
    private Object walletLog(Req req) {
        producerOnly(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : store.list(WALLET_LOG)) {
            if (is(e, "userId", req.user().getId())) {
                JsonObject o = DramaApi.pick(e, "typeName", "created", "direction");
                o.addProperty("amount", money(e.get("amount").getAsBigDecimal()));
                out.add(0, o);
            }
        }
        out.sort((a, b) -> b.get("created").getAsString().compareTo(a.get("created").getAsString()));
        return HomeApi.page(out, req);
    }

    // ---- object storage (OSS) ----

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** OssParamsBean with new temporary credentials, AES/CBC encrypted and Base64 encoded as RSAUtils expects. */
    private Object ossParams(Req req) throws Exception {
        producerOnly(req);
        JsonObject p = new JsonObject();
        p.addProperty("endpoint", server.url() + OSS.substring(0, OSS.length() - 1));
        p.addProperty("bucketName", store.obj("oss").get("bucket").getAsString());
        p.addProperty("accessKeyId", "STS." + random(12));
        p.addProperty("accessKeySecret", random(24));
        p.addProperty("securityToken", random(32));
        // Issued key ids stay in this map for as long as the process runs and are never checked
        // for age, unlike STS credentials, which expire.
        credentials.put(p.get("accessKeyId").getAsString(),
                new String[]{p.get("accessKeySecret").getAsString(), p.get("securityToken").getAsString()});
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(RSAUtils.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(RSAUtils.AES_IV.getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(cipher.doFinal(BackendStandIn.GSON.toJson(p).getBytes(StandardCharsets.UTF_8)));
    }

    private static Page ossError(int status, String code, String message) {
        // OSS error bodies also carry RequestId and HostId elements, while this stub writes only
        // Code and Message.
        return Page.text(status, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                + Page.escape(message) + "</Message></Error>");
    }

    /** PUT /oss/bucket/object (signed with issued credentials) keeps the file; GET/HEAD serves it back. */
    private Object oss(Req req) throws Exception {
        String rest = req.path().substring(OSS.length());
        String bucket = store.obj("oss").get("bucket").getAsString();
        if (!rest.startsWith(bucket + "/") || rest.length() == bucket.length() + 1) {
            return ossError(404, "NoSuchBucket", "The specified bucket does not exist.");
        }
        Path dir = server.files.uploadDir().resolve("oss").normalize();
        Path file = dir.resolve(rest).normalize();
        if (!file.startsWith(dir)) {
            return ossError(400, "InvalidObjectName", "The specified object is not valid.");
        }
        if (!req.method().equals("PUT")) {
            if (!Files.isRegularFile(file)) {
                return ossError(404, "NoSuchKey", "The specified key does not exist.");
            }
            return Page.file(file, FileApi.contentType(file.getFileName().toString()));
        }
        String auth = req.header("Authorization");
        String[] cred;
        synchronized (store) {
            cred = auth.startsWith("OSS ") && auth.indexOf(':') > 4 ? credentials.get(auth.substring(4, auth.indexOf(':'))) : null;
        }
        if (cred == null || !cred[1].equals(req.header("x-oss-security-token"))) {
            return ossError(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
        }
        // The string to sign here always has an empty Content-MD5 line and x-oss-security-token as
        // its only x-oss- header. OSS signs the Content-MD5 that was sent and every x-oss- header,
        // sorted. So a client that sends either of these gets SignatureDoesNotMatch from this
        // stub, although OSS would accept the request.
        String toSign = "PUT\n\n" + req.header("Content-Type") + "\n" + req.header("Date") + "\n"
                + "x-oss-security-token:" + cred[1] + "\n/" + rest;
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(cred[0].getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String signature = Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
        if (!auth.substring(auth.indexOf(':') + 1).equals(signature)) {
            return ossError(403, "SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided.");
        }
        Files.createDirectories(file.getParent());
        Files.write(file, req.raw());
        // OSS answers a successful PutObject with headers such as ETag, while this stub returns an
        // empty 200 without them.
        return Page.text(200, "");
    }
}
