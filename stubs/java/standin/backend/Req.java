/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * One request as the stand-in received it: method, path, headers and its parameters merged from the
 * query string, a form body, a JSON body (flat keys; OkGo's DELETE wraps them in "urlParamsMap") and
 * multipart text parts. Tests read these from BackendStandIn's request log.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Req {

    /** One uploaded file of a multipart body. */
    public static class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private final String method;
    private final String path;
    private final long time = System.currentTimeMillis();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Part> files = new ArrayList<>();
    private JsonElement json;
    private String body = "";
    private byte[] raw = new byte[0];
    User user;

    private Req(String method, String path) {
        this.method = method;
        this.path = path;
    }

    static Req read(HttpExchange ex) throws IOException {
        Req req = new Req(ex.getRequestMethod().toUpperCase(Locale.ROOT), ex.getRequestURI().getPath());
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) {
                req.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
        }
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        byte[] bytes = readAll(ex.getRequestBody());
        if (req.method.equals("PUT")) {
            req.raw = bytes;
        }
        String type = req.header("content-type").toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            req.parseMultipart(bytes, ex.getRequestHeaders().getFirst("Content-Type"));
            req.body = "(multipart, " + bytes.length + " bytes)";
            return req;
        }
        req.body = new String(bytes, StandardCharsets.UTF_8);
        String trimmed = req.body.trim();
        if (type.contains("json") || trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                req.json = JsonParser.parseString(trimmed);
            } catch (RuntimeException notJson) {
                req.json = null;
            }
            if (req.json != null && req.json.isJsonObject()) {
                flatten(req.json.getAsJsonObject(), req.params);
            }
        } else if (!trimmed.isEmpty() && !req.method.equals("PUT")) { // a PUT body is a file (OSS upload): raw()
            parseForm(req.body, req.params);
        }
        return req;
    }

    private static void flatten(JsonObject o, Map<String, String> out) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (e.getKey().equals("urlParamsMap") && v.isJsonObject()) {
                // OkGo's HttpParams as JSON: {"urlParamsMap":{"key":["value"]},"fileParamsMap":{}}
                for (Map.Entry<String, JsonElement> p : v.getAsJsonObject().entrySet()) {
                    JsonElement pv = p.getValue();
                    if (pv.isJsonArray() && pv.getAsJsonArray().size() > 0) {
                        out.put(p.getKey(), pv.getAsJsonArray().get(0).getAsString());
                    } else if (pv.isJsonPrimitive()) {
                        out.put(p.getKey(), pv.getAsString());
                    }
                }
            } else if (v.isJsonPrimitive()) {
                out.put(e.getKey(), v.getAsString());
            } else if (!v.isJsonNull() && !e.getKey().equals("fileParamsMap")) {
                out.put(e.getKey(), v.toString());
            }
        }
    }

    private static void parseForm(String raw, Map<String, String> out) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] bytes, String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(bytes, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < bytes.length && bytes[start] == '-' && bytes[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(bytes, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(bytes, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(bytes, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(bytes, dataStart, data, 0, data.length);
            String name = headerAttr(head, "name");
            String fileName = headerAttr(head, "filename");
            String partType = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            if (fileName != null) {
                files.add(new Part(name, fileName, partType, data));
            } else if (name != null) {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerAttr(String head, String attr) {
        String key = attr + "=\"";
        int i = head.indexOf("; " + key);
        if (i < 0) {
            return null;
        }
        int s = i + 2 + key.length();
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- reading, for handlers and tests ----

    /** HTTP method, upper case. */
    public String method() {
        return method;
    }

    /** The URL path; for API calls BackendStandIn.apiPath(req) strips the "/rest" prefix. */
    public String path() {
        return path;
    }

    public long time() {
        return time;
    }

    /** Header value by case-insensitive name, "" when absent. */
    public String header(String name) {
        String v = headers.get(name.toLowerCase(Locale.ROOT));
        return v == null ? "" : v;
    }

    public Map<String, String> headers() {
        return Collections.unmodifiableMap(headers);
    }

    /** All parameters (query, form, flat JSON, multipart text) as strings. */
    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** Parameter as a string, null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    public String str(String name, String def) {
        String v = params.get(name);
        return v == null ? def : v;
    }

    /** A required parameter as a long; a missing or non-numeric value answers "参数错误". */
    public long lng(String name) {
        try {
            return Long.parseLong(params.get(name).trim());
        } catch (RuntimeException e) {
            throw new ApiError(500, "参数错误：" + name);
        }
    }

    public int integer(String name, int def) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(500, "参数错误：" + name);
        }
    }

    /** The JSON body (object or array), or null when the body was not JSON. */
    public JsonElement json() {
        return json;
    }

    /** The raw body text ("(multipart, n bytes)" for uploads). */
    public String body() {
        return body;
    }

    /** The body's bytes as received, kept for PUT only (a file PUT to the OSS stand-in); else empty. */
    public byte[] raw() {
        return raw.clone();
    }

    public List<Part> files() {
        return Collections.unmodifiableList(files);
    }

    /** The logged-in user that sent it (null when no valid token came with it). */
    public User user() {
        return user;
    }

    /** The Authorization token without "Bearer ", "" when none. */
    public String token() {
        String auth = header("Authorization").trim();
        return auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth;
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params;
    }
}
