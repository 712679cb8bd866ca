/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * Voice: the voices to dub with (the server's own plus the user's finished ones), smart dubbing and
 * sound effects (both listed as dubbing records), the user's voices (cloned from an uploaded audio,
 * designed from a prompt or added from an example), their prices and deletes. Each dubbing, sound
 * effect and voice is a task that costs coins when submitted (code 600 while they are short) and is
 * done on the second request that shows it (list, picker or details): the first shows it running.
 * Its audio is a tone made with ffmpeg whose length follows the text (or the chosen duration); a
 * cloned voice is the user's uploaded audio itself, and fails (coins back) when that has no sound.
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class VoiceApi {

    /** Dubbing speed at 1.0x, in characters per second. */
    private static final double CHARS_PER_SECOND = 4;

    private final BackendStandIn server;
    private final Store store;
    /** The users' dubbing and sound-effect records and their own voices, oldest first. */
    private final List<JsonObject> records = new ArrayList<>();
    private final List<JsonObject> voices = new ArrayList<>();

    VoiceApi(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
        server.api(HttpApi.LOAD_VOICE_AUDIO_LIST, this::selectable);
        server.api(HttpApi.LOAD_VOICE_AUDIO_QUOTA, this::dubbingUnit);
        server.api(HttpApi.LOAD_VOICE_SUBMIT, this::dub);
        server.api(HttpApi.LOAD_VOICE_RECORD, req -> HomeApi.page(shown(records, req), req));
        server.api(HttpApi.LOAD_VOICE_RECORD_DETAIL, req -> poll(find(records, req)));
        server.api(HttpApi.LOAD_VOICE_DELETE, req -> delete(records, req));
        server.api(HttpApi.LOAD_VOICE_MINE_QUOTA, req -> price(store, "voice", req.user()));
        server.api(HttpApi.LOAD_VOICE_AUDIO_MINE_CLONE, this::cloneVoice);
        server.api(HttpApi.LOAD_VOICE_AUDIO_MINE_DEMO, req -> store.data.getAsJsonArray("voiceExamples"));
        server.api(HttpApi.LOAD_VOICE_AUDIO_MINE_DESIGN, this::design);
        server.api(HttpApi.LOAD_VOICE_AUDIO_MINE_ADD, this::addExample);
        server.api(HttpApi.LOAD_VOICE_AUDIO_MINE_LIST, req -> HomeApi.page(shown(voices, req), req));
        server.api(HttpApi.LOAD_VOICE_AUDIO_MINE_DETAIL, req -> poll(find(voices, req)));
        server.api(HttpApi.LOAD_VOICE_AUDIO_MINE_DELETE, req -> delete(voices, req));
        server.api(HttpApi.LOAD_SOUND_EFFECT_DEMO, req -> store.data.getAsJsonArray("soundExamples"));
        server.api(HttpApi.LOAD_SOUND_EFFECT_QUOTA, req -> soundCost(req, duration(req)));
        server.api(HttpApi.LOAD_SOUND_EFFECT_ADD, this::soundEffect);
    }

    /** A price of the data file's "voicePrices" for that user: its "vip" amount for members. */
    static int price(Store store, String key, User user) {
        JsonObject p = store.obj("voicePrices").getAsJsonObject(key);
        return p.get(user.isVip() ? "vip" : "amount").getAsInt();
    }

    /** VoiceCompositionUnitBean: `amount` coins per started `unit` characters. */
    private JsonObject dubbingUnit(Req req) {
        JsonObject o = new JsonObject();
        o.addProperty("unit", store.obj("voicePrices").getAsJsonObject("dubbing").get("unit").getAsInt());
        o.addProperty("amount", price(store, "dubbing", req.user()));
        return o;
    }

    // ---- parameters ----

    /** A text parameter, trimmed ("" when absent). */
    static String text(Req req, String name) {
        return req.str(name, "").trim();
    }

    private static int duration(Req req) {
        int d = req.integer("duration", 0);
        if (d < 2 || d > 10) {
            throw new ApiError(500, "请选择2-10秒的时长");
        }
        return d;
    }

    private static double number(Req req, String name) {
        try {
            double v = Double.parseDouble(req.str(name, "1.0"));
            return v > 0 ? v : 1;
        } catch (NumberFormatException e) {
            throw new ApiError(500, "参数错误：" + name);
        }
    }

    // ---- tasks ----

    private JsonObject task(Req req, String created) {
        JsonObject t = new JsonObject();
        t.addProperty("id", store.newId());
        t.addProperty("userId", req.user().getId());
        t.addProperty("created", created);
        t.addProperty("status", 0);
        t.addProperty("errMsg", "");
        t.addProperty("polls", 0);
        return t;
    }

    /** The user's items, newest first, each shown once more (the second showing finishes it). */
    private List<JsonObject> shown(List<JsonObject> all, Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : all) {
            if (t.get("userId").getAsLong() == req.user().getId()) {
                out.add(poll(t));
            }
        }
        Collections.reverse(out);
        return out;
    }

    /** Counts one showing of a running task and finishes it when it was shown before. */
    private JsonObject poll(JsonObject t) {
        if (t.get("status").getAsInt() == 0) {
            int polls = t.get("polls").getAsInt();
            if (polls >= 1) {
                finish(t);
            } else {
                t.addProperty("polls", polls + 1);
            }
        }
        return view(t);
    }

    private void finish(JsonObject t) {
        String kind = t.get("kind").getAsString();
        if (kind.equals("clone")) {
            double seconds = 0;
            try {
                Path file = server.files.local(t.get("previewUrl").getAsString());
                seconds = file == null ? 0 : FileApi.duration(file);
            } catch (Exception e) {
                seconds = 0;
            }
            if (seconds <= 0) {
                t.addProperty("status", -1);
                t.addProperty("errMsg", "未识别到有效的人声，请重新上传音频");
                t.addProperty("previewUrl", "");
                store.refund(store.userById(t.get("userId").getAsLong()), t.get("ledgerId").getAsLong());
                return;
            }
        } else if (kind.equals("design")) {
            t.addProperty("previewUrl", server.files.toneUrl(speechSeconds(t.get("previewText").getAsString(), 1)));
        } else if (kind.equals("sound")) {
            t.addProperty("url", server.files.toneUrl(t.get("duration").getAsInt()));
        } else {
            t.addProperty("url", server.files.toneUrl(speechSeconds(t.get("text").getAsString(), t.get("speechRate").getAsDouble())));
        }
        t.addProperty("status", 1);
    }

    /** Without the stand-in's own bookkeeping (owner, polls, ledger entry, kind). */
    private static JsonObject view(JsonObject t) {
        JsonObject o = t.deepCopy();
        for (String k : new String[]{"userId", "polls", "ledgerId", "kind", "speechRate"}) {
            o.remove(k);
        }
        return o;
    }

    private static double speechSeconds(String text, double speed) {
        return Math.max(1, text.codePointCount(0, text.length()) / CHARS_PER_SECOND / speed);
    }

    private JsonObject find(List<JsonObject> all, Req req) {
        long id = req.lng("id");
        for (JsonObject t : all) {
            if (t.get("id").getAsLong() == id && t.get("userId").getAsLong() == req.user().getId()) {
                return t;
            }
        }
        throw new ApiError(500, "数据不存在或已删除");
    }

    private Object delete(List<JsonObject> all, Req req) {
        all.remove(find(all, req));
        return null;
    }

    // ---- dubbing ----

    /** The server's voices, then the user's own finished voices (newest first). */
    private Object selectable(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject v : store.list("voices")) {
            out.add(v);
        }
        for (JsonObject v : shown(voices, req)) {
            if (v.get("status").getAsInt() == 1) {
                out.add(v);
            }
        }
        return out;
    }

    private JsonObject voiceById(Req req, long id) {
        JsonObject v = store.find("voices", id);
        if (v != null) {
            return v;
        }
        for (JsonObject mine : voices) {
            if (mine.get("id").getAsLong() == id && mine.get("userId").getAsLong() == req.user().getId()
                    && mine.get("status").getAsInt() == 1) {
                return mine;
            }
        }
        throw new ApiError(500, "音色不存在，请重新选择");
    }

    private Object dub(Req req) {
        String text = req.str("text", "").trim();
        if (text.isEmpty()) {
            throw new ApiError(500, "请输入配音文本");
        }
        if (text.length() > 10000) {
            throw new ApiError(500, "配音文本不能超过10000字");
        }
        JsonObject voice = voiceById(req, req.lng("voiceId"));
        number(req, "pitch");
        double speech = number(req, "speech");
        JsonObject unit = dubbingUnit(req);
        int cost = (int) Math.ceil((double) text.length() / unit.get("unit").getAsInt()) * unit.get("amount").getAsInt();
        JsonObject t = task(req, Store.now());
        t.addProperty("ledgerId", store.charge(req.user(), cost, "智能配音").get("id").getAsLong());
        t.addProperty("kind", "dubbing");
        t.addProperty("voiceId", voice.get("id").getAsLong());
        t.addProperty("voice", voice.get("name").getAsString());
        t.addProperty("title", text.length() > 20 ? text.substring(0, 20) + "..." : text);
        t.addProperty("text", text);
        t.addProperty("pitch", req.str("pitch", "1.0"));
        t.addProperty("speech", req.str("speech", "1.0"));
        t.addProperty("mood", req.str("mood", "默认"));
        t.addProperty("speechRate", speech);
        t.addProperty("url", "");
        records.add(t);
        return null;
    }

    // ---- sound effects ----

    private int soundCost(Req req, int duration) {
        return duration * price(store, "soundPerSecond", req.user());
    }

    private Object soundEffect(Req req) {
        String title = text(req, "title");
        String prompt = text(req, "text");
        if (title.isEmpty()) {
            throw new ApiError(500, "请输入音效名称");
        }
        if (prompt.isEmpty()) {
            throw new ApiError(500, "请输入音效描述");
        }
        int duration = duration(req);
        if (req.has("exampleId") && store.find("soundExamples", req.lng("exampleId")) == null) {
            throw new ApiError(500, "示例不存在");
        }
        JsonObject t = task(req, Store.now());
        t.addProperty("ledgerId", store.charge(req.user(), soundCost(req, duration), "音效合成").get("id").getAsLong());
        t.addProperty("kind", "sound");
        t.addProperty("voice", "音效合成");
        t.addProperty("title", title);
        t.addProperty("text", prompt);
        t.addProperty("duration", duration);
        t.addProperty("pitch", "1.0");
        t.addProperty("speech", "1.0");
        t.addProperty("url", "");
        records.add(t);
        return null;
    }

    // ---- the user's voices ----

    private JsonObject newVoice(Req req, String type, String name, String prompt, String previewText) {
        if (name.isEmpty()) {
            throw new ApiError(500, "请输入音色名称");
        }
        int cost = price(store, "voice", req.user());
        JsonObject t = task(req, Store.now());
        t.addProperty("ledgerId", store.charge(req.user(), cost, type.equals("clone") ? "声音克隆" : "声音设计").get("id").getAsLong());
        t.addProperty("kind", type);
        t.addProperty("type", type);
        t.addProperty("name", name);
        t.addProperty("voice", name);
        t.addProperty("prompt", prompt);
        t.addProperty("previewText", previewText);
        t.addProperty("previewUrl", "");
        voices.add(t);
        return t;
    }

    private Object cloneVoice(Req req) {
        String url = text(req, "previewUrl");
        if (url.isEmpty()) {
            throw new ApiError(500, "请上传需要克隆的音频文件");
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            throw new ApiError(500, "音频文件地址无效，请重新上传");
        }
        JsonObject t = newVoice(req, "clone", text(req, "name"), "声音克隆", "");
        t.addProperty("previewUrl", url);
        return null;
    }

    private Object design(Req req) {
        String prompt = text(req, "prompt");
        String previewText = text(req, "previewText");
        if (prompt.isEmpty()) {
            throw new ApiError(500, "请输入声音描述");
        }
        if (previewText.codePointCount(0, previewText.length()) < 15) {
            throw new ApiError(500, "请输入15字以上预览文本");
        }
        newVoice(req, "design", text(req, "name"), prompt, previewText);
        return null;
    }

    private Object addExample(Req req) {
        JsonObject example = store.find("voiceExamples", req.lng("exampleId"));
        if (example == null) {
            throw new ApiError(500, "示例不存在");
        }
        newVoice(req, "design", example.get("name").getAsString(), example.get("prompt").getAsString(),
                example.get("previewText").getAsString());
        return null;
    }
}
