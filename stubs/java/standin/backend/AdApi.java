/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * AI ad videos (广告): an ad is created from a script and analysed (astatus 1, then 2 on a later
 * poll) into its name and subjects by the episode analysis rules (DramaApi.parse: speakers, scenes,
 * 「」 words); its subjects are edited, get images (a task costing the image model's points, or an
 * upload) and the ad video is made (a task costing "adverUnit" coins per second, done on a later poll
 * with a real clip of the ad's duration and ratio and a cover). Edits of the description replace the
 * script ("text") the next analysis reads. Kept in the store's data under "adverts".
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each endpoint keeps its data in JsonObjects in the store's "adverts" array. astatus tracks the
 * analysis (1 running, 2 done, -1 failed) and status tracks the video (0 none, 1 running, 2 done).
 * Keys starting with an underscore (_analysis, _image, _video, _model) are bookkeeping that
 * DramaApi.due and generate use.
 */
final class AdApi {

    /**
     * This is the key of the ads array in the store's data. delete also uses it to reach
     * store.data directly.
     */
    static final String ADVERTS = "adverts";
    /**
     * update accepts only these ratios, and video requires one of them. A new ad starts with ratio
     * "", so video refuses it until update sets a ratio.
     */
    private static final Set<String> RATIOS = Set.of("16:9", "9:16", "1:1");

    private final BackendStandIn server;
    private final Store store;

    /**
     * Detail and list both pass ads through poll, so an ad's pending tasks only move forward when
     * the app reads it.
     */
    AdApi(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
        server.api(HttpApi.LOAD_ADVERTISEMENT_CREATE, this::create);
        server.api(HttpApi.LOAD_ADVERTISEMENT_LIST, this::list);
        server.api(HttpApi.LOAD_ADVERTISEMENT_DELETE, this::delete);
        server.api(HttpApi.LOAD_ADVERTISEMENT_DETAIL, req -> DramaApi.out(poll(advert(req.lng("id"), req))));
        server.api(HttpApi.LOAD_ADVERTISEMENT_UPDATE, this::update);
        server.api(HttpApi.LOAD_ADVERTISEMENT_ANALYSIS, this::analyse);
        server.api(HttpApi.LOAD_ADVERTISEMENT_UNIT, req -> unit(req.user()));
        server.api(HttpApi.LOAD_ADVERTISEMENT_MAIN_BODY_CREATE_ADD, this::addSubject);
        server.api(HttpApi.LOAD_ADVERTISEMENT_MAIN_BODY_CREATE_UPDATE, this::updateSubject);
        server.api(HttpApi.LOAD_ADVERTISEMENT_MAIN_BODY_DELETE, this::deleteSubject);
        server.api(HttpApi.LOAD_ADVERTISEMENT_SUBJECT_CREATE, this::generate);
        server.api(HttpApi.LOAD_ADVERTISEMENT_VIDEO_CREATE_DETECTION, this::detection);
        server.api(HttpApi.LOAD_ADVERTISEMENT_VIDEO_CREATE, this::video);
    }

    /**
     * Gives the coins per video second from the "adverUnit" config, using "vipPoints" for VIP
     * users and "points" otherwise. The unit endpoint returns it, and video multiplies it by the
     * duration.
     */
    private int unit(User u) {
        return store.obj("adverUnit").get(u.isVip() ? "vipPoints" : "points").getAsInt();
    }

    /**
     * A missing ad and another user's ad give the same error, so callers cannot tell them apart.
     */
    private JsonObject advert(long id, Req req) {
        JsonObject a = store.find(ADVERTS, id);
        if (a == null || a.get("userId").getAsLong() != req.user().getId()) {
            throw new ApiError(500, "广告不存在或已删除");
        }
        return a;
    }

    /**
     * Falls back to def when "duration" is absent. Values below 4 are rejected, and there is no
     * upper bound.
     */
    private static int duration(Req req, int def) {
        int d = req.integer("duration", def);
        if (d < 4) {
            throw new ApiError(500, "视频时长不能少于4秒");
        }
        return d;
    }

    /** Pictures of a ratio (even sides for the video encoder). */
    private static int[] size(String ratio) {
        // Any other ratio, including the initial "", falls back to 320×180. For example, "9:16"
        // gives 180 wide by 320 high.
        return ratio.equals("9:16") ? new int[]{180, 320} : ratio.equals("1:1") ? new int[]{240, 240} : new int[]{320, 180};
    }

    /**
     * prompt and description both start as the given text. status 0 means the subject has no image
     * yet.
     */
    private JsonObject newSubject(String name, String description) {
        JsonObject s = new JsonObject();
        s.addProperty("id", store.newId());
        s.addProperty("name", name);
        s.addProperty("prompt", description);
        s.addProperty("description", description);
        s.addProperty("image", "");
        s.addProperty("refImg", "");
        s.addProperty("status", 0);
        s.addProperty("errMsg", "");
        return s;
    }

    /**
     * From a script ({text, duration}), analysed on a later poll; the result screen's variant
     * ({name, type, description, duration, subjects}) comes analysed already. Answers the id.
     */
    private Object create(Req req) {
        // The branch is chosen by whether the JSON body carries a "subjects" array. A body that is
        // not a JSON object always takes the script branch.
        JsonObject a = new JsonObject();
        a.addProperty("id", store.newId());
        a.addProperty("userId", req.user().getId());
        a.addProperty("duration", duration(req, 15));
        a.addProperty("ratio", "");
        a.addProperty("status", 0);
        a.addProperty("errMsg", "");
        a.addProperty("video", "");
        a.addProperty("cover", "");
        a.addProperty("created", Store.now());
        JsonElement subjects = req.json() != null && req.json().isJsonObject() ? req.json().getAsJsonObject().get("subjects") : null;
        if (subjects != null && subjects.isJsonArray()) {
            String description = DramaApi.required(req, "description", "请输入广告描述");
            a.addProperty("name", DramaApi.required(req, "name", "请输入广告名称"));
            a.addProperty("type", req.str("type", ""));
            a.addProperty("description", description);
            a.addProperty("text", description);
            JsonArray list = new JsonArray();
            for (JsonElement e : subjects.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                // Each subject must be an object with "name". A missing "description" becomes "".
                list.add(newSubject(o.get("name").getAsString(), o.has("description") ? o.get("description").getAsString() : ""));
            }
            a.add("subjects", list);
            // Already analysed, so poll never runs an analysis for this ad unless analyse resets
            // astatus to 1.
            a.addProperty("astatus", 2);
        } else {
            String text = DramaApi.required(req, "text", "请输入剧本");
            if (text.length() > 10000) {
                throw new ApiError(500, "剧本内容不能超过10000字");
            }
            // This is a placeholder name: a 20-character script gives its first 12 characters.
            // Analysis may later replace it with the first prop's name.
            a.addProperty("name", text.length() > 12 ? text.substring(0, 12) : text);
            a.addProperty("type", "");
            a.addProperty("description", text);
            a.addProperty("text", text);
            a.add("subjects", new JsonArray());
            // Waiting for analysis, which poll runs once DramaApi.due reports "_analysis" due.
            a.addProperty("astatus", 1);
        }
        store.add(ADVERTS, a);
        return a.get("id").getAsLong();
    }

    /** Finishes the ad's running analysis, subject images and video when due. */
    private JsonObject poll(JsonObject a) {
        // Changes the stored ad in place. Each of the three tasks is finished only while its
        // status is 1.
        if (a.get("astatus").getAsInt() == 1 && DramaApi.due(a, "_analysis")) {
            analysed(a);
        }
        for (JsonElement e : a.getAsJsonArray("subjects")) {
            JsonObject s = e.getAsJsonObject();
            // The image colour is seeded from the name plus the "_model" that generate recorded.
            // Uploaded images set status 2 directly and never reach this branch.
            if (s.get("status").getAsInt() == 1 && DramaApi.due(s, "_image")) {
                s.addProperty("image", server.files.imageUrl(240, 320, DramaApi.colour(s.get("name").getAsString() + s.get("_model").getAsString())));
                s.addProperty("status", 2);
            }
        }
        // The clip and cover take their size from the ratio that update set and their length from
        // the ad's duration.
        if (a.get("status").getAsInt() == 1 && DramaApi.due(a, "_video")) {
            int[] wh = size(a.get("ratio").getAsString());
            a.addProperty("video", server.files.clipUrl(a.get("duration").getAsInt(), wh[0], wh[1]));
            a.addProperty("cover", server.files.imageUrl(wh[0], wh[1], DramaApi.colour(a.get("name").getAsString())));
            a.addProperty("status", 2);
            a.addProperty("errMsg", "");
        }
        return a;
    }

    /** The script's roles, props and scenes become the subjects; the first prop names the ad. */
    private void analysed(JsonObject a) {
        // Subjects come out in the order roles, props, scenes. They replace the ad's whole subject
        // list, so images and edits made before a re-analysis are dropped.
        DramaApi.Script script = DramaApi.parse(a.get("text").getAsString());
        JsonArray subjects = new JsonArray();
        for (Map<String, String> kind : List.of(script.roles, script.props, script.scenes)) {
            for (Map.Entry<String, String> e : kind.entrySet()) {
                subjects.add(newSubject(e.getKey(), e.getValue()));
            }
        }
        // A failed analysis keeps the previous subjects, because the replacement below is never
        // reached.
        if (subjects.size() == 0) {
            a.addProperty("astatus", -1);
            a.addProperty("errMsg", "脚本解析失败：未识别到广告主体，请写明出镜人物（人物：台词）或用「」标出产品后重新解析");
            return;
        }
        a.add("subjects", subjects);
        if (!script.props.isEmpty()) {
            // The first prop in the map's iteration order names the ad. For example, a prop 咖啡
            // gives 咖啡广告.
            a.addProperty("name", script.props.keySet().iterator().next() + "广告");
        }
        a.addProperty("type", script.props.isEmpty() ? "剧情广告" : "产品广告");
        a.addProperty("astatus", 2);
        a.addProperty("errMsg", "");
    }

    private Object list(Req req) {
        List<JsonObject> all = store.list(ADVERTS);
        List<JsonObject> out = new ArrayList<>();
        // Walks the stored list from its end, keeping only the caller's ads and polling each one
        // on the way.
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject a = all.get(i);
            if (a.get("userId").getAsLong() == req.user().getId()) {
                out.add(DramaApi.out(poll(a)));
            }
        }
        return HomeApi.page(out, req);
    }

    private Object delete(Req req) {
        // "id" takes priority over "ids". Either may list several ids with commas, so "3, 7"
        // deletes ads 3 and 7. Ids before an invalid or foreign one are already removed when the
        // error is thrown.
        String id = req.has("id") ? req.param("id") : DramaApi.required(req, "ids", "参数错误：id");
        for (String one : id.split(",")) {
            try {
                store.data.getAsJsonArray(ADVERTS).remove(advert(Long.parseLong(one.trim()), req));
            } catch (NumberFormatException e) {
                throw new ApiError(500, "参数错误：id");
            }
        }
        return null;
    }

    /** Description (also the script the next analysis reads), duration, and the video's settings. */
    private Object update(Req req) {
        // Only the fields present are changed. A new description does not start an analysis; the
        // app must call analyse for that.
        JsonObject a = advert(req.lng("id"), req);
        if (req.has("description")) {
            String d = DramaApi.required(req, "description", "请输入广告描述");
            a.addProperty("description", d);
            a.addProperty("text", d);
        }
        if (req.has("duration")) {
            a.addProperty("duration", duration(req, 15));
        }
        if (req.has("ratio")) {
            String ratio = req.param("ratio");
            if (!RATIOS.contains(ratio)) {
                throw new ApiError(500, "请选择视频尺寸");
            }
            a.addProperty("ratio", ratio);
        }
        // An empty name or type is silently ignored, whereas an empty description is an error.
        for (String k : new String[]{"name", "type"}) {
            if (req.has(k) && !req.param(k).isEmpty()) {
                a.addProperty(k, req.param(k));
            }
        }
        return null;
    }

    private Object analyse(Req req) {
        JsonObject a = advert(req.lng("id"), req);
        // Refuses while an analysis is running. Removing "_analysis" lets the next poll's due
        // check begin afresh for this run.
        if (a.get("astatus").getAsInt() == 1) {
            throw new ApiError(500, "广告正在解析中，请稍后");
        }
        a.addProperty("astatus", 1);
        a.addProperty("errMsg", "");
        a.remove("_analysis");
        return null;
    }

    /**
     * Searches all of the caller's ads and reports the ad that owns the subject through owner[0].
     * Another user's subject gives the not-found error.
     */
    private JsonObject subject(long id, Req req, JsonObject[] owner) {
        for (JsonObject a : store.list(ADVERTS)) {
            if (a.get("userId").getAsLong() != req.user().getId()) {
                continue;
            }
            for (JsonElement e : a.getAsJsonArray("subjects")) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) {
                    owner[0] = a;
                    return e.getAsJsonObject();
                }
            }
        }
        throw new ApiError(500, "主体不存在或已删除");
    }

    private Object addSubject(Req req) {
        JsonObject a = advert(req.lng("adverId"), req);
        String name = DramaApi.required(req, "name", "请输入主体名称");
        String prompt = DramaApi.required(req, "prompt", "请输入主体描述");
        // Names must be unique within one ad, compared exactly.
        for (JsonElement e : a.getAsJsonArray("subjects")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                throw new ApiError(500, "该主体已存在");
            }
        }
        JsonObject s = newSubject(name, prompt);
        // The description defaults to the prompt when it is not given.
        s.addProperty("description", req.str("description", prompt));
        a.getAsJsonArray("subjects").add(s);
        return null;
    }

    /** Name and description, or a reference image (refImg), or a finished image (image). */
    private Object updateSubject(Req req) {
        JsonObject s = subject(req.lng("id"), req, new JsonObject[1]);
        // image wins over refImg, which wins over a name and prompt edit. An uploaded image counts
        // as finished at once, without any model.
        if (req.has("image")) {
            s.addProperty("image", DramaApi.required(req, "image", "请先上传图片"));
            s.addProperty("status", 2);
            s.addProperty("errMsg", "");
        } else if (req.has("refImg")) {
            s.addProperty("refImg", DramaApi.required(req, "refImg", "请先上传图片"));
        } else {
            s.addProperty("name", DramaApi.required(req, "name", "请输入主体名称"));
            s.addProperty("prompt", DramaApi.required(req, "prompt", "请输入主体描述"));
            s.addProperty("description", req.str("description", s.get("prompt").getAsString()));
        }
        return null;
    }

    private Object deleteSubject(Req req) {
        JsonObject[] owner = new JsonObject[1];
        JsonObject s = subject(req.lng("id"), req, owner);
        owner[0].getAsJsonArray("subjects").remove(s);
        return null;
    }

    /** The subject's image with an image model: costs the model's points. */
    private Object generate(Req req) {
        JsonObject s = subject(req.lng("id"), req, new JsonObject[1]);
        String model = DramaApi.required(req, "model", "请选择模型");
        JsonObject found = null;
        // Looks the model up by "type" in the app_character models. If types repeat, the last
        // match wins.
        for (JsonElement m : store.obj("subjectModels").getAsJsonArray("app_character")) {
            if (m.getAsJsonObject().get("type").getAsString().equals(model)) {
                found = m.getAsJsonObject();
            }
        }
        if (found == null) {
            throw new ApiError(500, "模型不存在，请重新选择");
        }
        // Checked before charging, so a subject whose image is still running is never charged
        // again.
        if (s.get("status").getAsInt() == 1) {
            throw new ApiError(500, "图片正在生成中，请稍后");
        }
        int cost = found.get(req.user().isVip() ? "vipPoints" : "points").getAsInt();
        if (cost > 0) {
            store.charge(req.user(), cost, "广告主体图片生成");
        }
        // status 1 plus the removed "_image" makes poll finish the image when it is next due.
        s.addProperty("status", 1);
        s.addProperty("errMsg", "");
        s.addProperty("_model", model);
        s.remove("_image");
        return null;
    }

    /** What keeps the video from being made, "" when nothing does. */
    private Object detection(Req req) {
        // Returns messages rather than throwing, so the app can show them. video throws the same
        // messages.
        JsonObject a = advert(req.lng("id"), req);
        if (a.get("astatus").getAsInt() != 2) {
            return "广告还未解析完成，请稍后再试";
        }
        if (a.get("status").getAsInt() == 1) {
            return "广告视频正在生成中，请稍后";
        }
        List<String> missing = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("subjects")) {
            if (e.getAsJsonObject().get("status").getAsInt() != 2) {
                missing.add(e.getAsJsonObject().get("name").getAsString());
            }
        }
        // For example, if only B and C lack images, the result is 主体未生成图片：B、C，请先生成主体图片.
        return missing.isEmpty() ? "" : "主体未生成图片：" + String.join("、", missing) + "，请先生成主体图片";
    }

    /** The ad video: costs unit × duration coins, done on a later poll. */
    private Object video(Req req) {
        JsonObject a = advert(req.lng("id"), req);
        // detection reads the same "id" parameter, so it checks the same ad.
        String blocked = (String) detection(req);
        if (!blocked.isEmpty()) {
            throw new ApiError(500, blocked);
        }
        // The ratio is checked after detection, so analysis and subject problems are reported
        // first.
        if (!RATIOS.contains(a.get("ratio").getAsString())) {
            throw new ApiError(500, "请选择视频尺寸");
        }
        // For example, a unit of 10 with a 15-second duration costs 150 coins. A unit of 0 charges
        // nothing.
        int cost = unit(req.user()) * a.get("duration").getAsInt();
        if (cost > 0) {
            store.charge(req.user(), cost, "广告视频生成");
        }
        a.addProperty("status", 1);
        a.addProperty("errMsg", "");
        // Removing "_video" makes the next polls measure this run, not an earlier one.
        a.remove("_video");
        return null;
    }
}
