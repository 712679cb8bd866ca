/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * AI lip sync: the demo video, the price of an audio (coins per started second of it), the task
 * made from an uploaded picture or video and an audio, its list and delete. A task costs its price
 * when submitted (code 600 while coins are short) and is done on the second list request that shows
 * it; its video is a clip made with ffmpeg as long as the audio, in the picture's proportions.
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LipSyncApi {

    /** Longest side of the result video. */
    private static final int VIDEO_SIDE = 480;

    private final BackendStandIn server;
    private final Store store;
    private final List<JsonObject> tasks = new ArrayList<>();

    LipSyncApi(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
        server.api(HttpApi.LOAD_LIP_SYNC_DEMO_URL, req -> store.text("lipSyncDemo"));
        server.api(HttpApi.LOAD_LIP_SYNC_UNIT, req -> cost(req, seconds(req.str("audio", ""))));
        server.api(HttpApi.LOAD_LIP_SYNC_SUBMIT, this::submit);
        server.api(HttpApi.LOAD_LIP_SYNC_LIST, this::list);
        server.api(HttpApi.LOAD_LIP_SYNC_DELETE, this::delete);
    }

    /** Length of an audio the stand-in serves, in seconds. */
    private double seconds(String audioUrl) throws Exception {
        if (audioUrl.trim().isEmpty()) {
            throw new ApiError(500, "请添加配音");
        }
        Path file = server.files.local(audioUrl.trim());
        double seconds = file == null ? 0 : FileApi.duration(file);
        if (seconds <= 0) {
            throw new ApiError(500, "音频文件无法识别，请重新上传");
        }
        return seconds;
    }

    private int cost(Req req, double seconds) {
        return (int) Math.ceil(seconds) * VoiceApi.price(store, "lipSyncPerSecond", req.user());
    }

    private Object submit(Req req) throws Exception {
        String image = req.str("image", "").trim();
        String video = req.str("video", "").trim();
        String media = image.isEmpty() ? video : image;
        if (media.isEmpty()) {
            throw new ApiError(500, "请上传图片或者视频");
        }
        double seconds = seconds(req.str("audio", ""));
        Path file = server.files.local(media);
        int[] size = file == null ? null : FileApi.size(file);
        if (size == null) {
            throw new ApiError(500, image.isEmpty() ? "视频文件无法识别，请重新上传" : "图片文件无法识别，请重新上传");
        }
        if (size[0] < 640 || size[0] > 2048 || size[1] < 640 || size[1] > 2048) {
            throw new ApiError(500, "图片或视频的宽高需在640-2048像素之间");
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", store.newId());
        t.addProperty("userId", req.user().getId());
        t.addProperty("type", 0);
        String name = URLDecoder.decode(media.substring(media.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
        t.addProperty("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        t.addProperty("image", image);
        t.addProperty("video", video);
        t.addProperty("audio", req.str("audio", "").trim());
        t.addProperty("status", 0);
        t.addProperty("errMsg", "");
        t.addProperty("url", "");
        t.addProperty("created", Store.now());
        store.charge(req.user(), cost(req, seconds), "AI对口型");
        double scale = (double) VIDEO_SIDE / Math.max(size[0], size[1]);
        t.addProperty("width", (int) Math.round(size[0] * scale / 2) * 2);
        t.addProperty("height", (int) Math.round(size[1] * scale / 2) * 2);
        t.addProperty("seconds", seconds);
        t.addProperty("polls", 0);
        tasks.add(t);
        return null;
    }

    /** The user's tasks of that type, newest first; a task shown before is done now. */
    private Object list(Req req) {
        int type = req.integer("type", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tasks) {
            if (t.get("userId").getAsLong() != req.user().getId() || t.get("type").getAsInt() != type) {
                continue;
            }
            if (t.get("status").getAsInt() == 0) {
                if (t.get("polls").getAsInt() >= 1) {
                    t.addProperty("status", 2);
                    t.addProperty("url", server.files.clipUrl(t.get("seconds").getAsDouble(),
                            t.get("width").getAsInt(), t.get("height").getAsInt()));
                } else {
                    t.addProperty("polls", 1);
                }
            }
            JsonObject o = t.deepCopy();
            for (String k : new String[]{"userId", "polls", "width", "height", "seconds"}) {
                o.remove(k);
            }
            out.add(o);
        }
        Collections.reverse(out);
        return HomeApi.page(out, req);
    }

    private Object delete(Req req) {
        long id = req.lng("id");
        if (!tasks.removeIf(t -> t.get("id").getAsLong() == id && t.get("userId").getAsLong() == req.user().getId())) {
            throw new ApiError(500, "数据不存在或已删除");
        }
        return null;
    }
}
