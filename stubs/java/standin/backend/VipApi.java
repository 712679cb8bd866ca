/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * Membership and coins: the VIP page (banners, packages, privileges, notice, pay options), coin packs
 * and the coin cost table from the data file; buying a package or a coin pack creates a payment
 * order that stays unpaid and answers the pay parameters the app hands to the WeChat or Alipay SDK
 * (PayResultEntity). Only markPaid (a test's call through BackendStandIn) pays an order: a paid
 * membership order makes the user a member, a paid coin pack adds its coins. Also the user's
 * records: purchases (paid orders) with their invoice requests (pending until review issues or
 * rejects them), the coin ledger (Store.pointsLog) and contributions with their earnings.
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

final class VipApi {

    private final Store store;

    VipApi(BackendStandIn server) {
        this.store = server.store;
        server.api(HttpApi.QUERY_VIP_BANNER_LIST, req -> store.data.getAsJsonArray("vipBanners"));
        server.api(HttpApi.QUERY_VIP_TAOCAN_LIST, req -> store.data.getAsJsonArray("vipPackages"));
        server.api(HttpApi.QUERY_VIP_TEQUAN_LIST, req -> store.data.getAsJsonArray("vipRights"));
        server.api(HttpApi.QUERY_VIP_HYXZ_CONTENT, req -> store.text("vipNotice"));
        server.api(HttpApi.QUERY_VIP_PAY_OPTION, this::payOptions);
        server.api(HttpApi.QUERY_MAN_BI_TAOCAN_LIST, req -> store.data.getAsJsonArray("coinPacks"));
        server.api(HttpApi.QUERY_MAN_BI_CONSUME, req -> HomeApi.page(store.list("pointsQuota"), req));
        server.api(HttpApi.QUERY_VIP_TAOCAN_BUY, this::buyMembership);
        server.api(HttpApi.QUERY_MAN_BI_TAOCAN_BUY, this::buyCoins);
        server.api(HttpApi.QUERY_VIP_RECORD_LIST, this::purchases);
        server.api(HttpApi.LOAD_INTEGER_OPEN_INVOICE_TITLE, this::invoiceTitles);
        server.api(HttpApi.LOAD_INTEGER_OPEN_INVOICE, this::requestInvoice);
        server.api(HttpApi.LOAD_INTEGER_OPEN_INVOICE_DETAIL, this::invoice);
        server.api(HttpApi.QUERY_MAN_BI_RECORD_LIST, this::ledger);
        server.api(HttpApi.QUERY_CONTRIBUTION_RECORD_LIST, this::contributions);
        server.api(HttpApi.QUERY_CONTRIBUTION_RECORD_DETAIL, this::contribution);
        server.api(HttpApi.QUERY_CONTRIBUTION_EARNING_RECORD_LIST, this::earnings);
    }

    // ---- VIP page ----

    /** VipPayOptionBean list of the app ("media"); another app has none. */
    private Object payOptions(Req req) {
        JsonElement options = store.obj("payOptions").get(req.str("app", ""));
        return options == null ? Collections.emptyList() : options;
    }

    private static JsonObject byKey(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Membership package by thailType; `voucher` takes the coupon off the first package, as the app shows it. */
    private Object buyMembership(Req req) {
        List<JsonObject> packages = store.list("vipPackages");
        JsonObject pack = byKey(packages, "type", req.str("thailType", ""));
        if (pack == null) {
            throw new ApiError(500, "套餐不存在");
        }
        BigDecimal amount = pack.get("price").getAsBigDecimal();
        if (Boolean.parseBoolean(req.str("voucher", "false")) && pack == packages.get(0)) {
            amount = amount.subtract(pack.get("voucher").getAsBigDecimal());
        }
        JsonObject order = order(store, req, "member", pack.get("typeName").getAsString(), amount);
        order.addProperty("thailType", pack.get("type").getAsString());
        return payParams(store, order);
    }

    /** Coin pack by thailId; coin packs are for members only. */
    private Object buyCoins(Req req) {
        JsonObject pack = byKey(store.list("coinPacks"), "id", Long.toString(req.lng("thailId")));
        if (pack == null) {
            throw new ApiError(500, "套餐不存在");
        }
        if (!req.user().isVip()) {
            throw new ApiError(500, "漫币加油包仅vip用户可以购买哦~");
        }
        JsonObject order = order(store, req, "points", pack.get("name").getAsString(), pack.get("price").getAsBigDecimal());
        order.addProperty("thailId", pack.get("id").getAsLong());
        return payParams(store, order);
    }

    // ---- payment orders (also used by OrderApi) ----

    /** Stores a new unpaid order of the request's user; payType must be one the app is offered. */
    static JsonObject order(Store store, Req req, String kind, String title, BigDecimal amount) {
        String payType = req.str("payType", "");
        boolean offered = false;
        for (JsonElement o : store.obj("payOptions").getAsJsonArray("media")) {
            offered |= o.getAsJsonObject().get("payType").getAsString().equals(payType);
        }
        if (!offered) {
            throw new ApiError(500, "不支持的支付方式");
        }
        long id = store.newId();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("userId", req.user().getId());
        order.addProperty("kind", kind);
        order.addProperty("title", title);
        order.addProperty("amount", amount);
        order.addProperty("payType", payType);
        order.addProperty("tradeNo", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id);
        order.addProperty("paid", false);
        order.addProperty("created", Store.now());
        order.addProperty("payTime", "");
        order.addProperty("expirationDate", "");
        store.payOrders.add(order);
        return order;
    }

    /** PayResultEntity: wxParam for "wx" (signed as WeChat's app pay asks), zfbParam for "zfb". */
    static JsonObject payParams(Store store, JsonObject order) {
        JsonObject pay = store.obj("pay");
        String tradeNo = order.get("tradeNo").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("tradeNo", tradeNo);
        if ("wx".equals(order.get("payType").getAsString())) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", pay.get("wxAppId").getAsString());
            wx.addProperty("partnerId", pay.get("wxPartnerId").getAsString());
            // The prepayId is built here from the trade number. In WeChat's app pay it is the
            // prepay_id that WeChat returns from its own order call, so the app's WeChat SDK
            // cannot complete a real payment with this one.
            wx.addProperty("prepayId", "wx" + tradeNo);
            wx.addProperty("packageVal", "Sign=WXPay");
            wx.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", Long.toString(System.currentTimeMillis() / 1000));
            String signed = "appid=" + wx.get("appid").getAsString() + "&noncestr=" + wx.get("nonceStr").getAsString()
                    + "&package=" + wx.get("packageVal").getAsString() + "&partnerid=" + wx.get("partnerId").getAsString()
                    + "&prepayid=" + wx.get("prepayId").getAsString() + "&timestamp=" + wx.get("timestamp").getAsString()
                    + "&key=" + pay.get("key").getAsString();
            wx.addProperty("sign", hex(digest("MD5", signed)).toUpperCase());
            out.add("wxParam", wx);
        } else {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", tradeNo);
            biz.addProperty("total_amount", order.get("amount").getAsBigDecimal().setScale(2).toPlainString());
            biz.addProperty("subject", order.get("title").getAsString());
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            String content = "app_id=" + pay.get("zfbAppId").getAsString()
                    + "&biz_content=" + enc(BackendStandIn.GSON.toJson(biz))
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2"
                    + "&timestamp=" + enc(Store.now()) + "&version=1.0";
            // This sign is a Base64 SHA-256 digest of the content plus the key, not the RSA2
            // signature that sign_type names. Alipay's RSA2 is SHA256withRSA, made with the
            // merchant's private RSA key.
            String sign = Base64.getEncoder().encodeToString(digest("SHA-256", content + pay.get("key").getAsString()));
            out.addProperty("zfbParam", content + "&sign=" + enc(sign));
        }
        return out;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Pays the order as the payment platform's notice would: a membership order makes its user a
     * member for the package's days (extending a running membership) with the package's coins, a coin
     * pack adds its coins, an "opus" order (OrderApi) becomes an order the producer works on.
     * False when there is no such order or it is paid already.
     */
    static boolean markPaid(Store store, long orderId) {
        JsonObject order = null;
        for (JsonObject o : store.payOrders) {
            if (o.get("id").getAsLong() == orderId) {
                order = o;
            }
        }
        if (order == null || order.get("paid").getAsBoolean()) {
            return false;
        }
        User u = store.userById(order.get("userId").getAsLong());
        if (u == null) {
            return false;
        }
        order.addProperty("paid", true);
        order.addProperty("payTime", Store.now());
        switch (order.get("kind").getAsString()) {
            case "member": {
                JsonObject pack = byKey(store.list("vipPackages"), "type", order.get("thailType").getAsString());
                LocalDate from = LocalDate.now();
                if (u.vip && u.vipDate.matches("\\d{4}-\\d{2}-\\d{2}") && LocalDate.parse(u.vipDate).isAfter(from)) {
                    from = LocalDate.parse(u.vipDate);
                }
                u.vip = true;
                u.memberName = pack.get("typeName").getAsString();
                u.vipDate = from.plusDays(pack.get("days").getAsInt()).toString();
                order.addProperty("expirationDate", u.vipDate);
                store.earn(u, pack.get("points").getAsInt(), "开通" + u.memberName + "赠送", true);
                break;
            }
            case "points": {
                JsonObject pack = byKey(store.list("coinPacks"), "id", order.get("thailId").getAsString());
                order.addProperty("expirationDate", "长期有效");
                store.earn(u, pack.get("points").getAsInt(), "购买漫币加油包", false);
                break;
            }
            default:
                break;
        }
        return true;
    }

    /** The id of the user's latest payment order, or -1. */
    static long lastOrderId(Store store, User u) {
        long id = -1;
        for (JsonObject o : store.payOrders) {
            if (u != null && o.get("userId").getAsLong() == u.getId()) {
                id = o.get("id").getAsLong();
            }
        }
        return id;
    }

    // ---- purchase records and invoices ----

    private JsonObject paidOrder(Req req, long orderId) {
        for (JsonObject o : store.payOrders) {
            if (o.get("id").getAsLong() == orderId && o.get("userId").getAsLong() == req.user().getId()
                    && o.get("paid").getAsBoolean() && !"opus".equals(o.get("kind").getAsString())) {
                return o;
            }
        }
        throw new ApiError(500, "订单不存在");
    }

    /** IntegralListBean list: the user's paid membership and coin orders, newest first. */
    private Object purchases(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.payOrders) {
            if (o.get("userId").getAsLong() == req.user().getId() && o.get("paid").getAsBoolean()
                    && !"opus".equals(o.get("kind").getAsString())) {
                JsonObject item = pick(o, "id", "title", "amount", "tradeNo", "payTime", "expirationDate");
                if (o.has("invoice")) {
                    item.add("receiptStatus", o.getAsJsonObject("invoice").get("status"));
                }
                out.add(0, item);
            }
        }
        return HomeApi.page(out, req);
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                o.add(k, from.get(k));
            }
        }
        return o;
    }

    private static final String[] TITLE_FIELDS = {"title", "identity", "contact", "addr", "bank", "bankAccount", "domicile"};

    /** The user's invoice titles of that type (personal 0 / company 1), last used first. */
    private Object invoiceTitles(Req req) {
        int titleType = req.integer("titleType", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.payOrders) {
            if (o.get("userId").getAsLong() == req.user().getId() && o.has("invoice")) {
                JsonObject inv = o.getAsJsonObject("invoice");
                if (inv.get("titleType").getAsInt() == titleType) {
                    out.add(inv.getAsJsonObject("title"));
                }
            }
        }
        out.sort((a, b) -> Long.compare(b.get("at").getAsLong(), a.get("at").getAsLong()));
        List<JsonObject> titles = new ArrayList<>();
        for (JsonObject t : out) {
            titles.add(pick(t, TITLE_FIELDS));
        }
        return titles;
    }

    /** Stores the invoice request of a paid order; it stays pending (receiptStatus 0). */
    private Object requestInvoice(Req req) {
        JsonObject order = paidOrder(req, req.lng("orderId"));
        if (order.has("invoice") && order.getAsJsonObject("invoice").get("status").getAsInt() != -1) {
            throw new ApiError(500, "该订单已申请开票，请勿重复提交");
        }
        int titleType = req.integer("titleType", 0);
        if (titleType != 0 && titleType != 1) {
            throw new ApiError(500, "参数错误：titleType");
        }
        String[] required = titleType == 0
                ? new String[]{"title", "请输入姓名", "identity", "请输入身份证号"}
                : new String[]{"title", "请输入企业或事业单位名称", "identity", "请输入纳税人识别号"};
        for (int i = 0; i < required.length; i += 2) {
            if (req.str(required[i], "").trim().isEmpty()) {
                throw new ApiError(500, required[i + 1]);
            }
        }
        JsonObject title = new JsonObject();
        for (String k : TITLE_FIELDS) {
            title.addProperty(k, req.str(k, ""));
        }
        title.addProperty("at", store.newId());
        JsonObject invoice = new JsonObject();
        invoice.addProperty("titleType", titleType);
        invoice.addProperty("type", req.integer("type", 0));
        invoice.add("title", title);
        invoice.addProperty("status", 0);
        invoice.addProperty("url", "");
        invoice.addProperty("created", Store.now());
        order.add("invoice", invoice);
        return null;
    }

    /**
     * Issues (rejectMsg null: status 1 with the invoice's image) or rejects (-1) the pending invoice
     * request of that order, as the platform's operators would (BackendStandIn.review).
     */
    static boolean review(BackendStandIn server, long orderId, String rejectMsg) {
        for (JsonObject o : server.store.payOrders) {
            JsonObject inv = o.getAsJsonObject("invoice");
            if (o.get("id").getAsLong() == orderId && inv != null && inv.get("status").getAsInt() == 0) {
                inv.addProperty("status", rejectMsg == null ? 1 : -1);
                inv.addProperty("url", rejectMsg == null ? server.files.imageUrl(420, 600, "ffffff") : "");
                return true;
            }
        }
        return false;
    }

    /** InvoiceDetailBean of the order's invoice request. */
    private Object invoice(Req req) {
        JsonObject order = paidOrder(req, req.lng("orderId"));
        if (!order.has("invoice")) {
            throw new ApiError(500, "该订单未申请开票");
        }
        JsonObject inv = order.getAsJsonObject("invoice");
        JsonObject out = new JsonObject();
        out.add("titleType", inv.get("titleType"));
        out.add("title", pick(inv.getAsJsonObject("title"), TITLE_FIELDS));
        out.add("url", inv.get("url"));
        return out;
    }

    // ---- coin ledger and contributions ----

    private static final String[] LEDGER_FIELDS = {"typeName", "direction", "amount", "status", "occur"};

    /** ManBiRecordBean list: the user's coin ledger, newest first. */
    private Object ledger(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : store.pointsLog) {
            if (e.get("userId").getAsLong() == req.user().getId()) {
                out.add(0, pick(e, LEDGER_FIELDS));
            }
        }
        return HomeApi.page(out, req);
    }

    private int income(long contributionId) {
        int sum = 0;
        for (JsonObject e : store.pointsLog) {
            if (e.has("contributionId") && e.get("contributionId").getAsLong() == contributionId) {
                sum += e.get("amount").getAsInt();
            }
        }
        return sum;
    }

    private JsonObject record(JsonObject c) {
        JsonObject o = pick(c, "id", "url", "name", "remark", "status", "rejectMsg", "subTime");
        o.addProperty("income", income(c.get("id").getAsLong()));
        return o;
    }

    private JsonObject own(Req req, long id) {
        for (JsonObject c : store.contributions) {
            if (c.get("id").getAsLong() == id && c.get("userId").getAsLong() == req.user().getId()) {
                return c;
            }
        }
        throw new ApiError(500, "投稿记录不存在");
    }

    /** ContributionBean list of the user's contributions with that status ("" = all), newest first. */
    private Object contributions(Req req) {
        String status = req.str("status", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.contributions) {
            if (c.get("userId").getAsLong() == req.user().getId()
                    && (status.isEmpty() || c.get("status").getAsString().equals(status))) {
                out.add(0, record(c));
            }
        }
        return HomeApi.page(out, req);
    }

    /** ContributionBean with body = the submitted form as a JSON string ({remark}). */
    private Object contribution(Req req) {
        JsonObject c = own(req, req.lng("id"));
        JsonObject o = record(c);
        JsonObject body = new JsonObject();
        body.add("remark", c.get("remark"));
        o.addProperty("body", BackendStandIn.GSON.toJson(body));
        return o;
    }

    /** ManBiRecordBean list: what the contribution earned, newest first. */
    private Object earnings(Req req) {
        long id = own(req, req.lng("id")).get("id").getAsLong();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : store.pointsLog) {
            if (e.has("contributionId") && e.get("contributionId").getAsLong() == id) {
                out.add(0, pick(e, LEDGER_FIELDS));
            }
        }
        return HomeApi.page(out, req);
    }
}
