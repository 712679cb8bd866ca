/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * The subjects of an episode (主体: roles "character", scenes "scence", props "prop"), made by the
 * episode analysis (DramaApi.derive) or added by the user: edit and delete, image generation (a task
 * costing the model's points, done on a later poll with a plain image of the subject's own colour),
 * uploaded reference and finished images, the image history and which one is in use, binding a
 * library resource, role voices, and contributing (投稿) a subject to the resource library
 * (Store.contributions). Roles of real-people dramas are registered as assets once they have an
 * image (assetStatus 1, then 2 on a later poll).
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

final class SubjectApi {

    /** The image history of subjects: {id, characterId (subject row id), url, prompt, createTime}. */
    static final String LOGS = "dramaSubjectLogs";

    private final DramaApi drama;
    private final BackendStandIn server;
    private final Store store;

    SubjectApi(BackendStandIn server, DramaApi drama) {
        this.server = server;
        this.drama = drama;
        this.store = server.store;
        server.api(HttpApi.LOAD_DRAMA_ROLE_LIST, req -> list(req, "character"));
        server.api(HttpApi.LOAD_DRAMA_SCENE_LIST, req -> list(req, "scence"));
        server.api(HttpApi.LOAD_DRAMA_PROPS_LIST, req -> list(req, "prop"));
        server.api(HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_ADD, this::add);
        server.api(HttpApi.LOAD_DRAMA_MAIN_BODY_UPDATE, this::update);
        server.api(HttpApi.LOAD_DRAMA_MAIN_BODY_DELETE, this::delete);
        server.api(HttpApi.LOAD_DRAMA_BODY_MODEL_LIST, this::models);
        server.api(HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_V2, this::generate);
        server.api(HttpApi.LOAD_DRAMA_MAIN_BODY_UPLOAD, this::reference);
        server.api(HttpApi.LOAD_DRAMA_MAIN_BODY_UPLOAD_IMG, this::picture);
        server.api(HttpApi.LOAD_DRAMA_MAIN_BODY_RECORD, this::history);
        server.api(HttpApi.LOAD_DRAMA_MAIN_BODY_SET_USE, this::use);
        server.api(HttpApi.LOAD_DRAMA_RESOURCE_CORRELATION, this::bind);
        server.api(HttpApi.LOAD_DRAMA_MAIN_BODY_CORRELATION, this::bind);
        server.api(HttpApi.LOAD_DRAMA_RESOURCE_SAME_CORRELATION, this::bind);
        server.api(HttpApi.LOAD_DRAMA_MAIN_BODY_VOICE_SUBMIT, this::voice);
        server.api(HttpApi.LOAD_DRAMA_MAIN_BODY_VOICE_DELETE, this::deleteVoice);
        server.api(HttpApi.LOAD_RESOURCE_INTEGER_CORRELATION_CORRELATION, req -> points("bound"));
        server.api(HttpApi.LOAD_RESOURCE_INTEGER_CORRELATION_SAME, req -> points("imitate"));
        server.api(HttpApi.LOAD_RESOURCE_INTEGER_CONTRIBUTION, req -> points("post"));
        server.api(HttpApi.LOAD_RESOURCE_CREATE_CONTRIBUTION, this::contribute);
    }

    private static final Map<String, String> NAMES = Map.of("character", "角色", "scence", "场景", "prop", "道具");

    private JsonObject subject(long id, Req req) {
        return drama.owned(DramaApi.SUBJECTS, id, req, "主体不存在或已删除");
    }

    /** Image size of a subject type: roles portrait, scenes landscape, props square. */
    private static int[] size(String type) {
        return type.equals("character") ? new int[]{240, 320} : type.equals("scence") ? new int[]{320, 180} : new int[]{240, 240};
    }

    /** Finishes the subject's running image and registration tasks when due. */
    void poll(JsonObject s) {
        if (s.get("status").getAsInt() == 1 && DramaApi.due(s, "_image")) {
            int[] wh = size(s.get("type").getAsString());
            int made = 0;
            for (JsonObject l : store.list(LOGS)) {
                made += l.get("characterId").getAsLong() == s.get("id").getAsLong() ? 1 : 0;
            }
            String url = server.files.imageUrl(wh[0], wh[1],
                    DramaApi.colour(s.get("name").getAsString() + s.get("_model").getAsString() + made));
            finishImage(s, url);
        }
        if (s.get("assetStatus").getAsInt() == 1 && DramaApi.due(s, "_asset")) {
            s.addProperty("assetStatus", 2);
            s.addProperty("assetMsg", "");
        }
    }

