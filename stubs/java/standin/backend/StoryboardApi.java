/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * The storyboard (分镜) of an episode: the shots made by the analysis or added by the user, their
 * plan, the multi-grid reference image (a task costing the grid model's points), the check before a
 * video (which subjects the shot names lack an image, registration or voice), the shot video (a task
 * costing the video model's points, done on a later poll with a real clip as long as the shot and
 * the drama's aspect ratio, a cover and an end frame), editing and deleting, the subjects a prompt names, and the
 * streamed AI check, correction and translation of a shot (StreamApi).
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class StoryboardApi {

    private final DramaApi drama;
    private final BackendStandIn server;
    private final Store store;

    StoryboardApi(BackendStandIn server, DramaApi drama) {
        this.server = server;
        this.drama = drama;
        this.store = server.store;
        server.api(HttpApi.LOAD_DRAMA_STORYBOARD_LIST, this::list);
        server.api(HttpApi.LOAD_DRAMA_STORYBOARD_DETECTION_COUNT, this::counts);
        server.api(HttpApi.LOAD_DRAMA_DURATION, req -> {
            drama.drama(req.lng("id"), req);
            return store.data.get("shotDurations");
        });
        server.api(HttpApi.LOAD_DRAMA_STORYBOARD_ADD, this::add);
        server.api(HttpApi.LOAD_DRAMA_CHANGE_PLAN, this::plan);
        server.api(HttpApi.LOAD_DRAMA_STORYBOARD_MODEL_LIST, this::gridModels);
        server.api(HttpApi.LOAD_DRAMA_CREATE_GRID_IMG, this::grid);
        server.api(HttpApi.LOAD_STORYBOARD_GRID_IMG_UPLOAD, this::gridUpload);
        server.api(HttpApi.LOAD_STORYBOARD_END_FRAME_UPDATE, this::remix);
        server.api(HttpApi.LOAD_DRAMA_VIDEO_MODEL_LIST, this::videoModels);
        server.api(HttpApi.LOAD_DRAMA_STORYBOARD_DETECTION, this::detection);
        server.api(HttpApi.LOAD_DRAMA_STORYBOARD_CREATE, this::video);
        server.api(HttpApi.LOAD_DRAMA_STORYBOARD_CREATE_JM, this::video);
        server.api(HttpApi.LOAD_DRAMA_MAIN_BODY_GRID, this::named);
        server.api(HttpApi.LOAD_DRAMA_STORYBOARD_UPDATE, this::update);
        server.api(HttpApi.LOAD_DRAMA_STORYBOARD_DELETE, req -> {
            drama.remove(DramaApi.SHOTS, shot(req.lng("id"), req));
            return null;
        });
        server.stream.submitPath(HttpApi.LOAD_DRAMA_STORYBOARD_CHECK, this::check);
        server.stream.submitPath(HttpApi.LOAD_DRAMA_STORYBOARD_OPTIMIZE, this::correct);
        server.stream.submitPath(HttpApi.LOAD_STORYBOARD_TRANSLATION, this::translate);
    }

    /** A new shot of the episode (num, description, duration) taking place in the scene ("" none). */
    static JsonObject addShot(DramaApi drama, JsonObject episode, JsonObject d, int num, String description, long duration, String scene) {
        JsonObject s = new JsonObject();
        s.addProperty("id", drama.store.newId());
        s.addProperty("userId", episode.get("userId").getAsLong());
        s.addProperty("dramaId", episode.get("dramaId").getAsLong());
        s.addProperty("episodeId", episode.get("id").getAsLong());
        s.addProperty("num", num);
        s.addProperty("description", description);
        s.addProperty("duration", duration);
        s.addProperty("aspectRatio", d.getAsJsonObject("config").get("aspectRatio").getAsString());
        s.addProperty("cover", "");
        s.addProperty("videoUrl", "");
        s.addProperty("endFrame", "");
        s.addProperty("modelName", "");
        s.addProperty("status", 0);
        s.addProperty("errMsg", "");
        s.addProperty("gridImg", "");
        s.addProperty("gridStatus", 0);
        s.addProperty("gridMsg", "");
        s.addProperty("plan", 1);
        s.add("plans", drama.store.data.get("shotPlans").deepCopy());
        s.addProperty("remix", false);
        s.addProperty("_scene", scene);
        drama.store.add(DramaApi.SHOTS, s);
        return s;
    }

    private JsonObject shot(long id, Req req) {
        return drama.owned(DramaApi.SHOTS, id, req, "分镜不存在或已删除");
    }

    /** Picture size of the drama's aspect ratio (even sides, as the video encoder needs). */
    private static int[] size(String ratio) {
        switch (ratio) {
            case "9:16":
                return new int[]{180, 320};
            case "1:1":
                return new int[]{240, 240};
            default:
                return new int[]{320, 180};
        }
    }

    /** Finishes the shot's running video and grid tasks when due. */
    private void poll(JsonObject s) {
        int[] wh = size(s.get("aspectRatio").getAsString());
        String seed = s.get("description").getAsString() + s.get("id").getAsString();
        if (s.get("status").getAsInt() == 1 && DramaApi.due(s, "_video")) {
            s.addProperty("videoUrl", server.files.clipUrl(s.get("duration").getAsLong(), wh[0], wh[1], DramaApi.colour(seed + "video")));
            s.addProperty("cover", server.files.imageUrl(wh[0], wh[1], DramaApi.colour(seed)));
            s.addProperty("endFrame", server.files.imageUrl(wh[0], wh[1], DramaApi.colour(seed + "end")));
            s.addProperty("status", 2);
            s.addProperty("errMsg", "");
        }
        if (s.get("gridStatus").getAsInt() == 1 && DramaApi.due(s, "_grid")) {
            s.addProperty("gridImg", server.files.imageUrl(wh[0] * 2, wh[1] * 2, DramaApi.colour(seed + s.get("_gridModel").getAsString())));
            s.addProperty("gridStatus", 2);
            s.addProperty("gridMsg", "");
        }
    }

    private Object list(Req req) {
        JsonObject e = drama.episode(req.lng("epsiodeId"), req);
        List<JsonObject> shots = drama.children(DramaApi.SHOTS, "episodeId", e.get("id").getAsLong());
        shots.sort((a, b) -> Integer.compare(a.get("num").getAsInt(), b.get("num").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject s : shots) {
            poll(s);
            out.add(DramaApi.out(s));
        }
        return out;
    }

    /** Subjects of the episode still lacking an image, and (real people) registration and voice. */
    private Object counts(Req req) {
        JsonObject e = drama.episode(req.lng("id"), req);
        boolean real = DramaApi.realPeople(drama.dramaOf(e));
        int[] n = new int[5];
        for (JsonObject s : drama.children(DramaApi.SUBJECTS, "episodeId", e.get("id").getAsLong())) {
            boolean made = s.get("status").getAsInt() == 2;
            switch (s.get("type").getAsString()) {
                case "character":
                    n[0] += made ? 0 : 1;
                    n[1] += real && made && s.get("assetStatus").getAsInt() != 2 ? 1 : 0;
                    n[2] += real && !s.has("voice") ? 1 : 0;
                    break;
                case "scence":
                    n[3] += made ? 0 : 1;
                    break;
                default:
                    n[4] += made ? 0 : 1;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("characterGenerate", n[0]);
        o.addProperty("characterAsset", n[1]);
        o.addProperty("characterAudio", n[2]);
        o.addProperty("scenceGenerate", n[3]);
        o.addProperty("propGenerate", n[4]);
        o.addProperty("detection", false);
        return o;
    }

    private Object add(Req req) {
        JsonObject e = drama.episode(req.lng("id"), req);
        if (e.get("status").getAsInt() != 2) {
            throw new ApiError(500, "剧集还未解析完成");
        }
        String description = DramaApi.required(req, "description", "请输入分镜描述");
        long duration = req.has("duration") ? req.lng("duration") : e.get("shotDuration").getAsLong();
        int num = 0;
        for (JsonObject s : drama.children(DramaApi.SHOTS, "episodeId", e.get("id").getAsLong())) {
            num = Math.max(num, s.get("num").getAsInt());
        }
        addShot(drama, e, drama.dramaOf(e), num + 1, description, duration, "");
        return null;
    }

    private Object plan(Req req) {
        JsonObject s = shot(req.lng("id"), req);
        int plan = req.integer("plan", -1);
        for (JsonElement p : s.getAsJsonArray("plans")) {
            if (p.getAsJsonObject().get("plan").getAsInt() == plan) {
                s.addProperty("plan", plan);
                return null;
            }
        }
        throw new ApiError(500, "方案不存在");
    }

    private Object gridModels(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject m : store.list("gridModels")) {
            out.add(DramaApi.pick(m, "type", "name", "remark", "premark", "vip"));
        }
        return out;
    }

    /** Generates the multi-grid reference of a plan-2 shot with a grid model: costs its points. */
    private Object grid(Req req) {
        JsonObject s = shot(req.lng("id"), req);
        String model = DramaApi.required(req, "model", "请选择模型");
        JsonObject found = null;
        for (JsonObject m : store.list("gridModels")) {
            if (m.get("type").getAsString().equals(model)) {
                found = m;
            }
        }
        if (found == null) {
            throw new ApiError(500, "模型不存在，请重新选择");
        }
        if (s.get("plan").getAsInt() != 2) {
            throw new ApiError(500, "当前方案无需多宫格参考图");
        }
        if (s.get("gridStatus").getAsInt() == 1) {
            throw new ApiError(500, "多宫格参考图正在生成中，请稍后");
        }
        drama.charge(req.user(), found, "多宫格参考图生成");
        s.addProperty("gridStatus", 1);
        s.addProperty("gridMsg", "");
        s.addProperty("_gridModel", model);
        s.remove("_grid");
        return null;
    }

    private Object gridUpload(Req req) {
        JsonObject s = shot(req.lng("id"), req);
        s.addProperty("gridImg", DramaApi.required(req, "image", "请先上传图片"));
        s.addProperty("gridStatus", 2);
        s.addProperty("gridMsg", "");
        return null;
    }

    private Object remix(Req req) {
        JsonObject s = shot(req.lng("id"), req);
        s.addProperty("remix", Boolean.parseBoolean(req.str("remix", "false")));
        return null;
    }

    private Object videoModels(Req req) {
        JsonObject s = shot(req.lng("id"), req);
        JsonArray out = new JsonArray();
        for (JsonObject m : drama.domainModels(drama.dramaOf(s).get("type").getAsString())) {
            out.add(DramaApi.pick(m, "type", "name", "size", "pointsRemark", "remark", "vip"));
        }
        return out;
    }

    private JsonObject videoModel(JsonObject s, Req req) {
        int type = req.integer("modelType", -1);
        for (JsonObject m : drama.domainModels(drama.dramaOf(s).get("type").getAsString())) {
            if (m.get("type").getAsInt() == type) {
                return m;
            }
        }
        throw new ApiError(500, "视频模型不存在，请重新选择");
    }

    /** The subjects of the episode the text names (by name), plus the shot's scene when given. */
    private List<JsonObject> named(long episodeId, String text, String scene) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : drama.children(DramaApi.SUBJECTS, "episodeId", episodeId)) {
            String name = s.get("name").getAsString();
            if (!name.isEmpty() && (text.contains(name) || name.equals(scene))) {
                out.add(s);
            }
        }
        return out;
    }

    private static String names(List<String> list, String label) {
        return list.isEmpty() ? "" : label + String.join("、", list);
    }

    /** What the video would lack: images of named roles/props and of the scene, registration, voices. */
    private Object detection(Req req) {
        JsonObject s = shot(req.lng("id"), req);
        videoModel(s, req);
        boolean real = DramaApi.realPeople(drama.dramaOf(s));
        List<String> roles = new ArrayList<>();
        List<String> scenes = new ArrayList<>();
        List<String> assets = new ArrayList<>();
        List<String> voices = new ArrayList<>();
        for (JsonObject b : named(s.get("episodeId").getAsLong(), s.get("description").getAsString(), s.get("_scene").getAsString())) {
            String name = b.get("name").getAsString();
            boolean made = b.get("status").getAsInt() == 2;
            if (b.get("type").getAsString().equals("scence")) {
                if (!made) {
                    scenes.add(name);
                }
                continue;
            }
            if (!made) {
                roles.add(name);
            }
            if (real && b.get("type").getAsString().equals("character")) {
                if (made && b.get("assetStatus").getAsInt() != 2) {
                    assets.add(name);
                }
                if (!b.has("voice")) {
                    voices.add(name);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("generateCharacter", names(roles, "角色/道具未生成图片："));
        o.addProperty("generateScence", names(scenes, "场景未生成图片："));
        o.addProperty("asset", names(assets, "角色未完成注册："));
        o.addProperty("audio", names(voices, "角色未绑定音色："));
        o.addProperty("detection", !(roles.isEmpty() && scenes.isEmpty() && assets.isEmpty() && voices.isEmpty()));
        return o;
    }

    /** Generates the shot's video with a model of the drama's domain: costs the model's points. */
    private Object video(Req req) {
        JsonObject s = shot(req.lng("id"), req);
        JsonObject model = videoModel(s, req);
        if (s.get("status").getAsInt() == 1) {
            throw new ApiError(500, "分镜视频正在生成中，请稍后");
        }
        if (s.get("plan").getAsInt() == 2 && s.get("gridStatus").getAsInt() != 2) {
            throw new ApiError(500, "请先生成多宫格参考图");
        }
        drama.charge(req.user(), model, "分镜视频生成");
        s.addProperty("status", 1);
        s.addProperty("errMsg", "");
        s.addProperty("modelName", model.get("name").getAsString());
        s.remove("_video");
        return null;
    }

    /** The subjects a prompt names, for the edit screen's grid and highlights. */
    private Object named(Req req) {
        JsonObject e = drama.episode(req.lng("episodeId"), req);
        JsonObject s = shot(req.lng("id"), req);
        JsonArray characters = new JsonArray();
        for (JsonObject b : named(e.get("id").getAsLong(), req.str("description", ""), s.get("_scene").getAsString())) {
            characters.add(DramaApi.pick(b, "name", "url", "status", "prompt"));
        }
        JsonObject o = new JsonObject();
        o.add("characters", characters);
        return o;
    }

    private Object update(Req req) {
        JsonObject s = shot(req.lng("id"), req);
        String description = DramaApi.required(req, "description", "请输入分镜描述");
        int duration = req.integer("duration", s.get("duration").getAsInt());
        if (duration < 4) {
            throw new ApiError(500, "分镜时长不能少于4秒");
        }
        s.addProperty("description", description);
        s.addProperty("duration", duration);
        return null;
    }

    // ---- streamed (StreamApi): text derived from the shot and the request ----

    private JsonObject streamShot(Req req) {
        if (!req.has("id")) {
            throw new ApiError(500, "参数错误：id");
        }
        return shot(req.lng("id"), req);
    }

    /** A Markdown check report of the shot against the requirement. */
    private String check(Req req) {
        JsonObject s = streamShot(req);
        String requirement = DramaApi.required(req, "requirement", "检测要求不能为空");
        String text = s.get("description").getAsString();
        StringBuilder b = new StringBuilder("### 分镜").append(s.get("num").getAsInt()).append("检测结果\n\n");
        b.append("- 检测要求：").append(requirement).append("\n");
        b.append("- 分镜描述：").append(text.length()).append("字，时长").append(s.get("duration").getAsInt()).append("秒\n");
        List<String> missing = new ArrayList<>();
        List<String> ok = new ArrayList<>();
        for (JsonObject n : named(s.get("episodeId").getAsLong(), text, s.get("_scene").getAsString())) {
            (n.get("status").getAsInt() == 2 ? ok : missing).add(n.get("name").getAsString());
        }
        b.append("- 出场主体：").append(ok.isEmpty() && missing.isEmpty() ? "未识别到" : String.join("、", ok) + (missing.isEmpty() ? "" : (ok.isEmpty() ? "" : "、") + String.join("、", missing))).append("\n");
        if (!missing.isEmpty()) {
            b.append("- 问题：").append(String.join("、", missing)).append("尚未生成图片，画面可能与设定不一致\n");
        }
        if (text.length() > s.get("duration").getAsInt() * 12) {
            b.append("- 问题：描述内容较多，").append(s.get("duration").getAsInt()).append("秒内可能无法完整呈现\n");
        }
        b.append("\n**结论**：").append(missing.isEmpty() ? "分镜描述完整，可以生成视频。" : "建议补全主体图片后再生成视频。");
        return b.toString();
    }

    /** The shot's prompt rewritten: scene, subjects and the original picture, with the requirement. */
    private String correct(Req req) {
        JsonObject s = streamShot(req);
        String requirement = req.str("requirement", "无").trim();
        String text = s.get("description").getAsString();
        List<String> names = new ArrayList<>();
        for (JsonObject n : named(s.get("episodeId").getAsLong(), text, "")) {
            names.add(n.get("name").getAsString());
        }
        StringBuilder b = new StringBuilder();
        if (!s.get("_scene").getAsString().isEmpty()) {
            b.append("场景：").append(s.get("_scene").getAsString()).append("。");
        }
        if (!names.isEmpty()) {
            b.append("出场：").append(String.join("、", names)).append("。");
        }
        b.append("画面：").append(text);
        if (!requirement.isEmpty() && !requirement.equals("无")) {
            b.append("（").append(requirement).append("）");
        }
        return b.toString();
    }

    /**
     * The text marked for the target language line by line; the stand-in has no translation engine,
     * so the lines keep their words under the language's label.
     */
    private String translate(Req req) {
        String text = DramaApi.required(req, "text", "请输入要翻译的内容~");
        String language = DramaApi.required(req, "language", "请选择语言");
        StringBuilder b = new StringBuilder();
        for (String line : text.split("\\r?\\n")) {
            if (!line.trim().isEmpty()) {
                b.append(b.length() == 0 ? "" : "\n").append("[").append(language).append("] ").append(line.trim());
            }
        }
        return b.toString();
    }
}
