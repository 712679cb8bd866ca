/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * AI writing (剧本/工具): the tools with their parameter forms and examples (data file "writeTools"),
 * generating with a tool (AI_WRITE_TOOL + type, streamed through StreamApi; a free write for
 * non-members, 403 when none are left), and the records each generation leaves (list, detail,
 * delete). The text is built from the filled-in parameters by a template per tool, in the script
 * format the episode analysis reads ("场景：", "名字：台词", 「道具」), so it can become an episode
 * (Markdown the app renders, e.g. bold scene lines). Words that give no text (a novel without a
 * sentence) end the stream with "[ERROR]"; such a try spends nothing and leaves no record.
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WriteApi {

    /** Records: {id, userId, title, toolType, param (JSON string of the inputs), result, createTime}. */
    static final String RECORDS = "writeRecords";

    private final Store store;

    WriteApi(BackendStandIn server) {
        this.store = server.store;
        server.api(HttpApi.LOAD_FUNCTION_LIST, this::tools);
        server.api(HttpApi.LOAD_AI_WRITE_PARAMS, req -> tool(req.str("type", "")).getAsJsonArray("params"));
        server.api(HttpApi.LOAD_WRITE_DEMO_LIST, this::examples);
        server.api(HttpApi.LOAD_WRITE_DEMO_PARAMS, this::exampleItems);
        server.api(HttpApi.AI_WRITE_RECORD_LIST, this::records);
        server.api(HttpApi.LOAD_AI_WRITE_DETAIL, req -> record(req.lng("id"), req));
        server.api(HttpApi.AI_WRITE_RECORD_DELETE, this::delete);
        server.stream.submitPrefix(HttpApi.AI_WRITE_TOOL, this::write);
    }

    private JsonObject tool(String type) {
        for (JsonObject t : store.list("writeTools")) {
            if (t.get("type").getAsString().equals(type)) {
                return t;
            }
        }
        throw new ApiError(500, "工具不存在");
    }

    private Object tools(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.list("writeTools")) {
            if (t.get("listed").getAsBoolean()) {
                out.add(DramaApi.pick(t, "type", "name", "remark", "icon"));
            }
        }
        return HomeApi.page(out, req);
    }

    private Object examples(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : tool(req.str("type", "")).getAsJsonArray("examples")) {
            out.add(DramaApi.pick(e.getAsJsonObject(), "id", "title", "description"));
        }
        return out;
    }

    private Object exampleItems(Req req) {
        long id = req.lng("id");
        for (JsonObject t : store.list("writeTools")) {
            for (JsonElement e : t.getAsJsonArray("examples")) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) {
                    return e.getAsJsonObject().get("items");
                }
            }
        }
        throw new ApiError(500, "示例不存在");
    }

    // ---- records ----

    private Object records(Req req) {
        String type = req.str("type", "");
        List<JsonObject> all = store.list(RECORDS);
        List<JsonObject> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i);
            if (r.get("userId").getAsLong() == req.user().getId() && (type.isEmpty() || r.get("toolType").getAsString().equals(type))) {
                out.add(DramaApi.pick(r, "id", "title", "toolType", "createTime"));
            }
        }
        return HomeApi.page(out, req);
    }

    private JsonObject record(long id, Req req) {
        JsonObject r = store.find(RECORDS, id);
        if (r == null || r.get("userId").getAsLong() != req.user().getId()) {
            throw new ApiError(500, "记录不存在或已删除");
        }
        return r;
    }

    /** Deletes the records in "ids" (comma list). */
    private Object delete(Req req) {
        String ids = DramaApi.required(req, "ids", "请选择要删除的记录");
        for (String id : ids.split(",")) {
            try {
                store.data.getAsJsonArray(RECORDS).remove(record(Long.parseLong(id.trim()), req));
            } catch (NumberFormatException e) {
                throw new ApiError(500, "参数错误：ids");
            }
        }
        return null;
    }

    // ---- generating ----

    /** Checks the form against the tool's parameters, spends a free write, keeps the record. */
    private String write(Req req) {
        String type = BackendStandIn.apiPath(req).substring(HttpApi.AI_WRITE_TOOL.length());
        JsonObject tool = tool(type);
        JsonObject param = new JsonObject();
        for (JsonElement e : tool.getAsJsonArray("params")) {
            JsonObject p = e.getAsJsonObject();
            String key = p.get("paramKey").getAsString();
            String name = p.get("paramName").getAsString();
            String v = req.str(key, "").trim();
            if (v.isEmpty() && !name.contains("非必填")) {
                throw new ApiError(500, "请输入" + name);
            }
            param.addProperty(key, v.isEmpty() ? "无" : v);
        }
        if (DramaApi.freeWritesLeft(store, req.user()) == 0) {
            throw new ApiError(403, "免费次数已经用完啦");
        }
        String[] titled = generate(type, param);
        if (titled[1].isEmpty()) {
            // nothing to write from these words: the stream ends with "[ERROR]", nothing is spent or kept
            return "";
        }
        DramaApi.useFreeWrite(store, req.user());
        JsonObject r = new JsonObject();
        r.addProperty("id", store.newId());
        r.addProperty("userId", req.user().getId());
        r.addProperty("title", titled[0]);
        r.addProperty("toolType", type);
        r.addProperty("param", BackendStandIn.GSON.toJson(param));
        r.addProperty("result", titled[1]);
        r.addProperty("createTime", Store.now());
        store.add(RECORDS, r);
        return titled[1];
    }

    private static String p(JsonObject param, String key) {
        JsonElement e = param.get(key);
        return e == null ? "无" : e.getAsString();
    }

    private static List<String> items(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split("[、,，;；\\s]+")) {
            if (!s.isEmpty() && !s.equals("无")) {
                out.add(s);
            }
        }
        return out;
    }

    /** Title and text of a generation: a template per tool filled with the parameters. */
    private static String[] generate(String type, JsonObject param) {
        switch (type) {
            case "aimj":
                return episodeScript(param);
            case "xszjb":
                return novelToScript(param);
            case "adver_inspiration":
                return adScript(param);
            default: {
                StringBuilder b = new StringBuilder();
                for (Map.Entry<String, JsonElement> e : param.entrySet()) {
                    b.append("- ").append(e.getKey()).append("：").append(e.getValue().getAsString()).append("\n");
                }
                return new String[]{type, b.toString()};
            }
        }
    }

    private static final Map<String, String[]> STYLE_ROLES = Map.of(
            "古风", new String[]{"林风", "苏瑶", "城南客栈", "皇城大殿", "玉佩"},
            "都市", new String[]{"陈默", "许晴", "写字楼", "街角咖啡馆", "工牌"},
            "悬疑", new String[]{"沈探长", "阿杰", "废弃仓库", "警局档案室", "旧照片"},
            "甜宠", new String[]{"顾言", "夏小满", "校园林荫道", "街角花店", "信笺"});

    /** A single episode: per 300 characters asked for one scene (1 to 6, its heading in bold) with a short exchange. */
    private static String[] episodeScript(JsonObject param) {
        String theme = p(param, "theme");
        String style = p(param, "style");
        String[] preset = STYLE_ROLES.getOrDefault(style, new String[]{"主角", "伙伴", "小镇街头", "主角家中", "信物"});
        List<String> names = items(p(param, "roles"));
        String a = names.size() > 0 ? names.get(0) : preset[0];
        String b = names.size() > 1 ? names.get(1) : preset[1];
        int length;
        try {
            length = Integer.parseInt(p(param, "length"));
        } catch (NumberFormatException e) {
            length = 600;
        }
        int scenes = Math.max(1, Math.min(6, length / 300));
        String[][] lines = {
                {a + "：" + theme + "，这一次我一定要做到。", b + "：你真的想好了吗？这条路可不好走。"},
                {b + "：我一直在等你回来。", a + "：我答应过你，绝不食言。"},
                {a + "：事情比我们想的还要复杂。", b + "：那就一起把真相找出来。"}};
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < scenes; i++) {
            s.append("**场景：").append(preset[2 + i % 2]).append("**\n");
            if (i == 0) {
                s.append(a).append("握紧「").append(preset[4]).append("」，望向远方。\n");
            }
            s.append(lines[i % 3][0]).append("\n").append(lines[i % 3][1]).append("\n");
        }
        s.append(a).append("与").append(b).append("相视一笑，故事才刚刚开始。");
        return new String[]{"《" + theme + "》第1集", s.toString()};
    }

    private static final Pattern SPEECH = Pattern.compile("^(.{1,6}?)(?:笑道|说道|问道|喊道|说|道|问|喊)[：:，,]?“(.+)”$");

    /**
     * The novel cut into sentences: quoted speech becomes "名字：台词", the rest stays description.
     * A novel without any sentence (only punctuation) gives no text.
     */
    private static String[] novelToScript(JsonObject param) {
        String novel = p(param, "novel");
        String scene = p(param, "scene");
        StringBuilder s = new StringBuilder();
        Matcher m = Pattern.compile("[^。！？!?]+(?:[。！？!?]”?|$)").matcher(novel.replace("\n", ""));
        while (m.find()) {
            String sentence = m.group().trim();
            if (sentence.isEmpty()) {
                continue;
            }
            Matcher sp = SPEECH.matcher(sentence);
            if (sp.find()) {
                // the words before the verb name the speaker; a long run of them ("苏瑶抬起头")
                // is taken as a two-character name followed by an action
                String who = sp.group(1).replaceAll("^.*[，,]", "");
                who = who.length() > 3 ? who.substring(0, 2) : who;
                s.append(who).append("：").append(sp.group(2)).append("\n");
            } else {
                s.append(sentence.replace("“", "「").replace("”", "」")).append("\n");
            }
        }
        if (s.length() == 0) {
            return new String[]{"", ""};
        }
        s.insert(0, "场景：" + (scene.equals("无") ? "故事开端" : scene) + "\n");
        String first = novel.length() > 10 ? novel.substring(0, 10) : novel;
        return new String[]{first.trim(), s.toString().trim()};
    }

    /** An ad script: the product's stage, a narrator naming the selling points, a model using it. */
    private static String[] adScript(JsonObject param) {
        String product = p(param, "product");
        String style = p(param, "style");
        List<String> points = items(p(param, "points"));
        if (points.isEmpty()) {
            points = Arrays.asList("品质出众");
        }
        StringBuilder s = new StringBuilder();
        s.append("场景：").append(style).append("风格的产品展示台\n");
        s.append("旁白：").append(product).append("，").append(String.join("，", points)).append("。\n");
        s.append("模特：").append(points.get(0)).append("，我每天都离不开「").append(product).append("」。\n");
        s.append("镜头推进，").append(product).append("特写，画面定格在品牌标识。\n");
        s.append("旁白：选择").append(product).append("，").append(style).append("每一天。");
        return new String[]{product + "广告", s.toString()};
    }
}
