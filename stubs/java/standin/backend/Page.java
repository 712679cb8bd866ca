/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * An answer that is not a JSON envelope: an HTML page, a served file, or a bare HTTP status.
 */
package standin.backend;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

final class Page {
    final int status;
    final String contentType;
    final byte[] bytes;
    final Path file;

    private Page(int status, String contentType, byte[] bytes, Path file) {
        this.status = status;
        this.contentType = contentType;
        this.bytes = bytes;
        this.file = file;
    }

    /** A complete HTML document around a title and a body fragment. */
    static Page html(int status, String title, String bodyHtml) {
        String doc = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head><body>" + bodyHtml + "</body></html>";
        return new Page(status, "text/html; charset=utf-8", doc.getBytes(StandardCharsets.UTF_8), null);
    }

    static Page json(String json) {
        return new Page(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8), null);
    }

    static Page text(int status, String text) {
        return new Page(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8), null);
    }

    static Page file(Path file, String contentType) {
        return new Page(200, contentType, null, file);
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
