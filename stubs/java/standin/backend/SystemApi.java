/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * Launch and shell: device activation (MainActivity), the version check, the PC link, the tutorial
 * config values and the protocol pages (DRAMA_PUBLIC_PROTOCOL + type) shown as plain HTML.
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class SystemApi {

    /** The path of HttpApi.DRAMA_PUBLIC_PROTOCOL, whatever host it was given. */
    static final String PROTOCOL_PATH = protocolPath();

    private final Store store;

    SystemApi(BackendStandIn server) {
        this.store = server.store;
        server.api(HttpApi.SYSTEM_ACTIVE, this::active);
        server.api(HttpApi.CHECK_VERSION, this::version);
        server.api(HttpApi.LOAD_PC_URL, req -> store.text("pcLink"));
        server.apiPrefix(HttpApi.LOAD_SYSTEM_CZJC_VIDEO, this::config);
        server.api(PROTOCOL_PATH, this::protocol);
    }

    private static String protocolPath() {
        String url = HttpApi.DRAMA_PUBLIC_PROTOCOL;
        String path = url.startsWith(HttpApi.BASE_URL) ? url.substring(HttpApi.BASE_URL.length()) : url.replaceFirst("^https?://[^/]+/[^/]+", "");
        int q = path.indexOf('?');
        return q < 0 ? path : path.substring(0, q);
    }

    /**
     * Activates the device named by the "device" header (Base64 of its JSON). Without that header
     * there is nothing to activate, so the answer is false and the app tries again later.
     */
    private Object active(Req req) {
        String device = req.header("device");
        if (device.isEmpty()) {
            return false;
        }
        if (store.activationHolds > 0) {
            store.activationHolds--;
            return false;
        }
        try {
            store.devices.add(new String(Base64.getDecoder().decode(device), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException notBase64) {
            return false;
        }
        return true;
    }

    /** UpdateEntity when the data file holds a newer version than the app's code, else null. */
    private Object version(Req req) {
        JsonObject latest = store.obj("version");
        int code = req.integer("code", 0);
        if (latest.get("code").getAsInt() <= code) {
            return null;
        }
        JsonObject out = new JsonObject();
        out.addProperty("versionName", latest.get("versionName").getAsString());
        out.addProperty("description", latest.get("description").getAsString());
        out.addProperty("compel", latest.get("compel").getAsBoolean());
        return out;
    }

    /** A system config value (the tutorial video URLs) by the key after the path; null when unknown. */
    private Object config(Req req) {
        String key = BackendStandIn.apiPath(req).substring(HttpApi.LOAD_SYSTEM_CZJC_VIDEO.length());
        JsonElement value = store.obj("config").get(key);
        return value == null ? null : value.getAsString();
    }

    private Object protocol(Req req) {
        JsonObject p = store.obj("protocols").getAsJsonObject(req.str("type", ""));
        if (p == null) {
            return Page.html(404, "协议不存在", "<p>协议不存在</p>");
        }
        String title = p.get("title").getAsString();
        return Page.html(200, title, "<h3>" + Page.escape(title) + "</h3>" + p.get("content").getAsString());
    }
}
