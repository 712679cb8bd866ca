/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * Drama production, works and episodes: the models, styles, areas and languages of a domain (data
 * file), the user's dramas (作品) with their settings, their episodes (剧集) and the episode analysis,
 * a task that derives the episode's roles, scenes, props and shots from its script (see derive).
 * Subjects (SubjectApi) and shots (StoryboardApi) are built here too and kept in the store's data
 * under "dramaSubjects" and "dramaShots" (dramas: "dramas", episodes: "dramaEpisodes").
 *
 * A task (analysis, image, video) is stored as running (status 1) and is done on the second read of
 * the list or detail that shows it after it was started: the app's refresh right after submitting
 * sees it running, its next poll sees it done.
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DramaApi {

    static final String DRAMAS = "dramas";
    static final String EPISODES = "dramaEpisodes";
    static final String SUBJECTS = "dramaSubjects";
    static final String SHOTS = "dramaShots";

    final BackendStandIn server;
    final Store store;

    DramaApi(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
        server.api(HttpApi.LOAD_DRAMA_VIDEO_MODEL, this::models);
        server.api(HttpApi.LOAD_DRAMA_VIDEO_STYLE, this::styles);
        server.api(HttpApi.LOAD_DRAMA_VIDEO_ARE, this::areas);
        server.api(HttpApi.LOAD_DRAMA_VIDEO_LANGUAGE, this::languages);
        server.api(HttpApi.LOAD_DRAMA_VIDEO_CREATE, this::create);
        server.api(HttpApi.LOAD_DRAMA_DETAIL, req -> dramaOut(drama(req.lng("id"), req)));
        server.api(HttpApi.LOAD_DRAMA_UPDATE, this::update);
        server.api(HttpApi.LOAD_DRAMA_LIST, this::list);
        server.api(HttpApi.LOAD_DRAMA_DELETE, this::delete);
        server.api(HttpApi.LOAD_DRAMA_EPISODE_LIST, this::episodes);
        server.api(HttpApi.LOAD_DRAMA_EPISODE_INDEX, this::episodeIndex);
        server.api(HttpApi.QUERY_USER_WRITE_COUNT, req -> freeWritesLeft(store, req.user()));
        server.api(HttpApi.LOAD_DRAMA_EPISODE_CREATE, this::createEpisode);
        server.api(HttpApi.LOAD_DRAMA_EPISODE_ANALYSIS, this::analyse);
        server.api(HttpApi.LOAD_DRAMA_EPISODE_DETAIL, req -> episodeOut(poll(episode(req.lng("id"), req))));
        server.api(HttpApi.LOAD_DRAMA_EPISODE_REANALYSIS, this::reanalyse);
        server.api(HttpApi.LOAD_DRAMA_EPISODE_DELETE, this::deleteEpisode);
        new SubjectApi(server, this);
        new StoryboardApi(server, this);
    }

    // ---- shared by SubjectApi and StoryboardApi ----

    /** A copy of a stored item without its private "_" keys (also in nested items), as the app is sent it. */
    static JsonObject out(JsonObject o) {
        JsonObject c = o.deepCopy();
        strip(c);
        return c;
    }

    private static void strip(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                strip(x);
            }
        } else if (e.isJsonObject()) {
            for (String k : new ArrayList<>(e.getAsJsonObject().keySet())) {
                if (k.startsWith("_")) {
                    e.getAsJsonObject().remove(k);
                } else {
                    strip(e.getAsJsonObject().get(k));
                }
            }
        }
    }

    /** The items of a store list belonging to the parent (e.g. "episodeId" = id), in id order. */
    List<JsonObject> children(String key, String parentKey, long parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.list(key)) {
            if (o.get(parentKey).getAsLong() == parentId) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparingLong(o -> o.get("id").getAsLong()));
        return out;
    }

    void remove(String key, JsonObject item) {
        store.data.getAsJsonArray(key).remove(item);
    }

    /** The user's item of that store list, else code 500 with the message. */
    JsonObject owned(String key, long id, Req req, String missing) {
        JsonObject o = store.find(key, id);
        if (o == null || o.get("userId").getAsLong() != req.user().getId()) {
            throw new ApiError(500, missing);
        }
        return o;
    }

    JsonObject drama(long id, Req req) {
        return owned(DRAMAS, id, req, "作品不存在或已删除");
    }

    JsonObject episode(long id, Req req) {
        return owned(EPISODES, id, req, "剧集不存在或已删除");
    }

    JsonObject dramaOf(JsonObject child) {
        return store.find(DRAMAS, child.get("dramaId").getAsLong());
    }

    /**
     * Whether a running task of the item is done on this read: false the first time (counted in the
     * private key), true the next time. The caller then stores the task's result.
     */
    static boolean due(JsonObject item, String counter) {
        int n = item.has(counter) ? item.get(counter).getAsInt() : 0;
        if (n >= 1) {
            item.remove(counter);
            return true;
        }
        item.addProperty(counter, n + 1);
        return false;
    }

    /** A string parameter that must not be blank, else code 500 with the message. */
    static String required(Req req, String name, String missing) {
        String v = req.param(name);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(500, missing);
        }
        return v.trim();
    }

    /** A colour (rrggbb) derived from the text, for the images made for it. */
    static String colour(String seed) {
        int h = seed.hashCode();
        return String.format("%02x%02x%02x", 64 + (h & 0x7f), 64 + ((h >> 8) & 0x7f), 64 + ((h >> 16) & 0x7f));
    }

    /** Takes the model's price (its "vipPoints" for members) from the user, code 600 when short. */
    void charge(User u, JsonObject model, String typeName) {
        int cost = model.get(u.isVip() && model.has("vipPoints") ? "vipPoints" : "points").getAsInt();
        if (cost > 0) {
            store.charge(u, cost, typeName);
        }
    }

    /** Whether the drama films real people (its roles are registered as assets, need voices). */
    static boolean realPeople(JsonObject drama) {
        return drama != null && drama.get("type").getAsString().endsWith("zhenren");
    }

    /** The video models of a domain as the data file holds them (with their points). */
    List<JsonObject> domainModels(String domain) {
        JsonElement e = store.obj("dramaModels").get(domain);
        List<JsonObject> out = new ArrayList<>();
        if (e != null) {
            for (JsonElement m : e.getAsJsonArray()) {
                out.add(m.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                o.add(k, from.get(k));
            }
        }
        return o;
    }

    // ---- free writes (QUERY_USER_WRITE_COUNT): -1 for members, else what is left of the free ones ----

    static int freeWritesLeft(Store store, User u) {
        if (u.isVip()) {
            return -1;
        }
        return Math.max(0, store.data.get("freeWrites").getAsInt() - store.freeWritesUsed.getOrDefault(u.getId(), 0));
    }

    /** Spends one free write of a non-member; none left answers what the app shows before it asks. */
    static void useFreeWrite(Store store, User u) {
        int left = freeWritesLeft(store, u);
        if (left == 0) {
            throw new ApiError(500, "免费次数已经用完啦，开通会员后可无限次使用");
        }
        if (left > 0) {
            store.freeWritesUsed.merge(u.getId(), 1, Integer::sum);
        }
    }

    // ---- domain data ----

    private Object models(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject m : domainModels(req.str("domain", ""))) {
            out.add(pick(m, "type", "name", "remark", "vip"));
        }
        return out;
    }

    private Object styles(Req req) {
        JsonElement e = store.obj("dramaStyles").get(req.str("domain", ""));
        return e == null ? new JsonArray() : e;
    }

    private Object areas(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject a : store.list("dramaAreas")) {
            out.add(pick(a, "id", "area"));
        }
        return out;
    }

    /** The languages of an area; areaId 0 (the translation popup) lists those of every area. */
    private Object languages(Req req) {
        if (store.languageHolds > 0) {
            store.languageHolds--;
            return new JsonArray();
        }
        int areaId = req.integer("areaId", 0);
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject a : store.list("dramaAreas")) {
            if (areaId == 0 || a.get("id").getAsInt() == areaId) {
                for (JsonElement l : a.getAsJsonArray("languages")) {
                    names.add(l.getAsString());
                }
            }
        }
        JsonArray out = new JsonArray();
        for (String n : names) {
            JsonObject o = new JsonObject();
            o.addProperty("language", n);
            out.add(o);
        }
        return out;
    }

    // ---- dramas ----

    private static final Set<String> RATIOS = Set.of("16:9", "9:16", "1:1");
    private static final Set<String> SIZES = Set.of("540p", "720p", "1080p");

    /** The settings of a create or update request, checked as the app checks them. */
    private JsonObject config(Req req, String domain, JsonObject old) {
        String style = old != null ? old.get("style").getAsString() : required(req, "style", "请选择视频风格");
        JsonElement styles = store.obj("dramaStyles").get(domain);
        boolean known = false;
        for (JsonElement s : styles == null ? new JsonArray() : styles.getAsJsonArray()) {
            known |= s.getAsJsonObject().get("type").getAsString().equals(style);
        }
        if (!known) {
            throw new ApiError(500, "视频风格不存在，请重新选择");
        }
        int modelType = old != null ? old.get("modelType").getAsInt() : req.integer("modelType", -1);
        if (domainModels(domain).stream().noneMatch(m -> m.get("type").getAsInt() == modelType)) {
            throw new ApiError(500, "视频模型不存在，请重新选择");
        }
        String ratio = required(req, "aspectRatio", "请设置视频尺寸");
        if (!RATIOS.contains(ratio)) {
            throw new ApiError(500, "请设置视频尺寸");
        }
        String size = required(req, "size", "请设置视频质量");
        if (!SIZES.contains(size)) {
            throw new ApiError(500, "请设置视频质量");
        }
        if (!req.has("watermark")) {
            throw new ApiError(500, "请设置水印");
        }
        JsonObject c = new JsonObject();
        c.addProperty("style", style);
        c.addProperty("modelType", modelType);
        c.addProperty("aspectRatio", ratio);
        c.addProperty("size", size);
        c.addProperty("watermark", Boolean.parseBoolean(req.param("watermark")));
        c.addProperty("area", "");
        c.addProperty("language", "");
        if (domain.startsWith("app_foreign")) {
            String area = required(req, "area", "请选择地区");
            String language = required(req, "language", "请选择语言");
            JsonObject found = null;
            for (JsonObject a : store.list("dramaAreas")) {
                if (a.get("area").getAsString().equals(area)) {
                    found = a;
                }
            }
            if (found == null) {
                throw new ApiError(500, "请选择地区");
            }
            boolean spoken = false;
            for (JsonElement l : found.getAsJsonArray("languages")) {
                spoken |= l.getAsString().equals(language);
            }
            if (!spoken) {
                throw new ApiError(500, "请选择语言");
            }
            c.addProperty("area", area);
            c.addProperty("language", language);
        }
        return c;
    }

    private Object create(Req req) {
        String title = required(req, "title", "请输入作品名称");
        String domain = req.str("domain", "");
        if (domainModels(domain).isEmpty()) {
            throw new ApiError(500, "作品类型不存在");
        }
        JsonObject config = config(req, domain, null);
        JsonObject d = new JsonObject();
        d.addProperty("id", store.newId());
        d.addProperty("userId", req.user().getId());
        d.addProperty("title", title);
        d.addProperty("type", domain);
        d.addProperty("modelType", config.get("modelType").getAsInt());
        d.addProperty("cover", server.files.imageUrl(320, 180, colour(title + config.get("style").getAsString())));
        d.addProperty("createTime", Store.now());
        d.add("config", config);
        store.add(DRAMAS, d);
        return d.get("id").getAsLong();
    }

    /** Title and the settings the app lets the user change; style and model stay as created. */
    private Object update(Req req) {
        JsonObject d = drama(req.lng("id"), req);
        String title = required(req, "title", "请输入作品名称");
        JsonObject config = config(req, d.get("type").getAsString(), d.getAsJsonObject("config"));
        d.addProperty("title", title);
        d.add("config", config);
        return null;
    }

    JsonObject dramaOut(JsonObject d) {
        JsonObject o = out(d);
        o.addProperty("episodes", children(EPISODES, "dramaId", d.get("id").getAsLong()).size());
        return o;
    }

    /** The user's dramas of a domain (and model type, when given), newest first. */
    private Object list(Req req) {
        String domain = req.str("domain", "");
        String modelType = req.param("modelType");
        List<JsonObject> mine = new ArrayList<>();
        List<JsonObject> all = store.list(DRAMAS);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject d = all.get(i);
            if (d.get("userId").getAsLong() == req.user().getId() && d.get("type").getAsString().equals(domain)
                    && (modelType == null || modelType.equals(d.get("modelType").getAsString()))) {
                mine.add(dramaOut(d));
            }
        }
        return HomeApi.page(mine, req);
    }

    /** Deletes the drama with its episodes, subjects and shots. */
    private Object delete(Req req) {
        JsonObject d = drama(req.lng("id"), req);
        for (JsonObject e : children(EPISODES, "dramaId", d.get("id").getAsLong())) {
            removeEpisode(e);
        }
        remove(DRAMAS, d);
        return null;
    }

    // ---- episodes ----

    private void removeEpisode(JsonObject e) {
        long id = e.get("id").getAsLong();
        for (JsonObject s : children(SUBJECTS, "episodeId", id)) {
            remove(SUBJECTS, s);
        }
        for (JsonObject s : children(SHOTS, "episodeId", id)) {
            remove(SHOTS, s);
        }
        remove(EPISODES, e);
    }

    /** The episode with its counts: totals and those done (images made, videos made). */
    JsonObject episodeOut(JsonObject e) {
        long id = e.get("id").getAsLong();
        JsonObject count = new JsonObject();
        int[] n = new int[8];
        for (JsonObject s : children(SUBJECTS, "episodeId", id)) {
            int at = s.get("type").getAsString().equals("character") ? 0 : s.get("type").getAsString().equals("prop") ? 2 : 4;
            n[at]++;
            if (s.get("status").getAsInt() == 2) {
                n[at + 1]++;
            }
        }
        long sum = 0;
        for (JsonObject s : children(SHOTS, "episodeId", id)) {
            n[6]++;
            sum += s.get("duration").getAsLong();
            if (s.get("status").getAsInt() == 2) {
                n[7]++;
            }
        }
        count.addProperty("characters", n[0]);
        count.addProperty("gcharacters", n[1]);
        count.addProperty("props", n[2]);
        count.addProperty("gprops", n[3]);
        count.addProperty("scences", n[4]);
        count.addProperty("gscences", n[5]);
        count.addProperty("shots", n[6]);
        count.addProperty("gshots", n[7]);
        count.addProperty("episodeld", id);
        JsonObject o = out(e);
        o.add("count", count);
        o.addProperty("shotCount", n[6]);
        o.addProperty("sumDuration", sum);
        return o;
    }

    /** Finishes the episode's analysis when it is due (see the header). */
    JsonObject poll(JsonObject e) {
        if (e.get("status").getAsInt() == 1 && due(e, "_analysis")) {
            derive(e);
        }
        return e;
    }

    private Object episodes(Req req) {
        JsonObject d = drama(req.lng("dramaId"), req);
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> list = children(EPISODES, "dramaId", d.get("id").getAsLong());
        list.sort(Comparator.comparingLong(e -> e.get("num").getAsLong()));
        for (JsonObject e : list) {
            out.add(episodeOut(poll(e)));
        }
        return HomeApi.page(out, req);
    }

    /** The highest episode number of the drama so far (0 before the first). */
    private Object episodeIndex(Req req) {
        JsonObject d = drama(req.lng("dramaId"), req);
        int max = 0;
        for (JsonObject e : children(EPISODES, "dramaId", d.get("id").getAsLong())) {
            max = Math.max(max, e.get("num").getAsInt());
        }
        return max;
    }

    private static String script(Req req) {
        String text = required(req, "text", "请输入剧本");
        if (text.length() > 3000) {
            throw new ApiError(500, "剧本内容不能超过3000字");
        }
        return text;
    }

    private Object createEpisode(Req req) {
        JsonObject d = drama(req.lng("dramaId"), req);
        String title = required(req, "title", "剧集标题为空");
        String text = script(req);
        long duration = req.integer("duration", 10);
        if (duration <= 0) {
            throw new ApiError(500, "参数错误：duration");
        }
        JsonObject e = new JsonObject();
        e.addProperty("id", store.newId());
        e.addProperty("userId", req.user().getId());
        e.addProperty("dramaId", d.get("id").getAsLong());
        e.addProperty("title", title);
        e.addProperty("num", req.integer("num", 1));
        e.addProperty("text", text);
        e.addProperty("shotDuration", duration);
        e.addProperty("duration", duration);
        e.addProperty("modelType", d.get("modelType").getAsInt());
        e.addProperty("status", 0);
        e.addProperty("errMsg", "");
        e.addProperty("createTime", Store.now());
        store.add(EPISODES, e);
        return e.get("id").getAsLong();
    }

    /** Starts the analysis (a free write for non-members); it is done on a later poll. */
    private Object analyse(Req req) {
        JsonObject e = episode(req.lng("id"), req);
        if (e.get("status").getAsInt() == 1) {
            throw new ApiError(500, "剧集正在解析中，请稍后");
        }
        if (e.get("status").getAsInt() == 2) {
            throw new ApiError(500, "剧集已解析完成");
        }
        useFreeWrite(store, req.user());
        start(e);
        return null;
    }

    private void start(JsonObject e) {
        long id = e.get("id").getAsLong();
        for (JsonObject s : children(SUBJECTS, "episodeId", id)) {
            remove(SUBJECTS, s);
        }
        for (JsonObject s : children(SHOTS, "episodeId", id)) {
            remove(SHOTS, s);
        }
        e.addProperty("status", 1);
        e.addProperty("errMsg", "");
        e.remove("_analysis");
    }

    /** A failed analysis may be run again on an edited script. */
    private Object reanalyse(Req req) {
        JsonObject e = episode(req.lng("id"), req);
        if (e.get("status").getAsInt() != -1) {
            throw new ApiError(500, "只有解析失败的剧集才能修改剧本");
        }
        e.addProperty("text", script(req));
        start(e);
        return null;
    }

    private Object deleteEpisode(Req req) {
        removeEpisode(episode(req.lng("id"), req));
        return null;
    }

    // ---- the analysis ----

    /*
     * How the script becomes roles, scenes, props and shots (simple and deterministic):
     * - the script is cut into lines; a line longer than 80 characters is cut after 。！？ into pieces;
     * - a scene line starts with "场景"/"地点" (then "：" or ":") or is wrapped in 【...】: the scene is
     *   the rest of it (up to the first ，,。 or space); following shots take place there;
     * - a props line starts with "道具" (then "：" or ":"): its items split at 、，,；; are props, and
     *   any words in 「」 anywhere are props too;
     * - a dialogue line is "名字：台词" / "名字:台词" with a name of at most 8 characters without
     *   punctuation (a bracketed aside such as "小明（笑）" is dropped from the name): the name is a role,
 *   except the narrator's ("旁白", "画外音", "字幕", "镜头");
     * - every other line (dialogue and description) is one shot, its text the shot's description, its
     *   duration the episode's shot duration;
     * - a subject's prompt is the first script line that names it; a subject already in another
     *   episode of the drama keeps its subject id, image and voice there.
     * With no role found the analysis fails (status -1) and asks for the dialogue format.
     */
    private static final Pattern SCENE = Pattern.compile("^(?:场景|地点)\\s*[：:]\\s*(.+)$|^【([^】]+)】");
    private static final Pattern PROPS = Pattern.compile("^道具\\s*[：:]\\s*(.+)$");
    private static final Pattern QUOTED = Pattern.compile("「([^」]{1,20})」");
    private static final Pattern SPEAKER = Pattern.compile("^([^：:，,。！？!?、\\s（(【「]{1,8})(?:[（(][^）)]*[）)])?\\s*[：:]");

    /** Speakers that are no role. */
    private static final Set<String> NARRATORS = Set.of("旁白", "画外音", "字幕", "镜头");

    private static List<String> lines(String text) {
        List<String> out = new ArrayList<>();
        for (String line : text.split("\\r?\\n")) {
            line = line.trim();
            while (line.length() > 80) {
                int cut = -1;
                for (int i = 20; i < 80; i++) {
                    if ("。！？".indexOf(line.charAt(i)) >= 0) {
                        cut = i + 1;
                    }
                }
                if (cut < 0) {
                    cut = 80;
                }
                out.add(line.substring(0, cut).trim());
                line = line.substring(cut).trim();
            }
            if (!line.isEmpty()) {
                out.add(line);
            }
        }
        return out;
    }

    private static String firstPart(String s) {
        return s.split("[，,。；;\\s]")[0].trim();
    }

    /** What a script names: roles, scenes and props (name -> first line naming it) and its shots. */
    static final class Script {
        final Map<String, String> roles = new LinkedHashMap<>();
        final Map<String, String> scenes = new LinkedHashMap<>();
        final Map<String, String> props = new LinkedHashMap<>();
        /** {line, scene it takes place in ("" none)} */
        final List<String[]> shots = new ArrayList<>();
    }

    /** Reads a script by the rules above (also the ad analysis, AdApi). */
    static Script parse(String text) {
        Script out = new Script();
        String scene = "";
        for (String line : lines(text)) {
            Matcher m = SCENE.matcher(line);
            if (m.find()) {
                String name = firstPart(m.group(1) != null ? m.group(1) : m.group(2));
                if (!name.isEmpty()) {
                    scene = name;
                    out.scenes.putIfAbsent(name, line);
                }
                continue;
            }
            m = PROPS.matcher(line);
            if (m.find()) {
                for (String p : m.group(1).split("[、，,；;]")) {
                    if (!p.trim().isEmpty()) {
                        out.props.putIfAbsent(p.trim(), line);
                    }
                }
                continue;
            }
            m = QUOTED.matcher(line);
            while (m.find()) {
                out.props.putIfAbsent(m.group(1).trim(), line);
            }
            m = SPEAKER.matcher(line);
            if (m.find() && !NARRATORS.contains(m.group(1).trim())) {
                out.roles.putIfAbsent(m.group(1).trim(), line);
            }
            out.shots.add(new String[]{line, scene});
        }
        return out;
    }

    private void derive(JsonObject e) {
        JsonObject drama = dramaOf(e);
        Script script = parse(e.get("text").getAsString());
        Map<String, String> roles = script.roles;
        Map<String, String> scenes = script.scenes;
        Map<String, String> props = script.props;
        List<String[]> shots = script.shots;
        if (roles.isEmpty()) {
            e.addProperty("status", -1);
            e.addProperty("errMsg", "剧本解析失败：未识别到角色台词，请按“角色名：台词”的格式修改剧本后重新提交");
            return;
        }
        for (Map.Entry<String, String> r : roles.entrySet()) {
            addSubject(e, drama, "character", r.getKey(), r.getValue());
        }
        for (Map.Entry<String, String> s : scenes.entrySet()) {
            addSubject(e, drama, "scence", s.getKey(), s.getValue());
        }
        for (Map.Entry<String, String> p : props.entrySet()) {
            addSubject(e, drama, "prop", p.getKey(), p.getValue());
        }
        int num = 0;
        for (String[] s : shots) {
            StoryboardApi.addShot(this, e, drama, ++num, s[0], e.get("shotDuration").getAsLong(), s[1]);
        }
        e.addProperty("status", 2);
        e.addProperty("errMsg", "");
    }

    /**
     * A new subject row of the episode; one of the same type and name elsewhere in the drama gives it
     * its subject id and what was made for it (image, voice, registration).
     */
    JsonObject addSubject(JsonObject episode, JsonObject drama, String type, String name, String prompt) {
        JsonObject s = new JsonObject();
        long id = store.newId();
        s.addProperty("id", id);
        s.addProperty("subjectId", id);
        s.addProperty("userId", episode.get("userId").getAsLong());
        s.addProperty("dramaId", episode.get("dramaId").getAsLong());
        s.addProperty("episodeId", episode.get("id").getAsLong());
        s.addProperty("type", type);
        s.addProperty("name", name);
        s.addProperty("prompt", prompt);
        s.addProperty("description", prompt);
        s.addProperty("url", "");
        s.addProperty("refImg", "");
        s.addProperty("status", 0);
        s.addProperty("errMsg", "");
        s.addProperty("assetStatus", 0);
        s.addProperty("assetMsg", "");
        s.addProperty("logId", 0);
        s.addProperty("createTime", Store.now());
        for (JsonObject same : children(SUBJECTS, "dramaId", episode.get("dramaId").getAsLong())) {
            if (same.get("type").getAsString().equals(type) && same.get("name").getAsString().equals(name)) {
                for (String k : new String[]{"subjectId", "prompt", "description", "url", "refImg", "status", "assetStatus", "logId", "voice"}) {
                    if (same.has(k)) {
                        s.add(k, same.get(k).deepCopy());
                    }
                }
                if (s.get("status").getAsInt() != 2) {
                    s.addProperty("status", 0);
                    s.addProperty("url", "");
                }
                break;
            }
        }
        store.add(SUBJECTS, s);
        return s;
    }
}
