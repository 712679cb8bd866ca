/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * AI creative video and fun templates: the video types, their models, demos and demo files, the
 * prompt optimisation (a stream job, see StreamApi), the templates with their categories, and the
 * videos made from them with their lists and the delete both lists share. A video costs what the
 * app shows (creative: durationScale x sizeScale of the chosen duration and size; template: its
 * points), code 600 while coins are short, and is done on the second list request that shows it:
 * the first shows it running. Its result is a clip made with ffmpeg as long as the chosen duration
 * (multiframe: the sum of its images' durations; template: its duration), in the chosen ratio, and
 * a cover in a colour derived from the prompt.
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class VideoApi {

    /** Longest side of the videos and covers handed out. */
    private static final int SIDE = 480;
    private static final String START_END = "start_end_video";
    private static final String MULTIFRAME = "multiframe";

    private final BackendStandIn server;
    private final Store store;
    /** The users' creative videos and template videos, oldest first. */
    private final List<JsonObject> videos = new ArrayList<>();
    private final List<JsonObject> funVideos = new ArrayList<>();

    VideoApi(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
        server.api(HttpApi.LOAD_VIDEO_TYPE_LIST, req -> store.data.getAsJsonArray("videoTypes"));
        server.api(HttpApi.LOAD_VIDEO_DEMO_LIST, this::demos);
        server.api(HttpApi.LOAD_VIDEO_DEMO_FILE_LIST, this::demoFiles);
        server.api(HttpApi.LOAD_VIDEO_MODEL_LIST, this::models);
        server.api(HttpApi.LOAD_VIDEO_CREATE, req -> create(req, false));
        server.api(HttpApi.LOAD_VIDEO_ZNDZ_CREATE, req -> create(req, true));
        server.api(HttpApi.LOAD_VIDEO_LIST, req -> HomeApi.page(shown(videos, req), req));
        server.api(HttpApi.LOAD_VIDEO_DELETE, this::delete);
        server.stream.submitPath(HttpApi.LOAD_VIDEO_PROMPT_OPTIMIZE, this::optimize);
        server.api(HttpApi.LOAD_FUN_VIDEO_TYPE, req -> store.data.getAsJsonArray("funCategories"));
        server.api(HttpApi.LOAD_FUN_VIDEO_LIST, this::templates);
        server.api(HttpApi.LOAD_FUN_VIDEO_CREATE, this::createFun);
        server.api(HttpApi.LOAD_FUN_VIDEO_RECORD, req -> HomeApi.page(shown(funVideos, req), req));
    }

    // ---- what the server offers ----

    private static JsonObject without(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) {
            c.remove(k);
        }
        return c;
    }

    private JsonObject type(String type) {
        for (JsonObject t : store.list("videoTypes")) {
            if (t.get("type").getAsString().equals(type)) {
                return t;
            }
        }
        throw new ApiError(500, "视频类型不存在");
    }

    private Object demos(Req req) {
        String type = type(req.str("type", "")).get("type").getAsString();
        JsonArray out = new JsonArray();
        for (JsonObject d : store.list("videoDemos")) {
            if (d.get("type").getAsString().equals(type)) {
                out.add(without(d, "type", "files"));
            }
        }
        return out;
    }

    private Object demoFiles(Req req) {
        JsonObject d = store.find("videoDemos", req.lng("id"));
        if (d == null) {
            throw new ApiError(500, "示例不存在");
        }
        return d.getAsJsonArray("files");
    }

    private Object models(Req req) {
        String type = type(req.str("type", "")).get("type").getAsString();
        JsonArray out = new JsonArray();
        for (JsonObject m : store.list("videoModels")) {
            if (m.get("type").getAsString().equals(type) && m.get("display").getAsBoolean()) {
                out.add(m);
            }
        }
        return out;
    }

    /** The optimised prompt: the user's description worked into shots over the chosen duration. */
    private String optimize(Req req) {
        String prompt = req.str("prompt", "").trim().replaceAll("[。.!！，,；;\\s]+$", "");
        if (prompt.isEmpty()) {
            return null;
        }
        int duration = Math.max(1, req.integer("duration", 5));
        int half = Math.max(1, duration / 2);
        return prompt + "。\n画面风格：电影级画质，光影柔和自然，色彩层次丰富，细节清晰。\n"
                + "镜头设计：0-" + half + "秒中景缓慢推近，交代主体与环境；"
                + half + "-" + duration + "秒切换特写，突出主体的动作与神情，结尾画面平稳定格。\n"
                + "节奏：动作连贯流畅，整体时长" + duration + "秒。";
    }

    // ---- creative videos ----

    private static List<String> options(JsonObject model, String key) {
        String v = model.get(key).getAsString().trim();
        return v.isEmpty() ? Collections.emptyList() : Arrays.asList(v.split(","));
    }

    /** A chosen option of the model (its first when not sent); index -1 when the model has none. */
    private static int choice(JsonObject model, String key, String chosen, String what) {
        List<String> opts = options(model, key);
        if (opts.isEmpty()) {
            return -1;
        }
        if (chosen == null || chosen.isEmpty()) {
            return 0;
        }
        int i = opts.indexOf(chosen);
        if (i < 0) {
            throw new ApiError(500, "不支持的" + what + "：" + chosen);
        }
        return i;
    }

    private static int scale(JsonObject model, String key, int index) {
        List<String> s = options(model, key);
        return index < 0 || index >= s.size() ? -1 : Integer.parseInt(s.get(index).trim());
    }

    private static List<String> urls(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement u : e.getAsJsonArray()) {
                out.add(u.isJsonNull() ? "" : u.getAsString().trim());
            }
        }
        for (String u : out) {
            if (!u.startsWith("http://") && !u.startsWith("https://")) {
                throw new ApiError(500, "参考图地址无效，请重新上传");
            }
        }
        return out;
    }

    private Object create(Req req, boolean multiframe) {
        JsonObject body = req.json() != null && req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
        String type = type(req.str("type", "")).get("type").getAsString();
        if (multiframe != type.equals(MULTIFRAME)) {
            throw new ApiError(500, "视频类型不匹配");
        }
        JsonObject model = null;
        for (JsonObject m : store.list("videoModels")) {
            if (m.get("type").getAsString().equals(type) && m.get("model").getAsString().equals(req.str("model", ""))) {
                model = m;
            }
        }
        if (model == null) {
            throw new ApiError(500, "请选择模型");
        }
        String prompt = req.str("prompt", "").trim();
        if (prompt.length() > 2000) {
            throw new ApiError(500, "视频描述不能超过2000字");
        }
        int maxImgs = Math.abs(model.get("imgs").getAsInt());
        String remark = prompt;
        double seconds;
        int durationIndex = choice(model, "durations", req.param("duration"), "视频时长");
        if (multiframe) {
            JsonElement settings = body.get("imageSettings");
            if (settings == null || !settings.isJsonArray() || settings.getAsJsonArray().size() == 0) {
                throw new ApiError(500, "请上传参考图至少1张");
            }
            if (settings.getAsJsonArray().size() > maxImgs) {
                throw new ApiError(500, "参考图最多" + maxImgs + "张");
            }
            List<String> prompts = new ArrayList<>();
            seconds = 0;
            for (JsonElement e : settings.getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                JsonArray key = new JsonArray();
                key.add(s.has("keyImage") && !s.get("keyImage").isJsonNull() ? s.get("keyImage").getAsString() : "");
                urls(key);
                String p = s.has("prompt") && !s.get("prompt").isJsonNull() ? s.get("prompt").getAsString().trim() : "";
                if (!p.isEmpty()) {
                    prompts.add(p);
                }
                int d;
                try {
                    d = Integer.parseInt(s.has("duration") ? s.get("duration").getAsString().trim() : "2");
                } catch (NumberFormatException ex) {
                    throw new ApiError(500, "参数错误：duration");
                }
                if (d <= 0) {
                    throw new ApiError(500, "参数错误：duration");
                }
                seconds += d;
            }
            if (prompt.isEmpty()) {
                remark = String.join("；", prompts);
            }
        } else {
            if (prompt.isEmpty()) {
                throw new ApiError(500, "请输入视频描述");
            }
            List<String> imgs = urls(body.get("imgs"));
            if (type.equals(START_END) && imgs.size() < 2) {
                throw new ApiError(500, imgs.isEmpty() ? "请上传首帧参考图" : "请上传尾帧参考图");
            }
            if (model.get("imgs").getAsInt() < 0 && imgs.isEmpty()) {
                throw new ApiError(500, "请上传参考图至少1张");
            }
            if (imgs.size() > maxImgs) {
                throw new ApiError(500, maxImgs == 0 ? "该模型不支持参考图" : "参考图最多" + maxImgs + "张");
            }
            seconds = durationIndex < 0 ? 5 : Double.parseDouble(options(model, "durations").get(durationIndex).replace("s", ""));
        }
        int sizeIndex = choice(model, "sizes", req.param("size"), "画质");
        int ratioIndex = choice(model, "ratios", req.param("ratio"), "视频尺寸");
        int durationScale = scale(model, "durationScale", durationIndex);
        int sizeScale = scale(model, "sizeScale", sizeIndex);
        int cost = durationScale < 0 || sizeScale < 0 ? 0 : durationScale * sizeScale;
        int[] size = frame(ratioIndex < 0 ? "16:9" : options(model, "ratios").get(ratioIndex));

        JsonObject t = task(req);
        if (cost > 0) {
            store.charge(req.user(), cost, "创意视频");
        }
        t.addProperty("remark", remark);
        t.addProperty("type", type);
        t.addProperty("model", model.get("name").getAsString());
        t.addProperty("cover", "");
        t.addProperty("url", "");
        t.addProperty("seconds", seconds);
        t.addProperty("width", size[0]);
        t.addProperty("height", size[1]);
        t.addProperty("colour", colour(remark));
        videos.add(t);
        return null;
    }

    /** Width and height of a ratio such as "16:9" with the longest side SIDE (even numbers). */
    private static int[] frame(String ratio) {
        String[] p = ratio.split(":");
        double w = 16, h = 9;
        try {
            w = Double.parseDouble(p[0].trim());
            h = Double.parseDouble(p[1].trim());
        } catch (RuntimeException notARatio) {
            // 16:9
        }
        double k = SIDE / Math.max(w, h);
        return new int[]{(int) Math.round(w * k / 2) * 2, (int) Math.round(h * k / 2) * 2};
    }

    /** A colour (rrggbb) derived from a text, so the same input gives the same cover. */
    private static String colour(String text) {
        return String.format("%06x", text.hashCode() & 0x7f7f7f | 0x202020);
    }

    // ---- fun templates ----

    private Object templates(Req req) {
        String category = req.str("category", "");
        String name = req.str("name", "").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.list("funTemplates")) {
            if ((category.isEmpty() || t.get("category").getAsString().equals(category))
                    && (name.isEmpty() || t.get("name").getAsString().contains(name))) {
                out.add(t);
            }
        }
        return HomeApi.page(out, req);
    }

    private Object createFun(Req req) {
        JsonObject template = store.find("funTemplates", req.lng("id"));
        if (template == null) {
            throw new ApiError(500, "模板不存在或已下架");
        }
        JsonObject body = req.json() != null && req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
        List<String> imgs = urls(body.get("imgs"));
        int max = template.get("imgs").getAsInt();
        if (imgs.isEmpty()) {
            throw new ApiError(500, "请上传参考图至少1张");
        }
        if (imgs.size() > max) {
            throw new ApiError(500, "参考图最多" + max + "张");
        }
        JsonObject t = task(req);
        store.charge(req.user(), template.get("points").getAsInt(), "趣味玩法");
        t.addProperty("title", template.get("name").getAsString());
        t.addProperty("templateId", template.get("id").getAsLong());
        t.addProperty("cover", "");
        t.addProperty("resultUrl", "");
        t.addProperty("seconds", Double.parseDouble(template.get("duration").getAsString().toLowerCase().replace("s", "")));
        t.addProperty("width", 270);
        t.addProperty("height", SIDE);
        t.addProperty("colour", colour(String.join(",", imgs)));
        funVideos.add(t);
        return null;
    }

    // ---- tasks ----

    private JsonObject task(Req req) {
        JsonObject t = new JsonObject();
        t.addProperty("id", store.newId());
        t.addProperty("userId", req.user().getId());
        t.addProperty("created", Store.now());
        t.addProperty("status", 0);
        t.addProperty("errMsg", "");
        t.addProperty("polls", 0);
        return t;
    }

    /** The user's videos, newest first; a video shown before is done now (status 1, video and cover). */
    private List<JsonObject> shown(List<JsonObject> all, Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : all) {
            if (t.get("userId").getAsLong() != req.user().getId()) {
                continue;
            }
            if (t.get("status").getAsInt() == 0) {
                if (t.get("polls").getAsInt() >= 1) {
                    int w = t.get("width").getAsInt();
                    int h = t.get("height").getAsInt();
                    t.addProperty(t.has("resultUrl") ? "resultUrl" : "url", server.files.clipUrl(t.get("seconds").getAsDouble(), w, h));
                    t.addProperty("cover", server.files.imageUrl(w, h, t.get("colour").getAsString()));
                    t.addProperty("status", 1);
                } else {
                    t.addProperty("polls", 1);
                }
            }
            out.add(without(t, "userId", "polls", "seconds", "width", "height", "colour"));
        }
        Collections.reverse(out);
        return out;
    }

    /** A creative video or a template video (the two lists share this path). */
    private Object delete(Req req) {
        long id = req.lng("id");
        long user = req.user().getId();
        if (!videos.removeIf(t -> t.get("id").getAsLong() == id && t.get("userId").getAsLong() == user)
                && !funVideos.removeIf(t -> t.get("id").getAsLong() == id && t.get("userId").getAsLong() == user)) {
            throw new ApiError(500, "数据不存在或已删除");
        }
        return null;
    }
}
