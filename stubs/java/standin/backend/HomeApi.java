/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * Home tab, trends and help: banners and notices, the producers' works on the home page, article
 * categories, lists and pages (with their view counter), FAQ, customer service, feedback.
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class HomeApi {

    private final Store store;

    HomeApi(BackendStandIn server) {
        this.store = server.store;
        server.api(HttpApi.LOAD_HOME_BANNER_LIST, this::slides);
        server.api(HttpApi.LOAD_PRODUCER_WORK_HOME_URL, this::homeWorks);
        server.api(HttpApi.AI_TRENDS_LIST_TYPE, req -> store.data.getAsJsonArray("articleCategories"));
        server.api(HttpApi.AI_TRENDS_LIST_PAGE, this::articles);
        server.apiPrefix(HttpApi.AI_TRENDS_DETAIL, this::articlePage);
        server.api(HttpApi.LOAD_AI_CHUANG_YE_RECORD_ADD, this::articleViewed);
        server.api(HttpApi.LOAD_QUESTION_TYPE_LIST, req -> store.data.getAsJsonArray("problemCategories"));
        server.api(HttpApi.LOAD_QUESTION_CONTENT_LIST, this::problems);
        server.api(HttpApi.LOAD_CUSTOM_URL, req -> store.obj("kefu").get("url").getAsString());
        server.api(HttpApi.LOAD_QUESTION_QR_CODE, req -> store.obj("kefu").get("qrcode").getAsString());
        server.api(HttpApi.ADD_REPORT, this::feedback);
        server.site("/kefu.html", req -> Page.html(200, "联系客服",
                "<h3>联系客服</h3><p>在线时间：工作日 9:00-18:00</p><p>请描述您的问题，客服将尽快回复。</p>"));
    }

    /** Bare list slice by pageNum (1-based) and pageSize; everything when they are absent. */
    static <T> List<T> page(List<T> all, Req req) {
        int size = req.integer("pageSize", Integer.MAX_VALUE);
        int num = Math.max(1, req.integer("pageNum", 1));
        long from = (long) (num - 1) * size;
        if (size <= 0 || from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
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

    /** NewsBannerBean list for position "index" (top banner) or "notice" (flipper). */
    private Object slides(Req req) {
        String position = req.str("position", "");
        JsonArray out = new JsonArray();
        for (JsonObject s : store.list("slides")) {
            if (s.get("position").getAsString().equals(position)) {
                out.add(pick(s, "img", "title", "slideType", "domain"));
            }
        }
        return out;
    }

    /** Removes the slides of that position from the data (BackendStandIn.takeDownSlides). */
    static void takeDownSlides(Store store, String position) {
        store.data.getAsJsonArray("slides").asList().removeIf(s -> s.getAsJsonObject().get("position").getAsString().equals(position));
    }

    /** Up to `count` published works the page does not show yet (`ids`: comma list of shown ids). */
    private Object homeWorks(Req req) {
        int count = req.integer("count", 15);
        Set<String> shown = new HashSet<>(Arrays.asList(req.str("ids", "").split(",")));
        JsonArray out = new JsonArray();
        for (JsonObject o : store.list("opuses")) {
            if (out.size() >= count) {
                break;
            }
            if (o.get("status").getAsInt() == 1 && !shown.contains(o.get("id").getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

    /** TrendsBean page of one category; an empty category lists those of every listed category. */
    private Object articles(Req req) {
        String category = req.str("category", "");
        Set<String> listed = new HashSet<>();
        for (JsonObject c : store.list("articleCategories")) {
            listed.add(c.get("category").getAsString());
        }
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject a : store.list("articles")) {
            String c = a.get("category").getAsString();
            if (category.isEmpty() ? listed.contains(c) : c.equals(category)) {
                JsonObject item = pick(a, "id", "title", "lastUpdate", "cover");
                item.addProperty("uid", a.get("id").getAsString());
                matched.add(item);
            }
        }
        return page(matched, req);
    }

    private JsonObject article(String id) {
        try {
            return store.find("articles", Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Object articlePage(Req req) {
        JsonObject a = article(BackendStandIn.apiPath(req).substring(HttpApi.AI_TRENDS_DETAIL.length()));
        if (a == null) {
            return Page.html(404, "文章不存在", "<p>文章不存在或已下架</p>");
        }
        String title = a.get("title").getAsString();
        return Page.html(200, title, "<h3>" + Page.escape(title) + "</h3><p>" + Page.escape(a.get("lastUpdate").getAsString())
                + "</p>" + a.get("content").getAsString());
    }

    /** Counts one view of the article opened in the web view. */
    private Object articleViewed(Req req) {
        JsonObject a = store.find("articles", req.lng("id"));
        if (a == null) {
            throw new ApiError(500, "文章不存在");
        }
        a.addProperty("views", (a.has("views") ? a.get("views").getAsInt() : 0) + 1);
        return null;
    }

    private Object problems(Req req) {
        String category = req.str("category", "");
        JsonArray out = new JsonArray();
        for (JsonObject p : store.list("problems")) {
            if (p.get("category").getAsString().equals(category)) {
                out.add(pick(p, "question", "answer"));
            }
        }
        return out;
    }

    /** Stores the feedback with its sender; the answer carries nothing. Feedback without content is refused. */
    private Object feedback(Req req) {
        if (req.str("content", "").trim().isEmpty()) {
            throw new ApiError(500, "请填写反馈内容");
        }
        JsonObject f = req.json() != null && req.json().isJsonObject() ? req.json().getAsJsonObject().deepCopy() : new JsonObject();
        f.addProperty("id", store.newId());
        f.addProperty("userId", req.user().getId());
        store.add("feedback", f);
        return null;
    }
}
