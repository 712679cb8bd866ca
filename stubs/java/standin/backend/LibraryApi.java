/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * The resource library (资源库): public resources (data file "resources"), the contribution area
 * (approved contributions, Store.contributions, seeded from the data file's "contributedResources"),
 * the user's collection, "my works" (the user's generated subjects per drama, read from DramaApi's
 * "dramas" and "dramaSubjects"), same-style tasks (做同款: they cost the resource's points, pay the
 * contributor, and are done on the second read of the 同款 list after they were made, with a plain
 * image of the resource's own colour) and reports (stored and shown as 处理中). Collections, tasks and
 * reports are kept in the store's data ("resourceCollects", "resourceImitates", "resourceReports").
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LibraryApi {

    static final String COLLECTS = "resourceCollects";
    static final String IMITATES = "resourceImitates";
    static final String REPORTS = "resourceReports";

    private final BackendStandIn server;
    private final Store store;

    LibraryApi(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
        for (JsonObject c : store.list("contributedResources")) {
            store.contributions.add(c.deepCopy());
        }
        server.api(HttpApi.LOAD_RESOURCE_PUBLIC_LIST, this::publicList);
        server.api(HttpApi.LOAD_RESOURCE_EXCELLENT_LIST, this::excellentList);
        server.api(HttpApi.LOAD_RESOURCE_COLLECT_LIST, this::collectList);
        server.api(HttpApi.LOAD_RESOURCE_COLLECT, req -> collect(req, true));
        server.api(HttpApi.LOAD_RESOURCE_COLLECT_UN, req -> collect(req, false));
        server.api(HttpApi.LOAD_RESOURCE_SAME_LIST, this::sameList);
        server.api(HttpApi.LOAD_RESOURCE_CREATE_SAME, this::createSame);
        server.api(HttpApi.LOAD_RESOURCE_DELETE_SAME, this::deleteSame);
        server.api(HttpApi.LOAD_RESOURCE_INTEGER_SAME, req -> points(req, "imitate"));
        server.api(HttpApi.LOAD_RESOURCE_INTEGER_CORRELATION, req -> points(req, "bound"));
        server.api(HttpApi.LOAD_RESOURCE_REPORT_SUBMIT, this::report);
        server.api(HttpApi.QUERY_RESOURCE_REPORT_RECORD_LIST, this::reports);
        server.api(HttpApi.QUERY_RESOURCE_REPORT_RECORD_DETAIL, this::reportDetail);
        server.api(HttpApi.LOAD_DRAMA_MAIN_BODY_COUNT, this::myDramas);
        server.api("GET", HttpApi.LOAD_DRAMA_MAIN_BODY_LIBRARY_LIST, this::myWorks);
        server.api("DELETE", HttpApi.LOAD_DRAMA_MAIN_BODY_LIBRARY_DELETE, this::deleteWorks);
        // The points of LOAD_RESOURCE_INTEGER_CONTRIBUTION and the income ones (…_CORRELATION_CORRELATION,
        // …_CORRELATION_SAME) are SubjectApi's ("contributionPoints"), as is LOAD_RESOURCE_CREATE_CONTRIBUTION.
    }

    // ---- resources ----

    /** A public resource or an approved contribution by id, as one shape: {id, type, style, name, image, remark, nickname, userId}. */
    private JsonObject resource(long id) {
        for (JsonObject r : store.list("resources")) {
            if (r.get("id").getAsLong() == id) {
                return r;
            }
        }
        for (JsonObject c : store.contributions) {
            if (c.get("id").getAsLong() == id && c.get("status").getAsInt() == 1) {
                return c;
            }
        }
        return null;
    }

    private JsonObject existing(long id) {
        JsonObject r = resource(id);
        if (r == null) {
            throw new ApiError(500, "资源不存在或已下架");
        }
        return r;
    }

    private static String image(JsonObject r) {
        return r.has("wurl") ? r.get("wurl").getAsString() : r.get("url").getAsString();
    }

    private String nickname(JsonObject r) {
        if (r.has("nickname")) {
            return r.get("nickname").getAsString();
        }
        User u = store.userById(r.get("userId").getAsLong());
        return u == null ? "" : u.nickname;
    }

    private Set<Long> collected(Req req) {
        Set<Long> ids = new HashSet<>();
        for (JsonObject c : store.list(COLLECTS)) {
            if (c.get("userId").getAsLong() == req.user().getId()) {
                ids.add(c.get("resourceId").getAsLong());
            }
        }
        return ids;
    }

    /** DramaResourceBean of a resource for the request's user. */
    private JsonObject bean(JsonObject r, Set<Long> collected) {
        long id = r.get("id").getAsLong();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", r.get("name").getAsString());
        o.addProperty("thumb", r.has("thumb") ? r.get("thumb").getAsString() : image(r));
        o.addProperty("wurl", image(r));
        o.addProperty("remark", r.get("remark").getAsString());
        o.addProperty("nickname", nickname(r));
        o.addProperty("collect", collected.contains(id));
        if (!r.has("wurl")) {
            o.addProperty("incomes", income(id));
        }
        return o;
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

    /** Whether the resource is of the requested type ("character"|"scence") and style ("" = all). */
    private static boolean matches(JsonObject r, Req req) {
        String style = req.str("style", "");
        return r.get("type").getAsString().equals(req.str("type", ""))
                && (style.isEmpty() || style.equals(r.has("style") ? r.get("style").getAsString() : ""));
    }

    private Object publicList(Req req) {
        Set<Long> collected = collected(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.list("resources")) {
            if (matches(r, req)) {
                out.add(bean(r, collected));
            }
        }
        return HomeApi.page(out, req);
    }

    /** Approved contributions, newest first. */
    private Object excellentList(Req req) {
        Set<Long> collected = collected(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.contributions) {
            if (c.get("status").getAsInt() == 1 && matches(c, req)) {
                out.add(0, bean(c, collected));
            }
        }
        return HomeApi.page(out, req);
    }

    /** The user's collection (resources still listed), last collected first. */
    private Object collectList(Req req) {
        Set<Long> collected = collected(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.list(COLLECTS)) {
            JsonObject r = resource(c.get("resourceId").getAsLong());
            if (c.get("userId").getAsLong() == req.user().getId() && r != null && matches(r, req)) {
                out.add(0, bean(r, collected));
            }
        }
        return HomeApi.page(out, req);
    }

    private Object collect(Req req, boolean on) {
        long id = req.lng("id");
        for (JsonObject c : store.list(COLLECTS)) {
            if (c.get("userId").getAsLong() == req.user().getId() && c.get("resourceId").getAsLong() == id) {
                store.data.getAsJsonArray(COLLECTS).remove(c);
            }
        }
        if (on) {
            existing(id);
            JsonObject c = new JsonObject();
            c.addProperty("id", store.newId());
            c.addProperty("userId", req.user().getId());
            c.addProperty("resourceId", id);
            store.add(COLLECTS, c);
        }
        return null;
    }

    // ---- same-style (做同款) ----

    /** The resource behind an id the popup sends: a resource, or a same-style task (its resource). */
    private JsonObject target(long id) {
        JsonObject task = store.find(IMITATES, id);
        return task == null ? resource(id) : resource(task.get("resourceId").getAsLong());
    }

    /** Points of a resource: its own "imitatePoints"/"boundPoints", else the data's "resourcePoints". */
    private int cost(JsonObject r, String kind) {
        String own = kind + "Points";
        return r != null && r.has(own) ? r.get(own).getAsInt() : store.obj("resourcePoints").get(kind).getAsInt();
    }

    private Object points(Req req, String kind) {
        return cost(target(req.lng("id")), kind);
    }

    /** Starts a same-style task of the resource: costs its points, pays another user's contribution. */
    private Object createSame(Req req) {
        JsonObject r = existing(req.lng("id"));
        long id = r.get("id").getAsLong();
        int cost = cost(r, "imitate");
        JsonObject spent = cost > 0 ? store.charge(req.user(), cost, "资源做同款") : null;
        if (!r.has("wurl") && r.get("userId").getAsLong() != req.user().getId()) {
            User owner = store.userById(r.get("userId").getAsLong());
            int income = store.obj("contributionPoints").get("imitate").getAsInt();
            if (owner != null && income > 0) {
                store.earn(owner, income, "资源被做同款收益", false).addProperty("contributionId", id);
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", store.newId());
        t.addProperty("userId", req.user().getId());
        t.addProperty("resourceId", id);
        t.addProperty("type", r.get("type").getAsString());
        t.addProperty("style", r.has("style") ? r.get("style").getAsString() : "");
        t.addProperty("name", r.get("name").getAsString());
        t.addProperty("remark", r.get("remark").getAsString());
        t.addProperty("nickname", nickname(r));
        t.addProperty("status", 0);
        t.addProperty("errMsg", "");
        t.addProperty("resultUrl", "");
        if (spent != null) {
            t.addProperty("ledgerId", spent.get("id").getAsLong());
        }
        t.addProperty("created", Store.now());
        store.add(IMITATES, t);
        return null;
    }

    /** The user's same-style tasks, newest first; a running one is done on its second read. */
    private Object sameList(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.list(IMITATES)) {
            if (t.get("userId").getAsLong() != req.user().getId() || !matches(t, req)) {
                continue;
            }
            if (t.get("status").getAsInt() == 0 && DramaApi.due(t, "_polls")) {
                boolean character = t.get("type").getAsString().equals("character");
                t.addProperty("resultUrl", server.files.imageUrl(character ? 240 : 320, character ? 320 : 180,
                        DramaApi.colour(t.get("name").getAsString() + t.get("remark").getAsString() + t.get("id").getAsLong())));
                t.addProperty("status", 1);
            }
            out.add(0, DramaApi.pick(t, "id", "resourceId", "name", "status", "errMsg", "resultUrl", "remark", "nickname"));
        }
        return HomeApi.page(out, req);
    }

    private Object deleteSame(Req req) {
        JsonObject t = store.find(IMITATES, req.lng("id"));
        if (t == null || t.get("userId").getAsLong() != req.user().getId()) {
            throw new ApiError(500, "作品不存在或已删除");
        }
        store.data.getAsJsonArray(IMITATES).remove(t);
        return null;
    }

    // ---- reports ----

    private Object report(Req req) {
        JsonObject r = existing(req.lng("resourceId"));
        String cause = req.str("cause", "").trim();
        if (cause.isEmpty()) {
            throw new ApiError(500, "请填写举报原因");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", store.newId());
        o.addProperty("userId", req.user().getId());
        o.addProperty("resourceId", r.get("id").getAsLong());
        o.addProperty("name", r.get("name").getAsString());
        o.addProperty("image", image(r));
        o.addProperty("cause", cause);
        o.addProperty("imgs", req.str("imgs", ""));
        o.addProperty("status", 0);
        o.addProperty("receipt", "");
        o.addProperty("subTime", Store.now());
        store.add(REPORTS, o);
        return null;
    }

    private Object reports(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.list(REPORTS)) {
            if (o.get("userId").getAsLong() == req.user().getId()) {
                out.add(0, DramaApi.pick(o, "id", "image", "name", "cause", "status", "subTime"));
            }
        }
        return HomeApi.page(out, req);
    }

    private Object reportDetail(Req req) {
        JsonObject o = store.find(REPORTS, req.lng("id"));
        if (o == null || o.get("userId").getAsLong() != req.user().getId()) {
            throw new ApiError(500, "举报记录不存在");
        }
        return DramaApi.pick(o, "id", "image", "name", "cause", "imgs", "status", "receipt", "subTime");
    }

    // ---- my works: the user's generated subjects (DramaApi's store lists) ----

    /** Library type of a subject: props are listed with the scenes, as the app chooses them there. */
    private static String libraryType(JsonObject s) {
        return s.get("type").getAsString().equals("character") ? "character" : "scence";
    }

    /** The user's generated subjects of a drama, one per subject id, in creation order. */
    private Map<Long, JsonObject> works(Req req, long dramaId) {
        Map<Long, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject s : store.list(DramaApi.SUBJECTS)) {
            if (s.get("userId").getAsLong() == req.user().getId() && s.get("dramaId").getAsLong() == dramaId
                    && s.get("status").getAsInt() == 2 && !s.has("_libraryDeleted")) {
                out.putIfAbsent(s.get("subjectId").getAsLong(), s);
            }
        }
        return out;
    }

    /** DramaMainBodyCountBean list: the user's dramas, newest first, with their generated subjects. */
    private Object myDramas(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.list(DramaApi.DRAMAS)) {
            if (d.get("userId").getAsLong() == req.user().getId()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", d.get("id").getAsLong());
                o.addProperty("title", d.get("title").getAsString());
                o.addProperty("count", works(req, d.get("id").getAsLong()).size());
                out.add(0, o);
            }
        }
        return out;
    }

    /** DramaMainBodyLibraryBean list of one drama and type; postStatus = its latest contribution's status. */
    private Object myWorks(Req req) {
        String type = req.str("type", "");
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Long, JsonObject> e : works(req, req.lng("dramaId")).entrySet()) {
            JsonObject s = e.getValue();
            if (!libraryType(s).equals(type)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("name", s.get("name").getAsString());
            o.addProperty("prompt", s.get("prompt").getAsString());
            o.addProperty("image", s.get("url").getAsString());
            for (JsonObject c : store.contributions) {
                if (c.get("userId").getAsLong() == req.user().getId() && c.get("characterId").getAsLong() == e.getKey()) {
                    o.add("postStatus", c.get("status"));
                }
            }
            out.add(o);
        }
        return HomeApi.page(out, req);
    }

    /** Takes subjects (ids: comma list of subject ids) out of the user's library; the episodes keep them. */
    private Object deleteWorks(Req req) {
        Set<String> ids = new HashSet<>(Arrays.asList(req.str("ids", "").split(",")));
        for (JsonObject s : store.list(DramaApi.SUBJECTS)) {
            if (s.get("userId").getAsLong() == req.user().getId() && ids.contains(s.get("subjectId").getAsString())) {
                s.addProperty("_libraryDeleted", true);
            }
        }
        return null;
    }

    /**
     * Reviews a contribution as the platform's operators would (BackendStandIn.review):
     * approved (rejectMsg null) it is listed in the contribution area; else rejected with the reason.
     * False when there is no such contribution waiting for review.
     */
    static boolean review(Store store, long id, String rejectMsg) {
        for (JsonObject c : store.contributions) {
            if (c.get("id").getAsLong() == id && c.get("status").getAsInt() == 0) {
                c.addProperty("status", rejectMsg == null ? 1 : -1);
                c.addProperty("rejectMsg", rejectMsg == null ? "" : rejectMsg);
                return true;
            }
        }
        return false;
    }
}