    /** The subject now shows this image: a history entry in use, and a real-people role registers. */
    private void finishImage(JsonObject s, String url) {
        JsonObject log = new JsonObject();
        log.addProperty("id", store.newId());
        log.addProperty("characterId", s.get("id").getAsLong());
        log.addProperty("url", url);
        log.addProperty("prompt", s.get("prompt").getAsString());
        log.addProperty("createTime", Store.now());
        store.add(LOGS, log);
        s.addProperty("url", url);
        s.addProperty("status", 2);
        s.addProperty("errMsg", "");
        s.addProperty("logId", log.get("id").getAsLong());
        if (s.get("type").getAsString().equals("character") && DramaApi.realPeople(drama.dramaOf(s))) {
            s.addProperty("assetStatus", 1);
            s.remove("_asset");
        }
    }

    private Object list(Req req, String type) {
        JsonObject e = drama.episode(req.lng("id"), req);
        JsonArray out = new JsonArray();
        for (JsonObject s : drama.children(DramaApi.SUBJECTS, "episodeId", e.get("id").getAsLong())) {
            if (s.get("type").getAsString().equals(type)) {
                poll(s);
                out.add(DramaApi.out(s));
            }
        }
        return out;
    }

    private Object add(Req req) {
        String type = req.str("type", "");
        String what = NAMES.get(type);
        if (what == null) {
            throw new ApiError(500, "参数错误：type");
        }
        JsonObject e = drama.episode(req.lng("episodeId"), req);
        String name = DramaApi.required(req, "name", "请输入" + what + "名称");
        String prompt = DramaApi.required(req, "prompt", "请输入" + what + "描述");
        for (JsonObject s : drama.children(DramaApi.SUBJECTS, "episodeId", e.get("id").getAsLong())) {
            if (s.get("type").getAsString().equals(type) && s.get("name").getAsString().equals(name)) {
                throw new ApiError(500, "该" + what + "已存在");
            }
        }
        JsonObject s = drama.addSubject(e, drama.dramaOf(e), type, name, prompt);
        s.addProperty("description", req.str("description", prompt));
        return null;
    }

    private Object update(Req req) {
        JsonObject s = subject(req.lng("id"), req);
        String what = NAMES.get(s.get("type").getAsString());
        s.addProperty("name", DramaApi.required(req, "name", "请输入" + what + "名称"));
        s.addProperty("prompt", DramaApi.required(req, "prompt", "请输入" + what + "描述"));
        s.addProperty("description", req.str("description", s.get("prompt").getAsString()));
        return null;
    }

    private Object delete(Req req) {
        drama.remove(DramaApi.SUBJECTS, subject(req.lng("characterId"), req));
        return null;
    }

    private JsonArray modelList(String domain) {
        JsonElement e = store.obj("subjectModels").get(domain);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private Object models(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement m : modelList(req.str("domain", ""))) {
            out.add(DramaApi.pick(m.getAsJsonObject(), "type", "name", "remark", "premark", "vip"));
        }
        return out;
    }

    /** Generates the subject's image with a model of its kind: costs the model's points. */
    private Object generate(Req req) {
        JsonObject s = subject(req.lng("id"), req);
        String model = DramaApi.required(req, "model", "请选择模型");
        JsonObject found = null;
        for (JsonElement m : modelList(s.get("type").getAsString().equals("scence") ? "app_scence" : "app_character")) {
            if (m.getAsJsonObject().get("type").getAsString().equals(model)) {
                found = m.getAsJsonObject();
            }
        }
        if (found == null) {
            throw new ApiError(500, "模型不存在，请重新选择");
        }
        if (s.get("status").getAsInt() == 1) {
            throw new ApiError(500, "图片正在生成中，请稍后");
        }
        drama.charge(req.user(), found, NAMES.get(s.get("type").getAsString()) + "图片生成");
        s.addProperty("status", 1);
        s.addProperty("errMsg", "");
        s.addProperty("_model", model);
        s.remove("_image");
        return null;
    }

    private static String url(Req req) {
        return DramaApi.required(req, "url", "请先上传文件");
    }

    /** A reference image the next generation draws on. */
    private Object reference(Req req) {
        subject(req.lng("id"), req).addProperty("refImg", url(req));
        return null;
    }

    /** A finished image of the user's own: it is in use at once. */
    private Object picture(Req req) {
        JsonObject s = subject(req.lng("id"), req);
        finishImage(s, url(req));
        return null;
    }

    private Object history(Req req) {
        JsonObject s = subject(req.lng("characterId"), req);
        List<JsonObject> logs = store.list(LOGS);
        JsonArray out = new JsonArray();
        for (int i = logs.size() - 1; i >= 0; i--) {
            if (logs.get(i).get("characterId").getAsLong() == s.get("id").getAsLong()) {
                out.add(logs.get(i));
            }
        }
        return out;
    }

    private Object use(Req req) {
        JsonObject log = store.find(LOGS, req.lng("logId"));
        JsonObject s = log == null ? null : store.find(DramaApi.SUBJECTS, log.get("characterId").getAsLong());
        if (s == null || s.get("userId").getAsLong() != req.user().getId()) {
            throw new ApiError(500, "记录不存在");
        }
        s.addProperty("url", log.get("url").getAsString());
        s.addProperty("status", 2);
        s.addProperty("logId", log.get("id").getAsLong());
        return null;
    }

    /** Image keys of the resources other areas keep (library resources, subjects, contributions). */
    private static final String[] IMAGE_KEYS = {"wurl", "url", "image", "resultUrl", "thumb"};

    /**
     * The image of the resource with that id: a subject, a contribution, or an item with an image in
     * any list of the data (the resource library's lists live there).
     */
    private String resourceImage(long id) {
        List<JsonObject> candidates = new ArrayList<>(store.contributions);
        for (Map.Entry<String, JsonElement> e : store.data.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement o : e.getValue().getAsJsonArray()) {
                    if (o.isJsonObject()) {
                        candidates.add(o.getAsJsonObject());
                    }
                }
            }
        }
        for (JsonObject o : candidates) {
            if (o.has("id") && o.get("id").isJsonPrimitive() && o.get("id").getAsString().equals(Long.toString(id))) {
                for (String k : IMAGE_KEYS) {
                    if (o.has(k) && o.get(k).isJsonPrimitive() && !o.get(k).getAsString().isEmpty()) {
                        return o.get(k).getAsString();
                    }
                }
            }
        }
        return null;
    }

    /** Binds a library resource (public, own subject or 同款 result) to the subject: its image is used. */
    private Object bind(Req req) {
        JsonObject s = subject(req.lng("characterId"), req);
        long resource = req.has("subjectId") ? req.lng("subjectId") : req.lng("id");
        String image = resourceImage(resource);
        if (image == null) {
            throw new ApiError(500, "资源不存在或已下架");
        }
        finishImage(s, image);
        for (JsonObject c : store.contributions) {
            if (c.get("id").getAsLong() == resource && c.get("userId").getAsLong() != req.user().getId()) {
                for (User owner : store.users.values()) {
                    if (owner.getId() == c.get("userId").getAsLong() && points("bound") > 0) {
                        store.earn(owner, points("bound"), "资源被关联收益", false).addProperty("contributionId", resource);
                    }
                }
            }
        }
        return null;
    }

    private Object voice(Req req) {
        JsonObject s = subject(req.lng("id"), req);
        if (!s.get("type").getAsString().equals("character")) {
            throw new ApiError(500, "只有角色可以绑定音色");
        }
        JsonObject v = new JsonObject();
        v.addProperty("url", url(req));
        s.add("voice", v);
        return null;
    }

    private Object deleteVoice(Req req) {
        subject(req.lng("id"), req).remove("voice");
        return null;
    }

    /** Contribution points of the data file: "post" (cost), "bound" and "imitate" (income per use). */
    private int points(String key) {
        return store.obj("contributionPoints").get(key).getAsInt();
    }

    private static final Set<Integer> OPEN = Set.of(0, 1);

    /** Contributes a subject with an image to the library; it waits for review (status 0). */
    private Object contribute(Req req) {
        long subjectId = req.lng("characterId");
        JsonObject s = null;
        for (JsonObject o : store.list(DramaApi.SUBJECTS)) {
            if (o.get("subjectId").getAsLong() == subjectId && o.get("userId").getAsLong() == req.user().getId()
                    && (s == null || o.get("status").getAsInt() == 2)) {
                s = o;
            }
        }
        if (s == null) {
            throw new ApiError(500, "主体不存在或已删除");
        }
        if (s.get("status").getAsInt() != 2) {
            throw new ApiError(500, "请先生成主体图片再投稿");
        }
        String name = DramaApi.required(req, "name", "请输入名称");
        String prompt = DramaApi.required(req, "prompt", "请输入描述");
        for (JsonObject c : store.contributions) {
            if (c.get("characterId").getAsLong() == subjectId && OPEN.contains(c.get("status").getAsInt())) {
                throw new ApiError(500, "该主体已投稿，请勿重复提交");
            }
        }
        if (points("post") > 0) {
            store.charge(req.user(), points("post"), "资源投稿");
        }
        JsonObject d = drama.dramaOf(s);
        JsonObject c = new JsonObject();
        c.addProperty("id", store.newId());
        c.addProperty("userId", req.user().getId());
        c.addProperty("characterId", subjectId);
        c.addProperty("type", s.get("type").getAsString().equals("character") ? "character" : "scence");
        c.addProperty("style", d == null ? "" : d.getAsJsonObject("config").get("style").getAsString());
        c.addProperty("name", name);
        c.addProperty("remark", prompt);
        c.addProperty("url", s.get("url").getAsString());
        c.addProperty("status", 0);
        c.addProperty("rejectMsg", "");
        c.addProperty("subTime", Store.now());
        store.contributions.add(c);
        return null;
    }
}
